/*
 * Binds the birthday-selection layout: a LinearLayout root holding an ImageView, a TextView and a
 * DatePicker from the com.ycuwq.datepicker library. Each inflate overload inflates the layout and
 * passes its root to bind. bind looks up the three children in field order and throws
 * NullPointerException naming the first absent id, so every returned binding has all three
 * references.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ycuwq.datepicker.date.DatePicker;

public final class ViewProfileSelectBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileBirthdayBackImg;

  @NonNull
  public final TextView profileBirthdayCompleteTv;

  /**
   * The lookup's generic result is assigned to this type, so a view with this id of another class
   * raises ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final DatePicker profileBirthdayDatePicker;

  private ViewProfileSelectBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileBirthdayBackImg, @NonNull TextView profileBirthdayCompleteTv,
      @NonNull DatePicker profileBirthdayDatePicker) {
    this.rootView = rootView;
    this.profileBirthdayBackImg = profileBirthdayBackImg;
    this.profileBirthdayCompleteTv = profileBirthdayCompleteTv;
    this.profileBirthdayDatePicker = profileBirthdayDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so root is this layout's own LinearLayout; attaching, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_select_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSelectBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_birthday_back_img;
      ImageView profileBirthdayBackImg = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdayBackImg == null) {
        break missingId;
      }

      id = R.id.profile_birthday_complete_tv;
      TextView profileBirthdayCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdayCompleteTv == null) {
        break missingId;
      }

      id = R.id.profile_birthday_date_picker;
      // Checked last, so it is reported only when the image and text views were both found.
      DatePicker profileBirthdayDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdayDatePicker == null) {
        break missingId;
      }

      return new ViewProfileSelectBirthdayBinding((LinearLayout) rootView, profileBirthdayBackImg,
          profileBirthdayCompleteTv, profileBirthdayDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
