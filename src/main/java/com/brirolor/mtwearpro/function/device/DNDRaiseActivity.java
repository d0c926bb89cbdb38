/*
 * Lets the user set a watch's raise-to-wake screen or its do-not-disturb mode, chosen by the
 * "value" intent extra, and sends each change to the device over BLE. init reads the stored
 * settings from AppConfig into dndRaiseBean and fills the views. Taps on the switch or the time
 * rows go through onClick, and the time pickers post their choice to handler. handler,
 * setCheckAllDay and setDNDRaise write commands and show a loading dialog. A DeviceSettingEvent
 * (key 0 or 17) closes that dialog and commits the bean to AppConfig, or the 10-second timeOut
 * closes it.
 */
package com.brirolor.mtwearpro.function.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.DNDRaiseBean;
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

/**
 * 免打扰 / 抬腕亮屏设置
 */
public class DNDRaiseActivity  extends BaseActivity {

    private TitleBar titleBar;
    private CheckBox switchCb;
    private TextView startTimeTv,endTimeTv;
    private ImageView switchImg,startTimeImg;
    private LinearLayout timeLl;

    /**
     * The two values are the message what codes that the time pickers send to handler, so handler
     * can tell which of the two times was picked.
     */
    private final int SELECT_START_TIME_CODE = 0;
    private final int SELECT_END_TIME_CODE = 1;

    private  View mDndRaiseStartTimeRl;

    private  View mDndRaiseEndTimeRl;
    private  View mDndRaiseSwitchCb;

