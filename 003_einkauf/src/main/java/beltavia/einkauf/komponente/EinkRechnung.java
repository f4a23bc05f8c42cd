/*
 * Models a purchase invoice from a supplier. It sums its positions into net, tax and gross
 * amounts, and derives discount and due dates from the invoice date. Dialog frames are served by
 * getTheDataFor, getNewDataFor and storeTheDataFor, which dispatch on the caller's frame name.
 * Stored edits are followed by out_ calls on the Einkauf singleton that update receivables and
 * bookings, and appendAsXmlTo renders the matching XML for each task string. Tax rates are looked
 * up for getDatumForUSt, and the single rate picked by getUmsatzsteuerSatz also decides where
 * shipping costs are counted.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkRechnungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;

/**
 * Invoice variant of the generated base class; several getters cast the generated fields
 * (_positionen, _skonti, _umsatzsteuerSätze) to their Eink types, and ivars pairs those fields
 * with the same class names.
 */
public class EinkRechnung extends EinkRechnungGenerated
{
	//------------------------------------------------------------CONSTRUCTORS

	public EinkRechnung()
	{
	}
	/**
	 * Builds the object for the given oid through the generated base; none of the init steps of
	 * the parent constructor run here.
	 */
	public EinkRechnung(Integer oid)
	{
		super(oid);
	}
	public EinkRechnung(MsObject aParent)
	{
		// Runs before the init steps, several of which read supplier data through getLieferant.
		super(aParent);
		setIsGelöscht(false);
		// Defaults: the first contact person of the supplier, the Einkauf day date, the supplier's
		// payment method and the first shipping cost group known to Einkauf.
		initAnsprechPartner();
		initNummer();
		initDatum();
		initZahlungsWeise();
		initVersandKostenGruppe();
		initGeldSkonto();
		// Discount terms are a deepCopy of the supplier's terms with this invoice passed as owner,
		// and the payment term is taken over too; later edits go through getSkonto(1) and
		// getSkonto(2) of this invoice.
		setSkonti(getLieferant().getSkonti().deepCopy(this));
		setZiel(getLieferant().getZiel());
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
		// Runs only after the invoice is fully initialised and added to the Einkauf database on
		// the line above.
		updateSelectionStatus();
	}
	//AS XML
	public void appendAsXmlTo(XmlElement anXmlElement, String task)
	{
		// Task names are compared case-insensitively; the three booking tasks delegate to the
		// positions, which write their own elements into anXmlElement.
		if ((task.equalsIgnoreCase("createBuchung")) || (task.equalsIgnoreCase("updateBuchung")) || (task.equalsIgnoreCase("removeBuchung")))
		{
			getPositionen().appendAsXmlTo(anXmlElement, task);
			// For removal, a buchung element with this invoice's id and its booking id is appended
			// as well, but only when a non-default booking is set.
			if ((task.equalsIgnoreCase("removeBuchung")) && (!getBuchung().isDefault()))
			{
				XmlElement remove = new XmlElement("buchung");
				anXmlElement.addXmlElement(remove);
				remove.addXmlElement("position",this.getObjectId().toString());
				remove.addXmlElement("buchungsID",getBuchung().toString());
			}
		}
		else if (task.equalsIgnoreCase("updateVorgang"))
		{
			// updateVorgang writes flat fields straight into anXmlElement and nests the positions
			// under a positionen child.
			anXmlElement.addXmlElement("einkaufID",this.getObjectId().toString());
			anXmlElement.addXmlElement("nummer",getNummerAsString());
			anXmlElement.addXmlElement("datum",getDatum().toString());
			anXmlElement.addXmlElement("geldverkehrID",getGeldOffenerPosten().toString());
			XmlElement pos = new XmlElement("positionen");
			anXmlElement.addXmlElement(pos);
			getPositionen().appendAsXmlTo(pos,task);
		}
		else if (task.equalsIgnoreCase("createBuchungVersandkosten"))
		{
			// Booking for the shipping costs: net amount (empty string when zero), gross amount at
			// the chosen rate, supplier creditor, cost group and tax type name.
			XmlElement xml = new XmlElement("buchung");
			xml.addXmlElement("buhaID", getBuchung().toString());
			xml.addXmlElement("betrag",getVersandKostenAsString());
			xml.addXmlElement("betragBrutto",getVersandKostenBrutto().toStringWithCurrency());
			xml.addXmlElement("kreditor",getLieferant().getFibuKreditor().toString());
			xml.addXmlElement("position",this.getObjectId().toString());
			xml.addXmlElement("belegnummer",getNummerAsString());
			xml.addXmlElement("kostengruppe",getVersandKostenGruppe().getBuchhaltungId().toString());
			xml.addXmlElement("datum", getDatum().toString());
			xml.addXmlElement("umsatzsteuerart",getUmsatzsteuerArt().objectName());
			anXmlElement.addXmlElement(xml);
		}
		else
		{
			// Any other task produces a forderung element; it is filled only for removeForderung,
			// createForderung and updateForderung, and stays empty for any other task name.
			XmlElement xml = new XmlElement("forderung");
			anXmlElement.addXmlElement(xml);
			if ((task.equalsIgnoreCase("removeForderung")))
			{
				// Removal needs only the open item and the supplier's account.
				xml.addXmlElement("geldverkehrID", getGeldOffenerPosten().toString());
				xml.addXmlElement("kontoID", getLieferant().getGeldKreditor().toString());
			}
			if ((task.equalsIgnoreCase("createForderung")))
			{
				xml.addXmlElement("rechnungsID",this.getObjectId().toString());
				xml.addXmlElement("rechnungsnummer",getNummerAsString());
				xml.addXmlElement("fremdeNummer",getFremdeNummer());
				xml.addXmlElement("kontoID",getLieferant().getGeldKreditor().toString());
				xml.addXmlElement("rechnungsbetrag",getBetrag().toStringWithCurrency());
				xml.addXmlElement("zahlungsartID",getZahlungsWeise().getGeldZahlungsart().toString());
				xml.addXmlElement("skontoprozent1",getSkontoProzent(1).toString());
				xml.addXmlElement("skontotage1",getSkontoTage(1).toString());
				xml.addXmlElement("skontoprozent2",getSkontoProzent(2).toString());
				xml.addXmlElement("skontotage2",getSkontoTage(2).toString());
				xml.addXmlElement("zahlungsziel",getZiel().toString());
				xml.addXmlElement("datum",getDatum().toString());
				XmlElement anzahlungen = new XmlElement("anzahlungen");
				xml.addXmlElement(anzahlungen);
				// Prepayments are listed only for invoices that are not lump-sum; each position
				// contributes its order position's prepayment id, ids whose int value is 0 are
				// skipped, so anzahlungen may stay empty.
				if (!isPauschal())
				{
					for (int i = 0; i < getPositionen().size(); i++)
					{
						ObjectId oid = getPositionen().get(i).getBestellPosition().getGeldAnzahlung();
						if (oid.getIdAsInt() != 0)
						{
							anzahlungen.addXmlElement("anzahlung",oid.toString());
						}
					}
				}
			}
			if ((task.equalsIgnoreCase("updateForderung")))
			{
				// Same fields as createForderung, preceded by the id of the existing open item.
				xml.addXmlElement("geldverkehrID",getGeldOffenerPosten().toString());
				xml.addXmlElement("rechnungsID",this.getObjectId().toString());
				xml.addXmlElement("rechnungsnummer",getNummerAsString());
				xml.addXmlElement("fremdeNummer",getFremdeNummer());
				xml.addXmlElement("kontoID",getLieferant().getGeldKreditor().toString());
				xml.addXmlElement("rechnungsbetrag",getBetrag().toStringWithCurrency());
				xml.addXmlElement("zahlungsartID",getZahlungsWeise().getGeldZahlungsart().toString());
				xml.addXmlElement("skontoprozent1",getSkontoProzent(1).toString());
				xml.addXmlElement("skontotage1",getSkontoTage(1).toString());
				xml.addXmlElement("skontoprozent2",getSkontoProzent(2).toString());
				xml.addXmlElement("skontotage2",getSkontoTage(2).toString());
				xml.addXmlElement("zahlungsziel",getZiel().toString());
				xml.addXmlElement("datum",getDatum().toString());
				XmlElement anzahlungen = new XmlElement("anzahlungen");
				xml.addXmlElement(anzahlungen);
				if (!isPauschal())
				{
					for (int i = 0; i < getPositionen().size(); i++)
					{
						ObjectId oid = getPositionen().get(i).getBestellPosition().getGeldAnzahlung();
						if (oid.getIdAsInt() != 0)
						{
							anzahlungen.addXmlElement("anzahlung",oid.toString());
						}
					}
				}
			}
		}
	}
	public EinkAlleAnsprechpartner getAlleAnsprechpartner()
	{
		// Contact persons and addresses are not held by the invoice but read from the supplier on
		// each call.
		return getLieferant().getAnsprechpartner();
	}
	public EinkAnschriften getAnschriften()
	{
		return getLieferant().getAnschriften();
	}
	public MsAmount getBruttoSumme()
	{
		// Gross equals the net sum (positions less discount, plus shipping) plus the tax amount
		// that the Einkauf rate table computes for this invoice.
		return MsAmount.sumOf(getNettoSumme(),getUmsatzsteuerBetrag());
	}
	public MsAmount getFehlBetrag()
	{
		// Compares the gross sum with the entered invoice amount through getFehlBetrag(MsAmount).
		return getFehlBetrag(getBetrag());
	}
	public String getGutschriften()
	{
		String result = "";
		// Builds a count label: 0 gives an empty string, 1 gives "1 Gutschrift", 3 gives "3
		// Gutschriften".
		int anzahl = getPositionen().getGutschriften().size();
		if (anzahl != 0)
		{
			result = anzahl + " Gutschrift";
		}
		if (anzahl > 1)
		{
			result = result + "en";
		}
		return result;
	}
	public UmsatzsteuerSatz getHalberUmsatzsteuerSatz()
	{
		// Rates are resolved for getDatumForUSt, so a change of date can switch the applicable
		// rate.
		return Einkauf.getEinkauf().getUmsatzsteuerSätze().getHalberUmsatzsteuerSatz(getDatumForUSt());
	}
	public MsAmount getNettoSumme()
	{
		MsAmount summe = getPositionen().getSumme();
		// The discount is subtracted only when the positions sum is nonzero, while shipping is
		// always added; positions 200.00, discount 10.00 and shipping 5.00 give 195.00.
		if (summe.isNotZero())
		{
			summe.sub(getRabattBetrag());
		}
		summe.add(getVersandKosten());
		return summe;
	}
	public MsAmount getNettoSumme(UmsatzsteuerSatz satz)
	{
		MsAmount summe = getNettoSummeOhneVersandkosten(satz);
		// Shipping costs count for one rate only, the one getUmsatzsteuerSatz picks; every other
		// rate gets just its positions' sum.
		if (satz.equals(getUmsatzsteuerSatz()))
		{
			summe.add(getVersandKosten());
		}
		return summe;
	}
	public ParameterHashtable getNewDataForEinkaufRechnungsdatenSkontiKostenRabatte(ParameterHashtable someData)
	{
		ParameterHashtable result = someData;
		// ChangedObject names the edited field: day fields yield a date, due-date fields yield a
		// day count, and an unknown name is logged and answered with an empty table.
		if (someData.getString("ChangedObject").equals("skontotage1"))
		{
			result = getNewDataForTage(someData,"skontotage1");
		}
		else if (someData.getString("ChangedObject").equals("skontotage2"))
		{
			result = getNewDataForTage(someData,"skontotage2");
		}
		else if (someData.getString("ChangedObject").equals("zahlungsziel"))
		{
			result = getNewDataForTage(someData,"zahlungsziel");
		}
		else if (someData.getString("ChangedObject").equals("faelligkeitSkonto1"))
		{
			result = getNewDataForFälligkeit(someData,"faelligkeitSkonto1");
		}
		else if (someData.getString("ChangedObject").equals("faelligkeitSkonto2"))
		{
			result = getNewDataForFälligkeit(someData,"faelligkeitSkonto2");
		}
		else if (someData.getString("ChangedObject").equals("faelligkeitZahlungsziel"))
		{
			result = getNewDataForFälligkeit(someData,"faelligkeitZahlungsziel");
		}
		else
		{
			MsSystem.printError("EinkRechnung getNewDataForEinkaufRechnungsdatenSkontiKostenRabatte: Unknown Object: " + someData.getString("ChangedObject"));
			result = new ParameterHashtable();
		}
		return result;
	}
	public ParameterHashtable getNewDataForFälligkeit(ParameterHashtable anotherData, String aName)
	{
		MsDate termin = anotherData.getDatum(aName);
		// Day count between the invoice date and the entered due date via epoch days; invoice on
		// epoch day 19000 and due date on 19014 gives 14, and a date before the invoice gives a
		// negative count.
		int tage = termin.getEpochDay() - getDatum().getEpochDay();
		ParameterHashtable result = new ParameterHashtable(new String[] {"Integer", "tage"});
		result.putInteger("tage",tage);
		return result;
	}
	public ParameterHashtable getNewDataForTage(ParameterHashtable anotherData, String aName)
	{
		MsInteger tage = anotherData.getInteger(aName);
		// Inverse of getNewDataForFälligkeit: the entered day count is added to the invoice date
		// to form the termin.
		MsDate termin = new MsDate(getDatum().add(tage));
		ParameterHashtable result = new ParameterHashtable(new String[] {"Datum", "termin"});
		result.putDatum("termin",termin);
		return result;
	}
	public EinkRechnungsPositionen getPositionen()
	{
		return (EinkRechnungsPositionen)_positionen;
	}
	public EinkSkonti getSkonti()
	{
		return (EinkSkonti)_skonti;
	}
	public EinkSkonto getSkonto(int arg)
	{
		return getSkonti().queryGetSkonto(arg);
	}
	public MsAmount getSkontoBetrag()
	{
		// When queryZahlungsstatusForSkonto is true, the discount is computed from the invoice
		// amount and the date-dependent rate and then rounded; otherwise the amount held in the
		// geldSkonto object is returned.
		if (queryZahlungsstatusForSkonto())
		{
			return MsAmount.calcProzent(getBetrag(), getSkontoProzent()).round();
		}
		return getGeldSkonto().getBetrag();
	}
	public MsDate getSkontoDatum(int arg)
	{
		// Due date of discount tier 1 or 2, counted from the invoice date by the discount
		// collection.
		return getSkonti().getSkontoDatum(arg, getDatum());
	}
	public MsFixedDecimal getSkontoProzent()
	{
		if (queryZahlungsstatusForSkonto())
		{
			// Uses the same condition as getSkontoBetrag: the rate valid at the invoice date, or
			// else the rate held in geldSkonto.
			return getSkonti().getSkontoProzent(getDatum());
		}
		return getGeldSkonto().getProzent();
	}
	public MsFixedDecimal getSkontoProzent(int arg)
	{
		// arg selects the discount tier; this class only ever asks for 1 and 2.
		EinkSkonto aSkonto = getSkonto(arg);
		return aSkonto.getProzent();
	}
	public MsInteger getSkontoTage(int arg)
	{
		EinkSkonto aSkonto = getSkonto(arg);
		return aSkonto.getTage();
	}
	public ParameterHashtable getTheDataForEinkaufRechnungsdatenBeträge()
	{
		// Tax lines for both the full and the half rate are always filled, even when one of them
		// has no positions.
		ParameterHashtable result = new ParameterHashtable(new String[] {"String", "vollerUmsatzsteuerProzentsatz",
						"String", "vollerUmsatzsteuerBetrag",
						"String", "rechnungsFehlBetrag",
						"String", "halberUmsatzsteuerProzentsatz",
						"String", "halberUmsatzsteuerBetrag",
						"String", "rechnungsnettosumme"
								});
		// Rates are formatted with one decimal place.
		result.putString("vollerUmsatzsteuerProzentsatz",getVollerUmsatzsteuerSatz().getProzent().toString(1));
		result.putString("vollerUmsatzsteuerBetrag",getUmsatzsteuerBetrag(getVollerUmsatzsteuerSatz()).toStringWithCurrency());
		result.putString("rechnungsFehlBetrag",getFehlBetragAsString());
		result.putString("halberUmsatzsteuerProzentsatz",getHalberUmsatzsteuerSatz().getProzent().toString(1));
		result.putString("halberUmsatzsteuerBetrag",getUmsatzsteuerBetrag(getHalberUmsatzsteuerSatz()).toStringWithCurrency());
		result.putString("rechnungsnettosumme",getNettoSumme().toStringWithCurrency());
		return result;
	}
	public ParameterHashtable getTheDataForEinkaufRechnungsdatenSkontiKostenRabatte()
	{
		ParameterHashtable result = new ParameterHashtable(new String[] {"String", "nummer",
						"String", "umsatzsteuersatz",
						"String", "umsatzsteuerbetrag",
						"String", "rechnungsnettosumme",
						"String", "offenerBetrag",
						"String", "ausgleichsWaehrung",
						"String", "wechselkursZumAusgleichsdatum",
						"String", "datumDesRechnungsausgleichs",
						"FixedDecimal", "skontoProzent1",
						"Integer", "skontotage1",
						"Datum", "faelligkeitSkonto1",
						"FixedDecimal", "skontoProzent2",
						"Integer", "skontotage2",
						"Datum", "faelligkeitSkonto2",
						"Integer", "zahlungsziel",
						"Datum", "faelligkeitZahlungsziel",
						"Amount", "versandkosten",
						"NamedObjectIds", "kostengruppen",
						"NamedObjectId", "kostengruppe",
						"Amount", "rabattbetrag",
						"Boolean", "isPauschal"
								});
		result.putString("nummer",getNummerAsString());
		// Shows only the single rate chosen by getUmsatzsteuerSatz, together with its tax amount.
		result.putString("umsatzsteuersatz",getUmsatzsteuerProzent(getUmsatzsteuerSatz()).toString());
		result.putString("umsatzsteuerbetrag",getUmsatzsteuerBetrag(getUmsatzsteuerSatz()).toStringWithCurrency());
		result.putString("rechnungsnettosumme",getNettoSumme().toStringWithCurrency());
		result.putString("offenerBetrag",getOffenerBetrag().toStringWithCurrency());
		// The settlement currency is the company's, not a field of the invoice.
		result.putString("ausgleichsWaehrung",Einkauf.getEinkauf().getFirma().getWährung().getName());
		result.putString("wechselkursZumAusgleichsdatum",getGeldWechselkurs().toString());
		result.putString("datumDesRechnungsausgleichs",getGeldKursDatum().toString());
		result.putFixedDecimal("skontoProzent1",getSkontoProzent(1));
		result.putInteger("skontotage1",getSkontoTage(1));
		result.putDatum("faelligkeitSkonto1",getSkontoDatum(1));
		result.putFixedDecimal("skontoProzent2",getSkontoProzent(2));
		result.putInteger("skontotage2",getSkontoTage(2));
		result.putDatum("faelligkeitSkonto2",getSkontoDatum(2));
		result.putInteger("zahlungsziel",getZiel());
		result.putDatum("faelligkeitZahlungsziel",getZahlungszielDatum());
		result.putAmount("versandkosten",getVersandKosten());
		EinkVersandKostenGruppen gruppen = Einkauf.getEinkauf().getVersandKostenGruppen();
		// If the invoice's cost group is missing from the collection returned by
		// getVersandKostenGruppen, it is added, so the offered list contains the current
		// selection.
		if (gruppen.indexOf(getVersandKostenGruppe()) < 0)
		{
			gruppen.add(getVersandKostenGruppe());
		}
		result.putNamedObjectIds("kostengruppen",gruppen.asNamedObjectIds());
		result.putNamedObjectId("kostengruppe",((MsObject)getVersandKostenGruppe()).asNamedObjectId());
		// The discount shown is the positions' discount amount; storing writes it back only for
		// lump-sum invoices.
		result.putAmount("rabattbetrag",getPositionen().getRabattBetrag());
		result.putBoolean("isPauschal", isPauschal());
		return result;
	}
	public MsAmount getUmsatzsteuerBetrag()
	{
		// Delegates to the Einkauf tax rate table, passing the whole invoice.
		return Einkauf.getEinkauf().getUmsatzsteuerSätze().getUmsatzsteuerBetragFor(this);
	}
	public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerArt aUmsatzsteuerArt)
	{
		return getUmsatzsteuerSatz(aUmsatzsteuerArt).getProzent();
	}
	public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerSatz aUmsatzsteuerSatz)
	{
		return ((UmsatzsteuerSatzGenerated)aUmsatzsteuerSatz).getProzent();
	}
	public UmsatzsteuerSatz getUmsatzsteuerSatz()
	{
		// Picks the rate with the larger net sum excluding shipping, and a tie goes to the full
		// rate: full 300 and half 300 give full, while full 200 and half 300 give half.
		UmsatzsteuerSatz vollerSatz = getVollerUmsatzsteuerSatz();
		UmsatzsteuerSatz halberSatz = getHalberUmsatzsteuerSatz();
		MsFixedDecimal vollerSummeOhneVersandkosten = getNettoSummeOhneVersandkosten(vollerSatz).getBetrag();
		MsFixedDecimal halberSummeOhneVersandkosten = getNettoSummeOhneVersandkosten(halberSatz).getBetrag();
		if (vollerSummeOhneVersandkosten.isNotZero() && vollerSummeOhneVersandkosten.isGreaterOrEquals(halberSummeOhneVersandkosten))
		{
			return vollerSatz;
		}
		if (halberSummeOhneVersandkosten.isNotZero())
		{
			return halberSatz;
		}
		// With no sum at either rate, a zero net sum falls back to the rate of the first
		// position's tax type, and a nonzero one (shipping or other rates only) gives the
		// company's no-tax rate.
		if (getNettoSumme().isZero())
		{
			return getUmsatzsteuerSatz(getPositionen().first().getUmsatzsteuer());
		}
		return Einkauf.getEinkauf().getFirma().getUmsatzsteuerSätze().getKeine();
	}
	public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt aUmsatzsteuerArt)
	{
		return Einkauf.getEinkauf().getUmsatzsteuerSätze().getUmsatzsteuerSatz(aUmsatzsteuerArt, getDatumForUSt());
	}
	public EinkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze()
	{
		return (EinkUmsatzsteuerSue4tzeUsed)_umsatzsteuerSätze;
	}
	public UmsatzsteuerSatz getVollerUmsatzsteuerSatz()
	{
		return Einkauf.getEinkauf().getUmsatzsteuerSätze().getVollerUmsatzsteuerSatz(getDatumForUSt());
	}
	public MsDate getZahlungszielDatum()
	{
		// Due date equals the invoice date plus the payment term in days; an invoice on epoch day
		// 19000 with a term of 30 is due on 19030.
		MsDate datum = new MsDate(getDatum().add(getZiel()));
		return datum;
	}
	//INFO STRING
	public String infoString()
	{
		return super.infoString();
	}
	//INITS
	public void initAnschrift()
	{
	}
	public void initAnsprechPartner()
	{
		// The first contact person of the supplier becomes the default.
		_ansprechPartner = getAlleAnsprechpartner().first();
	}
	public void initDatum()
	{
		setDatum(Einkauf.getEinkauf().getTagesDatum());
	}
	public void initGeldSkonto()
	{
		_geldSkonto = new EinkBetragProzent(this);
	}
	public void initKontaktArt()
	{
	}
	public void initNummer()
	{
		// The number is created for the kind of Vorgang named by getVorgangName.
		_nummer = new EinkNummer(this, getVorgangName());
	}
	public void initPositionen()
	{
		_positionen = new EinkRechnungsPositionen(this);
	}
	public void initSachbearbeiter()
	{
		// The first entry of getAlleSachbearbeiter becomes the default clerk.
		_sachbearbeiter = getAlleSachbearbeiter().first();
	}
	public void initSkonti()
	{
		_skonti = new EinkSkonti(this);
	}
	public void initUmsatzsteuerSätze()
	{
		_umsatzsteuerSätze = new EinkUmsatzsteuerSue4tzeUsed(this);
	}
	public void initVersandKostenGruppe()
	{
		_versandKostenGruppe = Einkauf.getEinkauf().getVersandKostenGruppen().first();
	}
	public void initZahlungsWeise()
	{
		// The payment method defaults to the supplier's.
		_zahlungsWeise = getLieferant().getZahlungsWeise();
	}
	public MsIvars ivars()
	{
		// Replaces, via exchange, the class entry of each listed field with its Eink class name on
		// top of the superclass mapping.
		MsIvars ivars = super.ivars();
		ivars.exchange("beltavia.einkauf.komponente.EinkRechnungsPositionen", "positionen");
		ivars.exchange("beltavia.einkauf.komponente.EinkNummer", "nummer");
		ivars.exchange("beltavia.einkauf.komponente.EinkAnsprechpartner", "ansprechPartner");
		ivars.exchange("beltavia.einkauf.komponente.EinkKontaktArt", "kontaktArt");
		ivars.exchange("beltavia.einkauf.komponente.EinkAnschrift", "anschrift");
		ivars.exchange("beltavia.einkauf.komponente.EinkVersandKostenGruppe", "versandKostenGruppe");
		ivars.exchange("beltavia.einkauf.komponente.EinkSkonti", "skonti");
		ivars.exchange("beltavia.einkauf.komponente.EinkUmsatzsteuerSue4tzeUsed", "umsatzsteuerSätze");
		ivars.exchange("beltavia.einkauf.komponente.EinkBetragProzent", "geldSkonto");
		ivars.exchange("beltavia.einkauf.komponente.EinkZahlungsWeise", "zahlungsWeise");
		return ivars;
	}
	//MAIN--------------------------------------------------------------------
	public static void main (String[] args)
	{
		// Creates an empty instance and prints it.
		MsObject testObject = new EinkRechnung();
		System.out.println("Dummy: " + testObject.toString());
	}
	void newMethod()
	{
	}
	public String queryFehlBetragAsString()
	{
		return queryFehlBetragAsString(getFehlBetrag());
	}
	public void storeTheDataFor(String aCaller, ParameterHashtable someData)
	{
		// Caller names are matched case-insensitively here, while getTheDataFor matches them
		// exactly.
		MsSystem.println("EinkRechnung storeTheData: "+aCaller);
		if (aCaller.equalsIgnoreCase("EinkaufRechnungsdatenFrame"))
		{
			storeTheDataForEinkaufRechnungsdaten(someData);
		}
		else if (aCaller.equalsIgnoreCase("EinkaufRechnungsdatenSkontiKostenRabatteFrame"))
		{
			storeTheDataForEinkaufRechnungsdatenSkontiKostenRabatte(someData);
		}
		else
		{
			MsSystem.printError("EinkRechnung storeTheData: "+aCaller+ " - Dialog not found!");
		}
	}
	public void storeTheDataForEinkaufRechnungsdaten(ParameterHashtable someData)
	{
		// Stores the header fields, then refreshes the selection status and sends the receivable
		// update to Einkauf.
		setFremdeNummer(someData.getString("fremdeRechnungsnummer"));
		setDatum(someData.getDatum("rechnungsdatum"));
		setBetrag(someData.getAmount("rechnungsbetrag"));
		setZahlungsWeise((EinkZahlungsWeise)someData.getTheObjectFromNamedObjectId("lastschriftQuery"));
		setSachbearbeiter((Mitarbeiter)someData.getTheObjectFromNamedObjectId("mitarbeiter"));
		setAnsprechPartner((EinkAnsprechpartner)someData.getTheObjectFromNamedObjectId("ansprechpartner"));
		updateSelectionStatus();
		Einkauf.getEinkauf().out_updateForderungen(this);

	}
	public void storeTheDataForEinkaufRechnungsdatenSkontiKostenRabatte(ParameterHashtable someData)
	{
		//*** Skonto Prozent
		getSkonto(1).setProzent(someData.getFixedDecimal("skontoProzent1"));
		//*** Skonto Tage
		getSkonto(1).setTage(someData.getInteger("skontotage1"));
		//*** Skonto Prozent
		getSkonto(2).setProzent(someData.getFixedDecimal("skontoProzent2"));
		//*** Skonto Tage
		getSkonto(2).setTage(someData.getInteger("skontotage2"));
		// Payment term in days, from which getZahlungszielDatum derives the due date.
		setZiel(someData.getInteger("zahlungsziel"));
		//*** Versandkosten in die Rechnung speichern
		setVersandKosten(someData.getAmount("versandkosten"));
		//*** Kostengruppe in die Rechnung speichern
		setVersandKostenGruppe((EinkVersandKostenGruppe)someData.getTheObjectFromNamedObjectId("kostengruppe"));
		//*** Rabatt hinterlegen
		if (isPauschal())
		{
			// The discount amount is taken from the dialog only for lump-sum invoices; otherwise
			// the stored value stays.
			setRabattBetrag(someData.getAmount("rabattbetrag"));
		}
		// Both discount tiers are persisted before the invoice itself, and only then are
		// receivables updated and the shipping booking created.
		getSkonto(1).updateDatabase();
		getSkonto(2).updateDatabase();
		updateDatabase();
		Einkauf.getEinkauf().out_updateForderungen(this);
		Einkauf.getEinkauf().out_createBuchungVersandkosten(this);

	}
	public String tableName(String tableName)
	{
		String result = "";
		if (tableName.equals("LieferantenauswahlRechnungen"))
		{
			// Row for the supplier selection table: the shortfall marker is prefixed to the number
			// without a separator, and the remaining columns are separated by |.
			result = queryFehlBetragAsString() + getNummerAsString() + "|" + getDatum() + "|" + getFremdeNummer() + "|" + getBetrag() + "|" + getSkontoBetrag() + "|" + getOffenerBetrag() + "|" + getGutschriften();
		}
		else
		{
			// Unknown table names are logged and fall back to the info string.
			MsSystem.printError("EinkRechnung - tableName: " + tableName + " nicht gefunden !!");
			result = super.infoString();
		}
		return result;
	}
	public boolean isPauschal()
	{
		// Lump-sum status is read from the first position only.
		return getPositionen().first().isPauschal();
	}
	public void importData(ImportedData anImportedData, XmlElement anXmlElement)
	{
		// After the base import, the invoice is added to the Einkauf database and attached to the
		// Vorgänge collection of the supplier named in the lieferant child.
		super.importData(anImportedData,anXmlElement);
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
		EinkLieferant l = (EinkLieferant)anImportedData.getObject("lieferant",anXmlElement.extractChildText("lieferant"));
		setParent(l.getVorgänge());
		setZahlungsWeise(Einkauf.getEinkauf().getZahlungsWeisen().searchForImport(anXmlElement.extractChildText("zahlungsweise")));
		setBetrag(anXmlElement.getAmount("betrag"));
		// rabattBetrag and the four discount values use the queryGet accessors, while betrag uses
		// getAmount.
		setRabattBetrag(anXmlElement.queryGetAmount("rabattBetrag"));
		// The number is rebuilt from the imported text and the invoice date.
		setNummer(new EinkNummer(this, getVorgangName(), anXmlElement.getChild("nummer").getText(), getDatum()));
		//Skontodaten übernehmen
		getSkonti().queryGetSkonto(1).setProzent(anXmlElement.queryGetFixedDecimal("skontoprozent1"));
		getSkonti().queryGetSkonto(1).setTage(anXmlElement.queryGetInteger("skontotage1"));
		getSkonti().queryGetSkonto(2).setProzent(anXmlElement.queryGetFixedDecimal("skontoprozent2"));
		getSkonti().queryGetSkonto(2).setTage(anXmlElement.queryGetInteger("skontotage2"));
		// Defaults for clerk, contact person and cost group are set before the positions are
		// imported from the eingangsrechnungspositionen child.
		initImportData();
		getPositionen().importData(this, anImportedData, anXmlElement.getChild("eingangsrechnungspositionen"));
	}
	public void initImportData()
	{
		// Each default is the first entry of its collection.
		initSachbearbeiter();
		initAnsprechPartner();
		initVersandKostenGruppe();
	}
	public boolean isRechnung()
	{
		return true;
	}
	public MsCollection asPositionen()
	{
		// The returned collection holds only the first position.
		MsCollection result = new MsCollection();
		result.add(getPositionen().first());
		return result;
	}
	public ParameterHashtable getTheDataFor(String aCaller, String aClient)
	{
		MsSystem.println("EinkRechnung getTheDataFor: "+aCaller);
		// Frames not handled here go to the one-argument getTheDataFor.
		ParameterHashtable result = null;
		if (aCaller.equals("EinkaufRechnungsdatenFrame"))
		{
			result = getTheDataForEinkaufRechnungsdaten(aClient);
		}
		else if (aCaller.equals("QuicktexteUebernehmenFrame"))
		{
			result = Einkauf.getEinkauf().getTheDataForQuicktexteUebernehmen();
		}
		else if (aCaller.equals("EinkaufRechnungsdatenSkontiKostenRabatteFrame"))
		{
			result = getTheDataForEinkaufRechnungsdatenSkontiKostenRabatte();
		}
		else if (aCaller.equals("EinkaufNummerAendernFrame"))
		{
			result = Einkauf.getEinkauf().getTheDataForEinkaufNummerÄndern(getNummer());
		}
		else
		{
			result = getTheDataFor(aCaller);
		}
		return result;
	}
	public ParameterHashtable getTheDataFor(XmlMessage aMessage)
	{
		return getTheDataFor(aMessage.getDialog(),aMessage.getClient());
	}
	public ParameterHashtable getTheDataForEinkaufRechnungsdaten(String aClient)
	{
		EinkRechnungsPosition pos = getPositionen().first();
		return getTheDataForEinkaufRechnungsdaten(aClient, pos);
	}
	public ParameterHashtable getTheDataForEinkaufRechnungsdaten(String aClient, EinkRechnungsPosition aPosition)
	{
		((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectFor(aClient,this);
		// The Einkauf object records this invoice as the client's searched object before the table
		// is built.
		ParameterHashtable result = new ParameterHashtable(new String[] {"String", 		"nummer",
						"NamedObjectIds", 	"rechnungspositionen",
						"NamedObjectId", 	"positionenEinerRechnung",
						"String", 			"fremdeRechnungsnummer",
						"Datum",			"rechnungsdatum",
						"Amount", 			"rechnungsbetrag",
						"NamedObjectIds", 	"alleLastschriftQuery",
						"NamedObjectId", 	"lastschriftQuery",
						"NamedObjectIds", 	"alleMitarbeiter",
						"NamedObjectId", 	"mitarbeiter",
						"NamedObjectIds", 	"alleAnsprechpartner",
						"NamedObjectId", 	"ansprechpartner",
						"ObjectId",		"offenerPosten"

								});
		result.putString("nummer",getNummerAsString());
		result.putNamedObjectIds("rechnungspositionen",((MsAbstractCollection)getPositionen()).asTableIds("Rechnung"));
		// The given position is preselected among the invoice positions, both in their Rechnung
		// table form.
		result.putNamedObjectId("positionenEinerRechnung",((MsObject)aPosition).asTableNamedObjectId("Rechnung"));
		result.putString("fremdeRechnungsnummer",getFremdeNummer());
		result.putDatum("rechnungsdatum",getDatum());
		result.putAmount("rechnungsbetrag",getBetrag());
		result.putNamedObjectIds("alleLastschriftQuery",Einkauf.getEinkauf().getZahlungsWeisen().asNamedObjectIds());
		result.putNamedObjectId("lastschriftQuery",((MsObject)getZahlungsWeise()).asNamedObjectId());
		MsAbstractCollection sb = getAlleSachbearbeiter();
		// The current clerk is added to the collection from getAlleSachbearbeiter if absent, so
		// the offered list contains it.
		if (sb.indexOf(getSachbearbeiter()) < 0)
		{
			sb.add(getSachbearbeiter());
		}
		result.putNamedObjectIds("alleMitarbeiter",sb.asNamedObjectIds());
		result.putNamedObjectId("mitarbeiter",((MsObject)getSachbearbeiter()).asNamedObjectId());
		result.putNamedObjectIds("alleAnsprechpartner",getAlleAnsprechpartner().asNamedObjectIds());
		result.putNamedObjectId("ansprechpartner",((MsObject)getAnsprechPartner()).asNamedObjectId());
		// The amounts table from getTheDataForEinkaufRechnungsdatenBeträge is merged in via
		// addTable.
		result.addTable(getTheDataForEinkaufRechnungsdatenBeträge());
		result.putObjectId("offenerPosten",getGeldOffenerPosten());
		return result;
	}
	public MsAmount getGutschriftsNettoSumme()
	{
		return getPositionen().getGutschriftsNettoSumme();
	}
	public ParameterHashtable deleteObject(XmlMessage aMessage)
	{
		ParameterHashtable result = null;
		if (aMessage.getDialog().equals("EinkaufLieferantenauswahlFrame"))
		{
			// From the supplier selection frame, the positions are deleted first, then the invoice
			// is removed from the supplier's invoices and deleted, and the refreshed supplier data
			// is returned; other frames use the base deletion.
			getPositionen().deleteItems();
			getLieferant().getRechnungen().remove(this);
			deleteItem();
			((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectForNext(aMessage);
			result = Einkauf.getEinkauf().getTheDataForEinkaufLieferanten(getLieferant());
		}
		else
		{
			result = super.deleteObject(aMessage);
		}
		return result;
	}
	public MsAmount getNettoBetrag(MsAmount aBetrag)
	{
		// Divisor 100 + Umsatzsteuerprozent rechnet den Bruttobetrag auf netto zurück
		MsFixedDecimal dim = new MsFixedDecimal(100);
		dim.add(getUmsatzsteuerProzent(getPositionen().first().getUmsatzsteuer()));
		// Brutto to netto, e.g. 119.00 at 19 percent: 119.00 * 100 / 119 = 100.00, rounded.
		return MsAmount.mulDiv(aBetrag,new MsFixedDecimal(100),dim).round();
	}
	public MsAmount getFehlBetrag(MsAmount aMsAmount)
	{
		return MsAmount.diffOf(getBruttoSumme(), aMsAmount);
	}
	public String getFehlBetragAsString()
	{
		return getFehlBetragAsString(getFehlBetrag());
	}
	public ParameterHashtable queryDeleteObject(XmlMessage aMessage)
	{
		ParameterHashtable result = super.queryDeleteObject(aMessage);
		// Checks run in order: a credit note blocks deletion, then Einkauf must allow removing the
		// bookings, then the receivables must be removable; only after that do the bookings go and
		// queryDelete become true. Each blocked case only sets errorString.
		if (getPositionen().hasGutschrift())
		{
			result.putString("errorString","Löschen nicht möglich, da Rechnung bereits gutgeschrieben");
		}
		else if (Einkauf.getEinkauf().out_queryRemoveBuchungen(this))
		{
			if (Einkauf.getEinkauf().out_removeForderungen(this))
			{
				Einkauf.getEinkauf().out_removeBuchungen(this);
				result.putBoolean("queryDelete",true);
			}
			else
			{
				result.putString("errorString","Löschen nicht möglich, da Zahlungen bereits zugeordnet");
			}
		}
		else
		{
			result.putString("errorString","Löschen nicht möglich, da Rechnung bereits in exportierter Buchungsperiode");
		}
		return result;
	}
	public ParameterHashtable createNewObject(XmlMessage aMessage)
	{
		if (aMessage.getDialog().equals("EinkaufRechnungsdatenFrame"))
		{
			// A new invoice gets a first position whose remaining net amount is the entered
			// invoice amount, and a booking is created for it before the base creation runs.
			EinkRechnungsPosition pos = getPositionen().newItem();
			pos.setRestNettoBetrag(getBetrag());
			Einkauf.getEinkauf().out_createBuchungFremdeRechnung(pos);
		}
		return super.createNewObject(aMessage);
	}
	public String getStatus()
	{
		String result = "";
		MsAmount fehlbetrag = getFehlBetrag();
		// A nonzero shortfall is reported unless hasRundungsdifferenz accepts it as a rounding
		// difference, in which case the status is empty.
		if (fehlbetrag.isNotZero())
		{
			result = "Fehlbetrag";
			if (hasRundungsdifferenz(fehlbetrag))
			{
				result = "";
			}
		}
		return result;
	}
	public MsFixedDecimal getRabattProzent()
	{
		MsAmount rabatt = getRabattBetrag();
		MsFixedDecimal summe = getPositionen().getSumme().getBetrag();
		// Avoids dividing by a zero positions sum.
		if (summe.isZero())
		{
			return new MsFixedDecimal();
		}
		// Discount as a percentage of the positions sum, one decimal: 15.00 on 200.00 gives 7.5.
		return MsAmount.mulDiv(new MsAmount(rabatt),new MsFixedDecimal(100),summe).getBetrag().round(1);
	}
	public ParameterHashtable getNewDataFor(String aCaller, String aClient, ParameterHashtable someData)
	{
		MsSystem.println("EinkRechnung getNewDataFor: "+aCaller);
		ParameterHashtable result = null;
		if (aCaller.equals("EinkaufLieferantenauswahlFrame"))
		{
			result = getNewDataForZahlungen(aClient, someData);
		}
		else if (aCaller.equals("EinkaufRechnungsdatenSkontiKostenRabatteFrame"))
		{
			result = getNewDataForEinkaufRechnungsdatenSkontiKostenRabatte(someData);
		}
		else if (aCaller.equals("EinkaufErläuterungenFrame"))
		{
			result = Einkauf.getEinkauf().getNewDataForErläuterungen(someData);
		}
		else if (aCaller.equals("EinkaufNummerAendernFrame"))
		{
			result = getNewDataForEinkaufNummerÄndern(someData);
		}
		else
		{
			result = getNewDataFor(aCaller, someData);
		}
		return result;
	}
	public ParameterHashtable getNewDataForZahlungen(String aClient, ParameterHashtable anotherData)
	{
		// Records this invoice as the client's searched object and returns the id of its open
		// item.
		ParameterHashtable result = new ParameterHashtable(new String[] {"ObjectId", "offenerPosten"});
		((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectFor(aClient, this);
		result.putObjectId("offenerPosten",getGeldOffenerPosten());
		return result;
	}
	public MsAmount getRestNettoBetrag(MsAmount aBetrag)
	{
		// Net value of a gross amount minus the current net sum, floored at zero: 119.00 gross at
		// 19 percent is 100.00 net, so a net sum of 80.00 gives 20.00 and one of 120.00 gives
		// zero.
		MsAmount result = getNettoBetrag(aBetrag);
		result.sub(getNettoSumme());
		if (result.getBetrag().isLowerZero())
		{
			result = new MsAmount();
		}
		return result;
	}
	public MsAmount getNettoSummeOhneVersandkosten(UmsatzsteuerSatz satz)
	{
		MsAmount summe = getPositionen().getSumme(satz);
		return summe;
	}
	public UmsatzsteuerArt getUmsatzsteuerArt()
	{
		return getUmsatzsteuerSatz().getArt();
	}
	public MsFixedDecimal getUmsatzsteuerProzent()
	{
		return getUmsatzsteuerSatz().getProzent();
	}
	public String getVersandKostenAsString()
	{
		// Zero shipping costs yield an empty string, which the shipping booking XML writes as
		// betrag.
		if (!getVersandKosten().getBetrag().isNotZero())
		{
			return "";
		}
		return getVersandKosten().toString();
	}
	public MsAmount getVersandKostenBrutto()
	{
		// Shipping gross at the chosen rate: 10.00 at 19 percent adds 1.90 after rounding, giving
		// 11.90.
		MsAmount vkUSt = MsAmount.calcProzent(getVersandKosten(),getUmsatzsteuerProzent()).round();
		return MsAmount.sumOf(getVersandKosten(),vkUSt);
	}
	public MsCollection getRelatedObjects()
	{
		MsCollection result = super.getRelatedObjects();
		// Adds the related objects of the positions and the supplier's creditor account to those
		// of the base class.
		result.addAll(getPositionen().getRelatedObjects());
		result.add(getLieferant().getGeldKreditor());
		return result;
	}
}
