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
		return new WDNFCDonnee(collection.owner.tag.records.get(index));
	}

	@Override
	public void add(int index, WDNFCDonnee element)
	{
		if(collection.owner.tag.records==null)
			collection.owner.tag.records = new LinkedList<NfcRecord>();
		collection.owner.tag.records.add(index, element.getRecord());
	}

	@Override
	public WDNFCDonnee remove(int index)
	{
		return new WDNFCDonnee(collection.owner.tag.records.remove(index));
	}

	@Override
	public int size()
	{
		return collection.owner.tag.records!=null ? collection.owner.tag.records.size() : 0;
	}

}
