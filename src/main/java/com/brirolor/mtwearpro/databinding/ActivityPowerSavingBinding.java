/*
 * Gives typed access to the single CheckBox in R.layout.activity_power_saving under a LinearLayout
 * root. inflate delegates to bind, which fails with a NullPointerException naming
 * power_saving_switch_cb if that view is absent.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityPowerSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox powerSavingSwitchCb;

  private ActivityPowerSavingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox powerSavingSwitchCb) {
    this.rootView = rootView;
    this.powerSavingSwitchCb = powerSavingSwitchCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so the root is returned unattached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_power_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerSavingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // There is only one lookup, so a break here always reports power_saving_switch_cb.
    missingId: {
      id = R.id.power_saving_switch_cb;
      CheckBox powerSavingSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (powerSavingSwitchCb == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root, and any other view type fails here
      // with ClassCastException.
      return new ActivityPowerSavingBinding((LinearLayout) rootView, powerSavingSwitchCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
