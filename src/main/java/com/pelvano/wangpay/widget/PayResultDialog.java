/*
 * Shows a payment-result popup as a Dialog that counts down five seconds and then closes itself.
 * Both show methods share one static dialog and one static timer: each new call cancels the
 * running timer, dismisses the old dialog with its dismiss listener removed, then builds, shows
 * and times a new one, so only one popup is up at a time. Cancel and the static dismiss stop the
 * timer and drop the reference; the success variant also plays a sound through BroadcastUtils and
 * links to an order detail screen.
 */
package com.pelvano.wangpay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.ui.authorized.AuthorizedDetailActivity;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.veldeza.commonlib.utils.DisplayUtil;

public class PayResultDialog {
    /**
     * Shared by both show methods and by dismiss(); it can still point at a closed dialog when
     * that dialog was closed by a path that does not null it.
     */
    private static Dialog mPayResultDialog;
    private static CountDownTimer mCountDownTimer;

    /**
     * Countdown length in milliseconds; with 1000 ms ticks the label shows whole seconds, e.g.
     * 4999 ms remaining appears as 4.
     */
    private static int duration=5000;

    synchronized public static Dialog showDialogForResult(final Context context, double money,
                                                          final String tradeNo, int orderStatus,
                                                          int type) {
        // Defaults to category 2, so the fixed text is not shown: only category 20 uses the text
        // argument.
        return showDialogForResult(context, money, tradeNo, orderStatus, type,
                2, "收款成功");
    }

