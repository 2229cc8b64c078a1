/*
 * Stops the video recording through the camera controller on any error from the MediaRecorder it
 * listens to, passing the recorder and the preview surface holder it was built with.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;
import android.view.SurfaceHolder;

/**
 * Arrête l'enregistrement vidéo sur une erreur de l'enregistreur.
 */
class RecorderErrorListener implements MediaRecorder.OnErrorListener
{
	final CameraController cameraController;
	final SurfaceHolder holder;

	RecorderErrorListener(final CameraController cameraController, final SurfaceHolder holder)
	{
		this.cameraController = cameraController;
		this.holder = holder;
	}

	@Override
	public void onError(final MediaRecorder recorder, final int what, final int extra)
	{
		cameraController.stopRecorder(recorder, holder);
	}
}
