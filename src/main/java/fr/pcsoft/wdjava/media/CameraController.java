/*
 * Wraps the android.hardware.Camera API in one shared controller that opens the device camera,
 * runs a preview on a SurfaceHolder, takes photos, records video through MediaRecorder, and reads
 * or writes camera settings by string key. Settings are fetched once into cachedParameters.
 * setParameter edits that same object and pushes it with setParameters, and openCamera reapplies
 * it whenever the camera is reopened. The camera, recorder and previewing flag are shared state:
 * takePicture and startRecording first stop any running recording, and they restart the preview on
 * the given holder afterwards. The concrete class is chosen when this class loads, and protected
 * hooks such as createCamera, setCameraId, isCameraAccepted and shouldPlayShutterSound let a
 * subclass change device handling.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;

import fr.pcsoft.wdjava.compat.media.RecorderCompat;
import fr.pcsoft.wdjava.core.NumberConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.ThreadHelper;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.gallery.GalleryHelper;
import fr.pcsoft.wdjava.ui.utils.Dimension;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedList;

public class CameraController
{
	/**
	 * Camera-mode values that setParameter sends through getModeIndex instead of reading them as a
	 * 1-based camera number.
	 */
	protected static final String VALUE_NONE = decodeChars( toCharArrayXor( "" ) );
	protected static final String VALUE_OFF = decodeChars( toCharArrayXor( "" ) );

	private static final String VALUE_AUTO                   = decodeChars( toCharArrayXor( "" ) );
	private static final String VALUE_ON                     = decodeChars( toCharArrayXor( "" ) );
	private static final String SUFFIX_VALUE_LIST            = decodeChars( toCharArrayXor( "" ) );
	private static final String SUFFIX_VALUES                = decodeChars( toCharArrayXor( "" ) );
	private static final String SUFFIX_SUPPORTED             = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_ANTIBANDING             = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_ANTIBANDING_LIST        = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_ANTI_SHAKE              = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_BRIGHTNESS              = decodeChars( toCharArrayXor( "" ) );
	public static final String  KEY_CAMERA_ID               = decodeChars( toCharArrayXor( "" ) );
	protected static final String KEY_CAMERA_MODE             = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_COLOR_EFFECT            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_CONTRAST                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_EXPOSURE                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_EXPOSURE_COMP           = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_EXPOSURE_LOCK           = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FACE                    = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FCONTEXT                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FCONTEXT_VOLUME         = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FLASH_MODE              = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FILTER                  = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FLASH_SUPPORTED         = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FOCAL_LENGTH            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FOCUS_AREAS             = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FOCUS_DISTANCE          = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FOCUS_MODE              = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GAIN					= decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GPS                     = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GPS_ALTITUDE            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GPS_LATITUDE            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GPS_LONGITUDE           = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GPS_PROCESSING          = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_GPS_TIMESTAMP           = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_HORIZONTAL_ANGLE        = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_HUE                     = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_ISO                     = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_JPEG_QUALITY            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_JPEG_QUALITY_ALT        = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_JPEG_THUMBNAIL          = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_LIGHT                   = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_LOCK                    = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_MAX_ZOOM                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_METERING                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_NOISE_REDUCTION         = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PICTURE_FORMAT          = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PICTURE_SIZE            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PICTURE_SIZES           = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PREVIEW_FORMAT          = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PREVIEW_FORMAT_LIST     = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PREVIEW_FPS             = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PREVIEW_SIZE            = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PREVIEW_SIZE_LIST       = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_PUBLIC_TAG = decodeChars( toCharArrayXor( "" ) );
	public static final String KEY_RECORDING_HINT                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_RECORDING_MODE                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_RECORDING_STOP                = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_ROTATION                      = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_ROTATION_LIST                 = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_FPS_RANGE                     = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_SATURATION                    = decodeChars( toCharArrayXor( "" ) );
	private static final String  KEY_SCENE_MODE                    = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_SCENE_DETECT                  = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_SHARPNESS                     = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_SHUTTER_SOUND                 = decodeChars( toCharArrayXor( "" ) );
	private static final String KEY_VIDEO_SIZE     = decodeChars( toCharArrayXor( "" ) );
   public static final String  KEY_VIDEO_STABILIZATION = decodeChars( toCharArrayXor( "" ) );
   private static final String  KEY_WHITE_BALANCE        = decodeChars( toCharArrayXor( "" ) );
   private static final String  KEY_ZOOM                 = decodeChars( toCharArrayXor( "" ) );
   private static final String KEY_ZOOM_SUPPORTED       = decodeChars( toCharArrayXor( "" ) );
   private static final String KEY_ZOOM_RATIOS          = decodeChars( toCharArrayXor( "" ) );
   /**
    * Filled in the static block below; its entries serve as resource message ids for errors and
    * logs, as parameter keys (18 and 19 for preview size lists), as a reflective method name (15),
    * as a zoom value (8) and as a list separator (1).
    */
   private static final String[] MESSAGE_KEYS               = new String[20];
	/**
	 * Zoom level that startPreview sets while the preview starts, before it restores the caller's
	 * zoom.
	 */
	private static final int    DEFAULT_INT               = 0;
	static {
		MESSAGE_KEYS[0] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[1] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[2] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[3] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[4] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[5] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[6] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[7] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[8] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[9] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[10] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[11] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[12] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[13] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[14] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[15] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[16] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[17] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[18] = decodeChars( toCharArrayXor( "" ) );
		MESSAGE_KEYS[19] = decodeChars( toCharArrayXor( "" ) );
	}
	private static CameraController instance;
	/**
	 * Static initializers run in textual order, so every key string and MESSAGE_KEYS entry is set
	 * before this block builds the instance and its constructor runs; at or above the Gingerbread
	 * SDK level the LegacyCameraController subclass is used.
	 */
	static
	{
		try
		{
			if ((DeviceInfo.getSdkVersion() >= AndroidVersion.GINGERBREAD.getNumero()))
			{
				instance = new LegacyCameraController();
			}
			else
			{
				instance = new CameraController();
			}
		}
		catch (NumberFormatException e)
		{
			throw e;
		}
	}
	/**
	 * Null until openCamera succeeds and again after releaseCamera; getCamera exposes it as is.
	 */
	protected Camera camera = null;
	/**
	 * Non-null only while a recording is active, which is all that isRecording tests.
	 */
	private MediaRecorder recorder = null;
   private boolean previewing = false;
	private OrientationEventListener orientationListener = null;
	/**
	 * Stays -1 until the orientation listener reports a value; getOrientationHint maps -1 to a
	 * hint of 0.
	 */
	protected int deviceOrientation = -1;
	/**
	 * One Parameters object fetched lazily; setParameter and startPreview edit it in place, and
	 * openCamera reapplies it to a newly opened camera.
	 */
	private Camera.Parameters cachedParameters = null;
	private boolean shutterSoundEnabled = true;
	/**
	 * -1 until createCamera or setCameraId assigns it; getParameter reports it 1-based.
	 */
	protected int cameraId = -1;
	/**
	 * Created on the first addPreviewCallback; stopPreview notifies each entry.
	 */
	protected LinkedList<PreviewCallback> previewCallbacks = null;
	private boolean restartPreviewAfterSet = false;
	/**
	 * Last rotation computed by applyDisplayRotation; startRecording reuses it as the recorder
	 * orientation hint.
	 */
	protected int displayRotation = 0;
	protected CameraController()
	{
		// Registers a listener that holds this controller with the current project, so each
		// controller is tied to the project from construction.
		WDProjet.getInstance().ajouterEcouteurProjet(new CameraProjectCloseListener(this));
	}
	// Picks the supported preview size closest to the requested one, also accepting sizes in the other orientation.
	private Dimension chooseBestPreviewSize(int tw, int th)
	{
		// Returned unchanged when the camera reports no size list, so the caller then gets the
		// requested size back.
		Dimension choice = new Dimension(tw, th);
		boolean inversed = tw < th;
		Camera.Parameters params = getCameraParameters();
		// Reads the list under MESSAGE_KEYS[19] first and falls back to MESSAGE_KEYS[18].
		String str = params.get(MESSAGE_KEYS[19]);
		if (str == null)
		{
			str = params.get(MESSAGE_KEYS[18]);
		}
		if (str != null)
		{
			String[] sizes = MessageFormatter.split(str);
			int bestDiff = Integer.MAX_VALUE;
			for (int i = 0; i < sizes.length; i++)
			{
				String val = sizes[i].trim();
				// Entries with no 'x' separator, or with a side that does not parse as an integer,
				// are skipped.
				int sep = val.indexOf('x');
				if (sep >= 0)
				{
					int w;
					int h;
					boolean portrait;
					try
					{
						w = Integer.parseInt(val.substring(0, sep));
						h = Integer.parseInt(val.substring(sep + 1));
						portrait = h > w;
					}
					catch (NumberFormatException e)
					{
						continue;
					}
					// When target and candidate differ in orientation, the sides are compared
					// crosswise. Example: a target of 480x800 (inversed) and a candidate of
					// 800x480 (landscape) give |800-800|+|480-480| = 0, an exact match, so the
					// candidate is returned at once.
					int diff = inversed != portrait ? Math.abs(w - th) + Math.abs(h - tw) : Math.abs(w - tw) + Math.abs(h - th);
					if (diff == 0)
					{
						choice.width = w;
						choice.height = h;
						return choice;
					}
					// Strictly smaller only, so when two sizes tie the earlier one in the list is
					// kept.
					if (diff < bestDiff)
					{
						choice.width = w;
						choice.height = h;
						bestDiff = diff;
					}
				}
			}
		}
		return choice;
	}
	/**
	 * Returns the raw list of allowed values for a key: the zoom ratio list for zoom, otherwise
	 * the key plus SUFFIX_SUPPORTED, then the key plus SUFFIX_VALUE_LIST.
	 */
	private final String getParameterValue( String key, Camera.Parameters params ) throws MediaException
   {
	   String value = "";
	   try
      {
         if( key.equals( KEY_ZOOM ) )
         {
            // If zoom is unsupported the value stays an empty string, so zoom never reaches the
            // missing-key error below.
            if( isZoomSupported( params ) )
               value = params.get( KEY_ZOOM_RATIOS );
         }
         else
         {
            value = params.get( key + SUFFIX_SUPPORTED );
            if( value == null )
               value = params.get( key + SUFFIX_VALUE_LIST );
         }
      
         // A key with neither list suffix present is reported as unknown through the
         // MESSAGE_KEYS[4] message.
         if( value == null )
            throw new MediaException( ResourceMessages.formatMessage( MESSAGE_KEYS[4], key ) );
         else if( value == null )
            value = "";
      }
      catch( MediaException e )
      {
         throw e;
      }
      return value;
   }
	/**
	 * Matches str against the allowed values without regard to case and returns the matching
	 * entry, or null if nothing matches or the list is empty.
	 */
	private final String resolveParameterValue( String key, String str, Camera.Parameters params ) throws MediaException
   {
		String result       = null;
		String currentValue = getParameterValue( key, params );
		if( !currentValue.equals( "" ) )
      {
			String[] values = MessageFormatter.split(currentValue);
			for (int i = 0, l = values.length; i < l; i++) {
				if (values[i].equalsIgnoreCase(str)) {
					// Zoom is set by position in the ratio list, so the index is returned.
					// Example: ratios 100, 150, 200 and str "150" give "1".
					if (key.equals(KEY_ZOOM)) {
						result = Integer.toString(i);
					} else {
						result = values[i];
					}
					break;
				}
			}
		}
		return result;
	}
	/**
	 * True only when the recording-hint key exists and equals VALUE_ON.
	 */
	private final boolean isRecordingHintOn( Camera.Parameters params )
   {
		boolean result  = false;
		String  hintStr = params.get( KEY_RECORDING_HINT );
		if (hintStr != null) {
			result = hintStr.equals(VALUE_ON);
		}
		return result;
	}
	private final boolean isZoomSupported(Camera.Parameters params) {
		String zoomSupported = params.get(KEY_ZOOM_SUPPORTED);
		boolean result = false;
		if (zoomSupported != null) {
			// The camera reports zoom support as the text form of a boolean, so it is compared
			// with "true".
			result = zoomSupported.equals(Boolean.TRUE.toString());
		}
		return result;
	}
	/**
	 * Stops any recording without restarting preview (null holder), then releases the camera, all
	 * under the controller lock.
	 */
	final synchronized void releaseRecorderAndCamera() {
		if (recorder != null) {
			stopRecorder(recorder, null);
		}
		releaseCamera();
	}
	public static final CameraController getInstance() {
		return instance;
	}
	/**
	 * Turns each character in place by XOR with a key that repeats every five positions, then
	 * interns the resulting string; the array passed in is overwritten.
	 */
	private static String decodeChars(char[] values) {
		int length = values.length;
		for (int i = 0; length > i; i++) {
			char ch = values[i];
			int five = i % 5;
			values[i] = (char) (((five == 0 ? (char) 115
					: (five == 1 ? (char) 4 : (five == 2 ? (char) 77 : (five == 3 ? (char) 51 : (char) 10)))) ^ ch));
		}
		return new String(values).intern();
	}
	/**
	 * A one-character input gets one extra fixed XOR before decoding; longer inputs pass through
	 * unchanged.
	 */
	private static char[] toCharArrayXor(String str) {
		char[] array = str.toCharArray();
		if (array.length==1) {
			array[0] = (char) (array[0] ^ 10);
		}
		return array;
	}
	/**
	 * In this class only VALUE_NONE maps to camera 0; any other text gives -1, which the base
	 * setCameraId rejects.
	 */
	protected int getModeIndex(String str) {
		int result = -1;
		if (str.equals(VALUE_NONE)) {
			result = 0;
		}
		return result;
	}
	public final Dimension getPreviewSize() {
		Camera.Size size = null;
		Camera.Parameters params = getCameraParameters();
		if (params != null) {
			size = params.getPreviewSize();
		}
		// Null when the parameters could not be fetched.
		return size != null ? new Dimension(size.width, size.height) : null;
	}
	public String captureImage(int destination) throws MediaException {
		String filname;
		Activity activity = ActivityProvider.getCurrentActivity();
      // Capture time in whole seconds, handed to the capture task.
      long timeStamp = System.currentTimeMillis() / 1000L;
      AsyncOperation task = new CaptureLauncher(this, destination, activity, timeStamp);
      // Read before releaseCamera, because releasing clears the previewing flag through
      // stopPreview.
      boolean restart = camera != null && isPreviewing();
      try {
			// The camera is closed before the capture task runs; the finally block only reopens
			// it, and only if it was previewing, so the preview is not restarted here.
			releaseCamera();
			task.execute( 0, "", 0 );
		} catch (Exception e) {
         // Destination 2 reports failure with the MESSAGE_KEYS[13] message and any other
         // destination with MESSAGE_KEYS[3].
         throw new MediaException(destination == 2 ? ResourceMessages.getMessage(MESSAGE_KEYS[13])
                  : ResourceMessages.getMessage(MESSAGE_KEYS[3]),e.getMessage());
      } finally {
			if (restart) {
				openCamera();
			}
		}
		filname = (String) task.getResult();
		// A null or empty result is returned as "". Only with destination 2 is a saved file added
		// to the gallery.
		if (filname != null && !filname.equals("")) {
			if (destination == 2) {
				GalleryHelper.getInstance().addImage(filname, 1, 0);
			}
		} else {
			filname = "";
		}
		return filname;
	}
	public void stopRecorder(MediaRecorder rec, SurfaceHolder holder) {
		// A null argument means the controller's own recorder.
		if (rec == null) {
			rec = recorder;
		}
		if (rec != null) {
			try {
				rec.stop();
			} catch (IllegalStateException e) {
            DebugLog.error( MESSAGE_KEYS[11], e );
			} finally {
				rec.reset();
				rec.release();
				if (holder != null) {
					startPreview(holder);
				}
				// The field is cleared only when the stopped recorder is the stored one, so
				// stopping some other recorder leaves the current recording tracked.
				if (rec == recorder) {
					recorder = null;
				}
			}
		}
	}
	public final synchronized void startPreview(SurfaceHolder holder) {
		// An open failure is ignored; the camera then stays null and the method does nothing.
		try {
			openCamera();
		} catch (MediaException e) {
		}
		if (camera != null) {
			Rect rect = holder.getSurfaceFrame();
			// A surface with no size yet is skipped, since no preview size can be chosen for it.
			if ((rect.width() != 0) 
					&& (rect.height() != 0)) {
				Camera.Parameters params = getCameraParameters();
				Dimension previewSize = chooseBestPreviewSize(rect.width(), rect.height());
				// The preview must be stopped before the preview size is changed.
				if (previewing) 
					stopPreview();
				if (!DeviceInfo.isDevice(DeviceModel.GALAXY_S4)) {
					params.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
				}
				params.setPictureFormat(ImageFormat.JPEG);
				int zoom = DEFAULT_INT;
				// Zoom and scene mode are forced to the default and to auto while the preview
				// starts, then restored after startPreview. Example: zoom 3 is set to 0, the
				// preview starts, then 3 is written back with a second setParameters.
				if (isZoomSupported(params)) {
					String zoomVal = params.get(KEY_ZOOM);
					zoom = NumberConverter.toInt(zoomVal != null ? zoomVal : "");
					if (zoom > DEFAULT_INT) {
						params.set(KEY_ZOOM, DEFAULT_INT);
					}
				}
				String sceneMode = params.get(KEY_SCENE_MODE);
				if (sceneMode != null && !sceneMode.equals(VALUE_AUTO)) {
					params.set(KEY_SCENE_MODE, VALUE_AUTO);
				}
				camera.setParameters(params);
				if (restartPreviewAfterSet) {
					// Hook that is empty in this class; it runs only if
					// setRestartPreviewAfterSet(true) was called.
					onParametersApplied();
				}
            applyDisplayRotation();
				try {
					camera.setPreviewDisplay(holder);
				} catch (IOException e) {
               DebugLog.error( e.getMessage(), e );
				}
				camera.startPreview();
				boolean dirty = false;
				if (zoom != DEFAULT_INT) {
					params.set(KEY_ZOOM, zoom);
					dirty = true;
				}
				if (sceneMode != null && 
						!sceneMode.equals(VALUE_AUTO)) {
					params.set(KEY_SCENE_MODE, sceneMode);
					dirty = true;
				}
				// The second setParameters is sent only when a value had to be restored; either
				// way the cached object again holds the caller's zoom and scene mode.
				if (dirty) {
					camera.setParameters(params);
				}
				previewing = true;
			} 
		}
	}
	public void takePicture(final SurfaceHolder holder, final String filePath) throws MediaException {
		if (recorder != null) {
			// A running recording is stopped and the preview restarted on the same holder before
			// the photo is taken.
			stopRecorder(recorder, holder);
		}
		openCamera();
		Camera.Parameters params = getCameraParameters();
		if (shutterSoundEnabled) {
			try {
				params.set(KEY_ROTATION, getOrientationHint());
				camera.setParameters(params);
			} catch (Exception e) {
            DebugLog.error( MESSAGE_KEYS[14], e );
			}
		}
		ThreadHelper.prepare();
		AsyncOperation prise = new PhotoCaptureTask(this, filePath, params);
		try {
			prise.execute( 0, "", 0 );
		} catch (Exception e) {
			throw new MediaException(ResourceMessages.getMessage(MESSAGE_KEYS[13]), e.getMessage());
		} finally {
			// Runs even when the capture fails, so the preview comes back after every attempt.
			if (holder != null) {
				startPreview(holder);
			}
		}
	}
	public void startRecording(SurfaceHolder holder, String filePath, int maxDuration, int fps,
			boolean overwriteExisting) throws MediaException {
		// Recording is refused in the emulator with the MESSAGE_KEYS[2] message.
		if (WDProjet.getInstance().isExecDansEmulateur()) {
			throw new MediaException(ResourceMessages.getMessage(MESSAGE_KEYS[2]));
		}
		if (recorder != null) {
			stopRecorder(recorder, null);
		}
		boolean restartPreview = false;
		ThreadHelper.prepare();
		File chemin;
		try {
			Camera theCamera = getCamera();
			// The base isCameraAccepted always returns false, so here an open camera is always
			// released and the recorder opens the camera itself.
			if (theCamera != null && !isCameraAccepted(theCamera)) {
				theCamera = null;
				releaseCamera();
			}
			chemin = FileHelper.getFile(filePath, true);
			recorder = new MediaRecorder();
			if (theCamera != null) {
				recorder.setCamera(theCamera);
			}
			// MediaRecorder needs its sources set before the profile (output format) is applied
			// and must be prepared before start, so this order must stay.
			recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
           	RecorderCompat.getInstance().setProfile(recorder, shouldPlayShutterSound());
			if (fps > 0) {
				recorder.setVideoFrameRate(fps);
			}
			// maxDuration is in seconds and the recorder takes milliseconds: 30 becomes 30000.
			recorder.setMaxDuration(maxDuration * 1000);
			recorder.setOutputFile(chemin.getPath());
			recorder.setPreviewDisplay(holder.getSurface());
			if (displayRotation > 0) {
				recorder.setOrientationHint(displayRotation);
			}
			recorder.prepare();
			recorder.setOnInfoListener(new RecorderInfoListener(this, holder));
			recorder.setOnErrorListener(new RecorderErrorListener(this, holder));
			recorder.start();
		} catch (Exception e) {
			// Preview is restarted only after a failure; after a successful start the recorder
			// keeps the surface.
			restartPreview = true;
			// The partial recorder is freed and the field cleared, so isRecording reports false
			// after the failure.
			if (recorder != null) {
				recorder.reset();
				recorder.release();
				recorder = null;
			}
			throw new MediaException(ResourceMessages.getMessage(MESSAGE_KEYS[3]), e.getMessage());
		} finally {
			if (restartPreview && holder != null) {
				startPreview(holder);
			}
		}
	}
	public final void removePreviewCallback(PreviewCallback listener) {
		if (previewCallbacks != null) {
			previewCallbacks.remove(listener);
		}
	}
	public final void setRestartPreviewAfterSet(boolean activated) {
		restartPreviewAfterSet = activated;
	}
	protected boolean isCameraAccepted(Camera camera2) {
		return false;
	}
	public boolean setParameter(String key, WDObjet value) throws MediaException {
		boolean success = false;
		// Camera mode is handled without opening the camera: VALUE_OFF and VALUE_NONE go through
		// getModeIndex, and any other value is a 1-based number, so 1 selects camera 0.
		if (key.equals(KEY_CAMERA_MODE))
      {
         int result;
         if( value.opEgal(VALUE_OFF) || value.opEgal(VALUE_NONE) )
         {
            result = getModeIndex(value.getString());
         }
         else
         {
            result = value.getInt() - 1;
         }
			this.setCameraId(result);
			success = true;
		}
		else
      {
			openCamera();
			// This is the cached object, so edits here persist in the cache and are reapplied on
			// the next openCamera.
			Camera.Parameters params = getCameraParameters();
			if (key.equals(KEY_JPEG_QUALITY))
         {
				int quality = value.getInt();
				// Only qualities from 1 to 100 are accepted; anything else fails through the
				// exception below.
				success = quality >= 1 && quality <= 100;
				if (success) {
					params.set(KEY_JPEG_QUALITY, quality);
				}
			} else if (key.equals(KEY_GPS)) {
				WDGeoPosition position = value.checkType(WDGeoPosition.class );
				success = position != null;
				if (success) {
					if (!position.isValid()) {
						throw new MediaException(ResourceMessages.getMessage(MESSAGE_KEYS[9]));
					} else {
						params.set(KEY_GPS_LATITUDE, position.getLatitude().toString());
						params.set(KEY_GPS_LONGITUDE, position.getLongitude().toString());
						params.set(KEY_GPS_ALTITUDE, position.getAltitude().toString());
						// The timestamp is written in milliseconds from the position's date and
						// time.
						params.set(KEY_GPS_TIMESTAMP, Long.toString(position.getDateTime().getTimeInMillis()));
					}
				}
			} else if (key.equals(KEY_SHUTTER_SOUND)) {
				// Stored only in the controller and never sent to the camera, hence the early
				// return.
				shutterSoundEnabled = value.getBoolean();
				return true;
			} else {
				String str = value.getString();
				if ((key.equals(KEY_ZOOM) && str.equals(""))) {
					// An empty zoom value is replaced by the MESSAGE_KEYS[8] entry before
					// matching.
					str = MESSAGE_KEYS[8];
				} else if (key.equals(KEY_PICTURE_SIZE)) {
					// The base shouldPlayShutterSound returns false, so here picture sizes always
					// go on to matching.
					if( shouldPlayShutterSound() )
					{
						return true;
					}
					str = MessageFormatter.replace(str, "\t", "");
				}
				// A value that is absent from the allowed list yields null and fails with the
				// MESSAGE_KEYS[10] message.
				str = resolveParameterValue(key, str, params);
				if( str != null ) {
					success = true;
					params.set( key, str );
				}
			}
			if (success) {
				try {
					camera.setParameters(params);
				} catch (RuntimeException e) {
					// The camera rejects bad combinations at setParameters with a
					// RuntimeException, which is reported against the key.
					throw new MediaException (ResourceMessages.formatMessage(MESSAGE_KEYS[7], key));
				}
			} else {
				throw new MediaException(
						ResourceMessages.getMessage(MESSAGE_KEYS[10], value.getString(), key));
			}
		}
		// Always true when it returns; every failure is signalled by a MediaException.
		return true;
	}
	public final Camera.Parameters getCameraParameters() {
		try {
			// Fetched only once; resetParameters clears the cache so the next call fetches it
			// again.
			if (cachedParameters == null) {
				openCamera();
				cachedParameters = camera.getParameters();
			}
		} catch (MediaException e) {
         // An open failure is only logged, so callers may get null back.
         DebugLog.error( MESSAGE_KEYS[12], e );
		}
		return cachedParameters;
	}
	public final WDObjet getParameter(String key) throws MediaException {
		WDObjet result = null;
		double val = 0;
		if (key.equals(KEY_CAMERA_MODE)) {
			// cameraId is reported 1-based, the inverse of setParameter.
			return new WDEntier(cameraId + 1);
		} else {
			openCamera();
			Camera.Parameters params = getCameraParameters();
			if (key.equals(KEY_ZOOM)) {
				if (isZoomSupported(params)) {
					// A stored zoom index of 0 is reported as 100, and any other index is looked
					// up in the ratio list. Example: index 2 with ratios 100, 150, 200 gives 200.
					int i = params.getInt(KEY_ZOOM);
					if (i == 0) {
						i = 100;
					} else if (i > 0) {
						String[] restab = MessageFormatter.split(getParameterValue(KEY_ZOOM, params));
						if (i < restab.length) {
							i = NumberConverter.toInt(restab[i]);
						} else {
							// An index past the list end is logged and reported as an empty
							// string.
							DebugLog.warning(MESSAGE_KEYS[5]);
							i = 0;
						}
					}
					if (i > 0) {
						return new WDEntier(i);
					} else {
						return new WDChaine();
					}
				} else {
					return new WDChaine();
				}
			}
			if (key.equals(KEY_GPS)) {
				WDGeoPosition position = new WDGeoPosition();
				String strLatitude = params.get(KEY_GPS_LATITUDE);
				if (strLatitude != null) {
					val = NumberConverter.toDouble(strLatitude);
				}
				// setCoordinate receives latitude, longitude and altitude in that order, and a
				// missing value counts as 0.
				position.setCoordinate(val);
				String longitude = params.get(KEY_GPS_LONGITUDE);
				if (longitude != null) {
					val = NumberConverter.toDouble(longitude);
				} else {
					val = 0;
				}
				position.setCoordinate(val);
				String altitude = params.get(KEY_GPS_ALTITUDE);
				if (altitude != null) {
					val = NumberConverter.toDouble(altitude);
				} else {
					val = 0;
				}
				position.setCoordinate(val);
				String timeStamp = params.get(KEY_GPS_TIMESTAMP);
				if (timeStamp != null) {
					position.setDateTime(timeStamp);
				}
				result = position;
			} else if (key.equals(KEY_PICTURE_SIZE)) {
				Camera.Size size = params.getPictureSize();
				// Reported as width, tab, height.
				result = new WDChaine(size.width + "\t" + size.height);
			} else if (key.equals(KEY_JPEG_QUALITY)) {
				String quality = params.get(KEY_JPEG_QUALITY);
				if (quality != null) {
					result = new WDEntier(quality);
				} else {
					result = new WDChaine();
				}
			} else if (key.equals(KEY_SHUTTER_SOUND)) {
				return new WDBooleen( shutterSoundEnabled );
			} else {
				String value = params.get(key);
				if (value == null) {
					// A key the camera does not report is an error, not an empty value.
					throw new MediaException(ResourceMessages.formatMessage(MESSAGE_KEYS[4], key));
				}
				result = new WDChaine(value != null ? value : "");
			}
			return result;
		}
	}
	// Only the default camera is available here.
	protected void setCameraId(int id) throws MediaException {
		if (id != 0) {
			throw new MediaException(ResourceMessages.getMessage(MESSAGE_KEYS[6]));
		}
		cameraId = id;
	}
	public final void addPreviewCallback(PreviewCallback listener) {
		if (previewCallbacks == null) {
			// Duplicates are not checked, so a listener added twice is notified twice.
			previewCallbacks = new LinkedList<PreviewCallback>();
		}
		previewCallbacks.add(listener);
	}
	protected boolean needsPreviewRestart(Camera camera2) {		
		// Base hook that always answers false.
		return false;
	}
	public String getParameterString(String key) throws MediaException {
		String retour = null;
		if (key.equals(KEY_CAMERA_MODE)) {
			return MESSAGE_KEYS[0];
		} else {
			openCamera();
			Camera.Parameters params = getCameraParameters();
			String str = getParameterValue(key, params);
			if (key.equals(KEY_PICTURE_SIZE)) {
				str = MessageFormatter.replace(str, "", "\t");
				String[] sizes = MessageFormatter.split(str);
				// The size list is sorted by ResolutionComparator and joined with the
				// MESSAGE_KEYS[1] separator.
				Arrays.sort(sizes, new ResolutionComparator(this));
				StringBuffer result = new StringBuffer(str.length());
				for (int i = 0, l = sizes.length; i < l; i++) {
					if (i > 0) {
						result.append(MESSAGE_KEYS[1]);
					}
					result.append(sizes[i]);
				}
				return result.toString();
			}
			retour = str != null ? MessageFormatter.replace(str, "", MESSAGE_KEYS[1]) : "";
		}
		return retour;
	}
	public final synchronized void releaseCamera() {
		// stopPreview needs the camera, so it runs before release.
		stopPreview();
		if (camera != null) {
			camera.release();
			camera = null;
		}
		if (orientationListener != null) {
			// The listener is only disabled and is kept for the next openCamera; cachedParameters
			// is also kept, so the settings come back after reopening.
			orientationListener.disable();
		}
	}
	public boolean isPreviewing() {
		return previewing;
	}
	public final synchronized void openCamera() throws MediaException {
		if (camera == null) {
			try {
				camera = createCamera();
				// Reapplying the cache lets settings survive a release and reopen, as in
				// captureImage.
				if (cachedParameters != null) {
					camera.setParameters(cachedParameters);
				}
			} catch (Exception e) {
				// Any open failure, including a camera held by another process, becomes the
				// MESSAGE_KEYS[2] message.
				throw new MediaException(ResourceMessages.getMessage(MESSAGE_KEYS[2]));
			}
		}
		if (orientationListener == null) {
			// Created once with the application context, then enabled on every call.
			orientationListener = new DeviceOrientationListener(this, WDAppManager.getContext());
		}
		orientationListener.enable();
	}
	protected Camera createCamera() {
		// Only camera id 0 is allowed here; Camera.open() with no argument opens the first
		// back-facing camera.
		DebugLog.check(cameraId <= 0, MESSAGE_KEYS[17]);
		cameraId = 0;
		return Camera.open();
	}
	protected void resetParameters() {
		// Together with the shutter flag, the cache returns to its initial state, and the next
		// getCameraParameters reads fresh values from the camera.
		cachedParameters = null;
		shutterSoundEnabled = true;
   }
   /**
    * Hook that is empty here; startPreview calls it after applying parameters when
    * restartPreviewAfterSet is set.
    */
   protected void onParametersApplied()
   {
	}
	protected void applyDisplayRotation() {
		// Display orientation is set by reflection and only from Froyo on.
		if (DeviceInfo.getSdkVersion() >= AndroidVersion.FROYO.getNumero() && camera != null) {
			try {
				Method method = Camera.class.getMethod(MESSAGE_KEYS[15], new Class[] { Integer.TYPE });
				// Adding 360 keeps the result non-negative. Examples: screen rotation 0 gives 90,
				// 90 gives 0, and 270 gives (90-270+360)%360 = 180.
				displayRotation = (90 - ScreenUtils.getRotationDegrees(ActivityProvider.getCurrentActivity()) + 360) % 360;
				method.invoke(camera, Integer.valueOf(displayRotation));
			} catch (Exception e) {
            DebugLog.error( MESSAGE_KEYS[16], e );
			}
		}
	}
	public int getCameraCount() {
		return 1;
	}
	public void stopPreview() {
		if (camera != null) {
			// The frame callback is cleared before stopping so that no frame arrives after the
			// stop; with no camera nothing happens and previewing keeps its value.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
			if (previewCallbacks != null && !previewCallbacks.isEmpty()) {
				for (PreviewCallback listener : previewCallbacks) {
					listener.onPreviewStopped();
				}
			}
		}
	}
	public boolean isRecording() {
		return recorder != null;
	}
	protected int getOrientationHint() {
		// An unknown orientation (-1) gives -1 % 360 = -1, which falls below 45 and yields 0.
		// Otherwise 90 is added and the result is rounded to the nearest quarter turn. Example: 30
		// gives 120, hint 90; 300 gives 390 % 360 = 30, hint 0.
		int deg = deviceOrientation + (deviceOrientation != -1 ? 90 : 0);
		deg %= 360;
		int orientationHint = 0;
		if (deg >= 45) {
			if (deg < 135) {
				orientationHint = 90;
			} else if (deg < 225) {
				orientationHint = 180;
			} else if (deg < 315) {
				orientationHint = 270;
			}
		}
		return orientationHint;
	}
	public final Camera getCamera() {
		return camera;
	}
	/**
	 * Base answer false; startRecording passes it to RecorderCompat.setProfile, and setParameter
	 * uses it to skip picture size changes.
	 */
	protected boolean shouldPlayShutterSound() {
		return false;
	}
}
