/*
 * Gives typed access to the views of R.layout.performance_card_topic_details. inflate builds the
 * tree and calls bind. bind looks up fourteen required descendants by ID in a fixed order, takes
 * the root itself as layoutPerformanceTopicDetails, and passes all of them to the private
 * constructor. The root and layoutPerformanceTopicDetails are therefore one RelativeLayout object.
 * If any lookup returns null, bind throws NullPointerException, naming the first ID that could not
 * be found.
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

public final class PerformanceCardTopicDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, and the same object as
   * layoutPerformanceTopicDetails.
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

  @NonNull
  public final RelativeLayout layoutPerformanceTopicDetails;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionsAnswered;

  @NonNull
  public final RecyclerView rvSubTopicList;

  @NonNull
  public final RelativeLayout topicHeader;

  @NonNull
  public final TextView topicNameHeader;

  @NonNull
  public final CircularProgressIndicator topicProgress;

  @NonNull
  public final TextView tvPercentageValueTopic;

  /**
   * Private: bind is the only caller, and it passes only views it has confirmed are non-null.
   */
  private PerformanceCardTopicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgTimePerQuestion, @NonNull CardView cardView1,
      @NonNull TextView correctCount, @NonNull ImageView dotIcon, @NonNull TextView inCorrectCount,
      @NonNull RelativeLayout layoutPerformanceTopicDetails, @NonNull ImageView leftArrow,
      @NonNull ProgressBar progressBar, @NonNull TextView questionsAnswered,
      @NonNull RecyclerView rvSubTopicList, @NonNull RelativeLayout topicHeader,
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
    this.rvSubTopicList = rvSubTopicList;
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

  @NonNull
  public static PerformanceCardTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceCardTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only builds the root's layout params,
    // and attaching is done by addView below. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.performance_card_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceCardTopicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block, skipping the constructor. Because
    // the order is fixed, only the first missing view is reported. For example, if dot_icon is
    // absent, id holds R.id.dot_icon, and inCorrectCount and the later IDs are never searched.
    missingId: {
      id = R.id.avg_time_per_question;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this ID throws ClassCastException here instead of breaking.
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

      // The root is used directly rather than looked up, so nothing here can break and id is not
      // changed. A root that is not a RelativeLayout throws ClassCastException at this step.
      RelativeLayout layoutPerformanceTopicDetails = (RelativeLayout) rootView;

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      // The search is limited to this root's descendants, so the same ID name in another layout
      // does not match here.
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

      id = R.id.rv_sub_topic_list;
      // bind only checks that the RecyclerView exists; it does not set its adapter or layout
      // manager.
      RecyclerView rvSubTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTopicList == null) {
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

      // Casts the root again for the private rootView field, which refers to the same object as
      // layoutPerformanceTopicDetails.
      return new PerformanceCardTopicDetailsBinding((RelativeLayout) rootView, avgTimePerQuestion,
          cardView1, correctCount, dotIcon, inCorrectCount, layoutPerformanceTopicDetails,
          leftArrow, progressBar, questionsAnswered, rvSubTopicList, topicHeader, topicNameHeader,
          topicProgress, tvPercentageValueTopic);
    }
    // Resolves the ID left in id after the break into its resource name, so the exception text
    // names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
