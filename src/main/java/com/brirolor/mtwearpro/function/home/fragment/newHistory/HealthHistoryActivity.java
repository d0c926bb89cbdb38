/*
 * Shows one health history page at a time (heart rate, blood pressure, sleep, blood oxygen or
 * glucose) in a single container. The first page comes from the intent's "value" extra, and later
 * pages come from a tab list in a popup. init builds every fragment once and works out which tabs
 * the device offers. setTitleAndFragment then swaps the matching fragment in and restyles the
 * title bar, with the shared fields type and localOrCloud deciding which instance is live. The
 * calendar button asks that fragment for its mode, opens a date popup, turns the picked date into
 * an offset in selectIndex and hands it back to the same fragment, while EventBus device updates
 * rebuild the tab list.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.GT9Glu.GluRecordGT9Activity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.GT9Glu.HistoryGluGT9Fragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.PreviewTitleSelectAdapter;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryGluFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryLocalBoFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryLocalBpFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryLocalHrFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryOfBoFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryOfBpFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryOfHrFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.NewHistoryOfSleepFragment;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.mtwearpro.view.calendar.DialogCalendar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.ys.module.view.MarqueeTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthHistoryActivity extends BaseActivity {
    /**
     * These four hold the same views as the calendar, toggle, back and record ImageView fields
     * below, found again by the same ids in bindView, where they only receive the click listeners.
     */
    private View mHealthHistoryCalendarImg;
    private View mHealthHistoryToggleImg;
    private View mHealthHistoryBackImg;
    private View mHealthHistoryRecordImg;

    //0:心率 1：血压 2：睡眠 3：血氧 4:血糖
    public static final int HISTORY_OF_HR = 0;
    public static final int HISTORY_OF_BP = 1;
    public static final int HISTORY_OF_SLEEP = 2;
    public static final int HISTORY_OF_BO = 3;
    /**
     * These values are what the intent's "value" extra and the type field hold; the tab popup
     * matches tabs by their label text, not by these numbers.
     */
    public static final int HISTORY_OF_GLU = 4;

    private final int REQUEST_CALENDAR = 1000;
    private RelativeLayout titleRl;
    private MarqueeTextView titleTv;
    private ImageView historyToggleImg;
    private ImageView historyCalendarImg;
    private ImageView historyRecordImg;
    private ImageView backImg;

    /**
     * The page on show, one of the HISTORY_OF_* values; it starts from the intent extra and
     * changes when a tab is picked.
     */
    private int type = 0;
    /**
     * Offset computed from the last calendar pick and passed to the current fragment's
     * onCalendarSelect. It is kept between picks, so a sleep pick in mode 0, which assigns
     * nothing, reuses the previous value (0 before any pick).
     */
    private int selectIndex = 0;
    /**
     * 1 selects the local fragments for heart rate, blood pressure and blood oxygen; any other
     * value selects the cloud ones.
     */
    private int localOrCloud = 0;

    private PreviewTitleSelectAdapter titleSelectAdapter;
    /**
     * One instance per page, created in init and reused on every switch, so the fragment the
     * calendar callback talks to is the same one replace put on screen.
     */
    private HistoryOfHrFragment hrFragment;
    private HistoryOfBpFragment bpFragment;
    private HistoryLocalHrFragment localHrFragment;
    private HistoryLocalBpFragment localBpFragment;
    private NewHistoryOfSleepFragment sleepFragment;
    private HistoryGluFragment gluFragment;
    private HistoryGluGT9Fragment gluGTFragment;
    private HistoryLocalBoFragment localBoFragment;
    private HistoryOfBoFragment boFragment;

    private QMUIPopup qmuiPopup;   //标签切换弹窗
    /**
     * 0 picks the dark theme, dark title bar and white icons; any other value picks the light
     * ones.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        // Runs before the layout is set, which is when setTheme must be called for the theme to
        // reach the inflated views; skinType is read here for that and read again in init.
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_history;
    }

    @Override
    protected void bindView() {
        titleRl = (RelativeLayout) findViewById(R.id.health_title_rl);
        titleTv = (MarqueeTextView) findViewById(R.id.health_history_title_tv);
        historyToggleImg = (ImageView) findViewById(R.id.health_history_toggle_img);
        historyCalendarImg = (ImageView) findViewById(R.id.health_history_calendar_img);
        historyRecordImg = (ImageView) findViewById(R.id.health_history_record_img);
        backImg = (ImageView) findViewById(R.id.health_history_back_img);

        // Finds the same four views a second time; all four clicks go to the shared onClick, which
        // branches on the view id.
        mHealthHistoryCalendarImg = (View) findViewById(R.id.health_history_calendar_img);
        mHealthHistoryToggleImg = (View) findViewById(R.id.health_history_toggle_img);
        mHealthHistoryBackImg = (View) findViewById(R.id.health_history_back_img);
        mHealthHistoryRecordImg = (View) findViewById(R.id.health_history_record_img);

        mHealthHistoryCalendarImg.setOnClickListener(v -> onClick(v));
        mHealthHistoryToggleImg.setOnClickListener(v -> onClick(v));
        mHealthHistoryBackImg.setOnClickListener(v -> onClick(v));
        mHealthHistoryRecordImg.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so onDeviceFunUpdate only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        skinType = AppConfig.getInstance().getSkinType();
        // All page fragments are created up front; setTitleAndFragment, onClick and the calendar
        // callback all rely on these fields being non-null.
        hrFragment = new HistoryOfHrFragment();
        bpFragment = new HistoryOfBpFragment();
        localHrFragment = new HistoryLocalHrFragment();
        localBpFragment = new HistoryLocalBpFragment();
        sleepFragment = new NewHistoryOfSleepFragment();
        gluFragment = new HistoryGluFragment();
        gluGTFragment = new HistoryGluGT9Fragment();
        localBoFragment = new HistoryLocalBoFragment();
        boFragment = new HistoryOfBoFragment();
        // Read once here and not read again while this screen lives, so every later local-or-cloud
        // choice uses this value.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        // A missing extra falls back to 0, the heart rate page.
        type = getIntent().getIntExtra("value", 0);
        // setTitleAndFragment runs before the icon block below, so for the opening page these
        // icons replace the ones it set; for glucose the calendar button ends up with
        // icon_history_calendar or its white form instead of the fgm_home_history icon chosen
        // there.
        setTitleAndFragment();
        if (type == HISTORY_OF_SLEEP) {
            historyCalendarImg.setImageResource(R.mipmap.icon_history_white_calendar);
            historyRecordImg.setVisibility(View.GONE);
            backImg.setImageResource(R.mipmap.icon_back_white);
        } else if (type == HISTORY_OF_GLU) {
            backImg.setImageResource(skinType == 0 ? R.mipmap.icon_back_white : R.mipmap.icon_set_back);
            historyCalendarImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_white_calendar : R.mipmap.icon_history_calendar);
            historyRecordImg.setVisibility(View.VISIBLE);
            historyRecordImg.setImageResource(skinType == 0 ? R.mipmap.icon_glu_record_dark : R.mipmap.icon_glu_record);
        } else {
            backImg.setImageResource(skinType == 0 ? R.mipmap.icon_back_white : R.mipmap.icon_set_back);
            historyRecordImg.setVisibility(View.GONE);
            historyCalendarImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_white_calendar : R.mipmap.icon_history_calendar);
        }
        // Tab labels in display order (heart rate, blood pressure, sleep, blood oxygen, glucose),
        // each added only when the device flags allow it; with no device function info the list
        // starts empty and only the settings block below can add tabs.
        List<String> list = new ArrayList<>();
        //根据心率模式与是否支持血氧、是否支持血压来确定显示的标签
        DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
        if (deviceFun != null) {
            // hrFun 0 drops the heart rate tab, 2 or 4 adds blood pressure and 3 or 4 adds blood
            // oxygen. For example, 4 gives all three, while 3 gives heart rate, sleep and blood
            // oxygen.
            if (deviceFun.getHrFun() != 0)
                list.add(getString(R.string.home_tab_hr));
            if (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)
                list.add(getString(R.string.home_tab_blood));
            list.add(getString(R.string.home_tab_sleep));
            if (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4) {
                list.add(getString(R.string.ox_text));
            }
            if (AppConfig.getInstance().getDeviceFun().isGluRecord()) {
                list.add(getString(R.string.glu_text));
            }
        }
        // Device settings can override the flags per tab. When a config switch is 1, a hidden
        // switch of 1 removes the tab and any other value adds it if absent. Added tabs go to the
        // end of the list, so an added blood pressure tab lands after any tab already present,
        // glucose included.
        DeviceSettingInfoBean deviceSetting = AppConfig.getInstance().getDeviceSettingInfo();
        if (deviceSetting != null && deviceSetting.getHealthyShapeBean() != null) {
            if (deviceSetting.getHealthyShapeBean().getHrConfigSwitch() == 1) {
                String text = getString(R.string.home_tab_hr);
                if (deviceSetting.getHealthyShapeBean().getHrHiddenSwitch() == 1) {
                    // List.remove with a String removes the first equal label and does nothing
                    // when the label is absent.
                    list.remove(text);
                } else {
                    //表示启用心率健康形态开关
                    if (!list.contains(text)) {
                        list.add(text);
                    }
                }
            }
            if (deviceSetting.getHealthyShapeBean().getBoConfigSwitch() == 1) {
                String text = getString(R.string.ox_text);
                if (deviceSetting.getHealthyShapeBean().getBoHiddenSwitch() == 1) {
                    list.remove(text);
                } else {
                    //表示启用血氧健康形态开关
                    if (!list.contains(text)) {
                        list.add(text);
                    }
                }
            }
            if (deviceSetting.getHealthyShapeBean().getBpConfigSwitch() == 1) {
                String text = getString(R.string.home_tab_blood);
                if (deviceSetting.getHealthyShapeBean().getBpHiddenSwitch() == 1) {
                    list.remove(text);
                } else {
                    //表示启用血压健康形态开关
                    if (!list.contains(text)) {
                        list.add(text);
                    }
                }
            }
            if (deviceSetting.getHealthyShapeBean().getBsConfigSwitch() == 1) {
                String text = getString(R.string.glu_text);
                if (deviceSetting.getHealthyShapeBean().getBsHiddenSwitch() == 1) {
                    list.remove(text);
                } else {
                    //表示启用血糖健康形态开关
                    if (!list.contains(text)) {
                        list.add(text);
                    }
                }
            }
        }
        // Local to init and separate from the selectIndex field; it only marks which row the tab
        // adapter highlights. indexOf gives -1 when the opening page's tab is not in the list, and
        // that -1 is passed to the adapter as is.
        int selectIndex = 0;
        if (type == HISTORY_OF_HR) {
            //心率历史记录
            selectIndex = list.indexOf(getString(R.string.home_tab_hr));
        } else if (type == HISTORY_OF_BP) {
            selectIndex = list.indexOf(getString(R.string.home_tab_blood));
        } else if (type == HISTORY_OF_BO) {
            selectIndex = list.indexOf(getString(R.string.ox_text));
        } else if (type == HISTORY_OF_SLEEP) {
            selectIndex = list.indexOf(getString(R.string.home_tab_sleep));
        } else if (type == HISTORY_OF_GLU) {
            selectIndex = list.indexOf(getString(R.string.glu_text));
        }
        titleSelectAdapter = new PreviewTitleSelectAdapter(this, type, list);
        titleSelectAdapter.setSelectIndex(selectIndex);
        // Tabs are identified by label text, so each label string must differ from the others; a
        // label that matches none leaves type unchanged but still refreshes the page.
        itemClickListener = (parent, view, position, id) -> {
            String item = (String) titleSelectAdapter.getItem(position);
            if (item.equals(getString(R.string.home_tab_hr))) {
                type = HISTORY_OF_HR;
            } else if (item.equals(getString(R.string.home_tab_blood))) {
                type = HISTORY_OF_BP;
            } else if (item.equals(getString(R.string.ox_text))) {
                type = HISTORY_OF_BO;
            } else if (item.equals(getString(R.string.home_tab_sleep))) {
                type = HISTORY_OF_SLEEP;
            } else if (item.equals(getString(R.string.glu_text))) {
                type = HISTORY_OF_GLU;
            }
            // The highlight follows the tapped position, then the page switches, the arrow turns
            // back and the popup closes.
            titleSelectAdapter.setSelectIndex(position);
            setTitleAndFragment();
            historyToggleImg.setRotation(0f);
            if (qmuiPopup != null) {
                qmuiPopup.dismiss();
            }
        };
    }


    /**
     * Handles all four title-bar buttons, branching on the view id wired in bindView.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.health_history_back_img:
                finish();
                break;
            case R.id.health_history_calendar_img:
                // Each page reports its own mode, which setCalenderDialog uses to choose how a
                // picked date becomes an offset. The local-or-cloud choice mirrors the one
                // setTitleAndFragment made, so the mode comes from the fragment on screen.
                switch (type) {
                    case HISTORY_OF_HR:
                        //心率历史记录，打开日历
                        if (localOrCloud != 1) {
                            setCalenderDialog(hrFragment.getMode());
                        } else {
                            setCalenderDialog(localHrFragment.getMode());
                        }
                        break;
                    case HISTORY_OF_BP:
                        if (localOrCloud != 1) {
                            setCalenderDialog(bpFragment.getMode());
                        } else {
                            setCalenderDialog(localBpFragment.getMode());
                        }
                        break;
                    case HISTORY_OF_BO:
                        if (localOrCloud != 1) {
                            setCalenderDialog(boFragment.getMode());
                        } else {
                            setCalenderDialog(localBoFragment.getMode());
                        }
                        break;
                    case HISTORY_OF_SLEEP:
                        // Sleep reports getDayMode instead of getMode, and in the dialog sleep
                        // reads modes 1 to 3 differently from the other pages.
                        setCalenderDialog(sleepFragment.getDayMode());
                        break;
                    case HISTORY_OF_GLU:
                        // The GT9 test checks whether the name of the device stored under
                        // "DEVICE_INFO" contains GT9. It is repeated in the record button,
                        // setTitleAndFragment and the calendar callback, and all four must agree
                        // on which glucose fragment is live; no stored device or no name falls
                        // back to gluFragment.
                        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                        if (deviceBean != null) {
                            if (deviceBean.getName() != null && deviceBean.getName().contains("GT9")) {
                                setCalenderDialog(gluGTFragment.getGluMode());
                            } else {
                                setCalenderDialog(gluFragment.getGluMode());
                            }
                        } else {
                            setCalenderDialog(gluFragment.getGluMode());
                        }

                        break;
                }
                break;
            // The arrow turns to 180 while the popup is open and is turned back by the popup's
            // dismiss callback or by a tab pick.
            case R.id.health_history_toggle_img:
                //切换标签
                historyToggleImg.setRotation(180f);
                //qmuiPopup未初始化(为空的情况下)触发
                if (qmuiPopup == null) {
                    // Built once and reused afterwards. It takes titleSelectAdapter and
                    // itemClickListener as assigned in init, and later tab changes reach it
                    // through that same adapter's setDataList. The popup is 160 by 300 dp, dims
                    // the rest to 0.6 and is shifted 80 dp right.
                    qmuiPopup = QMUIPopups.listPopup(
                            this,
                            QMUIDisplayHelper.dp2px(this, 160),
                            QMUIDisplayHelper.dp2px(this, 300),
                            titleSelectAdapter,
                            itemClickListener)
                            .dimAmount(0.6f)
                            .arrow(false)
                            .animStyle(3)
                            .preferredDirection(0)
                            .shadow(true).
                            offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 15)).
                            offsetX(QMUIDisplayHelper.dp2px(this, 80)).
                            onDismiss(() -> historyToggleImg.setRotation(0f));
                }
                // Anchored to the title text.
                qmuiPopup.show(titleTv);

                break;
            case R.id.health_history_record_img:
                // Opens the GT9 record screen when the stored device name contains GT9, and
                // otherwise the general glucose record screen.
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean != null) {
                    if (deviceBean.getName() != null && deviceBean.getName().contains("GT9")) {
                        showActivity(GluRecordGT9Activity.class);
                    } else {
                        showActivity(GluRecordActivity.class);
                    }
                } else {
                    showActivity(GluRecordActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Puts the fragment for the current type into the container and styles the title bar; each
     * replace drops whatever page was shown before. commit schedules the transaction instead of
     * running it at once, and a type outside the five values changes nothing.
     */
    private void setTitleAndFragment() {
        switch (type) {
            case HISTORY_OF_HR:
                //心率历史记录
                titleTv.setText(R.string.home_tab_hr);
                // The local heart rate page is used when localOrCloud is 1 and the cloud page
                // otherwise; blood pressure and blood oxygen below follow the same rule.
                if (localOrCloud == 1) {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), localHrFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), hrFragment).commit();
                }

                // Dark skin (0) gets a near-black bar with white text and white icons; any other
                // skin gets a white bar with black text.
                titleRl.setBackgroundColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.color_black_5 : R.color.white));
                titleTv.setTextColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.white : R.color.black));
                backImg.setImageResource(skinType == 0 ? R.mipmap.icon_back_white : R.mipmap.icon_set_back);
                historyRecordImg.setVisibility(View.GONE);
                historyCalendarImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_white_calendar : R.mipmap.icon_history_calendar);
                break;
            case HISTORY_OF_BP:
                //血压历史记录
                titleTv.setText(R.string.home_tab_blood);
                if (localOrCloud == 1) {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), localBpFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), bpFragment).commit();
                }

                titleRl.setBackgroundColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.color_black_5 : R.color.white));
                titleTv.setTextColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.white : R.color.black));
                backImg.setImageResource(skinType == 0 ? R.mipmap.icon_back_white : R.mipmap.icon_set_back);
                historyRecordImg.setVisibility(View.GONE);
                historyCalendarImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_white_calendar : R.mipmap.icon_history_calendar);
                break;
            case HISTORY_OF_BO:
                //血氧历史记录
                titleTv.setText(R.string.ox_text);
                if (localOrCloud == 1) {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), localBoFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), boFragment).commit();
                }

                titleRl.setBackgroundColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.color_black_5 : R.color.white));
                titleTv.setTextColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.white : R.color.black));
                backImg.setImageResource(skinType == 0 ? R.mipmap.icon_back_white : R.mipmap.icon_set_back);
                historyRecordImg.setVisibility(View.GONE);
                historyCalendarImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_white_calendar : R.mipmap.icon_history_calendar);
                break;
            case HISTORY_OF_SLEEP:
                // Either the stored flag or the current device function opens
                // SleepAnalysisActivity instead. In that case the title, colours and fragment here
                // are left as they were, while type already holds HISTORY_OF_SLEEP.
                boolean last5610algsleep = (boolean) SpUtils.getData("key_last_5610algsleep", false);
                DeviceFunEvent deviceFunEvent = AppConfig.getInstance().getDeviceFun();
                //有这个缓存值或为ai体动睡眠的情况下，就跳转到新的睡眠页面，不显示历史记录
                if (last5610algsleep || deviceFunEvent.isIs5610AlgSleep()) {
                    showActivity(SleepAnalysisActivity.class);
                } else {
                    // The sleep page ignores skinType and always uses a purple bar with white text
                    // and white icons.
                    titleTv.setText(R.string.home_tab_sleep);
                    titleTv.setTextColor(ContextCompat.getColor(HealthHistoryActivity.this, R.color.white));
                    titleRl.setBackgroundColor(ContextCompat.getColor(HealthHistoryActivity.this, R.color.color_purple_11));
                    historyCalendarImg.setImageResource(R.mipmap.icon_history_white_calendar);
                    backImg.setImageResource(R.mipmap.icon_back_white);
                    historyRecordImg.setVisibility(View.GONE);
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), sleepFragment).commit();
                }
                break;
            case HISTORY_OF_GLU:
                //血糖历史记录
                titleTv.setText(R.string.glu_text);
                // Unlike the other pages, glucose shows the record button and uses the
                // fgm_home_history icons for the calendar button.
                titleRl.setBackgroundColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.color_black_5 : R.color.white));
                titleTv.setTextColor(ContextCompat.getColor(HealthHistoryActivity.this, skinType == 0 ? R.color.white : R.color.black));
                backImg.setImageResource(skinType == 0 ? R.mipmap.icon_back_white : R.mipmap.icon_set_back);
                historyCalendarImg.setImageResource(skinType == 0 ? R.mipmap.fgm_home_history : R.mipmap.fgm_home_history_light);
                historyRecordImg.setVisibility(View.VISIBLE);
                historyRecordImg.setImageResource(skinType == 0 ? R.mipmap.icon_glu_record_dark : R.mipmap.icon_glu_record);
                // Uses the same GT9 name test as onClick to pick the glucose fragment.
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean != null) {
                    if (deviceBean.getName() != null && deviceBean.getName().contains("GT9")) {
                        getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), gluGTFragment).commit();
                    } else {
                        getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), gluFragment).commit();
                    }
                } else {
                    getSupportFragmentManager().beginTransaction().replace((R.id.health_history_container_ll), gluFragment).commit();
                }

                break;
        }
    }

    /**
     * 监听设备功能配置改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceFunUpdate(DeviceFunEvent event) {
        // Rebuilds the tab labels with the same flag rules as init and swaps them into the adapter
        // the popup shows. The settings overrides from init are not applied here, the glucose tab
        // follows AppConfig's stored device function instead of the event, and the highlighted
        // index is not recomputed.
        if (event == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        if (event.getHrFun() != 0)
            list.add(getString(R.string.home_tab_hr));
        if (event.getHrFun() == 2 || event.getHrFun() == 4)
            list.add(getString(R.string.home_tab_blood));
        list.add(getString(R.string.home_tab_sleep));
        if (event.getHrFun() == 3 || event.getHrFun() == 4) {
            list.add(getString(R.string.ox_text));
        }
        if (AppConfig.getInstance().getDeviceFun().isGluRecord()) {
            list.add(getString(R.string.glu_text));
        }
        titleSelectAdapter.setDataList(list);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, balancing the register call in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Assigned in init and handed to the popup when it is first built, so init must have run
     * before the toggle button is pressed.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * 设置时间弹窗属性
     */
    private void setCalenderDialog(int mode) {
        // Shows a full-screen calendar popup over a dimmed window. On a pick it converts the
        // chosen date into an offset in selectIndex according to mode and the current type, sends
        // that offset to the fragment on screen and closes.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_calender, null);
        final PopupWindow popupWindow = new PopupWindow(dialogView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // With focusable set, touches and the back key go to the popup while it is open instead of
        // to the activity.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the activity to half alpha; the dismiss listener below restores it to 1.
        Utils.backgroundAlpha(0.5f, this);

        // The calendar opens on today, given as a yyyy-MM-dd string.
        String curDate = DateUtil.yyyy_MM_dd.format(new Date());
        DialogCalendar calendar = (DialogCalendar) dialogView.findViewById(R.id.calendar);
        calendar.setDate(curDate);
        calendar.setType(1);

        LinearLayout downLl = (LinearLayout) dialogView.findViewById(R.id.down_ll);

        calendar.setOnDateSelected(new DialogCalendar.OnDateSelected() {
            @Override
            public void selected(String date) {
                // Modes 0 to 3 are handled, and any other mode leaves selectIndex as it was. The
                // date is read as yyyy-MM-dd, and the month branches take characters 0-3, 5-6 and
                // 8-9, so a shorter or differently shaped string throws.
                switch (mode) {
                    case 0:
                        //日选择
                        if (type != HISTORY_OF_SLEEP) {
                            //非睡眠的处理
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            Date originDate = new Date();
                            Date selectDate = null;
                            try {
                                selectDate = format.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Day offset between now and the picked day, as DateUtil.getDiffDays
                            // counts it; if parsing fails, selectDate stays null and is passed on
                            // as null.
                            selectIndex = DateUtil.getDiffDays(originDate, selectDate);
                        }
                        break;
                    case 1:
                        //周选择
                        if (type != HISTORY_OF_SLEEP) {
                            //非睡眠的处理
                            String originDateStr = DateUtil.yyyy_MM_dd.format(new Date());
                            // Both dates are moved to the Sunday getWeekSunday returns for their
                            // week before the difference is taken, so any two days in the same
                            // week give the same offset.
                            Date originSunDate = DateUtil.getWeekSunday(originDateStr);
                            Date selectSunDate = DateUtil.getWeekSunday(date);
                            selectIndex = DateUtil.getDiffDays(originSunDate, selectSunDate);
                        } else {
                            // Sleep in mode 1 uses the plain day offset that the other pages use
                            // in mode 0.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            Date originDate = new Date();
                            Date selectDate = null;
                            try {
                                selectDate = format.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            selectIndex = DateUtil.getDiffDays(originDate, selectDate);
                        }
                        break;
                    case 2:
                        //年月传参（压缩）
                        if (type != HISTORY_OF_SLEEP) {
                            // Month offset. In the same year it is selectMonth - originMonth, so
                            // month 1 picked in month 3 gives -2. Across years, month 11 of the
                            // previous year with current month 3 gives y_month = 11 - 12 = -1,
                            // then minus (1 - 1) * 12 it stays -1, and the offset is -1 - 3 = -4.
                            // Two years back gives -1 - 12 - 3 = -16, the number of months between
                            // them, negative for the past.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
                            int selectYear = Integer.parseInt(date.substring(0, 4));
                            int selectMonth = Integer.parseInt(date.substring(5, 7));
                            int originYear = Integer.parseInt(format.format(new Date()).substring(0, 4));
                            int originMonth = Integer.parseInt(format.format(new Date()).substring(5, 7));
                            int realSelectDay = Integer.parseInt(date.substring(8, 10));
                            if (selectYear != originYear) {
                                //y_month为点击之间的年月
                                int y_month = selectMonth - 12;
                                //压缩年、月
                                y_month -= (originYear - selectYear - 1) * 12;
                                //求得实际差值月份
                                selectIndex = y_month - originMonth;
                            } else {
                                selectIndex = selectMonth - originMonth;
                            }
                        } else {
                            // Sleep in mode 2 uses the week offset that the other pages use in
                            // mode 1.
                            String originDateStr = DateUtil.yyyy_MM_dd.format(new Date());
                            Date originSunDate = DateUtil.getWeekSunday(originDateStr);
                            Date selectSunDate = DateUtil.getWeekSunday(date);
                            selectIndex = DateUtil.getDiffDays(originSunDate, selectSunDate);
                        }
                        break;
                    case 3:
                        //年月传参
                        if (type != HISTORY_OF_SLEEP) {
                            // Year offset only: selectYear - originYear, for example -2 for two
                            // years back. The same year gives 0, and the month is ignored.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                            int selectYear = Integer.parseInt(date.substring(0, 4));
                            int originYear = Integer.parseInt(format.format(new Date()).substring(0, 4));
                            int originMonth = Integer.parseInt(format.format(new Date()).substring(5, 7));
                            if (selectYear != originYear) {
                                selectIndex = (selectYear - originYear);
                            } else {
                                selectIndex = 0;
                            }
                        } else {
                            // Sleep in mode 3 uses the month offset that the other pages compute
                            // in mode 2, with the same arithmetic.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                            int selectYear = Integer.parseInt(date.substring(0, 4));
                            int selectMonth = Integer.parseInt(date.substring(5, 7));
                            int originYear = Integer.parseInt(format.format(new Date()).substring(0, 4));
                            int originMonth = Integer.parseInt(format.format(new Date()).substring(5, 7));
                            int realSelectDay = Integer.parseInt(date.substring(8, 10));
                            if (selectYear != originYear) {
                                //y_month为点击之间的年月
                                int y_month = selectMonth - 12;
                                //压缩年、月差值
                                y_month -= (originYear - selectYear - 1) * 12;
                                //求得实际差值月份
                                selectIndex = y_month - originMonth;
                            } else {
                                selectIndex = selectMonth - originMonth;
                            }
                        }
                        break;
                }
                // The offset goes to the same fragment instance setTitleAndFragment showed, chosen
                // by the same localOrCloud and GT9 rules.
                if (type == HISTORY_OF_HR) {
                    //心率历史记录
                    if (localOrCloud != 1) {
                        hrFragment.onCalendarSelect(selectIndex);
                    } else {
                        localHrFragment.onCalendarSelect(selectIndex);
                    }

                } else if (type == HISTORY_OF_BP) {
                    //血压历史记录
                    if (localOrCloud != 1) {
                        bpFragment.onCalendarSelect(selectIndex);
                    } else {
                        localBpFragment.onCalendarSelect(selectIndex);
                    }

                } else if (type == HISTORY_OF_BO) {
                    //血氧历史记录
                    if (localOrCloud != 1) {
                        boFragment.onCalendarSelect(selectIndex);
                    } else {
                        localBoFragment.onCalendarSelect(selectIndex);
                    }

                } else if (type == HISTORY_OF_SLEEP) {
                    sleepFragment.onCalendarSelect(selectIndex);
                } else if (type == HISTORY_OF_GLU) {
                    //血糖历史记录
                    DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                    if (deviceBean != null) {
                        if (deviceBean.getName() != null && deviceBean.getName().contains("GT9")) {
                            gluGTFragment.onCalendarSelect(selectIndex);
                        } else {
                            gluFragment.onCalendarSelect(selectIndex);
                        }
                    } else {
                        gluFragment.onCalendarSelect(selectIndex);
                    }
                }
                // Closing the popup fires the dismiss listener, which restores the window alpha.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, HealthHistoryActivity.this);
            }
        });
        // Tapping the down_ll area closes without a pick, so selectIndex and the fragment stay
        // unchanged.
        downLl.setOnClickListener(v -> popupWindow.dismiss());

        // titleRl is used only to reach its window; with match-parent width and height the popup
        // covers the screen.
        popupWindow.showAtLocation(titleRl, Gravity.BOTTOM, 0, 0);
    }
}
