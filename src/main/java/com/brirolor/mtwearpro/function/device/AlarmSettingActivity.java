/*
 * Edits one watch alarm. A new alarm starts from the current time when the "value" extra is 0;
 * otherwise the page loads the stored alarm at "alarmIndex". Hour and minute wheels set the time.
 * One bottom sheet edits the weekday repeat bitmask, and a second sheet, shared by ring and prompt
 * type, edits those two values. Confirm or delete changes the shared AlarmBean from AppConfig and
 * writes the whole bean through NotifyWriteUtils. A loading dialog stays up until a
 * DeviceSettingEvent with key 16 reports the outcome. Success closes the page with RESULT_OK; a
 * failed delete is rolled back.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.brirolor.mtwearpro.function.device.utils.AlarmRepeatUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmSettingActivity extends BaseActivity {
    /**
     * The alarm being edited, assigned in init; for an existing alarm it is the entry fetched from
     * the shared AlarmBean's list.
     */
    private AlarmBean.Alarm alarm;

    private TitleBar titleBar;
    private TextView deleteTv;
    private LoopView hourLoop;
    private LoopView minuteLoop;
    private TextView repeatTv;
    private TextView ringTv;
    private TextView promptTypeTv;

    private View repeatView;
    /**
     * Working copy of the weekday bitmask edited by the repeat sheet; it reaches the alarm only
     * through the sheet's confirm button and is reloaded from the alarm on cancel.
     */
    private int repeat;
    private CheckBox everydayCb;
    private CheckBox sundayCb;
    private CheckBox mondayCb;
    private CheckBox tuesdayCb;
    private CheckBox wednesdayCb;
    private CheckBox thursdayCb;
    private CheckBox fridayCb;
    private CheckBox saturdayCb;

    private List<String> ringList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private View ringAndTypeView;
    private TextView ringTypeTitleTv;
    private LoopView ringTypeLoop;
    /**
     * Wheel positions picked in the ring/type sheet: ring indexes ringList and ringMode indexes
     * typeList, whose order matches getPromptTypeStr.
     */
    private int ring;
    private int ringMode;

    /**
     * Last values accepted with the ring/type sheet's confirm button, put back by its cancel
     * button.
     */
    private int confirmedRing;
    private int confirmedRingMode;

    private BottomSheetDialog bottomSheetDialog;
    private QMUITipDialog tipDialog;
    /**
     * Set while a delete write awaits its result, so a failure can undo the count and action
     * changes; actionBeforeDelete holds the action to restore.
     */
    private boolean deletePending;
    private int actionBeforeDelete;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Skin 0 picks the dark card theme and any other skin the light one; setTheme has to run
        // before the layout is inflated to affect the views.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }


    @Override
    protected void init() {
        // 0 means a new alarm; any other value edits the alarm at the "alarmIndex" extra. The
        // title callback captures this value.
        int value = getIntent().getIntExtra("value", 0);
        titleBar.setTitleBold(R.string.text_alarm_setting, ContextCompat.getColor(this, com.ys.module.R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setRightBtnText(R.string.text_confirm, ContextCompat.getColor(this, R.color.color_green_6));
        // The lambda reads alarm and tipDialog, which are assigned further down in init; this
        // works because it runs only on a click. Nothing happens unless BleUtils.isDeviceIdle() is
        // true.
        titleBar.setRightBtnCallback(v -> {
            if (BleUtils.isDeviceIdle()) {
                if (value == 0) {
                    // A new alarm takes the current list size as its index: with three stored
                    // alarms it gets index 3.
                    alarm.setIndex(AppConfig.getInstance().getAlarmBean().getAlarmList().size());
                }
                // The wheel items start at 0, so the selected position is the hour 0–23 or minute
                // 0–59 and is stored as is.
                alarm.setHour(hourLoop.getSelectedItem());
                alarm.setMinute(minuteLoop.getSelectedItem());
                alarm.setRing(ring);
                alarm.setRingMode(ringMode);
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                // Only new alarms go through AlarmRepeatUtils.isRepeat; when it returns true a
                // toast is shown and nothing is written or sent.
                if (value == 0 && AlarmRepeatUtils.isRepeat(alarm, alarmBean.getAlarmList())) {
                    ToastTool.showNormalLong(this, getString(R.string.repeat_alarm));
                } else {
                    tipDialog.show();
                    // Putting under the alarm's index either adds a new entry or overwrites the
                    // edited one, so the count taken from the list size grows only for a new
                    // alarm.
                    alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                    alarmBean.setCurrentNum(alarmBean.getAlarmList().size());
                    // The whole bean, not just this alarm, is encoded and written; the outcome
                    // arrives later in receiveSetResult.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
                }
            }
        });

        // Registered here and unregistered in onDestroy, so receiveSetResult gets
        // DeviceSettingEvent posts while the page is alive.
        EventBus.getDefault().register(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Not cancelable, so the user stays in the loading state until receiveSetResult dismisses
        // it.
        tipDialog.setCancelable(false);

        if (value == 0) {
            Calendar calendar = Calendar.getInstance();
            // A new alarm defaults to the current local hour and minute; the delete button is
            // hidden because nothing is stored for it yet.
            alarm = new AlarmBean.Alarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            deleteTv.setVisibility(View.GONE);
        } else {
            int index = getIntent().getIntExtra("alarmIndex", 0);
            alarm = (AlarmBean.Alarm) AppConfig.getInstance().getAlarmBean().getAlarmList().get(index);
        }

        // The repeat working copy starts from the alarm; it must be set before initRepeatView,
        // whose setDayChecked call reads it.
        repeat = alarm.getRepeat();
        repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, alarm.getRepeat()));
        // The label shows ring + 1, so ring 0 appears as the first ring.
        ringTv.setText(getString(R.string.text_ring) + (alarm.getRing() + 1));
        promptTypeTv.setText(getPromptTypeStr(alarm.getRingMode()));

        hourLoop.setDividerColor(0);
        hourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        hourLoop.setOuterTextColor(ContextCompat.getColor(this, skinType == 0 ? R.color.color_blue_14 : R.color.color_black_4));

        minuteLoop.setDividerColor(0);
        minuteLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        minuteLoop.setOuterTextColor(ContextCompat.getColor(this, skinType == 0 ? R.color.color_blue_14 : R.color.color_black_4));
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // isHour24 equal to 1 gives 24-hour labels; otherwise each of the 24 positions keeps
            // its hour-of-day index but shows a 12-hour label, e.g. i = 0 gives "12 AM", i = 12
            // gives "12 PM" and i = 13 gives "01 PM".
            if (isHour24 == 1) {
                hourList.add(String.format("%02d", i));
            } else {
                if (i == 0) {
                    hourList.add(String.format("%02d", 12) + " AM");
                } else {
                    if (i < 12) {
                        hourList.add(String.format("%02d", i) + " AM");
                    } else if (i == 12) {
                        hourList.add(String.format("%02d", i) + " PM");
                    } else {
                        hourList.add(String.format("%02d", i % 12) + " PM");
                    }
                }
            }
        }
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format("%02d", i));
        }
        hourLoop.setItems(hourList);
        // In both label styles the position equals the hour of day, so the alarm's hour selects
        // the right row directly.
        hourLoop.setInitPosition(alarm.getHour());
        minuteLoop.setItems(minuteList);
        minuteLoop.setInitPosition(alarm.getMinute());

        // Both sheet layouts are inflated once and reused; each row click swaps which one
        // bottomSheetDialog shows via setContentView.
        repeatView = getLayoutInflater().inflate(R.layout.dialog_select_repeat, null);
        initRepeatView();
        ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
        initRingAndTypeView();

        bottomSheetDialog = new BottomSheetDialog(this);
        // Not cancelable, so the sheets close only through their own cancel or confirm buttons,
        // which keep working and confirmed values consistent.
        bottomSheetDialog.setCancelable(false);
    }

    @Override
    protected void bindView() {
        // init uses these views, so bindView has to run before it.
        titleBar = (TitleBar) findViewById(R.id.tb_title);
        hourLoop = (LoopView) findViewById(R.id.alarm_setting_hour_loop);
        minuteLoop = (LoopView) findViewById(R.id.alarm_setting_minute_loop);
        deleteTv = (TextView) findViewById(R.id.alarm_setting_delete_tv);
        repeatTv = (TextView) findViewById(R.id.alarm_setting_repetition_tv);
        ringTv = (TextView) findViewById(R.id.alarm_setting_text_alarm_ring_tv);
        promptTypeTv = (TextView) findViewById(R.id.alarm_setting_prompt_type_tv);
        mAlarmSettingRepetitionRl = findViewById(R.id.alarm_setting_repetition_rl);
        mAlarmSettingTextAlarmRingRl = findViewById(R.id.alarm_setting_text_alarm_ring_rl);
        mAlarmSettingPromptTypeRl = findViewById(R.id.alarm_setting_prompt_type_rl);
        mAlarmSettingDeleteTv = findViewById(R.id.alarm_setting_delete_tv);
        // All four rows share onClick, which branches on the view id.
        mAlarmSettingRepetitionRl.setOnClickListener(v -> onClick(v));
        mAlarmSettingTextAlarmRingRl.setOnClickListener(v -> onClick(v));
        mAlarmSettingPromptTypeRl.setOnClickListener(v -> onClick(v));
        mAlarmSettingDeleteTv.setOnClickListener(v -> onClick(v));
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm_setting_delete_tv:
                // Delete is sent as an update: the count drops by one, the alarm's action becomes
                // 0, and the whole bean is written. The previous action is saved first so a failed
                // write can be undone.
                if (BleUtils.isDeviceIdle()) {
                    tipDialog.show();
                    AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                    deletePending = true;
                    actionBeforeDelete = alarm.getAction();
                    alarmBean.setCurrentNum(alarmBean.getCurrentNum() - 1);
                    alarm.setAction(0);
                    alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                    NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
                }
                break;
            case R.id.alarm_setting_repetition_rl:
                // Re-syncs the checkboxes with repeat before showing, because the same sheet view
                // is reused between openings.
                setDayChecked();
                bottomSheetDialog.setContentView(repeatView);
                // Clears the sheet container's background so only the inflated layout's own
                // background shows.
                bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_text_alarm_ring_rl:
                ringTypeTitleTv.setText(R.string.text_alarm_ring);
                // The single wheel is refilled with ring labels and its listener replaced, so
                // scrolling writes ring here and ringMode in the prompt type branch.
                ringTypeLoop.setItems(ringList);
                ringTypeLoop.setCurrentPosition(ring);
                ringTypeLoop.setListener(position -> ring = position);
                bottomSheetDialog.setContentView(ringAndTypeView);
                bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_prompt_type_rl:
                ringTypeTitleTv.setText(R.string.text_prompt_type);
                ringTypeLoop.setItems(typeList);
                ringTypeLoop.setCurrentPosition(ringMode);
                ringTypeLoop.setListener(position -> ringMode = position);
                bottomSheetDialog.setContentView(ringAndTypeView);
                bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
        }
    }

    // Each weekday is one bit of repeat (Monday 0x01 ... Sunday 0x40), 0x7F means every day
    private final View.OnClickListener repeatClickListener = v -> {
        // A CheckBox toggles before its click listener runs, so isChecked() is the new state:
        // checking adds the day's bit and unchecking subtracts it. Example: Monday then Friday
        // gives 0x01 + 0x10 = 0x11.
        switch (v.getId()) {
            case R.id.select_repeat_everyday_cb:
                if (everydayCb.isChecked()) {
                    // Everyday sets or clears all seven bits at once and refreshes every day box.
                    repeat = 0x7F;
                } else {
                    repeat = 0;
                }
                setDayChecked();
                break;
            case R.id.select_repeat_sunday_cb:
                if (sundayCb.isChecked()) {
                    repeat += 0x40;
                } else {
                    repeat -= 0x40;
                }
                break;
            case R.id.select_repeat_monday_cb:
                if (mondayCb.isChecked()) {
                    repeat += 0x01;
                } else {
                    repeat -= 0x01;
                }
                break;
            case R.id.select_repeat_tuesday_cb:
                if (tuesdayCb.isChecked()) {
                    repeat += 0x02;
                } else {
                    repeat -= 0x02;
                }
                break;
            case R.id.select_repeat_wednesday_cb:
                if (wednesdayCb.isChecked()) {
                    repeat += 0x04;
                } else {
                    repeat -= 0x04;
                }
                break;
            case R.id.select_repeat_thursday_cb:
                if (thursdayCb.isChecked()) {
                    repeat += 0x08;
                } else {
                    repeat -= 0x08;
                }
                break;
            case R.id.select_repeat_friday_cb:
                if (fridayCb.isChecked()) {
                    repeat += 0x10;
                } else {
                    repeat -= 0x10;
                }
                break;
            case R.id.select_repeat_saturday_cb:
                if (saturdayCb.isChecked()) {
                    repeat += 0x20;
                } else {
                    repeat -= 0x20;
                }
                break;
            // Cancel discards the edits by reloading repeat from the alarm; the return skips the
            // everyday refresh below.
            case R.id.select_repeat_cancel_tv:
                repeat = alarm.getRepeat();
                bottomSheetDialog.dismiss();
                return;
            case R.id.select_repeat_confirm_tv:
                // Confirm writes the bitmask into the alarm at once, unlike ring and ringMode,
                // which wait for the title confirm button.
                alarm.setRepeat(repeat);
                repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, alarm.getRepeat()));
                bottomSheetDialog.dismiss();
                return;
        }

        // Keeps the everyday box in step after a single day change: checking the last missing day
        // makes repeat 0x7F and checks it.
        everydayCb.setChecked(repeat == 0x7F);
    };

    private View mAlarmSettingRepetitionRl;
    private View mAlarmSettingTextAlarmRingRl;
    private View mAlarmSettingPromptTypeRl;
    private View mAlarmSettingDeleteTv;

    /**
     * Finds the sheet's checkboxes and sends all ten clickable views to repeatClickListener;
     * setDayChecked runs here so the boxes start from the alarm's repeat.
     */
    private void initRepeatView() {
        everydayCb = repeatView.findViewById(R.id.select_repeat_everyday_cb);
        sundayCb = repeatView.findViewById(R.id.select_repeat_sunday_cb);
        mondayCb = repeatView.findViewById(R.id.select_repeat_monday_cb);
        tuesdayCb = repeatView.findViewById(R.id.select_repeat_tuesday_cb);
        wednesdayCb = repeatView.findViewById(R.id.select_repeat_wednesday_cb);
        thursdayCb = repeatView.findViewById(R.id.select_repeat_thursday_cb);
        fridayCb = repeatView.findViewById(R.id.select_repeat_friday_cb);
        saturdayCb = repeatView.findViewById(R.id.select_repeat_saturday_cb);
        setDayChecked();
        everydayCb.setOnClickListener(repeatClickListener);
        sundayCb.setOnClickListener(repeatClickListener);
        mondayCb.setOnClickListener(repeatClickListener);
        tuesdayCb.setOnClickListener(repeatClickListener);
        wednesdayCb.setOnClickListener(repeatClickListener);
        thursdayCb.setOnClickListener(repeatClickListener);
        fridayCb.setOnClickListener(repeatClickListener);
        saturdayCb.setOnClickListener(repeatClickListener);
        repeatView.findViewById(R.id.select_repeat_cancel_tv).setOnClickListener(repeatClickListener);
        repeatView.findViewById(R.id.select_repeat_confirm_tv).setOnClickListener(repeatClickListener);
    }

    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(0);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.normal_textColor_light));
        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> {
            // Cancel discards wheel changes by restoring both values from the last confirmed ones.
            ring = confirmedRing;
            ringMode = confirmedRingMode;
            bottomSheetDialog.dismiss();
        });
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {
            // Confirm refreshes the labels and keeps the values for cancel; ring and ringMode reach
            // the alarm when the title confirm button is pressed.
            confirmedRing = ring;
            confirmedRingMode = ringMode;
            ringTv.setText(getString(R.string.text_ring) + (ring + 1));
            promptTypeTv.setText(getPromptTypeStr(ringMode));
            bottomSheetDialog.dismiss();
        });
        // One label per ring reported by the bean's getRingNum, numbered from 1, so wheel position
        // p selects ring p.
        for (int i = 0; i < AppConfig.getInstance().getAlarmBean().getRingNum(); i++) {
            ringList.add(getString(R.string.text_ring) + (i + 1));
        }
        // Working and confirmed values both start from the alarm, so a cancel before any confirm
        // restores the alarm's own values.
        ring = alarm.getRing();
        ringMode = alarm.getRingMode();
        confirmedRing = ring;
        confirmedRingMode = ringMode;
        // Order must match getPromptTypeStr: position 0 ring only, 1 vibrate only, 2 ring and
        // vibrate.
        typeList.add(getString(R.string.text_ring_only));
        typeList.add(getString(R.string.text_vibrate_only));
        typeList.add(getString(R.string.text_ring_and_vibrate));
    }

    private void setDayChecked() {
        everydayCb.setChecked(repeat == 0x7F);
        sundayCb.setChecked((repeat & 0x40) != 0);
        mondayCb.setChecked((repeat & 0x01) != 0);
        tuesdayCb.setChecked((repeat & 0x02) != 0);
        wednesdayCb.setChecked((repeat & 0x04) != 0);
        thursdayCb.setChecked((repeat & 0x08) != 0);
        fridayCb.setChecked((repeat & 0x10) != 0);
        saturdayCb.setChecked((repeat & 0x20) != 0);
    }

    /**
     * Maps a prompt type code to its label; any value other than 0 or 1 falls through to ring and
     * vibrate.
     */
    private String getPromptTypeStr(int type) {
        if (type == 0) {
            return getString(R.string.text_ring_only);
        } else if (type == 1) {
            return getString(R.string.text_vibrate_only);
        } else {
            return getString(R.string.text_ring_and_vibrate);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSetResult(DeviceSettingEvent event) {
        // Only events with key 16 are handled; the loading dialog is dismissed for both outcomes.
        if (event.getKey() == 16) {
            tipDialog.dismiss();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                // Success hands RESULT_OK to the caller and closes the page, so deletePending
                // needs no reset on this path.
                setResult(RESULT_OK);
                finish();
            } else {
                // A failed delete adds one back to the count, restores the saved action and clears
                // the flag, leaving the page open for another try.
                if (deletePending) {
                    AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                    alarmBean.setCurrentNum(alarmBean.getCurrentNum() + 1);
                    alarm.setAction(actionBeforeDelete);
                    deletePending = false;
                }
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm_setting;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
