/*
 * Wraps the activity_health_care layout, whose CoordinatorLayout root holds a Google Maps MapView,
 * a NestedScrollView, a RecyclerView, two image views and a title view. inflate builds the tree
 * and passes it to bind, which looks up the six ids in order and builds the object only when all
 * are found. The first missing id ends in a NullPointerException naming it. The binding only
 * stores references and forwards no lifecycle calls to the MapView; the code that owns the binding
 * has to do that for the map to render.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.brirolor.mtwearpro.R;

public final class ActivityHealthCareBinding implements ViewBinding {
  /**
   * Held as a CoordinatorLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView healthCareFriendRecycler;

  @NonNull
  public final ImageView healthCareLocationImg;

  /**
   * Found by id like any other view; nothing here calls onCreate or getMapAsync on it.
   */
  @NonNull
  public final MapView healthCareMapView;

  @NonNull
  public final ImageView healthCareNavigationImg;

  @NonNull
  public final NestedScrollView healthCareScrollView;

  /**
   * Plain View type; callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View healthCareTitleLayout;

  private ActivityHealthCareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView healthCareFriendRecycler, @NonNull ImageView healthCareLocationImg,
      @NonNull MapView healthCareMapView, @NonNull ImageView healthCareNavigationImg,
      @NonNull NestedScrollView healthCareScrollView, @NonNull View healthCareTitleLayout) {
    this.rootView = rootView;
    this.healthCareFriendRecycler = healthCareFriendRecycler;
    this.healthCareLocationImg = healthCareLocationImg;
    this.healthCareMapView = healthCareMapView;
    this.healthCareNavigationImg = healthCareNavigationImg;
    this.healthCareScrollView = healthCareScrollView;
    this.healthCareTitleLayout = healthCareTitleLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the CoordinatorLayout itself; a
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_health_care, parent, false);
    // With a null parent and attachToParent true, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order affects only the error. If both the recycler and the map view are missing, the
      // message names health_care_friend_recycler.
      id = R.id.health_care_friend_recycler;
      RecyclerView healthCareFriendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (healthCareFriendRecycler == null) {
        break missingId;
      }

      id = R.id.health_care_location_img;
      ImageView healthCareLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (healthCareLocationImg == null) {
        break missingId;
      }

      id = R.id.health_care_map_view;
      MapView healthCareMapView = ViewBindings.findChildViewById(rootView, id);
      if (healthCareMapView == null) {
        break missingId;
      }

      id = R.id.health_care_navigation_img;
      ImageView healthCareNavigationImg = ViewBindings.findChildViewById(rootView, id);
      if (healthCareNavigationImg == null) {
        break missingId;
      }

      id = R.id.health_care_scroll_view;
      NestedScrollView healthCareScrollView = ViewBindings.findChildViewById(rootView, id);
      if (healthCareScrollView == null) {
        break missingId;
      }

      id = R.id.health_care_title_layout;
      View healthCareTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthCareTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a CoordinatorLayout,
      // even if all six children were found.
      return new ActivityHealthCareBinding((CoordinatorLayout) rootView, healthCareFriendRecycler,
          healthCareLocationImg, healthCareMapView, healthCareNavigationImg, healthCareScrollView,
          healthCareTitleLayout);
    }
    // id is the one whose lookup just returned null; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
