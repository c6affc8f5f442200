// Stand-in for SmartRefreshLayout's RefreshHeader: the header view shown above the pulled content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
