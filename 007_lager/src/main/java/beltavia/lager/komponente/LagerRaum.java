package beltavia.lager.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * A storage room holding its LagerBereiche; the object with id 1 counts as unbestimmt.
 */
public class LagerRaum extends beltavia.lager.komponente.generated.LagerRaumGenerated {
/**
 * LagerRaum constructor comment.
 */
public LagerRaum() {
	super();
}
/**
 * LagerRaum constructor comment.
 * @param id java.lang.Integer
 */
public LagerRaum(Integer id) {
	super(id);
}
/**
 * LagerRaum constructor comment.
 * @param parent beltavia.system.MsObject
 */
public LagerRaum(beltavia.system.MsObject parent) {
	super(parent);
	// Only this constructor and the (parent, name) one register with the database; the no-argument
	// and id constructors do not.
	MsSystem.getDatabase().addObject(this);
	
}
/**
 * @param s java.lang.String
 */
public void addBereich(String s) {
	getBereiche().add(new LagerBereich(this));
	getBereiche().last().setName(s);
}
/**
 * @param s java.lang.String
 * @param i int
 */
public void addBereich(String s, int i) {
	MsSystem.println("LagerRaum - addBereich"+s+", "+i);
	getBereiche().add(new LagerBereich(this));
	getBereiche().last().setName(s);
	// Adds the area first, then creates i places in it.
	getBereiche().last().createPlätze(i);
}
/**
 * @param parent beltavia.system.xmlmessages.XmlElement
 */
public void appendAsXmlTo(XmlElement parent) {
	// Wraps the room in its own element with an objectId child, and nests the areas inside it.
	XmlElement xmlE=new XmlElement("LagerRaum",getName().get());
	parent.addXmlElement(xmlE);
	xmlE.addXmlElement(new XmlElement("objectId",asObjectIdString()));
	getBereiche().appendAsXmlTo(xmlE);
}
/**
 * 
 * @return java.lang.String
 */
public String infoString() {
	return getName().get();
}
public void loadAll() {
	getBereiche().loadAll();
}
public static void main(String[] args) {
	MsObject dummy=new LagerRaum();
	System.out.println("Dummy: "+dummy.toString());

}
/**
 * Fill my LagerBereiche from the given MsCollection.
 * @param bereiche beltavia.system.MsCollection
 */
public void setBereiche(MsCollection bereiche) {
	getBereiche().fillFrom(bereiche);
}
/**
 * Hole alle LagerPlätze in allen LagerBereichen eines LagerRaumes und füge diese zu einer LagerPlue4tze zusammen.
 * @return LagerPlue4tze
 */
public LagerPlue4tze alleLagerPlätze() {
	LagerPlue4tze result=new LagerPlue4tze();
	for (int i=0;i<getBereiche().size();i++) {
		// Places are added in area order; duplicates are not removed.
		result.addAll(getBereiche().get(i).getPlätze());
	}
	return result;
}
/**
 * 
 * @return beltavia.lager.komponente.LagerBereiche
 * @param kategorie beltavia.lager.komponente.Kategorie
 */
public LagerBereiche getAlleLagerBereicheFürKategorie(beltavia.lager.komponente.Kategorie kategorie) {
	return getBereiche().getAlleLagerBereicheFürKategorie(kategorie);
}
/**
 * @return beltavia.system.ObjectId
 * @param className java.lang.String
 */
public beltavia.system.ObjectId createNewObject(String className) {
	// Always creates a LagerBereich with this room as parent, whatever className is given.
	return new LagerBereich(this).createObjectId();
}
/**
 * @return beltavia.system.ParameterHashtable
 * @param dialogName java.lang.String
 */
public ParameterHashtable getTheDataFor(String dialogName) {

	MsSystem.println("LagerRaum getTheDataFor: "+dialogName);
	if (dialogName.equalsIgnoreCase("LagerNeuerLagerortFrame") ) {
		return getTheDataForNeuerLagerort();
	} else {
		return super.getTheDataFor(dialogName);
	}

}
/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataForNeuerLagerort() {
	MsSystem.println("LagerRaum getTheDataForNeuerLagerort");
	ParameterHashtable result=new ParameterHashtable(new String[] {
		"String","ebene","String","typ","String","name","NamedObjectId","kategorie","NamedObjectIds","kategorien"
	});
	// Concatenates getName() directly, so the text shows that object's string form.
	result.putString("ebene","Lagerraum: "+getName());
	result.putString("typ","Lagerbereich");
	result.putString("name","");
	result.putNamedObjectIdsAndId("kategorien","kategorie",new NamedObjectIds());
	
	return result;
}
/**
 * @param parent beltavia.system.MsObject
 * @param name java.lang.String
 */
public LagerRaum(MsObject parent, String name) {
	// neuen LagerRaum erzeugen
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setName(name);
	// Replaces any existing areas with an empty LagerBereiche.
	_bereiche=new LagerBereiche(this);
}
/**
 * @param dialogName java.lang.String
 * @param data beltavia.system.ParameterHashtable
 */
public void storeTheDataFor(String dialogName, ParameterHashtable data) {
	if (dialogName.equalsIgnoreCase("LagerNeuerLagerortFrame") ) {
		storeTheDataForLagerNeuerLagerort(data);
		return;
	} else {
		MsSystem.printError("Lager storeTheData: "+dialogName+" - Dialog not found!");
	}

}
/**
 * @param data beltavia.system.ParameterHashtable
 */
public void storeTheDataForLagerNeuerLagerort(ParameterHashtable data) {
	MsSystem.println("LagerRaum storeTheDataForLagerNeuerLagerort");
	// Reads the key "name", the same lowercase key that
	// getTheDataForNeuerLagerort writes.
	getBereiche().addBereich(this,data.getString("name").get());
}
/**
 * @param parent beltavia.system.MsObject
 * @param s java.lang.String
 */
public void addBereich(MsObject parent, String s) {
	// The parent argument is not used; the area always gets this room as its parent.
	getBereiche().add(new LagerBereich(this));
	getBereiche().last().setName(s);
}
/**
 * 
 * @return beltavia.lager.komponente.LagerBereiche
 */
public LagerBereiche getBereiche() {
	// Created lazily, so getBereiche never returns null.
	if (_bereiche==null) {
		_bereiche=new LagerBereiche(this);
	}
	return _bereiche;
}
/**
 * 
 * @return beltavia.lager.komponente.LagerBereiche
 */
public LagerBereiche getBereicheBestimmt() {
	LagerBereiche result=new LagerBereiche();
	for (int i=0;i<getBereiche().size();i++) {
		if (!getBereiche().get(i).isUnbestimmt()) {
			result.add(getBereiche().get(i));
		}
	}
	return result;
}
/**
 * 
 * @return boolean
 */
public boolean isUnbestimmt() {
	// Depends only on the id being exactly 1.
	if (getIdAsInt()==1) {return true;} else {return false;}
}
/**
 * 
 * @return java.lang.String
 */
public String objectName() {
	return getName().get();
}
/**
 * Hole alle LagerPlätze in allen bestimmten LagerBereichen eines LagerRaumes und füge diese zu einer LagerPlue4tze zusammen.
 * Lasse die Default-LagerPlätze weg.
 * @return LagerPlue4tze
 */
public LagerPlue4tze alleLagerPlätzeOhneDefault() {
	LagerPlue4tze result=new LagerPlue4tze();
	LagerBereiche bereiche=getBereicheBestimmt();
	for (int i=0;i<bereiche.size();i++) {
		result.addAll(bereiche.get(i).getPlätzeOhneDefault());
	}
	return result;
}
}
