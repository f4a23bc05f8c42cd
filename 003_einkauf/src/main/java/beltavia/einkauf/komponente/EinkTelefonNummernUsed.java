/*
 * Collection of used phone numbers that can fill itself with a standard set of four entries and
 * call updateDatabase on every entry.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTelefonNummernUsedGenerated;
import beltavia.teamwork.komponente.TelefonNummerUsed;

public class EinkTelefonNummernUsed extends EinkTelefonNummernUsedGenerated {
public EinkTelefonNummernUsed() {
	super();
}
public EinkTelefonNummernUsed(Integer _Id) {
	super(_Id);
}
/**
 * @param obj beltavia.system.MsObject
 */
public EinkTelefonNummernUsed(beltavia.system.MsObject obj) {
	super(obj);
}
public static void main(String[] args) {
	beltavia.system.MsObject obj = new EinkTelefonNummernUsed();
	System.out.println("Dummy: " + obj.toString());
}
public String infoString() {
	return super.infoString();
}
/**
 * Appends four entries, all created under parent, in the order telephone, fax, DFÜ, mobile. Each
 * init is called through last() right after its add, so every init pairs with the entry just
 * added.
 */
public void createDefaultNummern(beltavia.system.MsObject parent) {
	add(new beltavia.einkauf.komponente.EinkTelefonNummerUsed(parent));
	last().initWithTelefonNummer();
	add(new beltavia.einkauf.komponente.EinkTelefonNummerUsed(parent));
	last().initWithFaxNummer();
	add(new beltavia.einkauf.komponente.EinkTelefonNummerUsed(parent));
	last().initWithDfüNummer();
	add(new beltavia.einkauf.komponente.EinkTelefonNummerUsed(parent));
	last().initWithMobilNummer();
}
void newMethod() {
}
	/**
	 * Aktualisiert die Datenbank
	 */
public void updateDatabase() {
	// Each element is cast to TelefonNummerUsed, so every entry must be of that type or the loop
	// stops part-way with a ClassCastException.
	for (int i = 0; i < size(); i++) {
		((TelefonNummerUsed) get(i)).updateDatabase();
	}
}
}
