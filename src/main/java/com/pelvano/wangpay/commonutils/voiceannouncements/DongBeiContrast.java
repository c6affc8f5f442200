/*
 * Turns an announcement string into a chain of tts_dongbei raw clips for one voice pack. A null or
 * empty string gives the cancel clip alone. Any other string gives the receive clip, then one clip
 * per Chinese numeral, unit, 元 or 点 character in input order, concatenated into a single source
 * for VoiceUtils to prepare.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class DongBeiContrast extends BaseVoiceContrast {

    public DongBeiContrast(Context context){
        super(context);
    }

    @Override
    public ConcatenatingMediaSource contrast(String voice){
        List<MediaSource> list = new ArrayList<>();

        // Covers both null and "", which is how playCancelPay's null request becomes the cancel
        // clip.
        if(TextUtils.isEmpty(voice)){
            list.add(getRawUri(R.raw.tts_dongbei_cancel));
        }else {
            // This prefix clip is added before any characters are examined, so it plays first.
            list.add(getRawUri(R.raw.tts_dongbei_receive));

            // Example: "叁万零伍元" yields receive, 3, wan, 0, 5, yuan, which is six sources; a 零
            // inside the amount is spoken like any other numeral.
            for (char c : voice.toCharArray()) {
                MediaSource mediaSource = null;
                // Each match calls getRawUri anew, so a digit that repeats, as in "伍伍", gets two
                // separate sources.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_dongbei_0);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_dongbei_1);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_dongbei_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_dongbei_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_dongbei_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_dongbei_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_dongbei_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_dongbei_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_dongbei_8);
                        break;
                    case "玖":
                        mediaSource = getRawUri(R.raw.tts_dongbei_9);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_dongbei_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_dongbei_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_dongbei_thousand);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_dongbei_yuan);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_dongbei_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_dongbei_dot);
                        break;
                }

                // Characters with no case, such as ASCII digits or punctuation, leave mediaSource
                // null and are skipped.
                if (mediaSource != null) {
                    list.add(mediaSource);
                }
            }
        }

        // Sources play in list order; the list is never empty because a prefix or cancel clip is
        // always added.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
