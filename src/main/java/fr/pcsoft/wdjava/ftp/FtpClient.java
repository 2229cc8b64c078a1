package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.StringUtils;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Encapsulation du protocole FTP
 * <p>
 * 
 * Utilisation des parsers {@link UnixListParser} et {@link DosListParser}
 * </p>
 * 
 */
public class FtpClient
{
	public static final int COMMAND_LIST = 0x03;

	public static final int COMMAND_DELE = 0x04;

	public static final int COMMAND_PWD_ALT = 0x05;

	/** Index des réponses attendues après l'envoi du mot de passe */
	public static final int REPLIES_PASSWORD = 0x01;

	/** Index des réponses attendues lors de la lecture du répertoire courant */
	private static final int REPLIES_WORKING_DIRECTORY = 0x05;

	/** Mode de transfert binaire */
	public static final byte TYPE_BINARY = 0x00;

	/**
	 * Chaine vide.
	 * <p>
	 * </p>
	 */
	private static final String EMPTY_STRING = "";

	/** Index des réponses attendues lors du listage */
	private static final int REPLIES_LIST = 0x0c;

	/** Taille de bufferisation pour les échanges entre les flux de communications */
	private static final int BUFFER_SIZE = 64000;

	/** Classes de réponse attendues (premier chiffre du code), par index de commande */
	private static final int[][] expectedReplyCodes = {{2,3},{2},{2},{2},{2},{2},{2},{2},{3},{2},{2},{2},{1,2},{2},{2},{1,2},{1,2}};

	/** Mode de transfert ASCII */
	public static final byte TYPE_ASCII = 0x01;

	/** Classe de réponse 2xx */
	public static final int REPLY_CLASS_SUCCESS = 0x02;

	/** Code indiquant l'absence de réponse du serveur. */
	public static final int NO_REPLY = -1;

	/**
	 * Séparateur de ligne(s)
	 * <p>
	 * </p>
	 */
	private static final byte[] lineSeparatorBytes = StringUtils.toBytes(java.lang.System.getProperty(decryptString(stringToChars(""))));

	/**
	 * Retour chariot.
	 * <p>
	 * </p>
	 */
	private static final byte CR_BYTE = 13;

	/**
	 * Saut de ligne.
	 * <p>
	 * </p>
	 */
	private static final byte LF_BYTE = 10;

	/** Index des réponses attendues lors de l'ouverture d'une écoute en mode actif */
	private static final int REPLIES_ACTIVE = 0x0000000b;

	/** Index des réponses attendues après l'envoi du nom d'utilisateur */
	private static final int REPLIES_USER = 0;

	/** Index des réponses attendues lors du changement de répertoire */
	private static final int REPLIES_CHANGE_DIRECTORY = 0x06;

	/** Index des réponses attendues lors de la suppression d'un répertoire */
	private static final int REPLIES_REMOVE_DIRECTORY = 0x07;

	/** Index des réponses attendues lors de la seconde étape du renommage */
	private static final int REPLIES_RENAME_TO = 0x00000009;

	/** Index des réponses attendues lors de la déconnexion */
	private static final int REPLIES_QUIT = 0x000000003;

	/** Index des réponses attendues lors du choix du mode de transfert */
	private static final int REPLIES_TRANSFER_TYPE = 0x0e;

	/** comptage du nombre total d'octets transférés lors d'un échange */
	private long bytesTransferred = 0x00;

	/** valeur fournie à la préparation du transfert et transmise au callback */
	private long restartOffset = 0x00;

	/** hôte vers lequel sont envoyées les requêtes */
	private String host = EMPTY_STRING;

	/** délai (en secondes) au-delà duquel la connection doit être coupée */
	private int timeoutSeconds = 20;

	/** état courant de la connection/ mode passif ou actif */
	private boolean passiveMode = true;

	/** connection TCP */
	private Socket controlSocket = null;

	/** flux d'écriture des commandes vers le serveur */
	private PrintWriter writer = null;

	/** flux de lecture des réponses du serveur */
	private BufferedReader reader = null;

	/** dernier code retour du serveur * */
	private int replyCode = NO_REPLY;

	/** texte de la dernière réponse du serveur */
	private String replyText = EMPTY_STRING;

	/** Type de système du serveur, mémorisé après la première demande */
	private String workingDirectory = null;

	/** gestion du type d'exploitation des données reçues en retour */
	private ListParser listParser = null;

	/** mode de transfert des données courant */
	private int transferType = -1;

	/** Index des réponses attendues lors de l'ouverture en mode passif */
	private static final int REPLIES_PASSIVE = 0x0a;

	/** Index des réponses attendues lors du téléchargement d'un fichier */
	private static final int REPLIES_DOWNLOAD = 0x0f;

	/** Index des réponses attendues lors du dépôt d'un fichier */
	private static final int REPLIES_UPLOAD = 0x10;

