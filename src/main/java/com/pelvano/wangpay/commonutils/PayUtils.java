package com.pelvano.wangpay.commonutils;

import android.app.Activity;
import android.content.Intent;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.veldeza.commonlib.base.BaseApplication;

import java.util.ArrayList;

/**
 * Starts the collection screens. The official channel (300) scans on CaptureActivity, every other
 * channel on PolyCaptureActivity; pre-authorization always scans on CaptureActivity.
 */
public class PayUtils {

    /**
     * Collection for an amount; the result comes back to request 0.
     */
    public static void goGathering(Activity activity, ArrayList<Worker> saleWorkers, double money, Worker saler, String remark) {
        PayChannel channel = (PayChannel) BaseApplication.getApp().getCommonData("extra_pay_channel");
        boolean official = channel != null && Integer.valueOf(PayChannel.OFFICAL_CHANNEL).equals(channel.getPayInterfaceChannelType());
        Intent intent = new Intent(activity, official ? CaptureActivity.class : PolyCaptureActivity.class);
        intent.putExtra("extra_pay_money", money);
        intent.putExtra("extra_product_body", remark);
        intent.putExtra("extra_sale_user", saler);
        intent.putParcelableArrayListExtra("extra_sale_list", saleWorkers);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Freezes the amount by scanning; the result is posted with the tag "authorized_success".
     */
    public static void goGatheringAuthorized(Activity activity, double money, String remark) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("extra_pay_money", money);
        intent.putExtra("extra_product_body", remark);
        intent.putExtra("category", 20);
        activity.startActivity(intent);
    }

    /**
     * Pays a member recharge order that already exists; member codes are refused (mode 1).
     */
    public static void memberRechargeGathering(Activity activity, String tradeNo, double money) {
        Intent intent = new Intent(activity, PolyCaptureActivity.class);
        intent.putExtra("extra_pay_money", money);
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("extra_mode", 1);
        activity.startActivity(intent);
    }
}
