/*
 * Holds the AvgItem steps of one Bereich, which is kept in the inherited bereich field, and sums
 * their costs, times and XML output. Costs flow from calcKosten into addKosten. addKosten queries
 * every item under several price and rate settings on a copied KostenParameter, then adds the
 * Bereich's Fremd costs once through calcKostenFremdFix and calcKostenFremdVar. Successors are
 * first looked for later in this list; if none is found there, the search falls back to the parent
 * AvgListe. Many methods dereference bereich, so setBereich must be called before them.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class AvgItems extends AbstractAvgItems {

/**
 * AvgItems - Constructor for obj.type extends AbstractAvgItems
 */
public AvgItems() {
	
	super();
}

/**
 * AvgItems - Constructor 
 */
public AvgItems(Integer keyindex) {
	super(keyindex);
}

/**
 * AvgItems - Constructor 
 */
public AvgItems(boolean notIndexedKeySet) {
	super(notIndexedKeySet);
}

/**
 * AvgItems - Constructor 
 */
public AvgItems(MsObject parent) {
	super(parent);
}

/**
 * Sets the parent before adding, so the item's parent() points to this list.
 */
public void addAvgItem(AvgItem item) {
	
	item.parent(this);
	add(item);
}

/**
 * addAvgItems - sets this as parent of the items and adds them
 */
public void addAvgItems(AvgItems items) {
	// Reparents every item of the given list first, then adds them all in their order.
	for (int i=0; i<items.size(); i++) {
		items.get(i).parent(this);
	}
	addAll(items);
}

public void addKosten(AvgKostenItem summenKostenItem, KostenParameter kostenParameter) {
	// All flag setters below act on this new object, not on the caller's kostenParameter.
	KostenParameter parameter = new KostenParameter(kostenParameter);
	
	// Each item is costed under two hourly-rate settings and four material settings, filling
	// twelve sums.
	for (int i=0; i<size(); i++) {
		// Reset to true on each pass because the previous pass left it false.
		parameter.setQueryErsterStundensatz(true);
		summenKostenItem.getKostenFertigungFix1().add(get(i).calcKostenFertigungFix(parameter));
		summenKostenItem.getKostenFertigungVar1().add(get(i).calcKostenFertigungVar(parameter));
		parameter.setQueryErsterStundensatz(false);
		summenKostenItem.getKostenFertigungFix2().add(get(i).calcKostenFertigungFix(parameter));
		summenKostenItem.getKostenFertigungVar2().add(get(i).calcKostenFertigungVar(parameter));
		
		// The pairings show the roles: a first argument of false feeds the Liste sums and true the
		// Tages sums, while a second argument of true feeds the Mit sums.
		parameter.setQueryTagespreisUndMitAufschlag(false, true);
		summenKostenItem.getKostenMaterialFixListeMit().add(get(i).calcKostenMaterialFix(parameter));
		summenKostenItem.getKostenMaterialVarListeMit().add(get(i).calcKostenMaterialVar(parameter));
		parameter.setQueryTagespreisUndMitAufschlag(false, false);
		summenKostenItem.getKostenMaterialFixListeOhne().add(get(i).calcKostenMaterialFix(parameter));
		summenKostenItem.getKostenMaterialVarListeOhne().add(get(i).calcKostenMaterialVar(parameter));
		parameter.setQueryTagespreisUndMitAufschlag(true, true);
		summenKostenItem.getKostenMaterialFixTagesMit().add(get(i).calcKostenMaterialFix(parameter));
		summenKostenItem.getKostenMaterialVarTagesMit().add(get(i).calcKostenMaterialVar(parameter));
		parameter.setQueryTagespreisUndMitAufschlag(true, false);
		summenKostenItem.getKostenMaterialFixTagesOhne().add(get(i).calcKostenMaterialFix(parameter));
		summenKostenItem.getKostenMaterialVarTagesOhne().add(get(i).calcKostenMaterialVar(parameter));
	}
	// The Fremd costs belong to the whole Bereich, not to one item, so they are added once after
	// the loop. They are added only when a Bereich is set, because calcKostenFremdFix and
	// calcKostenFremdVar dereference it. The Mit sums carry the Bereich's markup on outside work
	// (LogischeFremdarbeitenFrame), as AvgFremdkostenItem.getKostenFixMit does for one step.
	if (super.bereich != null) {
		MsFixedDecimal aufschlag = Kalkulation.getInstance().getParameter().getFremdkostenAufschläge().getAufschlag(bereich);
		// With a non-empty list, parameter still carries the last settings from the loop: (true,
		// false) for the material flags and false for the rate flag. With an empty list it is
		// unchanged from the copy.
		MsAmount fix = calcKostenFremdFix(parameter);
		MsAmount var = calcKostenFremdVar(parameter);
		summenKostenItem.getKostenFremdFixMit().add(MsAmount.addProzent(fix, aufschlag));
		summenKostenItem.getKostenFremdVarMit().add(MsAmount.addProzent(var, aufschlag));
		summenKostenItem.getKostenFremdFixOhne().add(fix);
		summenKostenItem.getKostenFremdVarOhne().add(var);
	}
}

