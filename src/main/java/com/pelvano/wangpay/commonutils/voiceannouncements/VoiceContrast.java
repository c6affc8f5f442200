/*
 * Contract for voice packs that turn an announcement string into one concatenated clip source.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public interface VoiceContrast {

    ConcatenatingMediaSource contrast(String voice);

}
