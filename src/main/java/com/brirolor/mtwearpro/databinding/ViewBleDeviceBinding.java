/*
 * Binds R.layout.view_ble_device, a LinearLayout root with two TextViews, one for a scanned
 * device's MAC address and one for its name. inflate creates the tree and calls bind. bind
 * resolves both views by id and throws a NullPointerException naming the first one it cannot find.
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

/**
 * 蓝牙设备扫描到的设备布局
 */
public final class ViewBleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleDeviceMacTv;

  @NonNull
  public final TextView bleDeviceNameTv;

  private ViewBleDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView bleDeviceMacTv,
      @NonNull TextView bleDeviceNameTv) {
    this.rootView = rootView;
    this.bleDeviceMacTv = bleDeviceMacTv;
    this.bleDeviceNameTv = bleDeviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // manual addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBleDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The MAC view is looked up first, so if both views are absent the error names
    // ble_device_mac_tv.
    missingId: {
      id = R.id.ble_device_mac_tv;
      TextView bleDeviceMacTv = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceMacTv == null) {
        break missingId;
      }

      id = R.id.ble_device_name_tv;
      TextView bleDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ViewBleDeviceBinding((LinearLayout) rootView, bleDeviceMacTv, bleDeviceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
