/*
 * Binds the activity_heart_rate_set layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up sixteen required children by id and gives them,
 * with the root, to the private constructor. A caller therefore gets one of two results: a binding
 * in which every public field is non-null, or an exception naming the first id that was not found.
 * All fields are final and set once, so a binding stays tied to the tree it was built from, and a
 * newly inflated tree needs its own bind call.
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

/**
 * View binding for the <code>activity_heart_rate_set</code> layout.
 */
public final class ActivityHeartRateSetBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot. Its type matches the cast in
   * bind, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allDayLayout;

  @NonNull
  public final CheckBox heartHelpOpenCb;

  @NonNull
  public final CheckBox heartHigRemdCb;

  @NonNull
  public final LinearLayout heartHigminLayout;

  @NonNull
  public final TextView heartMaxTv;

  @NonNull
  public final CheckBox heartMinRemdCb;

  @NonNull
  public final TextView heartMinTv;

  @NonNull
  public final RelativeLayout heartPeriodRl;

  @NonNull
  public final TextView heartPeriodTv;

  @NonNull
  public final CheckBox heartSetAutoCb;

  /**
   * Held as the app's DateSetView class rather than a platform widget, so the layout must place
   * that class, or a subclass, under heart_time_set_view.
   */
  @NonNull
  public final DateSetView heartTimeSetView;

  @NonNull
  public final RelativeLayout higFlagRl;

  @NonNull
  public final ImageView ivPeidai;

  @NonNull
  public final RelativeLayout lowFlagRl;

  @NonNull
  public final ImageView rlImg1;

  @NonNull
  public final ImageView rlImg2;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have succeeded. It only
   * stores the references and performs no checks of its own.
   */
  private ActivityHeartRateSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allDayLayout, @NonNull CheckBox heartHelpOpenCb,
      @NonNull CheckBox heartHigRemdCb, @NonNull LinearLayout heartHigminLayout,
      @NonNull TextView heartMaxTv, @NonNull CheckBox heartMinRemdCb, @NonNull TextView heartMinTv,
      @NonNull RelativeLayout heartPeriodRl, @NonNull TextView heartPeriodTv,
      @NonNull CheckBox heartSetAutoCb, @NonNull DateSetView heartTimeSetView,
      @NonNull RelativeLayout higFlagRl, @NonNull ImageView ivPeidai,
      @NonNull RelativeLayout lowFlagRl, @NonNull ImageView rlImg1, @NonNull ImageView rlImg2) {
    this.rootView = rootView;
    this.allDayLayout = allDayLayout;
    this.heartHelpOpenCb = heartHelpOpenCb;
    this.heartHigRemdCb = heartHigRemdCb;
    this.heartHigminLayout = heartHigminLayout;
    this.heartMaxTv = heartMaxTv;
    this.heartMinRemdCb = heartMinRemdCb;
    this.heartMinTv = heartMinTv;
    this.heartPeriodRl = heartPeriodRl;
    this.heartPeriodTv = heartPeriodTv;
    this.heartSetAutoCb = heartSetAutoCb;
    this.heartTimeSetView = heartTimeSetView;
    this.higFlagRl = higFlagRl;
    this.ivPeidai = ivPeidai;
    this.lowFlagRl = lowFlagRl;
    this.rlImg1 = rlImg1;
    this.rlImg2 = rlImg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityHeartRateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params for the root. The false flag
    // makes inflate return the layout's own root instead of parent, which is the view bind must
    // receive. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_heart_rate_set, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up below rootView in the listed order, and each result is cast to its field's
   * type on assignment. A view of another class under a matching id therefore throws
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static ActivityHeartRateSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_day_layout;
      RelativeLayout allDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout == null) {
        break missingId;
      }

      id = R.id.heart_help_open_cb;
      CheckBox heartHelpOpenCb = ViewBindings.findChildViewById(rootView, id);
      if (heartHelpOpenCb == null) {
        break missingId;
      }

      id = R.id.heart_hig_remd_cb;
      CheckBox heartHigRemdCb = ViewBindings.findChildViewById(rootView, id);
      if (heartHigRemdCb == null) {
        break missingId;
      }

      id = R.id.heart_higmin_layout;
      LinearLayout heartHigminLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartHigminLayout == null) {
        break missingId;
      }

      id = R.id.heart_max_tv;
      TextView heartMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (heartMaxTv == null) {
        break missingId;
      }

      id = R.id.heart_min_remd_cb;
      CheckBox heartMinRemdCb = ViewBindings.findChildViewById(rootView, id);
      if (heartMinRemdCb == null) {
        break missingId;
      }

      id = R.id.heart_min_tv;
      TextView heartMinTv = ViewBindings.findChildViewById(rootView, id);
      if (heartMinTv == null) {
        break missingId;
      }

      id = R.id.heart_period_rl;
      RelativeLayout heartPeriodRl = ViewBindings.findChildViewById(rootView, id);
      if (heartPeriodRl == null) {
        break missingId;
      }

      id = R.id.heart_period_tv;
      TextView heartPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (heartPeriodTv == null) {
        break missingId;
      }

      id = R.id.heart_set_auto_cb;
      CheckBox heartSetAutoCb = ViewBindings.findChildViewById(rootView, id);
      if (heartSetAutoCb == null) {
        break missingId;
      }

      id = R.id.heart_time_set_view;
      DateSetView heartTimeSetView = ViewBindings.findChildViewById(rootView, id);
      if (heartTimeSetView == null) {
        break missingId;
      }

      id = R.id.hig_flag_rl;
      RelativeLayout higFlagRl = ViewBindings.findChildViewById(rootView, id);
      if (higFlagRl == null) {
        break missingId;
      }

      id = R.id.iv_peidai;
      ImageView ivPeidai = ViewBindings.findChildViewById(rootView, id);
      if (ivPeidai == null) {
        break missingId;
      }

      id = R.id.low_flag_rl;
      RelativeLayout lowFlagRl = ViewBindings.findChildViewById(rootView, id);
      if (lowFlagRl == null) {
        break missingId;
      }

      id = R.id.rl_img1;
      ImageView rlImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg1 == null) {
        break missingId;
      }

      id = R.id.rl_img2;
      ImageView rlImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg2 == null) {
        break missingId;
      }

      // All sixteen views were found, but the root cast still throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityHeartRateSetBinding((LinearLayout) rootView, allDayLayout, heartHelpOpenCb,
          heartHigRemdCb, heartHigminLayout, heartMaxTv, heartMinRemdCb, heartMinTv, heartPeriodRl,
          heartPeriodTv, heartSetAutoCb, heartTimeSetView, higFlagRl, ivPeidai, lowFlagRl, rlImg1,
          rlImg2);
    }
    // Reached only by a break, with id holding the failed lookup. Example: if heart_min_tv is
    // absent, the six lookups before it succeed and id is R.id.heart_min_tv. The message then ends
    // with its resource name in the form package:id/heart_min_tv, and later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
