/*
 * A Spirale material with short name, name, status, priority and a Durchmesser collection of
 * MaterialDurchmesser children. Children are added through createMaterialDurchmesser, which
 * SpiralenMasseneingabe.createMaterial calls with the diameter of an entry row. The page
 * SpezifikationSpiralenFrame is filled from these fields plus the lists of all statuses,
 * priorities and diameters. Storing that page writes back names, status and priority, then updates
 * the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SpiraleGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Spirale extends SpiraleGenerated {
	/**
	 * Shared by all instances; filled on the first getMaterialMasseneingabeClass call and reused
	 * afterwards.
	 */
	static Class spiralenMasseneingabeClass;

public Spirale() {
}

public Spirale (Integer id) {
	super(id);
}

public Spirale (MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	// Defaults after registration: empty names, undetermined priority, status benutzt, and an
	// empty Durchmesser collection.
	this.setKurzName("");
	this.setName("");
	this.setPriorität(Prioritaet.getUnbestimmtPrioritaet());
	this.setStatus(MaterialStatus.getStatusBenutzt());
	_durchmesser = new Durchmesser();
}

public MaterialDurchmesser createMaterialDurchmesser (MsInteger arg) {
	// arg.get() throws NullPointerException when arg is null.
	MaterialDurchmesser durchmesser = new MaterialDurchmesser(this, arg.get());
	// Creates the collection on demand when _durchmesser is still null, so the add below has a
	// target.
	if (this.getDurchmesser() == null) {
		_durchmesser = new Durchmesser();
	}
	this.getDurchmesser().add(durchmesser);
	return durchmesser;
}

public AbstractMaterialien getMaterialChilds() {
	return this.getDurchmesser();
}

public Class getMaterialMasseneingabeClass() {
	Class classInfo = spiralenMasseneingabeClass;
	if (classInfo == null) {
        // A missing class turns into NoClassDefFoundError carrying the original message.
        try { spiralenMasseneingabeClass = Class.forName("beltavia.kalkulation.komponente.SpiralenMasseneingabe"); }
        catch (ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
	return spiralenMasseneingabeClass;
}

public MsObject getSqlParent() {
	return parent();
}

public ParameterHashtable getThePageDataFor(String pageName) {
	MsSystem.println("Spirale - getThePageDataFor: "+pageName);

	// Case-insensitive match; any other page is left to the superclass.
	if (pageName.equalsIgnoreCase("SpezifikationSpiralenFrame"))
        return getThePageDataForSpezifikationSpiralen();
    else
        return super.getThePageDataFor(pageName);
}

public ParameterHashtable getThePageDataForSpezifikationSpiralen() {

    ParameterHashtable hashtable = new ParameterHashtable(new String[]{"String", "kurznameSpirale", "String", "nameSpirale", 
        "NamedObjectIds", "AlleStatiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial", "NamedObjectIds", "allePrioritaeten"
        , "NamedObjectId", "prioritaetVorbelegungKalkulation", "NamedObjectIds", "alleSpiralenparameter", "NamedObjectId", "spiralenparameter"
        , "ObjectId", "einkaufsMaterialId"});
        
    hashtable.putString("kurznameSpirale", this.getKurzName());
    hashtable.putString("nameSpirale", this.getName());
    // The status and priority lists come from the Kalkulation instance as collections cast to
    // MsAbstractCollection. The id after each list carries this Spirale's current choice.
    hashtable.putNamedObjectIds("AlleStatiLogischesMaterial", ((MsAbstractCollection)Kalkulation.getInstance().getAlleMaterialstati()).asNamedObjectIds());
    hashtable.putNamedObjectId("statusLogischesMaterial", this.getStatus().asNamedObjectId());
    hashtable.putNamedObjectIds("allePrioritaeten", ((MsAbstractCollection)Kalkulation.getInstance().getAllePrioritaeten()).asNamedObjectIds());
    hashtable.putNamedObjectId("prioritaetVorbelegungKalkulation", this.getPriorität().asNamedObjectId());
    // One call fills both alleSpiralenparameter and spiralenparameter from this Spirale's
    // Durchmesser collection.
    hashtable.putNamedObjectIdsAndId("alleSpiralenparameter", "spiralenparameter", ((MsAbstractCollection)this.getDurchmesser()).asNamedObjectIds());
	hashtable.putObjectId("einkaufsMaterialId", this.getEinkaufsMaterial());

    return hashtable;
}

public String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy = new Spirale();
	System.out.println("Dummy: "+dummy.toString());	
}

public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable hashtable) {
	MsSystem.println("Spirale - storeThePageDataFor: "+pageName);

	// Unlike reading, other pages are not handed to the superclass; they only get the standard
	// answer.
	if (pageName.equalsIgnoreCase("SpezifikationSpiralenFrame"))
        return storeThePageDataForSpezifikationSpiralen(hashtable);
    else
        return this.createAnswerForStoreThePageDataFor();
}

public ParameterHashtable storeThePageDataForSpezifikationSpiralen(ParameterHashtable hashtable) {

  MsSystem.println("Spirale - storeThePageDataForSpezifikationSpiralen");
  // Only names, status and priority are taken back; the lists, spiralenparameter and
  // einkaufsMaterialId are sent out but not stored here.
  this.setKurzName(hashtable.getString("kurznameSpirale"));
  this.setName(hashtable.getString("nameSpirale"));
  // The chosen ids must resolve to a MaterialStatus and a Prioritaet, or the casts throw
  // ClassCastException.
  this.setStatus((MaterialStatus)hashtable.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
  this.setPriorität((Prioritaet)hashtable.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
  this.updateDatabase();

	return this.createAnswerForStoreThePageDataFor();    
}
}
