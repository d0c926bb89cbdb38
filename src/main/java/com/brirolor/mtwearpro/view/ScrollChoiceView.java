/*
 * A horizontal date picker. It draws day columns into an offscreen bitmap, and onDraw only copies
 * that bitmap to the screen. onMeasure creates the bitmap and sets the column width to one
 * eleventh of the view. setDataType then fills the list with a run of daily entries and paints the
 * first frame. Dragging shifts the columns by a translation that snaps to whole column widths on
 * release. draw() repaints the entries near the current shift and highlights the selected one. All
 * painting goes through the shared bitmap canvas, so setDataType does nothing until a measure pass
 * has created it.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.mtwearpro.ColumnData;
import com.ys.module.R;
import com.ys.module.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScrollChoiceView extends View {

    public ScrollChoiceView(Context context) {
        super(context);
        _init_();
    }

    public ScrollChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _init_();
    }

    public ScrollChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        _init_();
    }

    //初始化
    private void _init_() {
        if (datePaint == null) {
            datePaint = new Paint();
            datePaint.setTextAlign(Paint.Align.CENTER);
            // getDimension returns the resource already converted to pixels for the current
            // density.
            datePaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size20));
            datePaint.setAntiAlias(true);//抗锯齿
        }
    }

    private Bitmap bitmap = null;
    private Canvas canvas = null;//画板
    private int totalW;
    private int totalH;
    private Paint datePaint;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalW = getMeasuredWidth();
        totalH = getMeasuredHeight();
        // The bitmap and canvas are rebuilt when the measured size changes, so anything drawn
        // earlier is then lost. Bitmap.createBitmap throws if the measured width or height is 0.
        if (bitmap == null || bitmap.getWidth() != totalW || bitmap.getHeight() != totalH) {
            bitmap = Bitmap.createBitmap(totalW, totalH, Bitmap.Config.ARGB_8888);//位图
            canvas = new Canvas(bitmap);//画板
            // Every drag, snap and column rectangle is measured in this unit; for example, a view
            // 440 px wide gives 40 px columns.
            rectWidth = totalW / (visibleItemCount * 1f);
            loadData();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        //将bitmap通过canvas画出来
        canvas.drawBitmap(bitmap, new Matrix(), null);

    }


    //默认显示的数量
    private int visibleItemCount = 11;
    /**
     * Index 0 holds the newest date and later indexes hold earlier days; entry k has its left edge
     * (5 - k) column widths from the left before any shift.
     */
    private List<FlagData> flagDataList = new ArrayList<>();//标记数据集合

    /**
     * With eleven columns this is 5, and column 5 spans 5 to 6 widths, so its center lies exactly
     * at totalW / 2.
     */
    private int centerIndex = 0;

    /**
     * This clears flagDataList, so a measure pass that changes the size after setDataType drops
     * all columns until setDataType runs again.
     */
    private void loadData() {
        flagDataList.clear();
        centerIndex = visibleItemCount / 2;
        selectIndex = 0;

    }

    //通过移动距离作为切换依据
    void draw() {
        clearCanvas();
        //柱子画笔
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setTextAlign(Paint.Align.CENTER);
        rectPaint.setColor(Color.WHITE);
        // This is the number of whole columns scrolled, truncated, so a shift of 2.5 columns gives
        // 2.
        int offsetLeft = (int) (tranlateX / (1f * rectWidth));
        canvas.save();
        // Shifting the canvas moves every stored rectangle right, so entry n sits under the center
        // line when tranlateX equals n column widths.
        canvas.translate(tranlateX, 0);

        int topIndex = centerIndex + offsetLeft;

        // Drawing starts at index 0 until the computed index reaches 11, and after that ten
        // entries earlier; with offsetLeft 8 it computes 13, so entries 3 to 14 are drawn.
        if (topIndex < 11) {
            topIndex = 0;
        } else {
            topIndex = topIndex - 10;
        }

        int maxItemCount = topIndex + 11;
        // After a snap, the selected index is the entry lying under the center line.
        selectIndex = offsetLeft;
        for (int i = topIndex; i <= maxItemCount && i < flagDataList.size(); i++) {

            FlagData flagData = flagDataList.get(i);
            RectF rectF = new RectF(flagData.rectF);

            // The bar fills the lower half of the column, stops text_size30 above the bottom, and
            // is inset 3 px per side so neighbours keep a gap.
            rectF.top = rectF.centerY();
            rectF.left = rectF.left + 3;
            rectF.right = rectF.right - 3;
            rectF.bottom = rectF.bottom - getResources().getDimension(R.dimen.text_size30);
            canvas.drawRect(rectF, rectPaint);
            String date = flagData.date;
            // This expects the "yyyy-MM-dd" form written by setDataType: dropping five characters
            // leaves "MM-dd", which is shown as "MM/dd".
            date = date.substring(5);
            date = date.replace("-", "/");
            if (selectIndex == i) {
                datePaint.setColor(Color.WHITE);
            } else {
                datePaint.setColor(Color.BLACK);
            }
            canvas.drawText(date, rectF.centerX(), rectF.bottom + getResources().getDimension(R.dimen.text_size20), datePaint);
        }
        // Undoing the translate keeps the center line fixed while the columns move.
        this.canvas.restore();

        drawCenterLine();

        LogUtils.e("debug==选中的index===>"+selectIndex);
        // The bitmap has changed, so onDraw must run again to show it.
        invalidate();

    }


    private int selectIndex = 0;


    private float rectWidth;
    /**
     * This is the current horizontal shift in pixels; move events change it live and release snaps
     * it to a multiple of rectWidth.
     */
    private float tranlateX = 0;
    private float moveDistance;

    private float downX = 0;
    private float moveX = 0;
    /**
     * This is the snapped shift left by the previous gesture, and each new drag is added to it.
     */
    private float lastX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Setting moveX here makes a tap without movement count as a zero drag on release,
                // which leaves the shift where it was.
                moveX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveDistance = moveX - downX;
                // The distance is measured from the finger-down point, so the shift is lastX plus
                // the whole drag rather than a sum of per-event deltas.
                if (moveDistance >= 0) {
                    //右滑：页面左移动
                    tranlateX = lastX + moveDistance;
                    draw();
                } else {
                    //左滑：页面数据右移动
                    float left = lastX + moveDistance;
                    // A left drag that would push the shift below 0 is ignored, and the last
                    // accepted shift stays.
                    if (left >= 0) {
                        tranlateX = left;
                        draw();
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Snapping example with rectWidth 40 and lastX 80: a right drag of 25 gives a
                // shift of 105 and a count of 2. Since 25 >= 20 the count rises to 3, so the shift
                // becomes 120; a drag of 10 would stay at 80.
                int scrollCount = (int) (tranlateX / (1.0f * rectWidth));
                moveDistance = moveX - downX;
                if (moveDistance >= 0) {

                    if (moveDistance >= (rectWidth / 2)) {
                        scrollCount = scrollCount + 1;
                        LogUtils.e("debug==超过了一半了===>" + rectWidth);
                    }
                    tranlateX = scrollCount * rectWidth;
                } else {

                    // A long left drag keeps the truncated count, while a short one returns to the
                    // previous column; lastX 80 with a drag of -10 gives round(2.0) = 2, so the
                    // shift is 80.
                    if (Math.abs(moveDistance) >= (rectWidth / 2)) {
                        LogUtils.e("debug===左滑，超出了范围了");
                    } else {
                        LogUtils.e("debug===左滑，还没有超出范围");
                        scrollCount = Math.round(lastX / rectWidth);
                    }
                    tranlateX = scrollCount * rectWidth;
                }
                lastX = tranlateX;

                draw();
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Each instance is one day column: its unshifted rectangle, spanning the view height, plus
     * either a date string or a ColumnData.
     */
    private static class FlagData {
        RectF rectF;
        ColumnData columnData;
        String date;

        public FlagData(RectF rectF, String date) {
            this.rectF = rectF;
            this.date = date;
        }

        public FlagData(RectF rectF, ColumnData columnData) {
            this.rectF = rectF;
            this.columnData = columnData;
        }
    }


    private final void clearCanvas() {
        // There is no bitmap canvas before the first measure pass.
        if (canvas == null) {
            return;
        }
        // CLEAR mode wipes the pixels to full transparency instead of blending a transparent color
        // over them.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }


    /**
     * 绘制中央竖线
     */
    private final void drawCenterLine() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setColor(Color.WHITE);
        canvas.drawLine(totalW / 2, 0, totalW / 2, totalH, paint);
    }


    public void setData(List<ColumnData> columnDataList) {
        invalidate();
    }


    /**
     * 实现滚动的效果
     *
     * @param startTime
     * @param endTime
     */
    public void setDataType(int dataType, long startTime, long endTime) {

        // The column width, height and canvas all come from onMeasure.
        if (canvas == null) {
            return;

        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


        LogUtils.e("debug===dataType===>" + dataType);
        LogUtils.e("debug===startTimeSecond===>" + sdf.format(startTime));
        LogUtils.e("debug===endTimeSecond===>" + sdf.format(endTime));


        // This counts whole days, truncated, so 36 hours gives 1.
        int timeSubTime = (int) ((endTime - startTime) / (60 * 60 * 24 * 1000));


        //根据数据类型，初始化flagData
        int startItem = visibleItemCount / 2;//开始的位置
        //绘制的起始索引值
        centerIndex = startItem;
        // Only these indexes are reset; tranlateX and lastX keep their values from earlier drags.
        selectIndex = 0;
        flagDataList.clear();
        // Clears the list, then adds visibleItemCount / 2 + timeSubTime entries to it. The
        // first entry sits at column 5 and is dated startTime plus timeSubTime days. Each later
        // entry is one column further left and one day earlier. For example, 7 days gives 12
        // entries, from start + 7 back to start - 4.
        for (int i = startItem, j = timeSubTime; i > -timeSubTime; i--, j--) {
            float left = rectWidth * i;
            float right = left + rectWidth * 1f;
            RectF rectF = new RectF(left, 0, right, totalH);
            FlagData flagData = new FlagData(rectF, sdf.format(new Date(startTime + (j * 24 * 60 * 60 * 1000L))));
            flagDataList.add(flagData);
        }

        clearCanvas();
        //柱子画笔
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setTextAlign(Paint.Align.CENTER);
        // Reads entries 0 to centerIndex, or as many of them as the list holds.
        for (int i = centerIndex; i >= 0 && centerIndex - i < flagDataList.size(); i--) {
            FlagData flagData = flagDataList.get(centerIndex - i);
            RectF rectF = new RectF(flagData.rectF);
            rectF.left = rectF.left + 3;
            rectF.right = rectF.right - 3;
            // Unlike draw(), this first frame fills the full column height above the text_size30
            // margin, ignores tranlateX, and puts the full date 20 px below the bar.
            rectF.bottom = rectF.bottom - getResources().getDimension(R.dimen.text_size30);
            canvas.drawRect(rectF, rectPaint);
            String date = flagData.date;
            canvas.drawText(date, rectF.centerX(), rectF.bottom + 20, rectPaint);
        }
        drawCenterLine();
        invalidate();

    }

}
