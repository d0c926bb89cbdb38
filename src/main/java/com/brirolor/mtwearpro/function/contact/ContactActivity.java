/*
 * The full list lives in contacts and the search result in shown. Every change (add, delete or a
 * new query) ends in refresh, which rebuilds shown and toggles the empty and cancel views. Each
 * add or delete writes contacts back to SP first. Sync queues the start command and every contact
 * command at once, then counts ACK events from EventBus to move the progress dialog until every
 * command is acknowledged. EventBus is registered in init and unregistered in onDestroy.
 */
package com.brirolor.mtwearpro.function.contact;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Watch contacts screen: the contacts kept for the watch (SP "key_select_contact"), searched by
 * name or number, added from the phone book (SelectContactActivity) or by hand, deleted after a
 * confirm dialog, and synced with progress: 45/0 [count] then one 45/1 per contact (the project's
 * own command), each ACK one step. The watch holds 200 contacts if it says so (isSupport200Contact),
 * else 100.
 */
public class ContactActivity extends BaseActivity {
    /**
     * Request code for SelectContactActivity, checked again in onActivityResult.
     */
    private static final int REQUEST_SELECT = 1;
    private ListView listView;
    private TextView noDataTv;
    private TextView cancelTv;
    private SearchView searchView;
    /**
     * All kept contacts in saved order; sync sends only the first limit() of them.
     */
    private final List<ContactBean> contacts = new ArrayList<>();
    /**
     * The contacts that match the search; list positions index into this list, not into contacts.
     */
    private final List<ContactBean> shown = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();
    private AlertDialog progressDialog;
    private TextView progressNumTv;
    private QMUIProgressBar progressBar;
    /**
     * Commands expected to be acknowledged: one start command plus one per contact sent.
     */
    private int syncTotal;
    /**
     * ACKs counted so far in the current sync, reset to 0 each time sync starts.
     */
    private int syncDone;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        listView = findViewById(R.id.contact_list);
        noDataTv = findViewById(R.id.contact_no_data_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        searchView = findViewById(R.id.contact_search_view);
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.text_contact);
        EventBus.getDefault().register(this);
        List<ContactBean> saved = SpUtils.getShareData("key_select_contact", new TypeToken<List<ContactBean>>() {
        }.getType());
        // If nothing has been saved yet (null), the list stays empty.
        if (saved != null) contacts.addAll(saved);
        listView.setAdapter(adapter);
        // Tapping a row asks whether to delete that contact; the position is looked up in shown,
        // so the right contact is chosen while filtered.
        listView.setOnItemClickListener((parent, view, position, id) -> confirmDelete(shown.get(position)));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, while returning false on submit leaves the default
                // handling in place.
                refresh();
                return true;
            }
        });
        // Clearing the query fires onQueryTextChange, which refreshes back to the full list.
        cancelTv.setOnClickListener(v -> searchView.setQuery("", true));
        findViewById(R.id.contact_add_ll).setOnClickListener(v -> chooseAdd());
        findViewById(R.id.contact_sync_iv).setOnClickListener(v -> sync());
        refresh();
    }

    private int limit() {
        // Read on each call, so the limit follows whatever device features are known at that
        // moment.
        return AppConfig.getInstance().getDeviceFun().isSupport200Contact() ? 200 : 100;
    }

    private void refresh() {
        String query = searchView.getQuery().toString().trim().toLowerCase();
        shown.clear();
        for (ContactBean c : contacts) {
            // The name match ignores case; the number match is a plain substring, so query "12"
            // matches number "5512", and an empty query matches every contact.
            if (c.getName().toLowerCase().contains(query) || c.getNumber().contains(query)) shown.add(c);
        }
        adapter.notifyDataSetChanged();
        noDataTv.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        cancelTv.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Adds those not kept yet (by number), up to the watch's limit, and saves. */
    private void add(List<ContactBean> list) {
        for (ContactBean c : list) {
            boolean kept = false;
            // Duplicates are found by exact number string only, so the same number written with
            // different spacing counts as new.
            for (ContactBean k : contacts) kept |= k.getNumber().equals(c.getNumber());
            if (kept) continue;
            // At the limit, the remaining picks are dropped with a single toast and those already
            // added stay: with 98 kept, a limit of 100 and 5 picks, 2 are added and 3 dropped.
            if (contacts.size() >= limit()) {
                ToastTool.showNormalShort(this, getString(R.string.contact_max, limit()));
                break;
            }
            contacts.add(c);
        }
        // Saves and refreshes even when nothing was added.
        SpUtils.saveJsonData("key_select_contact", contacts);
        refresh();
    }

    private void chooseAdd() {
        View view = getLayoutInflater().inflate(R.layout.dialog_contact_select, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The shared dialog's delete option is hidden, leaving only the address-book and by-hand
        // choices.
        view.findViewById(R.id.contact_delete_ll).setVisibility(View.GONE);
        view.findViewById(R.id.address_book_ll).setOnClickListener(v -> {
            dialog.dismiss();
            // The picked contacts come back in onActivityResult under REQUEST_SELECT.
            startActivityForResult(new Intent(this, SelectContactActivity.class), REQUEST_SELECT);
        });
        view.findViewById(R.id.add_contact_ll).setOnClickListener(v -> {
            dialog.dismiss();
            addByHand();
        });
        dialog.show();
    }

    private void addByHand() {
        View view = getLayoutInflater().inflate(R.layout.dialog_contact_add, null);
        EditText nameEt = view.findViewById(R.id.contact_add_name_et);
        EditText numberEt = view.findViewById(R.id.contact_add_number_et);
        new AlertDialog.Builder(this).setTitle(R.string.contact_add_by_hand).setView(view)
                .setNegativeButton(R.string.cancenl, null)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    String number = numberEt.getText().toString().trim();
                    // With an empty number only a toast is shown; the dialog still closes and
                    // nothing is added.
                    if (TextUtils.isEmpty(number)) {
                        ToastTool.showNormalShort(this, R.string.contact_number_hint);
                        return;
                    }
                    String name = nameEt.getText().toString().trim();
                    List<ContactBean> one = new ArrayList<>();
                    // The name falls back to the number, so every contact has a label.
                    one.add(new ContactBean(name.isEmpty() ? number : name, number));
                    // Goes through add, so the duplicate check and the limit still apply.
                    add(one);
                }).show();
    }

    private void confirmDelete(ContactBean contact) {
        View view = getLayoutInflater().inflate(R.layout.dialog_contact_delete, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.dialog_content_tv)).setText(getString(R.string.contact_delete_msg, contact.getName()));
        view.findViewById(R.id.dialog_bottom_cancel_btn).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.dialog_bottom_confirm_btn).setOnClickListener(v -> {
            // Removed from the full list first; refresh then drops it from shown as well.
            contacts.remove(contact);
            SpUtils.saveJsonData("key_select_contact", contacts);
            refresh();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void sync() {
        // Does nothing unless BleUtils reports the watch as idle.
        if (!BleUtils.isDeviceIdle(true)) return;
        // Contacts past the limit stay on the phone but are not sent.
        List<ContactBean> list = contacts.subList(0, Math.min(contacts.size(), limit()));
        View view = getLayoutInflater().inflate(R.layout.dialog_select_contact_progress, null);
        progressNumTv = view.findViewById(R.id.select_contact_num_tv);
        progressBar = view.findViewById(R.id.select_contact_progress);
        // The maximum counts the start command too, so 3 contacts give 4 steps.
        progressBar.setMaxValue(list.size() + 1);
        progressBar.setBarColor(ContextCompat.getColor(this, R.color.color_gray_14), ContextCompat.getColor(this, R.color.color_blue_5));
        progressDialog = new AlertDialog.Builder(this).setTitle(R.string.contact_sync).setView(view).create();
        syncTotal = list.size() + 1;
        syncDone = 0;
        showProgress();
        progressDialog.show();
        // The start command carries the count and each contact then goes with its index 0..n-1;
        // all of them are queued here, and the ACKs arrive later through onSyncAck.
        NotifyWriteUtils.getInstance().write(CommandUtils.startContactSync(list.size()));
        for (int i = 0; i < list.size(); i++) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendContact(i, list.get(i).getName(), list.get(i).getNumber()));
        }
    }

    private void showProgress() {
        // The shown count leaves out the start command's ACK: with 3 contacts the first ACK reads
        // 0/3 and the fourth 3/3, and max(0, …) keeps it at 0 before any ACK.
        progressNumTv.setText(getString(R.string.contact_sync_progress, Math.max(0, syncDone - 1), syncTotal - 1));
        progressBar.setProgress(syncDone, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncAck(String event) {
        // ACKs count only while the progress dialog is showing, so a late or stray ACK is ignored.
        if (!"event_contact_sync_ack".equals(event) || progressDialog == null || !progressDialog.isShowing()) return;
        syncDone++;
        showProgress();
        // Done once the ACKs equal the start command plus the contacts; with no contacts, one ACK
        // finishes the sync.
        if (syncDone == syncTotal) {
            progressDialog.dismiss();
            ToastTool.showNormalShort(this, R.string.contact_synchronize_success);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT && resultCode == RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            List<ContactBean> picked = (List<ContactBean>) data.getSerializableExtra("value");
            if (picked != null) add(picked);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Backed by shown rather than contacts, so adapter positions match the search result.
     */
    private class ContactAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given, and the platform's two-line layout shows
            // the name above the number.
            View row = convertView != null ? convertView : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(shown.get(position).getName());
            ((TextView) row.findViewById(android.R.id.text2)).setText(shown.get(position).getNumber());
            return row;
        }
    }
}
