/*
 * Holds typed references to the views of the activity_userinfo layout, so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up all 21 child views by id in a fixed order. It builds the instance only when every view
 * is present, and otherwise throws with the name of the first missing id. Every field is final and
 * set once in the private constructor, so a binding never changes after creation.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import me.panpf.sketch.SketchImageView;

/**
 * Implements ViewBinding so generic code can obtain the layout root through getRoot.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so this is that
   * same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Avatar image held as the Sketch library's SketchImageView rather than a plain ImageView, so
   * that library's image-loading calls are available on it.
   */
  @NonNull
  public final SketchImageView userInfoAvatarImg;

  @NonNull
  public final RelativeLayout userInfoAvatarRl;

  @NonNull
  public final RelativeLayout userInfoBirthdayRl;

  @NonNull
  public final TextView userInfoBirthdayTv;

  @NonNull
  public final RelativeLayout userInfoHeightRl;

  @NonNull
  public final TextView userInfoHeightTv;

  @NonNull
  public final ImageView userInfoImg;

  @NonNull
  public final ImageView userInfoImg1;

  @NonNull
  public final ImageView userInfoImg2;

  @NonNull
  public final ImageView userInfoImg3;

  @NonNull
  public final ImageView userInfoImg4;

  @NonNull
  public final ImageView userInfoImg5;

  @NonNull
  public final RelativeLayout userInfoNickRl;

  @NonNull
  public final TextView userInfoNickTv;

  @NonNull
  public final RelativeLayout userInfoSexRl;

  @NonNull
  public final TextView userInfoSexTv;

  /**
   * Both checkboxes are exposed directly; reading or listening to their checked state is left to
   * the caller.
   */
  @NonNull
  public final CheckBox userInfoTemperatureUnitCb;

  /**
   * Held only as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View userInfoTitle;

  @NonNull
  public final CheckBox userInfoUnitCb;

  @NonNull
  public final RelativeLayout userInfoWeightRl;

  @NonNull
  public final TextView userInfoWeightTv;

  /**
   * Private so that instances come only from bind, which checks that every argument is non-null
   * before calling it.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull SketchImageView userInfoAvatarImg, @NonNull RelativeLayout userInfoAvatarRl,
      @NonNull RelativeLayout userInfoBirthdayRl, @NonNull TextView userInfoBirthdayTv,
      @NonNull RelativeLayout userInfoHeightRl, @NonNull TextView userInfoHeightTv,
      @NonNull ImageView userInfoImg, @NonNull ImageView userInfoImg1,
      @NonNull ImageView userInfoImg2, @NonNull ImageView userInfoImg3,
      @NonNull ImageView userInfoImg4, @NonNull ImageView userInfoImg5,
      @NonNull RelativeLayout userInfoNickRl, @NonNull TextView userInfoNickTv,
      @NonNull RelativeLayout userInfoSexRl, @NonNull TextView userInfoSexTv,
      @NonNull CheckBox userInfoTemperatureUnitCb, @NonNull View userInfoTitle,
      @NonNull CheckBox userInfoUnitCb, @NonNull RelativeLayout userInfoWeightRl,
      @NonNull TextView userInfoWeightTv) {
    this.rootView = rootView;
    this.userInfoAvatarImg = userInfoAvatarImg;
    this.userInfoAvatarRl = userInfoAvatarRl;
    this.userInfoBirthdayRl = userInfoBirthdayRl;
    this.userInfoBirthdayTv = userInfoBirthdayTv;
    this.userInfoHeightRl = userInfoHeightRl;
    this.userInfoHeightTv = userInfoHeightTv;
    this.userInfoImg = userInfoImg;
    this.userInfoImg1 = userInfoImg1;
    this.userInfoImg2 = userInfoImg2;
    this.userInfoImg3 = userInfoImg3;
    this.userInfoImg4 = userInfoImg4;
    this.userInfoImg5 = userInfoImg5;
    this.userInfoNickRl = userInfoNickRl;
    this.userInfoNickTv = userInfoNickTv;
    this.userInfoSexRl = userInfoSexRl;
    this.userInfoSexTv = userInfoSexTv;
    this.userInfoTemperatureUnitCb = userInfoTemperatureUnitCb;
    this.userInfoTitle = userInfoTitle;
    this.userInfoUnitCb = userInfoUnitCb;
    this.userInfoWeightRl = userInfoWeightRl;
    this.userInfoWeightTv = userInfoWeightTv;
  }

  /**
   * Returns the same LinearLayout instance that was passed to bind, which is the view a caller
   * installs as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout's own root rather than
    // the parent; the parent is still supplied so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, for example one set earlier through
   * setContentView.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception below, so only the first missing view is reported.
    missingId: {
      id = R.id.user_info_avatar_img;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no view has the id; the result is assigned straight to the declared type, so a view of
      // another type with this id fails with ClassCastException rather than null.
      SketchImageView userInfoAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_rl;
      RelativeLayout userInfoAvatarRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarRl == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_rl;
      RelativeLayout userInfoBirthdayRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayRl == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_tv;
      TextView userInfoBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayTv == null) {
        break missingId;
      }

      id = R.id.user_info_height_rl;
      RelativeLayout userInfoHeightRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeightRl == null) {
        break missingId;
      }

      id = R.id.user_info_height_tv;
      TextView userInfoHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeightTv == null) {
        break missingId;
      }

      id = R.id.user_info_img;
      ImageView userInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg == null) {
        break missingId;
      }

      id = R.id.user_info_img1;
      ImageView userInfoImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg1 == null) {
        break missingId;
      }

      id = R.id.user_info_img2;
      ImageView userInfoImg2 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg2 == null) {
        break missingId;
      }

      id = R.id.user_info_img3;
      ImageView userInfoImg3 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg3 == null) {
        break missingId;
      }

      id = R.id.user_info_img4;
      ImageView userInfoImg4 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg4 == null) {
        break missingId;
      }

      id = R.id.user_info_img5;
      ImageView userInfoImg5 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg5 == null) {
        break missingId;
      }

      id = R.id.user_info_nick_rl;
      RelativeLayout userInfoNickRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNickRl == null) {
        break missingId;
      }

      id = R.id.user_info_nick_Tv;
      TextView userInfoNickTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNickTv == null) {
        break missingId;
      }

      id = R.id.user_info_sex_rl;
      RelativeLayout userInfoSexRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexRl == null) {
        break missingId;
      }

      id = R.id.user_info_sex_tv;
      TextView userInfoSexTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexTv == null) {
        break missingId;
      }

      id = R.id.user_info_temperature_unit_cb;
      CheckBox userInfoTemperatureUnitCb = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTemperatureUnitCb == null) {
        break missingId;
      }

      id = R.id.user_info_title;
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_info_unit_cb;
      CheckBox userInfoUnitCb = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUnitCb == null) {
        break missingId;
      }

      id = R.id.user_info_weight_rl;
      RelativeLayout userInfoWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWeightRl == null) {
        break missingId;
      }

      id = R.id.user_info_weight_tv;
      TextView userInfoWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWeightTv == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityUserinfoBinding((LinearLayout) rootView, userInfoAvatarImg,
          userInfoAvatarRl, userInfoBirthdayRl, userInfoBirthdayTv, userInfoHeightRl,
          userInfoHeightTv, userInfoImg, userInfoImg1, userInfoImg2, userInfoImg3, userInfoImg4,
          userInfoImg5, userInfoNickRl, userInfoNickTv, userInfoSexRl, userInfoSexTv,
          userInfoTemperatureUnitCb, userInfoTitle, userInfoUnitCb, userInfoWeightRl,
          userInfoWeightTv);
    }
    // id still holds the id whose lookup failed; for example, if only user_info_sex_tv is absent,
    // the 15 earlier lookups pass, id is set to that entry, and its full resource name in
    // package:type/entry form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so also from both inflate methods; views already inflated are not
    // detached, so with attachToParent true the root remains inside parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
