/*
 * Wraps the activity_glu_record layout: inflate builds the tree, and bind finds a title view, a
 * history RecyclerView, a date text view and two image views. It returns them in one object with
 * final fields, together with the LinearLayout root. Lookups run in a fixed order, and the first
 * missing id ends binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityGluRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a cast is needed for methods of its concrete type.
   */
  @NonNull
  public final View bpTitleLayout;

  /**
   * Only found by id; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView historyGluRecycler;

  @NonNull
  public final TextView hrShowDateTimeTv;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final ImageView rightDataIv;

  private ActivityGluRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View bpTitleLayout, @NonNull RecyclerView historyGluRecycler,
      @NonNull TextView hrShowDateTimeTv, @NonNull ImageView leftDataIv,
      @NonNull ImageView rightDataIv) {
    this.rootView = rootView;
    this.bpTitleLayout = bpTitleLayout;
    this.historyGluRecycler = historyGluRecycler;
    this.hrShowDateTimeTv = hrShowDateTimeTv;
    this.leftDataIv = leftDataIv;
    this.rightDataIv = rightDataIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGluRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGluRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root; a non-null parent is used only
    // to size the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_glu_record, parent, false);
    // Passing true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGluRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so a layout that lacks several views reports bp_title_layout before the
      // others.
      id = R.id.bp_title_layout;
      View bpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpTitleLayout == null) {
        break missingId;
      }

      id = R.id.history_glu_recycler;
      RecyclerView historyGluRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyGluRecycler == null) {
        break missingId;
      }

      id = R.id.hr_show_date_time_tv;
      TextView hrShowDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hrShowDateTimeTv == null) {
        break missingId;
      }

      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
        break missingId;
      }

      id = R.id.right_data_iv;
      ImageView rightDataIv = ViewBindings.findChildViewById(rootView, id);
      if (rightDataIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityGluRecordBinding((LinearLayout) rootView, bpTitleLayout,
          historyGluRecycler, hrShowDateTimeTv, leftDataIv, rightDataIv);
    }
    // Builds the message from the id of the failed lookup. For example, when only
    // history_glu_recycler is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
