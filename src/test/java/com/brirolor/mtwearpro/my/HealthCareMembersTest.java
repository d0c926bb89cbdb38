/*
 * Exercises the health-care friend features through their screens against a stub cloud server,
 * checking both what the screens show and the friend state the server records. Each scenario
 * starts the server, logs in, and seeds accounts and relations directly on the server. It then
 * opens screens from the health-care screen's more-menu popup or its friend list. Rows are found
 * by their visible text among the laid-out children, and the member list is re-read after pause
 * and resume. Several scenarios log in as more than one account, so one user's change is checked
 * from the other user's side.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ailiwean.core.helper.ImgparseHelper;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.device.ScanCodeActivity;
import com.brirolor.mtwearpro.function.healthcare.activity.FriendDetailActivity;
import com.brirolor.mtwearpro.function.healthcare.adapter.FriendRecyclerAdapter;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.stubserver.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Health-care members, requests, my health-care code, invites and what a friend may see, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HealthCareMembersTest {
    /**
     * Formatted once per class load with Locale.US, so the digits and separators of the date given
     * to putDaily do not depend on the device locale.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** A member of me, one who asked me and one I asked (accounts named tag-member/-asker/-asked). */
    private static String[] threeFriends(CloudServer server, String me, String tag) {
        // register returns the new account's uid. The three calls give one mutual member, one
        // incoming request from the asker and one outgoing request to the asked account, so the
        // pending list holds two rows of different kinds. Callers index the result as member,
        // asker, asked.
        String member = server.register(tag + "-member", "secret34");
        String asker = server.register(tag + "-asker", "secret34");
        String asked = server.register(tag + "-asked", "secret34");
        server.addFriends(me, member);
        server.applyFriend(asker, me);
        server.applyFriend(me, asked);
        return new String[]{member, asker, asked};
    }

    private static View menuItem(Activity care, int id) {
        // Reads the activity's private PopupWindow field named morePop by reflection and looks the
        // entry up in its content view. A renamed field therefore fails here at run time, not at
        // compile time.
        return ((PopupWindow) ReflectionHelpers.getField(care, "morePop")).getContentView().findViewById(id);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only children currently attached to the RecyclerView are searched, not every adapter
        // item, so a row that was never laid out is reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Throwing instead of returning null makes a missing row fail at the lookup, with the text
        // it wanted, rather than later with a NullPointerException.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void memberListOpensDetailThatRenamesAndDeletes() throws Exception {
        CloudServer server = Cloud.start();
        String me = Cloud.loginApp("keeper@example.org", "secret12").getUid();
        String[] f = threeFriends(server, me, "k");
        // The member's steps for today are 6543, and the detail screen must later show exactly
        // that figure.
        server.putDaily(f[0], TODAY, 6543, 200000, 4000, 98, 3600 * 7);
        Activity care = Screens.healthCare();
        // controllerOf hands back the member screen's ActivityController, so the screen can be
        // paused and resumed later to bring its lists up to date.
        ActivityController<? extends Activity> members = Screens.controllerOf(care, menuItem(care, R.id.health_care_pop_member_management));
        Screens.settle(1000);
        RecyclerView memberList = members.get().findViewById(R.id.member_management_member_recycler);
        RecyclerView pendingList = members.get().findViewById(R.id.member_management_pending_recycler);
        // One mutual friend gives one member row. The asker and the asked account both sit in the
        // pending list, told apart by whether an agree action is shown.
        assertEquals(1, memberList.getAdapter().getItemCount());
        assertTrue(Screens.texts(memberList).containsAll(java.util.Arrays.asList("k-member", "Account:" + f[0])));
        assertEquals(2, pendingList.getAdapter().getItemCount());
        assertTrue(Screens.texts(row(pendingList, "k-asker")).contains(care.getString(R.string.text_agree)));
        assertTrue(Screens.texts(row(pendingList, "k-asked")).contains(care.getString(R.string.text_waiting_for_acceptance)));
        assertFalse(Screens.texts(row(pendingList, "k-asked")).contains(care.getString(R.string.text_agree)));

        Activity detail = Screens.open(members.get(), row(memberList, "k-member"));
        Screens.settle(1000);
        assertEquals("6543", ((TextView) detail.findViewById(R.id.health_care_friend_step_tv)).getText().toString());
        // A three-letter remark is refused with the too-short toast. The rename dialog is still
        // the latest dialog, so it is dismissed before the valid rename.
        Screens.renameFriend(detail, "abc");
        assertEquals(detail.getString(R.string.text_nickname_too_short), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.renameFriend(detail, "Swim Pal");
        // The remark is checked on the server first, then on the detail screen, which must show it
        // without being reopened.
        assertEquals("Swim Pal", server.remarkOf(me, f[0]));
        assertEquals("Swim Pal", ((TextView) detail.findViewById(R.id.health_care_friend_name_tv)).getText().toString());
        // Pausing and resuming the member screen refreshes its list so it shows the remark. From
        // here on, the row is found by the remark, not by the account name.
        members.pause().resume();
        Screens.settle(1000);
        assertTrue(Screens.texts(memberList).contains("Swim Pal"));

        detail = Screens.open(members.get(), row(memberList, "Swim Pal"));
        Screens.settle(1000);
        ((PopupWindow) ReflectionHelpers.getField(detail, "morePop")).getContentView().findViewById(R.id.friend_detail_pop_member_delete).performClick();
        Screens.settle(1000);
        assertFalse(server.areFriends(me, f[0]));
        assertTrue(detail.isFinishing());
        members.pause().resume();
        Screens.settle(1000);
        // With the only member gone, the list is empty and the empty-state text appears instead.
        assertEquals(0, memberList.getAdapter().getItemCount());
        assertTrue(Screens.texts(members.get()).contains(care.getString(R.string.text_no_member)));
    }

    @Test
    public void agreesToOneRequestAndRefusesAnother() throws Exception {
        CloudServer server = Cloud.start();
        String me = Cloud.loginApp("answerer@example.org", "secret12").getUid();
        String[] f = threeFriends(server, me, "a");
        // A second incoming request lets one request be agreed to and another refused. The pending
        // list starts with three rows: a-asker, a-second and a-asked.
        String second = server.register("a-second", "secret34");
        server.applyFriend(second, me);
        Activity care = Screens.healthCare();
        Activity members = Screens.open(care, menuItem(care, R.id.health_care_pop_member_management));
        Screens.settle(1000);
        RecyclerView pendingList = members.findViewById(R.id.member_management_pending_recycler);

        row(pendingList, "a-asker").findViewById(R.id.item_member_management_agree_tv).performClick();
        Screens.settle(1000);
        // Agreeing must create the relation in both directions and move the asker into the member
        // list.
        assertTrue(server.areFriends(me, f[1]));
        assertTrue(server.areFriends(f[1], me));
        assertTrue(Screens.texts(members.findViewById(R.id.member_management_member_recycler)).contains("a-asker"));

        row(pendingList, "a-second").findViewById(R.id.item_member_management_refuse_tv).performClick();
        Screens.settle(1000);
        // Refusing removes the request on both sides, so the server holds no status in either
        // direction.
        assertNull(server.friendStatus(me, second));
        assertNull(server.friendStatus(second, me));
        // Of the three pending rows, only a-asked, the outgoing request, is left. The
        // empty-pending text must therefore not be shown.
        assertEquals(1, pendingList.getAdapter().getItemCount());
        assertFalse(Screens.texts(members).contains(members.getString(R.string.text_no_pending)));
    }

    @Test
    public void myHealthCareCodeScannedBySecondAccountAddsRequest() throws Exception {
        CloudServer server = Cloud.start();
        String carer = Cloud.loginApp("carer@example.org", "secret12").getUid();
        // The code screen shows the nickname taken from this stored user info, so it is written
        // before the screen opens.
        SpUtils.saveData("key_user_info", "{\"nickname\":\"Carer\"}");
        Activity care = Screens.healthCare();
        Activity code = Screens.open(care, menuItem(care, R.id.health_care_pop_qr_code));
        assertTrue(Screens.texts(code).containsAll(java.util.Arrays.asList("Carer", "ID:" + carer)));
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.health_care_qr_code_img)).getDrawable()).getBitmap();
        // Decoding the rendered QR bitmap must give back the carer's uid. That uid is then reused
        // as the scan result for the second account.
        String scanned = ImgparseHelper.INSTANCE.parseBitmap(qr).getText();
        assertEquals(carer, scanned);
        code.findViewById(R.id.health_care_qr_code_share_tv).performClick();
        // The started intent carries the actual ACTION_SEND intent in EXTRA_INTENT, and that inner
        // intent must attach a stream.
        Intent send = shadowOf(code).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        String scanner = Cloud.loginApp("scanner@example.org", "secret34").getUid();
        // Camera and storage permissions are granted before the scan entry is clicked, and the
        // scan entry then starts ScanCodeActivity.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        care = Screens.healthCare();
        Activity explanation = Screens.open(care, menuItem(care, R.id.health_care_pop_explanation));
        ((android.view.ViewGroup) explanation.findViewById(R.id.tb_title)).getChildAt(2).performClick();
        Intent scan = shadowOf(explanation).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is never run. Its result is supplied by hand, with the decoded uid under the
        // scanResult extra.
        shadowOf(explanation).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", scanned));
        Screens.settle(1000);
        assertEquals(explanation.getString(R.string.text_apply_success), ShadowToast.getTextOfLatestToast());
        // One request is seen as APPLIED from the scanner's side and as ASKED from the carer's
        // side.
        assertEquals(Integer.valueOf(CloudServer.APPLIED), server.friendStatus(scanner, carer));
        assertEquals(Integer.valueOf(CloudServer.ASKED), server.friendStatus(carer, scanner));
    }

    @Test
    public void invitesByScanAndByAccountId() throws Exception {
        CloudServer server = Cloud.start();
        String me = Cloud.loginApp("inviter@example.org", "secret12").getUid();
        String scanned = server.register("i-scanned", "secret34");
        String looked = server.register("i-looked-up", "secret34");
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity care = Screens.healthCare();
        RecyclerView friends = care.findViewById(R.id.health_care_friend_recycler);
        // The invite screen opens from the first child of the friend adapter's footer, which is
        // present even though this account has no friends.
        Activity invite = Screens.open(care, ((FriendRecyclerAdapter) friends.getAdapter()).getFooterLayout().getChildAt(0));

        invite.findViewById(R.id.invite_friend_scan_code_rl).performClick();
        Intent scan = shadowOf(invite).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", scanned));
        Screens.settle(1000);
        assertEquals(invite.getString(R.string.text_apply_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(CloudServer.APPLIED), server.friendStatus(me, scanned));
        // Scanning the same uid again must not add a second request; the screen toasts the literal
        // text Already applied.
        invite.findViewById(R.id.invite_friend_scan_code_rl).performClick();
        shadowOf(invite).receiveResult(shadowOf(invite).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("scanResult", scanned));
        Screens.settle(1000);
        assertEquals("Already applied", ShadowToast.getTextOfLatestToast());

        Activity follow = Screens.open(invite, invite.findViewById(R.id.invite_friend_account_follow_rl));
        // The follow screen shows the user's own id after the trimmed my-id label and a single
        // space.
        assertTrue(Screens.texts(follow).contains(follow.getString(R.string.text_my_id).trim() + " " + me));
        ((EditText) follow.findViewById(R.id.account_follow_edit)).setText(looked);
        follow.findViewById(R.id.account_follow_search_tv).performClick();
        Screens.settle(1000);
        RecyclerView found = follow.findViewById(R.id.account_follow_search_result_recycler);
        // Adding from the search result sends the request. The same row then shows the pending
        // label instead of an add action.
        row(found, "i-looked-up").findViewById(R.id.item_search_friend_add_tv).performClick();
        Screens.settle(1500);
        assertEquals(Integer.valueOf(CloudServer.APPLIED), server.friendStatus(me, looked));
        assertTrue(Screens.texts(row(found, "i-looked-up")).contains(follow.getString(R.string.text_request_pending)));
    }

    @Test
    public void hidingSleepAndLocationRemovesThemFromWhatTheFriendSees() throws Exception {
        CloudServer server = Cloud.start();
        // The watcher logs in first so that its account exists. The sharer logs in last, so the
        // position posted below belongs to the sharer.
        String friend = Cloud.loginApp("watcher@example.org", "secret34").getUid();
        String me = Cloud.loginApp("sharer@example.org", "secret12").getUid();
        server.addFriends(me, friend);
        // These steps and sleep are what the watcher should see. The sleep value 25200 shows as
        // 7H0M, since 25200 / 3600 = 7.
        server.putDaily(me, TODAY, 4321, 120000, 3000, 97, 25200);
        // The first argument is a time in seconds since the epoch. Park Road is the text the
        // friend's position line is later checked for.
        RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, 48.85, 2.35, "Park Road");
        Screens.settle(1000);
        assertEquals(java.util.Arrays.asList("4321", "7H0M", "true"), whatFriendSees("watcher@example.org"));

        // whatFriendSees leaves the watcher logged in, so the sharer must log in again before
        // changing access.
        Cloud.loginApp("sharer@example.org", "secret12");
        Activity care = Screens.healthCare();
        Activity members = Screens.open(care, menuItem(care, R.id.health_care_pop_member_management));
        Screens.settle(1000);
        Activity detail = Screens.open(members, row(members.findViewById(R.id.member_management_member_recycler), "watcher@example.org"));
        Screens.settle(1000);
        Activity access = Screens.open(detail, detail.findViewById(R.id.health_care_set_show_data_tv));
        CheckBox all = access.findViewById(R.id.friend_access_allow_all_cb);
        // Every kind of data starts out shared, so allow-all is checked. Clearing the sleep and
        // location boxes unticks it.
        assertTrue(all.isChecked());
        access.findViewById(R.id.friend_access_sleep_cb).performClick();
        Screens.settle(1000);
        access.findViewById(R.id.friend_access_share_location_cb).performClick();
        Screens.settle(1000);
        assertFalse(all.isChecked());
        // The detail screen's held friend bean reflects the change: location sharing is off, while
        // heart rate, which was not touched, stays on.
        FriendInfoBean held = ReflectionHelpers.getField(detail, "friendInfoBean");
        assertFalse(held.isShareLocation());
        assertTrue(held.isShareHr());

        // Steps are still visible, sleep falls back to the --H--M placeholder, and the position
        // text no longer names Park Road.
        assertEquals(java.util.Arrays.asList("4321", "--H--M", "false"), whatFriendSees("watcher@example.org"));
    }

    /** Steps, sleep and whether the position is shown, as the account sees its first friend on the health-care screen. */
    private static java.util.List<String> whatFriendSees(String account) throws Exception {
        Cloud.loginApp(account, "secret34");
        Activity care = Screens.healthCare();
        RecyclerView friends = care.findViewById(R.id.health_care_friend_recycler);
        // Measuring and laying out the list by hand creates the view holders. Without this,
        // findViewHolderForAdapterPosition would find none.
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 200);
        // Position 1 is taken as the first friend, so the adapter holds one item before the friend
        // rows.
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1500);
        // The third value is the string true or false for whether the position text contains Park
        // Road, so callers can compare plain strings.
        return java.util.Arrays.asList(((TextView) care.findViewById(R.id.health_care_friend_step_tv)).getText().toString(),
                ((TextView) care.findViewById(R.id.health_care_friend_sleep_value_tv)).getText().toString(),
                String.valueOf(((TextView) care.findViewById(R.id.health_care_friend_position_tv)).getText().toString().contains("Park Road")));
    }
}
