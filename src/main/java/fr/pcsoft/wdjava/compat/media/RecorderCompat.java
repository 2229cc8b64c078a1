package fr.pcsoft.wdjava.compat.media;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

/**
 * Profil d'enregistrement vidéo de l'appareil.
 */
public class RecorderCompat {
   private static final RecorderCompat instance = new RecorderCompat();

   public static RecorderCompat getInstance() {
      return instance;
   }

   /** Le profil de haute qualité de la caméra, avec ou sans le son. */
   public void setProfile(MediaRecorder recorder, boolean avecSon) {
      CamcorderProfile profil = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
      if (avecSon) {
         recorder.setProfile(profil);
      } else {
         recorder.setOutputFormat(profil.fileFormat);
         recorder.setVideoFrameRate(profil.videoFrameRate);
         recorder.setVideoSize(profil.videoFrameWidth,profil.videoFrameHeight);
         recorder.setVideoEncodingBitRate(profil.videoBitRate);
         recorder.setVideoEncoder(profil.videoCodec);
      }
   }
}
