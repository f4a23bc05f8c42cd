/*
 * Logical blanket material. Its parent constructor registers the object and presets empty names,
 * an undetermined priority, the used status and an empty format list. The page methods move these
 * fields to and from a ParameterHashtable for the frame SpezifikationGummituchFrame:
 * getThePageDataFor fills the table and storeThePageDataFor writes it back and saves.
 * getMaterialMasseneingabeClass names the class used for bulk entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GummituchGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Gummituch
	extends	GummituchGenerated
{

public Gummituch() { super(); }

public Gummituch(Integer theId) { super(theId); }

public Gummituch(MsObject parent) { 
	// The default constructor runs first, then the parent is set before registration, so the
	// object is registered with its parent.
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	setKurzName("");
	setName("");
	setPriorität(Prioritaet.getUnbestimmtPrioritaet());
	setStatus(MaterialStatus.getStatusBenutzt());
	// The field is assigned directly, so the object starts with an empty Formate rather than one
	// from the generated setter.
	_formate = new Formate();
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new Gummituch();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


//--- Aufbereitung der Daten für den Benutzer -----------------------------

public ParameterHashtable getThePageDataFor(String pageName) {
	MsSystem.println("Gummituch - getThePageDataFor: "+pageName);
	// The frame name is compared case-insensitively. Any other page goes to the superclass.
	if (pageName.equalsIgnoreCase("SpezifikationGummituchFrame")) {
		return getThePageDataForSpezifikationGummituch();
	} else {
		return super.getThePageDataFor(pageName);
	}
}

public ParameterHashtable getThePageDataForSpezifikationGummituch() {
	MsSystem.println("Gummituch - getThePageDataForSpezifikationGummituch");
	// The array lists type and key in pairs; each key put below must appear here with that type.
	ParameterHashtable data = new ParameterHashtable(new String[] {
		"String", "kurznameGummituch",
		"String", "nameGummituch",
		"NamedObjectIds", "statiLogischesMaterial",
		"NamedObjectId", "statusLogischesMaterial",
		"NamedObjectIds", "prioritaeten",
		"NamedObjectId", "prioritaetVorbelegungKalkulation",
		"NamedObjectIds", "alleGummituchformate",
		"NamedObjectId", "gummituchformate",
		"ObjectId", "einkaufsMaterialId" });
	data.putString("kurznameGummituch", getKurzName());
	data.putString("nameGummituch", getName());
	// For each choice list, the full option set goes in beside the current selection so the page
	// can show both.
	data.putNamedObjectIds("statiLogischesMaterial",
		Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
	data.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
	data.putNamedObjectIds("prioritaeten", Kalkulation.getInstance().
		getAllePrioritaeten().asNamedObjectIds());
	data.putNamedObjectId("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
	// Only the format list of this blanket is put in; there is no other format set to choose from
	// here.
	data.putNamedObjectIdsAndId("alleGummituchformate", "gummituchformate", 
		getFormate().asNamedObjectIds());
	// The purchasing material goes in as an object id.
	data.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());
	return data;
}

public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable added) {
	MsSystem.println("Gummituch - storeThePageDataFor: "+pageName);
	if (pageName.equalsIgnoreCase("SpezifikationGummituchFrame")) {
		return storeThePageDataForSpezifikationGummituch(added);
	} else {
		// Any other page stores nothing and gets only the standard answer.
		return createAnswerForStoreThePageDataFor();
	}
}

public ParameterHashtable storeThePageDataForSpezifikationGummituch(ParameterHashtable added) {
	MsSystem.println("Gummituch - storeThePageDataForSpezifikationGummituch");
	// Only names, status and priority are read back. Formats and the purchasing material are left
	// unchanged.
	setKurzName(added.getString("kurznameGummituch"));
	setName(added.getString("nameGummituch"));
	// The casts assume the ids on the page resolve to a MaterialStatus and a Prioritaet; another
	// type would throw ClassCastException.
	setStatus((MaterialStatus) added.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
	setPriorität((Prioritaet) added.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
	// Saving comes after all setters, so one update writes every changed field.
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}

//--- Instantiierung einer anderen Klasse durch diese  ---------------------

private static Class masseneingabeClass;

/**
 * The class is loaded by name once and then reused from the static field. The null check is not
 * synchronized, so two threads may both load it, which gives the same Class object.
 */
public Class getMaterialMasseneingabeClass() {
	if (masseneingabeClass == null) {
		try {
			masseneingabeClass =
				Class.forName("beltavia.kalkulation.komponente.GummituchMasseneingabe");
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error, so callers need no checked exception.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	return masseneingabeClass;
}


}
