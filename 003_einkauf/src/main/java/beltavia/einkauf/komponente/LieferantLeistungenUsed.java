/*
 * Keeps the list of services a supplier offers, each element a LieferantLeistungUsed whose
 * getLeistung() says which service it is. For each service kind a detect method scans the list in
 * index order and stops at the first match. The matching get method casts that match, and the has
 * or is method turns the search into a flag.
 * getTheDataForEinkaufLieferantenstammKalkulationseigenschaften copies those flags and the
 * supplier name into a ParameterHashtable for a form. storeTheData… uses the setQuery methods to
 * add or remove entries so the list matches the flags handed back, and queryChanged compares such
 * a table with the current list.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferantLeistungenUsedGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class LieferantLeistungenUsed extends LieferantLeistungenUsedGenerated {

public LieferantLeistungenUsed() {
	super();
}
public LieferantLeistungenUsed(Integer id) {
	super(id);
}
public LieferantLeistungenUsed(MsObject parent) {
	super(parent);
}
/**
 * Builds an instance with the no-argument constructor and prints its toString.
 */
public static void main(String[] args) {
	MsObject o = new LieferantLeistungenUsed();
	System.out.println("Dummy: " + o.toString());
}

public String infoString() {
	return super.infoString();
}
/**
 * Linear search from index 0: the first element whose service reports isBuBi is stored in the
 * returned MsFound, and the loop ends there, so a later duplicate is never seen. On an empty list,
 * or when nothing matches, the MsFound comes back exactly as constructed. The detect methods below
 * follow the same pattern with a different predicate.
 */
public MsFound detectBuBi() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isBuBi()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectDruck() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isDruck()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectPlattenkopie() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isPlattenkopie()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectVersand() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isVersand()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectVorschneiden() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isVorschneiden()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectVorstufe() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isVorstufe()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectWeiterverarbeitung() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isWeiterverarbeitung()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
/**
 * Casts whatever the BuBi search stored. Every get method here pairs a detect call with this cast,
 * so each returns the first match in list order.
 */
public LieferantLeistungUsed getBuBi() {
	return ((LieferantLeistungUsed) detectBuBi().result());
}
public LieferantLeistungUsed getDruck() {
	return ((LieferantLeistungUsed) detectDruck().result());
}
public LieferantLeistungUsed getPlattenkopie() {
	return ((LieferantLeistungUsed) detectPlattenkopie().result());
}
/**
 * Declares twelve entries as type/name pairs, one String and eleven Boolean, then fills each from
 * the current list. A form can later hand the table back to storeTheData…, and queryChanged can
 * compare it.
 */
public ParameterHashtable getTheDataForEinkaufLieferantenstammKalkulationseigenschaften() {

	ParameterHashtable h = new ParameterHashtable(new String[]{
		"String","lieferant",
		"Boolean","queryPartnerbetriebVorstufe",
		"Boolean","queryPartnerbetriebWeiterverarbeitung",
		"Boolean","queryPartnerbetriebPlattenkopie",
		"Boolean","queryPartnerbetriebBuBi",
		"Boolean","queryPartnerbetriebVorschneiden",
		"Boolean","queryPartnerbetriebVersand",
		"Boolean","queryPartnerbetriebDruck",
		"Boolean","queryPartnerbetriebGesamtfertigung",
		"Boolean","queryPartnerbetriebLogistikunternehmen",
		"Boolean","queryPapierlieferant",
		"Boolean","queryMateriallieferant"
	});

	// The supplier name comes from the parent object, so this needs a parent that is an
	// EinkLieferant (see getLieferant).
	h.putString("lieferant",getLieferant().getName());
	h.putBoolean("queryPartnerbetriebVorstufe",hasVorstufe());
	h.putBoolean("queryPartnerbetriebWeiterverarbeitung",hasWeiterverarbeitung());
	h.putBoolean("queryPartnerbetriebPlattenkopie",hasPlattenkopie());
	h.putBoolean("queryPartnerbetriebBuBi",hasBuBi());
	h.putBoolean("queryPartnerbetriebVorschneiden",hasVorschneiden());
	h.putBoolean("queryPartnerbetriebVersand",hasVersand());
	h.putBoolean("queryPartnerbetriebDruck",hasDruck());
	h.putBoolean("queryPartnerbetriebGesamtfertigung",hasGesamtfertigung());
	h.putBoolean("queryPartnerbetriebLogistikunternehmen",isLogistikunternehmen());
	h.putBoolean("queryPapierlieferant",isPapierlieferant());
	h.putBoolean("queryMateriallieferant",isMateriallieferant());
	return (h);
}
public LieferantLeistungUsed getVersand() {
	return ((LieferantLeistungUsed) detectVersand().result());
}
public LieferantLeistungUsed getVorschneiden() {
	return ((LieferantLeistungUsed) detectVorschneiden().result());
}
public LieferantLeistungUsed getVorstufe() {
	return ((LieferantLeistungUsed) detectVorstufe().result());
}
public LieferantLeistungUsed getWeiterverarbeitung() {
	return ((LieferantLeistungUsed) detectWeiterverarbeitung().result());
}
/**
 * Every has and is method repeats the full detect scan on each call, so each flag costs one pass
 * over the list.
 */
