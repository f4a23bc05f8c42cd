package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.AbstractProviPositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Basisklasse für Listen von Provisionspositionen.
 */
// anno End generated code

public abstract class AbstractProviPositionen extends AbstractProviPositionenGenerated /*
*********************************************  anno End generated code **** Begin Code part **** */ {

/**
 * Standardkonstruktor
 */
public AbstractProviPositionen() {
}

/**
 * Konstruktor für Restore
 */
public AbstractProviPositionen(Integer id) {super(id);}

/**
 * Konstruktor mit übergeordnetem Objekt
 */
public AbstractProviPositionen(MsObject parent) {super(parent);}

/* ************************************************* */
/* Objektmethoden, Default- und Spezialausprägungen  */
/* ************************************************* */

/**
 * Gebe das erste Element der Collection zurück.
 * @return AbstractProviPosition
 */

public abstract AbstractProviPosition first();

/**
 * Gebe das Element an der Stelle i zurück.
 * @return AbstractProviPosition
 */

public abstract AbstractProviPosition get(int i);

/**
 * Returns the BETRAG (netto)
 */
public MsAmount getBetrag() {
	// Sums the net amounts of all elements; an empty list gives a fresh MsAmount.
	MsAmount hv_summe = new MsAmount();

	for (int i = 0; i < size(); i++)
		hv_summe.add(get(i).getBetrag());

	return hv_summe;
}

public MsAmount getBruttoBetrag() {
	MsAmount retAm = new MsAmount();

	for (int i = 0; i < size (); i++)
	{
		// Each element applies its own VAT rate, so mixed rates are summed correctly.
		retAm.add(get(i).getBruttoBetrag ());
	}
	return retAm;
}

/**
 * @return String
 */
public String infoString() {
	return super.infoString();
}


/**
 * Gebe das letzte Element der Collection zurück.
 * @return AbstractProviPosition
 */

public abstract AbstractProviPosition last();

public static void main(String[] args) {
}

void newMethod() {
}
/**
 * Gebe eine Collection der Frames zurück. Dabei können Einträge auch doppelt
 * enthalten sein.
 * @return Collection der Frames
 */

public MsCollection getFrames ()
{
	MsCollection retCollection = new MsCollection ();

	for (int i = 0; i < size (); i++)
	{
		// Loads each position before reading its frame; duplicates are kept.
		retCollection.add (getPosition (i).getFrame ());
	}
		

	return retCollection;
}

/**
 * Gebe die Position an der Stelle i geladen zurück.
 */
public AbstractProviPosition getPosition(int i)
{
	AbstractProviPosition position =
		(AbstractProviPosition) elements.get (i);

	// Elements may be unloaded placeholders, so they are loaded before use.
	MsSystem.getDatabase().queryLoadObject(position);

	return position;
}


/**
 * Gebe die vorhergehenden und nachfolgenden Objekte aller Positionen zurück.
 * Geht von jedem Element dieser Sammelposition aus.
 */

public MsCollection getRelatedObjects()
{
	MsCollection retCollection = new MsCollection ();

	for (int i = 0; i < size(); i++)
	{
		// Preceding objects are added unconditionally, following ones through queryAddAll.
		retCollection.addAll (getPosition(i).getPrecedingObjects());

		retCollection.queryAddAll (getPosition(i).getFollowingObjects());
	}

	return retCollection;
}

/**
 * Gebe alle Positionen, die den übergebenen Mehrwertsteuersatz aufweisen,
 * summiert zurück.
 */

public MsAmount getSumme (MsFixedDecimal finMStSatz)
{
	MsAmount retSum = new MsAmount();

	for (int i = 0; i < size (); i++)
	{
		// Only positions whose VAT rate equals the given one exactly are summed.
		if (get(i).getUmsatzsteuerProzent().equals (finMStSatz))
		{
			retSum.add (get(i).getBetrag());
		}
	}

	return retSum;
}
} // anno Begin code protection
// anno End code protection
