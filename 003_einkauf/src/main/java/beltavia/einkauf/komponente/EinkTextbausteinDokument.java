/*
 * Document type that a text block belongs to; its kind is read from the numeric id, not from a
 * stored field. The MsObject constructor passes the new instance to addObject on the Einkauf
 * database.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTextbausteinDokumentGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkTextbausteinDokument extends EinkTextbausteinDokumentGenerated {
	private int ANFRAGE;
	private int BESTELLUNG;
	private int KONTOAUSZUG;
public EinkTextbausteinDokument() {
	super();
}
public EinkTextbausteinDokument(Integer _Id) {
	super(_Id);
}
/**
 * @param obj beltavia.system.MsObject
 */
public EinkTextbausteinDokument(MsObject obj) {
	super(obj);
	((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
}
	/**
	 * Ermittelt den SqlParent zum Transferieren des Objekts
	 * @return beltavia.system.MsObject
	 */
	public MsObject getSqlParent() {
		return parent();
	}
public String infoString() {
	return super.infoString();
}
// Die Dokumentart ergibt sich aus der Id: 1 Anfrage, 2 Bestellung, 3 Kontoauszug
public boolean isAnfrage() {
	// The id is compared directly, so an id outside 1 to 3 makes all three checks return false,
	// and at most one of them can be true.
	return getIdAsInt() == 1;
}
public boolean isBestellung() {
	return getIdAsInt() == 2;
}
public boolean isKontoauszug() {
	return getIdAsInt() == 3;
}

public static void main(String[] args) {
	MsObject obj = new EinkTextbausteinDokument();
	System.out.println("Dummy: " + obj.toString());
}
void newMethod() {
}
}
