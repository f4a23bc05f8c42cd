/*
 * Phone number object on top of its generated base; the MsObject constructor registers the new
 * object with the system database after the parent is set, and main builds one with the
 * no-argument constructor and prints it.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.TelefonNummerGenerated;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : TelefonNummer.java</p>*/

public class TelefonNummer extends TelefonNummerGenerated
{
public TelefonNummer()
{
}

public TelefonNummer( Integer i)
{
  super( i);
}

public TelefonNummer( MsObject p)
{
  super( p);
  MsSystem.getDatabase().addObject( this);
}

public static void main( String[] args)
{
  MsAbstractTelefonNummer dummy = new TelefonNummer();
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
}
