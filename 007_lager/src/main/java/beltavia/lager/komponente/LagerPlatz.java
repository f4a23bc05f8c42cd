/*
 * Models one storage space under a parent area, holding its items, a maximum capacity and the
 * category it is suited for. Free capacity is the maximum capacity minus the total quantity of the
 * items. getNewDataFor, getTheDataFor and storeTheDataFor match the dialog name without regard to
 * case and pass it to a helper. The read helpers build ParameterHashtables from the items,
 * capacity and category, while the store helpers write dialog values back and then call
 * updateDatabase. Lookups through the parent (getBereich, getRaum, isLagerplatzDefault) ask the
 * database to load the parent before casting it to LagerBereich.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.KategorienGenerated;
import beltavia.lager.komponente.generated.LagerGenerated;
import beltavia.lager.komponente.generated.LagerPlatzGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klasse takes care of storage spaces.
 */
public class LagerPlatz extends LagerPlatzGenerated {

	/**
	 * Constructor
	 */
	public LagerPlatz(){
		// Creates the item collection owned by this space; the named constructors call this()
		// first, so the collection exists before setParent, setName and the capacity setters run.
		_items = new LagerItems(this);
	}

	/**
	 * Constructor for an existing object
	 */
	public LagerPlatz(Integer _item) {
		super(_item);
	}

	/**
	 * constructor
	 * @param parent is instance of {@link LagerBereich}
	 */
    public LagerPlatz(MsObject parent) {
    	super(parent);
    	// A space created with a parent starts out marked as in use and is registered with the
    	// database.
    	_queryInGebrauch.set(true);
		MsSystem.getDatabase().addObject(this);
    }

	/**
	 * Nests the XML: a LagerPlatz element carrying the space's name, an ObjectId child, then
	 * whatever the item collection appends under that same element.
	 */
	public void appendAsXmlTo(XmlElement parent) {
		XmlElement e = new XmlElement("LagerPlatz",getName().get());
		parent.addXmlElement(e);
		e.addXmlElement(new XmlElement("ObjectId",getObjectId().toString()));
		getItems().appendAsXmlTo(e);
	}

	public MsObject getSqlParent(){
		return parent();
	}

	/**
	 * @return String, infoString of this Storage space
	 */
	public String infoString() {
		return getName().get();
	}

    public void loadAll() {    	
    }

	public static void main(String[] args) {
		LagerPlatz dummy = new LagerPlatz();
		System.out.println("Dummy: "+dummy.toString());
	}

	/**
	 * @return {@link LagerBereich}, the storage area object
	 */
    public LagerBereich getBereich(){
		// Loads the parent through the database before the cast, so callers such as getRaum and
		// isLagerplatzDefault see the area's stored data.
		MsSystem.getDatabase().queryLoadObject(parent());
		return (LagerBereich)parent();
	}

    /**
	 * @return {@link MsMenge}, free capacity of this Storage space
	 */
    public MsMenge getFreieKapazität() {
		// For example, a maximum of 10000 and items totalling 2500 give 7500; the result is
		// whatever MsMenge.sub returns for those two values.
		return MsMenge.sub(getMaxKapazität(), getItems().getGesamtMenge());
	}

    /**
	 * @return {@link Kategorie}, Category which is stored here
	 */
	public Kategorie getKategorie() {
        return getGeeignetFür();
    }

	/* (non-Javadoc)
	 * @see beltavia.system.MsObject#getNewDataFor(java.lang.String, beltavia.system.ParameterHashtable)
	 */
	public ParameterHashtable getNewDataFor(String forDialog, ParameterHashtable namedObjectId) {
		// Because the match ignores case, "lagerplaetzeframe" is dispatched here too.
		if (forDialog.equalsIgnoreCase("LagerplaetzeFrame")){
			return getNewDataForLagerPlaetze(namedObjectId);
		}
		// Unknown dialogs fall through to the superclass's getNewDataFor.
		return super.getNewDataFor(forDialog, namedObjectId);
	}

	public ParameterHashtable getNewDataForLagerPlaetze(ParameterHashtable  namedObjectId) {
		ParameterHashtable tc = new ParameterHashtable(new String[] {
				"NamedObjectId","Spezifikation",
				"NamedObjectIds","alleSpezifikation"
			}); 
			// The item list from getItems supplies both the selectable ids under alleSpezifikation
			// and the selection key Spezifikation.
			tc.putNamedObjectIdsAndId("alleSpezifikation", "Spezifikation", getItems().asTableIds("alleSpezifikation")); // list the LagerItems
			return tc;
	}
	/* (non-Javadoc)
	 * @see beltavia.system.MsObject#getTheDataFor(java.lang.String)
	 */
	public ParameterHashtable getTheDataFor(String forDialog) {
		if (forDialog.equalsIgnoreCase("LagerLagerplatzFrame")){
			return getTheDataForLagerPlatz();
		}
		if (forDialog.equalsIgnoreCase("LagerLagerplatzMaterialkategorienFrame")){
			return getTheDataForLagerPlatzMaterialKategorien();
		}
		if (forDialog.equalsIgnoreCase("LoeschenLagerplatzFrame")){
			return getTheDataForLagerPlatzLöschen();
		}
		return super.getTheDataFor(forDialog);
	}
	
