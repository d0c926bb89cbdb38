/*
 * Binds R.layout.layout_health_care_title_pop, a LinearLayout root with three MarqueeTextView
 * children for the explanation, member-management and QR-code entries. Either inflate overload
 * produces the tree and calls bind. bind resolves the children by id in that order and builds the
 * binding only when all three exist.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * 健康关爱标题弹窗
 */
public final class LayoutHealthCareTitlePopBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView healthCarePopExplanation;

  @NonNull
  public final MarqueeTextView healthCarePopMemberManagement;

  @NonNull
  public final MarqueeTextView healthCarePopQrCode;

  private LayoutHealthCareTitlePopBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView healthCarePopExplanation,
      @NonNull MarqueeTextView healthCarePopMemberManagement,
      @NonNull MarqueeTextView healthCarePopQrCode) {
    this.rootView = rootView;
    this.healthCarePopExplanation = healthCarePopExplanation;
    this.healthCarePopMemberManagement = healthCarePopMemberManagement;
    this.healthCarePopQrCode = healthCarePopQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthCareTitlePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthCareTitlePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the returned view is the layout root
    // even when attaching, since attachment is done by hand next.
    View root = inflater.inflate(R.layout.layout_health_care_title_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthCareTitlePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup, so after a break the error path reports the exact view
    // that was not found. Lookups stop at the first absent one.
    missingId: {
      id = R.id.health_care_pop_explanation;
      MarqueeTextView healthCarePopExplanation = ViewBindings.findChildViewById(rootView, id);
      if (healthCarePopExplanation == null) {
        break missingId;
      }

      id = R.id.health_care_pop_member_management;
      MarqueeTextView healthCarePopMemberManagement = ViewBindings.findChildViewById(rootView, id);
      if (healthCarePopMemberManagement == null) {
        break missingId;
      }

      id = R.id.health_care_pop_qr_code;
      MarqueeTextView healthCarePopQrCode = ViewBindings.findChildViewById(rootView, id);
      if (healthCarePopQrCode == null) {
        break missingId;
      }

      // All three children are non-null at this point, which is what lets the fields be declared
      // @NonNull.
      return new LayoutHealthCareTitlePopBinding((LinearLayout) rootView, healthCarePopExplanation,
          healthCarePopMemberManagement, healthCarePopQrCode);
    }
    // Throws a NullPointerException whose message ends with that view's resource name, e.g.
    // com.brirolor.mtwearpro:id/health_care_pop_qr_code when only the QR-code item is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
