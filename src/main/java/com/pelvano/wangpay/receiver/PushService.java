package com.pelvano.wangpay.receiver;

/**
 * 个推自定义推送服务, 由 PushManager.initialize 启动
 */
public class PushService extends com.igexin.sdk.PushService {
}
