/*
 * Wraps the activity_measure_hr layout in an object that exposes its root LinearLayout and five
 * child views: a TextView, an ImageView, two layouts and the toggle_hr Button. Either inflate
 * overload creates the tree and defers to bind. bind resolves the five ids in order and returns a
 * binding only when every one is found; otherwise it throws, naming the first missing id.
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

public final class ActivityMeasureHrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHrMeasureResultTv;

  @NonNull
  public final ImageView measureHrImg;

  @NonNull
  public final RelativeLayout measureHrInfoRl;

  @NonNull
  public final LinearLayout measureHrValueLl;

  @NonNull
  public final Button toggleHr;

  /**
   * Reached only from bind, once every lookup has returned a non-null view.
   */
  private ActivityMeasureHrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHrMeasureResultTv, @NonNull ImageView measureHrImg,
      @NonNull RelativeLayout measureHrInfoRl, @NonNull LinearLayout measureHrValueLl,
      @NonNull Button toggleHr) {
    this.rootView = rootView;
    this.homeHrMeasureResultTv = homeHrMeasureResultTv;
    this.measureHrImg = measureHrImg;
    this.measureHrInfoRl = measureHrInfoRl;
    this.measureHrValueLl = measureHrValueLl;
    this.toggleHr = toggleHr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When a parent is given, inflation still uses it for layout
    // params, and the separate addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_measure_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHrBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message. If both measure_hr_img and toggle_hr are missing, the
    // break happens at measure_hr_img and only that id is reported.
    missingId: {
      id = R.id.home_hr_measure_result_tv;
      TextView homeHrMeasureResultTv = ViewBindings.findChildViewById(rootView, id);
      if (homeHrMeasureResultTv == null) {
        break missingId;
      }

      id = R.id.measure_hr_img;
      ImageView measureHrImg = ViewBindings.findChildViewById(rootView, id);
      if (measureHrImg == null) {
        break missingId;
      }

      id = R.id.measure_hr_info_rl;
      RelativeLayout measureHrInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (measureHrInfoRl == null) {
        break missingId;
      }

      id = R.id.measure_hr_value_ll;
      LinearLayout measureHrValueLl = ViewBindings.findChildViewById(rootView, id);
      if (measureHrValueLl == null) {
        break missingId;
      }

      id = R.id.toggle_hr;
      Button toggleHr = ViewBindings.findChildViewById(rootView, id);
      if (toggleHr == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // five children exist.
      return new ActivityMeasureHrBinding((LinearLayout) rootView, homeHrMeasureResultTv,
          measureHrImg, measureHrInfoRl, measureHrValueLl, toggleHr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
