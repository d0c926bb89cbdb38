/*
 * Binds the blood-oxygen measure screen's layout to five typed fields: a result text view, an
 * image, a RelativeLayout, a start button and a LinearLayout. inflate inflates the layout and
 * passes the root to bind, and bind can also be called directly on an existing root. bind creates
 * the binding only after every ID is found, and otherwise throws a NullPointerException naming the
 * first missing one. getRoot returns the LinearLayout root.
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

/**
 * The constructor is private and only bind calls it, so all five fields of any instance are
 * non-null.
 */
public final class ActivityMeasureBoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the one field here whose ID starts with home_bo instead of measure_bo. It is still
   * looked up under this root.
   */
  @NonNull
  public final TextView homeBoMeasureResultTv;

  @NonNull
  public final ImageView measureBoImg;

  @NonNull
  public final RelativeLayout measureBoInfoRl;

  @NonNull
  public final Button measureBoStartBtn;

  @NonNull
  public final LinearLayout measureBoValueLl;

  private ActivityMeasureBoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeBoMeasureResultTv, @NonNull ImageView measureBoImg,
      @NonNull RelativeLayout measureBoInfoRl, @NonNull Button measureBoStartBtn,
      @NonNull LinearLayout measureBoValueLl) {
    this.rootView = rootView;
    this.homeBoMeasureResultTv = homeBoMeasureResultTv;
    this.measureBoImg = measureBoImg;
    this.measureBoInfoRl = measureBoInfoRl;
    this.measureBoStartBtn = measureBoStartBtn;
    this.measureBoValueLl = measureBoValueLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and it is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its ID.
    int id;
    // id holds the most recently tried ID. If home_bo_measure_result_tv and measure_bo_img are
    // found but measure_bo_info_rl is not, the message names measure_bo_info_rl, and the last two
    // IDs are not looked up.
    missingId: {
      id = R.id.home_bo_measure_result_tv;
      TextView homeBoMeasureResultTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBoMeasureResultTv == null) {
        break missingId;
      }

      id = R.id.measure_bo_img;
      ImageView measureBoImg = ViewBindings.findChildViewById(rootView, id);
      if (measureBoImg == null) {
        break missingId;
      }

      id = R.id.measure_bo_info_rl;
      RelativeLayout measureBoInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (measureBoInfoRl == null) {
        break missingId;
      }

      id = R.id.measure_bo_start_btn;
      Button measureBoStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (measureBoStartBtn == null) {
        break missingId;
      }

      id = R.id.measure_bo_value_ll;
      LinearLayout measureBoValueLl = ViewBindings.findChildViewById(rootView, id);
      if (measureBoValueLl == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast requires the root view
      // to be a LinearLayout.
      return new ActivityMeasureBoBinding((LinearLayout) rootView, homeBoMeasureResultTv,
          measureBoImg, measureBoInfoRl, measureBoStartBtn, measureBoValueLl);
    }
    // The resource name of the ID that ended the labeled block is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
