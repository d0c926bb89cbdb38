/*
 * Connects the activity_gaze_distance layout to typed references for eight child views under a
 * LinearLayout root, among them a DateSetView. The inflate overloads build the tree and hand its
 * root to bind. bind looks each view up by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find; otherwise it passes all views to the private constructor.
 * Instances keep only these final references.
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
import com.brirolor.mtwearpro.function.device.healthsetting.DateSetView;

public final class ActivityGazeDistanceBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout with another root type fails there
   * with a ClassCastException.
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
  public final ImageView ivSittime;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final TextView sedentSittimeTv;

  @NonNull
  public final CheckBox sedentSwitchCb;

  /**
   * Typed as DateSetView, so the layout element with id time_set_view must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DateSetView timeSetView;

  private ActivityGazeDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allDayLayout, @NonNull TextView healthSetOpLb,
      @NonNull TextView hlNosetLable, @NonNull ImageView ivSittime,
      @NonNull RelativeLayout rlReminder, @NonNull TextView sedentSittimeTv,
      @NonNull CheckBox sedentSwitchCb, @NonNull DateSetView timeSetView) {
    this.rootView = rootView;
    this.allDayLayout = allDayLayout;
    this.healthSetOpLb = healthSetOpLb;
    this.hlNosetLable = hlNosetLable;
    this.ivSittime = ivSittime;
    this.rlReminder = rlReminder;
    this.sedentSittimeTv = sedentSittimeTv;
    this.sedentSwitchCb = sedentSwitchCb;
    this.timeSetView = timeSetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGazeDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGazeDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build the root's
    // LayoutParams from it while the adding is done below; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_gaze_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGazeDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if all_day_layout and health_set_op_lb are found but hl_noset_lable is not, the
    // break leaves id as R.id.hl_noset_lable and the five remaining lookups are skipped.
    missingId: {
      id = R.id.all_day_layout;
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

      id = R.id.iv_sittime;
      ImageView ivSittime = ViewBindings.findChildViewById(rootView, id);
      if (ivSittime == null) {
        break missingId;
      }

      id = R.id.rl_reminder;
      RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlReminder == null) {
        break missingId;
      }

      id = R.id.sedent_sittime_tv;
      TextView sedentSittimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sedentSittimeTv == null) {
        break missingId;
      }

      id = R.id.sedent_switch_cb;
      CheckBox sedentSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (sedentSwitchCb == null) {
        break missingId;
      }

      id = R.id.time_set_view;
      DateSetView timeSetView = ViewBindings.findChildViewById(rootView, id);
      if (timeSetView == null) {
        break missingId;
      }

      return new ActivityGazeDistanceBinding((LinearLayout) rootView, allDayLayout, healthSetOpLb,
          hlNosetLable, ivSittime, rlReminder, sedentSittimeTv, sedentSwitchCb, timeSetView);
    }
    // Turns the integer id into its package:type/name text, so the exception message names the
    // absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
