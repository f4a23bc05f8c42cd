/*
 * Holds a list of FremdkostenItem entries for one parent Bereich object. Each entry is tied to
 * zero or more reference objects. Most methods loop over the entries: they pass XML output on to
 * each item, collect the items' reference objects, or add up fixed and quantity-based costs. Frame
 * requests come in through getTheDataFor, createNewObject and deleteObject, and all of them answer
 * with getTheDataForFremdarbeiten. Several paths cast parent() to AbstractBereichObject through
 * getParentObject, which loads the parent from the database first.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjektGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Fremdkosten extends FremdkostenGenerated {
	
public Fremdkosten() {
	super();
}

public Fremdkosten(Integer id) {
	this();
	setId(new MsInteger(id));
}

public Fremdkosten(MsObject parent) {
	super();
	setParent(parent);
}

/**
 * Writes the items straight into parent without a wrapper element, unlike appendAsXmlTo, which
 * first adds a "fremdkosten" element.
 */
public void appendAsXmlForProtokollTo(XmlElement parent, MsAmount anzahlKatalogWerk) {
	for (int i=0; i < size(); i++) {
		get(i).appendAsXmlForProtokollTo(parent, anzahlKatalogWerk);
	}
}
public void appendSollDatenAsXmlTo(XmlElement parent, ObjectId bereichsId, MsAmount vpe) {
	for (int i=0; i < size(); i++) {
		get(i).appendSollDatenAsXmlTo(parent, bereichsId, vpe);
	}
}
/**
 * Rebuilds the full reference list from all items on every call.
 */
public boolean contains(AbstractBereichObject bezugsobjekt) {
	return (getAlleBezugsObjekte().contains(bezugsobjekt));
}
/**
 * Fills this object from a deep copy of the source, so the items are not shared with source; source must
 * be a Fremdkosten or the cast throws.
 */
public void copyFrom(MsObject source) {
	debugNochmalÜberprüfen();
	fillFrom( ((Fremdkosten) source).deepCopy(this));
}
/**
 * Adds one item bound to the given reference object; getTheDataForFremdarbeiten and initializeWith
 * use it to seed or extend the list.
 */
public void createItemsForAllAvgs(AbstractBereichObject defaultBezugsobjekt) {
	add(new FremdkostenItem(defaultBezugsobjekt));
}
/**
 * inhalte is ignored; the new item is built from the parent, and the refreshed frame data for
 * framename is returned.
 */
public ParameterHashtable createNewObject(String framename, ParameterHashtable inhalte) {
	add(new FremdkostenItem(parent()));
	return getTheDataFor(framename);
}
public FremdkostenBezugsObjekte getAlleBezugsObjekte() {
	FremdkostenBezugsObjekte alle = new FremdkostenBezugsObjekte();
	for (int i= 0; i < size(); i++) {
		alle.addAll(get(i).getAvgObjects());
	}	
	return alle;
}
/**
 * Gives the reference objects that avg may still use, each marked by whether avg already holds it.
 * Example: the children are A, B and C, and avg holds A; B has Fremdarbeiten itself or in a child,
 * and another item holds C; the result is A only, marked as assigned.
 */
public FremdkostenBezugsObjekteMitZuordnung getAlleFreienBezugsObjekte(FremdkostenItem avg) {
	BereichObjects alle = new BereichObjects();
	alle.addAll(getParentObject().getChildObjects());
	// The loop runs backwards so removing an entry does not shift the indices still to be visited;
	// children that avg already holds are kept even if they have Fremdarbeiten.
	for (int i = alle.size() - 1; i >= 0; i--) {
		if (!(avg.containsObject(alle.getWithoutIndex(i)))) {
			if (alle.getWithoutIndex(i).queryHasFremdarbeitenOrOneOfTheChilds()) {
				alle.remove(alle.getWithoutIndex(i));
			}
		}
	}
	// Objects claimed by any other item are taken out, so one object cannot be offered to two
	// items.
	for ( int i=0; i < size(); i++) {
		if (!(get(i).equals(avg))) {
			alle.remove(get(i).getAlleBereichsObjekte());
		}	
	}
	FremdkostenBezugsObjekteMitZuordnung zugeordnet = new FremdkostenBezugsObjekteMitZuordnung();
	zugeordnet.createWith(alle,avg.getAvgObjects());
	return zugeordnet;
}
/**
 * Returns the first item whose reference objects contain self, or null; this is the same test as
 * searchObject.
 */
