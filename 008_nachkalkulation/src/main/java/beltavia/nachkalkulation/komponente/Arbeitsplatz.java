/*
 * Arbeitsplatz is a stored work place that belongs to an AplKategorie and may be assigned a
 * Kostenstelle. It supplies data to screens by frame name and writes the user's chosen
 * Kostenstelle back. getTheDataFor and getThePageDataFor check the frame name without regard to
 * case and build a ParameterHashtable under fixed keys. storeTheDataFor reads the selection under
 * the same "kostenstelle" key and saves the object. The constructors that take a parent register
 * the new object with the system database straight away.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AplKategorieGenerated;
import beltavia.nachkalkulation.komponente.generated.ArbeitsplatzGenerated;
import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

 /* Dies ist keine spep-generierte Klasse ! */

public class Arbeitsplatz extends ArbeitsplatzGenerated {

public Arbeitsplatz(){
}

public Arbeitsplatz(Integer objectId) {
	super(objectId);
}

/**
 * Create reference.
 */
public Arbeitsplatz(MsObject parent) {
	// The parent is set before the object is added to the database, and the constructors at 106
	// and 113 follow the same order.
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
}
/**
 * The no-argument constructor gives the printed instance no parent and does not register it with
 * the database.
 */
public static void main(String[] args) {
	MsObject arbeitsplatz =new Arbeitsplatz();
	System.out.println("Dummy: "+ arbeitsplatz.toString());
}
/**
 * @return beltavia.system.MsObject
 */
public MsObject getSqlParent() {
	return this.parent();
}
/**
 * @return java.lang.String
 */
public java.lang.String infoString() {
		return (this.getName()).get();
}
public beltavia.system.ParameterHashtable getTheDataFor(java.lang.String string) {
	// Unknown frame names go to the superclass, which differs from getThePageDataFor.
	if (string.equalsIgnoreCase("NachkalkulationKostenstelleZuordnenFrame")){
		return getTheDataForNachkalkulationKostenstelleZuordnen();
	} else{
	return super.getTheDataFor(string);
	}
}
/**
 * @return beltavia.system.ParameterHashtable
 */
public beltavia.system.ParameterHashtable getTheDataForNachkalkulationKostenstelleZuordnen() {
	// The array alternates a type name and a key, declaring four entries: two Strings, a
	// NamedObjectIds list and one NamedObjectId.
	ParameterHashtable data = new ParameterHashtable(
		new String[] {"String","kategorie","String","arbeitsplatz","NamedObjectIds","alleKostenstellen","NamedObjectId","kostenstelle"});
	data.putString("kategorie",this.getAplkategorie().getName());
	data.putString("arbeitsplatz",this.getName());
	// Supplies every Kostenstelle of the Nachkalkulation singleton as the choice list, with the
	// work place's own one chosen under the key "kostenstelle".
	data.putNamedObjectIdsAndId("alleKostenstellen","kostenstelle",Nachkalkulation.getInstance().getKostenstellen().asNamedObjectIds(),getKostenstelle()==null ? null : getKostenstelle().asNamedObjectId());
return data;
}
public beltavia.system.ParameterHashtable getThePageDataFor(java.lang.String string) {
	if (string.equalsIgnoreCase("NachkalkulationKostenstelleArbeitsplaetzeFrame")){
		return getThePageDataForNachkalkulationKostenstelleArbeitsplaetze();
	} else{
	// Any other frame name gets an empty hashtable, not the superclass result.
	return new ParameterHashtable();
	}

}
/**
 * @return beltavia.system.ParameterHashtable
 */
public beltavia.system.ParameterHashtable getThePageDataForNachkalkulationKostenstelleArbeitsplaetze() {
	// Declares three String entries, so the Kostenstelle is passed as display text rather than as
	// a selectable id.
	ParameterHashtable data = new ParameterHashtable(
		new String[] {"String","kategorie","String","arbeitsplatz","String","kostenstelle"});
	data.putString("kategorie",this.getAplkategorie().getName());
	data.putString("arbeitsplatz",this.getName().get());
	data.putString("kostenstelle",this.getKostenstelleAsString());
return data;
}
public void storeTheDataFor(String string, ParameterHashtable data) {
		if (string.equalsIgnoreCase("NachkalkulationKostenstelleZuordnenFrame")){
			storeTheDataForNachkalkulationKostenstelleZuordnen(data);
		} else{
			// Other frame names store nothing.
			return;
		}
}
public void storeTheDataForNachkalkulationKostenstelleZuordnen(ParameterHashtable data) {
	// The id chosen under "kostenstelle" is resolved to its object and cast to Kostenstelle. The
	// assignment is made before updateDatabase, so the saved state includes it.
	this.setKostenstelle((Kostenstelle)data.getTheObjectFromNamedObjectId("kostenstelle"));
	((MsObject)this).updateDatabase();
}
/**
 * gibt den Namen für eine SqlDatenbanktabelle zurück
 */
public String tableName() {
		// Joins the category name and the work place name, each followed by '|'.
		return this.getAplkategorie().getName()+"|"+this.getName()+"|";
}
	public Arbeitsplatz(MsObject parent,
			AplKategorie aplkategorie) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setAplkategorie(aplkategorie);
	}
public Arbeitsplatz(MsObject parent,
		AplKategorie aplkategorie,
		MsString name,
		ObjectId arbeitsplatz_id) {
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
	this.setAplkategorie(aplkategorie);
	this.setArbeitsplatz(arbeitsplatz_id);
	this.setName(name);
	// Only this constructor sets the default Kostenstelle. An object built with the constructor at
	// 106 has none until one is assigned, so getKostenstelleAsString reports "nicht zugeordnet".
	this.setKostenstelle(Nachkalkulation.getInstance().getDefaultKostenstelle());
}
public String getKostenstelleAsString(){
	// With no Kostenstelle this returns the fixed text instead of a name, so page data always has
	// a value.
	if (this.getKostenstelle()==null){
		return "nicht zugeordnet";
	}
	return this.getKostenstelle().getName().get();

}
}
