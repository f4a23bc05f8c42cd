/*
 * Holds one preset paper grammage for rolls and exchanges it with the edit frame
 * GrammaturRollenBearbeitenFrame. getTheDataFor packs the value into a ParameterHashtable for
 * display. storeTheDataFor reads the value back and persists it through eintragRegistrieren. Other
 * frame names go to the superclass, and the collection class creates entries through the
 * two-argument constructor.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRollenGrammaturGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

//########################################################
//Metaklasse: VorbelegungRollenGrammatur
//########################################################


public class VorbelegungRollenGrammatur extends VorbelegungRollenGrammaturGenerated{
	
	//constructors
	public VorbelegungRollenGrammatur() {
		super();
	}
	
	public VorbelegungRollenGrammatur(Integer id){
		super(id);
	}

	public VorbelegungRollenGrammatur(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()). getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungRollenGrammatur();
		System.out.println ("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * The parent is set and the object registered before the grammage is stored, so the database
	 * receives the object while its grammage is still unset.
	 */
	public VorbelegungRollenGrammatur(MsObject parent, MsInteger grammatur) {
		this();
		setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setGrammatur(grammatur);
	}
	
	/**
	 * The setter must run before updateDatabase so that the write carries the new grammage.
	 */
	public void eintragRegistrieren(MsInteger grammatur) {
		new VorbelegungRollenGrammatur();
		setGrammatur(grammatur);
		updateDatabase();
	}
	
	/**
	 * The name is matched ignoring case, so "grammaturrollenbearbeitenframe" also selects this
	 * form.
	 */
	public ParameterHashtable getTheDataFor(String frameName) {
		if (frameName.equalsIgnoreCase("GrammaturRollenBearbeitenFrame")) {
			return getTheDataForRollenGrammaturBearbeiten();
		}
		else return super.getTheDataFor(frameName);
	}
	
	public ParameterHashtable getTheDataForRollenGrammaturBearbeiten() {;
		ParameterHashtable daten =
			new ParameterHashtable(new String[]{
					"Integer", "grammatur",
			});
		daten.putInteger("grammatur", getGrammatur());
		return daten;
	}
	
	public void storeTheDataFor(String frameName, ParameterHashtable daten) {
		if (frameName.equalsIgnoreCase("GrammaturRollenBearbeitenFrame")) {
			storeTheDataForRollenGrammaturBearbeiten(daten);
		}
		else super.storeTheDataFor(frameName, daten);
	}

	/**
	 * toString is called on whatever getInteger returns for "grammatur", so the key must be
	 * present. The text is then turned back into a new MsInteger before storing.
	 */
	public void storeTheDataForRollenGrammaturBearbeiten(ParameterHashtable daten) {
		eintragRegistrieren(
				new MsInteger(daten.getInteger("grammatur").toString()));
	} 
	
	public String tableName(){
		return  getGrammatur().toString();
	}

}
