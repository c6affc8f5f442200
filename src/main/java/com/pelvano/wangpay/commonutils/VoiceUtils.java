/*
 * Announces payment amounts and a cancellation message aloud through one shared ExoPlayer, reached
 * via with(). Play passes the amount through Money2RMB.digitUppercase. exoPlay then reads the
 * "voice_contrast" preference, asks the matching voice-pack class for a concatenated source of
 * clips and prepares the player, which starts at once because playWhenReady is set in the
 * constructor. playCancelPay makes the same choice but passes null in place of an amount. The
 * public IsPlaying flag is set true as an announcement starts and cleared by the player listener
 * when playback ends or fails.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.pelvano.wangpay.commonutils.voiceannouncements.DefaultContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.DongBeiContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.LolitaContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.SiChuanContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.XiaoWanZiContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.XiaoXinContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.YueYuContrast;
import com.veldeza.commonlib.utils.PreferenceUtil;

import java.util.concurrent.locks.ReentrantLock;

public class VoiceUtils {

    private ReentrantLock lock = new ReentrantLock();

    private static final String TAG = "VoiceUtils";
    /**
     * Application context is kept in this field, so the field does not pin the caller's Activity;
     * it is used for preference reads and clip loading.
     */
    private Context mContext;

    /**
     * One player serves every announcement; each prepare call swaps in the new source.
     */
    SimpleExoPlayer player;

    TrackSelector trackSelector;

    TrackSelection.Factory videoTrackSelectionFactory;

    public VoiceUtils(Context context) {
        mContext = context.getApplicationContext();

        videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(null);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);

        // Only onPlayerStateChanged and onPlayerError change state; the other callbacks just log.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                Log.d(TAG, "onTimelineChanged  timeLine = " + timeline);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.d(TAG, "onTracksChanged ");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.d(TAG, "onLoadingChanged ");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.d(TAG, "onPlayerStateChanged  playWhenReady = " + playWhenReady + "   playbackState =  " + playbackState);
                // 4 is Player.STATE_ENDED, reached after the last clip of the concatenated source,
                // so the flag drops once per whole announcement rather than once per clip.
                if(playbackState == 4){
                    VoiceUtils.this.SetIsPlay(false);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Log.d(TAG, "onRepeatModeChanged ");
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Log.d(TAG, "onShuffleModeEnabledChanged ");
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.d(TAG, "onPlayerError " + error.getMessage());
                // A failed clip also clears the flag, so GetIsPlay reports false after errors as
                // well.
                VoiceUtils.this.SetIsPlay(false);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Log.d(TAG, "onPositionDiscontinuity ");
            }


            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Log.d(TAG, "onPlaybackParametersChanged ");
            }

            @Override
            public void onSeekProcessed() {
                Log.d(TAG, "onSeekProcessed ");
            }
        });
        // Set once so every later prepare starts playing as soon as its source is ready, with no
        // separate play call.
        player.setPlayWhenReady(true);
    }

    /**
     * volatile lets the double-checked lock in with() publish a fully built instance to other
     * threads.
     */
    private static volatile VoiceUtils singleton = null;

    /**
     * Creates the instance on the first call only and ignores contexts passed later, so
     * with(activity) followed by with(service) returns the object built during the first call.
     */
    public static VoiceUtils with(Context context) {
        if (singleton == null) {
            synchronized (VoiceUtils.class) {
                if (singleton == null) {
                    singleton = new VoiceUtils(context);
                }
            }
        }
        return singleton;
    }

    /**
     * Written by the two play methods and the listener callbacks; read through GetIsPlay.
     */
    public boolean IsPlaying = false;

    public void SetIsPlay(boolean isPlay){
        IsPlaying = isPlay;
    }

    public boolean GetIsPlay(){
        return IsPlaying;
    }

    /**
     * If digitUppercase throws, param stays null and exoPlay still runs, so the chosen voice pack
     * receives null exactly as it does from playCancelPay.
     */
    public void Play(String voice) {
        String param = null;
        try {
            param = Money2RMB.digitUppercase(voice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        exoPlay(param);
    }

    private void exoPlay(String voice) {
        // Written through singleton rather than this, so with() must have created the instance
        // before any announcement.
        singleton.SetIsPlay(true);

        ConcatenatingMediaSource concatenatingMediaSource = null;
        // The stored value picks the voice pack; any value outside 0 to 6 leaves the source null,
        // so nothing is prepared.
        switch (PreferenceUtil.readIntValue(mContext, "voice_contrast")){
            case 0://王牌娘
                concatenatingMediaSource = new DefaultContrast(mContext).contrast(voice);
                break;
            case 1://萝莉
                concatenatingMediaSource = new LolitaContrast(mContext).contrast(voice);
                break;
            case 2://四川
                concatenatingMediaSource = new SiChuanContrast(mContext).contrast(voice);
                break;
            case 3://粤语
                concatenatingMediaSource = new YueYuContrast(mContext).contrast(voice);
                break;
            case 4://小萝莉
                concatenatingMediaSource = new XiaoWanZiContrast(mContext).contrast(voice);
                break;
            case 5://小新
                concatenatingMediaSource = new XiaoXinContrast(mContext).contrast(voice);
                break;
            case 6://东北话
                concatenatingMediaSource = new DongBeiContrast(mContext).contrast(voice);
                break;
            default:

                break;
        }

        if(concatenatingMediaSource == null){
            return;
        }

        // prepare replaces whatever source is loaded, so a new announcement cuts off one that is
        // still playing.
        player.prepare(concatenatingMediaSource);
    }


    /**
     * Makes the same voice-pack choice as exoPlay, but null replaces the amount; DefaultContrast,
     * for example, answers null with only its cancel clip.
     */
    public void playCancelPay(){
        singleton.SetIsPlay(true);

        ConcatenatingMediaSource concatenatingMediaSource = null;
        switch (PreferenceUtil.readIntValue(mContext, "voice_contrast")){
            case 0://王牌娘
                concatenatingMediaSource = new DefaultContrast(mContext).contrast(null);
                break;
            case 1://萝莉
                concatenatingMediaSource = new LolitaContrast(mContext).contrast(null);
                break;
            case 2://四川
                concatenatingMediaSource = new SiChuanContrast(mContext).contrast(null);
                break;
            case 3://粤语
                concatenatingMediaSource = new YueYuContrast(mContext).contrast(null);
                break;
            case 4://小萝莉
                concatenatingMediaSource = new XiaoWanZiContrast(mContext).contrast(null);
                break;
            case 5://小新
                concatenatingMediaSource = new XiaoXinContrast(mContext).contrast(null);
                break;
            case 6://东北话
                concatenatingMediaSource = new DongBeiContrast(mContext).contrast(null);
                break;
            default:

                break;
        }

        if(concatenatingMediaSource == null){
            return;
        }

        player.prepare(concatenatingMediaSource);
    }
}
