/*
 * Re-triggers camera autofocus roughly every two seconds until cancelled. The constructor posts
 * this object to the shared handler; run calls autoFocus with itself as the callback, and
 * onAutoFocus posts the next run, forming a loop. cancel stops focusing, removes pending posts and
 * clears active, so later run or onAutoFocus calls do nothing.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.thread.ThreadUtils;

final class AutoFocusRetry
  implements Runnable,
             android.hardware.Camera.AutoFocusCallback
{
  private static final String strings[] = {decode(toChars("")), decode(toChars(""))};
  private final Camera camera;
  private boolean active;
  private static final long retryDelayMs = 2000L;

  // Reverses the XOR masking of the embedded strings
  private static final String decode(char[] chars)
  {
    for (int idx = 0; idx < chars.length; idx++)
    {
      int key;
      switch (idx % 5)
      {
        case 0:
          key = 105;
          break;
        case 1:
          key = 63;
          break;
        case 2:
          key = 61;
          break;
        case 3:
          key = 46;
          break;
        default:
          key = 75;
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
      chars[0] ^= 0x4b;
    return chars;
  }

  public AutoFocusRetry(Camera theCamera)
  {
    camera = theCamera;
    active = true;
    scheduleRetry();
  }

  // Schedules the next autofocus attempt while still active
  private final void scheduleRetry()
  {
    if (active)
      ThreadUtils.getHandler().postDelayed(this, retryDelayMs);
  }

  /**
   * The focused flag is ignored; every completed attempt schedules another.
   */
  public synchronized void onAutoFocus(boolean focused, Camera camera)
  {
    scheduleRetry();
  }

  public void run()
  {
    if(active)
    {
      try
      {
        // If this throws, no callback arrives and nothing reposts, so the loop stops after
        // logging.
        camera.autoFocus(this);
      } catch(RuntimeException ex)
      {
        DebugLog.logError(strings[1], ex);
      }
    }
  }

  synchronized void cancel()
  {
    try
    {
      camera.cancelAutoFocus();
    } catch(RuntimeException ex)
    {
      DebugLog.logError(strings[0], ex);
    }
    ThreadUtils.getHandler().removeCallbacks(this);
    active = false;
  }
}
