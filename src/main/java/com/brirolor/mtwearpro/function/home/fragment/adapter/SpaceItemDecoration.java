/*
 * Spaces items in a two-column grid. Each item gets a bottom gap of twice space. It also gets a
 * gap of space on the side facing the other column, with the side chosen by position parity and
 * mirrored for right-to-left locales. Two neighbours in a row each add space, so the gap between
 * columns is 2*space, the same as the vertical gap.
 */
package com.brirolor.mtwearpro.function.home.fragment.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, RecyclerView.State state) {
        //下面添加间距   dp 设置
        outRect.bottom = space*2;

        // 奇数左边添加间距   dp

        int position = parent.getChildLayoutPosition(view);
        // A view with no layout position gets -1, and -1 % 2 is -1, so it takes the odd branch.
        if(position % 2 ==0){//偶数
            // Direction comes from the default locale, not from the RecyclerView's own layout
            // direction.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                //LTR：从左往右
                outRect.right = space;
            } else {
                //RTL：从右往左
                outRect.left = space;
            }

        }
        else{//奇数
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                //LTR：从左往右
                outRect.left = space;
            } else {
                //RTL：从右往左
                outRect.right = space;
            }
        }
    }
}
