/*
 * Base class for a calculation area that holds an ordered list of area objects, an optional set of
 * external costs (Fremdkosten) and a log of changed objects. Dialog requests (data fetch, store,
 * create, delete, print job) are handled here or routed to the Fremdkosten or to the generated
 * superclass, depending on the dialog name. New work steps are inserted relative to a selected
 * item and all items are renumbered from list position. A freshly created item is kept in
 * newObject until the next putAvgs or putItemIds call selects it once and clears it.
 * queryStartTransaction must come before endTransaction or rollback, which act only while this
 * area holds a transaction.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBereichGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Subclasses must implement updateWith; the is* flags and hook methods here return neutral
 * defaults for them to override.
 */
abstract public class AbstractBereich extends AbstractBereichGenerated {
	/**
	 * Receives created, modified and deleted entries; emptied whenever the area is confirmed
	 * through setQueryBestätigt(true).
	 */
	protected ChangedBereichsObjects changedObjects;
	/**
	 * Set by addNewAvgFormerstellung and consumed once by putAvgs or putItemIds, which put it as
	 * the selected id and reset it to null.
	 */
	protected AbstractBereichObject newObject;
	/**
	 * Non-null only between queryStartTransaction and endTransaction or rollback; it keeps a
	 * second start from opening another transaction.
	 */
	protected MsTransaction transaction;

	/**
	 * Every other constructor chains here through this(), so changedObjects is never null and a
	 * new area starts inactive.
	 */
	public AbstractBereich() {
		super();
		setQueryActive(false);
		changedObjects = new ChangedBereichsObjects();
	}

	public AbstractBereich(Integer id) {
		this();
		setId(id);
	}

	public AbstractBereich(MsObject komponente) {
		this();
		setParent(komponente);
	}

	public void actionBeforeDelete(AbstractBereichObject item) {
	}

	public void actionAfterDelete(AbstractBereichObject item) {
	}	
	
	/**
	 * Appends and numbers by the new size, so the numbering is 1-based: with 3 items present, the
	 * added one gets Nummer 4.
	 */
	public void add(AbstractBereichObjectWithIndex audit) {
		getItemsUnsorted().add(audit);
		audit.setNummer(getItemsUnsorted().size());

	}

	/**
	 * getItems sorts by Nummer before the append; the item is initialized only after it is in the
	 * list.
	 */
	public void addAvg(AbstractBereichObject avg) {
		getItems().add(avg);
		avg.initialize();
	}

	/**
	 * Unlike add, leaves the item's Nummer untouched.
	 */
	public void addBasic(AbstractBereichObjectWithIndex audit) {
		getItemsUnsorted().add(audit);
	}
	
	/**
	 * Records the same Modified entry as addModifiedObject.
	 */
	public void addChangedObject(AbstractBereichObject changedObject) {
		changedObjects.queryAdd(
			new ChangedBereichsObjectModified(this, changedObject));
	}
	public void addCreatedObject(AbstractBereichObject newObject) {
		changedObjects.queryAdd(
			new ChangedBereichsObjectCreated(this, newObject));
	}
	public void addModifiedObject(AbstractBereichObject modifiedObject) {
		changedObjects.queryAdd(
			new ChangedBereichsObjectModified(this, modifiedObject));
	}
  public void addNewAvg(AvgRecord newObject, AvgRecord selection, MsBoolean vor) {
    addNewAvg(newObject, selection, vor.get());
	}

	/**
	 * With no selection the item goes to the front with Nummer 1 and is written to the database.
	 * Otherwise it goes before the selection when vor is true, after it when false: selection at
	 * index 2 with vor false inserts at index 3. Math.max keeps a negative index at 0.
	 * initNumbersByIndex then renumbers every item from its position.
	 */
	public void addNewAvg(
			AvgRecord newItem,
			AvgRecord selection,
			boolean vor) {
		if (selection == null) {
			getItems().insertObject(0, newItem);
			newItem.setNummer(1);
			newItem.updateDatabase();
		} else {
			int index = getItems().indexOf(selection);
			if (!vor) index++;
			getItems().insertObject(Math.max(index,0), newItem);
		}
		getItems().initNumbersByIndex();	
	}

