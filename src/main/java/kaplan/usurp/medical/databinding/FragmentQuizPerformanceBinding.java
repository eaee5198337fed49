/*
 * Binds the views of the quiz-performance layout to typed fields; the layout's ScrollView root
 * holds text views, a circular progress indicator, a TabLayout and an ExtendableViewPager. The
 * inflate overloads inflate R.layout.fragment_quiz_performance and pass the tree to bind, which
 * looks up each child by id. Views marked @Nullable are stored as found, so they are null when the
 * inflated layout lacks them. Every @NonNull view is checked, and the first one absent ends in a
 * NullPointerException naming its id. The root is cast to ScrollView and serves as both rootView
 * and mainLayout.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.ExtendableViewPager;

public final class FragmentQuizPerformanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final RelativeLayout ProgressCanvas;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final TextView correctCountValue;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView incorrectCountValue;

  @NonNull
  public final TextView labelCorrect;

  @NonNull
  public final TextView labelIncorrect;

  /**
   * Held as a plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View line;

  @Nullable
  public final View line2;

  @NonNull
  public final LinearLayout llPerformanceHeader;

  @Nullable
  public final LinearLayout llQuizPerformance;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ScrollView mainLayout;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final ProgressBar quizPerformanceProgressbar;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final TextView tvDataMsg;

  @NonNull
  public final TextView tvPercentageValue;

  /**
   * Required; the view at view_pager must be an ExtendableViewPager, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ExtendableViewPager viewPager;

  private FragmentQuizPerformanceBinding(@NonNull ScrollView rootView,
      @Nullable RelativeLayout ProgressCanvas, @NonNull CardView cardView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull TextView correctCountValue,
      @NonNull TextView headerLabel, @NonNull TextView incorrectCountValue,
      @NonNull TextView labelCorrect, @NonNull TextView labelIncorrect, @NonNull View line,
      @Nullable View line2, @NonNull LinearLayout llPerformanceHeader,
      @Nullable LinearLayout llQuizPerformance, @NonNull ScrollView mainLayout,
      @Nullable ProgressBar progressBar, @Nullable ProgressBar quizPerformanceProgressbar,
      @NonNull TabLayout tabLayout, @Nullable TextView tvDataMsg,
      @NonNull TextView tvPercentageValue, @NonNull ExtendableViewPager viewPager) {
    this.rootView = rootView;
    this.ProgressCanvas = ProgressCanvas;
    this.cardView = cardView;
    this.circularProgress = circularProgress;
    this.correctCountValue = correctCountValue;
    this.headerLabel = headerLabel;
    this.incorrectCountValue = incorrectCountValue;
    this.labelCorrect = labelCorrect;
    this.labelIncorrect = labelIncorrect;
    this.line = line;
    this.line2 = line2;
    this.llPerformanceHeader = llPerformanceHeader;
    this.llQuizPerformance = llQuizPerformance;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.quizPerformanceProgressbar = quizPerformanceProgressbar;
    this.tabLayout = tabLayout;
    this.tvDataMsg = tvDataMsg;
    this.tvPercentageValue = tvPercentageValue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent, if any, supplying only layout parameters; attaching
    // happens on the next lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizPerformanceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Required views are checked in the order they appear, and each one overwrites id before its
    // lookup, so a break leaves id at the failing view. If card_view and circular_progress are
    // found but correctCountValue is not, the exception names correctCountValue and nothing after
    // it is searched.
    missingId: {
      // Optional lookups pass the id in directly without touching id, so a missing ProgressCanvas
      // never triggers the throw and never becomes the reported id.
      RelativeLayout ProgressCanvas = ViewBindings.findChildViewById(rootView, R.id.ProgressCanvas);

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.correctCountValue;
      TextView correctCountValue = ViewBindings.findChildViewById(rootView, id);
      if (correctCountValue == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.incorrectCountValue;
      TextView incorrectCountValue = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCountValue == null) {
        break missingId;
      }

      id = R.id.label_correct;
      TextView labelCorrect = ViewBindings.findChildViewById(rootView, id);
      if (labelCorrect == null) {
        break missingId;
      }

      id = R.id.label_incorrect;
      TextView labelIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (labelIncorrect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);

      id = R.id.ll_performance_header;
      LinearLayout llPerformanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPerformanceHeader == null) {
        break missingId;
      }

      LinearLayout llQuizPerformance = ViewBindings.findChildViewById(rootView, R.id.ll_quiz_performance);

      // Cast rather than looked up, because findChildViewById searches only below the root; a root
      // that is not a ScrollView throws ClassCastException.
      ScrollView mainLayout = (ScrollView) rootView;

      // Both optional progress bars are resolved independently, so either, both or neither may be
      // null in the result.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      ProgressBar quizPerformanceProgressbar = ViewBindings.findChildViewById(rootView,
          R.id.quiz_performance_progressbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      TextView tvDataMsg = ViewBindings.findChildViewById(rootView, R.id.tv_data_msg);

      id = R.id.tv_percentageValue;
      TextView tvPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageValue == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ExtendableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentQuizPerformanceBinding((ScrollView) rootView, ProgressCanvas, cardView,
          circularProgress, correctCountValue, headerLabel, incorrectCountValue, labelCorrect,
          labelIncorrect, line, line2, llPerformanceHeader, llQuizPerformance, mainLayout,
          progressBar, quizPerformanceProgressbar, tabLayout, tvDataMsg, tvPercentageValue,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
