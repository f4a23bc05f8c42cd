/*
 * Represents a proof material item and moves its fields to and from the page
 * "SpezifikationProofmaterialFrame" through a ParameterHashtable. getThePageDataFor fills the
 * table from the current state, and storeThePageDataFor writes the table back and updates the
 * database. Proof type and status get defaults on first read when they are unset, so those getters
 * can change the object.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialWithChildsGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.kalkulation.komponente.generated.MaterialStatiGenerated;
import beltavia.kalkulation.komponente.generated.ProofMaterialGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ProofMaterial extends ProofMaterialGenerated {
	/**
	 * Static cache shared by all instances; it stays null until getMaterialMasseneingabeClass
	 * first resolves the class.
	 */
	static Class materialMasseneingabeClass;
public ProofMaterial() {
	super();
}
public ProofMaterial(Integer id) {
	super(id);
}
/**
 * Sets the parent before registering with the database, then sets the defaults: empty names,
 * undetermined priority, status "benutzt", digital proofing and an empty Formate list.
 */
public ProofMaterial(MsObject parentObject) {
	this();
	setParent(parentObject);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	((MaterialItemGenerated)this).setKurzName("");
	((MaterialItemGenerated)this).setName("");
	((AbstractMaterialWithChildsGenerated)this).setPriorität(Prioritaet.getUnbestimmtPrioritaet());
	((MaterialItemGenerated)this).setStatus(MaterialStatus.getStatusBenutzt());
	((ProofMaterialGenerated)this).setProofTyp(ProofTyp.getDigitalesProofen());
	_formate = new Formate();
}
public static void main(String[] args) {

	MsObject dummy = new ProofMaterial();

	System.out.println("Dummy: " + dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public ParameterHashtable getThePageDataFor( String pageName) {
	MsSystem.println("Proofmaterial - getThePageDataFor: "+pageName);
	// The page name is matched case-insensitively; any other page goes to the superclass.
	if( pageName.equalsIgnoreCase( "SpezifikationProofmaterialFrame")) {
		return getThePageDataForSpezifikationProofmaterial();
	}
	return super.getThePageDataFor(pageName);
}
public ParameterHashtable getThePageDataForSpezifikationProofmaterial() {
	// Entries come in type and key pairs, and each put below uses the method that matches the type
	// declared for its key.
	String[] parameterList = new String[] {
		"String", "kurznameProofmaterial",
		"String", "nameProofmaterial",
		"NamedObjectIds", "statiLogischesMaterial",
		"NamedObjectId", "statusLogischesMaterial",
		"NamedObjectIds", "prioritaeten",
		"NamedObjectId", "prioritaetVorbelegungKalkulation",
		"Boolean", "proofmaterialTyp",
		"Boolean", "proofmaterialTyp1",
		"Boolean", "proofmaterialTyp2",
		"NamedObjectIds","alleProofmaterialformate",
		"NamedObjectId","proofmaterialformate",
		"ObjectId", "einkaufsMaterialId"};
	ParameterHashtable hashtable = new ParameterHashtable(parameterList);
	hashtable.putString("kurznameProofmaterial", getKurzNameString());
	hashtable.putString("nameProofmaterial", this.getNameString());
	// Sends the full list of stati as choices next to the current status; priorities are handled
	// the same way.
	hashtable.putNamedObjectIds("statiLogischesMaterial", 
		Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
	hashtable.putNamedObjectId("statusLogischesMaterial", getStatusAsNamedObjectId());
	hashtable.putNamedObjectIds("prioritaeten", Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
	hashtable.putNamedObjectId("prioritaetVorbelegungKalkulation", this.getPriorität().asNamedObjectId());
	// The proof type is sent as three booleans, one for each known type.
	hashtable.putBoolean("proofmaterialTyp", getProofTyp().queryDigitalesProofen());
	hashtable.putBoolean("proofmaterialTyp1", getProofTyp().queryKonvProofen());
	hashtable.putBoolean("proofmaterialTyp2", getProofTyp().queryDigitalesUndKonvProofen());
	hashtable.putNamedObjectIdsAndId("alleProofmaterialformate", "proofmaterialformate", this.getFormate().asNamedObjectIds());
	hashtable.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());
	return hashtable;
}

public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable hashtable) {

	MsSystem.println("ProofMaterial - storeThePageDataFor: "+pageName);
	if( pageName.equalsIgnoreCase( "SpezifikationProofmaterialFrame")) {
		return storeThePageDataForSpezifikationProofmaterial(hashtable);
	}
	// Other page names store nothing here and only return the standard answer.
	return createAnswerForStoreThePageDataFor();
}
public ParameterHashtable storeThePageDataForSpezifikationProofmaterial(ParameterHashtable hashtable) {

	MsSystem.println("ProofMaterial - storeThePageDataForSpezifikationProofmaterial");

	this.setKurzName(hashtable.getString("kurznameProofmaterial"));
	this.setName(hashtable.getString("nameProofmaterial"));
	this.setStatus((MaterialStatus) hashtable.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
	this.setPriorität((Prioritaet) hashtable.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
	// The checks run in order, so when several flags are true the last one wins; with
	// proofmaterialTyp and proofmaterialTyp2 both true, the type ends up DigitalesUndKonvProofen.
	if (hashtable.getBoolean("proofmaterialTyp").get() == true) {
		this.setProofTyp(ProofTyp.getDigitalesProofen());
	}	
	if (hashtable.getBoolean("proofmaterialTyp1").get() == true) {
		this.setProofTyp(ProofTyp.getKonvProofen());
	}
	if (hashtable.getBoolean("proofmaterialTyp2").get() == true) {
		this.setProofTyp(ProofTyp.getDigitalesUndKonvProofen());
	}
	// Persists only after every setter has run.
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}
/**
 * @return the mass-input class, resolved once and cached
 */
public java.lang.Class getMaterialMasseneingabeClass() {
	java.lang.Class c = materialMasseneingabeClass;
	if (c == null) {
		try {
			// A missing class is turned into NoClassDefFoundError, so callers get an Error instead
			// of a checked exception.
			c = Class.forName("beltavia.kalkulation.komponente.ProofmaterialMasseneingabe");
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		materialMasseneingabeClass = c;
	}
	return c;
}
public String getKurzNameString() {
	// A null short name is reported as "".
	if (getKurzName() == null) {
		return "";
	}
	return this.getKurzName().get();
}
public ProofTyp getProofTyp() {
	// Stores digital proofing as the default, so the first read of an unset type also changes the
	// object.
	if (super.getProofTyp() == null) {
		setProofTyp(ProofTyp.getDigitalesProofen());
	}
	return super.getProofTyp();
}
public NamedObjectId getStatusAsNamedObjectId() {
	// When no status is set, the first entry of all material stati is stored before the id is
	// built.
	if (((MaterialItemGenerated)this).getStatus() == null) {
		((MaterialItemGenerated)this).setStatus(((MaterialStatiGenerated)Kalkulation.getInstance().getAlleMaterialstati()).first());
	}
	return ((MsObject)((MaterialItemGenerated)this).getStatus()).asNamedObjectId();
}
}
