/*
 * Inflates or binds the activity_code_social_generate layout and holds typed references to its
 * eight named child views under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves each ID in a fixed order. It either builds the binding through the private constructor
 * or throws on the first ID it cannot find. The references are resolved once, so they stay tied to
 * the view tree that was bound.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityCodeSocialGenerateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeGenerateNameEt;

  @NonNull
  public final ImageView codeGenerateQrImg;

  @NonNull
  public final Button codeGenerateResetBtn;

  @NonNull
  public final Button codeGenerateSelectBtn;

  @NonNull
  public final Button codeGenerateSyncBtn;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final LinearLayout qrImgLl;

  @NonNull
  public final ImageView socialCenterImg;

  private ActivityCodeSocialGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeGenerateNameEt, @NonNull ImageView codeGenerateQrImg,
      @NonNull Button codeGenerateResetBtn, @NonNull Button codeGenerateSelectBtn,
      @NonNull Button codeGenerateSyncBtn, @NonNull LinearLayout hintLl,
      @NonNull LinearLayout qrImgLl, @NonNull ImageView socialCenterImg) {
    this.rootView = rootView;
    this.codeGenerateNameEt = codeGenerateNameEt;
    this.codeGenerateQrImg = codeGenerateQrImg;
    this.codeGenerateResetBtn = codeGenerateResetBtn;
    this.codeGenerateSelectBtn = codeGenerateSelectBtn;
    this.codeGenerateSyncBtn = codeGenerateSyncBtn;
    this.hintLl = hintLl;
    this.qrImgLl = qrImgLl;
    this.socialCenterImg = socialCenterImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeSocialGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeSocialGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand below, so bind receives the layout
    // root rather than the parent. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_code_social_generate, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeSocialGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, so control reaches the throw with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.code_generate_name_et;
      EditText codeGenerateNameEt = ViewBindings.findChildViewById(rootView, id);
      if (codeGenerateNameEt == null) {
        break missingId;
      }

      id = R.id.code_generate_qr_img;
      ImageView codeGenerateQrImg = ViewBindings.findChildViewById(rootView, id);
      if (codeGenerateQrImg == null) {
        break missingId;
      }

      id = R.id.code_generate_reset_btn;
      Button codeGenerateResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeGenerateResetBtn == null) {
        break missingId;
      }

      id = R.id.code_generate_select_btn;
      Button codeGenerateSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeGenerateSelectBtn == null) {
        break missingId;
      }

      id = R.id.code_generate_sync_btn;
      Button codeGenerateSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeGenerateSyncBtn == null) {
        break missingId;
      }

      id = R.id.hint_ll;
      LinearLayout hintLl = ViewBindings.findChildViewById(rootView, id);
      if (hintLl == null) {
        break missingId;
      }

      id = R.id.qr_img_ll;
      LinearLayout qrImgLl = ViewBindings.findChildViewById(rootView, id);
      if (qrImgLl == null) {
        break missingId;
      }

      id = R.id.social_center_img;
      ImageView socialCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (socialCenterImg == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; a root of another class passes all eight lookups
      // and then fails this cast with ClassCastException.
      return new ActivityCodeSocialGenerateBinding((LinearLayout) rootView, codeGenerateNameEt,
          codeGenerateQrImg, codeGenerateResetBtn, codeGenerateSelectBtn, codeGenerateSyncBtn,
          hintLl, qrImgLl, socialCenterImg);
    }
    // Example: if only the sync button is absent, id is R.id.code_generate_sync_btn and the
    // message ends in id/code_generate_sync_btn; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