    synchronized public static Dialog showDialogForResult(final Context context, double money,
                                                          final String tradeNo, int orderStatus,
                                                          int type, final int orderCategory,
                                                          String text) {
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_success, null);
        final TextView tv_money = dialog_view.findViewById(R.id.tv_money);
        TextView btn_see_order = dialog_view.findViewById(R.id.btn_see_order);
        TextView tv_result = dialog_view.findViewById(R.id.tv_result);
        TextView btn_close = dialog_view.findViewById(R.id.btn_close);
        final TextView tv_time = dialog_view.findViewById(R.id.tv_time);
        final ImageView icon_result = dialog_view.findViewById(R.id.icon_result);
        // Concatenation uses Java's double formatting, so 10 shows as "10.0".
        tv_money.setText("" + money);
        // The sound plays before any view is set up, so it is heard even if the dialog then fails
        // to show.
        BroadcastUtils.playSoundNotification(context, tradeNo, orderStatus, money, type);
        try {
            btn_see_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 20 opens the authorized-order detail, any other category the deal
                    // detail, both keyed by tradeNo.
                    if (orderCategory == 20) {
                        AuthorizedDetailActivity.startAction(context, tradeNo);
                    } else {
                        DealDetailActivity.startAction(context, tradeNo);
                    }
                    // The static dismiss closes whatever dialog is current and stops its timer.
                    dismiss();
                }
            });
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Status 40 picks the success icon, any other status the failure icon.
            if (orderStatus==40){
                icon_result.setImageResource(R.drawable.icon_deal_success);
            }else{
                icon_result.setImageResource(R.drawable.icon_failed);
            }

            // For category 20 the success icon and the caller's text override the status-based
            // choice above, e.g. status 10 with category 20 still shows the success icon.
            if (orderCategory == 20) {
                tv_result.setText(text);
                icon_result.setImageResource(R.drawable.icon_deal_success);
            } else {
                // Otherwise the label comes from the OrderStatus lookup keyed by the numeric
                // status.
                tv_result.setText(BuildConfig.OrderStatus.get(orderStatus));
            }
            // Stopping the old timer first keeps its onFinish from closing the dialog created
            // below.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            if (mPayResultDialog != null) {
                // Removing the listener means closing the old dialog runs no dismiss callback
                // while it is being replaced.
                mPayResultDialog.setOnDismissListener(null);
                mPayResultDialog.dismiss();
            }
            mPayResultDialog = new Dialog(context, R.style.CustomProgressDialog);
            mPayResultDialog.setCancelable(true);
            mPayResultDialog.setCanceledOnTouchOutside(true);
            // Width 300 dp; -1 is MATCH_PARENT for the height.
            mPayResultDialog.setContentView(dialog_view, new LinearLayout.
                    LayoutParams(DisplayUtil.dip2px(300), -1));
            mPayResultDialog.show();

            mCountDownTimer=new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // remaining_time is formatted with the whole seconds left.
                    tv_time.setText(context.getString(R.string.remaining_time,millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    // Closing on timeout also nulls both references, so a later show or dismiss()
                    // finds nothing to tear down.
                    if(mPayResultDialog!=null){
                        mPayResultDialog.dismiss();
                        mPayResultDialog = null;
                    }
                    mCountDownTimer = null;
                }
            };

            // Cancel fires on back press or an outside touch, since both are enabled above; it
            // stops the countdown and forgets the dialog.
            mPayResultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    mPayResultDialog = null;
                }
            });
            // A plain dismiss only stops the timer and keeps the reference; the timer's own
            // dismiss clears it.
            mPayResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                }
            });
            // Started only after all listeners are in place.
            mCountDownTimer.start();


        }catch (IllegalArgumentException e){

            Log.d("PayResultDialog", e.getMessage());
        }catch (Exception e){
            Log.d("PayResultDialog", e.getMessage());

        }
        return mPayResultDialog;
    }

    public static void dismiss() {
        if (mPayResultDialog != null) {
            if (mPayResultDialog.isShowing()) {

                // The dialog was built with a theme, so getContext returns a wrapper whose base
                // context is the one passed to the show method.
                Context context = ((ContextWrapper) mPayResultDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {//判断Context是否为Activity
                    // Dismissing is skipped when that activity is finishing or destroyed, as its
                    // window is already going away.
                    if (!((Activity) context).isFinishing()&&!((Activity) context).isDestroyed()) {//Activity 没有finishing
                        mPayResultDialog.dismiss();//关闭弹框
                    }
                } else {
                    mPayResultDialog.dismiss();//关闭弹框
                }

            }
            // The timer is stopped and the reference dropped even when the dialog was not
            // dismissed above.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mPayResultDialog = null;
        }
    }

    /**
     * Shows the failure popup with the same replace-and-countdown flow, but not synchronized and
     * with no sound; closing by button or by cancel triggers the rescan callback.
     */
    public static Dialog showDialogForFailed(Context context, String text, final onReScanListener reScanListener) {
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_failed, null);
        TextView btn_close = dialog_view.findViewById(R.id.btn_close);
        TextView tv_message = dialog_view.findViewById(R.id.tv_message);
        final TextView time = dialog_view.findViewById(R.id.tv_time);
        try {
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rescan callback runs before the popup is torn down; a null listener just
                    // closes it.
                    if(reScanListener!=null){
                        reScanListener.onReScan();
                    }
                    dismiss();
                }
            });
            tv_message.setText(text);
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            if (mPayResultDialog != null) {
                mPayResultDialog.setOnDismissListener(null);
                mPayResultDialog.dismiss();
            }
            mPayResultDialog = new Dialog(context, R.style.CustomProgressDialog);
            mPayResultDialog.setCancelable(true);
            mPayResultDialog.setCanceledOnTouchOutside(true);
            mPayResultDialog.setContentView(dialog_view, new LinearLayout.
                    LayoutParams(DisplayUtil.dip2px(300), -1));
            mPayResultDialog.show();
            mCountDownTimer=new CountDownTimer(duration,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    time.setText(context.getString(R.string.remaining_time,millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    // Timeout only dismisses: with no dismiss listener here, the reference stays
                    // set and no rescan is triggered.
                    if(mPayResultDialog!=null){
                        mPayResultDialog.dismiss();
                    }
                }
            };
            mPayResultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if(mCountDownTimer!=null){
                        mCountDownTimer.cancel();
                    }
                    // Back press or an outside touch also asks for a rescan, the same as the close
                    // button.
                    if (reScanListener!=null) {
                        reScanListener.onReScan();
                    }
                    mPayResultDialog = null;
                }
            });
            mCountDownTimer.start();

        } catch (Exception e) {
            Log.e("PayResultDialog", e.getMessage());
        }
        return mPayResultDialog;

    }

    /**
     * Invoked when the failure popup is closed by its button or cancelled.
     */
    public interface onReScanListener {
        void onReScan();
    }

}
