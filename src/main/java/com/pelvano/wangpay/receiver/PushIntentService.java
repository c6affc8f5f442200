/*
 * Receives push SDK callbacks. The client id goes to BroadcastUtils.updateChannel. Each payload is
 * decoded as UTF-8 JSON and sent either to the cancel sound or to a new CheckAction, which
 * confirms the order with the server.
 */
package com.pelvano.wangpay.receiver;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelvano.wangpay.commonutils.BroadcastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 个推消息接收. 透传内容为 JSON: {"tradeNo":"订单号"} 为收款通知, 向服务器核实后播报;
 * {"tradeNo":"订单号","voiceType":1} 为顾客取消支付
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        BroadcastUtils.updateChannel(clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        try {
            JSONObject json = new JSONObject(new String(msg.getPayload(), StandardCharsets.UTF_8));
            // optInt yields 0 when voiceType is absent, so a message holding only tradeNo falls
            // through to the order check.
            if (json.optInt("voiceType") == 1) {
                BroadcastUtils.playSoundPayCancel(context);
            } else {
                // getString throws JSONException when tradeNo is missing, and the catch below only
                // logs it. A fresh CheckAction, with its own injection, is built for every
                // message.
                new CheckAction().checkOrder(json.getString("tradeNo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
