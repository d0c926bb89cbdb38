/*
 * Binds the blood-fat input screen's views to the activity's fields and sends taps on six controls
 * to the activity's single onClick(View): confirm, fasting, two after-meal options, the
 * record-date row and the measure-time row. The one-argument constructor binds against the
 * window's decor view, so the activity's content must already be set. Four of the click views are
 * also stored as typed activity fields. The two row layouts are reachable only through this
 * binder. unbind reverses every binding and can succeed only once.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public class BFInputActivity_ViewBinding implements Unbinder {
  private BFInputActivity target;

  private View confirmTvView;
  private View fastingTvView;
  private View afterMeal1TvView;
  private View afterMeal2TvView;
  private View recordDateLlView;
  private View measureTimeLlView;

  public BFInputActivity_ViewBinding(BFInputActivity target) {
    // The decor view contains the whole window, so every id is searched there. If the content view
    // is not set yet, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public BFInputActivity_ViewBinding(final BFInputActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is looked up once, cast for
    // the field, and kept for listener removal, so both refer to the same object.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tcEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_tc_edit, "field 'tcEdit'", EditText.class);
    target.tgEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_tg_edit, "field 'tgEdit'", EditText.class);
    target.hdlEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_hdl_edit, "field 'hdlEdit'", EditText.class);
    target.ldlEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_ldl_edit, "field 'ldlEdit'", EditText.class);
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.measureTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_time_tv, "field 'measureTimeTv'", TextView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // id cites both. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.afterMealLl = Utils.findRequiredViewAsType(source, R.id.after_meal_ll, "field 'afterMealLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fasting_tv, "field 'fastingTv' and method 'onClick'");
    target.fastingTv = Utils.castView(view, R.id.fasting_tv, "field 'fastingTv'", TextView.class);
    fastingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_1_tv, "field 'afterMeal1Tv' and method 'onClick'");
    target.afterMeal1Tv = Utils.castView(view, R.id.after_meal_1_tv, "field 'afterMeal1Tv'", TextView.class);
    afterMeal1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_2_tv, "field 'afterMeal2Tv' and method 'onClick'");
    target.afterMeal2Tv = Utils.castView(view, R.id.after_meal_2_tv, "field 'afterMeal2Tv'", TextView.class);
    afterMeal2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date and time rows are bound only for their clicks and get no activity field.
    recordDateLlView = Utils.findRequiredView(source, R.id.record_date_ll, "method 'onClick'");
    recordDateLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    measureTimeLlView = Utils.findRequiredView(source, R.id.measure_time_ll, "method 'onClick'");
    measureTimeLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BFInputActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tcEdit = null;
    target.tgEdit = null;
    target.hdlEdit = null;
    target.ldlEdit = null;
    target.recordDateTv = null;
    target.measureTimeTv = null;
    target.confirmTv = null;
    target.afterMealLl = null;
    target.fastingTv = null;
    target.afterMeal1Tv = null;
    target.afterMeal2Tv = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    fastingTvView.setOnClickListener(null);
    fastingTvView = null;
    afterMeal1TvView.setOnClickListener(null);
    afterMeal1TvView = null;
    afterMeal2TvView.setOnClickListener(null);
    afterMeal2TvView = null;
    recordDateLlView.setOnClickListener(null);
    recordDateLlView = null;
    measureTimeLlView.setOnClickListener(null);
    measureTimeLlView = null;
  }
}