/**
 * Appends each item directly under node, with no wrapping element.
 */
public void appendNodesAsXmlTo(XmlElement node) {
	for (int i=0; i<size(); i++) {
		get(i).appendNodeAsXmlTo(node);
	}
}

/**
 * appendNodesAsXmlTo
 */
public void appendNodesAsXmlTo(XmlElement node, String tag) {
	// Wraps the items in a new element named by tag and uses each item's appendAnotherNodeAsXmlTo.
	XmlElement nodes = new XmlElement(tag);
	node.addXmlElement(nodes);
	for (int i=0; i<size(); i++) {
		get(i).appendAnotherNodeAsXmlTo(nodes);
	}
}

/**
 * appendProduktionsDatenAsXmlTo
 */
public void appendProduktionsDatenAsXmlTo(XmlElement node) {
	for (int i=0; i<size(); i++) {
		get(i).appendProduktionsDatenAsXmlTo(node);
	}
}

/**
 * appendSollDatenAsXmlTo
 */
public void appendSollDatenAsXmlTo(XmlElement node) {
	for (int i=0; i<size(); i++) {
		get(i).appendSollDatenAsXmlTo(node);
	}
} 

/**
 * calcAlleKosten  returns the summenKostenItem of all Avgs of the Bereich
 */
public AvgKostenItem calcAlleKosten(KostenParameter kostenParameter) {
	// kostenParameter only configures the sum item; each item's calcAlleKosten takes no parameter.
	AvgKostenItem summenKostenItem = new AvgKostenItem(this, kostenParameter);
	for (int i=0; i<size(); i++) {
		summenKostenItem.addKosten(get(i).calcAlleKosten());
	}
	return summenKostenItem;
}

/**
 * calcKosten
 */

public void calcKosten(AvgKostenItem summenKostenItem, KostenParameter kostenParameter) {

	// The sum item accumulates, so passing the same one for several lists adds them together.
	addKosten(summenKostenItem, kostenParameter);
	
}

public MsAmount calcKosten(KostenParameter kostenParameter) {
	// Adds each item's cost to a fresh MsAmount; an empty list returns it as constructed.
	MsAmount kosten = new MsAmount();
	for (int i=0; i<size(); i++) {
		kosten.add(get(i).calcKosten(kostenParameter));
	}
	return kosten;
}

/**
 * calcPreviousItemsFor - returns all previous Items
 */
public AvgItems calcPreviousItemsFor(AvgItem avgItem) {
	// Collects, in list order, every item whose next items contain avgItem.
	AvgItems previousItems = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getNextItems().contains(avgItem)) previousItems.add(this.get(i));
	}
	return previousItems;
}

public void calcZuschussMengen(int menge) {
	for (int index=0; index <size(); index++) {
		get(index).calcZuschussMengen(menge);
	}
}

