/*
 * Walks the Dial tab of MainActivity and the dial screens it starts. Tests open the tab with
 * Watch.main, force layout with until() because pagers and lists are not laid out otherwise, find
 * a tab page by fragment class with page(), and tap rows and buttons. Started screens are read
 * back from the activity's shadow as intents and opened by hand. install() drives a detail
 * screen's install button, after which the test checks the face code that SimulatedWatch reports.
 * Bound tests expect the pager to be unlocked; unbound ones expect it locked on the preview page.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.device.DialDetailActivity;
import com.brirolor.mtwearpro.function.device.MoreDialActivity;
import com.brirolor.mtwearpro.function.device.OnlineDialActivity;
import com.brirolor.mtwearpro.function.device.OwnerDialDetailActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.DialFragment;
import com.brirolor.mtwearpro.function.home.fragment.adapter.MyDialRecyclerAdapter;
import com.brirolor.mtwearpro.function.home.fragment.dial.activity.DialPreviewActivity;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.DialMallFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.MyDialFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.PreviewDialFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.VipDialFragment;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Dial tab: locked until a bound watch connects; mall, my dials (installing on the watch stand-in), preview, VIP page. */
@RunWith(RobolectricTestRunner.class)
public class DialTabTest {

    /**
     * Closes the watch after every test, failed ones included.
     */
    @After
    public void close() {
        Watch.close();
    }

