package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkZahlungsWeiseGenerated;

/**
   Objekt zum Speichern der Zahlungsweise (z.B. Überweisung, Euro-Shecks, Barzahlung, etc.)
 */
public class VerkZahlungsWeise extends VerkZahlungsWeiseGenerated

{
public VerkZahlungsWeise() {}

public VerkZahlungsWeise(final Integer id)
{
	super(id);
}

/**
 * Registers the object with the database only after the parent is set.
 */
public VerkZahlungsWeise(final MsObject parent)
{
	this();

	setParent(parent);

	MsSystem.getDatabase().addObject(this);
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkZahlungsWeise();	
	System.out.println("Dummy: " + dummy.toString());
}

/**
   Liefert das Objekt, an das die Instanz dieser Klasse in SQL gekoppelt ist.<br>	 */
public MsObject getSqlParent()
{
	return parent();
}

/**
   Liefert String mit Informationen ueber den Inhalt dieses Objektes.<br>	 */
public String infoString()
{
	return(getString().get());
}

}