	public ParameterHashtable getTheDataForLagerPlatz() {
		ParameterHashtable tc = new ParameterHashtable(new String[] {
			"Menge","MaximaleLagerkapazitaet",
			"String","belegt",
			"NamedObjectId","lagerplatzeignung","NamedObjectIds","alleKategorien",
			"Boolean","statusLagerplatz",
			"Boolean","statusLagerplatz1",			
			"NamedObjectId","lagerteile","NamedObjectIds","alleLagerteile",
			"Boolean","isDefault"
		});
		// Only non-empty items are offered under alleLagerteile.
		tc.putNamedObjectIds("alleLagerteile", getItems().getNotEmpty().asTableIds("alleLagerteile")); // list the LagerItems
		tc.putMenge("MaximaleLagerkapazitaet", getMaxKapazität());
		// The occupied quantity is sent as text, while the maximum capacity goes out as a Menge.
		tc.putString("belegt", getItems().getGesamtMenge().toString());
		tc.putNamedObjectIds("alleKategorien", Lager.getInstance().getKategorien().asNamedObjectIds());// list all
		tc.putNamedObjectId("lagerplatzeignung", this.getKategorie().asNamedObjectId());
		// These two flags are fixed at true and false whatever the space's state; on store,
		// statusLagerplatz is written into the in-use flag.
		tc.putBoolean("statusLagerplatz", new MsBoolean(true));
		tc.putBoolean("statusLagerplatz1", new MsBoolean(false));	
		tc.putBoolean("isDefault", isLagerplatzDefault());
		return tc;
	}
	
	public ParameterHashtable getTheDataForLagerPlatzMaterialKategorien() {
		ParameterHashtable tc = new ParameterHashtable(
				new String[] { 
						"NamedObjectId","Materialkategorie" ,
						"NamedObjectIds","materialkategorien"
						}); 
		// The first category is preselected, and the full category list is offered beside it.
		tc.putNamedObjectId("Materialkategorie", Lager.getInstance().getKategorien().first().asNamedObjectId());
		tc.putNamedObjectIds("materialkategorien", Lager.getInstance().getKategorien().asNamedObjectIds());
		return tc;		
	}

	/**
	 * @return boolean, return true if the storage place is marked for the specified Category (kat)
	 */
	public boolean isGeeignetFür(Kategorie kat) {
		// Compares by reference, so only the very same Kategorie instance counts as suitable.
		if (getGeeignetFür() == kat) return true;
		return false;
	}

	/**
	 * @return {@link MsMenge}, how much is occupied on this Storage space
	 */
	public MsMenge getBelegt(){
		return getItems().getGesamtMenge();
	}

	/**
	 * @return {@link LagerRaum}, returns the storage room
	 * from {@link LagerBereich} and {@link LagerPlatz}
	 */
	public LagerRaum getRaum(){
		return getBereich().getRaum();
	}
	
	/**
	 * constructor with name 
	 * @param parent {@link LagerBereich}
	 * @param name 
	 */
	public LagerPlatz(MsObject parent, String name) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setName(name);
	}
	
	/**
	 * constructor with name and Category 
	 * @param parent {@link LagerBereich}
	 * @param name 
	 * @param kat {@link Kategorie}
	 */
	public LagerPlatz(MsObject parent, String name, Kategorie kat) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setName(name);
		this.setGeeignetFür(kat);
		// A space created with a category starts with a maximum capacity of 10000.
		this.setMaxKapazität(new MsMenge(10000));
	}
	
	public void storeTheDataFor(String forDialog, ParameterHashtable data) {
		MsSystem.println("LagerPlatz storeTheData: "+forDialog);
		// Any other dialog name prints an error and stores nothing.
		if (forDialog.equalsIgnoreCase("LagerLagerplatzFrame")){
			storeTheDataForLagerplatz(data);
		} else if (forDialog.equalsIgnoreCase("LoeschenLagerplatzFrame")){ 
			storeTheDataForLagerplatzLöschen(data);
		}
		 else MsSystem.printError("LagerPlatz storeTheData: "+forDialog+" - Dialog not found!");  
	}
		
	public void storeTheDataForLagerplatz(ParameterHashtable data) {
		MsSystem.println("LagerPlatz storeTheDataForLagerplatz");
		// Capacity, in-use flag and category are all set before a single updateDatabase call.
		this.setMaxKapazität(data.getMenge("MaximaleLagerkapazitaet"));		
		this.setQueryInGebrauch(data.getBoolean("statusLagerplatz"));
		this.setGeeignetFür((Kategorie)data.getTheObjectFromNamedObjectId("lagerplatzeignung")); 
		updateDatabase();
	}

	public ParameterHashtable getTheDataForLagerPlatzLöschen() {
		ParameterHashtable tc = new ParameterHashtable(new String[] {
				"String","ebene",
				"String","loeschen",
				"String","name",
				"Menge","bestand",
				"boolean","hasNotBestand"
		});
		tc.putString("ebene", getBereich().infoString());
		// The fixed type text from getTyp tells the delete dialog what kind of object is being
		// removed.
		tc.putString("loeschen", getTyp());
		tc.putString("name", getName());
		tc.putMenge("bestand", getItems().getGesamtMenge());
		// hasNotBestand is true exactly when the space holds no items.
		tc.putBoolean("hasNotBestand",getItems().isEmpty());		
		return tc;		
	}
	
	public String getTyp() {
		return "LagerPlatz";
	}

	public void storeTheDataForLagerplatzLöschen(ParameterHashtable data) {
		// The parent area removes this space first; updateDatabase is then called on this space.
		getBereich().lagerPlatzLöschen(this);
		updateDatabase();
	}

	public String objectName() {
		return getName().get();
	}
	
	public boolean isLagerplatzDefault() {
		// A space counts as the default when its parent area's id is 1.
		if ((getBereich().getIdAsInt()) == 1) return true;
		return false;
	}
}
