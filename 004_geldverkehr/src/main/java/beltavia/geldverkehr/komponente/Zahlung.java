/*
 * Models one payment as a child object: its parent is a money movement or a credit note, and it is
 * tied to a business case (Geschäftsvorfall) whose person account is a debtor or a creditor. Most
 * getters reach data through getBewegung or getGeschäftsVorfall, and getBewegung first asks the
 * Geldverkehr database to load the parent, so the parent must be set before any display, export or
 * label method is called. The payment serialises itself into "buchung" XML elements for
 * accounting, either in one fixed layout or per named action. It builds pipe-separated rows for
 * several table views and can import its amounts plus a new GeldBewegung from an XML element.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.ZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.ZahlungsArtGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class Zahlung extends ZahlungGenerated
{
    /**
     * Held only in memory through its getter and setter; nothing else in this class reads it.
     */
    protected String belegNummerForImport;

	public Zahlung()
	{
		super();
	}

  	public Zahlung(Integer id)
  	{
		super(id);
	}

	/**
	 * The three movement constructors differ only in parameter type and do the same thing: set the
	 * parent first, then add the payment to the Geldverkehr database.
	 */
	public Zahlung(AbstractBewegung bewegung)
	{
		this();
		setParent(bewegung);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	public Zahlung(Bewegung bewegung)
	{
		this();
		setParent(bewegung);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	public Zahlung(GeldBewegung bewegung)
	{
		this();
		setParent(bewegung);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

    /**
     * Copies state from another object via the superclass and registers the copy in the database,
     * without setting a parent here.
     */
    public Zahlung(MsObject src)
    {
		super(src);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

    /**
     * Fixed-layout export: geldverkehrID uses the object id's infoString, whereas the action-based
     * overload uses its toString.
     */
    public void appendAsXmlTo(XmlElement xmlFunktionen)
    {
        XmlElement buchung = new XmlElement("buchung");

        buchung.addXmlElement("geldverkehrID", getObjectId().infoString());

		// Requires a business case with a person account. The cast on each branch assumes
		// isDebitor matches the account's concrete type: DebitorKonto gives the customer ID and
		// KreditorKonto gives the supplier ID.
		if (getGeschäftsVorfall().getAbstractPersonenKonto().isDebitor())
		{
        	buchung.addXmlElement("debitor", ((DebitorKonto) getGeschäftsVorfall().getAbstractPersonenKonto()).getKundenID().toString());
		}
		else
		{
			buchung.addXmlElement("kreditor", ((KreditorKonto) getGeschäftsVorfall().getAbstractPersonenKonto()).getLieferantenID().toString());
		}

        buchung.addXmlElement("bank", getAbstractBewegung().getBuhaFibuId().toString());
        buchung.addXmlElement("belegnummer", getAbstractBewegung().getBelegNummer());
        buchung.addXmlElement("datum", getDatum().toString());
        buchung.addXmlElement("buchungstext", getRechnungsNummer());
        // The amount is written with its currency, while the discount uses the plain toString of
        // the discount amount.
        buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
        buchung.addXmlElement("skonto", getSkontoBetrag().toString());

        xmlFunktionen.addXmlElement(buchung);
    }

	/**
	 * Dispatches on aktion by case-insensitive comparison. The action strings are distinct, so at
	 * most one block appends the element, and an unknown action appends nothing.
	 */
	public void appendAsXmlTo(XmlElement xmlFunktionen, String aktion)
	{

		// A payment without an accounting ID has no booking to remove; for the other actions it
		// is the new payment that is booked.
		if (getBuhaID().isDefault() && aktion.equalsIgnoreCase("removeBuchungen")) return;

		// These three fields are common to every action; the element reaches xmlFunktionen only
		// inside a matching block.
		XmlElement buchung = new XmlElement("buchung");
		buchung.addXmlElement("geldverkehrID", getObjectId().toString());
		buchung.addXmlElement("belegnummer", getRechnungsNummer());
		buchung.addXmlElement("datum", getDatum().toString());

		if (aktion.equalsIgnoreCase("createBuchungDebitorZahlungenFuerMahnkosten"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());

			// For bank and cash actions, the account reference is the object id of the movement's
			// context, not an external ID.
			buchung.addXmlElement("bank", getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString() );

			xmlFunktionen.addXmlElement(buchung);

		}

		if (aktion.equalsIgnoreCase("createBuchungForderungsverlustDebitor"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			// Write-off and netting-of-credit actions identify the partner by the account's
			// external ID. Here the text is the name from getPersonenKonto.
			buchung.addXmlElement("debitor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("buchungstext", getPersonenKonto().getName().get());

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungGuthabenverrechnungFuerDebitorMahnkosten"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			buchung.addXmlElement("debitor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString());

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungGuthabenverrechnungFuerKreditorMahngebuehren"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			buchung.addXmlElement("kreditor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString());

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungKasseZahlungAnKreditor"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			// Cash and netting actions send the discount as a bare decimal from getSkonto, without
			// currency.
			buchung.addXmlElement("skonto", getSkonto().toString());

			buchung.addXmlElement("kreditor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("kasse", getAbstractBewegung().getAbstractKontext().getObjectId().toString());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString() );

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungKasseZahlungVonDebitor"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			buchung.addXmlElement("skonto", getSkonto().toString());

			buchung.addXmlElement("debitor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("kasse", getAbstractBewegung().getAbstractKontext().getObjectId().toString());

			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString() );

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungRueckzahlungAnDebitor"))
		{
			// Refund actions carry neither discount nor booking text, only amount, partner and
			// bank.
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());

			buchung.addXmlElement("debitor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("bank", getAbstractBewegung().getAbstractKontext().getObjectId().toString());

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungRueckzahlungVonKreditor"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());

			buchung.addXmlElement("kreditor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("bank", getAbstractBewegung().getAbstractKontext().getObjectId().toString());

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungVerrechnungVonDebitor"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			buchung.addXmlElement("skonto", getSkonto().toString());
			buchung.addXmlElement("debitor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString())  ;

			// The netting actions repeat the payment's own object id under "verrechnung" in
			// addition to geldverkehrID.
			buchung.addXmlElement("verrechnung", getObjectId().toString());

			xmlFunktionen.addXmlElement(buchung);
		}

		if (aktion.equalsIgnoreCase("createBuchungVerrechnungVonKreditor"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			buchung.addXmlElement("skonto", getSkonto().toString());
			buchung.addXmlElement("kreditor", getGeschäftsVorfall().getAbstractPersonenKonto().getExtID().toString());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString())  ;

			buchung.addXmlElement("verrechnung", getObjectId().toString());

			xmlFunktionen.addXmlElement(buchung);
		}
		
		if (aktion.equalsIgnoreCase("createBuchungBankZahlungenFuerKreditorMahngebuehren"))
		{
			buchung.addXmlElement("betrag", getBetrag().toStringWithCurrency());
			buchung.addXmlElement("buchungstext", getAbstractBewegung().getVerwendungsZweck().toString());
			buchung.addXmlElement("bank", getAbstractBewegung().getAbstractKontext().getObjectId().toString());

			xmlFunktionen.addXmlElement(buchung);
		}


		if (aktion.equalsIgnoreCase("removeBuchungen"))
		{
			// Reached only when the payment has a non-default accounting ID, because of the guard
			// at the top. Only that ID is sent for removal.
			buchung.addXmlElement("buchungsID", getBuhaID().toString());
			xmlFunktionen.addXmlElement(buchung);
		}

	}

 	/**
	 *  gibt die Art des Geschäftsvorfalls an
	 *
	 *@return    String
	 */
	public String getArtAsString()
	{
		// A payment whose movement is a netting movement gets a fixed label instead of the generic
		// "Zahlung".
		if (getBewegung().isVerrechnung())
		{
			return "Verrechungszahlung";
		}
		return getArtString();
	}

	public String getArtDerForderung()
	{
		// Without a business case, "----" is returned instead of failing.
		if (getGeschäftsVorfall() == null) return "----";
		return getGeschäftsVorfall().getArtString();
	}

	public String getArtString()
	{
		return "Zahlung";
	}

	public String getBelegNummerForImport()
	{
		return belegNummerForImport;
	}

    /**
     * Gibt den Betreff des Geschäftsvorfalls als String zurück.
     *
     * @return String  Betreff
     */
    public String getBetrifftAsString()
    {
        // The cast assumes the business case is a VorfallOderZahlung; any other type raises
        // ClassCastException.
        return ((VorfallOderZahlung) getGeschäftsVorfall()).getBetrifftAsString();
    }

	/**
	 *  Gibt den Parent zurück
	 *
	 *@return    Parent
	 */
	public AbstractBewegung getBewegung()
	{
		// The parent is loaded before the cast, so lazily held parents are filled. The cast
		// assumes the parent is an AbstractBewegung.
		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
		return (AbstractBewegung) parent();
	}

	/**
	 * Gibt das Datum der Zahlung zurück
	 *
	 * @return MsDate Datum der Zahlung
	 */
	public MsDate getDatum()
	{
		// The payment has no date of its own; it always takes the date of its parent movement.
		return getBewegung().getDatum();
	}

    /**
     * Gibt den Betrag der Forderung als String zurück.
     *
	 * @return	String  Forderungsbetrag
	 */
	public String getForderungsBetrag()
	{
		return getGeschäftsVorfall().getBetrag().toString();
	}

	public MsAmount getGesamtBetrag()
	{
		// Gross amount is payment plus discount via MsAmount.sumOf: for example, 97.00 paid with
		// 3.00 discount gives 100.00.
		return MsAmount.sumOf(getBetrag(), getSkontoBetrag());
	}

    public Gutschrift getGutschrift()
    {
		// Same loading as getBewegung, but valid only when the parent is a credit note.
		// tableNameGutschriften relies on it.
		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
		return (Gutschrift) parent();
	}

	/**
	 * Ausgabe einer Zahlung für den Kontoauszug
	 *
	 * @return Ausdruck auf der Kontoauszugprotokoll
	 */
	public String getKontoauszugString()
	{
		// Builds "<parent text>: <invoice number>". Unlike getRechnungsNummer, it has no null
		// guard for the business case.
		return new StringBuffer().append(getBewegung().getParentString()).append(": ").append(getGeschäftsVorfall().getRechnungsNrString()).toString();
	}

	public MsDate getRechnungsDatum()
	{
		// Without a business case, a placeholder date built from "--" is returned so table rows
		// still render.
		if (getGeschäftsVorfall() == null) return new MsDate("--");
		return getGeschäftsVorfall().getDatum();
	}

    /**
     * Gibt die Rechnungsnummer als String zurück.
     *
	 * @return	String  Rechnungsnummer
	 */
	public String getRechnungsNummer()
	{
		if (getGeschäftsVorfall() == null) return "----";
		return getGeschäftsVorfall().getRechnungsNrString();
	}

	public MsFixedDecimal getSkonto()
	{
		return getSkontoBetrag().getBetrag();
	}

	public MsFixedDecimal getSkontoDerZahlungen()
	{
		return getSkonto();
	}

	/**
	 * Gibt den Skonto der Zahlung in Betrag in String zurück
	 *
	 * @return Skonto Betrag in String
	 */
	public String getSkontoForKontoauszug()
	{
		// A plus sign is prefixed only when the discount is greater than zero. A zero or negative
		// discount yields an empty string, so statements show, for example, "+" followed by the
		// discount text only when one was granted.
		return (getSkontoBetrag().getBetrag().isGreater(new MsFixedDecimal(0)) ? new StringBuffer("+").append(getSkontoBetrag().toString()).toString() : "");
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String getZahlBetragAsString()
	{
		return getBetrag().toString();
	}

	public String getZahlungswegAsString()
	{
		// Passes whether the account is a debtor so the movement can choose the matching
		// payment-route text.
		return getBewegung().getZahlungswegAsString(getPersonenKonto().isDebitor());
	}

	/**
	 * Import order matters. Amounts are set first, then a context is chosen, and only if one is
	 * found is a GeldBewegung created and made the parent. Any exception is caught and printed, so
	 * the caller gets no failure signal, and a partly filled payment may remain.
	 */
	public void importData(ImportedData importedData, AbstractPersonenKonto pKonto, XmlElement xmlElement, boolean ersteImport, String personTyp)
	{
		try
		{
			setBetrag(xmlElement.queryGetAmount("zahlBetrag"));
			// The dunning amount is passed to add on the amount just set from zahlBetrag; the
			// return value of add is not kept.
			getBetrag().add(xmlElement.queryGetAmount("mahnBetrag"));
			setSkontoBetrag(xmlElement.queryGetAmount("skontoBetrag"));

			MsObject kontext = null;

			if (xmlElement.getValue("zahlungsweise").equals("Kasse") )
			{
				// Cash payments use the default cash register. If none exists, the import stops
				// with amounts set but no parent.
				kontext = Geldverkehr.getGeldverkehr().getDefaultKasse();
				if (kontext == null) return;
			}
			else
			{
				// Zahlungsweise = Bank
				if (xmlElement.getValue("bankkonto").length() > 0)
				{
					// For bank payments, an empty bankkonto value or exactly "bankkonto:0" leaves
					// the context null and ends the import. Any other value is resolved through
					// the import mapping for "BankKonto".
					if (!xmlElement.getValue("bankkonto").equals("bankkonto:0") )
					{
						kontext = (MsObject) ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getImportData().getObject("BankKonto", xmlElement.getValue("bankkonto"));
					}
				}

				if (kontext == null) return;
			}

			GeldBewegung bewegung = new GeldBewegung(kontext);
			bewegung.setPersonenKonto(pKonto);
			// der Parent muss vor dem Einlesen gesetzt sein
			setParent(bewegung);

			// The new movement reads the same XML element, so movement fields and payment amounts
			// come from one record.
			bewegung.importData(importedData, xmlElement, ersteImport);

		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex, getClassname() + " importData");
		}

	}

  /**
   * Ausgabe der wichtigsten Parametern als String
   * @return String Zahlungsbeschreibung
   */
	public String infoString()
	{
		// Tests the parent field directly, without loading it, so credit-note payments are
		// labelled before any movement getter is touched.
		if (parent instanceof Gutschrift) return "Gutschrift";

		getAbstractBewegung().getClassname();

        // Money movements show payment-type name plus amount; any other movement shows its
        // context's purpose text.
        if (getAbstractBewegung().isGeldbewegung())
        {
        	return new StringBuffer().append(getBewegung().getZahlungsArt().getName()).append(" ").append(getBetrag()).toString();
		}
		else
		{
			return getAbstractBewegung().getAbstractKontext().getVerwendungszweck();
        }
    }

	public void initGeschäftsVorfall()
	{

	}

	public boolean isZahlung()
	{
		return true;
	}

	public static void main(String[] args)
	{

    }

	void newMethod() {
	}

	public void setBelegNummerForImport(String belegNummerForImport)
	{
		this.belegNummerForImport = belegNummerForImport;
	}

	/**
	 * Gibt den Tabelleneintrag der Zahlung zurück.
	 *
	 * @return String Tablename
	 */
	public String tableName()
	{

		// Default row of seven pipe-separated columns: date, two empty columns, discount, "parent
		// : invoice number", voucher number, amount.
		return new StringBuffer().append(getDatum()).append("|")
									.append("")
									.append("|")
									.append("")	// "" => Forderungsbetrag
									.append("|")
									.append(getSkontoBetrag()).append("|")
									.append(getBewegung().getParentString())
									.append(" : ")
									.append(getGeschäftsVorfall().getRechnungsNrString())
									.append("|")
									.append((getBewegung()).getBelegNummer())
									.append("|")
									.append(getBetrag()).toString();
	}

	/**
	 * Named views are matched case-insensitively. Any type not listed here falls through to the
	 * superclass row.
	 */
	public String tableName(String typ)
	{

		if (typ.equalsIgnoreCase("KreditorenVorgänge")) return tableNameKreditorenVorgänge();
		if (typ.equalsIgnoreCase("DebitorenVorgänge")) return tableNameDebitorenVorgänge();
		if (typ.equalsIgnoreCase("Gutschriften")) return tableNameGutschriften();

		if (typ.equalsIgnoreCase("ForderungsverlustZuordnungAnzeigen"))
		{
			// Write-off view: invoice number, invoice date, claim kind, currency name, claim
			// amount, paid amount. The first three use placeholder-safe getters, but
			// getForderungsBetrag needs a business case.
			return new StringBuffer().append(getRechnungsNummer())
									.append("|")
									.append(getRechnungsDatum())
									.append("|")
									.append(getArtDerForderung())
									.append("|")
									.append(getBetrag().getWährung().getName())
									.append("|")
									.append(getForderungsBetrag())
									.append("|")
									.append(getBetrag()).toString();
		}

		if (typ.equalsIgnoreCase("GeldbewegungZahlungenAnzeigen"))
		{
			// This view and the netting view produce identical eight-column rows: account name,
			// invoice number, invoice date, claim kind, currency, claim amount, paid amount,
			// discount. Both dereference the business case directly.
			AbstractPersonenKontoGenerated personenKonto = getGeschäftsVorfall().getAbstractPersonenKonto();
			return new StringBuffer().append(personenKonto.getName().get())
									.append("|")
									.append(getRechnungsNummer())
									.append("|")
									.append(getRechnungsDatum())
									.append("|")
									.append(getArtDerForderung())
									.append("|")
									.append(getBetrag().getWährung().getName())
									.append("|")
									.append(getGeschäftsVorfall().getBetrag())
									.append("|")
									.append(getBetrag())
									.append("|")
									.append(getSkontoBetrag()).toString();
		}

		if (typ.equalsIgnoreCase("ZahlungenFuerEineRechnung"))
		{
			// One-invoice view: the fourth column is fixed text rather than data from the payment.
			return new StringBuffer().append(getRechnungsDatum())
									.append("|")
									.append(getArtDerForderung())
									.append("|")
									.append(getRechnungsNummer())
									.append("|")
									.append("Hauptforderung-?")
									.append("|")
									.append(getBetrag().getWährung().getName())
									.append("|")
									.append(getBetrag())
									.append("|")
									.append(getSkontoBetrag()).toString();
		}

		if (typ.equalsIgnoreCase("GeldverkehrVerrechnungenVorgaenge"))
		{
			AbstractPersonenKontoGenerated personenKonto = getGeschäftsVorfall().getAbstractPersonenKonto();
			return new StringBuffer().append(personenKonto.getName().get())
			.append("|")
			.append(getRechnungsNummer())
			.append("|")
			.append(getRechnungsDatum())
			.append("|")
			.append(getArtDerForderung())
			.append("|")
			.append(getBetrag().getWährung().getName())
			.append("|")
			.append(getGeschäftsVorfall().getBetrag())
			.append("|")
			.append(getBetrag())
			.append("|")
			.append(getSkontoBetrag()).toString();
		}




		return super.tableName(typ);
	}

	/**
	 * Debtor and creditor views share one layout; the account side matters only inside
	 * getZahlungswegAsString.
	 */
	public String tableNameDebitorenVorgänge()
	{
		return tableNameVorgänge();
	}

	public String tableNameGutschriften()
	{
		// Credit-note rows take the date from the credit note parent rather than a movement, and
		// always show "Rückzahlung" as the kind.
		return new StringBuffer().append(getGutschrift().getDatum()).append("|")
									.append("")
									.append("|")
									.append(getGeschäftsVorfall().getBetrag()).append("|")
									.append(getSkontoAsString())
									.append("|")
									.append("Rückzahlung")
									.append("|")
									.append("")	// "" => Zahlungsweg
									.append("|")
									.append(getBelegAsString())
									.append("|")
									.append(getZahlBetragAsString()).toString();
	}

	public String tableNameKreditorenVorgänge()
	{
		return tableNameVorgänge();
	}

	public String tableNameVorgänge()
	{
		// Eight columns: date, subject, invoice amount, discount, kind, payment route, voucher,
		// paid amount. The kind column shows the netting label when the movement is a netting
		// movement.
		return new StringBuffer().append(getDatum()).append("|")
									.append(getBetrifftAsString()).append("|")
									.append(getRgBetragAsString())
									.append("|")
									.append(getSkontoAsString())
									.append("|")
									.append(getArtAsString())
									.append("|")
									.append(getZahlungswegAsString())
									.append("|")
									.append(getBelegAsString())
									.append("|")
									.append(getZahlBetragAsString()).toString();
	}

}
