package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkQuickTextGruppeGenerated;

/**
 * Datenstruktur-Objekt Gruppe von QuickText <br><B>Erzeugungsmuster:</B> Iterator<br><B>Muster:</B> 1 Liste, 0 (False) - 1 (true):1/static link<br>
 */

// base class for gruppe_quicktext
public class VerkQuickTextGruppe extends VerkQuickTextGruppeGenerated {

    /**
     * These fields are never read here. Groups are identified only by their ID in the is...
     * methods.
     */
    private int UMFANG;
    private int VERSAND;
    private int FORMAT;
    private int ERLÄUTERUNGEN;
    private int FARBEN;
    private int PAPIER;
    private int EINGANGSPRODUKT;
    private int AUSFÜHRUNG;

    // Konstruktoren ***********************************
    public VerkQuickTextGruppe() {
	super();
    }

    public VerkQuickTextGruppe(Integer i) {
	super(i);
    }

    public VerkQuickTextGruppe(MsObject o) {
	this();
	setParent(o);
	MsSystem.getDatabase().addObject(this);
    }

    // Ab Hier VerkQuickTextGruppeGenerated

    @Override
    public MsObject getSqlParent() { // Vor Ort:3 VerkQuickTextGruppe-Getter
	return parent();
    }

    @Override
    public String infoString() { // Vor Ort:3 VerkQuickTextGruppe-Getter
	return super.infoString();
    }

    // **********************************************
    // Verweise (die Gruppe wird an ihrer ID erkannt)
    // **********************************************

    /**
     * Testet, ob Gruppe Ausführung ist
     * 
     * @return true wenn Ausführung
     */
    public boolean isAusführung() {
	// The fixed IDs are Umfang 1, Versand 2, Format 3, Erläuterungen 4, Farben 5, Papier 6,
	// Eingangsprodukt 7, Ausführung 8. The stored data must use exactly these IDs.
	if (getIdAsInt() == 8) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Eingangsprodukt ist
     * 
     * @return true wenn Eingangsprodukt
     */
    public boolean isEingangsprodukt() {
	if (getIdAsInt() == 7) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Erläuterungen ist
     * 
     * @return true wenn Erläuterungen
     */
    public boolean isErläuterungen() {
	if (getIdAsInt() == 4) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Farben ist
     * 
     * @return true wenn Farben
     */
    public boolean isFarben() {
	if (getIdAsInt() == 5) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Format ist
     * 
     * @return true wenn Format
     */
    public boolean isFormat() {
	if (getIdAsInt() == 3) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Papier ist
     * 
     * @return true wenn Papier
     */
    public boolean isPapier() {
	if (getIdAsInt() == 6) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Umfang ist
     * 
     * @return true wenn Umfang
     */
    public boolean isUmfang() {
	if (getIdAsInt() == 1) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Testet, ob Gruppe Versand ist
     * 
     * @return true wenn Versand
     */
    public boolean isVersand() {
	if (getIdAsInt() == 2) {
	    return true;
	} else {
	    return false;
	}
    }

    // Ab hier VerkQuickTextGruppe

    // **********************************************

    static public void main(String[] argument) {

	MsObject test = new VerkQuickTextGruppe();
	System.out.println("Dummy: " + test.toString());

    }

    void newMethod() {

    }

}
