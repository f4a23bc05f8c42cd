/*
 * Holds one preset paper colour for rolls and exchanges it with the edit frame
 * PapierfarbeRollenBearbeitenFrame. getTheDataFor packs the colour into a ParameterHashtable under
 * "papierfarbe". storeTheDataFor reads it back and persists it through eintragRegistrieren, and
 * other frame names go to the superclass. The two-argument constructor is the one the colour
 * collection uses.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRollenPapierFarbeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

//########################################################
//Metaklasse: VorbelegungRollenPapierFarbe
//########################################################


public class VorbelegungRollenPapierFarbe extends VorbelegungRollenPapierFarbeGenerated{
	
	//constructors
	public VorbelegungRollenPapierFarbe() {
		super();
	}
	
	public VorbelegungRollenPapierFarbe(Integer id){
		super(id);
	}

	public VorbelegungRollenPapierFarbe(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()). getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungRollenPapierFarbe();
		System.out.println ("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}
	

	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * Registration happens before setFarbe, so the database sees the object with its parent but
	 * without a colour yet.
	 */
	public VorbelegungRollenPapierFarbe(MsObject parent, MsString farbe) {
		this();
		setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setFarbe(farbe);
	}
	
	/**
	 * The colour is set first so that updateDatabase writes the new value.
	 */
	public void  eintragRegistrieren(MsString farbe) {
		new VorbelegungRollenPapierFarbe();
		setFarbe(farbe);
		updateDatabase();
	}
	
	public ParameterHashtable getTheDataFor(String frameName) {
		if (frameName.equalsIgnoreCase("PapierfarbeRollenBearbeitenFrame")) {
			return getTheDataForRollenPapierfarbeBearbeiten();
		}
		else return super.getTheDataFor(frameName);
	}
	
	/**
	 * Declares a single String entry keyed "papierfarbe" and fills it with the current colour. The
	 * key must match the one read when storing.
	 */
	public ParameterHashtable getTheDataForRollenPapierfarbeBearbeiten() {;
		ParameterHashtable daten =
			new ParameterHashtable(new String[]{
					"String", "papierfarbe",
			});
		daten.putString("papierfarbe", getFarbe());
		return daten;
	}
	
	public void storeTheDataFor(String frameName, ParameterHashtable daten) {
		if (frameName.equalsIgnoreCase("PapierfarbeRollenBearbeitenFrame")) {
			storeTheDataForRollenPapierfarbeBearbeiten(daten);
		}
		else super.storeTheDataFor(frameName, daten);
	}

	/**
	 * toString is called on the value read for "papierfarbe", so the key must be present in daten.
	 */
	public void storeTheDataForRollenPapierfarbeBearbeiten(ParameterHashtable daten) {
		eintragRegistrieren(
				new MsString(daten.getString("papierfarbe").toString()));
	} 
	
	public String tableName(){
		return  getFarbe().toString();
	}

}
