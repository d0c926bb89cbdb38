/*
 * Ties the account layout to typed fields for the head image, nickname, email, user-info,
 * login-safe and logout rows and the title bar. inflate builds the tree from
 * R.layout.activity_account and passes the root to bind. bind checks eight children by id in order
 * before calling the private constructor. Callers receive either a complete binding or a
 * NullPointerException naming the first absent id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import me.panpf.sketch.SketchImageView;

@SuppressWarnings("all")
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountEmailTv;

  /**
   * SketchImageView comes from an imported image library; a view of any other class at
   * account_head_img fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final SketchImageView accountHeadImg;

  @NonNull
  public final LinearLayout accountHeadLl;

  @NonNull
  public final RelativeLayout accountLoginSafeRl;

  /**
   * Typed RelativeLayout, so the lookup in bind requires that class (or a subclass) at
   * account_logout_ll.
   */
  @NonNull
  public final RelativeLayout accountLogoutLl;

  @NonNull
  public final TextView accountNicknameTv;

  /**
   * Plain View, so bind accepts any widget with this id, and callers cast it for anything more
   * specific.
   */
  @NonNull
  public final View accountTitle;

  @NonNull
  public final RelativeLayout accountUserInfoRl;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountEmailTv, @NonNull SketchImageView accountHeadImg,
      @NonNull LinearLayout accountHeadLl, @NonNull RelativeLayout accountLoginSafeRl,
      @NonNull RelativeLayout accountLogoutLl, @NonNull TextView accountNicknameTv,
      @NonNull View accountTitle, @NonNull RelativeLayout accountUserInfoRl) {
    this.rootView = rootView;
    this.accountEmailTv = accountEmailTv;
    this.accountHeadImg = accountHeadImg;
    this.accountHeadLl = accountHeadLl;
    this.accountLoginSafeRl = accountLoginSafeRl;
    this.accountLogoutLl = accountLogoutLl;
    this.accountNicknameTv = accountNicknameTv;
    this.accountTitle = accountTitle;
    this.accountUserInfoRl = accountUserInfoRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so attachment happens only through addView below and the
    // returned view is the layout root; passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup runs only if all earlier ones succeeded. For example, with account_head_img
      // missing, id still holds that value when the block is left, and the six later ids are
      // skipped.
      id = R.id.account_email_tv;
      TextView accountEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTv == null) {
        break missingId;
      }

      id = R.id.account_head_img;
      SketchImageView accountHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (accountHeadImg == null) {
        break missingId;
      }

      id = R.id.account_head_ll;
      LinearLayout accountHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (accountHeadLl == null) {
        break missingId;
      }

      id = R.id.account_login_safe_rl;
      RelativeLayout accountLoginSafeRl = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginSafeRl == null) {
        break missingId;
      }

      id = R.id.account_logout_ll;
      RelativeLayout accountLogoutLl = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoutLl == null) {
        break missingId;
      }

      id = R.id.account_nickname_tv;
      TextView accountNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameTv == null) {
        break missingId;
      }

      id = R.id.account_title;
      View accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.account_user_info_rl;
      RelativeLayout accountUserInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (accountUserInfoRl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast of the root to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityAccountBinding((LinearLayout) rootView, accountEmailTv, accountHeadImg,
          accountHeadLl, accountLoginSafeRl, accountLogoutLl, accountNicknameTv, accountTitle,
          accountUserInfoRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
