package fr.pcsoft.wdjava.media;

import android.os.Looper;

/**
 * Fil qui reçoit, par son MessageHandler, les images de l'aperçu à analyser ; il garde la
 * dernière reçue jusqu'à son arrêt.
 */
class DecodeThread extends Thread
{
	volatile boolean running = true;
	private FrameData derniere;
	MessageHandler handler;

	@Override
	public void run()
	{
		Looper.prepare();
		handler = new MessageHandler(this);
		Looper.loop();
	}

	void processFrame(final FrameData frame)
	{
		derniere = frame;
	}

	FrameData getDerniereImage()
	{
		return derniere;
	}
}
