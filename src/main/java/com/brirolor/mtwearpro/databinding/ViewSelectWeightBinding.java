/*
 * Wraps a layout whose LinearLayout root holds one CycleWheel. inflate builds the tree, and bind
 * checks that the wheel exists before constructing the binding, throwing with the wheel's resource
 * name otherwise.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.CycleWheel;

public final class ViewSelectWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CycleWheel selectWeightWheel;

  private ViewSelectWeightBinding(@NonNull LinearLayout rootView,
      @NonNull CycleWheel selectWeightWheel) {
    this.rootView = rootView;
    this.selectWeightWheel = selectWeightWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used during inflation. The explicit addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With a single lookup, the only way to reach the throw is a missing select_weight_wheel.
    missingId: {
      id = R.id.select_weight_wheel;
      CycleWheel selectWeightWheel = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightWheel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ViewSelectWeightBinding((LinearLayout) rootView, selectWeightWheel);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
