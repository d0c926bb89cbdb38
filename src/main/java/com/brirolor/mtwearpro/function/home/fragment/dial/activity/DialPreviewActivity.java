/*
 * Shows a full-size preview of watch dials passed in as a JSON list through the "value" extra,
 * with "index" choosing the dial group and "selectPosition" choosing the dial within it. bindView
 * looks up the views and wires the clicks; init uses those views, so it depends on bindView having
 * run first. init parses the list, sets up the horizontal thumbnail list and waits for the first
 * layout pass so that setShow can size the preview from idImg's width. A title popup, built on
 * first tap, switches the group and resets the dial to the first one.
 */
package com.brirolor.mtwearpro.function.home.fragment.dial.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.PreviewAdapter;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.PreviewTitleSelectAdapter;
import com.brirolor.mtwearpro.network.bean.DialPreviewBean;
import com.brirolor.mtwearpro.utils.JsonUtils;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

public class DialPreviewActivity extends BaseActivity {

    private TextView titleTv;
    private ImageView idImg;
    private QMUIRadiusImageView2 previewImg;
    private RecyclerView previewRecycler;
    private QMUIPopup qmuiPopup;
    private PreviewTitleSelectAdapter titleSelectAdapter;
    private PreviewAdapter previewAdapter;
    private AdapterView.OnItemClickListener titleItemClickListener;
    private List<DialPreviewBean> previewBeanList;
    private List<String> titleList;
    private int index,selectPosition;
    private View mDialPreviewSelectLl;
    private View mDialPreviewBackImg;
    private boolean isLoadView = false;

    @Override
    protected void init() {
        String value = getIntent().getStringExtra("value");
        previewBeanList = JsonUtils.fromJson(value,new TypeToken<List<DialPreviewBean>>(){}.getType());
        // If the parsed list is null or empty the activity closes at once, before the title
        // adapter and its click listener exist.
        if (previewBeanList==null||previewBeanList.size()==0){
            finish();
            return;
        }
        // Both extras default to 0 and are used unchecked as list positions in setShow, so they
        // must lie within the group list and within that group's dial list.
        index = getIntent().getIntExtra("index",0);
        selectPosition = getIntent().getIntExtra("selectPosition",0);
        previewAdapter = new PreviewAdapter(R.layout.item_dial_mall_preview);
        // Tapping a thumbnail only loads that dial's thumb into the large preview; index and
        // selectPosition keep their values.
        previewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Glide.with(this).load(((DialPreviewBean.DialBean)adapter.getData().get(position)).getThumb()).into(previewImg);
        });
        previewRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        previewRecycler.setAdapter(previewAdapter);
        // Global layout fires many times, and idImg has no width before layout. The flag limits
        // the first setShow to the first pass.
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView){
                return;
            }
            isLoadView = true;

            setShow();
        });
        titleList = new ArrayList<>();
        for (DialPreviewBean previewBean : previewBeanList) {
            // Titles follow the phone language: getName when the system language contains "zh",
            // getNameEn otherwise; setShow uses the same rule for the heading.
            titleList.add(PhoneDeviceUtil.getSystemLanguage().contains("zh")?previewBean.getName():previewBean.getNameEn());
        }
        // The title adapter starts with the group from the extras highlighted.
        titleSelectAdapter = new PreviewTitleSelectAdapter(this,index,titleList);
        titleItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                titleSelectAdapter.setSelectIndex(position);
                index = position;
                // A new group always opens at its first dial, because the old dial position may be
                // out of range for the new group's list.
                selectPosition = 0;
                setShow();
                if (qmuiPopup!=null){
                    qmuiPopup.dismiss();
                }
            }
        };
    }

    private void setShow() {
        DialPreviewBean dialPreviewBean = previewBeanList.get(index);
        // Scales the preview to the dial's aspect ratio: if idImg is 390 px wide and rName is
        // "240x280", width is 390 / 1.3 = 300 and height is 280 * 300 / 240 = 350. The
        // multiplication comes before the integer division to keep precision. An rName with no X,
        // or with non-numeric parts, throws.
        int width = (int) (idImg.getWidth() / 1.3f);
        // rName holds the dial resolution as "<width>X<height>"
        String rName = dialPreviewBean.getrName().toUpperCase();
        String[] split = rName.split("X");
        int height = Integer.parseInt(split[1])*width/Integer.parseInt(split[0]);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(layoutParams);
        titleTv.setText(PhoneDeviceUtil.getSystemLanguage().contains("zh")?dialPreviewBean.getName():dialPreviewBean.getNameEn());
        // rid values 1, 5 and 8 get the _5 frame and a circular preview; any other rid gets the
        // plain frame and a 10 dp corner radius.
        if (dialPreviewBean.getRid()==1||dialPreviewBean.getRid()==5||dialPreviewBean.getRid()==8){
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            previewImg.setCircle(true);
        }else{
            idImg.setImageResource(R.mipmap.watch_id_no_border);
            previewImg.setCircle(false);
            previewImg.setCornerRadius(QMUIDisplayHelper.dp2px(this,10));
        }
        previewImg.postInvalidate();

        // With no dials, the preview and the thumbnail list are cleared and nothing is loaded, so
        // selectPosition is not read.
        if (dialPreviewBean.getDialList()==null||dialPreviewBean.getDialList().size()==0){
            previewImg.setImageResource(0);
            previewAdapter.getData().clear();
            previewAdapter.notifyDataSetChanged();
            return;
        }
        // Loads the thumb at selectPosition, then replaces the adapter's list contents in place
        // and refreshes the list.
        Glide.with(this).load(previewBeanList.get(index).getDialList().get(selectPosition).getThumb()).into(previewImg);
        previewAdapter.getData().clear();
        previewAdapter.getData().addAll(dialPreviewBean.getDialList());
        previewAdapter.notifyDataSetChanged();
    }

    private void onClick(View view){
        if (view.getId()==R.id.dial_preview_select_ll){
            // Built once on the first tap and reused afterwards; it shows titleSelectAdapter's
            // titles and passes taps to titleItemClickListener, both of which init creates.
            if (qmuiPopup == null) {
                qmuiPopup = QMUIPopups.listPopup(this,
                        QMUIDisplayHelper.dp2px(this, 160),
                        QMUIDisplayHelper.dp2px(this, 300),
                        titleSelectAdapter,
                        titleItemClickListener)
                        .dimAmount(0.6f)
                        .arrow(false)
                        .animStyle(3)
                        .preferredDirection(0)
                        .shadow(true)
                        .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 15))
                        .offsetX(QMUIDisplayHelper.dp2px(this, 80))
                        .onDismiss(() -> {
                        });
            }
            // Shown anchored to the title view, 160 by 300 dp, shifted 80 dp sideways, with an
            // extra 15 dp vertical offset when it is placed below.
            qmuiPopup.show(titleTv);
        }else if(view.getId()==R.id.dial_preview_back_img){
            finish();
        }
    }

    @Override
    protected void bindView() {
        titleTv = findViewById(R.id.dial_preview_title_tv);
        idImg = findViewById(R.id.dial_preview_id_img);
        previewImg = findViewById(R.id.dial_preview_img);
        previewRecycler = findViewById(R.id.dial_preview_recycler);
        mDialPreviewSelectLl = findViewById(R.id.dial_preview_select_ll);
        mDialPreviewBackImg = findViewById(R.id.dial_preview_back_img);
        // Only these two views are routed to onClick, which tells them apart by id.
        mDialPreviewSelectLl.setOnClickListener(v -> onClick(v));
        mDialPreviewBackImg.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_preview;
    }
}
