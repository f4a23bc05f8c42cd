/*
 * Separator symbol whose stored string is also its name. queryGetString turns the stored word
 * "kein" into an empty string and "leer" into a single space; any other string, such as "-", comes
 * back unchanged.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.TrennzeichenGenerated;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : Trennzeichen.java</p>*/

public class Trennzeichen extends TrennzeichenGenerated
{
public Trennzeichen()
{
}

public Trennzeichen( Integer i)
{
  super( i);
}

public Trennzeichen( MsObject p)
{
  super( p);
  MsSystem.getDatabase().addObject( this);
}

public static void main( String[] args)
{
  MsObject dummy = new Trennzeichen();
  System.out.println( "Dummy: " + dummy.toString());
}

public MsObject getSqlParent()
{
  return parent();
}

public String infoString()
{
  return super.infoString(); 
}

/** @lib */
void newMethod()
{
}

public String objectName()
{
  // Reads the stored string, so the name is the raw word, e.g. "leer" rather than a space.
  return getString().get();
}

public String queryGetString()
{
	if ( getString().equals( "kein"))
		return "";
	
	if ( getString().equals( "leer"))
		return " ";

	return objectName();
}
}
