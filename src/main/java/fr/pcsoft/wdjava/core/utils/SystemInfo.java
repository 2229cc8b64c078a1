package fr.pcsoft.wdjava.core.utils;

/**
 * Le système : voir DeviceInfo.
 */
public class SystemInfo {
   public static int getSdkVersion() {
      return DeviceInfo.getSdkVersion();
   }
}
