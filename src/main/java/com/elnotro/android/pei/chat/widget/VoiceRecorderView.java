/*
 * onPressToSpeakBtnTouch drives a MediaRecorder from touch events. A press starts an AMR recording
 * into a new file and shows this view. A release stops it and passes the file and its length to
 * the callback, and a cancel stops it and deletes the file. recorder is null whenever no recording
 * runs, which lets stop cope with a failed start.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.util.PathUtil;
import com.elnotro.android.pei.R;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice note while the talk button is held and shows that it is recording; a note of
 * under a second is dropped.
 */
public class VoiceRecorderView extends TextView {

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private MediaRecorder recorder;
    /**
     * The file of the latest press; it stays set after the release, so the callback's path and the
     * delete both act on it.
     */
    private File file;
    private long startTime;

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.chat_recording);
    }

    public boolean onPressToSpeakBtnTouch(View view, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                int seconds = stop();
                if (seconds > 0) {
                    // Lengths are truncated to whole seconds, so a 900 ms hold gives 0 and its
                    // file is deleted, while a 1.9 s hold gives 1 and is kept.
                    callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
                } else if (file != null) {
                    file.delete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop();
                if (file != null) {
                    file.delete();
                }
                return true;
            default:
                // Moves and other actions are consumed too, so the rest of the touch stream keeps
                // coming to this handler.
                return true;
        }
    }

    private void start() {
        file = new File(PathUtil.getInstance().getVoicePath(),
                EMChatManager.getInstance().getCurrentUser() + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        } catch (IOException | RuntimeException e) {
            // After a failed prepare or start the recorder is released and nulled, so the later
            // stop returns 0 and the file is deleted.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Returns the length recorded in whole seconds, 0 when nothing was recorded.
     */
    private int stop() {
        setVisibility(GONE);
        if (recorder == null) {
            return 0;
        }
        int seconds;
        try {
            recorder.stop();
            seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        } catch (RuntimeException e) {
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        return seconds;
    }
}
