/*
 * Plays a short beep on the music stream after a scan. prepare builds the tone generator only
 * once, and only while the ringer mode is normal. playBeep stays silent until then, and close
 * releases the generator so a later prepare can build a new one.
 */
package com.elnotro.android.pei.scanner;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Beeps after a scan, unless the phone is on silent or vibrate.
 */
final class BeepManager {

    private final Activity activity;
    private ToneGenerator tone;

    BeepManager(Activity activity) {
        this.activity = activity;
    }

    synchronized void prepare() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The ringer is checked only when the generator is built, so one built earlier keeps
        // beeping after the phone is set to silent.
        if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && tone == null) {
            // The volume keys zoom here, so the beep's stream is the one they would set.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
    }

    synchronized void playBeep() {
        if (tone != null) {
            // The beep lasts 200 milliseconds.
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        }
    }

    synchronized void close() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
