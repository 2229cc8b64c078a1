/*
 * Application listener that reacts only to project closing, by shutting down WifiHelper; title
 * changes and low-memory notices are ignored.
 */
package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class ProjectCloseListener implements ApplicationListener
{
	public ProjectCloseListener()
	{
	}

	@Override
	public void onChangementTitre(final String nouveauTitre)
	{
	}

	@Override
	public void onFermetureProjet()
	{
		WifiHelper.shutdown();
	}

	@Override
	public void onLowMemory()
	{
	}
}
