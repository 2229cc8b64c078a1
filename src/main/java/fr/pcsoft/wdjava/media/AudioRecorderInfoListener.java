/*
 * Stops the audio recording when the recorder reports its maximum file size or duration reached.
 */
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
        // Every other info code is ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            audioRecorder.stopRecording();
        }
    }
}
