/*
 * Binds the views of the fragment_device layout to typed, final fields, so callers can reach each
 * one without repeated lookups. A binding is made either by inflate, which inflates the layout and
 * passes its root to bind, or by calling bind directly on a view that already holds the layout.
 * bind looks up each expected child by ID in a fixed order and stops at the first one that is
 * absent, throwing an exception. If all are present, it hands every view to the private
 * constructor, which only stores them. The root LinearLayout is kept twice: as rootView, which
 * getRoot returns, and as the public field deviceFragmentLl.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding always refers to the views of the one layout instance it was built from, and a freshly
 * inflated layout needs a fresh binding.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * The top view of the bound layout, returned by getRoot; it is the same object as
   * deviceFragmentLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceBatteryPercentTv;

  @NonNull
  public final LinearLayout deviceConnectLl;

  /**
   * Not looked up by ID: bind sets it by casting the root view itself, so it and rootView always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout deviceFragmentLl;

  @NonNull
  public final RelativeLayout deviceInfoAddRl;

  @NonNull
  public final LinearLayout deviceSetLl;

  @NonNull
  public final View eventLineV;

  @NonNull
  public final ImageView fragmentDeviceBatteryImg;

  @NonNull
  public final RelativeLayout fragmentDeviceBindRl;

  @NonNull
  public final LinearLayout fragmentDeviceBindTextLl;

  @NonNull
  public final RelativeLayout fragmentDeviceDialTestRl;

  @NonNull
  public final LinearLayout fragmentDeviceDisconnectAddLl;

  /**
   * Only the view reference is held here; this binding sets no adapter or layout manager, so
   * whatever uses it has to configure those.
   */
  @NonNull
  public final RecyclerView fragmentDeviceFunctionRecycler;

  @NonNull
  public final ImageView fragmentDeviceHealthSettingImg;

  @NonNull
  public final RelativeLayout fragmentDeviceHealthSettingRl;

  @NonNull
  public final ImageView fragmentDeviceHourSystemImg;

  @NonNull
  public final LinearLayout fragmentDeviceHourSystemLl;

  @NonNull
  public final TextView fragmentDeviceHourSystemTv;

  @NonNull
  public final ImageView fragmentDeviceInfoImg;

  @NonNull
  public final LinearLayout fragmentDeviceInfoLl;

  @NonNull
  public final ImageView fragmentDeviceKeepAliveImg;

  @NonNull
  public final RelativeLayout fragmentDeviceKeepAliveRl;

  @NonNull
  public final TextView fragmentDeviceMacTv;

  @NonNull
  public final TextView fragmentDeviceNameTv;

  @NonNull
  public final ImageView fragmentDeviceNotificationImg;

  @NonNull
  public final RelativeLayout fragmentDeviceNotificationRl;

  @NonNull
  public final RelativeLayout fragmentDeviceOtaTestRl;

  @NonNull
  public final ImageView fragmentDeviceProfileImg;

  @NonNull
  public final LinearLayout fragmentDeviceProfileLl;

  @NonNull
  public final TextView fragmentDeviceProfileTv;

  @NonNull
  public final ImageView fragmentDeviceScanImg;

  @NonNull
  public final ImageView fragmentDeviceSmartReminderImg;

  @NonNull
  public final RelativeLayout fragmentDeviceSmartReminderRl;

  @NonNull
  public final ImageView fragmentDeviceStatesImg;

  @NonNull
  public final TextView fragmentDeviceStatesTv;

  /**
   * Typed as the MarqueeTextView from com.ys.module.view, so the layout must declare that class at
   * this ID; a plain TextView there makes bind fail with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final MarqueeTextView fragmentDeviceUnbindTv;

  @NonNull
  public final ImageView fragmentDeviceWearingImg;

  @NonNull
  public final LinearLayout fragmentDeviceWearingLl;

  @NonNull
  public final TextView fragmentDeviceWearingTv;

  /**
   * Declared as a plain View, as eventLineV is, so any view class at this ID satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceBatteryPercentTv, @NonNull LinearLayout deviceConnectLl,
      @NonNull LinearLayout deviceFragmentLl, @NonNull RelativeLayout deviceInfoAddRl,
      @NonNull LinearLayout deviceSetLl, @NonNull View eventLineV,
      @NonNull ImageView fragmentDeviceBatteryImg, @NonNull RelativeLayout fragmentDeviceBindRl,
      @NonNull LinearLayout fragmentDeviceBindTextLl,
      @NonNull RelativeLayout fragmentDeviceDialTestRl,
      @NonNull LinearLayout fragmentDeviceDisconnectAddLl,
      @NonNull RecyclerView fragmentDeviceFunctionRecycler,
      @NonNull ImageView fragmentDeviceHealthSettingImg,
      @NonNull RelativeLayout fragmentDeviceHealthSettingRl,
      @NonNull ImageView fragmentDeviceHourSystemImg, @NonNull LinearLayout fragmentDeviceHourSystemLl,
      @NonNull TextView fragmentDeviceHourSystemTv, @NonNull ImageView fragmentDeviceInfoImg,
      @NonNull LinearLayout fragmentDeviceInfoLl, @NonNull ImageView fragmentDeviceKeepAliveImg,
      @NonNull RelativeLayout fragmentDeviceKeepAliveRl, @NonNull TextView fragmentDeviceMacTv,
      @NonNull TextView fragmentDeviceNameTv, @NonNull ImageView fragmentDeviceNotificationImg,
      @NonNull RelativeLayout fragmentDeviceNotificationRl,
      @NonNull RelativeLayout fragmentDeviceOtaTestRl, @NonNull ImageView fragmentDeviceProfileImg,
      @NonNull LinearLayout fragmentDeviceProfileLl, @NonNull TextView fragmentDeviceProfileTv,
      @NonNull ImageView fragmentDeviceScanImg, @NonNull ImageView fragmentDeviceSmartReminderImg,
      @NonNull RelativeLayout fragmentDeviceSmartReminderRl,
      @NonNull ImageView fragmentDeviceStatesImg, @NonNull TextView fragmentDeviceStatesTv,
      @NonNull MarqueeTextView fragmentDeviceUnbindTv, @NonNull ImageView fragmentDeviceWearingImg,
      @NonNull LinearLayout fragmentDeviceWearingLl, @NonNull TextView fragmentDeviceWearingTv,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.deviceBatteryPercentTv = deviceBatteryPercentTv;
    this.deviceConnectLl = deviceConnectLl;
    this.deviceFragmentLl = deviceFragmentLl;
    this.deviceInfoAddRl = deviceInfoAddRl;
    this.deviceSetLl = deviceSetLl;
    this.eventLineV = eventLineV;
    this.fragmentDeviceBatteryImg = fragmentDeviceBatteryImg;
    this.fragmentDeviceBindRl = fragmentDeviceBindRl;
    this.fragmentDeviceBindTextLl = fragmentDeviceBindTextLl;
    this.fragmentDeviceDialTestRl = fragmentDeviceDialTestRl;
    this.fragmentDeviceDisconnectAddLl = fragmentDeviceDisconnectAddLl;
    this.fragmentDeviceFunctionRecycler = fragmentDeviceFunctionRecycler;
    this.fragmentDeviceHealthSettingImg = fragmentDeviceHealthSettingImg;
    this.fragmentDeviceHealthSettingRl = fragmentDeviceHealthSettingRl;
    this.fragmentDeviceHourSystemImg = fragmentDeviceHourSystemImg;
    this.fragmentDeviceHourSystemLl = fragmentDeviceHourSystemLl;
    this.fragmentDeviceHourSystemTv = fragmentDeviceHourSystemTv;
    this.fragmentDeviceInfoImg = fragmentDeviceInfoImg;
    this.fragmentDeviceInfoLl = fragmentDeviceInfoLl;
    this.fragmentDeviceKeepAliveImg = fragmentDeviceKeepAliveImg;
    this.fragmentDeviceKeepAliveRl = fragmentDeviceKeepAliveRl;
    this.fragmentDeviceMacTv = fragmentDeviceMacTv;
    this.fragmentDeviceNameTv = fragmentDeviceNameTv;
    this.fragmentDeviceNotificationImg = fragmentDeviceNotificationImg;
    this.fragmentDeviceNotificationRl = fragmentDeviceNotificationRl;
    this.fragmentDeviceOtaTestRl = fragmentDeviceOtaTestRl;
    this.fragmentDeviceProfileImg = fragmentDeviceProfileImg;
    this.fragmentDeviceProfileLl = fragmentDeviceProfileLl;
    this.fragmentDeviceProfileTv = fragmentDeviceProfileTv;
    this.fragmentDeviceScanImg = fragmentDeviceScanImg;
    this.fragmentDeviceSmartReminderImg = fragmentDeviceSmartReminderImg;
    this.fragmentDeviceSmartReminderRl = fragmentDeviceSmartReminderRl;
    this.fragmentDeviceStatesImg = fragmentDeviceStatesImg;
    this.fragmentDeviceStatesTv = fragmentDeviceStatesTv;
    this.fragmentDeviceUnbindTv = fragmentDeviceUnbindTv;
    this.fragmentDeviceWearingImg = fragmentDeviceWearingImg;
    this.fragmentDeviceWearingLl = fragmentDeviceWearingLl;
    this.fragmentDeviceWearingTv = fragmentDeviceWearingTv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root's
   * layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference, so repeated calls give back the same view that was passed to
    // bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
   * root's layout_* attributes into LayoutParams, so the caller supplies those when adding the
   * root somewhere.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * When it is false, parent may be null and serves only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind needs the
    // inflated LinearLayout. Attaching by hand afterwards keeps both the parent-derived
    // LayoutParams and the right view to bind.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      // The root is added with the LayoutParams that inflate built from parent on the line above.
      parent.addView(root);
    }
    // If a required child is absent, bind throws at this point, and a root attached just above
    // stays in parent.
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout and returns a binding over it. It throws rather
   * than returning a partly filled binding, so every field of a binding it returns is non-null.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it, so
    // falling out of the block is the failure path, handled after it.
    missingId: {
      // id is set before each lookup, not after, so after a break it still holds the ID of the
      // view that was not found, which the error message then names. Lookups run in the listed
      // order, so when several views are absent only the first is reported: if both event_line_v
      // and view_status_bar are missing, the message names event_line_v.
      id = R.id.device_battery_percent_tv;
      // ViewBindings.findChildViewById searches beneath rootView's children and returns null when
      // nothing matches. Its result is assigned without a checked cast, so a view of the wrong
      // class at this ID fails with a ClassCastException on this line instead of reaching the null
      // check.
      TextView deviceBatteryPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceBatteryPercentTv == null) {
        break missingId;
      }

      id = R.id.device_connect_ll;
      LinearLayout deviceConnectLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectLl == null) {
        break missingId;
      }

      // The root is not located through findChildViewById, which searches only its children and
      // never matches rootView itself, so it is cast directly. A root that is not a LinearLayout
      // throws ClassCastException here, but only once the two lookups above have succeeded;
      // otherwise the missing-view exception comes first.
      LinearLayout deviceFragmentLl = (LinearLayout) rootView;

      id = R.id.device_info_add_rl;
      RelativeLayout deviceInfoAddRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoAddRl == null) {
        break missingId;
      }

      id = R.id.device_set_ll;
      LinearLayout deviceSetLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetLl == null) {
        break missingId;
      }

      id = R.id.event_line_v;
      View eventLineV = ViewBindings.findChildViewById(rootView, id);
      if (eventLineV == null) {
        break missingId;
      }

      id = R.id.fragment_device_battery_img;
      ImageView fragmentDeviceBatteryImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBatteryImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_rl;
      RelativeLayout fragmentDeviceBindRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_text_ll;
      LinearLayout fragmentDeviceBindTextLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindTextLl == null) {
        break missingId;
      }

      id = R.id.fragment_device_dial_test_rl;
      RelativeLayout fragmentDeviceDialTestRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceDialTestRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_disconnect_add_ll;
      LinearLayout fragmentDeviceDisconnectAddLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceDisconnectAddLl == null) {
        break missingId;
      }

      id = R.id.fragment_device_function_recycler;
      RecyclerView fragmentDeviceFunctionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceFunctionRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_device_health_setting_img;
      ImageView fragmentDeviceHealthSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceHealthSettingImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_health_setting_rl;
      RelativeLayout fragmentDeviceHealthSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceHealthSettingRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_hour_system_img;
      ImageView fragmentDeviceHourSystemImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceHourSystemImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_hour_system_ll;
      LinearLayout fragmentDeviceHourSystemLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceHourSystemLl == null) {
        break missingId;
      }

      id = R.id.fragment_device_hour_system_tv;
      TextView fragmentDeviceHourSystemTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceHourSystemTv == null) {
        break missingId;
      }

      id = R.id.fragment_device_info_img;
      ImageView fragmentDeviceInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceInfoImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_info_ll;
      LinearLayout fragmentDeviceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceInfoLl == null) {
        break missingId;
      }

      id = R.id.fragment_device_keep_alive_img;
      ImageView fragmentDeviceKeepAliveImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceKeepAliveImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_keep_alive_rl;
      RelativeLayout fragmentDeviceKeepAliveRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceKeepAliveRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_mac_tv;
      TextView fragmentDeviceMacTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceMacTv == null) {
        break missingId;
      }

      id = R.id.fragment_device_name_tv;
      TextView fragmentDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_device_notification_img;
      ImageView fragmentDeviceNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceNotificationImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_notification_rl;
      RelativeLayout fragmentDeviceNotificationRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceNotificationRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_ota_test_rl;
      RelativeLayout fragmentDeviceOtaTestRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceOtaTestRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_profile_img;
      ImageView fragmentDeviceProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceProfileImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_profile_ll;
      LinearLayout fragmentDeviceProfileLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceProfileLl == null) {
        break missingId;
      }

      id = R.id.fragment_device_profile_tv;
      TextView fragmentDeviceProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceProfileTv == null) {
        break missingId;
      }

      id = R.id.fragment_device_scan_img;
      ImageView fragmentDeviceScanImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceScanImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_smart_reminder_img;
      ImageView fragmentDeviceSmartReminderImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceSmartReminderImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_smart_reminder_rl;
      RelativeLayout fragmentDeviceSmartReminderRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceSmartReminderRl == null) {
        break missingId;
      }

      id = R.id.fragment_device_states_img;
      ImageView fragmentDeviceStatesImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceStatesImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_states_tv;
      TextView fragmentDeviceStatesTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceStatesTv == null) {
        break missingId;
      }

      id = R.id.fragment_device_unbind_tv;
      MarqueeTextView fragmentDeviceUnbindTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceUnbindTv == null) {
        break missingId;
      }

      id = R.id.fragment_device_wearing_img;
      ImageView fragmentDeviceWearingImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceWearingImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_wearing_ll;
      LinearLayout fragmentDeviceWearingLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceWearingLl == null) {
        break missingId;
      }

      id = R.id.fragment_device_wearing_tv;
      TextView fragmentDeviceWearingTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceWearingTv == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view was found, so control goes
      // on to the return below.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the constructor receives the same object
      // twice, once as the root and once as deviceFragmentLl.
      return new FragmentDeviceBinding((LinearLayout) rootView, deviceBatteryPercentTv,
          deviceConnectLl, deviceFragmentLl, deviceInfoAddRl, deviceSetLl, eventLineV,
          fragmentDeviceBatteryImg, fragmentDeviceBindRl, fragmentDeviceBindTextLl,
          fragmentDeviceDialTestRl, fragmentDeviceDisconnectAddLl, fragmentDeviceFunctionRecycler,
          fragmentDeviceHealthSettingImg, fragmentDeviceHealthSettingRl, fragmentDeviceHourSystemImg,
          fragmentDeviceHourSystemLl, fragmentDeviceHourSystemTv, fragmentDeviceInfoImg,
          fragmentDeviceInfoLl, fragmentDeviceKeepAliveImg, fragmentDeviceKeepAliveRl,
          fragmentDeviceMacTv, fragmentDeviceNameTv, fragmentDeviceNotificationImg,
          fragmentDeviceNotificationRl, fragmentDeviceOtaTestRl, fragmentDeviceProfileImg,
          fragmentDeviceProfileLl, fragmentDeviceProfileTv, fragmentDeviceScanImg,
          fragmentDeviceSmartReminderImg, fragmentDeviceSmartReminderRl, fragmentDeviceStatesImg,
          fragmentDeviceStatesTv, fragmentDeviceUnbindTv, fragmentDeviceWearingImg,
          fragmentDeviceWearingLl, fragmentDeviceWearingTv, viewStatusBar);
    }
    // This line is reached only through a break, which means some required view was absent.
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.brirolor.mtwearpro:id/device_connect_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding on this path, and the views found before the failure are dropped,
    // since they were held only in locals of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
