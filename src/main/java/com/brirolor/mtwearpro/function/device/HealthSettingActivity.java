package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.device.healthsetting.GazeDistanceActivity;
import com.brirolor.mtwearpro.function.device.healthsetting.HeartRateSetActivity;

/**
 * Health settings. Its rows lead to the heart-rate auto test (HeartRateSetActivity) and to the
 * reminder settings (GazeDistanceActivity).
 */
public class HealthSettingActivity extends BaseActivity {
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
    }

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
