/*
 * Builds the audio sequence for a payment announcement using the yueyu set of raw clips. A null or
 * empty amount gives just the cancel clip. Any other amount gives the receive clip, then one clip
 * for each Chinese capital numeral, unit or point character in the string. Characters with no
 * matching case are skipped silently. The clips come from the inherited getRawUri and are joined
 * in list order into one ConcatenatingMediaSource for gapless sequential playback.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class YueYuContrast extends BaseVoiceContrast {


    public YueYuContrast(Context context) {
        super(context);
    }

    /**
     * Worked example: "叁万零伍元" maps to receive, 3, wan, 0, 5, yuan, which is six clips. Input
     * already has to be in capital-numeral form, because "30005" would produce the receive clip
     * alone.
     */
    @Override
    public ConcatenatingMediaSource contrast(String money) {
        List<MediaSource> list = new ArrayList<>();
        // Null and "" both count as empty here, so either one announces a cancellation.
        if (TextUtils.isEmpty(money)) {
            //  取消支付
            list.add(getRawUri(R.raw.tts_yueyu_cancel));
        } else {
            // 你已收款xxx
            list.add(getRawUri(R.raw.tts_yueyu_receive));
            int length = money.length();
            for (int i = 0; i < length; i++) {
                MediaSource source = null;
                char charAt = money.charAt(i);
                String s = String.valueOf(charAt);
                // Each case label is a single character, because the key is built from one char of
                // the amount.
                switch (s) {
                    case "零":
                        source = getRawUri(R.raw.tts_yueyu_0);
                        break;
                    case "壹":
                        source = getRawUri(R.raw.tts_yueyu_1);
                        break;
                    case "贰":
                        source = getRawUri(R.raw.tts_yueyu_2);
                        break;
                    case "叁":
                        source = getRawUri(R.raw.tts_yueyu_3);
                        break;
                    case "肆":
                        source = getRawUri(R.raw.tts_yueyu_4);
                        break;
                    case "伍":
                        source = getRawUri(R.raw.tts_yueyu_5);
                        break;
                    case "陆":
                        source = getRawUri(R.raw.tts_yueyu_6);
                        break;
                    case "柒":
                        source = getRawUri(R.raw.tts_yueyu_7);
                        break;
                    case "捌":
                        source = getRawUri(R.raw.tts_yueyu_8);
                        break;
                    case "玖":
                        source = getRawUri(R.raw.tts_yueyu_9);
                        break;
                    case "拾":
                        source = getRawUri(R.raw.tts_yueyu_ten);
                        break;
                    case "佰":
                        source = getRawUri(R.raw.tts_yueyu_hundred);
                        break;
                    case "仟":
                        source = getRawUri(R.raw.tts_yueyu_thousand);
                        break;
                    case "元":
                        source = getRawUri(R.raw.tts_yueyu_yuan);
                        break;
                    case "万":
                        source = getRawUri(R.raw.tts_yueyu_wan);
                        break;
                    case "点":
                        source = getRawUri(R.raw.tts_yueyu_dot);
                        break;
                }

                // Unmatched characters leave source null and are filtered out here, so the
                // concatenated source never holds a null entry.
                if (source != null) {
                    list.add(source);
                }
            }
        }
        // Playback follows insertion order, so the receive or cancel clip always plays first.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
