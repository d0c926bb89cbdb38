/*
 * Binds the account and security screen's layout to eight typed fields: a button, two
 * RelativeLayouts, two LinearLayouts, a plain View, an avatar image view from the Sketch library
 * and a text view. Callers get an instance from inflate, which inflates the layout and then
 * delegates, or from bind on a root they already hold. bind looks up the IDs one by one and builds
 * the binding only when all are present. If any is absent, it throws a NullPointerException naming
 * that ID. getRoot hands back the RelativeLayout that was the root of the bound tree.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import me.panpf.sketch.SketchImageView;

/**
 * Every public field is final and set once in the private constructor from views found by bind.
 */
public final class ActivityLoginSafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final RelativeLayout loginSafeBindRl;

  @NonNull
  public final RelativeLayout loginSafeChangePwdRl;

  /**
   * This field is typed as a plain View, so any view class under login_safe_title satisfies its
   * lookup.
   */
  @NonNull
  public final View loginSafeTitle;

  @NonNull
  public final LinearLayout loginSafeTitleLl;

  @NonNull
  public final LinearLayout userIconLl;

  /**
   * This field's view must be a SketchImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SketchImageView userInfoAvatarImg;

  @NonNull
  public final TextView userInfoNickTv;

  private ActivityLoginSafeBinding(@NonNull RelativeLayout rootView, @NonNull Button exitBtn,
      @NonNull RelativeLayout loginSafeBindRl, @NonNull RelativeLayout loginSafeChangePwdRl,
      @NonNull View loginSafeTitle, @NonNull LinearLayout loginSafeTitleLl,
      @NonNull LinearLayout userIconLl, @NonNull SketchImageView userInfoAvatarImg,
      @NonNull TextView userInfoNickTv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.loginSafeBindRl = loginSafeBindRl;
    this.loginSafeChangePwdRl = loginSafeChangePwdRl;
    this.loginSafeTitle = loginSafeTitle;
    this.loginSafeTitleLl = loginSafeTitleLl;
    this.userIconLl = userIconLl;
    this.userInfoAvatarImg = userInfoAvatarImg;
    this.userInfoNickTv = userInfoNickTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so root stays the layout's own root. When attachToParent
    // is true, a non-null parent is then needed for addView.
    View root = inflater.inflate(R.layout.activity_login_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSafeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its ID.
    int id;
    // Lookups run in field order, and id keeps the ID of the last one tried. If exit_btn is found
    // but login_safe_bind_rl is not, the message names login_safe_bind_rl, and the other six IDs
    // are skipped.
    missingId: {
      id = R.id.exit_btn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.login_safe_bind_rl;
      RelativeLayout loginSafeBindRl = ViewBindings.findChildViewById(rootView, id);
      if (loginSafeBindRl == null) {
        break missingId;
      }

      id = R.id.login_safe_change_pwd_rl;
      RelativeLayout loginSafeChangePwdRl = ViewBindings.findChildViewById(rootView, id);
      if (loginSafeChangePwdRl == null) {
        break missingId;
      }

      id = R.id.login_safe_title;
      // Because the declared type is View, this lookup can only fail by the ID being absent, never
      // by a class mismatch.
      View loginSafeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSafeTitle == null) {
        break missingId;
      }

      id = R.id.login_safe_title_ll;
      LinearLayout loginSafeTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (loginSafeTitleLl == null) {
        break missingId;
      }

      id = R.id.user_icon_ll;
      LinearLayout userIconLl = ViewBindings.findChildViewById(rootView, id);
      if (userIconLl == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_img;
      // The generic lookup result is cast to SketchImageView at this assignment.
      SketchImageView userInfoAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_info_nick_Tv;
      TextView userInfoNickTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNickTv == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The root must itself be a
      // RelativeLayout for the cast to pass.
      return new ActivityLoginSafeBinding((RelativeLayout) rootView, exitBtn, loginSafeBindRl,
          loginSafeChangePwdRl, loginSafeTitle, loginSafeTitleLl, userIconLl, userInfoAvatarImg,
          userInfoNickTv);
    }
    // The resource name of the failing ID, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
