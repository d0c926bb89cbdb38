/*
 * Binds the item_sleep_detail_item layout to its duration and time slot text views. inflate builds
 * the tree, and bind looks up tv_duration then tv_time_slot, throwing a NullPointerException with
 * the resource name of the first one not found.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemSleepDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by bind from the view with id tv_duration under this item's root.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTimeSlot;

  private ItemSleepDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvTimeSlot) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item and not the parent;
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new ItemSleepDetailItemBinding((RelativeLayout) rootView, tvDuration, tvTimeSlot);
    }
    // id holds the failed lookup, for example tv_time_slot when tv_duration was found but
    // tv_time_slot was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
