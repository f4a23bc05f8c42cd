/*
 * Models one printing unit of a sheet press, with its base colour, wash loss and turning-device
 * flag. Its number is its 1-based position in the parent machine's Druckwerke list. The page-data
 * methods build ParameterHashtables for the UI from the base colour, its fan and all fans.
 * storeThePageDataFor writes the edited values back and persists them through updateDatabase().
 * getStammfarbe fills in the default colour on first read, so these table builders never see a
 * null colour.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckwerkGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Druckwerk extends DruckwerkGenerated {
	
/**
 * Starts both flags false and the wash loss as a fresh MsInteger; the id constructor does not set
 * these fields.
 */
public Druckwerk() {
	super();
	_queryActive = new MsBoolean(false);
	_queryWenden = new MsBoolean(false);
	_waschverlust = new MsInteger();
}

public Druckwerk(Integer id) {
	super(id);
}

/**
 * Calls this() first so the flag fields exist before the object is registered in the database and
 * given the default base colour.
 */
public Druckwerk(MsObject aParent) {
	this();
	setParent(aParent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	setStammfarbe(Kalkulation.getInstance().getAlleFarbFächer().getDefaultFarbe());
}
public static void main(String[] args){
	MsObject dummy = new Druckwerk();
	System.out.println("Dummy: " + dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public MsInteger getDruckwerkNummer() {
	return new MsInteger(getNummer());
}

/**
 * The position comes from indexOf on the parent machine's list, so the first unit is 1. A unit
 * missing from the list gets -1 + 1 = 0.
 */
public int getNummer() {
    return getDruckwerke().indexOf(this) + 1; 
}

public ParameterHashtable getTheDataFor(String frameName) {
	MsSystem.println("Druckwerk getTheDatFor: " + frameName);
	// The constructor takes alternating type and key pairs, which declare the keys filled below.
	ParameterHashtable pht = new ParameterHashtable(new String[]{"String","druckwerknummer","Boolean","queryStammfarbe","Boolean","queryStammfarbe1","NamedObjectId","farbfaecher","NamedObjectIds","alleFarbfaecher","NamedObjectId","stammfarbe","NamedObjectIds","farbnummernDesAktuellenFaechers","Integer","waschverlust","Boolean","queryWendeeinrichtung"});
	pht.putString("druckwerknummer",getDruckwerkNummer().toString());
	pht.putBoolean("queryStammfarbe",new MsBoolean(queryStammfarbe()));
	// queryStammfarbe() always returns true, so this complementary flag is always false.
	pht.putBoolean("queryStammfarbe1",new MsBoolean(!queryStammfarbe()));
	pht.putNamedObjectIds("alleFarbfaecher",Kalkulation.getInstance().getAlleFarbFächer().asNamedObjectIds());
	pht.putNamedObjectId("farbfaecher",getStammfarbe().getFächer().asNamedObjectId());
	pht.putNamedObjectIds("farbnummernDesAktuellenFaechers",getStammfarbe().getFächer().getDruckStoffe().asNamedObjectIds());
	pht.putNamedObjectId("stammfarbe",getStammfarbe().asNamedObjectId());
	pht.putInteger("waschverlust",getWaschverlust());
	pht.putBoolean("queryWendeeinrichtung",getQueryWenden());
	return pht;
}
public boolean queryStammfarbe() {
	return true;
}
public String tableName() {
	// Builds a row such as "2|<colour info>|vorhanden|<wash loss>", with dashes in the third field
	// when there is no turning device.
	return ((getNummer()) + "|" + getStammfarbe().infoString() + "|" + getQueryWendenAsString() + "|" + getWaschverlust());
}

	/**
	 * Needs the parent to be an AbstractDruckmaschine; any other parent fails the cast. getNummer
	 * depends on this.
	 */
	public Druckwerke getDruckwerke() {
		return ((AbstractDruckmaschine)parent()).getDruckwerke();		
	}
	
	
/**
 * Only the named frame gets data; any other frame receives an empty table.
 */
public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable portInfo) {
	if (frameName.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
		return getNewDataForBogenDruckwerke(portInfo);
	}
	return new ParameterHashtable();
}
public ParameterHashtable getNewDataForBogenDruckwerke(ParameterHashtable portInfo) {
	ParameterHashtable pht = new ParameterHashtable(new String[]{"NamedObjectIds","farbnummernDesAktuellenFaechers","NamedObjectId","Stammfarbe"});
	// Reads the fan chosen in portInfo and lists its colours, which fills the colour list and the
	// selected base colour together.
	pht.putNamedObjectIdsAndId("farbnummernDesAktuellenFaechers","Stammfarbe",((FarbFue4cher) portInfo.getTheObjectFromNamedObjectId("Farbfaecher")).getFarben().asNamedObjectIds());
	return pht;
}
	public String getQueryWendenAsString() {
		if (getQueryWenden().get()) {
			return "vorhanden";
		} else {
			return "----------";
		}
	}

public ParameterHashtable storeThePageDataDruckwerke(ParameterHashtable portInfo) {
	storeThePageDataForDruckwerkeBearbeiten(portInfo);
	return createAnswerForStoreThePageDataFor();
}

/**
 * For any other frame nothing is stored, but the usual answer is still returned.
 */
public ParameterHashtable storeThePageDataFor(String frameName,ParameterHashtable portInfo) {
	if (frameName.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
		return storeThePageDataDruckwerke(portInfo);
	}
	return createAnswerForStoreThePageDataFor();
}

/**
 * Reads the keys stammfarbe, waschverlust and queryWendeeinrichtung, which getThePageDataFor
 * sends. It persists after all three setters so one update carries every change.
 */
public void storeThePageDataForDruckwerkeBearbeiten(ParameterHashtable portInfo) {
	setStammfarbe((Farbe)portInfo.getTheObjectFromNamedObjectId("stammfarbe"));
	setWaschverlust(portInfo.getInteger("waschverlust"));
	setQueryWenden(portInfo.getBoolean("queryWendeeinrichtung"));
	updateDatabase();
}
/**
 * Lazily falls back to the default colour of all colour fans and stores it, so later reads return
 * the same object.
 */
public Farbe getStammfarbe() {
	if (super.getStammfarbe() == null) {
		setStammfarbe(Kalkulation.getInstance().getAlleFarbFächer().getDefaultFarbe());
	}
	return super.getStammfarbe();
}
public ParameterHashtable getThePageDataFor(String frameName) {
	// Builds the same table as getTheDataFor, without the log line.
	ParameterHashtable pht = new ParameterHashtable(new String[]{"String","druckwerknummer","Boolean","queryStammfarbe","Boolean","queryStammfarbe1","NamedObjectId","farbfaecher","NamedObjectIds","alleFarbfaecher","NamedObjectId","stammfarbe","NamedObjectIds","farbnummernDesAktuellenFaechers","Integer","waschverlust","Boolean","queryWendeeinrichtung"});
	pht.putString("druckwerknummer",getDruckwerkNummer().toString());
	pht.putBoolean("queryStammfarbe",new MsBoolean(queryStammfarbe()));
	pht.putBoolean("queryStammfarbe1",new MsBoolean(!queryStammfarbe()));
	pht.putNamedObjectIds("alleFarbfaecher",Kalkulation.getInstance().getAlleFarbFächer().asNamedObjectIds());
	pht.putNamedObjectId("farbfaecher",getStammfarbe().getFächer().asNamedObjectId());
	pht.putNamedObjectIds("farbnummernDesAktuellenFaechers",getStammfarbe().getFächer().getDruckStoffe().asNamedObjectIds());
	pht.putNamedObjectId("stammfarbe",getStammfarbe().asNamedObjectId());
	pht.putInteger("waschverlust",getWaschverlust());
	pht.putBoolean("queryWendeeinrichtung",getQueryWenden());
	return pht;
}

}
