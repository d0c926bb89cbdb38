/*
 * Draws one rounded horizontal bar split into four sleep phases, in the order awake, REM, light
 * and deep. Each segment's width is its time divided by totalTime, times the view width.
 * setSleepPercent stores the times and requests a redraw. onDraw resets its paths, sets its paints
 * and lays the segments out left to right by advancing a running start point. onMeasure takes the
 * exact width when one is given and otherwise falls back to the screen width.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;

/**
 * 描述：睡眠数据百分比
 */
public class SleepDataProgressView extends View {
    private Paint wakeUpPaint;//唤醒睡眠状态的画笔
    private Paint lightPaint;//浅睡眠状态的画笔
    private Paint deepPaint;//深睡眠状态的画笔

    private Paint remPaint;
    /**
     * These metrics are filled from the default display when the view is built.
     */
    private DisplayMetrics dm;
    private float startPoint;
    private float currentWidth;

    private long totalTime;

    //睡眠状态所占的时长
    private int wakeTime;
    private int remTim;

    private int lightTime;
    private int deepTime;
    /**
     * Both values are raw pixels; each segment after the first starts space px past the end of the
     * one before it.
     */
    private float space = 8;//控件之间的边距
    private float pgHeight = 45;//进度条的高度
    private float scaleX;

    private int mWidth;//控件的宽
    private int mHeight;//控件的高

    private Path wakeUpPath = new Path();//唤醒睡眠状态的path
    private Path lightPath = new Path();//浅睡眠状态的path
    private Path deepPath = new Path();//深睡眠状态的path
    private Path remPath = new Path();//REM状态的path
    private Context mContext;

    public SleepDataProgressView(Context context) {
        this(context, null);
    }

    public SleepDataProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepDataProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidth_temp = MeasureSpec.getSize(widthMeasureSpec);//获得View的宽
        if (widthMode == MeasureSpec.EXACTLY) {//如果当前的模式是确定大小
            mWidth = mWidth_temp;//直接用父View传过来的值作为宽
        } else {
            // Without an exact width, the view takes the full screen width minus 50 px, whatever
            // limit the parent passed.
            mWidth = getScreenWidth(MyApp.getApplication()) - 50;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Height is the spec's size in every mode, but the bar only uses pgHeight of it.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    private void initView() {
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            // A failure is only printed, and dm keeps its default fields.
            wm.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        wakeUpPaint = new Paint();
        lightPaint = new Paint();
        deepPaint = new Paint();
        remPaint = new Paint();
    }

    /**
     * Stores the night's values and redraws the bar with them.
     */
    public void setSleepPercent(long totalTime, int wakeTime, int remTim, int lightTime, int deepTime) {
        this.totalTime = totalTime;
        this.wakeTime = wakeTime;
        this.remTim = remTim;
        this.lightTime = lightTime;
        this.deepTime = deepTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each draw starts the bar anew from the left edge.
        startPoint = 0;
        // addRoundRect adds to whatever the path already holds, so each path must be reset before
        // every draw.
        wakeUpPath.reset();
        remPath.reset();
        lightPath.reset();
        deepPath.reset();
        //清醒
        wakeUpPaint.setColor(getResources().getColor(R.color.color_yellow_6));
        wakeUpPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wakeUpPaint.setAntiAlias(true);
        wakeUpPaint.setStrokeWidth(1);

        //REM
        remPaint.setColor(getResources().getColor(R.color.color_purple_14));
        remPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        remPaint.setAntiAlias(true);
        remPaint.setStrokeWidth(1);

        //浅睡眠
        lightPaint.setColor(getResources().getColor(R.color.color_purple_6));
        lightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lightPaint.setAntiAlias(true);
        lightPaint.setStrokeWidth(1);
        //深睡眠
        deepPaint.setColor(getResources().getColor(R.color.color_purple_5));
        deepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        deepPaint.setAntiAlias(true);
        deepPaint.setStrokeWidth(1);

        //清醒百分比
        scaleX = (wakeTime * 1.0f) / totalTime;
        currentWidth = mWidth * scaleX;
        // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the bar's
        // left end is rounded, with radius 30.
        float[] floats1 = new float[]{30, 30, 0, 0, 0, 0, 30, 30};
        RectF rectF1 = new RectF(0, 0, currentWidth, pgHeight);
        wakeUpPath.addRoundRect(rectF1, floats1, Path.Direction.CCW);
        canvas.drawPath(wakeUpPath, wakeUpPaint);
        startPoint += currentWidth;

        //REM百分比
        scaleX = (remTim * 1.0f) / totalTime;
        currentWidth = mWidth * scaleX;
        float[] floats4 = new float[]{0, 20, 0, 0, 0, 0, 0, 0};
        // Example: width 400, totalTime 480 and times 60, 60, 240, 120 give widths 50, 50, 200 and
        // 100. The segments then span 0-50, 58-100, 108-300 and 308-400.
        RectF rectF4 = new RectF(startPoint + space, 0, startPoint + currentWidth, pgHeight);
        remPath.addRoundRect(rectF4, floats4, Path.Direction.CCW);
        canvas.drawPath(remPath, remPaint);
        // startPoint advances by the full width, not the width minus space, so the bar ends at
        // mWidth when the four times add up to totalTime.
        startPoint += currentWidth;

        //浅睡眠百分比
        scaleX = (lightTime * 1.0f) / totalTime;
        currentWidth = mWidth * scaleX;
        float[] floats2 = new float[]{0, 20, 0, 0, 0, 0, 0, 0};
        RectF rectF2 = new RectF(startPoint + space, 0, startPoint + currentWidth, pgHeight);
        lightPath.addRoundRect(rectF2, floats2, Path.Direction.CCW);
        canvas.drawPath(lightPath, lightPaint);
        startPoint += currentWidth;

        //深睡眠百分比
        scaleX = (deepTime * 1.0f) / totalTime;
        currentWidth = mWidth * scaleX;
        // Only the right end is rounded, which closes the bar.
        float[] floats3 = new float[]{0, 0, 30, 30, 30, 30, 0, 0};
        RectF rectF3 = new RectF(startPoint + space, 0, startPoint + currentWidth, pgHeight);
        deepPath.addRoundRect(rectF3, floats3, Path.Direction.CCW);
        canvas.drawPath(deepPath, deepPaint);

    }


    /**
     * 描述：获取屏幕宽度（像素）
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize reports the full display size, including the system bars.
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }


}
