/*
 * Binds MyDialActivity's title, title bar, id image, rounded preview image, empty view and
 * RecyclerView into its fields. It also routes taps on the my_dial_to_mall view to the activity's
 * onClick. That one clickable view is kept in toMallView so unbind can remove its listener. unbind
 * clears the fields and listener once and throws if called again.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class MyDialActivity_ViewBinding implements Unbinder {
    private MyDialActivity target;

    /**
     * Held only so unbind can detach the listener. The activity has no field for this view.
     */
    private View toMallView;

    public MyDialActivity_ViewBinding(MyDialActivity target) {
        // Needs the content view already set, because lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyDialActivity_ViewBinding(final MyDialActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, if its id is absent
        // or the view is not of the given type. previewImg and emptyView must be the QMUI widget
        // types.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.my_dial_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.idImg = Utils.findRequiredViewAsType(source, R.id.my_dial_id_img, "field 'idImg'", ImageView.class);
        target.previewImg = Utils.findRequiredViewAsType(source, R.id.my_dial_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_dial_empty_view, "field 'emptyView'", QMUIEmptyView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_dial_recycler, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.my_dial_to_mall, "method 'onClick'");
        toMallView = view;
        // Debounced: a second tap before the first tap's posted re-enable has run is ignored. The
        // clicked view is passed through, so onClick can check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyDialActivity myDialActivity = this.target;
        if (myDialActivity != null) {
            // Nulled first so a second unbind reaches the exception.
            this.target = null;
            myDialActivity.titleLl = null;
            myDialActivity.titleBar = null;
            myDialActivity.idImg = null;
            myDialActivity.previewImg = null;
            myDialActivity.emptyView = null;
            myDialActivity.recyclerView = null;
            // Removing the listener stops later taps reaching onClick and drops the view's
            // reference to the listener that captured target.
            this.toMallView.setOnClickListener(null);
            this.toMallView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
