/*
 * Holds the quick-text groups and finds one by its kind. Each getter scans the list in index order
 * and returns the first element whose is...() test matches; VerkQuickTextGruppe decides that test
 * by comparing its id with a fixed number. When nothing matches, a new group built with the
 * no-argument constructor is returned instead of null.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkQuickTextGruppenGenerated;

/**
 * Datenstruktur-Objekt Liste von QuickTextGruppen<br><B>Erzeugungsmuster:</B> Iterator<br><B>Muster:</B> 1 Liste, 0 (False) - 1 (true):1/static link<br>
 */

// Hier sind alle Gruppen_QuickText eingetragen, die im System vorgesehen sind
public class VerkQuickTextGruppen extends VerkQuickTextGruppenGenerated {

    // Konstruktoren ***********************************
    public VerkQuickTextGruppen() {
	super();
    }

    public VerkQuickTextGruppen(Integer i) {
	super(i);
    }

    public VerkQuickTextGruppen(MsObject o) {
	super(o);
    }

    // Statische Methoden ***********************************

    static public void main(String[] argument) {

	MsObject test = new VerkQuickTextGruppen();
	System.out.println("Dummy: " + test.toString());

    }

    // Ab hier VerkQuickTextGruppen

    @Override
    public String infoString() { // Vor Ort:3 VerkQuickTextGruppen-Getter
	return super.infoString();
    }

    // **********************************************

    void newMethod() {

    }

    public VerkQuickTextGruppe getAusführung() {
	// The first match in index order wins, so if two entries share an id, the later one is never
	// returned.
	for (int i = 0; i < size(); i++) {
	    if (get(i).isAusführung()) {
		return get(i);
	    }
	}
	// Fallback for an empty list or a list without id 8. The new group is not added to the
	// database or to this list here.
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getEingangsprodukt() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isEingangsprodukt()) {
		return get(i);
	    }
	}
	// Same fallback as above, used when no element has id 7.
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getErläuterungen() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isErläuterungen()) {
		return get(i);
	    }
	}
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getFarben() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isFarben()) {
		return get(i);
	    }
	}
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getFormat() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isFormat()) {
		return get(i);
	    }
	}
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getPapier() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isPapier()) {
		return get(i);
	    }
	}
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getUmfang() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isUmfang()) {
		return get(i);
	    }
	}
	return new VerkQuickTextGruppe();
    }

    public VerkQuickTextGruppe getVersand() {
	for (int i = 0; i < size(); i++) {
	    if (get(i).isVersand()) {
		return get(i);
	    }
	}
	// Same fallback as above, used when no element has id 2.
	return new VerkQuickTextGruppe();
    }

}