	/**
	 * Table de stockage des commandes.
	 * <p>
	 * </p>
	 */
	private static final String[] commandTable = {decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars("")),
			decryptString(stringToChars(""))};

	/** code d'interprétation des réponses du serveur distant */
	private static final int REPLY_CLASS_OK = 0x00000002;

	/** Index des réponses attendues lors de la première étape du renommage */
	private static final int REPLIES_RENAME_FROM = 0x08;

	private static final String EMPTY_STRING_ALT = "";

	/** Index des réponses attendues lors de la suppression d'un fichier */
	private static final int REPLIES_DELETE_FILE = 0x07;

	public static final byte FILE_TYPE_2 = 0x00000002;

	/** Code indiquant la réussite de l'opération. */
	public static final int RESULT_OK = 0;

	public static final byte FILE_TYPE_3 = 0x00000003;

	/** Index des réponses attendues lors de la demande du type de système */
	private static final int REPLIES_SYSTEM = 0x0d;

	/** Index des réponses attendues lors de la création d'un répertoire */
	private static final int REPLIES_MAKE_DIRECTORY = 0x00000004;

	private static final int FLAG_ON = 1;

	/**
	 * Constructeur d'une nouvelle classe FTPClient.
	 * 
	 * @param aoPassiveMode
	 *            mode passif
	 * @param aiTimeout
	 *            timeout
	 */
	public FtpClient(final boolean aoPassiveMode, final int aiTimeout)
	{
		passiveMode = aoPassiveMode;
		timeoutSeconds = aiTimeout;
	}

	/**
	 * Appel un callback.
	 * 
	 * @param aoCallback
	 *            le callback à appeler.
	 * @param aoFile
	 *            le fichier associé au callback.
	 * @param aoPosition
	 *            la position associée au callback.
	 * @return l'objet résultant de l'appel du callback.
	 */
	private WDObjet runCallback(final EventHandler aoCallback,
															final FtpFile aoFile,
															final WDObjet aoPosition)
	{
		final WDObjet loResult;
		final WDObjet[] laoParametres = new WDObjet[Math.min(aoCallback.getParameterCount(),6)];
		for(int i = 0x01; i <= laoParametres.length; i++)
			switch(i)
			{
				case 0x01:
					laoParametres[i - 0x00000001] = EventHandler.toWDObjet(aoFile.getName());
					break;
				case 0x02:
					laoParametres[i - 0x00000001] = EventHandler.toWDObjet(aoFile.getSize());
					break;
				case 0x03:
					laoParametres[i - 0x00000001] = EventHandler.toWDObjet(aoFile.getDate());
					break;
				case 0x04:
					laoParametres[i - 0x00000001] = EventHandler.toWDObjet(aoFile.getTime());
					break;
				case 0x05:
					laoParametres[i - 0x00000001] = EventHandler.toWDObjet(aoFile.getAttributes());
					break;
				case 0x06:
					laoParametres[i - 0x00000001] = (aoPosition != null)?aoPosition
							:EventHandler.toWDObjet(0);
					break;
			}
		try
		{
			loResult = aoCallback.call(laoParametres,0);
		}
		catch(final Exception e)
		{
			WDErreurManager.reportError(e.getMessage());
			return new WDBooleen(false);
		}
		return (loResult != null)?loResult:new WDBooleen(true);
	}

	/**
	 * Connection au serveur via un flux sécurisé par Timeout
	 * 
	 * @param asHost
	 *            adresse du serveur FTP auquel se connecter.
	 * @param aiPort
	 *            port du serveur FTP auquel se connecter.
	 * @return Socket
	 */
	private Socket connectWithTimeout(final String asHost,
																		final int aiPort)
	{
		final Socket[] loSocket = new Socket[0x01];
		final Thread loConnexion = new ConnectThread(this,loSocket,asHost,aiPort);
		loConnexion.setDaemon(true);
		loConnexion.start();
		// Si le socket ne se connecte pas dans les temps alors on arrête la tentative de
		// connexion sinon on attend que la connexion réussisse
		try
		{
			loConnexion.join(timeoutSeconds * 0x000003e8);
		}
		catch(final InterruptedException e)
		{
			// On ne fait rien
		}
		return loSocket[0x00];
	}

	/**
	 * Procéder au login du membre associé au composant FTP.
	 * 
	 * @param asUserName
	 *            nom d'utilisateur (login).
	 * @param asPassword
	 *            mot de passe.
	 * @throws FtpException
	 *             en cas de problème
	 * @throws IOException
	 *             en cas de problème
	 */
	private void login(final String asUserName,
										 final String asPassword)
			throws FtpException,
							IOException
	{
		// on commence par l'identification de l'utilisateur
		sendCommand(REPLIES_USER,
								commandTable[0x0000000f],
								asUserName);
		if(replyCode != 3 && replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
		// puis de son mot de passe
		sendCommand(REPLIES_PASSWORD,
								commandTable[0x0000000e],
								asPassword);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/**
	 * Réception d'un fichier depuis le serveur FTP vers le système de fichiers local.
	 * 
	 * @param aoOut
	 *            flux de sortie
	 * @param aoSocket
	 *            Socket de connection
	 * @param aoFile
	 *            fichier transféré
	 * @param aoCallback
	 *            fonction de Callback
	 * @return <code>true</code> si le transfert n'a pas été interrompu par le callback.
	 * @throws IOException
	 *             en cas de problème
	 */
	private boolean downloadStream(final FileOutputStream aoOut,
																 final Socket aoSocket,
																 final FtpFile aoFile,
																 final EventHandler aoCallback)
			throws IOException
	{
		BufferedOutputStream loOut = new BufferedOutputStream(aoOut);
		BufferedInputStream loIn = null;
		int liRead;
		int liTotal;
		boolean loSuccess = true;
		try
		{
			loIn = new BufferedInputStream(new DataInputStream(aoSocket.getInputStream()));
			byte[] laoBuffer = new byte[BUFFER_SIZE];
			Object bTrailingCR = null;
			do
			{
				liRead = loIn.read(laoBuffer,0,BUFFER_SIZE);
				if(liRead > -1 && loSuccess)
				{
					for(liTotal = liRead; liRead > -1
							&& liTotal < BUFFER_SIZE; liTotal += Math.max(0x00,liRead = loIn.read(laoBuffer,
																																										liTotal,
																																										BUFFER_SIZE - liTotal)))
		;
					bytesTransferred += liTotal;
					// on corrige en fonction de la configuration du transfert
					if(transferType == TYPE_ASCII)
					{
						for(int i = 0; i < liTotal; i++)
						{
							boolean bAtLF = (laoBuffer[i] == LF_BYTE);
							// If previous byte was \r, handle it
							if(bTrailingCR != null)
							{
								if(bAtLF)
								{
									loOut.write(lineSeparatorBytes,0,lineSeparatorBytes.length);
								}
								else
								{
									loOut.write(CR_BYTE);
								}
							}
							// Check if this byte is a trailing \r
							bTrailingCR = (laoBuffer[i] == CR_BYTE)?Byte.valueOf(CR_BYTE):null;
							// Write bytes that are neither CR nor LF
							if(bTrailingCR == null && !bAtLF)
							{
								loOut.write(laoBuffer[i]);
							}
						}
						// We'll decide in next iteration what to do
					}
					else
					{
						// For BINARY mode, just write everything
						loOut.write(laoBuffer,0,liTotal);
					}
					// Call the callback to notify about the transfer
					if(aoCallback != null)
					{
						final WDObjet loCbResult;
						final WDObjet[] laoParametres = new WDObjet[Math.min(aoCallback.getParameterCount(),2)];
						for(int i = 0x01; i <= laoParametres.length; i++)
							switch(i)
							{
								case 0x01:
									laoParametres[i - 0x00000001] = EventHandler.toWDObjet(restartOffset);
									break;
								case 0x02:
									laoParametres[i - 0x00000001] = EventHandler.toWDObjet(bytesTransferred);
									break;
							}
						try
						{
							loCbResult = aoCallback.call(laoParametres,0);
							if(loCbResult != null)
							{
								loSuccess = loCbResult.getBoolean();
							}
						}
						catch(final Exception e)
						{
							WDErreurManager.reportError(e.getMessage());
						}
					}
				}
				else
				{
					break;
				}
			}
			while(true);
			if(transferType == TYPE_ASCII && bTrailingCR != null)
			{
				// Preserve trailing CR in ASCII mode
				loOut.write(CR_BYTE);
			}
			return loSuccess;
		}
		finally
		{
			if(loIn != null)
				loIn.close();
			if(loOut != null)
			{
				loOut.flush();
				loOut.close();
			}
		}
	}

	/**
	 * Vérifie si une entrée de la liste correspond au filtre demandé.
	 * 
	 * @param aoPattern
	 *            motif sur le nom (peut être <code>null</code>).
	 * @param asName
	 *            nom demandé.
	 * @param aoEntry
	 *            l'entrée à tester.
	 * @param aiFilter
	 *            filtre : 1 pour les fichiers, 2 pour les répertoires.
	 * @return <code>true</code> si l'entrée est retenue.
	 */
	private boolean matchesFilter(final Pattern aoPattern,
																final String asName,
																final FtpFile aoEntry,
																final int aiFilter)
	{
		boolean loMatch = true;
		for(int i = 0x01; loMatch && i <= 0x03; i++)
		{
			switch(i)
			{
				case 0x01:
					// Les entrées sans nom sont ignorées
					loMatch = aoEntry.getName().compareTo("") != 0
							&& aoEntry.getName().compareTo(commandTable[18]) != 0;
					break;
				case 0x02:
					loMatch = (aoPattern != null)?aoPattern.matcher(aoEntry.getName()).matches():true;
					break;
				case 0x03:
					loMatch = (aiFilter & 2) == 2 && aoEntry.isDirectory()
							|| (aiFilter & 1) == 1 && !aoEntry.isDirectory();
					break;
			}
		}
		return loMatch;
	}

	/**
	 * Recherche l'analyseur adéquat en fonction du formatage de la première ligne de réponse du
	 * serveur.
	 * 
	 * @throws IOException
	 *             en cas de problème sur la connection
	 * @throws FtpException
	 *             en cas de problème sur la connection
	 * 
	 */
	private void selectListParser(final String aoFirstLine)
			throws IOException,
							FtpException
	{
		// Bascule vers l'analyseur Unix si la ligne est au format Unix
		final ListParser loActiveParser = getListParser();
		if(!loActiveParser.isUnixFormat() && UnixListParser.isUnixLine(aoFirstLine))
		{
			listParser = new UnixListParser();
		}
	}

	/**
	 * Analyse le code retour d'une ligne.
	 * 
	 * @param aoReplyLine
	 *            une ligne de réponse.
	 * @return le code retour
	 */
	private int parseReplyCode(final String aoReplyLine)
	{
		int liCode = 0;
		if(aoReplyLine != null && aoReplyLine.length() > 0)
		{
			char loC = aoReplyLine.charAt(0);
			if(Character.isDigit(loC))
			{
				liCode = Integer.parseInt(String.valueOf(loC));
				if(liCode < 1 && liCode >= 0)
				{
					liCode = 0;
				}
			}
		}
		return liCode;
	}

	/**
	 * Recherche d'un fichier.
	 * <p>
	 * Ceci revient à lister le contenu du répertoire parent puis de tester la présence de ce fichier
	 * à l'intérieur.
	 * </p>
	 * 
	 * @param asName
	 *            nom du fichier à rechercher.
	 * @return les informations le concernant
	 */
	private FtpFile findEntry(final String asName)
	{
		try
		{
			String olPath = EMPTY_STRING;
			String olName = asName;
			final int liPos = asName.lastIndexOf("");
			if(liPos >= 0x00)
			{
				olPath = asName.substring(0x00,liPos + 0x01);
				olName = asName.substring(liPos + 0x00000001,asName.length());
			}
			final FtpFile[] laoEntries = listFiles(olPath,
																						 2,null,null);
			if(laoEntries != null)
			{
				FtpFile loEntry;
				for(int i = 0x00; i < laoEntries.length; i++)
				{
					loEntry = laoEntries[i];
					if(loEntry.getName().equalsIgnoreCase(olName))
					{
						return loEntry;
					}
				}
			}
		}
		catch(final Exception oeEx)
		{
			// Entrée introuvable
		}
		return null;
	}

	/**
	 * Détection si le membre est connecté sur un serveur UNIX ou DOS.
	 * 
	 * @return <code>true</code> si UNIX, <code>false</code> si DOS.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	private boolean isUnixServer()
			throws IOException,
							FtpException
	{
		return (getSystemType().toUpperCase().startsWith(commandTable[0x00000016]));
	}

	/**
	 * Détermine le système du serveur.
	 * 
	 * @return le système.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	private String getSystemType()
			throws IOException,
							FtpException
	{
		if(workingDirectory == null)
		{
			sendCommand(REPLIES_SYSTEM,
									commandTable[0x00000013],null);
			if(replyCode != REPLY_CLASS_OK)
			{
				throw new FtpException(replyText);
			}
			workingDirectory = replyText.substring(0x04);
		}
		return workingDirectory;
	}

	/**
	 * Détermine si l'ensemble des données de la ligne passé en paramètre représente une ligne de
	 * réponse du serveur.
	 * 
	 * @param asLine
	 *            une ligne.
	 * @return <code>true</code> si ligne de réponse du serveur.
	 */
	private boolean isReplyLine(final String asLine)
	{
		// Format attendu : 3 chiffres suivis d'un espace
		return (asLine != null && asLine.length() >= 0x04 && asLine.charAt(0x03) == ' '
				&& Character.isDigit(asLine.charAt(0x00))
				&& Character.isDigit(asLine.charAt(0x01))
				&& Character.isDigit(asLine.charAt(0x02)));
	}

	/**
	 * Ouverture d'une écoute (LISTENER).
	 * <p>
	 * Mode ACTIF uniquement.
	 * </p>
	 * 
	 * @return le socket d'écoute.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	private ServerSocket openPortListener()
			throws IOException,
							FtpException
	{
		final int[] iParts = new int[0x06];
		// Adresse locale de la connexion de contrôle
		final StringTokenizer loToken = new StringTokenizer(controlSocket.getLocalAddress().getHostAddress(),"");
		for(int i = 0x00; i < 0x04; i++)
		{
			iParts[i] = Integer.parseInt(loToken.nextToken());
		}
		// On cherche un port valide
		final ServerSocket loServerSocket = new ServerSocket(0x00);
		final int liPort = loServerSocket.getLocalPort();
		// On ajoute l'octet le plus significatif
		iParts[0x04] = (liPort & 0x0000ff00) >> 0x08;
		// On ajoute l'octet le moins significatif
		iParts[0x05] = liPort & 0x000000ff;
		final StringBuffer loSb = new StringBuffer();
		for(int i = 0x00; i < iParts.length; i++)
		{
			loSb.append(iParts[i]);
			if(i < iParts.length - 0x00000001)
			{
				loSb.append("");
			}
		}
		sendCommand(REPLIES_ACTIVE,commandTable[0x00000007],
								loSb.toString());
		return (loServerSocket);
	}

	/**
	 * Envoi de la commande de déconnexion
	 * 
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	private void quit()
			throws IOException,
							FtpException
	{
		sendCommand(REPLIES_QUIT,commandTable[0x00000014],
								null);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/** Reset des informations sur la reponse du serveur lors d'une communication client-serveur */
	private void resetReply()
	{
		replyCode = NO_REPLY;
		replyText = EMPTY_STRING;
	}

	/**
	 * Cette fonction gère l'ouverture de la socket selon le mode passif.
	 * 
	 * @return le socket de données.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	private Socket openPassiveSocket()
			throws IOException,
							FtpException
	{
		sendCommand(REPLIES_PASSIVE,commandTable[5],
								null);
		final String[] iParts = new String[0x06];
		// On récupère l'adresse IP et le port entre parenthèses dans la réponse du serveur
		replyText = replyText.substring(replyText.indexOf(0x00000028) + 0x01,
																		replyText.indexOf(0x00000029));
		final StringTokenizer loToken = new StringTokenizer(replyText,"");
		for(int i = 0x00; i < iParts.length; i++)
		{
			iParts[i] = loToken.nextToken();
		}
		// on construit l'adresse IP du FTP pour pouvoir la retourner
		final String lsHost = iParts[0x00] + "" + iParts[0x01]
				+ "" + iParts[0x02] + "" + iParts[0x03];
		// Définition du numéro de port
		final int liPort = (Integer.parseInt(iParts[0x04]) << 0x08)
				+ Integer.parseInt(iParts[0x05]);
		// On ouvre une nouvelle connection avec le serveur
		return connectWithTimeout(lsHost,liPort);
	}

	/**
	 * Déchiffre la chaine de caractères passée en paramètre.
	 * <p>
	 * </p>
	 */
	private static String decryptString(final char[] aoInput)
	{
		char loC;
		final int liSize = aoInput.length;
		for(int i = 0; liSize > i; i++)
		{
			int liVal;
			switch(i % 5)
			{
				case 0:
					liVal = 0x000000ff & 0x70;
					break;
				case 1:
					liVal = 0x000000ff & 0x7e;
					break;
				case 2:
					liVal = 0x000000ff & 0x29;
					break;
				case 3:
					liVal = 0x000000ff & 0xe;
					break;
				case 4:
				default:
					liVal = 0x000000ff & 0x44;
					break;
			}
			loC = aoInput[i];
			loC = (char)((liVal) ^ loC);
			aoInput[i] = loC;
		}
		return new String(aoInput).intern();
	}

	/**
	 * Conversion de la chaine chiffrée en tableau de caractères.
	 * <p>
	 * </p>
	 */
	private static char[] stringToChars(final String asInput)
	{
		char[] loChars = asInput.toCharArray();
		if(loChars.length == 0x00000001)
		{
			loChars[0x00] ^= 0x44;
		}
		return loChars;
	}

	/**
	 * Vérifie qu'un chemin local reste à l'intérieur du répertoire de base.
	 */
	private static boolean isWithinDirectory(final String asBase,
																					 final String asPath)
			throws IOException
	{
		final String lsBase = new File((asBase != null && asBase.length() > 0)?asBase:".").getCanonicalPath();
		final String lsPath = new File(asPath).getCanonicalPath();
		final String lsPrefix = lsBase.endsWith(File.separator)?lsBase:lsBase + File.separator;
		return lsPath.equals(lsBase) || lsPath.startsWith(lsPrefix);
	}

	/**
	 * Télécharger un fichier depuis le serveur FTP vers le système de fichiers local.
	 * 
	 * @param aoFtpFile
	 *            fichier sur le serveur FTP
	 * @param asOutputPath
	 *            chemin du répertoire local où sera stocké le fichier.
	 * @param aoCallback
	 *            callback appelé lors de l'opération de téléchargement (peut être <code>null</code>).
	 * @return résultat de l'opération : 0, 1 si interrompu par le callback, 2 si le fichier local
	 *         ne peut pas être écrit
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème passé en paramètre.
	 */
	public int downloadFile(final FtpFile aoFtpFile,
													final String asOutputPath,
													final EventHandler aoCallback)
			throws IOException,
							FtpException
	{
		Socket handshakeSocket = null;
		int liRetour = RESULT_OK;
		FileOutputStream loOut;
		// Préparation du fichier local
		File loFile = new File(asOutputPath);
		try
		{
			try
			{
				try
				{
					if(loFile.exists() && !loFile.canWrite())
					{
						throw new IOException(commandTable[0x0000001a] + asOutputPath
																	+ commandTable[0x0000001b]);
					}
					if(loFile.isDirectory())
					{
						final File loChild = new File(loFile,aoFtpFile.getName());
						if(!isWithinDirectory(loFile.getPath(),loChild.getPath()))
						{
							throw new IOException(aoFtpFile.getName());
						}
						loFile = loChild;
					}
					loOut = new FileOutputStream(loFile);
				}
				catch(final IOException e)
				{
					// Le fichier local ne peut pas être écrit
					return 2;
				}
				final boolean loIErr;
				try
				{
					// Ouverture du socket
					handshakeSocket = openDataConnection(REPLIES_DOWNLOAD,commandTable[0x00000019],
																							 aoFtpFile.getRemotePath());
					FtpFileUtils.prepareDownload(aoFtpFile);
					loIErr = downloadStream(loOut,
																	handshakeSocket,aoFtpFile,
																	aoCallback);
				}
				catch(final Throwable e)
				{
					if(handshakeSocket != null)
					{
						readReply(REPLIES_DOWNLOAD);
					}
					throw e;
				}
				if(!loIErr)
				{
					// Transfert interrompu par le callback
					liRetour = 1;
				}
				if(handshakeSocket != null)
				{
					// On vérifie le message du serveur
					readReply(REPLIES_DOWNLOAD);
				}
			}
			catch(final Exception e)
			{
				// En cas d'exception, on efface le fichier
				loFile.delete();
				throw e;
			}
		}
		finally
		{
			// Fermeture des flux
			if(handshakeSocket != null)
			{
				handshakeSocket.close();
			}
		}
		return liRetour;
	}

	/**
	 * Télécharger un fichier depuis le système de fichiers local vers le serveur FTP.
	 * 
	 * @param aoLocalFile
	 *            fichier local.
	 * @param asOutputPath
	 *            chemin du répertoire distant où sera stocké le fichier.
	 * @param aoCallback
	 *            callback appelé lors de l'opération de téléchargement (peut être <code>null</code>).
	 * @return résultat de l'opération : 0, 1 si interrompu par le callback, 2 si le fichier local
	 *         ne peut pas être lu
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public int uploadFile(final File aoLocalFile,
												final String asOutputPath,
												final EventHandler aoCallback)
			throws IOException,
							FtpException
	{
		Socket handshakeSocket = null;
		int liRetour = 2;
		// Préparation du fichier local
		FileInputStream loIn;
		try
		{
			loIn = new FileInputStream(aoLocalFile);
		}
		catch(final IOException e)
		{
			// Le fichier local ne peut pas être lu
			return liRetour;
		}
		try
		{
			// On prépare la socket du transfert des données vers le serveur
			handshakeSocket = openDataConnection(REPLIES_UPLOAD,commandTable[13],
																					 normalizePath(asOutputPath));
			// On y passe l'entrée du fichier
			final boolean loIErr = uploadStream(loIn,
																					handshakeSocket,aoCallback);
			if(loIErr)
			{
				liRetour = RESULT_OK;
			}
			else
			{
				// Transfert interrompu par le callback
				liRetour = 1;
			}
		}
		finally
		{
			// Fermeture du flux des données et lecture du code retour
			if(handshakeSocket != null)
			{
				handshakeSocket.close();
				readReply(REPLIES_UPLOAD);
			}
		}
		return (liRetour);
	}

	/**
	 * Télécharger un ensemble de fichiers depuis le serveur FTP vers le système de fichiers local.
	 * 
	 * @param aoFtpFiles
	 *            tableau contenant la liste des fichiers.
	 * @param aoDestinationPath
	 *            le répertoire de destination.
	 * @param aoCallback
	 *            callback appelé lors de l'opération de téléchargement (peut être <code>null</code>).
	 * @return un code de retour
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public int downloadFiles(final FtpFile[] aoFtpFiles,
													 final String aoDestinationPath,
													 final EventHandler aoCallback)
			throws IOException,
							FtpException
	{
		int liErr = 0;
		for(int i = 0x00; i < aoFtpFiles.length; i++)
		{
			// recherche du fichier et de son type
			final FtpFile loFile = aoFtpFiles[i];
			if(loFile.isDirectory())
			{
				// Si la ligne décrit un répertoire, on crée le répertoire local correspondant
				final String lsSubDir = FileUtils.addTrailingSeparator(aoDestinationPath) + loFile.getName();
				if(!isWithinDirectory(aoDestinationPath,lsSubDir))
				{
					continue;
				}
				try
				{
					FileUtils.createDirectory(lsSubDir);
				}
				catch(final FileException e)
				{
					DebugLog.logException(commandTable[0x00000000],e);
				}
				// Analyse des lignes décrivant les fichiers et répertoires contenus dans le sous
				// répertoire
				final FtpFile[] FTPInfo = listFiles(loFile.getRemotePath(),
																						3,null,null);
				liErr = downloadFiles(FTPInfo,
															lsSubDir,aoCallback);
				if(liErr != RESULT_OK)
				{
					return liErr;
				}
			}
			else
			{
				// Si le fichier courant est un fichier (pas un dossier) alors on télécharge son contenu
				final String lsLocalPath = FileUtils.addTrailingSeparator(aoDestinationPath) + loFile.getName();
				if(!isWithinDirectory(aoDestinationPath,lsLocalPath))
				{
					continue;
				}
				liErr = downloadFile(loFile,
														 lsLocalPath,
														 aoCallback);
				if(liErr != RESULT_OK)
				{
					return liErr;
				}
			}
		}
		return liErr;
	}

	/**
	 * Télécharger un ensemble de fichiers depuis le système de fichiers local vers le serveur FTP.
	 * 
	 * @param aoLocalFiles
	 *            tableau contenant la liste des fichiers locaux.
	 * @param asDestinationPath
	 *            destination du fichier.
	 * @param aoCallback
	 *            callback appelé lors de l'opération de téléchargement (peut être <code>null</code>).
	 * @return code de retour du dépôt du ou des fichiers.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public int uploadFiles(final File[] aoLocalFiles,
												 final String asDestinationPath,
												 final EventHandler aoCallback)
			throws IOException,
							FtpException
	{
		int liRetour = RESULT_OK;
		for(int i = 0x00; i < aoLocalFiles.length; i++)
		{
			// recherche du fichier et de son type
			final File loFile = aoLocalFiles[i];
			if(loFile.isDirectory())
			{
				final String lsSubDir = normalizePath(asDestinationPath) + ""
						+ loFile.getName();
				// création du répertoire distant, l'erreur éventuelle est ignorée
				try
				{
					makeDirectory(lsSubDir);
				}
				catch(final Exception oeEx)
				{
					// On ignore l'erreur
				}
				// Dépôt du contenu du sous répertoire
				final File[] loFiles = loFile.listFiles();
				liRetour = uploadFiles(loFiles,
															 lsSubDir,aoCallback);
				if(liRetour != RESULT_OK)
				{
					return liRetour;
				}
			}
			else
			{
				// Dépôt du fichier
				liRetour = uploadFile(loFile,
															normalizePath(asDestinationPath) + ""
																	+ loFile.getName(),aoCallback);
				// Vérification de la réussite du transfert
				if(liRetour != RESULT_OK)
				{
					return liRetour;
				}
			}
		}
		return liRetour;
	}

	/**
	 * Déterminer la taille complète en octets d'un répertoire.
	 * <p>
	 * Cette détermination est récursive.
	 * </p>
	 * 
	 * @param aoEntry
	 *            la ligne de fichier sur le serveur FTP.
	 * @return la taille du répertoire.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public long computeSize(final FtpFile aoEntry)
			throws IOException,
							FtpException
	{
		DebugLog.assertTrue(aoEntry.isDirectory(),commandTable[0x00000017]);
		long llSize = 0;
		final FtpFile[] laoFiles = listFiles(aoEntry.getRemotePath(),
																				 3,null,null);
		final int liLength = laoFiles != null?laoFiles.length:0x00;
		for(int i = 0; i < liLength; i++)
		{
			final FtpFile loEntry = laoFiles[i];
			if(loEntry.isDirectory())
			{
				final long llSubSize = computeSize(loEntry);
				llSize += llSubSize;
			}
			else
			{
				llSize += loEntry.getSize();
			}
		}
		return llSize;
	}

	/**
	 * Détermine le répertoire courant.
	 * 
	 * @return le répertoire courant.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public synchronized String printWorkingDirectory()
			throws IOException,
							FtpException
	{
		sendCommand(REPLIES_WORKING_DIRECTORY,commandTable[10],
								null);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
		final int start = replyText.indexOf("");
		final int stop = replyText.lastIndexOf("");
		return replyText.substring(start + 0x00000001,stop);
	}

	/**
	 * Retourne le socket.
	 * <p>
	 * Fonction à utiliser dans tous les cas pour retourner des instances du type Socket.<br>
	 * Le choix entre le mode PASSIF et le mode ACTIF est automatiquement internalisé dans la fonction.
	 * </p>
	 * 
	 * @param aiCommand
	 *            commande.
	 * @param asCommand
	 *            chaine associée à la commande.
	 * @param asPath
	 *            le chemin du fichier.
	 * @return le socket de données.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public Socket openDataConnection(final int aiCommand,
																	 final String asCommand,
																	 final String asPath)
			throws IOException,
							FtpException
	{
		Socket loResult;
		ServerSocket loServerSocket = null;
		try
		{
			if(passiveMode)
			{
				loResult = openPassiveSocket();
			}
			else
			{
				loServerSocket = openPortListener();
				loServerSocket.setSoTimeout(timeoutSeconds * 0x000003e8);
				loResult = null;
			}
			// Envoi de la commande
			sendCommand(aiCommand,asCommand,asPath);
			if(!passiveMode)
			{
				loResult = loServerSocket.accept();
			}
		}
		finally
		{
			if(loServerSocket != null)
				loServerSocket.close();
		}
		return loResult;
	}

	/**
	 * Configuration du type de transfert de données entre le client et le serveur.
	 * <p>
	 * Les valeurs de aiNewTansferType peuvent être :
	 * <ul>
	 * <li>TYPE_BINARY</li>
	 * <li>TYPE_ASCII</li>
	 * </ul>
	 * </p>
	 * 
	 * @param aiNewTansferType
	 *            une des valeur possible.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public void setTransferType(final int aiNewTansferType)
			throws IOException,
							FtpException
	{
		if(aiNewTansferType != transferType)
		{
			if(aiNewTansferType == TYPE_ASCII)
			{
				sendCommand(REPLIES_TRANSFER_TYPE,
										commandTable[21],EMPTY_STRING_ALT);
				transferType = TYPE_ASCII;
			}
			else
			{
				sendCommand(REPLIES_TRANSFER_TYPE,
										commandTable[21],EMPTY_STRING_ALT);
				transferType = TYPE_BINARY;
			}
		}
	}

	/**
	 * Préparation du transfert.
	 * 
	 * @param aiTransferMode
	 *            type de transfert : binaire ou ASCII
	 * @param aiOffset
	 *            l'offset.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public void prepareTransfer(final int aiTransferMode,
															final long aiOffset)
			throws IOException,
							FtpException
	{
		bytesTransferred = 0;
		restartOffset = aiOffset;
		setTransferType(aiTransferMode);
	}

	/**
	 * Changer le répertoire courant.
	 * 
	 * @param asNewWorkingDirectory
	 *            répertoire vers où se positionner.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public synchronized void changeDirectory(final String asNewWorkingDirectory)
			throws IOException,
							FtpException
	{
		String lsPath = normalizePath(asNewWorkingDirectory);
		if(lsPath.equals(EMPTY_STRING))
		{
			lsPath = "";
		}
		sendCommand(REPLIES_CHANGE_DIRECTORY,commandTable[3],
								lsPath);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/**
	 * Envoi un fichier local (depuis le périphérique) vers le serveur.
	 * 
	 * @param aoIn
	 *            flux d'entrée.
	 * @param aoSocket
	 *            flux de transfert.
	 * @param aoCallback
	 *            la fonction de Callback.
	 * @return <code>true</code> si le transfert n'a pas été interrompu par le callback.
	 * @throws IOException
	 *             en cas de problème
	 */
	public boolean uploadStream(final FileInputStream aoIn,
															final Socket aoSocket,
															final EventHandler aoCallback)
			throws IOException
	{
		// On ouvre les flux de lecture et d'écriture correspondant au socket
		boolean loSuccess = true;
		BufferedInputStream loIn = null;
		BufferedOutputStream loOut = null;
		try
		{
			loIn = new BufferedInputStream(aoIn);
			loOut = new BufferedOutputStream(new DataOutputStream(aoSocket.getOutputStream()));
			int liRead;
			final byte[] laoBuffer = new byte[BUFFER_SIZE];
			byte[] laoCRLF = null;
			int liCRLFIndex = 0x00;
			while((liRead = loIn.read(laoBuffer)) > 0 && loSuccess)
			{
				if(transferType == TYPE_ASCII)
				{
					for(int i = 0x00; i < liRead; i++)
					{
						// Comparaison avec le séparateur de ligne local, en poursuivant une
						// éventuelle correspondance partielle
						int liPosIndex = 0x00;
						boolean loMatch = true;
						while(liCRLFIndex < lineSeparatorBytes.length
								&& i + liCRLFIndex < liRead)
						{
							if(laoBuffer[i + liCRLFIndex] != lineSeparatorBytes[liCRLFIndex])
							{
								loMatch = false;
								break;
							}
							liPosIndex++;
							liCRLFIndex++;
						}
						if(loMatch)
						{
							// Check if we found a complete multi-byte separator
							if(liCRLFIndex == lineSeparatorBytes.length)
							{
								// Le séparateur local est remplacé par CR LF
								loOut.write(CR_BYTE);
								loOut.write(LF_BYTE);
								liCRLFIndex = 0x00;
								i += liPosIndex - 0x00000001;
								laoCRLF = null;
							}
							else
							{
								// Séparateur incomplet en fin de tampon : on le conserve
								laoCRLF = new byte[liPosIndex];
								for(int j = 0x00; j < laoCRLF.length; j++)
								{
									laoCRLF[j] = laoBuffer[i + j];
								}
							}
						}
						// Otherwise we need to write here and now
						else
						{
							if(laoCRLF != null)
							{
								loOut.write(laoCRLF);
								laoCRLF = null;
							}
							loOut.write(laoBuffer[i]);
							liCRLFIndex = 0x00;
						}
					}
				}
				else
				{
					loOut.write(laoBuffer,0,liRead);
				}
				if(laoCRLF != null)
				{
					loOut.write(laoCRLF);
				}
				bytesTransferred += liRead;
				if(aoCallback != null)
				{
					final WDObjet loCbResult;
					final WDObjet[] laoParametres = new WDObjet[Math.min(aoCallback.getParameterCount(),2)];
					for(int i = 0x01; i <= laoParametres.length; i++)
						switch(i)
						{
							case 0x01:
								laoParametres[i - 0x00000001] = EventHandler.toWDObjet(restartOffset);
								break;
							case 0x02:
								laoParametres[i - 0x00000001] = EventHandler.toWDObjet(bytesTransferred);
								break;
						}
					try
					{
						loCbResult = aoCallback.call(laoParametres,0);
						if(loCbResult != null)
						{
							loSuccess = loCbResult.getBoolean();
						}
					}
					catch(final Exception e)
					{
						WDErreurManager.reportError(e.getMessage());
					}
				}
			}
		}
		finally
		{
			if(loIn != null)
			{
				loIn.close();
			}
			if(loOut != null)
			{
				loOut.flush();
				loOut.close();
			}
		}
		return loSuccess;
	}

	/**
	 * Connection au serveur.
	 * 
	 * @param asHost
	 *            URL du serveur auquel se connecter.
	 * @param asUserName
	 *            nom d'utilisateur pour la connection.
	 * @param asPassword
	 *            mot de passe pour la connection.
	 * @param aiHostPort
	 *            port pour la connnection.
	 * @return <code>true</code> si la connection a pu être établie.
	 * @throws FtpException
	 *             en cas de problème de connection.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 */
	public boolean connect(String asHost,
												 String asUserName,
												 final String asPassword,
												 final int aiHostPort)
			throws FtpException,
							IOException
	{
		host = asHost;
		// Si le nom de l'utilisateur est vide alors, on utilise le nom par défaut
		if(asUserName == null || asUserName.equals(EMPTY_STRING))
		{
			asUserName = commandTable[0x0000000c];
		}
		// on commence par ouvrir les flux de lecture et d'écriture
		controlSocket = connectWithTimeout(asHost,
																			 aiHostPort);
		if(controlSocket != null)
		{
			controlSocket.setSoTimeout(timeoutSeconds * 0x000003e8);
			reader = new BufferedReader(new InputStreamReader(controlSocket.getInputStream()));
			writer = new PrintWriter(new OutputStreamWriter(controlSocket.getOutputStream()),true);
			readReply(REPLY_CLASS_SUCCESS);
			// et enfin, on procéde à la phase 'd'identification'
			login(asUserName,asPassword);
		}
		else
		{
			return false;
		}
		return true;
	}

	/**
	 * Lister les fichiers situés dans le répertoire aoDirPath.
	 * 
	 * @param asDirPath
	 *            chemin du répertoire depuis lequel sera lancé le listing.
	 * @param aiFilter
	 *            type du filtre appliqués aux fichiers.
	 * @param aoCallback
	 *            Fonction de callback
	 * @param aoCbPosition
	 *            position de l'appel de la fonction de Callback.
	 * @return la liste des informations concernant les fichiers constituant le répertoire courant.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 * @throws FtpException
	 *             lorsque le chemin est invalide.
	 */
	public FtpFile[] listFiles(final String asDirPath,
														 final int aiFilter,
														 final EventHandler aoCallback,
														 final WDObjet aoCbPosition)
			throws IOException,
							FtpException
	{
		String lsLine = null;
		BufferedReader loBR = null;
		Socket handshakeSocket = null;
		final ArrayList laoEntries = new ArrayList(0x01f4);
		FtpFile loEntry;
		String olRootDirPath;
		Pattern loPattern = null;
		final String olDirPath = normalizePath(asDirPath);
		final String olName = FileUtils.extractPath(olDirPath,12);
		if(olName.indexOf(0x0000002a) != -1 || olName.indexOf(63) != -1)
		{
			loPattern = Pattern.compile(MessageFormatter.wildcardToRegex(olName,true),
																	Pattern.CASE_INSENSITIVE);
			olRootDirPath = normalizePath(FileUtils.extractPath(olDirPath,2));
		}
		else
		{
			olRootDirPath = olDirPath;
		}
		listParser = getListParser();
		try
		{
			// Ouverture du socket
			handshakeSocket = openDataConnection(REPLIES_LIST,
																					 commandTable[1],
																					 olRootDirPath);
			loBR = new BufferedReader(new InputStreamReader(handshakeSocket.getInputStream()));
			// on note la première ligne dans le bloc de réponse afin de déterminer le type de
			// formatage
			lsLine = loBR.readLine();
			if((lsLine == null) || (lsLine.length() <= 0))
			{
				throw new FtpException(EMPTY_STRING);
			}
			// On cherche le parser adéquat à exploiter
			String olFilePath = null;
			selectListParser(lsLine);
			do
			{
				// On détermine les informations de fichiers à partir de la ligne courante
				loEntry = listParser.parseEntry(null,lsLine);
				if(loEntry != null)
				{
					// Détermination du préfixe de chemin à la première entrée
					if(olFilePath == null)
					{
						if(!loEntry.getName().equals(EMPTY_STRING)
								&& loPattern == null)
						{
							if(!loEntry.getName().equalsIgnoreCase(olName))
							{
								olFilePath = olRootDirPath;
							}
							else
							{
								olFilePath = normalizePath(FileUtils.extractPath(olRootDirPath,2));
							}
						}
						else
						{
							olFilePath = olRootDirPath;
						}
						if(!(olFilePath.equals(EMPTY_STRING))
								&& !olFilePath.endsWith(""))
						{
							olFilePath += "";
						}
					}
					if(matchesFilter(loPattern,olName,loEntry,
													 aiFilter))
					{
						loEntry.setName(olFilePath + loEntry.getName());
						laoEntries.add(loEntry);
						if(aoCallback != null)
						{
							if(!runCallback(aoCallback,loEntry,
															aoCbPosition).getBoolean())
							{
								// Copie des entrées trouvées jusqu'ici
								final FtpFile[] laoFound = new FtpFile[laoEntries.size()];
								final Iterator loIterator = laoEntries.iterator();
								int j = 0;
								while(loIterator.hasNext())
								{
									laoFound[j] = (FtpFile)loIterator.next();
									j++;
								}
								return laoFound;
							}
							if(!isConnected())
							{
								throw new FtpException(ResourceMessages.getMessage(commandTable[0x00000009]));
							}
						}
					}
				}
				else
				{
					DebugLog.log(commandTable[0x00000008] + lsLine);
				}
			}
			while((lsLine = loBR.readLine()) != null);
		}
		finally
		{
			if(loBR != null)
				loBR.close();
			if(handshakeSocket != null)
			{
				handshakeSocket.close();
				if(isConnected())
				{
					readReply(REPLIES_LIST);
				}
			}
		}
		return (FtpFile[])laoEntries.toArray(new FtpFile[laoEntries.size()]);
	}

	/**
	 * Permet de récuperer code retour du serveur distant suite à une commande
	 * 
	 * @return Code retour du serveur distant.
	 */
	public final int getReplyCode()
	{
		return replyCode;
	}

	/**
	 * Lecture du code retour du serveur.
	 * 
	 * @param aiExpectedReplyClass
	 *            Classe des réponses attendu en retour.
	 * @throws FtpException
	 *             en cas de problème
	 * @throws IOException
	 *             en cas de problème
	 */
	public void readReply(final int aiExpectedReplyClass)
			throws FtpException,
							IOException
	{
		String lsLine;
		boolean loMatch = false;
		final StringBuffer loSb = new StringBuffer();
		do
		{
			for(lsLine = reader.readLine(); lsLine != null
					&& lsLine.length() == 0; lsLine = reader.readLine())
		;
			if(lsLine == null)
			{
				throw new FtpException(EMPTY_STRING);
			}
			loSb.append(lsLine).append("\n");
		}
		while(!isReplyLine(lsLine));
		replyText = loSb.toString();
		// Calcul de la réponse
		replyCode = parseReplyCode(lsLine);
		// Vérification des codes retour dans la liste des codes expérés
		if(aiExpectedReplyClass != NO_REPLY)
		{
			// recherche des codes retours attendus pour la commande
			final int[] expected = expectedReplyCodes[aiExpectedReplyClass];
			for(int i = 0x00; i < expected.length; i++)
			{
				if(replyCode == expected[i])
				{
					loMatch = true;
					break;
				}
			}
			// on récupère la ligne retour complete dans le cas d'une erreur
			if(!loMatch)
			{
				throw new FtpException(replyText);
			}
		}
	}

	/**
	 * envoi d'une commande vers le serveur
	 * 
	 * @param aiExpectedReplyClass
	 *            le code de la classe de réponse que le client est susceptible de recevoir.
	 * @param asCommand
	 *            commande à envoyer au serveur.
	 * @param asParam
	 *            paramètre lié à la commande.
	 * @throws FtpException
	 *             en cas de problème
	 * @throws IOException
	 *             en cas de problème
	 */
	public void sendCommand(final int aiExpectedReplyClass,
													final String asCommand,
													final String asParam)
			throws FtpException,
							IOException
	{
		// Reset des informations sur la réponse courante du serveur
		resetReply();
		if(writer != null)
		{
			try
			{
				// Paramétrage de la demande sur le serveur distant
				if(asParam != null)
				{
					writer.print(asCommand + " " + asParam
							+ commandTable[11]);
				}
				else
				{
					writer.print(asCommand + commandTable[11]);
				}
				writer.flush();
			}
			finally
			{
				readReply(aiExpectedReplyClass);
			}
		}
	}

	/**
	 * Renommage d'un fichier ou d'un répertoire sur le serveur FTP.
	 * 
	 * @param asOldName
	 *            Ancien nom de fichier.
	 * @param asNewName
	 *            Nouveau nom de fichier.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 * @throws FtpException
	 *             en cas de problème du serveur distant.
	 */
	public void rename(final String asOldName,
										 final String asNewName)
			throws IOException,
							FtpException
	{
		String asFilename = normalizePath(asOldName);
		final String lsNewName = normalizePath(asNewName);
		sendCommand(REPLIES_RENAME_FROM,
								commandTable[16],asFilename);
		if(replyCode != 3)
		{
			throw new FtpException(replyText);
		}
		sendCommand(REPLIES_RENAME_FROM,
								commandTable[16],asFilename);
		if(replyCode != 3)
		{
			throw new FtpException(replyText);
		}
		sendCommand(REPLIES_RENAME_TO,
								commandTable[17],lsNewName);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/**
	 * Retourne le parser utilisé pour la lecture des listes de fichiers et de répertoires.
	 * <p>
	 * Ce parser est la version abstraite puis définie en version Dos ou Unix.
	 * </p>
	 * 
	 * @return le parser
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public ListParser getListParser()
			throws IOException,
							FtpException
	{
		if(listParser == null)
		{
			if(isUnixServer())
			{
				listParser = new UnixListParser();
			}
			else
			{
				listParser = new DosListParser();
			}
		}
		return listParser;
	}

	/**
	 * Demander le texte de la dernière réponse du serveur.
	 * 
	 * @return le texte de la dernière réponse du serveur distant.
	 */
	public String getReplyText()
	{
		return replyText;
	}

	/**
	 * Demander l'hôte de la connexion courante.
	 * 
	 * @return l'hôte de la connexion courante.
	 */
	public String getHost()
	{
		return host;
	}

	/**
	 * Créer un nouveau répertoire sur le serveur FTP.
	 * 
	 * @param asNewDirName
	 *            nom du nouveau répertoire à créer.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 * @throws FtpException
	 *             en cas d'erreur du serveur distant.
	 */
	public void makeDirectory(final String asNewDirName)
			throws IOException,
							FtpException
	{
		final String lsNewDirName = normalizePath(asNewDirName);
		sendCommand(REPLIES_MAKE_DIRECTORY,
								commandTable[4],lsNewDirName);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/**
	 * Corriger le chemin.
	 * <p>
	 * On corrige les séparateurs et on enlève les espaces inutiles.
	 * </p>
	 * 
	 * @param asPath
	 *            chemin à traiter.
	 * @return chemin corrigé
	 */
	public final String normalizePath(String asPath)
	{
		if(asPath != null)
		{
			asPath = MessageFormatter.replace(asPath,"","");
			asPath = asPath.trim();
			asPath = MessageFormatter.replace(asPath,"","");
			// Suppression du séparateur final, sauf si le chemin ne contient que lui
			if(asPath.endsWith("") && asPath.length() > 0x00000001)
			{
				asPath = asPath.substring(0x00,asPath.length() - 0x00000001);
			}
		}
		else
		{
			asPath = EMPTY_STRING;
		}
		return asPath;
	}

	/**
	 * Obtenir l'information pour le fichier asName.
	 * 
	 * @param asPath
	 *            chemin du fichier pour lequel est demandé l'information.
	 * @return une information de fichier.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 * @throws FtpException
	 *             en cas d'erreur du serveur distant.
	 */
	public FtpFile getFileInfo(final String asPath)
			throws IOException,
							FtpException
	{
		Socket handshakeSocket = null;
		String lsLine = null;
		BufferedReader loBR = null;
		final String olPath = normalizePath(asPath);
		try
		{
			handshakeSocket = openDataConnection(REPLIES_LIST,
																					 commandTable[1],
																					 olPath);
			loBR = new BufferedReader(new InputStreamReader(handshakeSocket.getInputStream()));
			// on note la première ligne dans le bloc de réponse afin de déterminer le type de
			// formatage
			lsLine = loBR.readLine();
			// une éventuelle ligne d'en-tête est ignorée
			if(lsLine != null && lsLine.toLowerCase().startsWith(commandTable[2]))
			{
				lsLine = loBR.readLine();
			}
		}
		finally
		{
			if(loBR != null)
				loBR.close();
			if(handshakeSocket != null)
			{
				handshakeSocket.close();
				readReply(REPLIES_LIST);
			}
		}
		FtpFile loEntry = null;
		if((lsLine != null) && (lsLine.length() > 0x00))
		{
			// On cherche le parser adéquat à exploiter
			selectListParser(lsLine);
			loEntry = listParser.parseEntry(null,lsLine);
			if(loEntry == null)
			{
				// Ligne illisible : recherche dans le répertoire parent
				return findEntry(olPath);
			}
			final String olName = FileUtils.extractPath(olPath,12);
			if(loEntry.getName().equals(EMPTY_STRING))
			{
				loEntry.setShortName(olName);
			}
			else if(!loEntry.getName().equalsIgnoreCase(olName))
			{
				// Le nom retourné ne correspond pas : recherche dans le répertoire parent
				final FtpFile loFound = findEntry(olPath);
				if(loFound != null)
				{
					return loFound;
				}
			}
			loEntry.setName(olPath);
		}
		else
		{
			if(replyCode != REPLY_CLASS_OK)
			{
				throw new FtpException(EMPTY_STRING);
			}
			loEntry = findEntry(olPath);
		}
		return loEntry;
	}

	/**
	 * Teste si une instance FTPClient est connectée au serveur.
	 * 
	 * @return <code>true</code> si toujours connecté.
	 */
	public boolean isConnected()
	{
		return (controlSocket != null && controlSocket.isConnected());
	}

	/**
	 * Effacer un fichier sur le serveur.
	 * 
	 * @param asFileName
	 *            Nom du fichier dans le répertoire courant.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 * @throws FtpException
	 *             en cas d'erreur du serveur distant.
	 */
	public void deleteFile(final String asFileName)
			throws IOException,
							FtpException
	{
		final String lsFileName = normalizePath(asFileName);
		sendCommand(REPLIES_DELETE_FILE,commandTable[24],
								lsFileName);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/**
	 * Supprimer un répertoire du serveur FTP.
	 * 
	 * @param asPath
	 *            Nom du répertoire vide à supprimer du répertoire courant.
	 * @throws IOException
	 *             en cas d'erreur de communications.
	 * @throws FtpException
	 *             en cas d'erreur du serveur distant.
	 */
	public void removeDirectory(final String asPath)
			throws IOException,
							FtpException
	{
		final String lsDirName = normalizePath(asPath);
		sendCommand(REPLIES_REMOVE_DIRECTORY,
								commandTable[6],lsDirName);
		if(replyCode != REPLY_CLASS_OK)
		{
			throw new FtpException(replyText);
		}
	}

	/**
	 * Se déloguer et fermer la connexion.
	 * 
	 * @return <code>true</code> si la connection a pu être fermée.
	 * @throws IOException
	 *             en cas de problème
	 * @throws FtpException
	 *             en cas de problème
	 */
	public boolean disconnect()
			throws IOException,
							FtpException
	{
		try
		{
			quit();
		}
		finally
		{
			try
			{
				if(reader != null)
				{
					reader.close();
					reader = null;
				}
				if(writer != null)
				{
					writer.close();
					writer = null;
				}
			}
			finally
			{
				if(controlSocket != null)
				{
					controlSocket.close();
					controlSocket = null;
				}
			}
		}
		return true;
	}

	/**
	 * Efface les informations associées à la connection.
	 */
	public void clearConnectionState()
	{
		host = null;
		controlSocket = null;
		writer = null;
		reader = null;
		replyText = null;
		workingDirectory = null;
		if(listParser != null)
		{
			listParser.release();
			listParser = null;
		}
	}

}
