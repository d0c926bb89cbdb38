/*
 * Connects the activity_friend_detail layout to a binding that exposes only its LinearLayout root.
 * No child views are looked up, so bind accepts any LinearLayout, and the inflate overloads feed
 * it the freshly inflated tree.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirolor.mtwearpro.R;

public final class ActivityFriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFriendDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs before the cast
    // to LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFriendDetailBinding((LinearLayout) rootView);
  }
}
