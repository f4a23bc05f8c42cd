/*
 * Number object on the generated VerkDfufcNummer base. main stores an instance in an
 * MsAbstractTelefonNummer variable, so it fits wherever that abstract phone-number type is
 * expected.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkDfufcNummerGenerated;

public class VerkDfufcNummer extends VerkDfufcNummerGenerated {

	public VerkDfufcNummer() {

	}

	public VerkDfufcNummer(Integer semanticId) {
		super(semanticId);
	}

	public VerkDfufcNummer(MsObject parent) {
		this();
		setParent(parent);
		// The parent must be set before addObject, because getSqlParent later reads that parent
		// back.
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsAbstractTelefonNummer nummer = new VerkDfufcNummer();
		System.out.println("Dummy: " + nummer.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsObject getSqlParent() {
		// Persistence attaches the row to whatever object setParent recorded.
		return parent();
	}

}
