/*
 * Wraps the item_mode_record layout, whose root is a LinearLayout. It holds ten child views: nine
 * TextViews and one RelativeLayout that holds the month header views. inflate builds the tree,
 * optionally attaches it to a parent, and then calls bind. bind is also the entry point for a view
 * that was already inflated. bind resolves each child by id in a fixed order and builds the
 * binding only when all ten are present, so every field of a returned instance is non-null. Some
 * fields share a month prefix, but each field is resolved independently by its own id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemModeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemModeRecordDateTv;

  @NonNull
  public final TextView itemModeRecordDistanceTv;

  @NonNull
  public final TextView itemModeRecordDistanceUnitTv;

  @NonNull
  public final TextView itemModeRecordDurationTv;

  @NonNull
  public final TextView itemModeRecordMonthDistanceTv;

  @NonNull
  public final RelativeLayout itemModeRecordMonthHeaderRl;

  @NonNull
  public final TextView itemModeRecordMonthTimesTv;

  @NonNull
  public final TextView itemModeRecordMonthTitleTv;

  @NonNull
  public final TextView itemModeRecordPaceTv;

  @NonNull
  public final TextView itemModeRecordSpeedTv;

  /**
   * Only bind calls this, once all ten children have been resolved; the fields are final, so the
   * same views are kept for the binding's lifetime.
   */
  private ItemModeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemModeRecordDateTv, @NonNull TextView itemModeRecordDistanceTv,
      @NonNull TextView itemModeRecordDistanceUnitTv, @NonNull TextView itemModeRecordDurationTv,
      @NonNull TextView itemModeRecordMonthDistanceTv,
      @NonNull RelativeLayout itemModeRecordMonthHeaderRl,
      @NonNull TextView itemModeRecordMonthTimesTv, @NonNull TextView itemModeRecordMonthTitleTv,
      @NonNull TextView itemModeRecordPaceTv, @NonNull TextView itemModeRecordSpeedTv) {
    this.rootView = rootView;
    this.itemModeRecordDateTv = itemModeRecordDateTv;
    this.itemModeRecordDistanceTv = itemModeRecordDistanceTv;
    this.itemModeRecordDistanceUnitTv = itemModeRecordDistanceUnitTv;
    this.itemModeRecordDurationTv = itemModeRecordDurationTv;
    this.itemModeRecordMonthDistanceTv = itemModeRecordMonthDistanceTv;
    this.itemModeRecordMonthHeaderRl = itemModeRecordMonthHeaderRl;
    this.itemModeRecordMonthTimesTv = itemModeRecordMonthTimesTv;
    this.itemModeRecordMonthTitleTv = itemModeRecordMonthTitleTv;
    this.itemModeRecordPaceTv = itemModeRecordPaceTv;
    this.itemModeRecordSpeedTv = itemModeRecordSpeedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, which for inflate is the inflated root even when it
    // has been added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemModeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent-derived layout params are set; the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, decides the type of the layout params, and attachToRoot stays
    // false so the inflater returns the layout root instead of the parent. Attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_mode_record, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so a parent must be
    // supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Ten lookups in a fixed order. Take a layout missing only item_mode_record_pace_tv: the
      // first eight views are found and then dropped, id is left at the pace id, the speed view is
      // never checked, and the exception names the pace view.
      id = R.id.item_mode_record_date_tv;
      TextView itemModeRecordDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordDateTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_distance_tv;
      TextView itemModeRecordDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordDistanceTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_distance_unit_tv;
      TextView itemModeRecordDistanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordDistanceUnitTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_duration_tv;
      TextView itemModeRecordDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordDurationTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_month_distance_tv;
      TextView itemModeRecordMonthDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordMonthDistanceTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_month_header_rl;
      RelativeLayout itemModeRecordMonthHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordMonthHeaderRl == null) {
        break missingId;
      }

      id = R.id.item_mode_record_month_times_tv;
      TextView itemModeRecordMonthTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordMonthTimesTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_month_title_tv;
      TextView itemModeRecordMonthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordMonthTitleTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_pace_tv;
      TextView itemModeRecordPaceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordPaceTv == null) {
        break missingId;
      }

      id = R.id.item_mode_record_speed_tv;
      TextView itemModeRecordSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeRecordSpeedTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemModeRecordBinding((LinearLayout) rootView, itemModeRecordDateTv,
          itemModeRecordDistanceTv, itemModeRecordDistanceUnitTv, itemModeRecordDurationTv,
          itemModeRecordMonthDistanceTv, itemModeRecordMonthHeaderRl, itemModeRecordMonthTimesTv,
          itemModeRecordMonthTitleTv, itemModeRecordPaceTv, itemModeRecordSpeedTv);
    }
    // Resolves the first unfound id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
