/*
 * Wraps the player layout: a BrightcoveExoPlayerVideoView, a RelativeLayout controller overlay
 * with a seek bar, timer labels and icon views, and three RecyclerViews alongside the rl_playlist,
 * rl_topic_list and rl_transcript_list layouts. Both inflate overloads end in bind. bind looks up
 * every child ID in a fixed order, stops at the first one absent and throws naming it. Otherwise
 * it passes every found view to the private constructor. The root LinearLayout is stored twice, as
 * rootView for getRoot and as parentView.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import kaplan.usurp.medical.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * This is the same instance as parentView, because bind casts the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDescription;

  @NonNull
  public final TextView activityTitle;

  /**
   * Typed as the Brightcove ExoPlayer view class, so the view carrying this ID must be of that
   * class. Otherwise bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final BrightcoveExoPlayerVideoView brightCoveVideoPlayerView;

  @NonNull
  public final ImageView caption;

  @NonNull
  public final ImageView closeList;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ImageView imgPlaylist;

  @NonNull
  public final ImageView imgTopics;

  @NonNull
  public final ImageView imgTranscript;

  @NonNull
  public final ImageView ivTopics;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final LinearLayout listItemsLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Not found by ID: this is the inflated root itself. It can never trigger the missing-view
   * exception, only a failed cast.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView pendingTimerLabel;

  @NonNull
  public final TextView playbackSpeed;

  @NonNull
  public final RelativeLayout playerControllerOverlay;

  @NonNull
  public final AppCompatSeekBar playerSeekbar;

  /**
   * One of three separate RecyclerViews. bind sets no adapter or layout manager on any of them, so
   * they show nothing until callers configure them.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerPlaylist;

  @NonNull
  public final RecyclerView recyclerTranscriptList;

  @NonNull
  public final RelativeLayout rlPlaylist;

  @NonNull
  public final RelativeLayout rlTopicList;

  @NonNull
  public final RelativeLayout rlTranscriptList;

  @NonNull
  public final TextView runningTimerLabel;

  @NonNull
  public final ImageView skipBackward;

  @NonNull
  public final ImageView skipForward;

  @NonNull
  public final LinearLayout videoDetailsLayout;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final FrameLayout videoPlayerContainer;

  @NonNull
  public final ImageView volumeIcon;

  /**
   * Only bind calls this private constructor, so each argument has passed a null check or is the
   * root itself. The fields are public and final, so callers read them directly and cannot
   * reassign them.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDescription, @NonNull TextView activityTitle,
      @NonNull BrightcoveExoPlayerVideoView brightCoveVideoPlayerView, @NonNull ImageView caption,
      @NonNull ImageView closeList, @NonNull ImageView fullscreenIcon,
      @NonNull ImageView imgPlaylist, @NonNull ImageView imgTopics, @NonNull ImageView imgTranscript,
      @NonNull ImageView ivTopics, @NonNull TextView listHeader,
      @NonNull LinearLayout listItemsLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout parentView, @NonNull TextView pendingTimerLabel,
      @NonNull TextView playbackSpeed, @NonNull RelativeLayout playerControllerOverlay,
      @NonNull AppCompatSeekBar playerSeekbar, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerPlaylist, @NonNull RecyclerView recyclerTranscriptList,
      @NonNull RelativeLayout rlPlaylist, @NonNull RelativeLayout rlTopicList,
      @NonNull RelativeLayout rlTranscriptList, @NonNull TextView runningTimerLabel,
      @NonNull ImageView skipBackward, @NonNull ImageView skipForward,
      @NonNull LinearLayout videoDetailsLayout, @NonNull ImageView videoPlayIcon,
      @NonNull FrameLayout videoPlayerContainer, @NonNull ImageView volumeIcon) {
    this.rootView = rootView;
    this.activityDescription = activityDescription;
    this.activityTitle = activityTitle;
    this.brightCoveVideoPlayerView = brightCoveVideoPlayerView;
    this.caption = caption;
    this.closeList = closeList;
    this.fullscreenIcon = fullscreenIcon;
    this.imgPlaylist = imgPlaylist;
    this.imgTopics = imgTopics;
    this.imgTranscript = imgTranscript;
    this.ivTopics = ivTopics;
    this.listHeader = listHeader;
    this.listItemsLayout = listItemsLayout;
    this.listLayout = listLayout;
    this.parentView = parentView;
    this.pendingTimerLabel = pendingTimerLabel;
    this.playbackSpeed = playbackSpeed;
    this.playerControllerOverlay = playerControllerOverlay;
    this.playerSeekbar = playerSeekbar;
    this.recyclerList = recyclerList;
    this.recyclerPlaylist = recyclerPlaylist;
    this.recyclerTranscriptList = recyclerTranscriptList;
    this.rlPlaylist = rlPlaylist;
    this.rlTopicList = rlTopicList;
    this.rlTranscriptList = rlTranscriptList;
    this.runningTimerLabel = runningTimerLabel;
    this.skipBackward = skipBackward;
    this.skipForward = skipForward;
    this.videoDetailsLayout = videoDetailsLayout;
    this.videoPlayIcon = videoPlayIcon;
    this.videoPlayerContainer = videoPlayerContainer;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, which bind
    // needs. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup. The order of these blocks decides which ID is reported when more
      // than one is missing.
      id = R.id.activity_description;
      TextView activityDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDescription == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.brightCoveVideoPlayerView;
      // findChildViewById is generic, so assigning to this local casts the found view. A view of
      // the wrong class throws ClassCastException here, not the missing-view exception.
      BrightcoveExoPlayerVideoView brightCoveVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (brightCoveVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.caption;
      ImageView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.closeList;
      ImageView closeList = ViewBindings.findChildViewById(rootView, id);
      if (closeList == null) {
        break missingId;
      }

      id = R.id.fullscreenIcon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.img_playlist;
      ImageView imgPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylist == null) {
        break missingId;
      }

      id = R.id.img_topics;
      ImageView imgTopics = ViewBindings.findChildViewById(rootView, id);
      if (imgTopics == null) {
        break missingId;
      }

      id = R.id.img_transcript;
      ImageView imgTranscript = ViewBindings.findChildViewById(rootView, id);
      if (imgTranscript == null) {
        break missingId;
      }

      // iv_topics and img_topics are distinct IDs, and both are required. A layout without either
      // one makes bind throw.
      id = R.id.iv_topics;
      ImageView ivTopics = ViewBindings.findChildViewById(rootView, id);
      if (ivTopics == null) {
        break missingId;
      }

      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.listItemsLayout;
      LinearLayout listItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemsLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, at its alphabetical place among the
      // lookups. A root of another class is therefore detected only after the lookups up to
      // listLayout have run.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.pendingTimerLabel;
      TextView pendingTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingTimerLabel == null) {
        break missingId;
      }

      id = R.id.playbackSpeed;
      TextView playbackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed == null) {
        break missingId;
      }

      id = R.id.playerControllerOverlay;
      RelativeLayout playerControllerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerOverlay == null) {
        break missingId;
      }

      id = R.id.playerSeekbar;
      AppCompatSeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      // recyclerList, recyclerPlaylist and recyclerTranscriptList are each looked up under their
      // own ID. A layout that merges any two of them fails at the first ID it lacks.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recyclerPlaylist;
      RecyclerView recyclerPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaylist == null) {
        break missingId;
      }

      id = R.id.recyclerTranscriptList;
      RecyclerView recyclerTranscriptList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTranscriptList == null) {
        break missingId;
      }

      // rl_playlist, rl_topic_list and rl_transcript_list are each required. A layout lacking any
      // one of them makes bind throw naming that ID.
      id = R.id.rl_playlist;
      RelativeLayout rlPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaylist == null) {
        break missingId;
      }

      id = R.id.rl_topic_list;
      RelativeLayout rlTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicList == null) {
        break missingId;
      }

      id = R.id.rl_transcript_list;
      RelativeLayout rlTranscriptList = ViewBindings.findChildViewById(rootView, id);
      if (rlTranscriptList == null) {
        break missingId;
      }

      id = R.id.runningTimerLabel;
      TextView runningTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (runningTimerLabel == null) {
        break missingId;
      }

      id = R.id.skipBackward;
      ImageView skipBackward = ViewBindings.findChildViewById(rootView, id);
      if (skipBackward == null) {
        break missingId;
      }

      id = R.id.skipForward;
      ImageView skipForward = ViewBindings.findChildViewById(rootView, id);
      if (skipForward == null) {
        break missingId;
      }

      id = R.id.videoDetailsLayout;
      LinearLayout videoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.videoPlayerContainer;
      // Declared as FrameLayout, so a different container class under videoPlayerContainer fails
      // the cast here.
      FrameLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means every ID listed above was
      // present with a matching class.
      id = R.id.volume_icon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many neighbours share a type, such as
      // the ImageViews and TextViews, so swapping two would compile but store views in the wrong
      // fields.
      return new ActivityPlayerBinding((LinearLayout) rootView, activityDescription, activityTitle,
          brightCoveVideoPlayerView, caption, closeList, fullscreenIcon, imgPlaylist, imgTopics,
          imgTranscript, ivTopics, listHeader, listItemsLayout, listLayout, parentView,
          pendingTimerLabel, playbackSpeed, playerControllerOverlay, playerSeekbar, recyclerList,
          recyclerPlaylist, recyclerTranscriptList, rlPlaylist, rlTopicList, rlTranscriptList,
          runningTimerLabel, skipBackward, skipForward, videoDetailsLayout, videoPlayIcon,
          videoPlayerContainer, volumeIcon);
    }
    // id still holds the value set just before the failing check. For example, a layout missing
    // only volume_icon gives a message ending in id/volume_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
