/*
 * Exposes the data entries of a WDNFCTag as a typed element collection whose list is a
 * NfcDonneeListAdapter wrapping this collection, built in the constructor and again by initList
 * and dropped by release.
 */
package fr.pcsoft.wdjava.nfc;

import java.util.List;

import fr.pcsoft.wdjava.core.collection.ElementCollection;

public class NfcDataCollection
  extends ElementCollection<WDNFCDonnee>
{
  final WDNFCTag owner;
  private List<WDNFCDonnee> donnees = null;
  
  public NfcDataCollection(WDNFCTag tag)
  {
    owner = tag;
    initList();
  }
  
  @Override
  public Class getElementClass()
  {
    return WDNFCDonnee.class;
  }
  
  @Override
  protected WDNFCDonnee createElement()
  {
    return new WDNFCDonnee();
  }
  
  @Override
  public List<WDNFCDonnee> getList()
  {
    return donnees;
  }
  
  @Override
  public void initList()
  {
    donnees = new NfcDonneeListAdapter(this);
  }
  
  @Override
  public void release()
  {
    if (donnees != null)
    {
      // After release, getList returns null until initList is called again.
      donnees = null;
    }
  }
  
  @Override
  public int getTypeCode()
  {
    return 2023;
  }
}
