package fr.pcsoft.wdjava.media;

/**
 * Ce qui suit l'aperçu de la caméra : arrêt de l'aperçu, changement de caméra.
 */
public interface PreviewCallback
{
	void onPreviewStopped();

	void onCameraChanged();
}
