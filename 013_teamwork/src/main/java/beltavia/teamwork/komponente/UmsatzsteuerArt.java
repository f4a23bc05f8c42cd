/*
 * VAT kind whose kind is fixed by its object id alone: id 1 answers isVoll, 2 isHalb, 3 isKeine
 * and 4 isBeliebig, and its stored string serves as its name. The MsObject constructor also
 * registers the object with the system database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.UmsatzsteuerArtGenerated;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : UmsatzsteuerArt.java</p>*/

public class UmsatzsteuerArt extends UmsatzsteuerArtGenerated
{
private int VOLL;
private int HALB;
private int KEINE;
private int BELIEBIG;

public UmsatzsteuerArt()
{
}

public UmsatzsteuerArt( Integer i)
{
  super( i);
}

public UmsatzsteuerArt( MsObject p)
{
  super( p);
  MsSystem.getDatabase().addObject( this);
}

public MsObject getSqlParent()
{
  return parent();
}

public String infoString()
{
  return super.infoString(); 
}

public boolean isBeliebig()
{
  // The string is not consulted, so an object named "halb" but carrying another id is not isHalb.
  if ( getIdAsInt() == 4)
    return true;
  
  return false;
}

public boolean isHalb()
{
  if ( getIdAsInt() == 2)
    return true;
  
  return false;
}

public boolean isKeine()
{
  if ( getIdAsInt() == 3)
    return true;
  
  return false;
}

public boolean isVoll()
{
  if ( getIdAsInt() == 1)
    return true;
  
  return false;
}

public static void main( String[] args)
{
  MsObject dummy = new UmsatzsteuerArt();
  System.out.println( "Dummy: " + dummy.toString());
}

/** @lib */
void newMethod()
{
}

public String objectName()
{
	return getString().get();
}
}
