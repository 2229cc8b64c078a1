package com.pcsoft.synthese;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

/**
 * Stand-in for the outside speech helper that GWDCPCOL_Synthesevocale calls (not available):
 * a small working replacement on Android's TextToSpeech. Init starts the engine, bInitDone
 * becomes true once the engine is ready, LitTexte speaks a text (interrupting the previous
 * one), Stop stops speaking.
 */
public class SyntheseVocaleManager implements TextToSpeech.OnInitListener
{
	public static final SyntheseVocaleManager gSyntheseVocale = new SyntheseVocaleManager();

	public boolean bInitDone = false;
	private TextToSpeech moteur;

	public void Init(Activity activite)
	{
		if (moteur == null)
			moteur = new TextToSpeech(activite, this);
	}

	@Override
	public void onInit(int statut)
	{
		bInitDone = statut == TextToSpeech.SUCCESS;
	}

	public void LitTexte(String texte)
	{
		moteur.speak(texte, TextToSpeech.QUEUE_FLUSH, null, texte);
	}

	public void Stop()
	{
		if (moteur != null)
			moteur.stop();
	}
}
