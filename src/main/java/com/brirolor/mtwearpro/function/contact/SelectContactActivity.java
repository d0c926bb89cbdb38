/*
 * Lets the user pick phone-book contacts and returns them to the caller. init reads every phone
 * row into one Entry per contact id and keeps them in all. filter fills shown with the entries
 * that match the search, and EntryAdapter draws shown. Check boxes and number spinners write
 * straight into the Entry objects, so picks survive a change of search. Confirm walks all, not
 * shown, so contacts that the current search hides are still returned.
 */
package com.brirolor.mtwearpro.function.contact;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks contacts from the phone book for ContactActivity (the select-contact
 * layouts): a check box per contact, a number list where a contact has several numbers, search by
 * name or number. Confirm returns the picked ones as ArrayList&lt;ContactBean&gt; in "value".
 */
public class SelectContactActivity extends BaseActivity {
    private TitleBar titleBar;
    private ListView listView;
    private SearchView searchView;
    /**
     * Every contact, in display-name order; filled once in init and never filtered.
     */
    private final List<Entry> all = new ArrayList<>();
    /**
     * The subset of all matching the current search; list positions index this list, not all.
     */
    private final List<Entry> shown = new ArrayList<>();
    private final EntryAdapter adapter = new EntryAdapter();

    /** One phone-book contact, its numbers and which one is picked. */
    private static class Entry {
        /**
         * Entries are created only when a row is read, so numbers always holds at least one
         * number.
         */
        String name;
        final List<String> numbers = new ArrayList<>();
        /**
         * Index into numbers of the number to return; stays 0 unless the spinner changes it.
         */
        int chosen;
        boolean checked;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        listView = findViewById(R.id.select_contact_list);
        searchView = findViewById(R.id.select_contact_search_view);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.contact_phone_book, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setRightBtnText(R.string.text_confirm, ContextCompat.getColor(this, R.color.color_green_6));
        titleBar.setRightCallback(v -> {
            ArrayList<ContactBean> picked = new ArrayList<>();
            for (Entry e : all) {
                if (e.checked) picked.add(new ContactBean(e.name, e.numbers.get(e.chosen)));
            }
            setResult(RESULT_OK, new Intent().putExtra("value", picked));
            finish();
        });
        // Rows arrive sorted by display name, and insertion order keeps that order; a contact with
        // several phone rows shares one Entry, e.g. rows (7, Ann, "123 45") and (7, Ann, "678")
        // give one Entry with numbers ["12345", "678"].
        Map<String, Entry> byId = new LinkedHashMap<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                Entry e = byId.get(cursor.getString(0));
                if (e == null) {
                    e = new Entry();
                    e.name = cursor.getString(1);
                    byId.put(cursor.getString(0), e);
                }
                e.numbers.add(cursor.getString(2).replace(" ", ""));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        all.addAll(byId.values());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Position comes from the adapter, which reads shown, so it must be looked up there
            // and not in all.
            shown.get(position).checked = !shown.get(position).checked;
            adapter.notifyDataSetChanged();
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already runs on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });
        // An empty query matches every name, so this shows the whole list at start.
        filter("");
    }

    private void filter(String text) {
        // Names are lowercased to match case-insensitively; numbers are compared as stored with
        // spaces removed, so "12345" finds "123 45" but a query with an inner space such as "123
        // 45" finds no number.
        String query = text.trim().toLowerCase();
        shown.clear();
        for (Entry e : all) {
            boolean match = e.name.toLowerCase().contains(query);
            for (String n : e.numbers) match |= n.contains(query);
            if (match) shown.add(e);
        }
        adapter.notifyDataSetChanged();
    }

    private class EntryAdapter extends BaseAdapter {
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
            // Rows are recycled, so every view below is reset for this entry, including listeners
            // that would otherwise still point at an earlier entry.
            View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_select_contact, parent, false);
            Entry e = shown.get(position);
            CheckBox cb = row.findViewById(R.id.item_select_contact_cb);
            cb.setChecked(e.checked);
            // Reading isChecked after the click keeps the box and the Entry in step without
            // redrawing the list.
            cb.setOnClickListener(v -> e.checked = cb.isChecked());
            ((TextView) row.findViewById(R.id.item_select_contact_name_tv)).setText(e.name);
            TextView numTv = row.findViewById(R.id.item_select_contact_num_tv);
            Spinner numSp = row.findViewById(R.id.item_select_contact_num_sp);
            boolean several = e.numbers.size() > 1;
            // One number shows as plain text; several show as a spinner whose selection becomes
            // chosen.
            numTv.setVisibility(several ? View.GONE : View.VISIBLE);
            numSp.setVisibility(several ? View.VISIBLE : View.GONE);
            numTv.setText(e.numbers.get(0));
            // Cleared before the new adapter and selection are set, so rebinding a recycled row
            // cannot write a selection into the previous row's entry.
            numSp.setOnItemSelectedListener(null);
            numSp.setAdapter(new ArrayAdapter<>(SelectContactActivity.this, R.layout.select_contact_spinner_item, e.numbers));
            numSp.setSelection(e.chosen);
            numSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    e.chosen = pos;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            return row;
        }
    }
}
