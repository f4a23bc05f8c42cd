/*
 * Models a repayment booked against a person account, which is its parent object. The constructors
 * that take a parent register the new object with the Geldverkehr database. The object feeds
 * pipe-separated table rows and the "RueckzahlungenVorgaengeFrame" form. Its status comes from the
 * open amount and from whether the Bestände hold it, and that status decides whether the form
 * offers deletion.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.RufcckZahlungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Rückzahlung zu einem Personenkonto.
 */
public class RufcckZahlung extends RufcckZahlungGenerated {
	
/**
 * Creates the Zahlungen collection owned by this object; the other constructors here do not create
 * it themselves.
 */
public RufcckZahlung() {
	super();
	this._zahlungen = new Zahlungen(this);
}
public RufcckZahlung(Integer _ID) {
	super( _ID);
}
/**
 * Registration happens after super(par), so the parent is already set when the database receives
 * the object.
 */
public RufcckZahlung(MsObject par) {
	super(par);
	( (MsKomponentenObject) Geldverkehr.getGeldverkehr() ).getDatabase().addObject(this);
}
public MsObject getSqlParent ( ) {
    return parent();
}
/**
 * Gibt eine String-Beschreibungszeile zurück
 */
public String infoString( ) {
    return( super.infoString() );
}
/**
 *	RufcckZahlung
 *	@param	args
 *	@return	void
 */
public static void main(String[] args) {
    MsObject b = new RufcckZahlung();
    System.out.println("Dummy: " + b.toString());
}
public ParameterHashtable  getThePageDataFor(String dialog) {

	MsSystem.println("RückzahlungsVereinbarung getThePageDataFor: " + dialog);

	if (dialog.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
		return getThePageDataForRueckzahlungenVorgaenge();
	}

	// An unknown dialog is only logged and gets an empty hashtable, so callers get no error.
	MsSystem.println("Dialog not found: " + dialog);
	return new ParameterHashtable();
}
	public ParameterHashtable getThePageDataForRueckzahlungenVorgaenge() {
		// The array lists type and key pairs that declare the fields filled below.
		ParameterHashtable ph = new ParameterHashtable(new String[] {									
							"String", "buchungsdatum",									
							"String", "debitor",									
							"String", "waehrung",									
							"String", "betrag",									
							"String", "bewegung",									
							"Boolean", "queryDelete"									
		});
		ph.putString("buchungsdatum", getDatum().toString());
		ph.putString("debitor", getAbstractPersonenKonto().getName());
		ph.putString("waehrung", getBetrag().getWährung().toString());
		ph.putString("betrag", getBetrag().toString());
		ph.putString("bewegung", "");
		// Deletion is offered only while the status is "angelegt": a nonzero open amount and not
		// yet held in the Bestände.
		ph.putBoolean("queryDelete", getStatusAsString().equals("angelegt"));
		return ph;
	}
/**
 * Gibt den Namen für Tabellen zurück.
 * @return java.lang.String
 */
public String tableName() {
	// Joins the account name, the currency name and the amount text with "|".
	return getPersonenKonto().getName() + "|" +
	getBetrag().getWährung().getName() + "|" +
	getBetrag();
}
public String getArtString() {
	return "Rückzahlung";
}
public boolean isRückzahlung() {
	return true;
}
public String tableName(String tableClientName) {
	
	// Kreditor and Debitor tables share one row layout.
	if (tableClientName.equalsIgnoreCase("KreditorenVorgänge") ||
			tableClientName.equalsIgnoreCase("DebitorenVorgänge")) {
			return tableNameKreditorenVorgänge();
			}
	else if (tableClientName.equalsIgnoreCase("RückzahlungenVorgänge")) {
		return
		getAbstractPersonenKonto().getName() + "|" +
		getDatum().toString() + "|" +
		getBetrag().getWährung().toString() + "|" +
		getBetrag().toString() + "|" +
		getStatusAsString() + "|";
		}
	else if (tableClientName.equalsIgnoreCase("UeberweisungenBearbeiten")) {
		// The "||||" adds three empty columns, giving eight: name, kind, currency, open amount,
		// three blanks, open amount.
		return
		getPersonenKonto().getName() + "|" +
		"Rückzahlung" + "|" +
		getBetrag().getWährung().getName() + "|" +
		getOffenerBetrag() + "||||" +
		getOffenerBetrag();
		}
	else
		return super.tableName(tableClientName);	
}
	public RufcckZahlung(AbstractPersonenKonto persKonto) {
		// this() runs first so the Zahlungen collection exists, and the parent is set before the
		// database registration.
		this();
		setParent(persKonto);
		( (MsKomponentenObject) Geldverkehr.getGeldverkehr() ).getDatabase().addObject(this);
	}
/**
 * Errechnet den bisher geleisteten Rückzahlungsbetrag.
 */
public MsAmount  calcGezahlt() {
	// Calls add for the paid amount of each Zahlung on one MsAmount; with no Zahlungen the new
	// MsAmount is returned unchanged.
	MsAmount betragGezahlt = new MsAmount();
	for (int i = 0; i < getZahlungen().size(); i++) {
		betragGezahlt.add(getZahlungen().get(i).getBetragGezahlt());
	};
	return betragGezahlt;
}
	public AbstractPersonenKonto getPersonenKonto() {
		
		( (MsKomponentenObject) Geldverkehr.getGeldverkehr() ).getDatabase().queryLoadObject(
			this.parent());
		return (AbstractPersonenKonto) this.parent();
	}
public String getSkontoAsString() {
	// Rufcckzahlung hat keinen Skonto
	return "";
}
public String getStatusAsString() {
	// The order matters: a zero open amount yields "ausgeführt" even if the Bestände still contain
	// this repayment.
	if (getOffenenBetrag().isZero()) {
		return "ausgeführt";
	}
	
	if (getGeldverkehr().getBestände().hasGeschäftsvorfall(this)) {
		return "im Bestand";
	}
	else {
		return "angelegt";
	}
}
@Override
public boolean isAktiva() {
	return true;
}
}
