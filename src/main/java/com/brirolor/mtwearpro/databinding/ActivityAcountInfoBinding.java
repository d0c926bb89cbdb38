/*
 * Ties the account-info layout to typed fields: three TextViews for the account, password and
 * confirm ids, plus two LinearLayout containers. inflate builds the tree from
 * R.layout.activity_acount_info and passes the root to bind. bind resolves five children in a
 * fixed order, and the private constructor runs only after every one is found. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

@SuppressWarnings("all")
public final class ActivityAcountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfoAccountTv;

  /**
   * Typed TextView, so a Button at account_info_confirm_btn also passes the lookup, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView accountInfoConfirmBtn;

  @NonNull
  public final TextView accountInfoPasswordTv;

  @NonNull
  public final LinearLayout codeErrorLl;

  @NonNull
  public final LinearLayout loginSkipLl;

  /**
   * Private, so every instance comes through bind with all views non-null.
   */
  private ActivityAcountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInfoAccountTv, @NonNull TextView accountInfoConfirmBtn,
      @NonNull TextView accountInfoPasswordTv, @NonNull LinearLayout codeErrorLl,
      @NonNull LinearLayout loginSkipLl) {
    this.rootView = rootView;
    this.accountInfoAccountTv = accountInfoAccountTv;
    this.accountInfoConfirmBtn = accountInfoConfirmBtn;
    this.accountInfoPasswordTv = accountInfoPasswordTv;
    this.codeErrorLl = codeErrorLl;
    this.loginSkipLl = loginSkipLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so bind always receives the inflated root itself and not the
    // parent; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_acount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order matters for the report. For example, if both code_error_ll and login_skip_ll are
      // absent, the error names code_error_ll, because the block is left there.
      id = R.id.account_info_account_tv;
      TextView accountInfoAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoAccountTv == null) {
        break missingId;
      }

      id = R.id.account_info_confirm_btn;
      TextView accountInfoConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoConfirmBtn == null) {
        break missingId;
      }

      id = R.id.account_info_password_tv;
      TextView accountInfoPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPasswordTv == null) {
        break missingId;
      }

      id = R.id.code_error_ll;
      LinearLayout codeErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorLl == null) {
        break missingId;
      }

      id = R.id.login_skip_ll;
      LinearLayout loginSkipLl = ViewBindings.findChildViewById(rootView, id);
      if (loginSkipLl == null) {
        break missingId;
      }

      return new ActivityAcountInfoBinding((LinearLayout) rootView, accountInfoAccountTv,
          accountInfoConfirmBtn, accountInfoPasswordTv, codeErrorLl, loginSkipLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
