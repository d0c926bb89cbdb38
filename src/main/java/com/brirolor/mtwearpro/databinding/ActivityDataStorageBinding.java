/*
 * Binds the activity_data_storage layout, rooted at a RelativeLayout, to two radio buttons, a
 * confirm button, a check box, a text view, a linear layout, a plain view and an image view.
 * inflate builds the view tree and hands it to bind. bind looks each ID up in declaration order
 * and constructs the binding only when all eight are present. The binding holds references only
 * and reads or sets no checked state on the radio buttons or check box.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityDataStorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton dataStorageCloudRadioBtn;

  @NonNull
  public final Button dataStorageConfirmBtn;

  @NonNull
  public final RadioButton dataStorageLocalRadioBtn;

  @NonNull
  public final CheckBox dataStoragePrivacyCb;

  @NonNull
  public final TextView dataStoragePrivacyConfirmTv;

  @NonNull
  public final LinearLayout dataStoragePrivacyLl;

  /**
   * Declared as a plain View, so any view class under data_storage_title satisfies the lookup, and
   * callers must cast it to reach widget-specific methods.
   */
  @NonNull
  public final View dataStorageTitle;

  @NonNull
  public final ImageView permissionDetailImg;

  /**
   * Called from bind only after all eight lookups succeeded; it stores each reference as given.
   */
  private ActivityDataStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton dataStorageCloudRadioBtn, @NonNull Button dataStorageConfirmBtn,
      @NonNull RadioButton dataStorageLocalRadioBtn, @NonNull CheckBox dataStoragePrivacyCb,
      @NonNull TextView dataStoragePrivacyConfirmTv, @NonNull LinearLayout dataStoragePrivacyLl,
      @NonNull View dataStorageTitle, @NonNull ImageView permissionDetailImg) {
    this.rootView = rootView;
    this.dataStorageCloudRadioBtn = dataStorageCloudRadioBtn;
    this.dataStorageConfirmBtn = dataStorageConfirmBtn;
    this.dataStorageLocalRadioBtn = dataStorageLocalRadioBtn;
    this.dataStoragePrivacyCb = dataStoragePrivacyCb;
    this.dataStoragePrivacyConfirmTv = dataStoragePrivacyConfirmTv;
    this.dataStoragePrivacyLl = dataStoragePrivacyLl;
    this.dataStorageTitle = dataStorageTitle;
    this.permissionDetailImg = permissionDetailImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent lets the inflater create layout params for the root; attaching happens
    // separately, so bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_data_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStorageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the cloud radio button is checked first, and a layout
      // missing several views reports only the earliest.
      id = R.id.data_storage_cloud_radio_btn;
      RadioButton dataStorageCloudRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dataStorageCloudRadioBtn == null) {
        break missingId;
      }

      id = R.id.data_storage_confirm_btn;
      Button dataStorageConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dataStorageConfirmBtn == null) {
        break missingId;
      }

      id = R.id.data_storage_local_radio_btn;
      RadioButton dataStorageLocalRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dataStorageLocalRadioBtn == null) {
        break missingId;
      }

      id = R.id.data_storage_privacy_cb;
      CheckBox dataStoragePrivacyCb = ViewBindings.findChildViewById(rootView, id);
      if (dataStoragePrivacyCb == null) {
        break missingId;
      }

      id = R.id.data_storage_privacy_confirm_tv;
      TextView dataStoragePrivacyConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dataStoragePrivacyConfirmTv == null) {
        break missingId;
      }

      id = R.id.data_storage_privacy_ll;
      LinearLayout dataStoragePrivacyLl = ViewBindings.findChildViewById(rootView, id);
      if (dataStoragePrivacyLl == null) {
        break missingId;
      }

      id = R.id.data_storage_title;
      // Because the target type is View, this assignment cannot fail on the view's class. The
      // typed lookups around it throw ClassCastException if their ID belongs to another widget
      // class.
      View dataStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataStorageTitle == null) {
        break missingId;
      }

      id = R.id.permission_detail_img;
      ImageView permissionDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailImg == null) {
        break missingId;
      }

      return new ActivityDataStorageBinding((RelativeLayout) rootView, dataStorageCloudRadioBtn,
          dataStorageConfirmBtn, dataStorageLocalRadioBtn, dataStoragePrivacyCb,
          dataStoragePrivacyConfirmTv, dataStoragePrivacyLl, dataStorageTitle, permissionDetailImg);
    }
    // Example: a layout lacking data_storage_privacy_cb passes the first three lookups, breaks at
    // the fourth, and the message ends in id/data_storage_privacy_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
