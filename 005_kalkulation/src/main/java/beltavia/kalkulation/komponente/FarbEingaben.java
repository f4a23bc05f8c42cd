/*
 * Keeps the list of colour entries (FarbEingabe) for one component and turns them into ink usage,
 * XML blocks and parameter tables for the UI. Entries are built from the component's product
 * inputs by initialize, or from imported XML records; mehrseitig components split one imported
 * page range across the product inputs. Change sets from the component reach updateWith, which
 * removes, adds or modifies entries to match the area objects that changed. The numbered getters
 * (1 to 3) present the first three entries as fixed slots, and several of them go through
 * queryGetFarbEingabe, which appends missing entries, so reading values can grow the list.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbEingabenGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class FarbEingaben extends FarbEingabenGenerated {

	public FarbEingaben() {
	}

	public FarbEingaben(Integer pByDatabase) {
		super(pByDatabase);
	}

	/**
	 * Besides linking to the owner, this constructor registers the new object in the database of
	 * the current Kalkulation; the other two constructors do not.
	 */
	public FarbEingaben(MsObject pOwner) {
		super(pOwner);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	/**
	 * Hängt die Farbeingaben (Blätter, Seiten und je Farbvektor die Farben) als XML-Block an pXmlElement an.
	 */
	public void appendFarbenAsXmlTo(XmlElement pXmlElement) {
		XmlElement aFarben = new XmlElement("Farbeingaben");
		pXmlElement.addXmlElement(aFarben);
		aFarben.addXmlElement(new XmlElement("BlockTitel", "Farbeingaben"));
		aFarben.addXmlElement("Notiz", getNotizenAsString());
		XmlElement aList;
		// Blätter, Seiten and each Farben block list one value per entry in the same order, so the
		// i-th value of every list describes the same FarbEingabe.
		aFarben.addXmlElement(aList = new XmlElement("AlleBlaetter"));
		aList.addXmlElement(new XmlElement("key", "Blätter"));
		for (int i = 0; i < size(); i++) {
			aList.addXmlElement("value", getFarbEingabe(i).getRangeAbsolut().toString());
		}
		aFarben.addXmlElement(aList = new XmlElement("AlleSeiten"));
		aList.addXmlElement(new XmlElement("key", "Seiten"));
		for (int i = 0; i < size(); i++) {
			aList.addXmlElement("value", getFarbEingabe(i).getSeiteAsString());
		}

		int anz = anzahlFarbVectoren();

		// One Farben block is written per colour-vector index up to the largest count over all
		// entries; with no entries no Farben block appears.
		for (int k = 0; k < anzahlFarbVectoren(); k++) {
			aFarben.addXmlElement(aList = new XmlElement("Farben"));
			aList.addXmlElement(new XmlElement("key", "Farbe"));

			for (int i = 0; i < size(); i++) {
				aList.addXmlElement("value", getFarbEingabe(i).getFarbVectorString(k));
			}
		}
	}


	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] argv) {
		FarbEingaben farbEingaben = new FarbEingaben();
		System.out.println("Dummy: " + farbEingaben.toString());
	}

	/**
	 * Returns the largest effective colour-vector count over all entries, or 0 when empty; for
	 * entries with 2, 4 and 1 vectors the result is 4.
	 */
	public int anzahlFarbVectoren() {
		int max = 0;
		for (int i = 0; i < size(); i++) {
			max = Math.max(max, getFarbEingabe(i).getFarbVectors().getSizeEffective());
		}
		return max;
	}

	/**
	 * Same result as calcFarben for the given pages.
	 */
	public UsedColors calcFarbverbrauch(int[] pSeiten) {
		return calcFarben(pSeiten);
	}

	public FarbEingabe get(int i) {
		return (FarbEingabe) (getItemsUnsorted()).get(i);
	}

	/**
	 * Marks the colours as confirmed, then builds a table whose header array pairs a type with a
	 * key, holding the ids of all entries.
	 */
	public ParameterHashtable getTheDataForVorkalkLeisteFarben() {
		setQueryBestätigt(true);
		ParameterHashtable aParameters = new ParameterHashtable(
				new String[] { "NamedObjectIds", "farbeingaben", "NamedObjectId", "farbeingabe" });
		// Parameter: items
		putItemIds(aParameters, getItems(), "farbeingaben", "farbeingabe");
		// Details der ersten FarbEingabe:
		if (!isEmpty()) {
			aParameters.addBoolean("queryPageData", true);
			aParameters.addTable(get(0).getThePageDataForVorkalkLeisteFarben());
		}
		return aParameters;
	}

	public void initTest() {
		setActive();
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.setObjekt(getKomponente().getProduktEingaben().get(0));
		aFarbEingabe.initTestEinfarbig();
		add(aFarbEingabe);
	}

	/**
	 * Sums the usage of every entry for the same page numbers into one UsedColors.
	 */
	public UsedColors calcFarben(int[] pSeiten) {
		UsedColors aFarben = new UsedColors();
		for (int i = 0; i < size(); i++) {
			aFarben.addVerbrauch(get(i).calcFarbverbrauch(pSeiten));
		}
		return aFarben;
	}

	/**
	 * Rebuilds the entries from scratch: averaging lists are reset, the object is activated and
	 * unconfirmed, and removeAlsoFromDatabase runs before any new entry is added.
	 */
	public void initialize() {
		getKalkulation().initAvgListen();
		setActive();
		setQueryBestätigt(false);
		removeAlsoFromDatabase();
		// A normal component gets one entry per product input, in product-input order.
		if (!getKomponente().isSDSatz()) {
			for (int i = 0; i < getProduktEingaben().size(); i++) {
				ProduktEingabe aProduktEingabe = getKomponente().getProduktEingaben().get(i);
				add(new FarbEingabe(this, aProduktEingabe));
			}
		} else {
			// SD-Satz: eine einzige FarbEingabe für die ganze Komponente
			add(new FarbEingabe(this, getKomponente()));
		}
	}

	/**
	 * Writes one element per entry, all under the component's type name, with that entry's product
	 * description of colours.
	 */
	public void appendProduktbeschreibungFarbenTo(XmlElement pXmlElement) {
		for (int i = 0; i < size(); i++) {
			pXmlElement.addXmlElement(getKomponente().getTypName(), get(i).getProduktbeschreibungFarben());
		}
	}

	/**
	 * Usage for one machine sheet and side: each entry's object works out which of its pages lie
	 * on that sheet; an entry with no pages there adds nothing.
	 */
	public UsedColors calcFarbverbrauch(MaschinenBogen pMaschinenBogen, SeitenTyp pMaschinenBogenSeitenTyp) {
		UsedColors aFarben = new UsedColors();
		for (int i = 0; i < size(); i++) {
			int[] aSeiten = get(i).getObjekt().calcSeiten(get(i), pMaschinenBogen, pMaschinenBogenSeitenTyp);
			if (aSeiten.length > 0) {
				aFarben.addVerbrauch(get(i).calcFarbverbrauch(aSeiten));
			}
		}
		return aFarben;
	}

	/**
	 * The new entry is appended to the items and initialised from the first product input;
	 * pNewData is not read, and the returned table is whatever getTheDataFor gives for pWoher.
	 */
	public ParameterHashtable createNewFarbeingabe(String pWoher, ParameterHashtable pNewData) {
		FarbEingabe aFarbeingabe = new FarbEingabe(this);
		aFarbeingabe.initialize(getProduktEingaben().getProduktEingabe(0));
		getItems().add(aFarbeingabe);
		return getTheDataFor(pWoher);
	}

	/**
	 * Requests from the frame named VorkalkLeisteFrame (case ignored) create a colour entry; any
	 * other source goes to the superclass.
	 */
	public ParameterHashtable createNewObject(String pWoher, ParameterHashtable pNewData) {
		if (pWoher.equalsIgnoreCase("VorkalkLeisteFrame")) {
			return createNewFarbeingabe(pWoher, pNewData);
		}
		return super.createNewObject(pWoher, pNewData);
	}

	public String getName() {
		return "Farben";
	}

	public FarbEingabe getFarbEingabe(int i) {
		return (FarbEingabe) (getItemsUnsorted()).get(i);
	}

	/**
	 * Logs the caller and always returns an empty table.
	 */
	public ParameterHashtable getNewDataFor(String pWoher, ParameterHashtable pOldData) {
		MsSystem.println("FarbEingaben - getNewDataFor: " + pWoher);
		return new ParameterHashtable();
	}

	/**
	 * The entry to move is looked up by the object id under theObject and shifted one place up or
	 * down; the refreshed Farben data is returned.
	 */
	public ParameterHashtable getNewDataForMove(ParameterHashtable pParameters, boolean up) {
		FarbEingabe aObj = (FarbEingabe) pParameters.getTheObjectFromObjectId("theObject");
		if (up) {
			getItems().moveUp(aObj);
		} else {
			getItems().moveDown(aObj);
		}
		return getTheDataForVorkalkLeisteFarben();
	}

	/**
	 * Each child element of Records becomes one or more entries through importFarbEingabe.
	 */
	public void importData(ImportedData pImportedData, XmlElement pXmlElement) {
		setQueryActive(true);
		XmlElement aRecords = pXmlElement.getChild("Records");
		for (int i = 0; i < aRecords.getChildren().size(); i++) {
			importFarbEingabe(pImportedData, (XmlElement) aRecords.getChildren().get(i));
		}
	}

	/**
	 * For a mehrseitig component one record may yield several entries, one per product input it
	 * covers; otherwise exactly one entry is appended and fills itself from the record.
	 */
	public void importFarbEingabe(ImportedData pImportedData, XmlElement pXmlElement) {
		if (getKomponente().isMehrseitig()) {
			importFarbEingabenMehrseitig(pImportedData, pXmlElement);
		} else {
			getItemsUnsorted().add(new FarbEingabe(this));
			getItemsUnsorted().last().importData(pImportedData, pXmlElement);
		}
	}

	/**
	 * Without Blaetter or Seiten the default MsRange is split across the product inputs.
	 */
	public void importFarbEingabenMehrseitig(ImportedData pImportedData, XmlElement pXmlElement) {
		MsRange aBereich = new MsRange();
		if (pXmlElement.hasChild("Blaetter")) {
			aBereich = new MsRange(pXmlElement.getValue("Blaetter"));
		}
		if (pXmlElement.hasChild("Seiten")) {
			aBereich = new MsRange(pXmlElement.getValue("Seiten"));
			// aBereich muss ggf. umgerechnet werden von Seitean- in nur Blaetterbereich:
			aBereich.setX(1 + ((int) aBereich.getX() - 1) / getKomponente().getSeitenProBlatt());
			// The end is rounded up to the sheet holding the last page: with 2 pages per sheet,
			// page 8 gives 4 and page 7 gives 4. If both Blaetter and Seiten are present, Seiten wins
			// because it is read second.
			aBereich.setY(((int) aBereich.getY() + getKomponente().getSeitenProBlatt() - 1)
					/ getKomponente().getSeitenProBlatt());
		}
		// Importbereich auf alle ProduktEingaben verteilen:
		MsCollection aBereiche = getProduktEingaben().calcRanges(aBereich);

		// calcRanges returns a flat list of pairs, a ProduktEingabe at index k and its part of the
		// range at k + 1, so the loop steps by two.
		for (int k = 0; k < aBereiche.size(); k += 2) {
			ProduktEingabe aVon = (ProduktEingabe) aBereiche.get(k);
			MsRange aNewBereich = (MsRange) aBereiche.get(k + 1);
			getItemsUnsorted().add(new FarbEingabe(this));
			FarbEingabe aObj = (FarbEingabe) getItemsUnsorted().last();
			// Each new entry takes its range from the split rather than from page input, and is
			// bound to the product input whose part it covers.
			aObj.setQuerySeiteneingabe(false);
			aObj.setObjekt(aVon);
			// aNewBereich muss noch dergestallt verschoben werden, dass Produkteingabebereich auf X=1=0 beginnt:
			int aMove = (int) aVon.getRange().getX() - 1;
			aNewBereich.sub(aMove, aMove);
			aObj.setRange(aNewBereich);
			// Every entry made from one record reads the same colour parameters from it; only the
			// range differs.
			aObj.importParameter(pXmlElement);
		}
		// Ende Importbereich auf alle ProduktEingaben verteilen.

	}

	/**
	 * After rebuilding the entries the machine sheet groups recompute their colours, so they see
	 * the new list.
	 */
	public ParameterHashtable initializeBereich() {
		initialize();
		setActive();
		getKomponente().getMaschinenBogenGruppen().updateFarben();
		return getTheDataForVorkalkLeisteFarben();
	}

	/**
	 * Area objects other than product inputs create no colour entry.
	 */
	public void initializeFor(AbstractBereichObject pAbstractBereichObject) {
	}

	/**
	 * Adds one entry for a newly added product input.
	 */
	public void initializeFor(ProduktEingabe pProduktEingabe) {
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.initializeFor(pProduktEingabe);
		add(aFarbEingabe);
	}

	public void initTest2Farbig() {
		initTestZweiFarbig();
	}

	/**
	 * The test setups each add a single entry tied to the first product input, differing in the
	 * colour preset they apply.
	 */
	public void initTestEinfarbig() {
		setActive();
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.initTestEinfarbig();
		aFarbEingabe.setObjekt(getKomponente().getProduktEingaben().get(0));
		add(aFarbEingabe);
	}

	public void initTestFünffarbig() {
		setActive();
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.setObjekt(getKomponente().getProduktEingaben().get(0));
		aFarbEingabe.initTestFünffarbig();
		add(aFarbEingabe);
	}

	public void initTestSDSatz() {
		setActive();
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.setObjekt(getKomponente().getProduktEingaben().get(0));
		aFarbEingabe.initTestEinfarbig();
		add(aFarbEingabe);
	}

	/**
	 * Unlike the other test setups, this one first clears all entries from the database and ties
	 * the entry to the first machine sheet group instead of a product input.
	 */
	public void initTestWithMaschinenbögen() {
		removeAllFromDatabase();
		setActive();
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.setObjekt(getKomponente().getMaschinenBogenGruppen().getMaschinenBogenGruppe(0));
		aFarbEingabe.initTestWithMaschinenbögen();
		add(aFarbEingabe);
	}

	public void initTestZweiFarbig() {
		setActive();
		FarbEingabe aFarbEingabe = new FarbEingabe(this);
		aFarbEingabe.initTestZweifarbig();
		aFarbEingabe.setObjekt(getKomponente().getProduktEingaben().get(0));
		add(aFarbEingabe);
	}

	public void modifyFor(AbstractBereichObject pAbstractBereichObject) {
	}

	/**
	 * Every entry is told about the modified product input; each decides itself whether it is
	 * affected.
	 */
	public void modifyFor(ProduktEingabe pProduktEingabe) {
		for (int i = 0; i < size(); i++) {
			getFarbEingabe(i).modifyFor(pProduktEingabe);
		}
	}

	/**
	 * A null change set means a plain refresh: the colours stay confirmed and only the machine
	 * sheet groups update their colours. With changes, either a full rebuild (when the Leiste asks
	 * for re-initialisation) or an incremental update is done, and the colours become unconfirmed.
	 */
	public void updateWith(ChangedBereichsObjects pChanges) {
			setQueryBestätigt(pChanges == null);
			queryRepair();
			ChangedBereichsObjects aChanges = new ChangedBereichsObjects();
			setActive();
			if (pChanges == null) {
				getKomponente().getMaschinenBogenGruppen().updateFarben();
			} else if (Kalkulation.queryInitializeLeiste()) {
				initialize();
			} else {
				updateWith(pChanges, aChanges);
			}
			// Runs after every branch, so recorded changes never carry over to the next call.
			changedObjects.removeAll();
	}

	public void updateWith(ChangedBereichsObjects pChanges, ChangedBereichsObjects pCommandsFromKomponente) {
		{
			MsAbstractCollection aDeletedObjects = pChanges.getDeletedObjects();
			// Walks backwards so removing an entry does not shift the positions still to be
			// checked; every entry whose object was deleted is removed, including duplicates.
			for (int i = getItems().size() - 1; i >= 0; i--) {
				if (aDeletedObjects.contains(getFarbEingabe(i).getObjekt())) {
					getItems().removeAlsoFromDatabase(getFarbEingabe(i));
				}
			}
			// Deletions are handled before additions, so entries created for new objects are never
			// checked against the deleted set.
			BereichObjects aNewObjects = pChanges.getNewObjects();
			for (int i = 0; i < aNewObjects.size(); i++) {
				initializeFor(aNewObjects.get(i));
			}
		
			BereichObjects aModifiedObjects = pChanges.getModifiedObjects();
			for (int i = 0; i < aModifiedObjects.size(); i++) {
				modifyFor(aModifiedObjects.get(i));
			}
		}
	}

	/**
	 * Only VorkalkLeisteFarbenFrame (case ignored) is answered here.
	 */
	public ParameterHashtable getTheDataFor(String pWoher) {
		if (pWoher.equalsIgnoreCase("VorkalkLeisteFarbenFrame")) {
			return getTheDataForVorkalkLeisteFarben();
		}
		return super.getTheDataFor(pWoher);
	}

	/**
	 * initialize must have produced at least one entry, since the first one receives the
	 * Farbigkeit; if two entries are needed, a second one for the first product input is set to
	 * the back side.
	 */
	public void initWith(Farbigkeit pFarbigkeit) {
		initialize();
		get(0).initWith(pFarbigkeit);
		if (pFarbigkeit.needsTwoItems()) {
			FarbEingabe aFarbEingabe = new FarbEingabe(this);
			aFarbEingabe.initialize((ProduktEingabe) getProduktEingaben().getProduktEingabe(0));
			aFarbEingabe.setSeite(Kalkulation.getInstance().getAlleSeitenTypen().getRückseite());
			add(aFarbEingabe);
		}
	}

	/**
	 * True as soon as one entry prints on the back; false for an empty list.
	 */
	public boolean queryColorsOnBack() {
		for (int i = 0; i < size(); i++) {
			if (getFarbEingabe(i).queryColorsOnBack()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * queryGetFarbEingabe appends entries if pEbene is past the end, so setting a colour at a new
	 * layer creates it.
	 */
	public void calcNewFarbe(int pEbene, AbstractDruckStoff pNewFarbe) {
		FarbEingabe aFarbeingabe = queryGetFarbEingabe(pEbene);
		aFarbeingabe.setFarbe1(pNewFarbe);
	}

	/**
	 * Choosing a fan on layer 0 drops every entry except the first, removing from the highest
	 * index down to 1; the chosen layer then sets the fan on its own first position.
	 */
	public boolean calcNewFarbfächer(int pEbene, FarbFue4cher pNewFarbfächer) {
		if (pEbene == 0) {
			for (int i = size() - 1; i >= 1; i--) { // nur die erste FarbEingabe behalten
				getItems().removeAlsoFromDatabase(i);
			}
		}
		FarbEingabe aFarbeingabe = queryGetFarbEingabe(pEbene);
		return aFarbeingabe.calcNewFarbfächer(0, pNewFarbfächer);
	}

	/**
	 * A null side type removes the entry at that layer; otherwise the side is set and written to
	 * the database.
	 */
	public void calcNewSeitenTyp(int pEbene, SeitenTyp pNewSeitenTyp) {
		if (pNewSeitenTyp == null) {
			removeFarbEingabe(pEbene);
		} else {
			FarbEingabe aFarbEingabe = queryGetFarbEingabe(pEbene);
			aFarbEingabe.setSeite(pNewSeitenTyp);
			aFarbEingabe.updateDatabase();
		}
	}

	/**
	 * The list always holds the placeholder --- with id 0 followed by the full sheet range of the
	 * component.
	 */
	public NamedObjectIds getAlleBlaetterAsNamedObjectIds() {
		NamedObjectIds aAlleBlaetter = new NamedObjectIds();
		aAlleBlaetter.add(new NamedObjectId("---", 0, ""));
		aAlleBlaetter.add(getBlatt1AsNamedObjectId());
		return aAlleBlaetter;
	}

	/**
	 * Only fans usable with the component's printing method are offered.
	 */
	public NamedObjectIds getAlleFaecherAsNamedObjectIds() {
		MsAbstractCollection aFarbfächer = Kalkulation.getInstance().getAlleFarbFächer()
				.getFarbfächerFürDruckverfahren(getKomponente().getDruckverfahren());
		return aFarbfächer.asNamedObjectIds();
	}

	public NamedObjectIds getAlleFarben1AsNamedObjectIds() {
		NamedObjectIds aFarben1 = getFarbe1().getFächer().getDruckStoffeUndMakros().asNamedObjectIds();
		return aFarben1;
	}

	public NamedObjectIds getAlleFarben2AsNamedObjectIds() {
		NamedObjectIds aFarben2 = getFächer2().getDruckStoffeUndMakrosMitDefault().asNamedObjectIds();
		return aFarben2;
	}

	public NamedObjectIds getAlleFarben3AsNamedObjectIds() {
		NamedObjectIds aFarben3 = getFächer3().getDruckStoffeUndMakrosMitDefault().asNamedObjectIds();
		return aFarben3;
	}

	public NamedObjectIds getAlleSeitenAsNamedObjectIds() {
		NamedObjectIds aAlleSeiten = new NamedObjectIds();
		// als erste Möglichkeit steht das default: ---, noch keine Seiten
		aAlleSeiten.add(new NamedObjectId("---", 0, ""));
		aAlleSeiten.addAll(Kalkulation.getInstance().getAlleSeitenTypen().asNamedObjectIds());
		return aAlleSeiten;
	}

	public NamedObjectId getBlatt1AsNamedObjectId() {
		int w = getKomponente().getProduktEingabe().getBlätter().get();
		// Label is 1-w with id 1; a product input with 12 sheets gives 1-12.
		return new NamedObjectId("1-" + w, 1, "");
	}

	/**
	 * Slots 2 and 3 always show the --- placeholder with id 0.
	 */
	public NamedObjectId getBlatt2AsNamedObjectId() {
		return new NamedObjectId("---", 0, "");
	}

	public NamedObjectId getBlatt3AsNamedObjectId() {
		return new NamedObjectId("---", 0, "");
	}

	/**
	 * Reading slot 1 creates the first entry if none exists.
	 */
	public MsInteger getDeckung1() {
		return queryGetFarbEingabe(0).getDichte1();
	}

	/**
	 * A default colour in slot 2 yields an empty MsInteger; otherwise the coverage of the first
	 * colour vector of the second entry.
	 */
	public MsInteger getDeckung2() {
		if (getFarbe2().isDefaultObject()) {
			return new MsInteger();
		}
		return getFarbEingabe(1).getFarbVectors().queryGet(0).getDeckung();
	}

	public MsInteger getDeckung3() {
		if (getFarbe3().isDefaultObject()) {
			return new MsInteger();
		}
		return getFarbEingabe(2).getFarbVectors().queryGet(0).getDeckung();
	}

	public NamedObjectId getFaecher1AsNamedObjectId() {
		return getFarbe1().getFächer().asNamedObjectId();
	}

	public NamedObjectId getFaecher2AsNamedObjectId() {
		return getFarbe2().getFächer().asNamedObjectId();
	}

	public NamedObjectId getFaecher3AsNamedObjectId() {
		return getFarbe3().getFächer().asNamedObjectId();
	}

	public AbstractDruckStoff getFarbe1() {
		return queryGetFarbEingabe(0).getFarbe1();
	}

	/**
	 * With fewer than two entries the first colour of slot 1's fan stands in; getFächer1 goes
	 * through queryGetFarbEingabe(0), which may append an entry.
	 */
	public AbstractDruckStoff getFarbe2() {
		if (size() < 2) {
			return getFächer1().getDruckStoffe().getDruckStoff(0);
		}
		return getFarbEingabe(1).getFarbe1();
	}

	public AbstractDruckStoff getFarbe3() {
		if (size() < 3) {
			return getFächer1().getDruckStoffe().getDruckStoff(0);
		}
		return getFarbEingabe(2).getFarbe1();
	}

	/**
	 * Returns a new collection holding the fan's colours and macros, so adding to or removing from
	 * it leaves the fan's own list as it was.
	 */
	public MsCollection getFarben(FarbFue4cher pFarbFächer) {
		MsCollection aFarben = new MsCollection();
		aFarben.addAll(pFarbFächer.getDruckStoffeUndMakros());
		return aFarben;
	}

	public NamedObjectId getSeite1AsNamedObjectId() {
		// wenn Produkteingabe keine Farbe(n) bestellt: gib die erste Möglichkeit zurück: ---
		if (getFarbe1().isDefaultObject()) {
			return getAlleSeitenAsNamedObjectIds().first();
		}
		return getFarbEingabe(0).getSeite().asNamedObjectId();
	}

	public NamedObjectId getSeite2AsNamedObjectId() {
		if ((getFarbe2() == null) || getFarbe2().isDefaultObject()) {
			return getAlleSeitenAsNamedObjectIds().first();
		}
		return getFarbEingabe(1).getSeite().asNamedObjectId();
	}

	public NamedObjectId getSeite3AsNamedObjectId() {
		if ((getFarbe3() == null) || getFarbe3().isDefaultObject()) {
			return getAlleSeitenAsNamedObjectIds().first();
		}
		return getFarbEingabe(2).getSeite().asNamedObjectId();
	}

	/**
	 * Enthält alle für die Darstellung benoetigten Daten
	 */
	public ParameterHashtable getThePageDataForKompaktKalkulation() {
		// The header array lists type and key in pairs, one pair per value put below, for three
		// slots of eight values each plus the visibility flag.
		ParameterHashtable aHashtable = new ParameterHashtable(new String[] { "NamedObjectIds", "alleBlaetter1",
				"NamedObjectId", "blatt1", "NamedObjectIds", "alleSeiten1", "NamedObjectId", "seite1",
				"NamedObjectIds", "alleFaecher1", "NamedObjectId", "faecher1", "NamedObjectIds",
				"alleFarben1", "NamedObjectId", "farbe1", "Integer", "deckung1", "NamedObjectIds",
				"alleBlaetter2", "NamedObjectId", "blatt2", "NamedObjectIds", "alleSeiten2", "NamedObjectId",
				"seite2", "NamedObjectIds", "alleFaecher2", "NamedObjectId", "faecher2", "NamedObjectIds",
				"alleFarben2", "NamedObjectId", "farbe2", "Integer", "deckung2", "NamedObjectIds",
				"alleBlaetter3", "NamedObjectId", "blatt3", "NamedObjectIds", "alleSeiten3", "NamedObjectId",
				"seite3", "NamedObjectIds", "alleFaecher3", "NamedObjectId", "faecher3", "NamedObjectIds",
				"alleFarben3", "NamedObjectId", "farbe3", "Integer", "deckung3", "Boolean", "queryBlaetterVisible" });
		
		aHashtable.putNamedObjectIds("alleBlaetter1", getAlleBlaetterAsNamedObjectIds());
		aHashtable.putNamedObjectId("blatt1", getBlatt1AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleSeiten1", getAlleSeitenAsNamedObjectIds());
		aHashtable.putNamedObjectId("seite1", getSeite1AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleFaecher1", getAlleFaecherAsNamedObjectIds());
		aHashtable.putNamedObjectId("faecher1", getFaecher1AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleFarben1", getAlleFarben1AsNamedObjectIds());
		// Slot values come from the entries at positions 0, 1 and 2; slot 1 getters may append the
		// first entry.
		aHashtable.putNamedObjectId("farbe1", getFarbe1().asNamedObjectId());
		aHashtable.putInteger("deckung1", getDeckung1());
		
		aHashtable.putNamedObjectIds("alleBlaetter2", getAlleBlaetterAsNamedObjectIds());
		aHashtable.putNamedObjectId("blatt2", getBlatt2AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleSeiten2", getAlleSeitenAsNamedObjectIds());
		aHashtable.putNamedObjectId("seite2", getSeite2AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleFaecher2", getAlleFaecherAsNamedObjectIds());
		aHashtable.putNamedObjectId("faecher2", getFaecher2AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleFarben2", getAlleFarben2AsNamedObjectIds());
		aHashtable.putNamedObjectId("farbe2", getFarbe2().asNamedObjectId());
		aHashtable.putInteger("deckung2", getDeckung2());
		
		aHashtable.putNamedObjectIds("alleBlaetter3", getAlleBlaetterAsNamedObjectIds());
		aHashtable.putNamedObjectId("blatt3", getBlatt3AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleSeiten3", getAlleSeitenAsNamedObjectIds());
		aHashtable.putNamedObjectId("seite3", getSeite3AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleFaecher3", getAlleFaecherAsNamedObjectIds());
		aHashtable.putNamedObjectId("faecher3", getFaecher3AsNamedObjectId());
		aHashtable.putNamedObjectIds("alleFarben3", getAlleFarben3AsNamedObjectIds());
		aHashtable.putNamedObjectId("farbe3", getFarbe3().asNamedObjectId());
		aHashtable.putInteger("deckung3", getDeckung3());
		// The sheet choice is only shown for mehrseitig components.
		aHashtable.putBoolean("queryBlaetterVisible", getKomponente().isMehrseitig());
		return aHashtable;
	}

	void newMethod() {
	}

	/**
	 * Liefert die FarbEingabe an Position i; fehlt sie, werden zuvor neue FarbEingaben angehängt.
	 */
	public FarbEingabe queryGetFarbEingabe(int i) {
		// Each of the two passes appends one entry for the component's product input while the
		// list is shorter than i + 1; with an empty list and i = 1 both passes add, giving two
		// entries, and index 1 is returned.
		for (int k = 0; k < 2; k++) {
			if (size() < i + 1) {
				getItemsUnsorted().add(new FarbEingabe(this, getKomponente().getProduktEingabe()));
			}
		}
		return getFarbEingabe(i);
	}

	/**
	 * Removes by position, from the list and from the database.
	 */
	public void removeFarbEingabe(int i) {
		getItemsUnsorted().removeAlsoFromDatabase(i);
	}

	public void storeDeckung(ParameterHashtable pNewData) {
	}

	public DruckStoffFue4cher getFächer1() {
		return getFarbe1().getFächer();
	}

	/**
	 * Digital components use slot 1's fan for all slots, whatever colours slots 2 and 3 hold.
	 */
	public DruckStoffFue4cher getFächer2() {
		if (getKomponente().isDigital()) {
			return getFarbe1().getFächer();
		}
		return getFarbe2().getFächer();
	}

	public DruckStoffFue4cher getFächer3() {
		if (getKomponente().isDigital()) {
			return getFarbe1().getFächer();
		}
		return getFarbe3().getFächer();
	}
}
