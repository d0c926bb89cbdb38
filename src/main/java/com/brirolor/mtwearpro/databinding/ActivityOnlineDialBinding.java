/*
 * Binds activity_online_dial, holding its RelativeLayout root and five views found below it: a
 * QMUIEmptyView, a RecyclerView, a SwipeRefreshLayout, a title view and a title LinearLayout.
 * inflate creates the tree and passes it to bind, which looks up all five in a fixed order and
 * throws on the first one absent. The binding only stores the views; nothing here shows the empty
 * view or drives the refresh.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public final class ActivityOnlineDialBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts to it; a tree whose root
   * is another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyView onlineDialEmptyView;

  @NonNull
  public final RecyclerView onlineDialRecycler;

  @NonNull
  public final SwipeRefreshLayout onlineDialRefreshView;

  /**
   * Held as a plain View, so calls specific to its actual class need a cast by the caller.
   */
  @NonNull
  public final View onlineDialTitle;

  @NonNull
  public final LinearLayout onlineDialTitleLl;

  private ActivityOnlineDialBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyView onlineDialEmptyView, @NonNull RecyclerView onlineDialRecycler,
      @NonNull SwipeRefreshLayout onlineDialRefreshView, @NonNull View onlineDialTitle,
      @NonNull LinearLayout onlineDialTitleLl) {
    this.rootView = rootView;
    this.onlineDialEmptyView = onlineDialEmptyView;
    this.onlineDialRecycler = onlineDialRecycler;
    this.onlineDialRefreshView = onlineDialRefreshView;
    this.onlineDialTitle = onlineDialTitle;
    this.onlineDialTitleLl = onlineDialTitleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: if only online_dial_refresh_view is missing from the layout, the first two
      // lookups succeed, id is set to its R value, the break skips both title lookups, and the
      // message names online_dial_refresh_view.
      id = R.id.online_dial_empty_view;
      QMUIEmptyView onlineDialEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (onlineDialEmptyView == null) {
        break missingId;
      }

      id = R.id.online_dial_recycler;
      RecyclerView onlineDialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineDialRecycler == null) {
        break missingId;
      }

      id = R.id.online_dial_refresh_view;
      SwipeRefreshLayout onlineDialRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (onlineDialRefreshView == null) {
        break missingId;
      }

      id = R.id.online_dial_title;
      View onlineDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineDialTitle == null) {
        break missingId;
      }

      id = R.id.online_dial_title_ll;
      LinearLayout onlineDialTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (onlineDialTitleLl == null) {
        break missingId;
      }

      // All five children are non-null here, which matches the @NonNull fields; the root cast
      // comes last and throws ClassCastException for a non-RelativeLayout root.
      return new ActivityOnlineDialBinding((RelativeLayout) rootView, onlineDialEmptyView,
          onlineDialRecycler, onlineDialRefreshView, onlineDialTitle, onlineDialTitleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
