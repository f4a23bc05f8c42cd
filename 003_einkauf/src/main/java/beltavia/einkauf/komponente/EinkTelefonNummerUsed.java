package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTelefonNummerUsedGenerated;
import beltavia.system.MsKomponentenObject;

/**
 * Links an owner to one concrete number, created by one of the initWith methods.
 */
public class EinkTelefonNummerUsed extends EinkTelefonNummerUsedGenerated {
	public EinkTelefonNummerUsed() {
		super();
	}
	public EinkTelefonNummerUsed(Integer id) {
		super(id);
	}
	/**
	 * @param obj beltavia.system.MsObject
	 */
	public EinkTelefonNummerUsed(beltavia.system.MsObject obj) {
		super(obj);
		((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
	public static void main(String[] args) {
		beltavia.system.MsObject obj = new EinkTelefonNummerUsed();
		System.out.println("Dummy: " + obj.toString());
	}	
/**
 * Ermittelt den SqlParent zum Transferieren des Objekts
 * @return beltavia.system.MsObject
 */
public beltavia.system.MsObject getSqlParent() {
	return parent();
}	
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Hier werden die Felder abhaengig vom Typ der Telefonnumer intialisert.
	 */
	public void initWithDfüNummer() {
		setNummer(new EinkDfufcNummer(Einkauf.getEinkauf()));
	}
	/**
	 * Hier werden die Felder abhaengig vom Typ der Telefonnumer intialisert.
	 */
	public void initWithFaxNummer() {
		setNummer(new EinkFaxNummer(Einkauf.getEinkauf()));
	}
	/**
	 * Hier werden die Felder abhaengig vom Typ der Telefonnumer intialisert.
	 */
	public void initWithMobilNummer() {
		setNummer(new EinkMobilNummer(Einkauf.getEinkauf()));
	}
	/**
	 * Hier werden die Felder abhaengig vom Typ der Telefonnumer intialisert.
	 */
	public void initWithTelefonNummer() {
		setNummer(new EinkTelefonNummer(Einkauf.getEinkauf()));
	}
	void newMethod() {
	}
}
