/*
 * Binds the activity_female_health_set layout, whose root is a RelativeLayout, to thirteen typed
 * fields. inflate builds the view tree and passes its root to bind, which checks the ids in
 * declaration order and throws at the first absent one. Only when all are found does it call the
 * private constructor. The fields are final and set once, so a binding's view references never
 * change after bind returns.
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

public final class ActivityFemaleHealthSetBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout to match the cast in bind, so getRoot returns it without a further
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbMenstrual;

  /**
   * Typed as TextView rather than Button; because Button extends TextView, a Button under this id
   * still binds.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout healthTitleLayout;

  @NonNull
  public final TextView lastMenstrualHintTv;

  @NonNull
  public final LinearLayout lastMenstrualLl;

  @NonNull
  public final TextView lastMenstrualSetTv;

  @NonNull
  public final TextView menstrualHintTv;

  @NonNull
  public final TextView menstrualPeriodDaysHintTv;

  @NonNull
  public final LinearLayout menstrualPeriodDaysLl;

  @NonNull
  public final TextView menstrualPeriodDaysSetTv;

  @NonNull
  public final LinearLayout menstrualSetCycleLl;

  @NonNull
  public final LinearLayout menstrualSetLl;

  @NonNull
  public final TextView menstrualSetTv;

  /**
   * Stores the arguments without checking them; bind is the only caller and passes no nulls.
   */
  private ActivityFemaleHealthSetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbMenstrual, @NonNull TextView confirmButton,
      @NonNull LinearLayout healthTitleLayout, @NonNull TextView lastMenstrualHintTv,
      @NonNull LinearLayout lastMenstrualLl, @NonNull TextView lastMenstrualSetTv,
      @NonNull TextView menstrualHintTv, @NonNull TextView menstrualPeriodDaysHintTv,
      @NonNull LinearLayout menstrualPeriodDaysLl, @NonNull TextView menstrualPeriodDaysSetTv,
      @NonNull LinearLayout menstrualSetCycleLl, @NonNull LinearLayout menstrualSetLl,
      @NonNull TextView menstrualSetTv) {
    this.rootView = rootView;
    this.cbMenstrual = cbMenstrual;
    this.confirmButton = confirmButton;
    this.healthTitleLayout = healthTitleLayout;
    this.lastMenstrualHintTv = lastMenstrualHintTv;
    this.lastMenstrualLl = lastMenstrualLl;
    this.lastMenstrualSetTv = lastMenstrualSetTv;
    this.menstrualHintTv = menstrualHintTv;
    this.menstrualPeriodDaysHintTv = menstrualPeriodDaysHintTv;
    this.menstrualPeriodDaysLl = menstrualPeriodDaysLl;
    this.menstrualPeriodDaysSetTv = menstrualPeriodDaysSetTv;
    this.menstrualSetCycleLl = menstrualSetCycleLl;
    this.menstrualSetLl = menstrualSetLl;
    this.menstrualSetTv = menstrualSetTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFemaleHealthSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemaleHealthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the optional add
    // follows as a separate step.
    View root = inflater.inflate(R.layout.activity_female_health_set, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFemaleHealthSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Thirteen checks run in field order. For example, with last_menstrual_ll absent,
      // cb_menstrual through last_menstrual_hint_tv pass, the fifth lookup breaks out, and the
      // last eight are skipped.
      id = R.id.cb_menstrual;
      // The generic result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than being reported missing.
      CheckBox cbMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (cbMenstrual == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.health_title_layout;
      LinearLayout healthTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthTitleLayout == null) {
        break missingId;
      }

      id = R.id.last_menstrual_hint_tv;
      TextView lastMenstrualHintTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMenstrualHintTv == null) {
        break missingId;
      }

      id = R.id.last_menstrual_ll;
      LinearLayout lastMenstrualLl = ViewBindings.findChildViewById(rootView, id);
      if (lastMenstrualLl == null) {
        break missingId;
      }

      id = R.id.last_menstrual_set_tv;
      TextView lastMenstrualSetTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMenstrualSetTv == null) {
        break missingId;
      }

      id = R.id.menstrual_hint_tv;
      TextView menstrualHintTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualHintTv == null) {
        break missingId;
      }

      id = R.id.menstrual_period_days_hint_tv;
      TextView menstrualPeriodDaysHintTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualPeriodDaysHintTv == null) {
        break missingId;
      }

      id = R.id.menstrual_period_days_ll;
      LinearLayout menstrualPeriodDaysLl = ViewBindings.findChildViewById(rootView, id);
      if (menstrualPeriodDaysLl == null) {
        break missingId;
      }

      id = R.id.menstrual_period_days_set_tv;
      TextView menstrualPeriodDaysSetTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualPeriodDaysSetTv == null) {
        break missingId;
      }

      id = R.id.menstrual_set_cycle_ll;
      LinearLayout menstrualSetCycleLl = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSetCycleLl == null) {
        break missingId;
      }

      id = R.id.menstrual_set_ll;
      LinearLayout menstrualSetLl = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSetLl == null) {
        break missingId;
      }

      id = R.id.menstrual_set_tv;
      TextView menstrualSetTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSetTv == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ActivityFemaleHealthSetBinding((RelativeLayout) rootView, cbMenstrual,
          confirmButton, healthTitleLayout, lastMenstrualHintTv, lastMenstrualLl, lastMenstrualSetTv,
          menstrualHintTv, menstrualPeriodDaysHintTv, menstrualPeriodDaysLl,
          menstrualPeriodDaysSetTv, menstrualSetCycleLl, menstrualSetLl, menstrualSetTv);
    }
    // id still holds the lookup that failed. getResourceName turns it into e.g.
    // "com.brirolor.mtwearpro:id/confirm_button" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never hold one with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
