/*
 * Autofocus callback that takes a picture once focusing ends, whether or not it succeeded, passing
 * the stored picture callback as the JPEG callback of the camera reached through the capture task.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

class AutoFocusPictureCallback implements Camera.AutoFocusCallback {
    final PhotoCaptureTask photoCaptureTask;
    final Camera.PictureCallback pictureCallback;

    AutoFocusPictureCallback(PhotoCaptureTask photoCaptureTask, Camera.PictureCallback pictureCallback) {
        this.photoCaptureTask = photoCaptureTask;
        this.pictureCallback = pictureCallback;

    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        photoCaptureTask.cameraController.camera.takePicture(null, null, pictureCallback);
    }
}
