/*
 * Holds typed references to the root RelativeLayout of the content_flashcard layout and to four of
 * its children: two text fields, a button and a toolbar. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and creates the binding through the
 * private constructor, so every field is set and non-null once an instance exists. Callers then
 * reach the views through the public fields and put getRoot on screen.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ContentFlashcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText FCDescription;

  @NonNull
  public final EditText FCTitle;

  @NonNull
  public final Button btnCreateFC;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ContentFlashcardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText FCDescription, @NonNull EditText FCTitle, @NonNull Button btnCreateFC,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.FCDescription = FCDescription;
    this.FCTitle = FCTitle;
    this.btnCreateFC = btnCreateFC;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root; with true, the
    // inflater would return the parent instead. Attachment is done explicitly below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFlashcardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.FC_Description;
      EditText FCDescription = ViewBindings.findChildViewById(rootView, id);
      if (FCDescription == null) {
        break missingId;
      }

      id = R.id.FC_Title;
      EditText FCTitle = ViewBindings.findChildViewById(rootView, id);
      if (FCTitle == null) {
        break missingId;
      }

      id = R.id.btn_create_FC;
      Button btnCreateFC = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ContentFlashcardBinding((RelativeLayout) rootView, FCDescription, FCTitle,
          btnCreateFC, toolbar);
    }
    // Reached only after a break, so id holds the first view not found. For example, if
    // FC_Description is found but FC_Title is not, the message names FC_Title's resource in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
