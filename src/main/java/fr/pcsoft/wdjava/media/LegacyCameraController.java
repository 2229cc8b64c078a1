/*
 * Implements the CameraController hooks with the older android.hardware.Camera API. It picks
 * cameras by facing, lists them, and opens one, falling back from back-facing to the first camera.
 * It combines the camera's mounting orientation with the screen rotation for the preview angle,
 * and with the device orientation for the recording hint. setCameraId reopens an already open
 * camera and notifies the preview callbacks. After parameters are applied it tries one extra
 * parameter, and if that fails it starts an AutoFocusRetry helper, which stopPreview later
 * cancels.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;

import java.util.Iterator;

public class LegacyCameraController extends CameraController
{
	/**
	 * Entries 2 and 5 are the back and front camera labels. getModeIndex and getParameterString
	 * both use them, so a mode string must equal one of them exactly.
	 */
	private static final String[] strings = {
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars(""))
	};

	/**
	 * At most one helper exists at a time. onParametersApplied cancels the old one before creating
	 * another, and stopPreview cancels and clears it.
	 */
	protected AutoFocusRetry previewHelper = null;

	/**
	 * Reads static camera info, so no camera needs to be open. cameraId must lie in
	 * 0..getCameraCount()-1.
	 */
	private int getFacing(int cameraId) {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);
		return cameraInfo.facing;
	}

	// Decodes an obfuscated string constant
	private static String decode(char[] chars) {
		int length = chars.length;
		// Keys cycle 113, 84, 97, 29, 95 by index modulo 5. For example, index 7 gives 7 % 5 = 2
		// and so key 97.
		for (int index = 0; length > index; index++) {
			char ch = chars[index];
			int key;
			switch (index % 5) {
				case 0:
					key = 113;
					break;
				case 1:
					key = 84;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 29;
					break;
				default:
					key = 95;
					break;
			}
			chars[index] = (char) (key ^ ch);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyedChars(String value) {
		char[] chars = value.toCharArray();
		// A single-char input is pre-XORed with 0x5f before decode runs.
		if (chars.length==1) {
			chars[0] ^= 0x5f;
		}
		return chars;
	}

	@Override
	protected final int getModeIndex(String value)
	{
		// Returns the first camera whose facing matches the label. Cameras with any other facing
		// are skipped. A label matching neither, or no camera with that facing, yields -1.
		int camCount = getCameraCount();
		for (int index = 0; index < camCount; index++) {
			switch (getFacing(index)) {
				case Camera.CameraInfo.CAMERA_FACING_BACK:
					if (value.equals(strings[2])) {
						return index;
					}
					break;
				case Camera.CameraInfo.CAMERA_FACING_FRONT:
					if (value.equals(strings[5])) {
						return index;
					}
					break;
			}
		}
		return -1;
	}

	@Override
	protected boolean isCameraAccepted(Camera camera) {
		// Unlocks the camera, which the Camera API needs before a MediaRecorder can use it. The
		// method always accepts the camera.
		camera.unlock();
		return true;
	}

	@Override
	protected void setCameraId(int cameraId) throws MediaException
	{
		// The range is checked before anything changes, so an invalid id throws and leaves the
		// current camera as it was.
		if (cameraId < 0 || cameraId >= getCameraCount()) {
			throw new MediaException(ResourceMessages.formatMessageFallback(strings[7]));
		}

		// With a camera open and a different id, the old camera is released and parameters reset
		// before the id changes, so openCamera opens the new one. Callbacks hear of the change
		// only after the reopen. If no camera is open, or the id is the same, only the field is
		// stored for the next open.
		if (camera != null && this.cameraId != cameraId) {
			releaseCamera();
			resetParameters();
			this.cameraId = cameraId;
			openCamera();

			if (previewCallbacks != null && !previewCallbacks.isEmpty()) {
				Iterator<PreviewCallback> callbackIterator = previewCallbacks.iterator();
				while (callbackIterator.hasNext()) {
					callbackIterator.next().onCameraChanged();
				}
			}
		} else {
			this.cameraId = cameraId;
		}
	}

	@Override
	protected boolean needsPreviewRestart(final Camera camera) {
		// Locks the camera again, taking it back from any recorder, and always asks for a preview
		// restart.
		camera.lock();
		return true;
	}

	@Override
	public String getParameterString(String key) throws MediaException {
		String value;
		// For key entry 6, each camera adds its 1-based number, a tab and its facing label, with
		// entry 3 between cameras. For example, back then front gives "1\t" + entry 2 + entry 3 +
		// "2\t" + entry 5. A camera with an unknown facing gets only its number and tab, plus a
		// debug log line.
		if (key.equals(strings[6])) {
			StringBuilder builder = new StringBuilder();
			int camCount = getCameraCount();
			for (int i = 0; i < camCount; i++) {
				if (i > 0) {
					builder.append(strings[3]);
				}

				int facing = getFacing(i);
				builder.append(i + 1).append("\t");

				switch (facing) {
					case Camera.CameraInfo.CAMERA_FACING_BACK:
						builder.append(strings[2]);
						break;
					case Camera.CameraInfo.CAMERA_FACING_FRONT:
						builder.append(strings[5]);
						break;
					default:
						DebugLog.log(strings[4] + facing);
				}
			}
			value = builder.toString();
		} else {
			value = super.getParameterString(key);
		}
		return value;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected Camera createCamera() {
		// -1 means no camera has been chosen yet. The first back-facing camera wins, otherwise
		// camera 0 if any camera exists.
		if (this.cameraId == -1) {
			int camCount = getCameraCount();

			for (int index = 0; index < camCount; index++) {
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				Camera.getCameraInfo(index, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					this.cameraId = index;
					break;
				}
			}

			if (this.cameraId == -1 && camCount > 0) {
				this.cameraId = 0;
			}
		}
		return Camera.open(this.cameraId);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void applyDisplayRotation() {
		if (camera != null) {
			int screenRotation = ScreenUtils.getDisplayRotation(ActivityTracker.getCurrentActivity());
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(cameraId, cameraInfo);

			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				// A front camera is mirrored, so the angle is negated. For example, orientation
				// 270 with screen 90 gives (270+90)%360 = 0, then (360-0)%360 = 0. For a back
				// camera with orientation 90 and screen 0: (90-0+360)%360 = 90.
				this.displayRotation = (360 - (screenRotation + cameraInfo.orientation) % 360) % 360;
			} else {
				this.displayRotation = (cameraInfo.orientation - screenRotation + 360) % 360;
			}
			camera.setDisplayOrientation(this.displayRotation);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public int getCameraCount() {
		return Camera.getNumberOfCameras();
	}

	@Override
	public void stopPreview() {
		if (previewHelper != null) {
			previewHelper.cancel();
			previewHelper = null;
		}
		super.stopPreview();
	}

	@Override
	@SuppressWarnings("deprecation")
	protected int getOrientationHint()
	{
		if (deviceOrientation == -1) {
			deviceOrientation = 0;
		}

		// Rounds to the nearest multiple of 90 and stores it back in the shared field. For
		// example, 100 → 145/90 = 1 → 90, 44 → 0, and 359 → 404/90 = 4 → 360. The % 360 below
		// folds 360 to 0.
		deviceOrientation = 90 * ((deviceOrientation + 45) / 90);
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);

		// Front example: orientation 270, device 90 gives (270-90+360)%360 = 180. Back example:
		// orientation 90, device 90 gives (90+90)%360 = 180.
		return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
				? (cameraInfo.orientation - deviceOrientation + 360) % 360
				: (cameraInfo.orientation + deviceOrientation) % 360;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected boolean shouldPlayShutterSound()
	{
		// True only for a front-facing camera.
		return getFacing(cameraId) == Camera.CameraInfo.CAMERA_FACING_FRONT;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void onParametersApplied()
	{
		try {
			// Sets parameter entry 0 to the value in entry 1. If that throws, any running helper
			// is cancelled and a new AutoFocusRetry is started on the current camera.
			setParameter(strings[0], new WDChaine(strings[1]));
		} catch (MediaException exception) {
			// The parameter could not be applied: fall back to the helper
			if (previewHelper != null) {
				previewHelper.cancel();
				previewHelper = null;
			}
			previewHelper = new AutoFocusRetry(camera);
			previewHelper.run();
		}
	}
}
