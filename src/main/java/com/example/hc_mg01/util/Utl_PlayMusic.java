/*
 * Plays short prompt sounds through one static MediaPlayer and sets the system and music stream
 * volumes from a percentage. A prompt is dropped when sound is turned off in the system settings
 * or another prompt is still playing. Otherwise the old player is released and a fresh one is
 * created for the new resource.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.example.hc_mg01.activity.system.Manager_SystemSet;
import com.example.hc_mg01.base.Base_App;

public class Utl_PlayMusic {
    private static MediaPlayer mPlay;

    public static void playPromptMusic(int resid) {

        if (!Manager_SystemSet.getInstance().getSystemSet().isOpenSound()) {
            return;
        }
        if (resid == -1) {
            return;
        }
        try {
            // A finished player is released rather than reused, because MediaPlayer.create binds
            // each player to one resource.
            if (mPlay != null) {
                if (mPlay.isPlaying()) {
                    return;
                }
                mPlay.stop();
                mPlay.release();
                mPlay = null;
            }
            if (mPlay == null || !mPlay.isPlaying()) {
                if (mPlay == null) {
                    // create returns null when the resource cannot be played; the next call then
                    // throws, and the catch swallows it.
                    mPlay = MediaPlayer.create(Base_App.getInstance(), resid);
                }
                mPlay.setLooping(false);
                mPlay.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	//处理声音音量
	public static void setMusic(int num) {
		AudioManager m_AudioManager = (AudioManager) Base_App.getInstance().getSystemService(Context.AUDIO_SERVICE);
		int nMaxSystem=m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		int nMaxMusic=m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// A percentage of each stream's own maximum, rounded up: num 50 with a maximum of 15 gives
		// ceil(7.5) = 8.
		int nSystemVolume = (int) Math.ceil(num*nMaxSystem*0.01);
		nSystemVolume = nSystemVolume <= 0 ? 0 : nSystemVolume;
		nSystemVolume = nSystemVolume >= 100 ? 100 : nSystemVolume;
		// Flag 0 changes the volume without showing the volume UI or playing a sound.
		m_AudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,nSystemVolume,0);


		int nMusicVolume = (int) Math.ceil(num*nMaxMusic*0.01);
		nMusicVolume = nMusicVolume <= 0 ? 0 : nMusicVolume;
		nMusicVolume = nMusicVolume < 100 ? nMusicVolume : 100;
		m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,nMusicVolume,0);
	}
}
