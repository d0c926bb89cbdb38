/*
 * Binds R.layout.layout_dial_category, whose root is a RelativeLayout holding an empty-state view,
 * a RecyclerView and a status-bar view. inflate creates the tree and hands the root to bind. bind
 * resolves those three children by id and fails with a NullPointerException naming the first one
 * that is absent.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * 表盘分类页面布局
 */
public final class LayoutDialCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyView dialCategoryEmptyView;

  @NonNull
  public final RecyclerView dialCategoryRecycler;

  /**
   * Not a separate child: bind assigns the root itself here, so dialMallRl and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialMallRl;

  @NonNull
  public final View viewStatusBar;

  private LayoutDialCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyView dialCategoryEmptyView,
      @NonNull RecyclerView dialCategoryRecycler, @NonNull RelativeLayout dialMallRl,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.dialCategoryEmptyView = dialCategoryEmptyView;
    this.dialCategoryRecycler = dialCategoryRecycler;
    this.dialMallRl = dialMallRl;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dial_category, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // already set.
    missingId: {
      id = R.id.dial_category_empty_view;
      QMUIEmptyView dialCategoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dialCategoryEmptyView == null) {
        break missingId;
      }

      id = R.id.dial_category_recycler;
      RecyclerView dialCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialCategoryRecycler == null) {
        break missingId;
      }

      // No lookup is made here because the root itself fills this field. No null check is needed,
      // and id is left unchanged until the status-bar lookup sets it.
      RelativeLayout dialMallRl = (RelativeLayout) rootView;

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new LayoutDialCategoryBinding((RelativeLayout) rootView, dialCategoryEmptyView,
          dialCategoryRecycler, dialMallRl, viewStatusBar);
    }
    // Reached only when a break fired, with id holding the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
