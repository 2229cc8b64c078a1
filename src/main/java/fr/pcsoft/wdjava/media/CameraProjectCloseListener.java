/*
 * Releases the CameraController's recorder and camera when the project closes. Title changes and
 * low-memory notices are ignored.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class CameraProjectCloseListener implements ApplicationListener {
	final CameraController cameraController;

	CameraProjectCloseListener(CameraController controller) {
		cameraController = controller;
	}

	@Override
	public void onChangementTitre(String s) {
	}

	@Override
	public void onFermetureProjet() {
		cameraController.releaseRecorderAndCamera();
	}

	@Override
	public void onLowMemory() {
	}
}
