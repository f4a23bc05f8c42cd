package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkVersandArtGenerated;

/**
   Definiert die Art des Versand's
 */
public class VerkVersandArt extends VerkVersandArtGenerated

{
public VerkVersandArt() {}

public VerkVersandArt(final Integer id)
{
	super(id);
}

/**
 * Registers the object with the database only after the parent is set.
 */
public VerkVersandArt(final MsObject parent)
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
	MsObject dummy = new VerkVersandArt();	
	System.out.println("Dummy: " + dummy.toString());
}

/**
   Liefert das Objekt, an das die Instanz dieser Klasse in SQL gekoppelt ist.<br>
 */
public MsObject getSqlParent()
{
	return parent();
}

public String infoString()
{
	return super.infoString();
}

void newMethod() {}

/**
   Liefert den Namen der Versandart.<br>
 */
public String objectName()
{
	return getString().get();
}

}
