/*
 * A storage area inside a room that owns a collection of places. The collection is created lazily
 * by getPlätze, or eagerly by the named constructor. The area writes itself and its places as XML
 * and reports whether any place suits a category. It also serves the dialog for adding a place:
 * getTheDataFor fills the form for LagerNeuerLagerortFrame, and storeTheDataFor turns the
 * submitted name and category into a new place. Constructors that take a parent register the area
 * with the database; the no-argument and id constructors do not.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerBereichGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class LagerBereich extends LagerBereichGenerated {

public LagerBereich() {
	super();
}
/**
 * @param objectId java.lang.Integer
 */
public LagerBereich(Integer objectId) {
	super(objectId);
}
/**
 * @param parent beltavia.system.MsObject
 */
public LagerBereich(MsObject parent) {
	super(parent);
	MsSystem.getDatabase().addObject(this);
}
public void appendAsXmlTo(XmlElement element) {
	// The area element carries the name as its text and holds an objectId child, followed by the
	// places' own XML.
	XmlElement bereichXml = new XmlElement("LagerBereich", getName().get());
	element.addXmlElement(bereichXml);
	bereichXml.addXmlElement(new XmlElement("objectId", this.asObjectIdString()));
	getPlätze().appendAsXmlTo(bereichXml);
}
	/**
	 * Adds places numbered 0 through numbers-1; a count of zero or less adds none.
	 */
	public void createPlätze(int numbers) {

		for (int i=0; i<numbers; i++) {
			getPlätze().addPlatz(i);
		}
	}
	/**
	 * Diese Methode gibt eine Information über das Objekt vom Typ String zurueck.
	 * @return String
	 */
	public String infoString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append(getName().get());
		return buffer.toString();
	}
	public void loadAll() {
		getPlätze().loadAll();
	}

	public static void main(String args[]) {

		MsObject obj = new LagerBereich();
		System.out.println("Dummy: " + obj.toString());

	}

	public void setPlätze (MsCollection from) {

		getPlätze().fillFrom(from);
	}
	/**
	 * Loads this area first so that parent() is populated; the parent must be a LagerRaum, or the
	 * cast fails.
	 */
	public LagerRaum  getRaum() {
		
		MsSystem.getDatabase().queryLoadObject(this);
	
		return (LagerRaum) parent();
	}
	/**
	 * Returns true as soon as one place suits the category; an area without places returns false.
	 */
	public boolean isGeeignetFürKategorie(Kategorie kategorie) {

		for (int i = 0; i < getPlätze().size(); i++) {
			if (getPlätze().get(i).isGeeignetFür (kategorie)) return true;
		}
		return false;
	}
	/**
	 * Ignores selectedItem: creates a new place under this area and returns its id.
	 */
	public ObjectId createNewObject(String selectedItem) {
		return (new LagerPlatz(this)).createObjectId();
	}
@Override
	public ParameterHashtable getTheDataFor(String frameName) {
		MsSystem.println("LagerBereich getTheDataFor: "+frameName);
		if (frameName.equalsIgnoreCase("LagerNeuerLagerortFrame")) return getTheDataForNeuerLagerort();
		return super.getTheDataFor(frameName);
	}
	public ParameterHashtable  getTheDataForNeuerLagerort() {
		
		ParameterHashtable hashtable = new ParameterHashtable(
				new String[] {
					"String", "ebene",
					"String", "typ",
					"String", "name",
					"NamedObjectId", "kategorie",
					"NamedObjectIds", "kategorien"
				});
	
		// The ebene text joins the room and area names, for example "Lagerraum: Halle
		// Lagerbereich: Nord".
		hashtable.putString("ebene", "Lagerraum: " + this.getRaum().getName() + "    Lagerbereich: " + getName());
		hashtable.putString("typ", "Lagerplatz");
		hashtable.putString("name", "");
		
		Lager lager = Lager.getInstance();
		// The category choices come from the categories of the single Lager instance; the one call
		// fills both the list and the selected id.
		hashtable.putNamedObjectIdsAndId("kategorien", "kategorie", lager.getKategorien().asNamedObjectIds());
	
		return hashtable;
	}
	public void storeTheDataFor(String frameName, ParameterHashtable fields) {
		if (frameName.equalsIgnoreCase("LagerNeuerLagerortFrame")) {
			storeTheDataForLagerNeuerLagerort(fields);
		} else {
			MsSystem.printError("Lager storeTheData: "+frameName+" - Dialog not found!");
		}
	}
	/**
	 * Reads the fields name and kategorie from the dialog input and adds one place with them.
	 */
	public void  storeTheDataForLagerNeuerLagerort(ParameterHashtable fields) {
	
		MsSystem.println("LagerRaum storeTheDataForLagerNeuerLagerort");
	
		// The chosen category is resolved from its named object id back to the Kategorie object.
		getPlätze().addLagerPlatz(
				fields.getString("name").get(),
				(Kategorie) fields.getTheObjectFromNamedObjectId("kategorie"));
	}
/**
 * 
 * @param lagerPlatz beltavia.lager.komponente.LagerPlatz
 */
public void lagerPlatzLöschen(LagerPlatz lagerPlatz) {
	// The place is removed from the database before it leaves this area's collection.
	MsSystem.getDatabase().removeObject(lagerPlatz);
	getPlätze().remove((MsObject)lagerPlatz);
}
	/**
	 * @param parent beltavia.system.MsObject
	 */
	public LagerBereich(MsObject parent, String bezeichnung) {
		// Goes through the default constructor, then sets the parent, registers itself and creates
		// the place collection eagerly.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setName(bezeichnung);
		_plätze = new LagerPlue4tze(this);
	}
	public LagerPlue4tze getPlätze() {
		if (_plätze==null) _plätze = new LagerPlue4tze(this);
		return _plätze;
	}
	public boolean isUnbestimmt() {
		
		// The area with object id 1 counts as the undetermined one.
		if (getIdAsInt()==1) return true;
		return false;
	}
	public String objectName() {
		return this.getName().get();
	}
	/**
	 * Returns a new collection holding the same place objects, so adding to or removing from it
	 * leaves this area's own collection unchanged.
	 */
	public LagerPlue4tze getPlätzeOhneDefault() {
		if (_plätze==null) _plätze = new LagerPlue4tze(this);
		LagerPlue4tze plätze = new LagerPlue4tze();
		LagerPlue4tze orig = this.getPlätze();
		for (int i=0; i < orig.size(); i++) {
			plätze.add(orig.get(i));
		}
		return plätze;
	}
}
