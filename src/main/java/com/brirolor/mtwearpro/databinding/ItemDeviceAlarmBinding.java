/*
 * Binds the device alarm row layout, giving typed access to a ShadowLayout container, two text
 * views and a checkbox. The inflate overloads create the tree from R.layout.item_device_alarm and
 * hand it to bind, which must find all four children before the private constructor runs, so a
 * binding never holds a null view.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.brirolor.mtwearpro.R;

public final class ItemDeviceAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShadowLayout, so the layout must use that class for this ID or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout deviceAlarmContainerRl;

  @NonNull
  public final TextView deviceAlarmRepeatTv;

  @NonNull
  public final CheckBox deviceAlarmSwitchCb;

  @NonNull
  public final TextView deviceAlarmTimeTv;

  private ItemDeviceAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout deviceAlarmContainerRl, @NonNull TextView deviceAlarmRepeatTv,
      @NonNull CheckBox deviceAlarmSwitchCb, @NonNull TextView deviceAlarmTimeTv) {
    this.rootView = rootView;
    this.deviceAlarmContainerRl = deviceAlarmContainerRl;
    this.deviceAlarmRepeatTv = deviceAlarmRepeatTv;
    this.deviceAlarmSwitchCb = deviceAlarmSwitchCb;
    this.deviceAlarmTimeTv = deviceAlarmTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params for the root; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_device_alarm, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAlarmBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    // Lookups run container, repeat text, checkbox, time text; e.g. a layout lacking
    // device_alarm_switch_cb fails with id holding R.id.device_alarm_switch_cb and
    // device_alarm_time_tv never checked.
    missingId: {
      id = R.id.device_alarm_container_rl;
      ShadowLayout deviceAlarmContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmContainerRl == null) {
        break missingId;
      }

      id = R.id.device_alarm_repeat_tv;
      TextView deviceAlarmRepeatTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmRepeatTv == null) {
        break missingId;
      }

      id = R.id.device_alarm_switch_cb;
      CheckBox deviceAlarmSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_time_tv;
      TextView deviceAlarmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmTimeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found.
      return new ItemDeviceAlarmBinding((LinearLayout) rootView, deviceAlarmContainerRl,
          deviceAlarmRepeatTv, deviceAlarmSwitchCb, deviceAlarmTimeTv);
    }
    // The thrown message carries the resource name of the one ID that failed, not a list of every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