/**
 * contains   
 */

public boolean contains(AvgItem searchedAvgItem) {
	// Compares with equals, whereas search and searchAusführen compare objects by identity.
	for (int i=0; i<size(); i++) {
		if (get(i).equals(searchedAvgItem)) {
			return true;
		}
	}
	return false;
}

/**
 * containsGruppe   
 */

public boolean containsGruppe(AbstractBereichObject gruppe) {
	for (int i=0; i<size(); i++) {
		if (get(i).getGruppe().equals(gruppe)) {
			return true;
		}
	}
	return false;
}

/**
 * detect 
 */
public MsFound detect(AbstractBereichObject theObject) {
	
	// Returns the first item whose object equals theObject and whose queryAusführen is set;
	// matching items with the flag off are skipped. An empty MsFound means no match.
	MsFound found = new MsFound();		
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject().equals(theObject)) {
			if (get(i).queryAusführen) {
				found.result(get(i));
				return found;
			}
		}
	}
	return found;
}

/**
 * first returns the first Avg
 */
public AvgItem first() {
	// Requires a non-empty list.
	return get(0);
}

/**
 * get
 */
public AvgItem get(int indexOfAvgItem) {
	// The inherited elements list is expected to hold only AvgItem objects.
	return (AvgItem)elements.get(indexOfAvgItem);
}

public AvgItems getAllFirstItems() {
	// Keeps the first item of each group in list order; for groups A, A, B it returns the first A
	// and the B.
	AvgItems firstItems = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (!firstItems.containsGruppe(get(i).getGruppe())) {
			firstItems.add(get(i));
		}
	}
	return firstItems;
}
/**
 * getAllItemsFor - eigene oder untere
 *  */

public AvgItems getAllItemsFor(AbstractBereichObject theObject) {
	AvgItems items = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject().queryInHierarchy(theObject)) {
			items.add(get(i));
		}
	}
	return items;
}

public AvgListe getAvgListe() {
	// Assumes the parent is an AvgListe; getNextAvgs(AvgItem) relies on this for its fallback.
	return (AvgListe)parent();
}

/**
 * getAvgsWithoutNachfolger - returns all items without next items
 *  */

public AvgItems getAvgsWithoutNachfolger() {
	// Items with no next items are the end points of the sequence.
	AvgItems itemsWithoutNextItems = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getNextItems().isEmpty()) {
			itemsWithoutNextItems.add(get(i));
		}
	}
	return itemsWithoutNextItems;
}


public AbstractBereich getBereich() {
	return bereich;
}

/**
 * getBezugsObjekt 
 */
public AbstractBereichObject getBezugsObjekt() {
	// Requires bereich to be set.
	return (AbstractBereichObject)bereich.parent();
}

/**
 * getMaterialItems 
 */

public AvgMaterialItems getMaterialItems() {
	// The result gets the same Bereich and holds every item's material items in list order.
	AvgMaterialItems materialItems = new AvgMaterialItems();
	materialItems.setBereich(bereich);
	for (int i=0; i<size(); i++) {
		materialItems.addAll(get(i).getMaterialItems());
	}
	return materialItems;
}

/**
 * getNextAvgs - returns the first AvgItem whose theObject is the next Avg
 *               for the given object
 */
public AvgItems getNextAvgs(AbstractBereichObject avg) {
	// Stops at the first match, so the result holds at most one item.
	AvgItems avgItems = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject().isNextAvgFor(avg)) {
			avgItems.add(get(i));
			return avgItems;
		}
	}
	return avgItems;
}

/**
 * getNextAvgs - returns the next Item in this list
 *               if found, else from the AvgListe
 */
public AvgItems getNextAvgs(AvgItem avgItem) {
	AvgItems nextAvgs = new AvgItems();
	int indexOfSearchedAvg = indexOf(avgItem);
	// Looks only at positions after avgItem. If nothing is found there, or avgItem is not in this
	// list, the parent AvgListe is asked with this list as context.
	MsFound found = searchNextAvg(avgItem);
	if (found.queryFound()) nextAvgs.add(found.result());
	else {
		nextAvgs.addAll(getAvgListe().getNextAvgs(this, avgItem));
	}
	return nextAvgs;
}

