package fr.pcsoft.wdjava.media;

/**
 * Code-barres lu : son format (code WL) et son contenu.
 */
public class WDCodeBarres
{
	private final int format;
	private final String contenu;

	public WDCodeBarres(final int format, final String contenu)
	{
		this.format = format;
		this.contenu = contenu;
	}

	public int getFormat()
	{
		return format;
	}

	public String getContenu()
	{
		return contenu;
	}
}
