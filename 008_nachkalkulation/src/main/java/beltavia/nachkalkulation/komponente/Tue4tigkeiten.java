/*
 * Keeps a list of Tue4tigkeit entries and creates new ones through overloads that pass their
 * arguments to the matching Tue4tigkeit constructor, which registers the entry with the database
 * before this list adds it. Lookup methods search the list for a fixed id and fall back to the
 * first element when none matches. A filter copies the entries that are not Ausfallzeit into a new
 * list.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitenGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class Tue4tigkeiten extends Tue4tigkeitenGenerated {

/**
 * These are compared with getIdAsInt(), not with the Nummer field.
 */
protected static final int	RÜSTEN		= 52;
protected static final int	AUSFÜHREN	= 53;

// @formatter:off


/*##########################################################################################*/
/*@GEN____________________Hier beginnt der generierte Teil der Klasse, 	*/
/*@GEN_________________sowohl der abstrakte als auch der nicht abstrakte Teil. */
/*@GEN____________________Dieser Bereich wird beim Generieren immer überschrieben.		*/

// @formatter:on

/**
* Konstruktor benötigt wegen Serialisierung
*/
public Tue4tigkeiten() {

	// @GEN_________________________Konstruktor benötigt wegen Serialisierung
	/* @formatter:.on */
}

/**
* Konstruktor benötigt wegen Serialisierung
*/
public Tue4tigkeiten(Integer idValue) {

	this();
	super.setId(idValue);
	/* @formatter:.on */
}

/**
* Konstruktor benötigt für Datenbankzugriff
*/
public Tue4tigkeiten(MsObject theParent) {

	super(theParent);
	/* @formatter:.on */
}

public void createTätigkeit(Nachkalkulation parent, int id, MsString bezeichnung) {

	super.add(new Tue4tigkeit(parent,
			id,
			bezeichnung));

	/* @formatter:.on */
}

public void createTätigkeit(Nachkalkulation parent, MsInteger id, MsString bezeichnung, MsInteger nummer,
		MsBoolean isAusfallzeit) {

	super.add(new Tue4tigkeit(parent,
			id,
			bezeichnung,
			nummer,
			isAusfallzeit));

	/* @formatter:.on */
}

public void createTätigkeit(Nachkalkulation parent, MsString bezeichnung) {

	super.add(new Tue4tigkeit(parent,
			bezeichnung));

	/* @formatter:.on */
}

/**
 * Uses this list's own parent, so it needs a list built with the MsObject constructor.
 */
public void createTätigkeit(MsString bezeichnung) {

	super.add(new Tue4tigkeit(super.parent(),
			bezeichnung));

	/* @formatter:.on */
}

/**
 * A miss returns first(), so callers cannot tell from the result whether id 53 exists.
 */
public Tue4tigkeit getTätigkeitAusführen() {

	for (int i = 0; i < super.size(); i++) {
		if (get(i).getIdAsInt() == AUSFÜHREN) {
			return get(i);
		}
	}

	return first();
	/* @formatter:.on */
}

public Tue4tigkeiten getTätigkeitenNichtAusfallzeit() {

	// The no-argument constructor leaves the filtered list without a parent.
	Tue4tigkeiten result = new Tue4tigkeiten();

	for (int i = 0; i < super.size(); i++) {
		Tue4tigkeit tätigkeit = get(i);
		if (!tätigkeit.getIsAusfallzeit().get()) {
			result.add(get(i));
		}
	}

	return result;
	/* @formatter:.on */
}

public Tue4tigkeit getTätigkeitRüsten() {

	for (int i = 0; i < super.size(); i++) {
		if (get(i).getIdAsInt() == RÜSTEN) {
			return get(i);
		}
	}

	return first();
	/* @formatter:.on */
}

/**
 * Id 1 is the entry that Tue4tigkeit.isTätigkeitNull reports as true and that getPositionsNummer
 * shows as a heading.
 */
public Tue4tigkeit getTätigkeitUnbestimmt() {

	for (int i = 0; i < super.size(); i++) {
		if (get(i).getIdAsInt() == 1) {
			return get(i);
		}
	}

	return first();
	/* @formatter:.on */
}

@Override
public String infoString() {

	return super.infoString();
	/* @formatter:.on */
}

/**
 * Only builds an empty list and prints its toString().
 */
public static void main(String[] args) {

	Tue4tigkeiten testObject = new Tue4tigkeiten();

	System.out.println("Dummy: " + testObject.toString());
}
}
