/*
 * A single payment that belongs to an account movement (its parent, a GeldBewegung or
 * AbstractBewegung). Amount, date and discount are not held here but read from
 * getGeschäftsVorfall() each time. Movement data comes through getAbstractBewegung(), which asks
 * the database to load the parent before returning it. The constructors that take a source object
 * or a GeldBewegung register the new instance with the Geldverkehr database, while the no-argument
 * and id constructors do not. The two appendAsXmlTo variants turn the payment into a "buchung" XML
 * element, and tableName() turns it into a pipe-separated display row.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.ZahlungRufcckAcontoGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class ZahlungRufcckAconto extends ZahlungRufcckAcontoGenerated {
	/**
	 * Builds a dummy instance and prints its toString(), so the class can be instantiated without
	 * arguments or a database parent.
	 */
	public static void main(String[] args) {
		MsObject dummy = new ZahlungRufcckAconto();
		System.out.println("Dummy: " + dummy.toString());
	}
	public ZahlungRufcckAconto() {
		super();
	}
	public ZahlungRufcckAconto(Integer id) {
		super(id);
	}
	/**
	 * Unlike the no-argument and id constructors, this one also adds the new object to the
	 * Geldverkehr database.
	 */
	public ZahlungRufcckAconto(MsObject d) {
		super(d);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}
	/**
	 * The SQL parent is the same object as the tree parent, which is the movement set through
	 * setParent.
	 */
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Always true for this type, so callers can recognise this payment kind without a cast.
	 */
	public boolean isZahlungRückAconto() {
		return true;
	}
	/**
	 * this() runs first, and setParent comes before addObject, so the object already has its
	 * movement when it is registered.
	 */
	public ZahlungRufcckAconto(GeldBewegung gb) {
		this();
		setParent(gb);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}
	public void initGeschäftsVorfall() {
	}
	/**
	 * Both "KreditorenVorgänge" and "DebitorenVorgänge", in any letter case, resolve to the
	 * Kreditoren table name; for example "debitorenvorgänge" returns
	 * tableNameKreditorenVorgänge(), and every other name goes to super.
	 */
	public String tableName(String name) {
		if (name.equalsIgnoreCase("KreditorenVorgänge") ||
		    name.equalsIgnoreCase("DebitorenVorgänge")) {
			return tableNameKreditorenVorgänge();
		}
		return super.tableName(name);
	}
	/**
	 * Builds seven '|'-separated fields: date, two empty fields, discount amount, "parentString :
	 * invoice number", voucher number and amount, giving a row like date|||skonto|P :
	 * R1|B7|amount.
	 */
	public String tableName() {
		return ((getDatum()) + "|" +
			"" + "|" +
			"" + "|" +
			(getSkontoBetrag()) + "|" +
			getAbstractBewegung().getParentString() + " : " + getGeschäftsVorfall().getRechnungsNrString() + "|" +
			getAbstractBewegung().getBelegNummer() + "|" +
			getBetrag());
	}
	/**
	 * The cast is unchecked, so a parent that is not a GeldBewegung throws ClassCastException.
	 */
	private GeldBewegung getGeldbewegung() {
		return (GeldBewegung)parent();
	}
	public void appendAsXmlTo(XmlElement root) {
		XmlElement e = new XmlElement("buchung");
		// The branch follows isDebitor(), and the cast to DebitorKonto or KreditorKonto must match
		// the account's real class, otherwise a ClassCastException is thrown.
		if (getGeschäftsVorfall().getAbstractPersonenKonto().isDebitor()) {
			e.addXmlElement("debitor",((DebitorKonto)getGeschäftsVorfall().getAbstractPersonenKonto()).getKundenID().toString());
		}
		else {
			e.addXmlElement("kreditor",((KreditorKonto)getGeschäftsVorfall().getAbstractPersonenKonto()).getLieferantenID().toString());
		}
		e.addXmlElement("bank",getAbstractBewegung().getBuhaFibuId().toString());
		e.addXmlElement("belegnummer",getAbstractBewegung().getBelegNummer());
		e.addXmlElement("datum",getDatum().toString());
		e.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck());
		e.addXmlElement("betrag",getBetrag().toStringWithCurrency());
		root.addXmlElement(e);
	}
	/**
	 * Kontobewegung
	 * @return	Kontobewegung, in der diese Zahlung enthalten ist.
	 */
	public AbstractBewegung getAbstractBewegung() {
		// The parent is loaded through the database on every call, so every getter that goes
		// through this method repeats that load.
		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
		return (AbstractBewegung)parent();
	}
	public MsAmount getBetrag() {
		return getGeschäftsVorfall().getBetrag();
	}
	/**
	 * Wraps the business case's raw discount value in an MsAmount with the currency of its Betrag,
	 * so the discount carries the same currency as getBetrag().
	 */
	public MsAmount getSkontoBetrag() {
		return new MsAmount(getGeschäftsVorfall().getSkonto(),
			getGeschäftsVorfall().getBetrag().getWährung());
	}

	public MsDate getDatum() {
		return getGeschäftsVorfall().getDatum();
	}
	/**
	 * The common fields are built first, and then name decides which extra fields are added and
	 * whether the element is attached to e. The if blocks are not chained with else, but they test
	 * distinct names, so at most one matches. An unknown name builds the element and never
	 * attaches it.
	 */
	public void appendAsXmlTo(XmlElement e,String name) {
		XmlElement element = new XmlElement("buchung");
		element.addXmlElement("geldverkehrID",getObjectId().toString());
		element.addXmlElement("betrag",getGeschäftsVorfall().getBetrag().toStringWithCurrency());
		// This uses this object's own getSkonto(), not the business case's discount that
		// getSkontoBetrag() reads.
		element.addXmlElement("skonto",getSkonto().toString());
		element.addXmlElement("belegnummer",getAbstractBewegung().getBelegNummer());
		element.addXmlElement("datum",getDatum().toString());
		if (name.equalsIgnoreCase("createBuchungDebitorZahlungenFuerMahnkosten")) {
			// "bank" here is the object id of the movement's context object.
			element.addXmlElement("bank",getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungForderungsverlustDebitor")) {
			element.addXmlElement("debitor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungGuthabenverrechnungFuerDebitorMahnkosten") ) {
			element.addXmlElement("debitor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungGuthabenverrechnungFuerKreditorMahngebuehren") ) {
			element.addXmlElement("kreditor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungKasseZahlungAnKreditor")) {
			element.addXmlElement("kreditor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("kasse",getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungKasseZahlungVonDebitor")) {
			element.addXmlElement("debitor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("kasse",getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		// The two repayment variants add no "buchungstext" element.
		if (name.equalsIgnoreCase("createBuchungRueckzahlungAnDebitor")) {
			element.addXmlElement("debitor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("bank",getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungRueckzahlungVonKreditor")) {
			element.addXmlElement("kreditor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("bank",getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungSkontoDebitor")) {
			element.addXmlElement("debitor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungSkontoKreditor")) {
			element.addXmlElement("kreditor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungVerrechnungVonDebitor")) {
			element.addXmlElement("debitor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			// The Verrechnung variants repeat this payment's own id under "verrechnung", in
			// addition to "geldverkehrID".
			element.addXmlElement("verrechnung",getObjectId().toString());
			e.addXmlElement(element);
		}
		if (name.equalsIgnoreCase("createBuchungVerrechnungVonKreditor")) {
			element.addXmlElement("kreditor",getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			element.addXmlElement("verrechnung",getObjectId().toString());
			e.addXmlElement(element);
		}
		// This variant and the Mahnkosten bank variant are the only ones without a debitor or
		// kreditor element.
		if (name.equalsIgnoreCase("createBuchungBankZahlungenFuerKreditorMahngebuehren")) {
			element.addXmlElement("buchungstext",getAbstractBewegung().getVerwendungsZweck().toString());
			element.addXmlElement("bank",getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			e.addXmlElement(element);
		}
	}
}
