/*
 * Binds the activity_fitness_reminder layout, rooted at a LinearLayout, to eleven typed view
 * fields. Either inflate overload inflates the layout and calls bind. bind resolves the ids one by
 * one, throws on the first one not found, and constructs the binding only when every lookup has
 * succeeded.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityFitnessReminderBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allDayLayout;

  @NonNull
  public final TextView healthSetOpLb;

  @NonNull
  public final TextView hlNosetLable;

  @NonNull
  public final ImageView ivPeidai;

  @NonNull
  public final ImageView ivSittime;

  @NonNull
  public final RelativeLayout rlPeriod;

  @NonNull
  public final RelativeLayout rlReminderTime;

  /**
   * A CheckBox whose checked state is neither read nor set here; any listener or initial state
   * must come from the caller.
   */
  @NonNull
  public final CheckBox switchCb;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodInfo;

  @NonNull
  public final TextView tvReminderTime;

  /**
   * Assigns each argument to its final field with no checks; only bind calls it, after all lookups
   * have passed.
   */
  private ActivityFitnessReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allDayLayout, @NonNull TextView healthSetOpLb,
      @NonNull TextView hlNosetLable, @NonNull ImageView ivPeidai, @NonNull ImageView ivSittime,
      @NonNull RelativeLayout rlPeriod, @NonNull RelativeLayout rlReminderTime,
      @NonNull CheckBox switchCb, @NonNull TextView tvPeriod, @NonNull TextView tvPeriodInfo,
      @NonNull TextView tvReminderTime) {
    this.rootView = rootView;
    this.allDayLayout = allDayLayout;
    this.healthSetOpLb = healthSetOpLb;
    this.hlNosetLable = hlNosetLable;
    this.ivPeidai = ivPeidai;
    this.ivSittime = ivSittime;
    this.rlPeriod = rlPeriod;
    this.rlReminderTime = rlReminderTime;
    this.switchCb = switchCb;
    this.tvPeriod = tvPeriod;
    this.tvPeriodInfo = tvPeriodInfo;
    this.tvReminderTime = tvReminderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root stays the layout's own root; parent, if given, supplies layout
    // params only, and the add below is explicit.
    View root = inflater.inflate(R.layout.activity_fitness_reminder, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Eleven lookups run in field order. With rl_period missing, the first five succeed, the
      // sixth breaks out, and the last five are never checked.
      id = R.id.all_day_layout;
      // The generic return is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout allDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout == null) {
        break missingId;
      }

      id = R.id.health_set_op_lb;
      TextView healthSetOpLb = ViewBindings.findChildViewById(rootView, id);
      if (healthSetOpLb == null) {
        break missingId;
      }

      id = R.id.hl_noset_lable;
      TextView hlNosetLable = ViewBindings.findChildViewById(rootView, id);
      if (hlNosetLable == null) {
        break missingId;
      }

      id = R.id.iv_peidai;
      ImageView ivPeidai = ViewBindings.findChildViewById(rootView, id);
      if (ivPeidai == null) {
        break missingId;
      }

      id = R.id.iv_sittime;
      ImageView ivSittime = ViewBindings.findChildViewById(rootView, id);
      if (ivSittime == null) {
        break missingId;
      }

      id = R.id.rl_period;
      RelativeLayout rlPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlPeriod == null) {
        break missingId;
      }

      id = R.id.rl_reminderTime;
      RelativeLayout rlReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderTime == null) {
        break missingId;
      }

      id = R.id.switch_cb;
      CheckBox switchCb = ViewBindings.findChildViewById(rootView, id);
      if (switchCb == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_info;
      TextView tvPeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodInfo == null) {
        break missingId;
      }

      id = R.id.tv_reminderTime;
      TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a different root type fails with
      // ClassCastException even when all eleven children exist.
      return new ActivityFitnessReminderBinding((LinearLayout) rootView, allDayLayout,
          healthSetOpLb, hlNosetLable, ivPeidai, ivSittime, rlPeriod, rlReminderTime, switchCb,
          tvPeriod, tvPeriodInfo, tvReminderTime);
    }
    // Names the first absent view, e.g. "com.brirolor.mtwearpro:id/tv_period".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the caller with no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
