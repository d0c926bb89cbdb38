package com.brirolor.mtwearpro.start;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher is MainActivity on the home tab; tab buttons and swipes switch pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final int[] TABS = {R.id.main_tab_health_rbtn, R.id.main_tab_sport_rbtn, R.id.main_tab_dial_rbtn,
            R.id.main_tab_device_rbtn, R.id.main_tab_my_rbtn};

    @Test
    public void launcherShowsHomeAndTabsSwitchPages() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = (MainActivity) Screens.start(launch);
        ViewPager pager = main.findViewById(R.id.main_container_vp);
        RadioGroup tabs = main.findViewById(R.id.main_tab_rg);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(TABS[0], tabs.getCheckedRadioButtonId());

        for (int page : new int[]{1, 2, 2, 3, 4, 0}) {
            main.findViewById(TABS[page]).performClick();
            Screens.settle(0);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(TABS[page], tabs.getCheckedRadioButtonId());
        }
        for (int page : new int[]{1, 2, 3, 4, 0}) {
            pager.setCurrentItem(page);
            Screens.settle(0);
            assertEquals(TABS[page], tabs.getCheckedRadioButtonId());
        }
    }
}
