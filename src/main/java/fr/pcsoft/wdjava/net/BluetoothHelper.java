/*
 * Wraps the Android Bluetooth adapter for the rest of the runtime. It covers querying and
 * switching the radio, scanning nearby devices, opening RFCOMM client and server sockets,
 * registering listener connections in ConnectionRegistry, and watching adapter state changes.
 * Calls that touch the radio first obtain the adapter through getAdapter, which throws
 * ConnectionException when there is no adapter or, where asked, when it is off. scanDevices fills
 * the shared discoveredDevices set, and getDeviceInfo later reads it back by the rank printed in
 * the scan result, so a scan must come first. Messages, UUID aliases, an intent action and a
 * reflective method name all come from the strings table built at class load.
 */
package fr.pcsoft.wdjava.net;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.connection.BluetoothConnection;
import fr.pcsoft.wdjava.connection.ConnectionException;
import fr.pcsoft.wdjava.connection.ConnectionRegistry;
import fr.pcsoft.wdjava.connection.RfcommListener;
import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.async.AsyncOperation;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public class BluetoothHelper
{
	/**
	 * Decoded once during class initialisation, before any entry of the strings table.
	 */
	public final static String sharedText;
	
	/**
	 * Lookup table filled in the static initializer and read by fixed index throughout the class.
	 * Index 0 is the state-change intent action, index 3 the record separator of scan results,
	 * index 115 a method name looked up by reflection, and most of the remaining entries are pairs
	 * used by resolveUuid or error messages.
	 */
	private final static String[] strings;

	static {
		// The size must stay above the highest index read anywhere in the class, which is 118; a
		// new entry needs a larger array.
		strings = new String[119];
		sharedText = decodeString(toCharArray(""));
		strings[0] = decodeString(toCharArray(""));
		strings[1] = decodeString(toCharArray(""));
		strings[2] = decodeString(toCharArray(""));
		strings[3] = decodeString(toCharArray(""));
		strings[4] = decodeString(toCharArray(""));
		strings[5] = decodeString(toCharArray(""));
		strings[6] = decodeString(toCharArray(""));
		strings[7] = decodeString(toCharArray(""));
		strings[8] = decodeString(toCharArray(""));
		strings[9] = decodeString(toCharArray(""));
		strings[10] = decodeString(toCharArray(""));
		strings[11] = decodeString(toCharArray(""));
		strings[12] = decodeString(toCharArray(""));
		strings[13] = decodeString(toCharArray(""));
		strings[14] = decodeString(toCharArray(""));
		strings[15] = decodeString(toCharArray(""));
		strings[16] = decodeString(toCharArray(""));
		strings[17] = decodeString(toCharArray(""));
		strings[18] = decodeString(toCharArray(""));
		strings[19] = decodeString(toCharArray(""));
		strings[20] = decodeString(toCharArray(""));
		strings[21] = decodeString(toCharArray(""));
		strings[22] = decodeString(toCharArray(""));
		strings[23] = decodeString(toCharArray(""));
		strings[24] = decodeString(toCharArray(""));
		strings[25] = decodeString(toCharArray(""));
		strings[26] = decodeString(toCharArray(""));
		strings[27] = decodeString(toCharArray(""));
		strings[28] = decodeString(toCharArray(""));
		strings[29] = decodeString(toCharArray(""));
		strings[30] = decodeString(toCharArray(""));
		strings[31] = decodeString(toCharArray(""));
		strings[32] = decodeString(toCharArray(""));
		strings[33] = decodeString(toCharArray(""));
		strings[34] = decodeString(toCharArray(""));
		strings[35] = decodeString(toCharArray(""));
		strings[36] = decodeString(toCharArray(""));
		strings[37] = decodeString(toCharArray(""));
		strings[38] = decodeString(toCharArray(""));
		strings[39] = decodeString(toCharArray(""));
		strings[40] = decodeString(toCharArray(""));
		strings[41] = decodeString(toCharArray(""));
		strings[42] = decodeString(toCharArray(""));
		strings[43] = decodeString(toCharArray(""));
		strings[44] = decodeString(toCharArray(""));
		strings[45] = decodeString(toCharArray(""));
		strings[46] = decodeString(toCharArray(""));
		strings[47] = decodeString(toCharArray(""));
		strings[48] = decodeString(toCharArray(""));
		strings[49] = decodeString(toCharArray(""));
		strings[50] = decodeString(toCharArray(""));
		strings[51] = decodeString(toCharArray(""));
		strings[52] = decodeString(toCharArray(""));
		strings[53] = decodeString(toCharArray(""));
		strings[54] = decodeString(toCharArray(""));
		strings[55] = decodeString(toCharArray(""));
		strings[56] = decodeString(toCharArray(""));
		strings[57] = decodeString(toCharArray(""));
		strings[58] = decodeString(toCharArray(""));
		strings[59] = decodeString(toCharArray(""));
		strings[60] = decodeString(toCharArray(""));
		strings[61] = decodeString(toCharArray(""));
		strings[62] = decodeString(toCharArray(""));
		strings[63] = decodeString(toCharArray(""));
		strings[64] = decodeString(toCharArray(""));
		strings[65] = decodeString(toCharArray(""));
		strings[66] = decodeString(toCharArray(""));
		strings[67] = decodeString(toCharArray(""));
		strings[68] = decodeString(toCharArray(""));
		strings[69] = decodeString(toCharArray(""));
		strings[70] = decodeString(toCharArray(""));
		strings[71] = decodeString(toCharArray(""));
		strings[72] = decodeString(toCharArray(""));
		strings[73] = decodeString(toCharArray(""));
		strings[74] = decodeString(toCharArray(""));
		strings[75] = decodeString(toCharArray(""));
		strings[76] = decodeString(toCharArray(""));
		strings[77] = decodeString(toCharArray(""));
		strings[78] = decodeString(toCharArray(""));
		strings[79] = decodeString(toCharArray(""));
		strings[80] = decodeString(toCharArray(""));
		strings[81] = decodeString(toCharArray(""));
		strings[82] = decodeString(toCharArray(""));
		strings[83] = decodeString(toCharArray(""));
		strings[84] = decodeString(toCharArray(""));
		strings[85] = decodeString(toCharArray(""));
		strings[86] = decodeString(toCharArray(""));
		strings[87] = decodeString(toCharArray(""));
		strings[88] = decodeString(toCharArray(""));
		strings[89] = decodeString(toCharArray(""));
		strings[90] = decodeString(toCharArray(""));
		strings[91] = decodeString(toCharArray(""));
		strings[92] = decodeString(toCharArray(""));
		strings[93] = decodeString(toCharArray(""));
		strings[94] = decodeString(toCharArray(""));
		strings[95] = decodeString(toCharArray(""));
		strings[96] = decodeString(toCharArray(""));
		strings[97] = decodeString(toCharArray(""));
		strings[98] = decodeString(toCharArray(""));
		strings[99] = decodeString(toCharArray(""));
		strings[100] = decodeString(toCharArray(""));
		strings[101] = decodeString(toCharArray(""));
		strings[102] = decodeString(toCharArray(""));
		strings[103] = decodeString(toCharArray(""));
		strings[104] = decodeString(toCharArray(""));
		strings[105] = decodeString(toCharArray(""));
		strings[106] = decodeString(toCharArray(""));
		strings[107] = decodeString(toCharArray(""));
		strings[108] = decodeString(toCharArray(""));
		strings[109] = decodeString(toCharArray(""));
		strings[110] = decodeString(toCharArray(""));
		strings[111] = decodeString(toCharArray(""));
		strings[112] = decodeString(toCharArray(""));
		strings[113] = decodeString(toCharArray(""));
		strings[114] = decodeString(toCharArray(""));
		strings[115] = decodeString(toCharArray(""));
		strings[116] = decodeString(toCharArray(""));
		strings[117] = decodeString(toCharArray(""));
		strings[118] = decodeString(toCharArray(""));
		// Runs once, when the class is first loaded, so exactly one AppCloseListener is registered
		// with the project singleton whatever number of helper calls follow.
		WDProjet.getInstance().ajouterEcouteurProjet(new AppCloseListener());
	}

	/**
	 * Translates an Android adapter state constant into the runtime's own numbering: on is 1,
	 * turning on is 2, turning off is 3 and off is 4. For example STATE_TURNING_OFF gives 3, and
	 * any constant not listed gives -1.
	 */
	static int toWDState(int _AndroidState)
	{
		switch (_AndroidState)
		{
			case BluetoothAdapter.STATE_ON :
				return 1;
			case BluetoothAdapter.STATE_OFF :
				return 4;
			case BluetoothAdapter.STATE_TURNING_OFF :
				return 3;
			case BluetoothAdapter.STATE_TURNING_ON :
				return 2;
		}
		return -1;
	}

	/**
	 * Callers that need a working radio (listening, connecting, scanning, visibility checks) pass
	 * true, while state queries, enabling and cancellation pass false so they still work while
	 * Bluetooth is off. A device with no adapter fails in both cases.
	 */
	private static final BluetoothAdapter getAdapter(boolean _exigerOn) throws ConnectionException
	{
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

		// Vérification standard : appareil compatible bluetooth.
		if (adapter == null)
		{
			throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[5]));
		}

		// Appareil allumé ?
		if (_exigerOn && !adapter.isEnabled())
		{
			throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[4]));
		}

		return adapter;
	}

	/**
	 * The given UUID may be an alias known to resolveUuid or a literal UUID text; a value that is
	 * neither makes UUID.fromString fail, which is rethrown as a ConnectionException quoting the
	 * caller's original text. The returned server socket belongs to the caller, who must accept on
	 * it and close it.
	 */
	public static final BluetoothServerSocket listenRfcomm(String _uuid, String _nomService) throws ConnectionException, IOException
	{
		BluetoothAdapter adapter = getAdapter(true);

		// Création du socket serveur.
		UUID serviceUUID;
		try
		{
			serviceUUID = UUID.fromString(resolveUuid(_uuid));
		}
		catch (IllegalArgumentException e)
		{
			throw new ConnectionException(ResourceMessages.formatMessageWithArg(strings[1], _uuid), e.getMessage());
		}
		return adapter.listenUsingRfcommWithServiceRecord(_nomService, serviceUUID);
	}

	/**
	 * Looks up a device found by the last scanDevices call, using the same rank that scanDevices
	 * printed. This only works while discoveredDevices exists, so a scan must have run and reset
	 * must not have cleared it since. The rank is matched by walking the set in the same iteration
	 * order the scan used.
	 */
	public static String getDeviceInfo(int _rang, int _info)
	{
		BluetoothDevice device = null;
		int numDevice = 0;
		Iterator<BluetoothDevice> iterator = discoveredDevices.iterator();

		// Il faut retrouver l'appareil demandé par son rang.
		// Le set discoveredDevices ne permet pas de l'accéder dans un index donné.
		while (iterator.hasNext())
		{
			BluetoothDevice item = iterator.next();
			// The loop keeps going after a match, so the result is the device whose position
			// equals the rank. A negative or too large rank leaves device null and the method
			// returns the empty default.
			if (numDevice++ == _rang)
			{
				device = item;
			}
		}

		String info = "";
		if (device != null)
		{
			// The info code selects the field: 0 gives the address, 1 the name, 6 the type label
			// from getDeviceTypeName, and 64 a bonding label. Any other code returns the empty
			// default.
			switch (_info)
			{
				case 0 :
					info = device.getAddress();
					break;
				case 1 :
					info = device.getName();
					// A device that has not reported its name gives null here, which is replaced
					// so callers never receive null.
					if (info == null)
					{
						info = "";
					}
					break;
				case 6 :
					info = getDeviceTypeName(device);
					break;
				case 64 :
					// Chooses between two literal labels depending on whether the device is
					// currently bonded, the same choice scanDevices makes for its pairing field.
					info = device.getBondState() == BluetoothDevice.BOND_BONDED ? "" : "";
					break;
			}
		}
		return info;
	}

	/**
	 * Récupération du type d'appareil bluetooth associé au périphérique passé en paramètre.
	 * @param _device Le périphérique devant être détecté.
	 * @return Le type du périphérique.
	 */
	private static final String getDeviceTypeName(BluetoothDevice _device)
	{
		// A device can report no class, in which case the default label is returned before any
		// switch.
		BluetoothClass bluetoothClass = _device.getBluetoothClass();
		if (bluetoothClass == null)
		{
			return "";
		}

		int deviceClass = bluetoothClass.getDeviceClass();
		// Groups the many fine-grained device classes into families: computers, phones,
		// audio/video, wearables, toys and health devices, each family sharing one label. Classes
		// not listed here, such as peripherals or imaging devices, fall through to the default at
		// the end.
		switch (deviceClass)
		{
			// Ordinateurs et dérivés : 
			case BluetoothClass.Device.COMPUTER_UNCATEGORIZED :
			case BluetoothClass.Device.COMPUTER_DESKTOP :
			case BluetoothClass.Device.COMPUTER_SERVER :
			case BluetoothClass.Device.COMPUTER_LAPTOP :
			case BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA :
			case BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA :
			case BluetoothClass.Device.COMPUTER_WEARABLE :
				return "";
			// Téléphones :
			case BluetoothClass.Device.PHONE_UNCATEGORIZED :
			case BluetoothClass.Device.PHONE_CELLULAR :
			case BluetoothClass.Device.PHONE_CORDLESS :
			case BluetoothClass.Device.PHONE_SMART :
			case BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY :
			case BluetoothClass.Device.PHONE_ISDN :
				return "";
			// Périphériques audio/vidéo :
			case BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED :
			case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET :
			case BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE :
			case BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE :
			case BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER :
			case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES :
			case BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO :
			case BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO :
			case BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX :
			case BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO :
			case BluetoothClass.Device.AUDIO_VIDEO_VCR :
			case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA :
			case BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER :
			case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR :
			case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER :
			case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING :
			case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY :
				return "";
			// Appareils portés :
			case BluetoothClass.Device.WEARABLE_UNCATEGORIZED :
			case BluetoothClass.Device.WEARABLE_WRIST_WATCH :
			case BluetoothClass.Device.WEARABLE_PAGER :
			case BluetoothClass.Device.WEARABLE_JACKET :
			case BluetoothClass.Device.WEARABLE_HELMET :
			case BluetoothClass.Device.WEARABLE_GLASSES :
				return "";
			// Jouets :
			case BluetoothClass.Device.TOY_UNCATEGORIZED :
			case BluetoothClass.Device.TOY_ROBOT :
			case BluetoothClass.Device.TOY_VEHICLE :
			case BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE :
			case BluetoothClass.Device.TOY_CONTROLLER :
			case BluetoothClass.Device.TOY_GAME :
				return "";
			// Appareils de santé :
			case BluetoothClass.Device.HEALTH_UNCATEGORIZED :
			case BluetoothClass.Device.HEALTH_BLOOD_PRESSURE :
			case BluetoothClass.Device.HEALTH_THERMOMETER :
			case BluetoothClass.Device.HEALTH_WEIGHING :
			case BluetoothClass.Device.HEALTH_GLUCOSE :
			case BluetoothClass.Device.HEALTH_PULSE_OXIMETER :
			case BluetoothClass.Device.HEALTH_PULSE_RATE :
			case BluetoothClass.Device.HEALTH_DATA_DISPLAY :
				return "";
		}
		return "";
	}

	/**
	 * Maps a symbolic UUID name, compared case-insensitively, to the UUID text stored in its
	 * paired table entry; the first match wins. Input that matches no alias is returned unchanged,
	 * so a literal UUID string passes straight through to UUID.fromString. The argument must not
	 * be null because equalsIgnoreCase is called on it.
	 */
	private final static String resolveUuid(String _uuidConst)
	{
		if (_uuidConst.equalsIgnoreCase(strings[76]))
		{
			return strings[112];
		}
		if (_uuidConst.equalsIgnoreCase(strings[57]))
		{
			return strings[50];
		}
		if (_uuidConst.equalsIgnoreCase(strings[67]))
		{
			return strings[109];
		}
		if (_uuidConst.equalsIgnoreCase(strings[47]))
		{
			return strings[88];
		}
		if (_uuidConst.equalsIgnoreCase(strings[41]))
		{
			return strings[56];
		}
		if (_uuidConst.equalsIgnoreCase(strings[105]))
		{
			return strings[89];
		}
		if (_uuidConst.equalsIgnoreCase(strings[77]))
		{
			return strings[85];
		}
		if (_uuidConst.equalsIgnoreCase(strings[26]))
		{
			return strings[66];
		}
		if (_uuidConst.equalsIgnoreCase(strings[69]))
		{
			return strings[22];
		}
		if (_uuidConst.equalsIgnoreCase(strings[15]))
		{
			return strings[98];
		}
		if (_uuidConst.equalsIgnoreCase(strings[99]))
		{
			return strings[36];
		}
		if (_uuidConst.equalsIgnoreCase(strings[79]))
		{
			return strings[34];
		}
		if (_uuidConst.equalsIgnoreCase(strings[110]))
		{
			return strings[111];
		}
		if (_uuidConst.equalsIgnoreCase(strings[70]))
		{
			return strings[71];
		}
		if (_uuidConst.equalsIgnoreCase(strings[83]))
		{
			return strings[74];
		}
		if (_uuidConst.equalsIgnoreCase(strings[13]))
		{
			return strings[9];
		}
		if (_uuidConst.equalsIgnoreCase(strings[42]))
		{
			return strings[24];
		}
		if (_uuidConst.equalsIgnoreCase(strings[91]))
		{
			return strings[48];
		}
		if (_uuidConst.equalsIgnoreCase(strings[39]))
		{
			return strings[20];
		}
		if (_uuidConst.equalsIgnoreCase(strings[82]))
		{
			return strings[68];
		}
		if (_uuidConst.equalsIgnoreCase(strings[87]))
		{
			return strings[52];
		}
		if (_uuidConst.equalsIgnoreCase(strings[95]))
		{
			return strings[35];
		}
		if (_uuidConst.equalsIgnoreCase(strings[73]))
		{
			return strings[100];
		}
		if (_uuidConst.equalsIgnoreCase(strings[45]))
		{
			return strings[46];
		}
		if (_uuidConst.equalsIgnoreCase(strings[40]))
		{
			return strings[64];
		}
		if (_uuidConst.equalsIgnoreCase(strings[11]))
		{
			return strings[28];
		}
		if (_uuidConst.equalsIgnoreCase(strings[27]))
		{
			return strings[92];
		}
		if (_uuidConst.equalsIgnoreCase(strings[97]))
		{
			return strings[62];
		}
		if (_uuidConst.equalsIgnoreCase(strings[80]))
		{
			return strings[101];
		}
		if (_uuidConst.equalsIgnoreCase(strings[58]))
		{
			return strings[49];
		}
		if (_uuidConst.equalsIgnoreCase(strings[104]))
		{
			return strings[23];
		}
		if (_uuidConst.equalsIgnoreCase(strings[65]))
		{
			return strings[17];
		}
		if (_uuidConst.equalsIgnoreCase(strings[61]))
		{
			return strings[86];
		}
		if (_uuidConst.equalsIgnoreCase(strings[96]))
		{
			return strings[103];
		}
		if (_uuidConst.equalsIgnoreCase(strings[84]))
		{
			return strings[102];
		}
		if (_uuidConst.equalsIgnoreCase(strings[78]))
		{
			return strings[59];
		}
		if (_uuidConst.equalsIgnoreCase(strings[30]))
		{
			return strings[108];
		}
		if (_uuidConst.equalsIgnoreCase(strings[33]))
		{
			return strings[54];
		}
		if (_uuidConst.equalsIgnoreCase(strings[107]))
		{
			return strings[31];
		}
		if (_uuidConst.equalsIgnoreCase(strings[10]))
		{
			return strings[38];
		}
		if (_uuidConst.equalsIgnoreCase(strings[63]))
		{
			return strings[53];
		}
		if (_uuidConst.equalsIgnoreCase(strings[51]))
		{
			return strings[29];
		}
		if (_uuidConst.equalsIgnoreCase(strings[32]))
		{
			return strings[14];
		}
		if (_uuidConst.equalsIgnoreCase(strings[12]))
		{
			return strings[90];
		}
		if (_uuidConst.equalsIgnoreCase(strings[94]))
		{
			return strings[18];
		}
		if (_uuidConst.equalsIgnoreCase(strings[55]))
		{
			return strings[19];
		}
		if (_uuidConst.equalsIgnoreCase(strings[21]))
		{
			return strings[60];
		}
		if (_uuidConst.equalsIgnoreCase(strings[43]))
		{
			return strings[106];
		}
		if (_uuidConst.equalsIgnoreCase(strings[25]))
		{
			return strings[72];
		}
		if (_uuidConst.equalsIgnoreCase(strings[16]))
		{
			return strings[37];
		}
		if (_uuidConst.equalsIgnoreCase(strings[44]))
		{
			return strings[75];
		}
		if (_uuidConst.equalsIgnoreCase(strings[81]))
		{
			return strings[93];
		}
		return _uuidConst;
	}

	/**
	 * A non-null value is what cancelDiscovery takes as a discovery in progress; it unregisters
	 * this receiver and sets it back to null.
	 */
	static BroadcastReceiver discoveryReceiver = null;
	/**
	 * Shared result of the last scan, read by getDeviceInfo. It is created lazily by scanDevices,
	 * cleared at the start of each scan and set to null by reset.
	 */
	static Set<BluetoothDevice> discoveredDevices;

	/**
	 * Permet de scanner les équipements présents à proximité de l'adaptateur bluetooth actif.
	 * @param _details Renvoi de plus d'informations.
	 * @param _filtreRecherche Filtre de recherche des appareils.
	 * @param _timeOut Délai de timeout de la détection automatique (en secondes).
	 * @return
	 * Une chaîne de caractères contenant la liste des appareils trouvés ou la chaîne de caractères vide si aucun appareil n'est trouvé.
	 * Pour chaque appareil : le n° du périphérique, son adresse MAC et son libellé.
	 * En cas de détails souhaités, s'y ajoutent : le type de périphérique, le signal et la qualité (toujours 0),
	 * l'indication de l'appairage, puis deux champs toujours vides.
	 */
	public final static synchronized String scanDevices(boolean _details, int _filtreRecherche, int _timeOut) throws ConnectionException
	{
		// The method is synchronized because every scan clears and refills the same static set, so
		// two overlapping scans would mix their results.
		BluetoothAdapter adapter = getAdapter(true);
		// Prépare le set résultat.
		if (discoveredDevices == null)
		{
			discoveredDevices = new HashSet<BluetoothDevice>(); 
		}
		else
		{
			discoveredDevices.clear();
		}
		
		// Ajout des périphériques déjà appairés si le filtre d'appairage est demandé.
		if((_filtreRecherche & 64) == 64)
		{
			Set<BluetoothDevice> deviceList = adapter.getBondedDevices();
			discoveredDevices.addAll(deviceList);
		}
		
		// Pour limiter le temps perdu, si seul le filtre d'appairage est utilisé, inutile de faire les 
		// recherches de devices.
		if(_filtreRecherche != 64)
		{
			AsyncOperation task = new BluetoothDiscoveryTask(_filtreRecherche, adapter);
			try
			{
				// The timeout is converted from seconds to milliseconds and clamped at zero, e.g.
				// 12 becomes 12000 and -5 becomes 0.
				task.execute(1, "", Math.max(0, _timeOut * 1000));
			}
			catch (Exception e)
			{
				// Any failure of the discovery task is reported as a ConnectionException, carrying
				// the original exception's message as detail.
				throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[2]), e.getMessage());
			}
			finally
			{
				// Cancelling in finally stops the radio search and unregisters the discovery
				// receiver even when the task failed or timed out.
				BluetoothHelper.cancelDiscovery();
			}
		}

		// Construit la liste des périphériques trouvés.
		int numDevice = 0;
		// Records are joined with the separator from table entry 3, and fields within a record are
		// tab-separated. The first record starts with rank 0, then the address, then the name.
		// With details, six more fields follow: type label, two zero fields, bonding label and two
		// empty fields.
		StringBuffer resultBuffer = new StringBuffer();
		Iterator<BluetoothDevice> iterator = discoveredDevices.iterator();
		while (iterator.hasNext())
		{
			BluetoothDevice device = iterator.next();
			if (resultBuffer.length() > 0)
			{
				resultBuffer.append(strings[3]);
			}
			// Ajoute le rang du périphérique.
			resultBuffer.append(numDevice);
			// L'adresse MAC.
			resultBuffer.append("\t").append(device.getAddress());
			String deviceDisplayName = device.getName();
			// A null name is written as an empty field so the column count stays the same for
			// every record.
			resultBuffer.append("\t").append(deviceDisplayName != null ? deviceDisplayName : "");
			if (_details)
			{
				resultBuffer.append("\t").append(getDeviceTypeName(device));
				resultBuffer.append("\t").append(0);
				resultBuffer.append("\t").append(0);
				resultBuffer.append("\t").append(device.getBondState() == BluetoothDevice.BOND_BONDED ? "" : "");
				resultBuffer.append("\t").append("");
				resultBuffer.append("\t").append("");
			}
			numDevice++;
		}

		return resultBuffer.toString();
	}

	/**
	 * Réinitialise tous les paramètres ou traitements en cours.
	 */
	final static void reset()
	{
		// Stops any running discovery first and then drops both receivers and the pending handler,
		// so no callback can arrive while the device set is being discarded. Setting the set to
		// null forces the next scanDevices to create a fresh one.
		cancelDiscovery();
		unregisterActivityReceiver();
		unregisterStateListener();
		if (discoveredDevices != null)
		{
			discoveredDevices.clear();
			discoveredDevices = null;
		}
	}

	final static void cancelDiscovery()
	{
		// Without a registered discovery receiver there is nothing to cancel, which also makes
		// repeated calls harmless.
		if (discoveryReceiver == null)
		{
			return;
		}
		try
		{
			// Passing false lets cancellation proceed while the radio is off. If there is no
			// adapter at all, the exception is swallowed so the receiver below is still
			// unregistered.
			getAdapter(false).cancelDiscovery();
		}
		catch (ConnectionException e)
		{
			// On ignore l'erreur, c'est lors de l'annulation d'une découverte.
		}
		WDAppManager.unregisterReceiver(discoveryReceiver);
		discoveryReceiver = null;
	}

	/**
	 * Registers a new RFCOMM listener in ConnectionRegistry under the given key. An empty key or a
	 * key already present is reported through WDErreurManager before construction. Any exception
	 * from building the listener becomes a ConnectionException that names the key.
	 */
	public final static synchronized boolean registerRfcommListener(String _adrIP, String _port, String _uuid) throws ConnectionException
	{
		if (_adrIP == null || _adrIP.equals(""))
		{
			WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(strings[6]));			
		}
		if (ConnectionRegistry.exists(_adrIP))
		{
			WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(strings[8], _adrIP));
		}
		try
		{
			RfcommListener rfcommHandler = new RfcommListener(_port, _uuid);	
			if (rfcommHandler != null)
			{
				ConnectionRegistry.register(_adrIP, rfcommHandler);
				return true;
			}
		}
		catch (Exception e)
		{
			throw new ConnectionException(ResourceMessages.formatMessageWithArg(strings[7], _adrIP), e.getMessage());			
		}
		return false;
	}

	/**
	 * Fonction interne de création d'un écouteur et de connexion associée au nouvel appareil.
	 * @return true si la connexion est établie.
	 */
	public static boolean registerTcpListener(String _adrIP, String _port, String _adrMac, int _puk) throws ConnectionException
	{
		// Same checks as registerRfcommListener, but the registered object is a
		// BluetoothConnection built from the MAC address, the key and the _puk value. Construction
		// failures use a message that does not name the key.
		if (_adrIP == null || _adrIP.equals(""))
		{
			WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(strings[6]));			
		}
		if (ConnectionRegistry.exists(_adrIP))
		{
			WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(strings[8], _adrIP));
		}
		try
		{
			BluetoothConnection bluetoothHandler = new BluetoothConnection(_adrMac, _adrIP, _puk);	
			if (bluetoothHandler != null)
			{ 
				ConnectionRegistry.register(_adrIP, bluetoothHandler);
	            return true;
			}
		}
		catch (Exception e)
		{			
			throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[113]), e.getMessage());
		}
		return false;
	}
	
	/**
	 * Fonction permettant de rendre l'appareil visible par d'autres appareils (se connecter) sur le réseau.
	 * 
	 * @param _etatCourant
	 * <code>
	 * <li><b>Vrai</b> : Appareil visible par d'autres appareils sur le réseau.</li>
	 * <li><b>Faux</b> : Opération de rendre l'appareil visible interdite.</li>
	 * </code>
	 * 
	 * @param _duree Durée pendant laquelle l'appareil sera visible (en secondes).
	 * @return true si l'appareil est déjà dans l'état demandé ou si la demande a été acceptée.
	 */
	public final static boolean setDiscoverable(boolean _etatCourant, int _duree) throws ConnectionException
	{
		// isDiscoverable requires the adapter to be on, so this call throws when Bluetooth is off.
		// When the device is already in the requested state, the method returns true without doing
		// anything.
		boolean etatActuel = isDiscoverable();
		if (etatActuel != _etatCourant)
		{
			// Making the device non-visible on request is not supported: asking for false while it
			// is visible always throws.
			if (_etatCourant == false)
			{
				throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[117]));
			}
			else
			{
				// The visibility duration must be between 1 and 300 seconds inclusive; for example
				// 0 or 301 are rejected before any request is made.
				if ((_duree < 1) || (_duree > 300))
				{
					throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[116]));
				}
				// Nettoyage du receiver d'intent pour un retour de validation de la request discoverable.
				unregisterActivityReceiver();
				Activity activity = ActivityProvider.getCurrentActivity();
				AsyncOperation task = new DiscoverableRequest(_duree, activity);
				try
				{
					task.execute(0, "", 0);
				}
				catch (Exception e)
				{
					throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[118]), e.getMessage());
				}
				finally
				{
					unregisterActivityReceiver();
				}
				// The task result is an Integer. A missing result or zero means the request was
				// refused or not answered, and gives false; any other value gives true.
				Integer resultat = (Integer) task.getResult();
				if (resultat == null || resultat == 0)
				{
					return false;
				}
				return true;
			}
		}
		return true;
	}

	/**
	 * Handler created by startStateListener for state changes. It is replaced on every non-empty
	 * call and cleared by unregisterStateListener.
	 */
	static EventHandler pendingEvent = null;
	private static BroadcastReceiver stateReceiver = null;

	/**
	 * Clears the handler even when no receiver was registered, so an empty call to
	 * startStateListener always leaves no pending handler.
	 */
	private static final void unregisterStateListener()
	{
		if (stateReceiver != null)
		{
			WDAppManager.unregisterReceiver(stateReceiver);
			stateReceiver = null;
		}
		pendingEvent = null;
	}

	/**
	 * Fonction permettant de créer un traitement associé à un changement d'état Bluetooth.
	 * @param _libHandlerGestion
	 * Le nom du traitement à activer lors d'un changement d'état, si il est vide arrête également l'écouteur de changement d'état.
	 * @return
	 * L'état courant de la carte bluetooth.
	 */
	public final static int startStateListener(String _libHandlerGestion) throws ConnectionException
	{
		// The returned value is the adapter's raw Android state constant, not the code produced by
		// toWDState. It is read with false, so it works while the radio is off.
		int bluetoothStatus = getAdapter(false).getState();

		// Affectation du traitement.
		if (_libHandlerGestion.equals(""))
		{
			unregisterStateListener();
		}
		else
		{
			pendingEvent = EventHandler.create(_libHandlerGestion, -1);
			// The receiver is registered only once. Later calls with another name just swap
			// pendingEvent, so repeated calls do not stack receivers.
			if (stateReceiver == null)
			{
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(strings[0]);
				stateReceiver = new CallbackReceiver();
				WDAppManager.registerReceiver(stateReceiver, intentFilter, false);
			}
		}

		return bluetoothStatus;
	}

	/**
	 * Receiver used during visibility requests; unregisterActivityReceiver removes it from
	 * whatever activity is current at the moment of the call.
	 */
	static BroadcastReceiver activityReceiver = null;

	private final static void unregisterActivityReceiver()
	{
		if (activityReceiver != null)
		{
			ActivityProvider.getCurrentActivity().unregisterReceiver(activityReceiver);
			activityReceiver = null;
		}
	}

	public final static int setEnabled(boolean _etat) throws ConnectionException
	{
		BluetoothAdapter adapter = getAdapter(false);
		int state = adapter.getState();
		// Enabling or disabling is requested only when the adapter is not already in, or moving
		// toward, the target state. This avoids a redundant request while a transition is in
		// progress.
		if (_etat && (state != BluetoothAdapter.STATE_ON) && (state != BluetoothAdapter.STATE_TURNING_ON))
		{
			adapter.enable();
		}
		else if (!_etat && (state != BluetoothAdapter.STATE_OFF) && (state != BluetoothAdapter.STATE_TURNING_OFF))
		{
			adapter.disable();
		}
		// The state is read again right after the request, so it is often a transitional value.
		// For example, enabling an adapter that was off usually returns 2 (turning on) rather than
		// 1.
		return toWDState(adapter.getState());
	}
	
	/**
	 * Fonction permettant de connaitre l'état de la carte Bluetooth.
	 * @return
	 * L'état de la carte Bluetooth :
	 * <code>
	 * <li><b>Etat allumee</b> : Bluetooth allumée.</li>
	 * <li><b>Etat eteinte</b> : Bluetooth éteinte.</li>
	 * <li><b>Etat allumer en cours</b> : Bluetooth est en cours d'allumage.</li>
	 * <li><b>Etat eteindre en cours</b> : Bluetooth est en cours d'extinction.</li>
	 * </code>
	 */
	public final static int getState() throws ConnectionException
	{
		// Unlike startStateListener, this returns the mapped code from toWDState, for example 4
		// when the radio is off.
		int bluetoothStatus = getAdapter(false).getState();
		return toWDState(bluetoothStatus);
	}

	public final static BluetoothSocket connectRfcomm(String _mac, String _uuid) throws ConnectionException, IOException
	{
		BluetoothAdapter adapter = getAdapter(true);
		// The address is checked with the Android validator before any device lookup, and an
		// invalid one is rejected with its own message.
		if (!BluetoothAdapter.checkBluetoothAddress(_mac))
		{
			throw new ConnectionException(ResourceMessages.formatMessageFallback(strings[114]));
		}
		BluetoothDevice device = adapter.getRemoteDevice(_mac.toUpperCase());

		UUID uuid;
		try
		{
			uuid = UUID.fromString(resolveUuid(_uuid));
		}
		catch (IllegalArgumentException ex)
		{
			throw new ConnectionException(ResourceMessages.formatMessageWithArg(strings[1], _uuid), ex.getMessage());
		}

		// The UUID is resolved exactly as in listenRfcomm, aliases included, and the first attempt
		// uses a socket tied to that service record.
		BluetoothSocket socket = device.createRfcommSocketToServiceRecord(uuid);
		try
		{
			socket.connect();
		}
		catch (IOException ioe)
		{
			// En cas d'échec, nouvelle tentative avec un socket obtenu par réflexion :
			try
			{
				// The retry looks up, by reflection, a method of the device object named by table
				// entry 115 that takes an int, calls it with the integer 1, and connects the
				// socket it returns.
				Method m = device.getClass().getMethod(strings[115], new Class[] { int.class });
				socket = (BluetoothSocket) m.invoke(device, Integer.valueOf(1));
				socket.connect();
			}
			catch (Exception e)
			{
				// La nouvelle tentative échoue => On génère l'erreur initiale
				throw ioe;
			}
		}
		return socket;
	}

	/**
	 * Fonction permettant de connaitre si l'appareil est visible par d'autres appareils ou non sur le réseau.
	 * @return
	 * <code>
	 * <li><b>Vrai</b> : L'appareil est visible par d'autres appareils sur le réseau.</li>
	 * <li><b>Faux</b> : L'appareil n'est pas visible.</li>
	 * </code>
	 */
	public final static boolean isDiscoverable() throws ConnectionException
	{
		BluetoothAdapter adapter = getAdapter(true);
		int scanMode = adapter.getScanMode();
		// Only the connectable-and-discoverable scan mode counts as visible. Connectable-only mode
		// gives false here although isConnectable accepts it.
		return (scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
	}

	/**
	 * Fonction permettant de savoir si l'appareil accepte les connexions d'autres appareils.
	 * @return
	 * <code>
	 * <li><b>Vrai</b> : L'appareil accepte les connexions.</li>
	 * <li><b>Faux</b> : L'appareil n'accepte pas les connexions.</li>
	 * </code>
	 */
	public final static boolean isConnectable() throws ConnectionException
	{
		BluetoothAdapter adapter = getAdapter(true);
		int scanMode = adapter.getScanMode();
		// Both connectable modes count, so a device that is discoverable is always also reported
		// as connectable.
		if (scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE || scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE)
		{
			return true;
		}
		return false;
	}

	/**
	 * Transforms the given array in place, XORing each character with a key that repeats every
	 * five positions, and returns the interned string built from it.
	 */
	private final static String decodeString(char[] _cs) {
		int _csLen = _cs.length;

		for (int _i = 0; _csLen > _i; _i++) {
			_cs[_i] ^= (_i % 5) == 0 ? 114 :
				(_i % 5) == 1 ? 16 :
					(_i % 5) == 2 ? 95 :
						(_i % 5) == 3 ? 1 : 30;
		}
		return new String(_cs).intern();
	}
	
	private static char[] toCharArray(String _s) {
		char[] _cs = _s.toCharArray();
		// Only a single-character input gets an extra XOR before decoding; longer and empty inputs
		// are passed through unchanged.
		if (_cs.length==1) {
			_cs[0] ^= 30;
		}
		return _cs;
	}
}
