/*
 * Holds the three children of the item_sport_target_setting layout as final typed fields: two
 * LoopView wheels and one text view under a LinearLayout root. Both inflate variants funnel into
 * bind, so a binding obtained either way has passed the same id checks. A layout lacking any of
 * the three ids fails with a NullPointerException naming it.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.weigan.loopview.LoopView;

public final class ItemSportTargetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView sportTargetSettingNumLoop;

  @NonNull
  public final TextView sportTargetSettingStartTv;

  @NonNull
  public final LoopView sportTargetSettingUnitLoop;

  private ItemSportTargetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView sportTargetSettingNumLoop, @NonNull TextView sportTargetSettingStartTv,
      @NonNull LoopView sportTargetSettingUnitLoop) {
    this.rootView = rootView;
    this.sportTargetSettingNumLoop = sportTargetSettingNumLoop;
    this.sportTargetSettingStartTv = sportTargetSettingStartTv;
    this.sportTargetSettingUnitLoop = sportTargetSettingUnitLoop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.item_sport_target_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportTargetSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run num loop, then start text, then unit loop, and the first null breaks out
    // with id on that view. If both loops were missing, only sport_target_setting_num_loop would
    // be reported.
    missingId: {
      id = R.id.sport_target_setting_num_loop;
      LoopView sportTargetSettingNumLoop = ViewBindings.findChildViewById(rootView, id);
      if (sportTargetSettingNumLoop == null) {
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

      // This cast is valid only while the layout keeps a LinearLayout root.
      return new ItemSportTargetSettingBinding((LinearLayout) rootView, sportTargetSettingNumLoop,
          sportTargetSettingStartTv, sportTargetSettingUnitLoop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
