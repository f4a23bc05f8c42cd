/*
 * Ordered collection of WeiterverarbeitungLine objects, one per Bereich object, that decides how a
 * Bereich takes the type changes: with no type change only Fremdkosten are refreshed, a BuBi
 * Bereich is reinitialised from the whole collection, and otherwise each line's modifyAvg runs in
 * order.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;

public class WeiterverarbeitungLines
extends MsAbstractCollection {
	/**
	 * Collection of WeiterverarbeitungLines for changing
	 * weiterverarbeitung of bereiche.
	 */
	
public WeiterverarbeitungLines()
{
	super();
}

public WeiterverarbeitungLines(Integer id)
{
	super(id);
}

public WeiterverarbeitungLines(MsObject parent)
{
	super(parent);
}

public WeiterverarbeitungLines(boolean databaseObject)
{
	super(databaseObject);
}

/**
 * Legt je Objekt eine Line an; der Name der Id enthaelt die durch '|' getrennten Werte.
 */
public void fillWith(final BereichObjects objects, final NamedObjectIds ids) {
	// Lines are paired with objects and ids by index, so ids needs at least objects.size()
	// entries; each id name is split on '|' into the tokens the line reads.
	for (int i=0;i<objects.size();i++) {
		add(new WeiterverarbeitungLine(this));
		last().fillWith( (VerarbeitungsAvg) objects.get(i), MsSystem.asSubstrings('|',ids.get(i).getName()) );
	}
}

public WeiterverarbeitungLine get(int index) {
	return (WeiterverarbeitungLine) super.elements.get(index);
}

public WeiterverarbeitungLine last() {
	return get(size()-1);
}

void newMethod() {
	
}

/**
 * @return beltavia.kalkulation.komponente.VerarbeitungsAvg
 * @param line beltavia.kalkulation.komponente.WeiterverarbeitungLine
 */
	public VerarbeitungsAvg getPreviousFor(WeiterverarbeitungLine line) {
	// Walks backwards to the nearest active line; returns null when none precedes it or when the
	// line is not in the collection, since indexOf gives -1 and the loop starts at -2.
	int index = indexOf(line);
	VerarbeitungsAvg previous = null;
	for (int i=index-1;i>=0;i--) {
		if (get(i).isAktiv()) {
			previous = get(i).getTheObject();
			break;
		}
	}
	return previous;
}

	public void modifyAvgs(AbstractBereich bereich) {
	// Order matters because createAvg takes the previous active line's Avg, which may already have
	// been recreated earlier in this loop.
	for (int i=0;i<size();i++)
		get(i).modifyAvg(bereich);		
}

	public boolean queryActiveChanged() {
	for (int i=0;i<size();i++)
		if (get(i).queryActiveChanged())
			return true;
	return false;
}

public boolean queryAllTheSame(final AbstractBereich bereich) {
	for (int i=0;i<size();i++)
		if (!get(i).getOldTyp().equals(get(i).getNewTyp()))
			return false;
	return true;	
}

	public boolean queryAllTheSameWithout(AbstractBereich bereich, AbstractBereichObject element) {
	// Same check, but lines whose Avg is the given element, compared by identity, are skipped.
	for (int i=0;i<size();i++)
		if (get(i).getTheObject()!=element)
			if (!get(i).getOldTyp().equals(get(i).getNewTyp()))
				return false;
	return true;	
}

public void updateBereich(final AbstractBereich bereich) {
	if (queryAllTheSame(bereich)) // nur die Fremdkosten ändern (wenn nötig):
		updateFremdkosten(bereich);
	else
		if (bereich.isBuBi())
			bereich.initialize(this); // neu machen
		else
			modifyAvgs(bereich); // die kaputtmachbaren bearbeiten
}

	public void updateFremdkosten(AbstractBereich bereich) {
	for (int i=0;i<size();i++)
		get(i).updateFremdkosten(bereich);
}
}
