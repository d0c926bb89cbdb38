/*
 * Wraps the activity_health_care_qr_code layout. inflate builds the tree, and bind collects an
 * avatar view from the QMUI library, a QR image view, three text views and a share container, all
 * under a LinearLayout root. Lookups follow a fixed order and stop at the first id not found,
 * which is reported in a NullPointerException, so a returned binding always has every field set.
 * The binding puts no image, nickname or uid into these views; callers must fill them in.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityHealthCareQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * QMUI image view subclass; the binding stores it without setting any radius or image.
   */
  @NonNull
  public final QMUIRadiusImageView2 healthCareQrCodeAvatarImg;

  @NonNull
  public final ImageView healthCareQrCodeImg;

  @NonNull
  public final TextView healthCareQrCodeNicknameTv;

  @NonNull
  public final LinearLayout healthCareQrCodeShareContainerLl;

  @NonNull
  public final TextView healthCareQrCodeShareTv;

  @NonNull
  public final TextView healthCareQrCodeUidTv;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityHealthCareQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 healthCareQrCodeAvatarImg,
      @NonNull ImageView healthCareQrCodeImg, @NonNull TextView healthCareQrCodeNicknameTv,
      @NonNull LinearLayout healthCareQrCodeShareContainerLl,
      @NonNull TextView healthCareQrCodeShareTv, @NonNull TextView healthCareQrCodeUidTv) {
    this.rootView = rootView;
    this.healthCareQrCodeAvatarImg = healthCareQrCodeAvatarImg;
    this.healthCareQrCodeImg = healthCareQrCodeImg;
    this.healthCareQrCodeNicknameTv = healthCareQrCodeNicknameTv;
    this.healthCareQrCodeShareContainerLl = healthCareQrCodeShareContainerLl;
    this.healthCareQrCodeShareTv = healthCareQrCodeShareTv;
    this.healthCareQrCodeUidTv = healthCareQrCodeUidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from its layout_ attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done below by addView, so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_health_care_qr_code, parent, false);
    // Passing true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCareQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first. If both the avatar and the uid text view are missing, the message names
      // health_care_qr_code_avatar_img.
      id = R.id.health_care_qr_code_avatar_img;
      QMUIRadiusImageView2 healthCareQrCodeAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (healthCareQrCodeAvatarImg == null) {
        break missingId;
      }

      id = R.id.health_care_qr_code_img;
      ImageView healthCareQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (healthCareQrCodeImg == null) {
        break missingId;
      }

      id = R.id.health_care_qr_code_nickname_tv;
      TextView healthCareQrCodeNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (healthCareQrCodeNicknameTv == null) {
        break missingId;
      }

      id = R.id.health_care_qr_code_share_container_ll;
      LinearLayout healthCareQrCodeShareContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (healthCareQrCodeShareContainerLl == null) {
        break missingId;
      }

      id = R.id.health_care_qr_code_share_tv;
      TextView healthCareQrCodeShareTv = ViewBindings.findChildViewById(rootView, id);
      if (healthCareQrCodeShareTv == null) {
        break missingId;
      }

      id = R.id.health_care_qr_code_uid_tv;
      TextView healthCareQrCodeUidTv = ViewBindings.findChildViewById(rootView, id);
      if (healthCareQrCodeUidTv == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityHealthCareQrCodeBinding((LinearLayout) rootView,
          healthCareQrCodeAvatarImg, healthCareQrCodeImg, healthCareQrCodeNicknameTv,
          healthCareQrCodeShareContainerLl, healthCareQrCodeShareTv, healthCareQrCodeUidTv);
    }
    // Converts the failing id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
