/*
 * Wraps the item_hr_info layout, whose root is a RelativeLayout holding a divider view and two
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the three children by
 * id, so a binding exists only when the layout holds all of them.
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

public final class ItemHrInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemHistoryInfoDivider;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView rightValue;

  /**
   * Only bind calls this, after each of the three children has been found.
   */
  private ItemHrInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemHistoryInfoDivider, @NonNull TextView leftTime,
      @NonNull TextView rightValue) {
    this.rootView = rootView;
    this.itemHistoryInfoDivider = itemHistoryInfoDivider;
    this.leftTime = leftTime;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to addView below so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.item_hr_info, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checked in order: divider, then left_time, then right_value; if left_time is missing, id
      // is left_time and right_value is not looked up.
      id = R.id.item_history_info_divider;
      View itemHistoryInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryInfoDivider == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.right_value;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemHrInfoBinding((RelativeLayout) rootView, itemHistoryInfoDivider, leftTime,
          rightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
