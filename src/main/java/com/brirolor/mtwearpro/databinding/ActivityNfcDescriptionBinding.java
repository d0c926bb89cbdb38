/*
 * Binds the activity_nfc_description layout, a LinearLayout root with three ImageViews that bind
 * finds by id and stores in final fields. The inflate overloads create the tree and hand it to
 * bind, and bind also works on a tree inflated elsewhere. An instance exists only when all three
 * images were found.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityNfcDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nfcDescriptionImg1;

  @NonNull
  public final ImageView nfcDescriptionImg2;

  @NonNull
  public final ImageView nfcDescriptionImg3;

  /**
   * Private and only assigns fields, so bind is the single way to get an instance.
   */
  private ActivityNfcDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nfcDescriptionImg1, @NonNull ImageView nfcDescriptionImg2,
      @NonNull ImageView nfcDescriptionImg3) {
    this.rootView = rootView;
    this.nfcDescriptionImg1 = nfcDescriptionImg1;
    this.nfcDescriptionImg2 = nfcDescriptionImg2;
    this.nfcDescriptionImg3 = nfcDescriptionImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself afterwards, so the same bind call serves both
    // attached and detached results.
    View root = inflater.inflate(R.layout.activity_nfc_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run img1, img2, img3. If img2 and img3 are both absent, the break after img2
      // leaves id at R.id.nfc_description_img2, and only that name appears in the message.
      id = R.id.nfc_description_img1;
      ImageView nfcDescriptionImg1 = ViewBindings.findChildViewById(rootView, id);
      if (nfcDescriptionImg1 == null) {
        break missingId;
      }

      id = R.id.nfc_description_img2;
      ImageView nfcDescriptionImg2 = ViewBindings.findChildViewById(rootView, id);
      if (nfcDescriptionImg2 == null) {
        break missingId;
      }

      id = R.id.nfc_description_img3;
      ImageView nfcDescriptionImg3 = ViewBindings.findChildViewById(rootView, id);
      if (nfcDescriptionImg3 == null) {
        break missingId;
      }

      return new ActivityNfcDescriptionBinding((LinearLayout) rootView, nfcDescriptionImg1,
          nfcDescriptionImg2, nfcDescriptionImg3);
    }
    // Turns the int id into its resource name, so the exception text names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
