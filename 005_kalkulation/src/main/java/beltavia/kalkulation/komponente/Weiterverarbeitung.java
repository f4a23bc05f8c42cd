/*
 * Keeps the ordered list of WeiterverarbeitungAvg steps of one component, each bound to a
 * NutzenBogenGruppe, and builds, imports, edits and reorders that list. initialize and
 * initializeFor create the default steps from the component's groups and product inputs, and a
 * Trennschneiden step also creates a derived group that later steps attach to. Frame data for the
 * Vorkalk bar and the new-step dialog is built by the getTheDataFor methods, and the
 * storeTheDataForNeuerAVG and createAVG methods turn the dialog's answer back into steps.
 * updateWith reacts to group changes, then passes the changed steps to BuBi if the component has
 * one, otherwise to Versand, and clears changedObjects.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AvgRecordGenerated;
import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.NutzenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabenGenerated;
import beltavia.kalkulation.komponente.generated.WeiterverarbeitungAvgGenerated;
import beltavia.kalkulation.komponente.generated.WeiterverarbeitungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAnordnung;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Weiterverarbeitung extends WeiterverarbeitungGenerated {
	public Weiterverarbeitung() {
		super();
	}

	public Weiterverarbeitung(Integer objectId) {
		super(objectId);
	}

	/**
	 * Unlike the other constructors, this one also registers the new object in the database of the
	 * current Kalkulation.
	 */
	public Weiterverarbeitung(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public void actionBeforeDelete(AbstractBereichObject AbstractBereichObject) {
		AbstractBereichObject.actionBeforeDelete();
	}

	/**
	 * Adds one step for each Weiterverarbeitung entry of the group's product input, in entry
	 * order; a type whose getTheWeiterverarbeitungObjekt returns null adds nothing. Each added
	 * step is initialised for nbg right after it is appended, so last() must still be that step.
	 */
	public void addAvgs(NutzenBogenGruppe nbg) {
		WeiterverarbeitungenProdukt produktWv = nbg.getProduktEingabe().getWeiterverarbeitung();

		for (int i = 0; i < produktWv.size(); i++) {
			WeiterverarbeitungProdukt wv = produktWv.get(i);

			WeiterverarbeitungAvg avgWv = wv.getTyp().getTheWeiterverarbeitungObjekt(this);
			if (avgWv != null) {
				add(avgWv);
				last().initFor(nbg);
			}
		}
	}

	public void addFalzen(NutzenBogenGruppe nbg) {
		add(new Falzen(this));
		last().initFor(nbg);
	}

	/**
	 * Only appends; the step gets no group and is not initialised, so createNeuerAVG callers such
	 * as importData must supply the data afterwards.
	 */
	public void addNewAvg(WeiterverarbeitungAvg newObject) {
		getItemsUnsorted().add(newObject);
	}

	public void addNewAvg(WeiterverarbeitungAvg newObject, NutzenBogenGruppe nbg) {
		((WeiterverarbeitungAvgGenerated) newObject).setNutzenBogenGruppe(nbg);
		((WeiterverarbeitungAvgGenerated) newObject).initialize();

		getItemsUnsorted().add(newObject);
	}

	public void addTrennschneiden(NutzenBogenGruppe nbg) {
		add(new Trennschneiden(this));
		last().initFor(nbg);
	}

	/**
	 * Derives the layout from the factors of the parent group's format relative to the given
	 * format; the false flag is passed unchanged to MsAnordnung.
	 */
	public MsAnordnung calcAnordnung(NutzenBogenGruppe parent, MsFormat format) {
		MsPoint faktoren = parent.getFormat().calcFaktoren(format);
		MsAnordnung anordnung = new MsAnordnung(faktoren, false);
		return anordnung;
	}

	/**
	 * Maps a step name from imported data to a new step appended at the end; the first matching
	 * test wins. Both "Nutenu.Perf." and "Nuten&Perf." create Nuten, and both "Zusammentragen" and
	 * "Collator rüsten" create EndlosZusammentragen. An unknown name only prints an error and
	 * returns false, so the caller must not touch last() in that case.
	 */
	public boolean createNeuerAVG(String s) {
		if (s.equalsIgnoreCase("Schneidearb.")) {
			addNewAvg(new Trennschneiden(this));
			return true;
		}
		if (querySameClass(s, Falzen.class)) {
			addNewAvg(new Falzen(this));
			return true;
		}
		if (s.equalsIgnoreCase("Nutenu.Perf.")) {
			addNewAvg(new Nuten(this));
			return true;
		}
		if (s.equalsIgnoreCase("Nuten&Perf.")) {
			addNewAvg(new Nuten(this));
			return true;
		}
		if (querySameClass(s, Perforieren.class)) {
			addNewAvg(new Perforieren(this));
			return true;
		}
		if (querySameClass(s, Bohren.class)) {
			addNewAvg(new Bohren(this));
			return true;
		}
		if (s.equalsIgnoreCase("Prägen")) {
			addNewAvg(new Prue4gen(this));
			return true;
		}
		if (querySameClass(s, Ausstanzen.class)) {
			addNewAvg(new Ausstanzen(this));
			return true;
		}
		if (querySameClass(s, Anstanzen.class)) {
			addNewAvg(new Anstanzen(this));
			return true;
		}
		if (querySameClass(s, Nummerieren.class)) {
			addNewAvg(new Nummerieren(this));
			return true;
		}
		if (querySameClass(s, Kaschieren.class)) {
			addNewAvg(new Kaschieren(this));
			return true;
		}
		if (s.equalsIgnoreCase("Ganzlackieren")) {
			addNewAvg(new Lackieren(this));
			return true;
		}
		if (s.equalsIgnoreCase("Trägerband rüsten")) {
			addNewAvg(new True4gerbandRufcsten(this));
			return true;
		}
		if (s.equalsIgnoreCase("Div.Handarb.")) {
			addNewAvg(new WvDiverses(this));
			return true;
		}
		if (querySameClass(s, Sue4tzeZusammentragen.class)) {
			addNewAvg(new Sue4tzeZusammentragen(this));
			return true;
		}
		if (querySameClass(s, Leimen.class)) {
			addNewAvg(new Leimen(this));
			return true;
		}
		if (querySameClass(s, Abzue4hlen.class)) {
			addNewAvg(new Abzue4hlen(this));
			return true;
		}
		if (s.equalsIgnoreCase("Zusammentragen")) {
			addNewAvg(new EndlosZusammentragen(this));
			return true;
		}
		if (s.equalsIgnoreCase("Collator rüsten")) {
			addNewAvg(new EndlosZusammentragen(this));
			return true;
		}
		// Reached only when no test above matched; nothing has been added to the list.
		MsSystem.printError("Unknown Avg - Weiterverarbeitung createNeuerAVG: " + s);
		return false;
	}

	/**
	 * Walks backwards because each removal shifts the later indices; a forward walk would skip the
	 * step that follows a removed one. Each matching step is detached with noParent before it is
	 * removed, and the AVG lists of the Kalkulation are rebuilt once at the end.
	 */
	public void delete(NutzenBogenGruppe oldGruppe) {
		for (int i = getItems().size() - 1; i >= 0; i--) {
			if (getWeiterverarbeitungAvg(i).getNutzenBogenGruppe().equals(oldGruppe)) {
				getWeiterverarbeitungAvg(i).noParent();
				getItems().remove(getWeiterverarbeitungAvg(i));
			}
		}
		getKalkulation().initAvgListen();
	}
	@SuppressWarnings("rawtypes")
	public WeiterverarbeitungAvg get(int i) {
		return (WeiterverarbeitungAvg) getItemsUnsorted().get(i);
	}

	/**
	 * Offers the step classes the dialog may choose from, depending on the component: Falzen only
	 * with hasFalzen and without Lagenfalzen, the Trägerband entry only for Einzelblatt or SDSatz,
	 * Sätze zusammentragen and Bogen leimen only for SDSatz, Endlos zusammentragen only for an
	 * EndlosFormular. Every class listed here is matched by createAVG(String, NutzenBogenGruppe,
	 * WeiterverarbeitungAvg, boolean).
	 */
	public NamedObjectIds getAlleAvgKlassenAsNamedObjectIds() {
		NamedObjectIds names = new NamedObjectIds();
		if ((getKomponente().hasFalzen()) && !(getKomponente().queryLagenfalzen())) names.addItem("Falzen",
				Falzen.class);
		names.addItem("Nuten", Nuten.class);
		names.addItem("Perforieren",
				Perforieren.class);
		names.addItem("Bohren", Bohren.class);
		names.addItem("Prägen",
				Prue4gen.class);
		names.addItem("Ausstanzen",
				Ausstanzen.class);
		names.addItem("Anstanzen",
				Anstanzen.class);
		names.addItem("Nummerieren",
				Nummerieren.class);
		names.addItem("Kaschieren",
				Kaschieren.class);
		names.addItem("Lackieren",
				Lackieren.class);
		if (getKomponente().isEinzelblatt() || getKomponente().isSDSatz())
			names.addItem("auf Trägerband kleben", True4gerbandRufcsten.class);
		names.addItem("div. Handarbeiten",
				WvDiverses.class);
		names.addItem("Trennschneiden",
				Trennschneiden.class);
		if (getKomponente().isSDSatz()) {
			names.addItem("Sätze zusammentragen",
					Sue4tzeZusammentragen.class);
			names.addItem("Bogen leimen", Leimen.class);
		}
		names.addItem("Bogen abzählen",
				Abzue4hlen.class);
		if (getKomponente().isEndlosFormular())
			names.addItem("Endlos zusammentragen", EndlosZusammentragen.class);
		names.addItem("Spiralisieren",
				Spiralisieren.class);

		names.sortByName();
		return names;
	}

	public String getBereichsName() {
		return "Weiterverarbeitung";
	}

	public NamedObjectIds getBogenDerGruppeAsNamedObjectIds(NutzenBogenGruppe nbg) {
		return nbg.getAlleBögenAsNamedObjectIds();
	}

	public String getName() {
		return "Weiterverarbeitung";
	}

	public String getNeuDialog() {
		return "NeuerAvgWeiterverarbeitung";
	}

	public NutzenBogenGruppen getNutzenBogenGruppen() {
		return getKomponente().getNutzenBogenGruppen();
	}

	/**
	 * Concatenates the descriptions of all steps in list order; with no steps the result is the
	 * empty string.
	 */
	public String getProduktbeschreibungAusführen() {
		String string = "";
		for (int i = 0; i < getItems().size(); i++)
			string = String.valueOf(string) + getItems().get(i).getProduktbeschreibungAusführen();
		return string;
	}

	public MsObject getSqlParent() {
		return (MsObject) parent();
	}

	/**
	 * Routes the two frames this area serves to its own builders; any other frame name goes to the
	 * superclass.
	 */
	@Override
	public ParameterHashtable getTheDataFor(String frameName) {
		if (frameName.equalsIgnoreCase("VorkalkLeisteWeiterverarbeitungFrame"))
			return getTheDataForVorkalkLeisteWeiterverarbeitung();
		else if (frameName.equalsIgnoreCase("NeuerAvgWeiterverarbeitungFrame"))
			return getTheDataForNeuerAVGWeiterverarbeitung();
		else
			return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForNeuerAVGWeiterverarbeitung() {
		// The array lists pairs of type and key, and some keys pair a list with its selected
		// entry, such as arbeitsvorgaengeDesAktuellenKalkulationsbereichs with arbeitsvorgang. The
		// dialog defaults to inserting after the reference step (davor false, dahinter true).
		ParameterHashtable parameter = new ParameterHashtable(new String[] { "NamedObjectIds",
				"arbeitsvorgaengeDesAktuellenKalkulationsbereichs", "NamedObjectId", "arbeitsvorgang", "Boolean",
				"davor", "Boolean", "dahinter", "NamedObjectIds", "alleGruppen", "NamedObjectId", "gruppe",
				"NamedObjectIds", "bogenDerAktuellenGruppe", "NamedObjectId", "bogen", "NamedObjectIds",
				"seitenDesAktuellenBogens", "NamedObjectId", "seiten" });
		parameter.putNamedObjectIdsAndId("arbeitsvorgaengeDesAktuellenKalkulationsbereichs", "arbeitsvorgang",
				getAlleAvgKlassenAsNamedObjectIds().sortByName());
		parameter.putBoolean("davor", false);
		parameter.putBoolean("dahinter", true);
		parameter.putNamedObjectIds("alleGruppen", getKomponente().getNutzenBogenGruppen().asNamedObjectIds());
		// Preselects the last group and lists the sheets of that group.
		parameter.putNamedObjectId("gruppe", getKomponente().getNutzenBogenGruppen().asNamedObjectIds().last());
		parameter.putNamedObjectIdsAndId("bogenDerAktuellenGruppe", "bogen",
				getBogenDerGruppeAsNamedObjectIds(getKomponente().getNutzenBogenGruppen().last()));

		return parameter;
	}

	public ParameterHashtable getTheDataForVorkalkLeisteWeiterverarbeitung() {
		// Opening the bar marks the area as confirmed before the data is assembled.
		setQueryBestätigt(true);
		ParameterHashtable parameter = new ParameterHashtable(new String[] { "NamedObjectIds", "arbeitsvorgaenge",
				"NamedObjectId", "arbeitsvorgang", "String", "fremdkostenFix", "String", "fremdkostenPreiseinheit",
				"String", "fremdkostenVar" });
		// Fills the step list and its selected entry; the check further down depends on which step
		// putAvgs selects.
		putAvgs(parameter);

		parameter.putString("fremdkostenFix", this.getFremdkostenFix().toString());
		parameter.putString("fremdkostenPreiseinheit", getFremdkostenPreiseinheit().toString());
		parameter.putString("fremdkostenVar", this.getFremdkostenVar().toString());

		// The first step's page goes along only when the answer selects that step (not a new one); else the frame fetches the page.
		if (!isEmpty() && get(0).getObjectId().equals(parameter.getNamedObjectId("arbeitsvorgang").getObjectId())) {
			parameter.addBoolean("queryPageData", true);
			parameter.addTable(get(0).getThePageDataForVorkalkLeisteWeiterverarbeitung());
		}
		return parameter;
	}

	@SuppressWarnings("rawtypes")
	public WeiterverarbeitungAvg getWeiterverarbeitungAvg(int i) {
		return (WeiterverarbeitungAvg) getItemsUnsorted().get(i);
	}

	/**
	 * Takes over the header data, then only the records named "Falzen" or "Sätze zusammentragen";
	 * all other records are skipped. The data of a record goes to the list's last item, which is
	 * the step createNeuerAVG has just appended.
	 */
	public void importBuBi(ImportedData importedData, XmlElement xmlData) {
		queryImportKopfdaten(importedData, xmlData);

		if (!xmlData.hasChild("Records"))
			return;
		XmlElement records = xmlData.getChild("Records");
		for (int i = 0; i < records.getChildren().size(); i++) {
			String s = records.getChildren().get(i).getValue("Avg");
			if ((s.equalsIgnoreCase("Falzen")) || (s.equalsIgnoreCase("Sätze zusammentragen")))
				if (createNeuerAVG(s))
					((MsObject) getItemsUnsorted().last()).importData(importedData, records.getChildren()
							.get(i));
		}
	}

	/**
	 * Unlike importBuBi, marks the area active and tries every record; a record whose name
	 * createNeuerAVG does not know is skipped, because the data is only imported when a step was
	 * created.
	 */
	public void importData(ImportedData importedData, XmlElement xmlData) {
		setQueryActive(true);
		queryImportKopfdaten(importedData, xmlData);

		if (!xmlData.hasChild("Records"))
			return;
		XmlElement records = xmlData.getChild("Records");
		for (int i = 0; i < records.getChildren().size(); i++) {
			String s = records.getChildren().get(i).getValue("Avg");
			if (createNeuerAVG(s))
				((MsObject) getItemsUnsorted().last()).importData(importedData, records.getChildren()
						.get(i));
		}
	}

	public String infoString() {
		return "Weiterverarbeitung";
	}

	/**
	 * Rebuilds the steps from scratch: the groups are re-initialised, the area is set active and
	 * unconfirmed, and removeAlsoFromDatabase runs before any step is added.
	 */
	public void initialize() {
		getNutzenBogenGruppen().initialize();
		setActive();
		setQueryBestätigt(false);
		removeAlsoFromDatabase();

		// If Sätze zusammentragen is to come first, it goes on the first group ahead of all
		// per-group steps; otherwise it is appended after them further down.
		boolean zusammentragenUsed = queryErstZusammentragen();
		if (zusammentragenUsed)
			addZusammentragen(getNutzenBogenGruppen().get(0));

		// n is read once, so the groups that initializeFor appends while this loop runs are not
		// processed themselves.
		int n = getNutzenBogenGruppen().size();
		for (int i = 0; i < n; i++)
			initializeFor(getNutzenBogenGruppen().get(i));

		// For an SDSatz, or a Loseblattwerk that is not a Vorsatzblatt, Sätze zusammentragen is
		// added here unless it was added first; an SDSatz also gets Leimen on the last group,
		// which may be a group derived by initializeFor. Example: with two groups
		// queryErstZusammentragen is false, so Sätze zusammentragen follows the per-group steps.
		if ((getKomponente().isSDSatz())
				|| ((getKomponente().isLoseblattwerk()) && (!getKomponente().isVorsatzblatt()))) {
			if (!zusammentragenUsed)
				addZusammentragen(getNutzenBogenGruppen().get(0));
			if (getKomponente().isSDSatz())
				addLeimen(getNutzenBogenGruppen().last());
		}
	}

	/**
	 * Rebuilds the steps, reports all of them as modified to BuBi or Versand, clears the pending
	 * changes and returns fresh data for the bar.
	 */
	public ParameterHashtable initializeBereich() {
		initialize();

		ChangedBereichsObjects changed = new ChangedBereichsObjects();
		changed.addAllModified(getItems());
		if (getKomponente().hasBuBi())
			getKomponente().getBuBi().updateWith(changed);
		else
			getKomponente().getVersand().updateWith(changed);
		changedObjects.removeAll();

		return getTheDataForVorkalkLeisteWeiterverarbeitung();
	}

	/**
	 * A Trennschneiden step is added for nbg when the component has no BuBi, the group's factor is
	 * above 1, or the component has Falzen. In that case a derived group is created and
	 * registered, and the product steps and Falzen attach to it rather than to nbg. Example: a
	 * component with BuBi, no Falzen and factor 2 gets Trennschneiden on the original group and
	 * the other steps on the new one.
	 */
	public void initializeFor(NutzenBogenGruppe nbg) {
		if ((!getKomponente().hasBuBi()) || (nbg.getFaktor() > 1) || (getKomponente().hasFalzen())) {
			addTrennschneiden(nbg);

			nbg = new NutzenBogenGruppe(getKomponente().getNutzenBogenGruppen(), nbg);
			getNutzenBogenGruppen().add(nbg);
		}

		addAvgs(nbg);
		// Falzen is added when the component has Falzen, the fold scheme of the group's
		// Maschinenbogen group has more than 2 pages and Lagenfalzen is off, or when the product
		// input asks for Falzen on its own.
		if (((getKomponente().hasFalzen())
				&& (((MaschinenBogenGruppeGenerated) nbg.getMaschinenBogenGruppe()).getFalzbogenGruppe().getSeitenDesFalzSchemas() > 2) && !(getKomponente()
				.queryLagenfalzen())) || (nbg.getProduktEingabe().getQueryFalzen()))
			addFalzen(nbg);
		// Numbers all steps by their current position after the additions.
		getItemsUnsorted().initNumbersByIndex();
	}

	public boolean isWeiterverarbeitung() {
		return true;
	}

	/**
	 * Assumes at least one step exists; the add helpers call it right after appending.
	 */
	public WeiterverarbeitungAvg last() {
		return get(getItemsUnsorted().size() - 1);
	}

	public static void main(String[] args) {
		MsObject obj = new Weiterverarbeitung();
		System.out.println("Dummy: " + obj.toString());
	}

	/**
	 * Forwards the change only to the steps bound to nbg; steps of other groups stay as they are.
	 */
	public void modifyFor(NutzenBogenGruppe nbg) {
		for (int i = 0; i < size(); i++) {
			if (getWeiterverarbeitungAvg(i).getNutzenBogenGruppe().equals(nbg))
				getWeiterverarbeitungAvg(i).modifyFor(nbg);
		}
	}

	void newMethod() {
	}

	public void removeNutzenBogenGruppe(NutzenBogenGruppe nbg) {
		debugDummyImplementation();

		getKomponente().getNutzenBogenGruppen().getItemsUnsorted().removeAlsoFromDatabase(nbg);
	}

	/**
	 * Reads the reference step and its vor flag from the answer, creates the step, then rebuilds
	 * the AVG lists of the Kalkulation.
	 */
	public void storeTheDataForNeuerAVG(ParameterHashtable parameter) {
		storeTheDataForNeuerAVG(parameter, (WeiterverarbeitungAvg) parameter
				.getTheObjectFromNamedObjectId("positionsObject"), parameter.getBoolean("vor").get());
		getKalkulation().initAvgListen();
	}

	/**
	 * The chosen entry's name selects the class and the chosen group becomes the step's group.
	 */
	public void storeTheDataForNeuerAVG(ParameterHashtable parameter, WeiterverarbeitungAvg ref, boolean davor) {
		createAVG(parameter.getNamedObjectId("arbeitsvorgang").getObjectId().getName(),
				(NutzenBogenGruppe) parameter.getTheObjectFromNamedObjectId("gruppe"), ref, davor);
	}

	public String typName() {
		return "Weiterverarbeitung";
	}

	/**
	 * A null argument means the area itself changed: the area is marked confirmed and its own
	 * changedObjects are passed on. With a non-null argument the area becomes unconfirmed, and an
	 * empty change set returns before anything is passed on.
	 */
	public void updateWith(ChangedBereichsObjects updateChanged) {
		setQueryBestätigt(updateChanged == null);

		ChangedBereichsObjects changed = new ChangedBereichsObjects();
		if (updateChanged == null)
			changed = this.changedObjects;
		else if (updateChanged.isEmpty())
			return;
		else if (Kalkulation.queryInitializeLeiste()) {
			initialize();
			for (int i = 0; i < this.size(); i++)
				changed.addChanged(get(i));
		} else
			updateWithNutzenBogenGruppen(updateChanged);
		// The target is chosen through the Kalkulation's hasBuBi here, whereas initializeBereich
		// asks the component.
		if (getKomponente().getKalkulation().hasBuBi())
			getKomponente().getBuBi().updateWith(changed);
		else
			getKomponente().getVersand().updateWith(changed);
		changedObjects.removeAll();
	}

	/**
	 * Steps of deleted groups are removed first, then steps are created for new groups, then steps
	 * of modified groups are adjusted. Deleted groups are processed from the end of their list
	 * backwards.
	 */
	public void updateWithNutzenBogenGruppen(ChangedBereichsObjects updateChanged) {
		// Deleted
		BereichObjects objects = updateChanged.getDeletedObjects();
		for (int i = objects.size() - 1; i >= 0; i--)
			delete((NutzenBogenGruppe) objects.get(i));
		// Added
		objects = updateChanged.getNewObjects();
		for (int i = 0; i < objects.size(); i++)
			initializeFor((NutzenBogenGruppe) objects.get(i));
		// Changed
		objects = updateChanged.getModifiedObjects();
		for (int i = 0; i < objects.size(); i++)
			modifyFor( (NutzenBogenGruppe) objects.get(i) );
	}

	/**
	 * True only when the area is active and the product inputs also enable Weiterverarbeitung.
	 */
	public boolean getQueryActiveAndActiveInProduktParameter() {
		if (getQueryActive().get()
				&& ((ProduktEingabenGenerated) getKomponente().getProduktEingaben()).getQueryWeiterverarbeitung().get())
			return true;
		else
			return false;
	}

	public void addLeimen(NutzenBogenGruppe nbg) {
		add(new Leimen(this));
		last().initFor(nbg);
	}

	/**
	 * True only with exactly one group, for an SDSatz or a non-Vorsatzblatt Loseblattwerk, and
	 * when the Kalkulation's Weiterverarbeitung APLs have a Zusammentrag APL for that group's
	 * format.
	 */
	public boolean queryErstZusammentragen() {
		if (getNutzenBogenGruppen().size() != 1)
			return false;
		if (getKomponente().isSDSatz() || ((getKomponente().isLoseblattwerk()) && !(getKomponente()
				.isVorsatzblatt())))
			return Kalkulation.getKalkulation().getWeiterverarbeitungApls()
					.hasZusammentragAplFor(getNutzenBogenGruppen().get(0).getFormat());
		else
			return false;
	}
	public void addFertigschneiden(NutzenBogenGruppe nbg) {
		add(new Fertigschneiden(this));
		last().initFor(nbg);
	}

	/**
	 * Inserts at the given index instead of appending, so the step is initialised through its
	 * index rather than through last().
	 */
	public void addTrennschneiden(NutzenBogenGruppe nbg, int position) {
		getItems().insertObject(position, new Trennschneiden(this));

		nbg.getZielFormat();
		getWeiterverarbeitungAvg(position).initFor(nbg);
	}

	/**
	 * Removes every Trennschneiden step of nbg from the list and the database, then removes the
	 * group itself from the group list.
	 */
	public void deleteTrennschneiden(NutzenBogenGruppe nbg) {
		for (int i = size() - 1; i >= 0; i--)
			if ((!(getWeiterverarbeitungAvg(i).isTrennschneiden()))
					|| !getWeiterverarbeitungAvg(i).getNutzenBogenGruppe().equals(nbg))
				continue;
			else
				getItems().removeAlsoFromDatabase(getWeiterverarbeitungAvg(i));
		getNutzenBogenGruppen().removeObject(nbg);
	}

	/**
	 * Only acts if this component has a group for the product input. A layout product of 0 on the
	 * old sheet with a non-zero one on the new sheet inserts Trennschneiden, and the reverse
	 * deletes it. When both are non-zero, every Trennschneiden step is updated with nbg and the
	 * new Rohbogen group, whatever group the step belongs to.
	 */
	public void exchangePaper(AbstractPapierFarbe newPaperType, ProduktEingabe proEingabe, RohBogenGruppe newRbg,
			MsAnordnung oldAnordnung) {
		NutzenBogenGruppe nbg = getKomponente().getNutzenBogenGruppen().searchFor(proEingabe);
		if (nbg == null)
			return; // Ist nicht bei dieser Komponente aufgetreten!

		if (oldAnordnung.calcProdukt() == 0)
			insertTrennschneiden(nbg, newRbg);
		else if (newRbg.getAnordnung().calcProdukt() == 0)
			deleteTrennschneiden(nbg);
		else
			for (int i = 0; i < size(); i++)
				if (getWeiterverarbeitungAvg(i).isTrennschneiden())
					getWeiterverarbeitungAvg(i).updateParameter(nbg, newRbg);
	}

	/**
	 * Moves the given step one place up or down, then rebuilds the bar data so the frame shows the
	 * new order.
	 */
	public ParameterHashtable getNewDataForMove(ParameterHashtable inputData, boolean moveUp) {
		VerarbeitungsAvg avg = (VerarbeitungsAvg) inputData.getTheObjectFromObjectId("theObject");
		if (moveUp)
			getItems().moveUp(avg);
		else
			getItems().moveDown(avg);
		return getTheDataForVorkalkLeisteWeiterverarbeitung();
	}

	/**
	 * Keeps the steps ordered by group number: the new Trennschneiden goes before the first step
	 * whose group number is greater than that of nbg, or at the end if there is none. Example:
	 * with group numbers 1, 1, 2, 3 and nbg numbered 1, it is inserted at index 2.
	 */
	public void insertTrennschneiden(NutzenBogenGruppe nbg, RohBogenGruppe newRbg) {
		for (int i = 0; i < size(); i++)
			if (getWeiterverarbeitungAvg(i).getNutzenBogenGruppe().getNummer().get() > nbg.getNummer().get()) {
				addTrennschneiden(nbg, i);
				return;
			}
		addTrennschneiden(nbg); // im Standardfall anhängen!
	}

	/**
	 * Steps whose group no longer belongs to the component are moved to the group of the preceding
	 * step, or to the first group when the step is at index 0. Since the scan runs forwards, a
	 * reassigned step can hand its new group on to the next orphaned step.
	 */
	public void actionAfterDelete(AbstractBereichObject AbstractBereichObject) {
		for (int i = 0; i < getItems().size(); i++)
			if (!((Boolean) getKomponente().getNutzenBogenGruppen().contains(getWeiterverarbeitungAvg(i).getNutzenBogenGruppe())).booleanValue()) {
				NutzenBogenGruppe nbg = getKomponente().getNutzenBogenGruppen().get(0);
				if (i > 0)
					nbg = getWeiterverarbeitungAvg(i - 1).getNutzenBogenGruppe();
				getWeiterverarbeitungAvg(i).setNutzenBogenGruppe(nbg);
			}
	}

	/**
	 * Groups are compared with equalsOrEqualsMbg, so a Falzen step can also count for nbg when the
	 * two groups are not the same object.
	 */
	public boolean hasFalzenFor(NutzenBogenGruppe nbg) {
		for (int i = 0; i < size(); i++)
			if (getWeiterverarbeitungAvg(i).isFalzenAvg()
					&& getWeiterverarbeitungAvg(i).getNutzenBogenGruppe().equalsOrEqualsMbg(nbg))
				return true;
		return false;
	}

	public void updateTrennschneiden(NutzenBogenGruppen nbgs) {
		for (int i = 0; i < size(); i++)
			get(i).updateTrennschneiden(nbgs);
	}

	/**
	 * Each step of the group takes over the group's current format and is written back to the
	 * database at once.
	 */
	public void updateFormate(NutzenBogenGruppe nbg) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getNutzenBogenGruppe().equals(nbg)) {
				get(i).setFormat(nbg.getFormat());
				get(i).updateDatabase();
			}
		}
	}

	/**
	 * The Kalkulation's candidate objects are re-parented to this area before they are returned.
	 */
	public BereichObjects getPossibleBereichObjects() {
		BereichObjects objects = getKomponente().getKalkulation().getPossibleWeiterverarbeitungsObjects();
		for (int i = 0; i < objects.size(); i++)
			objects.get(i).setParent(this);
		return objects;
	}

	/**
	 * A manually added Trennschneiden gets its own new group, derived from nbg, registered with
	 * the Maschinenbogen group and given the target format of ref when ref is given; ref must then
	 * be an AvgRecord.
	 */
	public AbstractBereichObject addNewAvg(Trennschneiden newObject, NutzenBogenGruppe nbg, WeiterverarbeitungAvg ref,
			boolean addBefore) {
		// The step is recorded in the newObject field before the group is created and the step is
		// inserted.
		this.newObject = newObject;
		// neue Gruppe anlegen
		NutzenBogenGruppe newGruppe = new NutzenBogenGruppe(getKomponente().getNutzenBogenGruppen(), nbg);
		getKomponente().getNutzenBogenGruppen().add(newGruppe);
		((MaschinenBogenGruppeGenerated) nbg.getMaschinenBogenGruppe()).getInstances().addInstance(newGruppe);
		if (ref != null)
			((NutzenBogenGruppeGenerated) newGruppe).setZielFormat(((AvgRecord) ref).getZielFormat());
		((WeiterverarbeitungAvgGenerated) newObject).setNutzenBogenGruppe(newGruppe);
		newObject.initialize();
		super.addNewAvg(newObject, ref, addBefore);
		return newObject;
	}

	/**
	 * Used for every class except Trennschneiden, which the overload above takes by its static
	 * type. The step is bound to nbg and its Anzahl is set to 1 before initialize runs, then the
	 * superclass places it before or after ref.
	 */
	public AbstractBereichObject addNewAvg(WeiterverarbeitungAvg newObject, NutzenBogenGruppe nbg, WeiterverarbeitungAvg ref,
			boolean addBefore) {
		this.newObject = newObject;

		((WeiterverarbeitungAvgGenerated) newObject).setNutzenBogenGruppe(nbg);
		((AvgRecordGenerated) newObject).setAnzahl(1);
		((WeiterverarbeitungAvgGenerated) newObject).initialize();
		super.addNewAvg(newObject, ref, addBefore);
		return newObject;
	}

	/**
	 * A Loseblattwerk with sheet count times factor equal to 1 gets no step. Example: 1 sheet with
	 * factor 1 gives 1 and is skipped, while 2 sheets with factor 1 give 2 and add the step.
	 */
	public void addZusammentragen(NutzenBogenGruppe nbg) {
		if ((getKomponente().isLoseblattwerk())
				&& ((nbg.getProduktEingabe().getBlätter().get()) * (((ProduktEingabenGenerated) getKomponente()
				.getProduktEingaben()).getFaktor().get()) == 1))
			return;
		add(new Sue4tzeZusammentragen(this));
		last().initFor(nbg);
	}

	/**
	 * Overload resolution matters: new Trennschneiden(this) has the static type Trennschneiden, so
	 * it reaches the overload that creates a derived group. All other classes bind to nbg
	 * directly. An unmatched name returns null and prints nothing, unlike createNeuerAVG.
	 */
	public AbstractBereichObject createAVG(String s, NutzenBogenGruppe nbg, WeiterverarbeitungAvg ref, boolean addBefore) {
		if (querySameClass(s, Trennschneiden.class))
			return addNewAvg(new Trennschneiden(this), nbg, ref, addBefore);
		if (querySameClass(s, Falzen.class))
			return addNewAvg(new Falzen(this), nbg, ref, addBefore);
		if (querySameClass(s, Nuten.class))
			return addNewAvg(new Nuten(this), nbg, ref, addBefore);
		if (querySameClass(s, Perforieren.class))
			return addNewAvg(new Perforieren(this), nbg, ref, addBefore);
		if (querySameClass(s, Bohren.class))
			return addNewAvg(new Bohren(this), nbg, ref, addBefore);
		if (querySameClass(s, Prue4gen.class))
			return addNewAvg(new Prue4gen(this), nbg, ref, addBefore);
		if (querySameClass(s, Ausstanzen.class))
			return addNewAvg(new Ausstanzen(this), nbg, ref, addBefore);
		if (querySameClass(s, Anstanzen.class))
			return addNewAvg(new Anstanzen(this), nbg, ref, addBefore);
		if (querySameClass(s, Nummerieren.class))
			return addNewAvg(new Nummerieren(this), nbg, ref, addBefore);
		if (querySameClass(s, Kaschieren.class))
			return addNewAvg(new Kaschieren(this), nbg, ref, addBefore);
		if (querySameClass(s, Lackieren.class))
			return addNewAvg(new Lackieren(this), nbg, ref, addBefore);
		if (querySameClass(s, True4gerbandRufcsten.class))
			return addNewAvg(new True4gerbandRufcsten(this), nbg, ref, addBefore);
		if (querySameClass(s, WvDiverses.class))
			return addNewAvg(new WvDiverses(this), nbg, ref, addBefore);
		if (querySameClass(s, Sue4tzeZusammentragen.class))
			return addNewAvg(new Sue4tzeZusammentragen(this), nbg, ref, addBefore);
		if (querySameClass(s, Leimen.class))
			return addNewAvg(new Leimen(this), nbg, ref, addBefore);
		if (querySameClass(s, Abzue4hlen.class))
			return addNewAvg(new Abzue4hlen(this), nbg, ref, addBefore);
		if (querySameClass(s, EndlosZusammentragen.class))
			return addNewAvg(new EndlosZusammentragen(this), nbg, ref, addBefore);
		if (querySameClass(s, Spiralisieren.class))
			return addNewAvg(new Spiralisieren(this), nbg, ref, addBefore);
		return null;
	}

	public AbstractBereichObject createAVG(String classname, VerarbeitungsAvg refObject) {
		return createAVG(classname, (WeiterverarbeitungAvg) refObject);
	}

	/**
	 * Without a reference the step goes to the first group; with one, it goes to the group that
	 * searchNextFor finds for the reference's group.
	 */
	public AbstractBereichObject createAVG(String s, WeiterverarbeitungAvg refObject) {
		if (refObject == null)
			return createAVG(s, getNutzenBogenGruppen().get(0), refObject, false);
		else
			return createAVG(s, getNutzenBogenGruppen().searchNextFor(refObject.getNutzenBogenGruppe()), refObject, false);
	}

	/**
	 * Each line's class name is turned into a step on the current last group. After a
	 * Trennschneiden line, last() is the group derived for it, so the following steps attach to
	 * that group.
	 */
	public void initialize(WeiterverarbeitungLines AVGListe) {
		getNutzenBogenGruppen().initialize();
		for (int i = 0; i < AVGListe.size(); i++) {
			String s = MsSystem.getClassName(((MsAbstractObject) AVGListe.get(i).getTheObject()).getClassname());
			createAVG(s, getNutzenBogenGruppen().last(), null, false);
		}
	}

	/**
	 * True as soon as any step is a Sätze zusammentragen.
	 */
	public boolean queryHasZusammentragen() {
		for (int i = 0; i < size(); i++)
			if (getWeiterverarbeitungAvg(i).isSätzeZusammentragen())
				return true;
		return false;
	}

	/**
	 * A step not in the list yields false.
	 */
	public boolean queryLastAvgForNbg(WeiterverarbeitungAvg orgAvg) {
		int orgAvgIndex = getItems().indexOf(orgAvg);
		if (orgAvgIndex < 0)
			return false;

		// Returns true if no later step, other than Sätze zusammentragen, shares orgAvg's group;
		// the scan starts after orgAvg itself.
		for (int i = orgAvgIndex + 1; i < size(); i++)
			if ((!(getWeiterverarbeitungAvg(i).isSätzeZusammentragen()))
					&& (((MsObject) getWeiterverarbeitungAvg(i).getNutzenBogenGruppe())
							.equals(orgAvg.getNutzenBogenGruppe())))
				return false;
		return true;
	}

	/**
	 * The scan starts at orgAvg itself, so the result is true when orgAvg or any later step is
	 * Sätze zusammentragen; a step not in the list yields false.
	 */
	public boolean queryZusammentragenNachSchneiden(WeiterverarbeitungAvg orgAvg) {
		int orgAvgIndex = getItems().indexOf(orgAvg);
		if (orgAvgIndex < 0)
			return false;

		for (int i = orgAvgIndex; i < size(); i++)
			if (getWeiterverarbeitungAvg(i).isSätzeZusammentragen())
				return true;
		return false;
	}
}
