/*
 * Checks all seven VoiceContrast packs under Robolectric. The ConcatenatingMediaSource that
 * contrast returns is flattened into its clip URIs, then compared with URIs built from the pack's
 * raw resource names. Every expected list for an amount starts with the pack's receive clip. A
 * null or empty amount gives only the cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each voice pack turns a spelled amount into its own clips, in reading order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceContrastTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Clip name prefix of each pack, as in res/raw/tts_{prefix}_{clip}. */
    private final List<Object[]> packs = Arrays.asList(
            new Object[]{new DefaultContrast(context), "g1"},
            new Object[]{new LolitaContrast(context), "g2"},
            new Object[]{new SiChuanContrast(context), "sichuan"},
            new Object[]{new YueYuContrast(context), "yueyu"},
            new Object[]{new XiaoWanZiContrast(context), "g3"},
            new Object[]{new XiaoXinContrast(context), "b1"},
            new Object[]{new DongBeiContrast(context), "dongbei"});

    /**
     * Collects the URI of each child source in play order. This cast assumes every child is an
     * ExtractorMediaSource.
     */
    private List<Uri> clips(ConcatenatingMediaSource source) {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < source.getSize(); i++) {
            uris.add(((ExtractorMediaSource) source.getMediaSource(i)).getUri());
        }
        return uris;
    }

    /**
     * Looks up each clip by name in res/raw and builds the raw resource URI the player is given
     * for it.
     */
    private List<Uri> expected(String prefix, String... names) {
        List<Uri> uris = new ArrayList<>();
        for (String name : names) {
            // getIdentifier returns 0 for a name with no resource, so a missing clip shows up as
            // an assertion mismatch rather than an exception.
            int id = context.getResources().getIdentifier("tts_" + prefix + "_" + name, "raw", context.getPackageName());
            uris.add(RawResourceDataSource.buildRawResourceUri(id));
        }
        return uris;
    }

    @Test
    public void everyPackReadsTheReceivePromptThenOneOwnClipPerCharacter() {
        for (Object[] pack : packs) {
            String prefix = (String) pack[1];
            // The input holds each character a pack has a clip for, so the result has the receive
            // prompt and then one clip per character, in input order. The prefix is the assertion
            // message, so a failure names the pack.
            assertEquals(prefix, expected(prefix, "receive", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
                    "ten", "hundred", "thousand", "wan", "dot", "yuan"),
                    clips(((VoiceContrast) pack[0]).contrast("壹贰叁肆伍陆柒捌玖零拾佰仟万点元")));
        }
    }

    @Test
    public void noAmountPlaysOnlyTheCancelClip() {
        for (Object[] pack : packs) {
            String prefix = (String) pack[1];
            assertEquals(prefix, expected(prefix, "cancel"), clips(((VoiceContrast) pack[0]).contrast(null)));
            assertEquals(prefix, expected(prefix, "cancel"), clips(((VoiceContrast) pack[0]).contrast("")));
        }
    }

    @Test
    public void charactersWithoutAClipAreSilent() {
        // 整 has no clip in the default pack, so only receive, 5 and yuan remain.
        assertEquals(expected("g1", "receive", "5", "yuan"), clips(new DefaultContrast(context).contrast("伍元整")));
    }
}
