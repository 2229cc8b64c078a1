/*
 * Launches an external capture activity and prepares to receive its result. execute picks the
 * intent action from captureType, using one action for type 2 and another for every other type.
 * When the storage mode is 1 it inserts an empty MediaStore row (images for type 2, video
 * otherwise) to serve as the output. It then attaches the output location as an extra and
 * registers a CaptureResultReceiver that holds the Uri and the optional file path. Finally it
 * starts the activity with request code 4097 for type 2 and 4098 for all others.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;

class CaptureLauncher
  extends AsyncOperation
{
  final CameraController cameraController;
  final int captureType;
  final Activity activity;
  final long currentDate;
  
  CaptureLauncher(final CameraController cameraController, final int captureType, final Activity activity, final long currentDate) {
    super();
    this.cameraController = cameraController;
    this.captureType = captureType;
    this.activity = activity;
    this.currentDate = currentDate;
  }
  

  /**
   * Same position-keyed XOR scheme as elsewhere, here with keys 52, 7, 63, 56 and 71 for indexes
   * modulo 5 of 0 to 4.
   */
  private static final String decodeString(char[] array) {
    int length = array.length;
    int i = 0;
    for (; length > i; ++i) {
      int i2 = i % 5;
      int n2;
      if (i2 == 0) n2 = 52;
      else if (i2 != 1) n2 = i2 != 2 ? i2 != 3 ? 71 : 56 : 63; else n2 = 7;
      array[i] = ((char)(array[i] ^ n2));
    } 
    return new String(array).intern();
  }

  
  private static final char[] prepareChars(String str) {
    char[] chars = str.toCharArray();
    if (chars.length==1) {
      int i = 0;
      chars[i] ^= 71;
    } 
    return chars;
  }

  
  private static final String[] captureStrings = {decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars(""))};


  @Override
  protected void execute() {
    
    Intent intent = new Intent((captureType == 2) ? captureStrings[2] : captureStrings[1]);
    Uri outputUri = null;
    // In any other storage mode outputUri stays null, so the extra set below carries null unless
    // the device-specific file branch applies.
    boolean isSdCardPresent = DeviceInfo.getStorageMode() == 1;
    if (isSdCardPresent) {
      ContentResolver contentResolver = activity.getContentResolver();
      Uri contentUri = (captureType == 2) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      ContentValues contentValues = new ContentValues();
      // ContentResolver.insert may return null, which is then passed on as the output extra and to
      // the receiver.
      outputUri = contentResolver.insert(contentUri, contentValues);
    } 
    
    File videoFile = null;
    
    // On this device the capture output goes to a file instead of a MediaStore entry
    if (DeviceInfo.isDevice(DeviceModel.COOLPIX_S800C)) {
      
      try {
        videoFile = FileUtils.createFile(captureStrings[0], "");
        intent.putExtra(captureStrings[3], Uri.fromFile(videoFile));
      } catch (IOException e) {
        // After a failed file creation videoFile stays null, so no output extra is added and
        // outputPath below is null.
        DebugLog.logError(captureStrings[4], e);
      } 
    } else {
      intent.putExtra(captureStrings[3], outputUri);
    } 

    
    String outputPath = (videoFile != null) ? videoFile.getPath() : null;

    
    CaptureResultReceiver resultReceiver = new CaptureResultReceiver(this, outputUri, outputPath);
    IntentFilter intentFilter = new IntentFilter((captureType == 2) ? captureStrings[2] : captureStrings[1]);
    
    // Registered before the activity starts, so the receiver is in place when a result arrives.
    activity.registerReceiver(resultReceiver, intentFilter);
    activity.startActivityForResult(intent, (captureType == 2) ? 4097 : 4098);
  }
}
