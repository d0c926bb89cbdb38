/*
 * Holds typed references to the height-selection layout: a RulerWheel and two text views under a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind. bind finds the
 * three children by id in a fixed order and either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.RulerWheel;

public final class ViewSelectHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerWheel selectHeightRulerView;

  @NonNull
  public final TextView selectHeightTv;

  @NonNull
  public final TextView selectHeightUnitTv;

  private ViewSelectHeightBinding(@NonNull LinearLayout rootView,
      @NonNull RulerWheel selectHeightRulerView, @NonNull TextView selectHeightTv,
      @NonNull TextView selectHeightUnitTv) {
    this.rootView = rootView;
    this.selectHeightRulerView = selectHeightRulerView;
    this.selectHeightTv = selectHeightTv;
    this.selectHeightUnitTv = selectHeightUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.view_select_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out skips the return and lands on the throw, so construction happens only when all
    // three lookups succeed.
    missingId: {
      id = R.id.select_height_ruler_view;
      RulerWheel selectHeightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (selectHeightRulerView == null) {
        break missingId;
      }

      id = R.id.select_height_tv;
      TextView selectHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (selectHeightTv == null) {
        break missingId;
      }

      id = R.id.select_height_unit_tv;
      TextView selectHeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (selectHeightUnitTv == null) {
        break missingId;
      }

      return new ViewSelectHeightBinding((LinearLayout) rootView, selectHeightRulerView,
          selectHeightTv, selectHeightUnitTv);
    }
    // For example, with the ruler and the first text view present but the unit text view missing,
    // id ends as select_height_unit_tv and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