	/**
	 * Defaults the new step to Bogen 0, all sides and the undetermined print form, then appends it
	 * after the sorted items.
	 */
	public void addNewAvgFormerstellung(
		VorstufenAvg newObject,
		AbstractBereichObject gruppe) {
		this.newObject = newObject;

		newObject.setGruppe(gruppe);
		newObject.setBogen(0);
		newObject.setBogenSeite(
			Kalkulation.getInstance().getBereicheParameter().getSeitenTypen().getAlleSeiten());
		newObject.setForm(Kalkulation.getInstance().getUnbestimmteDruckform());
		getItems().add(newObject);
	}

	/**
	 * Group, Bogen and side type are read from named object ids in par. initialize runs before
	 * setForm and setAnzahl, so the count is computed on an initialized object, and the object is
	 * saved before it is placed in the list.
	 */
	public void addNewAvgFormerstellung(
		VorstufenAvg newObject,
		ParameterHashtable par,
		AvgRecord selection,
		boolean vor) {
		this.newObject = newObject;

		newObject.setGruppe((Druckarbeit) par.getTheObjectFromNamedObjectId("gruppe"));
		newObject.setBogen(par.getNamedObjectId("bogen").getObjectId().getIdAsInt());
		newObject.setBogenSeite((SeitenTyp) par.getTheObjectFromNamedObjectId("seiten"));
		
		newObject.initialize();
		newObject.setForm(Kalkulation.getInstance().getUnbestimmteDruckform());
		newObject.setAnzahl(newObject.calcAnzahlForNewAvg());
		newObject.updateDatabase();
		
		// Same placement rules as addNewAvg; all items are renumbered from their list position.
		if (selection == null) {
			getItems().insertObject(0, newObject);
			newObject.setNummer(1);
		} else {
			int index = getItems().indexOf(selection);
			if (!vor) index++;
			getItems().insertObject(Math.max(index,0), newObject);
		}
		getItemsUnsorted().initNumbersByIndex();
	}

	public void appendAsXmlTo(XmlElement parent) {
		// The area element carries the name as its value, followed by the objectId and the items
		// in current list order.
		XmlElement bereich = new XmlElement("Bereich", getName().toString());
		parent.addXmlElement(bereich);
		bereich.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		getItemsUnsorted().appendAsXmlTo(bereich);
		// Fremdkosten is only written when it exists and has entries; queryGetFremdkosten is not
		// used, so none is created here.
		if (getFremdkosten() != null && !getFremdkosten().isEmpty()) {
			getFremdkosten().appendAsXmlTo(bereich);
		}
	}

	/**
	 * Erzeugt XML-Element mit allen Informationen für Vorkalk-Dokument
	 */
	public void appendBereichAsXmlTo(AvgListe vorkalkulation, AbstractBereichObject bereichObject, XmlElement parent) {
		// Child elements are added in a fixed order: header data, work steps, external work,
		// materials, then totals.
		XmlElement bereich = XmlElement.createTitle("Bereich", bereichObject.infoString());
		parent.addXmlElement(bereich);
		bereichObject.appendKopfDatenAsXmlTo(bereich);
		// Takes this area's slice of the overall list; the totals are computed with the overall
		// list's cost parameters.
		AvgListe bereichsVorkalkiulation = vorkalkulation.getAvgListe(bereichObject);
		bereichsVorkalkiulation.appendAvgsAsXmlTo(bereich);
		bereichsVorkalkiulation.appendFremdarbeitenAsXmlTo(bereich);
		bereichsVorkalkiulation.appendMaterialienAsXmlTo(bereich);
		AvgListeSummen summe = bereichsVorkalkiulation.getSummen(vorkalkulation.getKostenParameter());
		summe.appendSummenAsXmlTo(bereich);
	}

	/**
	 * Booleans are turned into text by string concatenation, giving "true" or "false".
	 */
	public void appendBereichsStatusAsXml(XmlElement avgsElement) {
		XmlElement avg = new XmlElement();
		avgsElement.addXmlElement(avg);
		avg.addXmlElement("name", getName());
		avg.addXmlElement("id", getObjectId().infoString());
		avg.addXmlElement("queryAktiv", "" + this.getQueryActiveAndActiveInProduktParameter());
		avg.addXmlElement("queryOk", "" + queryOk());
		avg.addXmlElement("queryBestaetigt", "" + getQueryBestätigt().get());
		avg.addXmlElement("queryFremd", "" + queryFremdarbeiten());

	}

