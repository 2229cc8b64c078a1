/*
 * Copies each orientation reading from the system sensor into the CameraController's shared
 * deviceOrientation field.
 */
package fr.pcsoft.wdjava.media;

import android.content.Context;
import android.view.OrientationEventListener;

class DeviceOrientationListener extends OrientationEventListener {
	final CameraController controller;

	DeviceOrientationListener(CameraController cameraController, Context context) {
		super(context);
		controller = cameraController;
	}

	@Override
	public void onOrientationChanged(int orientation) {
		// The value may be ORIENTATION_UNKNOWN (-1). getOrientationHint turns that into 0 before
		// rounding.
		controller.deviceOrientation = orientation;
	}
}
