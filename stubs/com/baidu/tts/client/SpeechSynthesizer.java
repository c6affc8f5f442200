// Stand-in for Baidu TTS SpeechSynthesizer: keeps its settings and, once initTts ran, reports start and finish of each utterance to the listener without producing audio; before that, speak/synthesize return -1.
package com.baidu.tts.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";
    public static final String PARAM_TTS_LICENCE_FILE = "licence_file";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE = "high_speed_synthesize";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private TtsMode mode;
    private int nextUtterance;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored in this stub; the real engine needs it before initTts.
     */
    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /**
     * Ignored here; the real engine sets the playback volume.
     */
    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public int setAppId(String appId) {
        params.put("app_id", appId);
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        params.put("api_key", apiKey);
        params.put("secret_key", secretKey);
        return 0;
    }

    public int loadModel(String key, String modelFile) {
        params.put(key, modelFile);
        return 0;
    }

    /**
     * Always succeeds here, without checking app id, keys or model files as the real engine does.
     */
    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    public int speak(String text) {
        return run(text, String.valueOf(nextUtterance++), true);
    }

    public int synthesize(String text, String utteranceId) {
        return run(text, utteranceId, false);
    }

    private int run(String text, String utteranceId, boolean speak) {
        if (mode == null || text == null || text.isEmpty()) {
            return -1;
        }
        // Callbacks fire synchronously inside speak or synthesize, unlike the real engine, which
        // reports from its own threads.
        if (listener != null) {
            listener.onSynthesizeStart(utteranceId);
            listener.onSynthesizeFinish(utteranceId);
            if (speak) {
                listener.onSpeechStart(utteranceId);
                listener.onSpeechFinish(utteranceId);
            }
        }
        return 0;
    }
}
