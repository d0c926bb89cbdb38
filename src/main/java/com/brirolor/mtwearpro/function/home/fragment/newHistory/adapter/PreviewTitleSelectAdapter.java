/*
 * Feeds the popup's list of type titles as plain TextViews built in code, reusing recycled rows.
 * setSelectIndex and setDataList each redraw the list. In getView, the row at selectIndex is drawn
 * bold in the checked colour and every other row is drawn normal in the light title colour.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;

import java.util.List;

/** The history types of the title popup; the chosen one is shown bold in the title colour. */
public class PreviewTitleSelectAdapter extends BaseAdapter {
    private final Context context;
    private final int type;
    private List<String> dataList;
    /**
     * -1 matches no position, so no row is marked until setSelectIndex is called.
     */
    private int selectIndex = -1;

    public PreviewTitleSelectAdapter(Context context, int type, List<String> dataList) {
        this.context = context;
        this.type = type;
        this.dataList = dataList;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new one is made.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 12 dp to pixels. At a density of 2.0 this gives 24 px, and the cast drops any
        // fraction.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(dataList.get(position));
        // Both the typeface and the colour are set for every row, because a recycled view would
        // otherwise keep the selected style of its last position.
        textView.setTypeface(null, position == selectIndex ? Typeface.BOLD : Typeface.NORMAL);
        textView.setTextColor(ContextCompat.getColor(context, position == selectIndex ? R.color.sport_title_checked : R.color.title_textColor_light));
        return textView;
    }
}
