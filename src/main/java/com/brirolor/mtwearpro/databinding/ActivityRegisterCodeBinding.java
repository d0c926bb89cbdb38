/*
 * Gives typed, non-null references to the views of the activity_register_code layout. The inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id,
 * then either hands them all to the private constructor or throws, naming the first one it could
 * not find. After construction nothing is looked up again; callers read the public fields and
 * getRoot.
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
import com.brirolor.mtwearpro.view.code.SplitEditText;

public final class ActivityRegisterCodeBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose root is another type fails with a
   * ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againCodeTv;

  @NonNull
  public final SplitEditText codeSpEt;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button registerConfirmBtn;

  /**
   * Typed as plain View, so any widget carrying the register_title id is accepted.
   */
  @NonNull
  public final View registerTitle;

  private ActivityRegisterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againCodeTv, @NonNull SplitEditText codeSpEt, @NonNull LinearLayout ll1,
      @NonNull TextView messageTv, @NonNull Button registerConfirmBtn,
      @NonNull View registerTitle) {
    this.rootView = rootView;
    this.againCodeTv = againCodeTv;
    this.codeSpEt = codeSpEt;
    this.ll1 = ll1;
    this.messageTv = messageTv;
    this.registerConfirmBtn = registerConfirmBtn;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing view's id; if
    // several are absent, only the first in this order is reported, e.g. again_code_tv before
    // ll_1.
    missingId: {
      id = R.id.again_code_tv;
      TextView againCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (againCodeTv == null) {
        break missingId;
      }

      id = R.id.code_sp_et;
      SplitEditText codeSpEt = ViewBindings.findChildViewById(rootView, id);
      if (codeSpEt == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.register_confirm_btn;
      Button registerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmBtn == null) {
        break missingId;
      }

      id = R.id.register_title;
      View registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      return new ActivityRegisterCodeBinding((LinearLayout) rootView, againCodeTv, codeSpEt, ll1,
          messageTv, registerConfirmBtn, registerTitle);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
