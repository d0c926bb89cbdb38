/*
 * Binds the activity_history_of_bf layout, rooted at a RelativeLayout, to nine typed fields. Among
 * them are a RecyclerView, a MarqueeTextView from com.ys.module.view, and one child held as a
 * plain View. The inflate overloads produce the tree and pass its root to bind. Bind checks the
 * ids in field order and either builds a binding with every field non-null or throws
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * View binding for the <code>activity_history_of_bf</code> layout.
 */
public final class ActivityHistoryOfBfBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, and typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so any view class under bf_title passes the lookup. Code that needs more than
   * View methods must cast.
   */
  @NonNull
  public final View bfTitle;

  @NonNull
  public final LinearLayout bfTitleLl;

  @NonNull
  public final RelativeLayout bfYearSwitchRl;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Typed as MarqueeTextView, so the layout must hold that class, or a subclass, at
   * tv_manual_input. A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvManualInput;

  @NonNull
  public final TextView tvYear;

  private ActivityHistoryOfBfBinding(@NonNull RelativeLayout rootView, @NonNull View bfTitle,
      @NonNull LinearLayout bfTitleLl, @NonNull RelativeLayout bfYearSwitchRl,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout noDataLl,
      @NonNull RecyclerView rvHistory, @NonNull MarqueeTextView tvManualInput,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bfTitle = bfTitle;
    this.bfTitleLl = bfTitleLl;
    this.bfYearSwitchRl = bfYearSwitchRl;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.noDataLl = noDataLl;
    this.rvHistory = rvHistory;
    this.tvManualInput = tvManualInput;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOfBfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOfBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_history_of_bf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated from this layout by any means. Only views below rootView are
   * searched, never rootView itself.
   */
  @NonNull
  public static ActivityHistoryOfBfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bf_title;
      View bfTitle = ViewBindings.findChildViewById(rootView, id);
      if (bfTitle == null) {
        break missingId;
      }

      id = R.id.bf_title_ll;
      LinearLayout bfTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (bfTitleLl == null) {
        break missingId;
      }

      id = R.id.bf_year_switch_rl;
      RelativeLayout bfYearSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (bfYearSwitchRl == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.no_data_ll;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_manual_input;
      MarqueeTextView tvManualInput = ViewBindings.findChildViewById(rootView, id);
      if (tvManualInput == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All nine lookups succeeded, but a root of any class other than RelativeLayout still fails
      // here with ClassCastException.
      return new ActivityHistoryOfBfBinding((RelativeLayout) rootView, bfTitle, bfTitleLl,
          bfYearSwitchRl, ivLeft, ivRight, noDataLl, rvHistory, tvManualInput, tvYear);
    }
    // Example: with no_data_ll absent, the five lookups before it pass and id is R.id.no_data_ll.
    // The message shows that id's resource name as package:id/no_data_ll, and rv_history and later
    // ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
