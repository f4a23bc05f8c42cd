package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwNummerGenerated;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;

abstract public class TwNummer extends TwNummerGenerated implements java.lang.Comparable

{

/**
 * TwNummer constructor.
 */
public TwNummer() {
	super();
	
}


/**
 * TwNummer constructor.
 * @param id Integer
 */
public TwNummer(Integer id) {
	super(id);
}

/**
 * TwNummer constructor.
 * @param o MsObject
 */
public TwNummer(MsObject o) {
	super(o);
}

/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}

void newMethod() {
}

/**
 * Name der Nummer, abhängig vom Vorgang des übergeordneten Frames.
 * @return java.lang.String
 */
public String objectName() {
	// Assumes the parent is a TwPositionenFrame; any other parent throws ClassCastException.
	return this.toString(((TwPositionenFrame)this.parent()).getVorgangName());
}

public abstract String toString(String vorgang);

/**
 * Formatiert die Nummer über die Firma des Komponentenobjekts.
 * @return java.lang.String
 */
public String toString(String vorgang, TwKomponentenObject komponentenObject) {
	// The company builds the text from running number, month, fiscal year and the code for this
	// process in that fiscal year.
	return komponentenObject.getFirma().getNummerAsString(
			this.getLaufendeNummer(),
			this.getMonat(),
			this.getGeschäftsjahr(),
			komponentenObject.getNumberKennzeichen(this.getGeschäftsjahr(), vorgang));
}

/**
 * Vergleicht zuerst das Jahr des Geschäftsjahres, dann die laufende Nummer.
 */
public int compareTo(TwNummer nummer) {
	// Orders by the calendar year in which the fiscal year's period starts, so numbers from
	// different fiscal years never interleave; only within one year does the running number
	// decide.
	int jahr = ((Geschue4ftsjahrGenerated)this.getGeschäftsjahr()).getZeitraum().getFrom().getYear();
	int anderesJahr = ((Geschue4ftsjahrGenerated)nummer.getGeschäftsjahr()).getZeitraum().getFrom().getYear();
	if (jahr > anderesJahr) {
		return 1;
	}
	if (jahr < anderesJahr) {
		return -1;
	}
	// Same year: the running numbers decide, so 2024/7 sorts after 2024/3 but before any 2025
	// number.
	return this.getLaufendeNummer().compareTo(nummer.getLaufendeNummer());
}

/**
 * Any object that is not a TwNummer, including null, counts as smaller, so such entries always
 * sort before numbers.
 */
public int compareTo(Object o) {
	if (!(o instanceof TwNummer)) {
		return 1;
	}
	return this.compareTo((TwNummer)o);
}

public void queryDecLetzteNummer(String vorgang) {
	// Hands the number back to the range of its own fiscal year; that range only resets if this
	// was the last number given out.
	Einkauf.getEinkauf().getGeschäftsjahr(this.getGeschäftsjahr()).queryDecLetzteNummer(vorgang, this.getLaufendeNummer());
}


}
