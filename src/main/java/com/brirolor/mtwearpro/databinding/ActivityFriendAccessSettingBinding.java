/*
 * Connects the activity_friend_access_setting layout to typed references for seven check boxes
 * under a LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks the check boxes up by id one after another and stops at the first missing one with a
 * NullPointerException naming its id. When all seven are found, they go with the root to the
 * private constructor, and the instance holds nothing beyond these final view references.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityFriendAccessSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox friendAccessAllowAllCb;

  @NonNull
  public final CheckBox friendAccessBoCb;

  @NonNull
  public final CheckBox friendAccessBpCb;

  @NonNull
  public final CheckBox friendAccessHrCb;

  @NonNull
  public final CheckBox friendAccessShareLocationCb;

  @NonNull
  public final CheckBox friendAccessSleepCb;

  @NonNull
  public final CheckBox friendAccessWorkoutCb;

  /**
   * Private, so instances come only from bind, after every check box has been found non-null.
   */
  private ActivityFriendAccessSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox friendAccessAllowAllCb, @NonNull CheckBox friendAccessBoCb,
      @NonNull CheckBox friendAccessBpCb, @NonNull CheckBox friendAccessHrCb,
      @NonNull CheckBox friendAccessShareLocationCb, @NonNull CheckBox friendAccessSleepCb,
      @NonNull CheckBox friendAccessWorkoutCb) {
    this.rootView = rootView;
    this.friendAccessAllowAllCb = friendAccessAllowAllCb;
    this.friendAccessBoCb = friendAccessBoCb;
    this.friendAccessBpCb = friendAccessBpCb;
    this.friendAccessHrCb = friendAccessHrCb;
    this.friendAccessShareLocationCb = friendAccessShareLocationCb;
    this.friendAccessSleepCb = friendAccessSleepCb;
    this.friendAccessWorkoutCb = friendAccessWorkoutCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's LayoutParams from
    // it, while the adding is left to the next step; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_friend_access_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAccessSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if friend_access_allow_all_cb is present but friend_access_bo_cb is not, the
    // break comes with id still holding R.id.friend_access_bo_cb, and the five later lookups are
    // skipped.
    missingId: {
      id = R.id.friend_access_allow_all_cb;
      CheckBox friendAccessAllowAllCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessAllowAllCb == null) {
        break missingId;
      }

      id = R.id.friend_access_bo_cb;
      CheckBox friendAccessBoCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessBoCb == null) {
        break missingId;
      }

      id = R.id.friend_access_bp_cb;
      CheckBox friendAccessBpCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessBpCb == null) {
        break missingId;
      }

      id = R.id.friend_access_hr_cb;
      CheckBox friendAccessHrCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessHrCb == null) {
        break missingId;
      }

      id = R.id.friend_access_share_location_cb;
      CheckBox friendAccessShareLocationCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessShareLocationCb == null) {
        break missingId;
      }

      id = R.id.friend_access_sleep_cb;
      CheckBox friendAccessSleepCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessSleepCb == null) {
        break missingId;
      }

      id = R.id.friend_access_workout_cb;
      CheckBox friendAccessWorkoutCb = ViewBindings.findChildViewById(rootView, id);
      if (friendAccessWorkoutCb == null) {
        break missingId;
      }

      return new ActivityFriendAccessSettingBinding((LinearLayout) rootView,
          friendAccessAllowAllCb, friendAccessBoCb, friendAccessBpCb, friendAccessHrCb,
          friendAccessShareLocationCb, friendAccessSleepCb, friendAccessWorkoutCb);
    }
    // Turns the integer id into its package:type/name text, so the message names the absent view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
