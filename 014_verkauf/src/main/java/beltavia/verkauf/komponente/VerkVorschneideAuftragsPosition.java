/*
 * Represents one line of a pre-cutting order, with a product description, tax data and call-offs,
 * but with no source or follow-up positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkVorschneideAuftragsPositionGenerated;

/**
   Position eines Vorschneideauftrags
 */
public class VerkVorschneideAuftragsPosition extends VerkVorschneideAuftragsPositionGenerated

{
public VerkVorschneideAuftragsPosition() {}

public VerkVorschneideAuftragsPosition(final Integer id)
{
	super(id);
}

public VerkVorschneideAuftragsPosition(final MsObject parent)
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
	MsObject dummy = new VerkVorschneideAuftragsPosition();	
	System.out.println("Dummy: " + dummy.toString());
}

/**
   Liefert das Objekt, an das die Instanz dieser Klasse in SQL gekoppelt ist.<br>	 */
public MsObject getSqlParent()
{
	return parent();
}

public String infoString()
{
	return super.infoString();
}

public void initAusgangsPosition() {}

public void initFolgePositionen() {}

public void loadAll()
{
	super.loadAll();
	// The inherited load runs first, then this position's tax component is loaded as well.
	getUmsatzsteuer().loadAll();
}

void newMethod() {}

public void initBeschreibung()
{
    _beschreibung = new VerkProduktBeschreibung(this);
}

public VerkAbruf createNewAbruf()
{
    // The call-off is appended and saved, then read back with last(), which gives the new call-off
    // as long as add appends at the end.
    getAbrufe().add(new VerkAbruf(this));
    getAbrufe().last().updateDatabase();
    return getAbrufe().last();
}
}
