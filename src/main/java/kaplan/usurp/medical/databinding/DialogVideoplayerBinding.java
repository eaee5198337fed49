/*
 * Binds the dialog_videoplayer layout, whose LinearLayout root holds a VideoView and a WebView as
 * required children. Callers get a binding through inflate, which inflates and then binds, or
 * through bind on an existing root. bind resolves videoPlayer first, then webplayer. The first one
 * that is absent ends the lookup, and its ID is reported in a NullPointerException.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class DialogVideoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final WebView webplayer;

  private DialogVideoplayerBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoPlayer,
      @NonNull WebView webplayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.webplayer = webplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after videoPlayer was found, so if both views are missing the message names
      // videoPlayer, not webplayer.
      id = R.id.webplayer;
      WebView webplayer = ViewBindings.findChildViewById(rootView, id);
      if (webplayer == null) {
        break missingId;
      }

      // A returned binding always holds both players; no binding is built with only one of them.
      return new DialogVideoplayerBinding((LinearLayout) rootView, videoPlayer, webplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
