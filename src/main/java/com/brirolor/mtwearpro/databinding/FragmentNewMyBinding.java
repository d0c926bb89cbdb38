/*
 * Gives typed, final references to the views of the fragment_new_my layout so fragment code can
 * reach them without looking each one up again. A caller gets an instance either from one of the
 * two inflate methods, which both end in bind, or by passing an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. The root must be a LinearLayout; it is kept
 * both as the value returned by getRoot and as the public myFragmentLl field.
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
import com.brirolor.mtwearpro.view.LevelProgressView;

import me.panpf.sketch.SketchImageView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so the
 * static inflate and bind methods are the only way to get one.
 */
public final class FragmentNewMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentAboutImg;

  @NonNull
  public final RelativeLayout fragmentAboutRl;

  @NonNull
  public final ImageView fragmentAccountSafeImg;

  @NonNull
  public final RelativeLayout fragmentAccountSafeRl;

  @NonNull
  public final ImageView fragmentFeedbackImg;

  @NonNull
  public final RelativeLayout fragmentFeedbackRl;

  @NonNull
  public final TextView fragmentMyExperienceTv;

  @NonNull
  public final RelativeLayout fragmentMyHealthCareRl;

  /**
   * The one field typed with the project's own view class, so bind succeeds only if the layout
   * declares this id with LevelProgressView or a subclass of it.
   */
  @NonNull
  public final LevelProgressView fragmentMyLevelProgress;

  @NonNull
  public final TextView fragmentMyLevelTv;

  @NonNull
  public final ImageView fragmentMyProfileImg;

  @NonNull
  public final RelativeLayout fragmentMyProfileRl;

  @NonNull
  public final ImageView fragmentMyQrCodeImg;

  @NonNull
  public final ImageView fragmentPermissionManagementImg;

  @NonNull
  public final RelativeLayout fragmentPermissionManagementRl;

  @NonNull
  public final ImageView fragmentSwitchUnitImg;

  @NonNull
  public final RelativeLayout fragmentSwitchUnitRl;

  @NonNull
  public final ImageView homeHealthCareBannerImg;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final SketchImageView ivHead;

  /**
   * Not found by id: bind fills it by casting the root, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout myFragmentLl;

  @NonNull
  public final ImageView mySkinSwitchImg;

  @NonNull
  public final RelativeLayout mySkinSwitchRl;

  @NonNull
  public final LinearLayout myTitleLl;

  @NonNull
  public final TextView tvNickName;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the references without checking them, because bind only calls this after every lookup
   * has returned non-null.
   */
  private FragmentNewMyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentAboutImg, @NonNull RelativeLayout fragmentAboutRl,
      @NonNull ImageView fragmentAccountSafeImg, @NonNull RelativeLayout fragmentAccountSafeRl,
      @NonNull ImageView fragmentFeedbackImg, @NonNull RelativeLayout fragmentFeedbackRl,
      @NonNull TextView fragmentMyExperienceTv, @NonNull RelativeLayout fragmentMyHealthCareRl,
      @NonNull LevelProgressView fragmentMyLevelProgress, @NonNull TextView fragmentMyLevelTv,
      @NonNull ImageView fragmentMyProfileImg, @NonNull RelativeLayout fragmentMyProfileRl,
      @NonNull ImageView fragmentMyQrCodeImg, @NonNull ImageView fragmentPermissionManagementImg,
      @NonNull RelativeLayout fragmentPermissionManagementRl, @NonNull ImageView fragmentSwitchUnitImg,
      @NonNull RelativeLayout fragmentSwitchUnitRl, @NonNull ImageView homeHealthCareBannerImg,
      @NonNull ImageView imgRightArrow, @NonNull SketchImageView ivHead,
      @NonNull LinearLayout myFragmentLl, @NonNull ImageView mySkinSwitchImg,
      @NonNull RelativeLayout mySkinSwitchRl, @NonNull LinearLayout myTitleLl,
      @NonNull TextView tvNickName, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.fragmentAboutImg = fragmentAboutImg;
    this.fragmentAboutRl = fragmentAboutRl;
    this.fragmentAccountSafeImg = fragmentAccountSafeImg;
    this.fragmentAccountSafeRl = fragmentAccountSafeRl;
    this.fragmentFeedbackImg = fragmentFeedbackImg;
    this.fragmentFeedbackRl = fragmentFeedbackRl;
    this.fragmentMyExperienceTv = fragmentMyExperienceTv;
    this.fragmentMyHealthCareRl = fragmentMyHealthCareRl;
    this.fragmentMyLevelProgress = fragmentMyLevelProgress;
    this.fragmentMyLevelTv = fragmentMyLevelTv;
    this.fragmentMyProfileImg = fragmentMyProfileImg;
    this.fragmentMyProfileRl = fragmentMyProfileRl;
    this.fragmentMyQrCodeImg = fragmentMyQrCodeImg;
    this.fragmentPermissionManagementImg = fragmentPermissionManagementImg;
    this.fragmentPermissionManagementRl = fragmentPermissionManagementRl;
    this.fragmentSwitchUnitImg = fragmentSwitchUnitImg;
    this.fragmentSwitchUnitRl = fragmentSwitchUnitRl;
    this.homeHealthCareBannerImg = homeHealthCareBannerImg;
    this.imgRightArrow = imgRightArrow;
    this.ivHead = ivHead;
    this.myFragmentLl = myFragmentLl;
    this.mySkinSwitchImg = mySkinSwitchImg;
    this.mySkinSwitchRl = mySkinSwitchRl;
    this.myTitleLl = myTitleLl;
    this.tvNickName = tvNickName;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use linear-layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout attributes
    // against, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attach set to true returns the parent
    // rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_new_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block is left normally
    // only through the return at its end.
    missingId: {
      id = R.id.fragment_about_img;
      // The generic return type is cast to the declared field type at this assignment, so a view
      // that has this id but a different class fails with a ClassCastException rather than
      // reaching the missing-id path.
      ImageView fragmentAboutImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutImg == null) {
        break missingId;
      }

      id = R.id.fragment_about_rl;
      RelativeLayout fragmentAboutRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutRl == null) {
        break missingId;
      }

      id = R.id.fragment_account_safe_img;
      ImageView fragmentAccountSafeImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSafeImg == null) {
        break missingId;
      }

      id = R.id.fragment_account_safe_rl;
      RelativeLayout fragmentAccountSafeRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSafeRl == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_img;
      ImageView fragmentFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackImg == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_rl;
      RelativeLayout fragmentFeedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackRl == null) {
        break missingId;
      }

      id = R.id.fragment_my_experience_tv;
      TextView fragmentMyExperienceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyExperienceTv == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_care_rl;
      RelativeLayout fragmentMyHealthCareRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthCareRl == null) {
        break missingId;
      }

      id = R.id.fragment_my_level_progress;
      LevelProgressView fragmentMyLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyLevelProgress == null) {
        break missingId;
      }

      id = R.id.fragment_my_level_tv;
      TextView fragmentMyLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyLevelTv == null) {
        break missingId;
      }

      id = R.id.fragment_my_profile_img;
      ImageView fragmentMyProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyProfileImg == null) {
        break missingId;
      }

      id = R.id.fragment_my_profile_rl;
      RelativeLayout fragmentMyProfileRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyProfileRl == null) {
        break missingId;
      }

      id = R.id.fragment_my_qr_code_img;
      ImageView fragmentMyQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyQrCodeImg == null) {
        break missingId;
      }

      id = R.id.fragment_permission_management_img;
      ImageView fragmentPermissionManagementImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermissionManagementImg == null) {
        break missingId;
      }

      id = R.id.fragment_permission_management_rl;
      RelativeLayout fragmentPermissionManagementRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermissionManagementRl == null) {
        break missingId;
      }

      id = R.id.fragment_switch_unit_img;
      ImageView fragmentSwitchUnitImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSwitchUnitImg == null) {
        break missingId;
      }

      id = R.id.fragment_switch_unit_rl;
      RelativeLayout fragmentSwitchUnitRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSwitchUnitRl == null) {
        break missingId;
      }

      id = R.id.home_health_care_banner_img;
      ImageView homeHealthCareBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthCareBannerImg == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      // Only a SketchImageView or a subclass can satisfy this lookup; a plain ImageView with the
      // same id fails on the cast.
      id = R.id.iv_head;
      SketchImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Sits among the lookups but leaves id untouched and has no null check; a root that is not a
      // LinearLayout throws ClassCastException here, before the missing-id path can run.
      LinearLayout myFragmentLl = (LinearLayout) rootView;

      id = R.id.my_skin_switch_img;
      ImageView mySkinSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (mySkinSwitchImg == null) {
        break missingId;
      }

      id = R.id.my_skin_switch_rl;
      RelativeLayout mySkinSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mySkinSwitchRl == null) {
        break missingId;
      }

      id = R.id.my_title_ll;
      LinearLayout myTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (myTitleLl == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Last check. If tv_nick_name and view_status_bar were both absent, only tv_nick_name would
      // be reported, because lookups stop at the first miss.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have returned non-null; rootView is cast again for the
      // first argument, giving the same object that myFragmentLl holds.
      return new FragmentNewMyBinding((LinearLayout) rootView, fragmentAboutImg, fragmentAboutRl,
          fragmentAccountSafeImg, fragmentAccountSafeRl, fragmentFeedbackImg, fragmentFeedbackRl,
          fragmentMyExperienceTv, fragmentMyHealthCareRl, fragmentMyLevelProgress,
          fragmentMyLevelTv, fragmentMyProfileImg, fragmentMyProfileRl, fragmentMyQrCodeImg,
          fragmentPermissionManagementImg, fragmentPermissionManagementRl, fragmentSwitchUnitImg,
          fragmentSwitchUnitRl, homeHealthCareBannerImg, imgRightArrow, ivHead, myFragmentLl,
          mySkinSwitchImg, mySkinSwitchRl, myTitleLl, tvNickName, viewStatusBar);
    }
    // Turns the failing integer id into its readable resource name. For example, if iv_head is
    // absent, id still holds R.id.iv_head and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
