/*
 * Turns the dialog_calender layout into an object with typed fields. bind finds the DialogCalendar
 * view and the down_ll LinearLayout by id under a LinearLayout root. It either returns a binding
 * with both set or throws an exception naming the first id it could not find.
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
import com.brirolor.mtwearpro.view.calendar.DialogCalendar;

public final class DialogCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogCalendar calendar;

  @NonNull
  public final LinearLayout downLl;

  private DialogCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull DialogCalendar calendar, @NonNull LinearLayout downLl) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.downLl = downLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is attached by addView, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.calendar;
      DialogCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // This lookup runs only after the calendar is found, so if both views are absent the error
      // names the calendar id.
      id = R.id.down_ll;
      LinearLayout downLl = ViewBindings.findChildViewById(rootView, id);
      if (downLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCalenderBinding((LinearLayout) rootView, calendar, downLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
