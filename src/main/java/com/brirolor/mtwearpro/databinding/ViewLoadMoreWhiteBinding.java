/*
 * Binds the white load-more layout, exposing its FrameLayout root plus three FrameLayout children
 * and a LinearLayout as public final fields. Callers get it from an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind themselves on a view already
 * inflated. bind succeeds only when all four children are found. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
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
 * Construction is private; bind is the only path and calls the constructor only after every lookup
 * returned non-null.
 */
public final class ViewLoadMoreWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreWhiteLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreWhiteLoadEndView;

  @NonNull
  public final FrameLayout loadMoreWhiteLoadFailView;

  @NonNull
  public final LinearLayout loadMoreWhiteLoadingLl;

  private ViewLoadMoreWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreWhiteLoadCompleteView,
      @NonNull FrameLayout loadMoreWhiteLoadEndView,
      @NonNull FrameLayout loadMoreWhiteLoadFailView, @NonNull LinearLayout loadMoreWhiteLoadingLl) {
    this.rootView = rootView;
    this.loadMoreWhiteLoadCompleteView = loadMoreWhiteLoadCompleteView;
    this.loadMoreWhiteLoadEndView = loadMoreWhiteLoadEndView;
    this.loadMoreWhiteLoadFailView = loadMoreWhiteLoadFailView;
    this.loadMoreWhiteLoadingLl = loadMoreWhiteLoadingLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own FrameLayout and
    // not parent; addView below does any attaching.
    View root = inflater.inflate(R.layout.view_load_more_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is complete, end, fail, loading; only the first absent one is reported.
      id = R.id.load_more_white_load_complete_view;
      FrameLayout loadMoreWhiteLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreWhiteLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_white_load_end_view;
      FrameLayout loadMoreWhiteLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreWhiteLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_white_load_fail_view;
      FrameLayout loadMoreWhiteLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreWhiteLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_white_loading_ll;
      LinearLayout loadMoreWhiteLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreWhiteLoadingLl == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type passed to bind raises
      // ClassCastException here.
      return new ViewLoadMoreWhiteBinding((FrameLayout) rootView, loadMoreWhiteLoadCompleteView,
          loadMoreWhiteLoadEndView, loadMoreWhiteLoadFailView, loadMoreWhiteLoadingLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
