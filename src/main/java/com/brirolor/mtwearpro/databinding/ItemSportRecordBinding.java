/*
 * Binds the item_sport_record layout to final fields a caller can set without further lookups. The
 * layout is a LinearLayout root with a RelativeLayout, an image and three text views. inflate
 * builds the view tree and passes it to bind. bind resolves the five children in a fixed order and
 * either returns a complete binding or throws.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemSportRl;

  @NonNull
  public final TextView sportCalorieTv;

  @NonNull
  public final TextView sportDurationTv;

  @NonNull
  public final ImageView sportTypeImg;

  @NonNull
  public final TextView sportTypeNameTv;

  private ItemSportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemSportRl, @NonNull TextView sportCalorieTv,
      @NonNull TextView sportDurationTv, @NonNull ImageView sportTypeImg,
      @NonNull TextView sportTypeNameTv) {
    this.rootView = rootView;
    this.itemSportRl = itemSportRl;
    this.sportCalorieTv = sportCalorieTv;
    this.sportDurationTv = sportDurationTv;
    this.sportTypeImg = sportTypeImg;
    this.sportTypeNameTv = sportTypeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes from the
    // XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root as the inflated layout. A null parent
      // with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child's id. If sport_duration_tv is
    // absent, item_sport_rl and sport_calorie_tv were already found, sport_type_img is never
    // searched, and the message names sport_duration_tv.
    missingId: {
      id = R.id.item_sport_rl;
      RelativeLayout itemSportRl = ViewBindings.findChildViewById(rootView, id);
      if (itemSportRl == null) {
        break missingId;
      }

      id = R.id.sport_calorie_tv;
      TextView sportCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (sportCalorieTv == null) {
        break missingId;
      }

      id = R.id.sport_duration_tv;
      TextView sportDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDurationTv == null) {
        break missingId;
      }

      id = R.id.sport_type_img;
      ImageView sportTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeImg == null) {
        break missingId;
      }

      id = R.id.sport_type_name_tv;
      TextView sportTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeNameTv == null) {
        break missingId;
      }

      // Holds only if the layout's root is a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemSportRecordBinding((LinearLayout) rootView, itemSportRl, sportCalorieTv,
          sportDurationTv, sportTypeImg, sportTypeNameTv);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
