/*
 * Plain RohBogen with no logic beyond its constructors: the id constructor runs the no-argument
 * one and then sets the id, while the parent one delegates to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RohBogenGenerated;

public class RohBogen extends RohBogenGenerated {
	public RohBogen() {
	}
	public RohBogen(java.lang.Integer id) {
		this();
		{
			setId(id);
		}
	}
	public RohBogen(beltavia.system.MsObject parent) {
		super(parent);
	}
	public static void main(String args[]) {
		final beltavia.system.MsObject dummy = new RohBogen();
		java.lang.System.out.println("Dummy: " + dummy.toString());
	}
	public java.lang.String infoString() {
		return super.infoString();
	}
}
