package fr.pcsoft.wdjava.media;

/**
 * Image de l'aperçu de la caméra : ses octets et sa taille.
 */
class FrameData
{
	final byte[] data;
	final int width;
	final int height;

	FrameData(final byte[] data, final int width, final int height)
	{
		this.data = data;
		this.width = width;
		this.height = height;
	}
}
