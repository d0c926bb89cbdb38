/*
 * Wraps the activity_glu_input_gt layout in one object that holds typed references to its
 * LinearLayout root and fifteen child views. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only after all of them are found. A missing view stops binding with a
 * NullPointerException naming that id, so callers never get a partly filled object.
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
import com.brirolor.mtwearpro.view.GluRulerWheel;

public final class ActivityGluInputGtBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot.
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
  public final Button confirmButton;

  @NonNull
  public final TextView fastingTv;

  @NonNull
  public final TextView gluDataTv;

  /**
   * Held as a plain View, so callers must cast it to reach methods of its concrete type.
   */
  @NonNull
  public final View gluTitleLayout;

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

  /**
   * Project ruler widget from the view package; the binding only finds it by id and does no setup
   * on it.
   */
  @NonNull
  public final GluRulerWheel selectGluRulerView;

  /**
   * Private, so every instance comes from bind, which passes only non-null views found under the
   * same root.
   */
  private ActivityGluInputGtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterMeal1Ll, @NonNull TextView afterMeal1Tv,
      @NonNull TextView afterMeal2Tv, @NonNull TextView afterMeal3Tv,
      @NonNull Button confirmButton, @NonNull TextView fastingTv, @NonNull TextView gluDataTv,
      @NonNull View gluTitleLayout, @NonNull ImageView measureTimeIv,
      @NonNull RelativeLayout measureTimeLl, @NonNull TextView measureTimeTv,
      @NonNull RelativeLayout recordDateLl, @NonNull TextView recordDateTv,
      @NonNull ImageView sectDateIv, @NonNull GluRulerWheel selectGluRulerView) {
    this.rootView = rootView;
    this.afterMeal1Ll = afterMeal1Ll;
    this.afterMeal1Tv = afterMeal1Tv;
    this.afterMeal2Tv = afterMeal2Tv;
    this.afterMeal3Tv = afterMeal3Tv;
    this.confirmButton = confirmButton;
    this.fastingTv = fastingTv;
    this.gluDataTv = gluDataTv;
    this.gluTitleLayout = gluTitleLayout;
    this.measureTimeIv = measureTimeIv;
    this.measureTimeLl = measureTimeLl;
    this.measureTimeTv = measureTimeTv;
    this.recordDateLl = recordDateLl;
    this.recordDateTv = recordDateTv;
    this.sectDateIv = sectDateIv;
    this.selectGluRulerView = selectGluRulerView;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the root's layout_ attributes are
   * not turned into LayoutParams until the tree is added somewhere.
   */
  @NonNull
  public static ActivityGluInputGtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGluInputGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself, not the parent. A
    // parent, if given, is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_glu_input_gt, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException, so a
    // caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout and every id
   * below is present. Otherwise it throws a ClassCastException or a NullPointerException.
   */
  @NonNull
  public static ActivityGluInputGtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest
      // one. For example, if both confirm_button and fasting_tv are absent, the message names
      // confirm_button.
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

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fasting_tv;
      TextView fastingTv = ViewBindings.findChildViewById(rootView, id);
      if (fastingTv == null) {
        break missingId;
      }

      id = R.id.glu_data_tv;
      TextView gluDataTv = ViewBindings.findChildViewById(rootView, id);
      if (gluDataTv == null) {
        break missingId;
      }

      id = R.id.glu_title_layout;
      View gluTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gluTitleLayout == null) {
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

      id = R.id.select_glu_ruler_view;
      GluRulerWheel selectGluRulerView = ViewBindings.findChildViewById(rootView, id);
      if (selectGluRulerView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityGluInputGtBinding((LinearLayout) rootView, afterMeal1Ll, afterMeal1Tv,
          afterMeal2Tv, afterMeal3Tv, confirmButton, fastingTv, gluDataTv, gluTitleLayout,
          measureTimeIv, measureTimeLl, measureTimeTv, recordDateLl, recordDateTv, sectDateIv,
          selectGluRulerView);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
