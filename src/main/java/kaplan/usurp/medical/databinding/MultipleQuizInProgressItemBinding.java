/*
 * Gives typed access to the sixteen child views of the multiple_quiz_in_progress_item layout,
 * whose root is a CardView. The views include a quiz name, question count texts, timer and tutor
 * mode icons and texts, a course-not-supported notice, knowledge area texts and a resume button.
 * inflate builds the view tree and passes its root to bind. bind looks up every child by id in a
 * fixed order and constructs the binding only when all are found; the first missing one aborts
 * with a NullPointerException naming its resource id.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class MultipleQuizInProgressItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView so callers get the card without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView imgTutor;

  /**
   * Typed as a plain View, so the layout may use any widget class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTimeTutorMode;

  @NonNull
  public final LinearLayout llTutorMode;

  @NonNull
  public final TextView numOfQues;

  @NonNull
  public final TextView numOfQuesCount;

  @NonNull
  public final TextView quizName;

  @NonNull
  public final Button resumeQuiz;

  @NonNull
  public final TextView timerStatus;

  @NonNull
  public final TextView tutorStatus;

  @NonNull
  public final TextView tvCourseNotSupported;

  @NonNull
  public final TextView tvKnowledgeArea;

  @NonNull
  public final TextView tvKnowledgeAreaDes;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTutor;

  /**
   * Private, so an instance exists only through bind, after every lookup has returned non-null.
   * That is what makes the NonNull field annotations hold.
   */
  private MultipleQuizInProgressItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgTimer, @NonNull ImageView imgTutor, @NonNull View line,
      @NonNull LinearLayout llTimeTutorMode, @NonNull LinearLayout llTutorMode,
      @NonNull TextView numOfQues, @NonNull TextView numOfQuesCount, @NonNull TextView quizName,
      @NonNull Button resumeQuiz, @NonNull TextView timerStatus, @NonNull TextView tutorStatus,
      @NonNull TextView tvCourseNotSupported, @NonNull TextView tvKnowledgeArea,
      @NonNull TextView tvKnowledgeAreaDes, @NonNull TextView tvTimer, @NonNull TextView tvTutor) {
    this.rootView = rootView;
    this.imgTimer = imgTimer;
    this.imgTutor = imgTutor;
    this.line = line;
    this.llTimeTutorMode = llTimeTutorMode;
    this.llTutorMode = llTutorMode;
    this.numOfQues = numOfQues;
    this.numOfQuesCount = numOfQuesCount;
    this.quizName = quizName;
    this.resumeQuiz = resumeQuiz;
    this.timerStatus = timerStatus;
    this.tutorStatus = tutorStatus;
    this.tvCourseNotSupported = tvCourseNotSupported;
    this.tvKnowledgeArea = tvKnowledgeArea;
    this.tvKnowledgeAreaDes = tvKnowledgeAreaDes;
    this.tvTimer = tvTimer;
    this.tvTutor = tvTutor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleQuizInProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleQuizInProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the card itself. If
    // attachToParent is set, the card is then added to parent explicitly; with it false, the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.multiple_quiz_in_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleQuizInProgressItemBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Each of the sixteen steps sets id before its lookup and breaks out on null. After leaving
    // the block, id therefore identifies exactly one missing view. The checks run from img_timer
    // to tv_tutor, so if img_timer and tv_tutor are both absent, only img_timer is reported.
    missingId: {
      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_tutor;
      ImageView imgTutor = ViewBindings.findChildViewById(rootView, id);
      if (imgTutor == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_time_tutor_mode;
      LinearLayout llTimeTutorMode = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTutorMode == null) {
        break missingId;
      }

      id = R.id.ll_tutor_mode;
      LinearLayout llTutorMode = ViewBindings.findChildViewById(rootView, id);
      if (llTutorMode == null) {
        break missingId;
      }

      id = R.id.num_of_ques;
      TextView numOfQues = ViewBindings.findChildViewById(rootView, id);
      if (numOfQues == null) {
        break missingId;
      }

      id = R.id.num_of_ques_count;
      TextView numOfQuesCount = ViewBindings.findChildViewById(rootView, id);
      if (numOfQuesCount == null) {
        break missingId;
      }

      id = R.id.quiz_name;
      TextView quizName = ViewBindings.findChildViewById(rootView, id);
      if (quizName == null) {
        break missingId;
      }

      id = R.id.resume_quiz;
      // Requires a Button, or a subclass of it, under this id.
      Button resumeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (resumeQuiz == null) {
        break missingId;
      }

      id = R.id.timer_status;
      TextView timerStatus = ViewBindings.findChildViewById(rootView, id);
      if (timerStatus == null) {
        break missingId;
      }

      id = R.id.tutor_status;
      TextView tutorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tutorStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_not_supported;
      TextView tvCourseNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNotSupported == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_area;
      TextView tvKnowledgeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeArea == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_area_des;
      TextView tvKnowledgeAreaDes = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeAreaDes == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tutor;
      TextView tvTutor = ViewBindings.findChildViewById(rootView, id);
      if (tvTutor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the passed view to be a
      // CardView, and another root class throws ClassCastException here.
      return new MultipleQuizInProgressItemBinding((CardView) rootView, imgTimer, imgTutor, line,
          llTimeTutorMode, llTutorMode, numOfQues, numOfQuesCount, quizName, resumeQuiz, timerStatus,
          tutorStatus, tvCourseNotSupported, tvKnowledgeArea, tvKnowledgeAreaDes, tvTimer, tvTutor);
    }
    // getResourceName gives the id's full resource name, so the message identifies the absent view
    // by its layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
