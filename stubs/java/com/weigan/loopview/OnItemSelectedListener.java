// Stand-in for the weigan LoopView library (not served): selection callback.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
