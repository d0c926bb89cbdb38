/*
 * Binds the activity_drink_water_remind_setting layout: a LinearLayout root, two CheckBoxes, three
 * TextViews, six RelativeLayout rows and one MarqueeTextView. inflate builds the view tree and
 * passes it to bind. bind resolves each child by id in a fixed order and calls the private
 * constructor only when all twelve were found. A missing child ends binding with a
 * NullPointerException naming that id's resource, so callers never see a binding with an empty
 * field.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ActivityDrinkWaterRemindSettingBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNoDisturbing;

  @NonNull
  public final CheckBox cbSedentarySwitch;

  @NonNull
  public final TextView itemTvSedentaryEndTime;

  @NonNull
  public final TextView itemTvSedentaryStartTime;

  @NonNull
  public final TextView itemTvSedentaryTime;

  @NonNull
  public final RelativeLayout rlNoDisturbingSwitch;

  @NonNull
  public final RelativeLayout rlSedentaryEndTime;

  @NonNull
  public final RelativeLayout rlSedentaryRepeatTime;

  @NonNull
  public final RelativeLayout rlSedentaryStartTime;

  @NonNull
  public final RelativeLayout rlSedentarySwitch;

  @NonNull
  public final RelativeLayout rlSedentaryTime;

  /**
   * Typed as MarqueeTextView, so the view under tv_report_value must be that class or a subclass.
   * Otherwise assigning the lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvReportValue;

  /**
   * Private, so every instance comes out of bind with each of the twelve children already found.
   * The six RelativeLayout parameters sit side by side, so their order must match the call in
   * bind.
   */
  private ActivityDrinkWaterRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNoDisturbing, @NonNull CheckBox cbSedentarySwitch,
      @NonNull TextView itemTvSedentaryEndTime, @NonNull TextView itemTvSedentaryStartTime,
      @NonNull TextView itemTvSedentaryTime, @NonNull RelativeLayout rlNoDisturbingSwitch,
      @NonNull RelativeLayout rlSedentaryEndTime,
      @NonNull RelativeLayout rlSedentaryRepeatTime,
      @NonNull RelativeLayout rlSedentaryStartTime, @NonNull RelativeLayout rlSedentarySwitch,
      @NonNull RelativeLayout rlSedentaryTime, @NonNull MarqueeTextView tvReportValue) {
    this.rootView = rootView;
    this.cbNoDisturbing = cbNoDisturbing;
    this.cbSedentarySwitch = cbSedentarySwitch;
    this.itemTvSedentaryEndTime = itemTvSedentaryEndTime;
    this.itemTvSedentaryStartTime = itemTvSedentaryStartTime;
    this.itemTvSedentaryTime = itemTvSedentaryTime;
    this.rlNoDisturbingSwitch = rlNoDisturbingSwitch;
    this.rlSedentaryEndTime = rlSedentaryEndTime;
    this.rlSedentaryRepeatTime = rlSedentaryRepeatTime;
    this.rlSedentaryStartTime = rlSedentaryStartTime;
    this.rlSedentarySwitch = rlSedentarySwitch;
    this.rlSedentaryTime = rlSedentaryTime;
    this.tvReportValue = tvReportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkWaterRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkWaterRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always calls the inflater with attach false, so the given parent only shapes the layout
    // params. Attaching happens separately below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_drink_water_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterRemindSettingBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each step sets id first and then checks for null, so on a break id still names the missing
    // view. For example, if only rl_sedentary_repeat_time is absent, the first seven lookups pass
    // and id stops at R.id.rl_sedentary_repeat_time.
    missingId: {
      id = R.id.cb_no_disturbing;
      CheckBox cbNoDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (cbNoDisturbing == null) {
        break missingId;
      }

      id = R.id.cb_sedentary_switch;
      CheckBox cbSedentarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSedentarySwitch == null) {
        break missingId;
      }

      id = R.id.item_tv_sedentary_end_time;
      TextView itemTvSedentaryEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSedentaryEndTime == null) {
        break missingId;
      }

      id = R.id.item_tv_sedentary_start_time;
      TextView itemTvSedentaryStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSedentaryStartTime == null) {
        break missingId;
      }

      id = R.id.item_tv_sedentary_time;
      TextView itemTvSedentaryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSedentaryTime == null) {
        break missingId;
      }

      id = R.id.rl_no_disturbing_switch;
      RelativeLayout rlNoDisturbingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDisturbingSwitch == null) {
        break missingId;
      }

      id = R.id.rl_sedentary_end_time;
      RelativeLayout rlSedentaryEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryEndTime == null) {
        break missingId;
      }

      id = R.id.rl_sedentary_repeat_time;
      RelativeLayout rlSedentaryRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryRepeatTime == null) {
        break missingId;
      }

      id = R.id.rl_sedentary_start_time;
      RelativeLayout rlSedentaryStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryStartTime == null) {
        break missingId;
      }

      id = R.id.rl_sedentary_switch;
      RelativeLayout rlSedentarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentarySwitch == null) {
        break missingId;
      }

      id = R.id.rl_sedentary_time;
      RelativeLayout rlSedentaryTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryTime == null) {
        break missingId;
      }

      // The last lookup. When it returns non-null, every required child has been found.
      id = R.id.tv_report_value;
      MarqueeTextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root class ends bind with a
      // ClassCastException, not the missing-view error.
      return new ActivityDrinkWaterRemindSettingBinding((LinearLayout) rootView, cbNoDisturbing,
          cbSedentarySwitch, itemTvSedentaryEndTime, itemTvSedentaryStartTime, itemTvSedentaryTime,
          rlNoDisturbingSwitch, rlSedentaryEndTime, rlSedentaryRepeatTime, rlSedentaryStartTime,
          rlSedentarySwitch, rlSedentaryTime, tvReportValue);
    }
    // The resource name gives the message the readable package:id/name form, not the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
