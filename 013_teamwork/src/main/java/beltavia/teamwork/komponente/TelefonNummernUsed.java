/*
 * Holds the numbers of one owner as TelefonNummerUsed entries. createDefaultNummern appends four
 * entries in a fixed order (telephone, fax, Dfü, mobile), and each search method scans from the
 * first entry and returns the number of the first entry of its kind. When no entry matches, it
 * logs a line and returns a new empty number of that kind instead of null. updateDatabase passes
 * on to every entry in list order.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.TelefonNummernUsedGenerated;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : TelefonNummernUsed.java</p>*/

public class TelefonNummernUsed extends TelefonNummernUsedGenerated
{
public TelefonNummernUsed()
{
}

public TelefonNummernUsed( Integer i)
{
	super( i);
}

public TelefonNummernUsed( MsObject p)
{
	super( p);
}

public static void main( String[] args)
{
  MsObject dummy = new TelefonNummernUsed();
  System.out.println( "Dummy: " + dummy.toString());
}

public String infoString()
{
  return super.infoString(); 
}

/** @lib */
void newMethod()
{
}

public FaxNummer searchFax()
{
  // MsFound keeps the first hit, the break stops the scan there, and isNil tells afterwards
  // whether anything was found.
  MsFound found = new MsFound();

  for ( int i = 0; i < size(); i++)
  {
    if ( get(i).getNummer().isFax())
    {
      found.result( get(i).getNummer());
      break;
    }
  }
  
  if ( found.isNil())
	{
    MsSystem.println( "TelefonNummernUsed - searchFax: nicht vorhanden");
    // Callers get an object rather than null, so they need no null check.
    return new FaxNummer();
	}
  
  return (FaxNummer) found.result();  
}

public TelefonNummer searchTelefon()
{
  MsFound found = new MsFound();

  for ( int i = 0; i < size(); i++)
  {
    if ( get(i).getNummer().isTelefon())
    {
      found.result( get(i).getNummer());
      break;
    }
  }
  
  if ( found.isNil())
	{
    MsSystem.println( "TelefonNummern - searchTelefon: nicht vorhanden");
    return new TelefonNummer();
	}
  
  return (TelefonNummer) found.result();  
}

public void createDefaultNummern( MsObject kommunikationsObjekt)
{
  // last() is the entry just added, so each init applies to it; on an empty list the call leaves
  // four entries, with the fax entry at index 1.
  add( new TelefonNummerUsed( kommunikationsObjekt));
  last().initWithTelefonNummer();

  add( new TelefonNummerUsed( kommunikationsObjekt));
  last().initWithFaxNummer();
  
  add( new TelefonNummerUsed( kommunikationsObjekt));
  last().initWithDfüNummer();
  
  add( new TelefonNummerUsed( kommunikationsObjekt));
  last().initWithMobilNummer();
}

public DfufcNummer searchDfü()
{
  MsFound found = new MsFound();

  for ( int i = 0; i < size(); i++)
  {
    if ( get(i).getNummer().isDfü())
    {
      found.result( get(i).getNummer());
      break;
    }
  }
  
  if ( found.isNil())
	{
    MsSystem.println( "TelefonNummernUsed - searchDfü: nicht vorhanden");
    return new DfufcNummer();
	}
  
  return (DfufcNummer) found.result();  
}

public MobilNummer searchMobil()
{
  MsFound found = new MsFound();

  for ( int i = 0; i < size(); i++)
  {
    if ( get(i).getNummer().isMobil())
    {
      found.result( get(i).getNummer());
      break;
    }
  }
  
  if ( found.isNil())
	{
    MsSystem.println( "TelefonNummernUsed - searchMobil: nicht vorhanden");
    return new MobilNummer();
	}
  
  return (MobilNummer) found.result();  
}

public void updateDatabase()
{
  for ( int i = 0; i < this.size(); i++)
  {
    get( i).updateDatabase();
  }
}

}
