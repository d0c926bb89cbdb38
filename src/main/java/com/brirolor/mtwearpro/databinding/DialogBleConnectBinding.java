/*
 * Turns the dialog_ble_connect layout into an object with typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the Lottie animation view and the
 * state text view by id, then stores them with the LinearLayout root. A binding exists only if
 * both lookups succeed, so callers can read either field without a null check.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brirolor.mtwearpro.R;

public final class DialogBleConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView bleConnectAnimationView;

  @NonNull
  public final TextView bleConnectStateTv;

  private DialogBleConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView bleConnectAnimationView,
      @NonNull TextView bleConnectStateTv) {
    this.rootView = rootView;
    this.bleConnectAnimationView = bleConnectAnimationView;
    this.bleConnectStateTv = bleConnectStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it. attachToRoot
    // stays false, so the root is added at most once, by the addView below. If attachToParent is
    // true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ble_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ble_connect_animation_view;
      LottieAnimationView bleConnectAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (bleConnectAnimationView == null) {
        break missingId;
      }

      id = R.id.ble_connect_state_tv;
      TextView bleConnectStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bleConnectStateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBleConnectBinding((LinearLayout) rootView, bleConnectAnimationView,
          bleConnectStateTv);
    }
    // The int id is resolved to a readable resource name so the error names the child that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
