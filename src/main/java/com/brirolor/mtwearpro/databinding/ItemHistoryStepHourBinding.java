/*
 * Binds the item_history_step_hour layout, whose root is a RelativeLayout, to four child views:
 * two TextViews, a MarqueeTextView and a divider kept as a plain View. inflate creates the layout
 * and hands the root to bind. bind finds each child by id and returns the binding, or throws a
 * NullPointerException naming the first missing id.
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
import com.ys.module.view.MarqueeTextView;

public final class ItemHistoryStepHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stepHourCountTv;

  @NonNull
  public final MarqueeTextView stepHourDistanceCalorieTv;

  @NonNull
  public final View stepHourDivider;

  @NonNull
  public final TextView stepHourTimeTv;

  private ItemHistoryStepHourBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView stepHourCountTv, @NonNull MarqueeTextView stepHourDistanceCalorieTv,
      @NonNull View stepHourDivider, @NonNull TextView stepHourTimeTv) {
    this.rootView = rootView;
    this.stepHourCountTv = stepHourCountTv;
    this.stepHourDistanceCalorieTv = stepHourDistanceCalorieTv;
    this.stepHourDivider = stepHourDivider;
    this.stepHourTimeTv = stepHourTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryStepHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryStepHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root, which
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.item_history_step_hour, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryStepHourBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.step_hour_count_tv;
      TextView stepHourCountTv = ViewBindings.findChildViewById(rootView, id);
      if (stepHourCountTv == null) {
        break missingId;
      }

      id = R.id.step_hour_distance_calorie_tv;
      // The generic lookup is assigned to MarqueeTextView, so a view of another class under this
      // id fails here with ClassCastException.
      MarqueeTextView stepHourDistanceCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (stepHourDistanceCalorieTv == null) {
        break missingId;
      }

      id = R.id.step_hour_divider;
      // Typed as plain View, so any view class under this id is accepted.
      View stepHourDivider = ViewBindings.findChildViewById(rootView, id);
      if (stepHourDivider == null) {
        break missingId;
      }

      id = R.id.step_hour_time_tv;
      TextView stepHourTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stepHourTimeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemHistoryStepHourBinding((RelativeLayout) rootView, stepHourCountTv,
          stepHourDistanceCalorieTv, stepHourDivider, stepHourTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
