/*
 * Builds announcements for the tts_g3 voice pack from a string of Chinese uppercase numeral
 * characters. Null or empty input returns just the cancel clip. Other input returns the receive
 * clip plus one clip per recognised character in input order, concatenated into a single source
 * for VoiceUtils to play.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class XiaoWanZiContrast extends BaseVoiceContrast {

    public XiaoWanZiContrast(Context context){
        super(context);
    }

    @Override
    public ConcatenatingMediaSource contrast(String voice){
        List<MediaSource> list = new ArrayList<>();

        // isEmpty matches null as well as "", which is how a cancel request with null reaches this
        // branch.
        if(TextUtils.isEmpty(voice)){
            list.add(getRawUri(R.raw.tts_g3_cancel));
        }else {
            // This is the leading clip of every payment announcement.
            list.add(getRawUri(R.raw.tts_g3_receive));

            // Example: "壹万贰仟元" gives receive, 1, wan, 2, thousand, yuan, which is six sources; an
            // input made only of unknown characters gives the receive clip alone.
            for (char c : voice.toCharArray()) {
                MediaSource mediaSource = null;
                // Switches on the character as a one-character String; sixteen cases cover 零 to 玖,
                // 拾, 佰, 仟, 万, 元 and 点, each loading a fresh source.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_g3_0);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_g3_1);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_g3_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_g3_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_g3_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_g3_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_g3_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_g3_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_g3_8);
                        break;
                    case "玖":
                        mediaSource = getRawUri(R.raw.tts_g3_9);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_g3_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_g3_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_g3_thousand);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_g3_yuan);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_g3_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_g3_dot);
                        break;
                }

                // Unmatched characters leave mediaSource null and are dropped without error.
                if (mediaSource != null) {
                    list.add(mediaSource);
                }
            }
        }

        // Clips play back to back in list order, and the list is never empty.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
