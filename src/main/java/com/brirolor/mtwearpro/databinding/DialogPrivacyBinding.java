/*
 * Turns the dialog_privacy layout into an object with typed fields. bind finds the agreement and
 * privacy TextViews by id under a LinearLayout root. It returns a binding only when both are
 * present, and otherwise throws with the name of the first absent id. Both inflate overloads end
 * in bind.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView welcomeAgreementTv;

  @NonNull
  public final TextView welcomePrivacyTv;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView welcomeAgreementTv, @NonNull TextView welcomePrivacyTv) {
    this.rootView = rootView;
    this.welcomeAgreementTv = welcomeAgreementTv;
    this.welcomePrivacyTv = welcomePrivacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is attached by addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.welcome_agreement_tv;
      TextView welcomeAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAgreementTv == null) {
        break missingId;
      }

      // This lookup runs only after the agreement text is found, so if both are missing only
      // welcome_agreement_tv appears in the error.
      id = R.id.welcome_privacy_tv;
      TextView welcomePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomePrivacyTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, welcomeAgreementTv,
          welcomePrivacyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