	public void appendDatenAsXml(XmlElement parent) {
		XmlElement ko = new XmlElement("Bereich");
		parent.addXmlElement(ko);
		ko.addXmlElement("name", getName());
		ko.addXmlElement("id", getObjectId().infoString());
		ko.addXmlElement("dialog", getDialog());
		ko.addXmlElement("neuDialog", getNeuDialog());
		ko.addXmlElement("isStartBereich", "" + isStartBereich());
		ko.addXmlElement(
			"queryAktiv",
			"" + getQueryActiveAndActiveInProduktParameter());
		ko.addXmlElement("queryOk", "" + queryOk());
		ko.addXmlElement("queryBestaetigt", "" + getQueryBestätigt().get());

		// One item element per entry, holding its named object id, in the current order of the
		// shared list.
		XmlElement items = new XmlElement("items");
		ko.addXmlElement(items);
		for (int i = 0; i < size(); i++) {
			items.addXmlElement(
				new XmlElement("item", getItemsUnsorted().get(i).asNamedObjectId().infoString()));
		}
	}

	public void appendFremdarbeitenAsXmlToOld(XmlElement parent) {
		XmlElement fremd = XmlElement.createTitle("Fremdarbeiten");
		parent.addXmlElement(fremd);
		for (int i = 0; i < size(); i ++) {
		}
	}
	
	/**
	 * The container element is named Fremdkosten, while each area object appends its own
	 * production data into it.
	 */
	public void appendProduktionsDatenAsXmlTo(XmlElement parent) {
		XmlElement fa = new XmlElement("Fremdkosten");
		parent.addXmlElement(fa);
		for (int i = 0; i < size(); i ++) {
			getBereichObject(i).appendProduktionsDatenAsXmlTo(fa);
		}

	}

	public NamedObjectIds asNamedObjectIds() {
		return getItems().asNamedObjectIds();
	}

	public NamedObjectIds asTableIds() {
		return getItems().asTableIds();
	}

