/*
 * Reads two stored settings afresh in onResume, the heart-rate auto test from AppConfig's device
 * setting info and the gaze-distance bean. It turns the switches and rows into links to the
 * screens that edit those settings. Nothing here writes a setting. Coming back from a child screen
 * runs onResume again, which redraws from the stored beans.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.bean.GazeDistanceBean;
import com.brirolor.mtwearpro.ble.bean.HrAutoTestBean;
import com.brirolor.mtwearpro.ble.utils.DateShowUtils;
import com.brirolor.mtwearpro.function.device.healthsetting.GazeDistanceActivity;
import com.brirolor.mtwearpro.function.device.healthsetting.HeartRateSetActivity;
import com.brirolor.mtwearpro.utils.StringUtils;

/**
 * Health settings. Its rows lead to the heart-rate auto test (HeartRateSetActivity) and to the
 * reminder settings (GazeDistanceActivity), and show what those keep. The sleep, lunch-break and
 * measurement rows of the layout are hidden: nothing keeps or sends them.
 */
public class HealthSettingActivity extends BaseActivity {
    /**
     * These fields are filled by HealthSettingActivity_ViewBinding in bindView, and init and
     * onResume read them.
     */
    TitleBar titleBar;
    CheckBox hrSwitchCb, sedentarySwitchCb, dndCb, sleepSwitchCb;
    TextView hrStartTimeTv, hrEndTimeTv, hrCycleTv, sedentaryTimeTv, sedentaryStartTimeTv, sedentaryEndTimeTv,
            sedentaryCycleTv, sleepStartTimeTv, sleepEndTimeTv;
    LinearLayout sedentarySettingLl, sleepSettingLl, ll_open_all;
    ImageView hr_switch_iv, hr_start_time_iv, repeat_cyc_iv, sedentary_switch_iv, sedentary_time_iv,
            sedentary_start_time_iv, sedentary_cycle_iv, setting_dnd_iv, setting_sleep_switch_iv, sleep_start_time_iv;
    RelativeLayout rl_hr, rl_bo, rl_bp, rl_temper, rl_ecg, rl_ua, rl_bs, rl_bl, rl_pressure;
    CheckBox cb_hr, cb_bo, cb_bp, cb_temper, cb_ecg, cb_ua, cb_bs, cb_bl, cb_pressure, cb_open_all;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_setting;
    }

    @Override
    protected void bindView() {
        new HealthSettingActivity_ViewBinding(this);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.health_setting_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // Tapping a switch opens the editing screen instead of changing a value; onResume
        // overwrites the box's toggled state on return.
        hrSwitchCb.setOnClickListener(v -> showActivity(HeartRateSetActivity.class));
        sedentarySwitchCb.setOnClickListener(v -> showActivity(GazeDistanceActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so changes made in the child screens show up; a missing bean falls
        // back to a default one.
        HrAutoTestBean hr = AppConfig.getInstance().getDeviceSettingInfo().getHrAutoTestBean();
        hr = hr == null ? new HrAutoTestBean() : hr;
        hrSwitchCb.setChecked(hr.getPowerSwitch() == 1);
        hrStartTimeTv.setText(hrTime(hr.getStartHour(), hr.getStartMinute()));
        hrEndTimeTv.setText(hrTime(hr.getEndHour(), hr.getEndMinute()));
        hrCycleTv.setText(hr.getRepeatCycle() + getString(R.string.minutes_text));
        GazeDistanceBean gaze = AppConfig.getInstance().getGazeDistance();
        gaze = gaze == null ? new GazeDistanceBean() : gaze;
        // The sedentary rows show the gaze-distance bean, with its start and end as whole hours.
        sedentarySwitchCb.setChecked(gaze.getSwitchCtr() == 1);
        sedentaryTimeTv.setText(gaze.getTime() + getString(R.string.minutes_text));
        // In 24-hour mode, hour 7 shows as "07:00"; otherwise StringUtils.convert24To12 formats
        // it.
        sedentaryStartTimeTv.setText(isHour24 == 1 ? StringUtils.formatStr("%02d:00", gaze.getStartTime()) : StringUtils.convert24To12(gaze.getStartTime()));
        sedentaryEndTimeTv.setText(isHour24 == 1 ? StringUtils.formatStr("%02d:00", gaze.getEndTime()) : StringUtils.convert24To12(gaze.getEndTime()));
    }

    /** As HeartRateSetActivity shows its times. */
    private String hrTime(int hour, int minute) {
        // The third argument to show12TimeEnd is 1 for hours 12 and up and 0 before, e.g. 13 gives
        // 1 and 9 gives 0.
        return isHour24 == 1 ? DateShowUtils.show24Time(hour, minute) : DateShowUtils.show12TimeEnd(hour, minute, hour >= 12 ? 1 : 0);
    }

    /**
     * Heart-rate rows open HeartRateSetActivity, sedentary rows open GazeDistanceActivity, and any
     * other id does nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_setting_hr_start_time_rl:
            case R.id.health_setting_hr_end_time_rl:
            case R.id.health_setting_hr_cycle_rl:
                showActivity(HeartRateSetActivity.class);
                break;
            case R.id.health_setting_sedentary_time_rl:
            case R.id.health_setting_sedentary_start_time_rl:
            case R.id.health_setting_sedentary_end_time_rl:
            case R.id.health_setting_sedentary_cycle_rl:
                showActivity(GazeDistanceActivity.class);
                break;
            default:
                break;
        }
    }
}
