/*
 * Connects the activity_forget_pwd layout to typed references for its views. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up ten child views by id in a
 * fixed order and, at the first one it cannot find, throws a NullPointerException naming that id;
 * otherwise it passes the root and every view to the private constructor. The finished object
 * keeps no other state, and getRoot returns the RelativeLayout that callers show or attach.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to RelativeLayout, so a layout whose root
   * is another type ends in a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView forgetPwdAccountDeleteImg;

  @NonNull
  public final EditText forgetPwdAccountEt;

  @NonNull
  public final EditText forgetPwdConfirmPwdEt;

  @NonNull
  public final CheckBox forgetPwdConfirmVisibleCb;

  @NonNull
  public final EditText forgetPwdNewPwdEt;

  /**
   * Held only as a plain View, so code that needs a more specific type has to cast it.
   */
  @NonNull
  public final View forgetPwdTitle;

  @NonNull
  public final CheckBox forgetPwdVisibleCb;

  @NonNull
  public final TextView registerConfirmPwdTv;

  @NonNull
  public final TextView registerPwdTv;

  /**
   * Private, so every instance comes from bind, after each of these views has been found and
   * checked against null.
   */
  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView forgetPwdAccountDeleteImg, @NonNull EditText forgetPwdAccountEt,
      @NonNull EditText forgetPwdConfirmPwdEt, @NonNull CheckBox forgetPwdConfirmVisibleCb,
      @NonNull EditText forgetPwdNewPwdEt, @NonNull View forgetPwdTitle,
      @NonNull CheckBox forgetPwdVisibleCb, @NonNull TextView registerConfirmPwdTv,
      @NonNull TextView registerPwdTv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.forgetPwdAccountDeleteImg = forgetPwdAccountDeleteImg;
    this.forgetPwdAccountEt = forgetPwdAccountEt;
    this.forgetPwdConfirmPwdEt = forgetPwdConfirmPwdEt;
    this.forgetPwdConfirmVisibleCb = forgetPwdConfirmVisibleCb;
    this.forgetPwdNewPwdEt = forgetPwdNewPwdEt;
    this.forgetPwdTitle = forgetPwdTitle;
    this.forgetPwdVisibleCb = forgetPwdVisibleCb;
    this.registerConfirmPwdTv = registerConfirmPwdTv;
    this.registerPwdTv = registerPwdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, which still lets it build
    // LayoutParams for the root from that parent while the adding happens below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_submit is found but forget_pwd_account_delete_img is not, the second
    // break leaves the block with id equal to R.id.forget_pwd_account_delete_img, and the eight
    // later lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.forget_pwd_account_delete_img;
      ImageView forgetPwdAccountDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdAccountDeleteImg == null) {
        break missingId;
      }

      id = R.id.forget_pwd_account_et;
      EditText forgetPwdAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdAccountEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_confirm_pwd_et;
      EditText forgetPwdConfirmPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdConfirmPwdEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_confirm_visible_cb;
      CheckBox forgetPwdConfirmVisibleCb = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdConfirmVisibleCb == null) {
        break missingId;
      }

      id = R.id.forget_pwd_new_pwd_et;
      EditText forgetPwdNewPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdNewPwdEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_title;
      View forgetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTitle == null) {
        break missingId;
      }

      id = R.id.forget_pwd_visible_cb;
      CheckBox forgetPwdVisibleCb = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdVisibleCb == null) {
        break missingId;
      }

      id = R.id.register_confirm_pwd_tv;
      TextView registerConfirmPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPwdTv == null) {
        break missingId;
      }

      id = R.id.register_pwd_tv;
      TextView registerPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdTv == null) {
        break missingId;
      }

      return new ActivityForgetPwdBinding((RelativeLayout) rootView, btnSubmit,
          forgetPwdAccountDeleteImg, forgetPwdAccountEt, forgetPwdConfirmPwdEt,
          forgetPwdConfirmVisibleCb, forgetPwdNewPwdEt, forgetPwdTitle, forgetPwdVisibleCb,
          registerConfirmPwdTv, registerPwdTv);
    }
    // Turns the numeric id into its package:type/name text, so the exception message tells which
    // view the layout lacks instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