public boolean hasBuBi() {
	return (detectBuBi().notNil());
}
public boolean hasDruck() {
	return (detectDruck().notNil());
}
public boolean hasPlattenkopie() {
	return (detectPlattenkopie().notNil());
}
public boolean hasVersand() {
	return (detectVersand().notNil());
}
public boolean hasVorschneiden() {
	return (detectVorschneiden().notNil());
}
public boolean hasVorstufe() {
	return (detectVorstufe().notNil());
}
public boolean hasWeiterverarbeitung() {
	return (detectWeiterverarbeitung().notNil());
}
void newMethod() {
}
/**
 * Returns false only when all nine compared flags, from Vorstufe through Logistikunternehmen,
 * equal the current list state. The Papierlieferant and Materiallieferant entries of the table
 * take no part, so a difference confined to those two yields false. Example: the table has Druck
 * true and the list holds no Druck entry, so the chain fails and true is returned.
 */
public boolean queryChanged(ParameterHashtable h) {

	if (h.getBoolean("queryPartnerbetriebVorstufe").get() == hasVorstufe() &&
	h.getBoolean("queryPartnerbetriebWeiterverarbeitung").get() == hasWeiterverarbeitung() &&
	h.getBoolean("queryPartnerbetriebPlattenkopie").get() == hasPlattenkopie() &&
	h.getBoolean("queryPartnerbetriebBuBi").get() == hasBuBi() &&
	h.getBoolean("queryPartnerbetriebVorschneiden").get() == hasVorschneiden() &&
	h.getBoolean("queryPartnerbetriebVersand").get() == hasVersand() &&
	h.getBoolean("queryPartnerbetriebDruck").get() == hasDruck() &&
	h.getBoolean("queryPartnerbetriebGesamtfertigung").get() == hasGesamtfertigung() &&
	h.getBoolean("queryPartnerbetriebLogistikunternehmen").get() == isLogistikunternehmen()
	) return false;

	return true;
}
/**
 * Makes the list agree with one flag. True adds an entry only when none exists, and false removes
 * one only when one exists, so repeated calls with the same value change nothing. All setQuery
 * methods share this shape.
 */
public void setQueryBuBi(MsBoolean l) {

	if (l.get()) {
		if (!hasBuBi()) {
			// The new entry links this list's parent with the BuBi service from the central
			// Einkauf service catalogue, then is appended here.
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getBuBi()));
		}
	} else {
		if (hasBuBi()) {
			// Only the first BuBi entry found is removed; if the list held two, one stays and
			// hasBuBi remains true.
			removeFromDatabase(getBuBi());
		}
	}
}
public void setQueryDruck(MsBoolean l) {

	if (l.get()) {
		if (!hasDruck()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getDruck()));
		}
	} else {
		if (hasDruck()) {
			removeFromDatabase(getDruck());
		}
	}
}
public void setQueryPlattenkopie(MsBoolean l) {

	if (l.get()) {
		if (!hasPlattenkopie()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getPlattenkopie()));
		}
	} else {
		if (hasPlattenkopie()) {
			removeFromDatabase(getPlattenkopie());
		}
	}
}
public void setQueryVersand(MsBoolean l) {

	if (l.get()) {
		if (!hasVersand()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getVersand()));
		}
	} else {
		if (hasVersand()) {
			removeFromDatabase(getVersand());
		}
	}
}
public void setQueryVorschneiden(MsBoolean l) {

	if (l.get()) {
		if (!hasVorschneiden()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getVorschneiden()));
		}
	} else {
		if (hasVorschneiden()) {
			removeFromDatabase(getVorschneiden());
		}
	}
}
public void setQueryVorstufe(MsBoolean l) {

	if (l.get()) {
		if (!hasVorstufe()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getVorstufe()));
		}
	} else {
		if (hasVorstufe()) {
			removeFromDatabase(getVorstufe());
		}
	}
}
public void setQueryWeiterverarbeitung(MsBoolean l) {

	if (l.get()) {
		if (!hasWeiterverarbeitung()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getWeiterverarbeitung()));
		}
	} else {
		if (hasWeiterverarbeitung()) {
			removeFromDatabase(getWeiterverarbeitung());
		}
	}
}
/**
 * Applies the eleven flags one setter at a time; the lieferant string in the table is not read. If
 * every flag already equals the current list state, each setter's presence check fails and nothing
 * is added or removed.
 */
