/*
 * Binds the activity_device_ota layout, a LinearLayout root with three text views, an image view,
 * a button and an OtaProgressView. The two inflate overloads create the tree and pass it to bind,
 * which checks the six IDs in order and throws naming the first absent one. Only a complete set
 * reaches the private constructor. The binding exposes the views as final fields and adds no
 * behaviour of its own.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.OtaProgressView;

public final class ActivityDeviceOtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceOtaDesTv;

  @NonNull
  public final TextView deviceOtaFileProgressTv;

  /**
   * Typed as OtaProgressView, so the view under device_ota_progress must be an instance of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtaProgressView deviceOtaProgress;

  @NonNull
  public final ImageView deviceOtaStatesImg;

  @NonNull
  public final TextView deviceOtaTipsTv;

  @NonNull
  public final Button deviceOtaUpdateBtn;

  private ActivityDeviceOtaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceOtaDesTv, @NonNull TextView deviceOtaFileProgressTv,
      @NonNull OtaProgressView deviceOtaProgress, @NonNull ImageView deviceOtaStatesImg,
      @NonNull TextView deviceOtaTipsTv, @NonNull Button deviceOtaUpdateBtn) {
    this.rootView = rootView;
    this.deviceOtaDesTv = deviceOtaDesTv;
    this.deviceOtaFileProgressTv = deviceOtaFileProgressTv;
    this.deviceOtaProgress = deviceOtaProgress;
    this.deviceOtaStatesImg = deviceOtaStatesImg;
    this.deviceOtaTipsTv = deviceOtaTipsTv;
    this.deviceOtaUpdateBtn = deviceOtaUpdateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_ota, parent, false);
    // attachToParent true needs a non-null parent; the root is added after inflation so the
    // returned binding wraps it rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOtaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_ota_des_tv;
      TextView deviceOtaDesTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaDesTv == null) {
        break missingId;
      }

      id = R.id.device_ota_file_progress_tv;
      TextView deviceOtaFileProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaFileProgressTv == null) {
        break missingId;
      }

      // A failure here means both text views before it were found, so the error names
      // device_ota_progress even if later views are also absent.
      id = R.id.device_ota_progress;
      OtaProgressView deviceOtaProgress = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaProgress == null) {
        break missingId;
      }

      id = R.id.device_ota_states_img;
      ImageView deviceOtaStatesImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaStatesImg == null) {
        break missingId;
      }

      id = R.id.device_ota_tips_tv;
      TextView deviceOtaTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaTipsTv == null) {
        break missingId;
      }

      id = R.id.device_ota_update_btn;
      Button deviceOtaUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtaUpdateBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; its class is checked only after
      // all six child lookups.
      return new ActivityDeviceOtaBinding((LinearLayout) rootView, deviceOtaDesTv,
          deviceOtaFileProgressTv, deviceOtaProgress, deviceOtaStatesImg, deviceOtaTipsTv,
          deviceOtaUpdateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
