/*
 * Thin subclass of NutzenBogenGenerated that adds constructors, a debug main and a pass-through
 * infoString.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.NutzenBogenGenerated;
import beltavia.system.MsObject;

public class NutzenBogen extends NutzenBogenGenerated {

	public NutzenBogen() {
		}
	public NutzenBogen (final Integer anObjectId) {
		// The id constructor runs the no-arg constructor and then sets the id, instead of passing
		// the id to the superclass.
		this();
		this.setId(anObjectId);
	}
//-------------------------------------------------------------------
	public NutzenBogen(final MsObject parent) {super(parent);}
//-------------------------------------------------------------------
	public static void main(String[] args) {
		MsObject x = new NutzenBogen();
		System.out.println("Dummy: " + x.toString());
	}
//-------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
//-------------------------------------------------------------------
}
