/*
 * Abstract MsObject with five child fields: anordnung, druckbogen, qualität, rüsten and
 * direktpreise. Only the parent constructor creates them: it passes this to the constructors of
 * the four object fields and gives rüsten a plain MsInteger. The no-argument and id constructors
 * leave every field null. Getters for the four object fields first pass them to the Kalkulation
 * database's queryLoadObject, while rüsten is returned directly. childs and ivars append the same
 * five fields after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Direktpreise;
import beltavia.kalkulation.komponente.Druckbogen;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Qualitue4t;
import beltavia.system.MsAnordnung;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

abstract public class RohBogenGenerated extends MsObject {
	
	protected MsAnordnung anordnung;
	protected Druckbogen druckbogen;
	protected Qualitue4t qualität;
	
	protected MsInteger rüsten;
	
	protected Direktpreise direktpreise;
	
	public RohBogenGenerated() {
				
	}
	
	public RohBogenGenerated(Integer id) {
		this();
		setId(id);
	}

	public RohBogenGenerated(MsObject parent) {
		super(parent);
		anordnung = new MsAnordnung(this);
		druckbogen = new Druckbogen(this);
		qualität = new Qualitue4t(this);
		rüsten = new MsInteger();
		direktpreise = new Direktpreise(this);
	}
	
	public MsAnordnung getAnordnung() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(anordnung);
		return anordnung;
	}

	public void setAnordnung(MsAnordnung anordnung) {
		this.anordnung = anordnung;
	}

	public Druckbogen getDruckbogen() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(druckbogen);
		return druckbogen;
	}

	public void setDruckbogen(Druckbogen druckbogen) {
		this.druckbogen = druckbogen;
	}

	public Qualitue4t getQualität() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(qualität);
		return qualität;
	}

	public void setQualität(Qualitue4t qualität) {
		this.qualität = qualität;
	}

	public MsInteger getRüsten() {
		return rüsten;
	}

	public void setRüsten(MsInteger rüsten) {
		this.rüsten = rüsten;
	}

	/**
	 * Writes into the existing MsInteger, so rüsten must be non-null, as it is after the parent
	 * constructor or setRüsten(MsInteger). The MsInteger overload replaces the object instead.
	 */
	public void setRüsten(Integer i) {
		rüsten.set(i);
	}

	public void setRüsten(int i) {
		rüsten.set(i);
	}

	public Direktpreise getDirektpreise() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(direktpreise);
		return direktpreise;
	}

	public void setDirektpreise(Direktpreise direktpreise) {
		this.direktpreise = direktpreise;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Anordnung", anordnung);
		childs.add("Druckbogen", druckbogen);
		childs.add("Qualität", qualität);
		childs.add("Rüsten", rüsten);
		childs.add("Direktpreise", direktpreise);
		return childs;
	}	
	
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// The type strings are empty for the object fields; only rüsten names its class.
		ivars.add("", "anordnung");
		ivars.add("", "druckbogen");
		ivars.add("", "qualität");
		ivars.add("beltavia.system.MsInteger", "rüsten");
		ivars.add("", "direktpreise");
		return ivars;
	}
	public String infoString() {
		return super.infoString();
	}
	
}
