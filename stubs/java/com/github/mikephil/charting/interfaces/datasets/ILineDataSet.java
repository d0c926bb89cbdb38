// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
}
