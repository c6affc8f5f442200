/*
 * Callback that receives the position of a clicked section.
 */
package com.veldeza.commonlib.widget.section;

public interface SectionClickListener {

    void onClick(int position);
}
