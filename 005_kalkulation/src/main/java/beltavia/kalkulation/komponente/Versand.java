/*
 * Manages the Versand area of a calculation: an ordered list of VersandAvg steps such as
 * Verpacken, Kuvertieren or Versenden, each tied to a product part or aggregate from the
 * calculation's Aggregate list. Steps are made by name through createAVG or createNeuerAVG and
 * inserted by addNewAvgWithoutInitialize. The list is rebuilt from scratch by initialize, from
 * import records by importData, or from WeiterverarbeitungLines, and dialog data can add steps or
 * move them. Product parts pass down the list: later steps get the aggregate's last entry, or the
 * part the previous step returns. The ParameterHashtable methods produce and accept the data for
 * the Vorkalk bar and the NeuerVersandAvg dialog.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VersandGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Versand extends VersandGenerated {

	public Versand() {
		super();
	}

	public Versand(Integer objectId) {
		super(objectId);
	}

	/**
	 * Creates an empty area under the given parent and registers it at once with the calculation's
	 * database.
	 */
	public Versand(MsObject p) {
		this();
		setParent(p);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * The argument must be a VersandAvg, or the cast fails.
	 */
	public void actionAfterDelete(AbstractBereichObject definedObject) {
		VersandAvg rem = (VersandAvg)definedObject;
		// Only the parts the deleted step created (a packing step's package) are removed; the
		// part it took in stays, so a new step takes the product again.
		if (rem.createsProduktteile()) {
			Aggregate aggregate = getKalkulation().getAggregate();
			// Runs backwards so that removing an entry does not shift the indices still to be
			// visited.
			for (int i = aggregate.size() - 1; i >= 0; i--) {
				if (rem.equals(aggregate.get(i).getTheObject())) {
					aggregate.removeAlsoFromDatabase(aggregate.get(i));
				}
			}
		}
	}

	/**
	 Führt eine Weiterverarbeitung nur gedanklich ein.
	 Es werden an dieser Stelle keine komplizierten Berechnungen durchgeführt!
	*/

	public void addNewAvgWithoutInitialize(VersandAvg neu, AbstractProduktteil prop) {
		addNewAvgWithoutInitialize(neu, prop, getItems().size());
	}
	
	/**
	 * Sets the parent, inserts the step at index and renumbers the list, so step numbers follow
	 * positions. Only then does it attach the product and write the step; its own initialize is
	 * not called.
	 */
	public void addNewAvgWithoutInitialize(VersandAvg neu, AbstractProduktteil prop, int index) {
		neu.parent(this);
		getItemsUnsorted().getElements().add(index, neu);
		getItemsUnsorted().initNumbersByIndex();
		neu.setProduktteileOderAggregat(prop);
		neu.updateDatabase();
	}

	public void appendProduktbeschreibungVersandTo(XmlElement xml) {
		debugDummyImplementation();
		XmlElement versand = new XmlElement("versand");
	}

	/**
	 * Sums each step's packaging weight, starting from 0 kg, so an empty area yields 0 kg.
	 */
	public MsMenge calcGesamtGewichtVerpackung() {
		MsMenge gesamt = new MsMenge(0,"kg");
		for (int i = 0; i < size(); i++) {
			gesamt.add(getVersandAvg(i).calcGesamtGewichtVerpackung());
		}
		return gesamt;
	}

	/**
	 * Bundles all selected parts into one new Aggregat and registers it in the calculation's
	 * aggregate list, so it can serve as a single product for a step.
	 */
	public AbstractProduktteil createAggregat(MsCollection mehrereProdukte) {
		Aggregat agg = new Aggregat(getKalkulation());
		agg.addProduktteile(mehrereProdukte);
		getKalkulation().getAggregate().add(agg);
		return agg;
	}

	/**
	 * Maps an imported step name to a new step appended at the end, without initializing it.
	 * Besides class names it accepts the literal "Versand vorb." for Versenden and any name
	 * starting with "Postfert" for PlzSortieren. Unknown names print an error and return false, so
	 * importData skips that record.
	 */
	public boolean createNeuerAVG(String name, AbstractProduktteil produkt) {
		if (querySameClass(name,Konfektionieren.class)) {
			addNewAvgWithoutInitialize(new Konfektionieren(this), produkt);
			return true;
		}
		if (querySameClass(name,Kuvertieren.class)) {
			addNewAvgWithoutInitialize(new Kuvertieren(this), produkt);
			return true;
		}
		if (querySameClass(name,Adressieren.class)) {
			addNewAvgWithoutInitialize(new Adressieren(this), produkt);
			return true;
		}
		if (querySameClass(name,PlzSortieren.class)) {
			addNewAvgWithoutInitialize(new PlzSortieren(this), produkt);
			return true;
		}
		if (name.equalsIgnoreCase("Versand vorb.")) {
			addNewAvgWithoutInitialize(new Versenden(this), produkt);
			return true;
		}
		if (querySameClass(name,Ausliefern.class)) {
			addNewAvgWithoutInitialize(new Ausliefern(this), produkt);
			return true;
		}
		if (querySameClass(name,Verpacken.class)) {
			addNewAvgWithoutInitialize(new Verpacken(this), produkt);
			return true;
		}
		if (name.startsWith("Postfert")) {
			addNewAvgWithoutInitialize(new PlzSortieren(this), produkt);
			return true;
		}

		MsSystem.printError("Unknown Avg - Versand createNeuerAVG: " + name);
		return false;
	}

	/**
	 * A negative index does nothing. Otherwise the step at index takes over the product part of
	 * the given step.
	 */
	public void exchangeProduktteil(VersandAvg versandAvg, int index) {
		if (index < 0) {
			return;
		}
		VersandAvg vavg = getVersandAvg(index);
		vavg.setProduktteileOderAggregat(versandAvg.getProduktteileOderAggregat());
	}

	/**
	 * The ids are not in list order (Verpacken has 7 but comes before 5 and 6); the dialog data
	 * sorts the list by name anyway.
	 */
	public NamedObjectIds getAlleArbeitsvorgängeAsNamedObjectIds() {
		NamedObjectIds antwort = new NamedObjectIds();
		antwort.newItem("Kuvertieren",1,"Kuvertieren");
		antwort.newItem("Konfektionieren",2,"Konfektionieren");
		antwort.newItem("Adressieren",3,"Adressieren");
		antwort.newItem("Aussendung sortieren",4,"PlzSortieren");
		antwort.newItem("Verpacken",7,"Verpacken");
		antwort.newItem("Versand vorbereiten",5,"Versenden");
		antwort.newItem("Ausliefern",6,"Ausliefern");

		return antwort;
	}

	/**
	 * Its display names differ from those in getAlleArbeitsvorgängeAsNamedObjectIds, for example
	 * "packen" and "Versand bearbeiten"; the result is sorted by name.
	 */
	public NamedObjectIds getAlleAvgKlassenAsNamedObjectIds() {
		NamedObjectIds antwort = new NamedObjectIds();
		antwort.addItem("Konfektionieren",Konfektionieren.class);
		antwort.addItem("Kuvertieren",Kuvertieren.class);
		antwort.addItem("Adressieren",Adressieren.class);
		antwort.addItem("Aussendung sortieren",PlzSortieren.class);
		antwort.addItem("Versand bearbeiten",Versenden.class);
		antwort.addItem("Ausliefern",Ausliefern.class);
		antwort.addItem("packen",Verpacken.class);

		antwort.sortByName();
		return antwort;
	}

	public AbstractBereichObject getBezugsObjekt() {
		return getKalkulation();
	}

	/**
	 * Without its own Fremdkosten, the area asks the calculation for its own item and passes this,
	 * not f. Otherwise f is looked up in the area's Fremdkosten.
	 */
	public FremdkostenItem getFremdKostenItem(AbstractBereichObject f) {
		if (getFremdkosten() == null) {
			return getKalkulation().getFremdKostenItem(this);
		} else {
			return getFremdkosten().getFremdKostenItem(f);
		}
	}

	/**
	 * Has the database load the parent before the cast, so a parent that is not yet loaded is
	 * usable. The parent must be an AbstractKalkulation.
	 */
	public AbstractKalkulation getKalkulation() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return (AbstractKalkulation)parent();
	}

	public AbstractKomponente getKomponente() {
		return getKalkulation().getHauptteil();
	}

	public String getName() {
		return "Versand";
	}

	public String getNeuDialog() {
		return "NeuerVersandAvg";
	}

	/**
	 * The step is read from the "theObject" entry. After the move, the refreshed bar data is
	 * returned, which also runs queryRepair.
	 */
	public ParameterHashtable getNewDataForMove(ParameterHashtable queryItems, boolean moveUP) {
		VersandAvg avg = (VersandAvg)queryItems.getTheObjectFromObjectId("theObject");
		if (moveUP) {
			getItems().moveUp(avg);
		} else {
			getItems().moveDown(avg);
		}
		return getTheDataForVorkalkLeisteVersand();
	}

	/**
	 * Walks backwards from the step's position and returns the nearest earlier Verpacken step. It
	 * returns null when the step is first or no packing step precedes it.
	 */
	public VersandAvg getObjectBefore(VersandAvg objekt) {
		int indexAsGiven;
		indexAsGiven = getItems().indexOf(objekt);
		for (int i = indexAsGiven - 1; i >= 0; i--) {
			if (getVersandAvg(i).isVerpacken()) {
				return getVersandAvg(i);
			}
		}
		return null;
	}

	/**
	 * Like the one-argument version, but the packing step must also work on the given product,
	 * compared with equals.
	 */
	public VersandAvg getObjectBefore(VersandAvg objekt, AbstractProduktteil produkt) {
		int indexAsGiven;
		indexAsGiven = getItems().indexOf(objekt);
		for (int i = indexAsGiven - 1; i >= 0; i--) {
			if (getVersandAvg(i).isVerpacken() && getVersandAvg(i).getProduktteileOderAggregat().equals(produkt)) {
				return getVersandAvg(i);
			}
		}
		return null;
	}

	public NamedObjectIds getProduktteileAsNamedObjectIds() {
		MsAbstractCollection produkte = getKalkulation().getProduktteileFürVersand();
		return produkte.asNamedObjectIds();
	}

	public NamedObjectIds getProduktteileAsNamedObjectIds(VersandAvg avg) {
		MsAbstractCollection produkte = getKalkulation().getProduktteileFürVersand();
		return produkte.asNamedObjectIds();
	}

	/**
	 * True only when this area is active and the lead component's product inputs have Versand
	 * switched on.
	 */
	public boolean getQueryActiveAndActiveInProduktParameter() {
		if (getQueryActive().get() && getKalkulation().getLeitkomponente().getProduktEingaben().getQueryVersand().get()) {
			return true;
		}
		return false;
	}

	/**
	 * The constructor array declares each key with its type. Each list is stored together with its
	 * selection key: "arbeitsvorgang" for the steps and "produktteile" for the parts.
	 */
	public ParameterHashtable getTheDataForNeuerVersandAvg() {
		ParameterHashtable antwort = new ParameterHashtable(new String[] {
			"NamedObjectIds","alleArbeitsvorgaenge",
			"NamedObjectId","arbeitsvorgang",
			"NamedObjectIds","alleProduktteile",
			"NamedObjectId","produktteile"
		});

		antwort.putNamedObjectIdsAndId("alleArbeitsvorgaenge","arbeitsvorgang", this.getAlleArbeitsvorgängeAsNamedObjectIds().sortByName());
		antwort.putNamedObjectIdsAndId("alleProduktteile","produktteile", this.getProduktteileAsNamedObjectIds());

		return antwort;
	}

	public ParameterHashtable getTheDataForNeuerVersandAvg(VersandAvg avg) {
		ParameterHashtable antwort = new ParameterHashtable(new String[] {
			"NamedObjectIds","alleArbeitsvorgaenge",
			"NamedObjectId","arbeitsvorgang",
			"NamedObjectIds","alleProduktteile",
			"NamedObjectId","produktteile"
		});

		antwort.putNamedObjectIdsAndId("alleArbeitsvorgaenge","arbeitsvorgang", this.getAlleArbeitsvorgängeAsNamedObjectIds().sortByName());
		antwort.putNamedObjectIdsAndId("alleProduktteile","produktteile", this.getProduktteileAsNamedObjectIds(avg));

		return antwort;
	}

	/**
	 * Repairs the first step's product and marks the area as confirmed on every call. It lists the
	 * steps and the fixed and variable external costs, and adds the first step's page data only
	 * when a step exists.
	 */
	public ParameterHashtable getTheDataForVorkalkLeisteVersand() {
		queryRepair();
		setQueryBestätigt(true);
		ParameterHashtable result = new ParameterHashtable(new String[] {
			"NamedObjectIds","arbeitsvorgaenge",
			"NamedObjectId","arbeitsvorgang",
			"String","fremdkostenFix",
			"String","fremdkostenVar"
		});

		result.putNamedObjectIdsAndId("arbeitsvorgaenge", "arbeitsvorgang", getItems().asTableIds());
		result.putString("fremdkostenFix", getFremdkostenFix().toString());
		result.putString("fremdkostenVar", getFremdkostenVar().toString());
		if (!isEmpty()) {
			result.addPageData(getVersandAvg(0).getThePageDataForVorkalkLeisteVersand());
		}

		return result;
	}

	public VersandAvg getVersandAvg(int i) {
		return (VersandAvg)getItemsUnsorted().get(i);
	}

	/**
	 * Each record is created by its "Avg" name with the aggregate's last entry. After each record
	 * the last entry is read again, so a part added by that step becomes the product of the next
	 * record. The created step is at the end of the list, so last() returns it for its own import.
	 */
	public void importData(ImportedData eintragEinerTabelle, XmlElement astTyp) {
		setQueryActive(true);
		queryImportKopfdaten(eintragEinerTabelle, astTyp);

		if (!astTyp.hasChild("Records")) {
			return ;
		}
		AbstractProduktteil produktteil = getKalkulation().getAggregate().last();
		XmlElement records = astTyp.getChild("Records");
		for (int i = 0; i < records.getChildren().size(); i++) {
			String avgClassName = records.getChildren().get(i).getValue("Avg");
			if (createNeuerAVG(avgClassName, produktteil)) {
				getItemsUnsorted().last().importData(eintragEinerTabelle, records.getChildren().get(i));
			}
			produktteil = getKalkulation().getAggregate().last();
		}
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Resets the area, drops all steps from the database, and removes the Versand entries from the
	 * aggregate. It then builds the default steps: one Verpacken for the last incoming part, if
	 * any.
	 */
	public void initialize() {
		getKalkulation().initAvgListen();
		setActive();
		setQueryBestätigt(false);
		removeAlsoFromDatabase();
		getItemsUnsorted().removeAllElementsAlsoFromDatabase();
		getKalkulation().queryInitAggregate();
		getKalkulation().getAggregate().removeVersand();
		Produktteile produkte = getKalkulation().getEingehendeKomponentenVersandFürInitialisierung();
		if (!produkte.isEmpty()) {
			addAvg(new Verpacken(this, produkte.last()));
		}
		// Read after the packing step is added, so the Versenden step gets any part that step put
		// into the aggregate.
		AbstractProduktteil last = getKalkulation().getAggregate().last();
		// Versenden nur anlegen, wenn "Versand bearbeiten" vorbelegt werden soll
		if (getKomponente().getProduktEingaben().getQueryVersandBearbeitenVorbelegen()) {
			addAvg(new Versenden(this, last));
		}
	}

	/**
	 * Sets up the aggregate first, because initialize and the bar data both read from it.
	 */
	public ParameterHashtable initializeBereich() {
		getKalkulation().initAggregate();
		initialize();
		return getTheDataForVorkalkLeisteVersand();
	}

	/**
	 * With more than one incoming part, a Versand aggregate is created and appended, so it becomes
	 * the last part. The steps are then chained: for incoming A and B, aggregate X goes to step 0,
	 * whose returned part goes to step 1, and so on.
	 */
	public void initializeProduktteile() {
		Produktteile produkte = getKalkulation().getEingehendeKomponentenVersand();
		if (produkte.size() > 1) {
			AbstractProduktteil agg = getKalkulation().getAggregate().createAggregatVersand();
			getKalkulation().getAggregate().add(agg);
			produkte.add(agg);
		}
		AbstractProduktteil produkt = produkte.last();
		for (int i = 0; i < size(); i++) {
			produkt = getVersandAvg(i).initializeProduktteil(produkt);
			getVersandAvg(i).updateDatabase();
		}
	}

	public boolean isVersand() {
		return true;
	}

	void newMethod() {
	}

	public static void main(String[] args) {
		MsObject mainObject = new Versand();
		System.out.println("Dummy: " + mainObject.toString());
	}

	/**
	 * Only the first step is checked. If it has no product, it gets the aggregate's last entry. If
	 * its product refers to a Bereichs object, an error is printed and every product part of the
	 * calculation is initialized again. Exceptions are printed, not thrown, so building the bar
	 * data still goes on.
	 */
	public void queryRepair() {
		try {
			if (!isEmpty() && getVersandAvg(0).getProduktteileOderAggregat() == null) {
				getVersandAvg(0).setProduktteileOderAggregat(getKomponente().getKalkulation().getAggregate().last());
			}
			if (!isEmpty() && getVersandAvg(0).getProduktteileOderAggregat().getTheObject().isBereichsObject()) {
				MsSystem.printError("Versand queryRepair");
				getKalkulation().initializeProduktteile();
			}
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex,"Versand queryRepair");
		}
	}

	/**
	 * Removes from the aggregate and the database only the parts that were created by
	 * part-creating steps.
	 */
	public void removeProduktteile() {
		for (int i = 0; i < size(); i++) {
			if (getVersandAvg(i).createsProduktteile()) {
				getKalkulation().getAggregate().removeAlsoFromDatabase(getVersandAvg(i).getProduktteileOderAggregat());
			}
		}
	}

	/**
	 * Index 0 puts the new step at the front.
	 */
	public void storeTheDataForNeuerAVG(ParameterHashtable im) {
		storeTheDataForNeuerAVG(im, 0);
	}

	public void storeTheDataForNeuerAVG(ParameterHashtable im, int index) {
		String arbeitsvorgang = im.getNamedObjectId("arbeitsvorgang").getObjectId().getName();
		AbstractProduktteil produkt = null;
		MsCollection produkte = im.getTheObjectsFromNamedObjectIds("produktteile");
		// With no product selected, the new step takes the product of the step currently at index,
		// behind the last step the product of the step before it, in an empty area the product the
		// finishing hands on.
		if (produkte.size() == 0) {
			// For example, with three steps and index 3, step 2's product is taken.
			produkt = isEmpty() ? getKalkulation().getEingehendeKomponentenVersandFürInitialisierung().last()
				: getVersandAvg(index < size() ? index : index - 1).getProduktteileOderAggregat();
		}else if (produkte.size() == 1) {
			produkt = (AbstractProduktteil)produkte.get(0);
		} else {
			// Several selected parts become one new aggregate for the step.
			produkt = createAggregat(produkte);
		}

		createAVG(arbeitsvorgang, produkt, index);
	}

	public void storeTheDataForNeuerAVG(ParameterHashtable im, VersandAvg objekt) {
		storeTheDataForNeuerAVG(im,objekt, false);
	}

	/**
	 * Without newObjectUpfront the new step goes directly after target. With it, the new step
	 * takes target's position and target moves down one.
	 */
	public void storeTheDataForNeuerAVG(ParameterHashtable im, VersandAvg target, boolean newObjectUpfront) {
		int index = getItems().indexOf(target);
		if (!newObjectUpfront) {
			index = index + 1;
		}
		storeTheDataForNeuerAVG(im, index);
	}

	/**
	 * A null argument marks the area as confirmed and only clears the recorded changes. An empty
	 * set returns at once without clearing them. Any other set rebuilds the steps through
	 * initialize before clearing.
	 */
	public void updateWith(ChangedBereichsObjects changedObjects) {
		setQueryBestätigt(changedObjects == null);
		ChangedBereichsObjects geaendert = new ChangedBereichsObjects();
		if (changedObjects == null) {
			geaendert = this.changedObjects;
		} else if (changedObjects.isEmpty()) {
			return ;
		} else {
			initialize();
		}
		this.changedObjects.removeAll();
	}

	/**
	 * Compares each step's product with the given part using equals.
	 */
	public boolean containsProduktteil(AbstractProduktteil produktteil) {
		for (int i = 0; i < size(); i++) {
			MsObject currentProduktteil = getVersandAvg(i).getProduktteileOderAggregat();
			if (currentProduktteil.equals(produktteil)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns five fresh step prototypes of different types, each parented to this area so it can
	 * reach the calculation.
	 */
	public BereichObjects getPossibleBereichObjects() {
		BereichObjects antwort = new BereichObjects(this);

		antwort.add(new Versenden());
		antwort.add(new Adressieren());
		antwort.add(new Kuvertieren());
		antwort.add(new Verpacken());

		antwort.add(new Ausliefern());
		for (int i = 0; i < antwort.size(); i++) {
			antwort.get(i).setParent(this);
		}
		return antwort;
	}

	/**
	 * Unlike addNewAvgWithoutInitialize, the step is initialized after it is inserted and linked
	 * to its product.
	 */
	public AbstractBereichObject addNewAvg(VersandAvg avg, AbstractProduktteil produkteOderAggregat, int index) {
		addNewAvgWithoutInitialize(avg,produkteOderAggregat,index);
		avg.initialize();
		return avg;
	}

	/**
	 * Matches only class names, not the import names "Versand vorb." or "Postfert…". An unknown
	 * name returns null without printing an error.
	 */
	public AbstractBereichObject createAVG(String name, AbstractProduktteil prod, int index) {
		if (querySameClass(name,Konfektionieren.class)) {
			return addNewAvg(new Konfektionieren(this), prod, index);
		}
		if (querySameClass(name,Kuvertieren.class)) {
			return addNewAvg(new Kuvertieren(this), prod, index);
		}
		if (querySameClass(name,Adressieren.class)) {
			return addNewAvg(new Adressieren(this), prod, index);
		}
		if (querySameClass(name,PlzSortieren.class)) {
			return addNewAvg(new PlzSortieren(this), prod, index);
		}
		if (querySameClass(name,Versenden.class)) {
			return addNewAvg(new Versenden(this), prod, index);
		}
		if (querySameClass(name,Ausliefern.class)) {
			return addNewAvg(new Ausliefern(this), prod, index);
		}
		if (querySameClass(name,Verpacken.class)) {
			return addNewAvg(new Verpacken(this), prod, index);
		}
		return null;
	}

	/**
	 * The step must be a VersandAvg, or the cast fails.
	 */
	public AbstractBereichObject createAVG(String name,VerarbeitungsAvg avg) {
		return createAVG(name,(VersandAvg)avg);
	}

	/**
	 * With no reference step, the new step goes first and works on the last incoming part.
	 * Otherwise it takes the part after the reference step's product and is inserted at the
	 * reference step's index, which pushes that step down one.
	 */
	public AbstractBereichObject createAVG(String name,VersandAvg avg) {
		if (avg == null) {
			return createAVG(name, getKalkulation().getEingehendeKomponentenVersandFürInitialisierung().last(), 0);
		} else {
			return createAVG(
				name,
				getKalkulation().getAggregate().getNextProduktteilFor(avg.getProduktteileOderAggregat()),
				getItems().indexOf(avg)
			);
		}
	}

	/**
	 * Clears the steps and Versand aggregate entries like initialize, but builds one step per
	 * line, using the class name of each line's object. It does not re-init the Avg lists, set the
	 * area active, or add the default steps.
	 */
	public void initialize(WeiterverarbeitungLines lines) {
		setQueryBestätigt(false);
		removeAlsoFromDatabase();
		getItemsUnsorted().removeAllElementsAlsoFromDatabase();
		getKalkulation().queryInitAggregate();
		getKalkulation().getAggregate().removeVersand();
		AbstractProduktteil lastProduktteil = getKalkulation().getEingehendeKomponentenVersandFürInitialisierung().last();

		for (int i = 0; i < lines.size(); i++) {
			String currentVorgang = MsSystem.getClassName(((MsAbstractObject)lines.get(i).getTheObject()).getClassname());
			createAVG(currentVorgang,lastProduktteil,i);
			// After a packing line, later steps work on the package it has just added to the
			// aggregate instead of the incoming component.
			if (((AbstractBereichObject)lines.get(i).getTheObject()).isVerpacken()) {
				lastProduktteil = getKalkulation().getAggregate().last();
			}
		}
	}
}
