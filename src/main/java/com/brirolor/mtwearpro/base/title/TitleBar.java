/*
 * Builds a title bar entirely in code. The constructor creates every child view once and places it
 * with RelativeLayout rules; the setters then change text, images, colours and visibility. The
 * right image and right text both sit at the end edge and start hidden, and each setter that fills
 * one makes it visible. Sizes are given in dp and turned into pixels through the display density.
 */
package com.brirolor.mtwearpro.base.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of a page: back button (image and optional text) on the left, title in the middle,
 * an optional image or text button on the right. The back button finishes the activity.
 */
public class TitleBar extends RelativeLayout {
    private final LinearLayout leftLl;
    private final ImageView leftImg;
    private final TextView leftTv;
    private final TextView titleTv;
    private final ImageView rightImg;
    private final TextView rightTv;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding for the back button and the right buttons; on a density-3 screen, 12dp is 36
        // pixels.
        int pad = dp(12);
        setMinimumHeight(dp(48));

        leftLl = new LinearLayout(context);
        leftLl.setGravity(Gravity.CENTER_VERTICAL);
        leftLl.setPadding(pad, pad, pad, pad);
        leftImg = new ImageView(context);
        leftTv = new TextView(context);
        leftTv.setTextSize(16);
        leftLl.addView(leftImg);
        leftLl.addView(leftTv);
        // Finishes only when the bar's context is an Activity; otherwise a tap does nothing.
        leftLl.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // wrap_content heights: a match_parent child would stretch a wrap_content bar over the whole page
        leftLl.setMinimumHeight(dp(48));
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // START and END rules follow layout direction, so in right-to-left languages the back
        // button moves to the right side.
        leftLp.addRule(ALIGN_PARENT_START);
        leftLp.addRule(CENTER_VERTICAL);
        addView(leftLl, leftLp);

        titleTv = new TextView(context);
        titleTv.setTextSize(18);
        titleTv.setSingleLine();
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than between the buttons; setSingleLine keeps the title
        // to one row.
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleLp);

        rightImg = new ImageView(context);
        rightImg.setPadding(pad, pad, pad, pad);
        // Hidden until setRightImage supplies an image.
        rightImg.setVisibility(GONE);
        LayoutParams rightImgLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightImgLp.addRule(ALIGN_PARENT_END);
        rightImgLp.addRule(CENTER_VERTICAL);
        addView(rightImg, rightImgLp);

        rightTv = new TextView(context);
        rightTv.setTextSize(16);
        rightTv.setGravity(Gravity.CENTER_VERTICAL);
        rightTv.setPadding(pad, pad, pad, pad);
        // Hidden until setRightBtnText supplies text.
        rightTv.setVisibility(GONE);
        LayoutParams rightTvLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightTvLp.addRule(ALIGN_PARENT_END);
        rightTvLp.addRule(CENTER_VERTICAL);
        addView(rightTv, rightTvLp);
    }

    private int dp(int value) {
        // The cast truncates toward zero: 48dp at density 2.625 gives 126, and 13dp at 2.625 gives
        // 34.125, which becomes 34.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(int strRes, int color) {
        titleTv.setText(strRes);
        titleTv.setTextColor(color);
    }

    public void setTitle(CharSequence title, int color) {
        titleTv.setText(title);
        titleTv.setTextColor(color);
    }

    public void setTitleBold(int strRes, int color) {
        setTitle(strRes, color);
        // The bold typeface stays on the title through later setTitle calls until another typeface
        // is set.
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setLeftImage(int res) {
        leftImg.setImageResource(res);
    }

    public void setLeftBtnText(int strRes, int color) {
        leftTv.setText(strRes);
        leftTv.setTextColor(color);
    }

    /** Shows or hides the back button. */
    public void setVis(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden back button takes no space.
        leftLl.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleBg(int colorRes) {
        // Takes a resource id (colour or drawable), not a colour value.
        setBackgroundResource(colorRes);
    }

    public void setRightImage(int res) {
        rightImg.setImageResource(res);
        rightImg.setVisibility(VISIBLE);
    }

    public void setRightBtnText(int strRes, int color) {
        rightTv.setText(strRes);
        rightTv.setTextColor(color);
        rightTv.setVisibility(VISIBLE);
    }

    /** Click on the right image. */
    public void setRightCallback(View.OnClickListener listener) {
        rightImg.setOnClickListener(listener);
        // Also replaces any listener that setRightBtnCallback put on the text button.
        rightTv.setOnClickListener(listener);
    }

    /** Click on the right text button. */
    public void setRightBtnCallback(View.OnClickListener listener) {
        // Leaves the right image's listener as it is.
        rightTv.setOnClickListener(listener);
    }
}
