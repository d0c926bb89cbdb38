/*
 * Wraps the activity_health_history layout, whose LinearLayout root holds a RelativeLayout, a
 * MarqueeTextView, four image views and a container LinearLayout. The inflate overloads build the
 * tree and pass it to bind. bind looks up the seven ids in a fixed order and builds the object
 * only after all are found; the first missing id ends in a NullPointerException naming it. All
 * fields are final, so a binding always points at the tree it was built from.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ActivityHealthHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView healthHistoryBackImg;

  @NonNull
  public final ImageView healthHistoryCalendarImg;

  /**
   * A LinearLayout found by id under the root, separate from the root even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout healthHistoryContainerLl;

  @NonNull
  public final ImageView healthHistoryRecordImg;

  /**
   * Marquee view from an outside module; the binding only stores the reference.
   */
  @NonNull
  public final MarqueeTextView healthHistoryTitleTv;

  @NonNull
  public final ImageView healthHistoryToggleImg;

  @NonNull
  public final RelativeLayout healthTitleRl;

  /**
   * Private, so instances exist only through bind, after all seven lookups succeed.
   */
  private ActivityHealthHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView healthHistoryBackImg, @NonNull ImageView healthHistoryCalendarImg,
      @NonNull LinearLayout healthHistoryContainerLl, @NonNull ImageView healthHistoryRecordImg,
      @NonNull MarqueeTextView healthHistoryTitleTv, @NonNull ImageView healthHistoryToggleImg,
      @NonNull RelativeLayout healthTitleRl) {
    this.rootView = rootView;
    this.healthHistoryBackImg = healthHistoryBackImg;
    this.healthHistoryCalendarImg = healthHistoryCalendarImg;
    this.healthHistoryContainerLl = healthHistoryContainerLl;
    this.healthHistoryRecordImg = healthHistoryRecordImg;
    this.healthHistoryTitleTv = healthHistoryTitleTv;
    this.healthHistoryToggleImg = healthHistoryToggleImg;
    this.healthTitleRl = healthTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; the parent is used
    // only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_health_history, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first. If both the back image and the title row are missing, the message names
      // health_history_back_img.
      id = R.id.health_history_back_img;
      ImageView healthHistoryBackImg = ViewBindings.findChildViewById(rootView, id);
      if (healthHistoryBackImg == null) {
        break missingId;
      }

      id = R.id.health_history_calendar_img;
      ImageView healthHistoryCalendarImg = ViewBindings.findChildViewById(rootView, id);
      if (healthHistoryCalendarImg == null) {
        break missingId;
      }

      id = R.id.health_history_container_ll;
      LinearLayout healthHistoryContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (healthHistoryContainerLl == null) {
        break missingId;
      }

      id = R.id.health_history_record_img;
      ImageView healthHistoryRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (healthHistoryRecordImg == null) {
        break missingId;
      }

      id = R.id.health_history_title_tv;
      MarqueeTextView healthHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (healthHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.health_history_toggle_img;
      ImageView healthHistoryToggleImg = ViewBindings.findChildViewById(rootView, id);
      if (healthHistoryToggleImg == null) {
        break missingId;
      }

      id = R.id.health_title_rl;
      RelativeLayout healthTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (healthTitleRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityHealthHistoryBinding((LinearLayout) rootView, healthHistoryBackImg,
          healthHistoryCalendarImg, healthHistoryContainerLl, healthHistoryRecordImg,
          healthHistoryTitleTv, healthHistoryToggleImg, healthTitleRl);
    }
    // id holds the failed lookup's id; getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
