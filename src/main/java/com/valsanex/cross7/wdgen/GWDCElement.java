package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.core.poo.WDClasse;

/**
 * Element to drop: the ZR_ELEVE item dragged onto ZR_COUREUR in FEN_CREATION_GROUPE. It has no
 * member of its own.
 */
class GWDCElement extends WDClasse
{

	public GWDCElement()
	{
	}

}
