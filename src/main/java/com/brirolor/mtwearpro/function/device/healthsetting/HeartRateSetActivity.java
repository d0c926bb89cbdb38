/*
 * Edits a wearable's automatic heart-rate measurement settings: an on/off switch, a start and end
 * time window, a repeat period in minutes, and optional high and low heart-rate alerts with
 * thresholds. init registers with EventBus, and initData loads a HrAutoTestBean from AppConfig's
 * device setting info, or a new bean, then fills the views. Each checkbox and picker writes
 * straight into that one bean and refreshes the text it affects. Save writes one or two BLE
 * commands, and only when a DeviceSettingEvent with key 11 reports success is the bean stored back
 * into AppConfig and the screen closed. The bean keeps 24-hour times, and the 12-hour sheet
 * converts to and from wheel positions.
 */
package com.brirolor.mtwearpro.function.device.healthsetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.ble.bean.HrAutoTestBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.DateShowUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.brirolor.mtwearpro.utils.TimeSelectBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateSetActivity extends BaseActivity {
    private TitleBar titleBar;
    private CheckBox autoOpenCb;
    private CheckBox heartHelpCb;
    private CheckBox heartHigCb;
    private CheckBox heartMinCb;
    /**
     * Working settings from initData on; the setters below change this object directly, and
     * settingResult saves it only after the device confirms.
     */
    private HrAutoTestBean hrAutoBean;
    private QMUITipDialog tipDialog;
    private LinearLayout higMinLayout;
    private View mHeartPeriodRl;
    private TextView periodTV;
    private View mHigFlagRl;
    private TextView maxHeartTv;
    private View mLowFlagRl;
    private TextView minHeartTv;
    private DateSetView dateSetView;
    /**
     * Request codes handed to the pickers and returned as the type argument, which is how
     * onTimeListener tells a start pick from an end pick.
     */
    private final int SELECT_HR_START_TIME_CODE = 0;
    private final int SELECT_HR_END_TIME_CODE = 1;
    private final int SELECT_HR_CYCLE_CODE = 2;
    /**
     * Option lists rebuilt each time a picker opens; the pick callbacks read the chosen entry by
     * index from the same list, so the list must not change while its dialog is open.
     */
    private final List<String> itemDataList = new ArrayList<>();
    private final List<String> higList = new ArrayList<>();
    private final List<String> lowList = new ArrayList<>();
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // skinType 0 selects the dark card theme, and init uses the same test for title colour and
        // back icon; the theme is set here, before the content view exists.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_heart_rate_set;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy; without it settingResult never receives the
        // device's reply to Save.
        EventBus.getDefault().register(this);
        titleBar.setTitleBold(R.string.health_setting_hr, ContextCompat.getColor(this,skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setRightBtnText(R.string.save, ContextCompat.getColor(this, R.color.color_blue_9));
        titleBar.setRightCallback(view -> setHr());
        // Non-cancelable loading dialog shown by setHr and dismissed only in settingResult, so the
        // user waits for the device's answer.
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.setCancelable(false);
        // Hours "01".."12" and minutes "00".."59" use the same %02d format that bottom12Time uses
        // to look up wheel positions, so both must stay in step.
        for (int i = 1; i <= 12; i++) {
            hour.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            min.add(String.format("%02d", i));
        }
        amList.add("AM");
        amList.add("PM");
        // One sheet is reused for every 12-hour pick; bottom12Time swaps in new content each time,
        // and with cancel disabled only the sheet's own Cancel or Confirm closes it.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
        initData();
        dateSetView.setStartListener(view -> {
            // isHour24 == 1 opens the 24-hour chooser; otherwise the 12-hour sheet. Both report
            // back through onTimeListener with the same request code.
            if (isHour24 == 1) {
                ChooserUtils.showDialog(
                        HeartRateSetActivity.this,
                        getString(R.string.date_select_text),
                        SELECT_HR_START_TIME_CODE,
                        onTimeListener,
                        new TimeSelectBean(0, hrAutoBean.getStartHour(), hrAutoBean.getStartMinute()),
                        false, 1);
            } else {
                bottom12Time(hrAutoBean.getStartHour(), hrAutoBean.getStartMinute(), SELECT_HR_START_TIME_CODE, onTimeListener);
            }

        });
        dateSetView.setEndListener(view -> {
            if (isHour24 == 1) {
                ChooserUtils.showDialog(
                        HeartRateSetActivity.this,
                        getString(R.string.date_select_text),
                        SELECT_HR_END_TIME_CODE,
                        onTimeListener,
                        new TimeSelectBean(0, hrAutoBean.getEndHour(), hrAutoBean.getEndMinute()),
                        false, 1);
            } else {
                bottom12Time(hrAutoBean.getEndHour(), hrAutoBean.getEndMinute(), SELECT_HR_END_TIME_CODE, onTimeListener);
            }
        });
        // Switch changes only touch the bean as 1 or 0; nothing reaches the device until Save.
        autoOpenCb.setOnClickListener(view -> hrAutoBean.setPowerSwitch(autoOpenCb.isChecked() ? 1 : 0));
        heartHigCb.setOnClickListener(view -> {
        });
        heartHigCb.setOnClickListener(view -> hrAutoBean.setHigSwitch(heartHigCb.isChecked() ? 1 : 0));
        heartMinCb.setOnClickListener(view -> hrAutoBean.setLowSwitch(heartMinCb.isChecked() ? 1 : 0));
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        autoOpenCb = findViewById(R.id.heart_set_auto_cb);
        heartHelpCb = findViewById(R.id.heart_help_open_cb);
        periodTV = findViewById(R.id.heart_period_tv);
        dateSetView = findViewById(R.id.heart_time_set_view);
        heartHigCb = findViewById(R.id.heart_hig_remd_cb);
        maxHeartTv = findViewById(R.id.heart_max_tv);
        heartMinCb = findViewById(R.id.heart_min_remd_cb);
        minHeartTv = findViewById(R.id.heart_min_tv);
        higMinLayout = findViewById(R.id.heart_higmin_layout);

        mHeartPeriodRl = findViewById(R.id.heart_period_rl);
        mHigFlagRl = findViewById(R.id.hig_flag_rl);
        mLowFlagRl = findViewById(R.id.low_flag_rl);
        // The three rows share onClick, which branches on the clicked view's id.
        mHeartPeriodRl.setOnClickListener(this::onClick);
        mHigFlagRl.setOnClickListener(this::onClick);
        mLowFlagRl.setOnClickListener(this::onClick);
    }

    private void initData() {
        DeviceSettingInfoBean deviceSettingInfo = AppConfig.getInstance().getDeviceSettingInfo();
        // Falls back to a new bean when the stored device info holds none.
        if (deviceSettingInfo.getHrAutoTestBean() != null) {
            hrAutoBean = deviceSettingInfo.getHrAutoTestBean();
        } else {
            hrAutoBean = new HrAutoTestBean();
        }
        // Only the power switch is set here; setTimeView and setHigLowView fill the rest and are
        // re-run after each edit.
        autoOpenCb.setChecked(hrAutoBean.getPowerSwitch() == 1);
        setTimeView();
        setHigLowView();
    }

    private void setTimeView() {
        // In 12-hour display, the third argument is 1 (PM) from hour 12 on and 0 otherwise.
        dateSetView.setStartText(isHour24 == 1 ? DateShowUtils.show24Time(hrAutoBean.getStartHour(), hrAutoBean.getStartMinute()) :
                DateShowUtils.show12TimeEnd(hrAutoBean.getStartHour(), hrAutoBean.getStartMinute(),
                        hrAutoBean.getStartHour() >= 12 ? 1 : 0));
        dateSetView.setEndText(isHour24 == 1 ? DateShowUtils.show24Time(hrAutoBean.getEndHour(), hrAutoBean.getEndMinute()) : DateShowUtils.show12TimeEnd(hrAutoBean.getEndHour(), hrAutoBean.getEndMinute(),
                hrAutoBean.getEndHour() >= 12 ? 1 : 0));
        // The period text lives here too, which is why the period picker calls setTimeView after a
        // pick; for example 30 shows as "30" followed by the minutes string.
        periodTV.setText(hrAutoBean.getRepeatCycle() + getString(R.string.minutes_text));
    }

    private void setHigLowView() {
        // The alert rows are hidden on devices without high/low alert support; the same flag
        // decides whether setHr sends the second command.
        higMinLayout.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportHeartLowHigFlag() ? View.VISIBLE : View.GONE);
        heartHigCb.setChecked(hrAutoBean.getHigSwitch() == 1);
        heartMinCb.setChecked(hrAutoBean.getLowSwitch() == 1);
        maxHeartTv.setText(hrAutoBean.getCurrHigVale() + getString(R.string.unit_hr_t));
        minHeartTv.setText(hrAutoBean.getCurrLowValue() + getString(R.string.unit_hr_t));
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.heart_period_rl) {
            // Builds the period options 10, 20, ... 120: i = 0 gives "10", i = 11 gives "120".
            itemDataList.clear();
            for (int i = 0; i < 12; i++) {
                itemDataList.add((i + 1) * 10 + "");
            }
            ChooserUtils.showSingleDialog(this, getString(R.string.tv_repetition_period), SELECT_HR_CYCLE_CODE, new ChooserUtils.OnChooserPickerListener<Integer, Integer>() {
                @Override
                public void onSelect(Integer type, Integer data) {
                    // data is the chosen index, so index 2 parses "30" and stores 30 minutes.
                    hrAutoBean.setRepeatCycle(Integer.parseInt(itemDataList.get(data)));
                    setTimeView();
                }
            }, hrAutoBean.getRepeatCycle() + "", itemDataList, 1);
        } else if (id == R.id.hig_flag_rl) {
            higList.clear();
            // A non-empty list from the bean is offered as is; otherwise eleven defaults from 120
            // to 220 in steps of 10 (i = 1 gives 120, i = 11 gives 220).
            if (hrAutoBean.getHigList() != null && hrAutoBean.getHigList().size() != 0) {
                for (int i : hrAutoBean.getHigList()) {
                    higList.add(i + "");
                }
            } else {
                for (int i = 1; i <= 11; i++) {
                    higList.add((i * 10 + 110) + "");
                }
            }
            ChooserUtils.showSingleDialog(this, getString(R.string.high_heart_max_v), 4, new ChooserUtils.OnChooserPickerListener<Integer, Integer>() {
                @Override
                public void onSelect(Integer type, Integer data) {
                    // The chosen entry is parsed back to an int, so list entries must be plain
                    // numbers.
                    hrAutoBean.setCurrHigVale(Integer.parseInt(higList.get(data)));
                    setHigLowView();
                }
            }, hrAutoBean.getCurrHigVale() + "", higList, 1);
        } else if (id == R.id.low_flag_rl) {
            lowList.clear();
            // A non-empty low list from the bean wins; otherwise the three defaults 40, 45 and 50
            // are offered.
            if (hrAutoBean.getLowList() != null && hrAutoBean.getLowList().size() != 0) {
                for (int i : hrAutoBean.getLowList()) {
                    lowList.add(i + "");
                }
            } else {
                lowList.add("40");
                lowList.add("45");
                lowList.add("50");
            }
            ChooserUtils.showSingleDialog(this, getString(R.string.high_heart_max_v), 5, new ChooserUtils.OnChooserPickerListener<Integer, Integer>() {
                @Override
                public void onSelect(Integer type, Integer data) {
                    hrAutoBean.setCurrLowValue(Integer.parseInt(lowList.get(data)));
                    setHigLowView();
                }
            }, hrAutoBean.getCurrLowValue() + "", lowList, 1);

        }
    }

    /**
     * Rejects a start or end equal to the other end's hour and minute, showing a toast and leaving
     * the bean untouched; with the end at 22:00, a start of 22:00 is refused while 22:01 is kept.
     * Start and end are not otherwise compared, so a start later than the end is accepted.
     */
    private ChooserUtils.OnChooserPickerListener<Integer, TimeSelectBean> onTimeListener = new ChooserUtils.OnChooserPickerListener<Integer, TimeSelectBean>() {
        @Override
        public void onSelect(Integer type, TimeSelectBean timeSelectBean) {
            if (type == SELECT_HR_START_TIME_CODE) {
                if (timeSelectBean.getHour() == hrAutoBean.getEndHour() && timeSelectBean.getMinutes() == hrAutoBean.getEndMinute()) {
                    ToastTool.showNormalLong(HeartRateSetActivity.this, getString(R.string.same_start_end_time));
                } else {
                    hrAutoBean.setStartHour(timeSelectBean.getHour());
                    hrAutoBean.setStartMinute(timeSelectBean.getMinutes());
                    setTimeView();
                }
            } else if (SELECT_HR_END_TIME_CODE == type) {
                if (timeSelectBean.getHour() == hrAutoBean.getStartHour() && timeSelectBean.getMinutes() == hrAutoBean.getStartMinute()) {
                    ToastTool.showNormalLong(HeartRateSetActivity.this, getString(R.string.same_start_end_time));
                } else {
                    hrAutoBean.setEndHour(timeSelectBean.getHour());
                    hrAutoBean.setEndMinute(timeSelectBean.getMinutes());
                    setTimeView();
                }
            }
        }
    };

    /**
     * State for the 12-hour sheet; isAM is 1 for hours 12 and up, matching the index of "PM" in
     * amList.
     */
    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    private List<String> amList = new ArrayList<>();
    private BottomSheetDialog bottomSheetDialog;
    private int isAM;

    /**
     * Shows a 12-hour wheel sheet for a 24-hour time and returns the choice in 24-hour form.
     * Opening 00:15 shows 12:15 AM, 13:40 shows 01:40 PM, and 12:05 shows 12:05 PM.
     */
    private void bottom12Time(int hour2, int min2, final int type, final ChooserUtils.OnChooserPickerListener listener) {
        View view = getLayoutInflater().inflate(R.layout.bottom_time_select_view, null);
        LoopView hourLoop = view.findViewById(R.id.hour_loop_view);
        LoopView minLoop = view.findViewById(R.id.min_loop_view);
        LoopView amLoop = view.findViewById(R.id.morning_afternoon);
        TextView titleName = view.findViewById(R.id.title_name);
        TextView cancelTv = view.findViewById(R.id.cancel_btn);
        TextView comfirmTv = view.findViewById(R.id.confirm_btn);
        titleName.setText(R.string.date_select_text);
        hourLoop.setItems(hour);
        minLoop.setItems(min);
        amLoop.setItems(amList);
        //初始化时间
        if (hour2 >= 12) {
            isAM = 1;
        } else {
            isAM = 0;
        }
        if (hour2 == 0) {
            hour2 = 12;
        } else if (hour2 > 12) {
            hour2 = hour2 - 12;
        }
        // Wheel positions are found by matching text, so hour2 and min2 must be in range for the
        // lookup to hit an entry.
        int hourIndex = hour.indexOf(String.format("%02d", hour2));
        int minIndex = min.indexOf(String.format("%02d", min2));
        hourLoop.setCurrentPosition(hourIndex);
        minLoop.setCurrentPosition(minIndex);
        amLoop.setCurrentPosition(isAM);
        cancelTv.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        // Converts back to 24 hours: with PM, 07:30 becomes 19:30 and 12 stays 12; with AM, 12
        // becomes 0 and other hours are unchanged.
        comfirmTv.setOnClickListener(view2 -> {
            bottomSheetDialog.dismiss();
            int currHour = Integer.parseInt(hour.get(hourLoop.getSelectedItem()));
            int currMin = Integer.parseInt(min.get(minLoop.getSelectedItem()));
            if (amLoop.getSelectedItem() == 1) {
                if(currHour >= 12){
                    currHour = currHour;
                }else{
                    currHour = currHour + 12;
                }
            } else {
                if (currHour == 12) {
                    currHour = 0;
                }
            }

            if (listener != null) {
                // The first TimeSelectBean argument is the AM/PM wheel index; the 24-hour chooser
                // path passes 0 there.
                listener.onSelect(type, new TimeSelectBean(amLoop.getSelectedItem(), currHour, currMin));
            }
        });
        bottomSheetDialog.setContentView(view);
        // Makes the sheet container transparent so the inflated layout's own background is what
        // shows.
        bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // Only key 11 is handled; other setting results are ignored here. On failure the dialog
        // closes but the edits stay on screen so Save can be retried.
        if (deviceSettingEvent.getKey() == 11) {
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                DeviceSettingInfoBean deviceSettingInfo = AppConfig.getInstance().getDeviceSettingInfo();
                // The edited bean is saved into AppConfig only after the device reports success,
                // then the screen closes.
                deviceSettingInfo.setHrAutoTestBean(hrAutoBean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfo);
                finish();
            } else {
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }

    private void setHr() {
        // When BleUtils reports the device busy, Save does nothing and no dialog appears.
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            // The timing and switch settings always go first; the high/low alert command follows
            // only on devices that support it.
            NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoTestSetting(hrAutoBean));
            if (AppConfig.getInstance().getDeviceFun().isSupportHeartLowHigFlag()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoHigLowFla(hrAutoBean));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down so EventBus stops calling settingResult on
        // a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
