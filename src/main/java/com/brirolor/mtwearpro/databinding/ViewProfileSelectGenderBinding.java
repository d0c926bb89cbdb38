/*
 * Binds the gender-selection layout, whose LinearLayout root contains a RadioGroup, two
 * RadioButtons and a TextView, all exposed as final fields. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the four ids in order and throws NullPointerException
 * with the resource name of the first absent id. Each button is found by its own id, not through
 * the group, so a missing button is reported before the group is checked.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * Built only by bind, after all four views are found; the fields never change afterwards.
 */
public final class ViewProfileSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First lookup in bind; if it is absent, the exception names profile_gender_female_rbtn even
   * when later views are absent too.
   */
  @NonNull
  public final RadioButton profileGenderFemaleRbtn;

  @NonNull
  public final RadioButton profileGenderMaleRbtn;

  @NonNull
  public final TextView profileGenderNextTv;

  @NonNull
  public final RadioGroup profileGenderRg;

  private ViewProfileSelectGenderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton profileGenderFemaleRbtn, @NonNull RadioButton profileGenderMaleRbtn,
      @NonNull TextView profileGenderNextTv, @NonNull RadioGroup profileGenderRg) {
    this.rootView = rootView;
    this.profileGenderFemaleRbtn = profileGenderFemaleRbtn;
    this.profileGenderMaleRbtn = profileGenderMaleRbtn;
    this.profileGenderNextTv = profileGenderNextTv;
    this.profileGenderRg = profileGenderRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding root to parent and returning parent; root stays this
    // layout's LinearLayout. addView below does the attaching when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_profile_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSelectGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_gender_female_rbtn;
      RadioButton profileGenderFemaleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderFemaleRbtn == null) {
        break missingId;
      }

      id = R.id.profile_gender_male_rbtn;
      RadioButton profileGenderMaleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderMaleRbtn == null) {
        break missingId;
      }

      id = R.id.profile_gender_next_tv;
      TextView profileGenderNextTv = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderNextTv == null) {
        break missingId;
      }

      id = R.id.profile_gender_rg;
      RadioGroup profileGenderRg = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderRg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given another view
      // type.
      return new ViewProfileSelectGenderBinding((LinearLayout) rootView, profileGenderFemaleRbtn,
          profileGenderMaleRbtn, profileGenderNextTv, profileGenderRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
