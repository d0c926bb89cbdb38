/*
 * Gives typed access to the item_step_info layout, whose root is a RelativeLayout holding one
 * image and three text views. Unlike the LinearLayout-rooted bindings beside it, getRoot and the
 * cast in bind use RelativeLayout, so the layout's root type and this class must change together.
 * inflate hands its result to bind, which checks all four ids before building the object.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemStepInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView leftTimeEnd;

  @NonNull
  public final TextView rightValue;

  private ItemStepInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerImage,
      @NonNull TextView leftTime, @NonNull TextView leftTimeEnd, @NonNull TextView rightValue) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.leftTime = leftTime;
    this.leftTimeEnd = leftTimeEnd;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepInfoBinding bind(@NonNull View rootView) {
    int id;
    // The four ids are checked in the order center_image, left_time, left_time_end, right_value.
    // For a layout lacking only left_time_end, the first two lookups succeed and the exception
    // names left_time_end.
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.left_time_end;
      TextView leftTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeEnd == null) {
        break missingId;
      }

      id = R.id.right_value;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the bound view is not a RelativeLayout.
      return new ItemStepInfoBinding((RelativeLayout) rootView, centerImage, leftTime, leftTimeEnd,
          rightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
