package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class StatistikPapierHitlisten extends MsAbstractCollection {
/**
 * StatistikPapierHitlisten constructor comment.
 */
public StatistikPapierHitlisten() {
	super();
}
/**
 * StatistikPapierHitlisten constructor comment.
 * @param Id java.lang.Integer
 */
public StatistikPapierHitlisten(Integer Id) {
	super(Id);
}
/**
 * Erstellt die Statistik aus den übergebenen Komponenten.
 * @param fromKomponenten Komponenten
 */
public StatistikPapierHitlisten(Komponenten fromKomponenten){
    this();
    // Counting starts as soon as the object is constructed. The hitlists are only filled by
    // createHitlisten.
    createFrom(fromKomponenten);
}
/**
 * StatistikPapierHitlisten constructor comment.
 * @param myParent beltavia.system.MsObject
 */
public StatistikPapierHitlisten(MsObject myParent) {
	super(myParent);
}
/**
 * StatistikPapierHitlisten constructor comment.
 * @param Id boolean
 */
public StatistikPapierHitlisten(boolean Id) {
	super(Id);
}
/*
 * Neue Papierhitliste erstellen
 */
public void createFrom(Komponenten fromKomponenten) {
	for (int i=0; i<fromKomponenten.size(); i++) {
		// Status shows a zero-based index, for example "0 von 10" for the first component.
		Kalkulation.getKalkulation().outImportDataStatus(" Analyzing Komponente: " + i + " von "+fromKomponenten.size());
		queryAddItem(fromKomponenten.get(i));
	}
}
/**
 * Hitlisten befüllen von den 24 erfolgreichsten papieren
 */
public void createHitlisten() {
	PapierHitlisten hitlisten = Kalkulation.getKalkulation().getPapierHitlisten();

	for (int i=0; i<hitlisten.size(); i++) {
		Kalkulation.getKalkulation().outImportDataStatus(" Creating Hitliste: " + (i+1) + " von " + hitlisten.size());
		// Each hitlist is filtered and sorted on its own, and only its top entries become items.
		getItemsForHitliste(hitlisten.get(i)).createHitlistenItems();
	}
	
	// A single commit after all hitlists, so every created item is written together.
	commit();
}
/**
 * Hitlisten befüllen von den 24 erfolgreichsten papieren
 */
public void createHitlistenItems() {
	// At most 24 entries. It relies on the list already being sorted by count in descending order.
	int max = Math.min(24, size());
	
	for (int i=0; i<max; i++) {
		get(i).createHitlistenItem(i+1);
	}
}
public StatistikItemPapierHitlisten get(int theIndex) {
	return (StatistikItemPapierHitlisten)elements.get(theIndex);
}
/*
 * Alle items suchen für die HItliste
 */
public StatistikPapierHitlisten getItemsForHitliste(PapierHitliste forHitliste) {
	// holds the items for this hitliste
	StatistikPapierHitlisten		localHitlisten = new StatistikPapierHitlisten();

	for (int i=0; i<size(); i++) {
		// Throws if an element's hitliste is null. queryAddItem only adds elements that have both
		// a paper and a hitlist.
		if (get(i).getHitliste().equals(forHitliste))
			localHitlisten.add (get(i));
	}
	
	// Sorts in memory only, with the order coming from compareTo: highest count first.
	localHitlisten.sortWithoutDatabase();
	
	return localHitlisten;
}
/*
 * Neue Papierhitliste erstellen
 */
public void queryAddItem(AbstractKomponente fromKomponente) {
	ProduktEingaben eingaben = fromKomponente.getProduktEingaben();
	// Components without ProduktEingaben are skipped silently.
	if (eingaben == null)
		return;
	for (int i=0; i<eingaben.size(); i++) {
		queryAddItem(eingaben.getProduktEingabe(i));
	}
}
/*
 * Neue Papierhitliste erstellen
 */
public void queryAddItem(ProduktEingabe fromEingabe) {
	// Entries missing a paper or a hitlist are not counted.
	if ((fromEingabe.getPapier() == null) ||
		(fromEingabe.getPapierHitliste() == null)) {
			return;
	}
		
	// A linear search per entry, so counting n entries takes O(n²) comparisons overall.
	StatistikItemPapierHitlisten search = search(fromEingabe.getPapier(), fromEingabe.getPapierHitliste());
	
	if (search == null)
		add (new StatistikItemPapierHitlisten(this, fromEingabe.getPapier(), fromEingabe.getPapierHitliste()));
	else
		search.incCount();
}
/*
 * Eintrag zu Papier und Hitliste suchen
 */
public StatistikItemPapierHitlisten search(AbstractPapierFarbe suchePapier, PapierHitliste sucheHitliste) {
	// Two entries match when both paper and hitlist are equal by equals. Returns null if nothing
	// matches.
	for (int i=0; i<size(); i++) {
		if (get(i).getPapier().equals(suchePapier) &&
			get(i).getHitliste().equals(sucheHitliste))
			return get(i);
	}
	
	return null;
}
/**
 * Hitlisten mit ihren Einträgen ausgeben
 */
public void showHitlisten() {
	PapierHitliste currentHitliste;
	PapierHitlisten hitlisten = Kalkulation.getKalkulation().getPapierHitlisten();

	for (int i=0; i<hitlisten.size(); i++) {
		currentHitliste = hitlisten.get(i);
		
		// Written through the error channel, as is showItems.
		MsSystem.printError("Hitliste: "+currentHitliste.getGruppenAsString());

		getItemsForHitliste(hitlisten.get(i)).showItems();
	}
}
/**
 * Die 24 erfolgreichsten Papiere ausgeben
 */
public void showItems() {
	// Assumes a sorted list, as getItemsForHitliste provides. Shows at most 24 entries.
	int max = Math.min(24, size());
	
	for (int i=0; i<max; i++) {
		MsSystem.printError(get(i).infoString());
	}
}
}
