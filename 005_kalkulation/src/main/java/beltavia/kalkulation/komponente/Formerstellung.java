/*
 * Builds and keeps the ordered list of VorstufenAvg records for the Formerstellung area of a
 * Kalkulation. Records come from three sources: defaults derived for each Druckarbeit from the
 * product's Vorprodukt and ModellPlattenmontage, records rebuilt from an imported XML Records
 * element, and records the user adds or moves through frames. The entry points initialize,
 * initAvgs and updateWith clear or adjust the list and dispatch on the Plattenmontage type to an
 * initAvgs variant. Each variant calls small init helpers that append records through addAvg,
 * often followed by an ArchivierenAvg. All helpers read the static field gruppe, which initAvgs
 * sets for the Druckarbeit being processed, so they only work after that field is set.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FormerstellungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Holds the shared static gruppe used by every init helper. Adds the mapping from Avg names and
 * classes to concrete record types and the ParameterHashtable data served to the frames.
 */
public class Formerstellung extends FormerstellungGenerated {

	// Druckarbeit for which the Avgs are currently being initialised
	static Druckarbeit gruppe;


public Formerstellung() {
	super();
}
public Formerstellung(Integer initialIndex) {
	super(initialIndex);
}
/**
 * Only this constructor registers the new instance in the Kalkulation database. The other two
 * constructors leave registration to the caller.
 */
public Formerstellung(MsObject aKomponente) {
	super(aKomponente);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Appends newAvg at the end and then initialises it with the static gruppe, so last() returns this
 * record right after the call. The init helpers rely on that when they adjust format, parameter or
 * material.
 */
public void addAvg(VorstufenAvg newAvg, MsFormat format, MsInteger anzahlBerenetManuell) {
	super.add(newAvg);
	newAvg.initWith(this,gruppe,format,anzahlBerenetManuell);

	}
public void addAvg(VorstufenAvg vorstufenAvg, MsInteger anzahlBerenetManuell){

	super.add(vorstufenAvg);
	// Same as the three-argument variant, but the format defaults to the minimum print-sheet
	// format of the current group's MaschinenBogenGruppe.
	vorstufenAvg.initWith(this, gruppe, maschinenBogenGruppe().getMindestDruckbogenFormat(), anzahlBerenetManuell);

	}
public void addNewAvgFormerstellungAufnahmen(XmlElement element, AbstractBereichObject komponente) {
	// The type is chosen from the record's Typ value, compared without regard to case. Any value
	// other than "Strich" yields a RasterAufnahmen.
	if (element.getValue("Typ").equalsIgnoreCase("Strich")) {
		super.addNewAvgFormerstellung(new StrichAufnahmen(this), komponente);
	} else {
		super.addNewAvgFormerstellung(new RasterAufnahmen(this), komponente);
	}
}
/**
 * Maps an imported Avg name to a new record attached to objekt. The first matching branch wins. It
 * returns true when a record was added, and false after logging an unknown name, so that
 * importData skips the detail import.
 */
public boolean createNeuenAVG(XmlElement record, String avgName, AbstractBereichObject objekt) {
	if (querySameClass(avgName, Plattenretusche.class)) {
		super.addNewAvgFormerstellung(new Plattenretusche(this), objekt);
		return true;
	}
	if (querySameClass(avgName, Standbogen.class)) {
		super.addNewAvgFormerstellung(new Standbogen(this), objekt);
		return true;
	}
	// Some names are matched by literal text instead of by querySameClass, so these exact
	// spellings are the ones the import format must use.
	if (avgName.equalsIgnoreCase("Papierteile mont.")) {
		super.addNewAvgFormerstellung(new PapierteilMontage(this), objekt);
		return true;
	}
	// Goes through addNewAvgBogenMontage so the new record takes its Avg from the group's querySw
	// when objekt is a Druckarbeit.
	if (avgName.equalsIgnoreCase("BogenMontage")) {
		addNewAvgBogenMontage(objekt);
		return true;
	}
	if (querySameClass(avgName, AufsichtMontage.class)) {
		super.addNewAvgFormerstellung(new AufsichtMontage(this), objekt);
		return true;
	}
	if (querySameClass(avgName, ArchivierenAvg.class)) {
		super.addNewAvgFormerstellung(new ArchivierenAvg(this), objekt);
		return true;
	}
	if (querySameClass(avgName, Druckausgabe.class)) {
		super.addNewAvgFormerstellung(new Druckausgabe(this), objekt);
		return true;
	}
	if (querySameClass(avgName, DigitalProof.class)) {
			super.addNewAvgFormerstellung(new DigitalProof(this), objekt);
			return true;
		}
	if (avgName.equalsIgnoreCase("Belichten")) {
		super.addNewAvgFormerstellung(new SeitenBelichten(this), objekt);
		return true;
	}
	// startsWith is case-sensitive, unlike the equalsIgnoreCase checks around it. For example,
	// "Scans 1-farbig" matches here, while "scans 1" does not.
	if (avgName.startsWith("Scans 1")) {
		super.addNewAvgFormerstellung(new ScansEinfarbig(this), objekt);
		return true;
	}
	// Any name beginning "Scans 4", such as "Scans 4C", becomes a ScansVierfarbig.
	if (avgName.startsWith("Scans 4")) {
		super.addNewAvgFormerstellung(new ScansVierfarbig(this), objekt);
		return true;
	}
	// The record element itself is passed on, because the Strich or Raster choice depends on its
	// Typ value.
	if (avgName.equalsIgnoreCase("Aufnahmen")) {
		addNewAvgFormerstellungAufnahmen(record, objekt);
		return true;
	}

	if (querySameClass(avgName, Kontakte.class)) {
		super.addNewAvgFormerstellung(new Kontakte(this), objekt);
		return true;
	}
	if (avgName.equalsIgnoreCase("Plattenkopie")) {
		super.addNewAvgFormerstellung(new PlattenkopieAvg(this), objekt);
		return true;
	}
	if (querySameClass(avgName, Konservieren.class)) {
		super.addNewAvgFormerstellung(new Konservieren(this), objekt);
		return true;
	}
	if (querySameClass(avgName, Korrekturabzug.class)) {
		super.addNewAvgFormerstellung(new Korrekturabzug(this), objekt);
		return true;
	}
	if (querySameClass(avgName, Repetierkopie.class)) {
		super.addNewAvgFormerstellung(new Repetierkopie(this), objekt);
		return true;
	}
	if (querySameClass(avgName, PlattenkopieCtp.class)) {
		super.addNewAvgFormerstellung(new PlattenkopieCtp(this), objekt);
		return true;
	}
	if (querySameClass(avgName, DigitaleMontage.class)) {
		super.addNewAvgFormerstellung(new DigitaleMontage(this), objekt);
		return true;
	}
	if (querySameClass(avgName, Rippen.class)) {
		super.addNewAvgFormerstellung(new Rippen(this), objekt);
		return true;
	}
	// This is the only branch that uses addNewAvg instead of addNewAvgFormerstellung.
	if (avgName.equalsIgnoreCase("Standbogen erst.")) {
		super.addNewAvg(new Standbogen(this), objekt);
		return true;
	}
	// Unknown names add nothing. The false result lets the caller avoid reading data into the
	// wrong last record.
	MsSystem.printError("Unknown Avg - Formerstellung createNeuenAVG: "+avgName);
	return false;
}
/**
 * Builds the display-name-to-class list offered by the new-record dialog. Because sortByName runs
 * at the end, insertion order does not matter.
 */
public NamedObjectIds getAlleAvgKlassenAsNamedObjectIds() {
	NamedObjectIds alleAvgs = new NamedObjectIds();
	alleAvgs.addItem("Plattenretusche", Plattenretusche.class);
	alleAvgs.addItem("Standbogen erstellen", Standbogen.class);
	alleAvgs.addItem("Bogenmontage", BogenMontage.class);
	alleAvgs.addItem("Papiermontage Textreproduktion", PapierteilMontage.class);
	alleAvgs.addItem("Archivierung", ArchivierenAvg.class);
	alleAvgs.addItem("Druckausgabe", Druckausgabe.class);
	alleAvgs.addItem("Digital Proof", DigitalProof.class);
	alleAvgs.addItem("Belichtung", SeitenBelichten.class);
	alleAvgs.addItem("Scans", ScansEinfarbig.class);
	alleAvgs.addItem("Scans 4C", ScansVierfarbig.class);
	alleAvgs.addItem("Strichaufnahme", StrichAufnahmen.class);
	alleAvgs.addItem("Rasteraufnahme", RasterAufnahmen.class);
	alleAvgs.addItem("Kontakt", Kontakte.class);
	alleAvgs.addItem("Plattenkopie", PlattenkopieAvg.class);
	alleAvgs.addItem("Platten konservieren", Konservieren.class);
	alleAvgs.addItem("Korrekturabzug", Korrekturabzug.class);
	alleAvgs.addItem("Repetierkopie", Repetierkopie.class);
	alleAvgs.addItem("Plattenkopie Ctp", PlattenkopieCtp.class);
	alleAvgs.addItem("Digitale Bogenmontage", DigitaleMontage.class);
	alleAvgs.addItem("Rippen", Rippen.class);
	
	// The Unicode escape keeps the umlaut in the display name whatever encoding the source file is
	// read with.
	alleAvgs.addItem("Dateneingangspr\u00fcfung", Dateneingangsprufcfung.class);
	alleAvgs.addItem("Gestaltung", Gestaltung.class);
	alleAvgs.addItem("Andruck", Andruck.class);
	alleAvgs.addItem("Ausschiessen", Ausschiessen.class);
	
	
	alleAvgs.sortByName();
	return alleAvgs;
}
/**
 * The parameter gruppe shadows the static field, so this method does not depend on initAvgs having
 * run.
 */
public MsAbstractCollection getBogenDerGruppe(Druckarbeit gruppe) {
	return gruppe.getDruckformen();
}
/**
 * Also uses the parameter rather than the static gruppe, and returns the sheet list of that
 * Druckarbeit's Druckformen.
 */
public NamedObjectIds getBogenDerGruppeAsNamedObjectIds(Druckarbeit gruppe) {
	return gruppe.getDruckformen().getAlleBögenAsNamedObjectIds();
}
/**
 * Returns the component's MaschinenBogenGruppen in their stored order, without sorting.
 */
public MsAbstractCollection getGruppen() {
	return this.getKomponente().getMaschinenBogenGruppen().getItemsUnsorted();
}
public String getName() {
	return "Formerstellung";
}
public String getNeuDialog() {
	return "NeuerAvgFormerstellung";
}
/**
 * Starts the choice list with the all-pages entry. It then adds the page type for getSeite(true)
 * and for getSeite(false) only when bogen bogenId of the group contains it. For example, a sheet
 * holding only the getSeite(true) type yields two entries.
 */
public NamedObjectIds getSeitenTypenAsNamedObjectIds(Druckarbeit gruppe, int bogenId) {
	MsAbstractCollection seiten = new MsCollection();
	seiten.add(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getAlleSeiten());
	if (gruppe.hasSeite(bogenId,Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getSeite(true))) {
		seiten.add(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getSeite(true));
	}
	if (gruppe.hasSeite(bogenId,Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getSeite(false))) {
		seiten.add(Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getSeite(false));
	}
	return seiten.asNamedObjectIds();
}
/**
 * Routes a frame name, compared without regard to case, to its data builder. Unknown frames fall
 * through to the base class.
 */
public ParameterHashtable getTheDataFor(String anAskerName) {
	if (anAskerName.equalsIgnoreCase("VorkalkLeistePlattenkopieFrame")) {
		return getTheDataForVorkalkLeistePlattenkopie();
	}
	if (anAskerName.equalsIgnoreCase("NeuerAvgFormerstellungFrame")) {
		return getTheDataForNeuerAVGFormerstellung();
	}
	return super.getTheDataFor(anAskerName);
}
public ParameterHashtable getTheDataForNeuerAVGFormerstellung() {

	// The string array lists pairs of value type and key. These keys are the names the frame reads
	// and writes.
	ParameterHashtable hashtable =
		new ParameterHashtable(
			new String[] {
				"NamedObjectIds", "arbeitsvorgaengeDesAktuellenKalkulationsbereichs", "NamedObjectId", "arbeitsvorgang",
				"Boolean", "davor",
				"Boolean", "dahinter",
				"NamedObjectIds", "alleGruppen","NamedObjectId", "gruppe",
				"NamedObjectIds", "bogenDerAktuellenGruppe","NamedObjectId","bogen",
				"NamedObjectIds", "seitenDesAktuellenBogens", "NamedObjectId","seiten"});
			// InitialObjects
	hashtable.putNamedObjectIdsAndId("arbeitsvorgaengeDesAktuellenKalkulationsbereichs", "arbeitsvorgang", getAlleAvgKlassenAsNamedObjectIds().sortByName());
	// Defaults for the dialog: insert after the selected record, not before it.
	hashtable.putBoolean("davor", false);
	hashtable.putBoolean("dahinter", true);
	// The group choice lists the component's Druckarbeiten.
	hashtable.putNamedObjectIdsAndId("alleGruppen", "gruppe",
		this.getKomponente().getDruckarbeiten().asNamedObjectIds());
				
		// InitialObjects
	hashtable.putNamedObjectIdsAndId("bogenDerAktuellenGruppe","bogen",getBogenDerGruppeAsNamedObjectIds(getKomponente().getDruckarbeiten().get(0)));
	// The initial sheet and page choices come from the first Druckarbeit and sheet 0. This needs
	// at least one Druckarbeit to exist.
	hashtable.putNamedObjectIdsAndId("seitenDesAktuellenBogens","seiten",getSeitenTypenAsNamedObjectIds(getKomponente().getDruckarbeiten().get(0),0));
	return hashtable;
}
/**
 * Marks the query as confirmed before building the data. It then fills the record list through
 * putAvgs, the three Fremdkosten values as strings, and the page data of the first record.
 */
public ParameterHashtable getTheDataForVorkalkLeistePlattenkopie() {
	// force query
	setQueryBestätigt(true);
	//
	ParameterHashtable hashtable = 	new ParameterHashtable(
			new String[] {
				"NamedObjectIds", "arbeitsvorgaenge", "NamedObjectId", "arbeitsvorgang", "String", "fremdkostenFix",
				"String", "fremdkostenPreiseinheit",
				"String", "fremdkostenVar"});
			// InitialObjects
	
	
	 putAvgs(hashtable);
	// The three Fremdkosten values are sent as their toString text, so the frame receives strings
	// rather than numbers.
	hashtable.putString("fremdkostenFix", getFremdkostenFix().toString());
	hashtable.putString("fremdkostenPreiseinheit", getFremdkostenPreiseinheit().toString());
	hashtable.putString("fremdkostenVar", getFremdkostenVar().toString());

	// Page data is added only when records exist, because get(0) needs a first element.
	if (!isEmpty())
		hashtable.addPageData((get(0)).getThePageDataForVorkalkLeistePlattenkopie());
		
	return hashtable;
}
/**
 * Activates the query and imports header data, then rebuilds one record per child of Records. The
 * Gruppe number in the XML is one-based and becomes a zero-based index clamped at 0. For example,
 * Gruppe 3 gives index 2, and Gruppe 0 gives max(0, -1) = 0.
 */
public void importData(ImportedData importedKalk, XmlElement kalkulationElement) {
	setQueryActive(true);
	queryImportKopfdaten(importedKalk, kalkulationElement);

	XmlElement recordsElement = kalkulationElement.getChild("Records");
	for (int i = 0; i < recordsElement.getChildren().size(); i++) {
		String avgName = (recordsElement.getChild(i)).getValue("Avg");
		// statt -1 auch 0
		int gruppenId = Math.max(0,(recordsElement.getChild(i)).queryGetInteger("Gruppe").get() - 1);
		// Records whose index is not below the number of MaschinenBogenGruppen are skipped without
		// any message.
		if (gruppenId < (getKomponente().getMaschinenBogenGruppen()).size()) {
			// The Druckarbeit is looked up by the same zero-based index that was checked above.
			Druckarbeit gruppe = (getKomponente().getDruckarbeiten()).get(gruppenId);
			// The record's details are read into last(), which relies on createNeuenAVG having
			// just appended the new record at the end.
			if (createNeuenAVG(recordsElement.getChild(i),avgName,gruppe))
				((MsObject) getItemsUnsorted().last()).importData(importedKalk, recordsElement.getChildren().get(i));
		}
	}
	}
public String infoString() {
	return super.infoString();
	}
/**
 * Adds a RasterAufnahmen sized by the minimum sheet format and the group's form count. It then
 * searches a workplace and refines the choice using the page arrangement, in that order.
 */
public void initAufnahme() {
	addAvg(new RasterAufnahmen(), gruppe.getMindestDruckbogenFormat(), gruppe.getAnzahlFormen());
	(last()).searchApl();
	(last()).searchBetterApl(maschinenBogenGruppe().getAnordnungSeiten());
	}
/**
 * The count comes from calcAnzahlSeitenNutzen. After the add, the format is replaced by the page
 * format and the parameter by the number of pages per fold-sheet side.
 */
public void initAufnahmeRepetierkopie() {
	addAvg(new Repetierkopie(), maschinenBogenGruppe().calcAnzahlSeitenNutzen());
	(last()).setFormat(maschinenBogenGruppe().getSeitenFormat());
	(last()).setParameter(maschinenBogenGruppe().getAnzahlSeitenProFalzbogenSeite());
	}
/**
 * The record gets the format returned by copy() of the page format and the group's form count. It
 * then searches a workplace.
 */
public void initAusdrucke() {
	addAvg(new Druckausgabe(), maschinenBogenGruppe().getSeitenFormat().copy(), gruppe.getAnzahlFormen());
	(last()).searchApl();
	}
/**
 * Clears both the list and its database entries, then rebuilds records for every Druckarbeit in
 * index order. Records therefore appear grouped by Druckarbeit.
 */
public void initAvgs(String aVorproduktId, String aPlattenmontageId) {
	removeAll();
	removeAllFromDatabase();
	for (int i = 0; i < getKomponente().getDruckarbeiten().size(); i++) {
		initAvgs(aVorproduktId, aPlattenmontageId,getKomponente().getDruckarbeiten().get(i));
	}
}
/**
 * Resolves both ids to objects through createTheObjectFrom and casts them. The ids must name a
 * Vorprodukt and a ModellPlattenmontage.
 */
public void initAvgs(String aVorproduktId, String aPlattenmontageId,Druckarbeit gruppe) {
	Vorprodukt aVorprodukt = (Vorprodukt) MsAbstractObject.createTheObjectFrom(aVorproduktId);
	ModellPlattenmontage aPlattenmontage = (ModellPlattenmontage) MsAbstractObject.createTheObjectFrom(aPlattenmontageId);
	initAvgs(aVorprodukt, aPlattenmontage,gruppe);
	}
public void initAvgs(Vorprodukt aVorprodukt, ModellPlattenmontage aPlattenmontage) {
	removeAll();
	removeAllFromDatabase();
	for (int i = 0; i < getKomponente().getDruckarbeiten().size(); i++) {
		initAvgs(aVorprodukt,aPlattenmontage,getKomponente().getDruckarbeiten().get(i));
	}
}
/**
 * Sets the shared static gruppe first, because every helper called below reads it. Only the first
 * matching Plattenmontage type is handled; if none matches, no records are added for this group.
 */
public void initAvgs(Vorprodukt aVorprodukt, ModellPlattenmontage aPlattenmontage, Druckarbeit aGruppe) {
	gruppe = aGruppe;

	if (aPlattenmontage.isFilmmontage()) {
		initAvgsFilmmontage(aVorprodukt);
		return;
	}
	if (aPlattenmontage.isTextreproduktion()) {
		initAvgsTextreproduktion(aVorprodukt);
		return;
	}
	if (aPlattenmontage.isRepetierkopie()) {
		initAvgsRepetierkopie(aVorprodukt);
		return;
	}
	if (aPlattenmontage.isCtp()) {
		initAvgsCtp(aPlattenmontage.queryGerippt(), aVorprodukt);
		return;
	}
	if (aPlattenmontage.isDigitaleBogenmontage()) {
		initAvgsDigitaleBogenmontage(aPlattenmontage.queryGerippt(), aVorprodukt);
		return;
	}
	if (aPlattenmontage.isDigitalDruckGestaltung()) {
		initAvgsDdGestaltung();
		return;
		
	}
	if (aPlattenmontage.isDigitalDruckGestaltungUndAusschiessen()) {
		initAvgsDdGestaltungUndAusschiessen();
		return;
	} 
	if (aPlattenmontage.isDigitalDruckGestaltungAusschiessenUndAndruck()) {
		initAvgsDdGestaltungAusschiessenUndAndruck();
		return;
	} 
	}
/**
 * With gerippte Montagedaten, only the optional DigitalProof (when gerippt) and the plate copy are
 * added. Otherwise Rippen comes before DigitaleMontage when gerippt and after DigitalProof when
 * not. For example, gerippt false with a Vorlage gives Scans, DigitaleMontage, DigitalProof,
 * Rippen, PlattenkopieCtp, plus any archiving records.
 */
public void initAvgsCtp(boolean gerippt, Vorprodukt aVorprodukt) {
	if (aVorprodukt.isGerippteMontagedaten()) {
		if (gerippt) {
			initDigitalProof();
		}
		initPlattenkopieCtp();
		return;
	}
	if (aVorprodukt.isVorlage() || aVorprodukt.isFilme()) { 	// in beiden Fällen einscannen
		initEinscannen();
	}
	if (gerippt) {
		initRIP();
	}
	initDigitaleMontage(gerippt);
	initDigitalProof();
	if (!gerippt) {
		initRIP();
	}
	initPlattenkopieCtp();
	}
/**
 * Montage input needs only the plate copy, and either kind of Montagedaten needs exposure plus
 * plate copy. Every other input runs the full chain, which adds a data-input check for Kundendaten
 * and Rippen only when gerippt.
 */
public void initAvgsDigitaleBogenmontage(boolean gerippt, Vorprodukt aVorprodukt) {
	if (aVorprodukt.isMontage()) {
		initPlattenkopieDigitaleBogenmontage();
	} else if (aVorprodukt.isGerippteMontagedaten()) {
		initBelichtenDigitaleMontage();
		initPlattenkopieDigitaleBogenmontage();
	} else if (aVorprodukt.isUngerippteMontagedaten()) {
		initBelichtenDigitaleMontage();
		initPlattenkopieDigitaleBogenmontage();
	} else {
		if (aVorprodukt.isKundendaten()) {
			initDateineingangsprüfung();
		}
		if (aVorprodukt.isVorlage() || aVorprodukt.isFilme()) { 	// in beiden Fällen einscannen
			initEinscannen();
		}
		if (gerippt) {
			initRIP();
		}
		initDigitaleMontage(gerippt);
		initDigitalProof();
		initBelichtenDigitaleMontage();
		initPlattenkopieDigitaleBogenmontage();
	}
}
/**
 * Each Vorprodukt kind gets a shorter chain the further along the input is, ending in the
 * Filmmontage plate copy. An unmatched Vorprodukt is logged and adds nothing.
 */
public void initAvgsFilmmontage(Vorprodukt aVorprodukt) {
	if (aVorprodukt.isKundendatenOrManuskript()) {
		initBelichtungForFilmmontage();
		initBogenmontageFilmmontage();
		initPlattenkopieFilmmontage();
	} else if (aVorprodukt.isVorlage()) {
		initVorlagenVerfilmen();
		queryInitKontaktkopie();
		initBogenmontageFilmmontage();
		initPlattenkopieFilmmontage();
	} else if (aVorprodukt.isSetenglatteFilme()) {
		initBogenmontageFilmmontage();
		initPlattenkopieFilmmontage();
	} else if (aVorprodukt.isMontage()) {
		initPlattenkopieFilmmontage();
	} else {
		MsSystem.printError("Wrong vorprodukt Filmmontage: "+aVorprodukt);
	}
}
/**
 * Same pattern for Repetierkopie. Kundendaten or Manuskript start with printouts and exposure, a
 * Vorlage starts with Aufnahme and contact copy, Filme start at the Bogenmontage, and Montage
 * needs only the Repetierkopie.
 */
public void initAvgsRepetierkopie(Vorprodukt aVorprodukt) {
	if (aVorprodukt.isKundendatenOrManuskript()) {
		initAusdrucke();
		initBelichtungRepetierkopie();
		initBogenmontageRepetierkopie();
		initRepetierkopie();
	} else if (aVorprodukt.isVorlage()) {
		initAufnahmeRepetierkopie();
		initKontaktkopie();
		initBogenmontageRepetierkopie();
		initRepetierkopie();
	} else if (aVorprodukt.isFilme()) {
		initBogenmontageRepetierkopie();
		initRepetierkopie();
	} else if (aVorprodukt.isMontage()) {
		initRepetierkopie();
	} else {
		MsSystem.printError("Wrong vorprodukt Repetierkopie: "+aVorprodukt);
	}
}
/**
 * Kundendaten or Manuskript add printouts ahead of the chain used for a Vorlage. A Montage needs
 * only the plate copy, and other inputs are logged.
 */
public void initAvgsTextreproduktion(Vorprodukt aVorprodukt) {
	MsSystem.println("Formerstellung initAvgsTextreproduktion: "+aVorprodukt);
	if (aVorprodukt.isKundendatenOrManuskript()) {
		initAusdrucke();
		initMontage();
		initAufnahme();
		initBogenmontageTextreproduktion();
		initPlattenkopieTextreproduktion();
	} else if (aVorprodukt.isVorlage()) {
		initMontage();
		initAufnahme();
		initBogenmontageTextreproduktion();
		initPlattenkopieTextreproduktion();
	} else if (aVorprodukt.isMontage()) {
		initPlattenkopieTextreproduktion();
	} else {
		MsSystem.printError("Wrong vorprodukt Textreproduktion: "+aVorprodukt);
	}
}
/**
 * Index size() - 1 is the record addAvg just appended, the same one last() would return.
 */
public void initBelichtenDigitaleMontage() {
	addAvg(new SeitenBelichten(), maschinenBogenGruppe().getMindestDruckbogenFormat(), gruppe.getAnzahlFormen());
	getVorstufenAvg(getItems().size() - 1).initEntwicklungsApl();
}
/**
 * Unlike the other exposure helpers, the count here is the group's Nutzen, not its form count. The
 * workplace search is refined by the page arrangement.
 */
public void initBelichtungForFilmmontage() {
	addAvg(new SeitenBelichten(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlNutzen());
	(last()).initEntwicklungsApl();
	(last()).searchApl();
	(last()).searchBetterApl(maschinenBogenGruppe().getAnordnungSeiten());
	}
/**
 * Only adds the record; no workplace search is done here.
 */
public void initBelichtungRepetierkopie() {
	addAvg(new SeitenBelichten(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	}
/**
 * The multiplier is Nutzen times pages per fold-sheet side. For example, 2 Nutzen and 4 pages give
 * 8.
 */
public void initBogenmontageFilmmontage() {
	initBogenmontage(maschinenBogenGruppe().getNutzen().get() * maschinenBogenGruppe().getAnzahlSeitenProFalzbogenSeite());
	}
public void initBogenmontageRepetierkopie() {
	// A Repetierkopie montage always uses a multiplier of 1.
	initBogenmontage(1);
	}
/**
 * Uses the page format and the group's form count, takes the record's Avg from querySw, and sets
 * the parameter to the number of sheet sides. It then appends a montage archiving record when the
 * product inputs request one.
 */
public void initBogenmontageTextreproduktion() {
	addAvg(new BogenMontage(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	((BogenMontage) last()).setAvg(maschinenBogenGruppe().querySw());
	(last()).setParameter(maschinenBogenGruppe().getAnzahlBogenSeiten());
	if (getProduktEingaben().getArchivieren().queryArchivierenMontagen()) {
		initArchivieren(LeistungDescription.getArchivierenMontagen());
	}
	}
/**
 * Adds nothing unless the DigitalProof preset is on. The count wraps the MaschinenBogenGruppe's
 * form count in a new MsInteger, rather than using the Druckarbeit's as most helpers do.
 */
public void initDigitalProof() {
		if (Kalkulation.getKalkulation().getParameter().getVoreinstellungen1().getDigitalProof().get()) {
			addAvg(new DigitalProof(), maschinenBogenGruppe().getMindestDruckbogenFormat(),
				new MsInteger(maschinenBogenGruppe().getAnzahlFormen()));
		}

}
/**
 * Adds a single-colour scan record sized by page format and form count.
 */
public void initEinscannen() {
	addAvg(new ScansEinfarbig(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	}
/**
 * Resets the Avg lists and database entries first. A Plate or printed-sheet Vorprodukt leaves the
 * area inactive with no records. Otherwise the area is activated, confirmation is cleared, and
 * records are rebuilt for every Druckarbeit.
 */
public void initialize() {
	getKalkulation().initAvgListen();
	
	removeAlsoFromDatabase();
	if (getProduktEingaben().getVorprodukt().isPlatte() || getProduktEingaben().getVorprodukt().isBedruckteBogen()) {
		setActive(false);
	} else {
		setActive();
		setQueryBestätigt(false);
		initAvgs(
			getKomponente().getProduktEingaben().getVorprodukt(),getKomponente().getProduktEingaben().getPlattenmontage());
	}

}
/**
 * Rebuilds everything and returns the side-bar data, so callers get the new state in one call.
 */
public ParameterHashtable initializeBereich() {
	initialize();
	return getTheDataForVorkalkLeistePlattenkopie();
}
/**
 * Unlike initialize, nothing is cleared, so the group's records are appended after the existing
 * ones.
 */
public void initializeFor(Druckarbeit gruppe) {
	initAvgs(getKomponente().getProduktEingaben().getVorprodukt(), getKomponente().getProduktEingaben().getPlattenmontage(),gruppe);

}
public void initKontaktkopie() {
	addAvg(new Kontakte(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	}
public void initMontage() {
	addAvg(new PapierteilMontage(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	(last()).setParameter(maschinenBogenGruppe().getAnzahlSeitenProFalzbogenSeite());
	}
/**
 * The plate format is used only until a material is known. When the record has a material, its
 * format replaces the plate format, and a plate archiving record follows when requested.
 */
public void initPlattenkopieCtp() {
	addAvg(new PlattenkopieCtp(), maschinenBogenGruppe().getDruckplattenFormat(), gruppe.getAnzahlFormen());
	if ((last()).getMaterial() != null) {
		(last()).setFormat((last()).getMaterial().getFormat());
	}
	if (getProduktEingaben().getArchivieren().queryArchivierenPlatten()) {
		initArchivieren(LeistungDescription.getArchivierenPlatten());
	}
	}
public void initPlattenkopieFilmmontage() {
	addAvg(new PlattenkopieAvg(), maschinenBogenGruppe().getDruckplattenFormat(), gruppe.getAnzahlFormen());
	if ((last()).getMaterial() != null) {
		(last()).setFormat((last()).getMaterial().getFormat());
	}
	if (getProduktEingaben().getArchivieren().queryArchivierenPlatten()) {
		initArchivieren(LeistungDescription.getArchivierenPlatten());
	}
	}
/**
 * Sets the record's type to 1 before the material format check, then calls updateData after the
 * format is final.
 */
public void initPlattenkopieTextreproduktion() {
	addAvg(new PlattenkopieAvg(), maschinenBogenGruppe().getDruckplattenFormat(), gruppe.getAnzahlFormen());
	(last()).setAvgOfTyp(1);
	if ((last()).getMaterial() != null) {
		(last()).setFormat((last()).getMaterial().getFormat());
	}
	(last()).updateData();
	if (getProduktEingaben().getArchivieren().queryArchivierenPlatten()) {
		initArchivieren(LeistungDescription.getArchivierenPlatten());
	}
	}
/**
 * The parameter is the group's Nutzen. The material format overrides the plate format when a
 * material is set.
 */
public void initRepetierkopie() {
	addAvg(new Repetierkopie(), maschinenBogenGruppe().getDruckplattenFormat(), gruppe.getAnzahlFormen());
	(last()).setParameter(maschinenBogenGruppe().getNutzen());
	if ((last()).getMaterial() != null) {
		(last()).setFormat((last()).getMaterial().getFormat());
	}
	if (getProduktEingaben().getArchivieren().queryArchivierenPlatten()) {
		initArchivieren(LeistungDescription.getArchivierenPlatten());
	}
}
/**
 * Archiving of gerippte Montagedaten follows only when the product inputs request it.
 */
public void initRIP() {
	addAvg(new Rippen(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	if (getProduktEingaben().getArchivieren().queryArchivierenGerippteMontagedaten()) {
		initArchivieren(LeistungDescription.getArchivierenMontageDaten());
	}
	}
/**
 * Adds a RasterAufnahmen sized by page format and form count.
 */
public void initVorlagenVerfilmen() {
	addAvg(new RasterAufnahmen(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	}
public boolean isFormerstellung() {
	return true;
}
/**
 * Creates an instance with the no-argument constructor and prints its string form.
 */
public static void main(String[] args) {
	MsObject formerstellung = new Formerstellung();
	System.out.println("Dummy: " + formerstellung.toString());
	}
/**
 * Static and based on the static gruppe. Calling it before initAvgs has set gruppe throws a
 * NullPointerException.
 */
public static MaschinenBogenGruppe maschinenBogenGruppe() {
	return gruppe.getMaschinenBogenGruppe();
	}
/**
 * The parameter shadows the static field. Only records whose group equals the given Druckarbeit
 * are modified.
 */
public void modifyFor(Druckarbeit gruppe) {
	for (int i = 0; i < size(); i++) {
		if (getVorstufenAvg(i).getGruppe().equals(gruppe)) {
			getVorstufenAvg(i).modifyFor(gruppe);
		}
	}
}
public void queryInitKontaktkopie() {
	}
/**
 * Accepts both area names, compared without regard to case.
 */
public boolean querySameName(String arbeitsvorgangName) {
	if (arbeitsvorgangName.equalsIgnoreCase("Formerstellung") || arbeitsvorgangName.equalsIgnoreCase("PlattenKopie"))
		return true;
	return false;
}
/**
 * Reads the position record, the selected class name and the before flag from the hashtable, then
 * inserts the new record relative to that position. Names not handled here are logged and add
 * nothing.
 */
public void storeTheDataForNeuerAVG(ParameterHashtable hashtable) {
	VorstufenAvg positionsObjekt = (VorstufenAvg) hashtable.getTheObjectFromNamedObjectId("positionsObject");
	String arbeitsvorgang = hashtable.getNamedObjectId("arbeitsvorgang").getObjectId().getName();
	MsBoolean davor = hashtable.getBoolean("vor");

	if (querySameClass(arbeitsvorgang, Plattenretusche.class)) {
        addNewAvg(new Plattenretusche(this), positionsObjekt, davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, Standbogen.class)) {
        addNewAvg(new Standbogen(this), positionsObjekt, davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, BogenMontage.class)) {
        addNewAvg(new BogenMontage(this), positionsObjekt, davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, AufsichtMontage.class)) {
        addNewAvg(new AufsichtMontage(this), positionsObjekt, davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, ArchivierenAvg.class)) {
        addNewAvg(new ArchivierenAvg(this), positionsObjekt, davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, Druckausgabe.class)) {
		super.addNewAvg(new Druckausgabe(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, DigitalProof.class)) {
			super.addNewAvg(new DigitalProof(this), positionsObjekt, davor);
			return;
		}
    if (querySameClass(arbeitsvorgang, SeitenBelichten.class)) {
		super.addNewAvg(new SeitenBelichten(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, ScansEinfarbig.class)) {
		super.addNewAvg(new ScansEinfarbig(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, ScansVierfarbig.class)) {
		super.addNewAvg(new ScansVierfarbig(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, StrichAufnahmen.class)) {
		super.addNewAvg(new StrichAufnahmen(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, RasterAufnahmen.class)) {
		super.addNewAvg(new RasterAufnahmen(this), positionsObjekt, davor);
		return;
	}
	if (querySameClass(arbeitsvorgang, Kontakte.class)) {
        addNewAvg(new Kontakte(this), positionsObjekt, davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, PlattenkopieAvg.class)) {
		super.addNewAvg(new PlattenkopieAvg(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Konservieren.class)) {
		super.addNewAvg(new Konservieren(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Korrekturabzug.class)) {
		super.addNewAvg(new Korrekturabzug(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Repetierkopie.class)) {
		super.addNewAvg(new Repetierkopie(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, PlattenkopieCtp.class)) {
		super.addNewAvg(new PlattenkopieCtp(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, DigitaleMontage.class)) {
		super.addNewAvg(new DigitaleMontage(this), positionsObjekt, davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Rippen.class)) {
		super.addNewAvg(new Rippen(this), positionsObjekt, davor);
		return;
	}

	MsSystem.printError("Unknown Avg - Formerstellung storeTheDataFor: "+arbeitsvorgang);
}
/**
 * The position and the before flag come as arguments, and the hashtable is passed on to
 * addNewAvgFormerstellung. This variant also covers PapierteilMontage and the four digital-print
 * classes.
 */
public void storeTheDataForNeuerAVG(ParameterHashtable hashtable,VorstufenAvg pos,boolean davor) {
	String arbeitsvorgang = hashtable.getNamedObjectId("arbeitsvorgang").getObjectId().getName();

    if (querySameClass(arbeitsvorgang, Plattenretusche.class)) {
        addNewAvgFormerstellung(new Plattenretusche(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, Standbogen.class)) {
        addNewAvgFormerstellung(new Standbogen(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, PapierteilMontage.class)) {
        addNewAvgFormerstellung(new PapierteilMontage(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, BogenMontage.class)) {
        addNewAvgFormerstellung(new BogenMontage(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, AufsichtMontage.class)) {
        addNewAvgFormerstellung(new AufsichtMontage(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, ArchivierenAvg.class)) {
        addNewAvgFormerstellung(new ArchivierenAvg(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, Druckausgabe.class)) {
		super.addNewAvgFormerstellung(new Druckausgabe(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, DigitalProof.class)) {
			super.addNewAvgFormerstellung(new DigitalProof(this), hashtable,pos,davor);
			return;
		}
    if (querySameClass(arbeitsvorgang, SeitenBelichten.class)) {
		super.addNewAvgFormerstellung(new SeitenBelichten(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, ScansEinfarbig.class)) {
		super.addNewAvgFormerstellung(new ScansEinfarbig(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, ScansVierfarbig.class)) {
		super.addNewAvgFormerstellung(new ScansVierfarbig(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, StrichAufnahmen.class)) {
		super.addNewAvgFormerstellung(new StrichAufnahmen(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, RasterAufnahmen.class)) {
		super.addNewAvgFormerstellung(new RasterAufnahmen(this),hashtable,pos,davor);
		return;
	}
	if (querySameClass(arbeitsvorgang, Kontakte.class)) {
        addNewAvgFormerstellung(new Kontakte(this), hashtable,pos,davor);
        return;
    }
    if (querySameClass(arbeitsvorgang, PlattenkopieAvg.class)) {
		super.addNewAvgFormerstellung(new PlattenkopieAvg(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Konservieren.class)) {
		super.addNewAvgFormerstellung(new Konservieren(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Korrekturabzug.class)) {
		super.addNewAvgFormerstellung(new Korrekturabzug(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Repetierkopie.class)) {
		super.addNewAvgFormerstellung(new Repetierkopie(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, PlattenkopieCtp.class)) {
		super.addNewAvgFormerstellung(new PlattenkopieCtp(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, DigitaleMontage.class)) {
		super.addNewAvgFormerstellung(new DigitaleMontage(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Rippen.class)) {
		super.addNewAvgFormerstellung(new Rippen(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Dateneingangsprufcfung.class)) {
		super.addNewAvgFormerstellung(new Dateneingangsprufcfung(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Gestaltung.class)) {
		super.addNewAvgFormerstellung(new Gestaltung(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Andruck.class)) {
		super.addNewAvgFormerstellung(new Andruck(this), hashtable,pos,davor);
		return;
	}
    if (querySameClass(arbeitsvorgang, Ausschiessen.class)) {
		super.addNewAvgFormerstellung(new Ausschiessen(this), hashtable,pos,davor);
		return;
	}

	MsSystem.printError("Unknown Avg - Formerstellung storeTheDataFor: "+arbeitsvorgang);
}
/**
 * A null argument only marks the query as confirmed, and an empty collection only clears that
 * flag. A non-empty collection triggers either a full initialize or the incremental update,
 * depending on Kalkulation.queryInitializeLeiste().
 */
public void updateWith(ChangedBereichsObjects changedBereichsObjects) {
	setQueryBestätigt((changedBereichsObjects == null) ? true : false);
	if (changedBereichsObjects == null || !changedBereichsObjects.isEmpty()) {
		new ChangedBereichsObjects();
	if (changedBereichsObjects == null) {
		changedBereichsObjects = changedObjects;
	} else if (!changedBereichsObjects.isEmpty()) {
		if (Kalkulation.queryInitializeLeiste()) {
			initialize();
		} else {
			updateWithDruckarbeiten(changedBereichsObjects);
		}
	}
	}
}
/**
 * Changes are applied in a fixed order: deleted groups from last to first, then new groups
 * appended, then modified groups adjusted in place.
 */
public void updateWithDruckarbeiten(ChangedBereichsObjects changedBereichsObjects) {
	BereichObjects deletedGruppen = changedBereichsObjects.getDeletedObjects();
	for (int i = deletedGruppen.size() - 1; i >= 0; i--) {
		delete((Druckarbeit) deletedGruppen.get(i));
	}
	BereichObjects newGruppen = changedBereichsObjects.getNewObjects();
	for (int i = 0; i < newGruppen.size(); i++) {
		initializeFor((Druckarbeit) newGruppen.get(i));
	}
	BereichObjects modifiedGruppen = changedBereichsObjects.getModifiedObjects();
	for (int i = 0; i < modifiedGruppen.size(); i++) {
		modifyFor((Druckarbeit) modifiedGruppen.get(i));
	}
	}
/**
 * Takes the format and count from last(), so it must be called directly after adding the record
 * whose output is archived.
 */
public void initArchivieren(int archivPlatten){
	initArchivieren( archivPlatten, (last()).getFormat(), ((AvgRecord) last()).getAnzahl());
	}
/**
 * The count is the number of sheet sides with colours. Archiving is added only when gerippt,
 * either on request in the product inputs or, failing that, by the preset for ungerippte
 * Montagedaten.
 */
public void initDigitaleMontage(boolean gerippt) {
	addAvg(new DigitaleMontage(), maschinenBogenGruppe().getSeitenFormat(),
		new MsInteger(maschinenBogenGruppe().anzahlBogenSeitenMitFarben()));
	if (gerippt) {
		if (getProduktEingaben().getArchivieren().queryArchivierenGerippteMontagedaten()) {
		initArchivieren(LeistungDescription.getArchivierenMontagen());
		} else if (getKalkParameter().getVoreinstellungen1().getArchivieren().getQueryUngerippteMontagedaten().get()) {
			initArchivieren(LeistungDescription.getArchivierenMontagen());
		}
	}
}
/**
 * The record's Avg is set from querySw only when the object is a Druckarbeit; otherwise
 * BogenMontage keeps its own default.
 */
public void addNewAvgBogenMontage(AbstractBereichObject anObject) {
	BogenMontage avg = new BogenMontage(this);
	if (anObject instanceof Druckarbeit) {
		avg.setAvg(((Druckarbeit) anObject).getMaschinenBogenGruppe().querySw());
	}
	super.addNewAvgFormerstellung(avg, anObject);
}
/**
 * Same pattern as addNewAvgBogenMontage, but for a FilmMontage record.
 */
public void addNewAvgFilmMontage(AbstractBereichObject anObject) {
	FilmMontage avg = new FilmMontage(this);
	if (anObject instanceof Druckarbeit) {
		avg.setAvg(((Druckarbeit) anObject).getMaschinenBogenGruppe().querySw());
	}
	super.addNewAvgFormerstellung(avg, anObject);
}
/**
 * Moves the record named by theObject one place up or down in the list and returns fresh side-bar
 * data reflecting the new order.
 */
public ParameterHashtable getNewDataForMove(ParameterHashtable hashtable,boolean rauf) {

	VorstufenAvg replaceAvg = (VorstufenAvg) hashtable.getTheObjectFromObjectId("theObject");
	if (rauf) {
		getItems().moveUp(replaceAvg);
	}else {
		getItems().moveDown(replaceAvg);
	}
	return getTheDataForVorkalkLeistePlattenkopie();
}
/**
 * Adds the archiving record first, then sets its Avg to the given id, so the id must suit an
 * ArchivierenAvg.
 */
public void initArchivieren(int avgId, MsFormat format, MsInteger anzObjekte){
	addAvg(new ArchivierenAvg(),format,anzObjekte);
	((AvgRecord) last()).setAvg(avgId);
	}
/**
 * initWith runs with the page format, and the format is then replaced by the minimum print-sheet
 * format. The parameter holds the multiplier, and a montage archiving record follows when
 * requested.
 */
public void initBogenmontage(int multiplizierer){
	addAvg(new BogenMontage(), maschinenBogenGruppe().getSeitenFormat(), gruppe.getAnzahlFormen());
	((BogenMontage) last()).setAvg(maschinenBogenGruppe().querySw());
	last().setParameter(multiplizierer);
	last().setFormat(maschinenBogenGruppe().getMindestDruckbogenFormat());
	if (getProduktEingaben().getArchivieren().queryArchivierenMontagen()) {
		initArchivieren(LeistungDescription.getArchivierenMontagen());
	}
	}
/**
 * Returns the live internal collection, so changes through it affect this object's list directly.
 */
public BereichObjects getItems(){
	return _items;
	}
/**
 * Uses a new MsFormat and a fixed count of 1, independent of the group's sizes.
 */
public void initDateineingangsprüfung() {
	addAvg(new Dateneingangsprufcfung(), new MsFormat(), new MsInteger(1));
}
public void initPlattenkopieDigitaleBogenmontage() {
	addAvg(new PlattenkopieAvg(), maschinenBogenGruppe().getDruckplattenFormat(), gruppe.getAnzahlFormen());
	if ((last()).getMaterial() != null) {
		(last()).setFormat((last()).getMaterial().getFormat());
	}
	if (getProduktEingaben().getArchivieren().queryArchivierenPlatten()) {
		initArchivieren(LeistungDescription.getArchivierenPlatten());
	}
	}
/**
 * Fills the existing internal collection from items instead of replacing the collection.
 */
public void setItems(MsCollection items){
	_items.fillFrom(items);
	}
/**
 * The count is Nutzen times the number of sheets. For example, 4 Nutzen and 3 sheets give 12.
 */
public void initAvgsDdGestaltung() {
	addAvg(new GestaltungDigital(), maschinenBogenGruppe().getSeitenFormat(), new MsInteger(gruppe.getAnzahlNutzen().get() * gruppe.getAnzahlBögen().get()));
}
/**
 * Builds on initAvgsDdGestaltung, adding an imposition record sized by the effective print-sheet
 * format and the sheet count.
 */
public void initAvgsDdGestaltungUndAusschiessen() {
	initAvgsDdGestaltung();
	addAvg(new Ausschiessen(), maschinenBogenGruppe().getEffektiverDruckbogenFormat(), gruppe.getAnzahlBögen());
}
/**
 * Extends the previous chain with a proof record that uses the same effective format and sheet
 * count.
 */
public void initAvgsDdGestaltungAusschiessenUndAndruck() {
	initAvgsDdGestaltungUndAusschiessen();
	addAvg(new Andruck(), maschinenBogenGruppe().getEffektiverDruckbogenFormat(), gruppe.getAnzahlBögen());
}
}
