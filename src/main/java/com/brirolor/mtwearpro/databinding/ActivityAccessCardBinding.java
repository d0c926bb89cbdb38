/*
 * Ties the access-card layout to typed fields. inflate builds the tree from
 * R.layout.activity_access_card. bind then looks up the one required child container and wraps it
 * together with the root. Callers use getRoot as the content view and accessCardContainerLl to
 * place items in that container.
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

@SuppressWarnings("all")
public final class ActivityAccessCardBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessCardContainerLl;

  private ActivityAccessCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessCardContainerLl) {
    this.rootView = rootView;
    this.accessCardContainerLl = accessCardContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the layout params declared on its XML
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the returned view is the layout root and not the parent;
    // addView runs only on request, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_access_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.access_card_container_ll;
      LinearLayout accessCardContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (accessCardContainerLl == null) {
        break missingId;
      }

      return new ActivityAccessCardBinding((LinearLayout) rootView, accessCardContainerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
