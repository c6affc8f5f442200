/*
 * Builds the audio sequence for a payment announcement from an amount written in Chinese capital
 * numerals. An empty or null amount yields only the cancel clip. Otherwise the receive clip comes
 * first, then one clip for each recognised numeral, unit or point character, in the order the
 * characters appear. Each clip is the MediaSource that the inherited getRawUri returns for a raw
 * resource, and all of them are wrapped in one ConcatenatingMediaSource so the player runs them
 * back to back.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class XiaoXinContrast extends BaseVoiceContrast {


    public XiaoXinContrast(Context context) {
        super(context);
    }

    /**
     * Worked example: "壹佰贰拾元" gives receive, 1, hundred, 2, ten, yuan, which is six clips. A
     * character with no case, such as an Arabic digit, a space or 角, adds nothing, so "12元" plays
     * only receive and yuan.
     */
    @Override
    public ConcatenatingMediaSource contrast(String money) {
        List<MediaSource> list = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so a null amount plays the cancel clip
        // and does not throw.
        if (TextUtils.isEmpty(money)) {
            //  取消支付
            list.add(getRawUri(R.raw.tts_b1_cancel));
        } else {
            // 你已收款xxx
            list.add(getRawUri(R.raw.tts_b1_receive));
            int length = money.length();
            for (int i = 0; i < length; i++) {
                MediaSource source = null;
                char charAt = money.charAt(i);
                String s = String.valueOf(charAt);
                // The switch matches on a one-character String, so each case label must be exactly
                // one character.
                switch (s) {
                    case "零":
                        source = getRawUri(R.raw.tts_b1_0);
                        break;
                    case "壹":
                        source = getRawUri(R.raw.tts_b1_1);
                        break;
                    case "贰":
                        source = getRawUri(R.raw.tts_b1_2);
                        break;
                    case "叁":
                        source = getRawUri(R.raw.tts_b1_3);
                        break;
                    case "肆":
                        source = getRawUri(R.raw.tts_b1_4);
                        break;
                    case "伍":
                        source = getRawUri(R.raw.tts_b1_5);
                        break;
                    case "陆":
                        source = getRawUri(R.raw.tts_b1_6);
                        break;
                    case "柒":
                        source = getRawUri(R.raw.tts_b1_7);
                        break;
                    case "捌":
                        source = getRawUri(R.raw.tts_b1_8);
                        break;
                    case "玖":
                        source = getRawUri(R.raw.tts_b1_9);
                        break;
                    case "拾":
                        source = getRawUri(R.raw.tts_b1_ten);
                        break;
                    case "佰":
                        source = getRawUri(R.raw.tts_b1_hundred);
                        break;
                    case "仟":
                        source = getRawUri(R.raw.tts_b1_thousand);
                        break;
                    case "元":
                        source = getRawUri(R.raw.tts_b1_yuan);
                        break;
                    case "万":
                        source = getRawUri(R.raw.tts_b1_wan);
                        break;
                    case "点":
                        source = getRawUri(R.raw.tts_b1_dot);
                        break;
                }

                // A null source here means the character had no matching case, so it is dropped
                // rather than added as a null entry.
                if (source != null) {
                    list.add(source);
                }
            }
        }
        // The list order is the playback order.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
