/*
 * Supplies localized message text from several resource bundles, each loaded lazily into its own
 * static field the first time a method needs it. The static initializer fixes the locale from an
 * application setting, with a logged fallback. Each bundle's base name joins a shared prefix, the
 * locale's lowercased language code and a per-bundle suffix, all taken from encodedStrings. Some
 * lookups pass the text through MessageFormat with zero to four string arguments, and others
 * return it raw. Every lookup returns an empty string when the bundle or the key cannot be found.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.AppInfo;
import fr.pcsoft.wdjava.core.application.AppKey;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceMessages {
   /**
    * Each bundle field stays null until its first lookup and is then reused for later calls; the
    * field names do not match the public method names that read them, so check the getBundle
    * suffix index to know which bundle a method uses.
    */
   private static ResourceBundle bundleFormatted;
   private static ResourceBundle bundleWithArgs;
   private static ResourceBundle bundlePlainE;
   private static ResourceBundle bundlePlainG;
   private static ResourceBundle bundleDefault;
   private static ResourceBundle bundlePlainC;
   /**
    * Index 1 is the base-name prefix shared by every bundle; indexes 0, 2, 3, 4, 5 and 6 are the
    * suffixes that select bundleDefault, bundlePlainE, bundleWithArgs, bundleFormatted,
    * bundlePlainC and bundlePlainG respectively.
    */
   private static final String[] encodedStrings = {decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars(""))};
   /**
    * Static field initializers run in textual order before the static block, so this value exists
    * only until the block below replaces it.
    */
   private static Locale locale = new Locale(decode(toKeyChars("")));

   static {
      // When the setting is absent (null), the lookup is logged and a built-in value is used, so
      // the locale is never built from null.
      String build = AppInfo.get(AppKey.BUILD,decode(toKeyChars("")));
      if (build==null) {
         DebugLog.log(decode(toKeyChars("")));
         build = decode(toKeyChars(""));
      }

      // Only getLanguage() of this Locale goes into the base names, while getBundle also receives
      // the whole Locale for its candidate search.
      locale = new Locale(build);
   }

   public static String formatMessage(String resourceCode) {
      String messageText = "";

      try {
         if (bundleDefault==null) {
            // Base name example: prefix + "fr" + suffix for a French locale; changing the locale
            // after the first load has no effect because the bundle stays cached.
            bundleDefault = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[0], locale);
         }

         // With a null argument array, MessageFormat leaves placeholders such as {0} as written
         // but still treats single quotes as quoting, so a lone apostrophe in the text disappears;
         // a malformed pattern throws IllegalArgumentException, which is not caught here.
         messageText = MessageFormat.format(bundleDefault.getString(resourceCode),null);
      } catch (MissingResourceException e) {
         // MissingResourceException covers both a missing bundle and a missing key, and either
         // yields "" instead of an exception.
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessage(String resourceCode, String n0) {
      // Despite sharing a name with the one-argument formatMessage family, this uses bundleDefault
      // with a single argument.
      return formatMessageFallbackWithArg(resourceCode,n0);
   }

   public static String formatMessage(String resourceCode, String n0, String n1) {
      // The two-argument formatMessage reads bundleWithArgs, while the two-argument getMessage
      // below reads bundleDefault, so the same key can give different text.
      return formatMessageFallbackWith2Args(resourceCode,n0,n1);
   }

   public static String getMessage(String resourceCode) {
      return formatMessage(resourceCode);
   }

   public static String getMessage(String resourceCode, String n0, String n1) {
      return formatMessageWith2Args(resourceCode,n0,n1);
   }

   public static String getString(String resourceCode) {
      // Returns the raw, unformatted text from the bundle selected by suffix index 6.
      return getPlainMessageE(resourceCode);
   }

   public static String formatMessageWithArg(String resourceCode, String n0) {
      String[] args = new String[]{n0};
      String messageText = "";

      try {
         if (bundleWithArgs==null) {
            bundleWithArgs = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[3], locale);
         }

         // Argument n0 replaces {0}; a null n0 is rendered by MessageFormat as the text "null".
         messageText = MessageFormat.format(bundleWithArgs.getString(resourceCode),args);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageWith2Args(String resourceCode, String n0, String n1) {
      String[] args = new String[]{n0,n1};
      String messageText = "";

      try {
         if (bundleDefault==null) {
            bundleDefault = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[0], locale);
         }

         messageText = MessageFormat.format(bundleDefault.getString(resourceCode),args);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageWith3Args(String resourceCode, String n0, String n1, String n2) {
      String[] args = new String[]{n0,n1,n2};
      String messageText = "";

      try {
         if (bundleWithArgs==null) {
            bundleWithArgs = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[3], locale);
         }

         messageText = MessageFormat.format(bundleWithArgs.getString(resourceCode),args);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageWith4Args(String resourceCode, String n0, String n1, String n2, String n3) {
      String[] args = new String[]{n0,n1,n2,n3};
      String messageText = "";

      try {
         if (bundleWithArgs==null) {
            bundleWithArgs = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[3], locale);
         }

         messageText = MessageFormat.format(bundleWithArgs.getString(resourceCode),args);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageFallback(String resourceCode) {
      String messageText = "";

      try {
         if (bundleWithArgs==null) {
            bundleWithArgs = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[3], locale);
         }

         // Same lookup as formatMessageWithArg but with no arguments, so placeholders are kept
         // literally.
         messageText = MessageFormat.format(bundleWithArgs.getString(resourceCode),null);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageFallbackWithArg(String resourceCode, String n0) {
      String[] args = new String[]{n0};
      String messageText = "";

      try {
         if (bundleDefault==null) {
            bundleDefault = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[0], locale);
         }

         messageText = MessageFormat.format(bundleDefault.getString(resourceCode),args);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageFallbackWith2Args(String resourceCode, String n0, String n1) {
      String[] args = new String[]{n0,n1};
      String messageText = "";

      try {
         if (bundleWithArgs==null) {
            bundleWithArgs = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[3], locale);
         }

         messageText = MessageFormat.format(bundleWithArgs.getString(resourceCode),args);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String getPlainMessageE(String resourceCode) {
      String messageText = "";

      try {
         if (bundlePlainG==null) {
            bundlePlainG = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[6], locale);
         }

         // No MessageFormat pass here, so quotes and braces are returned exactly as stored.
         messageText = bundlePlainG.getString(resourceCode);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String formatMessageA(String resourceCode) {
      String messageText = "";

      try {
         if (bundleFormatted==null) {
            bundleFormatted = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[4], locale);
         }

         messageText = MessageFormat.format(bundleFormatted.getString(resourceCode),null);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String getPlainMessageG(String resourceCode) {
      String messageText = "";

      try {
         if (bundlePlainC==null) {
            bundlePlainC = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[5], locale);
         }

         messageText = bundlePlainC.getString(resourceCode);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   public static String getPlainMessageC(String resourceCode) {
      String messageText = "";

      try {
         if (bundlePlainE==null) {
            bundlePlainE = ResourceBundle.getBundle(encodedStrings[1] +locale.getLanguage().toLowerCase() + encodedStrings[2], locale);
         }

         messageText = bundlePlainE.getString(resourceCode);
      } catch (MissingResourceException e) {
         messageText = "";
      }

      return messageText;
   }

   /**
    * Reverses a character-wise XOR: each char is XORed with a mask picked by its position modulo
    * 5, cycling 57, 50, 48, 68, 95, so position 7 uses 48. XOR is its own inverse, so applying the
    * same masks restores the text. The input array is overwritten in place and the result is
    * interned.
    */
   private static String decode(char[] encoded) {
      int n = encoded.length;

      for (int i = 0; n > i; ++i) {
         char c = encoded[i];
         int mask = 0;
         switch (i % 5) {
         case 0:
            mask = 57;
            break;
         case 1:
            mask = 50;
            break;
         case 2:
            mask = 48;
            break;
         case 3:
            mask = 68;
            break;
         default:
            mask = 95;
         }

         encoded[i] = (char)(mask ^ c);
      }

      return new String(encoded).intern();
   }

   private static char[] toKeyChars(String s) {
      char[] chars = s.toCharArray();
      // A one-character input is first XORed with '_' (95) before decode applies its own
      // position-0 mask.
      if (chars.length==1) {
         chars[0] ^= '_';
      }

      return chars;
   }
}
