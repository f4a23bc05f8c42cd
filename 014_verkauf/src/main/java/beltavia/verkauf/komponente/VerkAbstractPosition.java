/*
 * Builds the XML and dialog data for one sales position, and trades request and reply messages
 * about its costing with the calculation and post-calculation components. The position owns a
 * collection of price-quantity entries (VerkPreisMenge), each with an integer position number, and
 * the entry numbered 1 leads: quantity, price, product variant and most single-value sections come
 * from it. The price-design print tree is built top-down: appendAsXmlToPreisgestaltung calls block
 * builders, and each "Titel" builder adds one key row and then one value per entry, or just entry
 * 1 when that entry is in post-calculation mode. Outgoing messages are built by the Verkauf
 * singleton and sent with sendRequestAndWait, and the replies write calculation ids and variants
 * back into the position and persist them. The selectedPreisMenge and hasFirstTimeVariante fields
 * carry state between dialog calls.
 */
package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsCurrency;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.VerkAbstractPositionGenerated;

/**
 * Abstract base for sales positions; getPreisMenge(1) is used almost everywhere, so most methods
 * need a non-empty price-quantity collection, and with an empty one getPreisMenge returns null and
 * later dereferences throw.
 */
public abstract class VerkAbstractPosition extends VerkAbstractPositionGenerated {
	/**
	 * Holds a quantity set only through setTempMenge.
	 */
	protected MsMenge	tempMenge;
	/**
	 * Entry that the price-design dialog keeps focused between calls; the one- and two-argument
	 * getTheDataForPreisgestaltung overloads set it, and the no-argument overload prefers it over
	 * entry 1.
	 */
	protected VerkPreisMenge	selectedPreisMenge;
	/**
	 * One-shot flag, false by default; while true,
	 * sendMessageAndCalcKostenVonKalkErsteMenge(XmlMessage) runs its cost request once and then
	 * clears it.
	 */
	protected boolean				hasFirstTimeVariante;
	
	/**
	 * Only this constructor gives the position a fresh Vorkalkulation id; the id and object
	 * constructors keep whatever the generated superclass supplies.
	 */
	public VerkAbstractPosition() {
		super();
		_vorkalkulationsId = new ObjectId();
	}
	
	public VerkAbstractPosition(Integer id) {
		super(id);
	}
	
	public VerkAbstractPosition(MsObject in_object) {
		super(in_object);
	}
	
	/**
	* append as XmlElement to XmlElement
	 */
	@Override
	public void appendAsXmlTo(XmlElement in_xml, String in_querie) {
		// Each query name selects its own XML shape, compared ignoring case; an unknown query adds
		// nothing and does not reach the superclass.
		if (in_querie.equalsIgnoreCase("getProduktbeschreibung")) {
			// Both the wrapper and its child are named "kalkulation"; the child carries the
			// product variant id of entry 1.
			XmlElement position = new XmlElement("kalkulation");
			position.addXmlElement("kalkulation", getProdVar().toString());
			in_xml.addXmlElement(position);
		} else if (in_querie.equalsIgnoreCase("createKalkulation")) {
			XmlElement position = new XmlElement("position");
			position.addXmlElement("positionID", getObjectId().toString());
			position.addXmlElement("kunde", getKunde().getKalkEigenschaften().toString());
			// The true flag is passed to getNummerAsString, as in the other calculation messages
			// of this class.
			position.addXmlElement("nummer", getNummerAsString(true));
			in_xml.addXmlElement(position);
		} else if (in_querie.equalsIgnoreCase("auftragTree")) {
			// The tree view takes the superclass output and then adds revenue group, revenue area,
			// pre-calculation id and the schedule entries on the same parent element.
			super.appendAsXmlTo(in_xml, in_querie);
			in_xml.addXmlElement("ErloesGruppe", getErlösGruppe().toString());
			in_xml.addXmlElement("ErloesBereich", getErlösBereich().toString());
			in_xml.addXmlElement("VorkalkulationsId", getVorkalkulationsId().toString());
			getTermine().appendAsXmlTo(in_xml, in_querie, "Termine");
		}
	}
	
	public void appendAsXmlTo(XmlElement in_xml, String in_querie, ObjectId in_kalkId) {
		// Only the "updateKalkulation" query is handled; it adds the id of the old pre-calculation
		// so the calculation side can copy from it.
		if (in_querie.equalsIgnoreCase("updateKalkulation")) {
			XmlElement position = new XmlElement("position");
			position.addXmlElement("positionID", getObjectId().toString());
			position.addXmlElement("nummer", getNummerAsString(true));
			position.addXmlElement("kunde", getKunde().getKalkEigenschaften().toString());
			position.addXmlElement("alteVorkalkulation", in_kalkId.toString());
			in_xml.addXmlElement(position);
		}
	}
	
	public void appendAsXmlTo(XmlElement in_xml, PreisEinheit in_preisEinheit, String in_kopfZiele) {
		// Uses the fixed label "Unsere Nummer:" as the price label.
		appendAsXmlTo(in_xml, in_preisEinheit, in_kopfZiele, "Unsere Nummer:");
	}
	
	public XmlElement appendAsXmlTo(
		XmlElement in_xml,
		PreisEinheit in_preisEinheit,
		String in_kopfZiele,
		String in_preislabel) {
		// The superclass creates the position element and returns it; entry 1's price in the given
		// unit (with sales tax) and the schedule are then nested inside it, not inside in_xml.
		XmlElement position = super.appendAsXmlTo(in_xml, in_kopfZiele, in_preislabel);
		getPreiseMengen().appendFirstAsXmlTo(position, in_preisEinheit, getUmsatzsteuer());
		getTermine().appendAsXmlTo(position);
		return position;
	}
	
	public void appendAsXmlToAufschläge(XmlElement in_xml) {
		// The surcharge block shows only the "sonstiger Aufschlag" row, wrapped in one "titel"
		// element.
		XmlElement aufschlagEl = new XmlElement("titel");
		appendAsXmlToAufschlagSonstigeTitel(aufschlagEl);
		in_xml.addXmlElement(aufschlagEl);
	}
	
	public void appendAsXmlToAufschlagKundenTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "KundenAuf-/Abschläge");
		in_xml.addXmlElement(key);
		// In calculation mode there is one value per entry in the collection's stored order (index
		// i, not the position number); in post-calculation mode only entry 1 gets a value.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).getSummeKundenAufschläge();
				// The cost sum is copied before the overhead is added, so the add does not change
				// the entry's stored sum; the surcharge rate is then applied to cost plus overhead
				// through MsAmount.calcProzent and rounded.
				MsAmount summe = getPreiseMengen().get(i).getSummeKostenKalkOderNachkalk().copy();
				summe.add(getPreiseMengen().get(i).getGemeinkostenKalkOderNachkalk());
				MsAmount betrag = MsAmount.calcProzent(summe, prozentsatz).round();
				// The currency is taken from the cost sum, not from the price.
				MsCurrency waehrung = getPreiseMengen().get(i).getSummeKostenKalkOderNachkalk().getWährung();
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString());
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal prozentsatz = getPreisMenge(1).getSummeKundenAufschläge();
			MsAmount summe = getPreisMenge(1).getSummeKostenKalkOderNachkalk().copy();
			summe.add(getPreisMenge(1).getGemeinkostenKalkOderNachkalk());
			MsAmount betrag = MsAmount.calcProzent(summe, prozentsatz).round();
			MsCurrency waehrung = getPreisMenge(1).getSummeKostenKalkOderNachkalk().getWährung();
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString());
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}
	
	public void appendAsXmlToAufschlagSonstigeTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "sonstiger Aufschlag");
		in_xml.addXmlElement(key);
		// Same mode switch as the other row builders: every entry in calculation mode, entry 1
		// only in post-calculation mode.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal sonstiger = getPreiseMengen().get(i).getAufschläge().getSonstiger();
				MsCurrency waehrung = getPreiseMengen().get(i).getPreis().getWährung();
				// The "other" surcharge rate is applied to a copy of the entry's prime cost, then
				// rounded for display.
				MsAmount betrag = MsAmount.calcProzent(getPreiseMengen().get(i).getSelbstKosten().copy(), sonstiger).round();
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", sonstiger.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString());
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal sonstiger = getPreisMenge(1).getAufschläge().getSonstiger();
			MsCurrency waehrung = getPreisMenge(1).getPreis().getWährung();
			// Unlike the calculation branch, the prime cost goes to calcProzent without a copy
			// call here.
			MsAmount betrag = MsAmount.calcProzent(getPreisMenge(1).getSelbstKosten(), sonstiger).round();
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", sonstiger.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString());
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}
	
	public void appendAsXmlToAufschlagTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "kalkulator. Aufschlag");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				// The amount is the flat surcharge amount, while the percentage comes separately
				// from getKalkAufschlägeProzent; the two values are shown side by side, not
				// derived from each other.
				MsFixedDecimal betrag = getPreiseMengen().get(i).getAufschläge().getPauschal().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getPreis().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).getKalkAufschlägeProzent();
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				// Amounts are formatted with two decimals; the percentage gets two decimals plus a
				// "%" suffix.
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getAufschläge().getPauschal().getBetrag();
			MsCurrency waehrung = getPreisMenge(1).getPreis().getWährung();
			MsFixedDecimal prozentsatz = getPreisMenge(1).getKalkAufschlägeProzent();
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToAuftragInfo(XmlElement in_xml) {
		// Customer, title, orderer, contact type, date, phone, fax, clerk, run quantity and price
		// go in as flat children, in this order; orderer, contact and clerk come from the frame.
		XmlElement kunde = new XmlElement("Kunde",getKunde().infoString());
		XmlElement titel = new XmlElement("Titel",getBezeichnung().get());
		XmlElement besteller = new XmlElement("Besteller",getFrame().getAnsprechPartner().infoString());
		XmlElement bestellTyp = new XmlElement("BestellTyp",getFrame().getKontaktArt().infoString());
		XmlElement bestellDatum = new XmlElement("BestellDatum",getDatum().toString());
		XmlElement telefon = new XmlElement("Telefon",getFrame().getAnsprechPartner().getTelefonAsString());
		XmlElement fax = new XmlElement("Fax",getFrame().getAnsprechPartner().getFaxAsString());
		XmlElement sachbearbeiter = new XmlElement("Sachbearbeiter",getFrame().getSachbearbeiter().objectName());
		// Only the digits before the decimal separator of entry 1's quantity are shown.
		XmlElement auflage = new XmlElement("Auflage",getMenge().getAnzahl().vorKommaString());
		XmlElement preis = new XmlElement("Preis",getPreisMenge(1).queryGetPreisAsString());
		
		in_xml.addXmlElement(kunde);
		in_xml.addXmlElement(titel);
		in_xml.addXmlElement(besteller);
		in_xml.addXmlElement(bestellTyp);
		in_xml.addXmlElement(bestellDatum);
		in_xml.addXmlElement(telefon);
		in_xml.addXmlElement(fax);
		in_xml.addXmlElement(sachbearbeiter);
		in_xml.addXmlElement(auflage);
		in_xml.addXmlElement(preis);
	}

	public void appendAsXmlToEigenleistungFixTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Eigenleistung Fix");
		in_xml.addXmlElement(key);
		// Calculation mode reads the planned fixed own-production cost of each entry;
		// post-calculation mode reads the own-performance cost from entry 1's post-calculation
		// costs.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getEigenfertigungFix().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getEigenfertigungFix().getWährung();
				// The percentage is computed by the entry from this amount, and depends on the
				// percentages that appendAsXmlToLeistung initialises before calling this builder.
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
	
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getNachkalkKosten().getEigenLeistung().getBetrag();
			MsCurrency waehrung = getPreisMenge(1).getNachkalkKosten().getEigenLeistung().getWährung();
			MsFixedDecimal prozentsatz = getPreisMenge(1).calcProzentsatz(betrag);
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}
	
	public void appendAsXmlToEigenleistungVarTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Eigenleistung Var");
		in_xml.addXmlElement(key);
		// In post-calculation mode the variable row has no own source: it shows a new (default)
		// MsFixedDecimal and the literal "0,00%", keeping only the currency of the own-performance
		// cost.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getEigenfertigungVariabel().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getEigenfertigungVariabel().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
	
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsCurrency waehrung = getPreisMenge(1).getNachkalkKosten().getEigenLeistung().getWährung();
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", "0,00%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToEinzelkosten(XmlElement in_xml) {
		// Inclusive items go first, then exclusive items, each group in its own element.
		XmlElement inclusiv = new XmlElement("EinzelkostenInclusiv");			
		appendAsXmlToEinzelkostenInclusiv(inclusiv);
		in_xml.addXmlElement(inclusiv);
		XmlElement exclusiv = new XmlElement("EinzelkostenExclusiv");
		appendAsXmlToEinzelkostenExclusiv(exclusiv);
		in_xml.addXmlElement(exclusiv);
	}
	
	public void appendAsXmlToEinzelkostenExclusiv(XmlElement in_xml) {
		// Only entry 1's single costs are listed, whatever the mode.
		VerkEinzelkostenPositionen kostenColl = getPreisMenge(1).getEinzelKosten();
		for (int i = 0; i < kostenColl.size(); i++) {
			// An item goes here when its display rule is position-related exclusive or cumulative
			// exclusive; an item matching neither an inclusive nor an exclusive rule is listed in
			// neither group.
			if (kostenColl.get(i).getAusweisung().isPositionsbezogenExcl() || kostenColl.get(i).getAusweisung().isKumulativExcl()) {
				XmlElement kosten = new XmlElement("EinzelkostenPosition");
				XmlElement betrag = new XmlElement("Betrag",kostenColl.get(i).getBetrag().getBetrag().toString(2));
				XmlElement text = new XmlElement("Text",kostenColl.get(i).getText().get());
				kosten.addXmlElement(betrag);
				kosten.addXmlElement(text);
				in_xml.addXmlElement(kosten);
			}
		}
	}
	
	public void appendAsXmlToEinzelkostenInclusiv(XmlElement in_xml) {
		VerkEinzelkostenPositionen kostenColl = getPreisMenge(1).getEinzelKosten();
		for (int i = 0; i < kostenColl.size(); i++) {
			// Inclusive counterpart of the exclusive filter: position-related inclusive or
			// cumulative inclusive.
			if (kostenColl.get(i).getAusweisung().isPositionsbezogenIncl() || kostenColl.get(i).getAusweisung().isKumulativInkl()) {
				XmlElement kosten = new XmlElement("EinzelkostenPosition");
				XmlElement betrag = new XmlElement("Betrag",kostenColl.get(i).getBetrag().getBetrag().toString(2));
				XmlElement text = new XmlElement("Text",kostenColl.get(i).getText().get());
				kosten.addXmlElement(betrag);
				kosten.addXmlElement(text);
				in_xml.addXmlElement(kosten);
			}
		}
	}
	
	public void appendAsXmlToEinzelkostenPositionsbezogen(XmlElement in_xml) {
		// Same two-group layout as appendAsXmlToEinzelkosten, but the groups below leave out
		// cumulative items.
		XmlElement inclusiv = new XmlElement("EinzelkostenInclusiv");			
		appendAsXmlToEinzelkostenPositionsbezogenInclusiv(inclusiv);
		in_xml.addXmlElement(inclusiv);
		XmlElement exclusiv = new XmlElement("EinzelkostenExclusiv");
		appendAsXmlToEinzelkostenPositionsbezogenExclusiv(exclusiv);
		in_xml.addXmlElement(exclusiv);
	}
	
	public void appendAsXmlToEinzelkostenPositionsbezogenExclusiv(XmlElement in_xml) {
		VerkEinzelkostenPositionen kostenColl = getPreisMenge(1).getEinzelKosten();
		for (int i = 0; i < kostenColl.size(); i++) {
			// Narrower than appendAsXmlToEinzelkostenExclusiv: cumulative exclusive items are
			// skipped.
			if (kostenColl.get(i).getAusweisung().isPositionsbezogenExcl()) {
				XmlElement kosten = new XmlElement("EinzelkostenPosition");
				XmlElement betrag = new XmlElement("Betrag",kostenColl.get(i).getBetrag().getBetrag().toString(2));
				XmlElement text = new XmlElement("Text",kostenColl.get(i).getText().get());
				kosten.addXmlElement(betrag);
				kosten.addXmlElement(text);
				in_xml.addXmlElement(kosten);
			}
		}
	}
	
	public void appendAsXmlToEinzelkostenPositionsbezogenInclusiv(XmlElement in_xml) {
		VerkEinzelkostenPositionen kostenColl = getPreisMenge(1).getEinzelKosten();
		for (int i = 0; i < kostenColl.size(); i++) {
			// Narrower than appendAsXmlToEinzelkostenInclusiv: cumulative inclusive items are
			// skipped.
			if (kostenColl.get(i).getAusweisung().isPositionsbezogenIncl()) {
				XmlElement kosten = new XmlElement("EinzelkostenPosition");
				XmlElement betrag = new XmlElement("Betrag",kostenColl.get(i).getBetrag().getBetrag().toString(2));
				XmlElement text = new XmlElement("Text",kostenColl.get(i).getText().get());
				kosten.addXmlElement(betrag);
				kosten.addXmlElement(text);
				in_xml.addXmlElement(kosten);
			}
		}
	}

	public void appendAsXmlToFremdleistungFixTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Fremdleistung Fix");
		in_xml.addXmlElement(key);
		// Calculation mode reads each entry's fixed third-party cost; post-calculation mode reads
		// the third-party cost from entry 1's post-calculation costs.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getFremdFix().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getFremdFix().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
	
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getNachkalkKosten().getFremdLeistung().getBetrag();
			MsCurrency waehrung = getPreisMenge(1).getNachkalkKosten().getFremdLeistung().getWährung();
			MsFixedDecimal prozentsatz = getPreisMenge(1).calcProzentsatz(betrag);
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToFremdleistungVarTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Fremdleistung Var");
		in_xml.addXmlElement(key);
		// As with the other variable rows, post-calculation mode emits a default amount and
		// "0,00%" with only the currency taken from the third-party cost.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getFremdVar().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getFremdVar().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
	
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsCurrency waehrung = getPreisMenge(1).getNachkalkKosten().getFremdLeistung().getWährung();
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", "0,00%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToGemeinkostenTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "zzgl. Gemeinkosten");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				// The amount comes from getGemeinkostenKalkOderNachkalk, while the currency comes
				// from the overhead in getKosten; both sources must be set on the entry.
				MsFixedDecimal betrag = getPreiseMengen().get(i).getGemeinkostenKalkOderNachkalk().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getKosten().getGemeinKosten().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
				
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getGemeinkostenKalkOderNachkalk().getBetrag();
			MsCurrency waehrung = getPreisMenge(1).getKosten().getGemeinKosten().getWährung();
			MsFixedDecimal prozentsatz = getPreisMenge(1).calcProzentsatz(betrag);
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToHerstellkosten(XmlElement in_xml) {
		// Three rows in fixed order: cost sum, overhead, calculated surcharge, each in its own
		// "titel" element.
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToHerstellkostenTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToGemeinkostenTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToAufschlagTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToHerstellkostenTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Summe Kosten");
		in_xml.addXmlElement(key);
		// Amount and currency come from the entry, and the percentage is the entry's stored result
		// of its percentages, not recomputed from the amount.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getSummeKostenKalkOderNachkalk().getBetrag();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).getResultProzentsätze();
				MsCurrency waehrung = getPreiseMengen().get(i).getPreis().getWährung();
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz",prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getSummeKostenKalkOderNachkalk().getBetrag();
			MsFixedDecimal prozentsatz = getPreisMenge(1).getResultProzentsätze();
			MsCurrency waehrung = getPreisMenge(1).getPreis().getWährung();
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz",prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToKalkParameter(XmlElement in_xml) {
		// Adds a block title and three fixed product-parameter texts; no data of this position
		// goes into it.
		XmlElement xml_blockTitel = new XmlElement("BlockTitel", "Parameter für die Kalkulation");
		
		XmlElement xml_produktParameter = new XmlElement("ProduktParameter");
		XmlElement xml_druckverfahren = new XmlElement("Druckverfahren", "Druckverfahren ?????");
		XmlElement xml_produktgruppen = new XmlElement("Produktgruppe", "Produktgruppe ?????");
		XmlElement xml_verarbeitungsmuster = new XmlElement("Verarbeitungsstufen", "Verarbeitungsstufen ?????");
		xml_produktParameter.addXmlElement(xml_druckverfahren);
		xml_produktParameter.addXmlElement(xml_produktgruppen);
		xml_produktParameter.addXmlElement(xml_verarbeitungsmuster);
		in_xml.addXmlElement(xml_blockTitel);
		in_xml.addXmlElement(xml_produktParameter);
	}

	public void appendAsXmlToLeistung(XmlElement in_xml) {
		// Each entry's percentages are initialised here before any row is built;
		// appendAsXmlToLeistung is the only place in this class that calls initProzentsätze, and
		// the price-design output calls it before the cost-sum and overhead sections that show
		// percentages.
		for (int i = 0; i < getPreiseMengen().size(); i++) {
			getPreiseMengen().get(i).initProzentsätze();
		}
		// Six rows in fixed order: own performance fix and variable, material fix and variable,
		// third-party fix and variable.
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToEigenleistungFixTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToEigenleistungVarTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToMaterialFixTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToMaterialVarTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToFremdleistungFixTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		xml_titel = new XmlElement("titel");
		appendAsXmlToFremdleistungVarTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToMaterialFixTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Material Fix");
		in_xml.addXmlElement(key);
		// Calculation mode reads each entry's fixed material cost; post-calculation mode reads
		// entry 1's post-calculation material cost.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getMaterialFix().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getMaterialFix().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getMaterialNachkalk().getBetrag();
			MsCurrency waehrung = getPreisMenge(1).getMaterialNachkalk().getWährung();
			MsFixedDecimal prozentsatz = getPreisMenge(1).calcProzentsatz(betrag);
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToMaterialpreiseNachAufschlagTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Materialpreise");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// Each value is the entry's surcharge text as the entry formats it; only key and
				// text are written, with no amount or currency children.
				XmlElement value = new XmlElement("value", getPreiseMengen().get(i).queryAufschlagAsString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value", getPreisMenge(1).queryAufschlagAsString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToMaterialpreiseNachMaterialpreiseTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Materialpreise nach");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// Same key/text layout, with the entry's daily-price text.
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).queryTagespreisAsString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).queryTagespreisAsString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToMaterialpreiseNachStundensatzTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Fertigungskosten mit");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// Same key/text layout, with the entry's hourly-rate text.
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).queryStundensatzAsString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).queryStundensatzAsString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToMaterialVarTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Material Var");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getMaterialVariabel().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getMaterialVariabel().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).calcProzentsatz(betrag);
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz",prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung",waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag",betrag.toString(2));
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			// Post-calculation mode has no variable material figure: a default amount and "0,00%"
			// are shown with the currency of the post-calculation material cost.
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsCurrency waehrung = getPreisMenge(1).getMaterialNachkalk().getWährung();
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", "0,00%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToMenge(XmlElement in_xml) {
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToMengenTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToMengenTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "berechnete Menge");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// Calculation mode shows each entry's own quantity; post-calculation mode shows
				// getMenge(), which is entry 1's quantity, as whole units.
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).getMenge().getAnzahl().vorKommaString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getMenge().getAnzahl().vorKommaString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToPreis(XmlElement in_xml) {
		// The currency is written once for the whole price block, taken from entry 1's price.
		XmlElement xml_waehrung = new XmlElement("waehrung",getPreis().getWährung().toString());
		in_xml.addXmlElement(xml_waehrung);

		XmlElement xml_titel = new XmlElement("titel");
		// Rows follow in fixed order: total price, per piece, per 100, per 1000.
		appendAsXmlToPreisTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);

		xml_titel = new XmlElement("titel");
		appendAsXmlToPreisProStückTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);

		xml_titel = new XmlElement("titel");
		appendAsXmlToPreisPro100StückTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);

		xml_titel = new XmlElement("titel");
		appendAsXmlToPreisPro1000StückTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToPreise(XmlElement in_xml) {
		// The three material-price rows appear only in calculation mode; the commission-recipient
		// row is always added.
		if (!getPreisMenge(1).isNachkalk()) {
			XmlElement xml_titel = new XmlElement("titel");
			appendAsXmlToMaterialpreiseNachStundensatzTitel(xml_titel);
			in_xml.addXmlElement(xml_titel);

			xml_titel = new XmlElement("titel");
			appendAsXmlToMaterialpreiseNachAufschlagTitel(xml_titel);
			in_xml.addXmlElement(xml_titel);

			xml_titel = new XmlElement("titel");
			appendAsXmlToMaterialpreiseNachMaterialpreiseTitel(xml_titel);
			in_xml.addXmlElement(xml_titel);
		}
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToProvisionsempfängerTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToPreisgestaltung(XmlElement in_xml) {
		// The four blocks are filled first and then added to in_xml, so their order in the output
		// is the order of the add calls below.
		XmlElement xml_seitenKopf = new XmlElement("SeitenKopf");
		XmlElement xml_auftrag = new XmlElement("Auftrag");
		XmlElement xml_produkt = new XmlElement("Produktbeschreibung");
		XmlElement xml_preise = new XmlElement("preisvarianten");

		appendAsXmlToSeitenKopf(xml_seitenKopf);
		appendAsXmlToAuftragInfo(xml_auftrag);
		appendAsXmlToProduktbeschreibung(xml_produkt);
		appendAsXmlToPreisvarianten(xml_preise);

		in_xml.addXmlElement(xml_seitenKopf);
		in_xml.addXmlElement(xml_auftrag);
		in_xml.addXmlElement(xml_produkt);
		in_xml.addXmlElement(xml_preise);
	}

	public void appendAsXmlToPreisPro1000StückTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Preis /oo");
		// The unit is looked up from the Verkauf singleton on every call; the value is each
		// entry's price converted to that unit, shown with two decimals.
		PreisEinheit preisEinheit = Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro1000Stück();
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).calcPreisProEinheit(preisEinheit).getBetrag().toString(2));
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).calcPreisProEinheit(preisEinheit).getBetrag().toString(2));
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToPreisPro100StückTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Preis /o");
		// Same as the per-1000 row, with the per-100 unit.
		PreisEinheit preisEinheit = Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro100Stück();
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).calcPreisProEinheit(preisEinheit).getBetrag().toString(2));
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).calcPreisProEinheit(preisEinheit).getBetrag().toString(2));
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToPreisProStückTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Preis /Stück");
		// Same as the per-1000 row, with the per-piece unit.
		PreisEinheit preisEinheit = Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitProStück();
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).calcPreisProEinheit(preisEinheit).getBetrag().toString(2));
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).calcPreisProEinheit(preisEinheit).getBetrag().toString(2));
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToPreisTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Preis");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// The full price object is written through its own toString, so the format is
				// whatever MsAmount produces.
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).getPreis().toString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).getPreis().toString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToPreisvarianten(XmlElement in_xml) {
		XmlElement xml_titel = new XmlElement("Titel");
		// Sections are built in this fixed order; the Leistung section initialises the entries'
		// percentages, so it has to stay ahead of the cost-sum section, which reads them.
		appendAsXmlToTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
		
		XmlElement xml_spalten = new XmlElement("Spalten");
		appendAsXmlToSpalten(xml_spalten);
		in_xml.addXmlElement(xml_spalten);
		
		XmlElement xml_produktionsVarianten = new XmlElement("varianten");
		appendAsXmlToVarianten(xml_produktionsVarianten);
		in_xml.addXmlElement(xml_produktionsVarianten);
		
		XmlElement xml_menge = new XmlElement("Menge");
		appendAsXmlToMenge(xml_menge);
		in_xml.addXmlElement(xml_menge);
		
		XmlElement xml_leistung = new XmlElement("Leistung");
		appendAsXmlToLeistung(xml_leistung);
		in_xml.addXmlElement(xml_leistung);
		
		XmlElement xml_herstellkosten = new XmlElement("SummeHerstellkosten");
		appendAsXmlToHerstellkosten(xml_herstellkosten);
		in_xml.addXmlElement(xml_herstellkosten);
		
		XmlElement xml_kosten = new XmlElement("SummeKosten");
		appendAsXmlToSummekosten(xml_kosten);
		in_xml.addXmlElement(xml_kosten);
		
		XmlElement xml_aufschlag = new XmlElement("Abschlag");
		appendAsXmlToAufschläge(xml_aufschlag);
		in_xml.addXmlElement(xml_aufschlag);
		
		XmlElement xml_zwischensumme = new XmlElement("Zwischensumme");
		appendAsXmlToZwischensumme(xml_zwischensumme);
		in_xml.addXmlElement(xml_zwischensumme);
		
		XmlElement xml_preis = new XmlElement("Preis");
		appendAsXmlToPreis(xml_preis);
		in_xml.addXmlElement(xml_preis);
		
		XmlElement xml_preise = new XmlElement("preise");
		appendAsXmlToPreise(xml_preise);
		in_xml.addXmlElement(xml_preise);

		// The material price sums are added only when entry 1 is not in post-calculation mode,
		// matching the rows inside appendAsXmlToPreise.
		if (!getPreisMenge(1).isNachkalk()) {
			XmlElement xml_summe = new XmlElement("Summe");
			appendAsXmlToSummeMaterialpreise(xml_summe);
			in_xml.addXmlElement(xml_summe);
		}
	}

	public void appendAsXmlToProduktbeschreibung(XmlElement in_xml) {
		XmlElement blockTitel = new XmlElement("BlockTitel", "Produktbeschreibung für den Kunden:");
		in_xml.addXmlElement(blockTitel);
		
		// The text itself is appended by appendAsXmlToPBeschreibung, after the block title.
		appendAsXmlToPBeschreibung(in_xml);
	}

	public void appendAsXmlToProvisionsbetragTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Summe Provision");
		in_xml.addXmlElement(key);
		// No mode switch here: every entry gets a value, showing its commission amount.
		for (int i = 0; i < getPreiseMengen().size(); i++) {
			XmlElement value = new XmlElement("value",getPreiseMengen().get(i).getProvision().getProvision().getBetrag().toString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToProvisionsempfängerTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Provisionsempfänger");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// Each value is the commission recipient's info text for that entry.
				XmlElement value = new XmlElement("value", getPreiseMengen().get(i).getProvision().getEmpfänger().infoString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value", getPreisMenge(1).getProvision().getEmpfänger().infoString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToProvisionssatzTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Provisionssatz");
		in_xml.addXmlElement(key);
		for (int i = 0; i < getPreiseMengen().size(); i++) {
			// Every entry gets a value, showing the commission percentage.
			XmlElement value = new XmlElement("value",getPreiseMengen().get(i).getProvision().getProvision().getProzent().toString());
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToProvisionTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Provision");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				// The commission amount is written through MsAmount.toString, unlike most amounts
				// in this class, which use two-decimal formatting.
				MsAmount betrag = getPreiseMengen().get(i).getProvisionBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getPreis().getWährung();
				MsFixedDecimal prozentsatz = getPreiseMengen().get(i).getProvisionProzent();
	
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString());
	
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsAmount betrag = getPreisMenge(1).getProvisionBetrag();
			MsCurrency waehrung = getPreisMenge(1).getPreis().getWährung();
			MsFixedDecimal prozentsatz = getPreisMenge(1).getProvisionProzent();
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", prozentsatz.toString(2) + "%");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString());
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}
	
	public void appendAsXmlToSeitenKopf(XmlElement in_xml) {
		XmlElement blockTitel = new XmlElement("BlockTitel", "SeitenKopf");
		// The child is named "AuftragsNummer" and holds the position number; the date is the sales
		// component's current day, not the position's date.
		XmlElement artikelNummer = new XmlElement("AuftragsNummer", getNummerAsString());
		XmlElement titel = new XmlElement("Titel", "Preisgestaltung");
		XmlElement datum = new XmlElement("Datum", Verkauf.getVerkauf().getTagesDatum().toString());
		
		in_xml.addXmlElement(blockTitel);
		in_xml.addXmlElement(artikelNummer);
		in_xml.addXmlElement(titel);
		in_xml.addXmlElement(datum);
	}

	public void appendAsXmlToSpalten(XmlElement in_xml) {
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToSpaltenTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToSpaltenTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Spalten");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// Column labels count from 1: three entries give the values 1, 2 and 3;
				// post-calculation mode gives a single column 1.
				XmlElement value = new XmlElement("value",(i+1));
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",1);
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToSummekosten(XmlElement in_xml) {
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToSummeKostenTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToSummeKostenTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Summe Selbstkosten");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value");
				in_xml.addXmlElement(value);
				MsFixedDecimal betrag = getPreiseMengen().get(i).getSelbstKosten().getBetrag();
				MsCurrency waehrung = getPreiseMengen().get(i).getPreis().getWährung();
				
				// This row has no percentage, so an empty prozentsatz element is written to keep
				// the value shape the same as the other rows.
				XmlElement xml_prozentsatz = new XmlElement("prozentsatz", "");
				XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
				XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
				
				value.addXmlElement(xml_prozentsatz);
				value.addXmlElement(xml_waehrung);
				value.addXmlElement(xml_betrag);
			}
		} else {
			XmlElement value = new XmlElement("value");
			in_xml.addXmlElement(value);
			MsFixedDecimal betrag = getPreisMenge(1).getSelbstKosten().getBetrag();
			MsCurrency waehrung = getPreisMenge(1).getPreis().getWährung();
			
			XmlElement xml_prozentsatz = new XmlElement("prozentsatz", "");
			XmlElement xml_waehrung = new XmlElement("waehrung", waehrung.toString());
			XmlElement xml_betrag = new XmlElement("betrag", betrag.toString(2));
			
			value.addXmlElement(xml_prozentsatz);
			value.addXmlElement(xml_waehrung);
			value.addXmlElement(xml_betrag);
		}
	}

	public void appendAsXmlToSummeMaterialListenpreiseTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Summe Material Listenpr.");
		in_xml.addXmlElement(key);
		// In post-calculation mode only the key row is written, with no values.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value", getPreiseMengen().get(i).getSummeListenPreise().toString());
				in_xml.addXmlElement(value);
			}
		}
	}

	public void appendAsXmlToSummeMaterialpreise(XmlElement in_xml) {
		// The currency is written once, taken from entry 1's price, ahead of the two sum rows.
		XmlElement xml_waehrung = new XmlElement("waehrung",getPreis().getWährung().toString());
		in_xml.addXmlElement(xml_waehrung);

		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToSummeMaterialTagespreiseTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);

		xml_titel = new XmlElement("titel");
		appendAsXmlToSummeMaterialListenpreiseTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToSummeMaterialTagespreiseTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Summe Material Tagespr.");
		in_xml.addXmlElement(key);
		// Like the list-price sums, post-calculation mode leaves only the key row.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value", getPreiseMengen().get(i).getSummeTagesPreise().toString());
				in_xml.addXmlElement(value);
			}
		}
	}

	public void appendAsXmlToTitel(XmlElement in_xml) {
		XmlElement titel = new XmlElement("key", "Anzahl Preisvarianten");
		// The count is the collection size in both modes, even though post-calculation mode shows
		// only one column elsewhere.
		XmlElement titel1 = new XmlElement("value", getPreiseMengen().size());
		in_xml.addXmlElement(titel);
		in_xml.addXmlElement(titel1);
	}

	public void appendAsXmlToTitelVarianten(XmlElement in_xml) {
		// The key itself changes with the mode: each entry's product-variant title in calculation
		// mode, or the fixed text "Nachkalkulation" under "Kostengrundlage" otherwise.
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			XmlElement key = new XmlElement("key", "Produktionsvarianten");
			in_xml.addXmlElement(key);
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).getProdVarTitel().get());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement key = new XmlElement("key", "Kostengrundlage");
			in_xml.addXmlElement(key);
			XmlElement value = new XmlElement("value",	"Nachkalkulation");
			in_xml.addXmlElement(value);
		}
	}

	public void appendAsXmlToVarianten(XmlElement in_xml) {
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToTitelVarianten(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToZwischensumme(XmlElement in_xml) {
		// The currency comes first, then the subtotal row, then the commission row.
		XmlElement xml_waehrung = new XmlElement("waehrung",getPreis().getWährung().toString());
		in_xml.addXmlElement(xml_waehrung);
		
		XmlElement xml_titel = new XmlElement("titel");
		appendAsXmlToZwischenSummeTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);

		xml_titel = new XmlElement("titel");
		appendAsXmlToProvisionTitel(xml_titel);
		in_xml.addXmlElement(xml_titel);
	}

	public void appendAsXmlToZwischenSummeTitel(XmlElement in_xml) {
		XmlElement key = new XmlElement("key", "Zwischensumme");
		in_xml.addXmlElement(key);
		if (!getPreisMenge(1).getIsNachkalk().get()) {
			for (int i = 0; i < getPreiseMengen().size(); i++) {
				// The subtotal is each entry's price without commission, written through its
				// toString.
				XmlElement value = new XmlElement("value",getPreiseMengen().get(i).getPreisOhneProvision().toString());
				in_xml.addXmlElement(value);
			}
		} else {
			XmlElement value = new XmlElement("value",getPreisMenge(1).getPreisOhneProvision().toString());
			in_xml.addXmlElement(value);
		}
	}

	/**
	* copies the fields of other object to this object
	 */
	public VerkAbstractPosition copy(VerkAbstractPosition in_source) {
		// Description and price-quantity collection are copied with this position passed to the
		// copy calls; tax rate, revenue area and revenue group are set as the source returns them,
		// with no copy call here.
		setBezeichnung(in_source.getBezeichnung().copy());
		setBeschreibung(in_source.getBeschreibung().copy(this));
		setUmsatzsteuer(in_source.getUmsatzsteuer());
		setErlösBereich(in_source.getErlösBereich());
		setErlösGruppe(in_source.getErlösGruppe());
		setPreiseMengen(in_source.getPreiseMengen().copy(this));
		// Returns this position, so the call can be chained after a constructor.
		return this;
	}

	public void createKalkulation(XmlMessage in_message) {
		/*
		 * lese die Id aus der Message aus
		 * und setze die Vorkalkulations-Id
		 */
		XmlElement xml_msg = in_message.getXmlElement("theMessage");
		// The reply is expected to hold the variants in the first child of "theMessage"; an empty
		// reply throws here, as no guard is present.
		XmlElement kalkVarianten = (XmlElement) xml_msg.getChildren().get(0);
		for(int i=0;i<kalkVarianten.getChildren().size();i++) {
			XmlElement kalkElement = (XmlElement) kalkVarianten.getChildren().get(i);
			// Each variant sets the id and saves; with several variants each one overwrites the
			// previous, so the last one is stored.
			setVorkalkulationsId(new ObjectId(kalkElement.getChild("kalkulationId").getText()));
			updateDatabase();
		}
	}

	public void createNachrichtAuftragsNachkalkulation() {
		// The request body is built by the Verkauf singleton, and the reply is awaited
		// synchronously.
		XmlElement xml_auftrag = Verkauf.getVerkauf().out_createAuftragsnachkalkulation(this);
		XmlMessage message = null;
		try {
			message = (XmlMessage) ((MsClient) Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(komponenteNachkalkulation(),"createAuftragsnachkalkulation", xml_auftrag);
		} catch (Exception e) {
			// On a send failure only an error is printed; message stays null and the null check
			// below skips processing.
			MsSystem.printError("Gesendet an Nachkalkulation!!!- createAuftragsnachkalkulation");
		}
		// A null or error reply changes nothing on the position; only a good reply is handed to
		// in_createNachkalkulation.
		if (message == null || message.hasError()) {
			message = new XmlMessage();
		} else {
			in_createNachkalkulation(message);
		}
	}
	
	public void createNachrichtCreateKalkulation() {
		// Uses "createKalkulation" both as the query for building the body and as the request
		// name.
		createNachrichtCreateKalkulation("createKalkulation");
	}

	public void createNachrichtCreateKalkulation(String in_querie) {
		// The same query string selects the body shape and names the request, so both sides have
		// to agree on it.
		XmlElement xml_kalkulation = Verkauf.getVerkauf().out_createKalkulation(this,in_querie);
		XmlMessage message = null;
		try {
			message = (XmlMessage) ((MsClient) Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(komponenteKalkulation(),in_querie, xml_kalkulation);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!" + in_querie);
		}
		if (message == null || message.hasError()) {
			message = new XmlMessage();
		} else {
			// A good reply stores the returned calculation id through createKalkulation.
			createKalkulation(message);
		}
	}
	
	public void createNachrichtGetProduktbeschreibung() {
		XmlElement xml_produkt = Verkauf.getVerkauf().out_getProduktbeschreibung(this);
		XmlMessage message = null;
		try {
			// A good reply is read into the product description by in_getProduktbeschreibung; a
			// failure leaves the description as it was.
			message = (XmlMessage) ((MsClient) Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(komponenteKalkulation(),"getProduktbeschreibung", xml_produkt);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!- getProduktbeschreibung");
		}
		if (message == null || message.hasError()) {
			message = new XmlMessage();
		} else {
			in_getProduktbeschreibung(message);
		}
	}
	
	public void createNachrichtUpdateKalkulation(ObjectId in_kalkulationId) {
		XmlElement xml_message = Verkauf.getVerkauf().out_updateKalkulation(this,in_kalkulationId);
		XmlMessage message = null;
		try {
			// The request is named "copyAndappendKalkulationen" and asks the calculation component
			// to copy the calculation with the given id.
			message = (XmlMessage) ((MsClient) Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(komponenteKalkulation(),"copyAndappendKalkulationen", xml_message);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!- copyAndappendKalkulationen");
		}
		if (message == null || message.hasError()) {
			message = new XmlMessage();
			// When copying fails, a new calculation is requested instead and the entries' product
			// variants are reset, and an error line with the position number is printed.
			createNachrichtCreateKalkulation();
			getPreiseMengen().initProdVar();
			MsSystem.printError(getNummerAsString(true) + ": Vorkalkulation neu initalisiert!!!");
		} else {
			// On success the reply's old-to-new variant pairs and the new pre-calculation id are
			// applied.
			updateKalkulation(message);
		}
	}

	public ParameterHashtable createNewObject(XmlMessage message) {
		String dialog = message.getDialog();
		// Only the two price-design dialogs add an entry before the superclass creates its object.
		if( dialog.equals("PreisgestaltungFrame") || 
				dialog.equals("PreisgestaltungAngebotFrame") ) {
			createNewPreisMenge();
		}
		return super.createNewObject(message);
	}

	public VerkPreisMenge createNewPreisMenge() {
		// The new entry always goes to the end and gets the new collection size as position: with
		// two entries the new one gets position 3.
		VerkPreisMenge neuePosition = new VerkPreisMenge(this);
		getPreiseMengen().add(neuePosition);
		int position = getPreiseMengen().size();
		getPreiseMengen().last().setPosition(position);
		return getPreiseMengen().last();
	}

	
	public VerkPreisMenge createNewPreisMenge(int in_offset) {
		// The position is the current last entry's position plus the offset: last at 4 and offset
		// 10 gives 14; the last entry must exist, so the collection must not be empty.
		int pos = getPreiseMengen().last().getPosition().get();
		VerkPreisMenge neuePosition = new VerkPreisMenge(this);
		getPreiseMengen().add(neuePosition);
		int position = pos+in_offset;
		getPreiseMengen().last().setPosition(position);
		return getPreiseMengen().last();
	}

	public XmlElement createXmlForPreisgestaltung(ParameterHashtable in_hashTable) {
		new XmlMessage();
		// Root element of the price-design print output; all content is added by
		// appendAsXmlToPreisgestaltung.
		XmlElement preisGestaltung = new XmlElement("preisgestaltung");
		
		appendAsXmlToPreisgestaltung(preisGestaltung);
		
		return preisGestaltung;
	}
	
	public XmlElement createXmlForPreisgestaltungOld(ParameterHashtable in_hashTable) {
		new XmlMessage();
		XmlElement preisGestaltung = new XmlElement("preisgestaltung");
		return preisGestaltung;
	}

	public XmlElement createXmlForPrintJob(String in_dialog, XmlMessage in_message) {
		// Only the price-design output dialog gets content; any other dialog gets an empty
		// element.
		if (in_dialog.equalsIgnoreCase("AusgabedialogPreisgestaltungFrame")) {
			return createXmlForPreisgestaltung(in_message.getParameter());
		}
		return new XmlElement();
	}

	public ParameterHashtable deleteObject(XmlMessage in_message) {
		String dialog = in_message.getDialog();
		// Deleting in the price-design dialogs removes one price-quantity entry, chosen by the
		// object id in the message.
		if( dialog.equals("PreisgestaltungFrame") || 
			dialog.equals("PreisgestaltungAngebotFrame") ) {

			VerkPreisMenge delete = (VerkPreisMenge) Verkauf.getVerkauf().getTheObject(in_message.getObjectId("theObject"));
			// The entry's position number is read before removal, because it decides the follow-up
			// below.
			int pos = delete.getPosition().get();
			getPreiseMengen().removePosition(pos);
			delete.deleteItem();
			getPreiseMengen().removeFromDatabase(delete);
			// An empty collection gets a new entry at once, which keeps getPreisMenge(1) working;
			// if the removed entry was number 1 of an order position, the call-off quantity is
			// reset to the new leading quantity.
			if(getPreiseMengen().isEmpty()) {
				getPreiseMengen().newItem();
			} else if(isAuftragsPosition() && pos==1) {
				( (VerkAbstractAuftragsPosition) this ).getAbrufe().querySetMenge(getMenge());
			} 
		}
		return super.deleteObject(in_message);
	}

	public NamedObjectIds getAlleFelder() {
		NamedObjectIds result = super.getAlleFelder();
			
		// Adds eight left-aligned list columns with the numbers 18 to 25, after the superclass
		// fields; getAsListenElement supplies their values by name.
		result.newItem("Gruppe", "FeldLinksbündig",18);
		result.newItem("Bereich", "FeldLinksbündig",19);
		result.newItem("Kunde", "FeldLinksbündig",20);
		result.newItem("Sachbearbeiter", "FeldLinksbündig",21);
		result.newItem("Kontakt", "FeldLinksbündig",22);
		result.newItem("Datum", "FeldLinksbündig",23);
		result.newItem("Ansprechpartner", "FeldLinksbündig",24);
		result.newItem("Anschrift", "FeldLinksbündig",25);
		return result;
	}
	
	@Override
	public String getAsListenElement(ListenElement in_listenElement) {
		// Column names are matched ignoring case; names not listed here go to the superclass.
		if	( in_listenElement.getName().get().equalsIgnoreCase("Gruppe") )
			return getErlösGruppe().objectName();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Bereich") )
			return getErlösBereich().objectName();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Kunde") )
				return getKunde().objectName();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Sachbearbeiter") )
				return getFrame().getSachbearbeiter().objectName();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Kontakt") )
				return getFrame().getKontaktArt().objectName();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Datum") )
				return getDatum().toString();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Ansprechpartner") )
				return getFrame().getAnsprechPartner().objectName();
		else if	( in_listenElement.getName().get().equalsIgnoreCase("Anschrift") )
				return getFrame().getAnschrift().objectName();
		else 
			return super.getAsListenElement(in_listenElement);	
	}
	
	public String getBezeichnungAsString() {
		// The comparison goes through the equals of the text object, and the text is returned only
		// when that reports it as different.
		if(!getBezeichnung().equals("")) {
			return getBezeichnung().get();
		} else {
			return "";
		}
	}

	public XmlElement getChildsAsXml() {
		// Returns an empty element without a name; the tree dialog data is built from it.
		XmlElement children = new XmlElement();
		return children;	
	}

	public VerkFolgePositionen getFolgePositionen() {
		return _folgePositionen;
	}

	public boolean getHasFirstTimeVariante() {
		return hasFirstTimeVariante;
	}

	public VerkKunde getKunde() {
		return getPositionenFrame().getKunde();
	}

	public MsMenge getMenge() {
		// A missing collection is reported and answered with a new MsMenge, so callers get a
		// non-null value; otherwise entry 1's quantity is returned.
		if (getPreiseMengen() == null) {
			MsSystem.printError("Error: getMenge!");
			return new MsMenge();
		} else {
			return getPreisMenge(1).getMenge();
		}
	}
	
	public ParameterHashtable getNewDataFor(String in_dialog, ParameterHashtable in_htable) {
		MsSystem.println("VerkAbstractPosition getNewDataFor: " + in_dialog);
		// This check is not part of the else chain below; its return ends the method when it
		// matches.
		if (in_dialog.equals("VerkaufAuftragsdatenProduktbeschreibungFrame"))
			return getNewDataForVerkaufAuftragsdatenProduktbeschreibung(in_htable);
		if( in_dialog.equals("PreisgestaltungFrame") || 
				in_dialog.equals("PreisgestaltungAngebotFrame") )
			return getNewDataForPreisGestaltung(in_htable);
		else
			return super.getNewDataFor(in_dialog, in_htable);
	}

	public ParameterHashtable getNewDataForPreisGestaltung(ParameterHashtable in_htable) {
		// A "ChangedObject" of "moveUp" or "moveDown" reorders entries; any other change returns
		// the data with only entry 1 listed.
		if ((in_htable.containsKey("ChangedObject")) && (in_htable.getString("ChangedObject").equals("moveUp")))
			return getNewDataForMove(in_htable,true);
		else if ((in_htable.containsKey("ChangedObject")) && (in_htable.getString("ChangedObject").equals("moveDown")))
			return getNewDataForMove(in_htable,false);
		
		ParameterHashtable daten = getTheDataForPreisgestaltung(getPreisMenge(1),true);
		return daten;
	}


	public ParameterHashtable getNewDataForVerkaufAuftragsdatenProduktbeschreibung(ParameterHashtable in_htable) {
		// The description is fetched from the calculation component only when "textGenerieren" is
		// true; otherwise an empty table is returned.
		if (in_htable.getBoolean("textGenerieren").get()) {
			createNachrichtGetProduktbeschreibung();
			return getBeschreibung().getTheDataForVerkaufAuftragsdatenProduktbeschreibung();
		} else {
			return new ParameterHashtable();
		}
	}

	public VerkAbstractPositionenFrame getPositionenFrame() {
		// The parent is loaded from the database before the cast, so the frame's fields are filled
		// when callers read customer or contact data.
		MsSystem.getDatabase().queryLoadObject(parent());
		return (VerkAbstractPositionenFrame) parent();
	}

	public MsAmount getPreis() {
		return getPreisMenge(1).getPreis();
	}

	public VerkPreiseMengen getPreiseMengen() {
		// The field is stored as a general type and cast here to VerkPreiseMengen.
		return (VerkPreiseMengen) _preiseMengen;
	}

	public MsAbstractCollection getPreiseMengenAndNachkalkOld() {
		// The result is the position's own collection, so the sort and the appended
		// post-calculation costs act on that collection itself.
		VerkPreiseMengen result = getVerkPreiseMengen();	
		result.bubbleSort();
		if(!result.isEmpty()) {
			if (getPreisMenge(1).getNachkalkKosten()!=null)
				result.add(getPreisMenge(1).getNachkalkKosten());
		}
		return result;
	}

	public VerkPreiseMengen getPreiseMengenNurFirst() {
		// A new collection holding only entry 1, used where a dialog shows just the leading entry.
		VerkPreiseMengen result = new VerkPreiseMengen();	
		result.add(getPreisMenge(1));
		return result;
	}

	public VerkPreisMenge getPreisMenge() {
		return getPreisMenge(1);
	}

	public VerkPreisMenge getPreisMenge(int in_pos) {
		// An empty collection is reported and gives null, so callers that dereference the result
		// throw.
		if (getPreiseMengen().isEmpty()) {
			MsSystem.printError("Error: VerkAbstractPosition - getPreisMenge: PreiseMengen empty");
			return null;
		} else {
			VerkPreisMenge result = getPreisMengeOrNull(in_pos);
			// When no entry has the asked number, the collection's first entry is returned; asking
			// for 1 when the numbers start at 2 gives whatever is stored first.
			if(result==null) result = getPreiseMengen().first();
			return result;
		}
	}

	public VerkPreisMenge getPreisMengeOrNull(int in_pos) {
		// Linear search over the position numbers; with duplicate numbers the first in stored
		// order wins.
		for(int i=0;i<getPreiseMengen().size();i++) {
			if(getPreiseMengen().get(i).getPosition().get()==in_pos) {
				return getPreiseMengen().get(i);
			}
		}
		return null;
	}
	
	public String getPrintJobBetreff(String in_dialog, ParameterHashtable in_df) {
		if (in_dialog.equalsIgnoreCase(("AusgabedialogPreisgestaltungFrame"))) {
			// The subject is "Preisgestaltung" followed by the position number.
			return new String("Preisgestaltung " + getNummerAsString());
		}
		return super.getPrintJobBetreff(in_dialog, in_df);
	}

	public String getPrintJobKunde(String in_dialog) {
		if (in_dialog.equalsIgnoreCase(("AusgabedialogPreisgestaltungFrame"))) {
			return getKunde().getName().get();
		}
		return super.getPrintJobKunde(in_dialog);
	}

	public ObjectId getProdVar() {
		// The product variant of entry 1 stands for the whole position.
		return getPreisMenge(1).getProdVar();
	}

	public void getSollKostenFuerVerkauf(XmlElement in_prodVar, boolean in_updateKalkListe) {
		// Each reply variant names its entry by "verkID"; that object is looked up in the sales
		// component and applies the costs itself.
		String verkId = in_prodVar.getChild("verkID").getText();
		VerkPreisMenge verkaufsobjekt = (VerkPreisMenge) Verkauf.getVerkauf().getTheObject(verkId);
		verkaufsobjekt.answerGetSollKostenFuerVerkauf(in_prodVar,in_updateKalkListe);
	}

	public void getSollKostenFuerVerkauf(XmlMessage in_message) {
		// The one-argument form always updates the calculation list.
		getSollKostenFuerVerkauf(in_message,true);
	}

	public void getSollKostenFuerVerkauf(XmlMessage in_message, boolean in_updateKalkListe) {
		XmlElement xml_msg = in_message.getXmlElement("theMessage");
		// An empty reply is ignored; otherwise every child of the first child is one variant to
		// apply.
		if (xml_msg.getChildren().isEmpty()) return;
		XmlElement verkVarianten = (XmlElement) xml_msg.getChildren().get(0);
		for(int i=0;i<verkVarianten.getChildren().size();i++) {
			XmlElement verkVariante = (XmlElement) verkVarianten.getChildren().get(i);
			getSollKostenFuerVerkauf(verkVariante,in_updateKalkListe);
		}
	}

	public void getSollKostenFuerVerkaufOhneUpdate(XmlElement in_prodVar) {
		String verkId = in_prodVar.getChild("verkID").getText();
		VerkPreisMenge verkaufsobjekt = (VerkPreisMenge) Verkauf.getVerkauf().getTheObject(verkId);
		// Same lookup as the updating form, but the entry applies the costs to all its values
		// without an update.
		verkaufsobjekt.answerGetSollKostenFuerVerkaufAlleOhneUpdate(in_prodVar);
	}

	public void getSollKostenFuerVerkaufOhneUpdate(XmlMessage in_message) {
		XmlElement xml_msg = in_message.getXmlElement("theMessage");
		// Same reply layout as getSollKostenFuerVerkauf(XmlMessage, boolean), without the update
		// flag.
		if (xml_msg.getChildren().isEmpty()) return;
		XmlElement verkVarianten = (XmlElement) xml_msg.getChildren().get(0);
		for(int i=0;i<verkVarianten.getChildren().size();i++) {
			XmlElement verkVariante = (XmlElement) verkVarianten.getChildren().get(i);
			getSollKostenFuerVerkaufOhneUpdate(verkVariante);
		}
	}

	public ParameterHashtable getTheDataFor(String in_dialog) {
		MsSystem.println("VerkAbstractPosition getTheDataFor: " + in_dialog);
		// Dispatches on the exact dialog name; unknown dialogs go to the superclass.
		if (in_dialog.equals("VerkaufAuftragsdatenProduktbeschreibungFrame"))
			return getBeschreibung().getTheDataForVerkaufAuftragsdatenProduktbeschreibung(hasProdVar());
		else if (in_dialog.equals("PreisgestaltungFrame") || 
				in_dialog.equals("PreisgestaltungAngebotFrame") )
			return getTheDataForPreisgestaltung();
		else if (in_dialog.equals("AusgabedialogPreisgestaltungFrame"))
			return getTheDataForAusgabedialogPreisgestaltung();
		else if (in_dialog.equals("AuftragTreeFrame"))
			return getTheDataForAuftragTree();
		else if (in_dialog.equals("AusgabedialogAuftragTreeFrame"))
			return getTheDataForAusgabedialogAuftragTree();
		else if (in_dialog.equals("VerkaufVorgangSuchenFrame"))
			return Verkauf.getVerkauf().getTheDataForVerkaufVorgangSuchen();
		else if (in_dialog.equals("VerkaufNummerAendernFrame"))
			return Verkauf.getVerkauf().getTheDataForVerkaufNummerÄndern(getFrameNummer());
		else
			return super.getTheDataFor(in_dialog);
	}

	public ParameterHashtable getTheDataForAuftragspositionEigenschaftenKennzeichnung() {
		// The table declares type and key pairs first; the put calls below fill them.
		ParameterHashtable theData = new ParameterHashtable(
			new String[] {
			"Integer","umfang",
			"NamedObjectIds","umfangSpezifikationen",
			"NamedObjectId","umfangSpezifikation",
			"Integer","anzahlSaetze",
			"Format","endformat",
			"NamedObjectIds","farbigkeiten",
			"NamedObjectId","farbigkeit"
		});		
		theData.putInteger("umfang",getKennzeichnung().getUmfang());
		// the stored type and colours are chosen (a new marking has no type yet: the first one)
		NamedObjectIds umfangTypen = Verkauf.getVerkauf().getUmfangTypen().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("umfangSpezifikationen","umfangSpezifikation",umfangTypen,
			getKennzeichnung().getUmfangTyp() == null ? umfangTypen.first() : getKennzeichnung().getUmfangTyp().asNamedObjectId());
		// The marking's sets, end format and colour follow; the colour list is taken from the
		// sales component and the stored colour is selected.
		theData.putInteger("anzahlSaetze",getKennzeichnung().getSätze());
		theData.putFormat("endformat",getKennzeichnung().getEndformat());
		theData.putNamedObjectIdsAndId("farbigkeiten","farbigkeit",Verkauf.getVerkauf().getFarbigkeiten().asNamedObjectIds(),
			getKennzeichnung().getFarbigkeit().asNamedObjectId());
		return theData;
	}

	public ParameterHashtable getTheDataForAuftragTree() {
		ParameterHashtable theData = new ParameterHashtable(
			new String[] {
				"XmlElement","tree"
		});		
		// The tree comes from getChildsAsXml, which in this class is an empty element.
		theData.putXmlElement("tree",getChildsAsXml());
		return theData;
	}

	public ParameterHashtable getTheDataForAusgabedialogAuftragTree() {
		AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
		// Output parameters are taken from the sales component alone, unlike the price-design
		// output, which also passes this position.
		return ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente()); 
	}

	public ParameterHashtable getTheDataForAusgabedialogPreisgestaltung() {
		AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
		return ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this); 
	}

	public ParameterHashtable getTheDataForPreisgestaltung() {
		VerkPreisMenge mengenPosition = null;
		// Entry 1's costs are initialised on demand before any data is read.
		if(getPreisMenge(1).getKosten()==null) getPreisMenge(1).initKosten();
		if(selectedPreisMenge==null) {
			mengenPosition = getPreisMenge(1);
			// A single entry with a zero price is treated as not yet calculated: its quantity is
			// set from queryGetMenge, its data is taken from the calculation, and the call-off
			// quantity is set to zero.
			if((mengenPosition.getPreis().isZero()) && (getPreiseMengen().size()==1)) {
				mengenPosition.setMenge(mengenPosition.queryGetMenge());
				mengenPosition.getDatenVonKalkulation();
				querySetAbrufMenge(new MsMenge(0));
			}
		} else {
			mengenPosition = selectedPreisMenge;
		}
		ParameterHashtable theData = new ParameterHashtable(
			new String[] {
				"NamedObjectIds","mengenpositionen",
				"NamedObjectId","mengenposition"
		});		
		// The list is sorted by bubbleSort before conversion, so the dialog shows the entries
		// ordered, and the focused entry is the stored selection or entry 1.
		theData.putNamedObjectIds("mengenpositionen",getPreiseMengen().bubbleSort().asTableIds("Preisgestaltung"));
		theData.putNamedObjectId("mengenposition",mengenPosition.asNamedObjectId());
		return theData;
	}
	
	public ParameterHashtable getTheDataForPreisgestaltung(VerkPreisMenge in_preisMenge) {
		// Costs of the chosen entry are initialised on demand, and the entry becomes the stored
		// selection for later calls without an argument.
		if(in_preisMenge.getKosten()==null) in_preisMenge.initKosten();
		selectedPreisMenge = in_preisMenge;
		ParameterHashtable theData = new ParameterHashtable(
			new String[] {
				"NamedObjectIds","mengenpositionen",
				"NamedObjectId","mengenposition"
		});		
		theData.putNamedObjectIds("mengenpositionen",getPreiseMengen().bubbleSort().asTableIds("Preisgestaltung"));
		theData.putNamedObjectId("mengenposition",selectedPreisMenge.asNamedObjectId());
		return theData;
	}

	public ParameterHashtable getTheDataForPreisgestaltung(VerkPreisMenge in_preisMenge, boolean in_focusPM) {
		// The selection is stored, but the list sent holds only entry 1, with that entry marked.
		selectedPreisMenge = in_preisMenge;
		ParameterHashtable theData = new ParameterHashtable(
			new String[] {
				"NamedObjectIds","mengenpositionen",
				"NamedObjectId","mengenposition"
		});		
		theData.putNamedObjectIdsAndId("mengenpositionen","mengenposition",getPreiseMengenNurFirst().asTableIds("Preisgestaltung"));
		return theData;
	}

	public ParameterHashtable getTheDataForPreisgestaltungAuflagenReihenfolge() {
		ParameterHashtable theData = new ParameterHashtable(
			new String[] {
				"NamedObjectIds","alleMengenpositionen",
				"NamedObjectId","mengenpositionen"
		});		
		// The list is not sorted here, so the dialog sees the stored order.
		theData.putNamedObjectIdsAndId("alleMengenpositionen","mengenpositionen",getPreiseMengen().asTableIds("Preisgestaltung"));
		return theData;
	}

	public ParameterHashtable getThePageDataForVerkaufDaten() {
		return null;
	}

	public VerkPreiseMengen getVerkPreiseMengen() {
		return getPreiseMengen();
	}
	
	public String getVerweisAufAngebotOderVorgänger() {
		return "";
	}

	public boolean hasFolgePositionen() {
		// True when at least one follow-up position exists.
		return !getFolgePositionen().isEmpty();
	}
	
	public boolean hasProdVar() {
		// A position has a product variant when entry 1's variant id is not the default id.
		return !getProdVar().isDefault();
	}

	public void importData(ImportedData in_data, XmlElement in_position) {
		super.importData(in_data,in_position);
		// A named revenue group is searched by its text; without one, the first configured group
		// is used.
		if(in_position.hasChild("erloesgruppe")) {
			String erlgruppe = in_position.getChild("erloesgruppe").getText();
			setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().searchErlösGruppe(erlgruppe));
		} else {
			setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().get(0));
		}
		
		// The revenue area follows the same rule: search by text, else the first configured area.
		if(in_position.hasChild("bereich")) {
			String erlbereich = in_position.getChild("bereich").getText();
			setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().searchErlösBereich(erlbereich));
		} else {
			setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().get(0));
		}
		
		if(in_position.hasChild("kalkulationen")) {
			XmlElement kalkulationen = in_position.getChild("kalkulationen");
			// The pre-calculation id is set only when both "kalkulationen" and its "kalkulation"
			// child are present; otherwise the id is left as it was.
			if(kalkulationen.hasChild("kalkulation")) {
				ObjectId kalkId = kalkulationen.getObjectId("kalkulation");
				setVorkalkulationsId(kalkId);			
			}
		}
	}

	public void in_createAbgaengeWgLieferungVerkauf(XmlElement in_btm) {
		// The sales object id and the stock transaction id come from the element; the sales object
		// is cast to VerkLieferPosition, stores the transaction id and is saved.
		ObjectId verkauf = new ObjectId(in_btm.getChild("verkId").getText());
		ObjectId vorgang = new ObjectId(in_btm.getChild("lagerId").getText());
		VerkLieferPosition vlp = (VerkLieferPosition) Verkauf.getVerkauf().getTheObject(verkauf);
		vlp.setLagerVorgang(vorgang);
		vlp.updateDatabase();
	}
	
	public void in_createNachkalkulation(XmlMessage in_message) {
		try {
			XmlElement xml_msg = (XmlElement) in_message.getXmlElement("theMessage");
			// Any failure while reading the reply is caught and printed, so a malformed reply
			// leaves the position as it was.
			XmlElement kalkVarianten = xml_msg.getChildren().get(0);
			for(int i=0;i<kalkVarianten.getChildren().size();i++) {
				XmlElement kalkElement = kalkVarianten.getChildren().get(i);
				// setNachkalkulation has an empty body in this class, so storing the
				// post-calculation id relies on a subclass overriding it; updateDatabase runs for
				// each child regardless.
				setNachkalkulation(new ObjectId(kalkElement.getChild("auftragsnachkalkulation").getText()));
				updateDatabase();
			}
		} catch (Exception e) {
			MsSystem.printStackTrace(e); 
			MsSystem.printError("keine Daten von Nachkalkulation!!!");
		}
	}

	public void in_getProduktbeschreibung(XmlElement in_produktbeschreibungVar) {
		// Order-position elements are skipped; each known key is matched ignoring case and hands
		// the whole element to one setter of the description; unknown keys are ignored.
		if(in_produktbeschreibungVar.getKey().equalsIgnoreCase("auftragsposition"))
			return;
		
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("umfang")) {
			getBeschreibung().setUmfang(in_produktbeschreibungVar);
			return;
		}
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("formate")) {
			getBeschreibung().setFormat(in_produktbeschreibungVar);
			return;
		}
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("farben")) {
			getBeschreibung().setFarben(in_produktbeschreibungVar);
			return;
		}
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("papiere")) {
			getBeschreibung().setPapiere(in_produktbeschreibungVar);
			return;
		}
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("eingangsprodukte")) {
			getBeschreibung().setEingangsprodukte(in_produktbeschreibungVar);
			return;
		}
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("ausfuehrungen")) {
			getBeschreibung().setAusfuehrungen(in_produktbeschreibungVar);
			return;
		}
		if (in_produktbeschreibungVar.getKey().equalsIgnoreCase("versand")) {
			getBeschreibung().setVersand(in_produktbeschreibungVar);
			return;
		}

	}
	
	public void in_getProduktbeschreibung(XmlMessage in_message) {
		XmlElement xml_msg = in_message.getXmlElement("theMessage");
		// The description parts are the children of the first child of "theMessage"; an empty
		// reply throws here.
		XmlElement verkVarianten = (XmlElement) xml_msg.getChildren().get(0);
		for(int i=0;i<verkVarianten.getChildren().size();i++) {
			XmlElement verkVariante = (XmlElement) verkVarianten.getChildren().get(i);
			in_getProduktbeschreibung(verkVariante);
		}
	}

	public void in_storeVariantenForImport(XmlElement in_message) {
		for(int i=0;i<in_message.getChildren().size();i++) {
			XmlElement children = (XmlElement) in_message.getChildren().get(i);
			// Each child pairs an old calculation id with a new variant; every entry tied to the
			// old calculation gets the new variant and is saved.
			ObjectId alteVar = new ObjectId(children.getChild("AlteKalkulation").getText());
			VerkPreiseMengen pm = getPreiseMengen().searchPreiseMengen(alteVar);
			// Old ids with no matching entries are skipped.
			if(pm!=null) {
				for(int j=0;j<pm.size();j++) {
					ObjectId var = new ObjectId(children.getChild("Variante").getText());
					pm.get(j).setProdVar(var);
					pm.get(j).updateDatabase();
				}
			}
		}
	}
	
	public String infoString() {
		return super.infoString();
	}

	public void initNummer() {
		// The next number comes from the frame, which increments its own counter; the number is
		// copied so the position does not share the frame's object.
		setNummer(((VerkAbstractPositionenFrame) getFrame()).incLastPositionsNummer().copy());
	}

	public void initPreiseMengen() {
		// Replaces the collection with an empty one owned by this position.
		_preiseMengen = new VerkPreiseMengen(this);
	}

	public void initStatus() {
		_status = new VerkPosStatus(this);
	}

	public void loadAll() {
		// Loads the entries and the schedule; other data is not loaded here.
		getPreiseMengen().loadAll();
		getTermine().loadAll();
	}

	public void mengeNachObenVerschieben(VerkPreisMenge in_preisMenge) {
		// Swaps the numbers of the entry and the one above it and saves both: an entry at 3 moves
		// to 2 and the former 2 moves to 3.
		int akt_pos = in_preisMenge.getPosition().get();
		// If no entry has the number akt_pos-1, getPreisMenge falls back to the first stored
		// entry, and the swap happens with that one.
		VerkPreisMenge to_move = getPreisMenge(akt_pos-1);
		in_preisMenge.setPosition(akt_pos-1);
		in_preisMenge.updateDatabase();
		to_move.setPosition(akt_pos);
		to_move.updateDatabase();
	}

	public void mengeNachUntenVerschieben(VerkPreisMenge in_preisMenge) {
		int akt_pos = in_preisMenge.getPosition().get();
		// Mirror of moving up: the entry takes the number of the entry found for akt_pos+1, and
		// that entry takes akt_pos.
		VerkPreisMenge to_move = getPreisMenge(akt_pos+1);
		in_preisMenge.setPosition(to_move.getPosition().get());
		in_preisMenge.updateDatabase();
		to_move.setPosition(akt_pos);
		to_move.updateDatabase();
	}

	void newMethod() {}

	public XmlElement out_getAuftragsPositionsDaten() {
		// The payload holds quantity, title and the entries' "varianten" XML, wrapped in "data"
		// inside "daten".
		XmlElement auftrag = new XmlElement("daten");
		XmlElement daten = new XmlElement("data");
		daten.addXmlElement(new XmlElement("menge", getMenge().getAnzahl().vorKommaString()));
		daten.addXmlElement(new XmlElement("titel",getBezeichnungAsString()));
		getPreiseMengen().appendAsXmlTo(daten,"varianten");
		auftrag.addXmlElement(daten);
		return auftrag;
	}

	public XmlElement out_getSollKostenFuerVerkauf() {
		// Request body for costs of all entries, all under one "mengen" element.
		XmlElement sollKosten = new XmlElement("sollkosten");
		XmlElement varErzeugen = new XmlElement("mengen");
		getPreiseMengen().appendAsXmlTo(varErzeugen,"getSollKostenFuerVerkauf");
		sollKosten.addXmlElement(varErzeugen);
		return sollKosten;
	}

	public XmlElement out_getSollKostenFuerVerkauf(VerkPreisMenge in_preisMenge) {
		// Same layout, but only for the given entry.
		XmlElement sollKosten = new XmlElement("sollkosten");
		XmlElement varErzeugen = new XmlElement("mengen");
		in_preisMenge.appendAsXmlTo(varErzeugen,"getSollKostenFuerVerkauf");
		sollKosten.addXmlElement(varErzeugen);
		return sollKosten;
	}

	public XmlElement out_getSollKostenFuerVerkauf(VerkPreisMenge in_preisMenge, MsMenge in_menge) {
		XmlElement sollKosten = new XmlElement("sollkosten");
		// The entry builds its element for the given quantity, and the element it returns is added
		// to sollKosten.
		sollKosten.addXmlElement(in_preisMenge.appendAsXmlTo(sollKosten,"getSollKostenFuerVerkauf",in_menge));
		return sollKosten;
	}

	public boolean queryBereich(NamedObjectId in_bereich) {
		// Matches when the position's revenue area has the same object id, using the fallback area
		// when none is set.
		return getErlösBereich().getObjectId().equals(in_bereich.getObjectId());
	}

	public boolean queryFremdeNummer(String in_text) {
		// Case-insensitive containment test on trimmed strings: an external number "AB-1234"
		// matches the input "ab-12".
		String str1 = getFremdeNummer().get().toLowerCase();
		String str2 = in_text.toLowerCase();
		if (str1.trim().indexOf(str2.trim()) >= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public int queryGetMenge() {
		// Only the whole-number part of entry 1's quantity counts, so 2500.7 gives 2500.
		int menge = (int) getMenge().getAnzahl().getVorKomma();
		// ohne Menge wird außer bei Handelsaufträgen mit 1000 gerechnet
		if(menge==0 && !isHandelsauftrag()) return 1000;
		// The quantity goes back unchanged when it is not zero, or when it is zero for a trading
		// order.
		return menge;
	}
	
	public boolean queryGruppe(NamedObjectId in_gruppe) {
		// Matches when the position's revenue group has the same object id, using the fallback
		// group when none is set.
		if (getErlösGruppe().getObjectId().equals(in_gruppe.getObjectId()))
			return true;
		else
			return false;
	}

	public boolean queryTitel(String in_text) {
		// Same trimmed, case-insensitive containment test as queryFremdeNummer, applied to the
		// title.
		String str1 = getBezeichnung().get().toLowerCase();
		String str2 = in_text.toLowerCase();
		if (str1.trim().indexOf(str2.trim()) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	public void sendMessageAndCalcKostenVonKalkErsteMenge(MsInteger in_menge, boolean in_queryCalcPreis) {
		// Entry 1 takes the new quantity before the cost request, so the request body carries it.
		getPreisMenge(1).setMenge(in_menge);
		sendMessageAndCalcKostenVonKalk(in_queryCalcPreis);
	}

	public void sendMessageAndCalcKostenVonKalkErsteMenge(XmlMessage in_message) {
		// Runs only while the flag is set and clears it afterwards, so a repeated message does not
		// request costs again.
		if (getHasFirstTimeVariante()) {
			sendMessageAndCalcKostenVonKalkErsteMenge(in_message.getInteger("menge"), in_message.getBoolean("queryCalcPreis").get());
			setHasFirstTimeVariante(false);
		}
	}

	public boolean sendMessageAndCalcKostenVonKalkOhneUpdate(VerkPreisMenge in_pm) {
		// Requests costs for one entry only and applies the reply without an update; the return
		// value is true when the request failed.
		XmlElement xml_daten = out_getSollKostenFuerVerkauf(in_pm);
		XmlMessage message = sendMessageAndCalcKostenVonKalk(xml_daten);
		getSollKostenFuerVerkaufOhneUpdate(message);
		return message.hasError();
	}

	public void sendMessageUpdateNachkalkOLD() {
		XmlElement xml_nachkalkulation = Verkauf.getVerkauf().out_updateAuftragsnachkalkulation(this);
		// Builds the message, writes a formatted copy of it to a local file, and then sends the
		// request without waiting for a reply.
		XmlMessage xml_nachkalkulations_daten = new XmlMessage(komponenteVerkauf(),komponenteNachkalkulation(),"request","updateAuftragsnachkalkulation",xml_nachkalkulation);
		xml_nachkalkulations_daten.createFileFormatted("C:\\Nachrichtenverkehr\\Verkauf\\AusgangNachrichten\\getSollKostenFuerVerkauf.xml");
		try {
			((MsClient) Verkauf.getVerkauf().getKomponente()).sendRequest(komponenteNachkalkulation(),"updateAuftragsnachkalkulation", xml_nachkalkulation);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Nachkalk!!!- updateAuftragsnachkalkulation");
		}
	}

	public void setHasFirstTimeVariante(boolean hasFirstTimeVariante) {
		this.hasFirstTimeVariante = hasFirstTimeVariante;
	}

	public void setMenge(MsMenge in_menge) {
		// Sets the quantity of entry 1, which getMenge reads back.
		getPreisMenge(1).setMenge(in_menge);
	}

	public void setNachkalkulation(ObjectId in_nachkalk) {}

	public void setPreis(MsAmount in_preis) {
		((TwPreisMenge) getPreisMenge(1)).setPreis(in_preis);
	}

	public void setTempMenge(MsMenge in_menge) {
		tempMenge = in_menge;
	}

	public void storeTheDataFor(String in_dialog, ParameterHashtable in_data) {
		MsSystem.println("VerkAbstractPosition storeTheData: " + in_dialog);
		// Dispatches on the dialog name; the product-description name is compared exactly, the
		// other two ignoring case.
		if (in_dialog.equals("VerkaufAuftragsdatenProduktbeschreibungFrame"))
			getBeschreibung().storeTheDataForVerkaufAuftragsdatenProduktbeschreibung(in_data);
		else if (in_dialog.equalsIgnoreCase("QuicktexteUebernehmenFrame"))
			storeTheDataForQuicktexteUebernehmen(in_data);
		else if (in_dialog.equalsIgnoreCase("AuftragspositionEigenschaftenKennzeichnungFrame"))
			storeTheDataForAuftragspositionEigenschaftenKennzeichnung(in_data);
		else
			super.storeTheDataFor(in_dialog, in_data);
	}
	public void storeTheDataForAuftragspositionEigenschaftenKennzeichnung(ParameterHashtable in_data) {
		// Every marking field is overwritten from the dialog data and the marking is saved once at
		// the end.
		getKennzeichnung().setUmfang(in_data.getInteger("umfang"));
		getKennzeichnung().setUmfangTyp((VerkUmfangTyp) in_data.getTheObjectFromNamedObjectId("umfangSpezifikation"));
		getKennzeichnung().setSätze(in_data.getInteger("anzahlSaetze"));
		getKennzeichnung().setEndformat(in_data.getFormat("endformat"));
		getKennzeichnung().setFarbigkeit((VerkFarbigkeit) in_data.getTheObjectFromNamedObjectId("farbigkeit"));
		getKennzeichnung().updateDatabase();
	}
	public void storeTheDataForPreisgestaltungParameter(ParameterHashtable in_data) {}

	public void storeTheDataForQuicktexteUebernehmen(ParameterHashtable in_data) {
		((VerkBeschreibung) getBeschreibung()).setErläuterungen(
			((VerkQuickText) in_data.getTheObjectFromNamedObjectId("alleQuicktextObjekte1"))
			.getString());
		getBeschreibung().updateDatabase();
	}
	public String tableName(String in_string) {
		// Known table names pick a text; any other name is printed and answered with the
		// superclass info string.
		if (in_string.equals("Angebote"))
			return tableNamePreis();
		else if (in_string.equals("AktuellePositionen"))
			return getNummerAsString() + " " + getBezeichnung();
		else if (in_string.equals("AuftragspositionEigenschaftenDerSerie"))
			return tableNamePreis();
		else {
			MsSystem.println ( "VerkAbstractPosition - tableName: " + in_string + " nicht gefunden !!");
			return super.infoString();
		}
	}
	public void updateKalkulation(XmlElement kalkVariante) {
		try {
			// The old-to-new variant pairs are read from the third child (index 2) of the reply
			// element; a shorter element throws, and the catch turns that into a printed error.
			XmlElement produktVariantenListe = kalkVariante.getChildren().get(2);
			for(int j=0;j<produktVariantenListe.getChildren().size();j++) {
				XmlElement variante = produktVariantenListe.getChildren().get(j);
				ObjectId altId = new ObjectId(variante.getChild("alt").getText());
				ObjectId neuId = new ObjectId(variante.getChild("neu").getText());
				// Each pair moves entries from the old product variant to the new one.
				getPreiseMengen().copyProdVar(altId, neuId);
			}
		} catch (Exception e) {
			MsSystem.printStackTrace(e); 
			MsSystem.printError("keine Daten von Kalkultion(Varianten)!!!- copyAndAppendKalkulation!!!");
		}
	}
	
	public void updateKalkulation(XmlMessage in_newId) {
		try {
			XmlElement xml_msg = (XmlElement) in_newId.getXmlElement("theMessage");
			XmlElement kalkVarianten = (XmlElement) xml_msg.getChildren().get(0);
			for(int i=0;i<kalkVarianten.getChildren().size();i++) {
				XmlElement kalkElement = (XmlElement) kalkVarianten.getChildren().get(i);
				// The new pre-calculation id is read before the variant pairs of the same element
				// are applied; then the id is stored and saved, once per child.
				ObjectId anzahlVarianten = new ObjectId(kalkElement.getChild("neueVorkalkulation").getText());
				updateKalkulation(kalkVarianten.getChildren().get(i));
				setVorkalkulationsId(anzahlVarianten);
				updateDatabase();
			}
		} catch (Exception e) {
			MsSystem.printStackTrace(e); 
			MsSystem.printError("keine Daten von Kalkultion !!!- copyAndAppendKalkulation!!!");
		}
	}
	
	public String getKostenInfo() {
		// Delegates to entry 1 through getPreisMenge().
		return getPreisMenge().getKostenInfo();
	}
	
	public ParameterHashtable getNewDataFor(String in_dialog, String in_user, ParameterHashtable in_htable) {
		MsSystem.println("VerkAbstractPosition - getNewDataFor: " + in_dialog);
		// Only the case search needs the user; every other dialog falls through to the
		// two-argument form.
		if (in_dialog.equals("VerkaufVorgangSuchenFrame"))
			return Verkauf.getVerkauf().getNewDataForVerkaufVorgangSuchen(in_user, in_htable);
		else
			return getNewDataFor(in_dialog, in_htable);
	}

	public ParameterHashtable getNewDataFor(XmlMessage in_xml) {
		// The dialog name, client and parameters come from the message.
		return getNewDataFor(in_xml.getDialog(), in_xml.getClient(), in_xml.getParameter());
	}

	public ParameterHashtable getTheDataFor(String in_dialog, String in_user) {
		MsSystem.println("VerkAbstractPosition getTheDataFor: " + in_dialog);
		// Only customer selection needs the user; all other dialogs use the one-argument form.
		if (in_dialog.equals("VerkaufKundenauswahlFrame"))
			return getTheDataForVerkaufKundenauswahl(in_user);
		else
			return getTheDataFor(in_dialog);
	}

	public ParameterHashtable getTheDataFor(XmlMessage in_xml) {
		return getTheDataFor(in_xml.getDialog(), in_xml.getClient());
	}

	public ParameterHashtable getTheDataForVerkaufKundenauswahl(String in_user) {
		// Registers the user's customer search for this frame, with 0 for a quotation frame and 1
		// otherwise, and returns the selection data around the current customer.
		Verkauf.getVerkauf().setClientSearchFor(in_user, getFrame(), getFrame().isAngebot()?0:1,false);
		return Verkauf.getVerkauf().getTheDataForVerkaufKundenauswahl(getKunde());
	}
	
	public XmlElement out_getKopfdatenKalkulationsProtokoll(
			boolean in_auftragsDaten,
			boolean in_produktBeschreibung) {
		// Date and position number are always present; the order data and the product description
		// are added only when their flags are set.
		XmlElement xmlElement = new XmlElement("kopfdatenVerkauf");
		xmlElement.addXmlElement(new XmlElement(
				"datum",
				Verkauf.getVerkauf().getTagesDatum().toString()
				));
		xmlElement.addXmlElement(new XmlElement(
				"auftragsnummer",
				getNummerAsString()
				));
		if(in_auftragsDaten) {
			XmlElement auftragsDaten = new XmlElement("data");
			auftragsDaten.addXmlElement(new XmlElement("kunde",
				getKunde().getName().get()
				));
			auftragsDaten.addXmlElement(new XmlElement("vorgaengernummer",
				getVerweisAufAngebotOderVorgänger()
				));
			auftragsDaten.addXmlElement(new XmlElement("titel",
				getBezeichnungAsString()
				));
			// Orderer, contact type, order date, phone, fax and clerk come from the positions
			// frame, which getPositionenFrame loads first.
			auftragsDaten.addXmlElement(new XmlElement("besteller",
				getPositionenFrame().getAnsprechPartner().getNameAsString()
				));
			auftragsDaten.addXmlElement(new XmlElement("bestellTyp",
				getPositionenFrame().getKontaktArt().getString().get()
				));
			auftragsDaten.addXmlElement(new XmlElement("bestellDatum",
					getPositionenFrame().getDatum().toString()
				));
			auftragsDaten.addXmlElement(new XmlElement("telefon",
					getPositionenFrame().getAnsprechPartner().getTelefonAsString()
				));
			auftragsDaten.addXmlElement(new XmlElement("fax",
					getPositionenFrame().getAnsprechPartner().getFaxAsString()
				));
			auftragsDaten.addXmlElement(new XmlElement("sachbearbeiter",
					getPositionenFrame().getSachbearbeiter().getName().get()
				));
			auftragsDaten.addXmlElement(new XmlElement("auflage",
					getMenge().getAnzahl().vorKommaString()
				));
			auftragsDaten.addXmlElement(new XmlElement("preis",
					getPreisMenge(1).queryGetPreisAsString()
				));
			auftragsDaten.addXmlElement(new XmlElement("fremdeNummer",
					getFremdeNummer().get()
				));
			// In this class the delivery date text is empty.
			auftragsDaten.addXmlElement(new XmlElement("liefertermin",
					getLastAuslieferTerminAsString()
				));
			xmlElement.addXmlElement(auftragsDaten);
		}
		if(in_produktBeschreibung) {
			XmlElement produktBeschreibung = new XmlElement("Produktbeschreibung");
			appendAsXmlToProduktbeschreibung(produktBeschreibung);
			xmlElement.addXmlElement(produktBeschreibung);
		}
		return xmlElement;
	}

	public String getEmailForAusgabe() {
		return getFrame().getEmailForAusgabe();
	}
	
	public ParameterHashtable getNewDataForMove(ParameterHashtable in_htable,boolean up) {
		try {
			// The moved entry comes from the table, and the change is applied on its own parent
			// position, which may differ from this object.
			VerkPreisMenge mengenposition = (VerkPreisMenge) in_htable.getTheObjectFromObjectId("theObject");
			VerkAbstractPosition position = (VerkAbstractPosition) mengenposition.getParentPosition();
			// Entry 1 is captured before the move, so the code can tell afterwards whether the
			// leading entry changed.
			VerkPreisMenge menge = position.getPreisMenge(1);
			if(up) position.mengeNachObenVerschieben(mengenposition);
			else position.mengeNachUntenVerschieben(mengenposition);
			VerkPreisMenge mengeNeu = position.getPreisMenge(1);
			if(position.isAuftragsPosition() ) {
				// For order positions, a change of the leading entry resets the call-off quantity
				// to the new entry 1's quantity.
				if(!mengeNeu.equals(menge))
					( (VerkAbstractAuftragsPosition) position).getAbrufe().querySetMenge(((TwPreisMenge) mengeNeu).getMenge());
			}
			// The moved entry stays selected in the returned data; any failure is printed and
			// answered with an empty table.
			return position.getTheDataForPreisgestaltung(mengenposition);		
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Error: VerkAbstractPosition - getNewDataForMove");
			return new ParameterHashtable();
		}
	}
	
	public ObjectId queryGetVorkalkulationsId() {
		// A missing pre-calculation is created on demand, the entries' product variants are reset,
		// and an error line is printed, before the id is returned.
		if (!hasVorkalkulation()) {
			createNachrichtCreateKalkulation();
			getPreiseMengen().initProdVar();
			MsSystem.printError(getNummerAsString(true) + ": Vorkalkulation neu initalisiert!!!");
		}
		return getVorkalkulationsId();
	}
	
	public void setMenge(MsInteger in_menge) {
		// Same as setMenge(MsMenge), for an MsInteger quantity.
		getPreisMenge(1).setMenge(in_menge);
	}

	public String getÜbernahmeStatus() {
		// Gives "true" or "false" depending on whether follow-up positions exist.
		return String.valueOf(hasFolgePositionen());
	}
	public boolean hasProdVars() {
		return getPreiseMengen().hasProdVars();
	}

	public XmlMessage sendMessageAndCalcKostenVonKalk(XmlElement in_xml) {
		XmlMessage message = null;
		try {
			// Sends the cost request to the calculation component and waits for the reply.
			message = (XmlMessage) ((MsClient) Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(komponenteKalkulation(),"getSollKostenFuerVerkauf", in_xml);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Gesendet an Kalkulation!!!" + " - getSollKostenFuerVerkauf");
		}
		// A failed send or an error reply is replaced by an empty message marked as an error, so
		// callers always get a message and can check hasError.
		if (message == null || message.hasError()) {
			message = new XmlMessage();
			message.setErrorStatus();
		}
		return message;
	}
	
	public boolean sendMessageAndCalcKostenVonKalk(boolean in_queryCalcPreis) {
		// Builds the request for all entries, sends it, applies the reply with the given flag as
		// the update flag, and returns true on failure.
		XmlElement sollKosten = out_getSollKostenFuerVerkauf();
		XmlMessage message = sendMessageAndCalcKostenVonKalk(sollKosten);
		getSollKostenFuerVerkauf(message, in_queryCalcPreis);
		return message.hasError();
	}
 
	@Override
	public VerkErluf6sBereich getErlösBereich() {
		// A missing area or one with id 0 falls back to the first configured area; for example, a
		// stored area with id 0 yields the first entry of the Verkauf area list.
		if (super.getErlösBereich() != null && super.getErlösBereich().getIdAsInt() != 0) {
			return super.getErlösBereich();
		}
		return Verkauf.getVerkauf().getErlösBereiche().first();
	}

	@Override
	public VerkErluf6sGruppe getErlösGruppe() {
		// The revenue group uses the same fallback: null or id 0 gives the first configured group.
		if	(super.getErlösGruppe() != null && super.getErlösGruppe().getIdAsInt() != 0) {
			return super.getErlösGruppe();
		}
		return Verkauf.getVerkauf().getErlösGruppen().first();
	}
	public String getLastAuslieferTerminAsString() {
		// Gives an empty text in this class.
		return "";
	}
	public String getProdVarInfo() {
		// Delegates to entry 1.
		return getPreisMenge().getProdVarInfo();
	}
}
