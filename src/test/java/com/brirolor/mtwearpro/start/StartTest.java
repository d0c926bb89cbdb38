/*
 * Launches the app from its package launch intent under Robolectric, on a 360x760 dp xhdpi screen
 * with native graphics so that real layout and drawing happen. It switches pages by clicking tab
 * buttons and by setting the pager item. After each switch it checks that the pager and the
 * checked tab agree, and measures the layout through Screens.onScreen and view bounds. It writes a
 * screenshot for every clicked tab.
 */
package com.brirolor.mtwearpro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher is MainActivity on the home tab; tab buttons and swipes switch pages; each page fills the
 * screen above the tab bar, which sits at the bottom with the checked tab drawn apart (target/tab-N.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartTest {
    /**
     * Parallel to PAGES: the tab at index i shows the page whose root is at index i, and that
     * index is also the pager item.
     */
    private static final int[] TABS = {R.id.main_tab_health_rbtn, R.id.main_tab_sport_rbtn, R.id.main_tab_dial_rbtn,
            R.id.main_tab_device_rbtn, R.id.main_tab_my_rbtn};
    private static final int[] PAGES = {R.id.home_root_layout, R.id.sport_fragment_ll, R.id.dial_fragment_ll,
            R.id.device_fragment_ll, R.id.my_fragment_ll};

    /** The page fills the pager, the pager fills the screen above the tab bar, the bar is at the bottom. */
    private static void assertPageFillsScreen(MainActivity main, int page) {
        // The tab bar's parent stands for the whole screen area that the pager and the bar share.
        ViewPager pager = main.findViewById(R.id.main_container_vp);
        RadioGroup tabs = main.findViewById(R.id.main_tab_rg);
        View screen = (View) tabs.getParent();
        View root = main.findViewById(PAGES[page]);
        // onScreen draws a frame and waits out pager animations, so the bounds read below are
        // final.
        assertTrue(Screens.onScreen(root) && Screens.onScreen(tabs));
        // The bar's bottom edge must equal the screen height, which places the bar at the bottom.
        assertEquals(screen.getHeight(), tabs.getBottom());
        // The pager starts at the top and ends at or above the bar, with a gap smaller than one
        // tab's height.
        assertTrue(pager.getTop() == 0 && pager.getBottom() <= tabs.getTop() && tabs.getTop() - pager.getBottom() < tabs.getHeight());
        assertEquals(pager.getHeight(), root.getHeight());
        RadioButton checked = main.findViewById(TABS[page]);
        for (int id : TABS) {
            RadioButton tab = main.findViewById(id);
            // Each label is one capitalised word, optionally followed by lower-case words, for
            // example "Abc" or "Abc def".
            assertTrue(tab.getText().toString().matches("[A-Z][a-z]+( [a-z]+)*"));
            if (id != TABS[page]) {
                // Only the checked tab's text colour is compared with the others, so the unchecked
                // tabs may share one colour.
                assertNotEquals(checked.getCurrentTextColor(), tab.getCurrentTextColor());
            }
        }
    }

    @Test
    public void launcherShowsHomeAndTabsSwitchPages() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent must name MainActivity, which makes Screens.start open the launcher as
        // the system would.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = (MainActivity) Screens.start(launch);
        ViewPager pager = main.findViewById(R.id.main_container_vp);
        RadioGroup tabs = main.findViewById(R.id.main_tab_rg);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(TABS[0], tabs.getCheckedRadioButtonId());

        // Lets the first layout pass and any posted work run before the measurements are taken.
        Screens.settle(0);
        assertPageFillsScreen(main, 0);
        // Page 2 appears twice to click an already checked tab, and the run ends on 0 to return
        // home; the second tab-2 screenshot overwrites the first.
        for (int page : new int[]{1, 2, 2, 3, 4, 0}) {
            main.findViewById(TABS[page]).performClick();
            Screens.settle(0);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(TABS[page], tabs.getCheckedRadioButtonId());
            assertPageFillsScreen(main, page);
            Screens.shot(main, "tab-" + page);
        }
        // Setting the pager item directly, as a swipe does, must move the checked radio button
        // along with it.
        for (int page : new int[]{1, 2, 3, 4, 0}) {
            pager.setCurrentItem(page);
            Screens.settle(0);
            assertEquals(TABS[page], tabs.getCheckedRadioButtonId());
        }
    }
}
