/*
 * Gives a typed reference to the single CustomScrollViewPager in the activity_register_profile
 * layout. inflate builds the tree and passes it to bind. bind finds register_profile_vp and either
 * wraps it with the root or throws, naming the missing id.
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
import com.brirolor.mtwearpro.view.CustomScrollViewPager;

public final class ActivityRegisterProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollViewPager registerProfileVp;

  private ActivityRegisterProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollViewPager registerProfileVp) {
    this.rootView = rootView;
    this.registerProfileVp = registerProfileVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_register_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means register_profile_vp was not found, and the
    // message reports its resource name.
    missingId: {
      id = R.id.register_profile_vp;
      CustomScrollViewPager registerProfileVp = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityRegisterProfileBinding((LinearLayout) rootView, registerProfileVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
