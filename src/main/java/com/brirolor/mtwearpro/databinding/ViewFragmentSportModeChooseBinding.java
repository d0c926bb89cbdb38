/*
 * Wraps one inflated sport-mode layout and gives typed references to its root and six child views.
 * A caller gets an instance from either inflate overload, which inflates the layout and passes the
 * resulting view to bind, or calls bind on a view it already holds. bind resolves every child id
 * in a fixed order and either returns a fully populated binding or throws, so no instance holds a
 * null view reference.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * References never change after construction, and bind is the only way to build an instance
 * because the constructor is private.
 */
public final class ViewFragmentSportModeChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fragmentSportContainerRl;

  @NonNull
  public final TextView fragmentSportModeTv;

  @NonNull
  public final TextView fragmentSportRecordDistanceTvLight;

  @NonNull
  public final LinearLayout fragmentSportRecordLlLight;

  @NonNull
  public final LinearLayout fragmentSportRecordLlLightClick;

  @NonNull
  public final TextView fragmentSportRecordTitleTvLight;

  @NonNull
  public final TextView fragmentSportRecordUnitTv;

  private ViewFragmentSportModeChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentSportContainerRl, @NonNull TextView fragmentSportModeTv,
      @NonNull TextView fragmentSportRecordDistanceTvLight,
      @NonNull LinearLayout fragmentSportRecordLlLight,
      @NonNull LinearLayout fragmentSportRecordLlLightClick,
      @NonNull TextView fragmentSportRecordTitleTvLight,
      @NonNull TextView fragmentSportRecordUnitTv) {
    this.rootView = rootView;
    this.fragmentSportContainerRl = fragmentSportContainerRl;
    this.fragmentSportModeTv = fragmentSportModeTv;
    this.fragmentSportRecordDistanceTvLight = fragmentSportRecordDistanceTvLight;
    this.fragmentSportRecordLlLight = fragmentSportRecordLlLight;
    this.fragmentSportRecordLlLightClick = fragmentSportRecordLlLightClick;
    this.fragmentSportRecordTitleTvLight = fragmentSportRecordTitleTvLight;
    this.fragmentSportRecordUnitTv = fragmentSportRecordUnitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a container's layout params and is left detached
   * for the caller to add.
   */
  @NonNull
  public static ViewFragmentSportModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentSportModeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout's own root rather than parent, which bind needs for its casts; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.view_fragment_sport_mode_choose, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentSportModeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the given view is not a RelativeLayout; no id
      // lookup is done for this reference.
      RelativeLayout fragmentSportContainerRl = (RelativeLayout) rootView;

      // Ids are checked in this order, so when several are absent, only the earliest one checked
      // is named in the exception.
      id = R.id.fragment_sport_mode_tv;
      TextView fragmentSportModeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportModeTv == null) {
        break missingId;
      }

      id = R.id.fragment_sport_record_distance_tv_light;
      TextView fragmentSportRecordDistanceTvLight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportRecordDistanceTvLight == null) {
        break missingId;
      }

      id = R.id.fragment_sport_record_ll_light;
      LinearLayout fragmentSportRecordLlLight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportRecordLlLight == null) {
        break missingId;
      }

      id = R.id.fragment_sport_record_ll_light_click;
      LinearLayout fragmentSportRecordLlLightClick = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportRecordLlLightClick == null) {
        break missingId;
      }

      id = R.id.fragment_sport_record_title_tv_light;
      TextView fragmentSportRecordTitleTvLight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportRecordTitleTvLight == null) {
        break missingId;
      }

      id = R.id.fragment_sport_record_unit_tv;
      TextView fragmentSportRecordUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportRecordUnitTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ViewFragmentSportModeChooseBinding((RelativeLayout) rootView,
          fragmentSportContainerRl, fragmentSportModeTv, fragmentSportRecordDistanceTvLight,
          fragmentSportRecordLlLight, fragmentSportRecordLlLightClick,
          fragmentSportRecordTitleTvLight, fragmentSportRecordUnitTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a failure at the third lookup reports the fragment_sport_record_ll_light entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
