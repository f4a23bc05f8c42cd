package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwNummernKreisGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

abstract public class TwNummernKreis extends TwNummernKreisGenerated 

{

	

	

/**
 * TwNummernKreis constructor.
 */
public TwNummernKreis() {
	super();
}


/**
 * TwNummernKreis constructor.
 * @param id Integer
 */
public TwNummernKreis(Integer id) {
	super(id);
}

/**
 * TwNummernKreis constructor.
 * @param o beltavia.system.MsObject
 */
public TwNummernKreis(MsObject o) {
	super(o);
}

/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}

/**
 * Erhöht die letzte Nummer und speichert sie.
 */
public synchronized MsInteger incLetzteNummer() {
	// Increments in place and saves before returning, so the stored value already covers the
	// number handed out; synchronized, like queryDecLetzteNummer.
	this._letzteNummer.increment();
	this.updateDatabase();

	// Returns a copy, so the number handed out does not change with later increments.
	return _letzteNummer.copy();
}

void newMethod() {
}

/**
 * Setzt die letzte Nummer zurück, wenn die übergebene Nummer die zuletzt vergebene ist.
 */
public synchronized void queryDecLetzteNummer(MsInteger nummer) {
	// Only the most recently issued number can be given back; for any older number the counter
	// stays as it is, so numbers are never reused out of order.
	if (this.getLetzteNummer().equals(nummer)) {
		// Clamped at zero, so giving back number 0 cannot drive the counter negative.
		this.getLetzteNummer().set(Math.max(this.getLetzteNummer().get()-1,0));
		this.updateDatabase();
	}
}

}