/**
 * Same search as getNextAvgs(AbstractBereichObject): at most one item, the first match.
 */
public AvgItems getNextAvgsForGruppe(AbstractBereichObject avg) {
	AvgItems avgItems = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject().isNextAvgFor(avg)) {
			avgItems.add(get(i));
			return avgItems;
		}
	}
	return avgItems;
}

/**
 * getSummen 
 */
public AvgListeSummen getSummen() {
	AvgListeSummen summen = new AvgListeSummen();
	for (int i=0; i<size(); i++) {
		summen.add(get(i).getSummen());
	}
	return summen;
}
/**
 * last 
 */
public AvgItem last() {
	// Requires a non-empty list.
	return get(size()-1);
}


void newMethod() {}


/**
 * querySameParent  
 */
public boolean querySameParent(AbstractBereichObject bezugsobjekt) {
	// Requires bereich to be set.
	return bereich.parent().equals(bezugsobjekt);
}

/**
 * search - returns the AvgItem of theObject
 */
public AvgItem search(AbstractBereichObject theObject) {
	// Matches by identity. On a miss it logs an error and returns a blank AvgItem rather than
	// null.
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject() == theObject) {
			return get(i);
		}
	}
	MsSystem.printError("AvgItems - search: " + theObject + " not found!");
	return new AvgItem();
}
public AvgItem search(AbstractBereichObject theObject, AbstractApl apl) {
	// Both the object and the Apl must be the identical instances.
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject() == theObject) 
			if (get(i).getApl() == apl) 
				return get(i);
	}
	MsSystem.printError("AvgItems  search:" + theObject + " and Apl: " + apl + " not found!");
	return new AvgItem();
}

/**
 * searchNextAvg 
 */
public MsFound searchNextAvg(AvgItem avgItem) {
	// Not in the list gives an empty result. For an item at index 2 of 5, indexes 3 and 4 are
	// checked in order, and the first whose object isNextAvgForAvg of avgItem's object wins.
	MsFound found = new MsFound();		
	int indexOfSearchedAvg = indexOf(avgItem);
	if (indexOfSearchedAvg < 0) return found;
	for (int i=indexOfSearchedAvg + 1; i<size(); i++) {
		if (get(i).getTheObject().isNextAvgForAvg(avgItem.getTheObject())) {
			found.result(get(i));
			return found;
		}
	}
	return found;
}


/**
 * Must be called before any method that dereferences bereich.
 */
public void setBereich(AbstractBereich bereich) {
	this.bereich = bereich;
}

public void show() {
	MsSystem.println("AvgItems: " + bereich + "  " + size() + " Items");
	for (int i=0; i<size(); i++) {
		get(i).show();
	}
}
/**
 * showConnections 
 */
public void showConnections(String kopf) {
	MsSystem.println(kopf + " AvgItems: " + size() + " Items");
	for (int i=0; i<size(); i++) {
		MsSystem.println(i + ": " + get(i).infoString());
	}
}
/**
 * showShort 
 */
public void showShort() {
	MsSystem.println("AvgListe  " + size() + " Blöcke");
	for (int i=0; i<size(); i++) {
		get(i).showShort();
	}
}
/**
 * showZuschuss 
 */
public void showZuschuss() {
	MsSystem.println("AvgItems Zuschuss: " + bereich + "  " + size() + " Items");
	for (int i=0; i<size(); i++) {
		// Lists only items with a variable quantity, keeping their index in this list.
		if (get(i).isQueryVariableMenge()) {
			MsSystem.println(i + ": " + get(i).infoString());
		}
	}
}
/**
 * appendAvgsAsXmlTo 
 */