    //0为抬腕亮屏 1为免打扰
    private int fun = 0;
    /**
     * Panel with the animated raise image; it is shown instead of the time rows when the device
     * cannot set raise-to-wake times.
     */
    RelativeLayout raise_to_wake_rl;
    ImageView img_raise_to_wake;
    private View allDayLayout;
    private CheckBox switchAllDayCb;
    private View lineView;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme has to be set here, before the content view is inflated; skinType 0 selects
        // the dark card theme.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0){
            setTheme(R.style.NoTitleTheme_CardDark);
        }else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }
    @Override
    protected void init() {
        // The "value" extra selects the mode and the default title: 0 is raise-to-wake and
        // anything else is do-not-disturb. A "title" extra can override either title.
        if(getIntent().getIntExtra("value",0) == 0) {
            titleBar.setTitleBold(getIntent().getIntExtra("title",R.string.set_basic_hand_bright), ContextCompat.getColor(this, R.color.white));
        }else {
            titleBar.setTitleBold(getIntent().getIntExtra("title",R.string.disturb_mode_text), ContextCompat.getColor(this,com.ys.module.R.color.black));
        }
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(getIntent().getIntExtra("value",0) == 0 ?  R.color.raise_wake_bg : R.color.bg_page_main_light);


        // After this, fun is only reassigned by this line. Every branch below and in the event
        // handlers reads it.
        fun = getIntent().getIntExtra("value",0);

        // Registration must stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to this activity after it is destroyed.
        EventBus.getDefault().register(this);

        RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.DATA);


           // Loads the animated drawable into the raise panel, caching the decoded source data on
           // disk.
           Glide.with(this)
                    .load(R.drawable.raise_gif)
                    .apply(options)
                    .into(img_raise_to_wake);


        // The dialog cannot be cancelled, so it closes only when settingResult runs or timeOut
        // fires.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);



        if (fun == 0){//抬腕亮屏
            // In raise mode a new bean is built from the stored hand-bright value each time. The
            // times are copied in only when the device supports setting them.
            dndRaiseBean = new DNDRaiseBean(AppConfig.getInstance().getDeviceSettingInfo().getHandBright());
            //抬腕亮屏时间
            if(AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()){
                dndRaiseBean.setStartTime(AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeStartTime());
                dndRaiseBean.setEndTime(AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeEndTime());
            }else {
                //时间设置屏蔽
                timeLl.setVisibility(View.GONE);
                raise_to_wake_rl.setVisibility(View.VISIBLE);
            }

            switchImg.setImageResource(skinType == 0 ? R.mipmap.icon_raise_to_wake_switch_light : R.mipmap.icon_raise_to_wake_switch);
            startTimeImg.setImageResource(skinType == 0 ? R.mipmap.icon_raise_to_wake_start_time_light : R.mipmap.icon_raise_to_wake_start_time);
        }else {
            raise_to_wake_rl.setVisibility(View.GONE);
            // getDndBean may return null here. The null branch below then replaces it with an
            // empty bean, and the switch and time text keep their layout defaults.
            dndRaiseBean = AppConfig.getInstance().getDeviceSettingInfo().getDndBean();

            switchImg.setImageResource(skinType == 0 ? R.mipmap.icon_dnd_switch_light : R.mipmap.icon_dnd_switch);
            startTimeImg.setImageResource(skinType == 0 ? R.mipmap.icon_dnd_start_time_light : R.mipmap.icon_dnd_start_time);

        }
        if(dndRaiseBean!= null) {
            switchCb.setChecked(dndRaiseBean.getPowerSwitch() == 1);
            setTimeShow();
        }
        else{
            dndRaiseBean = new DNDRaiseBean();
        }
        // Fills the 12-hour picker wheels: hour holds "01" to "12", min holds "00" to "59", and
        // amList has index 0 for AM and 1 for PM. bottom12Time relies on these exact strings and
        // indices.
        for (int i = 1; i<=12; i++){
            hour.add(String.format("%02d",i));
        }
        for (int i = 0; i<60; i++){
            min.add(String.format("%02d",i));
        }
        amList.add("AM");
        amList.add("PM");
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);

        //全天无提醒
        showAllDayView();
        // All-day mode and the timed switch exclude each other on screen. If all-day is already
        // on, the timed switch is cleared and the time rows are hidden, without sending any
        // command.
        if (switchAllDayCb.isChecked()){
            showTimeView(false);
        }
        switchAllDayCb.setOnClickListener(v -> {
            // When the device is busy, the box is flipped back to its previous state and no command is sent.
            if (!BleUtils.isDeviceIdle()) {
                switchAllDayCb.setChecked(!switchAllDayCb.isChecked());
                return;
            }
            // The box has already toggled when the click arrives, so isChecked is the new state
            // requested by the user.
            setCheckAllDay(switchAllDayCb.isChecked());
        });
    }

    private void setTimeShow(){
        if(isHour24 == 1){
            // Times are kept as minutes since midnight; for example, 1350 shows as 1350/60 = 22
            // and 1350%60 = 30, giving "22:30".
            startTimeTv.setText(String.format("%02d:%02d",dndRaiseBean.getStartTime() / 60,dndRaiseBean.getStartTime() % 60));
            endTimeTv.setText(String.format("%02d:%02d",dndRaiseBean.getEndTime() / 60,dndRaiseBean.getEndTime() % 60));
        }
        else{
            // The third argument is 1 (PM) from hour 12 on.
            startTimeTv.setText(DateShowUtils.show12Time(dndRaiseBean.getStartTime() / 60,dndRaiseBean.getStartTime() % 60,dndRaiseBean.getStartTime()/60>=12 ? 1 : 0));
            endTimeTv.setText(DateShowUtils.show12Time(dndRaiseBean.getEndTime() / 60,dndRaiseBean.getEndTime() % 60,dndRaiseBean.getEndTime()/60>=12 ? 1 : 0));
        }

    }

    /**
     * The all-day row and its divider are shown only when the device supports all-day for the
     * current mode. The box is checked only when support exists and the stored all-day switch is
     * 1.
     */
    private void showAllDayView() {
        if (fun == 0){
            boolean isSupportAllDayLightUp = AppConfig.getInstance().getDeviceFun().isSupportAllDayLightUp();
            lineView.setVisibility(isSupportAllDayLightUp ? View.VISIBLE : View.GONE);
            allDayLayout.setVisibility(isSupportAllDayLightUp ? View.VISIBLE : View.GONE);
            switchAllDayCb.setChecked(isSupportAllDayLightUp && AppConfig.getInstance().getRaiseAllDayBean().getAllDaySwitch() == 1);
        }else if (fun == 1){
            boolean isSupportAllDayNotDisturbMode = AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode();
            allDayLayout.setVisibility(isSupportAllDayNotDisturbMode ? View.VISIBLE : View.GONE);
            lineView.setVisibility(isSupportAllDayNotDisturbMode ? View.VISIBLE : View.GONE);
            switchAllDayCb.setChecked(isSupportAllDayNotDisturbMode && AppConfig.getInstance().getDndAllDayBean().getAllDaySwitch() == 1);
        }
    }

    /**
     * The timeout is armed before the support check and cancelled again on the unsupported path.
     * The all-day switch is stored in AppConfig before the device replies.
     */
    private void setCheckAllDay(boolean isChecked) {
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut,timoutTime);
        if (fun == 0){
            if (!AppConfig.getInstance().getDeviceFun().isSupportAllDayLightUp()){
                handler.removeCallbacks(timeOut);
                return;
            }
            AppConfig.getInstance().getRaiseAllDayBean().setAllDaySwitch(isChecked ? 1 : 0);
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendAllDayLightup(isChecked ? 1 : 0));
            // Turning all-day on also turns the timed switch off and sends that change through
            // setDNDRaise. That call re-arms the timeout and shows the dialog again. Turning
            // all-day off leaves the timed switch as it is.
            if (isChecked) {
                switchCb.setChecked(false);
                dndRaiseBean.setPowerSwitch(0);
                setDNDRaise();
                // In raise mode the time rows are hidden only when the device supports time
                // setting. Since switchCb was just cleared, the visibility always resolves to
                // GONE.
                if(AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet())
                    timeLl.setVisibility(switchCb.isChecked() ? View.VISIBLE : View.GONE);
            }
        }else if (fun == 1){
            if (!AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode()){
                handler.removeCallbacks(timeOut);
                return;
            }
            AppConfig.getInstance().getDndAllDayBean().setAllDaySwitch(isChecked ? 1 : 0);
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendAllDayDND(isChecked ? 1 : 0));
            if (isChecked) {
                switchCb.setChecked(false);
                dndRaiseBean.setPowerSwitch(0);
                setDNDRaise();
                timeLl.setVisibility(switchCb.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Acts only when the device supports all-day for the current mode. It changes the box and the
     * bean locally and sends nothing.
     */
    private void showTimeView(boolean isVisible){
        if (fun == 0 && !AppConfig.getInstance().getDeviceFun().isSupportAllDayLightUp()) return;
        if (fun == 1 && !AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode()) return;
        switchCb.setChecked(isVisible);
        dndRaiseBean.setPowerSwitch(isVisible ? 1 : 0);
        // && binds tighter than ||, so this reads (raise mode with time setting) or DND mode.
        if ((fun == 0  && AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet() || fun == 1)) {
            timeLl.setVisibility(switchCb.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    private void onClick(View v){
        int id = v.getId();
        if (id == R.id.dnd_raise_switch_cb) {
                // A CheckBox toggles before its click listener runs. When the device is busy,
                // flipping it back restores the state shown before the tap.
                if(BleUtils.isDeviceIdle()) {
                    dndRaiseBean.setPowerSwitch(switchCb.isChecked() ? 1 : 0);
                    setDNDRaise();
                }
                else {
                    switchCb.setChecked(!switchCb.isChecked());
                }
        } else if (id == R.id.dnd_raise_start_time_rl) {
                // Both pickers report back through handler with the matching what code. The
                // 24-hour path uses ChooserUtils, and the 12-hour path uses the bottom sheet
                // below. The current time is split into hour and minute as the starting selection.
                if (isHour24 == 1){
                    ChooserUtils.showDialog(this,getString(R.string.date_select_text),SELECT_START_TIME_CODE,handler,new TimeSelectBean(0,dndRaiseBean.getStartTime() / 60,dndRaiseBean.getStartTime()%60),false, 1);
                }else {
                    bottom12Time(dndRaiseBean.getStartTime() / 60,dndRaiseBean.getStartTime()%60,SELECT_START_TIME_CODE);
                }
        } else if (id == R.id.dnd_raise_end_time_rl) {
                if (isHour24 == 1){
                    ChooserUtils.showDialog(this,getString(R.string.date_select_text),SELECT_END_TIME_CODE,handler,new TimeSelectBean(0,dndRaiseBean.getEndTime() / 60,dndRaiseBean.getEndTime()%60),false, 1);
                }else {
                    bottom12Time(dndRaiseBean.getEndTime() / 60,dndRaiseBean.getEndTime()%60,SELECT_END_TIME_CODE);
                }
        }
    }



    /**
     * Each write re-arms the 10-second timeout, so only the most recent command's timer is
     * pending. The reply comes back later as a DeviceSettingEvent in settingResult.
     */
    private void setDNDRaise(){
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut,timoutTime);
        tipDialog.show();

        if (fun == 0) {
            // Devices with time setting get the switch plus start and end minutes in one command.
            // Other raise-mode devices get the switch alone. DND sends the whole bean.
            if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.raiseToWake(dndRaiseBean.getPowerSwitch(), dndRaiseBean.getStartTime(), dndRaiseBean.getEndTime()));
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.handBright(dndRaiseBean.getPowerSwitch()));
            }
        }else {
            NotifyWriteUtils.getInstance().write(CommandUtils.setDND(dndRaiseBean));
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event is delivered while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only keys 0 and 17 are treated as replies to this screen. Other keys leave the dialog
        // open until timeOut fires.
        if(event.getKey() == 17 || event.getKey() == 0){
            tipDialog.dismiss();
            // AppConfig is updated only on success. On failure the bean and the checkbox keep the
            // user's change while the stored settings keep the old values.
            if(event.isSuccess()){
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                if (fun == 0) {
                    AppConfig.getInstance().getDeviceSettingInfo().setHandBright(dndRaiseBean.getPowerSwitch());
                    if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                        AppConfig.getInstance().getDeviceSettingInfo().setRaiseToWakeStartTime(dndRaiseBean.getStartTime());
                        AppConfig.getInstance().getDeviceSettingInfo().setRaiseToWakeEndTime(dndRaiseBean.getEndTime());
                    }
                }else {
                    AppConfig.getInstance().getDeviceSettingInfo().setDndBean(dndRaiseBean);
                }
            }
            else  ToastTool.showNormalShort(this, R.string.setting_fail_text);
        }
    }

    /**
     * Called with plain string events. "set_setting_states" reloads the settings from AppConfig.
     * The two all-day events refresh the all-day row for whichever mode is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindSuccess(String from){
        if("set_setting_states".equals(from)){
            if (fun == 0) {
                dndRaiseBean = new DNDRaiseBean(AppConfig.getInstance().getDeviceSettingInfo().getHandBright());
                //抬腕亮屏时间
                if(!AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()){
                    timeLl.setVisibility(View.GONE);
                    raise_to_wake_rl.setVisibility(View.VISIBLE);
                }else {
                    // When time setting is supported, the time rows follow the reloaded switch:
                    // they are visible only when it is 1.
                    timeLl.setVisibility(dndRaiseBean.getPowerSwitch() == 1 ? View.VISIBLE : View.GONE);
                    dndRaiseBean.setStartTime(AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeStartTime());
                    dndRaiseBean.setEndTime(AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeEndTime());
                }
            }else {
                dndRaiseBean = AppConfig.getInstance().getDeviceSettingInfo().getDndBean();
                timeLl.setVisibility(dndRaiseBean.getPowerSwitch() == 1 ? View.VISIBLE : View.GONE);
            }
            switchCb.setChecked(dndRaiseBean.getPowerSwitch() == 1);
            setTimeShow();
        }
        if ("event_raise_allday".equals(from)){
            showAllDayView();
            if (switchAllDayCb.isChecked()){
                showTimeView(false);
            }
        }

        if ("event_dnd_allday".equals(from)){
            showAllDayView();
            if (switchAllDayCb.isChecked()){
                showTimeView(false);
            }
        }
    }



    // 12时制的选择
    private int isAM;
    private List<String> amList = new ArrayList<>();
    private BottomSheetDialog bottomSheetDialog;
    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    /**
     * Opens a 12-hour picker for a time given in 24-hour hour and minute values. The choice is
     * returned to handler as a message carrying what.
     */
    private void bottom12Time(int hour_index,int min_index,int what){
        View layout = getLayoutInflater().inflate(R.layout.bottom_time_select_view,null);

        LoopView hourLoopView = layout.findViewById(R.id.hour_loop_view);
        LoopView minLoopView = layout.findViewById(R.id.min_loop_view);
        LoopView morningAfternoonLoopView = layout.findViewById(R.id.morning_afternoon);
        TextView titleName = layout.findViewById(R.id.title_name);
        TextView cancelBtn = layout.findViewById(R.id.cancel_btn);
        TextView confirmBtn = layout.findViewById(R.id.confirm_btn);


        titleName.setText(R.string.date_select_text);

        titleName.setTextColor(AppConfig.getInstance().getSkinType() == 0 ? getResources().getColor(R.color.bg_color_light) : getResources().getColor(R.color.bg_page_main));

        hourLoopView.setItems(hour);
        minLoopView.setItems(min);
        morningAfternoonLoopView.setItems(amList);

        hourLoopView.setCenterTextColor(AppConfig.getInstance().getSkinType() == 0 ? getResources().getColor(R.color.bg_color_light) : getResources().getColor(R.color.bg_page_main));
        minLoopView.setCenterTextColor(AppConfig.getInstance().getSkinType() == 0 ? getResources().getColor(R.color.bg_color_light) : getResources().getColor(R.color.bg_page_main));
        morningAfternoonLoopView.setCenterTextColor(AppConfig.getInstance().getSkinType() == 0 ? getResources().getColor(R.color.bg_color_light) : getResources().getColor(R.color.bg_page_main));

        // isAM holds the amList index, so 1 selects "PM". Hours 12 to 23 count as PM.
        if (hour_index >= 12){
            isAM = 1;
        }else {
            isAM = 0;
        }
        // Maps the 24-hour value to the wheel label. For example, 0 becomes 12 (AM), 13 becomes 1
        // (PM), and 12 stays 12 (PM).
        if (hour_index == 0){
            hour_index = 0 + 12;
        }else if (hour_index > 12){
            hour_index = hour_index - 12;
        }
        // The labels are looked up by their formatted text. Hour values 1 to 12 and minute values
        // 0 to 59 are always present in the lists, so indexOf finds a position for them.
        int hour_position = hour.indexOf(String.format("%02d", hour_index));
        int min_position = min.indexOf(String.format("%02d",min_index));
        hourLoopView.setInitPosition(hour_position);
        minLoopView.setInitPosition(min_position);
        morningAfternoonLoopView.setInitPosition(isAM);
        cancelBtn.setOnClickListener(v -> bottomSheetDialog.dismiss());
        confirmBtn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            int hours = Integer.parseInt(hour.get(hourLoopView.getSelectedItem()));
            int minutes = Integer.parseInt(min.get(minLoopView.getSelectedItem()));
            // Converts back to 24-hour time. For example, PM with 1 gives 13 and PM with 12 stays
            // 12, while AM with 12 gives 0, so 12:30 AM becomes 0:30.
            if (morningAfternoonLoopView.getSelectedItem() == 1){
                if (hours < 12) hours = hours + 12;
            }else {
                if (hours == 12) hours = 0;
            }
            Message message = new Message();
            // The first argument is the AM/PM index (0 for AM, 1 for PM).
            message.obj = new TimeSelectBean(morningAfternoonLoopView.getSelectedItem(),hours,minutes);
            message.what = what;
            handler.sendMessage(message);
        });
        // The single bottomSheetDialog is reused, and each call replaces its content with a newly
        // inflated layout.
        bottomSheetDialog.setContentView(layout);
        // Clears the background of the sheet's container view so that only the inflated layout's
        // own background shows.
        bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }


    //设备未响应时关闭加载框
    private static final long timoutTime = 10000;
    /**
     * Closes the loading dialog if no result arrives within timoutTime (10000 ms). It is scheduled
     * from setCheckAllDay and setDNDRaise.
     */
    private Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            tipDialog.dismiss();
        }
    };
    /**
     * Runs on the main looper, so picker results update views and send commands on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SELECT_START_TIME_CODE){
                TimeSelectBean timeSelectBean = (TimeSelectBean) msg.obj;
                // A start time equal to the current end time is rejected with a toast, and nothing
                // is stored or sent.
                if (timeSelectBean.getHour() == dndRaiseBean.getEndTime() / 60 && timeSelectBean.getMinutes() == dndRaiseBean.getEndTime() % 60) {
                    ToastTool.showNormalLong(DNDRaiseActivity.this, getString(R.string.same_start_end_time));
                }else {
                    // Stored as minutes since midnight; for example, 22:30 becomes 22*60+30 =
                    // 1350. The new value is shown, then sent.
                    dndRaiseBean.setStartTime((timeSelectBean.getHour() * 60) + timeSelectBean.getMinutes());
                    setTimeShow();
                    setDNDRaise();
                }
            }else if (msg.what == SELECT_END_TIME_CODE){
                TimeSelectBean timeSelectBean = (TimeSelectBean) msg.obj;
                // The same rule applies to the end time: it must differ from the start time.
                if (timeSelectBean.getHour() == dndRaiseBean.getStartTime() / 60 && timeSelectBean.getMinutes() == dndRaiseBean.getStartTime() % 60) {
                    ToastTool.showNormalLong(DNDRaiseActivity.this, getString(R.string.same_start_end_time));
                }else {
                    dndRaiseBean.setEndTime((timeSelectBean.getHour() * 60) + timeSelectBean.getMinutes());
                    setTimeShow();
                    setDNDRaise();
                }
            }
        }
    };




    /**
     * The one loading dialog shared by setCheckAllDay, setDNDRaise, settingResult and timeOut.
     */
    private QMUITipDialog tipDialog;



    /**
     * Working copy of the power switch and of the start and end minutes. It is edited locally and
     * committed to AppConfig only when settingResult reports success.
     */
    private DNDRaiseBean dndRaiseBean;
    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        switchCb = (CheckBox) findViewById(R.id.dnd_raise_switch_cb);
        startTimeTv = (TextView) findViewById(R.id.dnd_raise_start_time_tv);
        endTimeTv = (TextView) findViewById(R.id.dnd_raise_end_time_tv);
        switchImg = (ImageView) findViewById(R.id.dnd_raise_switch_img);
        startTimeImg = (ImageView) findViewById(R.id.dnd_raise_start_time_img);
        timeLl = (LinearLayout) findViewById(R.id.dnd_raise_time_ll);

        raise_to_wake_rl = (RelativeLayout) findViewById(R.id.raise_to_wake_rl);
        img_raise_to_wake = (ImageView) findViewById(R.id.img_raise_to_wake);

        mDndRaiseStartTimeRl = findViewById(R.id.dnd_raise_start_time_rl);
        mDndRaiseEndTimeRl = findViewById(R.id.dnd_raise_end_time_rl);
        // This is the same view as switchCb (the same id). It is kept as a View only so that it
        // can get the click listener.
        mDndRaiseSwitchCb = findViewById(R.id.dnd_raise_switch_cb);
        allDayLayout = findViewById(R.id.all_day_layout);
        switchAllDayCb = findViewById(R.id.dnd_raise_all_switch_cb);
        lineView = findViewById(R.id.all_day_line_view);

        // All three views send their clicks to onClick, which decides what to do from the view id.
        mDndRaiseStartTimeRl.setOnClickListener(v -> onClick(v));
        mDndRaiseEndTimeRl.setOnClickListener(v -> onClick(v));
        mDndRaiseSwitchCb.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dnd_raise;
    }
}
