/*
 * Gives typed, non-null references to the views of the activity_sedentary_remind_setting layout:
 * two CheckBoxes, three TextViews, four RelativeLayouts and a MarqueeTextView. inflate builds the
 * view tree and passes its root to bind. bind finds all ten children by id in a fixed order, then
 * either hands them to the private constructor or throws, naming the first that is absent. The
 * binding keeps these references for its lifetime and does no further lookups, so callers read the
 * public fields directly once inflate or bind returns.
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

public final class ActivitySedentaryRemindSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set only after bind has cast the given view to LinearLayout.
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

  /**
   * Each RelativeLayout is its own required lookup, independent of the similarly named TextView
   * fields; removing any one of these ids from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlSedentaryEndTime;

  @NonNull
  public final RelativeLayout rlSedentaryRepeatTime;

  @NonNull
  public final RelativeLayout rlSedentaryStartTime;

  @NonNull
  public final RelativeLayout rlSedentaryTime;

  /**
   * If the view with id tv_report_value is not a MarqueeTextView, the assignment in bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MarqueeTextView tvReportValue;

  private ActivitySedentaryRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNoDisturbing, @NonNull CheckBox cbSedentarySwitch,
      @NonNull TextView itemTvSedentaryEndTime, @NonNull TextView itemTvSedentaryStartTime,
      @NonNull TextView itemTvSedentaryTime, @NonNull RelativeLayout rlSedentaryEndTime,
      @NonNull RelativeLayout rlSedentaryRepeatTime, @NonNull RelativeLayout rlSedentaryStartTime,
      @NonNull RelativeLayout rlSedentaryTime, @NonNull MarqueeTextView tvReportValue) {
    this.rootView = rootView;
    this.cbNoDisturbing = cbNoDisturbing;
    this.cbSedentarySwitch = cbSedentarySwitch;
    this.itemTvSedentaryEndTime = itemTvSedentaryEndTime;
    this.itemTvSedentaryStartTime = itemTvSedentaryStartTime;
    this.itemTvSedentaryTime = itemTvSedentaryTime;
    this.rlSedentaryEndTime = rlSedentaryEndTime;
    this.rlSedentaryRepeatTime = rlSedentaryRepeatTime;
    this.rlSedentaryStartTime = rlSedentaryStartTime;
    this.rlSedentaryTime = rlSedentaryTime;
    this.tvReportValue = tvReportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentaryRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentaryRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sedentary_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentaryRemindSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break carries the failing id out of the block. The
    // order below decides which name is reported: with cb_sedentary_switch and tv_report_value
    // both absent, the message names cb_sedentary_switch.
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

      id = R.id.rl_sedentary_time;
      RelativeLayout rlSedentaryTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryTime == null) {
        break missingId;
      }

      id = R.id.tv_report_value;
      MarqueeTextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      return new ActivitySedentaryRemindSettingBinding((LinearLayout) rootView, cbNoDisturbing,
          cbSedentarySwitch, itemTvSedentaryEndTime, itemTvSedentaryStartTime, itemTvSedentaryTime,
          rlSedentaryEndTime, rlSedentaryRepeatTime, rlSedentaryStartTime, rlSedentaryTime,
          tvReportValue);
    }
    // getResourceName maps the numeric id back to its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
