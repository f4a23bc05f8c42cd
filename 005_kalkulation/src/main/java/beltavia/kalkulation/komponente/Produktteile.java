/*
 * Holds a list of product parts and works across it in three ways. It sums each element's
 * strength, weight, factor and fold layers. It finds parts by the type flags of their wrapped
 * object or by containment, where contains and containsProduktteil recurse into child parts. Its
 * createAggregat methods build new Aggregat or Produktteil nodes under parent(), fill them from
 * current elements, and append them to this same list, so the list grows while the original parts
 * stay in place.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AggregatGenerated;
import beltavia.kalkulation.komponente.generated.ProduktteileGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Produktteile extends ProduktteileGenerated {
public Produktteile() {
	super();
}

public Produktteile(Integer id) {
	super(id);
}

public Produktteile(MsObject parentObject) {
	super(parentObject);
}

public static void main(String[] args) {
	
	MsObject dummy = new Produktteile();
	
	System.out.println("Dummy: " +  dummy.toString());

}

/**
 * Joins each element's teilAsString with " + ", the same text as teileAsString; for parts A, B, C
 * the result is "A + B + C", and an empty list gives "".
 */
public String infoString() {
	String s = "";
	for (int i=0;i<size();i++) {
		if (i>0) {
			s = s + " + ";
		}
		s = s + ((AbstractBereichObject)get(i)).teilAsString();
	}
	return s;
}
/**
 * Adds every element's strength into one fresh MsFixedDecimal; with no elements, the newly
 * constructed value is returned untouched.
 */
public MsFixedDecimal calcProduktstärke() {
	MsFixedDecimal staerke = new MsFixedDecimal();
	for (int i=0;i<size();i++) {
		staerke.add(get(i).calcProduktstärke());
	}
	return staerke;
}
/**
 * Depth-first search: an element matches by equals or by holding the object somewhere in its own
 * children, and the first hit returns true.
 */
public boolean contains(AbstractBereichObject bereichObject) {
	for (int i=0;i<size();i++) {
		if (get(i).equals(bereichObject))
			return true;
		if (get(i).contains(bereichObject))
			return true;
	}
	return false;
}
public String teileAsString() {
	String s = "";
	for (int i=0;i<size();i++) {
		if (i>0) {
			s = s + " + ";
		}
		s = s + ((AbstractBereichObject)get(i)).teilAsString();
	}
	return s;
}
/**
 * The helper part shares the given part's theObject but is a new node; it is registered as a
 * temporary database object before it gets this list as parent and is appended.
 */
public void addHilfsProduktteil(AbstractProduktteil produktteil) {
	Produktteil produktteil1 = new Produktteil();
	produktteil1.setTheObject(produktteil.getTheObject());
	Kalkulation.getKalkulation().getDatabase().addObjectTemp(produktteil1);
	produktteil1.setParent(this);
	add(produktteil1);
}
/**
 * Flattens only one level: each element's direct child list is concatenated, and deeper children
 * stay inside those entries.
 */
public Produktteile alleTeile() {
	Produktteile produktteile = new Produktteile();	
	for(int i=0;i<size();i++) {
		produktteile.addAll(get(i).getProduktteile());
	}
	return produktteile;
}
/**
 * Needs a non-empty list, because getGrößtesTeil returns null when empty and getFormat is then
 * called on it.
 */
public MsFormat calcFormat() {
	return getGrößtesTeil().getFormat();
}
/**
 * An element equal to the searched part is skipped, so the part counts as contained only when some
 * other element holds it.
 */
public boolean containsProduktteil(AbstractProduktteil produktteil) {
	for (int i=0;i<size();i++) {
		if (!get(i).equals(produktteil) && get(i).containsProduktteil(produktteil)) {
			return true;
		}
	}
	return false;
}
public AbstractProduktteil createAggregatEinhängen(AbstractProduktteil block) {
	Aggregat aggregat = new Aggregat(parent());
	// Takes the given block and the first Buchdecke; if there is no Buchdecke, null is passed to
	// addProduktteil.
	aggregat.getProduktteile().addProduktteil(block);
	aggregat.getProduktteile().addProduktteil(getBuchdecke());
	add(aggregat);
	return aggregat;
}
public AbstractProduktteil createAggregatEinkleben(MsCollection collection) {
	Aggregat aggregat = new Aggregat(parent());
	// last() is read before the aggregate is appended, so it is the last part that existed before
	// this call; collection entries are added directly without wrapping.
	aggregat.getProduktteile().add(last());
	for(int i=0;i<collection.size();i++) {
		aggregat.getProduktteile().add(collection.get(i));
	}
	add(aggregat);
	return aggregat;
}
public AbstractProduktteil createAggregatSchutzumschlag(AbstractProduktteil buch) {
	Aggregat aggregat = new Aggregat(parent());
	aggregat.getProduktteile().addProduktteil(buch);
	aggregat.getProduktteile().addProduktteil(getSchutzumschlag());
	add(aggregat);
	return aggregat;
}
/**
 * The aggregate is appended only after the loop, so it wraps every prior element but not itself.
 */
