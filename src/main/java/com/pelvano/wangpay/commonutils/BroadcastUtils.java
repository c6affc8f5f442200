/*
 * These helpers fan app events out in three ways: in-process LocalBroadcastManager intents under
 * the actions update_channel, refresh_action, back_to_main and show_dialog, an EventBus post, and
 * SoundService starts that carry voice details in extras. Receivers must match these action names
 * and extra keys exactly. Apart from the channel id written to preferences before its broadcast,
 * the helpers keep no state.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.service.SoundService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.simple.eventbus.EventBus;

public class BroadcastUtils {

    // 更换当前渠道
    public static void updateChannel(String channelId) {
        // The new id is saved before the broadcast, so receivers that read the channelId
        // preference see the new value.
        DataHelper.setStringSF(WangApplication.getAppContext(), "channelId", channelId);
        Intent intent = new Intent("update_channel");
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
    }

    // 播放支付取消语音
    public static void playSoundPayCancel(Context context) {
        // The cancel voice plays only when the ESCAPED_PREVENT setting equals 1; any other value
        // does nothing.
        if (PreferenceUtil.readIntValue(context, "ESCAPED_PREVENT") == 1) {
            Intent startIntent = new Intent(context, SoundService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("extra_voice_type", 1);
            startIntent.putExtras(bundle);
            context.startService(startIntent);
        }
    }

    // 播放订单通知语音
    public static void playSoundNotification(Context context, String trandNo, int orderStatus, double payMoney, int payInterfaceType) {
        Intent startIntent = new Intent(context, SoundService.class);
        Bundle bundle = new Bundle();
        // These keys are the same as the extras showDialog puts on its intent.
        bundle.putString("tradeNo", trandNo);
        bundle.putInt("extra_order_status", orderStatus);
        bundle.putDouble("extra_pay_money", payMoney);
        bundle.putInt("extra_pay_interface_type", payInterfaceType);
        startIntent.putExtras(bundle);
        context.startService(startIntent);
    }

    // 刷新订单列表
    public static void refreshOrderList() {
        Intent intent = new Intent("refresh_action");
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
        // Besides the local broadcast, EventBus subscribers tagged update_trade_info are notified,
        // with a MessageAction built from 1, an empty string and 1.
        EventBus.getDefault().post(new MessageAction(1, "", Integer.valueOf(1)), "update_trade_info");
    }

    //返回主界面
    public static void backToMain(String tranNo) {
        Intent intent = new Intent("back_to_main");
        intent.putExtra("tranNo", tranNo);
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
    }

    //显示对话框
    public static void showDialog(String tradeNo, int orderStatus, double payMoney, int payInterfaceType) {
        Intent intent = new Intent("show_dialog");
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("extra_order_status", orderStatus);
        intent.putExtra("extra_pay_money", payMoney);
        intent.putExtra("extra_pay_interface_type", payInterfaceType);
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
    }

}
