/*
 * Wraps the inflated fragment_height_and_weight layout with typed references to its root
 * LinearLayout and to twenty-three child views, among them four BooheeRuler widgets, a RadioGroup,
 * two radio buttons and a Button. Both inflate overloads lead to bind, which resolves every child
 * by id in a fixed order and passes them all to the private constructor, so every finished
 * instance has every field set. If any id cannot be found, bind throws instead of returning a
 * partial binding. Callers use getRoot as the fragment's content view and read the public final
 * fields directly.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import yanzhikai.ruler.BooheeRuler;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all fields are final
 * and are set once, by the constructor.
 */
public final class FragmentHeightAndWeightBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RelativeLayout heightAndWeightRl;

  @NonNull
  public final TextView heightInTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightUnitInTv;

  @NonNull
  public final TextView heightUnitTv;

  @NonNull
  public final LinearLayout heightValueInLl;

  @NonNull
  public final LinearLayout heightValueLl;

  @NonNull
  public final ImageView imgHeight;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final BooheeRuler rulerHeight;

  @NonNull
  public final BooheeRuler rulerHeightIn;

  @NonNull
  public final BooheeRuler rulerWeight;

  @NonNull
  public final BooheeRuler rulerWeightLb;

  @NonNull
  public final RadioButton setBritishRbtn;

  @NonNull
  public final RadioButton setMetricRbtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioGroup unitRg;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final LinearLayout weightValueLl;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed
   * bind's null check and is stored without further checks.
   */
  private FragmentHeightAndWeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLl,
      @NonNull TextView backTv, @NonNull RelativeLayout heightAndWeightRl,
      @NonNull TextView heightInTv, @NonNull TextView heightTv, @NonNull TextView heightUnitInTv,
      @NonNull TextView heightUnitTv, @NonNull LinearLayout heightValueInLl,
      @NonNull LinearLayout heightValueLl, @NonNull ImageView imgHeight, @NonNull Button nextBtn,
      @NonNull BooheeRuler rulerHeight, @NonNull BooheeRuler rulerHeightIn,
      @NonNull BooheeRuler rulerWeight, @NonNull BooheeRuler rulerWeightLb,
      @NonNull RadioButton setBritishRbtn, @NonNull RadioButton setMetricRbtn,
      @NonNull TextView titleTv, @NonNull RadioGroup unitRg, @NonNull View viewStatusBar,
      @NonNull TextView weightTv, @NonNull TextView weightUnitTv,
      @NonNull LinearLayout weightValueLl) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.backTv = backTv;
    this.heightAndWeightRl = heightAndWeightRl;
    this.heightInTv = heightInTv;
    this.heightTv = heightTv;
    this.heightUnitInTv = heightUnitInTv;
    this.heightUnitTv = heightUnitTv;
    this.heightValueInLl = heightValueInLl;
    this.heightValueLl = heightValueLl;
    this.imgHeight = imgHeight;
    this.nextBtn = nextBtn;
    this.rulerHeight = rulerHeight;
    this.rulerHeightIn = rulerHeightIn;
    this.rulerWeight = rulerWeight;
    this.rulerWeightLb = rulerWeightLb;
    this.setBritishRbtn = setBritishRbtn;
    this.setMetricRbtn = setMetricRbtn;
    this.titleTv = titleTv;
    this.unitRg = unitRg;
    this.viewStatusBar = viewStatusBar;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
    this.weightValueLl = weightValueLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout, the same object that inflate created or bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentHeightAndWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot generate LayoutParams, so the root's layout_
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightAndWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its LayoutParams are generated, and attach is always false here;
    // attaching is done by the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_height_and_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHeightAndWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; the code
    // after the block runs only through such a break, because success returns inside it.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.height_and_weight_rl;
      RelativeLayout heightAndWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (heightAndWeightRl == null) {
        break missingId;
      }

      id = R.id.height_in_tv;
      TextView heightInTv = ViewBindings.findChildViewById(rootView, id);
      if (heightInTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.height_unit_in_tv;
      TextView heightUnitInTv = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitInTv == null) {
        break missingId;
      }

      id = R.id.height_unit_tv;
      TextView heightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitTv == null) {
        break missingId;
      }

      id = R.id.height_value_in_ll;
      LinearLayout heightValueInLl = ViewBindings.findChildViewById(rootView, id);
      if (heightValueInLl == null) {
        break missingId;
      }

      id = R.id.height_value_ll;
      LinearLayout heightValueLl = ViewBindings.findChildViewById(rootView, id);
      if (heightValueLl == null) {
        break missingId;
      }

      id = R.id.img_height;
      ImageView imgHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeight == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      // findChildViewById is generic, so the assignment to a BooheeRuler local does the real type
      // check; a view of another class under this id fails with ClassCastException, not with the
      // missing-id exception.
      BooheeRuler rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_height_in;
      BooheeRuler rulerHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeightIn == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      BooheeRuler rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.ruler_weight_lb;
      BooheeRuler rulerWeightLb = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeightLb == null) {
        break missingId;
      }

      id = R.id.set_british_rbtn;
      RadioButton setBritishRbtn = ViewBindings.findChildViewById(rootView, id);
      if (setBritishRbtn == null) {
        break missingId;
      }

      id = R.id.set_metric_rbtn;
      RadioButton setMetricRbtn = ViewBindings.findChildViewById(rootView, id);
      if (setMetricRbtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_rg;
      RadioGroup unitRg = ViewBindings.findChildViewById(rootView, id);
      if (unitRg == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_ll;
      LinearLayout weightValueLl = ViewBindings.findChildViewById(rootView, id);
      if (weightValueLl == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after every child has been found.
      return new FragmentHeightAndWeightBinding((LinearLayout) rootView, backLl, backTv,
          heightAndWeightRl, heightInTv, heightTv, heightUnitInTv, heightUnitTv, heightValueInLl,
          heightValueLl, imgHeight, nextBtn, rulerHeight, rulerHeightIn, rulerWeight, rulerWeightLb,
          setBritishRbtn, setMetricRbtn, titleTv, unitRg, viewStatusBar, weightTv, weightUnitTv,
          weightValueLl);
    }
    // Example: if weight_value_ll is absent, id still equals R.id.weight_value_ll, getResourceName
    // gives a package:id/weight_value_ll style name, and the message ends with it; only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
