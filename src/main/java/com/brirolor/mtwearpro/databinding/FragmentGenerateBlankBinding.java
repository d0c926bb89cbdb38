/*
 * Wraps the fragment_generate_blank layout: a LinearLayout root holding an ImageView, a TextView
 * and a status bar View. inflate creates the tree, and bind finds the three children by id and
 * builds the binding only when all of them exist.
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

public final class FragmentGenerateBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView generateBlankGifImg;

  @NonNull
  public final TextView generateBlankTv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private FragmentGenerateBlankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView generateBlankGifImg, @NonNull TextView generateBlankTv,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.generateBlankGifImg = generateBlankGifImg;
    this.generateBlankTv = generateBlankTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generate_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateBlankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    // Lookups run image, then text, then status bar; the first absent one leaves its id in id and
    // skips the rest.
    missingId: {
      id = R.id.generate_blank_gif_img;
      ImageView generateBlankGifImg = ViewBindings.findChildViewById(rootView, id);
      if (generateBlankGifImg == null) {
        break missingId;
      }

      id = R.id.generate_blank_tv;
      TextView generateBlankTv = ViewBindings.findChildViewById(rootView, id);
      if (generateBlankTv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // only after all three children are found.
      return new FragmentGenerateBlankBinding((LinearLayout) rootView, generateBlankGifImg,
          generateBlankTv, viewStatusBar);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
