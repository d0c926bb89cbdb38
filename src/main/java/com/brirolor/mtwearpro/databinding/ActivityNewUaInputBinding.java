/*
 * Finds the fourteen child views of the activity_new_ua_input layout once and holds typed
 * references to them, so callers need no repeated lookups. Callers either inflate the layout
 * through an inflate overload, which hands the new tree to bind, or pass an existing tree to bind
 * directly. bind looks the views up one by one. It builds the object through the private
 * constructor only when every view was found, and otherwise throws.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityNewUaInputBinding implements ViewBinding {
  /**
   * The tree's top view: bind casts it to LinearLayout and getRoot hands it back, and every other
   * field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout afterMeal1Ll;

  @NonNull
  public final TextView afterMeal1Tv;

  @NonNull
  public final TextView afterMeal2Tv;

  @NonNull
  public final TextView afterMeal3Tv;

  @NonNull
  public final LinearLayout afterMealLl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView fastingTv;

  @NonNull
  public final ImageView measureTimeIv;

  @NonNull
  public final RelativeLayout measureTimeLl;

  @NonNull
  public final TextView measureTimeTv;

  @NonNull
  public final RelativeLayout recordDateLl;

  @NonNull
  public final TextView recordDateTv;

  @NonNull
  public final ImageView sectDateIv;

  @NonNull
  public final EditText uaInputEt;

  /**
   * Private and only stores its arguments, so every instance comes out of bind after all fourteen
   * lookups succeeded.
   */
  private ActivityNewUaInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterMeal1Ll, @NonNull TextView afterMeal1Tv,
      @NonNull TextView afterMeal2Tv, @NonNull TextView afterMeal3Tv,
      @NonNull LinearLayout afterMealLl, @NonNull TextView confirmTv, @NonNull TextView fastingTv,
      @NonNull ImageView measureTimeIv, @NonNull RelativeLayout measureTimeLl,
      @NonNull TextView measureTimeTv, @NonNull RelativeLayout recordDateLl,
      @NonNull TextView recordDateTv, @NonNull ImageView sectDateIv, @NonNull EditText uaInputEt) {
    this.rootView = rootView;
    this.afterMeal1Ll = afterMeal1Ll;
    this.afterMeal1Tv = afterMeal1Tv;
    this.afterMeal2Tv = afterMeal2Tv;
    this.afterMeal3Tv = afterMeal3Tv;
    this.afterMealLl = afterMealLl;
    this.confirmTv = confirmTv;
    this.fastingTv = fastingTv;
    this.measureTimeIv = measureTimeIv;
    this.measureTimeLl = measureTimeLl;
    this.measureTimeTv = measureTimeTv;
    this.recordDateLl = recordDateLl;
    this.recordDateTv = recordDateTv;
    this.sectDateIv = sectDateIv;
    this.uaInputEt = uaInputEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes become no layout parameters and
   * the root is attached nowhere; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityNewUaInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent here
    // only supplies layout parameters and the add happens just below.
    View root = inflater.inflate(R.layout.activity_new_ua_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order and stops at the first one
   * absent. rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityNewUaInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: if after_meal_1_ll is found but after_meal_1_tv is not, id holds
      // R.id.after_meal_1_tv when the break runs and the later lookups are skipped, so only that
      // first absent view is reported even if more are missing.
      id = R.id.after_meal_1_ll;
      LinearLayout afterMeal1Ll = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal1Ll == null) {
        break missingId;
      }

      id = R.id.after_meal_1_tv;
      TextView afterMeal1Tv = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal1Tv == null) {
        break missingId;
      }

      id = R.id.after_meal_2_tv;
      TextView afterMeal2Tv = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal2Tv == null) {
        break missingId;
      }

      id = R.id.after_meal_3_tv;
      TextView afterMeal3Tv = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal3Tv == null) {
        break missingId;
      }

      id = R.id.after_meal_ll;
      LinearLayout afterMealLl = ViewBindings.findChildViewById(rootView, id);
      if (afterMealLl == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.fasting_tv;
      TextView fastingTv = ViewBindings.findChildViewById(rootView, id);
      if (fastingTv == null) {
        break missingId;
      }

      id = R.id.measure_time_iv;
      ImageView measureTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (measureTimeIv == null) {
        break missingId;
      }

      id = R.id.measure_time_ll;
      RelativeLayout measureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (measureTimeLl == null) {
        break missingId;
      }

      id = R.id.measure_time_tv;
      TextView measureTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (measureTimeTv == null) {
        break missingId;
      }

      id = R.id.record_date_ll;
      RelativeLayout recordDateLl = ViewBindings.findChildViewById(rootView, id);
      if (recordDateLl == null) {
        break missingId;
      }

      id = R.id.record_date_tv;
      TextView recordDateTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDateTv == null) {
        break missingId;
      }

      id = R.id.sect_date_iv;
      ImageView sectDateIv = ViewBindings.findChildViewById(rootView, id);
      if (sectDateIv == null) {
        break missingId;
      }

      id = R.id.ua_input_et;
      EditText uaInputEt = ViewBindings.findChildViewById(rootView, id);
      if (uaInputEt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so a root of the wrong type
      // fails here only after every child was found.
      return new ActivityNewUaInputBinding((LinearLayout) rootView, afterMeal1Ll, afterMeal1Tv,
          afterMeal2Tv, afterMeal3Tv, afterMealLl, confirmTv, fastingTv, measureTimeIv,
          measureTimeLl, measureTimeTv, recordDateLl, recordDateTv, sectDateIv, uaInputEt);
    }
    // getResourceName gives the full name in package:type/entry form, which points to the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
