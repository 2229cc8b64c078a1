package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

class RecorderErrorListener2
  implements MediaRecorder.OnErrorListener
{
  final AudioRecorder audioRecorder;

  RecorderErrorListener2(AudioRecorder audioRecorder) {
    this.audioRecorder = audioRecorder;
  }
  
  @Override
  public void onError(MediaRecorder recorder, int what, int extra) {
    audioRecorder.stopRecording();
  }
}
