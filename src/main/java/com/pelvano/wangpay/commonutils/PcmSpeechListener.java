/*
 * Plays text-to-speech output as it is produced. Each chunk of 16-bit PCM delivered by the
 * synthesizer is amplified by raiseVolume and streamed into one AudioTrack owned by this listener.
 * raiseVolume scans the chunk for its peak samples and scales it by the requested multiplier only
 * while every sample still fits in 16 bits.
 */
package com.pelvano.wangpay.commonutils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * 特殊监听类
 */
public class PcmSpeechListener implements SpeechSynthesizerListener {

    //使用Android系统自带的播放
    int iMinBufSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_STEREO,
            AudioFormat.ENCODING_PCM_16BIT);
    /**
     * Streaming track at 8000 Hz, stereo, 16-bit PCM on the voice-call stream, sized to the
     * platform minimum buffer. It is created with the listener and reused for every chunk.
     */
    AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, 8000, AudioFormat.CHANNEL_CONFIGURATION_STEREO,
            AudioFormat.ENCODING_PCM_16BIT, iMinBufSize, AudioTrack.MODE_STREAM);

    @Override
    public void onSynthesizeStart(String s) {
        //开始合成
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        //合成进度回调， 开始合成和结束合成之间会多次回调 bytes就是合成数据
        byte[] data = raiseVolume(bytes, bytes.length, 10);
        audioTrack.setStereoVolume(100, 100);
        audioTrack.write(data, 0, data.length);
        audioTrack.play();
    }

    @Override
    public void onSynthesizeFinish(String s) {
        //合成结束
    }

    @Override
    public void onSpeechStart(String s) {
        //开始播放时的回调
    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {
        //播放进度回调
    }

    @Override
    public void onSpeechFinish(String s) {
    }

    @Override
    public void onError(String s, SpeechError speechError) {
    }

    /**
     * Treats the first size bytes as little-endian signed 16-bit samples, so size must be even and
     * not exceed the array length. The array itself is modified and returned.
     */
    public byte[] raiseVolume(byte[] adudioData, int size, int multiplier) {
        int max = 0;
        int min = 0;
        for (int i = 0; i < size; i += 2) {
            // The low byte is masked to unsigned and the signed high byte is shifted, e.g. bytes
            // 0x18, 0xFC give 24 - 1024 = -1000.
            int adudioDataTemp = (adudioData[i] & 0xff) + (adudioData[i + 1] << 8);
            if (max <= adudioDataTemp)
                max = adudioDataTemp;
            if (min >= adudioDataTemp)
                min = adudioDataTemp;
        }
        int intMulMax;
        // These are headroom factors: how many whole times the peaks fit in range. With max 1000
        // and min -2000 they are 32 and 16, so the gain is capped at 16 and the requested 10 is
        // used. A peak of 20000 gives 1 and the chunk is returned unchanged, as is a chunk with no
        // positive or no negative samples.
        if (max != 0)
            intMulMax = (0x7fff) / max;
        else
            intMulMax = 1;
        int intMulMin;
        if (min != 0)
            intMulMin = (-0x8000) / min;
        else
            intMulMin = 1;
        if (intMulMin == 1 || intMulMax == 1) {

        } else {
            int tempIntMulMax = 0;
            if (intMulMin < intMulMax)
                tempIntMulMax = intMulMin;
            else
                tempIntMulMax = intMulMax;
            if (multiplier > tempIntMulMax)
                multiplier = tempIntMulMax;
            if (multiplier <= 1) {
                return adudioData;
            } else {
                for (int i = 0; i < size; i += 2) {
                    int adudioDataTemp = ((adudioData[i] & 0xff) + (adudioData[i + 1] << 8)) * multiplier;
                    if (adudioDataTemp < -32768)
                        adudioDataTemp = -32768;
                    else if (adudioDataTemp > 32767)
                        adudioDataTemp = 32767;
                    // Masking keeps the two's-complement bit pattern so the low and high bytes can
                    // be stored back little-endian.
                    adudioDataTemp &= 0xffff;
                    adudioData[i] = (byte) (adudioDataTemp & 0xff);
                    adudioData[i + 1] = (byte) ((adudioDataTemp & 0xff00) >> 8);
                }
                return adudioData;
            }
        }
        return adudioData;
    }

}
