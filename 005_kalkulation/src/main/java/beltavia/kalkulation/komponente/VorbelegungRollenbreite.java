/*
 * Holds one preset roll width as a fixed decimal and lets entries be edited through
 * RollenbreiteBearbeitenFrame and sorted by width. Edit data flows as in the other preset entries.
 * getTheDataFor fills a ParameterHashtable, and storeTheDataFor parses it back and persists it via
 * eintragRegistrieren. infoString and tableName both describe the entry by its width alone.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRollenbreiteGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

//########################################################
//Metaklasse: VorbelegungRollenbreite
//########################################################


public class VorbelegungRollenbreite extends VorbelegungRollenbreiteGenerated{
	
	//constructors
	public VorbelegungRollenbreite() {
		super();
	}
	
	public VorbelegungRollenbreite(Integer id){
		super(id);
	}

	public VorbelegungRollenbreite(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()). getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungRollenbreite();
		System.out.println ("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}
	
	
	/**
	 * Unlike the other preset entries, this delegates to the width instead of the superclass.
	 */
	public String infoString() {
		return getRollenbreite().infoString();
	}
	
	/**
	 * Registers before setting the width, so the object reaches the database with its parent but
	 * without a width.
	 */
	public VorbelegungRollenbreite(MsObject parent, MsFixedDecimal rollenbreite) {
		this();
		setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setRollenbreite(rollenbreite);
	}
	
	public void eintragRegistrieren(MsFixedDecimal rollenbreite) {
		new VorbelegungRollenbreite();
		setRollenbreite(rollenbreite);
		updateDatabase();
	}
	
	public ParameterHashtable getTheDataFor(String frameName) {
		if (frameName.equalsIgnoreCase("RollenbreiteBearbeitenFrame")) {
			return getTheDataForRollenbreiteBearbeiten();
		}
		else return super.getTheDataFor(frameName);
	}
	
	public ParameterHashtable getTheDataForRollenbreiteBearbeiten() {;
		ParameterHashtable daten =
			new ParameterHashtable(new String[]{
					"FixedDecimal", "rollenbreite",
			});
		daten.putFixedDecimal("rollenbreite", getRollenbreite());
		return daten;
	}
	
	public void storeTheDataFor(String frameName, ParameterHashtable daten) {
		if (frameName.equalsIgnoreCase("RollenbreiteBearbeitenFrame")) {
			storeTheDataForRollenbreiteBearbeiten(daten);
		}
		else super.storeTheDataFor(frameName, daten);
	}

	/**
	 * The width is copied through its text into a new MsFixedDecimal, so the key "rollenbreite"
	 * must be present.
	 */
	public void storeTheDataForRollenbreiteBearbeiten(ParameterHashtable daten) {
		eintragRegistrieren(
				new MsFixedDecimal(daten.getFixedDecimal("rollenbreite").toString()));
	} 
	
	public String tableName(){
		return  getRollenbreite().toString();
	}
	
	/**
	 * The cast makes the call resolve to the typed overload below instead of recursing into this
	 * method. Any other type, and null, yields -1.
	 */
	public int compareTo(Object o) {
		if   (o instanceof VorbelegungRollenbreite)
			return this.compareTo((VorbelegungRollenbreite) o);
		else return -1;
	}
	
	/**
	 * The result comes wholly from comparing the two widths, and ids play no part. A null argument
	 * throws NullPointerException.
	 */
	public int compareTo(VorbelegungRollenbreite vorbelegungRollenbreite) {
		return  this.getRollenbreite().compareTo(vorbelegungRollenbreite.getRollenbreite());
	}

}
