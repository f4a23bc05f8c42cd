/*
 * Links an owning object to one number of a given kind: each initWith method sets the number to a
 * new TelefonNummer, FaxNummer, MobilNummer or DfufcNummer whose parent is the Teamwork root, and
 * updateDatabase passes on to that number. The MsObject constructor registers the entry with the
 * system database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.TelefonNummerUsedGenerated;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : TelefonNummerUsed.java</p>*/

public class TelefonNummerUsed extends TelefonNummerUsedGenerated
{
public TelefonNummerUsed()
{
}

public TelefonNummerUsed( Integer i)
{
  super( i);
}

public TelefonNummerUsed( MsObject p)
{
  super( p);
  MsSystem.getDatabase().addObject( this);
}

public static void main( String[] args)
{
  MsObject dummy = new TelefonNummerUsed();
  System.out.println( "Dummy: " + dummy.toString());
}

public MsObject getSqlParent()
{
  // For SQL storage this entry's parent object is used.
  return parent();
}

public String infoString()
{
  return super.infoString(); 
}

public void initNummer()
{
	// ausdruecklich leer
}

/** @lib */
void newMethod()
{
}

public void initWithDfüNummer()
{
  setNummer( new DfufcNummer( Teamwork.getTeamwork()));
}

public void initWithFaxNummer()
{
	setNummer( new FaxNummer( Teamwork.getTeamwork()));
}

public void initWithMobilNummer()
{
	setNummer( new MobilNummer( Teamwork.getTeamwork()));
}

public void initWithTelefonNummer()
{
	setNummer( new TelefonNummer( Teamwork.getTeamwork()));
}

public void updateDatabase()
{
  getNummer().updateDatabase();
}
}
