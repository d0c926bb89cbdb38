/*
 * An AppCompatEditText limited to numeric input and at most six characters, set through the input
 * type and a length filter in the constructor.
 */
package com.brirolor.mtwearpro.view.code;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框（6 位数字）。
 */
public class SplitEditText extends AppCompatEditText {
    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so any length limit set in XML is overridden
        // by this one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
