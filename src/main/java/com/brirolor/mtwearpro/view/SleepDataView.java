/*
 * Draws a sleep-stage chart as colored rounded bars on four stacked rows (awake at the top, then
 * REM, light and deep), with each bar's width set by how long its stage lasts as a share of
 * totalTime. setSleepData stores a time-ordered list of SleepData and asks for a redraw, and
 * onMeasure derives the row geometry from the height. onDraw first draws the dashed row lines and
 * the right-hand row labels, which also narrows mWidth so bars stop left of the labels. It then
 * walks the list left to right, carrying lastX and lastY between segments and adding a thin
 * vertical connector at the end of a bar toward the row of the next one. Touches update touchX,
 * and getTimeAndStatus maps it to a clock time and, through the segment start positions that
 * onDraw stored in pointX, to the stage shown in a tooltip beside a vertical marker.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.utils.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SleepDataView extends View {
    private Context mContext;
    private int mWidth;
    private int mHeight;
    /**
     * Share of totalTime taken by the current segment; between 0 and 1 when the list is sorted by
     * time.
     */
    private float scaleX;
    private Path lightPath = new Path();
    /**
     * One reusable path per stage; each is reset before every segment so a drawPath call paints
     * only that segment's shapes.
     */
    private Path wakeUpPath = new Path();
    private Path deepPath = new Path();
    private Path remPath = new Path();
    private Paint lightPaint;
    private Paint wakeUpPaint;
    private Paint deepPaint;
    private Paint remPaint;
    private Paint mPaint;
    private Paint statusTextPaint;
    private Paint linePaint;
    private DisplayMetrics dm;
    /**
     * Stage changes in ascending sleepStatusTime order; each entry lasts until the next entry's
     * time, and the last until the first time plus totalTime. The list passed to setSleepData is
     * kept as given, so later changes by the caller appear on the next redraw.
     */
    private List<SleepData> sleepDataList;
    private RectF rectF;

    private SleepData item;
    private TypeStyle mTypeStyle;
    private float currentWidth;
    /**
     * String form of the current item's sleepType, used as the key into sleepTypeMap and compared
     * with the stage constants.
     */
    private String type = "";
    private String nextType;
    /**
     * Duration of the current segment, in the same units as sleepStatusTime and totalTime.
     */
    private long min = 0;

    private float lastX = 0;//上次画到的结束坐标
    private float lastY = 0;//上次画到的结束坐标

    private float conWith = 10;//连接部分的宽
    /**
     * Height of one stage row, the measured height divided by 7.5; a height of 300px gives 40px.
     */
    private float rectHeight;
    /**
     * Vertical gap between adjacent rows, half a row height; connectors bridge it.
     */
    private float conLength;
    private float conLengthAdd = 15;//连接部分长度的增加量

    /**
     * Left x of each segment as laid out by onDraw, plus a final entry equal to mWidth;
     * getTimeAndStatus searches these intervals to find the touched segment.
     */
    private float[] pointX;

    /**
     * Corner radii in pixels as x/y pairs for all four corners, passed to addRoundRect for every
     * bar.
     */
    private float[] radii = new float[]{16, 16, 16, 16, 16, 16, 16, 16};
    /**
     * x of the touch marker, kept within [0, mWidth] by getTimeAndStatus.
     */
    private float touchX;
    private boolean isTouching = false;
    /**
     * Top of the light row; the awake, REM and deep rows are placed relative to it.
     */
    private float startDrawDotY;

    private Paint dashedPaint;
    private PathEffect dashPathEffect;
    /**
     * Span of the whole chart in the units of sleepStatusTime; this default is used until
     * setSleepData supplies one.
     */
    private long totalTime = 28560000;
    /**
     * Stage name and clock time under the touch, drawn together as the tooltip.
     */
    private String tip_status;
    private String tip_time;

    //存放状态和颜色值的关系
    public HashMap<String, TypeStyle> sleepTypeMap = new HashMap<>();

    /**
     * onDraw compares these codes to sleepType converted with + "" and uses them as sleepTypeMap
     * keys.
     */
    public static final String SLEEPDATA_SLEEP_NONE = "0";//应该是没睡
    public static final String SLEEPDATA_SLEEP_LIGHT = "1";//应该是浅睡
    public static final String SLEEPDATA_SLEEP_DEEP = "2";//应该是深睡
    public static final String SLEEPDATA_SLEEP_REM = "3";//快速眼动
    public static final String SLEEPDATA_SLEEP_TAKE_NAP = "4";//小睡
    public static final String SLEEPDATA_SLEEP_AWAKE = "5";//醒来
    /**
     * Widest row label, measured in drawSleepText and subtracted from the view width to get the
     * chart width.
     */
    private float textWidth;
    private float tempWidth;
    /**
     * When true, drawSleepText skips the REM row label, although the REM label's width still
     * counts toward textWidth.
     */
    private boolean remVisible;

    public SleepDataView(Context context) {
        this(context, null);
    }

    public SleepDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so the paints and the stage styles exist before the
     * first measure or draw.
     */
    public SleepDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initSleepType();
    }


    /**
     * Maps each stage code to its normal color, an alternate color used for non-selected bars
     * while a touch is active, and its tooltip label. A code missing from this map leaves
     * mTypeStyle null in onDraw, and that segment draws nothing.
     */
    private void initSleepType() {
        sleepTypeMap.put(SLEEPDATA_SLEEP_NONE, new TypeStyle(getResources().getColor(R.color.color_purple_10), getResources().getColor(R.color.color_purple_10), mContext.getString(R.string.not_sleeping_yet)));
        sleepTypeMap.put(SLEEPDATA_SLEEP_LIGHT, new TypeStyle(getResources().getColor(R.color.color_purple_10), getResources().getColor(R.color.color_purple_11), mContext.getString(R.string.sleep_light)));
        sleepTypeMap.put(SLEEPDATA_SLEEP_DEEP, new TypeStyle(getResources().getColor(R.color.color_purple_12), getResources().getColor(R.color.color_purple_13), mContext.getString(R.string.sleep_deep)));
        sleepTypeMap.put(SLEEPDATA_SLEEP_REM, new TypeStyle(getResources().getColor(R.color.color_purple_14), getResources().getColor(R.color.color_purple_15), mContext.getString(R.string.rapid_eye_movement)));
        sleepTypeMap.put(SLEEPDATA_SLEEP_TAKE_NAP, new TypeStyle(getResources().getColor(R.color.color_blue_14), getResources().getColor(R.color.color_blue_14), mContext.getString(R.string.take_nap)));
        sleepTypeMap.put(SLEEPDATA_SLEEP_AWAKE, new TypeStyle(getResources().getColor(R.color.color_yellow_6), getResources().getColor(R.color.color_yellow_7), mContext.getString(R.string.sleep_wake)));
    }

    /**
     * Reads the display metrics, whose density scales every text size, and creates the paints; a
     * failure while reading the metrics is only printed.
     */
    private void initView() {
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            wm.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }


        mPaint = new Paint();
        statusTextPaint = new Paint();
        wakeUpPaint = new Paint();
        lightPaint = new Paint();
        deepPaint = new Paint();
        remPaint = new Paint();
        linePaint = new Paint();
        // drawDashedLine attaches the dash effect to this paint after drawing its first line.
        dashedPaint = new Paint();
        dashedPaint.setColor(Color.parseColor("#EBEBEB"));
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(3);
    }

    /**
     * Replaces the data and chart span and schedules a redraw; pointX is rebuilt only when that
     * redraw runs, so a touch before then still sees the old segment positions.
     */
    public void setSleepData(List<SleepData> sleepDataList, long totalTime) {
        this.sleepDataList = sleepDataList;
        this.totalTime = totalTime;
        invalidate();
    }

    /**
     * Same as the two-argument form, and also sets whether the REM row label is hidden.
     */
    public void setSleepData(List<SleepData> sleepDataList, long totalTime, boolean remVisible) {
        this.remVisible = remVisible;
        setSleepData(sleepDataList,totalTime);
    }

    /**
     * Uses the exact width when one is given, otherwise the full screen width minus 50; the height
     * comes from the spec size in every mode. For a height of 300, rectHeight is 40, conLength is
     * 20 and startDrawDotY is 150 + 20 = 170, so the row tops are awake 50, REM 110, light 170 and
     * deep 230. The reported height is 30px taller than the spec size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);

        int heightValue = MeasureSpec.getSize(heightMeasureSpec);
        if (widthModel == MeasureSpec.EXACTLY) {
            mWidth = widthValue;
        } else {
            mWidth =getScreenWidth(MyApp.getApplication()) - 50;
        }

        mHeight =  heightValue;

        rectHeight = (heightValue * 1f) / 7.5f;
        conLength = rectHeight / 2;
        startDrawDotY = heightValue / 2 + rectHeight / 2;
        // Parks the marker at the right edge until a touch moves it.
        touchX = mWidth;
        setMeasuredDimension(mWidth, heightValue + 30);
    }

    /**
     * The grid and labels are drawn before the data check, so an empty chart still shows them.
     * drawSleepText must run first because it sets the mWidth used to scale every bar and to fill
     * pointX.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawDashedLine(canvas);
        drawSleepText(canvas);
        if (sleepDataList == null) {
            return;
        }
        lightPaint.reset();
        wakeUpPaint.reset();
        deepPaint.reset();
        remPaint.reset();
        lightPath.reset();
        wakeUpPath.reset();
        deepPath.reset();
        remPath.reset();
        // One left edge per segment plus a closing mWidth entry, so segment i covers [pointX[i],
        // pointX[i+1]) when touches are looked up.
        pointX = new float[sleepDataList.size() + 1];
        pointX[sleepDataList.size()] = mWidth;
        lastX = 0;
        lastY = 0;
        for (int i = 0; i < sleepDataList.size(); i++) {
            type = "";
            min = 0;
            nextType = "";
            lightPath.reset();
            wakeUpPath.reset();
            deepPath.reset();
            remPath.reset();
            try {
                item = sleepDataList.get(i);
                type = item.getSleepType() + "";
                // The last entry runs until the first time plus totalTime, so the bars together
                // fill mWidth. For example, with the first entry at 0, the last at 25,200,000 and
                // totalTime 28,800,000, the last segment lasts 3,600,000.
                if (i == sleepDataList.size() - 1) {
                    long oneDay = sleepDataList.get(0).getSleepStatusTime() + totalTime;
                    min = oneDay - sleepDataList.get(i).getSleepStatusTime();
                } else {
                    min = sleepDataList.get(i + 1).getSleepStatusTime() - sleepDataList.get(i).getSleepStatusTime();
                }
                // The last segment has no following stage, so none of the connector branches below
                // match it.
                if (i == sleepDataList.size() - 1) {
                    nextType = "";
                } else {
                    nextType = sleepDataList.get(i + 1).getSleepType() + "";
                }
                mTypeStyle = sleepTypeMap.get(type);
                // For example, a 3,600,000 segment in a 28,800,000 span gives scaleX 0.125, which
                // is a 100px bar when mWidth is 800.
                scaleX = (min * 1.0f / totalTime);
                currentWidth = mWidth * scaleX;
                // A final awake segment is not drawn. Its position is still stored, and returning
                // here also skips the marker line for this pass and ends the draw.
                if (i == sleepDataList.size() - 1 && type.equals(SLEEPDATA_SLEEP_AWAKE)) {
                    pointX[i] = lastX;
                    lastX = pointX[i] + currentWidth;
                    return;
                }
                // For an unknown stage code mTypeStyle is null and this line throws; the catch
                // below then skips the drawing, while the segment still takes up its width.
                mPaint.setColor(mTypeStyle.color);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setTextSize(dm.density * 12 + 0.5f);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setAntiAlias(true);
                // While touching, every stage paint switches to its alternate color, and the block
                // below restores the normal color for the selected segment so that it stands out.
                wakeUpPaint.setColor(isTouching ? sleepTypeMap.get(SLEEPDATA_SLEEP_AWAKE).aColor : sleepTypeMap.get(SLEEPDATA_SLEEP_AWAKE).color);
                wakeUpPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                wakeUpPaint.setAntiAlias(true);
                wakeUpPaint.setStrokeWidth(1);

                remPaint.setColor(isTouching ? sleepTypeMap.get(SLEEPDATA_SLEEP_REM).aColor : sleepTypeMap.get(SLEEPDATA_SLEEP_REM).color);
                remPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                remPaint.setAntiAlias(true);
                remPaint.setStrokeWidth(1);

                lightPaint.setColor(isTouching ? sleepTypeMap.get(SLEEPDATA_SLEEP_LIGHT).aColor : sleepTypeMap.get(SLEEPDATA_SLEEP_LIGHT).color);
                lightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                lightPaint.setAntiAlias(true);
                lightPaint.setStrokeWidth(1);
                deepPaint.setColor(isTouching ? sleepTypeMap.get(SLEEPDATA_SLEEP_DEEP).aColor : sleepTypeMap.get(SLEEPDATA_SLEEP_DEEP).color);
                deepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                deepPaint.setAntiAlias(true);
                deepPaint.setStrokeWidth(1);
                // selectedIndex changes only in getTimeAndStatus; when no touch is active, every
                // paint already holds its normal color, so this block changes nothing.
                if (selectedIndex == i) {
                    if (SLEEPDATA_SLEEP_LIGHT.equals(sleepDataList.get(i).sleepType + "")) {
                        lightPaint.setColor(sleepTypeMap.get(SLEEPDATA_SLEEP_LIGHT).color);
                    } else if (SLEEPDATA_SLEEP_DEEP.equals(sleepDataList.get(i).sleepType + "")) {
                        deepPaint.setColor(sleepTypeMap.get(SLEEPDATA_SLEEP_DEEP).color);
                    } else if (SLEEPDATA_SLEEP_REM.equals(sleepDataList.get(i).sleepType + "")) {
                        remPaint.setColor(sleepTypeMap.get(SLEEPDATA_SLEEP_REM).color);
                    } else if (SLEEPDATA_SLEEP_AWAKE.equals(sleepDataList.get(i).sleepType + "")) {
                        wakeUpPaint.setColor(sleepTypeMap.get(SLEEPDATA_SLEEP_AWAKE).color);
                    }
                }
                // lastY is the top of the row the next segment starts on. It is set by the
                // connector branch of the current segment; the first segment starts on its own row.
                if (i == 0) {
                    // With the example geometry, the first bar's top is 50 for awake, 110 for REM,
                    // 230 for deep and 170 for any other stage.
                    lastY = type.equals(SLEEPDATA_SLEEP_AWAKE) ? startDrawDotY - conLength * 2 - rectHeight * 2
                            : type.equals(SLEEPDATA_SLEEP_REM) ? startDrawDotY - conLength - rectHeight
                            : type.equals(SLEEPDATA_SLEEP_DEEP) ? startDrawDotY + rectHeight + conLength : startDrawDotY;
                }
                // a night that starts light, then deep; any other first segment is drawn as the later ones
                if (i == 0 && type.equals(SLEEPDATA_SLEEP_LIGHT) && nextType.equals(SLEEPDATA_SLEEP_DEEP)) {
                    // This first bar starts at x 0, without the left overlap that later bars have.
                    rectF = new RectF(0, startDrawDotY, currentWidth, startDrawDotY + rectHeight);
                    lightPath.addRoundRect(rectF, radii, Path.Direction.CCW);
                    if (nextType.equals(SLEEPDATA_SLEEP_DEEP)) {

                        // Connector conWith wide at the bar's right end, reaching from the light
                        // row's bottom down to the deep row's top and extended by conLengthAdd at
                        // both ends so it overlaps both bars; it is drawn in light paint.
                        RectF bottomRectF = new RectF(currentWidth - conWith, startDrawDotY + rectHeight - conLengthAdd, currentWidth, startDrawDotY + rectHeight + conLength + conLengthAdd);
                        lightPath.addRect(bottomRectF, Path.Direction.CCW);
                        lastY = startDrawDotY + rectHeight + conLength;
                        canvas.drawPath(lightPath, lightPaint);
                    } else if (nextType.equals(SLEEPDATA_SLEEP_REM)) {
                        RectF bottomRectF = new RectF(currentWidth - conWith, startDrawDotY - conLength - conLengthAdd, currentWidth, startDrawDotY + conLengthAdd);
                        remPath.addRect(bottomRectF, Path.Direction.CCW);
                        canvas.drawPath(remPath, remPaint);
                        lastY = startDrawDotY - conLength - rectHeight;
                    } else if (nextType.equals(SLEEPDATA_SLEEP_AWAKE)) {
                        RectF bottomRectF = new RectF(currentWidth - conWith, startDrawDotY - conLength * 2 - rectHeight * 2 - conLengthAdd, currentWidth, startDrawDotY + conLengthAdd);
                        wakeUpPath.addRect(bottomRectF, Path.Direction.CCW);
                        canvas.drawPath(wakeUpPath, wakeUpPaint);
                        lastY = startDrawDotY - conLength * 2 - rectHeight * 2;
                    }
                } else {
                    // 上一段结束在浅睡之上（快速眼动或清醒）
                    if (lastY < startDrawDotY) {
                        // Each bar starts conWith left of lastX so that it covers the previous
                        // segment's connector, which lies in that bar's last conWith pixels.
                        if (type.equals(SLEEPDATA_SLEEP_REM)) {
                            rectF = new RectF(lastX - conWith, lastY, lastX + currentWidth, lastY + rectHeight);
                            remPath.addRoundRect(rectF, radii, Path.Direction.CCW);
                            canvas.drawPath(remPath, remPaint);
                            if (nextType.equals(SLEEPDATA_SLEEP_AWAKE)) {
                                // Up from the REM top to the awake bottom: 110 - 20 = 90 in the
                                // example geometry, widened by conLengthAdd at both ends.
                                RectF rectFRight = new RectF(lastX + currentWidth - conWith, lastY - conLength - conLengthAdd, lastX + currentWidth, lastY + conLengthAdd);
                                remPath.addRect(rectFRight, Path.Direction.CCW);
                                canvas.drawPath(remPath, remPaint);
                                lastY = startDrawDotY - conLength * 2 - rectHeight * 2;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_LIGHT)) {

                                // Down from the REM bottom across one gap to the light top: 150 +
                                // 20 = 170.
                                RectF rectFRight = new RectF(lastX + currentWidth - conWith, lastY + rectHeight  - conLengthAdd, lastX + currentWidth, lastY + rectHeight + conLength + conLengthAdd);
                                remPath.addRect(rectFRight, Path.Direction.CCW);
                                canvas.drawPath(remPath, remPaint);
                                lastY = startDrawDotY ;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_DEEP)) {

                                // Down from the REM bottom, past the light row, to the deep top:
                                // 150 + 40 + 2 * 20 = 230.
                                RectF rectFRight = new RectF(lastX + currentWidth - conWith, lastY + rectHeight  - conLengthAdd, lastX + currentWidth, lastY + rectHeight * 2 + conLength * 2 + conLengthAdd);
                                remPath.addRect(rectFRight, Path.Direction.CCW);
                                canvas.drawPath(remPath, remPaint);
                                lastY = startDrawDotY + rectHeight + conLength;
                            }

                        } else if (type.equals(SLEEPDATA_SLEEP_AWAKE)) {
                            // Here only a move down to the light row gets a connector; when the
                            // next stage is REM or deep, only lastY moves, so the next bar starts
                            // on that row.
                            rectF = new RectF(lastX - conWith, lastY, lastX + currentWidth, lastY + rectHeight);
                            wakeUpPath.addRoundRect(rectF, radii, Path.Direction.CCW);
                            if (nextType.equals(SLEEPDATA_SLEEP_REM)) {
                                lastY = startDrawDotY - conLength - rectHeight;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_LIGHT)) {

                                // From the awake bottom down to the light top: 90 + 40 + 2 * 20 =
                                // 170.
                                RectF rectFRight = new RectF(lastX + currentWidth - conWith, lastY + rectHeight - conLengthAdd, lastX + currentWidth, lastY + rectHeight * 2 + conLength * 2 + conLengthAdd);
                                wakeUpPath.addRect(rectFRight, Path.Direction.CCW);
                                lastY = startDrawDotY;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_DEEP)) {
                                lastY = startDrawDotY + rectHeight + conLength;
                            }
                            canvas.drawPath(wakeUpPath, wakeUpPaint);
                        }
                    } else {
                        // Connectors going up are drawn before the deep bar, so the bar paints
                        // over their lower ends.
                        if (type.equals(SLEEPDATA_SLEEP_DEEP)) {
                            rectF = new RectF(lastX - conWith, lastY, lastX + currentWidth, lastY + rectHeight);
                            deepPath.addRoundRect(rectF, radii, Path.Direction.CCW);
                            if (nextType.equals(SLEEPDATA_SLEEP_LIGHT)) {

                                // From the deep top up one gap to the light bottom: 230 - 20 =
                                // 210, drawn in light paint.
                                RectF bottomRectF = new RectF(lastX + currentWidth - conWith, lastY - conLength - conLengthAdd, lastX + currentWidth, lastY + conLengthAdd);
                                lightPath.addRect(bottomRectF, Path.Direction.CCW);
                                canvas.drawPath(lightPath, lightPaint);
                                lastY = startDrawDotY ;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_REM)) {

                                // Up to the REM bottom: 230 - 2 * 20 - 40 = 150.
                                RectF bottomRectF = new RectF(lastX + currentWidth - conWith, lastY - conLength * 2 - rectHeight - conLengthAdd, lastX + currentWidth, lastY  + conLengthAdd);
                                remPath.addRect(bottomRectF, Path.Direction.CCW);
                                canvas.drawPath(remPath, remPaint);
                                lastY = startDrawDotY  - conLength - rectHeight;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_AWAKE)) {
                                // Up to the awake bottom: 230 - 3 * 20 - 2 * 40 = 90.
                                RectF bottomRectF = new RectF(lastX + currentWidth - conWith, lastY - conLength * 3 - rectHeight * 2 - conLengthAdd, lastX + currentWidth, lastY + conLengthAdd);
                                wakeUpPath.addRect(bottomRectF, Path.Direction.CCW);
                                canvas.drawPath(wakeUpPath, wakeUpPaint);
                                lastY = startDrawDotY - conLength * 2 - rectHeight * 2;
                            }
                                canvas.drawPath(deepPath, deepPaint);
                        } else if (type.equals(SLEEPDATA_SLEEP_LIGHT)) {
                            rectF = new RectF(lastX - conWith, lastY, lastX + currentWidth, lastY + rectHeight);
                            lightPath.addRoundRect(rectF, radii, Path.Direction.CCW);
                            // Down from the light bottom to the deep top: 210 + 20 = 230.
                            if (nextType.equals(SLEEPDATA_SLEEP_DEEP)) {

                                RectF bottomRectF = new RectF(lastX + currentWidth - conWith, lastY + rectHeight - conLengthAdd, lastX + currentWidth, lastY + rectHeight + conLength + conLengthAdd);
                                lightPath.addRect(bottomRectF, Path.Direction.CCW);
                                canvas.drawPath(lightPath, lightPaint);
                                lastY = startDrawDotY + rectHeight + conLength;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_LIGHT)) {
                                canvas.drawPath(lightPath, lightPaint);
                            } else if (nextType.equals(SLEEPDATA_SLEEP_REM)) {
                                // Up to the REM bottom: 170 - 20 = 150; drawn before the light bar
                                // so that the bar covers its lower end.
                                RectF bottomRectF = new RectF(lastX + currentWidth - conWith, lastY - conLength - conLengthAdd, lastX + currentWidth, lastY + conLengthAdd);
                                remPath.addRect(bottomRectF, Path.Direction.CCW);
                                canvas.drawPath(remPath, remPaint);
                                canvas.drawPath(lightPath, lightPaint);
                                lastY = startDrawDotY - conLength - rectHeight;
                            } else if (nextType.equals(SLEEPDATA_SLEEP_AWAKE)) {
                                // When the awake segment is the final entry it is never drawn (see
                                // the early return above), so no connector leads up to it.
                                if (i == sleepDataList.size() - 2) {
                                    canvas.drawPath(lightPath, lightPaint);
                                } else {
                                    // Up to the awake bottom: 170 - 2 * 20 - 40 = 90.
                                    RectF bottomRectF = new RectF(lastX + currentWidth - conWith, lastY - conLength * 2 - rectHeight - conLengthAdd, lastX + currentWidth, lastY + conLengthAdd);
                                    wakeUpPath.addRect(bottomRectF, Path.Direction.CCW);
                                    canvas.drawPath(wakeUpPath, wakeUpPaint);
                                    canvas.drawPath(lightPath, lightPaint);
                                }
                                lastY = startDrawDotY - conLength * 2 - rectHeight * 2;
                            }

                            // The last segment has an empty nextType, so no branch above has drawn
                            // its bar yet.
                            if (i == sleepDataList.size() - 1) {
                                canvas.drawPath(lightPath, lightPaint);
                            }

                         }
                    }
                }
            } catch (Exception e) {
                // A failure in one segment is printed and drawing moves on; the position update
                // below still runs.
                e.printStackTrace();
            }
            // This also runs for segments that drew nothing, so every later bar keeps its place on
            // the timeline.
            pointX[i] = lastX;
            lastX = lastX + currentWidth;
            linePaint.reset();
            linePaint.setColor(getResources().getColor(R.color.color_purple_5));
            linePaint.setStrokeWidth(5);
            // The marker and tooltip are drawn on every pass of the loop, and later passes paint
            // over earlier ones. The tooltip text takes the color that mPaint was given for the
            // segment just processed.
            if (isTouching) {
                canvas.drawLine(touchX, rectHeight, touchX, (float) (mHeight * 0.9), linePaint);
                Rect rect = new Rect();
                // Until a touch has matched a segment there is no status text, and the tooltip is
                // skipped.
                if (tip_status == null)
                    continue;
                mPaint.getTextBounds(tip_status, 0, tip_status.length(), rect);
                // Half the status width keeps the centered tooltip inside [0, mWidth]; for
                // example, a 60px status at touchX 10 is centered at 30. Only the status part is
                // measured, not the appended time.
                int width = rect.width() / 2;
                if (touchX < width) {
                    canvas.drawText(tip_status + "," + tip_time, width, rectHeight - conLengthAdd, mPaint);
                } else if (touchX > mWidth - width) {
                    canvas.drawText(tip_status + "," + tip_time, mWidth - width, rectHeight - conLengthAdd, mPaint);
                } else {
                    canvas.drawText(tip_status + "," + tip_time, touchX, rectHeight - conLengthAdd, mPaint);
                }
            } else {
                // With no touch, the marker sits at the chart's right edge and starts from the
                // top.
                canvas.drawLine(mWidth, 0, mWidth, (float) (mHeight * 0.9), linePaint);
            }
        }

    }

    /**
     * Draws the four row labels right-aligned at the view's right edge, each baseline 10px above
     * its row's bottom (80, 140, 200 and 260 in the example geometry). It then sets mWidth to the
     * view width minus the widest label minus 10, so bars end before the labels; a 900px view with
     * a 90px widest label gives 800.
     */
    private void drawSleepText(Canvas canvas) {
        statusTextPaint.setColor(Color.GRAY);
        statusTextPaint.setTextSize(dm.density * 12 + 0.5f);
        statusTextPaint.setAntiAlias(true);
        statusTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mContext.getString(R.string.sleep_wake), getWidth(), startDrawDotY - rectHeight - conLength * 2 - 10, statusTextPaint);
        textWidth = statusTextPaint.measureText(mContext.getString(R.string.sleep_wake));

        if (!remVisible) {
            canvas.drawText(mContext.getString(R.string.rapid_eye_movement), getWidth(), startDrawDotY - conLength - 10, statusTextPaint);
        }
        tempWidth = statusTextPaint.measureText(mContext.getString(R.string.rapid_eye_movement));
        if (tempWidth > textWidth) {
            textWidth = tempWidth;
        }
        canvas.drawText(mContext.getString(R.string.data_show_light), getWidth(), startDrawDotY + rectHeight - 10, statusTextPaint);
        tempWidth = statusTextPaint.measureText(mContext.getString(R.string.data_show_light));
        if (tempWidth > textWidth) {
            textWidth = tempWidth;
        }
        canvas.drawText(mContext.getString(R.string.data_show_deep), getWidth(), startDrawDotY + rectHeight * 2 + conLength - 10, statusTextPaint);
        tempWidth = statusTextPaint.measureText(mContext.getString(R.string.data_show_deep));
        if (tempWidth > textWidth) {
            textWidth = tempWidth;
        }
        mWidth = (int) (getWidth() - textWidth - 10);
    }

    /**
     * Draws horizontal guides at the row bottoms (270, 210, 150 and 90 in the example geometry)
     * and one a gap above the awake row (30), then the start and end captions 60px below the deep
     * row.
     */
    private void drawDashedLine(Canvas canvas) {
        canvas.drawLine(0, startDrawDotY + rectHeight * 2 + conLength, getWidth(), startDrawDotY + rectHeight * 2 + conLength, dashedPaint);
        float[] f = {10f, 10f};
        dashPathEffect = new DashPathEffect(f, 0);
        dashedPaint.setPathEffect(dashPathEffect);
        canvas.drawLine(0, startDrawDotY - rectHeight * 2 - conLength * 3, getWidth(), startDrawDotY - rectHeight * 2 - conLength * 3, dashedPaint);
        canvas.drawLine(0, startDrawDotY - rectHeight - conLength * 2, getWidth(), startDrawDotY - rectHeight - conLength * 2, dashedPaint);
        canvas.drawLine(0, startDrawDotY - conLength, getWidth(), startDrawDotY - conLength, dashedPaint);
        canvas.drawLine(0, startDrawDotY + rectHeight, getWidth(), startDrawDotY + rectHeight, dashedPaint);


        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setTextSize(dm.density * 12 + 0.5f);
        paint.setAntiAlias(true);
        // Without data, only the captions are drawn. Otherwise the start is the first entry's time
        // and the end is that time plus totalTime, both formatted with DateUtil.HHmmSmp.
        if (sleepDataList == null || sleepDataList.size() == 0) {
            canvas.drawText(getResources().getString(R.string.fall_asleep), 0, startDrawDotY + rectHeight * 2 + conLength + 60, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(getResources().getString(R.string.wake_up), getWidth(), startDrawDotY + rectHeight * 2 + conLength + 60, paint);
        } else {
            canvas.drawText(getResources().getString(R.string.fall_asleep) + DateUtil.formatLongTime(sleepDataList.get(0).getSleepStatusTime(), DateUtil.HHmmSmp), 0, startDrawDotY + rectHeight * 2 + conLength + 60, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(getResources().getString(R.string.wake_up) + DateUtil.formatLongTime(sleepDataList.get(0).getSleepStatusTime() + totalTime, DateUtil.HHmmSmp), getWidth(), startDrawDotY + rectHeight * 2 + conLength + 60, paint);
        }

    }

    /**
     * Consumes every event so the whole gesture keeps arriving here. isTouching is set on every
     * event and cleared only when a move or lift lands outside (0, mWidth), so lifting a finger
     * inside the chart leaves the marker and tooltip showing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        isTouching = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent and grandparent from intercepting the rest of the gesture, so a
                // scrolling container does not take over a horizontal drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (getParent().getParent() != null) {
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                touchX = event.getX();
                getTimeAndStatus();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                if (touchX < mWidth && touchX > 0) {
                } else {
                    isTouching = false;
                }
                getTimeAndStatus();
                invalidate();
                break;

        }
        return true;
    }

    /**
     * Segment under the last touch; it keeps its normal color while the others use their alternate
     * colors.
     */
    private int selectedIndex;

    /**
     * Clamps touchX to [0, mWidth], then finds the clock time under it and the stage of the
     * segment it falls in.
     */
    private void getTimeAndStatus() {
        if (touchX < 0) {
            touchX = 0;
        } else if (touchX > mWidth) {
            touchX = mWidth;
        }

        if (sleepDataList != null && sleepDataList.size() > 0) {
            // totalTime is cut to whole minutes, scaled by the touch fraction and turned back into
            // milliseconds. For example, a totalTime of 28,800,000 is 480 minutes, and touchX 200
            // of mWidth 800 adds 120 minutes to the first entry's time.
            long plusTime = (long) (sleepDataList.get(0).getSleepStatusTime() + ((totalTime / 1000 / 60) * touchX / mWidth) * 1000 * 60);
            tip_time = DateUtil.HHmmSmp.format(new Date(plusTime));
        }
        // pointX is null until onDraw has run with data. When touchX equals mWidth no interval
        // matches, because the last interval excludes mWidth, so the previous selection and status
        // stay.
        if (pointX != null && pointX.length != 0) {
            for (int i = 0; i < pointX.length - 1; i++) {
                if (pointX[i] <= touchX && pointX[i + 1] > touchX) {
                    try {
                        selectedIndex = i;
                        tip_status = sleepTypeMap.get(sleepDataList.get(i).sleepType + "").tipStatus;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Per-stage style: color for normal drawing, aColor for non-selected bars while touching, and
     * tipStatus as the tooltip label.
     */
    static class TypeStyle {
        public TypeStyle(int color, int aColor, String tipStatus) {
            this.color = color;
            this.aColor = aColor;
            this.tipStatus = tipStatus;
        }

        int color;
        int aColor;
        String tipStatus;
    }


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // getRealSize gives the full display size, including areas taken by system bars.
        defaultDisplay.getRealSize(point);
        return point.x;
    }

    /**
     * Record of one stage change. This view reads only sleepType and sleepStatusTime, and
     * getTimeAndStatus passes the latter to Date as milliseconds.
     */
    public static class SleepData implements Serializable {
        private int sleepType;
        private String sleepTypeStr;
        private int sleepTimeHour;
        private int sleepTimeMin;
        private long sleepStatusTime;
        private String sleepStatusTimeStr;

        public int getSleepType() {
            return sleepType;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public String getSleepTypeStr() {
            return sleepTypeStr;
        }

        public void setSleepTypeStr(String sleepTypeStr) {
            this.sleepTypeStr = sleepTypeStr;
        }

        public int getSleepTimeHour() {
            return sleepTimeHour;
        }

        public void setSleepTimeHour(int sleepTimeHour) {
            this.sleepTimeHour = sleepTimeHour;
        }

        public int getSleepTimeMin() {
            return sleepTimeMin;
        }

        public void setSleepTimeMin(int sleepTimeMin) {
            this.sleepTimeMin = sleepTimeMin;
        }

        public long getSleepStatusTime() {
            return sleepStatusTime;
        }

        public void setSleepStatusTime(long sleepStatusTime) {
            this.sleepStatusTime = sleepStatusTime;
        }

        public String getSleepStatusTimeStr() {
            return sleepStatusTimeStr;
        }

        public void setSleepStatusTimeStr(String sleepStatusTimeStr) {
            this.sleepStatusTimeStr = sleepStatusTimeStr;
        }

    }

}
