/*
 * Binds the views of the fragment_icon_name layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads inflate the layout and delegate to bind. bind finds each child by
 * ID, stops at the first absent one, and otherwise passes them all to the private constructor.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import me.panpf.sketch.SketchImageView;

public final class FragmentIconNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Holds the root itself, cast in bind, so the layout's root element carries the
   * icon_name_fragment ID; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout iconNameFragment;

  @NonNull
  public final Button nextBtn;

  /**
   * Typed as the Sketch library's image view; a view of an unrelated class under this ID would
   * fail the cast in bind.
   */
  @NonNull
  public final SketchImageView shootImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SketchImageView userInfoAvatarImg;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final View viewStatusBar;

  private FragmentIconNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout iconNameFragment, @NonNull Button nextBtn,
      @NonNull SketchImageView shootImg, @NonNull TextView tv1,
      @NonNull SketchImageView userInfoAvatarImg, @NonNull EditText userNameEt,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.iconNameFragment = iconNameFragment;
    this.nextBtn = nextBtn;
    this.shootImg = shootImg;
    this.tv1 = tv1;
    this.userInfoAvatarImg = userInfoAvatarImg;
    this.userNameEt = userNameEt;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching by hand keeps root equal to the inflated
    // layout rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_icon_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconNameBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that was not
    // found; with back_img and next_btn both absent, back_img is reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // No lookup: this ID belongs to the root itself, and a root other than a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout iconNameFragment = (RelativeLayout) rootView;

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.shoot_img;
      SketchImageView shootImg = ViewBindings.findChildViewById(rootView, id);
      if (shootImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_img;
      SketchImageView userInfoAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentIconNameBinding((RelativeLayout) rootView, backImg, iconNameFragment,
          nextBtn, shootImg, tv1, userInfoAvatarImg, userNameEt, viewStatusBar);
    }
    // Turns the int ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