	/**
	 * An object also counts as contained when it is the group of one of the items, not only when
	 * it is an item.
	 */
	public boolean contains(AbstractBereichObject bereichObject) {

		for (int i = 0; i < size(); i++) {
			if (getBereichObject(i).equals(bereichObject)) {
				return true;
			}
			if (getBereichObject(i).getGruppe().equals(bereichObject)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Items are deep-copied with this area as the new owner. Active flag and remarks get copies,
	 * and Fremdkosten are copied only when the source has entries; checking that creates an empty
	 * Fremdkosten on the source if it had none.
	 */
	public void copyFrom(MsObject source) {
		AbstractBereich source1 = (AbstractBereich) source;
		getItems().fillFrom(source1.getItems().deepCopy(this));

		setQueryActive(source1.getQueryActive().createCopy());
		setBemerkungen(source1.getBemerkungen().createCopy());

		if (source1.queryFremdarbeiten()) {
			getFremdkosten().fillFrom(source1.getFremdkosten().deepCopy(this));
		}
	}

	/**
	 * Merges the work-step items produced by each area object into one collection.
	 */
	public AvgItems createAvgItems() {
		AvgItems ret = new AvgItems();
		for (int i = 0; i < size(); i++) {
			ret.addAvgItems(getBereichObject(i).createAvgItems());
		}
		return ret;
	}

	/**
	 * Writes the size and class to the system log, then builds one plan item per area object.
	 */
	public NetzplanItems createNetzplanItems() {
    MsSystem.println("Arbeitsbereich createNetzplanItems"+size()+" "+getClass());
    
		NetzplanItems ret = new NetzplanItems();
		for (int i = 0; i < size(); i++) {
			ret.addItem(getBereichObject(i).createNetzplanItem());
		}
		return ret;
	}

	public ParameterHashtable createNewObject(
		String dialog,
		ParameterHashtable data) {
		// Creating via the external-work dialog first creates an empty Fremdkosten if none exists.
		if (dialog.equalsIgnoreCase("FremdarbeitenBereichFrame")) { 
			return queryGetFremdkosten().createNewObject(dialog,data);
		} else {
			return super.createNewObject(dialog, data);
		}
	}

	public XmlElement createXmlForPrintJob(String printJobDialog, XmlMessage data) {
		// Both the internal and the external protocol dialog produce the same XML through the
		// calculation's protocol builder.
		if (printJobDialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollFrame") ||
				printJobDialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollExternFrame")) {

			return protokollAsXml(data);
		} else {
			return super.createXmlForPrintJob(printJobDialog, data);
		}
	}
	
	/**
	 * A dialog name starting with Fremdarbeiten deletes from the external costs; any other dialog
	 * deletes an area object between the before and after hooks and logs it as deleted.
	 */
	public ParameterHashtable deleteObject(String dialog, ObjectId objectId) {
		if (dialog.startsWith("Fremdarbeiten")) {
			MsObject item = MsSystem.getTheObject(objectId);
			if (item != null) {
				getFremdkosten().removeAlsoFromDatabase(item);
			}
		} else {
			AbstractBereichObject alm =
				(AbstractBereichObject) Kalkulation.getInstance().getTheObject(
					objectId);
			actionBeforeDelete(alm);
			getItems().removeAlsoFromDatabase(alm);
			actionAfterDelete(alm);
			changedObjects.addDeleted(alm);
		}
		// Work-step lists are rebuilt after either kind of delete, so the data returned for the
		// dialog reflects the removal.
		getKalkulation().initAvgListen();
		return getTheDataFor(dialog);
	}
	
	/**
	 * Only acts when a transaction is held in the field, as queryStartTransaction sets it; rollback
	 * likewise.
	 */
	public void endTransaction() {
		if (transaction != null) {
			Kalkulation.getInstance().endTransaction();
			transaction = null;
		}
	}
	
	/**
	 * Sorted after filling, so getItemsUnsorted also sees Nummer order until the next insert.
	 */
	public void fillFrom(MsAbstractCollection source) {
		getItemsUnsorted().fillFrom(source);
		_items.sortByNummer();
	}

	public NamedObjectIds getAlleAvgKlassenAsNamedObjectIds() {
	  return new NamedObjectIds();
	}
	
	public AbstractBereich getBereich() {
		return this;
	}

	/**
	 * Index access on the shared list without sorting; positions match getItems only after a sort.
	 */
	public AbstractBereichObjectWithIndex getBereichObject(int i) {
		return getItemsUnsorted().get(i);
	}

	public String getBereichsName() {
		return getName();
	}

	public AbstractBereichObject getBezugsObjekt() {
		return getKomponente();
	}


	public BereichObjects getChildObjects() {
		return getItemsUnsorted();
	}



	public String getDialog() {
		return infoString();
	}

	/**
	 * The purchasing id comes from the global area registry entry matching this area.
	 */
	public ObjectId getEinkaufsId() {
		KalkulationsBereiche bereiche = Kalkulation.getInstance().getKalkulationsBereiche();
		return bereiche.getBereich(this).getEinkaufsId();
  }
	
	public FalzBogenGruppen getFalzBogenGruppen() {
		return getKomponente().getFalzBogenGruppen();
	}

	/**
	 * Falls back to the component's external work when this area has no Fremdkosten object at all,
	 * even an empty one.
	 */
	public Fremdkosten getFremdarbeiten(AbstractBereichObject avg) {
		if (getFremdkosten() == null) {
			return getKomponente().getFremdarbeiten(this);
		} else {
			return getFremdkosten();
		}
	}

	/**
	 * queryFremdarbeiten creates an empty Fremdkosten when missing, and only a non-empty one is
	 * searched; otherwise the component answers.
	 */
	public FremdkostenItem getFremdarbeitenFor(AbstractBereichObject avg) {
		if (queryFremdarbeiten()) {
			return getFremdkosten().searchAvg(avg);
		}
		return getKomponente().getFremdarbeitenFor(this);
	}

	/**
	 * Neutral defaults: an empty amount and an empty price unit.
	 */
	public MsAmount getFremdkostenFix() {
		return new MsAmount();
	}

	public FremdkostenItem getFremdKostenItem(AbstractBereichObject avg) {
		if (getFremdkosten() == null) {
			return getKomponente().getFremdKostenItem(this);
		} else {
			return getFremdkosten().getFremdKostenItem(avg);
		}
	}

	public PreisEinheit getFremdkostenPreiseinheit() {
		return new PreisEinheit();
	}

	public MsAmount getFremdkostenVar() {
		return new MsAmount();
	}
	
	/**
	 * getItems and getItemsSorted sort the one shared _items list in place, so they change the
	 * order getItemsUnsorted returns.
	 */
	public BereichObjects getItems() {
		_items.sortByNummer();
	  return _items;
	}

	public BereichObjects getItemsSorted() {
		_items.sortByNummer();
	  return _items;
	}

	public BereichObjects getItemsUnsorted() {
	  return _items;
	}

	public AbstractKalkulation getKalkulation() {
		return getKomponente().getKalkulation();
	}

	public KalkulationsBereich getKalkulationsBereich() {
		return Kalkulation.getInstance().getKalkulationsBereiche().getBereich(getName());
	}

	/**
	 * The parent is loaded from the database before the cast, so the parent must be an
	 * AbstractKomponente.
	 */
	public AbstractKomponente getKomponente() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return (AbstractKomponente)parent();
	}

	/**
	 * Collects the avg of each item in list order.
	 */
	public LeistungDescriptions getLeistungDescriptions() {
		LeistungDescriptions res = new LeistungDescriptions();
		for (int i = 0; i < size(); i++) {
			res.queryAdd(getItemsUnsorted().get(i).getAvg());
		}
		return res;
	}

	public ObjectId getNachkalkId() {
		return Kalkulation.getInstance().getKalkulationsBereiche().getBereich(this).getNachkalkId();
	}

	public String getName() {
		return infoString();
	}

	public String getNeuDialog() {
		return "";
	}

	public static NamedObjectIds getPositionenAsNamedObjectIds() {
		NamedObjectIds res = new NamedObjectIds(); 
		res.addItem("vor aktueller Position");
		res.addItem("nach aktueller Position");
		return res;
	}

	public ProduktEingaben getProduktEingaben() {
		return getKomponente().getProduktEingaben();
	}

	/**
	 * Like getKomponente, loads the parent before returning it, without casting.
	 */
	public MsObject getSqlParent() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return parent();
	}

	/**
	 * The cost overview dialog is answered by the component; the external-work dialog lazily
	 * creates Fremdkosten.
	 */
	public ParameterHashtable getTheDataFor(String dialog) {
		if (dialog.equalsIgnoreCase("KostenueberblickKomponenteFrame")) {
			return getKomponente().getTheDataForKostenueberblickKomponente(true);
		} else {
      if (dialog.equalsIgnoreCase("FremdarbeitenBereichFrame")) {
				return queryGetFremdkosten().getTheDataForFremdarbeiten();
			} else {
				return super.getTheDataFor(dialog);
			}
		}
	}

	/**
	 * hasAvgs, hasData and hasDataForAvgListe all reduce to a non-empty item list here.
	 */
	public boolean hasAvgs() {
		if (size() > 0) return true;
		return false;
	}

	public boolean hasData() {
		if (size() > 0) return true;
		return false;
	}

	/**
	 * A non-empty Besonderheiten text becomes a note titled with the area name. Fix and variable
	 * external costs create one FremdkostenItem when either is non-zero: fix 0 and variable 12.5
	 * still add an item.
	 */
	public void importKopfdaten(ImportedData importedData, XmlElement avg) {
		String notizen = avg.getValue("Besonderheiten");
		MsFixedDecimal kfMax = avg.queryGetFixedDecimal("Fremdkosten_Fix");
		MsFixedDecimal kfVar = avg.queryGetFixedDecimal("Fremdkosten_Variabel");
		if (!notizen.equals("")) {
			Kalkulation kalkulation = Kalkulation.getKalkulation();
			kalkulation.getNotizen().createNeueNotiz(kalkulation, getObjectId(), getName() + "- Importierte Notiz", notizen);
		}
		if (kfMax.isNotZero() || kfVar.isNotZero()) {
			getFremdkosten().add(new FremdkostenItem(this, kfMax, kfVar));
		}
	}

	public int indexOf(MsAbstractObject bereichObject) {
		return getItemsUnsorted().indexOf(bereichObject);
	}
	
	public String infoString() {
		return super.infoString();
	}

	public void initialize() {
		;
	}

	public ParameterHashtable initializeBereich() {
		return new ParameterHashtable();
	}
	
	public boolean isBereich() {
		return true;
	}

	public boolean isBuBi() {
		return false;
	}
	
	public boolean isDruck() {
		return false;
	}
	
	public boolean isFix() { return false; }
	
	public boolean isFormerstellung() { return false; }
	
	public boolean isRohbogen() { return false; }

	public boolean isVersand() { return false; }

	public boolean isVorstufe() { return false; }
	
	public boolean isWeiterverarbeitung() {
		return false;
	}

	public static void main(String[] args) {
	}

	void newMethod() {
	}
	
	/**
	 * The header is copied from the sales component by method name; costs are computed for the
	 * variant's print run before the area is appended, so totals use that run.
	 */
	public XmlElement protokollAsXml() {
		XmlElement ret = new XmlElement("Vorkalkulationsprotokoll");
		Kalkulation k = Kalkulation.getInstance();
		k.appendKopfdatenVonAndererKomponente(ret, MsObject.komponenteVerkauf(), "getKopfdatenKalkulationsProtokoll", getVariante().getVorkalkulation().getAuftrag(), Kalkulation.getDocumentDummyKopfAsXml("Vorkalkulationsprotokoll"));
		AvgListe liste = getKalkulation().getAvgListe();

		liste.calcKosten(getVariante().getAuflage().get());
		appendBereichAsXmlTo(liste, this, ret);
		return ret;
	}

	public XmlElement protokollAsXml(XmlMessage data) {
		return getKalkulation().protokollAsXml(data, this);
	}
	
	/**
	 * Without a pending new object the table ids are put with a default selection; otherwise the
	 * new object is selected and cleared, so it is selected only once.
	 */
	public void putAvgs(ParameterHashtable ret) {
		if (newObject == null) {
			ret.putNamedObjectIdsAndId(
				"arbeitsvorgaenge",
				"arbeitsvorgang",
				asTableIds());
		} else {
			ret.putNamedObjectIds("arbeitsvorgaenge", asTableIds());
			ret.putNamedObjectId("arbeitsvorgang", newObject.asTableNamedObjectId());
			newObject = null;
		}
	}
	
	/**
	 * Same single-use rule as putAvgs, for any collection and key names, using the plain named
	 * object id.
	 */
	public void putItemIds(
		ParameterHashtable ret,
		MsAbstractCollection source,
		String ids,
		String id) {
		if (newObject == null) {
			ret.putNamedObjectIdsAndId(ids, id, source.asTableIds());
		} else {
			ret.putNamedObjectIds(ids, source.asTableIds());
			ret.putNamedObjectId(id, newObject.asNamedObjectId());
			newObject = null;
		}
	
	}
	
	public boolean queryCalcZuschuss() {
		return true;
	}

	/**
	 * Side effect: after this call getFremdkosten is never null.
	 */
	public boolean queryFremdarbeiten() {
		return !queryGetFremdkosten().isEmpty();
	}
	
	/**
	 * The component's own answer wins; otherwise the selection must be among this area's non-empty
	 * external costs.
	 */
	public boolean queryFremdarbeiten(AvgRecord auswahl) {
		if (getKomponente().queryFremdarbeiten(this)) return true;
		if (!queryFremdarbeiten()) return false;
		return getFremdkosten().contains(auswahl);
	}
	
	public Fremdkosten queryGetFremdkosten() {
		if (getFremdkosten() == null) {
			setFremdkosten(new Fremdkosten(this));
		} 
		return getFremdkosten();
	}

  public boolean queryHasFremdarbeitenOrOneOfTheChilds() {
    return queryFremdarbeiten();
  }

	/**
	 * Header data is imported only when a Kopf child exists.
	 */
	public void queryImportKopfdaten(ImportedData importedData, XmlElement avgsElement) {
		if (avgsElement.hasChild("Kopf")) {
			importKopfdaten(importedData, avgsElement.getChild("Kopf"));
		}
	}
	
	/**
	 * An empty area is initialized first, which is a no-op here unless a subclass fills it, then
	 * every item is repaired.
	 */
	public void queryRepair() {
		if (isEmpty()) initialize();
		getItems().queryRepair();
	}

	public boolean querySameName(String name) {
		return getName().equalsIgnoreCase(name);
	}
	
    /**
     * Opens a transaction on the calculation only if this area holds none yet.
     */
    public void queryStartTransaction() {
		if (transaction == null) {
			Kalkulation.getInstance().startTransaction();
			transaction = new MsTransaction();
		}
	}
  
  /** Removes the object from the area's items and from the database. */
  public void removeObject(MsObject object) {
    getItemsUnsorted().removeAlsoFromDatabase(object);
  }

  public void removeAll() {
    getItemsUnsorted().removeAll();
  }

  public void removeAllFromDatabase() {
    getItemsUnsorted().removeAllFromDatabase();
  }
  
  public void removeAlsoFromDatabase() {
    getItemsUnsorted().removeAlsoFromDatabase();
  }
	
	/**
	 * Rolls back only a transaction this area started, then allows a new start.
	 */
	public void rollback() {
		if (transaction != null) {
			Kalkulation.getInstance().rollback();
			transaction = null;
		}
		
	}

	/**
	 * Both setActive forms persist the flag immediately.
	 */
	public void setActive() {
		super.setQueryActive(true);
		updateDatabase();
	}
	
	public void setFremdkosten(Fremdkosten fremdkosten) {
		this._fremdkosten = fremdkosten;
	}
	
	/**
	 * Confirming discards the change log; unconfirming keeps it. The flag is persisted in both
	 * cases.
	 */
	public void setQueryBestätigt(boolean bestaetigt) {
		super.setQueryBestätigt(bestaetigt);
		if (bestaetigt) changedObjects.removeAll();
		updateDatabase();
	}

  public int size() {
    return getItemsUnsorted().size();
  }

	/**
	 * The Vorstufe leisure dialog is ignored; any dialog starting with the new-item dialog name
	 * goes to storeTheDataForNeuerAVG. When getNeuDialog stays at its default of "", no dialog
	 * matches it, so other dialogs go to the super call.
	 */
	public void storeTheDataFor(String dialog, ParameterHashtable data) {
		if (dialog.equalsIgnoreCase("VorkalkLeisteVorstufeFrame")) { // Ignorieren
			;
		} else if (!getNeuDialog().equals("") && dialog.startsWith(getNeuDialog())) {
			storeTheDataForNeuerAVG(data);
		} else {
			super.storeTheDataFor(dialog, data);
		}
	}
	
	public void storeTheDataForNeuerAVG(ParameterHashtable data) {
	}

	public abstract void updateWith(ChangedBereichsObjects changedObjects);
	
	/**
	 * Only the internal protocol dialog gets a subject, such as "VorkalkProtokoll: 42 - Druck" for
	 * quote 42 in an area named Druck; every other dialog, the external protocol included, gets an
	 * empty subject.
	 */
	public String getPrintJobBetreff(String printJobDialog, ParameterHashtable data) {
		String ret = "";
		if (printJobDialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollFrame")) {
			String nr = getKomponente().getVariante().getVorkalkulation().getNummer().get();
			ret = "VorkalkProtokoll: " + nr + " - " + getName();
		} else {
			ret = "";
		}
		return ret;
	}

	/**
	 * Here only the area's own active flag counts.
	 */
	public boolean getQueryActiveAndActiveInProduktParameter() {
		return getQueryActive().get();  
	}

	public AbstractBereich getTheBereich() {
		return this;
	}

	public boolean isStartBereich() {
		return false;
	}

	/**
	 * Returns false on the first item that is not ok; an exception is logged and the area counts
	 * as not ok.
	 */
	public boolean queryOk() {
		try {
			for (int i = 0; i < size(); i++) {
				if (!getItem(i).queryOk()) return false;
			} return true;
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex, getClassname() + ": queryOk");
		}
		return false;
	}

	

