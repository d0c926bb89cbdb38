package com.brirolor.mtwearpro.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.brirolor.mtwearpro.aider.NPNotificationService;
import com.welie.blessed.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Notification forwarding and call forwarding to a connected, idle watch. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingJobTest {

    /** Address book with one contact, Ann Lee, 5551234. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME});
            if ("5551234".equals(uri.getLastPathSegment())) cursor.addRow(new Object[]{"Ann Lee"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static List<String> framesText(SimulatedWatch watch, int id) {
        List<String> list = new ArrayList<>();
        for (byte[] f : watch.getWrittenFrames()) {
            if (f[0] == (byte) 0xDF && f[4] == id) list.add(new String(f, 9, f.length - 9, StandardCharsets.UTF_8));
        }
        return list;
    }

    private static StatusBarNotification posted(Context context, String pkg, String title, String text, long time) {
        Notification n = new Notification.Builder(context, "c").setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, 1, null, 1000, 0, n, Process.myUserHandle(), null, time);
    }

    @Test
    public void allowedNotificationReachesTheWatchOnce() {
        SimulatedWatch watch = BleTestUtil.connectIdle();
        NPNotificationService service = Robolectric.buildService(NPNotificationService.class).create().get();
        long now = System.currentTimeMillis();

        service.onNotificationPosted(posted(service, "com.whatsapp", "Ann", "Lunch at noon?", now));
        service.onNotificationPosted(posted(service, "com.whatsapp", "Ann", "Lunch at noon?", now + 200));
        service.onNotificationPosted(posted(service, "com.example.game", "Bonus", "Collect your coins", now + 300));
        service.onNotificationPosted(posted(service, "com.whatsapp", "Ann", "", now + 400));
        BleTestUtil.runFor(500);

        List<String> messages = framesText(watch, 10);
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains("Ann") && messages.get(0).endsWith("Lunch at noon?"));
    }

    @Test
    public void incomingCallIsForwardedWithTheContactAndEnded() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        Robolectric.buildActivity(Activity.class).setup();
        SimulatedWatch watch = BleTestUtil.connectIdle();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
        BleTestUtil.runUntil(() -> framesText(watch, 10).size() == 1);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        BleTestUtil.runUntil(() -> framesText(watch, 10).size() == 2);

        List<byte[]> calls = new ArrayList<>();
        for (byte[] f : watch.getWrittenFrames()) if (f[0] == (byte) 0xDF && f[4] == 10) calls.add(f);
        assertEquals(1, calls.get(0)[9]);
        assertEquals("\u0007Ann Lee\u00075551234", new String(calls.get(0), 10, calls.get(0).length - 10, StandardCharsets.UTF_8));
        assertEquals(4, calls.get(1)[9]);
    }
}
