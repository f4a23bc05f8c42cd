package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzBogenGruppenGenerated;
import beltavia.kalkulation.komponente.generated.VorkalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class FalzBogenGruppen extends FalzBogenGruppenGenerated {


public FalzBogenGruppen() {
	super();
}
/**
 * @param object beltavia.system.MsObject
 */
public FalzBogenGruppen(MsObject object) {
	this();
	setParent(object);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
public FalzBogenGruppen(Integer newObjectId) {
	super(newObjectId);
}
/**
 * Bogen data of subtrahend is merged into minuend before subtrahend is removed, including from the
 * database.
 */
public void connect(FalzBogenGruppe minuend, FalzBogenGruppe subtrahend) {
	
	minuend.initData(minuend.getSeiten().getBögenAsIntWith(subtrahend.getSeiten().getBögenAsInt()));
	getItems().removeAlsoFromDatabase(subtrahend);
}
public XmlElement createFullsizeXmlElement() {
	XmlElement imageSizeXml = new XmlElement("imageSize");
	MsFormat maxFormat = getMaxFormat();
	imageSizeXml.addXmlElement(new XmlElement("width", "" + maxFormat.getWidth()));
	imageSizeXml.addXmlElement(new XmlElement("height", "" + maxFormat.getHeight()));
	return imageSizeXml;
}
/**
 *
 * @param produktEingabe ProduktEingabe
 * @param falzschema FalzSchema
 * @param gruppePoints MsPoints
 */
public void createGruppe(ProduktEingabe produktEingabe, FalzSchema falzschema, MsPoints gruppePoints)
{ 
	FalzBogenGruppe falzBogenGruppe = new FalzBogenGruppe(this, produktEingabe, gruppePoints, falzschema);
	add(falzBogenGruppe);
	// Sorting is done before the numbers are assigned, so the numbers follow the sorted order.
	getItemsUnsorted().bubbleSort();
	getItemsUnsorted().initNumbersByIndex();
}
public FalzBogenGruppe get(int i)
{ 
	return (FalzBogenGruppe)getItemsUnsorted().get(i);
}
/**
 * Sum of the Bogen counts of all groups before the given group. If the group is not found, the
 * total of all groups is returned.
 */
public int getFirstBogen(FalzBogenGruppe gruppe) {
	int seiten = 0;
	for (int i = 0; i < size(); i++) {
		if (get(i).equals(gruppe)) {
			return seiten;
		}
		seiten = seiten + get(i).getAnzahlBögen().get();
	}
	return seiten;
}
public MsCollection getGruppenOfTyp(int typ) {
	MsCollection gruppen = new MsCollection();
	for (int i = 0; i < getItems().size(); i++) {
		FalzBogenGruppe gruppe = get(i);
		if (gruppe.getTyp() == typ) {
			gruppen.add(get(i));
		}
	}
	return gruppen;
}
/**
 * Needs at least one group; get(0) fails on an empty list. The width is doubled plus 10: a width
 * of 300 becomes 610. The object returned by getFormat is changed in place.
 */
public MsFormat getMaxFormat()
{        
	MsFormat maxFormat = get(0).getFormat();
	for (int i = 1; i < size(); i++) {
		if (get(i).getFormat().greater(maxFormat)) {
			maxFormat = get(i).getFormat();
		}
	}
	// This changes the format held by the group unless getFormat returns a copy.
	maxFormat.setWidth(maxFormat.getWidth()*2+10);	
	return maxFormat;
}
public ParameterHashtable getTheDataForVorkalkLeisteFalzbogen(){
	return getTheDataForVorkalkLeisteFalzbogen(true);
}
	/**
	 * gets the info lines for graphical selection in main dialogs
	 */
	// Hilfe for Info Lines in LeisteFalzbogen
public String infoString()
{ 
	return super.infoString();
}
/**
 * Discards all existing groups and builds them again for every input type; types are numbered from
 * 1, hence i+1.
 */
public void initialize() {
	getKalkulation().initAvgListen();
	setActive();
	setQueryBestätigt(false);
	removeAlsoFromDatabase();
	int typen = getProduktEingaben().anzahlTypen();
	for (int i = 0; i < typen; i++){
		//eigentlich nicht zulässige Abhängigkeit, muß bei Gelegenheit geändert werden
		ProduktEingabe eingabe = getKomponente().getProduktEingaben().getEingabeForTyp(i+1);
		MsPoints blattgruppen = getProduktEingaben().getBlattgruppenAsPoints(i+1);
		// Each pass takes away at least one full schema's worth of points; the loop ends once
		// every point has been used up.
		while (blattgruppen.size() > 0) {
			FalzSchema falzSchema = calcFalzSchemaFor(blattgruppen, eingabe);
			//wegen tiefem Abzug gleichen Platz für zwei Nutzen verlangen
			FalzBogenGruppe gruppe = new FalzBogenGruppe(
				this, 
				eingabe, 
				removePoints(blattgruppen, falzSchema.anzahlSeiten()*2), 
				falzSchema,
				i+1);
			add(gruppe);
			//Faltblatt stellt nur eine Gruppe dar
			if (getKomponente().isFaltblatt()) {
				blattgruppen.removeAll();
			}
		}
	}
}
public FalzBogenGruppe last()
{ 
	return get(size()-1);
}
public static void main(String[] args) {
}
public void setItems(MsCollection items)
{ 
	super.setItems(items);
}
/**
 * Merges the selected groups into the first one after all of them switch to the common schema; the
 * schema has to change before the merge.
 */
public void storeTheDataForFalzbogengruppenZusammenfassen(ParameterHashtable theData) {
	//bereitgelegte Gruppen laden
	NamedObjectIds namedObjectIds = theData.getNamedObjectIds("falzbogengruppen");
	MsCollection bereitgelegteGruppen = new MsCollection();
	for (int i = 0; i < namedObjectIds.size(); i++) {
		Kalkulation.getKalkulation().getDatabase();
		bereitgelegteGruppen.add(MsAbstractObject.getTheLoadedObject(namedObjectIds.get(i).getObjectId()));
	}
	//neues Schema berechnen
	FalzSchema neuesSchema = calcNewSchemaFor(bereitgelegteGruppen);
	//Schema umsetzen
	for (int i = 0; i < bereitgelegteGruppen.size(); i++) {
		((FalzBogenGruppe)bereitgelegteGruppen.get(i)).newSchema(neuesSchema);
	}
	//Gruppen zusammenfassen
	FalzBogenGruppe nehmer = (FalzBogenGruppe)bereitgelegteGruppen.first();
	for (int i = 1; i < bereitgelegteGruppen.size(); i++) {
		FalzBogenGruppe geber = (FalzBogenGruppe)bereitgelegteGruppen.get(i);
		nehmer.connectWith(geber);
	}
	nehmer.calcConnection();
	nehmer.updateDatabase();
	// Backwards from the end, leaving index 0, the receiving group, in place.
	for (int i = bereitgelegteGruppen.size() - 1; i >= 1 ; i--) {
		getItemsUnsorted().removeAlsoFromDatabase(bereitgelegteGruppen.get(i));
	}
	addChangedObject(nehmer);
}
/**
 * The shared schema comes from the GCD of the groups' page counts. Counts of 16 and 24 give GCD 8,
 * so a schema for 16 pages is searched.
 */
public FalzSchema calcNewSchemaFor(MsCollection bereitgelegteGruppen) {
	int[] seiten = new int[bereitgelegteGruppen.size()];
	for (int i = 0; i < bereitgelegteGruppen.size(); i++) {
		seiten[i] = ((FalzBogenGruppe)bereitgelegteGruppen.get(i)).getFalzSchema().anzahlSeiten();
	}
	//größten gemeinsamen Teiler berechnen
	int ggt = MsSystem.calcGcd(seiten);
	//passendes Schema suchen
	FalzSchemata falzSchemata = Kalkulation.getInstance().getFalzSchemata();
	FalzSchema neuesSchema = falzSchemata.searchSchema(ggt*2);
	return neuesSchema;
}
public String getDialog(){
	if (getKomponente().isSDSatz()) {
		return "FalzbogenSDSatz";
	}
	return "Falzbogen";
}
public String getName(){
	return"Falzbogen";
}
	//Maximal so viel Möglichkeiten zum Falzbogben bus zum Falzen
public static MsPoints getPoints(MsPoints machinesPoints, int blattAnzahl){
	MsPoints points = new MsPoints();
	boolean done = false;
	for (int i = 0; !done && i < machinesPoints.size(); i++) {
		int y = machinesPoints.get(i).getY();
		int seiten = blattAnzahl * (y/blattAnzahl);
		machinesPoints.get(i).add(seiten, -1*seiten);
		if (machinesPoints.get(i).getY() != 0) {
	//! * erst der erste Punkt, der i.O. ist
			done = true;
		}
	}
	return points;
}
//Maximal so viel Möglichkeiten zum Falzbogben bus zum Falzen
public MsPoints removePoints(MsPoints machinesPoints, int blattAnzahl){
	MsPoints points = new MsPoints();
	boolean done = false;
	for (int i = 0; !done && i < machinesPoints.size(); i++) {
		int x = machinesPoints.get(i).getX();
		int y = machinesPoints.get(i).getY();
		// Integer division rounds down, so seiten is never greater than y; a y below blattAnzahl
		// gives zero and moves nothing.
		int seiten = blattAnzahl * (y/blattAnzahl);
		if (getKomponente().isHeftOrBuch()) {
	//! Falzen bei Heft/Buch nur alle zwei
			machinesPoints.get(i).add(seiten/2, -1*seiten);
		}
		else {
			machinesPoints.get(i).add(seiten, -1*seiten);
		}
		if (machinesPoints.get(i).getY() != 0) {
	//! * erst der erste Punkt, der i.O. ist
			done = true;
		}
		// The returned point holds the x from before the update and the pages taken, so the new
		// group sees its pages and not the remainder.
		points.add(new MsPoint(x, seiten));
	}
	// Backwards, so removing a point does not shift indexes that are still to be visited. Points
	// with nothing left drop out, which lets the callers' while loops reach an empty list.
	for (int i = machinesPoints.size() - 1; i >= 0; i--) {
		if (machinesPoints.get(i).getY() == 0) {
			machinesPoints.remove(machinesPoints.get(i));
		}
	}
	return points;
}
public FalzSchema calcFalzSchemaFor(MsPoints blattgruppen, ProduktEingabe eingabe) {
	FalzSchemata falzSchemata = Kalkulation.getInstance().getFalzSchemata();
	if (getKomponente().isSDSatz() || getKomponente().isLoseblattwerk()) {
		return falzSchemata.getPlano();
	}
	else 
	if (eingabe.getQueryFalzen() && getKomponente().isBroschurHauptteil()) {
		return falzSchemata.getPlano();
	}
	else 
	if (getKomponente().isFaltblatt()) {
		return calcFalzSchemaForFaltblatt(eingabe); 
	}
	else 
	if (getKomponente().queryLagenfalzen()) {
		//immer Mittenfalz zum Ausgleich von Lagenbeschnitt
		return Kalkulation.getInstance().getFalzSchemata().getParallellMittenfalz();
	}
	else if (eingabe.getQueryFalzen() && getKomponente().isHeftOrBuch()) {
	//Diese Bedingung ist nur für Kantengeklebte Titel
		return Kalkulation.getInstance().getFalzSchemata().getParallellMittenfalz();		
	}
	else {
		return falzSchemata.calcFalzSchemaFor(blattgruppen, this, eingabe.getBlattFormat(), eingabe.getPapier().getMaxFormat());
	}
}
public FalzSchema calcFalzSchemaForFaltblatt(ProduktEingabe eingabe) {
	//Schema nach der Seitenanzahl des Falzschemas der Eingabe suchen
	return Kalkulation.getInstance().getFalzSchemata().searchSchemaForFaltblatt(eingabe.getSeitenDesFalzschemas().get());
}
/**
 *
 * @param gruppe FalzBogenGruppe
 */
public AbstractChangedBereichsObject delete(FalzBogenGruppe gruppe)
{
	ChangedBereichsObjectDeleted changedBereichsObject = new ChangedBereichsObjectDeleted(this, gruppe);
	changedObjects.addDeleted(gruppe);
	//delete from Database
	gruppe.noParent();
	//erst jetzt lösen, damit Untergruppen ggf. noch Daten von dem Objekt auslesen können
	getItems().remove(gruppe);
	return changedBereichsObject;
}
public ChangedBereichsObjects delete(ProduktEingabe eingabe)
{ 
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	// Backwards, because remove shifts later indexes.
	for (int i = getItems().size() - 1; i >= 0; i--) {
		FalzBogenGruppe gruppe = getFalzBogenGruppe(i);
		if (gruppe.getProduktEingabe().equals(eingabe)) {
			changedBereichsObjects.addDeleted(getFalzBogenGruppe(i));
			//delete from Database
			getFalzBogenGruppe(i).noParent();
			getItems().remove(getFalzBogenGruppe(i));
		}
	}
	return changedBereichsObjects;
}
/**
 *
 * @param typ Typ der ProduktEingabe
 */
public ChangedBereichsObjects delete(MsInteger typ)
{
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	// Backwards, for the same reason as delete(ProduktEingabe).
	for (int i = getItems().size() - 1; i >= 0; i--) {
		if (getFalzBogenGruppe(i).getProduktEingabe().getTyp().equals(typ)) {
			changedBereichsObjects.addDeleted(getFalzBogenGruppe(i));
			//delete from Database
			getFalzBogenGruppe(i).noParent();
			getItems().remove(getFalzBogenGruppe(i));
		}
	}
	return changedBereichsObjects;
}
public FalzBogenGruppe getFalzBogenGruppe(int index) { 
	return (FalzBogenGruppe)getItemsUnsorted().get(index); 
}
/**
 * When the type has two or more inputs, the groups go to changedFalzbogenGruppen for recalculation
 * instead of being recreated.
 */
public FalzBogenGruppen getGruppenCreatedFor(BereichObjects changedEingabeProduktObjects, FalzBogenGruppen changedFalzbogenGruppen) {
	FalzBogenGruppen newFalzBogenGruppen = new FalzBogenGruppen();
	for (int index = 0; index < size(); index++) {
		if (changedEingabeProduktObjects.contains(getFalzBogenGruppe(index).getProduktEingabe())) {
			/*
			für alle ePE vom gleichen Typ, die neu sind, da die alte eine geändert wurde 
			Gruppen könnten in eine typübergreifende Gruppe aufgeteilt werden (z.B. Umstellen zwischen Dünn/-drucken)
			*/
			if (getProduktEingaben().queryTypHasTwoOrMoreProdukteingaben(getFalzBogenGruppe(index).getProduktEingabe().getTyp())) {
				changedFalzbogenGruppen.add(getFalzBogenGruppe(index));
			}
			else {
				newFalzBogenGruppen.getItems().queryAdd(getFalzBogenGruppe(index));
			}
		}
	}
	return newFalzBogenGruppen;
}
/**
 * While the type is still active, its groups are recalculated instead of deleted.
 */
public FalzBogenGruppen getGruppenDeletedFor(BereichObjects changedEingabeProduktObjects, FalzBogenGruppen changedFalzbogenGruppen) {
	FalzBogenGruppen deletedFalzBogenGruppen = new FalzBogenGruppen();
	for (int index = 0; index < getItems().size(); index++) {
		if (changedEingabeProduktObjects.contains(getFalzBogenGruppe(index).getProduktEingabe())) {
			/*
			für alle ePE vom gleichen Typ, die noch da sind, da die alte gelöscht wurde 
			Gruppen könnten in eine typübergreifende Gruppe aufgeteilt werden (z.B. Umstellen zwischen Dünn/-drucken)
			*/
			if (getProduktEingaben().queryTypActive(getFalzBogenGruppe(index).getProduktEingabe().getTyp())) {
				changedFalzbogenGruppen.add(getFalzBogenGruppe(index));
			}
			else {
				deletedFalzBogenGruppen.getItems().queryAdd(getFalzBogenGruppe(index));
			}
		}
	}
	return deletedFalzBogenGruppen;
}
public FalzBogenGruppen getGruppenFor(BereichObjects changedEingabeProduktObjects) {
	FalzBogenGruppen gruppen = new FalzBogenGruppen();
	for (int i = 0; i < getItems().size(); i++) {
		if (changedEingabeProduktObjects.contains(getFalzBogenGruppe(i).getProduktEingabe())) {
			gruppen.getItems().queryAdd(getFalzBogenGruppe(i));
		}
	}
	return gruppen;
}
/**
 * Returns the types to rebuild completely; types with several inputs put their groups into
 * changedFalzbogenGruppen instead.
 */
public MsIntegers getTypenCreatedFor(BereichObjects changedEingabeProduktObjects, FalzBogenGruppen changedFalzbogenGruppen) {
	MsIntegers changedTypenAsIntegers = new MsIntegers();
	for (int i = 0; i < changedEingabeProduktObjects.size(); i++) {
		ProduktEingabe changedProduktEingabe = (ProduktEingabe)changedEingabeProduktObjects.get(i);
		/*
			für alle ePE vom gleichen Typ, die neu sind, da die alte eine geändert wurde 
			Gruppen könnten in eine typübergreifende Gruppe aufgeteilt werden (z.B. Umstellen zwischen Dünn/-drucken)
		*/
		if (getProduktEingaben().queryTypHasTwoOrMoreProdukteingaben(changedProduktEingabe.getTyp())) {
			changedFalzbogenGruppen.getItems().queryAddAll(getGruppenOfTyp(changedProduktEingabe.getTyp().get()));
		}
		else {
			changedTypenAsIntegers.queryAdd(changedProduktEingabe.getTyp());
		}
	}
	return changedTypenAsIntegers;
	
}
/**
 * @description bearbeitet das gleichnamige Measopoft Event, welches nach dem
 * Anlegen des Objektes in ContentHandler.endElement() asugeführt wird.
 */
public void importData(ImportedData importedData, XmlElement xmlElement)
{ 
	
	/* Wird vom Filter beim Resize von neu importierten Elementen benötigt, damit der wirksam wird. */
	// Wir wissen ja schon , daß die Gruppen drin sein werden , also stellen wir schonmal auf AktiveGruppen
	setQueryActive(true);
	// set current Records for this 
	XmlElement current = xmlElement.getChild("Records");
	for (int i = 0; i < current.getChildren().size(); i++) {
		add(new FalzBogenGruppe(this));
		((MsObject)getItemsUnsorted().last()).importData(importedData, current.getChildren().get(i));
	}
	//! * erst dann sortieren können, wenn wirklich alles da ist
	getItemsSorted();
}
/**
 * Change tracking is cleared after the machine sheet groups are updated, since all groups were
 * already passed on as new.
 */
public ParameterHashtable initializeBereich() {
	initialize();
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	changedBereichsObjects.addAll(getItems());
	getKomponente().getMaschinenBogenGruppen().updateWith(changedBereichsObjects);
	changedObjects.removeAll();
	return getTheDataForVorkalkLeisteFalzbogen();
}
/**
 * Builds groups for one type only and reports each one as inserted. Existing groups of that type
 * must be removed first, as modifyFor(MsInteger) does through delete(typ).
 */
public ChangedBereichsObjects initializeFor(int typ) {
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	//eigentlich nicht zulässige Abhängigkeit, muß bei Gelegenheit geändert werden
	ProduktEingabe eingabe = getKomponente().getProduktEingaben().getEingabeForTyp(typ);
	MsPoints blattgruppen = getProduktEingaben().getBlattgruppenAsPoints(typ);
	// solange, bis alle Blattgruppen auf Falzbogengruppen verteilt sind
	while (blattgruppen.size() > 0) {
		FalzSchema falzSchema = calcFalzSchemaFor(blattgruppen, eingabe);
		FalzBogenGruppe gruppe = new FalzBogenGruppe(
			this, 
			eingabe, 
			removePoints(
				blattgruppen, 
				//wegen tiefem Abzug gleichen Platz für zwei Nutzen verlangen
				falzSchema.anzahlSeiten()*2
			),
			falzSchema,
			typ);
		add(gruppe);
		changedBereichsObjects.addInserted(getItems().last());
		//Faltblatt stellt nur eine Gruppe dar
		if (getKomponente().isFaltblatt()) {
			blattgruppen.removeAll();
		}
	}
	return changedBereichsObjects;		
}
public ChangedBereichsObjects modifyFor(FalzBogenGruppe gruppe) {
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	if (!gruppe.queryDifferencesAreRelevant()) {
		return changedBereichsObjects;		
	}
	if (gruppe.queryOnlyFormatChanged()) {
		changedBereichsObjects.addModified(gruppe);
	}
	getItemsUnsorted().sort();
	return changedBereichsObjects;
}
/**
 * With queryDifferencesAreRelevant always true and queryOnlyFormatChanged always false, the branch
 * that runs is delete(typ) followed by initializeFor.
 */
public ChangedBereichsObjects modifyFor(MsInteger typ) {
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	if (!queryDifferencesAreRelevant(typ)) {
		return changedBereichsObjects;		
	}
	else {
		// This calls itself with the same typ and would never end if reached.
		if (queryOnlyFormatChanged(typ)) {
			changedBereichsObjects.addAll(modifyFor(typ));
			return changedBereichsObjects;
		}
		else {
			changedBereichsObjects.addAll(delete(typ));
			changedBereichsObjects.addAll(initializeFor(typ.get()));
		}
	}
	getItemsUnsorted().sort();
	return changedBereichsObjects;
}
public boolean queryDifferencesAreRelevant(ProduktEingabe eingabe) {
	return true;
}
public boolean queryDifferencesAreRelevant(MsInteger typ) {
	return true;
}
public boolean queryOnlyFormatChanged(MsInteger typ) {
	return false;
}
public void showFalzBögen() {
	for (int i = 0; i < size(); i++) {
		MsSystem.printError("Falzbogengruppe: " + (i + 1));
		get(i).showFalzBögen();
	}
}
/**
 * With null, the pending changedObjects are passed on and the bar counts as confirmed; either way
 * the list is emptied afterwards.
 */
public void updateWith(ChangedBereichsObjects changedBereichsObjects) {
	ChangedBereichsObjects componentGruppenChangedObjects = new ChangedBereichsObjects();
	if (changedBereichsObjects == null) {
		componentGruppenChangedObjects = changedObjects;
	}
	else {
		// Bei Neuinitialisierung der Leiste werden alle Gruppen neu erzeugt
		if (Kalkulation.queryInitializeLeiste()) {
			initialize();
			componentGruppenChangedObjects.addAll(getItems());
		}
		else {
			updateWith(changedBereichsObjects, componentGruppenChangedObjects);
		}
	}
	getKomponente().getMaschinenBogenGruppen().updateWith(componentGruppenChangedObjects);
	setQueryBestätigt(changedBereichsObjects == null);
	changedObjects.removeAll();
}
	/**
	 * Methode, die mit geänderten Komponentenobjekten direkt die notwendigen Operationen an Objekten der FalzBogenLeiste
	 * durchführt.
	 *@param changedBereichsObjects beltavia.kalkulation.komponente.ChangedBereichsObjects
	 *@param componentGruppenChangedObjects beltavia.kalkulation.komponente.ChangedBereichsObjects
	 *speichert die geänderten Objekte der FalzBogenGruppe, um später die ChangedBereichsObjects für KomponentenBogenGruppen zu erzeugen
	 
	 */
	public void updateWith(ChangedBereichsObjects changedBereichsObjects, ChangedBereichsObjects componentGruppenChangedObjects) {
		// Deletions, then new types, then modifications; this order is needed so every group is
		// set correctly.
		FalzBogenGruppen changedFalzbogenGruppen = getGruppenFor(changedBereichsObjects.getModifiedObjects());
		FalzBogenGruppen deletedFalzBogenGruppen = getGruppenDeletedFor(changedBereichsObjects.getDeletedObjects(), changedFalzbogenGruppen);
		/*
			1.Gruppen, die übrig geblieben sind und an deren Zusammensetzung sich nichts geändert hat, bleiben einfach stehen
			2.Gruppen, die aus Eingabeprodukten entstehen, die neu angelegt wurden, müssen neu erzeugt werden
			3.Gruppen, die aus geänderten Eingabeprodukten entstehen, müssen neu berechnet werden
		*/
		MsIntegers changedTypenAsIntegers = getTypenCreatedFor(changedBereichsObjects.getNewObjects(), changedFalzbogenGruppen);
		//gelöschte Gruppen entfernen
		for (int index = deletedFalzBogenGruppen.size() - 1; index >= 0; index--) {
			componentGruppenChangedObjects.add(delete(deletedFalzBogenGruppen.getFalzBogenGruppe(index)));
		}
		//modify Reihenfolge ist wesendlich. Erst sammeln, welche Gruppen gelöscht sind , dann müssen erst neue erzeugt werden und dann alle anderen Gruppen nochmal aktualisiert werden. Nur dann sind alle richtig gesetzt.
		//Schritt 2
		for (int index = 0; index < changedTypenAsIntegers.size(); index++) {
			componentGruppenChangedObjects.addAll(initializeFor(((MsInteger)changedTypenAsIntegers.get(index)).get()));
		}
		//Schritt 3
		for (int index = 0; index < changedFalzbogenGruppen.size(); index++) {
			componentGruppenChangedObjects.addAll(modifyFor(changedFalzbogenGruppen.getFalzBogenGruppe(index)));
		}
	}
public MsInteger getAnzahlBögen() {
	MsInteger anzahl = new MsInteger();
	for (int i = 0; i < size(); i++) {
		anzahl.add(get(i).getAnzahlBögen());
	}
	return anzahl;
}
public XmlElement createXmlForPrintJob(String printJobName, XmlMessage xmlMessage) {
	if (printJobName.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollFrame")) {
		return protokollAsXml(xmlMessage);
	}
	else if (printJobName.equalsIgnoreCase("AusgabeDialogFalzbogenaufstellungFrame")) {
		return falzbogenAufstellungAsXml();
	}
	return super.createXmlForPrintJob(printJobName, xmlMessage);
}
public XmlElement falzbogenAufstellungAsXml() {
	XmlElement documentElement = new XmlElement("Falzbogenaufstellung");
	Kalkulation.getInstance().appendKopfdatenVonAndererKomponente(
			documentElement, 
			MsObject.komponenteVerkauf(), 
			"getKopfdatenKalkulationsProtokoll", 
			((VorkalkulationGenerated)getVariante().getVorkalkulation()).getAuftrag(), 
			Kalkulation.getDocumentDummyKopfAsXml("Vorkalkulationsprotokoll"));
	for (int i = 0; i < size(); i++)
		get(i).appendAsXmlTo(documentElement);
	return documentElement;
}
	/** Gibt die Daten für alle Vorkalkleistenanteile zurück. 
	 * @return	die ParameterHashtable */
	public ParameterHashtable getTheDataForVorkalkLeisteFalzbogen(boolean queryPageData){
		ParameterHashtable theData = new ParameterHashtable(new String[]{
				"NamedObjectIds", 	"falzbogengruppen", 
				"NamedObjectId", 	"falzbogen"
				});
		theData.putNamedObjectIdsAndId("falzbogengruppen", "falzbogen", getItems().asTableIds());
		if(!isEmpty()){
			theData.addBoolean("queryPageData", queryPageData);
			theData.addTable(get(0).getThePageDataForVorkalkLeisteFalzbogen());
		}
		return theData;
	}
	public ParameterHashtable getTheDataForVorkalkLeisteFalzbogen(boolean queryPageData, FalzBogenGruppe falzBogenGruppe){
		ParameterHashtable theData = new ParameterHashtable(new String[]{
				"NamedObjectIds", 	"falzbogengruppen", 
				"NamedObjectId", 	"falzbogen"
				});
		theData.putNamedObjectIds(		"falzbogengruppen", getItems().asTableIds());
		theData.putNamedObjectId(		"falzbogen", 		falzBogenGruppe.asNamedObjectId());
		// Page data is added only when asked for, unlike the single-argument form.
		if(queryPageData && !isEmpty()){
			theData.addBoolean("queryPageData", queryPageData);
			theData.addTable(falzBogenGruppe.getThePageDataForVorkalkLeisteFalzbogen());
		}
		return theData;
	}
}
