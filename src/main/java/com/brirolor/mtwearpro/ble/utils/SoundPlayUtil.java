/*
 * Plays the find-phone ring on the alarm stream, looping, through one shared instance; play does
 * nothing while the ring is already playing, and stop releases the player so the next play builds
 * a new one.
 */
package com.brirolor.mtwearpro.ble.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;

/**
 * 查找手机铃声（res/raw/find_phone_ring），循环播放直到 stop。
 */
public class SoundPlayUtil {

    /**
     * Created lazily, under the class lock, in getLostPlayUtil.
     */
    private static SoundPlayUtil lostPlayUtil;

    private MediaPlayer player;

    public static synchronized SoundPlayUtil getLostPlayUtil() {
        if (lostPlayUtil == null) {
            lostPlayUtil = new SoundPlayUtil();
        }
        return lostPlayUtil;
    }

    public synchronized void play() {
        if (player != null && player.isPlaying()) return;
        // A player that exists but isn't playing is released before a new one is created.
        stop();
        player = MediaPlayer.create(MyApp.getApplication(), R.raw.find_phone_ring,
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build(), 0);
        // create returns null when the sound can't be prepared, and nothing plays then.
        if (player == null) return;
        player.setLooping(true);
        player.start();
    }


    public synchronized void stop() {
        if (player == null) return;
        if (player.isPlaying()) player.stop();
        player.release();
        player = null;
    }
}