public AbstractProduktteil createAggregatVersand() {
	Aggregat aggregat = new Aggregat(parent());
	for(int i=0;i<size();i++) {
		aggregat.getProduktteile().addProduktteil(get(i));
	}
	add(aggregat);
	return aggregat;
}
public AbstractProduktteil createAggregatVorsatzblätter() {
	Aggregat aggregat = new Aggregat(parent());
	// Uses first() here, while createAggregatEinkleben uses last() and the jacket and case builders take the block they are given.
	aggregat.getProduktteile().addProduktteil(first());
	aggregat.getProduktteile().addProduktteil(getVorsatzblätter());
	add(aggregat);
	return aggregat;
}
/**
 * The bereichObject is both passed to the new part and placed in that part's own child list.
 */
public AbstractProduktteil createProduktteil(AbstractBereichObject bereichObject) {
	AbstractProduktteil produktteil = new Produktteil(parent(), bereichObject);
	produktteil.getProduktteile().add(bereichObject);
	add(produktteil);
	return produktteil;
}
/**
 * Keeps only parts that no other element contains; for [A, B] where A holds B, B is dropped and
 * the result is [A].
 */
public Produktteile getAusgehendeKomponenten() {
	Produktteile produktteile = new Produktteile();

	for(int i=0;i<size();i++) {
		if (!containsProduktteil(get(i))) {
			produktteile.add(get(i));
		}
	}
	return produktteile;
}
/**
 * Returns the first element whose object is flagged as Buchdecke, or null; the Hauptteil,
 * Schutzumschlag, Umschlag and Vorsatzblatt lookups below follow the same pattern.
 */
public AbstractProduktteil getBuchdecke() {
	for(int i=0;i<size();i++) {
		if (get(i).getTheObject().isBuchdecke()) {
			return get(i);
		}
	}
	return null;
}
/**
 * @return the part with the largest format area, or null if empty
 */
public AbstractProduktteil getGrößtesTeil() {
	if (isEmpty()) {
		return null;
	}
	AbstractProduktteil produktteil = get(0);
	// Strict comparison keeps the earliest part on ties; for areas 10, 20, 20 the second element
	// wins.
	for (int i=1;i<size();i++) {
		if (((AbstractBereichObject)get(i)).getFormat().calcFläche() > ((AbstractBereichObject)produktteil).getFormat().calcFläche()) {
			produktteil = get(i);
		}
	}
	return produktteil;
}
public AbstractProduktteil getHauptteil() {
	for(int i=0;i<size();i++) {
		if (get(i).getTheObject().isHauptteil()) {
			return get(i);
		}
	}
	return null;
}
public Produktteile getKomponentenVersand() {
	Produktteile produktteile = new Produktteile();
	for (int i=0;i<size();i++) {
		if (get(i).isVersand()) {
			produktteile.add(get(i));
		}
	}
	return produktteile;
}
public AbstractProduktteil getSchutzumschlag() {
	for(int i=0;i<size();i++) {
		if (get(i).getTheObject().isSchutzumschlag()) {
			return get(i);
		}
	}
	return null;
}
public AbstractProduktteil getUmschlag() {
	for(int i=0;i<size();i++) {
		if (get(i).getTheObject().isUmschlag()) {
			return get(i);
		}
	}
	return null;
}
public AbstractProduktteil getVorsatzblätter() {
	for(int i=0;i<size();i++) {
		if (get(i).getTheObject().isVorsatzblatt()) {
			return get(i);
		}
	}
	return null;
}
public void removeVersand() {
	// Collects the matching parts into a separate list first, so removing them does not shift the
	// indexes being iterated.
	Produktteile versandProduktteile = getVersandProduktteile();
	for (int i=0;i<versandProduktteile.size();i++) {
		remove(versandProduktteile.get(i));
	}
}
/**
 * Falls back to the first element if the id is not found.
 */
