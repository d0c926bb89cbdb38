/*
 * Binds the horizontal load-more layout: a FrameLayout root with three FrameLayout children and
 * one LinearLayout, each held in a final field. inflate(inflater) forwards to the three-argument
 * overload with a null parent and no attaching. That overload inflates the layout, optionally adds
 * it to parent and calls bind, which resolves the four ids in declared order. Any absent child
 * stops bind with a NullPointerException naming that id, so callers never receive a partly filled
 * binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * All references are fixed at construction, and the constructor is reachable only through bind.
 */
public final class ViewLoadMoreHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreHorizontalLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreHorizontalLoadEndView;

  @NonNull
  public final FrameLayout loadMoreHorizontalLoadFailView;

  @NonNull
  public final LinearLayout loadMoreHorizontalLoadingLl;

  private ViewLoadMoreHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreHorizontalLoadCompleteView,
      @NonNull FrameLayout loadMoreHorizontalLoadEndView,
      @NonNull FrameLayout loadMoreHorizontalLoadFailView,
      @NonNull LinearLayout loadMoreHorizontalLoadingLl) {
    this.rootView = rootView;
    this.loadMoreHorizontalLoadCompleteView = loadMoreHorizontalLoadCompleteView;
    this.loadMoreHorizontalLoadEndView = loadMoreHorizontalLoadEndView;
    this.loadMoreHorizontalLoadFailView = loadMoreHorizontalLoadFailView;
    this.loadMoreHorizontalLoadingLl = loadMoreHorizontalLoadingLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_more_horizontal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if both the end and fail views are absent, the message
      // names load_more_horizontal_load_end_view because it is checked first.
      id = R.id.load_more_horizontal_load_complete_view;
      FrameLayout loadMoreHorizontalLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_horizontal_load_end_view;
      FrameLayout loadMoreHorizontalLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_horizontal_load_fail_view;
      FrameLayout loadMoreHorizontalLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_horizontal_loading_ll;
      LinearLayout loadMoreHorizontalLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalLoadingLl == null) {
        break missingId;
      }

      return new ViewLoadMoreHorizontalBinding((FrameLayout) rootView,
          loadMoreHorizontalLoadCompleteView, loadMoreHorizontalLoadEndView,
          loadMoreHorizontalLoadFailView, loadMoreHorizontalLoadingLl);
    }
    // Converts the failing numeric id into its resource name, so the exception text identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
