/*
 * Binds the activity_dnd_raise layout: a LinearLayout root plus fourteen child views, which
 * include two CheckBoxes, several images, and the time rows with their text views. Both inflate
 * overloads and a direct call to bind pass through the same lookup sequence, and only that
 * sequence reaches the private constructor. Each field is therefore set once and is non-null for
 * the life of the object. Code that needs these views should hold the returned binding rather than
 * look the ids up again.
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

public final class ActivityDndRaiseBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. The layout's root must be a LinearLayout
   * or bind fails on the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allDayLayout;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id and only
   * checks that it is present.
   */
  @NonNull
  public final View allDayLineView;

  /**
   * The two CheckBox fields need real CheckBox views under their ids. A view of another class
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CheckBox dndRaiseAllSwitchCb;

  @NonNull
  public final ImageView dndRaiseAllswitchImg;

  @NonNull
  public final RelativeLayout dndRaiseEndTimeRl;

  @NonNull
  public final TextView dndRaiseEndTimeTv;

  @NonNull
  public final ImageView dndRaiseStartTimeImg;

  @NonNull
  public final RelativeLayout dndRaiseStartTimeRl;

  @NonNull
  public final TextView dndRaiseStartTimeTv;

  @NonNull
  public final CheckBox dndRaiseSwitchCb;

  @NonNull
  public final ImageView dndRaiseSwitchImg;

  @NonNull
  public final LinearLayout dndRaiseTimeLl;

  @NonNull
  public final ImageView imgRaiseToWake;

  @NonNull
  public final RelativeLayout raiseToWakeRl;

  /**
   * The constructor is private, so bind is the only way to build an instance and no field can be
   * null.
   */
  private ActivityDndRaiseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allDayLayout, @NonNull View allDayLineView,
      @NonNull CheckBox dndRaiseAllSwitchCb, @NonNull ImageView dndRaiseAllswitchImg,
      @NonNull RelativeLayout dndRaiseEndTimeRl, @NonNull TextView dndRaiseEndTimeTv,
      @NonNull ImageView dndRaiseStartTimeImg, @NonNull RelativeLayout dndRaiseStartTimeRl,
      @NonNull TextView dndRaiseStartTimeTv, @NonNull CheckBox dndRaiseSwitchCb,
      @NonNull ImageView dndRaiseSwitchImg, @NonNull LinearLayout dndRaiseTimeLl,
      @NonNull ImageView imgRaiseToWake, @NonNull RelativeLayout raiseToWakeRl) {
    this.rootView = rootView;
    this.allDayLayout = allDayLayout;
    this.allDayLineView = allDayLineView;
    this.dndRaiseAllSwitchCb = dndRaiseAllSwitchCb;
    this.dndRaiseAllswitchImg = dndRaiseAllswitchImg;
    this.dndRaiseEndTimeRl = dndRaiseEndTimeRl;
    this.dndRaiseEndTimeTv = dndRaiseEndTimeTv;
    this.dndRaiseStartTimeImg = dndRaiseStartTimeImg;
    this.dndRaiseStartTimeRl = dndRaiseStartTimeRl;
    this.dndRaiseStartTimeTv = dndRaiseStartTimeTv;
    this.dndRaiseSwitchCb = dndRaiseSwitchCb;
    this.dndRaiseSwitchImg = dndRaiseSwitchImg;
    this.dndRaiseTimeLl = dndRaiseTimeLl;
    this.imgRaiseToWake = imgRaiseToWake;
    this.raiseToWakeRl = raiseToWakeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDndRaiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params. The caller must set it as content or
    // add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDndRaiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. This way the root is
    // added once, by the addView below, and only when attachToParent is true. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_dnd_raise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDndRaiseBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out at once. If several ids are
    // missing, only the earliest is reported: with both all_day_layout and raise_to_wake_rl
    // absent, the message names all_day_layout.
    missingId: {
      id = R.id.all_day_layout;
      RelativeLayout allDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout == null) {
        break missingId;
      }

      id = R.id.all_day_line_view;
      View allDayLineView = ViewBindings.findChildViewById(rootView, id);
      if (allDayLineView == null) {
        break missingId;
      }

      id = R.id.dnd_raise_all_switch_cb;
      CheckBox dndRaiseAllSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseAllSwitchCb == null) {
        break missingId;
      }

      id = R.id.dnd_raise_allswitch_img;
      ImageView dndRaiseAllswitchImg = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseAllswitchImg == null) {
        break missingId;
      }

      id = R.id.dnd_raise_end_time_rl;
      RelativeLayout dndRaiseEndTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseEndTimeRl == null) {
        break missingId;
      }

      id = R.id.dnd_raise_end_time_tv;
      TextView dndRaiseEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseEndTimeTv == null) {
        break missingId;
      }

      id = R.id.dnd_raise_start_time_img;
      ImageView dndRaiseStartTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseStartTimeImg == null) {
        break missingId;
      }

      id = R.id.dnd_raise_start_time_rl;
      RelativeLayout dndRaiseStartTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseStartTimeRl == null) {
        break missingId;
      }

      id = R.id.dnd_raise_start_time_tv;
      TextView dndRaiseStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseStartTimeTv == null) {
        break missingId;
      }

      id = R.id.dnd_raise_switch_cb;
      CheckBox dndRaiseSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseSwitchCb == null) {
        break missingId;
      }

      id = R.id.dnd_raise_switch_img;
      ImageView dndRaiseSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseSwitchImg == null) {
        break missingId;
      }

      id = R.id.dnd_raise_time_ll;
      LinearLayout dndRaiseTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (dndRaiseTimeLl == null) {
        break missingId;
      }

      id = R.id.img_raise_to_wake;
      ImageView imgRaiseToWake = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseToWake == null) {
        break missingId;
      }

      id = R.id.raise_to_wake_rl;
      RelativeLayout raiseToWakeRl = ViewBindings.findChildViewById(rootView, id);
      if (raiseToWakeRl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The arguments must stay in the
      // constructor's parameter order, because several share a type, such as two CheckBoxes and
      // six ImageViews, and a swap would still compile.
      return new ActivityDndRaiseBinding((LinearLayout) rootView, allDayLayout, allDayLineView,
          dndRaiseAllSwitchCb, dndRaiseAllswitchImg, dndRaiseEndTimeRl, dndRaiseEndTimeTv,
          dndRaiseStartTimeImg, dndRaiseStartTimeRl, dndRaiseStartTimeTv, dndRaiseSwitchCb,
          dndRaiseSwitchImg, dndRaiseTimeLl, imgRaiseToWake, raiseToWakeRl);
    }
    // id still holds the value from the failed step, so the resource name reported is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
