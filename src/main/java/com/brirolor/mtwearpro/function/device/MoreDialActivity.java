package com.brirolor.mtwearpro.function.device;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * All of the user's own dials (opened from the "more" footer of MyDialFragment).
 */
public class MoreDialActivity extends BaseActivity {
    LinearLayout titleLl;
    SwipeRefreshLayout swipeRefreshLayout;
    TitleBar titleBar;
    RecyclerView recyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_more_dial;
    }

    @Override
    protected void bindView() {
        new MoreDialActivity_ViewBinding(this);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.my_dial_more_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
    }
}
