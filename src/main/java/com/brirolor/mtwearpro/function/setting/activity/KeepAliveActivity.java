/*
 * Shows per-maker instructions for keeping the app running in the background. init detects the
 * phone maker through MobileInfoUtils, and showMobileInfo then chooses which of three instruction
 * panels to show (auto-start, power management, app lock) and fills them with text built once in
 * initStr. The user can override the detected maker through a bottom sheet; setPhoneInfo maps the
 * chosen row to a maker key and redraws the panels. phoneInfo is the shared state that ties these
 * steps together. initStr must run before the first showMobileInfo, because the panels read the
 * fields it fills.
 */
package com.brirolor.mtwearpro.function.setting.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.utils.MobileInfoUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class KeepAliveActivity extends BaseActivity {

    private TitleBar tb_title;
    /**
     * Maker key that showMobileInfo compares case-insensitively. It starts as the detected value
     * and is replaced when the user picks a maker by hand. It must be non-null whenever
     * showMobileInfo runs, since equalsIgnoreCase is called on it.
     */
    private String phoneInfo;
    /**
     * Containers for the auto-start, power-management and app-lock panels. showMobileInfo hides
     * the power and lock panels for makers that have no text for them.
     */
    private LinearLayout mStartingLl, mPowerLl, mLockAppLl;
    private TextView mStartingTv, mPowerTv, mLockAppTv;
    private TextView mSysSettingTv;
    private TextView mSetStartingTv;
    private TextView mSetPowerTv;
    private TextView mDeviceSysTv;
    /**
     * Per-maker instruction texts, each a newline-joined run of string resources built in initStr.
     * They stay null until initStr runs.
     */
    private String miuiStartingStr;
    private String miuiPowerStr;
    private String miuiLockStr;
    /**
     * Click targets wired in bindView. The two text views use the same ids as mSetStartingTv and
     * mSetPowerTv, so they are the same widgets looked up a second time.
     */
    private View mKeepAliveSwitchImg;
    private View mKeepAliveSetStartingTv;
    private View mKeepAliveSetPowerTv;
    private String oppoStartingStr;
    private String emuiStartingStr;
    private String oppoPowerStr;
    private String emuiPowerStr;
    private String oppoLockStr;
    private String emuiLockStr;
    private String samsungStartingStr;
    private String samsungPowerStr;
    private String samsungLockStr;
    private String meizuStartingStr;
    private String meizuLockStr;
    private String vivoStartingStr;
    private String vivoPowerStr;
    private String vivoLockStr;
    private String otherStartingStr;
    /**
     * A value of 0 selects the dark card theme, and any other value selects the light one. init
     * reads it again to choose title and background colors.
     */
    private int skinType=0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The skin is read and the theme set here because setTheme only affects views inflated
        // after the call.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType==0){
            setTheme(R.style.NoTitleTheme_CardDark);
        }else{
            setTheme(R.style.NoTitleTheme_CardLight);
            View decor=getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip it.
            // The flag draws dark status bar icons so they stay visible over the light theme, and
            // LAYOUT_FULLSCREEN lets the content extend under the bar.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_keep_alive;
    }
    @Override
    protected void init() {

        // These calls use views looked up in bindView, so bindView must have run first. Each
        // skin-dependent value is a ternary on skinType == 0; for example, skinType 1 yields the
        // grey left arrow and the light page background.
        tb_title.setTitle(R.string.keep_alive_title, skinType==0?-1:getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType==0? R.mipmap.icon_back: R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType==0? R.color.bg_page_main:R.color.bg_page_main_light);
        view.setBackgroundResource(skinType==0? R.color.bg_status_view:R.color.bg_status_view_light);

        // initStr must come before showMobileInfo, which reads its fields; otherwise the panels
        // would be set to null, which shows empty text.
        initStr();
        phoneInfo = MobileInfoUtils.getMobileType();
        mDeviceSysTv.setText(phoneInfo);
        // The power-settings shortcut is hidden for every maker, so only the auto-start shortcut
        // can be reached.
        mSetPowerTv.setVisibility(View.GONE);
        showMobileInfo();
    }

    /**
     * Shared handler for the three clickable views, dispatched on view id. The switch image opens
     * a seven-row maker picker, and the auto-start button hands off to
     * MobileInfoUtils.jumpStartInterface. Any other id, such as the power button's, matches no
     * case and does nothing.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.keep_alive_switch_img:
                // The order of these rows fixes the positions that setPhoneInfo expects: 0 is
                // Xiaomi and 6 is other.
                new QMUIBottomSheet.BottomListSheetBuilder(this)
                        .addItem(getString(R.string.keep_alive_sys_xiaomi))
                        .addItem(getString(R.string.keep_alive_sys_huawei))
                        .addItem(getString(R.string.keep_alive_sys_samsung))
                        .addItem(getString(R.string.keep_alive_sys_meizu))
                        .addItem(getString(R.string.keep_alive_sys_oppo))
                        .addItem(getString(R.string.keep_alive_sys_vivo))
                        .addItem(getString(R.string.keep_alive_sys_other))
                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            // The sheet is dismissed before the panels are redrawn for the chosen
                            // position.
                            dialog.dismiss();
                            setPhoneInfo(position);
                        })
                        .build()
                        .show();
                break;

            case R.id.keep_alive_set_starting_tv:
                MobileInfoUtils.jumpStartInterface(this);
                break;

        }
    }

    /**
     * Turns a picker row into the same kind of maker key that detection produces, then redraws.
     * For example, position 4 sets "OPPO", which showMobileInfo matches to the OPPO texts. A
     * position outside 0 to 6 leaves phoneInfo unchanged, but the panels are still redrawn.
     */
    private void setPhoneInfo(int position) {
        switch (position) {
            case 0:
                phoneInfo = "Xiaomi";
                break;
            case 1:
                phoneInfo = "HUAWEI";
                break;
            case 2:
                phoneInfo = "samsung";
                break;
            case 3:
                phoneInfo = "Meizu";
                break;
            case 4:
                phoneInfo = "OPPO";
                break;
            case 5:
                phoneInfo = "vivo";
                break;
            case 6:
                // "other" matches no maker branch in showMobileInfo, so it lands in the fallback.
                phoneInfo = "other";
                break;
            default:
                break;
        }
        showMobileInfo();

    }

    /**
     * Chooses panels and texts by testing phoneInfo case-insensitively against each maker in turn,
     * and the first match wins. HUAWEI and Honor share the EMUI texts. Each branch sets the
     * visibility of all three panels explicitly, so switching from Meizu back to a three-panel
     * maker brings the hidden panels back.
     */
    private void showMobileInfo() {
        if (phoneInfo.equalsIgnoreCase("Xiaomi")) {
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_xiaomi));
            mStartingLl.setVisibility(View.VISIBLE);
            mPowerLl.setVisibility(View.VISIBLE);
            mLockAppLl.setVisibility(View.VISIBLE);
            mStartingTv.setText(miuiStartingStr);
            mPowerTv.setText(miuiPowerStr);
            mLockAppTv.setText(miuiLockStr);

        } else if (phoneInfo.equalsIgnoreCase("samsung")) {
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_samsung));
            mStartingLl.setVisibility(View.VISIBLE);
            mPowerLl.setVisibility(View.VISIBLE);
            mLockAppLl.setVisibility(View.VISIBLE);
            mStartingTv.setText(samsungStartingStr);
            mPowerTv.setText(samsungPowerStr);
            mLockAppTv.setText(samsungLockStr);

        } else if (phoneInfo.equalsIgnoreCase("HUAWEI") || phoneInfo.equalsIgnoreCase("Honor")) {
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_huawei));
            mStartingLl.setVisibility(View.VISIBLE);
            mPowerLl.setVisibility(View.VISIBLE);
            mLockAppLl.setVisibility(View.VISIBLE);
            mStartingTv.setText(emuiStartingStr);
            mPowerTv.setText(emuiPowerStr);
            mLockAppTv.setText(emuiLockStr);

        } else if (phoneInfo.equalsIgnoreCase("vivo")) {
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_vivo));
            mStartingLl.setVisibility(View.VISIBLE);
            mPowerLl.setVisibility(View.VISIBLE);
            mLockAppLl.setVisibility(View.VISIBLE);
            mStartingTv.setText(vivoStartingStr);
            mPowerTv.setText(vivoPowerStr);
            mLockAppTv.setText(vivoLockStr);

        } else if (phoneInfo.equalsIgnoreCase("Meizu")) {
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_meizu));
            mStartingLl.setVisibility(View.VISIBLE);
            // Meizu has no power-manager text, so that panel is hidden and mPowerTv keeps whatever
            // text it held before.
            mPowerLl.setVisibility(View.GONE);
            mLockAppLl.setVisibility(View.VISIBLE);
            mStartingTv.setText(meizuStartingStr);
            mLockAppTv.setText(meizuLockStr);

        } else if (phoneInfo.equalsIgnoreCase("OPPO")) {
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_oppo));
            mStartingLl.setVisibility(View.VISIBLE);
            mPowerLl.setVisibility(View.VISIBLE);
            mLockAppLl.setVisibility(View.VISIBLE);
            mStartingTv.setText(oppoStartingStr);
            mPowerTv.setText(oppoPowerStr);
            mLockAppTv.setText(oppoLockStr);

        } else {
            // Fallback for "other" and for any detected maker not listed above: only the generic
            // auto-start text is shown.
            mSysSettingTv.setText(getString(R.string.keep_alive_sys_other));
            mStartingLl.setVisibility(View.VISIBLE);
            mPowerLl.setVisibility(View.GONE);
            mLockAppLl.setVisibility(View.GONE);
            mStartingTv.setText(otherStartingStr);
        }
    }

    /**
     * Builds each maker's instruction text by joining its numbered string resources with "\n", so
     * each step sits on its own line. For example, miuiLockStr becomes lock_app1, a line break,
     * then lock_app2. The texts use the resources in force when init runs.
     */
    private void initStr() {
        //小米
        miuiStartingStr = getString(R.string.keep_alive_miui_starting1) + "\n" + getString(R.string.keep_alive_miui_starting2) + "\n" + getString(R.string.keep_alive_miui_starting3);
        miuiPowerStr = getString(R.string.keep_alive_miui_power_manager1) + "\n" + getString(R.string.keep_alive_miui_power_manager2) + "\n" + getString(R.string.keep_alive_miui_power_manager3) + "\n" + getString(R.string.keep_alive_miui_power_manager4);
        miuiLockStr = getString(R.string.keep_alive_miui_lock_app1) + "\n" + getString(R.string.keep_alive_miui_lock_app2);
        //oppo
        oppoStartingStr = getString(R.string.keep_alive_oppo_starting1) + "\n" + getString(R.string.keep_alive_oppo_starting2) + "\n" + getString(R.string.keep_alive_oppo_starting3);
        oppoPowerStr = getString(R.string.keep_alive_oppo_power_manager1) + "\n" + getString(R.string.keep_alive_oppo_power_manager2) + "\n" + getString(R.string.keep_alive_oppo_power_manager3) + "\n" + getString(R.string.keep_alive_oppo_power_manager4) + "\n" + getString(R.string.keep_alive_oppo_power_manager5) + "\n" + getString(R.string.keep_alive_oppo_power_manager6) + "\n" + getString(R.string.keep_alive_oppo_power_manager7);
        oppoLockStr = getString(R.string.keep_alive_oppo_lock_app1) + "\n" + getString(R.string.keep_alive_oppo_lock_app2);
        //华为
        emuiStartingStr = getString(R.string.keep_alive_emui_starting1) + "\n"
                + getString(R.string.keep_alive_emui_starting2) + "\n"
                + getString(R.string.keep_alive_emui_starting3) + "\n"
                + getString(R.string.keep_alive_emui_starting4) + "\n"
                + getString(R.string.keep_alive_emui_starting5) + "\n"
                + getString(R.string.keep_alive_emui_starting6) + "\n"
                + getString(R.string.keep_alive_emui_starting7) + "\n"
                + getString(R.string.keep_alive_emui_starting8) + "\n"
                + getString(R.string.keep_alive_emui_starting9) + "\n"
                + getString(R.string.keep_alive_emui_starting10);
        emuiPowerStr = getString(R.string.keep_alive_emui_power_manager1) + "\n"
                + getString(R.string.keep_alive_emui_power_manager2) + "\n"
                + getString(R.string.keep_alive_emui_power_manager3) + "\n"
                + getString(R.string.keep_alive_emui_power_manager4) + "\n"
                + getString(R.string.keep_alive_emui_power_manager5);
        emuiLockStr = getString(R.string.keep_alive_emui_lock_app1) + "\n" + getString(R.string.keep_alive_emui_lock_app2);
        //三星
        samsungStartingStr = getString(R.string.keep_alive_samsung_starting1) + "\n"
                + getString(R.string.keep_alive_samsung_starting2) + "\n"
                + getString(R.string.keep_alive_samsung_starting3);
        samsungPowerStr = getString(R.string.keep_alive_samsung_power_manager1) + "\n"
                + getString(R.string.keep_alive_samsung_power_manager2) + "\n"
                + getString(R.string.keep_alive_samsung_power_manager3) + "\n"
                + getString(R.string.keep_alive_samsung_power_manager4) + "\n"
                + getString(R.string.keep_alive_samsung_power_manager5);
        samsungLockStr = getString(R.string.keep_alive_samsung_lock_app1) + "\n"
                + getString(R.string.keep_alive_samsung_lock_app2) + "\n"
                + getString(R.string.keep_alive_samsung_lock_app3) + "\n"
                + getString(R.string.keep_alive_samsung_lock_app4);
        //魅族
        meizuStartingStr = getString(R.string.keep_alive_meizu_starting1) + "\n"
                + getString(R.string.keep_alive_meizu_starting2) + "\n"
                + getString(R.string.keep_alive_meizu_starting3) + "\n"
                + getString(R.string.keep_alive_meizu_starting4);
        meizuLockStr = getString(R.string.keep_alive_meizu_lock_app1) + "\n"
                + getString(R.string.keep_alive_meizu_lock_app2);
        //vivo
        vivoStartingStr = getString(R.string.keep_alive_vivo_starting1) + "\n"
                + getString(R.string.keep_alive_vivo_starting2) + "\n"
                + getString(R.string.keep_alive_vivo_starting3);
        vivoPowerStr = getString(R.string.keep_alive_vivo_power_manager1) + "\n"
                + getString(R.string.keep_alive_vivo_power_manager2) + "\n"
                + getString(R.string.keep_alive_vivo_power_manager3);
        vivoLockStr = getString(R.string.keep_alive_vivo_lock_app1) + "\n"
                + getString(R.string.keep_alive_vivo_lock_app2);
        //其它
        otherStartingStr = getString(R.string.keep_alive_other_starting1) + "\n"
                + getString(R.string.keep_alive_other_starting2) + "\n"
                + getString(R.string.keep_alive_other_starting3) + "\n"
                + getString(R.string.keep_alive_other_starting4);

    }

    /**
     * Looks up every view and attaches the listeners. Each lambda only forwards to click, which
     * routes by view id.
     */
    @Override
    protected void bindView() {
        tb_title =  findViewById(R.id.tb_title);
        mStartingLl =  findViewById(R.id.keep_alive_starting_ll);
        mPowerLl =  findViewById(R.id.keep_alive_power_ll);
        mLockAppLl =  findViewById(R.id.keep_alive_lock_ll);
        mStartingTv = findViewById(R.id.keep_alive_starting_tv);
        mPowerTv = findViewById(R.id.keep_alive_power_manager_tv);
        mLockAppTv = findViewById(R.id.keep_alive_lock_app_tv);
        mSysSettingTv = findViewById(R.id.keep_alive_sys_setting_tv);
        mSetStartingTv = findViewById(R.id.keep_alive_set_starting_tv);
        mSetPowerTv = findViewById(R.id.keep_alive_set_power_tv);
        mDeviceSysTv = findViewById(R.id.keep_alive_device_sys_tv);
        mKeepAliveSwitchImg = findViewById(R.id.keep_alive_switch_img);
        mKeepAliveSetStartingTv = findViewById(R.id.keep_alive_set_starting_tv);
        mKeepAliveSetPowerTv = findViewById(R.id.keep_alive_set_power_tv);
        mKeepAliveSwitchImg.setOnClickListener(view -> {
            click(view);
        });
        mKeepAliveSetStartingTv.setOnClickListener(view -> {
            click(view);
        });
        mKeepAliveSetPowerTv.setOnClickListener(view -> {
            click(view);
        });
    }
}
