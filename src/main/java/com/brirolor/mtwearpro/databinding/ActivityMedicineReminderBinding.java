/*
 * Wraps the activity_medicine_reminder layout, whose root is a RelativeLayout, and exposes five
 * children: two plain Views, an ImageView, a SwipeRecyclerView and a TextView. Inflation from
 * either overload ends in bind, which resolves the ids in order and builds the binding only when
 * none is missing.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMedicineReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View includeTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final View viewStatusBar;

  private ActivityMedicineReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull View includeTitle, @NonNull ImageView ivAdd,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvEmptyInfo,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivAdd = ivAdd;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvEmptyInfo = tvEmptyInfo;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The optional parent only supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_medicine_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineReminderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: include_title, iv_add, swipeRecyclerView, tv_empty_info,
    // view_status_bar. The first one to return null sets the reported id; for example, a missing
    // iv_add is named even if later ids are also absent.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_info;
      TextView tvEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // bind requires a RelativeLayout root; a LinearLayout or any other root throws
      // ClassCastException at this cast.
      return new ActivityMedicineReminderBinding((RelativeLayout) rootView, includeTitle, ivAdd,
          swipeRecyclerView, tvEmptyInfo, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
