/*
 * Collects the positions of a pre-cutting order; it only forwards its constructors to the
 * generated superclass and has a console main that prints a newly constructed, parentless
 * instance.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkVorschneideAuftragsPositionenGenerated;

/**
   Sammelt die Positionen des Vorschneideauftrags
 */
public class VerkVorschneideAuftragsPositionen extends VerkVorschneideAuftragsPositionenGenerated
{
public VerkVorschneideAuftragsPositionen() {}

public VerkVorschneideAuftragsPositionen(final Integer id)
{
	super(id);
}

public VerkVorschneideAuftragsPositionen(final MsObject parent)
{
	super(parent);
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkVorschneideAuftragsPositionen();	
	System.out.println("Dummy: " + dummy.toString());
}

public String infoString()
{
	return super.infoString();
}

}
