// Stand-in for Baidu TTS TtsMode: the engine mode passed to initTts.
package com.baidu.tts.client;

public enum TtsMode {
    MIX
}
