/*
 * Turns the dialog_photo_select layout into an object with typed fields. The root LinearLayout is
 * stored twice, as the root and as lLayoutBg. bind looks up three row LinearLayouts by id: cancel,
 * local photo and take photo. A missing row stops the lookups and causes an exception naming its
 * resource id, so no partial binding is returned.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llLocalPhoto;

  @NonNull
  public final LinearLayout llTakePhoto;

  private DialogPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llLocalPhoto,
      @NonNull LinearLayout llTakePhoto) {
    this.rootView = rootView;
    this.lLayoutBg = lLayoutBg;
    this.llCancel = llCancel;
    this.llLocalPhoto = llLocalPhoto;
    this.llTakePhoto = llTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // root is added by hand only when requested, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No id is set before this cast, so a root of another type throws ClassCastException and
      // never reaches the missing-view message. Every break below sets id first, so id always
      // holds a value when it is read after the block.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_local_photo;
      LinearLayout llLocalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llLocalPhoto == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      return new DialogPhotoSelectBinding((LinearLayout) rootView, lLayoutBg, llCancel,
          llLocalPhoto, llTakePhoto);
    }
    // The resource name of the missing row is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