public AbstractProduktteil searchId(MsInteger id) {
	for(int i=0;i<size();i++) {
		if (((MsObject)elements.get(i)).getId().equals(id)) {
			return (AbstractProduktteil) elements.get(i);
		}
	}
	MsSystem.printError("Id not found - AbstractProduktteil searchId: " + (id));
	return (AbstractProduktteil) elements.get(0);
}
public AbstractProduktteil createAggregatGesamt(MsObject parentObject) {
	AggregatGenerated aggregat = new Aggregat(parentObject);
	// The current elements are copied in before the aggregate is appended, so it does not contain
	// itself.
	aggregat.getProduktteile().addAll(this);
	add(aggregat);
	return aggregat;
}
public void queryCreateAggregatHauptteilUndUmschlag(MsObject parentObject) {
	debugNochmalÜberprüfen();
	AbstractProduktteil hauptteil = getHauptteil();
	AbstractProduktteil umschlag = getUmschlag();
	// Builds the aggregate only when both parts exist; otherwise the list is left unchanged.
	if (hauptteil != null && umschlag != null) {
		AggregatGenerated aggregat = new Aggregat(parentObject);
		aggregat.getProduktteile().addProduktteil(getHauptteil());
		aggregat.getProduktteile().addProduktteil(getUmschlag());
		add(aggregat);
	}
}
public void updateTheObjects(Produktteile produktteile) {
	// Pairs elements by index, so the argument must have at least as many elements as this list.
	for (int i=0;i<size();i++) {
		get(i).updateTheObject(produktteile.get(i));
	}
}
public MsMenge calcGesamtgewicht() {
	// Starts from 0 kg and adds each part's total weight; calcGewicht below does the same with the
	// single weights.
	MsMenge gewicht = new MsMenge(0, "kg");
	for(int i=0;i<size();i++) {
		gewicht.add(get(i).calcGesamtgewicht());
	}
	return gewicht;
}
public MsMenge calcGewicht() {
	MsMenge gewicht = new MsMenge(0, "kg");
	for(int i=0;i<size();i++) {
		gewicht.add(get(i).calcGewicht());
	}
	return gewicht;
}
public Produktteile getBasisKomponenten() {
	debugNochmalÜberprüfen();
	Produktteile produktteile = new Produktteile();
	// only the first entry is taken into account
	for(int i=0;i<Math.min(1, size());i++) {
		produktteile.addAll(get(i).getProduktteile());
	}
	return produktteile;
}
public int getFaktor() {
	// Plain int sum of the element factors; an empty list gives 0, and getFalzlagen sums the same
	// way.
	int summe = 0;
	for(int i=0;i<size();i++) {
		summe = summe + get(i).getFaktor();
	}
	return summe;
}
public int getFalzlagen() {
	int summe = 0;
	for(int i=0;i<size();i++) {
		summe = summe + get(i).getFalzlagen();
	}
	return summe;
}
public Produktteile getVersandAggregate() {
	Produktteile produktteile = new Produktteile();
	for (int i = 0; i < size(); i++) {
		// The else-if adds each element at most once: either it is a Versand part with a bereich
		// object, or the calculation's Versand list contains it.
		if (get(i).isVersand() && get(i).getTheObject().isBereichsObject()) {
			produktteile.add(get(i));
		}
		else if (
			getKalkulation().getVersand().containsProduktteil(
				get(i))) {
			produktteile.add(get(i));
		}
	}
	return produktteile;
}
public void addProduktteil(AbstractProduktteil produktteil) {
	add(new Produktteil(parent(), produktteil));
}
public AbstractKalkulation getKalkulation() {
    // Loads the parent from the database before returning it; the parent must be an
    // AbstractKalkulation, or the cast fails.
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
    return (AbstractKalkulation) parent();
}
public Produktteile getVersandAvgs() {
	Produktteile produktteile = new Produktteile();
	for (int i = 0; i < size(); i++) {
		if (get(i).getTheObject().isVersandAvg()) {
			produktteile.add(get(i));
		}
	}
	return produktteile;
}
public Produktteile getVersandProduktteile() {
	Produktteile produktteile = new Produktteile();
	for (int i = 0; i < size(); i++) {
		// Union of parts flagged Versand and parts whose object is a VersandAvg; removeVersand
		// drops exactly this set.
		if (get(i).isVersand() || get(i).getTheObject().isVersandAvg()) {
			produktteile.add(get(i));
		}
	}
	return produktteile;
}
public Produktteile getZusatzKomponenten(Produktteile produktteile) {
	Produktteile zusatz = new Produktteile();
	for (int i = 0; i < size(); i++) {
		// Keeps component parts that the given list does not already hold through another entry.
		if (!produktteile.containsProduktteil(get(i)) && get(i).getTheObject().isKomponente()) {
			zusatz.add(get(i));
		}
	}
	return zusatz;
}
public AbstractProduktteil getNextProduktteilFor(AbstractProduktteil produktteil) {
	for (int i = 0; i < size(); i++) {
		// Returns the first element whose subtree holds the part, or the part itself when none
		// does.
		if (get(i).containsProduktteil(produktteil)) {
			return get(i);
		}
	}
	return produktteil;
}
}
