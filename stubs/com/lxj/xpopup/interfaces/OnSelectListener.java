// Stand-in for XPopup's OnSelectListener: receives the chosen list item.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
