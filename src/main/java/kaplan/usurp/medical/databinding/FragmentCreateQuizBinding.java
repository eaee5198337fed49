/*
 * Holds direct references to every view the create-quiz screen's layout needs, so callers reach
 * them as typed fields instead of repeated id lookups. Either inflate overload builds the layout
 * from R.layout.fragment_create_quiz and hands its root to bind. bind finds each child by id in a
 * fixed order and passes them all to the private constructor. The first id it cannot find ends the
 * lookups and throws a NullPointerException naming that id, so a fully built instance never holds
 * a null view. Two included sub-layouts are wrapped in their own binding objects rather than
 * stored as plain views.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.CustomGridView;

/**
 * Instances cannot change after construction: every field is final and set once, and the only way
 * to get one is through bind or the inflate methods that call it.
 */
public final class FragmentCreateQuizBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as RelativeLayout because bind casts the root to that
   * class; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView BaseContainer;

  @NonNull
  public final TextView DifficultyTypeSelectionWarningText;

  @NonNull
  public final TextView QuestionStyleSelectionWarningText;

  @NonNull
  public final TextView QuestionTypeSelectionWarningText;

  @NonNull
  public final TextView availableQuestionLabel;

  @NonNull
  public final Button btnCreateQuiz;

  @NonNull
  public final LinearLayout dialogResumeQuiz;

  @NonNull
  public final View diffDivider;

  @NonNull
  public final EditText etQuizName;

  @NonNull
  public final CustomGridView gridDifficultyTypes;

  @NonNull
  public final CustomGridView gridQuestionStyle;

  @NonNull
  public final CustomGridView gridQuestionTypes;

  @NonNull
  public final ImageView imgQuizOption;

  @NonNull
  public final ImageView imgQuizStyle;

  @NonNull
  public final ImageView imgQuizType;

  @NonNull
  public final ImageView imgTickTimerOn;

  @NonNull
  public final ImageView imgTickTutorOn;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView imgUnion;

  @NonNull
  public final ImageView ivMiscInfo;

  @NonNull
  public final TextView lengthInfoTv;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llDifficultyView;

  @NonNull
  public final LinearLayout llQuestionStyleView;

  @NonNull
  public final LinearLayout llQuestionTypeView;

  @NonNull
  public final LinearLayout llQuizLengthView;

  @NonNull
  public final LinearLayout llQuizNameView;

  @NonNull
  public final LinearLayout llQuizOptionsView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noOfQuestionLabel;

  @NonNull
  public final TextView quizInProgressDesc;

  @NonNull
  public final RelativeLayout resumeLayout;

  @NonNull
  public final Button resumeQuiz;

  @NonNull
  public final TextView resumeQuizTv;

  @NonNull
  public final EditText setQuestionsEditValue;

  @NonNull
  public final LinearLayout taxonomyView;

  @NonNull
  public final LinearLayout timerModeLayout;

  @NonNull
  public final LinearLayout tutorModeLayout;

  @NonNull
  public final TextView tvSeeExplanation;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View viewQuestionStyleDivider;

  /**
   * Not a View but the binding of an included sub-layout; its root view is reached through
   * viewQuizOption.getRoot() and its children through its own fields.
   */
  @NonNull
  public final QuizOptionInfoBinding viewQuizOption;

  /**
   * Binding for the second included sub-layout, built the same way as viewQuizOption from the view
   * with id view_quizType.
   */
  @NonNull
  public final QuestionTypeInfoBinding viewQuizType;

  /**
   * Private so that only bind can create instances, and only after each lookup has returned a
   * view; parameters follow the same order as the fields and as the lookups in bind.
   */
  private FragmentCreateQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView BaseContainer, @NonNull TextView DifficultyTypeSelectionWarningText,
      @NonNull TextView QuestionStyleSelectionWarningText,
      @NonNull TextView QuestionTypeSelectionWarningText,
      @NonNull TextView availableQuestionLabel, @NonNull Button btnCreateQuiz,
      @NonNull LinearLayout dialogResumeQuiz, @NonNull View diffDivider,
      @NonNull EditText etQuizName, @NonNull CustomGridView gridDifficultyTypes,
      @NonNull CustomGridView gridQuestionStyle, @NonNull CustomGridView gridQuestionTypes,
      @NonNull ImageView imgQuizOption, @NonNull ImageView imgQuizStyle,
      @NonNull ImageView imgQuizType, @NonNull ImageView imgTickTimerOn,
      @NonNull ImageView imgTickTutorOn, @NonNull ImageView imgTimer, @NonNull ImageView imgUnion,
      @NonNull ImageView ivMiscInfo, @NonNull TextView lengthInfoTv,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llDifficultyView,
      @NonNull LinearLayout llQuestionStyleView, @NonNull LinearLayout llQuestionTypeView,
      @NonNull LinearLayout llQuizLengthView, @NonNull LinearLayout llQuizNameView,
      @NonNull LinearLayout llQuizOptionsView, @NonNull LinearLayout mainLayout,
      @NonNull TextView noOfQuestionLabel, @NonNull TextView quizInProgressDesc,
      @NonNull RelativeLayout resumeLayout, @NonNull Button resumeQuiz,
      @NonNull TextView resumeQuizTv, @NonNull EditText setQuestionsEditValue,
      @NonNull LinearLayout taxonomyView, @NonNull LinearLayout timerModeLayout,
      @NonNull LinearLayout tutorModeLayout, @NonNull TextView tvSeeExplanation,
      @NonNull TextView tvTimer, @NonNull View viewQuestionStyleDivider,
      @NonNull QuizOptionInfoBinding viewQuizOption, @NonNull QuestionTypeInfoBinding viewQuizType) {
    this.rootView = rootView;
    this.BaseContainer = BaseContainer;
    this.DifficultyTypeSelectionWarningText = DifficultyTypeSelectionWarningText;
    this.QuestionStyleSelectionWarningText = QuestionStyleSelectionWarningText;
    this.QuestionTypeSelectionWarningText = QuestionTypeSelectionWarningText;
    this.availableQuestionLabel = availableQuestionLabel;
    this.btnCreateQuiz = btnCreateQuiz;
    this.dialogResumeQuiz = dialogResumeQuiz;
    this.diffDivider = diffDivider;
    this.etQuizName = etQuizName;
    this.gridDifficultyTypes = gridDifficultyTypes;
    this.gridQuestionStyle = gridQuestionStyle;
    this.gridQuestionTypes = gridQuestionTypes;
    this.imgQuizOption = imgQuizOption;
    this.imgQuizStyle = imgQuizStyle;
    this.imgQuizType = imgQuizType;
    this.imgTickTimerOn = imgTickTimerOn;
    this.imgTickTutorOn = imgTickTutorOn;
    this.imgTimer = imgTimer;
    this.imgUnion = imgUnion;
    this.ivMiscInfo = ivMiscInfo;
    this.lengthInfoTv = lengthInfoTv;
    this.llBottomBar = llBottomBar;
    this.llDifficultyView = llDifficultyView;
    this.llQuestionStyleView = llQuestionStyleView;
    this.llQuestionTypeView = llQuestionTypeView;
    this.llQuizLengthView = llQuizLengthView;
    this.llQuizNameView = llQuizNameView;
    this.llQuizOptionsView = llQuizOptionsView;
    this.mainLayout = mainLayout;
    this.noOfQuestionLabel = noOfQuestionLabel;
    this.quizInProgressDesc = quizInProgressDesc;
    this.resumeLayout = resumeLayout;
    this.resumeQuiz = resumeQuiz;
    this.resumeQuizTv = resumeQuizTv;
    this.setQuestionsEditValue = setQuestionsEditValue;
    this.taxonomyView = taxonomyView;
    this.timerModeLayout = timerModeLayout;
    this.tutorModeLayout = tutorModeLayout;
    this.tvSeeExplanation = tvSeeExplanation;
    this.tvTimer = tvTimer;
    this.viewQuestionStyleDivider = viewQuestionStyleDivider;
    this.viewQuizOption = viewQuizOption;
    this.viewQuizType = viewQuizType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type for
    // the root; attachToRoot is always false so that inflate returns the layout's own root rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_create_quiz, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView, so a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQuizBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step assigns id first, then searches; a null result breaks out of this block, skips the
    // constructor and falls through to the error path below. Lookups stop at the first missing
    // view, so only that one id is reported even if others are also absent.
    missingId: {
      id = R.id.BaseContainer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; a view of a different class under this id fails the assignment
      // with a ClassCastException instead of reaching the missing-id error.
      ScrollView BaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (BaseContainer == null) {
        break missingId;
      }

      id = R.id.DifficultyTypeSelectionWarningText;
      TextView DifficultyTypeSelectionWarningText = ViewBindings.findChildViewById(rootView, id);
      if (DifficultyTypeSelectionWarningText == null) {
        break missingId;
      }

      id = R.id.QuestionStyleSelectionWarningText;
      TextView QuestionStyleSelectionWarningText = ViewBindings.findChildViewById(rootView, id);
      if (QuestionStyleSelectionWarningText == null) {
        break missingId;
      }

      id = R.id.QuestionTypeSelectionWarningText;
      TextView QuestionTypeSelectionWarningText = ViewBindings.findChildViewById(rootView, id);
      if (QuestionTypeSelectionWarningText == null) {
        break missingId;
      }

      id = R.id.availableQuestionLabel;
      TextView availableQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableQuestionLabel == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling while fields use camelCase: btn_create_quiz is
      // stored in btnCreateQuiz and et_quizName in etQuizName, so renaming an id in the XML means
      // changing the matching R.id reference here.
      id = R.id.btn_create_quiz;
      Button btnCreateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateQuiz == null) {
        break missingId;
      }

      id = R.id.dialog_resumeQuiz;
      LinearLayout dialogResumeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (dialogResumeQuiz == null) {
        break missingId;
      }

      id = R.id.diff_divider;
      View diffDivider = ViewBindings.findChildViewById(rootView, id);
      if (diffDivider == null) {
        break missingId;
      }

      id = R.id.et_quizName;
      EditText etQuizName = ViewBindings.findChildViewById(rootView, id);
      if (etQuizName == null) {
        break missingId;
      }

      id = R.id.gridDifficultyTypes;
      CustomGridView gridDifficultyTypes = ViewBindings.findChildViewById(rootView, id);
      if (gridDifficultyTypes == null) {
        break missingId;
      }

      id = R.id.gridQuestionStyle;
      CustomGridView gridQuestionStyle = ViewBindings.findChildViewById(rootView, id);
      if (gridQuestionStyle == null) {
        break missingId;
      }

      id = R.id.gridQuestionTypes;
      CustomGridView gridQuestionTypes = ViewBindings.findChildViewById(rootView, id);
      if (gridQuestionTypes == null) {
        break missingId;
      }

      id = R.id.img_quizOption;
      ImageView imgQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizOption == null) {
        break missingId;
      }

      id = R.id.img_quizStyle;
      ImageView imgQuizStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizStyle == null) {
        break missingId;
      }

      id = R.id.img_quizType;
      ImageView imgQuizType = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizType == null) {
        break missingId;
      }

      id = R.id.img_tick_timer_on;
      ImageView imgTickTimerOn = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTimerOn == null) {
        break missingId;
      }

      id = R.id.img_tick_tutor_on;
      ImageView imgTickTutorOn = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTutorOn == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_union;
      ImageView imgUnion = ViewBindings.findChildViewById(rootView, id);
      if (imgUnion == null) {
        break missingId;
      }

      id = R.id.iv_misc_info;
      ImageView ivMiscInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMiscInfo == null) {
        break missingId;
      }

      id = R.id.lengthInfo_tv;
      TextView lengthInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthInfoTv == null) {
        break missingId;
      }

      id = R.id.ll_bottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_difficultyView;
      LinearLayout llDifficultyView = ViewBindings.findChildViewById(rootView, id);
      if (llDifficultyView == null) {
        break missingId;
      }

      id = R.id.ll_questionStyleView;
      LinearLayout llQuestionStyleView = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionStyleView == null) {
        break missingId;
      }

      id = R.id.ll_questionTypeView;
      LinearLayout llQuestionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTypeView == null) {
        break missingId;
      }

      id = R.id.ll_quizLengthView;
      LinearLayout llQuizLengthView = ViewBindings.findChildViewById(rootView, id);
      if (llQuizLengthView == null) {
        break missingId;
      }

      id = R.id.ll_quizNameView;
      LinearLayout llQuizNameView = ViewBindings.findChildViewById(rootView, id);
      if (llQuizNameView == null) {
        break missingId;
      }

      id = R.id.ll_quizOptionsView;
      LinearLayout llQuizOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (llQuizOptionsView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noOfQuestionLabel;
      TextView noOfQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noOfQuestionLabel == null) {
        break missingId;
      }

      id = R.id.quiz_in_progress_desc;
      TextView quizInProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (quizInProgressDesc == null) {
        break missingId;
      }

      id = R.id.resume_layout;
      RelativeLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.resume_quiz;
      Button resumeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (resumeQuiz == null) {
        break missingId;
      }

      id = R.id.resume_quiz_tv;
      TextView resumeQuizTv = ViewBindings.findChildViewById(rootView, id);
      if (resumeQuizTv == null) {
        break missingId;
      }

      id = R.id.setQuestions_editValue;
      EditText setQuestionsEditValue = ViewBindings.findChildViewById(rootView, id);
      if (setQuestionsEditValue == null) {
        break missingId;
      }

      id = R.id.taxonomy_view;
      LinearLayout taxonomyView = ViewBindings.findChildViewById(rootView, id);
      if (taxonomyView == null) {
        break missingId;
      }

      id = R.id.timer_mode_layout;
      LinearLayout timerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerModeLayout == null) {
        break missingId;
      }

      id = R.id.tutor_mode_layout;
      LinearLayout tutorModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_see_explanation;
      TextView tvSeeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeExplanation == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.view_questionStyle_divider;
      View viewQuestionStyleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionStyleDivider == null) {
        break missingId;
      }

      // This id marks an included sub-layout, so it is fetched as a plain View and then handed to
      // the nested binding below.
      id = R.id.view_quizOption;
      View viewQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (viewQuizOption == null) {
        break missingId;
      }
      // Any exception thrown by QuizOptionInfoBinding.bind propagates out of this method
      // unchanged, since only a break leads to the missingId handling.
      QuizOptionInfoBinding binding_viewQuizOption = QuizOptionInfoBinding.bind(viewQuizOption);

      id = R.id.view_quizType;
      View viewQuizType = ViewBindings.findChildViewById(rootView, id);
      if (viewQuizType == null) {
        break missingId;
      }
      // Same wrapping for the second included layout; it runs only after every earlier lookup,
      // including view_quizOption, has succeeded.
      QuestionTypeInfoBinding binding_viewQuizType = QuestionTypeInfoBinding.bind(viewQuizType);

      // The root is cast to RelativeLayout, so binding a view whose root is another class throws
      // ClassCastException rather than the missing-id error.
      return new FragmentCreateQuizBinding((RelativeLayout) rootView, BaseContainer,
          DifficultyTypeSelectionWarningText, QuestionStyleSelectionWarningText,
          QuestionTypeSelectionWarningText, availableQuestionLabel, btnCreateQuiz, dialogResumeQuiz,
          diffDivider, etQuizName, gridDifficultyTypes, gridQuestionStyle, gridQuestionTypes,
          imgQuizOption, imgQuizStyle, imgQuizType, imgTickTimerOn, imgTickTutorOn, imgTimer,
          imgUnion, ivMiscInfo, lengthInfoTv, llBottomBar, llDifficultyView, llQuestionStyleView,
          llQuestionTypeView, llQuizLengthView, llQuizNameView, llQuizOptionsView, mainLayout,
          noOfQuestionLabel, quizInProgressDesc, resumeLayout, resumeQuiz, resumeQuizTv,
          setQuestionsEditValue, taxonomyView, timerModeLayout, tutorModeLayout, tvSeeExplanation,
          tvTimer, viewQuestionStyleDivider, binding_viewQuizOption, binding_viewQuizType);
    }
    // Reached only through a break; id holds the failed lookup, and getResourceName turns it into
    // the full package:type/entry name. For example, if et_quizName were absent, id would be
    // R.id.et_quizName and the message would end in id/et_quizName.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
