// Stand-in for Baidu TTS SynthesizerTool: engine and model information (there is no engine here).
package com.baidu.tts.client;

import java.io.File;

public final class SynthesizerTool {

    private SynthesizerTool() {
    }

    public static String getEngineVersion() {
        return "stand-in";
    }

    public static String getEngineInfo() {
        return "stand-in engine without synthesis";
    }

    /** Null when the model file does not exist. */
    public static String getModelInfo(String modelFile) {
        File file = new File(modelFile);
        return file.isFile() ? file.getName() + " " + file.length() + " bytes" : null;
    }
}
