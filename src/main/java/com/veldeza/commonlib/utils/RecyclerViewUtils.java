/*
 * Sets up a RecyclerView and feeds paged results into a BaseQuickAdapter or a BaseDelegateAdapter.
 * Page 1 or lower replaces the list, and later pages append to it.
 */
package com.veldeza.commonlib.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.commonlib.base.BaseDelegateAdapter;

import java.util.Collection;
import java.util.List;

public class RecyclerViewUtils {

    /**
     * 默认启动布局管理器模式
     */
    public static void configRecyclerView(RecyclerView rv,RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        // Lets the RecyclerView skip re-measuring itself when only its content changes.
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * 数据加载
     */
    public static void updateData(BaseQuickAdapter adapter, int page, Collection results) {
        // An empty later page returns early and leaves the list alone; an empty first page still
        // clears the list through replaceData. For example, page 3 with no results changes
        // nothing.
        if (adapter == null || results == null || (results.size() == 0 && page > 1)) return;
        if (page <= 1) {
            adapter.replaceData(results);
        } else {
            adapter.addData(results);
            // Load-more is switched back on after each appended page.
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * 数据加载
     */
    public static <T> void updateData(BaseDelegateAdapter<T> adapter, int page, List<T> results) {
        // Same paging rules as the BaseQuickAdapter version, without the load-more handling.
        if (adapter == null || results == null || (results.size() == 0 && page > 1)) return;
        if (page <= 1) {
            adapter.replaceData(results);
        } else {
            adapter.addData(results);
        }
    }

}
