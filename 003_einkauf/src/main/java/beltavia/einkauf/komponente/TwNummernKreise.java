package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwNummernKreiseGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;

abstract public class TwNummernKreise extends TwNummernKreiseGenerated 

{
	

	
/**
 * TwNummernKreise constructor.
 */
public TwNummernKreise() {
	super();
}


/**
 * TwNummernKreise constructor.
 * @param id Integer
 */
public TwNummernKreise(Integer id) {
	super(id);
}

/**
 * TwNummernKreise constructor.
 * @param o MsObject
 */
public TwNummernKreise(MsObject o) {
	super(o);
}

/**
 * Sucht den Nummernkreis zum angegebenen Vorgang.
 * @return beltavia.system.MsFound
 * @param vorgang java.lang.String
 */
public MsFound detectVorgang(String vorgang) {
	// Stays empty when no range matches the process, and callers must check for that.
	MsFound ff = new MsFound();

	for (int i=0;i<this.size();++i) {
		TwNummernKreis nk = (TwNummernKreis)this.getElement(i);
		
		// Element vor dem Vergleich aus der Datenbank laden
		Einkauf.getEinkauf().getDatabase().queryLoadObject(nk);
		// Exact, case-sensitive match; the first match wins, so a duplicate process name later in
		// the list is never returned.
		if (nk.getVorgang().get().equals(vorgang)) {
			ff.result(nk);
			break;
		}
	}
	return ff;
}

/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}

void newMethod() {
}

}
