/*
 * Stops the video recording through the camera controller, with its surface holder, when the
 * MediaRecorder reports its maximum duration or file size reached.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;
import android.view.SurfaceHolder;

/**
 * Arrête l'enregistrement vidéo quand sa durée ou sa taille maximale est atteinte.
 */
class RecorderInfoListener implements MediaRecorder.OnInfoListener
{
	final CameraController cameraController;
	final SurfaceHolder holder;

	RecorderInfoListener(final CameraController cameraController, final SurfaceHolder holder)
	{
		this.cameraController = cameraController;
		this.holder = holder;
	}

	@Override
	public void onInfo(final MediaRecorder recorder, final int what, final int extra)
	{
		// Other info codes leave the recording running.
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED)
			cameraController.stopRecorder(recorder, holder);
	}
}
