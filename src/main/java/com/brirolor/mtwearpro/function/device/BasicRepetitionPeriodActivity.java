/*
 * Shows seven day checkboxes for a repeat period and returns the choice as a bitmask.
 * beforeContent reads the skin type and picks a theme, and bindView looks up the views. init
 * relies on those views being assigned: it styles the title bar, wires the confirm button and
 * loads the incoming byte extra "value" into the checkboxes. On confirm the checked boxes are
 * packed back into a byte and returned as the "repeat" extra with RESULT_OK, and the screen
 * closes.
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

public class BasicRepetitionPeriodActivity extends BaseActivity {

    private TitleBar tb_title;
    private CheckBox cb_one;
    private CheckBox cb_two;
    private CheckBox cb_three;
    private CheckBox cb_four;
    private CheckBox cb_five;
    private CheckBox cb_six;
    private CheckBox cb_seven;



    /**
     * Zero selects the dark skin; any other value selects the light skin, both here and in
     * initColor and init.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0){
            setTheme(R.style.NoTitleTheme_CardDark);
        }else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0?R.color.bg_page_main:R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep the
            // default status bar.
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.tv_repetition_period, skinType == 0?-1:getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0?com.brirolor.sportmodule.R.mipmap.icon_back_white:R.mipmap.icon_set_back);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0?-1:getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(com.ys.module.R.color.trans);

        // Each checked day sets one bit, from bit 7 (first day) down to bit 1 (seventh day)
        tb_title.setRightCallback(view -> {
            // The bits are distinct, so adding them gives the same result as OR. The cast turns
            // 1<<7 into -128; for example, first and third checked gives -128 + 32 = -96, which is
            // 0xA0.
            byte status = 0;
            status +=  (byte)(cb_one.isChecked() ? 1<< 7 : 0);
            status += (byte)(cb_two.isChecked() ? 1<<6 : 0);
            status += (byte)(cb_three.isChecked() ? 1<<5 : 0);
            status += (byte)(cb_four.isChecked() ? 1<<4 : 0);
            status += (byte)(cb_five.isChecked() ? 1<<3 : 0);
            status += (byte)(cb_six.isChecked() ? 1<<2 : 0);
            status += (byte)(cb_seven.isChecked() ? 1<<1 : 0);
            repeat = status;
            setResult(RESULT_OK,new Intent().putExtra("repeat",status));
            finish();
        });

        // Without the extra, -2 (0xFE) has bits 7 to 1 set, so all seven boxes start checked.
        repeat = getIntent().getByteExtra("value", (byte) -2);
        initReport();
    }

    /**
     * Holds the mask read in init; the confirm callback overwrites it before returning.
     */
    private byte repeat = -2;

    private void initReport() {
        // Bit 0 is never read or written by this screen.
        cb_one.setChecked((repeat & 0x80) != 0);
        cb_two.setChecked((repeat & 0x40) != 0);
        cb_three.setChecked((repeat & 0x20) != 0);
        cb_four.setChecked((repeat & 0x10) != 0);
        cb_five.setChecked((repeat & 0x08) != 0);
        cb_six.setChecked((repeat & 0x04) != 0);
        cb_seven.setChecked((repeat & 0x02) != 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_basic_repetition_period;
    }

    @Override
    protected void bindView() {
        tb_title = (TitleBar) findViewById(R.id.tb_title);
        cb_one = (CheckBox)findViewById(R.id.cb_one);
        cb_two = (CheckBox)findViewById(R.id.cb_two);
        cb_three = (CheckBox)findViewById(R.id.cb_three);
        cb_four = (CheckBox)findViewById(R.id.cb_four);
        cb_five = (CheckBox)findViewById(R.id.cb_five);
        cb_six = (CheckBox)findViewById(R.id.cb_six);
        cb_seven = (CheckBox)findViewById(R.id.cb_seven);
    }
}
