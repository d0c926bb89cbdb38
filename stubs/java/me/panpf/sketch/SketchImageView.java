// Stand-in for the panpf Sketch library (not served): a plain image view.
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SketchImageView extends AppCompatImageView {
    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
