/*
 * Wraps the performance_child_data_show layout in an object whose final fields hold its child
 * views: a RelativeLayout root with a topic header, answer counters, a ProgressBar, a
 * CircularProgressIndicator and a sub-topic RecyclerView. Both inflate overloads end in bind, and
 * callers may also pass an already inflated root to bind directly. bind resolves each required id
 * in a fixed order. It either returns a binding with every field set or throws, naming the first
 * id it could not find, so no constructed instance holds a null view. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import kaplan.usurp.medical.R;

public final class PerformanceChildDataShowBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgTimePerQuestion;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final TextView inCorrectCount;

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout layoutPerformanceTopicDetails;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionsAnswered;

  @NonNull
  public final RecyclerView subTopicRecyclerview;

  @NonNull
  public final RelativeLayout topicHeader;

  @NonNull
  public final TextView topicNameHeader;

  @NonNull
  public final CircularProgressIndicator topicProgress;

  @NonNull
  public final TextView tvPercentageValueTopic;

  /**
   * Private, and reached only from bind after every lookup has returned non-null, so each argument
   * is a live child of rootView.
   */
  private PerformanceChildDataShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgTimePerQuestion, @NonNull CardView cardView1,
      @NonNull TextView correctCount, @NonNull ImageView dotIcon, @NonNull TextView inCorrectCount,
      @NonNull RelativeLayout layoutPerformanceTopicDetails, @NonNull ImageView leftArrow,
      @NonNull ProgressBar progressBar, @NonNull TextView questionsAnswered,
      @NonNull RecyclerView subTopicRecyclerview, @NonNull RelativeLayout topicHeader,
      @NonNull TextView topicNameHeader, @NonNull CircularProgressIndicator topicProgress,
      @NonNull TextView tvPercentageValueTopic) {
    this.rootView = rootView;
    this.avgTimePerQuestion = avgTimePerQuestion;
    this.cardView1 = cardView1;
    this.correctCount = correctCount;
    this.dotIcon = dotIcon;
    this.inCorrectCount = inCorrectCount;
    this.layoutPerformanceTopicDetails = layoutPerformanceTopicDetails;
    this.leftArrow = leftArrow;
    this.progressBar = progressBar;
    this.questionsAnswered = questionsAnswered;
    this.subTopicRecyclerview = subTopicRecyclerview;
    this.topicHeader = topicHeader;
    this.topicNameHeader = topicNameHeader;
    this.topicProgress = topicProgress;
    this.tvPercentageValueTopic = tvPercentageValueTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is
   * attached nowhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static PerformanceChildDataShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container even though it
   * never attaches there. parent must be non-null whenever attachToParent is true, because addView
   * is then called on it directly.
   */
  @NonNull
  public static PerformanceChildDataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.performance_child_data_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, or the cast in this method throws
   * ClassCastException; each lookup searches the root's descendants for the given id.
   */
  @NonNull
  public static PerformanceChildDataShowBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.avg_time_per_question;
      TextView avgTimePerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (avgTimePerQuestion == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.correctCount;
      TextView correctCount = ViewBindings.findChildViewById(rootView, id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.dot_icon;
      ImageView dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.inCorrectCount;
      TextView inCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (inCorrectCount == null) {
        break missingId;
      }

      // The cast happens after the first five lookups, so a missing one of those is reported
      // before a wrong root type is.
      RelativeLayout layoutPerformanceTopicDetails = (RelativeLayout) rootView;

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questions_answered;
      TextView questionsAnswered = ViewBindings.findChildViewById(rootView, id);
      if (questionsAnswered == null) {
        break missingId;
      }

      id = R.id.subTopicRecyclerview;
      RecyclerView subTopicRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subTopicRecyclerview == null) {
        break missingId;
      }

      id = R.id.topic_header;
      RelativeLayout topicHeader = ViewBindings.findChildViewById(rootView, id);
      if (topicHeader == null) {
        break missingId;
      }

      id = R.id.topic_name_header;
      TextView topicNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (topicNameHeader == null) {
        break missingId;
      }

      id = R.id.topic_progress;
      CircularProgressIndicator topicProgress = ViewBindings.findChildViewById(rootView, id);
      if (topicProgress == null) {
        break missingId;
      }

      id = R.id.tv_percentageValue_topic;
      TextView tvPercentageValueTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageValueTopic == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups succeeded.
      return new PerformanceChildDataShowBinding((RelativeLayout) rootView, avgTimePerQuestion,
          cardView1, correctCount, dotIcon, inCorrectCount, layoutPerformanceTopicDetails,
          leftArrow, progressBar, questionsAnswered, subTopicRecyclerview, topicHeader,
          topicNameHeader, topicProgress, tvPercentageValueTopic);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if every
    // view before progressBar is found but progressBar is not, id still holds R.id.progressBar and
    // the message ends in "id/progressBar"; questions_answered and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
