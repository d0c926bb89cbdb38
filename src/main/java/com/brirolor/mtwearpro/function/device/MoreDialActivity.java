/*
 * Pages through the owner dial list with one request method driven by page. init and
 * pull-to-refresh set page to 1 and reload; the adapter's load-more listener raises page and
 * fetches the next one. The success handler in getOwnerList replaces or appends data by page and
 * tells the load-more module whether more exists. The error handler steps page back, so the next
 * attempt repeats the failed page.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.adapter.MyDialRecyclerAdapter;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.MyDialFragment;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.view.LoadMoreView;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;

/**
 * All of the user's own dials (opened from the "more" footer of MyDialFragment): a grid loaded in
 * pages of 8 from api/dial/owner as MyDialFragment asks, pulled down to reload; a dial opens
 * OwnerDialDetailActivity. A page shorter than 8 is the last.
 */
public class MoreDialActivity extends BaseActivity {
    LinearLayout titleLl;
    SwipeRefreshLayout swipeRefreshLayout;
    TitleBar titleBar;
    RecyclerView recyclerView;
    private TextView emptyTv;
    private MyDialRecyclerAdapter adapter;
    /**
     * One-based page of the latest request; getOwnerList reads it both for the query and to choose
     * between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_more_dial;
    }

    @Override
    protected void bindView() {
        new MoreDialActivity_ViewBinding(this);
        emptyTv = findViewById(R.id.more_dial_empty_tv);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.my_dial_more_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        adapter = new MyDialRecyclerAdapter(R.layout.item_dial_mall_preview, new ArrayList<>());
        // The dial id goes to the detail screen as a string.
        adapter.setOnClickListener((view, dial) -> showActivity(OwnerDialDetailActivity.class, String.valueOf(dial.getId())));
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getOwnerList();
        });
        // Three dials per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getOwnerList();
        });
        // Shows the spinner for the first load; both response handlers turn it off.
        swipeRefreshLayout.setRefreshing(true);
        getOwnerList();
    }

    private void getOwnerList() {
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(MyDialFragment.ownerListQuery(page)), bean -> {
            swipeRefreshLayout.setRefreshing(false);
            if (bean.getData() != null) {
                if (page == 1) {
                    // Page 1 replaces the grid, so a refresh drops the earlier pages.
                    adapter.updateData(bean.getData());
                } else {
                    adapter.addData(bean.getData());
                }
            }
            // Fewer than 8 items, or none, stops further loading: 5 items on page 3 ends the list,
            // while 8 items lets a page 4 request follow.
            if (bean.getData() == null || bean.getData().size() < 8) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty text follows the adapter's whole data, not just this page.
            emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> {
            swipeRefreshLayout.setRefreshing(false);
            // A failed page 3 sets page back to 2, so the next load-more asks for 3 again; a
            // failure on page 1 leaves it at 1.
            if (page > 1) page--;
            adapter.getLoadMoreModule().loadMoreFail();
            ToastTool.showNormalShort(this, R.string.load_more_fail);
        });
    }
}