	public AbstractBereichObject createAVG(String avgName, VerarbeitungsAvg selection) {
		return null;
	}

	/**
	 * Casts the raw list entry, so every item must be an AbstractBereichObject.
	 */
	public AbstractBereichObject getItem(int i) {
		return (AbstractBereichObject) getItemsUnsorted().get(i);
	}

	public BereichObjects getPossibleBereichObjects() {
		return new BereichObjects();
	}

	public void initialize(WeiterverarbeitungLines lines) {
	}

	/**
	 * Refills the shared list from the given collection and sorts it by Nummer.
	 */
	public void setItems(MsCollection or) {
		_items.fillFrom(or);
		_items.sortByNummer();
	}

	public boolean hasDataForAvgListe() {
		if (size() > 0) return true;
		return false;
	}

	public boolean isEmpty() {
		return getItemsUnsorted().isEmpty();
	}

	public void setActive(boolean active) {
		super.setQueryActive(active);
		updateDatabase();
	}

	/**
	 * Only the first note is used; line-feed characters are turned into a literal backslash-n for
	 * single-line output.
	 */
	public String getNotizenAsString() {
		if (getNotizen().isEmpty()) return "";
		String str = getNotizen().first().getTextAsString();
		return MsString.replaceString(str, "" + (char)10, "\\n", 500);
	}

}
