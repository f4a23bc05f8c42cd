/*
 * Holds a preset for finishing that belongs to a parent object. Creating it with a parent also
 * registers it in the database of the global Kalkulation object, and getSqlParent reports that
 * same parent() as the owner for SQL.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungKonfektionierenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class VorbelegungKonfektionieren extends VorbelegungKonfektionierenGenerated {

	public VorbelegungKonfektionieren() {
	}

	public VorbelegungKonfektionieren(Integer id) {
		super(id);
	}
	
	public VorbelegungKonfektionieren(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase().addObject(this);
	}

	public static void main(String args[]) {
		MsObject MsObject = new VorbelegungKonfektionieren();
		System.out.println("Dummy: " + MsObject.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

}
