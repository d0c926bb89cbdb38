/*
 * Wraps the activity_measure_bp layout in an object that exposes its root LinearLayout and six
 * child views as final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only after all six
 * are found, so no instance holds a null field.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityMeasureBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBpMeasureHighTv;

  @NonNull
  public final TextView homeBpMeasureLowTv;

  @NonNull
  public final RelativeLayout measureBpInfoRl;

  @NonNull
  public final ImageView measureBpIv;

  @NonNull
  public final LinearLayout measureBpValueLl;

  @NonNull
  public final Button toggleBp;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityMeasureBpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeBpMeasureHighTv, @NonNull TextView homeBpMeasureLowTv,
      @NonNull RelativeLayout measureBpInfoRl, @NonNull ImageView measureBpIv,
      @NonNull LinearLayout measureBpValueLl, @NonNull Button toggleBp) {
    this.rootView = rootView;
    this.homeBpMeasureHighTv = homeBpMeasureHighTv;
    this.homeBpMeasureLowTv = homeBpMeasureLowTv;
    this.measureBpInfoRl = measureBpInfoRl;
    this.measureBpIv = measureBpIv;
    this.measureBpValueLl = measureBpValueLl;
    this.toggleBp = toggleBp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // attaching. Attachment happens below, and attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_measure_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBpBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed. For
    // example, if measure_bp_iv is absent, the first three lookups succeed, id holds
    // R.id.measure_bp_iv, and that is the name reported.
    missingId: {
      id = R.id.home_bp_measure_high_tv;
      TextView homeBpMeasureHighTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBpMeasureHighTv == null) {
        break missingId;
      }

      id = R.id.home_bp_measure_low_tv;
      TextView homeBpMeasureLowTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBpMeasureLowTv == null) {
        break missingId;
      }

      id = R.id.measure_bp_info_rl;
      RelativeLayout measureBpInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (measureBpInfoRl == null) {
        break missingId;
      }

      id = R.id.measure_bp_iv;
      ImageView measureBpIv = ViewBindings.findChildViewById(rootView, id);
      if (measureBpIv == null) {
        break missingId;
      }

      id = R.id.measure_bp_value_ll;
      LinearLayout measureBpValueLl = ViewBindings.findChildViewById(rootView, id);
      if (measureBpValueLl == null) {
        break missingId;
      }

      id = R.id.toggle_bp;
      Button toggleBp = ViewBindings.findChildViewById(rootView, id);
      if (toggleBp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMeasureBpBinding((LinearLayout) rootView, homeBpMeasureHighTv,
          homeBpMeasureLowTv, measureBpInfoRl, measureBpIv, measureBpValueLl, toggleBp);
    }
    // getResourceName returns the full package:type/entry form of the first missing id, which is
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
