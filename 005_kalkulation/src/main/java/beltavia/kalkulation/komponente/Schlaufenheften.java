/*
 * Loop-stitching component with no logic of its own beyond construction: the parent constructor
 * sets the parent and registers the object with the Kalkulation database, and getSqlParent reports
 * that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchlaufenheftenGenerated;
import beltavia.system.MsObject;

public class Schlaufenheften extends SchlaufenheftenGenerated {

	public Schlaufenheften() {

	}
	public Schlaufenheften(Integer a_id) {
			super(a_id);
		}

	public Schlaufenheften(MsObject a_parent) {
		this();
		setParent(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * Prints a default instance's toString as a quick check.
	 */
	public static void main(String[] args) {
		MsObject dummy = new Schlaufenheften();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
      return parent();
    }

	public String infoString() {
		return super.infoString();
	}

	
}
