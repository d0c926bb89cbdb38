/*
 * Connects the activity_glu_input layout to typed references for fifteen child views under a
 * LinearLayout root, including MarqueeTextView labels and a GluRulerWheel. The inflate overloads
 * build the tree and pass its root to bind. bind looks each view up by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find; otherwise it hands the root
 * and all fifteen views to the private constructor. The instance keeps no state beyond these final
 * references, and getRoot returns the root.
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
import com.ys.module.view.MarqueeTextView;

public final class ActivityGluInputBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose root is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout afterMeal1Ll;

  /**
   * Declared as MarqueeTextView, as are afterMeal2Tv, afterMeal3Tv and fastingTv, so each of those
   * layout elements must be that class or a subclass for bind's assignments to succeed.
   */
  @NonNull
  public final MarqueeTextView afterMeal1Tv;

  @NonNull
  public final MarqueeTextView afterMeal2Tv;

  @NonNull
  public final MarqueeTextView afterMeal3Tv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MarqueeTextView fastingTv;

  @NonNull
  public final TextView gluDataTv;

  /**
   * Held only as a plain View, so callers needing a more specific type must cast it themselves.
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
   * Typed as GluRulerWheel, so the element with id select_glu_ruler_view must be that class or a
   * subclass.
   */
  @NonNull
  public final GluRulerWheel selectGluRulerView;

  /**
   * Private, so every instance comes from bind after all fifteen lookups returned non-null views.
   */
  private ActivityGluInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterMeal1Ll, @NonNull MarqueeTextView afterMeal1Tv,
      @NonNull MarqueeTextView afterMeal2Tv, @NonNull MarqueeTextView afterMeal3Tv,
      @NonNull Button confirmButton, @NonNull MarqueeTextView fastingTv,
      @NonNull TextView gluDataTv, @NonNull View gluTitleLayout, @NonNull ImageView measureTimeIv,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGluInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGluInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's LayoutParams from it
    // while the adding happens below; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_glu_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGluInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if after_meal_1_ll through confirm_button are found but fasting_tv is not, the
    // break comes with id holding R.id.fasting_tv and the nine later lookups never run.
    missingId: {
      id = R.id.after_meal_1_ll;
      LinearLayout afterMeal1Ll = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal1Ll == null) {
        break missingId;
      }

      id = R.id.after_meal_1_tv;
      MarqueeTextView afterMeal1Tv = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal1Tv == null) {
        break missingId;
      }

      id = R.id.after_meal_2_tv;
      MarqueeTextView afterMeal2Tv = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal2Tv == null) {
        break missingId;
      }

      id = R.id.after_meal_3_tv;
      MarqueeTextView afterMeal3Tv = ViewBindings.findChildViewById(rootView, id);
      if (afterMeal3Tv == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fasting_tv;
      MarqueeTextView fastingTv = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityGluInputBinding((LinearLayout) rootView, afterMeal1Ll, afterMeal1Tv,
          afterMeal2Tv, afterMeal3Tv, confirmButton, fastingTv, gluDataTv, gluTitleLayout,
          measureTimeIv, measureTimeLl, measureTimeTv, recordDateLl, recordDateTv, sectDateIv,
          selectGluRulerView);
    }
    // Turns the integer id into its package:type/name text, so the message names the absent view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
