/*
 * Holds a customer's calculation settings, four house colours and a list of house papers, and
 * serves the UI frames that edit them. getTheDataFor, getNewDataFor and storeTheDataFor each match
 * a frame name case-insensitively and pass it to a helper. Any frame they do not match goes to the
 * superclass. The customer frames read the colours through getFarbe1 to getFarbe4, so the
 * house-colour list must hold four entries before those frames are filled. Colours are written
 * back through storeTheDataForKundenstammKalkulationsEigenschaften. Papers are added from the
 * paper search frame and removed through the delete path of getNewDataFor.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HausFarbeGenerated;
import beltavia.kalkulation.komponente.generated.KundenKalkEigenschaftenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class KundenKalkEigenschaften extends KundenKalkEigenschaftenGenerated {
public KundenKalkEigenschaften() {
	super();
}
public KundenKalkEigenschaften(Integer id) {
	super(id);
}
/**
 * Adds the new object to the calculation's database right after setting the parent.
 */
public KundenKalkEigenschaften(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/**
 * Uses the calculation instance as parent, so the object also goes into the database through the
 * parent constructor, then links it to the given customer.
 */
public KundenKalkEigenschaften(ObjectId kunde) {
	this(Kalkulation.getInstance());
	setKunde(kunde);
}
/**
 * Builds the same kundenkalkeigenschaften element as appendAsXmlCreateTo, holding the customer's
 * info string and this object's id, but wraps it in a new alleKundenkalkeigenschaften root.
 */
public XmlElement answerCreateAsXml() {
	XmlElement liste = new XmlElement("alleKundenkalkeigenschaften");	
	XmlElement x = new XmlElement("kundenkalkeigenschaften");
	liste.addXmlElement(x);
	x.addXmlElement("kunde", getKunde().infoString());
	x.addXmlElement("kundenkalkID", getObjectId().infoString());
	return liste;
	
}
/**
 * Gets the sqlParent property value.
 * @return The sqlParent property value.
 */
public MsObject getSqlParent() {
	return parent();
}
/**
 * Three customer frames share one full data set of fans, colours and papers. Any other frame name
 * falls through to the superclass.
 */
public ParameterHashtable getTheDataFor(String eh) {
	if (eh.equalsIgnoreCase("KundenstammKalkulationsEigenschaftenFrame")) {
	 	return getTheDataForKundenstammKalkulationsEigenschaften();
	} else if (eh.equalsIgnoreCase("KundenstammHausfarbenFrame")) {
	 	return getTheDataForKundenstammKalkulationsEigenschaften();
	} else if (eh.equalsIgnoreCase("KundenstammHauspapiereFrame")) {
		return getTheDataForKundenstammKalkulationsEigenschaften();
	} else if (eh.equalsIgnoreCase("HauspapierFrame")) {
		return getTheDataForHauspapier();
	} else if (eh.equalsIgnoreCase("HausfarbeFrame")) {
		return getTheDataForHausfarbe();
	} else if (eh.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame")) {
		return getTheDataForVorkalkLeisteProduktPapierSuchen();
	}
	return super.getTheDataFor(eh);
}
/**
 * The array lists type and key in pairs, here the house colours as a list plus a selected id,
 * filled in one call.
 */
public ParameterHashtable getTheDataForHausfarbe() {
	ParameterHashtable d = new ParameterHashtable(//$NON-NLS-16$
		new String[] {"NamedObjectIds", "Hausfarben", "NamedObjectId", "hausfarbe"}); //$NON-NLS-6$
		d.putNamedObjectIdsAndId("Hausfarben", "hausfarbe", //$NON-NLS-7$
			getHausFarben().asNamedObjectIds());
	return d;
}
/**
 * Same shape as getTheDataForHausfarbe, built from the house papers.
 */
public ParameterHashtable getTheDataForHauspapier() {
	ParameterHashtable d = new ParameterHashtable( //$NON-NLS-22$
		new String[] {"NamedObjectIds", "Hauspapiere", "NamedObjectId", "hauspapier"}); //$NON-NLS-6$
		d.putNamedObjectIdsAndId("Hauspapiere", "hauspapier", //$NON-NLS-7$
			getHausPapiere().asNamedObjectIds());
	return d;
}
public String infoString() {
	return getName().get();
}
public boolean isHausfarbe(AbstractDruckStoff i) {
	return getHausFarben().contains(i);
}
public static void main(String[] args) {
	
	MsObject a = new KundenKalkEigenschaften();
	
	System.out.println("Dummy: " + a.toString()); //$NON-NLS-1$
}
public void appendAsXmlCreateTo(XmlElement a) {
	XmlElement x = new XmlElement("kundenkalkeigenschaften");
	a.addXmlElement(x);
	x.addXmlElement("kunde", getKunde().infoString());
	x.addXmlElement("kundenkalkID", getObjectId().infoString());

}
/**
 * Returns the material of house-colour entry 0; getFarbe2 to getFarbe4 read entries 1 to 3, so the
 * list needs as many entries as the highest getter used. Each entry is cast to HausFarbeGenerated.
 */
public AbstractDruckStoff getFarbe1() {
	return ((HausFarbeGenerated) getHausFarben().queryGet(0)).getFarbe();
}
public AbstractDruckStoff getFarbe2() {
	return ((HausFarbeGenerated) getHausFarben().queryGet(1)).getFarbe();
}
public AbstractDruckStoff getFarbe3() {
	return ((HausFarbeGenerated) getHausFarben().queryGet(2)).getFarbe();
}
public AbstractDruckStoff getFarbe4() {
	return ((HausFarbeGenerated) getHausFarben().queryGet(3)).getFarbe();
}
public AbstractDruckStoffe getFarben(FarbFue4cher f) {
	return f.getFarbenFürEingabe();
}
/**
 * The three customer frames share one handler here too, and the incoming ChangedObject value then
 * chooses between deleting a paper and reloading a fan's colours.
 */
public ParameterHashtable getNewDataFor(String a, ParameterHashtable d) {
	MsSystem.println("Kundenkalkeigenschaften - getNewDataFor: "+a);
	if (a.equalsIgnoreCase("KundenstammKalkulationsEigenschaftenFrame")) {
		return getNewDataForKundenstammKalkeigenschaften(d);
	} else if (a.equalsIgnoreCase("KundenstammHausfarbenFrame")) {
		return getNewDataForKundenstammKalkeigenschaften(d);
	} else if (a.equalsIgnoreCase("KundenstammHauspapiereFrame")) {
		return getNewDataForKundenstammKalkeigenschaften(d);
	}
	return super.getNewDataFor(a, d);
}
public ParameterHashtable getNewDataForKundenstammKalkeigenschaften(ParameterHashtable d) {
	// "l\u00f6schen" removes a house paper, any other change reloads the colours of a fan
	if (d.getString("ChangedObject").equals("l\u00f6schen")) {
		return getNewDataForKundenstammKalkulationsEigenschaftenPapiere(d);
	} else {
		return getNewDataForKundenstammKalkeigenschaftenFarben(d);
	}
}
/**
 * Only the slot whose fan key matches ChangedObject is filled, and the other declared keys stay
 * unset in the reply. The fan is read from the key one step lower than the slot. For
 * "farbfaecher2" it reads "farbfaecher1" and fills alleFarbenDesFaechers2 and farbe2. For
 * "farbfaecher1" it reads "farbfaecher". A ChangedObject that matches none of the four returns the
 * table with nothing filled.
 */
public ParameterHashtable getNewDataForKundenstammKalkeigenschaftenFarben(ParameterHashtable d) {
	ParameterHashtable r = new ParameterHashtable(new String[] {"NamedObjectId", "farbe1", "NamedObjectIds", "alleFarbenDesFaechers1", //$NON-NLS-2$
		"NamedObjectId", "farbe2", "NamedObjectIds", "alleFarbenDesFaechers2", //$NON-NLS-2$
		"NamedObjectId", "farbe3", "NamedObjectIds", "alleFarbenDesFaechers3", //$NON-NLS-2$
		"NamedObjectId", "farbe4", "NamedObjectIds", "alleFarbenDesFaechers4" //$NON-NLS-2$
		 		}); //$NON-NLS-6$
	if (d.getString("ChangedObject").equals("farbfaecher1")) { //$NON-NLS-1$
		FarbFue4cher f = (FarbFue4cher) d.getTheObjectFromNamedObjectId("farbfaecher");
		r.putNamedObjectIdsAndId("alleFarbenDesFaechers1", "farbe1", getFarben(f).asNamedObjectIds());
	}
	if (d.getString("ChangedObject").equals("farbfaecher2")) { //$NON-NLS-1$
		FarbFue4cher f = (FarbFue4cher) d.getTheObjectFromNamedObjectId("farbfaecher1");
		r.putNamedObjectIdsAndId("alleFarbenDesFaechers2", "farbe2", getFarben(f).asNamedObjectIds());
	}
	if (d.getString("ChangedObject").equals("farbfaecher3")) { //$NON-NLS-1$
		FarbFue4cher f = (FarbFue4cher) d.getTheObjectFromNamedObjectId("farbfaecher2");
		r.putNamedObjectIdsAndId("alleFarbenDesFaechers3", "farbe3", getFarben(f).asNamedObjectIds());
	}
	if (d.getString("ChangedObject").equals("farbfaecher4")) { //$NON-NLS-1$
		FarbFue4cher f = (FarbFue4cher) d.getTheObjectFromNamedObjectId("farbfaecher3");
		r.putNamedObjectIdsAndId("alleFarbenDesFaechers4", "farbe4", getFarben(f).asNamedObjectIds());
	}
	
	return r;	
}
/**
 * Removes the chosen paper from the list and from the database, then returns the complete customer
 * data so the frame shows the shortened paper list.
 */
public ParameterHashtable getNewDataForKundenstammKalkulationsEigenschaftenPapiere(ParameterHashtable d) {
	HausPapier p = (HausPapier) d.getTheObjectFromNamedObjectId("papier");
	getHausPapiere().removeAlsoFromDatabase(p);
	return getTheDataForKundenstammKalkulationsEigenschaften();
}
/**
 * The fan for each slot, that fan's full colour list and the chosen colour all come from
 * house-colour entries 0 to 3, so four entries must exist. The fourth colour list is built with
 * the "getOnlyName" option. The list of every fan comes from the calculation instance.
 */
public ParameterHashtable getTheDataForKundenstammKalkulationsEigenschaften() {
	ParameterHashtable d = new ParameterHashtable(//$NON-NLS-14$
		new String[] {"String", "hausfarben", "NamedObjectIds", "alleFarbfaecher", "NamedObjectId", "farbfaecher1", "NamedObjectId", "farbe1", 
		"NamedObjectIds", "alleFarbenDesFaechers1", "NamedObjectId", "farbfaecher2", "NamedObjectId", "farbe2", //$NON-NLS-2$
		"NamedObjectIds", "alleFarbenDesFaechers2", "NamedObjectId", "farbfaecher3", "NamedObjectId", "farbe3", "NamedObjectIds", "alleFarbenDesFaechers3",  //$NON-NLS-2$
		"NamedObjectId", "farbfaecher4", "NamedObjectId", "farbe4", "NamedObjectIds", "alleFarbenDesFaechers4", //$NON-NLS-2$
		"NamedObjectId", "papier", "NamedObjectIds", "papiere"}); //$NON-NLS-6$

	d.putNamedObjectIds("alleFarbfaecher", Kalkulation.getInstance().getAlleFarbFächer().asNamedObjectIds());
	d.putNamedObjectId("farbfaecher1", getFarbe1().getFächer().asNamedObjectId());
	d.putNamedObjectIds("alleFarbenDesFaechers1", getFarbe1().getFächer().getDruckStoffe().asNamedObjectIds());
	d.putNamedObjectId("farbe1", getFarbe1().asNamedObjectId());
	d.putNamedObjectId("farbfaecher2", getFarbe2().getFächer().asNamedObjectId());
	d.putNamedObjectIds("alleFarbenDesFaechers2", getFarbe2().getFächer().getDruckStoffe().asNamedObjectIds());
	d.putNamedObjectId("farbe2", getFarbe2().asNamedObjectId());
	d.putNamedObjectId("farbfaecher3", getFarbe3().getFächer().asNamedObjectId());
	d.putNamedObjectIds("alleFarbenDesFaechers3", getFarbe3().getFächer().getDruckStoffe().asNamedObjectIds());
	d.putNamedObjectId("farbe3", getFarbe3().asNamedObjectId());
	d.putNamedObjectId("farbfaecher4", getFarbe4().getFächer().asNamedObjectId());
	d.putNamedObjectIds("alleFarbenDesFaechers4", getFarbe4().getFächer().getDruckStoffe().asNamedObjectIds("getOnlyName"));
	d.putNamedObjectId("farbe4", getFarbe4().asNamedObjectId());
	d.putNamedObjectIdsAndId("papiere", "papier",
		getHausPapiere().asNamedObjectIds());
	return d;
}
/**
 * Supplies the sheet-paper category tree as a single XML element under key "tree" for the product
 * paper search.
 */
public ParameterHashtable getTheDataForVorkalkLeisteProduktPapierSuchen() {
	ParameterHashtable d = new ParameterHashtable( //$NON-NLS-6$
		new String[] {"XmlElement", "tree"});  //$NON-NLS-6$
	d.putXmlElement("tree", Kalkulation.getInstance().getAlleMaterialien().getBogenPapierKategorien().bogenpapiereAsXmlForProduktSuchen()); //$NON-NLS-2$
	
	return d;
}
/**
 * Each matched frame returns right after its handler, so only other names reach the superclass.
 * The house-paper frame returns at once and stores nothing.
 */
public void storeTheDataFor(String a, ParameterHashtable d) {
	MsSystem.println("KundenkalkEigenschaften - storeTheDataFor: "+a);
	if (a.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame")) {
		storeTheDataForVorkalkLeisteProduktPapierSuchen(d);
		return;
	} else if (a.equalsIgnoreCase("KundenstammKalkulationsEigenschaftenFrame")) {
		storeTheDataForKundenstammKalkulationsEigenschaften(d);
		return;
	} else if (a.equalsIgnoreCase("KundenstammHausfarbenFrame")) {
		storeTheDataForKundenstammKalkulationsEigenschaften(d);
		return;
	} if (a.equalsIgnoreCase("KundenstammHauspapiereFrame")) {
		return;
	}
	super.storeTheDataFor(a, d);
}
/**
 * Resolves each submitted id through the calculation instance and writes slots 0 to 3 in order. It
 * reads the keys "farbe", "farbe1", "farbe2" and "farbe3" for those four slots.
 */
public void storeTheDataForKundenstammKalkulationsEigenschaften(ParameterHashtable d) {
	AbstractDruckStoff f = (AbstractDruckStoff) Kalkulation.getInstance().getTheObject(
		d.getNamedObjectId("farbe").getObjectId());
	getHausFarben().setFarbe(0, f);
	
	f = (AbstractDruckStoff) Kalkulation.getInstance().getTheObject(
		d.getNamedObjectId("farbe1").getObjectId());
	getHausFarben().setFarbe(1, f);
	f = (AbstractDruckStoff) Kalkulation.getInstance().getTheObject(
		d.getNamedObjectId("farbe2").getObjectId());
	getHausFarben().setFarbe(2, f);
	f = (AbstractDruckStoff) Kalkulation.getInstance().getTheObject(
		d.getNamedObjectId("farbe3").getObjectId());
	getHausFarben().setFarbe(3, f);

	
}
/**
 * The selected tree item is looked up as a material. A new house paper is built from that
 * material's paper colour and appended to this object's papers.
 */
public void storeTheDataForVorkalkLeisteProduktPapierSuchen(ParameterHashtable d) {
	ObjectId s = d.getObjectId("selectedItem");
	AbstractMaterialObject mo = (AbstractMaterialObject) Kalkulation.getInstance().getTheObject(s);
	
	//store papier und papierfarbe
	getHausPapiere().add(new HausPapier(this, mo.getPapierFarbe()));
}
}
