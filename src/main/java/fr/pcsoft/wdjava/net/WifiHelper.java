/*
 * Wraps Android's WifiManager behind static calls that turn the Wi-Fi radio on or off, add, list,
 * remove and connect to saved networks, scan, and report connection details, returning results as
 * numeric WD states or separator-joined strings. Each public call fetches the manager through
 * getWifiManager, turns failures into ErrorWithCode, and maps security modes between text names
 * from the STRINGS table and WifiConfiguration bitsets through configureSecurity, applyPassword
 * and getConfigSecurity. The static receivers, the monitoring callback and the wifiEnabledByUs
 * flag are shared state, and shutdown unregisters the receivers and, when connectToNetwork has
 * run, re-enables every saved network.
 */
package fr.pcsoft.wdjava.net;

import static fr.pcsoft.wdjava.core.ressources.messages.Messages.formatMessageFallback;
import static fr.pcsoft.wdjava.core.ressources.messages.Messages.formatMessageWithArg;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.utils.StringHelper;

import java.util.Collections;
import java.util.List;

public class WifiHelper {

	/**
	 * Ceiling for a network priority; connectToNetwork renumbers every priority once raising the
	 * target above the current top would pass this value.
	 */
	private static final int MAX_PRIORITY = 99999;

	/**
	 * Built once at class load, each entry by running toKeyChars then decode on its literal; the
	 * rest of the class refers to entries only by index, for example index 12 as the field
	 * separator and index 17 as the system service name.
	 */
	private static final String[] STRINGS = {
			decode(toKeyChars("")), decode(toKeyChars("")),
			decode(toKeyChars("")), decode(toKeyChars("")),
			decode(toKeyChars("")), decode(toKeyChars("")),
			decode(toKeyChars("")), decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")), decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")), decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")) };

	/**
	 * Monitoring callback set by startMonitoring and cleared by releaseProject; null means no
	 * monitoring is active.
	 */
	static WDCallback connection = null;
	/**
	 * Scan receiver slot shared with other classes of the package; unregisterScanReceiver
	 * unregisters it and sets it back to null.
	 */
	static BroadcastReceiver scanReceiver = null;

	private static BroadcastReceiver networkReceiver = null;
	/**
	 * Set by connectToNetwork just before it disables the other networks, so that shutdown
	 * re-enables all saved networks.
	 */
	private static boolean wifiEnabledByUs = false;

	static {
		// Registers a project listener once, when the class is first loaded.
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
	}

	/**
	 * XORs each character in place with a mask that repeats every five positions (index 0, 5, 10…
	 * share one mask), then returns the interned string; the caller's array is overwritten, which
	 * is why each call gets a fresh array from toKeyChars.
	 */
	private static String decode(char[] chars)
	{
	
	  int currentMask = 0;
	  int length = chars.length;
	  for (int index = 0; length > index; ++index)
	  {
	    switch (index % 5)
	    {
	      case 0:
	        currentMask = 95;
	        break;
	      case 1:
	        currentMask = 3;
	        break;
	      case 2:
	        currentMask = 90;
	        break;
	      case 3:
	        currentMask = 103;
	        break;
	      default:
	        currentMask = 86;
	        break;
	    }
	    int current = chars[index];
	    int decoded = current ^ currentMask;
	    chars[index] = (char) decoded;
	  }
	  return new String(chars).intern();
	
	}

	/**
	 * toCharArray gives a new array, so decode can modify it; only a one-character input has its
	 * character XORed with 0x56 first, and longer or empty inputs pass through unchanged.
	 */
	private static char[] toKeyChars(String p_szStr) {
		char[] chars = p_szStr.toCharArray();
		if (chars.length==1) {
			chars[0] ^= 0x56;
		}
		return chars;
	}

	/**
	 * Clears monitoring and the scan receiver before anything else; failures while re-enabling
	 * networks are swallowed so shutdown always completes.
	 */
	static final void shutdown() {
		releaseProject();
		unregisterScanReceiver();

		if (wifiEnabledByUs) {
			try {
				enableAllNetworks(getWifiManager());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Resolves the system Wi-Fi service named by STRINGS[17]; a null service becomes an
	 * ErrorWithCode, so callers never receive null.
	 */
	static final WifiManager getWifiManager() throws ErrorWithCode {
		WifiManager wifiManager = (WifiManager) WDAppManager.getContext()
				.getSystemService(STRINGS[17]);
		if (wifiManager == null)
			throw new ErrorWithCode(formatMessageFallback(STRINGS[18]));
		return wifiManager;
	}

	// Convertit l'état Android du Wi-Fi en état WD
	static int toWDWifiState(int state) {
		// Maps enabled to 1, enabling to 2, disabling to 3, disabled to 4, and any other Android
		// state, such as unknown, to -1.
		switch (state) {
		case WifiManager.WIFI_STATE_DISABLING:
			state = 3;
			break;
		case WifiManager.WIFI_STATE_DISABLED:
			state = 4;
			break;
		case WifiManager.WIFI_STATE_ENABLING:
			state = 2;
			break;
		case WifiManager.WIFI_STATE_ENABLED:
			state = 1;
			break;
		default:
			state = -1;
			break;
		}
		return state;
	}

	/**
	 * A request is sent only when the radio is neither in nor moving toward the wanted state, so
	 * repeating a call sends nothing. The state is read again afterwards and may still be
	 * transitional, e.g. 2 (enabling) right after asking to enable.
	 */
	public static final int setWifiEnabled(boolean enabled)
			throws ErrorWithCode {
		WifiManager wifiManager = getWifiManager();

		int state = wifiManager.getWifiState();

		if (enabled) {
			if (state != WifiManager.WIFI_STATE_ENABLED && state != WifiManager.WIFI_STATE_ENABLING) {
				wifiManager.setWifiEnabled(true);
			}
		}

		if (!enabled) {
			if (state != WifiManager.WIFI_STATE_DISABLED && state != WifiManager.WIFI_STATE_DISABLING) {
				wifiManager.setWifiEnabled(false);
			}
		}

		return toWDWifiState(wifiManager.getWifiState());
	}

	public static final int getWifiState() throws ErrorWithCode {
		return toWDWifiState(getWifiManager().getWifiState());
	}

	/**
	 * Returns the network id of an existing configuration that matches SSID, BSSID and security,
	 * or of a newly added one; it does not enable or connect to the network.
	 */
	public static final int connectNetwork(String p_szSsid,
			String p_szBssid, String p_szAuthentication,
			String p_szPassword, boolean p_bStoreConfig)
			throws ErrorWithCode {
		int nRet = -1;

		WifiManager wifiManager = getWifiManager();

		// An empty BSSID becomes null so that findConfiguration accepts any BSSID for this SSID
		// and the new configuration is not tied to an access point.
		if (p_szBssid.equals(""))
			p_szBssid = null;

		if (!wifiManager.isWifiEnabled())
			throw new ErrorWithCode(formatMessageFallback(STRINGS[8]));

		WifiConfiguration existingConfig = findConfiguration(wifiManager,
				p_szSsid, p_szBssid, p_szAuthentication);

		if (existingConfig != null) {
			nRet = existingConfig.networkId;
		} else {
			WifiConfiguration newConfig = new WifiConfiguration();
			newConfig.SSID = addQuotes(p_szSsid);
			newConfig.BSSID = p_szBssid;
			// The new configuration is marked as a hidden SSID.
			newConfig.hiddenSSID = true;
			configureSecurity(newConfig, p_szAuthentication,
					p_szPassword);

			// A negative id from addNetwork means the system refused the configuration.
			nRet = wifiManager.addNetwork(newConfig);
			if (nRet < 0) {
				throw new ErrorWithCode(formatMessageFallback(STRINGS[16]));
			}

			if (p_bStoreConfig) {
				// Persistance
				wifiManager.saveConfiguration();
				// Reads the list back after saving to check that the added network was kept; if it
				// is gone, the call fails even though addNetwork succeeded.
				if (findConfiguration(wifiManager, p_szSsid,
						p_szBssid, p_szAuthentication) == null) {
					throw new ErrorWithCode(
							formatMessageFallback(STRINGS[16]));
				}
			}
		}

		return nRet;
	}

	/**
	 * Connects to a saved network given by its numeric id as text, optionally replacing its
	 * password, by raising its priority above all others, saving, and then enabling it alone
	 * before reassociating.
	 */
	public static final void connectToNetwork(String p_szId,
			String p_szPassword) throws ErrorWithCode {
		WifiManager wifiManager = getWifiManager();

		if (!wifiManager.isWifiEnabled())
			throw new ErrorWithCode(
					formatMessageFallback(STRINGS[8]));

		// Conversion.toInt turns the text id into a number; an id that matches no saved
		// configuration raises the STRINGS[11] error with the given text.
		int nNetId = Conversion.toInt(p_szId);
		WifiConfiguration wifiConfig = findConfigById(wifiManager, nNetId);
		if (wifiConfig == null)
			throw new ErrorWithCode(
					formatMessageWithArg(STRINGS[11], p_szId));

		WifiConfiguration higherPriorityConfig = null;
		boolean bChangePriority = true;
		int nKeepPriority = wifiConfig.priority;

		// Modification du mot de passe si nécessaire:
		if (p_szPassword != null && !p_szPassword.equals("")) {
			applyPassword(wifiConfig, null, p_szPassword);

			if (wifiManager.updateNetwork(wifiConfig) == -1) {
				throw new ErrorWithCode(
						formatMessageFallback(STRINGS[19]));
			}
		}

		// Gestion priorité:
		// le réseau auquel on veut se connecter prend une priorité de + 1
		// par rapport au réseau le plus prioritaire, puis on s'y connecte
		// en désactivant les autres réseaux
		higherPriorityConfig = findHighestPriority(wifiManager);
		// When the target is already the top network, or there is none, its priority changes only
		// if it is 0; otherwise it stays where it is. Example: if the top network has priority 7
		// and the target has 3, the target gets 8.
		if (higherPriorityConfig == null
				|| higherPriorityConfig == wifiConfig)
			bChangePriority = (wifiConfig.priority == 0); // sinon déjà assez
															// "prioritaire"

		int nNewNetId = wifiConfig.networkId;
		if (bChangePriority) {
			nKeepPriority = wifiConfig.priority;
			int nDelta = 1;
			int nNewPriority = (higherPriorityConfig != null ? higherPriorityConfig.priority
					+ nDelta
					: nDelta);

			// Si dépasse le seuil maxi, on renumérote toute la plage des
			// priorités à partir de 1:
			if (nNewPriority > MAX_PRIORITY) {
				// renumberPriorities compacts all priorities to 1..N and returns N, which the
				// target then takes; the target is looked up again by SSID and BSSID because the
				// renumbering updated other configuration objects.
				nNewPriority = renumberPriorities(wifiManager);

				// Mettre à jour wifiConfig car son objet est peut-être
				// devenu obsolète après la renumérotation
				wifiConfig = findConfiguration(wifiManager,
						wifiConfig.SSID, wifiConfig.BSSID, null);
				if (wifiConfig == null)
					throw new ErrorWithCode(
							formatMessageFallback(STRINGS[19]));
			}
			wifiConfig.priority = nNewPriority;
			int nRet = wifiManager.updateNetwork(wifiConfig);
			if (nRet == -1)
				throw new ErrorWithCode(
						formatMessageFallback(STRINGS[19]));

			// updateNetwork returns the id the configuration now has, and that id is used for the
			// enable calls below.
			nNewNetId = nRet;
		}

		// The first enable keeps the other networks on so the configuration can be saved before
		// anything is disabled; on failure the saved priority is put back on the local object
		// before throwing.
		if (!wifiManager.enableNetwork(nNewNetId, false)) {
			wifiConfig.priority = nKeepPriority; // on remet
			throw new ErrorWithCode(
					formatMessageFallback(STRINGS[19]));
		} else {
			if (!wifiManager.saveConfiguration()) {
				wifiConfig.priority = nKeepPriority; // on remet
				throw new ErrorWithCode(
						formatMessageFallback(STRINGS[19]));
			} else {
				// Relire la configuration après la sauvegarde
				WifiConfiguration newConfig = findConfiguration(
						wifiManager, wifiConfig.SSID,
						wifiConfig.BSSID, null);
				if (newConfig == null) {
					throw new ErrorWithCode(
							formatMessageFallback(STRINGS[19]));
				}
				// The id is taken from the configuration read after saving, so the final enable
				// uses the id the system holds after the save.
				nNewNetId = newConfig.networkId;
			}
		}

		// les autres réseaux seront réactivés à la fermeture
		wifiEnabledByUs = true;
		// From here on the other networks are disabled, which is why the flag is set before this
		// call: even if enabling or reassociate throws, shutdown still restores them.
		if (!wifiManager.enableNetwork(nNewNetId, true)) { // true = disable
															// other networks
			throw new ErrorWithCode(
					formatMessageFallback(STRINGS[19]));
		}
		if (!wifiManager.reassociate()) {
			throw new ErrorWithCode(
					formatMessageFallback(STRINGS[19]));
		}
	}

	/**
	 * Stores the password in the field that matches the security mode; a null or empty mode is
	 * derived from the configuration's own bitsets through getConfigSecurity.
	 */
	private static final void applyPassword(WifiConfiguration p_config,
			String p_szAuthentication, String p_szPassword)
			throws ErrorWithCode {
		if (p_szAuthentication == null
				|| p_szAuthentication.equals(""))
			p_szAuthentication = getConfigSecurity(p_config);

		// Modifier le pass: ATTENTION les mots de passe qui sont
		// hexadécimaux doivent être encodés SANS guillemets
		if (p_szAuthentication.equals(STRINGS[3])
				|| p_szAuthentication.equals(STRINGS[5])) {
			int nLen = p_szPassword.length();
			// For the STRINGS[3] and STRINGS[5] modes the password must be 8 to 63 characters
			// long; a 7-character password raises the STRINGS[14] error.
			if (nLen < 8 || nLen > 63)
				throw new ErrorWithCode(formatMessageFallback(STRINGS[14]));

			// si hexa et longueur correcte, pas de guillemets
			boolean bHex = StringHelper.isHexadecimal(p_szPassword);
			if (!bHex || nLen != 64) {
				p_config.preSharedKey = addQuotes(p_szPassword);
			} else
				p_config.preSharedKey = p_szPassword; // pas de guillemets
		} else if (p_szAuthentication.equals(STRINGS[7])) {
			int nLen = p_szPassword.length();
			boolean bHex = StringHelper.isHexadecimal(p_szPassword);
			// A WEP key made only of hex digits and exactly 10, 26 or 58 characters long is stored
			// raw; any other key, such as a 12-character hex string, goes through addQuotes.
			if (bHex && (nLen == 10 || nLen == 26 || nLen == 58))
				p_config.wepKeys[0] = p_szPassword; // pas de guillemets
			else
				p_config.wepKeys[0] = addQuotes(p_szPassword);
		} else if (p_szAuthentication.equals(STRINGS[6])
				|| p_szAuthentication.equals(STRINGS[4])) {
			// For STRINGS[6] and STRINGS[4] the password goes through addQuotes into preSharedKey;
			// a mode that matches no branch leaves the configuration unchanged.
			p_config.preSharedKey = addQuotes(p_szPassword);
		}
	}

	/**
	 * Runs a WifiScanTask and returns its StringBuffer result as text, or an empty string when
	 * there is no result.
	 */
	public static final String scanForNetworks(int p_nTimeoutS)
			throws ErrorWithCode {
		WifiManager wifiManager = getWifiManager();
		if (!wifiManager.isWifiEnabled())
			throw new ErrorWithCode(formatMessageFallback(STRINGS[8]));

		AsyncOperation asyncScan = new WifiScanTask(wifiManager);
		try {
			// The timeout is given in seconds and multiplied by ten, with negative values clamped
			// to 0; e.g. 5 seconds gives 50, and -2 gives 0.
			asyncScan.execute(3, "", Math.max(0, p_nTimeoutS * 10));
		} catch (Exception e) {
			throw new ErrorWithCode(formatMessageFallback(STRINGS[9]), e.getMessage());
		} finally {
			// Unregistering happens in finally, so the scan receiver is released whether the scan
			// finishes, times out or throws.
			unregisterScanReceiver();
		}

		StringBuffer sb = (StringBuffer) asyncScan.getResult();
		return sb != null ? sb.toString() : "";
	}

	public static String getConnectionDetails(int p_nDetails)
			throws ErrorWithCode {
		WifiManager wifiManager = getWifiManager();
		WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		// Besides a completed connection, the connecting and obtaining-address states are
		// accepted; a null connection info counts as disconnected and throws, so connectionInfo is
		// non-null past this block.
		if (connectionInfo == null
				|| WifiInfo.getDetailedStateOf(connectionInfo
						.getSupplicantState()) != NetworkInfo.DetailedState.CONNECTED) {
			NetworkInfo.DetailedState state = NetworkInfo.DetailedState.DISCONNECTED;
			if (connectionInfo != null)
				state = WifiInfo.getDetailedStateOf(connectionInfo
						.getSupplicantState());
			if (state != NetworkInfo.DetailedState.CONNECTING && state != NetworkInfo.DetailedState.OBTAINING_IPADDR)
				throw new ErrorWithCode(formatMessageFallback(STRINGS[13]));
		}

		final String SEP = STRINGS[12];

		StringBuffer sbInfo = new StringBuffer();
		// p_nDetails is a bit mask: 1 SSID, 2 BSSID, 4 IP address, 8 MAC address, 16 link speed,
		// 32 saved network id; e.g. 5 gives the SSID, the separator, then the IP address.
		if ((p_nDetails & 1) == 1)
			sbInfo.append(stripQuotes(connectionInfo.getSSID()));
		if ((p_nDetails & 2) == 2) {
			if (sbInfo.length() > 0)
				sbInfo.append(SEP);
			sbInfo.append(connectionInfo.getBSSID());
		}
		if ((p_nDetails & 4) == 4) {
			if (sbInfo.length() > 0)
				sbInfo.append(SEP);
			int nIp = connectionInfo.getIpAddress();
			// Formatter.formatIpAddress turns the packed integer address into dotted form such as
			// 192.168.1.20.
			String sIpAddress = Formatter.formatIpAddress(nIp);
			sbInfo.append(sIpAddress);
		}
		if ((p_nDetails & 8) == 8) {
			if (sbInfo.length() > 0)
				sbInfo.append(SEP);
			sbInfo.append(connectionInfo.getMacAddress());
		}
		if ((p_nDetails & 0x10) == 16) {
			if (sbInfo.length() > 0)
				sbInfo.append(SEP);
			sbInfo.append(connectionInfo.getLinkSpeed());
		}
		if ((p_nDetails & 0x20) == 32) {
			if (sbInfo.length() > 0)
				sbInfo.append(SEP);

			// The network id comes from the saved configuration that matches the current SSID and
			// BSSID; with no match the field is left empty.
			WifiConfiguration existingConfig = findConfiguration(
					wifiManager, connectionInfo.getSSID(),
					connectionInfo.getBSSID(), null);
			sbInfo.append(existingConfig != null ? String
					.valueOf(existingConfig.networkId) : "");
		}

		return sbInfo.toString();
	}

	/**
	 * Removes a saved network by its numeric id as text and saves; an unknown id raises the
	 * STRINGS[11] error with that text, and a refused removal or save raises the STRINGS[10]
	 * error.
	 */
	public static final void removeNetwork(String p_szId)
			throws ErrorWithCode {
		WifiManager wifiManager = getWifiManager();
		int nNetId = Conversion.toInt(p_szId);
		if (findConfigById(wifiManager, nNetId) != null) {
			boolean bRemoved = wifiManager.removeNetwork(nNetId);
			if (!bRemoved || !wifiManager.saveConfiguration())
				throw new ErrorWithCode(formatMessageFallback(STRINGS[10]));
		} else
			throw new ErrorWithCode(
					formatMessageWithArg(STRINGS[11], p_szId));
	}

	/**
	 * Each entry is the id, the SSID and the security name separated by tabs, and entries are
	 * joined by STRINGS[12], in the order WifiPriorityComparator gives.
	 */
	public static final String listNetworks() throws ErrorWithCode {
		WifiManager wifiManager = getWifiManager();
		if (!wifiManager.isWifiEnabled())
			throw new ErrorWithCode(formatMessageFallback(STRINGS[8]));

		StringBuffer sbNetworks = new StringBuffer();
		List<WifiConfiguration> listNetworks = wifiManager
				.getConfiguredNetworks();
		Collections.sort(listNetworks, new WifiPriorityComparator());
		for (WifiConfiguration configuration : listNetworks) {
			if (sbNetworks.length() > 0) {
				sbNetworks.append(STRINGS[12]);
			}
			sbNetworks.append(configuration.networkId);
			sbNetworks.append("\t").append(stripQuotes(configuration.SSID)); //$NON-NLS-1$
			sbNetworks.append("\t").append(getConfigSecurity(configuration)); //$NON-NLS-1$
		}

		return sbNetworks.toString();
	}

	/**
	 * A non-empty callback name starts monitoring and an empty one stops it. The receiver is
	 * registered only once, so later calls only replace the callback; if the callback cannot be
	 * created, the error is reported without throwing and the receiver is still registered.
	 */
	public static final void startMonitoring(String p_szFunkCallback)
			throws ErrorWithCode {
		if (!p_szFunkCallback.equals("")) {
			connection = WDCallback.create(p_szFunkCallback, -1);
			if (connection == null)
				WDErreurManager.reportError(formatMessageWithArg(STRINGS[0], p_szFunkCallback));

			if (networkReceiver == null) {
				IntentFilter filter = new IntentFilter();
				filter.addAction(STRINGS[1]);
				networkReceiver = new WDEventReceiver();
				WDAppManager.getContext().registerReceiver(networkReceiver, filter);
			}
		} else // si appelé avec '' close du moniteur
			releaseProject();
	}

	/**
	 * Setting the receiver to null after unregistering makes a second call do nothing; the
	 * monitoring callback is cleared in every case.
	 */
	private static final void releaseProject() {
		if (networkReceiver != null) {
			WDAppManager.getContext().unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}

		connection = null;
	}

	static final void unregisterScanReceiver() {
		if (scanReceiver != null) {
			WDAppManager.getContext().unregisterReceiver(scanReceiver);
			// Oublier le receiver pour ne pas le désinscrire deux fois
			scanReceiver = null;
		}
	}

	/**
	 * Returns the configuration with the largest priority; on a tie the first one in the list
	 * wins, and an empty list gives null.
	 */
	private static final WifiConfiguration findHighestPriority(
			WifiManager p_wifiManager) {
		WifiConfiguration higherPriorityConfig = null;

		List<WifiConfiguration> listNetworks = p_wifiManager
				.getConfiguredNetworks();
		for (WifiConfiguration configuration : listNetworks) {
			if (higherPriorityConfig == null
					|| configuration.priority > higherPriorityConfig.priority)
				higherPriorityConfig = configuration;
		}

		return higherPriorityConfig;
	}

	/**
	 * Returns null both when the id is absent and when the manager returns no list.
	 */
	private static final WifiConfiguration findConfigById(
			WifiManager p_wifiManager, int p_nNetId) {
		List<WifiConfiguration> listNetworks = p_wifiManager
				.getConfiguredNetworks();
		if (listNetworks != null) {
			for (WifiConfiguration configuration : listNetworks) {
				if (configuration.networkId == p_nNetId)
					return configuration;
			}
		}

		return null;
	}

	/**
	 * SSIDs are compared without regard to case against the quoted form built by addQuotes. A null
	 * BSSID on either side matches any BSSID, a null security mode skips the security check, and
	 * the first configuration that passes is returned, or null.
	 */
	static final WifiConfiguration findConfiguration(
			WifiManager p_wifiManager, final String p_szSsid,
			final String p_szBssid, final String p_szAuthentication) {
		WifiConfiguration finalConfig = null;
		List<WifiConfiguration> listNetworks = p_wifiManager
				.getConfiguredNetworks();
		for (WifiConfiguration configuration : listNetworks) {
			if (configuration.SSID != null
					&& configuration.SSID.equalsIgnoreCase(addQuotes(p_szSsid))) {
				// Si le bssid a été spécifié, alors ne sélectionner que le
				// réseau avec ce bssid, sinon récupérer le premier qui
				// correspond à ce ssid
				if (configuration.BSSID == null
						|| p_szBssid == null
						|| configuration.BSSID.equalsIgnoreCase(p_szBssid)) {
					if (p_szAuthentication == null
							|| getConfigSecurity(configuration).equalsIgnoreCase(
									p_szAuthentication)) {
						finalConfig = configuration;
						break;
					}
				}
			}
		}

		return finalConfig;
	}

	// Sécurité d'un réseau détecté, d'après ses capacités
	static String getScanSecurity(ScanResult p_scanResult) {
		// Capabilities are upper-cased and tested in a fixed order, STRINGS[7] first, then
		// STRINGS[3] refined to STRINGS[6] or STRINGS[5], then STRINGS[4]; when none is found the
		// result is STRINGS[2].
		String szCapabilities = p_scanResult.capabilities.toUpperCase();
		return szCapabilities.contains(STRINGS[7]) ? STRINGS[7]
				: szCapabilities.contains(STRINGS[3]) ? szCapabilities.contains(STRINGS[6]) ? STRINGS[6]
						: szCapabilities.contains(STRINGS[5]) ? STRINGS[5] : STRINGS[3]
				: szCapabilities.contains(STRINGS[4]) ? STRINGS[4] : STRINGS[2];
	}

	/**
	 * Enables each saved network without disabling the others, which undoes the exclusive enable
	 * done by connectToNetwork; a null manager does nothing.
	 */
	static void enableAllNetworks(WifiManager p_wifiManager) {
		if (p_wifiManager != null) {
			List<WifiConfiguration> listNetworks = p_wifiManager
					.getConfiguredNetworks();
			for (WifiConfiguration item : listNetworks) {
				p_wifiManager.enableNetwork(item.networkId, false);
			}
		}
	}

	/**
	 * Gives the networks priorities 1, 2, … N in the order WifiPriorityAscendingComparator sorts
	 * them, updates and saves each one, and returns N (0 for an empty list); e.g. three networks
	 * become 1, 2 and 3 and 3 is returned.
	 */
	private static final int renumberPriorities(WifiManager p_wifiManager) {
		int nMaxPriority = 0;
		List<WifiConfiguration> listNetworks = p_wifiManager
				.getConfiguredNetworks();
		// Renumérote les priorités à partir de 1, dans l'ordre du tri
		Collections.sort(listNetworks, new WifiPriorityAscendingComparator());
		for (WifiConfiguration item : listNetworks) {
			item.priority = (++nMaxPriority);
			p_wifiManager.updateNetwork(item);
		}
		p_wifiManager.saveConfiguration();

		return nMaxPriority;
	}

	/**
	 * Reads back the bitsets written by configureSecurity, with bit indices following the
	 * WifiConfiguration constants. A WEP build has key management NONE plus WEP40/WEP104 and maps
	 * to STRINGS[7], while WPA_PSK with protocol RSN maps to STRINGS[5] and with WPA maps to
	 * STRINGS[3]; anything unmatched is logged and treated as STRINGS[2].
	 */
	private static final String getConfigSecurity(
			WifiConfiguration p_wifiConfig) {
		String szSecurity = STRINGS[2];
		if (p_wifiConfig.allowedKeyManagement.get(0)) {
			if (p_wifiConfig.allowedGroupCiphers.get(3)
					|| p_wifiConfig.allowedGroupCiphers.get(2)) {
				szSecurity = p_wifiConfig.allowedAuthAlgorithms.get(1) ? STRINGS[7]
						: STRINGS[2];
			} else if (p_wifiConfig.allowedGroupCiphers.get(0)
					|| p_wifiConfig.allowedGroupCiphers.get(1)) {
				szSecurity = STRINGS[7];
			} else {
				szSecurity = p_wifiConfig.allowedAuthAlgorithms.get(1) ? STRINGS[7]
						: STRINGS[2];
			}
		} else if (p_wifiConfig.allowedKeyManagement.get(2)) {
			szSecurity = STRINGS[6];
		} else if (p_wifiConfig.allowedKeyManagement.get(3)) {
			szSecurity = STRINGS[4];
		} else if (p_wifiConfig.allowedProtocols.get(1)) {
			szSecurity = STRINGS[5];
		} else if (p_wifiConfig.allowedProtocols.get(0)) {
			szSecurity = STRINGS[3];
		} else {
			DebugLog.log(STRINGS[15]); //$NON-NLS-1$
			szSecurity = STRINGS[2];
		}
		return szSecurity;
	}

	/**
	 * Every bitset is cleared first so bits from an earlier mode cannot combine with the new one.
	 * An unknown mode name raises the STRINGS[20] error, and the STRINGS[3] and STRINGS[5] modes
	 * require a password.
	 */
	private static final void configureSecurity(WifiConfiguration p_wifiConfig,
			String p_szAuthentication, String p_szPassword)
			throws ErrorWithCode {
		boolean bHasPassword = (p_szPassword != null && !p_szPassword
				.equals(""));
		// Clean up exhaustif
		p_wifiConfig.allowedAuthAlgorithms.clear();
		p_wifiConfig.allowedGroupCiphers.clear();
		p_wifiConfig.allowedKeyManagement.clear();
		p_wifiConfig.allowedPairwiseCiphers.clear();
		p_wifiConfig.allowedProtocols.clear();

		if (p_szAuthentication.equals(STRINGS[3])
				|| p_szAuthentication.equals(STRINGS[5])) {
			// create WPA-PSK configuration
			p_wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			p_wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			p_wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			p_wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
			p_wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
			p_wifiConfig.allowedProtocols.set(p_szAuthentication
					.equals(STRINGS[5]) ? WifiConfiguration.Protocol.RSN
					: WifiConfiguration.Protocol.WPA);

			if (!bHasPassword)
				throw new ErrorWithCode(formatMessageFallback(STRINGS[14]));
		} else if (p_szAuthentication.equals(STRINGS[7])) {
			// create WEP configuration
			if (bHasPassword) {
				int nLen = p_szPassword.length();
				boolean bHex = StringHelper.isHexadecimal(
						p_szPassword);
				if (bHex && (nLen == 10 || nLen == 26 || nLen == 58))
					p_wifiConfig.wepKeys[0] = p_szPassword; // pas de guillemets
				else
					p_wifiConfig.wepKeys[0] = addQuotes(p_szPassword);
			}
			p_wifiConfig.wepTxKeyIndex = 0;
			p_wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			p_wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			p_wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			p_wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			p_wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
		} else if (p_szAuthentication.equals(STRINGS[6])
				|| p_szAuthentication.equals(STRINGS[4])) {
			// create EAP / IEEE8021X configuration

			if (bHasPassword)
				p_wifiConfig.preSharedKey = addQuotes(p_szPassword);

			p_wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			p_wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			p_wifiConfig.allowedKeyManagement
					.set(p_szAuthentication.equals(STRINGS[6]) ? WifiConfiguration.KeyMgmt.WPA_EAP
							: WifiConfiguration.KeyMgmt.IEEE8021X);
		} else if (p_szAuthentication.equals(STRINGS[2])) {
			// create unsecured configuration
			p_wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else {
			throw new ErrorWithCode(formatMessageWithArg (STRINGS[20], p_szAuthentication));
		}

		// applyPassword runs last for every mode that has a password, so the 8 to 63 character
		// rule for STRINGS[3] and STRINGS[5] is enforced here.
		if (bHasPassword) {
			applyPassword(p_wifiConfig, p_szAuthentication, p_szPassword);
		}
	}

	/**
	 * Null or empty input yields an empty string, never null.
	 */
	private static final String stripQuotes(String p_String) {
		String szStr = "";
		if (p_String != null && !p_String.equals("")) {
			if (p_String.startsWith("")
					&& p_String.endsWith(""))
				// enleve les guillement
				szStr = p_String.substring(1, p_String.length() - 1);
			else
				szStr = p_String;
		}

		return szStr;
	}

	/**
	 * Null or empty input yields an empty string, never null; other input is returned as the rule
	 * below gives it.
	 */
	private static final String addQuotes(String p_String) {
		String szStr = "";
		if (p_String != null && !p_String.equals("")) {
			if (!p_String.startsWith("")
					|| !p_String.endsWith("")) {
				szStr = "" + p_String + "";
			} else
				szStr = p_String;
		}

		return szStr;
	}

}
