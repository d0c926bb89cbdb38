/*
 * Shows a weekday repeat setting as seven checkboxes, one bit each, read from the byte in the
 * "value" extra. The title's confirm button rebuilds the byte from the boxes and returns it as the
 * "repeat" extra with RESULT_OK. Theme, background, title colors and status bar style follow the
 * skin type read in beforeContent.
 */
package com.brirolor.mtwearpro.function.device;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * 重复周期页面
 */
public class BasicNewRepetitionPeriodActivity extends BaseActivity {

    private TitleBar tb_title;//标题栏
    private CheckBox cb_one, cb_two, cb_three, cb_four, cb_five,cb_six,cb_seven;//日期
    private byte repeat=-2;//传入的repeat值，每位对应一天
    private int skinType = 0;

    //设置主题
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        // Background color resource: the dark page color for skin 0, the light history color
        // otherwise.
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        // Light skin only: on API 23 and above the status bar gets dark icons and the layout
        // extends under it.
        if (skinType == 1) {
            View decor = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        //初始化标题栏
        tb_title.setTitle(R.string.tv_repetition_period, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(com.ys.module.R.color.trans);

        //确认点击
        tb_title.setRightCallback(v -> {
            // Starts from 0 and adds each checked box's bit, cb_one = 1 up to cb_seven = 64; the
            // largest sum, 127, still fits in a byte. Example: cb_one and cb_three give 5.
            repeat=0;
            repeat+=cb_one.isChecked()?1:0;
            repeat+=cb_two.isChecked()?2:0;
            repeat+=cb_three.isChecked()?4:0;
            repeat+=cb_four.isChecked()?8:0;
            repeat+=cb_five.isChecked()?16:0;
            repeat+=cb_six.isChecked()?32:0;
            repeat+=cb_seven.isChecked()?64:0;

            setResult(RESULT_OK,new Intent().putExtra("repeat",repeat));
            finish();
        });
        // When the extra is missing, the default -2 is the byte 0xFE, which checks cb_two to
        // cb_seven and leaves cb_one unchecked.
        repeat=getIntent().getByteExtra("value",(byte)-2);

        initReport();

    }

    private void initReport() {
        // Each box takes one bit, cb_one from 0x01 through cb_seven from 0x40; the byte's top bit
        // is not read.
        cb_one.setChecked((repeat & 0x01) != 0);
        cb_two.setChecked((repeat & 0x02) != 0);
        cb_three.setChecked((repeat & 0x04) != 0);
        cb_four.setChecked((repeat & 0x08) != 0);
        cb_five.setChecked((repeat & 0x10) != 0);
        cb_six.setChecked((repeat & 0x20) != 0);
        cb_seven.setChecked((repeat & 0x40) != 0);
    }

    @Override
    protected void bindView() {
        // init reads these fields, so bindView must run before it.
        tb_title = (TitleBar) findViewById(R.id.tb_title);
        cb_one = (CheckBox) findViewById(R.id.cb_one);
        cb_two = (CheckBox) findViewById(R.id.cb_two);
        cb_three = (CheckBox) findViewById(R.id.cb_three);
        cb_four = (CheckBox) findViewById(R.id.cb_four);
        cb_five = (CheckBox) findViewById(R.id.cb_five);
        cb_six = (CheckBox) findViewById(R.id.cb_six);
        cb_seven = (CheckBox) findViewById(R.id.cb_seven);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_basic_repetition_period;
    }
}
