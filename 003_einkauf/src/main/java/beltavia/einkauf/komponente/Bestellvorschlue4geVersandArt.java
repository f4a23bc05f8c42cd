/*
 * Dispatch type for order proposals, identified only by its numeric id. isDruck, isEmail, isHtml
 * and isFax compare that id with fixed codes from 1 to 4.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.Bestellvorschlue4geVersandArtGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/** @see Bestellvorschlue4geVersandArtGenerated*/

public class Bestellvorschlue4geVersandArt extends Bestellvorschlue4geVersandArtGenerated {
	  /**
	   * The id is the type: an object with id 2 answers true only to isEmail, and an id outside 1
	   * to 4 answers false to all four checks.
	   */
	  private int DRUCK = 1;
	  private int EMAIL = 2;
	  private int HTML = 3;
	  private int FAX = 4;
	
	public Bestellvorschlue4geVersandArt() {
		super();
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	
	/**
	 * Only a parent-based instance is added to the purchasing database.
	 */
	public Bestellvorschlue4geVersandArt(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
	
	public Bestellvorschlue4geVersandArt(Integer id) {
		super(id);
	};
	
	public boolean isDruck() {
		return (this.getIdAsInt() == DRUCK? true: false);
	}
	
	public boolean isEmail() {
		return (this.getIdAsInt() == EMAIL? true: false);
	}
	
	public boolean isFax() {
		return (this.getIdAsInt() == FAX? true: false);
	}

	public boolean isHtml() {
		return (this.getIdAsInt() == HTML? true: false);
	}
	
	public static void main(String args[]) {
		MsObject dmmy = new Bestellvorschlue4geVersandArt();
		System.out.println("Dummy: " + dmmy.toString());
	}
}
