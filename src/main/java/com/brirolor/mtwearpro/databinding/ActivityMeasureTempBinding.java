/*
 * Wraps the activity_measure_temp layout in an object that exposes its root LinearLayout and five
 * child views, one of them a MeasureLoadingView. Both inflate overloads create the tree and call
 * bind. bind resolves each id in turn and constructs the binding only after all five resolve, so
 * callers can use every field without null checks.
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
import com.brirolor.mtwearpro.view.MeasureLoadingView;

public final class ActivityMeasureTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView measureTempImg;

  @NonNull
  public final RelativeLayout measureTempInfoRl;

  @NonNull
  public final MeasureLoadingView measureTempLoadingView;

  @NonNull
  public final TextView tempMeasureResultTv;

  @NonNull
  public final Button tempMeasureStartBtn;

  /**
   * Private; the only caller is bind, which passes views it has already found.
   */
  private ActivityMeasureTempBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView measureTempImg, @NonNull RelativeLayout measureTempInfoRl,
      @NonNull MeasureLoadingView measureTempLoadingView, @NonNull TextView tempMeasureResultTv,
      @NonNull Button tempMeasureStartBtn) {
    this.rootView = rootView;
    this.measureTempImg = measureTempImg;
    this.measureTempInfoRl = measureTempInfoRl;
    this.measureTempLoadingView = measureTempLoadingView;
    this.tempMeasureResultTv = tempMeasureResultTv;
    this.tempMeasureStartBtn = tempMeasureStartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params during inflation. Attaching is left to
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureTempBinding bind(@NonNull View rootView) {
    int id;
    // One id variable is reused across steps so that a single error path can report whichever
    // lookup failed. For example, a missing measure_temp_loading_view breaks out with id set to
    // R.id.measure_temp_loading_view after two successful lookups.
    missingId: {
      id = R.id.measure_temp_img;
      ImageView measureTempImg = ViewBindings.findChildViewById(rootView, id);
      if (measureTempImg == null) {
        break missingId;
      }

      id = R.id.measure_temp_info_rl;
      RelativeLayout measureTempInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (measureTempInfoRl == null) {
        break missingId;
      }

      id = R.id.measure_temp_loading_view;
      // The generic lookup is cast at this assignment, so a view with this id but another class
      // throws ClassCastException.
      MeasureLoadingView measureTempLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (measureTempLoadingView == null) {
        break missingId;
      }

      id = R.id.temp_measure_result_tv;
      TextView tempMeasureResultTv = ViewBindings.findChildViewById(rootView, id);
      if (tempMeasureResultTv == null) {
        break missingId;
      }

      id = R.id.temp_measure_start_btn;
      Button tempMeasureStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempMeasureStartBtn == null) {
        break missingId;
      }

      return new ActivityMeasureTempBinding((LinearLayout) rootView, measureTempImg,
          measureTempInfoRl, measureTempLoadingView, tempMeasureResultTv, tempMeasureStartBtn);
    }
    // Resolves the numeric id back to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
