/*
 * Binds the permission detail screen: after R.layout.activity_permission_detail is inflated, bind
 * resolves six descendant views by id and keeps them in public final fields beside the
 * LinearLayout root. Callers get an instance from one of the inflate overloads, which end in bind,
 * or by calling bind on a view they inflated themselves. A missing view stops construction with a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityPermissionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout permissionDetailGoSettingLl;

  @NonNull
  public final TextView permissionDetailGoSettingTv;

  @NonNull
  public final ImageView permissionDetailImg;

  @NonNull
  public final TextView permissionDetailReadPrivacyTv;

  @NonNull
  public final TextView permissionDetailReasonDesTv;

  @NonNull
  public final TextView permissionDetailReasonTitleTv;

  /**
   * Only bind calls this, passing views it has already null-checked, so the NonNull fields hold.
   */
  private ActivityPermissionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionDetailGoSettingLl,
      @NonNull TextView permissionDetailGoSettingTv, @NonNull ImageView permissionDetailImg,
      @NonNull TextView permissionDetailReadPrivacyTv,
      @NonNull TextView permissionDetailReasonDesTv,
      @NonNull TextView permissionDetailReasonTitleTv) {
    this.rootView = rootView;
    this.permissionDetailGoSettingLl = permissionDetailGoSettingLl;
    this.permissionDetailGoSettingTv = permissionDetailGoSettingTv;
    this.permissionDetailImg = permissionDetailImg;
    this.permissionDetailReadPrivacyTv = permissionDetailReadPrivacyTv;
    this.permissionDetailReasonDesTv = permissionDetailReasonDesTv;
    this.permissionDetailReasonTitleTv = permissionDetailReasonTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, and
    // any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_permission_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in order, and each failure breaks out of this block with id still set to the
    // failed lookup, skipping the return. Success returns from inside the block.
    missingId: {
      id = R.id.permission_detail_go_setting_ll;
      LinearLayout permissionDetailGoSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailGoSettingLl == null) {
        break missingId;
      }

      id = R.id.permission_detail_go_setting_tv;
      TextView permissionDetailGoSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailGoSettingTv == null) {
        break missingId;
      }

      id = R.id.permission_detail_img;
      ImageView permissionDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailImg == null) {
        break missingId;
      }

      id = R.id.permission_detail_read_privacy_tv;
      TextView permissionDetailReadPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailReadPrivacyTv == null) {
        break missingId;
      }

      id = R.id.permission_detail_reason_des_tv;
      TextView permissionDetailReasonDesTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailReasonDesTv == null) {
        break missingId;
      }

      id = R.id.permission_detail_reason_title_tv;
      TextView permissionDetailReasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailReasonTitleTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type, even when all six children were found.
      return new ActivityPermissionDetailBinding((LinearLayout) rootView,
          permissionDetailGoSettingLl, permissionDetailGoSettingTv, permissionDetailImg,
          permissionDetailReadPrivacyTv, permissionDetailReasonDesTv, permissionDetailReasonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
