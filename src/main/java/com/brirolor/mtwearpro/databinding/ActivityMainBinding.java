/*
 * Binds the main screen's layout to a ViewPager, a RadioGroup and five RadioButtons, held in
 * public final fields. Callers obtain an instance through inflate or through bind; inflate
 * inflates the layout and then calls bind on the result. bind checks each ID in a fixed order, so
 * a missing view stops it before the constructor runs, and it throws a NullPointerException naming
 * that ID. getRoot returns the RelativeLayout root of the same tree.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.R;

/**
 * Instances are built only by bind, so a returned binding has every one of its seven views.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The pager under main_container_vp must be a ViewPager or subclass for the lookup's assignment
   * in bind to succeed.
   */
  @NonNull
  public final ViewPager mainContainerVp;

  @NonNull
  public final RadioButton mainTabDeviceRbtn;

  @NonNull
  public final RadioButton mainTabDialRbtn;

  @NonNull
  public final RadioButton mainTabHealthRbtn;

  @NonNull
  public final RadioButton mainTabMyRbtn;

  /**
   * The group and its buttons are bound as separate fields. Each button is found by its own ID
   * rather than through the group.
   */
  @NonNull
  public final RadioGroup mainTabRg;

  @NonNull
  public final RadioButton mainTabSportRbtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager mainContainerVp, @NonNull RadioButton mainTabDeviceRbtn,
      @NonNull RadioButton mainTabDialRbtn, @NonNull RadioButton mainTabHealthRbtn,
      @NonNull RadioButton mainTabMyRbtn, @NonNull RadioGroup mainTabRg,
      @NonNull RadioButton mainTabSportRbtn) {
    this.rootView = rootView;
    this.mainContainerVp = mainContainerVp;
    this.mainTabDeviceRbtn = mainTabDeviceRbtn;
    this.mainTabDialRbtn = mainTabDialRbtn;
    this.mainTabHealthRbtn = mainTabHealthRbtn;
    this.mainTabMyRbtn = mainTabMyRbtn;
    this.mainTabRg = mainTabRg;
    this.mainTabSportRbtn = mainTabSportRbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching waits for addView so that bind receives
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its ID.
    int id;
    // The five buttons and the group are checked in field order, with id set before each lookup.
    // So if main_tab_device_rbtn is absent, the exception names it, and none of the later IDs are
    // tried.
    missingId: {
      id = R.id.main_container_vp;
      ViewPager mainContainerVp = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerVp == null) {
        break missingId;
      }

      id = R.id.main_tab_device_rbtn;
      RadioButton mainTabDeviceRbtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTabDeviceRbtn == null) {
        break missingId;
      }

      id = R.id.main_tab_dial_rbtn;
      RadioButton mainTabDialRbtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTabDialRbtn == null) {
        break missingId;
      }

      id = R.id.main_tab_health_rbtn;
      RadioButton mainTabHealthRbtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTabHealthRbtn == null) {
        break missingId;
      }

      id = R.id.main_tab_my_rbtn;
      RadioButton mainTabMyRbtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMyRbtn == null) {
        break missingId;
      }

      id = R.id.main_tab_rg;
      // The group is looked up after four of its buttons, because lookups follow field order
      // rather than nesting.
      RadioGroup mainTabRg = ViewBindings.findChildViewById(rootView, id);
      if (mainTabRg == null) {
        break missingId;
      }

      id = R.id.main_tab_sport_rbtn;
      RadioButton mainTabSportRbtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTabSportRbtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind requires the root view to be one.
      return new ActivityMainBinding((RelativeLayout) rootView, mainContainerVp, mainTabDeviceRbtn,
          mainTabDialRbtn, mainTabHealthRbtn, mainTabMyRbtn, mainTabRg, mainTabSportRbtn);
    }
    // The failing ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
