/*
 * Gives typed, non-null references to the views of the activity_set_unit layout: two RadioGroups,
 * four RadioButtons and a title view of plain View type. inflate builds the tree and passes its
 * root to bind. bind finds all seven children by id, then either hands them to the private
 * constructor or throws, naming the first absent one. No lookups happen after construction.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivitySetUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup temperatureUnitRg;

  @NonNull
  public final RadioButton unitCelsiusRb;

  @NonNull
  public final RadioButton unitFahrenheitRb;

  @NonNull
  public final RadioButton unitImperialRb;

  @NonNull
  public final RadioButton unitMetricRb;

  @NonNull
  public final RadioGroup unitSystemRg;

  /**
   * Plain View type, so any widget with the user_info_title id is accepted.
   */
  @NonNull
  public final View userInfoTitle;

  private ActivitySetUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup temperatureUnitRg, @NonNull RadioButton unitCelsiusRb,
      @NonNull RadioButton unitFahrenheitRb, @NonNull RadioButton unitImperialRb,
      @NonNull RadioButton unitMetricRb, @NonNull RadioGroup unitSystemRg,
      @NonNull View userInfoTitle) {
    this.rootView = rootView;
    this.temperatureUnitRg = temperatureUnitRg;
    this.unitCelsiusRb = unitCelsiusRb;
    this.unitFahrenheitRb = unitFahrenheitRb;
    this.unitImperialRb = unitImperialRb;
    this.unitMetricRb = unitMetricRb;
    this.unitSystemRg = unitSystemRg;
    this.userInfoTitle = userInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honored by addView afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_set_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical id order, not the grouping of buttons under their groups. For
    // example, if unit_celsius_rb and unit_system_rg are both missing, the message names
    // unit_celsius_rb because it is checked earlier.
    missingId: {
      id = R.id.temperature_unit_rg;
      RadioGroup temperatureUnitRg = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitRg == null) {
        break missingId;
      }

      id = R.id.unit_celsius_rb;
      RadioButton unitCelsiusRb = ViewBindings.findChildViewById(rootView, id);
      if (unitCelsiusRb == null) {
        break missingId;
      }

      id = R.id.unit_fahrenheit_rb;
      RadioButton unitFahrenheitRb = ViewBindings.findChildViewById(rootView, id);
      if (unitFahrenheitRb == null) {
        break missingId;
      }

      id = R.id.unit_imperial_rb;
      RadioButton unitImperialRb = ViewBindings.findChildViewById(rootView, id);
      if (unitImperialRb == null) {
        break missingId;
      }

      id = R.id.unit_metric_rb;
      RadioButton unitMetricRb = ViewBindings.findChildViewById(rootView, id);
      if (unitMetricRb == null) {
        break missingId;
      }

      id = R.id.unit_system_rg;
      RadioGroup unitSystemRg = ViewBindings.findChildViewById(rootView, id);
      if (unitSystemRg == null) {
        break missingId;
      }

      id = R.id.user_info_title;
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySetUnitBinding((LinearLayout) rootView, temperatureUnitRg, unitCelsiusRb,
          unitFahrenheitRb, unitImperialRb, unitMetricRb, unitSystemRg, userInfoTitle);
    }
    // id here is the first missing view's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
