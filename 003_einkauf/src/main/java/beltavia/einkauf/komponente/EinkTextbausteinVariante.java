/*
 * Named variant of a text block; EinkTextbaustein.getVariante finds one by name or has newItem
 * create it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTextbausteinVarianteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkTextbausteinVariante extends EinkTextbausteinVarianteGenerated {
	private static final int DEFAULT = 1;
public EinkTextbausteinVariante() {
	super();
}
	public EinkTextbausteinVariante(Integer _Id) {
		super(_Id);
	}
	/**
	 * @param obj beltavia.system.MsObject
	 */
	public EinkTextbausteinVariante(MsObject obj) {
		// Only this constructor passes the variant to addObject on the Einkauf database; newItem
		// uses it, so variants it creates are registered.
		super(obj);
		((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
public beltavia.system.MsObject getSqlParent() {

	return parent();
	
}
public String infoString() {
	return super.infoString();
}
	public static void main(String[] args) {
		MsObject obj = new EinkTextbausteinVariante();
		System.out.println("Dummy: " + obj.toString());
	}
}
