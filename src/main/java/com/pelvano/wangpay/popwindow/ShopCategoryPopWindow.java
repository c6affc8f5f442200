/*
 * Shows a bottom-anchored category picker that reuses the city picker layout with its third column
 * hidden and lists the given shop categories in the first column. The first column's listener
 * records the category under it each time a scroll finishes. The submit button passes that
 * recorded category to OnShopCategorySelectListener and then dismisses the window. mShopCategory
 * stays null until a finished scroll is reported, and submit passes whatever it holds at that
 * moment.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopCategory;
import com.veldeza.commonlib.widget.PickerView;

import java.util.List;

public class ShopCategoryPopWindow extends BasePopupWindow {

    PickerView mPick1;
    PickerView mPick2;
    PickerView mPick3;
    TextView mBtnCancel;
    TextView mBtnSubmit;

    private ShopCategory mShopCategory;


    //事件接口
    private OnShopCategorySelectListener mOnShopCategorySelectListener;

    public ShopCategoryPopWindow(Activity activity, View parentView,
                                 final List<ShopCategory> shopCategoryList,
                                 OnShopCategorySelectListener onShopCategorySelectListener) {
        super(activity);

        // The city picker layout is reused, so the ids pick_1 to pick_3 and both buttons must stay
        // in that layout.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pw_city_picker, null);

        mPick1 = contentView.findViewById(R.id.pick_1);
        mPick2 = contentView.findViewById(R.id.pick_2);
        mPick3 = contentView.findViewById(R.id.pick_3);

        //隐藏第三个选择器
        mPick3.setVisibility(View.GONE);

        mBtnCancel = contentView.findViewById(R.id.btn_cancel);
        mBtnSubmit = contentView.findViewById(R.id.btn_submit);

        // 设置弹出效果
        setAnimationStyle(R.style.Animation_Dialog);
        // 设置PopupWindow的View
        setContentView(contentView);
        // 设置PopupWindow弹框的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹框的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹框可点击
        setFocusable(true);
        // 点击外面消失
        setOutsideTouchable(true);
        // 设置空背景
        setBackgroundDrawable(new BitmapDrawable());
        // 从底部弹出
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);// 设置背景半透明

        //如果点击contentView区域之外关闭PopWindew
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断是否正在显示
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        // Stored after the window is already shown; it is read only when submit is pressed.
        mOnShopCategorySelectListener = onShopCategorySelectListener;

        //设置第一个选择器的监听器
        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y) {
            }

            @Override
            public void onScrollFinished(int currentItem) {
                // currentItem is used as an index into shopCategoryList, which is the same list
                // passed to setDataList, so picker positions and list positions line up.
                mShopCategory = shopCategoryList.get(currentItem);
            }
        });

        //设置第二个选择器的监听器
        mPick2.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y) {

            }

            @Override
            public void onScrollFinished(int currentItem) {


            }
        });


        //设置分类数据
        mPick1.setDataList(shopCategoryList);
        // The scroll listeners are registered before this call, so they are already in place when
        // the first column is positioned at item 0.
        mPick1.moveTo(0);


        //点击确定
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With a null listener, submit only dismisses the window.
                if (mOnShopCategorySelectListener != null) {
                    mOnShopCategorySelectListener.onShopCategorySelected(mShopCategory);
                }

                dismiss();
            }
        });

    }

    /**
     * Receives the category recorded from the first column, which may be null.
     */
    public interface OnShopCategorySelectListener {

        void onShopCategorySelected(ShopCategory shopCategory);

    }

}
