/*
 * Holds one Handelsmarke and feeds two edit dialogs through ParameterHashtable. getThePageDataFor
 * and storeThePageDataFor accept only "HandelsmarkenBearbeitenFrame"; for any other name they log
 * an error and return an empty table. getTheDataForNeueHandelsmarke and
 * storeTheDataForNeueHandelsmarke serve the creation form. A brand created with a parent starts
 * out not deleted, with the first HandelsmarkenStatus as its status, and is registered with the
 * database. Deleting only sets the deleted flag, and brands sort by name ignoring case.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.HandelsmarkeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Handelsmarke extends HandelsmarkeGenerated {
	 public static final int DEFAULT = 1;
public Handelsmarke() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public Handelsmarke(Integer id) {
	this();
	setId(id);
}
public Handelsmarke(MsObject parent) {
	this();
	setParent(parent);
	setIsGelöscht(false);
	// The status field is set before addObject, so the object is already complete when it is
	// registered.
	_status = Einkauf.getEinkauf().getHandelsmarkenStati().first();
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
public MsObject getSqlParent() {
	return parent();
}
public ParameterHashtable getThePageDataFor(String dialogName) {
	MsSystem.println("Handelsmarke getThePageDataFor: "+dialogName);
	// A null dialog name throws here, because equals is called on it.
	if(dialogName.equals("HandelsmarkenBearbeitenFrame"))
		return getThePageDataForHandelsmarkenBearbeiten();
	
	MsSystem.printError("Handelsmarke getThePageDataFor: Unknown Dialog: "+dialogName);
	return new ParameterHashtable();
}
public ParameterHashtable getThePageDataForHandelsmarkenBearbeiten() {
	// The array declares each entry as a type and key pair before any value is put in.
	// preisProEinheit carries only the unit as text, while preis carries the amount.
	ParameterHashtable para = new ParameterHashtable(new String[]{
		"String", "kategorie",
		"String", "bezeichnung",
		"NamedObjectId", "status",
		"NamedObjectIds", "HandelsmarkenStati",
		"String", "preisProEinheit",
		"Amount", "preis"
	});
	
	para.putString("kategorie", getKategorie().getName());
	para.putString("bezeichnung", getName());
	// The full status list is sent together with the current status, so the dialog can offer every
	// choice.
	para.putNamedObjectIds("HandelsmarkenStati", Einkauf.getEinkauf().getHandelsmarkenStati().asNamedObjectIds());
	para.putNamedObjectId("status", getStatus().asNamedObjectId());
	para.putString("preisProEinheit", getPreisProEinheit().getEinheit().toString());
	para.putAmount("preis", getPreisProEinheit().getAmount());

	return para;
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject nä = new Handelsmarke();
	System.out.println("Dummy: "+nä.toString());
}
void newMethod() {}
public String objectName() {
	return getName().get();
}
public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable para) {
	MsSystem.println("Handelsmarke storeThePageDataFor: "+dialogName);
	if(dialogName.equals("HandelsmarkenBearbeitenFrame"))
		return storeThePageDataForHandelsmarkenBearbeiten(para);

	MsSystem.printError("Handelsmarke storeThePageDataFor: Unknown Dialog :"+dialogName);
	return new ParameterHashtable();
}
public ParameterHashtable storeThePageDataForHandelsmarkenBearbeiten(ParameterHashtable para) {
	// Only name, status and price amount are written back; the kategorie and the unit shown in the
	// dialog stay unchanged. The database is updated before the answer is built.
	setName(para.getString("bezeichnung"));
	setStatus((HandelsmarkenStatus)para.getTheObjectFromNamedObjectId("status"));
	getPreisProEinheit().setAmount(para.getAmount("preis"));
	updateDatabase();

	return createAnswerForStoreThePageDataFor();
}
public String tableName() {
	return getName().get();
}
public void deleteItem() {
	// The object stays in its collections after deletion; Handelsmarken.search skips it by this
	// flag.
	this.setIsGelöscht(true);
	updateDatabase();
}
public ParameterHashtable getTheDataForNeueHandelsmarke() {
	ParameterHashtable para = new ParameterHashtable(new String[]{
		"NamedObjectId", "kategorie",
		"NamedObjectIds", "alleKategorien",
		"String", "bezeichnung",
		"NamedObjectId", "status",
		"NamedObjectIds", "HandelsmarkenStati"
	});
	
	// Each choice list is filled together with the key that holds its selected value.
	para.putNamedObjectIdsAndId("alleKategorien", "kategorie", Einkauf.getEinkauf().getMaterialKategorien().asNamedObjectIds());
	para.putString("bezeichnung", getName());
	para.putNamedObjectIdsAndId("HandelsmarkenStati", "status", Einkauf.getEinkauf().getHandelsmarkenStati().asNamedObjectIds());

	return para;
}
public void storeTheDataForNeueHandelsmarke(ParameterHashtable para) {
	setKategorie((Kategorie)para.getTheObjectFromNamedObjectId("kategorie"));
	setName(para.getString("bezeichnung"));
	setStatus((HandelsmarkenStatus)para.getTheObjectFromNamedObjectId("status"));
	// Must run after setKategorie, because the unit is read from the Kategorie set just above,
	// using unit 0 of its price-unit kind.
	getPreisProEinheit().setEinheit(getKategorie().getMsPreisEinheitenKategorie().getEinheit(0));
}
/**
 * @return int
 * @param otherObject java.lang.Object
 */
public int compareTo(Object otherObject) {
	// Any object that is not a Handelsmarke compares as greater. For example, "beta" against
	// "Alpha" gives a positive result, so "Alpha" sorts first.
	if(!(otherObject instanceof Handelsmarke))
		return 1;
	return getName().get().compareToIgnoreCase(((Handelsmarke)otherObject).getName().get());
}
}
