/*
 * E-mail object on its generated base. The parent constructor sets the parent and then registers
 * the object in the system database, and that parent also serves as its SQL parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkEMailGenerated;

public class VerkEMail extends VerkEMailGenerated {

	public VerkEMail() {

	}

	public VerkEMail(Integer semanticId) {
		super(semanticId);
	}

	public VerkEMail(MsObject parent) {
		this();
		setParent(parent);
		// Runs after setParent, so the object is already linked when the database receives it.
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject o = new VerkEMail();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsObject getSqlParent() {
		return parent();
	}

}
