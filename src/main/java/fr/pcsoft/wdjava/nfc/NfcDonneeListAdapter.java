/*
 * Presents the owner's tag records as a List of WDNFCDonnee, so every edit goes straight to that
 * shared list. get and remove wrap the stored NfcRecord in a new WDNFCDonnee on each call. add
 * unwraps it, creating a LinkedList when the list is null. size reports 0 for a null list.
 */
package fr.pcsoft.wdjava.nfc;

import java.util.AbstractList;
import java.util.LinkedList;

class NfcDonneeListAdapter extends AbstractList<WDNFCDonnee>
{
	final NfcDataCollection collection;
	
	NfcDonneeListAdapter(NfcDataCollection collection)
	{
		this.collection = collection;
	}
	
	@Override
	public WDNFCDonnee get(int index)
	{
		return new WDNFCDonnee(collection.owner.tagData.records.get(index));
	}

	@Override
	public void add(int index, WDNFCDonnee element)
	{
		if(collection.owner.tagData.records==null)
			collection.owner.tagData.records = new LinkedList<NfcRecord>();
		collection.owner.tagData.records.add(index, element.getRecord());
	}

	@Override
	public WDNFCDonnee remove(int index)
	{
		return new WDNFCDonnee(collection.owner.tagData.records.remove(index));
	}

	@Override
	public int size()
	{
		return collection.owner.tagData.records!=null ? collection.owner.tagData.records.size() : 0;
	}

}
