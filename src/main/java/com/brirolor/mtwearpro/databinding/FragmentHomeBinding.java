/*
 * Binds the views of the fragment_home layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing root to bind, and both paths end in bind. bind resolves every expected ID and hands
 * the views to the private constructor. The resulting object only holds final references, set
 * once, with the root LinearLayout exposed through getRoot. A layout lacking any expected ID makes
 * bind throw instead of returning a partial binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.HomeProgressView;
import com.brirolor.mtwearpro.view.StepTargetProgressView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot; it is the same object as homeRootLayout,
   * since bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeBottomTabRecycler;

  @NonNull
  public final RecyclerView homeBottomTabTwoRecycler;

  @NonNull
  public final ImageView homeDeviceStatusImg;

  @NonNull
  public final TextView homeEditCardTv;

  @NonNull
  public final ImageView homeHealthCareBannerImg;

  @NonNull
  public final RelativeLayout homeHealthCareRl;

  @NonNull
  public final NestedScrollView homeNestedScroll;

  /**
   * bind looks this up with the HomeProgressView type, so a layout element of another class under
   * this ID fails with ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final HomeProgressView homeProgressView;

  @NonNull
  public final SwipeRefreshLayout homeRefreshLayout;

  /**
   * Not a child: bind fills this with the root view itself, so the layout's root element carries
   * this ID and must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout homeRootLayout;

  @NonNull
  public final ImageView homeScanImg;

  @NonNull
  public final ImageView homeSetTargetImg;

  @NonNull
  public final StepTargetProgressView homeTargetProgress;

  @NonNull
  public final TextView homeTargetTv;

  @NonNull
  public final ImageView homeTitleBgIv;

  @NonNull
  public final RelativeLayout homeTitleRl;

  @NonNull
  public final TextView homeTodayBurnedTv;

  @NonNull
  public final TextView homeTodayDistanceTv;

  @NonNull
  public final TextView homeTodayDistanceUnitTv;

  @NonNull
  public final TextView homeTodayStepProgressTv;

  @NonNull
  public final TextView homeTodayStepTv;

  @NonNull
  public final TextView homeWeatherCityTempTv;

  @NonNull
  public final LinearLayout homeWeatherContainerLl;

  @NonNull
  public final ImageView homeWeatherIconImg;

  @NonNull
  public final ImageView todayBurnedIv;

  @NonNull
  public final TextView todayTargetNumTv;

  /**
   * Declared as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null; none of these fields can hold null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeBottomTabRecycler, @NonNull RecyclerView homeBottomTabTwoRecycler,
      @NonNull ImageView homeDeviceStatusImg, @NonNull TextView homeEditCardTv,
      @NonNull ImageView homeHealthCareBannerImg, @NonNull RelativeLayout homeHealthCareRl,
      @NonNull NestedScrollView homeNestedScroll, @NonNull HomeProgressView homeProgressView,
      @NonNull SwipeRefreshLayout homeRefreshLayout, @NonNull LinearLayout homeRootLayout,
      @NonNull ImageView homeScanImg, @NonNull ImageView homeSetTargetImg,
      @NonNull StepTargetProgressView homeTargetProgress, @NonNull TextView homeTargetTv,
      @NonNull ImageView homeTitleBgIv, @NonNull RelativeLayout homeTitleRl,
      @NonNull TextView homeTodayBurnedTv, @NonNull TextView homeTodayDistanceTv,
      @NonNull TextView homeTodayDistanceUnitTv, @NonNull TextView homeTodayStepProgressTv,
      @NonNull TextView homeTodayStepTv, @NonNull TextView homeWeatherCityTempTv,
      @NonNull LinearLayout homeWeatherContainerLl, @NonNull ImageView homeWeatherIconImg,
      @NonNull ImageView todayBurnedIv, @NonNull TextView todayTargetNumTv,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.homeBottomTabRecycler = homeBottomTabRecycler;
    this.homeBottomTabTwoRecycler = homeBottomTabTwoRecycler;
    this.homeDeviceStatusImg = homeDeviceStatusImg;
    this.homeEditCardTv = homeEditCardTv;
    this.homeHealthCareBannerImg = homeHealthCareBannerImg;
    this.homeHealthCareRl = homeHealthCareRl;
    this.homeNestedScroll = homeNestedScroll;
    this.homeProgressView = homeProgressView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeRootLayout = homeRootLayout;
    this.homeScanImg = homeScanImg;
    this.homeSetTargetImg = homeSetTargetImg;
    this.homeTargetProgress = homeTargetProgress;
    this.homeTargetTv = homeTargetTv;
    this.homeTitleBgIv = homeTitleBgIv;
    this.homeTitleRl = homeTitleRl;
    this.homeTodayBurnedTv = homeTodayBurnedTv;
    this.homeTodayDistanceTv = homeTodayDistanceTv;
    this.homeTodayDistanceUnitTv = homeTodayDistanceUnitTv;
    this.homeTodayStepProgressTv = homeTodayStepProgressTv;
    this.homeTodayStepTv = homeTodayStepTv;
    this.homeWeatherCityTempTv = homeWeatherCityTempTv;
    this.homeWeatherContainerLl = homeWeatherContainerLl;
    this.homeWeatherIconImg = homeWeatherIconImg;
    this.todayBurnedIv = todayBurnedIv;
    this.todayTargetNumTv = todayTargetNumTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind; no lookup happens per call.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // instead of the layout root that bind needs; the parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it with id still set to the ID
    // that was missing; reaching the return means all lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of the IDs and only the first absent one is reported; if
      // both home_scan_img and view_status_bar are missing, the exception names home_scan_img.
      id = R.id.home_bottom_tab_recycler;
      RecyclerView homeBottomTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomTabRecycler == null) {
        break missingId;
      }

      id = R.id.home_bottom_tab_two_recycler;
      RecyclerView homeBottomTabTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomTabTwoRecycler == null) {
        break missingId;
      }

      id = R.id.home_device_status_img;
      ImageView homeDeviceStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceStatusImg == null) {
        break missingId;
      }

      id = R.id.home_edit_card_tv;
      TextView homeEditCardTv = ViewBindings.findChildViewById(rootView, id);
      if (homeEditCardTv == null) {
        break missingId;
      }

      id = R.id.home_health_care_banner_img;
      ImageView homeHealthCareBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthCareBannerImg == null) {
        break missingId;
      }

      id = R.id.home_health_care_rl;
      RelativeLayout homeHealthCareRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthCareRl == null) {
        break missingId;
      }

      id = R.id.home_nested_scroll;
      NestedScrollView homeNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScroll == null) {
        break missingId;
      }

      id = R.id.home_progress_view;
      HomeProgressView homeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressView == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SwipeRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because it carries the home_root_layout ID
      // itself; a root that is not a LinearLayout throws ClassCastException here, not the
      // missing-ID exception.
      LinearLayout homeRootLayout = (LinearLayout) rootView;

      id = R.id.home_scan_img;
      ImageView homeScanImg = ViewBindings.findChildViewById(rootView, id);
      if (homeScanImg == null) {
        break missingId;
      }

      id = R.id.home_set_target_img;
      ImageView homeSetTargetImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSetTargetImg == null) {
        break missingId;
      }

      id = R.id.home_target_progress;
      StepTargetProgressView homeTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeTargetProgress == null) {
        break missingId;
      }

      id = R.id.home_target_tv;
      TextView homeTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTargetTv == null) {
        break missingId;
      }

      id = R.id.home_title_bg_iv;
      ImageView homeTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBgIv == null) {
        break missingId;
      }

      id = R.id.home_title_rl;
      RelativeLayout homeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRl == null) {
        break missingId;
      }

      id = R.id.home_today_burned_tv;
      TextView homeTodayBurnedTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayBurnedTv == null) {
        break missingId;
      }

      id = R.id.home_today_distance_tv;
      TextView homeTodayDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayDistanceTv == null) {
        break missingId;
      }

      id = R.id.home_today_distance_unit_tv;
      TextView homeTodayDistanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayDistanceUnitTv == null) {
        break missingId;
      }

      id = R.id.home_today_step_progress_tv;
      TextView homeTodayStepProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayStepProgressTv == null) {
        break missingId;
      }

      id = R.id.home_today_step_tv;
      TextView homeTodayStepTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayStepTv == null) {
        break missingId;
      }

      id = R.id.home_weather_city_temp_tv;
      TextView homeWeatherCityTempTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherCityTempTv == null) {
        break missingId;
      }

      id = R.id.home_weather_container_ll;
      LinearLayout homeWeatherContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainerLl == null) {
        break missingId;
      }

      id = R.id.home_weather_icon_img;
      ImageView homeWeatherIconImg = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherIconImg == null) {
        break missingId;
      }

      id = R.id.today_burned_iv;
      ImageView todayBurnedIv = ViewBindings.findChildViewById(rootView, id);
      if (todayBurnedIv == null) {
        break missingId;
      }

      id = R.id.today_target_num_tv;
      TextView todayTargetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTargetNumTv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as homeRootLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, homeBottomTabRecycler,
          homeBottomTabTwoRecycler, homeDeviceStatusImg, homeEditCardTv, homeHealthCareBannerImg,
          homeHealthCareRl, homeNestedScroll, homeProgressView, homeRefreshLayout, homeRootLayout,
          homeScanImg, homeSetTargetImg, homeTargetProgress, homeTargetTv, homeTitleBgIv,
          homeTitleRl, homeTodayBurnedTv, homeTodayDistanceTv, homeTodayDistanceUnitTv,
          homeTodayStepProgressTv, homeTodayStepTv, homeWeatherCityTempTv, homeWeatherContainerLl,
          homeWeatherIconImg, todayBurnedIv, todayTargetNumTv, viewStatusBar);
    }
    // Converts the numeric ID to its resource name, in the package:type/entry form, for a readable
    // message; an ID unknown to these resources would make getResourceName throw its own
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of leaving a field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
