package com.brirolor.mtwearpro.function.home.fragment.dial.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;

import java.util.List;

/**
 * The preview groups' titles in the title popup; the selected one shows its tick.
 */
public class PreviewTitleSelectAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> titles;
    private int selectIndex;

    public PreviewTitleSelectAdapter(Context context, int selectIndex, List<String> titles) {
        this.context = context;
        this.selectIndex = selectIndex;
        this.titles = titles;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dial_preview_select_title, parent, false);
        ((TextView) convertView.findViewById(R.id.dial_preview_select_title_name_tv)).setText(titles.get(position));
        convertView.findViewById(R.id.dial_preview_select_title_img).setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
