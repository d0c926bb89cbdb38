/*
 * Binds R.layout.activity_register, whose RelativeLayout root contains twenty-three views exposed
 * as public final fields. They are three EditTexts, three CheckBoxes, a Button, a ScrollView, five
 * TextViews, three ImageViews, three LinearLayouts, a RelativeLayout and three plain Views. The
 * inflate overloads inflate the layout unattached, add it to parent on request, and pass it to
 * bind. bind looks each view up by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. No field is reassigned after
 * construction.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and it is the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreementLl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView goLoginTv;

  @NonNull
  public final ImageView loginWelcomeLogoIv;

  @NonNull
  public final CheckBox privacyUserCb;

  @NonNull
  public final ImageView registerAccountDeleteImg;

  @NonNull
  public final EditText registerAccountEt;

  @NonNull
  public final TextView registerCannotReceiveCodeTv;

  @NonNull
  public final Button registerConfirmBtn;

  @NonNull
  public final EditText registerConfirmPwdEt;

  @NonNull
  public final LinearLayout registerConfirmPwdLl;

  @NonNull
  public final TextView registerConfirmPwdTv;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View registerConfirmPwdV;

  @NonNull
  public final CheckBox registerPwdConfirmVisibleCb;

  @NonNull
  public final EditText registerPwdEt;

  @NonNull
  public final LinearLayout registerPwdLl;

  @NonNull
  public final TextView registerPwdTv;

  /**
   * Like registerConfirmPwdV, this is bound as a plain View whatever widget class the layout uses.
   */
  @NonNull
  public final View registerPwdV;

  @NonNull
  public final CheckBox registerPwdVisibleCb;

  /**
   * The fields reference the views themselves, so state set through them, such as text or checked
   * state, lives in the view hierarchy, not in the binding.
   */
  @NonNull
  public final ScrollView registerSv;

  /**
   * Also a plain View, so reaching methods of a more specific widget placed here requires a cast.
   */
  @NonNull
  public final View registerTitle;

  @NonNull
  public final LinearLayout registerTitleTextLl;

  @NonNull
  public final TextView userPrivacyTv;

  /**
   * bind is the only caller and passes arguments in this order. Adding a view means updating the
   * field, this signature and the call in bind together.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreementLl, @NonNull ImageView backImg,
      @NonNull TextView goLoginTv, @NonNull ImageView loginWelcomeLogoIv,
      @NonNull CheckBox privacyUserCb, @NonNull ImageView registerAccountDeleteImg,
      @NonNull EditText registerAccountEt, @NonNull TextView registerCannotReceiveCodeTv,
      @NonNull Button registerConfirmBtn, @NonNull EditText registerConfirmPwdEt,
      @NonNull LinearLayout registerConfirmPwdLl, @NonNull TextView registerConfirmPwdTv,
      @NonNull View registerConfirmPwdV, @NonNull CheckBox registerPwdConfirmVisibleCb,
      @NonNull EditText registerPwdEt, @NonNull LinearLayout registerPwdLl,
      @NonNull TextView registerPwdTv, @NonNull View registerPwdV,
      @NonNull CheckBox registerPwdVisibleCb, @NonNull ScrollView registerSv,
      @NonNull View registerTitle, @NonNull LinearLayout registerTitleTextLl,
      @NonNull TextView userPrivacyTv) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.backImg = backImg;
    this.goLoginTv = goLoginTv;
    this.loginWelcomeLogoIv = loginWelcomeLogoIv;
    this.privacyUserCb = privacyUserCb;
    this.registerAccountDeleteImg = registerAccountDeleteImg;
    this.registerAccountEt = registerAccountEt;
    this.registerCannotReceiveCodeTv = registerCannotReceiveCodeTv;
    this.registerConfirmBtn = registerConfirmBtn;
    this.registerConfirmPwdEt = registerConfirmPwdEt;
    this.registerConfirmPwdLl = registerConfirmPwdLl;
    this.registerConfirmPwdTv = registerConfirmPwdTv;
    this.registerConfirmPwdV = registerConfirmPwdV;
    this.registerPwdConfirmVisibleCb = registerPwdConfirmVisibleCb;
    this.registerPwdEt = registerPwdEt;
    this.registerPwdLl = registerPwdLl;
    this.registerPwdTv = registerPwdTv;
    this.registerPwdV = registerPwdV;
    this.registerPwdVisibleCb = registerPwdVisibleCb;
    this.registerSv = registerSv;
    this.registerTitle = registerTitle;
    this.registerTitleTextLl = registerTitleTextLl;
    this.userPrivacyTv = userPrivacyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RelativeLayout. Attaching during inflation would
    // return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be used on a root inflated elsewhere, as long as it is a RelativeLayout containing
   * every id below. It does not inflate anything itself.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups follow the alphabetical order of the id names, and only the first missing one is
    // reported. A second missing view surfaces only after the first is restored.
    missingId: {
      id = R.id.agreement_ll;
      RelativeLayout agreementLl = ViewBindings.findChildViewById(rootView, id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.go_login_tv;
      TextView goLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (goLoginTv == null) {
        break missingId;
      }

      id = R.id.login_welcome_logo_iv;
      ImageView loginWelcomeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeLogoIv == null) {
        break missingId;
      }

      id = R.id.privacy_user_cb;
      CheckBox privacyUserCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyUserCb == null) {
        break missingId;
      }

      id = R.id.register_account_delete_img;
      ImageView registerAccountDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountDeleteImg == null) {
        break missingId;
      }

      id = R.id.register_account_et;
      EditText registerAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountEt == null) {
        break missingId;
      }

      id = R.id.register_cannot_receive_code_tv;
      TextView registerCannotReceiveCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerCannotReceiveCodeTv == null) {
        break missingId;
      }

      id = R.id.register_confirm_btn;
      Button registerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmBtn == null) {
        break missingId;
      }

      id = R.id.register_confirm_pwd_et;
      // Assigning to EditText inserts a cast, so a view of a different class under this id throws
      // ClassCastException here rather than reaching the null check.
      EditText registerConfirmPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPwdEt == null) {
        break missingId;
      }

      id = R.id.register_confirm_pwd_ll;
      LinearLayout registerConfirmPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPwdLl == null) {
        break missingId;
      }

      id = R.id.register_confirm_pwd_tv;
      TextView registerConfirmPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPwdTv == null) {
        break missingId;
      }

      id = R.id.register_confirm_pwd_v;
      // Typed as View, this lookup accepts whatever widget the layout puts under the id, and fails
      // only when the id is absent.
      View registerConfirmPwdV = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPwdV == null) {
        break missingId;
      }

      id = R.id.register_pwd_confirm_visible_cb;
      CheckBox registerPwdConfirmVisibleCb = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdConfirmVisibleCb == null) {
        break missingId;
      }

      id = R.id.register_pwd_et;
      EditText registerPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEt == null) {
        break missingId;
      }

      id = R.id.register_pwd_ll;
      LinearLayout registerPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdLl == null) {
        break missingId;
      }

      id = R.id.register_pwd_tv;
      TextView registerPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdTv == null) {
        break missingId;
      }

      id = R.id.register_pwd_v;
      View registerPwdV = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdV == null) {
        break missingId;
      }

      id = R.id.register_pwd_visible_cb;
      CheckBox registerPwdVisibleCb = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdVisibleCb == null) {
        break missingId;
      }

      id = R.id.register_sv;
      ScrollView registerSv = ViewBindings.findChildViewById(rootView, id);
      if (registerSv == null) {
        break missingId;
      }

      id = R.id.register_title;
      View registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.register_title_text_ll;
      LinearLayout registerTitleTextLl = ViewBindings.findChildViewById(rootView, id);
      if (registerTitleTextLl == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twenty-three lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ActivityRegisterBinding((RelativeLayout) rootView, agreementLl, backImg, goLoginTv,
          loginWelcomeLogoIv, privacyUserCb, registerAccountDeleteImg, registerAccountEt,
          registerCannotReceiveCodeTv, registerConfirmBtn, registerConfirmPwdEt,
          registerConfirmPwdLl, registerConfirmPwdTv, registerConfirmPwdV,
          registerPwdConfirmVisibleCb, registerPwdEt, registerPwdLl, registerPwdTv,
          registerPwdV, registerPwdVisibleCb, registerSv, registerTitle, registerTitleTextLl,
          userPrivacyTv);
    }
    // id still holds the failed lookup's value. For example, if register_sv is absent, the earlier
    // nineteen lookups pass and the message ends with id/register_sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
