/*
 * Builds a SpannableString made of a value followed by its unit. The unit part gets its own color,
 * a monospace typeface, normal style and a relative size. create() joins one value and one unit
 * with a space. create2() joins two value-unit pairs with no separator and styles each unit
 * separately. Builder writes every setting into a single helper, so its create calls read whatever
 * was set last.
 */
package com.brirolor.mtwearpro.view;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.brirolor.mtwearpro.MyApp;
import com.ys.module.R;

public class SpannableStringHelper {

    public static final float DEFAULT_SIZE = 1.0f;

    public static final float HOME_TITLE_RELATIVE_SIZE = 0.5f;
    public static final float HOME_CONTENT_RELATIVE_SIZE = 0.5f;

    String content;
    String content2;
    String unit;
    String unit2;

    /**
     * These are color resource ids, resolved through the application resources when create runs.
     */
    int unitColor = R.color.black;
    int unitColor2 = R.color.black;

    /**
     * Left unset it stays 0f, and a RelativeSizeSpan of 0 scales the unit text to size zero.
     */
    float relativeSize;
    float relativeSize2;

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setUnit(String unit1) {
        this.unit = unit1;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
    }

    public void setUnitColor2(int unitColor2) {
        this.unitColor2 = unitColor2;
    }

    public void setRelativeSize(float relativeSize) {
        this.relativeSize = relativeSize;
    }

    public void setRelativeSize2(float relativeSize2) {
        this.relativeSize2 = relativeSize2;
    }

    public SpannableString create() {
        // This appends to the field itself, so each further create() adds another space; a null
        // content becomes "null ".
        content += " ";

        // The unit spans start after the space; for example, "72" and "bpm" give "72 bpm" with
        // spans over 3 to 6.
        int indexStartUnit = content.length();
        String basicContent = content + unit;
        SpannableString spannableStringContent = new SpannableString(basicContent);
        ForegroundColorSpan unitForegroundColorSpan = new ForegroundColorSpan(MyApp.getApplication().getResources()
                .getColor(unitColor));
        spannableStringContent.setSpan(unitForegroundColorSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan("monospace");
        spannableStringContent.setSpan(typefaceSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        spannableStringContent.setSpan(styleSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(relativeSize);
        spannableStringContent.setSpan(relativeSizeSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringContent;
    }


    public SpannableString create2() {
        // Concatenation turns a null content into "null", and unlike create() no space separates
        // the value from its unit.
        content = "" + content;
        int indexStartUnit = content.length();
        // content2 must be set, because a null content2 throws here.
        int lengthContent2 = content2.length();
        String basicContent = content + unit;
        String basicContent2 = content2 + unit2;
        // For example, "7", "h", "30" and "min" give "7h30min"; the first unit spans 1 to 2, and
        // the second spans from 2 + 2 = 4 to 7.
        SpannableString spannableStringContent = new SpannableString(basicContent + basicContent2);
        ForegroundColorSpan unitForegroundColorSpan = new ForegroundColorSpan(MyApp.getApplication().getResources()
                .getColor(unitColor));
        spannableStringContent.setSpan(unitForegroundColorSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan("monospace");
        spannableStringContent.setSpan(typefaceSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        spannableStringContent.setSpan(styleSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(relativeSize);
        spannableStringContent.setSpan(relativeSizeSpan, indexStartUnit, basicContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan unitForegroundColorSpan2 = new ForegroundColorSpan(MyApp.getApplication().getResources()
                .getColor(unitColor2));
        // The second unit range begins after content2, so content2 keeps the default style.
        spannableStringContent.setSpan(unitForegroundColorSpan2, basicContent.length() + lengthContent2,
                (basicContent + basicContent2).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan2 = new TypefaceSpan("monospace");
        spannableStringContent.setSpan(typefaceSpan2, basicContent.length() + lengthContent2, (basicContent +
                basicContent2).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.NORMAL);
        spannableStringContent.setSpan(styleSpan2, basicContent.length() + lengthContent2, (basicContent +
                basicContent2).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(relativeSize2);
        spannableStringContent.setSpan(relativeSizeSpan2, basicContent.length() + lengthContent2, (basicContent +
                basicContent2).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringContent;
    }

    /**
     * Every call writes into the same helper, so using a builder again after create() sees content
     * with the space already added.
     */
    public static class Builder {

        SpannableStringHelper spannableStringHelper;

        public Builder() {
            spannableStringHelper = new SpannableStringHelper();
        }

        public Builder content(String content) {
            spannableStringHelper.setContent(content);
            return this;
        }

        public Builder content2(String content2) {
            spannableStringHelper.setContent2(content2);
            return this;
        }

        public Builder unit(String unit) {
            spannableStringHelper.setUnit(unit);
            return this;
        }

        public Builder unit2(String unit2) {
            spannableStringHelper.setUnit2(unit2);
            return this;
        }

        public Builder unitColor(int color) {
            spannableStringHelper.setUnitColor(color);
            return this;
        }

        public Builder unitColor2(int color2) {
            spannableStringHelper.setUnitColor2(color2);
            return this;
        }

        public Builder unitRelateSize(float relateSize) {
            spannableStringHelper.setRelativeSize(relateSize);
            return this;
        }

        public Builder unitRelateSize2(float relateSize2) {
            spannableStringHelper.setRelativeSize2(relateSize2);
            return this;
        }

        public SpannableString create() {
            return spannableStringHelper.create();
        }

        public SpannableString create2() {
            return spannableStringHelper.create2();
        }
    }
}
