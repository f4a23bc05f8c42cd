/*
 * Represents one printing colour that belongs to a colour fan, its parent, and keeps a list of
 * mixtures (Farbmischungen). Dialog frames request data by name through getTheDataFor,
 * getThePageDataFor and getNewDataFor, and send edits back through storeThePageDataFor. Each of
 * these builds or reads a ParameterHashtable whose constructor array pairs a type with a key.
 * Names that are not handled here are passed to the generated superclass or answered with an empty
 * table. importData fills the colour from an XML element and attaches it to the fan named in that
 * element.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Farbe extends FarbeGenerated  {
/**
 * queryLack starts as false for objects created through this constructor and, by chaining, through
 * the parent-taking constructors.
 */
public Farbe() {
	setQueryLack(false);
}

public Farbe(Integer id) {
	super(id);
}

/**
 * Besides setting the parent, this registers the new colour with the calculation's database.
 */
public Farbe(MsObject parent) {
	this(); // Rufe default-Konstruktor auf
	setParent(parent);				  // Setze parent 
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public int compareTo(MsObject o2) 		{ return getId().compareTo(o2.getId()); }
public Farbmischung createFarbmischung() {
	
	// Reuses the last mixture only when there are at least two and the last has no colour or the
	// fan's default colour. With zero or one mixture, a new one is always appended.
	if ( (getFarbmischungen().size() > 1) &&
	 ((getFarbmischungen().last().getFarbe()==null) || (getFarbmischungen().last().getFarbe().isDefaultFarbe())) )
		return getFarbmischungen().last(); // gebe leere zurück
	Farbmischung farbmischung = new Farbmischung(this);
	getFarbmischungen().add(farbmischung);
	return getFarbmischungen().last();
}

/**
 * For the mixture frame this creates or reuses a mixture and returns table data with that mixture
 * preselected.
 */
public ParameterHashtable createNewObject(String typeOfNewObject, ParameterHashtable parms) {
	MsSystem.println("Farbe - createNewObject: " + typeOfNewObject); 	
 	if (typeOfNewObject.equalsIgnoreCase("DruckfarbenFarbmischungFrame")) { 
 		return getTheDataForDruckfarbenFarbmischung(createFarbmischung());
 	} 	
	return new ParameterHashtable();
}
public AlleMaterialien getAlleMaterialien() {
	return getFarbfaecher().getAlleMaterialien();
}

/**
 * Describes a plain colour as one entry of itself at 100 percent.
 */
public FarbenUndProzente getFarbenUndProzente() {
	FarbenUndProzente result = new FarbenUndProzente();
	FarbeUndProzent farbe = new FarbeUndProzent();
	farbe.setFarbe(this);
	farbe.setProzent(new MsFixedDecimal(100));
	result.add(farbe);
	return result;	
} 

public FarbFue4cher getFarbfaecher() {
	return (FarbFue4cher)parent();
}
/**
 * Falls back to the full name when the short name is the empty string.
 */
public MsString getKurzName() {
	if (super.getKurzName().get().equals(""))
		return super.getName();
	else
		return super.getKurzName();
}
public ParameterHashtable getNewDataFor(String parmName, ParameterHashtable parms) {
	MsSystem.println("Farbe - getNewDataFor: " + parmName); 	
		if (parmName.equalsIgnoreCase("DruckfarbenFarbmischungFrame")) { 
			return getTheNewDataForDruckfarbenFarbmischung(parms);
		}  
	MsSystem.printError("Farbe Dialog not found: "+parmName);	
	return new ParameterHashtable();
}

public MsObject getSqlParent() {
	return parent();
}
/**
 * Adds up the Prozent values of all mixtures and returns the total as text, so mixtures with 40
 * and 60 give 100.
 */
public String getSummeAnteilInGramm() {
	MsFixedDecimal summe = new MsFixedDecimal(0);
	for(int i=0; i < getFarbmischungen().size(); i++) 
		summe.add(getFarbmischungen().get(i).getProzent());
	return new StringBuffer()
			.append(summe)
			.append("").toString();
}
public ParameterHashtable getTheDataFor(String parmName) {
	MsSystem.println("Farbe - getTheDataFor: " + parmName); 	
	if (parmName.equalsIgnoreCase("DruckfarbenFarbmischungFrame")) { 
		return getTheDataForDruckfarbenFarbmischung();
	}   
	return super.getTheDataFor(parmName); // rufe generated auf
}

/**
 * putNamedObjectIdsAndId fills both the mixture list and the selected entry from the same table
 * ids, unlike the overload below, which selects a given mixture.
 */
public ParameterHashtable getTheDataForDruckfarbenFarbmischung() {
	MsSystem.println("Farbe - getTheDataForDruckfarbenFarbmischung");

	ParameterHashtable parms = new ParameterHashtable(new String[]{
		"NamedObjectIds", "druckfarben", "NamedObjectId", "mischungsbestandteile"
		});

	parms.putNamedObjectIdsAndId("druckfarben","mischungsbestandteile",getFarbmischungen().asTableIds());
	return parms;	 
	}


public ParameterHashtable getTheDataForDruckfarbenFarbmischung(Farbmischung farbmischung) {
	MsSystem.println("Farbe - getTheDataForDruckfarbenFarbmischung(farbmischung)");

	ParameterHashtable parms = new ParameterHashtable(new String[]{
		"NamedObjectIds", "druckfarben", "NamedObjectId", "mischungsbestandteile"
		});

	parms.putNamedObjectIds("druckfarben",getFarbmischungen().asTableIds());
	parms.putNamedObjectId("mischungsbestandteile",farbmischung.asNamedObjectId());
	return parms;	 
	}

/**
 * Takes the mixture from "farbmischung" and the colour number from "farbnummerAktuellerFaecher".
 * It looks that number up among the colours of this colour's own fan and lets the mixture build
 * the page data for that colour.
 */
public ParameterHashtable getTheNewDataForDruckfarbenFarbmischung(ParameterHashtable parms) {
		MsSystem.println("Farbe - getTheNewDataForDruckfarbenFarbmischung(parms)");
		return ((Farbmischung)parms.getTheObjectFromNamedObjectId("farbmischung"))
		.getThePageDataForDruckfarbenFarbmischung(
			((Farben)getFarbfaecher().getFarben()).getTheFarbeForNummer(
				parms.getString("farbnummerAktuellerFaecher").get()
			)
		);
}
public ParameterHashtable getThePageDataFor(String parmName) {
	MsSystem.println("Farbe - getThePageDataFor: " + parmName);
	if (parmName.equalsIgnoreCase("DruckfarbenFrame")) {
		return getThePageDataForDruckfarben();  
	} 
	return super.getThePageDataFor(parmName); // rufe generated auf
}

/**
 * Every key put below must match a type and key pair declared in this array.
 */
public ParameterHashtable getThePageDataForDruckfarben() {
	ParameterHashtable parms = new ParameterHashtable(new String[]{
		"String", "zugeordneterFarbfaecher",
		"String", "farbnummer",
		"String", "farbbezeichnung",
		"NamedObjectIds", "alleMaterialStati",
		"NamedObjectId", "statusLogischesMaterial",

		"Integer", "farbverbrauch",


		"NamedObjectIds", "alleWaschenFaktoren",
		"NamedObjectId", "gewichtungWaschen",

		"NamedObjectIds", "alleFarbwechselFaktoren",
		"NamedObjectId", "gewichtungFarbwechsel",

		"Boolean", "queryMischung", 
		"Boolean", "queryMischung1", 
		"Boolean", "queryLack",
		"ObjectId", "einkaufId"
		});
	parms.putString("zugeordneterFarbfaecher",((DruckStoffFue4cher)getFarbfaecher()).getKurzName());
	parms.putString("farbnummer",getNummer());
	parms.putString("farbbezeichnung",getKurzName());

	parms.putNamedObjectIds("alleMaterialStati", Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
	parms.putNamedObjectId("statusLogischesMaterial",getStatus().asNamedObjectId());

	parms.putInteger("farbverbrauch", getVerbrauch().get());

	parms.putNamedObjectIds("alleWaschenFaktoren", getAlleMaterialien().getAlleWaschFaktoren().asNamedObjectIds());
	parms.putNamedObjectId("gewichtungWaschen",getWaschen().asNamedObjectId());

	parms.putNamedObjectIds("alleFarbwechselFaktoren", getAlleMaterialien().getAlleFarbwechselFaktoren().asNamedObjectIds());
	parms.putNamedObjectId("gewichtungFarbwechsel",getFarbwechsel().asNamedObjectId());

	// queryMischung carries the negated flag and queryMischung1 the direct one;
	// storeThePageDataForDruckfarben reads back only queryMischung1.
	parms.putBoolean("queryMischung", !getQueryMischen().get()); 
	parms.putBoolean("queryMischung1", getQueryMischen());  
	parms.putBoolean("queryLack", getQueryLack());  

	parms.putObjectId("einkaufId", getEinkaufsMaterialNode());

	return parms;
	}
public void importData(ImportedData importedData, XmlElement data) {
	
	// Names beginning with "4C" are handed to the colour-macro import, and this object itself
	// stays unfilled and unregistered.
	if (data.getValue("Name").startsWith("4C")) {
		Kalkulation.getKalkulation().getAlleMaterialien().getFarbenMakros().import4C(
			importedData, data);
	} else { // ist klassische Farbe 
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		// The fan is looked up by the "Faecher" value, and the link is set in both directions: as
		// parent here and as a member of the fan's DruckStoffe.
		DruckStoffFue4cher dffch = Kalkulation.getKalkulation().getAlleFarbFächer().searchForImport(data.getValue("Faecher"));
		parent(dffch);
		dffch.getDruckStoffe().add(this);
		setNummer(data.getValue("Nummer"));
		setName(data.getValue("Name"));
		setStatus(Kalkulation.getKalkulation().getAlleMaterialstati().getStatusFor(data.getValue("Status")));
		setWaschen(Kalkulation.getKalkulation().getAlleMaterialien().getAlleWaschFaktoren().searchForImport(data.getInteger("Waschen")));
		setFarbwechsel(Kalkulation.getKalkulation().getAlleMaterialien().getAlleFarbwechselFaktoren().searchForImport(data.getInteger("Farbwechsel")));
		setQueryMischen(false);
	}
}
public String infoString() {
	return getNummer().get() + " " + getKurzName().get();
}
/**
 * True only when the fan's default colour equals this object.
 */
public boolean isDefaultFarbe() {
	return ( getFarbfaecher().getDefaultFarbe().equals(this) );
}
public static void main(String[] p) {
	MsObject dummy = new Farbe();
	System.out.println("Dummy: "+dummy.toString());
}
public ParameterHashtable storeThePageDataFor(String parmName, ParameterHashtable parms) {
	MsSystem.println("Farbe - storeThePageDataFor: " + parmName);
	if (parmName.equalsIgnoreCase("DruckfarbenFrame")) {
		return storeThePageDataForDruckfarben(parms);
	}
	// An unknown frame name is logged, but the caller still gets the normal store answer.
	MsSystem.printError("Dialog not found: "+parmName);	
	
	return createAnswerForStoreThePageDataFor();
}

public ParameterHashtable storeThePageDataForDruckfarben(ParameterHashtable parms) {


// Fall: Farbe wurde abgewählt
	if (parms.getTheObjectFromNamedObjectId("statusLogischesMaterial") == null) {
		return createAnswerForStoreThePageDataFor();
	}
	// A null status is taken as a deselected colour, and the method returns above without changing
	// any field or the database.
	MsSystem.println("Farbe - storeThePageDataForDruckfarben: ");

	setNummer(parms.getString("farbnummer"));
	setKurzName(parms.getString("farbbezeichnung"));

	setStatus((MaterialStatus)parms.getTheObjectFromNamedObjectId("statusLogischesMaterial"));

	setVerbrauch(parms.getInteger("farbverbrauch"));

	setWaschen((WaschFaktor)parms.getTheObjectFromNamedObjectId("gewichtungWaschen"));

	setFarbwechsel((FarbwechselFaktor)parms.getTheObjectFromNamedObjectId("gewichtungFarbwechsel"));
  
	setQueryMischen(parms.getBoolean("queryMischung1"));
	setQueryLack(parms.getBoolean("queryLack"));

	// Persists the fields only after all of them have been set from the dialog.
	updateDatabase();

	return createAnswerForStoreThePageDataFor();
}
/**
 * Joins number, short name, status name, consumption, washing factor and colour-change factor with
 * '|' and ends with a trailing '|', for example "12|Rot|...|".
 */
public String tableName() {
	StringBuffer tableName = new StringBuffer()
			.append(getNummer())
			.append("|")
			.append(getKurzName())
			.append("|")
			.append(getStatus().getName())
			.append("|")
			.append(getVerbrauch())
			.append("|")
			.append(getWaschen().infoString())
			.append("|")
			.append(getFarbwechsel().infoString())
			.append("|");

	return tableName.toString();
}

/**
 * Through this(parent) the colour is parented and registered in the database before the name is
 * set.
 */
public Farbe(MsObject parent, String bezeichnung) {
	this(parent);
	setName(bezeichnung);

}
/**
 * Accepts any format.
 */
public boolean isFormatOk(MsFormat f) {
	return true;
}
	public boolean isLack() {
		return getQueryLack().get();
	}
}
