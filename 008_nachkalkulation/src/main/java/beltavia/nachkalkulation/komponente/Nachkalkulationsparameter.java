/*
 * Holds the Nachkalkulation settings: working days per year, time block and the
 * Platzkosten/Lohnkosten orientation. It exchanges them with a data panel and with imported XML.
 * Only the Platzkosten flag is stored; the Lohnkosten view is its negation, read by
 * getIsLohnkostenOrientiert and written through setIsLohnkostenOrientiert. getTheDataFor and
 * storeTheDataFor dispatch on the panel name, and both the store path and the import path end with
 * updateDatabase.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Nachkalkulationsparameter extends beltavia.nachkalkulation.komponente.generated.NachkalkulationsparameterGenerated {

	
	protected MsBoolean isLohnkostenOrientiert;
	
/*
 * dummyConstructor für den generator
 */
public Nachkalkulationsparameter ()  {
	
	super();
	
}

public Nachkalkulationsparameter (java.lang.Integer nr)  {
	
	super(nr);
	
	
}

public Nachkalkulationsparameter (MsObject parent)  {
	
	this();
	setParent(parent);	
	MsSystem.getDatabase().addObject(this);	
	
}


public boolean getIsLohnkostenOrientiert() {
	// Derived, not stored: true exactly when the Platzkosten flag is false.
	return !getIsPlatzkostenOrientiert().get();
}


public MsObject getSqlParent() {
	return (MsObject) parent();
}





/**
 * liefert die Daten für das angegebene DataPanel als Hashtable.
 *
 * kann durch die Basisklasse immer nur auf das eigenen DataPanel verweisen.
 */
public ParameterHashtable getTheDataFor(String dataPanelName) {
	
	// The panel name is compared ignoring case; any other name falls through to the base class.
	if (dataPanelName.equalsIgnoreCase("NachkalkulationNachkalkulationsparameterFrame")) return getTheDataForNachkalkulationNachkalkulationsparameter();
	
	return super.getTheDataFor(dataPanelName);
	
}


/**
 * hier werden alle Eingabedaten einer DataForm auf einmal mit der Hashtable ausgetauscht.
 */
public ParameterHashtable getTheDataForNachkalkulationNachkalkulationsparameter() {
	
	ParameterHashtable table = new ParameterHashtable(new String[] {			
			"Boolean", "queryZuschlagsBezugsgroesse",
			"Boolean", "queryZuschlagsBezugsgroesse1",
			"Integer", "arbeitstageProJahr",
			"Time", "erfassungszeitblockStunden",
			"Time", "erfassungszeitblockStunden1",
			"Time", "erfassungszeitblockStunden2"});

	
	
	table.putBoolean("queryZuschlagsBezugsgroesse", getIsPlatzkostenOrientiert());
	// The two booleans are filled as opposites: Platzkosten true gives queryZuschlagsBezugsgroesse
	// true and queryZuschlagsBezugsgroesse1 false.
	table.putBoolean("queryZuschlagsBezugsgroesse1", !getIsPlatzkostenOrientiert().get());
	table.putInteger("arbeitstageProJahr", getArbeitstageProJahr());
	table.putTime("erfassungszeitblockStunden", getZeitBlock());
	
	
	return table;
}


//eigentlicher Updatebefehl

public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement xml) {

	// Only the first child of the message is read; its Arbeitstage, Zeitblock and
	// queryLohnkostenorientiert values are applied before the database update.
	beltavia.system.xmlmessages.XmlElement nachkalkulationsparameter = xml.getChild(0);
	
	setArbeitstageProJahr(nachkalkulationsparameter.queryGetInteger("Arbeitstage"));
	setZeitBlock(nachkalkulationsparameter.queryGetTime("Zeitblock"));
	setIsLohnkostenOrientiert(nachkalkulationsparameter.queryGetBoolean("queryLohnkostenorientiert"));
	
	MsSystem.println("")	;
	
	// und vor allem alle Verändereungen an der DB schicken
	updateDatabase();
	
}

public java.lang.String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy = (MsObject)new Nachkalkulationsparameter();
	System.out.println("Dummy: " + dummy.toString());
}

public void setIsLohnkostenOrientiert(MsBoolean value) {
	// Stores the inverse: value true sets the Platzkosten flag to false, so
	// getIsLohnkostenOrientiert then returns true.
	setIsPlatzkostenOrientiert(!value.get());
}

public void setIsLohnkostenOrientiert(boolean value) {
	if (!value == getIsLohnkostenOrientiert()) return;
}



public void storeTheDataFor(String dataPanelName, ParameterHashtable data) {
	
	if (dataPanelName.equalsIgnoreCase("NachkalkulationNachkalkulationsparameterFrame")) {
		storeTheDataForNachkalkulationNachkalkulationsparameter(data);
		return;
	}
	// Fehlerfall
	
}

public void storeTheDataForNachkalkulationNachkalkulationsparameter(ParameterHashtable data){

	setIsPlatzkostenOrientiert(data.getBoolean("queryZuschlagsBezugsgroesse"));
	setIsLohnkostenOrientiert(data.getBoolean("queryZuschlagsBezugsgroesse1"));
	setArbeitstageProJahr(data.getInteger("arbeitstageProJahr"));
	setZeitBlock(data.getTime("erfassungszeitblockStunden"));
	// Persists once, after all four values are set.
	this.updateDatabase();
} 


}