public void appendAvgsAsXmlTo(XmlElement node, KostenParameter kostenParameter) {
	// The element is named after the Bereich. The Text and Zielformat columns are decided once, so
	// the title row, every item row and the sum row share one column set.
	XmlElement avgs = new XmlElement(bereich.getName());
	node.addXmlElement(avgs);
	boolean queryAnzeigeText = queryText();
	boolean queryAnzeigeZielformat = queryZielformat();
	// Here the Notiz is always written; the overload with queryAnzeigeNotizen makes it optional.
	avgs.addXmlElement("Notiz", getBereich().getNotizenAsString());
	AvgItem.appendTitlesAsXmlTo(avgs, kostenParameter, queryAnzeigeText, queryAnzeigeZielformat);
	for (int i=0; i<size(); i++) {
		get(i).appendAvgAsXmlTo(avgs, kostenParameter, queryAnzeigeText, queryAnzeigeZielformat);
	}	
	appendAvgSummenAsXmlTo(avgs, kostenParameter, queryAnzeigeText, queryAnzeigeZielformat);
}

/**
 * The parameter named bereich shadows the field, so in this method bereich is the XmlElement.
 */
public void appendZuschussbogenAsXmlTo(XmlElement bereich) {
	for (int i=0; i<size(); i++) {
		get(i).appendZuschussbogenAsXmlTo(bereich);
	}
}

public MsFound detect(AbstractBereichObject theObject, LeistungDescription leistung) {
	// Like detect(AbstractBereichObject), but the item's Avg must also equal leistung.
	MsFound found = new MsFound();		
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject().equals(theObject)) {
			if (get(i).queryAusführen) {
				if (get(i).getAvg().equals(leistung)) {
					found.result(get(i));
					return found;
				}
			}
		}
	}
	return found;
}


/**
 * Java chooses this overload over getAllItemsFor(AbstractBereichObject) by the argument's static
 * type.
 */
public AvgItems getAllItemsFor(FremdkostenBezugsObjekt theObject) {
	AvgItems items = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).containsFremdkostenBezugsObjekt(theObject)) {
			items.add(get(i));
		}
	}
	return items;
}

/**
 * searchFremdkostenItem - searches from the last item backwards
 */
public AvgItem searchFremdkostenItem(FremdkostenItem item) {
	// Searches from the end, so the last matching item wins. A null or unmatched item gives null,
	// not a blank AvgItem.
	if (item == null) return null;
	for (int i=size()-1; i>=0; i--) {
		if (get(i).querySameFremdkostenItem(item)) {
			return get(i);
		}
	}
	return null;
}

public void appendAvgSummenAsXmlTo(XmlElement avgs, KostenParameter kostenParameter, boolean queryAnzeigeText, boolean queryAnzeigeZielformat) {

	// Uses the parameterised sums, so time and cost follow kostenParameter.
	AvgListeSummen summen = getSummen(kostenParameter);

	// Empty cells mirror the title columns so the sum row lines up. Text and Zielformat appear
	// under the same flags as in the item rows.
	XmlElement summe = new XmlElement ("Avg-Summe", "");
	avgs.addXmlElement(summe);

	summe.addXmlElement("Anzahl", "Summe " + getBereich().getName());
	summe.addXmlElement("AVG");
	summe.addXmlElement("Schwierigkeit");
	summe.addXmlElement("Bogen");
	if (queryAnzeigeText) summe.addXmlElement("Text");
	summe.addXmlElement("Format");
	if (queryAnzeigeZielformat) summe.addXmlElement("Zielformat");
	summe.addXmlElement("Arbeitsplatz");
	// The time column is shown only in hours and minutes.
	if (kostenParameter.isQueryProduktionszeit())
		summe.addXmlElement("hh-mm", summen.getZeitbedarf().toStringWithoutSeconds());
	if (kostenParameter.isQueryProduktionskosten()) {
		summe.addXmlElement("Summe", summen.getEigenfertigung().toString());
	}
	
}
public boolean queryText() {
	// True as soon as any item has non-empty text; an empty list gives false.
	for (int i=0; i<size(); i++) {
			if (get(i).getText().length() > 0) return true;
	}
	return false;
}

