/*
 * Started service that speaks payment announcements. onCreate opens a Realm, wraps it in the order
 * database, initialises speech and raises the music stream to its maximum volume. Each start
 * intent either plays the cancel voice (type 1) or, for a collection, looks up the order by trade
 * number. It skips orders already stored with status 40. When the music preference is 0 and the
 * incoming status is 40, it speaks the amount and updates the stored record. play and
 * playCancelPay wait for any voice already playing by retrying every 200 ms on a new thread.
 * onDestroy closes the Realm.
 */
package com.pelvano.wangpay.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.commonutils.SpeechUtils;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.realm.Realm;

/**
 * 功能：开启一个服务在后台播放收款语音
 */

public class SoundService extends Service {


    /**
     * Created with the service object; it becomes usable only after init(this) runs in onCreate.
     */
    SpeechUtils speechUtils = new SpeechUtils();
    private TranOrderStatusDb db;
    /**
     * Opened in onCreate and closed in onDestroy; db wraps it, so db must not be used after
     * onDestroy.
     */
    private Realm realm;

    @Nullable
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            if (db == null) {
                realm = Realm.getDefaultInstance();
                db = new TranOrderStatusDb(realm);
            }
            speechUtils.init(this);
            AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Sets the music stream to its maximum on every service creation, overriding the
            // user's current volume for that stream.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (realm != null) {
            realm.close();
            // Nulled after closing so that a repeated onDestroy does not close it twice.
            realm = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                String tradeNo = mBundle.getString("tradeNo");
                //1:撤销播放 其他:收款播放
                int type = mBundle.getInt("extra_voice_type", 0);
                if (type == 1) {
                    // The cancel voice does not depend on the order record or the music
                    // preference.
                    playCancelPay();
                    return super.onStartCommand(intent, Service.START_STICKY, startId);
                }
                TranOrderStatus tranOrderStatus = db.getSingleTranOrder(tradeNo);
                // A stored order already at status 40 is not announced again; a missing record
                // does not block the announcement.
                if (tranOrderStatus != null && tranOrderStatus.getStatus() == 40) {
                    return super.onStartCommand(intent, Service.START_STICKY, startId);
                }
                double money = mBundle.getDouble("extra_pay_money", 0);
                int state = mBundle.getInt("extra_order_status", 0);
                int mPayType = mBundle.getInt("extra_pay_interface_type", 0);
                // Only a stored value of 0 lets an announcement play; any other value silences
                // collections but not cancels.
                int music = PreferenceUtil.readIntValue(this, "music");
                if (music == 0) {
                    if (state == 40) {
                        // mMessage is only logged; the voice gets just the amount. For example, an
                        // Alipay payment of 12.5 logs 支付宝收款12.5元 and plays "12.5", while 10 plays
                        // "10.0".
                        String mMessage = "成功收款" + money + "元";
                        switch (mPayType) {
                            case ExtraConstant.PAY_TYPE_ALIPAY:
                                mMessage = "支付宝收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_WX:
                                mMessage = "微信收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_union:
                                mMessage = "银联支付收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_BFB:
                                mMessage = "百度钱包收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_QQ:
                                mMessage = "QQ钱包收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_JD:
                                mMessage = "京东钱包收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_YIPAY:
                                mMessage = "翼支付收款" + money + "元";
                                break;
                            case ExtraConstant.PAY_TYPE_HEBAO:
                                mMessage = "和包支付收款" + money + "元";
                                break;
                            // Unknown pay types keep the generic 成功收款 message.
                            default:
                        }
                        play(money + "");
                        // The record is updated only when one exists for this trade number.
                        if (tranOrderStatus != null)
                            db.updateTranOrderStatus(tradeNo, 1, tranOrderStatus.getPollTime(), true);
                        Log.e("SoundService", mMessage);
                    }
                }
            }
        }
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    /**
     * Synchronized on the service. While a voice is playing, each call starts one thread that
     * sleeps 200 ms and calls play again, which polls until the player is free. When several
     * announcements are waiting, the order in which they play is not guaranteed.
     */
    private synchronized void play(final String text) {
        if (VoiceUtils.with(this).GetIsPlay()) {
            System.out.println("正在播放语音 ");
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(200);
                        play(text);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            System.out.println("不冲突");
            VoiceUtils.with(this).Play(text);
        }

    }

    /**
     * Uses the same 200 ms retry pattern as play, but for the fixed cancel voice.
     */
    private synchronized void playCancelPay() {
        if (VoiceUtils.with(this).GetIsPlay()) {
            System.out.println("正在播放语音 ");
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(200);
                        playCancelPay();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            System.out.println("不冲突");
            VoiceUtils.with(this).playCancelPay();
        }

    }
}
