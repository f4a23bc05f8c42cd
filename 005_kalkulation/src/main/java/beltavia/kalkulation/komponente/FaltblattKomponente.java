/*
 * Describes a folded-leaflet (Faltblatt) calculation component. It reports itself as mailable, as
 * a glue-in component and as a leaflet, names itself by its position when the calculation has
 * several parts, and returns the key of its digital-print dialog. Constructors that take a parent
 * register the new object in the database of the current global Kalkulation before initialize()
 * runs.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FaltblattKomponenteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class FaltblattKomponente extends FaltblattKomponenteGenerated {
public FaltblattKomponente() {
	super();
}
public FaltblattKomponente(Integer id) {
	super(id);
}
public FaltblattKomponente(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	initialize();
}

public static void main(String[] args) {
	/* Dummy zus. Main erstellen */
	MsObject test = new FaltblattKomponente();
	System.out.println("Dummy: "+test.toString());
}
public MsObject getSqlParent() {
	return parent();
}

public String infoString(){
	return "Faltblatt";
}

public FaltblattKomponente(MsObject parent, Druckverfahren druckverfahren) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	// The print process is set before initialize() runs; the parent-only constructor never sets
	// it.
	setDruckverfahren(druckverfahren);
	initialize();
}
@Override
public boolean hasVersand() {
	return true;
}

@Override
public boolean isEinklebeKomponente() {
	return true;
}

@Override
public boolean isFaltblatt() {
	return true;
}

@Override
public void initTest() {
	getProduktEingaben().initialize();
	getProduktEingaben().initTestFaltblatt();
    getFarbEingaben().initTestZweiFarbig();
}
@Override
public String getKomponentenName() {
	// Only multi-part calculations get a name, and single-part ones get the empty string. The
	// number is the index from indexOfKomponente, so a leaflet at index 2 yields "Faltblatt 2".
	if(getKalkulation().isMehrseitig()){
		return "Faltblatt "+ getKalkulation().getKomponenten().indexOfKomponente(this);	
	}else{
		return "";
	}
}

@Override
public String getKalkDialogDigital() {
	return "DigitalDruckKalkulationFaltblatt";
}
}