public boolean queryZielformat() {
	for (int i=0; i<size(); i++) {
		if (!get(i).queryZielFormatIsEmpty()) return true;
	}
	return false;
}

public String toString() {
	return super.toString() + " - " + bereich;
}

public MsAmount calcAutorenkorrektur(KostenParameter kostenParameter) {
	// Sums the costs only of items flagged for Autorenkorrektur.
	MsAmount kosten = new MsAmount();
	for (int i=0; i<size(); i++) {
		if (get(i).queryAutorenkorrektur()) {
			kosten.add(get(i).calcKosten(kostenParameter));
		}
	}
	return kosten;
}

/**
 * Costs from the Bereich's own Fremdarbeiten take precedence when one of its items names a step or
 * carries costs (not the empty item its dialog makes when opened). Otherwise the Komponente's
 * Fremdkosten are used, but only when this Bereich is listed first there. Any other position
 * yields a zero amount, so shared external costs are counted only once.
 */
public MsAmount calcKostenFremdFix(KostenParameter kostenParameter) {
	if (bereich.queryGetFremdkosten().queryMitSchrittOderKosten()) 
		return bereich.queryGetFremdkosten().calcFixKosten();
	if (! bereich.getKomponente().getFremdkosten().containsAsFirst(bereich))
		return new MsAmount(); 
	return bereich.getKomponente().getFremdkosten().getFremdKostenItem(bereich).getFixKosten(); 
}

/**
 * Follows the same precedence as calcKostenFremdFix. The Bereich path receives the whole
 * parameter, while the Komponente path uses only its Auflage.
 */
public MsAmount calcKostenFremdVar(KostenParameter kostenParameter) {
	if (bereich.queryGetFremdkosten().queryMitSchrittOderKosten()) 
		return bereich.queryGetFremdkosten().calcVarKosten(kostenParameter);
	
	if (! bereich.getKomponente().getFremdkosten().containsAsFirst(bereich))
		return new MsAmount(); 
	
	return bereich.getKomponente().getFremdkosten().getFremdKostenItem(bereich).calcFremdkostenVar(kostenParameter.getAuflage()); 
}

/**
 * getMaterialbereitstellungPapierAsXml
 */
public XmlElement getMaterialbereitstellungPapierAsXml() {
	XmlElement materialbereitstellung = new XmlElement("Materialbereitstellung");
	XmlElement ausdruck = materialbereitstellung.appendXmlElement("Ausdruck");
	// Date and time come from two separately created MsDate objects.
	ausdruck.addXmlElement("datum", new MsDate("today").toString());
	ausdruck.addXmlElement("uhrzeit", new MsDate("today").getTimeString());
	
	XmlElement arbeitsplatz = materialbereitstellung.appendXmlElement("Arbeitsplatz");
	arbeitsplatz.addXmlElement("titel", "Arbeitsplatz");

	// getMaterialItems is rebuilt on every evaluation. Every material item's object must be a
	// RohBogenGruppe, or the cast fails.
	for (int i=0; i<getMaterialItems().size(); i++) {
		arbeitsplatz.addXmlElement(((RohBogenGruppe)getMaterialItems().get(i).getTheObject()).getMaterialbereitstellungPapierAsXml());
	}		
	
	return materialbereitstellung;
}	


/**
 * appendAsXmlTo
 */
public void appendAsXmlTo(XmlElement parent) {
	// getBereichsName yields an empty string when no Bereich is set.
	XmlElement avgItems = new XmlElement("AvgItems", getBereichsName());
	parent.addXmlElement(avgItems);
	avgItems.addXmlElement("Bereich", getBereichsName());
	for (int i=0; i<size(); i++) {
		get(i).appendAsXmlTo(avgItems);
	}
	
}
/**
 * appendAsXmlWithoutChildsTo
 */
