/*
 * Callback that paints one section's decoration into the given bounds, using that section's data.
 */
package com.veldeza.commonlib.widget.section;

import android.graphics.Canvas;

public interface SectionConvert<T> {

    void drawDecoration(Canvas canvas, int left, int top, int right, int bottom, T t);
}
