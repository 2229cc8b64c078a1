/*
 * Handles the broadcast that carries a scan result. On success it builds a WDCodeBarres from the
 * intent's format and value extras and hands it to the PickerLauncher. Otherwise it reports a
 * MediaException. Either way it then unregisters itself and finishes the launcher. The string
 * table is built once when the class is loaded.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

class BarcodeResultReceiver extends BroadcastReceiver {
	/**
	 * Entries 0, 1 and 3 are read as intent extra keys. Entry 2 is the message used on failure.
	 */
	private static final String[] strings = {
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars(""))
	};
	final PickerLauncher launcher;

	BarcodeResultReceiver(PickerLauncher pickerLauncher) {
		super();
		launcher = pickerLauncher;
	}

	// Decodes an obfuscated string constant
	private static String decode(char[] chars) {
		int length = chars.length;
		// Each char is XORed with a key picked by its position modulo 5, cycling 77, 120, 55, 15,
		// 7. For example, index 6 gives 6 % 5 = 1 and so key 120. The array is changed in place.
		for (int index = 0; length > index; index++) {
			char ch = chars[index];
			int key;
			switch (index % 5) {
				case 0:
					key = 77;
					break;
				case 1:
					key = 120;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 15;
					break;
				default:
					key = 7;
					break;
			}
			chars[index] = (char) (key ^ ch);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyedChars(String value) {
		char[] chars = value.toCharArray();
		// A single-char input is XORed with 7 before decode applies its own key.
		if (chars.length==1) {
			chars[0] ^= 7;
		}
		return chars;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Only RESULT_OK counts as success. A missing result extra defaults to RESULT_CANCELED
			// and takes the error branch.
			if (intent.getIntExtra(strings[3], Activity.RESULT_CANCELED) == Activity.RESULT_OK) {
				WDCodeBarres barcode = new WDCodeBarres(
						BarcodeFormats.getFormatCode(intent.getStringExtra(strings[1])),
						intent.getStringExtra(strings[0])
				);
				launcher.setResult(barcode);
			} else {
				launcher.setError(
						new MediaException(ResourceMessages.formatMessageFallback(strings[2]))
				);
			}
		} finally {
			// This runs in finally, so the receiver is unregistered and the launcher finished even
			// when building the barcode throws. launcher.activity must be the context that
			// registered this receiver, or Android's unregisterReceiver throws
			// IllegalArgumentException.
			launcher.activity.unregisterReceiver(this);
			launcher.finish();
		}
	}
}
