/*
 * Binds the dial preview screen's title text, id image, rounded preview image and RecyclerView
 * into MyDialPreviewActivity fields. Taps on the back image are sent to the activity's onClick.
 * The back view is kept here only so unbind can remove its listener. unbind clears everything once
 * and throws on a repeat call.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class MyDialPreviewActivity_ViewBinding implements Unbinder {
    private MyDialPreviewActivity target;

    /**
     * Held so unbind can detach the back view's listener. The activity itself has no field for it.
     */
    private View backView;

    public MyDialPreviewActivity_ViewBinding(MyDialPreviewActivity target) {
        // The decor view is the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public MyDialPreviewActivity_ViewBinding(final MyDialPreviewActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of a different type, makes these lookups throw
        // IllegalStateException naming the field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_preview_title_tv, "field 'titleTv'", TextView.class);
        target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_id_img, "field 'idImg'", ImageView.class);
        target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
        target.previewRecycler = Utils.findRequiredViewAsType(source, R.id.dial_preview_recycler, "field 'previewRecycler'", RecyclerView.class);
        // Taps on dial_preview_back_img reach onClick through a debounced listener. A repeat tap
        // before the posted re-enable has run is dropped.
        view = Utils.findRequiredView(source, R.id.dial_preview_back_img, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyDialPreviewActivity myDialPreviewActivity = this.target;
        if (myDialPreviewActivity != null) {
            // Nulled before the clearing, so target == null means the binding is already released.
            this.target = null;
            myDialPreviewActivity.titleTv = null;
            myDialPreviewActivity.idImg = null;
            myDialPreviewActivity.previewImg = null;
            myDialPreviewActivity.previewRecycler = null;
            // Removing the listener stops a late tap from calling onClick after unbind and
            // releases the listener that captured target.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        // Reached only when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
