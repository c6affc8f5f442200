/*
 * Shows a payment-result card as a custom-view Toast instead of a dialog, reusing one static Toast
 * across calls so each new result replaces the last view. The order-result variant first reads a
 * Realm-backed order-status record and shows nothing for a tradeNo already marked with status 1,
 * then runs a five-second countdown that cancels the toast when it ends. The member-payment
 * variant shows the amount and an optional promotion line without a countdown, and both hide the
 * card's buttons.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.realm.Realm;

public class PayResultToast {
    private static Toast mPayResultDialog;
    private static CountDownTimer mCountDownTimer;
    /**
     * Created lazily on the first order-result call from the default Realm instance, then kept for
     * later calls.
     */
    private static TranOrderStatusDb db;
    private static int duration=5000;

    synchronized public static Toast showDialogForResult(final Context context, double money,
                                                         final String tradeNo, int orderStatus,
                                                         int type) {
        //判断是否已经收款成功过了,防止重复提示
        if (db==null){
            db=new TranOrderStatusDb(Realm.getDefaultInstance());
        }
        TranOrderStatus single = db.getSingleTranOrder(tradeNo);
        if(null!=single) {
            // Status 1 returns null without showing anything; a missing record or any other status
            // goes on to display.
            if(single.getStatus() == 1) {
                return null;
            }
        }
        if(mPayResultDialog == null){
            // Built with the application context, so the static Toast does not hold on to the
            // calling screen.
            mPayResultDialog= new Toast(context.getApplicationContext());
        }

        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_success, null);
        final TextView tv_money = dialog_view.findViewById(R.id.tv_money);
        final LinearLayout layout_content=dialog_view.findViewById(R.id.layout_content);
        TextView btn_see_order = dialog_view.findViewById(R.id.btn_see_order);
        TextView tv_result = dialog_view.findViewById(R.id.tv_result);
        TextView btn_close = dialog_view.findViewById(R.id.btn_close);
        // Toast views take no touches, so the close and order buttons are hidden.
        btn_close.setVisibility(View.GONE);
        btn_see_order.setVisibility(View.GONE);
        final TextView tv_time = dialog_view.findViewById(R.id.tv_time);
        final ImageView icon_result = dialog_view.findViewById(R.id.icon_result);
        tv_money.setText("" + money);

        try {
            btn_see_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        DealDetailActivity.startAction(context, tradeNo);
                    dismiss();
                }
            });
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

                // Status 40 gets the success icon and any other status the failure icon; the label
                // comes from the OrderStatus lookup.
                tv_result.setText(BuildConfig.OrderStatus.get(orderStatus));
                if (orderStatus==40){
                    icon_result.setImageResource(R.drawable.icon_deal_success);
                }else{
                    icon_result.setImageResource(R.drawable.icon_failed);
                }


            // Cancelling the previous countdown keeps its onFinish from cancelling the Toast while
            // it shows this new view.
            if (mCountDownTimer!=null){
                mCountDownTimer.cancel();
            }
            mCountDownTimer=new CountDownTimer(duration,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_time.setText(context.getString(R.string.remaining_time,millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    // A LENGTH_LONG toast may already have hidden itself before five seconds pass,
                    // in which case cancel has nothing left to hide.
                    if (mPayResultDialog!=null){
                        mPayResultDialog.cancel();
                    }



                }
            };

        }catch (Exception e){
            Log.e("PayResultToast",e.getMessage());
        }
        // The countdown starts before the Toast is shown below.
        mCountDownTimer.start();
        // Width 260 dp, with -2, WRAP_CONTENT, as height.
        layout_content.setLayoutParams(new LinearLayout.
                LayoutParams(DisplayUtil.dip2px(260), -2));
        mPayResultDialog.setGravity( Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        // setView on the shared Toast swaps in this call's card.
        mPayResultDialog.setView(dialog_view);
        mPayResultDialog.setDuration(Toast.LENGTH_LONG);
        mPayResultDialog.show();




        return mPayResultDialog;
    }

    synchronized public static Toast showDialogForResult(final Context context, double money, String shopVipPromotion) {
        // Stopping any running countdown from the order-result variant keeps its onFinish from
        // cancelling this toast early.
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
        if(mPayResultDialog ==null){
            mPayResultDialog = new Toast(context.getApplicationContext());
        }

        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_member_pay_success, null);
        final TextView tv_money = dialog_view.findViewById(R.id.tv_money);
        final TextView tvShopPromotion=dialog_view.findViewById(R.id.tv_shop_promotion);
        final LinearLayout layout_content=dialog_view.findViewById(R.id.layout_content);
        TextView btn_see_order = dialog_view.findViewById(R.id.btn_see_order);
        TextView tv_result = dialog_view.findViewById(R.id.tv_result);
        TextView btn_close = dialog_view.findViewById(R.id.btn_close);
        btn_close.setVisibility(View.GONE);
        btn_see_order.setVisibility(View.GONE);
        final TextView tv_time = dialog_view.findViewById(R.id.tv_time);
        final ImageView icon_result = dialog_view.findViewById(R.id.icon_result);
        tv_money.setText("" + money);
        // Null or empty promotion text hides the line instead of leaving a blank row.
        if(TextUtils.isEmpty(shopVipPromotion)){
            tvShopPromotion.setVisibility(View.GONE);
        }else{
            tvShopPromotion.setVisibility(View.VISIBLE);
            tvShopPromotion.setText(shopVipPromotion);
        }



        // Narrower than the order-result card: 220 dp wide, WRAP_CONTENT high.
        layout_content.setLayoutParams(new LinearLayout.
                LayoutParams(DisplayUtil.dip2px(220), -2));
        mPayResultDialog.setGravity( Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        mPayResultDialog.setView(dialog_view);
        mPayResultDialog.setDuration(Toast.LENGTH_LONG);
        mPayResultDialog.show();
        return mPayResultDialog;


    }

    /**
     * Hides the toast but keeps the reference, so the next call reuses the same Toast.
     */
    public static void dismiss() {
        if (mPayResultDialog != null) {
            mPayResultDialog.cancel();
        }
    }



}
