/*
 * Wraps the activity_menstrual_history layout in an object that exposes its root LinearLayout, a
 * plain View with id bp_title_layout, and a SwipeRecyclerView. Both inflate overloads end in bind,
 * which looks up the two ids in order and throws, naming the first absent one, so a returned
 * binding never holds a null field.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMenstrualHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View bpTitleLayout;

  @NonNull
  public final SwipeRecyclerView historyMcRecyclerView;

  private ActivityMenstrualHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View bpTitleLayout, @NonNull SwipeRecyclerView historyMcRecyclerView) {
    this.rootView = rootView;
    this.bpTitleLayout = bpTitleLayout;
    this.historyMcRecyclerView = historyMcRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only contributes layout
    // params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_menstrual_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing bp_title_layout is reported before history_mc_recycler_view is
    // ever searched.
    missingId: {
      id = R.id.bp_title_layout;
      View bpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpTitleLayout == null) {
        break missingId;
      }

      id = R.id.history_mc_recycler_view;
      SwipeRecyclerView historyMcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyMcRecyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new ActivityMenstrualHistoryBinding((LinearLayout) rootView, bpTitleLayout,
          historyMcRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
