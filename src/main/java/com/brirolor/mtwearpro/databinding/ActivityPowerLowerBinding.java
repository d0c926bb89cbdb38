/*
 * Binds R.layout.activity_power_lower, whose LinearLayout root holds a CheckBox, two TextViews and
 * two RelativeLayouts, each reached through a public final field. The inflate overloads inflate
 * without attaching, optionally add the root to parent, then hand it to bind. bind looks up all
 * five views by id and builds the binding only if every one is present. When a lookup fails, the
 * first missing id in lookup order is reported in a NullPointerException.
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

public final class ActivityPowerLowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final TextView itemTvSedentaryEndTime;

  @NonNull
  public final TextView itemTvSedentaryStartTime;

  @NonNull
  public final RelativeLayout rlSedentaryEndTime;

  @NonNull
  public final RelativeLayout rlSedentaryStartTime;

  /**
   * Private, and bind is the sole caller, passing only non-null views.
   */
  private ActivityPowerLowerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull TextView itemTvSedentaryEndTime, @NonNull TextView itemTvSedentaryStartTime,
      @NonNull RelativeLayout rlSedentaryEndTime, @NonNull RelativeLayout rlSedentaryStartTime) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.itemTvSedentaryEndTime = itemTvSedentaryEndTime;
    this.itemTvSedentaryStartTime = itemTvSedentaryStartTime;
    this.rlSedentaryEndTime = rlSedentaryEndTime;
    this.rlSedentaryStartTime = rlSedentaryStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerLowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout. With true the inflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_power_lower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerLowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break jumps past the return to the error path, with id naming the view that was not found.
    // For example, if item_tv_sedentary_end_time is absent, cb_switch succeeds, id is set to the
    // end time id, and the message names that view.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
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

      id = R.id.rl_sedentary_end_time;
      RelativeLayout rlSedentaryEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryEndTime == null) {
        break missingId;
      }

      id = R.id.rl_sedentary_start_time;
      RelativeLayout rlSedentaryStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSedentaryStartTime == null) {
        break missingId;
      }

      return new ActivityPowerLowerBinding((LinearLayout) rootView, cbSwitch,
          itemTvSedentaryEndTime, itemTvSedentaryStartTime, rlSedentaryEndTime,
          rlSedentaryStartTime);
    }
    // getResourceName yields a package-qualified name of the form package:id/name, which concat
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
