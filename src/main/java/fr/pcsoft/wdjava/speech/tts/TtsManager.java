package fr.pcsoft.wdjava.speech.tts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.utils.LanguageUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.StringConverter;
import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.file.FileEncoding;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.dialogue.DialogueManager;

import java.util.HashMap;
import java.util.Locale;

/**
 * Classe g&eacute;rant le TTS android.
 */
public class TtsManager {
	/**
	 * code d'erreur lorsque la langue ne peut pas être chargée
	 */
	private static final int languageErrorCode=1;

	/**
	 * code d'erreur lorsque un problème sur le moteur s'est produit
	 */
	private static final int engineErrorCode=3;
	
	/**
	 * code d'erreur lorsqu'aucune locale n'est disponible
	 */
	private static final int localeErrorCode=2;

	private static final String[] strings=new String[] {decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars("")),
												  decodeChars(toKeyChars(""))};
	/**
	 * Moteur de gestion de la synthèse vocale
	 */
	static TextToSpeech engine=null;

	/**
	 * Locale par défaut utilisée si il n'y a pas de langue WL qui supporte
	 */
	private static Locale defaultLocale=null;
	
	/**
	 * langue en cours de synthèse
	 */
	private static Locale currentLocale=null; 

	/**
	 * Vitesse de conversion actuelle
	 */
	private static float speechRate=1f;
	
	/**
	 * Compteur incremental des utterrances reçus. Ce compteur est incrémenté à chaque lecture de texte synthèse. 
	 * La valeur courante est associé au runnable qui sera utilisé pour la fin de synthèse{@link UtteranceListener}
	 */
	private static int utteranceCounter=0;
	/**
	 * Liste des tâches en attente de la fin d'exécution d'un Utterance. Ce map permet d'associer l'identifiant de l'utterance avec la tâche
	 * associée permettant de repasser la main dans le code associé à cette tâche dans sa continuation.
	 */
	static HashMap<String,AsyncOperation> pendingTasks=new HashMap<String,AsyncOperation>();
	
	/**
	 * Lecture par le TTS du contenu d'un fichier
	 * @param p_sPathFichier nom du fichier à lire
	 * @param p_bSynchro mode synchro ou asynchro
	 * @throws MediaException exception levée en cas d'erreur d'accès au fichier ou lorsque le TTS n'est pas disponible
	 * @see #speak(String,boolean)
	 * @return le numero de cet utterance à la synthèse.
	 */
	public static final int speakFile(String p_sPathFichier,boolean p_bSynchro) throws MediaException {
		try {
			// on récupère le contenu du fichier
			ValueHolder<FileEncoding> oEncoding=new ValueHolder<FileEncoding>();
			byte[] buffer = FileUtils.readBytes(p_sPathFichier,oEncoding);
			// on détermine l'encoding du fichier
			String encoding;
			if (oEncoding.get()!=null)
				encoding=oEncoding.get().getCharsetName();
			else
				encoding=LanguageUtils.getCharsetName(0);
			// on récupère le texte dans le bon encoding contenu dans le fichier
			String sTexte=StringConverter.decode(buffer, encoding);
			// on envoit la synthèse au service de synthèse android
			return speak(sTexte,p_bSynchro);
		} catch(Exception e) {
			if (e instanceof MediaException)
				throw (MediaException)e;
			throw new MediaException(e.getMessage());
		}
	}

	/**
	 * Recupere la locale du TTS android<br>
	 * @param p_engine le TTS android
	 * @return la locale utilise
	 */
	private static final Locale getAvailableLocale(TextToSpeech p_engine) throws MediaException{
		// langue code WL de la langue sélectionnée
		int wdLangage=LanguageUtils.getLanguageCode(WDProjet.getInstance().getLangueCourante());

		// récupération de la locale associé à cet identifiant WL
		Locale locale=LanguageUtils.getLocale(wdLangage,0);

		if (p_engine.isLanguageAvailable(locale)<TextToSpeech.LANG_AVAILABLE) {
			// si la langue n'est pas disponible, on utilise la langue par défaut du systeme
			locale = Locale.getDefault();

			if (p_engine.isLanguageAvailable(locale)<TextToSpeech.LANG_AVAILABLE) {
				// si la langue n'est pas disponible, on utilise la langue anglaise
				locale = Locale.UK;

				if (p_engine.isLanguageAvailable(locale)<TextToSpeech.LANG_AVAILABLE) {
					// sinon on utilise la locale par défaut du TTS
					locale = defaultLocale;
					if (locale==null)
						throw new MediaException(ResourceMessages.formatMessageFallback(strings[0]),localeErrorCode);
				}
			}
		}

		return locale;
	}

	private static final void checkActivation() throws MediaException {
		Activity activite = ActivityProvider.getCurrentActivity();
		// reception du résultat dans un receiver donné
		AsyncOperation task = new ActivationTask(activite);
		try {
			task.execute(0,"",0);
		} catch (Exception e) {
			if (e instanceof MediaException)
				throw (MediaException)e;
			WDErreurManager.signalError(e);
		}
		// récupération du résultat
		if (!(Boolean) task.getResult()) {
			// on propose une action à l'utilisateur
			if (DialogueManager.getInstance().showDialog(ResourceMessages.formatMessage(strings[5]), null, new String[] { ResourceMessages.formatMessage(strings[4]), ResourceMessages.formatMessage(strings[3]) },new int[]{1,0}, 0, 1, 1,"",0) == 1) {
				Intent intent = new Intent(strings[6]);
				try {
					activite.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					DebugLog.logError(strings[2],e);
				}
			}
			throw new MediaException(ResourceMessages.formatMessageFallback(strings[1]),engineErrorCode);
		}
	}

	/**
	 * fonction appelée pour changer la langue par defaut du TTS<br>
	 * @param p_nLanguage langue WL à utiliser (0 pour la langue courante du projet)
	 * @param p_nVitesse vitesse utilisée pour la syntèse
	 */
	public static final void setLanguage(int p_nLanguage,int p_nVitesse) throws MediaException {
		if (p_nLanguage==0)
			// si la langue est la langue par défaut, alors on met celle de WL
			p_nLanguage=LanguageUtils.getLanguageCode(WDProjet.getInstance().getLangueCourante());
		
		// initialisation du TTS
		TextToSpeech engine=getEngine();

		// gestion de la vitesse : conversion en un facteur compris entre 0.1 et 2.0
		speechRate=Math.max(0.1f,Math.min(2.0f, ((float)p_nVitesse*2)/10));
		engine.setSpeechRate(speechRate);

		// langue code WL de la langue sélectionnée
		int wdLangage=p_nLanguage;

		// récupération de la locale associé à cet identifiant WL
		Locale locale=LanguageUtils.getLocale(wdLangage,0);

		// mise à jour de la locale
		int rc=TextToSpeech.LANG_AVAILABLE;
		if ((currentLocale==null) || (!locale.equals(currentLocale))) {
			currentLocale=locale;
			rc=engine.isLanguageAvailable(currentLocale);
			if (rc<TextToSpeech.LANG_AVAILABLE)
				currentLocale=getAvailableLocale(engine);
			engine.setLanguage(currentLocale);
		}

		if (rc<TextToSpeech.LANG_AVAILABLE)
			// si la langue n'est pas disponible, on met une erreur
			throw new MediaException(ResourceMessages.formatMessageWithArg(strings[7], LanguageUtils.getLanguageName(wdLangage,0)),languageErrorCode);
	}

	/**
	 * Effectue la synthèse vocale du texte passé en paramètre<br>
	 * @param p_texte texte à synthétiser
	 * @param p_bSynchro mode synchro ou asynchro
	 * @throws MediaException exception en cas de problèmes
	 * @return le numero de cet utterance à la synthèse.
	 */
	public static final int speak(String p_texte, boolean p_bSynchro) throws MediaException {
		// initialisation du TTS
		TextToSpeech engine=getEngine();
		
		HashMap<String,String> paramsLangue;
		
		// compte le nombre de TTS qui ont été jusqu'à présent demandées, comme ca, on est sur d'avoir un Id
		// qui n'est pas encore dans le hmap pendingTasks
		final int idTexte=++utteranceCounter;
		paramsLangue = new HashMap<String,String>();
		paramsLangue.put(strings[9],String.valueOf(3));
		paramsLangue.put(strings[10],String.valueOf(idTexte));

		int rc;
		// on lance la synthèse selon que le traitement est synchro ou pas
		if (p_bSynchro) {
			AsyncOperation task=new SpeakTask(engine,p_texte,paramsLangue,idTexte);
			try {
				task.execute(1,"",0);
			} catch(Exception e) {
				WDErreurManager.signalErrorWithTrace(e.getMessage(),e.getStackTrace());
			}
			// récupération de la fin du traitement
			rc=(Integer) task.getResult();
		} else {
			// mode asynchrone, on ne s'occupe pas de savoir si tout est fini
			rc=engine.speak(p_texte,TextToSpeech.QUEUE_ADD,paramsLangue);
			if (rc==TextToSpeech.SUCCESS)
				// on enregistre quand même l'identifiant dans la liste des taches
				pendingTasks.put(String.valueOf(idTexte),null);
		}
		if (rc!=TextToSpeech.SUCCESS)
			throw new MediaException(ResourceMessages.formatMessageFallback(strings[8]));
		return idTexte;
	}

	/**
	 * Permet de faire une initialisation différée du tts la première fois que l'on en a besoin.
	 * @throws MediaException exception en cas d'erreur d'initialisation du TTS
	 * @return le TTS android
	 */
	private static final TextToSpeech getEngine() throws MediaException{
		if (engine==null) {
			// vérification de l'activation du TTS
			checkActivation();

			// initialisation du TTS
			AsyncOperation task=new EngineInitTask();
			try {
				task.execute(0,"",0);
				// récupération de la locale par défaut
				if (engine!=null) {
					defaultLocale=engine.getLanguage();
					engine.setSpeechRate(speechRate);

					if (currentLocale!=null)
						engine.setLanguage(currentLocale);
					else
						engine.setLanguage(getAvailableLocale(engine));
				
					// on rajoute un listener pour pourvoir libérer le TTS lorsque le projet se termine si le TTS a été utilisé
					WDProjet.getInstance().ajouterEcouteurProjet(new TtsProjectListener());
					engine.setOnUtteranceCompletedListener(new UtteranceListener());
				}
			} catch (Exception e) {
				// moteur à moitié initialisé : libéré pour être refait au prochain appel
				if (engine!=null) {
					engine.shutdown();
					engine=null;
				}
				throw new MediaException(ResourceMessages.formatMessageFallback(strings[11]),e.getMessage());
			}			
		}
		return engine;
	}
	
	/**
	 * Indique si une synthèse est en cours de lecture
	 * @return true si la synthèse est lue
	 */	
	public static final boolean isSpeaking() {
		return ((engine!=null) && (engine.isSpeaking()));
	}
	
	/**
	 * Arrête la synthèse en cours
	 */
	public static final void stop() {
		if (engine!=null)
			engine.stop();
	}

	private static String decodeChars(char[] val) {
		for (int i=0,len=val.length; i<len; i++)
			val[i]^=(i%5==0?0x0C:(i%5==1?0x03:(i%5==2?0x5D:(i%5==3?0x3C:0x41))));
		return new String(val).intern();
	}

	private static char[] toKeyChars(String p_val) {
		char[] val=p_val.toCharArray();
		if (val.length==1)
			val[0]^=0x41;
		return val;
	}
}
