/*
 * Plays one sound file at a time through a single shared MediaPlayer. play first releases any
 * previous player and stream, opens the file, prepares the player, then either waits for the end
 * or starts it with a completion listener. The listener and releasePlayer share the array holding
 * the open stream so it can be closed when playback ends or is stopped.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaPlayer;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Lecture d'un fichier son, une à la fois.
 */
class AudioPlayer
{
	/**
	 * Created on first getInstance and kept for the process.
	 */
	private static AudioPlayer instance;
	MediaPlayer player;
	/**
	 * The array of the current play, also held by its completion listener.
	 */
	private FileInputStream[] currentStreams;

	static AudioPlayer getInstance()
	{
		if (instance == null)
		{
			instance = new AudioPlayer();
			// Registered only once, when the single instance is made.
			WDProjet.getInstance().ajouterEcouteurProjet(new PlayerProjectCloseListener(instance));
		}
		return instance;
	}

	static boolean isPlaying()
	{
		return instance != null && instance.player != null && instance.player.isPlaying();
	}

	/** Joue le fichier ; en boucle si boucle, et attend la fin si attendre. */
	void play(final String chemin, final boolean boucle, final boolean attendre)
	{
		// Stops reuse of a previous player or stream before a new play.
		releasePlayer();
		final FileInputStream[] streams = new FileInputStream[1];
		// Shared with the completion listener so both sides close the same stream.
		currentStreams = streams;
		try
		{
			streams[0] = new FileInputStream(FileUtils.toFile(chemin));
			player = new MediaPlayer();
			player.setDataSource(streams[0].getFD());
			player.setLooping(boucle);
			player.prepare();
		}
		catch (IOException e)
		{
			// Releases the half-built player and closes the stream before reporting the failure.
			releasePlayer();
			throw new MediaException(chemin, e.getMessage());
		}
		// Waiting for a looping sound would never end, so looping always takes the asynchronous
		// branch.
		if (attendre && !boucle)
		{
			// The start goes through PlaybackStarter, then the completion handling runs directly
			// once execute returns, instead of being registered on the player.
			new PlaybackStarter(this).execute(0, "", 0);
			new PlaybackCompletionListener(this, streams).onCompletion(player);
		}
		else
		{
			player.setOnCompletionListener(new PlaybackCompletionListener(this, streams));
			player.start();
		}
	}

	void stop()
	{
		if (player != null)
			player.stop();
		releasePlayer();
	}

	void releasePlayer()
	{
		if (player != null)
		{
			player.release();
			player = null;
		}
		// Close errors are ignored; the reference is dropped anyway.
		if (currentStreams != null && currentStreams[0] != null)
		{
			try
			{
				currentStreams[0].close();
			}
			catch (IOException e)
			{
			}
		}
		currentStreams = null;
	}
}
