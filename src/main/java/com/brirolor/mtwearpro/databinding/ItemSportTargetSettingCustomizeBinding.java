/*
 * Binds the item_sport_target_setting_customize layout, a LinearLayout root with an EditText, a
 * text view and a LoopView, to final fields. It shares the ids sport_target_setting_start_tv and
 * sport_target_setting_unit_loop with ItemSportTargetSettingBinding. Where that class finds a
 * LoopView, this one finds sport_target_setting_num_et, so each binding must be used with its own
 * layout. Every path to an instance goes through bind.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.weigan.loopview.LoopView;

public final class ItemSportTargetSettingCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sportTargetSettingNumEt;

  @NonNull
  public final TextView sportTargetSettingStartTv;

  @NonNull
  public final LoopView sportTargetSettingUnitLoop;

  private ItemSportTargetSettingCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sportTargetSettingNumEt, @NonNull TextView sportTargetSettingStartTv,
      @NonNull LoopView sportTargetSettingUnitLoop) {
    this.rootView = rootView;
    this.sportTargetSettingNumEt = sportTargetSettingNumEt;
    this.sportTargetSettingStartTv = sportTargetSettingStartTv;
    this.sportTargetSettingUnitLoop = sportTargetSettingUnitLoop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTargetSettingCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTargetSettingCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attaching is asked for, it happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_target_setting_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportTargetSettingCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // If the EditText is absent, the block is left at once with id on sport_target_setting_num_et,
    // and neither of the later two ids is searched.
    missingId: {
      id = R.id.sport_target_setting_num_et;
      EditText sportTargetSettingNumEt = ViewBindings.findChildViewById(rootView, id);
      if (sportTargetSettingNumEt == null) {
        break missingId;
      }

      id = R.id.sport_target_setting_start_tv;
      TextView sportTargetSettingStartTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTargetSettingStartTv == null) {
        break missingId;
      }

      id = R.id.sport_target_setting_unit_loop;
      LoopView sportTargetSettingUnitLoop = ViewBindings.findChildViewById(rootView, id);
      if (sportTargetSettingUnitLoop == null) {
        break missingId;
      }

      return new ItemSportTargetSettingCustomizeBinding((LinearLayout) rootView,
          sportTargetSettingNumEt, sportTargetSettingStartTv, sportTargetSettingUnitLoop);
    }
    // Builds the message from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
