/*
 * Keeps a component's machine-sheet groups (MaschinenBogenGruppe), builds them from the fold-sheet
 * groups (FalzBogenGruppe) and writes them out as XML for dialogs and print jobs. initialize()
 * builds one group per fold-sheet group. The updateWith methods take a set of changed fold-sheet
 * groups and either rebuild everything or delete, add and modify groups one by one. Each step
 * yields a ChangedBereichsObject record. The collected records are then passed on in a fixed order
 * to the Rohbogen, Nutzenbogen, Druckarbeiten and, from updateWith, Formerstellung areas, and the
 * confirmation flags are set.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppenGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MaschinenBogenGruppen extends MaschinenBogenGruppenGenerated {
public MaschinenBogenGruppen() {
}
public MaschinenBogenGruppen(Integer id) {
	super(id);
}
/**
 * Unlike the other constructors, this one registers the new object with the database of the
 * current Kalkulation, so groups created with a parent are known there.
 */
public MaschinenBogenGruppen(MsObject parent) {
 
	super(parent);
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Writes seven parallel lists, each a "key" element followed by one "value" per group in list
 * order, so the i-th value of every list belongs to the i-th group. The Lieferformat list reads
 * the component's Rohbogen groups by the same index, so there must be at least as many Rohbogen
 * groups as machine-sheet groups.
 */
public void appendBogeneinteilungAsXmlTo(XmlElement oberLement) {

	XmlElement bogenliste;
	oberLement.addXmlElement(bogenliste = new XmlElement("AlleMaschinenBogen"));
	bogenliste.addXmlElement(new XmlElement("key", "Maschinenbogen"));

	for (int i = 0; i < size(); i++)
		bogenliste.addXmlElement("value", get(i).getRangeAsString());		
		
	XmlElement maschinenliste;
	oberLement.addXmlElement(maschinenliste = new XmlElement("Maschinen"));
	maschinenliste.addXmlElement(new XmlElement("key", "Maschine"));    

	for (int i = 0; i < size(); i++)
		maschinenliste.addXmlElement("value", get(i).getApl().getName());
		
	XmlElement farbenliste;
	oberLement.addXmlElement(farbenliste = new XmlElement("AlleFarben"));
	farbenliste.addXmlElement(new XmlElement("key", "Farben"));

	for (int i = 0; i < size(); i++)
		farbenliste.addXmlElement("value", get(i).getFarben());

	XmlElement formatliste;
	oberLement.addXmlElement(formatliste = new XmlElement("Nutzenformate"));
	formatliste.addXmlElement(new XmlElement("key", "Nutzenformat"));
    
	for (int i = 0; i < size(); i++)
		formatliste.addXmlElement("value", get(i).getNutzenFormat().toString());

	XmlElement nutzenliste;
	oberLement.addXmlElement(nutzenliste = new XmlElement("AlleDrucknutzen"));
	nutzenliste.addXmlElement(new XmlElement("key", "Drucknutzen"));
    
	for (int i = 0; i < size(); i++)
		nutzenliste.addXmlElement("value", get(i).getNutzen().toString());

	XmlElement verfahrenliste;
	oberLement.addXmlElement(verfahrenliste = new XmlElement("AlleDruckverfahren"));
	verfahrenliste.addXmlElement(new XmlElement("key", "Druckverfahren"));
    
	for (int i = 0; i < size(); i++)
		verfahrenliste.addXmlElement("value", get(i).getVerfahren().toString());

	XmlElement papierliste;
	oberLement.addXmlElement(papierliste = new XmlElement("AllePapiere"));
	papierliste.addXmlElement(new XmlElement("key", "Lieferformat"));    
    
	for (int i = 0; i < size(); i++)
		papierliste.addXmlElement("value", getKomponente().getRohBogenGruppen().getRohBogenGruppe(i).getLieferformat().infoString());
}
public MaschinenBogenGruppe getGruppe(int index) {

	// Like get and getMaschinenBogenGruppe(int), this casts the entry at that position of the
	// unsorted item list, so the entry must be a MaschinenBogenGruppe.
	return (MaschinenBogenGruppe) getItemsUnsorted().get(index);
}
/**
* Returns a String that represents the value of this object.
* @return a string representation of the receiver
*/
public String infoString() {
   return super.infoString();
}
/**
 * Uses the constructor without a parent, so the printed instance is not registered with the
 * database.
 */
public static void main(String[] arg) {
	
	MsObject name = new MaschinenBogenGruppen();
	System.out.println ("Dummy: " + name.toString());  
}
public MaschinenBogenGruppe search(NutzenBogenGruppe gruppe) {

	// Needs at least one group, since it reads index 0.
	return get(0);
}
public int getBogenNummer(MaschinenBogenGruppe gruppe) {

	// Adds up the sheets of all groups before the given one, which gives the zero-based number of
	// its first sheet. With groups of 4, 6 and 2 sheets, the third group gets 10.
	int result = 0;
    	
	for (int i = 0; i < indexOf(gruppe); i++)
		result += get(i).anzahlBögen();
        
	return result;
}
public int getFirstPage(MaschinenBogenGruppe gruppe) {

	// Starts at 1, so the result is a one-based page number. With groups of 16 and 8 pages, the
	// third group starts at page 25.
	int result = 1;
    	
	for (int i = 0; i < indexOf(gruppe); i++)
		result += get(i).anzahlSeiten();
        
	return result;
}
public MaschinenBogenGruppe get(int i) {

	return (MaschinenBogenGruppe) getItemsUnsorted().get(i);
}
public void initialize() {

	// Clears the averaging lists and the confirmation flag. Old groups are removed from the
	// database as well before the new ones are added, so they do not remain stored. Each new group
	// gets its fold-sheet group and that group's index.
	getKalkulation().initAvgListen();
	
	setActive();

	setQueryBestätigt(false);

	removeAlsoFromDatabase();
 
	for (int i = 0; i < getFalzBogenGruppen().size();  i++)
		add(new MaschinenBogenGruppe(this, getFalzBogenGruppen().get(i), i));
}
public ParameterHashtable getTheDataFor(String dialogType) {

	// The dialog name is matched without regard to case. Every other dialog type is handled by the
	// superclass.
	if(dialogType.equalsIgnoreCase("VorkalkLeisteMaschinenBogenFrame"))
		return getTheDataForVorkalkLeisteMaschinenbogen();
	else
		return super.getTheDataFor(dialogType);
}
public ParameterHashtable getTheDataForVorkalkLeisteMaschinenbogen() {
	//Vorkalkulationsleiste wird zum Maschinenbogendialog geöffnet

	setQueryBestätigt(true);
	
	MsSystem.println("MaschinenBogenGruppen - getTheDataForVorkalkLeisteMaschinenbogen");
	
	ParameterHashtable dataToSend =
		new ParameterHashtable(
			new String[] { "NamedObjectIds", "maschinenbogengruppen", "NamedObjectId", "maschinenbogen" });

	//Table der IDS der Objekte angehaengt - IDs fuer alle maschinenbogen 

	dataToSend.putNamedObjectIdsAndId("maschinenbogengruppen", "maschinenbogen", getItems().asTableIds());

	// The page data is read from group 0, so it is only added when a group exists.
	if (!isEmpty()) {
		
		dataToSend.addBoolean("queryPageData", true);
			
		// Seitendaten der ersten Maschinenbogengruppe
		dataToSend.addTable(this.getMaschinenBogenGruppe(0).getThePageDataForMaschinenBogen());
	}

	return dataToSend;
}
public void initWith(AbstractBereich parent) {

	initialize();
}
public MaschinenBogenGruppe getMaschinenBogenGruppe(int index) {

	return (MaschinenBogenGruppe) getItemsUnsorted().get(index);
}
/**
 * Liefert das größte Grafikformat aller Maschinenbogengruppen.
 */
public MsFormat getMaxGraphicsFormat() {

	// Folds MsFormat.max over all groups, starting from a fresh MsFormat. An empty list returns
	// that fresh format.
	MsFormat result = new MsFormat();
	
	for (int i = 0; i < size(); i++)
		result = MsFormat.max(result, get(i).getMaxGraphicsFormat());
	
	return result;
}
/**
 * Gets the name property (java.lang.String) for the document type.
 */
public String getName() {
	return "Maschinenbogen";
}
public XmlElement ausschiessMusterAsXml() {
	
	// The header comes from the sales component. The parameter block follows, then the
	// Einteilungsboegen element holds the info element and each group's pattern tagged with its
	// index.
	XmlElement einteilungsbogen, result = new XmlElement("AusschiessMuster");

	((MsKomponentenObject)Kalkulation.getInstance()).appendKopfdatenVonAndererKomponente(result, 
		MsObject.komponenteVerkauf(), "getKopfdatenKalkulationsProtokoll", getVariante().getVorkalkulation().getAuftrag(), 
		Kalkulation.getDocumentDummyKopfAsXml("Vorkalkulationsprotokoll"));

	result.addXmlElement(createParameterAusschiessmuster());

	result.addXmlElement(einteilungsbogen = new XmlElement("Einteilungsboegen"));

	einteilungsbogen.addXmlElement(createInfoEinteilungsbögen());
	
	for (int i = 0; i < size(); i++)
		get(i).appendAusschiessMusterAsXmlTo(einteilungsbogen, i);
	
	return result;
}
public XmlElement createInfoEinteilungsbögen() {

	XmlElement result = new XmlElement("info");
	
	result.addXmlElement("Einteilungsbogen", ""+ size());
	
	// Total sheet count = first sheet of the last group + its sheet count. A last group starting
	// at 10 with 2 sheets gives 12. This needs a non-empty list.
	result.addXmlElement("Maschinenbogen", ""+ 
		(get(size() - 1).getFirstBogen() + get(size() - 1).anzahlBögen()));

	return result;
}
public XmlElement createParameterAusschiessmuster() {

	XmlElement result = new XmlElement("Parameter");
	
	result.addXmlElement("Verfahren", getKomponente().getDruckverfahren().getName().toString());
	
	result.addXmlElement("Produktgruppe", getKomponente().getTypName().toString());
	
	result.addXmlElement("Einteilungsbogen", ""+ size());
	
	// Takes the Y value of the last group's range, which must be an MsPoint. This also needs a
	// non-empty list.
	result.addXmlElement("Maschinenbogen",  
		""+ ((MsPoint) get(size() - 1).getRange()).getY());

	return result;
}
/**
 * Erzeugt ein XmlElement zu einer bestimmten Druckanforderung.
 */
public XmlElement createXmlForPrintJob(
	String printRequest, 
	XmlMessage xmlMessage) {
	
	// Print requests are matched without regard to case. Unknown requests go to the superclass.
	if (printRequest.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollFrame"))
		return protokollAsXml(xmlMessage);

	if (printRequest.equalsIgnoreCase("AusgabeDialogAusschiessmusterFrame"))
		return ausschiessMusterAsXml();

	return super.createXmlForPrintJob(printRequest, xmlMessage);
}
public ChangedBereichsObjectDeleted delete(FalzBogenGruppe falzBogenGruppe) {

	// The fold-sheet group must have a matching group here: the lookup returns null when none
	// exists, and the next call would then fail.
	MaschinenBogenGruppe maschinenbogen = getMaschinenBogenGruppe(falzBogenGruppe); 

	maschinenbogen.noParent();

	getItems().remove(maschinenbogen);
	
	return new ChangedBereichsObjectDeleted(this, maschinenbogen);
}
public MaschinenBogenGruppe getMaschinenBogenGruppe(FalzBogenGruppe comparisionObject) {

	for (int i = 0; i < size(); i++) {
	
		// A linear search by equals on the fold-sheet group; the first match wins. When nothing
		// matches, an error is logged and null is returned.
		if (getMaschinenBogenGruppe(i).getFalzbogenGruppe().equals(comparisionObject))
			return getMaschinenBogenGruppe(i);
	}
	
	MsSystem.printError("MaschinenBogenGruppen getMaschinenBogenGruppe(falzBogenGruppe) - no match! ");
	
	return null;
}
public void importData(ImportedData importedData, XmlElement data) {

	setQueryActive(true);
	
	// data must have a "Records" child. Each child record creates one group, and the record is
	// loaded into the group just appended.
	XmlElement records = data.getChild("Records");

	for (int i = 0; i < records.getChildren().size(); i++) {
	
		// Creating the group with this as parent also registers it with the database.
		add(new MaschinenBogenGruppe(this));

		((MaschinenBogenGruppe)getItemsUnsorted().last()).importData(importedData, records.getChildren().get(i));
	}
}
/**
 * Baut den gesamten Bereich neu auf und aktualisiert die abhängigen Bereiche.
 * Returns the Data that is used in the dialog.
 */
public ParameterHashtable initializeBereich() {

	// Rebuilds, then passes every group as changed to the dependent areas in this order:
	// Rohbogen, Nutzenbogen, Druckarbeiten (a new Nutzenbogen takes its format from the Rohbogen).
	initialize();

	// Every current group is reported as changed, so the dependent areas process all of them.
	ChangedBereichsObjects changedBereichsObjects = new ChangedBereichsObjects();
	
	changedBereichsObjects.addAll(getItems());

	getKomponente().getRohBogenGruppen().updateWith(changedBereichsObjects);

	getKomponente().getNutzenBogenGruppen().updateWith(changedBereichsObjects);

	getKomponente().getDruckarbeiten().updateWith(changedBereichsObjects);

	return getTheDataForVorkalkLeisteMaschinenbogen();
}
public ChangedBereichsObjectCreated initializeFor(FalzBogenGruppe falzBogenGruppe) {
	
	// The new group is numbered with the current size, i.e. as the last one. The numbers are then
	// reset from the list positions and the list is sorted by them.
	MaschinenBogenGruppe newItem = new MaschinenBogenGruppe(this, falzBogenGruppe, size());
	
	add(newItem);
	
	getItems().initNumbersByIndex();
	
	getItems().sortByNummer();

	return new ChangedBereichsObjectCreated(this, newItem);
}
public ChangedBereichsObjectModified modifyFor(FalzBogenGruppe falzBogenGruppe) {

	MaschinenBogenGruppe maschinenBogenGruppe = getMaschinenBogenGruppe(falzBogenGruppe);

	maschinenBogenGruppe.modifyFor(falzBogenGruppe);

	return new ChangedBereichsObjectModified(this, maschinenBogenGruppe);
}
public void queryCorrectData() {
	
	//Do nothing
}
public void showMaschinenBögen() {

	for (int i = 0; i < size(); i++) {

		MsSystem.printError("Maschinenbogengruppe: "+ (i + 1));

		get(i).showMaschinenBögen();
	}
}
/**
 * Aktualisiert die Farben aller Maschinenbogengruppen und baut bei Bedarf den Bereich neu auf.
 */
public void updateFarben() {

	debugNochmalÜberprüfen();

	boolean updateProzess = false;

	// Because of the short-circuit ||, once one group reports a change, updateFarben is not called
	// on the groups after it. If any change is reported, the whole area is rebuilt. Otherwise only
	// Druckarbeiten and Formerstellung are recalculated.
	for (int i = 0; i < size(); i++) 
		updateProzess = updateProzess  || getMaschinenBogenGruppe(i).updateFarben();
	
	if (updateProzess)
		initializeBereich();
	else {
		//Keine Veränderung in den Farben: nur Bereich Druckarbeiten und Bereich Formerstellung
		//neu berechnen.
		
		getKomponente().getDruckarbeiten().initialize();
		getKomponente().getFormerstellung().initialize();
	}
}
/**
 * A null argument means this object's own pending changedObjects are used. An empty set returns at
 * once, with nothing passed on and no flags changed. Otherwise the groups are either fully rebuilt
 * or updated one by one. Then the changes go to Rohbogen, Nutzenbogen, Druckarbeiten and
 * Formerstellung, in that order, and the pending changes are cleared.
 */
public void updateWith(ChangedBereichsObjects changedBereichsObjects) {

	//Avglisten loeschen fuer neue Kalkulation

	getKalkulation().initAvgListen();

	ChangedBereichsObjects myChanges = new ChangedBereichsObjects();

	if (changedBereichsObjects == null)
		myChanges = changedObjects;
	else {
		//keine Änderungen vorhanden
		if (changedBereichsObjects.isEmpty())
			return;

		//Kompletter Neuaufbau der Maschinenbogengruppen notwendig?
	
		if (Kalkulation.queryInitializeLeiste()) {
	
			// On a full rebuild every new group is reported as changed.
			initWith(getKomponente().getFalzBogenGruppen());
			myChanges.addAll(getItems());
		} 
		else
			updateWith(changedBereichsObjects, myChanges);
	}

	getKomponente().getRohBogenGruppen().updateWith(myChanges);	
	
	getKomponente().getNutzenBogenGruppen().updateWith(myChanges);

	getKomponente().getDruckarbeiten().updateWith(myChanges);
	
	getKomponente().getFormerstellung().updateWith(myChanges);

	//änderungen löschen
	
	changedObjects.removeAll();
	
	// The fold-sheet groups are always marked confirmed. This area is only marked confirmed when
	// it was called with null.
	getKomponente().getFalzBogenGruppen().setQueryBestätigt(true);

	setQueryBestätigt(changedBereichsObjects == null); 
}
/**
 * Deleted groups are handled first, from last to first, then new ones, then modified ones. Each
 * step adds its record to myChanges. The local changedObjects below holds only the new objects and
 * hides the field of the same name.
 */
public void updateWith(ChangedBereichsObjects changedBereichsObjects, ChangedBereichsObjects myChanges) {
	
	//Gelöschte		
	
	BereichObjects deletedObjects = changedBereichsObjects.getDeletedObjects();

	for (int i = deletedObjects.size() - 1; i >= 0; i--)
		myChanges.add(delete((FalzBogenGruppe) deletedObjects.get(i)));

	//Neue	
	
	BereichObjects changedObjects = changedBereichsObjects.getNewObjects();

	for (int i = 0; i < changedObjects.size(); i++)
		myChanges.add(initializeFor((FalzBogenGruppe) changedObjects.get(i)));

	//Veränderte	
	
	BereichObjects modifiedObjects = changedBereichsObjects.getModifiedObjects();

	for (int i = 0; i < modifiedObjects.size(); i++)
		myChanges.add(modifyFor((FalzBogenGruppe) modifiedObjects.get(i)));
}
public MsInteger getAnzahlBögen() {

	int result = 0;
	
	// Sums the sheet counts of all groups; an empty list gives 0.
	for (int i = 0; i < size(); i++)
		result += get(i).anzahlBögen();
	
	return new MsInteger(result); 
}
public void initWith(AbstractDruckmaschine druckmaschine) {

	// Rebuilds first, then hands a non-null machine to the first group only.
	initialize();

	if (druckmaschine != null)
		getMaschinenBogenGruppe(0).initWith(druckmaschine);
}
/**
 * False if any MaschinenBogenGruppe exists for the given produktEingabe
 * whose Verfahren is Umsl, otherwise true.
 * @param papierFarbe beltavia.kalkulation.komponente.AbstractPapierFarbe
 * @param produktEingabe beltavia.kalkulation.komponente.ProduktEingabe
 */
public boolean queryExchangePaperPossible(
	AbstractPapierFarbe papierFarbe, 
	ProduktEingabe produktEingabe) {
	
	// Returns false at the first group that belongs to produktEingabe and whose Verfahren reports
	// isUmsl.
	for (int i = 0; i < size(); i++)
		if(		get(i).isMaschinenbogenGruppeFor(produktEingabe) && 
				(get(i).getVerfahren().isUmsl() || get(i).getVerfahren().isUmsl()))
			return false;

	return true;
}
}
