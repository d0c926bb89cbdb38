/*
 * Gives typed access to the six child views of the item_sport_history_title layout, whose root is
 * a LinearLayout holding an arrow image, a nested RecyclerView, a RelativeLayout and three text
 * views. Both inflate methods end in bind, and bind looks up each child by id. It builds the
 * object only when every child is found, so a returned binding never holds a null view. All fields
 * are final, which ties one binding to the views of one inflation.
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

public final class ItemSportHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView monthDaySportRecycler;

  @NonNull
  public final RelativeLayout sportTimeInfoRl;

  @NonNull
  public final TextView sportTotalCountTv;

  @NonNull
  public final TextView sportTotalTimeTv;

  @NonNull
  public final TextView sportYearAndMonthTv;

  private ItemSportHistoryTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RecyclerView monthDaySportRecycler, @NonNull RelativeLayout sportTimeInfoRl,
      @NonNull TextView sportTotalCountTv, @NonNull TextView sportTotalTimeTv,
      @NonNull TextView sportYearAndMonthTv) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.monthDaySportRecycler = monthDaySportRecycler;
    this.sportTimeInfoRl = sportTimeInfoRl;
    this.sportTotalCountTv = sportTotalCountTv;
    this.sportTotalTimeTv = sportTotalTimeTv;
    this.sportYearAndMonthTv = sportYearAndMonthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the inflated root, not the
    // parent, is what gets bound. The parent is still passed so that its layout params apply. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_sport_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // With the recycler absent, id ends as month_day_sport_recycler, and the three lookups after
    // it never run.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.month_day_sport_recycler;
      RecyclerView monthDaySportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthDaySportRecycler == null) {
        break missingId;
      }

      id = R.id.sport_time_info_rl;
      RelativeLayout sportTimeInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeInfoRl == null) {
        break missingId;
      }

      id = R.id.sport_total_count_tv;
      TextView sportTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTotalCountTv == null) {
        break missingId;
      }

      id = R.id.sport_total_time_tv;
      TextView sportTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTotalTimeTv == null) {
        break missingId;
      }

      id = R.id.sport_year_and_month_tv;
      TextView sportYearAndMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (sportYearAndMonthTv == null) {
        break missingId;
      }

      return new ItemSportHistoryTitleBinding((LinearLayout) rootView, imgArrow,
          monthDaySportRecycler, sportTimeInfoRl, sportTotalCountTv, sportTotalTimeTv,
          sportYearAndMonthTv);
    }
    // Reached only through a break; the id left there is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
