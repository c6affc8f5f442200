/*
 * Receives speech-synthesizer callbacks and collects every PCM chunk into one byte array instead
 * of letting the engine speak. When synthesis finishes, it plays the whole array through an
 * AudioTrack. The calls must come in order: onSynthesizeStart clears the buffer,
 * onSynthesizeDataArrived appends each chunk, and onSynthesizeFinish plays the audio and blocks
 * its thread until playback ends. onError only closes the output streams, and the speech-progress
 * callbacks do nothing.
 */
package com.pelvano.wangpay.listener;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 不使用 speak方法进行朗读 只 合并字节数组 然后播放
 */
public class FileSaveListener implements SpeechSynthesizerListener {

    private static final String TAG = "FileSaveListener";

    private String destDir;

    private String baseName = "output-";

    private BufferedOutputStream ttsFileBufferedOutputStream;

    private FileOutputStream ttsFileOutputStream;

    private File ttsFile;

    public FileSaveListener(String destDir) {
        this.destDir = destDir;
    }

    @Override
    public void onSynthesizeStart(String s) {
        // Resets the shared buffer so each utterance starts empty and does not replay audio from
        // the previous one.
        bytes_pkg = new byte[0];
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        Log.i(TAG,"合成进度回调, progress："+i+";序列号:"+s);
        // Rewrites the caller's chunk in place, one byte at a time, before appending it.
        for(int index=0;index<bytes.length;index++){
            bytes[index]= upVoice(bytes[index],1.f);
        }
        // Grows the buffer by copying the old bytes into a new array followed by the new chunk.
        // For example, 100 held bytes plus a 60-byte chunk give a 160-byte array, with the chunk
        // starting at offset 100.
        byte[] preBytes =  bytes_pkg.clone();
        bytes_pkg = new byte[preBytes.length + bytes.length];
        System.arraycopy(preBytes, 0, bytes_pkg, 0, preBytes.length);
        System.arraycopy(bytes, 0, bytes_pkg, preBytes.length, bytes.length);
    }

    @Override
    public void onSynthesizeFinish(String s) {
        speak();
    }

    @Override
    public void onSpeechStart(String s) {

    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {

    }

    @Override
    public void onSpeechFinish(String s) {

    }

    @Override
    public void onError(String s, SpeechError speechError) {
        // Does not clear bytes_pkg, so the next onSynthesizeStart is what discards any partial
        // audio.
        close();
    }

    /**
     * Each stream is set to null only after it closes without error, so a repeated call skips
     * streams already closed.
     */
    private void close(){
        if (ttsFileBufferedOutputStream != null) {
            try {
                ttsFileBufferedOutputStream.flush();
                ttsFileBufferedOutputStream.close();
                ttsFileBufferedOutputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ttsFileOutputStream != null) {
            try {
                ttsFileOutputStream.close();
                ttsFileOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-private buffer shared by the start, data and finish callbacks.
     */
    byte[] bytes_pkg = new byte[0];
    /**
     * @Description: 播放pcm字节数组
     */
    private void speak() {
        // The audio is played as 8000 Hz, stereo, 16-bit PCM, so 32000 bytes make 8000 frames, or
        // one second.
        int bufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        audioTrack.write(bytes_pkg,0, bytes_pkg.length);//AudioTrack中有MODE_STATIC模式和MODE_STREAM模式，MODE_STREAM模式按照一定频率写入一部分数据，而MODE_STATIC则是一开始创建的时候就写入全部数据。
        // The head position reads 0 once the track is stopped, so wait while it still plays for the
        // head to reach the last frame (4 bytes per stereo 16-bit frame), then stop and release it.
        int frames = bytes_pkg.length / 4;
        int lastPos = -1;
        int pos;
        // Stops waiting when the head reaches the last frame, or when its position has not moved
        // between two 50 ms polls. The first poll always runs because lastPos starts at -1.
        while ((pos = audioTrack.getPlaybackHeadPosition()) < frames && pos != lastPos) {
            lastPos = pos;
            SystemClock.sleep(50);
        }
        audioTrack.stop();
        audioTrack.release();//需要释放资源
    }

    /**
     * Multiplies the byte by scale, clamps the result to ±32767 and casts it back to byte. For
     * example, -100 with scale 1.f returns -100.
     */
    private byte upVoice(byte y, float scale) {
        int  temp=(int)(y*scale);
        if (temp > 32767) {
            temp = 32767;
        }
        if (temp < -32767) {
            temp = -32767;
        }
        return (byte) temp;
    }
}
