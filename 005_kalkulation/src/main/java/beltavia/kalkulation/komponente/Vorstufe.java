/*
 * Keeps an ordered list of work-operation objects, each tied to a group, and builds, removes and
 * updates those operations for the calculation held by the Kalkulation singleton. New operations
 * come from two paths. importData sends each imported record name through createNeuenAVG, and the
 * new-operation dialog sends a class name through storeTheDataForNeuerAVG; both end in addNewAvg.
 * When the group set changes, updateWith and updateWithProduktEingaben delete or modify operations
 * by group. initialize and both update methods share one guard: while the pre-product is a printed
 * sheet, the whole list is switched inactive and nothing else happens.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BereichObjectsGenerated;
import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabenGenerated;
import beltavia.kalkulation.komponente.generated.VorstufeGenerated;
import beltavia.kalkulation.komponente.generated.VorstufenAvgGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Vorstufe extends VorstufeGenerated {

	public Vorstufe() {
		super();
	}


	public Vorstufe(Integer id) {
		super(id);
	}


	/**
	 * Besides setting the parent, registers the new object with the database of the singleton
	 * calculation, so only this constructor puts the object there.
	 */
	public  Vorstufe(MsObject parent) {
		super(parent);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}


	/**
	 * F\u00fcgt einen neuen Arbeitsvorgang zur \u00fcbergebenen Gruppe hinzu.
	 */
	public void addNewAvg(AvgRecord newObject, AbstractBereichObject theGruppe, AvgRecord theAvgId, boolean beforeAvgId) {
		// Stores the object in the inherited newObject field, then sets its group and initializes
		// it before the superclass inserts it. The item therefore already carries its group when
		// it is initialized and placed next to theAvgId. The cast means every record passed here
		// must be a VorstufenAvg, or a ClassCastException is thrown.
		this.newObject = newObject;
		((VorstufenAvg) newObject).setGruppe(theGruppe);
		newObject.initialize();
		super.addNewAvg(newObject, theAvgId, beforeAvgId);
	}


	/**
	 * Maps an imported operation name to a new operation by running the tests in order, where the
	 * first match wins and returns true. The tests mix class-name checks with prefix, suffix and
	 * case-insensitive exact checks. For example, "Proof A3" starts with "Proof" and yields
	 * DigitalProof, and "Scans 4C" starts with "Scans 4" and goes through addNewAvgFormerstellung.
	 * An unknown name is logged and returns false, and importData then skips that record.
	 */
	public boolean createNeuenAVG( XmlElement theElement,  String theAvgName,  AbstractBereichObject theGruppe) {
		if (querySameClass(theAvgName, Gestaltung.class))
		{
			 addNewAvg(new Gestaltung(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Druckausgabe.class))
		{
			 addNewAvg(new Druckausgabe(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.startsWith("Proof")) 
		{
			 addNewAvg(new DigitalProof(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.endsWith("DTP")) 
		{
			 addNewAvg(new Dtp(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Belichten")) 
		{
			 addNewAvg(new SeitenBelichten(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.startsWith("Scans 1")) 
		{
			 addNewAvgFormerstellung(new ScansEinfarbig(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.startsWith("Scans 4")) 
		{
			 addNewAvgFormerstellung(new ScansVierfarbig(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Datenkonvert.")) 
		{
			 addNewAvg(new Datenkonvertierung(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Mengensatz.class))
		{
			 addNewAvg(new Mengensatz(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Auszeichn.Satz")) 
		{
			 addNewAvg(new Auszeichnungssatz(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Gestalt.Satz")) 
		{
			 addNewAvg(new Gestaltungssatz(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, KorrekturLesen.class))
		{
			 addNewAvg(new KorrekturLesen(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, PlanungDigitaleVorstufe.class))
		{
			 addNewAvg(new PlanungDigitaleVorstufe(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, EBV.class))
		{
			 addNewAvg(new EBV(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Rippen.class))
		{
			 addNewAvg(new Rippen(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Aufnahmen")) 
		{
			 // This is the only branch that passes on the XML element itself rather than a
			 // ready-made object.
			 addNewAvgAufnahmen(theElement,  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Kontakte.class))
		{
			 addNewAvg(new Kontakte(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Maskieren.class))
		{
			 addNewAvg(new Maskieren(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Retuschieren")) 
		{
			 addNewAvg(new Filmretusche(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Sortieren.class))
		{
			 addNewAvg(new Sortieren(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Abdecken.class))
		{
			 addNewAvg(new Abdecken(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Aufsichtsmontagen")) 
		{
			 addNewAvg(new AufsichtMontage(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Filmmontagen")) 
		{
			 addNewAvg(new FilmMontage(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Div.Handarb.")) 
		{
			 addNewAvg(new VorstufeDiverses(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Standbogen erst.")) 
		{
			 addNewAvg(new Standbogen(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Arbeitsvorb.")) 
		{
			 addNewAvg(new VorstufeDiverses(this),  theGruppe);
			return true;
		}
		 else if (theAvgName.equalsIgnoreCase("Korrektur")) 
		{
			 addNewAvg(new KorrekturLesen(this),  theGruppe);
			return true;
		}
		 else if (querySameClass(theAvgName, Korrekturabzug.class))
		{
			 addNewAvg(new Korrekturabzug(this),  theGruppe);
			return true;
		}
		 else 
		{
			MsSystem.printError("Unknown Avg - Vorstufe createNeuenAvg: " + theAvgName);
			return false;
		}
	}


	/**
	 * Walks from the end so that removing an item does not shift the indices still to be visited.
	 * Each matching operation is detached from its parent before it is removed, and operations of
	 * other groups stay.
	 */
	public void delete( ProduktEingabe theGruppe) {
		for (int i = getItems().size() - 1; i >= 0; i--)
		 {
			if (((VorstufenAvgGenerated) getVorstufenAvg(i)).getGruppe().equals(theGruppe)) 
			{
				((MsObject) getVorstufenAvg(i)).noParent();
				getItems().remove(getVorstufenAvg(i));
			}
		}
	}


	/**
	 * Gives 24 display names, each mapped to an operation class, sorted by name. This covers the
	 * same 24 classes that storeTheDataForNeuerAVG resolves. "Scans" maps to the one-colour class
	 * and "Scans 4C" to the four-colour one.
	 */
	public NamedObjectIds getAlleAvgKlassenAsNamedObjectIds() {
		NamedObjectIds result =  new NamedObjectIds();
		result.addItem("Gestaltung", Gestaltung.class);
		result.addItem("Druckausgabe", Druckausgabe.class);
		result.addItem("Digital Proof", DigitalProof.class);
		result.addItem("DTP", Dtp.class);
		result.addItem("Belichten", SeitenBelichten.class);
		result.addItem("Scans", ScansEinfarbig.class);
		result.addItem("Scans 4C", ScansVierfarbig.class);
		result.addItem("Daten konvertieren", Datenkonvertierung.class);
		result.addItem("Mengensatz", Mengensatz.class);
		result.addItem("Auszeichnungssatz", Auszeichnungssatz.class);
		result.addItem("Gestaltungssatz", Gestaltungssatz.class);
		result.addItem("Korrektur lesen", KorrekturLesen.class);
		result.addItem("Planung digitale Vorstufe", PlanungDigitaleVorstufe.class);
		result.addItem("EBV", EBV.class);
		result.addItem("Rippen", Rippen.class);
		result.addItem("Strichaufnahme", StrichAufnahmen.class);
		result.addItem("Rasteraufnahme", RasterAufnahmen.class);
		result.addItem("Kontakt", Kontakte.class);
		result.addItem("Maskieren", Maskieren.class);
		result.addItem("Filmretusche", Filmretusche.class);
		result.addItem("Filmteile sortieren", Sortieren.class);
		result.addItem("Abdecken", Abdecken.class);
		result.addItem("Aufsichtsmontage", AufsichtMontage.class);
		result.addItem("Filmmontage", FilmMontage.class);
		result.sortByName();
		return result;
	}


	/**
	 * The groups come from the area parameters of the singleton calculation, not from this object.
	 */
	public MsAbstractCollection getGruppen() {
		return ((BereicheParameterGenerated)(((KalkulationGenerated)beltavia.kalkulation.komponente.Kalkulation.getInstance()).getBereicheParameter())).getVorstufenGruppen();
	}


	public String getNeuDialog() {
		return "NeuerAvgVorstufe";
	}


	/**
	 * The SQL parent is simply the direct parent object.
	 */
	public MsObject getSqlParent() {
		return parent();
	}


	/**
	 * Dialog names are compared case-insensitively, and any other name falls through to the
	 * superclass.
	 */
	public ParameterHashtable getTheDataFor( String dialogName) {
		if (dialogName.equalsIgnoreCase("NeuerAvgFrame")) 
		{
			return getTheDataForNeuerAVGMitGruppen();
		}
		 else if (dialogName.equalsIgnoreCase("NeuerAVGVorstufeFrame")) 
		{
			return getTheDataForNeuerAVGVorstufe();
		}
		 else 
		{
			return super.getTheDataFor(dialogName);
		}
	}


	public ParameterHashtable getTheDataForNeuerAVGVorstufe() {
		// The array reads as type/key pairs. Here one NamedObjectIds list and its selected
		// NamedObjectId are filled from the sorted class list.
		ParameterHashtable result =  new ParameterHashtable( new String[] {"NamedObjectIds", "arbeitsvorgaenge", "NamedObjectId", "arbeitsvorgang"});
		result.putNamedObjectIdsAndId("arbeitsvorgaenge", "arbeitsvorgang", getAlleAvgKlassenAsNamedObjectIds().sortByName());
		return result;
	}


	public ParameterHashtable getTheDataForVorkalkLeisteVorstufe() {
		   // Marks the list as confirmed before the answer is built. Moving an item through
		   // getNewDataForMove therefore sets the flag as well.
		   setQueryBestätigt(true);
		// Five type/key pairs: the operation list and its selection, then three external-cost
		// values, all sent as strings.
		ParameterHashtable result = new ParameterHashtable( new String[] {"NamedObjectIds", "arbeitsvorgaenge", "NamedObjectId", "arbeitsvorgang", "String", "fremdkostenFix", "String", "fremdkostenPreiseinheit", "String", "fremdkostenVar"});
		putAvgs(result);
		result.putString("fremdkostenFix", getFremdkostenFix().toString());
		result.putString("fremdkostenPreiseinheit", ((MsSymbol) getFremdkostenPreiseinheit()).toString());
		result.putString("fremdkostenVar", getFremdkostenVar().toString());
		// The first operation's page goes along only when the answer selects that operation (not a new one), else the
		// frame fetches the page; queryPageData tells the receiver that the table is present.
		if (!isEmpty() && get(0).getObjectId().equals(result.getNamedObjectId("arbeitsvorgang").getObjectId()))
		 {
			result.addBoolean("queryPageData", true);
			result.addTable(get(0).getThePageDataForVorkalkLeisteVorstufe());
		}
		return result;
	}


	/**
	 * Header data is imported first. Without a Records child, only the header is read. Each
	 * record's "Avg" value picks the operation class, and every new operation is placed in the
	 * undetermined product input group.
	 */
	public void importData(ImportedData theImportedData, XmlElement theElement) {
		setQueryActive(true);
		queryImportKopfdaten(theImportedData, theElement);
		if (!theElement.hasChild("Records")) 
		return;
		XmlElement records = theElement.getChild("Records");
		for (int i = 0; i < (records.getChildren()).size(); i++)
		 {
			String avg = records.getChild(i).getValue("Avg");
			ProduktEingabe theEingabe = beltavia.kalkulation.komponente.Kalkulation.getInstance().getUnbestimmteProduktEingabe();
			// After a successful create, the last item of the unsorted list is taken to be the one
			// just added. It then imports its own record element from the same index.
			if (createNeuenAVG(records.getChild(i), avg, theEingabe)) 
			{
				((MsObject) ((BereichObjectsGenerated) getItemsUnsorted()).last()).importData(theImportedData, (records.getChildren()).get(i));
			}
		}
	}


	public String infoString() {
		return super.infoString();
	}


	/**
	 * For a printed-sheet pre-product, the list is only deactivated. It is neither unconfirmed nor
	 * written to the database.
	 */
	public void initialize() {
		if (((ProduktEingabenGenerated) getProduktEingaben()).getVorprodukt().isBedruckteBogen()) 
		{
			setActive(false);
			return;
		}
		 setActive();
		 setQueryBestätigt(false);
		updateDatabase();
	}


	public boolean isVorstufe() {
		return true;
	}


	/**
	 * Builds an empty instance and prints its toString result.
	 */
	public static void main(String[] args) {
		MsObject o = new Vorstufe();
		System.out.println("Dummy: " + o.toString());
	}


	/**
	 * L\u00e4ssst die Liste der Vorstufen beim ProduktEingabe obj\u00c4quat zur
	 * \u00dcbergebenen Vorstufe-Gruppe aktualisieren.
	 */
	public void modifyFor( ProduktEingabe theGruppe) {
		// Forwards the change only to operations whose group equals the given one.
		for (int i = 0; i < size(); i++)
		 {
			if (((VorstufenAvgGenerated) getVorstufenAvg(i)).getGruppe().equals(theGruppe)) 
			{
				getVorstufenAvg(i).modifyFor(theGruppe);
			}
		}
	}


	public void storeTheDataForNeuerAVG( ParameterHashtable theData) {
		// The reference item is the first in the list and beforeAvg is false, so a new operation
		// goes right after the current first item. An empty list has no reference item: the
		// overload then puts the new operation at the front.
		VorstufenAvg theAvgId = getItems().isEmpty() ? null : (VorstufenAvg) ((BereichObjectsGenerated) getItems()).first();
		String theAvg = theData.getNamedObjectId("arbeitsvorgang").getObjectId().getName();
		AbstractBereichObject theGruppe = (AbstractBereichObject) theData.getTheObjectFromNamedObjectId("gruppe");
		boolean beforeAvg = false;
		// The overload reads the operation name itself and uses the undetermined product input as
		// the group, so only the reference item and beforeAvg come from here.
		storeTheDataForNeuerAVG(theData, theAvgId, beforeAvg);
	}


	/**
	 * Resolves the dialog's class name by class-name checks alone, and every branch goes through
	 * the four-argument addNewAvg. An unknown name is logged, but the lists below are still
	 * rebuilt.
	 */
	public void storeTheDataForNeuerAVG( ParameterHashtable theData,  VorstufenAvg theAvg,  boolean beforeAvg) {
		String theAvgName = theData.getNamedObjectId("arbeitsvorgang").getObjectId().getName();
		ProduktEingabe theGruppe = beltavia.kalkulation.komponente.Kalkulation.getInstance().getUnbestimmteProduktEingabe();
		if (querySameClass(theAvgName, Gestaltung.class))
		{
			addNewAvg(new Gestaltung(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Druckausgabe.class))
		{
			addNewAvg(new Druckausgabe(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, DigitalProof.class))
		{
			addNewAvg(new DigitalProof(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Dtp.class))
		{
			addNewAvg(new Dtp(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, SeitenBelichten.class))
		{
			addNewAvg(new SeitenBelichten(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, ScansEinfarbig.class))
		{
			addNewAvg(new ScansEinfarbig(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, ScansVierfarbig.class))
		{
			addNewAvg(new ScansVierfarbig(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Datenkonvertierung.class))
		{
			addNewAvg(new Datenkonvertierung(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Mengensatz.class))
		{
			addNewAvg(new Mengensatz(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Auszeichnungssatz.class))
		{
			addNewAvg(new Auszeichnungssatz(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Gestaltungssatz.class))
		{
			addNewAvg(new Gestaltungssatz(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, KorrekturLesen.class))
		{
			addNewAvg(new KorrekturLesen(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, PlanungDigitaleVorstufe.class))
		{
			addNewAvg(new PlanungDigitaleVorstufe(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, EBV.class))
		{
			addNewAvg(new EBV(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Rippen.class))
		{
			addNewAvg(new Rippen(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, StrichAufnahmen.class))
		{
			addNewAvg(new StrichAufnahmen(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, RasterAufnahmen.class))
		{
			addNewAvg(new RasterAufnahmen(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Kontakte.class))
		{
			addNewAvg(new Kontakte(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Maskieren.class))
		{
			addNewAvg(new Maskieren(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Filmretusche.class))
		{
			addNewAvg(new Filmretusche(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Sortieren.class))
		{
			addNewAvg(new Sortieren(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, Abdecken.class))
		{
			addNewAvg(new Abdecken(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, AufsichtMontage.class))
		{
			addNewAvg(new AufsichtMontage(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else if (querySameClass(theAvgName, FilmMontage.class))
		{
			addNewAvg(new FilmMontage(this),  theGruppe,  theAvg, beforeAvg);
		}
		 else 
		{
			MsSystem.printError("Unknown Avg - Vorstufe storeTheDataForNeuerAvg: " + theAvgName);
		}
		// Runs after every call, including one with an unknown name, so the calculation's
		// operation lists match this list again.
		getKalkulation().initAvgListen();
	}


	/**
	 * L\u00e4ssst die Liste der Vorstufen beim ProduktEingabe obj\u00c4quat
	 * aktualisieren.
	 */
	public void updateWith( ChangedBereichsObjects objects) {
		// Null objects mean a full update: the list stays active and is marked confirmed. A
		// non-null empty set returns right after activation and leaves the flag as it was. A
		// non-empty set clears the flag and applies the deletions and changes.
		if (((ProduktEingabenGenerated) getProduktEingaben()).getVorprodukt().isBedruckteBogen()) 
		{
			setActive(false);
			return;
		}
		 setActive();
		if (objects != null && ((MsAbstractCollection) objects).isEmpty()) 
		return;
		 setQueryBestätigt(objects == null);
		if (objects != null)
		 updateWithProduktEingaben(objects);
	}


	/**
	 * L\u00e4ssst die Liste der Vorstufen beim ProduktEingabe obj\u00c4quatIDs aktualisieren.
	 */
	public void updateWithProduktEingaben( ChangedBereichsObjects objects) {
		// Deletions are applied before modifications. A group that is both deleted and modified
		// has already lost its operations, so modifyFor finds nothing for it.
		if (((ProduktEingabenGenerated) getProduktEingaben()).getVorprodukt().isBedruckteBogen()) 
		{
			setActive(false);
			return;
		}
		 setActive();
		BereichObjects deleteObjects = objects.getDeletedObjects();
		for (int i = (deleteObjects).size() - 1; i >= 0; i--)
		 delete((ProduktEingabe) ((BereichObjectsGenerated) deleteObjects).get(i));
		BereichObjects modifiedObjects = objects.getModifiedObjects();
		for (int i = 0; i < (modifiedObjects).size(); i++)
		 modifyFor((ProduktEingabe) ((BereichObjectsGenerated) modifiedObjects).get(i));
	}


	/**
	 * This area counts as the start area only when the component is a Vorstufe calculation.
	 */
	public boolean isStartBereich() {
		return getKomponente().isVorstufenKalkulation();
	}


	/**
	 * Moves the chosen operation one step up or down, then returns the toolbar data built fresh
	 * from the new order.
	 */
	public ParameterHashtable getNewDataForMove( ParameterHashtable theData, boolean isUp) {
		VorstufenAvg avg = (VorstufenAvg) theData.getTheObjectFromObjectId("theObject");
		if (isUp)
		 {
			getItems().moveUp(avg);
		}
		 else 
		{
			getItems().moveDown(avg);
		}
		return getTheDataForVorkalkLeisteVorstufe();
	}
}
