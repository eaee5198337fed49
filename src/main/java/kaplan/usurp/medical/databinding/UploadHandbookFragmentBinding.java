/*
 * Gives typed access to the views of the upload_handbook_fragment layout through final fields.
 * inflate builds the tree and hands the root to bind, which resolves each id in a fixed order and
 * passes the results to the private constructor. Nineteen children are required and one, hh1, may
 * be absent, so hh1 is the only field callers must null-check. The root is kept as a plain View,
 * so bind needs no cast and accepts a root of any view type.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kaplan.usurp.medical.R;

public final class UploadHandbookFragmentBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns the inflated root unchanged, whatever container class the
   * layout uses.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnUploadHandbook;

  @NonNull
  public final CheckBox cbAccessHandbook;

  /**
   * bind stores whatever the hh1 lookup returns, so this field is null when the layout has no hh1
   * view. Callers must check it before each use.
   */
  @Nullable
  public final LinearLayout hh1;

  @NonNull
  public final ImageView icArrowUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHandbook;

  /**
   * Declared as a plain View, so bind accepts any view class under ll_uploadFile. Callers need a
   * cast before using methods of a more specific type.
   */
  @NonNull
  public final View llUploadFile;

  @NonNull
  public final ConstraintLayout llUploadFileLayout;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSizeText;

  @NonNull
  public final TextView tvHandbookText1;

  @NonNull
  public final TextView tvHandbookText2;

  @NonNull
  public final TextView tvHandbookText3;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final Toolbar uploadHandbookToolbar;

  /**
   * Only bind calls this, passing references in field order. Every argument except hh1 has been
   * checked non-null before the call.
   */
  private UploadHandbookFragmentBinding(@NonNull View rootView, @NonNull TextView btnUploadHandbook,
      @NonNull CheckBox cbAccessHandbook, @Nullable LinearLayout hh1, @NonNull ImageView icArrowUp,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelete, @NonNull ImageView ivDocument,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llHandbook, @NonNull View llUploadFile,
      @NonNull ConstraintLayout llUploadFileLayout, @NonNull AppBarLayout topBar,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSizeText,
      @NonNull TextView tvHandbookText1, @NonNull TextView tvHandbookText2,
      @NonNull TextView tvHandbookText3, @NonNull TextView tvNext,
      @NonNull TextView tvQuit, @NonNull Toolbar uploadHandbookToolbar) {
    this.rootView = rootView;
    this.btnUploadHandbook = btnUploadHandbook;
    this.cbAccessHandbook = cbAccessHandbook;
    this.hh1 = hh1;
    this.icArrowUp = icArrowUp;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDocument = ivDocument;
    this.llFooter = llFooter;
    this.llHandbook = llHandbook;
    this.llUploadFile = llUploadFile;
    this.llUploadFileLayout = llUploadFileLayout;
    this.topBar = topBar;
    this.tvFileName = tvFileName;
    this.tvFileSizeText = tvFileSizeText;
    this.tvHandbookText1 = tvHandbookText1;
    this.tvHandbookText2 = tvHandbookText2;
    this.tvHandbookText3 = tvHandbookText3;
    this.tvNext = tvNext;
    this.tvQuit = tvQuit;
    this.uploadHandbookToolbar = uploadHandbookToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadHandbookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadHandbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. The view is added by
    // hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.upload_handbook_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadHandbookFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so the exception names just that
    // one id. For example, with both iv_close and tv_next absent, the message names iv_close and
    // tv_next is never checked.
    missingId: {
      id = R.id.btn_upload_handbook;
      TextView btnUploadHandbook = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadHandbook == null) {
        break missingId;
      }

      id = R.id.cb_access_handbook;
      CheckBox cbAccessHandbook = ViewBindings.findChildViewById(rootView, id);
      if (cbAccessHandbook == null) {
        break missingId;
      }

      // Optional view; may be null.
      LinearLayout hh1 = ViewBindings.findChildViewById(rootView, R.id.hh1);

      // The optional hh1 lookup above never assigns id, so a null hh1 cannot reach the exception
      // path. Until this line, id still holds the checkbox id.
      id = R.id.ic_arrow_up;
      ImageView icArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (icArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_handbook;
      LinearLayout llHandbook = ViewBindings.findChildViewById(rootView, id);
      if (llHandbook == null) {
        break missingId;
      }

      id = R.id.ll_uploadFile;
      // The lookup result is assigned to View, so any view type under this id passes. Only absence
      // fails here.
      View llUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFile == null) {
        break missingId;
      }

      id = R.id.ll_uploadFileLayout;
      ConstraintLayout llUploadFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFileLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // AppBarLayout comes from the Material library. A view of another class under topBar fails
      // this assignment with ClassCastException, not with the missing-view exception.
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSizeText;
      TextView tvFileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_handbook_text_1;
      TextView tvHandbookText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandbookText1 == null) {
        break missingId;
      }

      id = R.id.tv_handbook_text_2;
      TextView tvHandbookText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandbookText2 == null) {
        break missingId;
      }

      id = R.id.tv_handbook_text_3;
      TextView tvHandbookText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandbookText3 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.upload_handbook_toolbar;
      // This is the androidx.appcompat Toolbar, so a framework Toolbar under this id would fail
      // the assignment with ClassCastException.
      Toolbar uploadHandbookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uploadHandbookToolbar == null) {
        break missingId;
      }

      // hh1 is passed through even when null, while every other argument reaching this call was
      // tested non-null above.
      return new UploadHandbookFragmentBinding(rootView, btnUploadHandbook, cbAccessHandbook, hh1,
          icArrowUp, ivClose, ivDelete, ivDocument, llFooter, llHandbook, llUploadFile,
          llUploadFileLayout, topBar, tvFileName, tvFileSizeText, tvHandbookText1, tvHandbookText2,
          tvHandbookText3, tvNext, tvQuit, uploadHandbookToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding keeps every @NonNull field of a
    // constructed instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
