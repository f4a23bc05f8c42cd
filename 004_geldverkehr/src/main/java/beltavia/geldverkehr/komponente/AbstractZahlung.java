/*
 * Base for payments. Its members look up the linked business event, return the amount actually
 * paid, answer frame data requests and store an edited payment amount with its cash discount.
 * Several methods cast this to VorfallOderZahlung, so concrete subclasses must implement that
 * type. Storing an edit saves the record, then sends updated bookings and the invoice payment
 * state through the Geldverkehr component.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractZahlung extends AbstractZahlungGenerated {

	public AbstractZahlung() {
		super();
	}

	public AbstractZahlung(Integer id) {
		this();
		setId(id);
	}

	public AbstractZahlung(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Only the "removeBuchungen" mode writes anything: a buchung element holding the booking id,
	 * and it is skipped when that id is still default. Any other mode leaves xmlElement unchanged.
	 */
	public void appendAsXmlTo (XmlElement xmlElement, String mode) {

		if (mode.equalsIgnoreCase("removeBuchungen")) {
			if (getBuhaID().isDefault()) {
				return;
			}
			XmlElement buchungsID = new XmlElement("buchung");
			buchungsID.addXmlElement("buchungsID", getBuhaID().toString());
			xmlElement.addXmlElement(buchungsID);
		}
		else if (mode.equalsIgnoreCase("createBuchungVerrechnungVonDebitor")) {
			// tuee nix
		}
	}

	public NamedObjectId asNamedObjectIdZahlung() {
		return super.asNamedObjectId();
	}

	/**
	 * Die bisher gezahlt haben, also schon Bareinzahlungen
	 */
	public MsAmount getBetragGezahlt() {
		// A payment under a Gutschrift reports the credit note's amount. Otherwise its own amount
		// counts only for an outgoing bank transfer, and every other case gets a new default
		// MsAmount.
		if (this.parent() instanceof Gutschrift) {	
			return getGutschrift().getBetrag();
		}
		if (((VorfallOderZahlung) this).getBewegung().getZahlungsArt().isÜberweisungAusgang()) {
			return getBetrag();			
		}
		return new MsAmount();
	}

	public Gutschrift getGutschrift() {
		// The parent is reloaded through the Geldverkehr database before the cast, so the returned
		// credit note carries the current stored values.
		MsKomponentenObject geldverkehr = (MsKomponentenObject) Geldverkehr.getGeldverkehr();
		geldverkehr.getDatabase().queryLoadObject(this.parent());
		return (Gutschrift) super.parent();
	}

	public OffenerPosten getOffenerPosten() {
		// The cast assumes the business event is an OffenerPosten; any other type throws
		// ClassCastException.
		OffenerPosten offenerPosten = (OffenerPosten) getGeschäftsVorfall();
		return offenerPosten;
	}

	public AbstractPersonenKonto getPersonenKonto() {
		return ((VorfallOderZahlung) getGeschäftsVorfall()).getPersonenKonto();
	}

	public String getSkontoAsString() {
		MsFixedDecimal skonto = ((VorfallOderZahlung) this).getSkonto();
		// A zero discount yields an empty string rather than a formatted zero.
		if (skonto.isZero()) {
			return "";
		}
		return skonto.toString();
	}

	public ParameterHashtable getTheDataFor(String kompFrameName) {
		// Both frames named here are answered by the open item. Every other frame name falls
		// through to the superclass.
		if (kompFrameName.equalsIgnoreCase("OffenerPostenZahlungenAnzeigenFrame")) {
			return ((AbstractGeschue4ftsVorfallMitGuthabenVerrechnung) (getOffenerPosten())).getTheDataForOffenerPostenZahlungenAnzeigen();
		}
		if (kompFrameName.equalsIgnoreCase("ZahlungsbetragBearbeitenFrame")) {
			return getTheDataForZahlungsbetragModifizieren();
		}
		return super.getTheDataFor(kompFrameName);
	}

	public String infoString() {
		return super.infoString();
	}

	public boolean isZahlungRückAconto() {
		return false;
	}

	public ParameterHashtable getTheDataForZahlungsbetragModifizieren() {
		return  ((AbstractGeschue4ftsVorfallMitGuthabenVerrechnung)(getOffenerPosten())).getTheDataForZahlungsbetragModifizieren(getBetrag(), ((VorfallOderZahlung) this).getSkonto());	
	}

	public void storeTheDataFor (String kompFrameName, ParameterHashtable params) {
		// Only the amount-editing frame is handled here; all other frames are stored by the
		// superclass.
		if (kompFrameName.equalsIgnoreCase("ZahlungsbetragBearbeitenFrame")) {
			storeTheDataForZahlungsbetragModifizieren(params);
		}
		else {
			super.storeTheDataFor(kompFrameName, params);
		}
	}

	public void storeTheDataForZahlungsbetragModifizieren(ParameterHashtable params) {
		// update der gespeicherten Daten
		setBetrag(params.getAmount("zahlungsvorschlag"));
		// The discount amount takes its currency from the proposed payment amount. A proposal of
		// 100 with discount 2 stores a discount of 2 in that same currency.
		setSkontoBetrag(new MsAmount(params.getFixedDecimal("skontovorschlag"), params.getAmount("zahlungsvorschlag").getWährung()));
		// The local record is stored first, and only then are the changed bookings built and sent
		// to bookkeeping; the open item is recalculated and stored as its payment state goes to
		// the invoice's component.
		this.updateDatabase();
		XmlElement buchungen = new XmlElement("buchungen");
		((VorfallOderZahlung) this).appendAsXmlToForUpdateBuchung(buchungen, "updateBuchungen");
		Geldverkehr geldverkehr = Geldverkehr.getGeldverkehr();
		geldverkehr.out_request_updateBuchungen(buchungen);
		geldverkehr.out_setRechnungenZahlungsstatiGV(getGeschäftsVorfall());
	}

	@Override
	public boolean isZahlung() {
		return false;
	}

}
