/*
 * Collects pre-cutting orders. The constructors forward an id or parent to the generated
 * superclass, infoString returns the inherited text, and main prints a parentless instance for a
 * quick console check.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkVorschneideAuftrue4geGenerated;

/**
   Sammelt die Vorschneideauftraege
 */
public class VerkVorschneideAuftrue4ge extends VerkVorschneideAuftrue4geGenerated
{
public VerkVorschneideAuftrue4ge() {}

public VerkVorschneideAuftrue4ge(final Integer id)
{
	super(id);
}

public VerkVorschneideAuftrue4ge(final MsObject parent)
{
	super(parent);
}

public String infoString()
{
	return super.infoString();
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkVorschneideAuftrue4ge();	
	System.out.println("Dummy: " + dummy.toString());
}

}