public void appendAsXmlWithoutChildsTo(XmlElement parent, String tag) {
	// The element's value is this list's object id, not the Bereich name.
	XmlElement avgItems = new XmlElement(tag, getObjectId().toString());
	parent.addXmlElement(avgItems);
	for (int i=0; i<size(); i++) {
		get(i).appendAsXmlWithoutChildsTo(avgItems);
	}
	
}



public void calcZuschussMengen(int anzahl, boolean queryIgnorierenMenge) {
	for (int index=0; index <size(); index++) {
		get(index).calcZuschussMengen(anzahl, queryIgnorierenMenge);
	}
}

/**
 * getAvgsOhneVorgänger
 */
public AvgItems getAvgsOhneVorgänger() {
	// Items with no previous items are the starting points of the sequence.
	AvgItems avgs = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getPreviousItems().isEmpty()) {
			avgs.add(get(i));
		}
	}
	return avgs;
}
/**
 * getBereichsName
 */
public String getBereichsName() {
	// Guards the XML methods that run before a Bereich is set.
	if (bereich == null) return ""; 
	return bereich.getName();
}

public AvgListeSummen getSummen(KostenParameter kostenParameter) {
	AvgListeSummen summen = new AvgListeSummen();
	for (int i=0; i<size(); i++) {
		summen.add(get(i).getSummen(kostenParameter));
	}
	return summen;
}




/**
 * appendAvgsAsXmlTo 
 */

public void appendAvgsAsXmlTo(XmlElement node, KostenParameter kostenParameter, boolean queryAnzeigeNotizen) {
	XmlElement avgs = new XmlElement(bereich.getName());
	node.addXmlElement(avgs);
	boolean queryAnzeigeText = queryText();
	boolean queryAnzeigeZielformat = queryZielformat();
	if (queryAnzeigeNotizen) avgs.addXmlElement("Notiz", getBereich().getNotizenAsString());
	AvgItem.appendTitlesAsXmlTo(avgs, kostenParameter, queryAnzeigeText, queryAnzeigeZielformat);
	for (int i=0; i<size(); i++) {
		get(i).appendAvgAsXmlTo(avgs, kostenParameter, queryAnzeigeText, queryAnzeigeZielformat);
	}	
	appendAvgSummenAsXmlTo(avgs, kostenParameter, queryAnzeigeText, queryAnzeigeZielformat);
}

public AvgFremdkostenItems getFremdkostenItems() {
	// Items without a Fremdkosten item are skipped; adding goes through queryAdd.
	AvgFremdkostenItems fkItems = new AvgFremdkostenItems();
	for (int i=0; i<size(); i++) {
		if (get(i).getAvgFremdkostenItem() != null) {
			fkItems.queryAdd(get(i).getAvgFremdkostenItem());
		}
	}
	return fkItems;
}
public AvgItems getZuschussAvgsGemeinsam() {
	AvgItems items = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).isZuschussAvgGemeinsam()) {
			items.add(get(i));
		}
	}
	return items;
}
public AvgItems getZuschussAvgsNichtGemeinsam() {
	AvgItems items = new AvgItems();
	for (int i=0; i<size(); i++) {
		if (get(i).isZuschussAvgNichtGemeinsam()) {
			items.add(get(i));
		}
	}
	return items;
}


/**
 * searchAusführen 
 */
public AvgItem searchAusführen(AbstractBereichObject theObject) {
	// Matches by identity and requires queryAusführen. A miss returns a blank AvgItem without
	// logging.
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject() == theObject) {
			if (get(i).queryAusführen) {
				return get(i);
			}
		}
	}
	return new AvgItem();
}

/**
 * searchForFremdkosten 
 */
public AvgItem searchForFremdkosten(AbstractBereichObject theObject) {
	// Returns the first identical object that has a Fremdkosten item, or null.
	for (int i=0; i<size(); i++) {
		if (get(i).getTheObject() == theObject) {
			if (get(i).getAvgFremdkostenItem() != null) {
				return get(i);
			}
		}
	}
	return null;
}




}
