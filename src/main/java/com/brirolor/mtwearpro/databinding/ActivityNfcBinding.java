/*
 * Wraps the activity_nfc layout, a LinearLayout root holding one RecyclerView, and gives typed
 * access to both. inflate builds the tree and passes it to bind, which returns the binding or
 * throws when the list view is absent.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nfcRecycler;

  private ActivityNfcBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nfcRecycler) {
    this.rootView = rootView;
    this.nfcRecycler = nfcRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than to the inflater, so parent only lends layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // There is only one lookup, so a failure always names nfc_recycler in the exception.
      id = R.id.nfc_recycler;
      RecyclerView nfcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nfcRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is called directly on a tree whose root is
      // not a LinearLayout.
      return new ActivityNfcBinding((LinearLayout) rootView, nfcRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
