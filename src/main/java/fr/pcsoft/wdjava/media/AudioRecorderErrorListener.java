/*
 * Stops the audio recording on any recorder error, whatever its what and extra codes.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

class AudioRecorderErrorListener
  implements MediaRecorder.OnErrorListener
{
  final AudioRecorder audioRecorder;

  AudioRecorderErrorListener(AudioRecorder audioRecorder) {
    this.audioRecorder = audioRecorder;
  }
  
  @Override
  public void onError(MediaRecorder recorder, int what, int extra) {
    audioRecorder.stopRecording();
  }
}
