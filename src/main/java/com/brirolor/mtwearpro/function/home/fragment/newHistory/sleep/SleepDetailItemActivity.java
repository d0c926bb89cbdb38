/*
 * Lists the sleep parts of one SleepItemBean, received in the "value" intent extra, in a
 * RecyclerView with vertical dividers under a white title bar. init styles the status bar and
 * title, creates and attaches the adapter, and only then has testData read the extra and pass its
 * part list to the adapter.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.SleepDetailItemAdapter;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.SleepItemBean;

public class SleepDetailItemActivity extends BaseActivity {


    private TitleBar tb_title;
    private RecyclerView recyclerView;
    private SleepDetailItemAdapter adapter;

    @Override
    protected void bindView() {
        tb_title = findViewById(R.id.tb_title);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_detail_item;
    }

    @Override
    protected void init() {
        //透明状态栏
        View decorView = getWindow().getDecorView();
        // On API 23 and above, content is drawn under the status bar and the status bar uses dark
        // icons.
        if (Build.VERSION.SDK_INT >= 23) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        tb_title.setTitle(R.string.history_data, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        adapter = new SleepDetailItemAdapter(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter exists, because testData hands the list straight to it.
        testData();
    }

    private void testData() {
        // The extra must be the SleepItemBean sent by SleepDetailActivity; if it is absent, the
        // call on the null bean throws.
        SleepItemBean sleepItemBean = (SleepItemBean) getIntent().getSerializableExtra("value");
        adapter.setList(sleepItemBean.getEntityList());
    }
}
