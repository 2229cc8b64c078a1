package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

class AudioRecorderInfoListener
        implements MediaRecorder.OnInfoListener {
    final AudioRecorder audioRecorder;

    AudioRecorderInfoListener(AudioRecorder audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    @Override
    public void onInfo(MediaRecorder recorder, int what, int recording) {
        // 800: max duration reached, 801: max file size reached
        if (what == 801 || what == 800) {
            audioRecorder.stopRecording();
        }
    }
}
