/*
 * Telephone number object for the purchasing component. All constructors delegate to the generated
 * superclass. Only the MsObject constructor also passes the new number to addObject on the Einkauf
 * database.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsKomponentenObject;

public class EinkTelefonNummer extends beltavia.einkauf.komponente.generated.EinkTelefonNummerGenerated {
	public EinkTelefonNummer() {
		super();
	}
	public EinkTelefonNummer(Integer id) {
		super(id);
	}
	/**
	 * @param obj beltavia.system.MsObject
	 */
	public EinkTelefonNummer(beltavia.system.MsObject obj) {
		super(obj);
		((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
	public static void main(String[] args) {
		beltavia.system.MsAbstractTelefonNummer obj = new EinkTelefonNummer();
		System.out.println("Dummy: " + obj.toString());
	}	
/**
 * Returns parent() unchanged, so the SQL parent is whatever object this number was created under.
 */
public beltavia.system.MsObject getSqlParent() {

	return parent();
	
}
public String infoString() {
	return super.infoString();
}
}
