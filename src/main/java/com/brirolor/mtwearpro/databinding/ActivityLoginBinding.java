/*
 * Binds the login screen's layout to typed fields for its seventeen views, including two text
 * fields, two buttons, two check boxes and a scroll view. A caller gets a binding either by
 * inflating the layout through one of the inflate methods or by passing an existing root to bind.
 * Both routes converge on bind, which checks each ID in a fixed order and only then calls the
 * private constructor. The fields are final and public, so callers read views straight off the
 * binding, and getRoot returns the RelativeLayout at the top of the tree. A layout missing any ID
 * makes bind throw a NullPointerException naming the first missing ID instead of returning a
 * partial binding.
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
import com.ys.module.view.MarqueeTextView;

/**
 * Instances exist only once every view was found, so no field of a returned binding is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout because bind casts the root view to that class before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is bound as a RelativeLayout, so the view under agreement_ll must be of that class
   * or a subclass.
   */
  @NonNull
  public final RelativeLayout agreementLl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView loginAccountDeleteImg;

  @NonNull
  public final EditText loginAccountEt;

  @NonNull
  public final Button loginBtn;

  /**
   * This field and loginRegisterTv are typed as MarqueeTextView, so the views under their IDs must
   * be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final MarqueeTextView loginForgetPasswordTv;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final EditText loginPwdEt;

  @NonNull
  public final CheckBox loginPwdVisibleCb;

  @NonNull
  public final MarqueeTextView loginRegisterTv;

  /**
   * This field is bound as a LinearLayout, so the view under login_rl must be one.
   */
  @NonNull
  public final LinearLayout loginRl;

  /**
   * Views nested inside this scroll view can still be bound, because the lookup searches the whole
   * tree below the root and not only its direct children.
   */
  @NonNull
  public final ScrollView loginSv;

  @NonNull
  public final ImageView loginWelcomeLogoIv;

  @NonNull
  public final CheckBox privacyUserCb;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView userPrivacyTv;

  @NonNull
  public final LinearLayout welcomeTextLl;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreementLl, @NonNull ImageView backImg,
      @NonNull ImageView loginAccountDeleteImg, @NonNull EditText loginAccountEt,
      @NonNull Button loginBtn, @NonNull MarqueeTextView loginForgetPasswordTv,
      @NonNull LinearLayout loginLl, @NonNull EditText loginPwdEt,
      @NonNull CheckBox loginPwdVisibleCb, @NonNull MarqueeTextView loginRegisterTv,
      @NonNull LinearLayout loginRl, @NonNull ScrollView loginSv,
      @NonNull ImageView loginWelcomeLogoIv, @NonNull CheckBox privacyUserCb,
      @NonNull Button registerBtn, @NonNull TextView userPrivacyTv,
      @NonNull LinearLayout welcomeTextLl) {
    // The constructor only stores the references bind found, in the same order as its parameter
    // list.
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.backImg = backImg;
    this.loginAccountDeleteImg = loginAccountDeleteImg;
    this.loginAccountEt = loginAccountEt;
    this.loginBtn = loginBtn;
    this.loginForgetPasswordTv = loginForgetPasswordTv;
    this.loginLl = loginLl;
    this.loginPwdEt = loginPwdEt;
    this.loginPwdVisibleCb = loginPwdVisibleCb;
    this.loginRegisterTv = loginRegisterTv;
    this.loginRl = loginRl;
    this.loginSv = loginSv;
    this.loginWelcomeLogoIv = loginWelcomeLogoIv;
    this.privacyUserCb = privacyUserCb;
    this.registerBtn = registerBtn;
    this.userPrivacyTv = userPrivacyTv;
    this.welcomeTextLl = welcomeTextLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and left unattached, for a caller that sets it as
    // content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root even when a parent is
    // given. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching happens here rather than in the inflater, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its ID.
    int id;
    // The seventeen checks run in field order, and id always holds the ID of the most recent
    // lookup. For example, if everything up to login_btn is present but login_forget_password_tv
    // is absent, the sixth check breaks out with that ID, and the remaining eleven are never
    // looked up.
    missingId: {
      id = R.id.agreement_ll;
      // The lookup's generic result is cast to RelativeLayout at this assignment. A view of
      // another class throws ClassCastException here instead of reaching the missing-ID message.
      RelativeLayout agreementLl = ViewBindings.findChildViewById(rootView, id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.login_account_delete_img;
      ImageView loginAccountDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountDeleteImg == null) {
        break missingId;
      }

      id = R.id.login_account_et;
      EditText loginAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forget_password_tv;
      // The same generic cast applies to MarqueeTextView, so a plain TextView under this ID fails
      // at this line.
      MarqueeTextView loginForgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_pwd_et;
      EditText loginPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEt == null) {
        break missingId;
      }

      id = R.id.login_pwd_visible_cb;
      CheckBox loginPwdVisibleCb = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdVisibleCb == null) {
        break missingId;
      }

      id = R.id.login_register_tv;
      MarqueeTextView loginRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTv == null) {
        break missingId;
      }

      id = R.id.login_rl;
      // A different view class under login_rl would throw at this assignment, even though the ID
      // is present.
      LinearLayout loginRl = ViewBindings.findChildViewById(rootView, id);
      if (loginRl == null) {
        break missingId;
      }

      id = R.id.login_sv;
      ScrollView loginSv = ViewBindings.findChildViewById(rootView, id);
      if (loginSv == null) {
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

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      id = R.id.welcome_text_ll;
      LinearLayout welcomeTextLl = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the root view passed in must be that class or the
      // cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, agreementLl, backImg,
          loginAccountDeleteImg, loginAccountEt, loginBtn, loginForgetPasswordTv, loginLl,
          loginPwdEt, loginPwdVisibleCb, loginRegisterTv, loginRl, loginSv, loginWelcomeLogoIv,
          privacyUserCb, registerBtn, userPrivacyTv, welcomeTextLl);
    }
    // The failing ID is looked up by name so the exception message is readable. The message is
    // built only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
