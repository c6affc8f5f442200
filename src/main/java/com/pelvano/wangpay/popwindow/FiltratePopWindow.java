/*
 * Shows a caller-supplied RecyclerView.Adapter as a full-width list that drops down below an
 * anchor view, and reports the position of the tapped row to OnFiltrateSelectListener. The
 * layout's title is hidden and rows are separated by color_line dividers. The window is set up and
 * shown inside the constructor, and the item listener is attached after showing.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.ViewHolder;
import com.veldeza.commonlib.widget.RecycleViewDivider;

/**
 * 类型筛选
 */
public class FiltratePopWindow extends BasePopupWindow {


    OnFiltrateSelectListener mOnFiltrateSelectListener;

    /**
     * relayout is the anchor the list opens under; the adapter is used as is, so the positions
     * reported back are its own item positions.
     */
    public FiltratePopWindow(Activity activity, View relayout, RecyclerView.Adapter adapter, OnFiltrateSelectListener onFiltrateSelectListener) {
        super(activity);
        this.mOnFiltrateSelectListener = onFiltrateSelectListener;

        View contentView = View.inflate(activity, R.layout.pw_select_string, null);
        RecyclerView rv_list = ViewHolder.get(contentView, R.id.rv_list); //列表
        TextView title = ViewHolder.get(contentView, R.id.tv_title); //标题
        title.setVisibility(View.GONE);

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);
        rv_list.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, activity.getResources().getColor(R.color.color_line)));


        // 设置动画，从上到下
        this.setAnimationStyle(R.style.Animation_Dialog_top);
        // 设置宽高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 触摸常驻
        this.setFocusable(true);
        //设置点击整个布局消失
        this.setOutsideTouchable(true);
        // 更新里面内容
        this.setContentView(contentView);
        backgroundAlpha(0.4f);
        //显示在当前view控件下面
        showAsDropDown(relayout);


        // The window is dismissed before the listener runs, so the callback sees it already
        // closed; with a null listener a tap only closes the window.
        rv_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                dismiss();

                if (mOnFiltrateSelectListener != null) {
                    mOnFiltrateSelectListener.onFiltrateSelect(position);
                }
            }
        });

    }

    /**
     * position is the adapter position of the tapped row, counted from 0.
     */
    public interface OnFiltrateSelectListener {
        void onFiltrateSelect(int position);
    }
}