public void storeTheDataForEinkaufLieferantenstammKalkulationseigenschaften(ParameterHashtable h) {

	setQueryVorstufe(h.getBoolean("queryPartnerbetriebVorstufe"));
	setQueryWeiterverarbeitung(h.getBoolean("queryPartnerbetriebWeiterverarbeitung"));
	setQueryPlattenkopie(h.getBoolean("queryPartnerbetriebPlattenkopie"));
	setQueryBuBi(h.getBoolean("queryPartnerbetriebBuBi"));
	setQueryVorschneiden(h.getBoolean("queryPartnerbetriebVorschneiden"));
	setQueryVersand(h.getBoolean("queryPartnerbetriebVersand"));
	setQueryDruck(h.getBoolean("queryPartnerbetriebDruck"));
	setQueryGesamtfertigung(h.getBoolean("queryPartnerbetriebGesamtfertigung"));
	setQueryLogistikunternehmen(h.getBoolean("queryPartnerbetriebLogistikunternehmen"));
	setQueryPapierlieferant(h.getBoolean("queryPapierlieferant"));
	setQueryMateriallieferant(h.getBoolean("queryMateriallieferant"));
}
public MsFound detectGesamtfertigung()   {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isGesamtfertigung()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public LieferantLeistungUsed getGesamtfertigung()   {
	return ((LieferantLeistungUsed) detectGesamtfertigung().result());
}
public boolean hasGesamtfertigung()   {
	return (detectGesamtfertigung().notNil());
}
/**
 * Unlike the detect methods, this compares the service object itself with equals, so it can answer
 * for any service, including kinds without their own predicate.
 */
public boolean hasLeistung(LieferantLeistung query) {

	for (int i = 0;i < size();i++) {
		if (get(i).getLeistung().equals(query)) return true;
	}

	return false;
}
public void setQueryGesamtfertigung(MsBoolean l)   {

	if (l.get()) {
		if (!hasGesamtfertigung()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getGesamtfertigung()));
		}
	} else {
		if (hasGesamtfertigung()) {
			removeFromDatabase(getGesamtfertigung());
		}
	}
}
/**
 * Casts parent(); a parent of another type makes this throw ClassCastException, which also breaks
 * getTheData….
 */
public EinkLieferant getLieferant()   {
	return ((EinkLieferant) parent());
}
public MsFound detectLogistikunternehmen()   {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isLogistikunternehmen()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public LieferantLeistungUsed getLogistikunternehmen()   {
	return ((LieferantLeistungUsed) detectLogistikunternehmen().result());
}
/**
 * Tests presence with isLogistikunternehmen instead of a has method. The is methods for
 * Logistikunternehmen, Papierlieferant and Materiallieferant play the role the has methods play
 * for the other services.
 */
public void setQueryLogistikunternehmen(MsBoolean l)   {

	if (l.get()) {
		if (!isLogistikunternehmen()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getLogistikunternehmen()));
		}
	} else {
		if (isLogistikunternehmen()) {
			removeFromDatabase(getLogistikunternehmen());
		}
	}
}
public MsFound detectMateriallieferant()   {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isMateriallieferant()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public MsFound detectPapierlieferant()   {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isPapierlieferant()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
/**
 * Returns a new list, made with the no-argument constructor and so without this list's parent,
 * holding the elements whose service reports isLeistung, in list order. This list is not changed.
 */
public LieferantLeistungenUsed getLeistungen()   {

	LieferantLeistungenUsed g = new LieferantLeistungenUsed();

	for (int i = 0; i < size();i++) {
		if (get(i).getLeistung().isLeistung()) g.add(get(i));
	}
	return (g);
}
public LieferantLeistungUsed getMateriallieferant()   {
	return ((LieferantLeistungUsed) detectMateriallieferant().result());
}
public LieferantLeistungUsed getPapierlieferant()   {
	return ((LieferantLeistungUsed) detectPapierlieferant().result());
}
public boolean isLogistikunternehmen()   {
	return (detectLogistikunternehmen().notNil());
}
public boolean isMateriallieferant()   {
	return (detectMateriallieferant().notNil());
}
public boolean isPapierlieferant()   {
	return (detectPapierlieferant().notNil());
}
public void setQueryMateriallieferant(MsBoolean l)   {

	if (l.get()) {
		if (!isMateriallieferant()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getMateriallieferant()));
		}
	} else {
		if (isMateriallieferant()) {
			removeFromDatabase(getMateriallieferant());
		}
	}
}
public void setQueryPapierlieferant(MsBoolean l)   {

	if (l.get()) {
		if (!isPapierlieferant()) {
			add(new LieferantLeistungUsed(parent(),Einkauf.getEinkauf().getLieferantenLeistungen().getPapierlieferant()));
		}
	} else {
		if (isPapierlieferant()) {
			removeFromDatabase(getPapierlieferant());
		}
	}
}
/**
 * Same first-match search with the isFremdleistung predicate. This kind has no get or setQuery
 * counterpart and is not part of the form table.
 */
public MsFound detectFremdleistung() {
	MsFound f = new MsFound();
	for (int i = 0; i < size(); i++) {
		if (get(i).getLeistung().isFremdleistung()) {
			f.result(get(i));
			return (f);
		}
	}
	return (f);
}
public boolean hasFremdleistung() {
	return (detectFremdleistung().notNil());
}
}
