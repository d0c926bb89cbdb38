/*
 * Binds the height-selection layout: a LinearLayout root with an ImageView, three TextViews and a
 * RulerWheel from this app's view package. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up the five children one by one and throws NullPointerException
 * naming the first id it cannot find, so only a fully resolved binding is returned. Callers reach
 * the widgets through the public final fields and the root through getRoot.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.RulerWheel;

/**
 * Fields are assigned once in the private constructor, which only bind calls.
 */
public final class ViewProfileSelectHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileHeightBackImg;

  @NonNull
  public final TextView profileHeightNextTv;

  @NonNull
  public final TextView profileSelectHeightResultTv;

  @NonNull
  public final TextView profileSelectHeightUnitTv;

  @NonNull
  public final RulerWheel selectHeightRulerView;

  private ViewProfileSelectHeightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileHeightBackImg, @NonNull TextView profileHeightNextTv,
      @NonNull TextView profileSelectHeightResultTv, @NonNull TextView profileSelectHeightUnitTv,
      @NonNull RulerWheel selectHeightRulerView) {
    this.rootView = rootView;
    this.profileHeightBackImg = profileHeightBackImg;
    this.profileHeightNextTv = profileHeightNextTv;
    this.profileSelectHeightResultTv = profileSelectHeightResultTv;
    this.profileSelectHeightUnitTv = profileSelectHeightUnitTv;
    this.selectHeightRulerView = selectHeightRulerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, not parent,
    // which bind needs for its LinearLayout cast. addView then attaches it if requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_select_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSelectHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; for example, if both the result text and the ruler are absent,
      // the message names profile_select_height_result_tv, since it is checked third and the ruler
      // fifth.
      id = R.id.profile_height_back_img;
      ImageView profileHeightBackImg = ViewBindings.findChildViewById(rootView, id);
      if (profileHeightBackImg == null) {
        break missingId;
      }

      id = R.id.profile_height_next_tv;
      TextView profileHeightNextTv = ViewBindings.findChildViewById(rootView, id);
      if (profileHeightNextTv == null) {
        break missingId;
      }

      id = R.id.profile_select_height_result_tv;
      TextView profileSelectHeightResultTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectHeightResultTv == null) {
        break missingId;
      }

      id = R.id.profile_select_height_unit_tv;
      TextView profileSelectHeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectHeightUnitTv == null) {
        break missingId;
      }

      id = R.id.select_height_ruler_view;
      // A view with this id that is not a RulerWheel throws ClassCastException on this assignment
      // rather than being reported as missing.
      RulerWheel selectHeightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (selectHeightRulerView == null) {
        break missingId;
      }

      return new ViewProfileSelectHeightBinding((LinearLayout) rootView, profileHeightBackImg,
          profileHeightNextTv, profileSelectHeightResultTv, profileSelectHeightUnitTv,
          selectHeightRulerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
