package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwRechnungGenerated;

/**
 * Abstract invoice base; the open amount is derived from the payment date (geldDatum) and the
 * stored open amount.
 */
public abstract class TwRechnung extends TwRechnungGenerated {

	/**
	 * *** Automatic Code Generation - Data Members *********************************
	 */

	/**
	 * *** End of Code Generation ***************************************************
	 */

	/**
	 * Setzt Wechselkurs 1 und Kursdatum 1.1.1999 als Vorgabe.
	 */
	public TwRechnung() {
		super();
		// The default constructor presets exchange rate 1 and a fixed rate date, so a new invoice
		// converts one to one until import or a setter overrides them.
		setGeldWechselkurs(new MsFixedDecimal(1));
		setGeldKursDatum(new MsDate("1.1.1999"));
	}

	/**
	 * @param id
	 */
	public TwRechnung(Integer id) {
		super(id);
	}

	/**
	 * @param Parent
	 */
	public TwRechnung(MsObject Parent) {
		super(Parent);
	}

	/**
	 * Erzeugt einen Skontoeintrag; die Knoten "skontoProzent1" und "skontoTage1"
	 * werden übernommen, sofern vorhanden.
	 */
	public void createSkonto(XmlElement xml) {
		MsFixedDecimal bProz = new MsFixedDecimal();
		MsInteger tage = new MsInteger();
		if (xml.hasChild("skontoProzent1"))
			bProz = xml.getFixedDecimal("skontoProzent1");
		if (xml.hasChild("skontoTage1"))
			tage = xml.getInteger("skontoTage1");
		// Missing nodes leave an empty percentage and an empty day count, so exactly one discount
		// entry is added per call even when the XML has neither node.
		getSkonti().add(new VerkSkonto(this, bProz, tage));
	}

	/**
	 * Liefert das Guthaben dieser Rechnung (immer leer).
	 */
	public MsAmount getGuthaben() {
		return new MsAmount();
	}

	/**
	 * Liefert den offenen Betrag der Rechnung.
	 */
	public MsAmount getOffenerBetrag() {
		// With no payment date recorded, the full gross amount counts as open and the stored open
		// amount is ignored.
		if (queryZahlungsstatus()) { //noch keine Zahlung verbucht
			return getBruttoBetrag();
		} else {
			// Residual open amounts below 2 (scale 2, i.e. 0.02) are reported as zero; for example
			// 0.01 left after payment yields an empty amount, while 0.02 is returned as is.
			if ((getGeldOffenerBetrag().getBetrag().isGreaterOrEquals(new MsFixedDecimal(2, 2))))
				return new MsAmount(getGeldOffenerBetrag().getBetrag());
			 else
				return new MsAmount(new MsFixedDecimal());
		}
	}

	/**
	 * Liefert den Namen des Vorgangs.
	 */
	public String getVorgangName() {
		return "Rechnung";
	}

	/**
	 * Eine Rechnung besitzt immer ein Zahlungsziel
	 */
	public MsDate getZahlungsziel() {
		return new MsDate(getDatum().add(getZiel()));
	}

	/**
	 * Importiert Daten aus XML
	 */

	public void importData(ImportedData dat, XmlElement xml) {
		// The base import runs first; the fields below then overwrite what it set.
		super.importData(dat, xml);

		setGeldOffenerBetrag(xml.queryGetAmount("geldOffenerBetrag"));
		setVersandKosten(xml.queryGetAmount("versandKosten"));
		// Shipping account and revenue group always come from the master data, not from the XML.
		setVersandKostenGruppe(Verkauf.getVerkauf().getStammdaten().getKontoVersandkosten());
		setVersandErlösGruppe(Verkauf.getVerkauf().getStammdaten().getVersandErlösGruppe());
		// Discounts and the discount amount are rebuilt fresh on every import, so earlier entries
		// are dropped before createSkonto adds the one from this XML.
		_skonti = new VerkSkonti(this);
		createSkonto(xml);
		_geldSkonto = new VerkBetragProzent(this);

		setZiel(xml.queryGetInteger("zahlungsziel"));

		if (xml.hasChild("zahlungsWeise"))
			setZahlungsWeise(
				Verkauf.getVerkauf().getZahlungsWeisen().searchWeise(
					xml.getChild("zahlungsWeise").getText()));
		else
			setZahlungsWeise(getKunde().getZahlungsWeise());
		setGeldWechselkurs(xml.queryGetFixedDecimal("geldWechselkurs"));

		setGeldKursDatum(xml.queryGetDate("geldKursDatum"));
		setGeldDatum(xml.queryGetDate("geldDatum"));
		if (xml.hasChild("geldOffenerPosten"))
			setGeldOffenerPosten(xml.getObjectId("geldOffenerPosten"));
	}

	/* (non-Javadoc)
	 * @see beltavia.system.MsObject#infoString()
	 */
	public String infoString() {
		return super.infoString();
	}

	void newMethod() {
	}
	
	/**
	 * True means no payment date is recorded yet, i.e. nothing has been booked.
	 */
	public boolean queryZahlungsstatus(){

	//es wurde noch kein Zahlungsdatum verbucht
			return this.getGeldDatum().isNull();
		
	}
	
	public boolean isOffen(){
		return getOffenerBetrag().isNotZero();
	}
	/**
	 * Query besagt ob ein Frame selektiert werden soll oder nicht
	 */
	public boolean isOffenForSelection(){
		// A settled invoice is selected only when its net total is zero; settled invoices with a
		// nonzero net return false. The cast requires the instance to also be a TwFakturaFrame.
		if (!isOffen()){
			if(
				((TwFakturaFrame)this).getNettoSumme().isNotZero()
			)
				return false;
		}
		return true;
	}
	
	////////////////////////////////////////////////////////
	// setzt/updatet den selectionStatus...
	public void updateSelectionStatus(){
		setSelectionStatus(
							Verkauf.getVerkauf().getSelectionStati().
							getStatus(isOffenForSelection()));
		// Status is written to the database immediately.
		updateDatabase();		
	}
	
	
	/**
	 * Liefert die Versanderlösgruppe, ersatzweise die aus den Stammdaten.
	 */
	public VerkErluf6sGruppe getVersandErlösGruppe() {
		VerkErluf6sGruppe gruppe;

		gruppe = super.getVersandErlösGruppe();
		// A null group or one whose id is the default falls back to the master data group.
		if (gruppe == null || gruppe.getObjectId().isDefault())
			//Return default gruppe
			return Verkauf.getVerkauf().getStammdaten().getVersandErlösGruppe();
		else
			return gruppe;
	}
	
	public void setOffenerBetrag(MsAmount betrag){
		setGeldOffenerBetrag(betrag);
		// Setting the open amount also stamps today's date as payment date, which switches
		// getOffenerBetrag from gross to the stored amount.
		setGeldDatum(((MsKomponentenObject)Verkauf.getVerkauf()).getTagesDatum());				
	}
	
	/**
	 * Berechnet ob Zahlungsstatus für Skonto zutrifft.
	 */
	public boolean queryZahlungsstatusForSkonto(){
		// Due to && binding tighter than ||: true when unpaid, or when an open amount remains and
		// no discount amount was taken.
		if (queryZahlungsstatus() ||
			getGeldOffenerBetrag().isNotZero() &&
			 getGeldSkonto().getBetrag().isZero())
				 return true;
		  else	
				 return false; 		
	}
	
}
