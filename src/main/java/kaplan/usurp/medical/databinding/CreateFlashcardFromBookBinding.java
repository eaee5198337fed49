/*
 * Binds the create_flashcard_from_book layout, a RelativeLayout root holding an image view and an
 * edit text. inflate creates the tree and bind locates both children by id. The private
 * constructor then stores them with the root, so getRoot and the two fields are ready for use.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class CreateFlashcardFromBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final EditText resultEt;

  private CreateFlashcardFromBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIv, @NonNull EditText resultEt) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.resultEt = resultEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFlashcardFromBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFlashcardFromBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.create_flashcard_from_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFlashcardFromBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // imageIv is checked first, so if both views are missing the error names imageIv.
      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.resultEt;
      EditText resultEt = ViewBindings.findChildViewById(rootView, id);
      if (resultEt == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new CreateFlashcardFromBookBinding((RelativeLayout) rootView, imageIv, resultEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
