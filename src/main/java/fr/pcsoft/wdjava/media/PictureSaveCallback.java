/*
 * Writes the picture bytes from the camera to the capture task's file and registers the file with
 * ImageFileManager if it exists. Any exception is reported to the task, and the task is finished
 * after the stream is closed.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.ImageFileManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaveCallback implements Camera.PictureCallback {
	final PhotoCaptureTask task;

	PictureSaveCallback(PhotoCaptureTask photoCaptureTask) {
		task = photoCaptureTask;
	}

	@Override
	public void onPictureTaken(final byte[] data, final Camera camera) {
		BufferedOutputStream stream = null;
		try {
			File targetFile = FileUtils.resolveFile(task.strCheminFichier, true);
			stream = new BufferedOutputStream(new FileOutputStream(targetFile));
			stream.write(data);
			stream.flush();

			// The file is registered only after it is confirmed on disk.
			if (targetFile.exists()) {
				ImageFileManager.getInstance().registerFile(task.strCheminFichier, 1, 0);
			}
		} catch (Exception error) {
			task.onError(error);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ignored) {
				}
			}
			// Runs on success and failure alike, after the stream is closed, so the task finishes
			// once per picture.
			task.finish();
		}
	}
}
