/*
 * Shows and edits a wearable's distance reminder: an on/off switch, a reminder interval in
 * minutes, and a start and end hour. On startup the stored GazeDistanceBean is loaded, or a new
 * one is used if none is stored. Three chooser dialogs share one listener and edit that bean in
 * memory. The switch and the Save button send the bean to the device over BLE. A
 * DeviceSettingEvent with key 59 then closes the loading dialog, saves the bean on success and,
 * for Save only, closes the screen.
 */
package com.brirolor.mtwearpro.function.device.healthsetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.bean.GazeDistanceBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GazeDistanceActivity extends BaseActivity {

    private TitleBar titleBar;
    private CheckBox sedent_switch_cb;
    private RelativeLayout rl_reminder;
    private DateSetView time_set_view;
    private TextView reminderTime;

    /**
     * The working copy that the listener edits and saveSet sends. A GazeDistanceBean event from
     * the device replaces it, and it is saved to AppConfig only after the device confirms the
     * write.
     */
    private GazeDistanceBean gazeDistanceBean = null;
    private QMUITipDialog tipDialog;


    /**
     * Holds 24 labels whose index is the hour from 0 to 23, so the picker's selectedPos is used
     * directly as the hour value.
     */
    private List<String> times = new ArrayList<>();
    /**
     * Rebuilt on each tap, because the listener reads the chosen minutes by index from this same
     * list.
     */
    private List<String> gdDatas = new ArrayList<>();
    private boolean isClose;//保存成功是否关闭界面

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gaze_distance;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // A skinType of 0 selects the dark card theme and any other value selects the light one.
        if (skinType == 0){
            setTheme(R.style.NoTitleTheme_CardDark);
        }else{
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        // Registration lets result and settingResult receive device data and write
        // acknowledgements on the main thread.
        EventBus.getDefault().register(this);
        titleBar.setTitleBold(R.string.distant_reminder, ContextCompat.getColor(this,skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setRightBtnText(R.string.save, ContextCompat.getColor(this,R.color.color_blue_9));
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // Save passes true, so a successful write also finishes the activity.
        titleBar.setRightCallback(view -> saveSet(true));

        GazeDistanceBean bean = AppConfig.getInstance().getGazeDistance();
        gazeDistanceBean = bean;
        gazeDistanceBean = gazeDistanceBean == null ? new GazeDistanceBean() : gazeDistanceBean;
        setDataView();
        sedent_switch_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setDataView disables the box while it sets the checked state from code, so only
                // user taps change the bean and trigger a write.
                if (!compoundButton.isEnabled()) {
                    return;
                }
                gazeDistanceBean.setSwitchCtr(b ? 1 : 0);
                saveSet(false);
            }
        });

        time_set_view.setStartListener(view -> {
            // Request code 2 marks a start-time pick for the shared listener, and the current hour
            // is preselected in the same format as the labels in times.
            ChooserUtils.showSingleDialog(this, (getString(R.string.date_select_text)), 2, listener, isHour24 == 1 ? StringUtils.formatStr("%02d:00", gazeDistanceBean.getStartTime()) : StringUtils.convert24To12(gazeDistanceBean.getStartTime()), times, AppConfig.getInstance().getSkinType());
        });
        time_set_view.setEndListener(view -> {
            ChooserUtils.showSingleDialog(this, (getString(R.string.date_select_text)), 3, listener, isHour24 == 1 ? StringUtils.formatStr("%02d:00", gazeDistanceBean.getEndTime()) : StringUtils.convert24To12(gazeDistanceBean.getEndTime()), times, AppConfig.getInstance().getSkinType());
        });
        //初始化时间
        for (int i = 0; i < 24; i++) {
            if (isHour24 == 1) {
                times.add(StringUtils.formatStr("%02d:00", i));
            } else {
                if (i == 0) {
                    times.add(StringUtils.formatStr("%02d:00 AM", i + 12));
                } else if (i < 12) {
                    times.add(StringUtils.formatStr("%02d:00 AM", i));
                } else if (i == 12) {
                    times.add(StringUtils.formatStr("%02d:00 PM", i));
                } else {
                    times.add(StringUtils.formatStr("%02d:00 PM", i - 12));
                }
            }
        }
    }

    private void setDataView() {
        // The box is disabled, set, then enabled again, so the change listener ignores this
        // programmatic update.
        sedent_switch_cb.setEnabled(false);
        sedent_switch_cb.setChecked(gazeDistanceBean.getSwitchCtr() == 1);
        sedent_switch_cb.setEnabled(true);
        // The interval is shown as a number of minutes followed by the localized minutes label.
        reminderTime.setText(gazeDistanceBean.getTime() + getString(R.string.minutes_text));
        time_set_view.setStartText(isHour24 == 1 ? StringUtils.formatStr("%02d:00", gazeDistanceBean.getStartTime()) : StringUtils.convert24To12(gazeDistanceBean.getStartTime()));
        time_set_view.setEndText(isHour24 == 1 ? StringUtils.formatStr("%02d:00", gazeDistanceBean.getEndTime()) : StringUtils.convert24To12(gazeDistanceBean.getEndTime()));

    }

    private void saveSet(boolean isClose) {
        // Does nothing while the BLE link is busy, with no loading dialog and no message.
        if (!BleUtils.isDeviceIdle()) {
            return;
        }
        // Stored so that settingResult, which runs later, knows whether to finish after a
        // successful write.
        this.isClose = isClose;
        if (tipDialog != null) {
            tipDialog.show();
        }
        if (BleUtils.isDeviceIdle()) {
            // The device's reply comes back as a DeviceSettingEvent, which settingResult handles.
            NotifyWriteUtils.getInstance().write(CommandUtils.settingGazeDistance(gazeDistanceBean));
        }
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        sedent_switch_cb = findViewById(R.id.sedent_switch_cb);
        rl_reminder = findViewById(R.id.rl_reminder);
        time_set_view = findViewById(R.id.time_set_view);
        reminderTime = findViewById(R.id.sedent_sittime_tv);
        rl_reminder.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!BleUtils.isDeviceIdle()){
            return;
        }
        if (view.getId() == R.id.rl_reminder) {
            gdDatas.clear();
            gdDatas.add("30");
            gdDatas.add("45");
            gdDatas.add("60");
            gdDatas.add("90");
            gdDatas.add("120");
            gdDatas.add("150");
            gdDatas.add("200");
            gdDatas.add("250");
            // Request code 1 marks an interval pick, and the current minutes are preselected as a
            // string.
            ChooserUtils.showSingleDialog(this, (getString(R.string.date_select_text)), 1, listener , gazeDistanceBean.getTime() + "", gdDatas, AppConfig.getInstance().getSkinType());
        }
    }

    /**
     * Handles all three dialogs, using option1 to tell them apart. It only changes the bean in
     * memory and refreshes the views; nothing is sent until the switch is toggled or Save is
     * pressed.
     */
    private ChooserUtils.OnChooserPickerListener<Integer, Integer> listener = (option1, selectedPos) -> {
        //reminder interval
        if (option1 == 1) {
            gazeDistanceBean.setTime(Integer.parseInt(gdDatas.get(selectedPos)));
        }
        //start time
        if (option1 == 2) {
            // The start hour may not equal the end hour. In that case the start is moved one hour
            // later and wraps past midnight: with an end of 8, picking 8 sets 9, and with an end
            // of 23, picking 23 sets 0.
            if (selectedPos == gazeDistanceBean.getEndTime()) {
                ToastTool.showNormalLong(this, getString(R.string.same_start_end_time));
                gazeDistanceBean.setStartTime(selectedPos + 1 == 24 ? 0 : selectedPos + 1);
            } else {
                gazeDistanceBean.setStartTime(selectedPos);
            }
        }
        //end time
        if (option1 == 3) {
            if (selectedPos == gazeDistanceBean.getStartTime()) {
                ToastTool.showNormalLong(this, getString(R.string.same_start_end_time));
                // The same rule applied to the end hour, moving it one hour earlier: with a start
                // of 0, picking 0 sets the end to 23.
                gazeDistanceBean.setEndTime(selectedPos - 1 == -1 ? 23 : selectedPos - 1);
            } else {
                gazeDistanceBean.setEndTime(selectedPos);
            }
        }
        setDataView();
    };

    /**
     * 读取到穿戴设备的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(GazeDistanceBean bean) {
        // Data read from the device overwrites any local edits that have not been saved.
        this.gazeDistanceBean = bean;
        setDataView();
    }

    /**
     * 设置成功时刷新传递的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only acknowledgements with key 59 are handled here. For any other key the loading dialog
        // stays open.
        if (event.getKey() != 59){
            return;
        }

        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (event.isSuccess()) {
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            // Saved only when the write succeeds. On failure the edited bean stays in memory but
            // the stored copy is not changed.
            AppConfig.getInstance().setGazeDistance(gazeDistanceBean);
            if (isClose) finish();
        } else {
            ToastTool.showNormalShort(this, R.string.setting_fail_text);
        }
    }

}