public FremdkostenItem getFremdKostenItem(AbstractBereichObject self) {
	for (int i=0; i < size (); i++) {
		if (get(i).getAvgObjects().contains(self)) {
			return get(i);
		}
	}
	return null;
}
/**
 * The parent is loaded before the cast so its child objects are available to the callers.
 */
public AbstractBereichObject getParentObject() {
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(this.parent());
	return (AbstractBereichObject)this.parent();
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * Three frame names, compared without regard to case, get the same item table; any other name gets
 * an empty ParameterHashtable.
 */
public ParameterHashtable getTheDataFor(String framename) {
	MsSystem.println("Fremdkosten: "+framename);
	if (framename.equalsIgnoreCase("FremdarbeitenVarianteFrame")) {
		return getTheDataForFremdarbeiten();
	}	
	if (framename.equalsIgnoreCase("FremdarbeitenBereichFrame")) {
		return getTheDataForFremdarbeiten();
	}	
	if (framename.equalsIgnoreCase("FremdarbeitenKomponenteFrame")) {
		return getTheDataForFremdarbeiten();
	}	
	return new ParameterHashtable();
}
/**
 * Reading can change the list: when it is empty, an item bound to the parent is added first, so
 * the table is never empty.
 */
public ParameterHashtable getTheDataForFremdarbeiten() {
	if (isEmpty()) {
		createItemsForAllAvgs(getParentObject());
	}
	// The array lists type and name pairs, matching the putNamedObjectIdsAndId call below.
	ParameterHashtable inhalte = new ParameterHashtable(new String[] {"NamedObjectIds", "fremdarbeitenItems", "NamedObjectId", "fremdarbeitenItem" });
	inhalte.putNamedObjectIdsAndId("fremdarbeitenItems", "fremdarbeitenItem", asTableIds());
	return inhalte;
}

public String infoString() {
	return super.infoString();
}
public void initFor(MsObject parent) {
	setParent(parent);
}
/**
 * An empty list is left as it is. With exactly one item, a second item bound to parent is added,
 * so the size goes from 1 to 2. In every non-empty case the reference objects of all items are
 * then cleared, including those of the item just added.
 */
public void initializeWith(AbstractBereich parent) {
	if (isEmpty()) {
		return;
	}
	if (size() == 1) {
		createItemsForAllAvgs(parent);	// hier noch ein default objekt holen und zuordnen
	}		
	deleteBezugsObjekte();
}
public static void main(String[] args) {
	MsObject Something = new Fremdkosten();
	System.out.println("Dummy: "+Something.toString());
}
public void appendAsXmlTo(XmlElement parent) {
	XmlElement fremdkosten = new XmlElement("fremdkosten", "Fremdkosten");
	parent.addXmlElement(fremdkosten);
	for (int i=0; i < size(); i++) {
		get(i).appendAsXmlTo(fremdkosten);
	}
}
public void appendProduktionsDatenAsXmlTo(XmlElement parent, AvgListe liste) {
	XmlElement fremdkosten = new XmlElement("Fremdkosten");
	parent.addXmlElement(fremdkosten);
	for (int i=0; i < size(); i++) {
		get(i).appendProduktionsDatenAsXmlTo(fremdkosten, liste);
	}
}
public void deleteBezugsObjekte() {
	for (int i=0; i < size(); i++) {
		get(i).deleteBezugsObjekte();
	}
}
/**
 * The prefix test is case-sensitive, unlike getTheDataFor. After the removal the calculation's Avg
 * lists are rebuilt. If no item is left, getTheDataFor recreates a default item.
 */
public ParameterHashtable deleteObject(String framename, ObjectId id) {
	if (framename.startsWith("Fremdarbeiten")) {
		removeAlsoFromDatabase(MsSystem.getTheObject(id));
		getParentObject().getKalkulation().initAvgListen();
		return getTheDataFor(framename);
	}
	return super.deleteObject(framename, id);
}
/**
 * Unlike getAlleFreienBezugsObjekte, no child is filtered out, and the parent's child list is
 * passed as it is.
 */
public FremdkostenBezugsObjekteMitZuordnung getAlleBezugsObjekteMitZuordnung(FremdkostenItem avg) {
	BereichObjects alle = getParentObject().getChildObjects();
	FremdkostenBezugsObjekteMitZuordnung zugeordnet = new FremdkostenBezugsObjekteMitZuordnung();
	zugeordnet.createWith(alle,avg.getAvgObjects());
	return zugeordnet;
}
/**
 * Matches through getAlleBezugsobjekte().containsAvg, not through getAvgObjects().contains as
 * searchObject does.
 */
public FremdkostenItem searchAvg(AbstractBereichObject bezugsobjekt) {
	for (int i=0; i < size(); i++) {
		if (get(i).getAlleBezugsobjekte().containsAvg(bezugsobjekt)) {
			return get(i);
		}
	}
	return null;
}
public void appendAsXmlForProtokollTo(XmlElement parent, String text, MsMenge menge, MsAmount anzahl) {
	for (int i=0; i < size(); i++) {
		get(i).appendAsXmlForProtokollTo(parent, text, menge, anzahl);
	}
}
/**
 * Only the first reference object of each item counts here.
 */
public boolean containsAsFirst(AbstractBereichObject bezugsobjekt) {
	if (isEmpty()) {
		return false;
	}
	return (getAlleBezugsObjekteFirst().contains(bezugsobjekt));
}
/**
 * Items without reference objects add nothing, so the result can hold fewer entries than there are
 * items.
 */
public FremdkostenBezugsObjekte getAlleBezugsObjekteFirst() {
	FremdkostenBezugsObjekte alle = new FremdkostenBezugsObjekte();
	for (int i= 0; i < size(); i++) {
		FremdkostenBezugsObjekte avgObjects = get(i).getAvgObjects();
		if (!avgObjects.isEmpty()) {
			alle.add(avgObjects.first());
		}
	}
	return alle;
}
/**
 * True when an item names a step or carries costs; the item that getTheDataForFremdarbeiten makes
 * for an empty list has neither.
 */
public boolean queryMitSchrittOderKosten() {
	for (int i=0; i < size(); i++) {
		if (!get(i).getAvgObjects().isEmpty() || get(i).queryDirektEingabe()) return true;
	}
	return false;
}
public MsAmount calcFixKosten() {
	MsAmount summe = new MsAmount();
	for (int i=0; i < size(); i++) {
		summe.add(get(i).getFixKosten());
	}
	return summe;
}
/**
 * Each item adds kostenProTausend × Auflage / 1000. For example, 50 per thousand at an Auflage of
 * 3000 adds 150.
 */
public MsAmount calcKostenFremdVar(KostenParameter parameter) {
	MsAmount summe = new MsAmount();
	for (int i=0; i < size(); i++) {
		summe.add(MsAmount.mulDiv(get(i).getKostenProTausend(), parameter.getAuflage(), 1000));
	}
	return summe;
}
public MsAmount calcVarKosten(KostenParameter parameter) {
	MsAmount summe = new MsAmount();
	for (int i=0; i < size(); i++) {
		// The quantity is reset for each item so that one item's Avg quantity does not carry over
		// to the next.
		int auflage = parameter.getAuflage();
		// use the quantity of the Avg belonging to the last reference object, if there is one
		if (!get(i).getAvgObjects().isEmpty()) {
			FremdkostenBezugsObjektGenerated letztes = get(i).getAvgObjects().last();
			// The Avg list is reached through the item's Bereich object, its Komponente and its
			// Kalkulation.
			AvgItem avg = get(i).getAbstractBereichObject().getKomponente().getKalkulation().getAvgListe().searchForFremdkosten(letztes.getBezugsObjekt());
			if (avg != null) {
				auflage = avg.getAvgFremdkostenItem().getMenge();
			}
		}
		summe.add(MsAmount.mulDiv(get(i).getKostenProTausend(), auflage, 1000));
	}
	return summe;
}
/**
 * Only items without reference objects are summed; anzahl is passed unchanged to each of them.
 */
public MsAmount calcFremdkostenWithoutBezugsobjekte(int anzahl) {
	MsAmount summe = new MsAmount();
	for (int i=0; i < size(); i++) {
		if (get(i).getAvgObjects().isEmpty()) {
			summe.add(get(i).calcFremdkosten(anzahl));
		}
	}
	return summe;
}
public Fremdkosten getFremdkostenWithoutBezugsobjekte() {
	// The new list has the same parent and holds only the items without reference objects.
	Fremdkosten ohne = new Fremdkosten(parent);
	for (int i=0; i < size(); i++) {
		if (get(i).getAvgObjects().isEmpty()) {
			ohne.add(get(i));
		}
	}
	return ohne;
}
public FremdkostenItem searchObject(AbstractBereichObject bezugsobjekt) {
	for (int i=0; i < size(); i++) {
		if (get(i).getAvgObjects().contains(bezugsobjekt)) {
			return get(i);
		}
	}
	return null;
}
}
