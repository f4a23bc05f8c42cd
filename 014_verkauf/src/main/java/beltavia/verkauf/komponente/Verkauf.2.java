package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsDateRanges;
import beltavia.system.MsFixedDecimal;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {



	/**
	 * Writes one "monat" element per calendar month of range into elementForSumme. Each month's
	 * current-year and prior-year positions are filtered out of the full-period list. Months
	 * without any data are left out.
	 */
	public void appendAsXmlToMonat(XmlElement elementForSumme, MsDateRange range, MsBoolean negieren, VerkRechnungsPositionen rechnungsPositionenGesamtzeitraum) {
		MsDateRanges monate = range.getMonthsAsDateRanges();
		for (int i = 0; i < monate.size(); i++) {
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsDateRange aktuellerRange = monate.get(i);
			
			String aktuellerRangeAlsString = getRangeAsString(aktuellerRange);
			
			XmlElement monatElement = new XmlElement("monat");
			
			VerkRechnungsPositionen rechnungsPositionenAktuellerRange = getRechnungspositionenImRange(rechnungsPositionenGesamtzeitraum, aktuellerRange);
			VerkRechnungsPositionen rechnungsPositionenVorjahr = getRechnungspositionenVorjahr(rechnungsPositionenGesamtzeitraum, aktuellerRange);
			
			appendAsXmlToSummenErträgeProMonat(monatElement, rechnungsPositionenAktuellerRange, rechnungsPositionenVorjahr, negieren, aktuellerRangeAlsString);
			
			// appendAsXmlToSummenErträgeProMonat returns before adding any child when all four
			// sums are empty. It adds a "monat" child only in the other case, so this check drops
			// months with no data instead of emitting an empty element.
			if (monatElement.hasChild("monat")) {
				elementForSumme.addXmlElement(monatElement);
			}
			
		}
	}

	/**
	 * Writes one "monat" block per month of range. Each block holds a title with the month text,
	 * one "auftrag" row per position and a "summeProMonat" total. Unlike appendAsXmlToMonat, a
	 * month is appended even when it has no positions.
	 */
	public void appendAsXmlToMonatePro(VerkRechnungsPositionen rechnungen, XmlElement xmlElement, MsDateRange range, MsBoolean negieren) {
		MsDateRanges monate = range.getMonthsAsDateRanges();
		for (int i = 0; i < monate.size(); i++) {
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsDateRange aktuellerRange = monate.get(i);
			
			String aktuellerRangeAlsString = getRangeAsString(aktuellerRange);
			
			XmlElement monatElement = new XmlElement("monat");
			
			
			VerkRechnungsPositionen rechnungsPositionenAktuellerRange = getRechnungspositionenImRange(rechnungen, aktuellerRange);
			VerkRechnungsPositionen rechnungsPositionenVorjahr = getRechnungspositionenVorjahr(rechnungen, aktuellerRange);
			
			monatElement.addXmlElement(new XmlElement("blockTitel", aktuellerRangeAlsString));
			appendAsXmlToMonatPro(rechnungsPositionenAktuellerRange, monatElement, negieren);
			XmlElement monatSumme = new XmlElement("summeProMonat");
			// The totals go into their own "summeProMonat" element, so the month's detail rows and
			// its sum row stay separate children of monatElement.
			appendAsXmlToSummenMonatPro(monatSumme, rechnungsPositionenAktuellerRange, rechnungsPositionenVorjahr, negieren, aktuellerRangeAlsString);
			monatElement.addXmlElement(monatSumme);
			
			xmlElement.addXmlElement(monatElement);
			
		}		
		
		
	}


	/**
	 * Emits one "auftrag" row per position under a single "auftraege" element. Each row holds the
	 * number as title, turnover and yield with two decimals, and the yield percentage with one
	 * decimal. An empty list still yields an empty "auftraege" element.
	 */
	public void appendAsXmlToMonatPro(VerkRechnungsPositionen rechnungen, XmlElement xmlElement, MsBoolean negieren) {
		XmlElement auftraegeElement = new XmlElement("auftraege");
		for (int i = 0; i < rechnungen.size(); i++) {
			MsFixedDecimal betrag = rechnungen.get(i).getUmsatz().getBetrag();
			MsFixedDecimal ertrag = rechnungen.get(i).getErtrag(negieren);
			MsFixedDecimal ertragrel = rechnungen.get(i).getErtragProzent(negieren);
			XmlElement auftragsElement = new XmlElement("auftrag");
			
			XmlElement auftragElement = new XmlElement("blockTitel", rechnungen.get(i).getAuftragOderRechnungsPositionNummerAsString());
			XmlElement umsatzElement = new XmlElement("umsatz", betrag.toString(2));
			XmlElement ertragElement = new XmlElement("ertrag", ertrag.toString(2));
			// The percentage is rounded to one place before being printed with one place, so the
			// text is the rounded value, e.g. 12.34 becomes "12.3".
			XmlElement prozentElement = new XmlElement("prozent", ertragrel.round(1).toString(1));
			
			auftragsElement.addXmlElement(auftragElement);
			auftragsElement.addXmlElement(umsatzElement);
			auftragsElement.addXmlElement(ertragElement);
			auftragsElement.addXmlElement(prozentElement);

			auftraegeElement.addXmlElement(auftragsElement);
			
		}
		
		xmlElement.addXmlElement(auftraegeElement);
		
	}

	/**
	 * Appends one summary row for a revenue group: current and prior-year turnover, yield and
	 * yield percentage. The children follow the same column order as
	 * appendAsXmlToTitelErträgeProGruppe, so the row lines up under those headings.
	 */
	public void appendAsXmlToSummenErträgeProGruppe(XmlElement element, VerkErluf6sGruppe gruppe, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsDateRange range, MsBoolean negieren) {
		
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		// If none of the four sums received a value, nothing is appended at all, so groups without
		// data produce no row.
		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		// The percentage is only computed for non-zero turnover, which avoids dividing by zero.
		// Otherwise it stays the freshly created value. Example: yield 250.00 on turnover 1000.00
		// gives 250 * 100 / 1000 = 25.0.
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		
		XmlElement gruppeElement = new XmlElement("gruppe", gruppe.getName().get());
		// The empty "monat" and "auftrag" cells are placeholders that keep the later values under
		// the Umsatz, Ertrag and percentage columns of the title row.
		XmlElement emptyMonatElement = new XmlElement("monat", "");
		XmlElement emptyAuftragElement = new XmlElement("auftrag", "");
		XmlElement umsatzElement = new XmlElement("umsatzSummeProGruppe", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSummeProGruppe", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeProGruppeVj", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeProGruppeVj", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		element.addXmlElement(gruppeElement);
		element.addXmlElement(emptyMonatElement);
		element.addXmlElement(emptyAuftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(ertragRelElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(ertragRelVjElement);
	}
	
	/**
	 * Same summary row as appendAsXmlToSummenErträgeProGruppe, but for a customer. Its column
	 * order matches appendAsXmlToTitelErträgeProKunde.
	 */
	public void appendAsXmlToSummenErträgeProKunde(XmlElement element, VerkKunde kunde, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsDateRange range, MsBoolean negieren) {
		
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		// A customer with no values in either period gets no row.
		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		// Guards against zero turnover. Example: yield 90.00 on turnover 600.00 gives 15.0
		// percent.
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		
		XmlElement kundeElement = new XmlElement("kunde", kunde.getName().get());
		// Placeholder cells keep the values aligned with the "MM/JJ" and "Auftrag" header columns.
		XmlElement emptyMonatElement = new XmlElement("monat", "");
		XmlElement emptyAuftragElement = new XmlElement("auftrag", "");
		XmlElement umsatzElement = new XmlElement("umsatzSummeProKunde", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSummeProKunde", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeProKundeVj", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeProKundeVj", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		element.addXmlElement(kundeElement);
		element.addXmlElement(emptyMonatElement);
		element.addXmlElement(emptyAuftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(ertragRelElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(ertragRelVjElement);
	}


	/**
	 * Appends the month totals directly into xmlElement, with the month text in the "monat" child.
	 * Nothing is appended when the month and its prior-year month are both empty;
	 * appendAsXmlToMonat relies on that.
	 */
	public void appendAsXmlToSummenErträgeProMonat(XmlElement xmlElement, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsBoolean negieren, String monatAlsString) {
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		// Zero turnover leaves the percentage at its initial value instead of dividing by zero.
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		
		XmlElement monatElement = new XmlElement("monat", monatAlsString);
		XmlElement umsatzElement = new XmlElement("umsatzSumme", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSumme", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeVorjahr", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeVorjahr", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		xmlElement.addXmlElement(monatElement);
		xmlElement.addXmlElement(umsatzElement);
		xmlElement.addXmlElement(ertragElement);
		xmlElement.addXmlElement(ertragRelElement);
		xmlElement.addXmlElement(umsatzVjElement);
		xmlElement.addXmlElement(ertragVjElement);
		xmlElement.addXmlElement(ertragRelVjElement);
		
	}
	
	/**
	 * Like appendAsXmlToSummenErträgeProMonat, but it leads with empty "kunde" and "auftrag"
	 * cells. That way the sum row fits the same columns as the per-customer detail rows.
	 */
	public void appendAsXmlToSummenMonatPro(XmlElement xmlElement, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsBoolean negieren, String monatAlsString) {
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		// The empty "kunde" and "auftrag" cells come before and after "monat" to match the header
		// order Kunde, MM/JJ, Auftrag.
		XmlElement kundeElement = new XmlElement("kunde", "");
		XmlElement monatElement = new XmlElement("monat", monatAlsString);
		XmlElement auftragelement = new XmlElement("auftrag", "");
		XmlElement umsatzElement = new XmlElement("umsatzSumme", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSumme", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeVorjahr", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeVorjahr", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		xmlElement.addXmlElement(kundeElement);
		xmlElement.addXmlElement(monatElement);
		xmlElement.addXmlElement(auftragelement);
		xmlElement.addXmlElement(umsatzElement);
		xmlElement.addXmlElement(ertragElement);
		xmlElement.addXmlElement(ertragRelElement);
		xmlElement.addXmlElement(umsatzVjElement);
		xmlElement.addXmlElement(ertragVjElement);
		xmlElement.addXmlElement(ertragRelVjElement);
		
	}
	
	/**
	 * Appends the grand total. Unlike the group, customer and month sums, it has no early return,
	 * so a total row is written even when both lists are empty; all values are then the initial
	 * ones.
	 */
	public void appendAsXmlToSummenGesamt(XmlElement xmlElement, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsDateRange range, MsBoolean negieren, boolean kundeAuftragXmlAnhängen) {
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		

		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		XmlElement monatElement = new XmlElement("monat", "");
		XmlElement umsatzElement = new XmlElement("umsatzSummeGesamt", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSummeGesamt", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeGesamtVj", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeGesamtVj", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));

		// Only when requested, "kunde" and "auftrag" placeholders are added before "monat". The
		// row then has the full column set of the per-customer layout; without it, it fits layouts
		// that start with the month.
		if (kundeAuftragXmlAnhängen) {
			XmlElement kundeElement = new XmlElement("kunde", "");
			XmlElement auftragelement = new XmlElement("auftrag", "");
			xmlElement.addXmlElement(kundeElement);
			xmlElement.addXmlElement(auftragelement);
		} 
		xmlElement.addXmlElement(monatElement);
		xmlElement.addXmlElement(umsatzElement);
		xmlElement.addXmlElement(ertragElement);
		xmlElement.addXmlElement(ertragRelElement);
		xmlElement.addXmlElement(umsatzVjElement);
		xmlElement.addXmlElement(ertragVjElement);
		xmlElement.addXmlElement(ertragRelVjElement);
		
	}

	/**
	 * Sums the prices of a customer's unbilled positions into one row of customer name and total.
	 */
	public void appendAsXmlToSummenListeNichtFakturierterAufträge(XmlElement xmlElement, VerkKunde kunde, VerkAuftragsUndHandelsauftragsPositionen handelsauftragsPositionenKunde) {
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		for (int i = 0; i < handelsauftragsPositionenKunde.size(); i++) {
			umsatzAkt.add(handelsauftragsPositionenKunde.get(i).getPreis().getBetrag());
		}

		// The check comes after the sum, which stays at its initial value for an empty list. A
		// customer without positions contributes no row.
		if (handelsauftragsPositionenKunde.isEmpty()) {
			return;
		}
		XmlElement kundeElement = new XmlElement("kunde", kunde.getName().get());
		XmlElement umsatzElement = new XmlElement("umsatzSummeProKunde", umsatzAkt.toString(2));
		xmlElement.addXmlElement(kundeElement);
		xmlElement.addXmlElement(umsatzElement);
		
	}

	
	/**
	 * The grand total of prices is always written, even for an empty list. The empty "kunde" cell
	 * keeps the sum in the turnover column.
	 */
	public void appendAsXmlToSummenGesamt(XmlElement xmlElement, VerkAuftragsUndHandelsauftragsPositionen handelsauftragsPositionenKunde) {
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		for (int i = 0; i < handelsauftragsPositionenKunde.size(); i++) {
			umsatzAkt.add(handelsauftragsPositionenKunde.get(i).getPreis().getBetrag());
		}

		XmlElement umsatzElement = new XmlElement("umsatzSummeGesamt", umsatzAkt.toString(2));
		xmlElement.addXmlElement(new XmlElement("kunde", ""));
		xmlElement.addXmlElement(umsatzElement);
		
	}

	
	/**
	 * Picks the call-off dates for the given day, narrows them to the given kind, and appends them
	 * only if any remain, so an empty kind produces no element.
	 */
	public void appendAsXmlToTermine(VerkAbrufTermine abrufTermine, XmlElement xmlElement, MsDate date, VerkTerminArt terminArt) {
		
		VerkAbrufTermine abrufTermineTerminArt = getAbrufTermineBestimmterArt(getAbrufTermineForDatum(abrufTermine, date), terminArt);

		if (!abrufTermineTerminArt.isEmpty()) {
			abrufTermineTerminArt.appendAsXmlToTerminArt(xmlElement);
		}
	}
	
	
	/**
	 * Header row for the per-customer report. The order of these "key" elements defines the
	 * columns that the summary methods fill, so both must be changed together.
	 */
	public void appendAsXmlToTitelErträgeProKunde(XmlElement element) {
		XmlElement kundeElement = new XmlElement("key", "Kunde");
		XmlElement monatElement = new XmlElement("key", "MM/JJ");
		XmlElement auftragElement = new XmlElement("key", "Auftrag");
		XmlElement umsatzElement = new XmlElement("key", "Umsatz");
		XmlElement ertragElement = new XmlElement("key", "Ertrag");
		XmlElement prozentElement = new XmlElement("key", "in %");
		XmlElement umsatzVjElement = new XmlElement("key", "VJ Umsatz");
		XmlElement ertragVjElement = new XmlElement("key", "VJ Ertr.");
		XmlElement prozentVjElement = new XmlElement("key", "in %");
		
		element.addXmlElement(kundeElement);
		element.addXmlElement(monatElement);
		element.addXmlElement(auftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(prozentElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(prozentVjElement);
	}

	
	/**
	 * Header row for the per-group report. It has the same column order as the per-customer
	 * header, with Erlösgruppe in the first column.
	 */
	public void appendAsXmlToTitelErträgeProGruppe(XmlElement element) {
		XmlElement gruppeElement = new XmlElement("key", "Erlösgruppe");
		XmlElement monatElement = new XmlElement("key", "MM/JJ");
		XmlElement auftragElement = new XmlElement("key", "Auftrag");
		XmlElement umsatzElement = new XmlElement("key", "Umsatz");
		XmlElement ertragElement = new XmlElement("key", "Ertrag");
		XmlElement prozentElement = new XmlElement("key", "in %");
		XmlElement umsatzVjElement = new XmlElement("key", "VJ Umsatz");
		XmlElement ertragVjElement = new XmlElement("key", "VJ Ertr.");
		XmlElement prozentVjElement = new XmlElement("key", "in %");
		
		element.addXmlElement(gruppeElement);
		element.addXmlElement(monatElement);
		element.addXmlElement(auftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(prozentElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(prozentVjElement);
	}
	
	
	
	
	
	
	
	
}
