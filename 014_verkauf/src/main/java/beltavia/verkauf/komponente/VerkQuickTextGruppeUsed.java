package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkQuickTextGruppeUsedGenerated;

/**
 * Datenstruktur-Objekt Gruppen von QuickTexten <br><B>Erzeugungsmuster:</B> Iterator<br><B>Muster:</B> 1 Liste, 0 (False) - 1 (true):1/static link<br>
 */

// klasse für gewählte gruppen_quicktext
// benötigt nur einen link zu einer gruppe_-
// quicktext-instanz
public class VerkQuickTextGruppeUsed extends VerkQuickTextGruppeUsedGenerated {

    // Konstruktoren ***********************************
    public VerkQuickTextGruppeUsed() {
	super();
    }

    public VerkQuickTextGruppeUsed(Integer i) {
	super(i);
    }

    public VerkQuickTextGruppeUsed(MsObject o) {
	this();
	setParent(o);
	MsSystem.getDatabase().addObject(this);
    }

    // Statische Methoden ***********************************

    static public void main(String[] argument) {

	MsObject test = new VerkQuickTextGruppeUsed();
	System.out.println("Dummy: " + test.toString());

    }

    // Ab Hier VerkQuickTextGruppeUsedGenerated

    public MsObject getSqlParent() { // Vor Ort:3 VerkQuickTextGruppeUsed-Getter
	return parent();
    }

    @Override
    public String infoString() { // Vor Ort:3 VerkQuickTextGruppeUsed-Getter
	return super.infoString();
    }

    public void initGruppe() {
	// Creates a new group with this object as parent and registers it. setGruppe can replace it
	// with an existing group.
	_gruppe = new VerkQuickTextGruppe(this);
    }

    // Ab hier VerkQuickTextGruppeUsed

    // **********************************************

    void newMethod() {
    }

    /**
     * this(o) registers the object first, and only then is the given group set.
     */
    public VerkQuickTextGruppeUsed(MsObject o, VerkQuickTextGruppe g) {
	this(o);
	setGruppe(g);
    }

}
