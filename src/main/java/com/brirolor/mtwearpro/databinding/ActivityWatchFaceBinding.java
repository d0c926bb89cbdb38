/*
 * Gives typed access to the three views of the activity_watch_face layout: a checkbox, a
 * LinearLayout and a ListView. Both inflate methods end in bind, which looks the views up by id in
 * a fixed order and either builds the binding or throws, naming the first missing id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityWatchFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox watchFaceCarouselCb;

  @NonNull
  public final LinearLayout watchFaceCarouselLl;

  @NonNull
  public final ListView watchFaceList;

  private ActivityWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox watchFaceCarouselCb, @NonNull LinearLayout watchFaceCarouselLl,
      @NonNull ListView watchFaceList) {
    this.rootView = rootView;
    this.watchFaceCarouselCb = watchFaceCarouselCb;
    this.watchFaceCarouselLl = watchFaceCarouselLl;
    this.watchFaceList = watchFaceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root while parent still shapes its layout
    // parameters; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor so that the code after it
    // throws; for example, with no watch_face_list view, id holds that entry when the exception is
    // built.
    missingId: {
      id = R.id.watch_face_carousel_cb;
      CheckBox watchFaceCarouselCb = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceCarouselCb == null) {
        break missingId;
      }

      id = R.id.watch_face_carousel_ll;
      LinearLayout watchFaceCarouselLl = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceCarouselLl == null) {
        break missingId;
      }

      id = R.id.watch_face_list;
      ListView watchFaceList = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWatchFaceBinding((LinearLayout) rootView, watchFaceCarouselCb,
          watchFaceCarouselLl, watchFaceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Also reached through inflate, so an attached root stays in its parent when this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
