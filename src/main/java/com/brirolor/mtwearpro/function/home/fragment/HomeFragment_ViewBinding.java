/*
 * Connects the home screen's views to a HomeFragment and detaches them on teardown. After the base
 * fragment binding runs, the constructor looks up every view by id from source and stores most of
 * them in the fragment's fields. It gives eight views debounced click listeners that all call the
 * fragment's click method with the clicked view. Those eight views are also held in this object's
 * own fields so unbind can remove their listeners, including the four the fragment has no field
 * for. unbind may run only once: it clears this.target, nulls the fragment's fields, strips the
 * listeners and then calls the base unbind.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.mtwearpro.view.HomeProgressView;
import com.brirolor.mtwearpro.view.StepTargetProgressView;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment. It is non-null only between construction and the first unbind, and unbind
   * uses that as its guard.
   */
  private HomeFragment target;

  /**
   * Each of these views carries a click listener, and unbind needs these references to remove it.
   * Four of the views (target text, edit card, title row, health care row) exist only here and not
   * on the fragment.
   */
  private View deviceStatusImgClick;
  private View progressViewClick;
  private View scanImgClick;
  private View setTargetImgClick;
  private View targetTvClick;
  private View editCardTvClick;
  private View titleRlClick;
  private View healthCareRlClick;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding is set up before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // rootLayout is bound as a plain View, so no type check happens for it, unlike the typed
    // lookups that follow.
    target.rootLayout = Utils.findRequiredView(source, R.id.home_root_layout, "field 'rootLayout'");
    // findRequiredViewAsType finds and casts in one step. It throws if the id is missing or the
    // view is not of the given class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_tv, "field 'todayStepTv'", TextView.class);
    target.todayDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_tv, "field 'todayDistanceTv'", TextView.class);
    target.todayBurnedTv = Utils.findRequiredViewAsType(source, R.id.home_today_burned_tv, "field 'todayBurnedTv'", TextView.class);
    target.stepProgress = Utils.findRequiredViewAsType(source, R.id.home_target_progress, "field 'stepProgress'", StepTargetProgressView.class);
    // The description mentions both the field and the method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.home_device_status_img, "field 'deviceStatusImg' and method 'click'");
    target.deviceStatusImg = Utils.castView(view, R.id.home_device_status_img, "field 'deviceStatusImg'", ImageView.class);
    deviceStatusImgClick = view;
    // All eight listeners call the same click method. The fragment gets the clicked view and must
    // tell the sources apart itself, and debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Lookups run one after another, so if one throws, the fields and listeners set before it stay
    // on the fragment.
    target.weatherIconImg = Utils.findRequiredViewAsType(source, R.id.home_weather_icon_img, "field 'weatherIconImg'", ImageView.class);
    target.weatherCityTempTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_temp_tv, "field 'weatherCityTempTv'", TextView.class);
    // Two separate RecyclerViews are bound, one per tab row, each from its own id.
    target.bottomTabRecycler = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab_recycler, "field 'bottomTabRecycler'", RecyclerView.class);
    target.bottomTabTwoRecycler = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab_two_recycler, "field 'bottomTabTwoRecycler'", RecyclerView.class);
    target.stepProgressTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_progress_tv, "field 'stepProgressTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scroll, "field 'scrollView'", NestedScrollView.class);
    target.todayDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_unit_tv, "field 'todayDistanceUnitTv'", TextView.class);
    // castView checks the view is a HomeProgressView, and the same instance is stored both on the
    // fragment and in progressViewClick.
    view = Utils.findRequiredView(source, R.id.home_progress_view, "field 'progressView' and method 'click'");
    target.progressView = Utils.castView(view, R.id.home_progress_view, "field 'progressView'", HomeProgressView.class);
    progressViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Here the fragment field is home_scan_img while this binding keeps the view as scanImgClick.
    // Both point to the same view.
    view = Utils.findRequiredView(source, R.id.home_scan_img, "field 'home_scan_img' and method 'click'");
    target.home_scan_img = Utils.castView(view, R.id.home_scan_img, "field 'home_scan_img'", ImageView.class);
    scanImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The banner image is bound only as a field, with no listener, so unbind only nulls it.
    target.home_health_care_banner_img = Utils.findRequiredViewAsType(source, R.id.home_health_care_banner_img, "field 'home_health_care_banner_img'", ImageView.class);
    target.todayBurnedIv = Utils.findRequiredViewAsType(source, R.id.today_burned_iv, "field 'todayBurnedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_set_target_img, "field 'setTargetImg' and method 'click'");
    target.setTargetImg = Utils.castView(view, R.id.home_set_target_img, "field 'setTargetImg'", ImageView.class);
    setTargetImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.todayTargetNum = Utils.findRequiredViewAsType(source, R.id.today_target_num_tv, "field 'todayTargetNum'", TextView.class);
    target.weatherContainerLl = Utils.findRequiredViewAsType(source, R.id.home_weather_container_ll, "field 'weatherContainerLl'", LinearLayout.class);
    // home_target_tv gets a listener but no fragment field, so targetTvClick is the only handle to
    // it.
    view = Utils.findRequiredView(source, R.id.home_target_tv, "method 'click'");
    targetTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_edit_card_tv, "method 'click'");
    editCardTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title row as a whole is clickable, and its clicks go to the same click method as the
    // image views.
    view = Utils.findRequiredView(source, R.id.home_title_rl, "method 'click'");
    titleRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_health_care_rl, "method 'click'");
    healthCareRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws here, before touching the click fields that the
    // first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment fields set in the constructor are cleared here. Fields bound by the base
    // class are left to super.unbind.
    target.rootLayout = null;
    target.refreshLayout = null;
    target.todayStepTv = null;
    target.todayDistanceTv = null;
    target.todayBurnedTv = null;
    target.stepProgress = null;
    target.deviceStatusImg = null;
    target.weatherIconImg = null;
    target.weatherCityTempTv = null;
    target.bottomTabRecycler = null;
    target.bottomTabTwoRecycler = null;
    target.stepProgressTv = null;
    target.scrollView = null;
    target.todayDistanceUnitTv = null;
    target.progressView = null;
    target.home_scan_img = null;
    target.home_health_care_banner_img = null;
    target.todayBurnedIv = null;
    target.setTargetImg = null;
    target.todayTargetNum = null;
    target.weatherContainerLl = null;

    // Each view's listener is removed before the reference is dropped, in the same order the
    // listeners were attached.
    deviceStatusImgClick.setOnClickListener(null);
    deviceStatusImgClick = null;
    progressViewClick.setOnClickListener(null);
    progressViewClick = null;
    scanImgClick.setOnClickListener(null);
    scanImgClick = null;
    setTargetImgClick.setOnClickListener(null);
    setTargetImgClick = null;
    targetTvClick.setOnClickListener(null);
    targetTvClick = null;
    editCardTvClick.setOnClickListener(null);
    editCardTvClick = null;
    titleRlClick.setOnClickListener(null);
    titleRlClick = null;
    healthCareRlClick.setOnClickListener(null);
    healthCareRlClick = null;

    // The base unbind runs last, after this class has cleared everything it set.
    super.unbind();
  }
}
