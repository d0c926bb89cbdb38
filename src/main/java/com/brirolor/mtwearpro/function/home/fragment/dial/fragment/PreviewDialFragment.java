package com.brirolor.mtwearpro.function.home.fragment.dial.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.activity.DialPreviewActivity;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.PreviewAdapter;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.DialPreviewBean;
import com.brirolor.mtwearpro.utils.JsonUtils;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.List;
import java.util.Map;

/**
 * Dial preview page for users without a connected watch: the dial groups of each watch model;
 * tapping a dial opens DialPreviewActivity on that group and dial.
 */
public class PreviewDialFragment extends BaseFragment {
    private QMUIEmptyView emptyView;
    private RecyclerView recyclerView;
    private List<DialPreviewBean> previewList;
    private BaseQuickAdapter<DialPreviewBean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_dial_category;
    }

    @Override
    protected void bindView() {
        emptyView = mView.findViewById(R.id.dial_category_empty_view);
        recyclerView = mView.findViewById(R.id.dial_category_recycler);
    }

    @Override
    protected void init() {
        adapter = new BaseQuickAdapter<DialPreviewBean, BaseViewHolder>(R.layout.item_dial_category) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DialPreviewBean item) {
                holder.setText(R.id.item_dial_category_name_tv, PhoneDeviceUtil.getSystemLanguage().contains("zh") ? item.getName() : item.getNameEn());
                int index = holder.getBindingAdapterPosition();
                holder.getView(R.id.item_dial_category_more_tv).setOnClickListener(v -> openPreview(index, 0));
                RecyclerView dials = holder.getView(R.id.item_dial_category_img_recycler);
                dials.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                PreviewAdapter previewAdapter = new PreviewAdapter(R.layout.item_dial_mall_preview);
                previewAdapter.setList(item.getDialList());
                previewAdapter.setOnItemClickListener((a, view, position) -> openPreview(index, position));
                dials.setAdapter(previewAdapter);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        emptyView.show(true);
        getPreviewData();
    }

    private void openPreview(int index, int selectPosition) {
        Intent intent = new Intent(mActivity, DialPreviewActivity.class);
        intent.putExtra("value", JsonUtils.toJson(previewList));
        intent.putExtra("index", index);
        intent.putExtra("selectPosition", selectPosition);
        startActivity(intent);
    }

    private void getPreviewData() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getPreviewDial(map), list -> {
            if (isRemoving() || isDetached()) return;
            emptyView.hide();
            previewList = list;
            adapter.setList(list);
        }, throwable -> {
            if (isRemoving() || isDetached() || getContext() == null) return;
            emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                emptyView.show(true);
                getPreviewData();
            });
        });
    }
}
