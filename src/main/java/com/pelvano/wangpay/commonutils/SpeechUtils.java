/*
 * Wraps the Baidu speech synthesizer as a lazily created singleton. Initialization copies the
 * offline model and license assets to a folder on external storage. It then points the engine at
 * those files, sets volume, speaker and mix-mode options plus the app credentials from
 * BuildConfig, and starts the engine in MIX mode. synthesizerAndSpeak passes text to synthesize,
 * whose PCM output reaches PcmSpeechListener for playback. speak calls the engine's speak and logs
 * a negative result. The listener methods in this class only log.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.SynthesizerTool;
import com.baidu.tts.client.TtsMode;
import com.pelvano.wangpay.config.BuildConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SpeechUtils implements SpeechSynthesizerListener {
    private static final String LICENSE_FILE_NAME = "temp_license";
    private static final String SAMPLE_DIR_NAME = "baiduTTS";
    private static final String SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female.dat";
    private static final String SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male.dat";
    private static final String TEXT_MODEL_NAME = "bd_etts_text.dat";

    private String mSampleDirPath;
    private Context mContext;
    private static SpeechUtils instance;

    SpeechSynthesizer mSpeechSynthesizer;

    /**
     * Only the first caller's context is kept; later calls return the same instance and ignore
     * their context.
     */
    public static SpeechUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechUtils();
            instance.init(context);
        }
        return instance;
    }

    public void init(Context context) {
        toPrint("开始播放");
        // mContext must be set before initialEnv, which reads the assets through it.
        this.mContext = context;

        // Copies the model files first so that the paths set below point at existing files.
        initialEnv();

        // 获取实例。
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        // 设置context 和listener
        mSpeechSynthesizer.setContext(context);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "15");
        mSpeechSynthesizer.setStereoVolume(1, 1);
        // Synthesized audio is delivered to a new PcmSpeechListener, which amplifies it and plays
        // it on its own AudioTrack.
        mSpeechSynthesizer.setSpeechSynthesizerListener(new PcmSpeechListener());
        // 下面进行加载初始化的离线资源。
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, mSampleDirPath + "/"
                + TEXT_MODEL_NAME);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, mSampleDirPath + "/"
                + SPEECH_FEMALE_MODEL_NAME);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_LICENCE_FILE, mSampleDirPath + "/"
                + LICENSE_FILE_NAME);
        mSpeechSynthesizer.setAppId(BuildConfig.BAIDU_APP_ID);
        mSpeechSynthesizer.setApiKey(BuildConfig.BAIDU_API_KEY, BuildConfig.BAIDU_SECRET_KEY);
        // 发音人（在线引擎），可用参数为0,1,2,3...（仅在线合成时使用，离线合成无效）。0：普通女声（默认） 1：普通男声 2：特别男声 3：情感男声。
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置Mix模式的合成策略
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);
        // The female speech model is set as a parameter above and is also loaded explicitly here
        // before initTts starts the engine.
        mSpeechSynthesizer.loadModel(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, mSampleDirPath + "/" + SPEECH_FEMALE_MODEL_NAME);
        mSpeechSynthesizer.initTts(TtsMode.MIX);
    }


    /**
     * 合成并播放
     *
     * @param text 合成的文本。
     */
    public void synthesizerAndSpeak(String text) {
        // The utterance id "speak" is handed to the listener callbacks. The audio produced arrives
        // through onSynthesizeDataArrived of the registered listener.
        mSpeechSynthesizer.synthesize(text, "speak");
    }

    /**
     * 初始化环境，将资源文件拷贝到指定目录
     */
    private void initialEnv() {
        // The folder path is resolved once per instance, but the four assets are copied again,
        // with overwrite, on every init.
        if (mSampleDirPath == null) {
            String sdcardPath = Environment.getExternalStorageDirectory().toString();
            mSampleDirPath = sdcardPath + "/" + SAMPLE_DIR_NAME;
        }
        makeDir(mSampleDirPath);
        copyFromAssetsToSdcard(true, SPEECH_FEMALE_MODEL_NAME, mSampleDirPath + "/"
                + SPEECH_FEMALE_MODEL_NAME);
        copyFromAssetsToSdcard(true, SPEECH_MALE_MODEL_NAME, mSampleDirPath + "/"
                + SPEECH_MALE_MODEL_NAME);
        copyFromAssetsToSdcard(true, TEXT_MODEL_NAME, mSampleDirPath + "/"
                + TEXT_MODEL_NAME);
        copyFromAssetsToSdcard(true, LICENSE_FILE_NAME, mSampleDirPath + "/"
                + LICENSE_FILE_NAME);
    }

    private void makeDir(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private void copyFromAssetsToSdcard(boolean isCover, String source, String dest) {
        File file = new File(dest);
        // With isCover true the copy always runs; with false it runs only when dest is missing.
        // Every call in this class passes true.
        if (isCover || (!isCover && !file.exists())) {
        } else {
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = mContext.getResources().getAssets().open(source);
            String path = dest;
            fos = new FileOutputStream(path);
            byte[] buffer = new byte[1024];
            int size = 0;
            // Copies in 1 KB chunks until read returns -1. A failure mid-copy is printed and
            // leaves a partial file; both streams are closed in finally.
            while ((size = is.read(buffer, 0, 1024)) >= 0) {
                fos.write(buffer, 0, size);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 打印引擎的版本信息和模型信息
     */
    private void printEngineInfo() {
        // Logs the engine version and info, plus the model info of the copied text and female
        // speech model files.
        String EngineVersioin = SynthesizerTool.getEngineVersion();
        toPrint("EngineVersioin=" + EngineVersioin);

        String EngineInfo = SynthesizerTool.getEngineInfo();
        toPrint("EngineInfo=" + EngineInfo);

        String textModelFileName = mSampleDirPath + "/" + TEXT_MODEL_NAME;
        String textModelInfo = SynthesizerTool.getModelInfo(textModelFileName);
        toPrint("textModelInfo=" + textModelInfo);
        String speechModelFileName = mSampleDirPath + "/" + SPEECH_FEMALE_MODEL_NAME;
        String speechModelInfo = SynthesizerTool.getModelInfo(speechModelFileName);
        toPrint("speechModelInfo=" + speechModelInfo);
    }

    public void speak(String command) {
        // Null or empty text is ignored, and a negative result from the engine is only logged.
        if (TextUtils.isEmpty(command)) {
            return;
        }
        int result = mSpeechSynthesizer.speak(command);
        if (result < 0) {
            toPrint("error,please look up error code in doc or URL:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    private void toPrint(String str) {
        Log.d("SpeechUtils", str);
    }

    /**
     * These callbacks only log utterance ids; the data and progress callbacks do nothing.
     */
    @Override
    public void onSynthesizeStart(String s) {
        toPrint("onSynthesizeStart utteranceId=" + s);
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {

    }

    @Override
    public void onSynthesizeFinish(String s) {
        toPrint("onSynthesizeFinish utteranceId=" + s);
    }

    @Override
    public void onSpeechStart(String s) {
        toPrint("onSpeechStart utteranceId=" + s);
    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {

    }

    @Override
    public void onSpeechFinish(String s) {
        toPrint("onSpeechFinish utteranceId=" + s);
    }

    @Override
    public void onError(String s, SpeechError speechError) {
        // Logs the error code, description and utterance id; nothing is retried.
        toPrint("onError error=(" + speechError.code + ")" + speechError.description + "--utteranceId=" + s);
    }
}
