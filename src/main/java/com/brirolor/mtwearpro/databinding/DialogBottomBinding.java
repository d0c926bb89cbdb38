/*
 * Turns the dialog_bottom layout into an object with typed fields. bind resolves five children by
 * id in a fixed order: the button row, the cancel and confirm buttons, the content frame and the
 * title. It stores them together with the root. No id lookup fills the container field: it is the
 * root itself, so getRoot() and dialogBottomContainerLl return the same LinearLayout. The first
 * missing child stops the lookups and causes an exception, so a partly filled binding is never
 * returned.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogBottomButtonRl;

  @NonNull
  public final Button dialogBottomCancelBtn;

  @NonNull
  public final Button dialogBottomConfirmBtn;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout dialogBottomContainerLl;

  @NonNull
  public final FrameLayout dialogBottomContentView;

  @NonNull
  public final TextView dialogBottomTitleTv;

  private DialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogBottomButtonRl, @NonNull Button dialogBottomCancelBtn,
      @NonNull Button dialogBottomConfirmBtn, @NonNull LinearLayout dialogBottomContainerLl,
      @NonNull FrameLayout dialogBottomContentView, @NonNull TextView dialogBottomTitleTv) {
    this.rootView = rootView;
    this.dialogBottomButtonRl = dialogBottomButtonRl;
    this.dialogBottomCancelBtn = dialogBottomCancelBtn;
    this.dialogBottomConfirmBtn = dialogBottomConfirmBtn;
    this.dialogBottomContainerLl = dialogBottomContainerLl;
    this.dialogBottomContentView = dialogBottomContentView;
    this.dialogBottomTitleTv = dialogBottomTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params. The addView below then attaches the root only on request. attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_bottom_button_rl;
      RelativeLayout dialogBottomButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomButtonRl == null) {
        break missingId;
      }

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

      // The container comes from the root by a cast, so it can never be reported missing. A root
      // of another type throws ClassCastException here, before the content frame is looked up.
      LinearLayout dialogBottomContainerLl = (LinearLayout) rootView;

      id = R.id.dialog_bottom_content_view;
      FrameLayout dialogBottomContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomContentView == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_title_tv;
      TextView dialogBottomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomTitleTv == null) {
        break missingId;
      }

      return new DialogBottomBinding((LinearLayout) rootView, dialogBottomButtonRl,
          dialogBottomCancelBtn, dialogBottomConfirmBtn, dialogBottomContainerLl,
          dialogBottomContentView, dialogBottomTitleTv);
    }
    // Example: the button row and cancel button resolve, but the confirm button does not. Then id
    // still holds R.id.dialog_bottom_confirm_btn and the content and title lookups never run. The
    // message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
