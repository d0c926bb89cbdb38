/*
 * Casts the screen's value to a SleepPartData and writes the nap's length and its start and end
 * times into two text views.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

import java.util.Locale;

/** A nap (the SleepPartData in "value", minutes of the day): how long it was and when. */
public class OccasionalNapsDesActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_occasional_naps_des;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.title_occasional_naps, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        // getValue must hold a SleepPartData for this cast to succeed.
        SleepPartData nap = (SleepPartData) getValue();
        // Minutes are split into hours and minutes, e.g. 95 gives 1 and 35.
        this.<TextView>findViewById(R.id.tv_sleep_duration).setText(getString(R.string.nap_duration, nap.getSleepTime() / 60, nap.getSleepTime() % 60));
        // The end hour wraps at 24, so a nap ending at minute 1470 shows 00:30.
        this.<TextView>findViewById(R.id.tv_nap_time).setText(String.format(Locale.ENGLISH, "%02d:%02d – %02d:%02d",
                nap.getStartTime() / 60, nap.getStartTime() % 60, nap.getEndTime() / 60 % 24, nap.getEndTime() % 60));
    }
}
