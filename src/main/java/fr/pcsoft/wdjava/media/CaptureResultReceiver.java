/*
 * Handles the broadcast carrying a capture result, finds the captured media's file path and passes
 * it to the CaptureLauncher. The media Uri comes from an intent extra or, failing that, from a
 * MediaStore query for the newest matching row. A differing placeholder at outputUri is deleted,
 * the file path is read through a second query, and when tempFilePath is set the file is replaced
 * by a copy of it. Every call ends by unregistering this receiver and finishing the launcher,
 * whatever the outcome.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;

class CaptureResultReceiver extends BroadcastReceiver
{
  private static final String strings[] = {decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars(""))};
  /**
   * May be null, in which case no placeholder entry is deleted.
   */
  final Uri outputUri;
  /**
   * Null means the captured file is reported as is, without copying over it.
   */
  final String tempFilePath;
  final CaptureLauncher captureLauncher;

  // Reverses the XOR masking of the embedded strings
  private static final String decode(char[] chars)
  {
    for (int idx = 0; idx < chars.length; idx++)
    {
      int key;
      switch (idx % 5)
      {
        case 0:
          key = 21;
          break;
        case 1:
          key = 16;
          break;
        case 2:
          key = 104;
          break;
        case 3:
          key = 87;
          break;
        default:
          key = 10;
          break;
      }
      chars[idx] = (char) (key ^ chars[idx]);
    }
    return new String(chars).intern();
  }

  private static final char[] toChars(String string)
  {
    char[] chars = string.toCharArray();
    if (chars.length==1)
      chars[0] ^= 0xa;
    return chars;
  }

  CaptureResultReceiver(CaptureLauncher theCaptureLauncher, Uri theOutputUri, String theTempFilePath)
  {
    captureLauncher = theCaptureLauncher;
    outputUri = theOutputUri;
    tempFilePath = theTempFilePath;
  }

  public void onReceive(Context context, Intent intent)
  {
    try
    {
      // A missing extra defaults to 0, which differs from RESULT_OK (-1), so it is treated as a
      // failed capture.
      if(intent.getIntExtra(strings[5], 0) == Activity.RESULT_OK)
      {
        String path;
        Uri fileUri = intent.getParcelableExtra(strings[1]);
        if(fileUri == null)
        {
          // captureType 2 selects images; any other value selects video.
          Uri uriCursor = captureLauncher.captureType == 2 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
          Cursor cursor = captureLauncher.activity.getContentResolver().query(uriCursor, new String[]{strings[6], strings[3]}, strings[2], new String[]{String.valueOf(captureLauncher.currentDate)}, strings[4]);
          if(cursor != null)
          {
            try
            {
              if(cursor.moveToFirst())
              {
                long lDateEnregistrement = cursor.getLong(cursor.getColumnIndex(strings[3]));
                // Rows dated before the launch are rejected: with currentDate 1000 and a row at
                // 999, fileUri stays null and no result is set.
                if(lDateEnregistrement >= captureLauncher.currentDate)
                  fileUri = Uri.withAppendedPath(uriCursor, cursor.getString(cursor.getColumnIndex(strings[6])));
              }
            } finally
            {
              if(cursor != null)
                cursor.close();
            }
          }
        }
        if(fileUri != null)
        {
          // Drops the placeholder entry only when the media ended up under a different Uri.
          if(outputUri != null && !outputUri.equals(fileUri))
            captureLauncher.activity.getContentResolver().delete(outputUri, null, null);
          Cursor dateCursor = null;
          try
          {
            String s[] = {strings[0], strings[6]};
            dateCursor = captureLauncher.activity.getContentResolver().query(fileUri, s, null, null, null);
            int idx = dateCursor.getColumnIndex(strings[0]);
            if(dateCursor.moveToFirst())
            {
              File fileResultat = new File(dateCursor.getString(idx));
              if(fileResultat.exists())
              {
                path = fileResultat.getPath();
                if(tempFilePath != null)
                {
                  // The copy runs only if the delete succeeded; a copy failure is logged and the
                  // path is still reported.
                  if (fileResultat.delete())
                  {
                    try
                    {
                      FileUtils.copyFile(tempFilePath, path);
                    } catch (FileException e)
                    {
                      DebugLog.logError(strings[7], e);
                    }
                  }
                }
                captureLauncher.setResult(path);
              }
            }
          } finally
          {
            if(dateCursor != null)
              dateCursor.close();
          }
          return;
        }
      }
    } finally
    {
      captureLauncher.activity.unregisterReceiver(this);
      captureLauncher.finish();
    }

  }
}
