/*
 * List of the commission-group accounts. queryCreateKonto adds an account for a number only once,
 * while the default account and the full-, half- and no-VAT accounts are picked by fixed position
 * in the list.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuProvisionGruppeKontenGenerated;
import beltavia.system.MsObject;

/**
 * Liste der Konten für Provision.
 */
public class BuhaFibuProvisionGruppeKonten extends BuhaFibuProvisionGruppeKontenGenerated {

public BuhaFibuProvisionGruppeKonten() {
	}
/**
 * Constructor for BuhaFibuProvisionGruppeKonten.
 * @param id
 */
public BuhaFibuProvisionGruppeKonten(Integer id) {
	super(id);
}
/**
 * BuhaFibuProvisionGruppeKonten constructor comment.
 * @param parent beltavia.system.MsObject
 */
public BuhaFibuProvisionGruppeKonten(MsObject parent) {
	super(parent);
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuProvisionGruppeKonten();
	System.out.println("Dummy: " + _dummy.toString());
}

public String infoString() {
	return super.infoString();
}

public BuhaFibuProvisionGruppeKonto getDefault() {
	return first();
}
/**
 * Legt das Konto an, wenn die Nummer nicht leer und noch nicht vorhanden ist.
 */
public void queryCreateKonto(String konto, BuhaUmsatzSteuerArt komplex, BuhaAbstractFibuTyp gruppe) {
	// An empty number creates nothing, and konto must not be null because equals is called on it.
	if (konto.equals("")) return;
	// The containsKonto check keeps duplicate numbers out; the new account gets this list's
	// parent, not the list itself, as its parent.
	if (!containsKonto( konto))
		add(new BuhaFibuProvisionGruppeKonto( parent(), konto, komplex, gruppe));
}

/**
 * Positions are fixed: index 0 is the default, 1 full VAT, 2 half VAT and 3 no VAT, so the list
 * must be filled in that order.
 */
public BuhaAbstractFibuKonto getKontoFürHalbeUmsatzsteuer() {
	return get(2);
}

public BuhaAbstractFibuKonto getKontoFürKeineUmsatzsteuer() {
	return get(3);
}

public BuhaAbstractFibuKonto getKontoFürVolleUmsatzsteuer() {
	return get(1);
}
void newMethod() { }
/**
 * Groups are searched in the Buchhaltung's provision groups, not in this list of accounts.
 */
public BuhaAbstractGruppe searchGruppe( String s) {
	return ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionsGruppen().search( s);
}
}
