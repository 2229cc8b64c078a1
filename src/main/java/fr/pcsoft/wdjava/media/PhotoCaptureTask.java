/*
 * Takes a picture into a file as an asynchronous operation. execute reads the focus mode from the
 * parameters given at construction; in auto or macro mode it asks the camera to focus first
 * through an AutoFocusPictureCallback holding the save callback, otherwise it takes the picture at
 * once with PictureSaveCallback as the JPEG callback.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

/**
 * Prise d'une photo dans un fichier, après la mise au point quand la caméra la fait.
 */
class PhotoCaptureTask extends AsyncOperation
{
	final CameraController cameraController;
	final String strCheminFichier;
	private final Camera.Parameters parametres;

	PhotoCaptureTask(final CameraController cameraController, final String strCheminFichier, final Camera.Parameters parametres)
	{
		this.cameraController = cameraController;
		this.strCheminFichier = strCheminFichier;
		this.parametres = parametres;
	}

	@Override
	protected void execute()
	{
		final PictureSaveCallback enregistrement = new PictureSaveCallback(this);
		final String focus = parametres.getFocusMode();
		if (Camera.Parameters.FOCUS_MODE_AUTO.equals(focus) || Camera.Parameters.FOCUS_MODE_MACRO.equals(focus))
			cameraController.camera.autoFocus(new AutoFocusPictureCallback(this, enregistrement));
		else
			cameraController.camera.takePicture(null, null, enregistrement);
	}

	/**
	 * Records the exception as the operation's error.
	 */
	void onError(final Exception e)
	{
		setError(e);
	}
}
