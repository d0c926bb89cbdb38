/*
 * Binds the activity_edit_card layout: a RelativeLayout root holding a RecyclerView and a title
 * view. inflate creates the tree and passes it to bind, which resolves both children and calls the
 * private constructor only when both exist.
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

public final class ActivityEditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView editCardRecycler;

  /**
   * Declared as plain View, so any view class under edit_card_title satisfies the lookup.
   */
  @NonNull
  public final View editCardTitle;

  private ActivityEditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView editCardRecycler, @NonNull View editCardTitle) {
    this.rootView = rootView;
    this.editCardRecycler = editCardRecycler;
    this.editCardTitle = editCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_card_recycler;
      RecyclerView editCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (editCardRecycler == null) {
        break missingId;
      }

      id = R.id.edit_card_title;
      View editCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityEditCardBinding((RelativeLayout) rootView, editCardRecycler,
          editCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
