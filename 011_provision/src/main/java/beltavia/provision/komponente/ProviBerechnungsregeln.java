/*
 * Maps fixed positions in a collection of ProviBerechnungsregel entries to named accessors.
 * Callers reach the calculated-price rule at index 0, the invoiced-price rule at 1 and the
 * Eigenleistung rule at 2, and searchForImport picks one of them from an import column heading.
 */
package beltavia.provision.komponente;

import beltavia.system.MsObject;

public class ProviBerechnungsregeln 
    extends beltavia.provision.komponente.generated.ProviBerechnungsregelnGenerated {

    /**
     * These indices point into the inherited list, so the getters are correct only if the rules
     * were stored in this order; reordering the stored rules changes what each getter returns.
     */
    protected int KALKULIERTERPREIS = 0;
    protected int FAKTURIERTERPREIS = 1;
    protected int EIGENLEISTUNG = 2;

public ProviBerechnungsregeln() {
    super();}

public ProviBerechnungsregeln( Integer index ) {
    super( index );
}

public ProviBerechnungsregeln(MsObject obj) {
    super(obj);
}

public ProviBerechnungsregel getAnwenderregelOld() {
	return get(0);
}

public ProviBerechnungsregel getEigenleistung() {
	return get(EIGENLEISTUNG);
}

public ProviBerechnungsregel getFakturierterPreis() {
	return get(FAKTURIERTERPREIS);
}

public ProviBerechnungsregel getKalkulierterPreis() {
	return get(KALKULIERTERPREIS);
}

public String infoString() {
        return super.infoString();
}

public static void main(String[] args) {
        ProviBerechnungsregeln dummyObject = 
        new ProviBerechnungsregeln();
        System.out.println("Dummy: " + dummyObject.toString());
}
void newMethod() {

}

/**
 * Headings are compared ignoring case, so "EIGENLEISTUNG" also selects the third rule; any other
 * heading, including an empty one, falls back to the calculated-price rule, and a null heading
 * throws on equalsIgnoreCase.
 */
public ProviBerechnungsregel searchForImport(String importSpalte) {
	if (importSpalte.equalsIgnoreCase("kalkul. Preis"))
		return getKalkulierterPreis();
	if (importSpalte.equalsIgnoreCase("faktur. Preis"))
		return getFakturierterPreis();
	if (importSpalte.equalsIgnoreCase("Eigenleistung"))
		return getEigenleistung();

	return getKalkulierterPreis();
}

}
