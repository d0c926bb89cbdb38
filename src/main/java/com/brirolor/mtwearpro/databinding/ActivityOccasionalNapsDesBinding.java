/*
 * Binds the activity_occasional_naps_des layout, a LinearLayout root with a single TextView found
 * by the id tv_sleep_duration. inflate creates the tree and hands it to bind, which returns the
 * binding or throws when that text view is absent.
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

import com.brirolor.mtwearpro.R;

public final class ActivityOccasionalNapsDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSleepDuration;

  private ActivityOccasionalNapsDesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSleepDuration) {
    this.rootView = rootView;
    this.tvSleepDuration = tvSleepDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOccasionalNapsDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOccasionalNapsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so parent only supplies layout parameters; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_occasional_naps_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOccasionalNapsDesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // As the only lookup, its failure always names tv_sleep_duration in the exception.
      id = R.id.tv_sleep_duration;
      TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      // Reached only once the text view was found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityOccasionalNapsDesBinding((LinearLayout) rootView, tvSleepDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
