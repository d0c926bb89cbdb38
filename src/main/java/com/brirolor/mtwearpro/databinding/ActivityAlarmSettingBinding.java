/*
 * Wraps the inflated alarm setting layout, whose root is a RelativeLayout, and holds typed
 * references to sixteen of its child views so callers need not look each one up themselves. Both
 * inflate overloads lead into bind. bind finds every child by id and throws as soon as one is
 * absent. Only when all are found does it build the binding through the private constructor. After
 * construction nothing changes, since every field is final, and callers reach the tree through
 * getRoot and the public fields.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.weigan.loopview.LoopView;
import com.ys.module.view.MarqueeTextView;

public final class ActivityAlarmSettingBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; it is the very view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These child fields are non-null by construction, because bind throws before the constructor
   * runs if any lookup returns null.
   */
  @NonNull
  public final TextView alarmSettingDeleteTv;

  /**
   * The hour and minute pickers are LoopView widgets from an external library; this class only
   * keeps the references.
   */
  @NonNull
  public final LoopView alarmSettingHourLoop;

  @NonNull
  public final LoopView alarmSettingMinuteLoop;

  @NonNull
  public final ImageView alarmSettingPromptTypeArrowImg;

  @NonNull
  public final RelativeLayout alarmSettingPromptTypeRl;

  @NonNull
  public final TextView alarmSettingPromptTypeTextTv;

  @NonNull
  public final MarqueeTextView alarmSettingPromptTypeTv;

  @NonNull
  public final ImageView alarmSettingRepetitionArrowImg;

  @NonNull
  public final RelativeLayout alarmSettingRepetitionRl;

  @NonNull
  public final TextView alarmSettingRepetitionTextTv;

  @NonNull
  public final MarqueeTextView alarmSettingRepetitionTv;

  @NonNull
  public final ImageView alarmSettingTextAlarmRingArrowImg;

  @NonNull
  public final RelativeLayout alarmSettingTextAlarmRingRl;

  @NonNull
  public final TextView alarmSettingTextAlarmRingTextTv;

  @NonNull
  public final MarqueeTextView alarmSettingTextAlarmRingTv;

  /**
   * Held as a plain View, so a caller needing a specific subclass must cast it.
   */
  @NonNull
  public final View alarmSettingTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Parameters follow the alphabetical order of the field names, and many share a type (four
   * TextViews, three ImageViews, three RelativeLayouts, three MarqueeTextViews, two LoopViews).
   * Reordering same-typed ones would still compile but wire fields to the wrong views.
   */
  private ActivityAlarmSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmSettingDeleteTv, @NonNull LoopView alarmSettingHourLoop,
      @NonNull LoopView alarmSettingMinuteLoop, @NonNull ImageView alarmSettingPromptTypeArrowImg,
      @NonNull RelativeLayout alarmSettingPromptTypeRl,
      @NonNull TextView alarmSettingPromptTypeTextTv,
      @NonNull MarqueeTextView alarmSettingPromptTypeTv,
      @NonNull ImageView alarmSettingRepetitionArrowImg,
      @NonNull RelativeLayout alarmSettingRepetitionRl,
      @NonNull TextView alarmSettingRepetitionTextTv,
      @NonNull MarqueeTextView alarmSettingRepetitionTv,
      @NonNull ImageView alarmSettingTextAlarmRingArrowImg,
      @NonNull RelativeLayout alarmSettingTextAlarmRingRl,
      @NonNull TextView alarmSettingTextAlarmRingTextTv,
      @NonNull MarqueeTextView alarmSettingTextAlarmRingTv, @NonNull View alarmSettingTitle) {
    this.rootView = rootView;
    this.alarmSettingDeleteTv = alarmSettingDeleteTv;
    this.alarmSettingHourLoop = alarmSettingHourLoop;
    this.alarmSettingMinuteLoop = alarmSettingMinuteLoop;
    this.alarmSettingPromptTypeArrowImg = alarmSettingPromptTypeArrowImg;
    this.alarmSettingPromptTypeRl = alarmSettingPromptTypeRl;
    this.alarmSettingPromptTypeTextTv = alarmSettingPromptTypeTextTv;
    this.alarmSettingPromptTypeTv = alarmSettingPromptTypeTv;
    this.alarmSettingRepetitionArrowImg = alarmSettingRepetitionArrowImg;
    this.alarmSettingRepetitionRl = alarmSettingRepetitionRl;
    this.alarmSettingRepetitionTextTv = alarmSettingRepetitionTextTv;
    this.alarmSettingRepetitionTv = alarmSettingRepetitionTv;
    this.alarmSettingTextAlarmRingArrowImg = alarmSettingTextAlarmRingArrowImg;
    this.alarmSettingTextAlarmRingRl = alarmSettingTextAlarmRingRl;
    this.alarmSettingTextAlarmRingTextTv = alarmSettingTextAlarmRingTextTv;
    this.alarmSettingTextAlarmRingTv = alarmSettingTextAlarmRingTv;
    this.alarmSettingTitle = alarmSettingTitle;
  }

  /**
   * Returns the RelativeLayout passed to bind, not any parent it was later added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the call returns the layout's own root rather than
   * parent, while parent can still supply layout params. Attaching is then done by hand. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id just tried. For example, if the delete text is found but alarm_setting_hour_loop is
    // absent, id is left at R.id.alarm_setting_hour_loop and that name reaches the message.
    missingId: {
      id = R.id.alarm_setting_delete_tv;
      // findChildViewById returns null when nothing under the root matches, instead of throwing,
      // which is why every result is checked.
      TextView alarmSettingDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingDeleteTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_hour_loop;
      LoopView alarmSettingHourLoop = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingHourLoop == null) {
        break missingId;
      }

      id = R.id.alarm_setting_minute_loop;
      LoopView alarmSettingMinuteLoop = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingMinuteLoop == null) {
        break missingId;
      }

      id = R.id.alarm_setting_prompt_type_arrow_img;
      ImageView alarmSettingPromptTypeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingPromptTypeArrowImg == null) {
        break missingId;
      }

      id = R.id.alarm_setting_prompt_type_rl;
      RelativeLayout alarmSettingPromptTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingPromptTypeRl == null) {
        break missingId;
      }

      id = R.id.alarm_setting_prompt_type_text_tv;
      TextView alarmSettingPromptTypeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingPromptTypeTextTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_prompt_type_tv;
      MarqueeTextView alarmSettingPromptTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingPromptTypeTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_repetition_arrow_img;
      ImageView alarmSettingRepetitionArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingRepetitionArrowImg == null) {
        break missingId;
      }

      id = R.id.alarm_setting_repetition_rl;
      RelativeLayout alarmSettingRepetitionRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingRepetitionRl == null) {
        break missingId;
      }

      id = R.id.alarm_setting_repetition_text_tv;
      TextView alarmSettingRepetitionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingRepetitionTextTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_repetition_tv;
      MarqueeTextView alarmSettingRepetitionTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingRepetitionTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_text_alarm_ring_arrow_img;
      ImageView alarmSettingTextAlarmRingArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingTextAlarmRingArrowImg == null) {
        break missingId;
      }

      id = R.id.alarm_setting_text_alarm_ring_rl;
      RelativeLayout alarmSettingTextAlarmRingRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingTextAlarmRingRl == null) {
        break missingId;
      }

      id = R.id.alarm_setting_text_alarm_ring_text_tv;
      TextView alarmSettingTextAlarmRingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingTextAlarmRingTextTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_text_alarm_ring_tv;
      MarqueeTextView alarmSettingTextAlarmRingTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingTextAlarmRingTv == null) {
        break missingId;
      }

      id = R.id.alarm_setting_title;
      View alarmSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAlarmSettingBinding((RelativeLayout) rootView, alarmSettingDeleteTv,
          alarmSettingHourLoop, alarmSettingMinuteLoop, alarmSettingPromptTypeArrowImg,
          alarmSettingPromptTypeRl, alarmSettingPromptTypeTextTv, alarmSettingPromptTypeTv,
          alarmSettingRepetitionArrowImg, alarmSettingRepetitionRl, alarmSettingRepetitionTextTv,
          alarmSettingRepetitionTv, alarmSettingTextAlarmRingArrowImg, alarmSettingTextAlarmRingRl,
          alarmSettingTextAlarmRingTextTv, alarmSettingTextAlarmRingTv, alarmSettingTitle);
    }
    // The label and this local may share the name missingId because Java keeps labels apart from
    // variables. getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated tree lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
