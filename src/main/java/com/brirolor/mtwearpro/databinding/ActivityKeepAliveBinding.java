/*
 * Binds the keep-alive screen's layout to typed fields, so callers reach its eleven views without
 * doing their own lookups. A caller can inflate the layout through either inflate method or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each ID in a fixed
 * order and hands every result to the private constructor. The constructor only stores references,
 * so each public field is set once and belongs to the same tree that getRoot returns. If the
 * layout lacks any of the IDs, no binding is returned; a NullPointerException names the first
 * absent ID instead.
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

/**
 * The constructor is private, so instances come only from bind. Each instance holds views from a
 * single inflated tree and keeps no other state.
 */
public final class ActivityKeepAliveBinding implements ViewBinding {
  /**
   * This field is private and typed as LinearLayout because bind casts the root it is given to
   * that type. Callers read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keepAliveDeviceSysTv;

  @NonNull
  public final TextView keepAliveLockAppTv;

  @NonNull
  public final LinearLayout keepAliveLockLl;

  @NonNull
  public final LinearLayout keepAlivePowerLl;

  @NonNull
  public final TextView keepAlivePowerManagerTv;

  @NonNull
  public final TextView keepAliveSetPowerTv;

  @NonNull
  public final TextView keepAliveSetStartingTv;

  @NonNull
  public final LinearLayout keepAliveStartingLl;

  @NonNull
  public final TextView keepAliveStartingTv;

  @NonNull
  public final ImageView keepAliveSwitchImg;

  @NonNull
  public final TextView keepAliveSysSettingTv;

  private ActivityKeepAliveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keepAliveDeviceSysTv, @NonNull TextView keepAliveLockAppTv,
      @NonNull LinearLayout keepAliveLockLl, @NonNull LinearLayout keepAlivePowerLl,
      @NonNull TextView keepAlivePowerManagerTv, @NonNull TextView keepAliveSetPowerTv,
      @NonNull TextView keepAliveSetStartingTv, @NonNull LinearLayout keepAliveStartingLl,
      @NonNull TextView keepAliveStartingTv, @NonNull ImageView keepAliveSwitchImg,
      @NonNull TextView keepAliveSysSettingTv) {
    // The constructor only assigns references, so no view is measured, changed or rearranged here.
    this.rootView = rootView;
    this.keepAliveDeviceSysTv = keepAliveDeviceSysTv;
    this.keepAliveLockAppTv = keepAliveLockAppTv;
    this.keepAliveLockLl = keepAliveLockLl;
    this.keepAlivePowerLl = keepAlivePowerLl;
    this.keepAlivePowerManagerTv = keepAlivePowerManagerTv;
    this.keepAliveSetPowerTv = keepAliveSetPowerTv;
    this.keepAliveSetStartingTv = keepAliveSetStartingTv;
    this.keepAliveStartingLl = keepAliveStartingLl;
    this.keepAliveStartingTv = keepAliveStartingTv;
    this.keepAliveSwitchImg = keepAliveSwitchImg;
    this.keepAliveSysSettingTv = keepAliveSysSettingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepAliveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the tree
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted. Here parent only supplies
    // layout params, and addView below does the attaching. That way root is always the layout's
    // own root and never the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_keep_alive, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepAliveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID behind for the
    // message. For example, if keep_alive_device_sys_tv is found but keep_alive_lock_app_tv is
    // not, id stays R.id.keep_alive_lock_app_tv and no later ID is tried.
    missingId: {
      id = R.id.keep_alive_device_sys_tv;
      // The lookup searches below rootView and returns a generic type that is cast to the declared
      // variable here. A view of another class under this ID therefore throws ClassCastException
      // rather than breaking out.
      TextView keepAliveDeviceSysTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveDeviceSysTv == null) {
        break missingId;
      }

      id = R.id.keep_alive_lock_app_tv;
      TextView keepAliveLockAppTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveLockAppTv == null) {
        break missingId;
      }

      id = R.id.keep_alive_lock_ll;
      LinearLayout keepAliveLockLl = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveLockLl == null) {
        break missingId;
      }

      id = R.id.keep_alive_power_ll;
      LinearLayout keepAlivePowerLl = ViewBindings.findChildViewById(rootView, id);
      if (keepAlivePowerLl == null) {
        break missingId;
      }

      id = R.id.keep_alive_power_manager_tv;
      TextView keepAlivePowerManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAlivePowerManagerTv == null) {
        break missingId;
      }

      id = R.id.keep_alive_set_power_tv;
      TextView keepAliveSetPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveSetPowerTv == null) {
        break missingId;
      }

      id = R.id.keep_alive_set_starting_tv;
      TextView keepAliveSetStartingTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveSetStartingTv == null) {
        break missingId;
      }

      id = R.id.keep_alive_starting_ll;
      LinearLayout keepAliveStartingLl = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveStartingLl == null) {
        break missingId;
      }

      id = R.id.keep_alive_starting_tv;
      TextView keepAliveStartingTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveStartingTv == null) {
        break missingId;
      }

      id = R.id.keep_alive_switch_img;
      ImageView keepAliveSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveSwitchImg == null) {
        break missingId;
      }

      id = R.id.keep_alive_sys_setting_tv;
      TextView keepAliveSysSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveSysSettingTv == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed. The cast requires the root
      // itself to be a LinearLayout.
      return new ActivityKeepAliveBinding((LinearLayout) rootView, keepAliveDeviceSysTv,
          keepAliveLockAppTv, keepAliveLockLl, keepAlivePowerLl, keepAlivePowerManagerTv,
          keepAliveSetPowerTv, keepAliveSetStartingTv, keepAliveStartingLl, keepAliveStartingTv,
          keepAliveSwitchImg, keepAliveSysSettingTv);
    }
    // The numeric ID is turned into its resource name so the message shows the layout's ID text
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
