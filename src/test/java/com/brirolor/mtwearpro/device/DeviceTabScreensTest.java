/*
 * Exercises the Device tab's screens on a bound simulated watch whose reported features are set
 * through the watch.features property before the tab is built. Each screen is driven end to end:
 * the notification allow-list and forwarding, power saving, drink water, smart reminders, contact
 * sync and its limit, and the two repeat-day pickers with their different bit orders. Screens open
 * from a grid tile through tile, or from a Device tab row followed by next. Lists are measured at
 * a fixed size before rows are searched, and the checks read frames through the Watch helpers.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.aider.NPNotificationService;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.ble.ForwardingJobTest;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.function.contact.ContactBean;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Device tab screens from the launcher, the watch stand-in reporting the features that show their rows:
 * Notification allow-list, power saving, drink water, smart reminders, contacts, repeat pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabScreensTest {
    /**
     * The Device tab built in start, used to tap its rows and tiles.
     */
    private MainActivity main;
    /**
     * The simulated watch of this test, read for the reminders and contacts it stored.
     */
    private SimulatedWatch watch;

    /** Phone book: Ann Lee (one number), Bob Stone (two numbers). */
    public static class PhoneBook extends ForwardingJobTest.Contacts {
        /**
         * MatrixCursor takes the projection as its column names and each row has three values, so
         * the query must ask for exactly three columns or addRow throws. Bob's two rows share id
         * 2, one row per number, and the space in Ann's "555 1234" is gone from the synced number.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"1", "Ann Lee", "555 1234"});
            cursor.addRow(new Object[]{"2", "Bob Stone", "5550001"});
            cursor.addRow(new Object[]{"2", "Bob Stone", "5550002"});
            return cursor;
        }
    }

    @Before
    public void start() {
        // contacts (15), event reminders + 200 contacts (19), drink water (25), power saving (35)
        System.setProperty("watch.features", "15=0xD1,19=0x25,25=0x10,35=0x01");
        main = Watch.deviceTab(true);
        watch = SimulatedWatch.get();
    }

    @After
    public void close() {
        Watch.close();
        // Cleared so the features do not carry into other test classes.
        System.clearProperty("watch.features");
    }

    /** The screen the last tap opened (other intents the app started are passed over). */
    private Activity next(Activity from) throws ClassNotFoundException {
        Activity screen = Screens.start(Watch.nextScreen(from));
        // 300 ms of looper time lets the new screen's startup work run before it is read.
        BleTestUtil.runFor(300);
        return screen;
    }

    /** Taps a tile of the device grid once the watch is idle and returns the screen it opens. */
    private Activity tile(DeviceFunction function) throws ClassNotFoundException {
        BleTestUtil.runUntil(BleUtils::isDeviceIdle);
        DeviceGridTest.tap(main, function);
        return next(main);
    }

    /** Lays the screen out (Robolectric runs no layout pass for lists on its own). */
    private static void layout(View root) {
        // An exact 1080 x 2200 measure and layout make the ListView create children for the rows
        // that fit; rows below that height get no child view.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
    }

    /** The shown row of a list that shows the text. */
    private static View row(ListView list, String text) {
        // Only laid-out children are searched, so the wanted row must fit within the 2200-pixel
        // height.
        layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed");
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(ListView list, String text) {
        View row = row(list, text);
        // performItemClick needs the adapter position and id, so both are read from the row's view
        // before the list's item click listener is called.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Registers an installed app with a non-localized label in Robolectric's package manager, so
     * the allow-list screen can list it by name.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(MyApp.getApplication().getPackageManager()).installPackage(info);
    }

    private static String messages() {
        StringBuilder text = new StringBuilder();
        for (byte[] f : SimulatedWatch.get().getWrittenFrames()) {
            // Keeps only frames whose first byte is 0xDF and whose byte 4 is 10, decoding bytes 9
            // onward as UTF-8 and joining them, so a message split over several frames is still
            // found whole.
            if (f[0] == (byte) 0xDF && f[4] == 10) text.append(new String(f, 9, f.length - 9, StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    @Test
    public void notificationAllowListDecidesWhatIsForwarded() throws Exception {
        install("org.telegram.messenger", "Telegram");
        install("com.whatsapp", "WhatsApp");
        main.findViewById(R.id.fragment_device_notification_rl).performClick();
        Activity apps = next(main);
        ListView list = apps.findViewById(R.id.notification_app_lv);
        CheckBox telegram = row(list, "Telegram").findViewById(R.id.notification_app_ignore_cb);
        CheckBox whatsapp = row(list, "WhatsApp").findViewById(R.id.notification_app_ignore_cb);
        // Telegram starts unchecked and WhatsApp checked; clicking flips both, and afterwards only
        // Telegram's messages reach the watch.
        assertFalse(telegram.isChecked());
        assertTrue(whatsapp.isChecked());
        telegram.performClick();
        whatsapp.performClick();

        // The listener service is created directly and fed notifications by calling
        // onNotificationPosted, with no system notification manager involved.
        NPNotificationService service = Robolectric.buildService(NPNotificationService.class).create().get();
        long now = System.currentTimeMillis();
        for (String[] n : new String[][]{{"org.telegram.messenger", "Train at 9"}, {"com.whatsapp", "Lunch at noon?"}}) {
            Notification notification = new Notification.Builder(service, "c").setContentTitle("Ann").setContentText(n[1]).build();
            // Post times step up by 100 ms, so the two notifications carry different times.
            service.onNotificationPosted(new StatusBarNotification(n[0], n[0], 1, null, 1000, 0, notification,
                    Process.myUserHandle(), null, now += 100));
        }
        // Gives the forwarding 500 ms of looper time before the written frames are read.
        BleTestUtil.runFor(500);
        assertTrue(messages().contains("Train at 9"));
        assertFalse(messages().contains("Lunch at noon?"));
    }

    @Test
    public void powerSavingIsSentAndFollowsTheWatch() throws Exception {
        Activity screen = tile(DeviceFunction.POWER_SAVING);
        CheckBox saving = screen.findViewById(R.id.power_saving_switch_cb);
        assertFalse(saving.isChecked());

        saving.performClick();
        Watch.received("17/4", 1);
        assertEquals(1, Watch.payload("17/4")[0]);
        // After each "17/4" frame, the app's stored mode and the application flag both follow the
        // new state.
        BleTestUtil.runUntil(() -> AppConfig.getInstance().getPowerSavingMode() == 1);
        assertTrue(MyApp.getApplication().isPowerSavingOn());

        saving.performClick();
        Watch.received("17/4", 2);
        assertEquals(0, Watch.payload("17/4")[0]);
        BleTestUtil.runUntil(() -> AppConfig.getInstance().getPowerSavingMode() == 0);
        assertFalse(MyApp.getApplication().isPowerSavingOn());

        // switched on at the watch: its report refreshes the screen
        watch.sendFrame(17, 3, new byte[]{1});
        // The watch's "17/3" report with value 1 checks the switch without a tap on the phone.
        BleTestUtil.runUntil(saving::isChecked);
    }

    @Test
    public void drinkWaterReminderIsSetAndReadBack() throws Exception {
        Activity drink = tile(DeviceFunction.DRINK_WATER);
        TextView interval = drink.findViewById(R.id.item_tv_sedentary_time);
        // 60 min is what the screen shows before anything is set.
        assertEquals("60 min", interval.getText().toString());

        drink.findViewById(R.id.cb_no_disturbing).performClick();
        drink.findViewById(R.id.rl_sedentary_time).performClick();
        shadowOf(dialog()).clickOnItem(1); // 30 min
        drink.findViewById(R.id.rl_sedentary_start_time).performClick();
        // Items 9 and 20 of the hour lists are 09:00 and 20:00, as the read-back below shows.
        shadowOf(dialog()).clickOnItem(9);
        drink.findViewById(R.id.rl_sedentary_end_time).performClick();
        shadowOf(dialog()).clickOnItem(20);
        assertTrue(Screens.click(drink.getWindow().getDecorView(), drink.getString(R.string.save)));
        Watch.received("34/1", 1);
        // Bytes 3 and 4 are the start and end hours 9 and 20, and 0x7F sets all seven day bits.
        assertArrayEquals(new byte[]{1, 1, 2, 9, 20, 0x7F}, Watch.payload("34/1"));
        BleTestUtil.runUntil(drink::isFinishing);

        // Reopening the screen asks the watch for its setting again with "34/0", so the counter is
        // read first and the check waits for one more request before reading the fields.
        int asked = Watch.count("34/0");
        Activity again = tile(DeviceFunction.DRINK_WATER);
        Watch.received("34/0", asked + 1);
        BleTestUtil.runFor(300);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_no_disturbing)).isChecked());
        assertEquals(Arrays.asList("30 min", "09:00", "20:00"), Arrays.asList(
                ((TextView) again.findViewById(R.id.item_tv_sedentary_time)).getText().toString(),
                ((TextView) again.findViewById(R.id.item_tv_sedentary_start_time)).getText().toString(),
                ((TextView) again.findViewById(R.id.item_tv_sedentary_end_time)).getText().toString()));
    }

    /**
     * Takes the newest dialog as a TimePickerDialog; pressing its positive button runs the app's
     * time-set listener with the updated hour and minute.
     */
    private static void addTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void smartReminderIsAddedEditedAndDeleted() throws Exception {
        BleTestUtil.runUntil(BleUtils::isDeviceIdle);
        main.findViewById(R.id.fragment_device_smart_reminder_rl).performClick();
        Activity screen = next(main);
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.event_reminder_no_data)));

        assertTrue(Screens.click(screen.getWindow().getDecorView(), screen.getString(R.string.event_reminder_add_short)));
        AlertDialog edit = dialog();
        ((Spinner) edit.findViewById(R.id.event_reminder_edit_type_sp)).setSelection(2);
        // Spinner position 2 becomes type byte 2 in the frame and the label "Reading break" in the
        // list.
        edit.findViewById(R.id.event_reminder_edit_add_time_tv).performClick();
        addTime(20, 0);
        edit.findViewById(R.id.event_reminder_edit_add_time_tv).performClick();
        addTime(8, 30);
        // Times are added as 20:00 first, then 08:30.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Watch.received("19/2", 1);
        // Byte 3 is the type, and byte 4 holds the days in bits 7 to 1 with bit 0 as the on flag,
        // so 0xFF means every day and enabled. The time pairs follow sorted as 08:30 and 20:00,
        // and unused bytes are 0xFF.
        assertArrayEquals(new byte[]{0, 0, 0, 2, (byte) 0xFF, 8, 30, 20, 0, (byte) 0xFF, (byte) 0xFF}, watch.getReminders().get(0));
        ListView list = screen.findViewById(R.id.event_reminder_list);
        BleTestUtil.runUntil(() -> list.getAdapter().getCount() == 1);
        View row = row(list, "Reading break");
        // Both times sit on one row, separated by two spaces.
        assertTrue(Screens.texts(row).contains("08:30  20:00"));

        row.findViewById(R.id.event_reminder_info_rl).performClick();
        edit = dialog();
        ViewGroup times = edit.findViewById(R.id.event_reminder_edit_times_ll);
        // Deleting the first time (08:30) and unticking enable moves 20:00 to the first pair and
        // clears bit 0, giving 0xFE.
        times.getChildAt(0).findViewById(R.id.item_reminder_setting_time_delete_img).performClick();
        edit.findViewById(R.id.event_reminder_edit_enable_cb).performClick();
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Watch.received("19/2", 2);
        assertArrayEquals(new byte[]{0, 0, 0, 2, (byte) 0xFE, 20, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF},
                watch.getReminders().get(0));
        BleTestUtil.runUntil(() -> !((CheckBox) row(list, "Reading break").findViewById(R.id.event_reminder_enable_cb)).isChecked());
        // the row's own box: on, then off again
        for (int sent = 3; sent <= 4; sent++) {
            row(list, "Reading break").findViewById(R.id.event_reminder_enable_cb).performClick();
            Watch.received("19/2", sent);
            boolean on = sent == 3;
            assertEquals(on ? (byte) 0xFF : (byte) 0xFE, watch.getReminders().get(0)[4]);
            BleTestUtil.runUntil(() -> ((CheckBox) row(list, "Reading break").findViewById(R.id.event_reminder_enable_cb)).isChecked() == on);
        }

        // Deleting sends "19/3" and empties both the list and the watch's reminder store.
        row(list, "Reading break").findViewById(R.id.event_reminder_delete_img).performClick();
        Watch.received("19/3", 1);
        BleTestUtil.runUntil(() -> list.getAdapter().getCount() == 0);
        assertTrue(watch.getReminders().isEmpty());
    }

    @Test
    public void twoContactsAreSynced() throws Exception {
        // Serves PhoneBook under the contacts authority and grants READ_CONTACTS so the phone-book
        // picker can read it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(MyApp.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity contacts = tile(DeviceFunction.CONTACT);

        contacts.findViewById(R.id.contact_add_ll).performClick();
        assertTrue(Screens.click(dialog(), contacts.getString(R.string.contact_from_phone_book)));
        Intent pick = shadowOf(contacts).getNextStartedActivity();
        Activity book = Screens.start(pick);
        ListView people = book.findViewById(R.id.select_contact_list);
        // Ann has one number, so tapping her row selects her; Bob's row needs its box ticked and
        // spinner position 1 for his second number, 5550002.
        tapRow(people, "Ann Lee");
        View bob = row(people, "Bob Stone");
        ((CheckBox) bob.findViewById(R.id.item_select_contact_cb)).performClick();
        ((Spinner) bob.findViewById(R.id.item_select_contact_num_sp)).setSelection(1);
        assertTrue(Screens.click(book.getWindow().getDecorView(), book.getString(R.string.text_confirm)));
        // Robolectric does not return results between activities, so the picker's result intent is
        // handed back to the contacts screen by hand.
        shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        contacts.findViewById(R.id.contact_add_ll).performClick();
        assertTrue(Screens.click(dialog(), contacts.getString(R.string.contact_add_by_hand)));
        ((EditText) dialog().findViewById(R.id.contact_add_name_et)).setText("Cy");
        ((EditText) dialog().findViewById(R.id.contact_add_number_et)).setText("5559999");
        // Cy is added by hand, then tapping Cy's row opens a dialog whose confirm takes Cy out
        // again, as the synced list of only Ann and Bob shows.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(0);
        tapRow(contacts.findViewById(R.id.contact_list), "Cy");
        dialog().findViewById(R.id.dialog_bottom_confirm_btn).performClick();

        contacts.findViewById(R.id.contact_sync_iv).performClick();
        // Waits for the sync dialog to close before reading what the watch stored.
        BleTestUtil.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Ann Lee 5551234", "Bob Stone 5550002"), watch.getContacts());
    }

    @Test
    public void contactsStopAtTheWatchLimit() throws Exception {
        List<ContactBean> full = new ArrayList<>();
        // 100 saved contacts, Friend 0 to Friend 99 with numbers 5551000 to 5551099, already fill
        // the list.
        for (int i = 0; i < 100; i++) full.add(new ContactBean("Friend " + i, "555" + (1000 + i)));
        SpUtils.saveJsonData("key_select_contact", full);
        // Without 200-contact support the limit is 100, the number the toast shows.
        AppConfig.getInstance().getDeviceFun().setSupport200Contact(false);
        shadowOf(MyApp.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity contacts = tile(DeviceFunction.CONTACT);
        contacts.findViewById(R.id.contact_add_ll).performClick();
        assertTrue(Screens.click(dialog(), contacts.getString(R.string.contact_add_by_hand)));
        ((EditText) dialog().findViewById(R.id.contact_add_number_et)).setText("5559999");
        // The new contact, which has a number and no name, is refused: the toast reports the limit
        // and the list keeps 100 entries.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(0);
        assertEquals(contacts.getString(R.string.contact_max, 100), ShadowToast.getTextOfLatestToast());
        assertEquals(100, ((ListView) contacts.findViewById(R.id.contact_list)).getAdapter().getCount());
    }

    @Test
    public void repeatPickersOpenFromTheirCallers() throws Exception {
        // drink water: days in bits 0 (Monday) ... 6 (Sunday); Sunday off
        Activity drink = tile(DeviceFunction.DRINK_WATER);
        drink.findViewById(R.id.rl_sedentary_repeat_time).performClick();
        Intent open = shadowOf(drink).getNextStartedActivity();
        Activity picker = Screens.start(open);
        // Sunday starts ticked; unticking it clears bit 6 of 0x7F, leaving 0x3F.
        assertTrue(((CheckBox) picker.findViewById(R.id.cb_seven)).isChecked());
        picker.findViewById(R.id.cb_seven).performClick();
        assertTrue(Screens.click(picker.getWindow().getDecorView(), picker.getString(R.string.text_confirm)));
        // The picker's result is handed back by hand before saving.
        shadowOf(drink).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(Screens.click(drink.getWindow().getDecorView(), drink.getString(R.string.save)));
        Watch.received("34/1", 1);
        assertEquals(0x3F, Watch.payload("34/1")[5]);

        // smart reminder: days in bits 7 (Monday) ... 1 (Sunday); Monday off
        BleTestUtil.runUntil(BleUtils::isDeviceIdle);
        main.findViewById(R.id.fragment_device_smart_reminder_rl).performClick();
        Activity screen = next(main);
        assertTrue(Screens.click(screen.getWindow().getDecorView(), screen.getString(R.string.event_reminder_add_short)));
        AlertDialog edit = dialog();
        edit.findViewById(R.id.event_reminder_edit_add_time_tv).performClick();
        addTime(7, 0);
        edit.findViewById(R.id.event_reminder_edit_repeat_rl).performClick();
        open = shadowOf(screen).getNextStartedActivity();
        picker = Screens.start(open);
        // Monday starts ticked; unticking it clears bit 7 of 0xFF while bit 0 stays as the on
        // flag, giving 0x7F.
        assertTrue(((CheckBox) picker.findViewById(R.id.cb_one)).isChecked());
        picker.findViewById(R.id.cb_one).performClick();
        assertTrue(Screens.click(picker.getWindow().getDecorView(), picker.getString(R.string.text_confirm)));
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Watch.received("19/2", 1);
        assertEquals(0x7F, watch.getReminders().get(0)[4] & 0xFF);
    }
}
