/*
 * Holds typed references to the views of the profile weight screen under a LinearLayout root: a
 * back image, a next text view, imperial and metric radio buttons with their radio group, and a
 * CycleWheel. Both inflate overloads end in bind, which looks up each view by id. It builds the
 * instance only when all six are found, so a returned binding never holds a null view. The fields
 * are final and set once, so a binding keeps pointing at the views it was built from.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.CycleWheel;

public final class ViewProfileSelectWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileWeightBackImg;

  @NonNull
  public final TextView profileWeightNextTv;

  @NonNull
  public final RadioButton selectWeightImperialRbtn;

  @NonNull
  public final RadioButton selectWeightMetricRbtn;

  @NonNull
  public final RadioGroup selectWeightUnitRg;

  @NonNull
  public final CycleWheel selectWeightWheel;

  /**
   * Private, so every instance comes through bind after each argument has been checked for null.
   */
  private ViewProfileSelectWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileWeightBackImg, @NonNull TextView profileWeightNextTv,
      @NonNull RadioButton selectWeightImperialRbtn, @NonNull RadioButton selectWeightMetricRbtn,
      @NonNull RadioGroup selectWeightUnitRg, @NonNull CycleWheel selectWeightWheel) {
    this.rootView = rootView;
    this.profileWeightBackImg = profileWeightBackImg;
    this.profileWeightNextTv = profileWeightNextTv;
    this.selectWeightImperialRbtn = selectWeightImperialRbtn;
    this.selectWeightMetricRbtn = selectWeightMetricRbtn;
    this.selectWeightUnitRg = selectWeightUnitRg;
    this.selectWeightWheel = selectWeightWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so parent only supplies layout
    // params. Attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_select_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSelectWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw. The block's only other exit is the
    // return once all six views exist.
    missingId: {
      id = R.id.profile_weight_back_img;
      ImageView profileWeightBackImg = ViewBindings.findChildViewById(rootView, id);
      if (profileWeightBackImg == null) {
        break missingId;
      }

      id = R.id.profile_weight_next_tv;
      TextView profileWeightNextTv = ViewBindings.findChildViewById(rootView, id);
      if (profileWeightNextTv == null) {
        break missingId;
      }

      id = R.id.select_weight_imperial_rbtn;
      RadioButton selectWeightImperialRbtn = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightImperialRbtn == null) {
        break missingId;
      }

      id = R.id.select_weight_metric_rbtn;
      RadioButton selectWeightMetricRbtn = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightMetricRbtn == null) {
        break missingId;
      }

      id = R.id.select_weight_unit_rg;
      RadioGroup selectWeightUnitRg = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightUnitRg == null) {
        break missingId;
      }

      id = R.id.select_weight_wheel;
      CycleWheel selectWeightWheel = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightWheel == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new ViewProfileSelectWeightBinding((LinearLayout) rootView, profileWeightBackImg,
          profileWeightNextTv, selectWeightImperialRbtn, selectWeightMetricRbtn, selectWeightUnitRg,
          selectWeightWheel);
    }
    // id still holds the failed lookup. If the metric button is missing, id is
    // select_weight_metric_rbtn and the two later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
