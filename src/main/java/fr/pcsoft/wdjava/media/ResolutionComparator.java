package fr.pcsoft.wdjava.media;

import java.util.Comparator;

/**
 * Range les résolutions "largeur x hauteur" de la plus petite surface à la plus grande.
 */
class ResolutionComparator implements Comparator<String>
{
	final CameraController cameraController;

	ResolutionComparator(final CameraController cameraController)
	{
		this.cameraController = cameraController;
	}

	private static long surface(final String resolution)
	{
		final String[] c = resolution.split("\\D+");
		return c.length >= 2 && !c[0].isEmpty() ? Long.parseLong(c[0]) * Long.parseLong(c[1]) : 0;
	}

	@Override
	public int compare(final String a, final String b)
	{
		return Long.compare(surface(a), surface(b));
	}
}
