/*
 * Models a pre-cutting order for a cutting shop: a document with a number and its own position
 * type, but with no address, contact person, contact kind or clerk, because those init hooks are
 * left empty.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkVorschneideAuftragGenerated;

/**
   Auftrag fuer einen Schneidebetrieb
 */
public class VerkVorschneideAuftrag extends VerkVorschneideAuftragGenerated

{
public VerkVorschneideAuftrag() {}

public VerkVorschneideAuftrag(final Integer id)
{
	super(id);
}

public VerkVorschneideAuftrag(final MsObject parent)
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
	MsObject dummy = new VerkVorschneideAuftrag();	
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

/**
   Liefert Artikelpositionen
 */
public VerkVorschneideAuftragsPositionen getPositionen()
{
	// The cast relies on initPositionen having stored a VerkVorschneideAuftragsPositionen in
	// _positionen.
	return(VerkVorschneideAuftragsPositionen)_positionen;
}

/**
   Erzeugt keine AnschriftsKomponenten
 */
public void initAnschrift() {}

public void initAnsprechPartner() {}

public void initKontaktArt() {}

/**
   Erzeugt die Nummer.
 */
public void initNummer()
{
	// The number is built with the process name that getVorgangName returns.
	_nummer = new VerkNummer(this, getVorgangName());
}

public void initPositionen()
{
	_positionen = new VerkVorschneideAuftragsPositionen(this);
}

public void loadAll()
{
	// Only the number and the positions are loaded; the parts whose init hooks are empty are not
	// touched.
	getNummer().loadAll();
	getPositionen().loadAll();
}

void newMethod()
{}

public String getVorgangName()
{
	return("Vorschneideauftrag");
}

public void initSachbearbeiter() {}

}
