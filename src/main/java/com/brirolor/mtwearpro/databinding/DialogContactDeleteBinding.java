/*
 * Turns the dialog_contact_delete layout into an object with typed fields. inflate builds the tree
 * and bind takes out the cancel button, the confirm button and the content text by id, in that
 * order. They are stored with the LinearLayout root. The button ids have the same names as in the
 * dialog_bottom binding, but here they are searched only under this layout's own root.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class DialogContactDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBottomCancelBtn;

  @NonNull
  public final Button dialogBottomConfirmBtn;

  @NonNull
  public final TextView dialogContentTv;

  private DialogContactDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBottomCancelBtn, @NonNull Button dialogBottomConfirmBtn,
      @NonNull TextView dialogContentTv) {
    this.rootView = rootView;
    this.dialogBottomCancelBtn = dialogBottomCancelBtn;
    this.dialogBottomConfirmBtn = dialogBottomConfirmBtn;
    this.dialogContentTv = dialogContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params. The root is then added by hand only when requested. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_contact_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of the three lookups decides which id the error reports. With both buttons
      // absent, the message names dialog_bottom_cancel_btn and the content text is never searched.
      id = R.id.dialog_bottom_cancel_btn;
      Button dialogBottomCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_confirm_btn;
      Button dialogBottomConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      return new DialogContactDeleteBinding((LinearLayout) rootView, dialogBottomCancelBtn,
          dialogBottomConfirmBtn, dialogContentTv);
    }
    // The exception type is NullPointerException even though nothing null was dereferenced. The
    // message carries the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