    /** Lays the screen out (Robolectric runs no layout pass for pagers and lists on its own) until done. */
    private static void until(Activity activity, BooleanSupplier done) {
        // The decor is measured and laid out at a fixed 480x800 on every poll, so views filled by
        // asynchronous loads get bounds and RecyclerViews create their rows before done is
        // checked.
        View decor = activity.getWindow().getDecorView();
        BleTestUtil.runUntil(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            return done.getAsBoolean();
        });
    }

    /**
     * Searches only the children of the DialFragment tab and skips fragments whose view is not
     * created yet. It returns null until the page exists, which callers treat as "keep polling".
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DialFragment) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) return f.getView();
                }
            }
        }
        return null;
    }

    private static View row(View page, int list, int index) {
        // getChildAt counts laid-out child views, not adapter positions, so index only reaches
        // rows currently attached on screen.
        return ((RecyclerView) page.findViewById(list)).getChildAt(index);
    }

    private static String opened(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the dial screen the app started, installs its dial and waits until the screen closes. */
    private static Activity install(Intent detail) throws Exception {
        Activity shown = Watch.open(detail);
        Button install = shown.findViewById(R.id.dial_detail_install_btn);
        // The button starts disabled and a click would do nothing, so the poll waits until it is
        // enabled.
        BleTestUtil.runUntil(install::isEnabled);
        install.performClick();
        // The screen finishing is the signal that the install ended; the caller then reads its
        // result code and the watch's face.
        BleTestUtil.runUntil(shown::isFinishing);
        return shown;
    }

    @Test
    public void mallShowsCategoriesAndInstallsADial() throws Exception {
        MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
        ViewPager2 pager = main.findViewById(R.id.fragment_dial_view_pager);
        // The pager accepts swipes only once the tab is unlocked; the mall must also be the
        // current page and show the Classic category before its rows are used.
        until(main, () -> pager.isUserInputEnabled() && pager.getCurrentItem() == 0 && page(main, DialMallFragment.class) != null
                && Screens.texts(page(main, DialMallFragment.class)).contains("Classic"));
        View mall = page(main, DialMallFragment.class);
        // The More link of the first category must open OnlineDialActivity with the category title
        // and its value 1 as extras.
        row(mall, R.id.dial_category_recycler, 0).findViewById(R.id.item_dial_category_more_tv).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineDialActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("Classic", more.getStringExtra("title"));
        assertEquals(1, more.getIntExtra("value", 0));

        RecyclerView dials = row(mall, R.id.dial_category_recycler, 0).findViewById(R.id.item_dial_category_img_recycler);
        // Scrolling alone does not bind the row; the layout in until() binds position 4, and
        // performClick returning true ends the wait.
        dials.scrollToPosition(4);
        until(main, () -> dials.findViewHolderForAdapterPosition(4) != null
                && dials.findViewHolderForAdapterPosition(4).itemView.performClick());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DialDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The fifth dial in the row carries the id string 5, which the later install must turn
        // into face F005 on the watch.
        assertEquals("5", detail.getStringExtra("value"));

        // The dial file goes to the watch, which wears it; the screen closes with OK (the mall reloads)
        Activity shown = install(detail);
        assertEquals("F005", SimulatedWatch.get().getFace());
        // Read from the finished screen's shadow, since install() returns the activity only after
        // it has finished.
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }

    @Test
    public void installWithoutTheWatchSaysSoAndSendsNothing() throws Exception {
        // With false there is no bound, connected watch, so the install is expected to fail inside
        // the app.
        MainActivity main = Watch.main(false, R.id.main_tab_dial_rbtn);
        // The detail screen is started directly with dial id 5, bypassing the locked tab.
        Activity detail = Screens.start(new Intent(main, DialDetailActivity.class).putExtra("value", "5"));
        Button install = detail.findViewById(R.id.dial_detail_install_btn);
        BleTestUtil.runUntil(install::isEnabled);
        assertTrue(Screens.texts(detail).contains("F005"));
        install.performClick();
        BleTestUtil.runFor(500);
        // After half a second the screen must show the not-connected message, and the watch must
        // not have recorded a 48/1 command.
        assertTrue(Screens.texts(detail).contains(detail.getString(R.string.device_unconnect_text)));
        assertFalse(SimulatedWatch.get().getCommands().contains("48/1"));
    }

    @Test
    public void myDialsShowTheWatchsDialAndInstallAnOwnDial() throws Exception {
        // Registers dial 7 as owned by the logged-in user before the tab loads, so My dials has an
        // own dial to list.
        Cloud.start().ownDial(Cloud.loginApp("device@example.org", "secret12").getUid(), 7);
        MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
        ViewPager2 pager = main.findViewById(R.id.fragment_dial_view_pager);
        until(main, pager::isUserInputEnabled);
        // Tapping the My title switches the pager to that page; the list is read only once its
        // adapter has more than one item.
        main.findViewById(R.id.fragment_dial_my_title_rl).performClick();
        until(main, () -> page(main, MyDialFragment.class) != null
                && ((RecyclerView) page(main, MyDialFragment.class).findViewById(R.id.my_dial_recycler)).getAdapter().getItemCount() > 1);
        // the page shows the watch's current dial (its last face code): saving it says it is on the watch
        String pushed = main.getString(R.string.dial_already_pushed);
        // Save is tapped again on every poll until it answers with the already-pushed toast, which
        // shows the page has picked up the watch's current dial.
        until(main, () -> {
            main.findViewById(R.id.fragment_dial_save_tv).performClick();
            return pushed.equals(ShadowToast.getTextOfLatestToast());
        });

        // Selects row 0, then clears earlier started intents and toasts so that the next Save is
        // judged on its own output.
        row(page(main, MyDialFragment.class), R.id.my_dial_recycler, 0).findViewById(R.id.dial_mall_preview_img).performClick();
        shadowOf(main).clearNextStartedActivities();
        ShadowToast.reset();
        main.findViewById(R.id.fragment_dial_save_tv).performClick();
        Intent owner = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnerDialDetailActivity.class.getName(), owner.getComponent().getClassName());
        assertEquals("7", owner.getStringExtra("value"));
        // With an own dial selected, Save opens its detail screen with id 7 and shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The own dial goes to the watch; back on the page it is the watch's dial
        install(owner);
        // The watch now reports face F007; back on the tab, Save must again report that the dial
        // is already on the watch.
        assertEquals("F007", SimulatedWatch.get().getFace());
        Watch.back();
        main.findViewById(R.id.fragment_dial_save_tv).performClick();
        assertEquals(pushed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // the first page of 8 fits on the screen
    public void moreDialsLoadsEveryOwnDialPageAfterPage() throws Exception {
        String uid = Cloud.loginApp("collector@example.org", "secret12").getUid();
        // Eleven own dials are more than the first page of 8, so seeing 11 items proves a later
        // page was fetched.
        for (int id = 1; id <= 11; id++) Cloud.start().ownDial(uid, id);
        Activity more = Robolectric.buildActivity(MoreDialActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.dial_more_rv);
        // Waits for all 11 items to be in the adapter's data, not for rows to be visible.
        until(more, () -> ((MyDialRecyclerAdapter) grid.getAdapter()).getData().size() == 11);
        grid.scrollToPosition(10);
        // Position 10 holds the eleventh dial, id 11, and must be bound before its preview image
        // can be clicked.
        until(more, () -> grid.findViewHolderForAdapterPosition(10) != null
                && grid.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.dial_mall_preview_img).performClick());
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(OwnerDialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("value"));
    }

    @Test
    public void vipPageListsTheDialsOfTheWatchsCode() {
        // Sets the watch.features property for this test only; the finally block clears it so
        // later tests in the same JVM do not inherit it.
        System.setProperty("watch.features", "21=0x80");
        try {
            MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
            ViewPager2 pager = main.findViewById(R.id.fragment_dial_view_pager);
            until(main, pager::isUserInputEnabled);
            main.findViewById(R.id.fragment_dial_preview_title_rl).performClick();
            // The VIP page counts as loaded when the label V076 appears, and it must then list
            // exactly 4 dials.
            until(main, () -> page(main, VipDialFragment.class) != null
                    && Screens.texts(page(main, VipDialFragment.class)).contains("V076"));
            assertEquals(4, ((RecyclerView) page(main, VipDialFragment.class).findViewById(R.id.vip_dial_recycler)).getAdapter().getItemCount());
        } finally {
            System.clearProperty("watch.features");
        }
    }

    @Test
    public void unboundShowsOnlyThePreview() throws Exception {
        MainActivity main = Watch.main(false, R.id.main_tab_dial_rbtn);
        ViewPager2 pager = main.findViewById(R.id.fragment_dial_view_pager);
        // Without a bound watch, the test waits for the preview page to show its 240x240 entry.
        until(main, () -> page(main, PreviewDialFragment.class) != null
                && Screens.texts(page(main, PreviewDialFragment.class)).contains("240x240"));
        // Tapping the mall title must not move the pager: after 1.5 s it is still locked on page
        // index 3.
        main.findViewById(R.id.fragment_dial_mall_title_rl).performClick();
        BleTestUtil.runFor(1500);
        assertFalse(pager.isUserInputEnabled());
        assertEquals(3, pager.getCurrentItem());

        RecyclerView dials = row(page(main, PreviewDialFragment.class), R.id.dial_category_recycler, 0)
                .findViewById(R.id.item_dial_category_img_recycler);
        // The first dial of the preview category must open DialPreviewActivity, which shows the
        // same 240x240 size.
        dials.getChildAt(0).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(DialPreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity shown = Screens.start(preview);
        assertTrue(Screens.texts(shown).contains("240x240"));
    }
}
