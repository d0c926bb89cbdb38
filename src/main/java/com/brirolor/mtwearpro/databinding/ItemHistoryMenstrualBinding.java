/*
 * Ties the item_history_menstrual layout to six typed, non-null child view fields plus its
 * LinearLayout root. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and returns a binding holding all of them, or throws for
 * the first id it cannot find.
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

/**
 * The constructor is private, so every instance comes from bind and each field holds a view that
 * was found under the root.
 */
public final class ItemHistoryMenstrualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowUpImg;

  @NonNull
  public final RecyclerView dataMonthRecycle;

  @NonNull
  public final LinearLayout itemYearLl;

  @NonNull
  public final RelativeLayout itemYearRl;

  @NonNull
  public final TextView itemYearTv;

  @NonNull
  public final LinearLayout periodItemDataLl;

  private ItemHistoryMenstrualBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowUpImg, @NonNull RecyclerView dataMonthRecycle,
      @NonNull LinearLayout itemYearLl, @NonNull RelativeLayout itemYearRl,
      @NonNull TextView itemYearTv, @NonNull LinearLayout periodItemDataLl) {
    this.rootView = rootView;
    this.arrowUpImg = arrowUpImg;
    this.dataMonthRecycle = dataMonthRecycle;
    this.itemYearLl = itemYearLl;
    this.itemYearRl = itemYearRl;
    this.itemYearTv = itemYearTv;
    this.periodItemDataLl = periodItemDataLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to resolve its layout params
    // against, and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach gives the root layout params from parent. It also
    // makes inflate return the layout root itself instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_history_menstrual, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMenstrualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id, so when the block is left early, id still names the view
      // that failed. If several views are missing, the earliest in this order is the one reported.
      id = R.id.arrow_up_img;
      ImageView arrowUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImg == null) {
        break missingId;
      }

      id = R.id.data_month_recycle;
      RecyclerView dataMonthRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dataMonthRecycle == null) {
        break missingId;
      }

      id = R.id.item_year_ll;
      LinearLayout itemYearLl = ViewBindings.findChildViewById(rootView, id);
      if (itemYearLl == null) {
        break missingId;
      }

      id = R.id.item_year_rl;
      RelativeLayout itemYearRl = ViewBindings.findChildViewById(rootView, id);
      if (itemYearRl == null) {
        break missingId;
      }

      id = R.id.item_year_tv;
      TextView itemYearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemYearTv == null) {
        break missingId;
      }

      id = R.id.period_item_data_ll;
      LinearLayout periodItemDataLl = ViewBindings.findChildViewById(rootView, id);
      if (periodItemDataLl == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemHistoryMenstrualBinding((LinearLayout) rootView, arrowUpImg, dataMonthRecycle,
          itemYearLl, itemYearRl, itemYearTv, periodItemDataLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
