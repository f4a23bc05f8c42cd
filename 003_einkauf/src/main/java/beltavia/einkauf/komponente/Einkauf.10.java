package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.MaterialUsedGenerated;
import beltavia.einkauf.komponente.generated.MaterialienUsedGenerated;
import beltavia.einkauf.komponente.generated.TwStornoLieferPositionGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Einkauf extends EinkaufGenerated {

	/**
	 * Fire-and-forget. A failed send is only logged, and the request element is returned either
	 * way, so the caller cannot tell whether Geldverkehr received it. The out_create/update/remove
	 * methods below that use sendRequest follow the same rule.
	 */
	public XmlElement out_createLieferantenPauschalGutschriften(EinkGutschrift pauschalGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		// The action tag is "createRechnungsGutschrift", the same one the Rechnungs variant uses.
		// Only the service name differs.
		pauschalGutschrift.appendAsXmlTo(xmlGutschriften,
				"createRechnungsGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(),
				"createLieferantenPauschalGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: createLieferantenPauschalGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	public XmlElement out_createLieferantenRechnungsGutschriften(EinkGutschrift rechnungsGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		rechnungsGutschrift.appendAsXmlTo(xmlGutschriften,
				"createRechnungsGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(),
				"createLieferantenRechnungsGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: createLieferantenRechnungsGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	/**
	 * Geldverkehr creates the Mahnforderungen from this message. The same failure rule applies
	 * here: the error is logged and the element is still returned.
	 */
	public XmlElement out_createMahnforderungen(EinkMahnKosten mahnKosten) {
		XmlElement mahnforderungenTag = new XmlElement("mahnforderungen");
		mahnKosten.appendAsXmlTo(mahnforderungenTag, "create");
		try {
			// Senden an Geldverkehr: Geldverkehr  muss die Forderungen anlegen
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),
					"createMahnforderungen", mahnforderungenTag);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: createMahnforderungen");
			MsSystem.printStackTrace(exc);
		}
		return mahnforderungenTag;
	}


	 /** Lieferpositionen anlegen */
	public XmlElement out_createNachrichtForEinkaufLieferpositionenAnlegen(EinkLieferung lieferung) {
		XmlElement sendenMitLagerId = new XmlElement("lieferungen");
		XmlElement sendenMitTeilId = new XmlElement("lieferungen");
		lieferung.appendAsXmlTo(sendenMitLagerId,sendenMitTeilId);
		if (sendenMitLagerId.hasChildren("lieferung")) {
			try {
				// Senden an Lager
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(),
					"createZugaengeWgLieferungEinkauf", sendenMitLagerId);
			} catch (Exception exc) {
				MsSystem.println("Error: sendRequest to Lager: createZugaengeWgLieferungEinkauf");
				MsSystem.printStackTrace(exc);
			}
			return sendenMitLagerId;
		} else if (sendenMitTeilId.hasChildren("lieferung")) {
			try {
				// Senden an Produktion
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
														"createAnnahmenDienstleistungen",sendenMitTeilId);
			}  catch (Exception exc) {
				MsSystem.println("Error: sendRequest to Produktion: createAnnahmenDienstleistungen");
				MsSystem.printStackTrace(exc);
			}
			return sendenMitTeilId;
		}
		return sendenMitTeilId;
	}
	

	/**
	 * The Lager reply is read along theMessage, first child, first child, lagerId, and stored as
	 * the Lager-Retoure of this position. Only the Lager is asked, and only when appendAsXmlTo
	 * produced at least one "abgang"; otherwise nothing is sent or saved.
	 */
	public XmlElement out_createNachrichtForEinkaufStornoLieferpositionenAnlegen(EinkStornoLieferPosition stornoPosition) {
		XmlMessage antwort = null;
		XmlElement sendenMitLagerId = new XmlElement("abgaenge");
		stornoPosition.appendAsXmlTo(sendenMitLagerId,new XmlElement("abgang"));
		if (sendenMitLagerId.hasChildren("abgang")) { 
			try {
				// Senden an Lager und Antwort erhoffen
				antwort = ((MsClient)getKomponente()).sendRequestAndWait(
					MsObject.komponenteLager(), "createAbgaengeWgRetoureEinkauf",
					sendenMitLagerId);
			}  catch (Exception exc) {
				MsSystem.println("No answer from Lager!!! createAbgaengeWgRetoureEinkauf");
				MsSystem.printStackTrace(exc);
			}
			if (antwort == null || antwort.hasError()) {
				// A missing reply is replaced by an empty message so the lookup below runs on an
				// object. An error reply is kept as it is and read the same way.
				if (antwort == null) antwort = new XmlMessage();  // leere Nachricht
			}
			((TwStornoLieferPositionGenerated)stornoPosition).setLagerRetoure(new ObjectId(
				antwort.getXmlElement("theMessage").getChild(0).getChild(0).getChild("lagerId").getText()));
			// Lager-Retoure speichern
			stornoPosition.updateDatabase();
		}
		return sendenMitLagerId;
	}
	
	/**
	 * The payload comes from the Lieferant itself. The same pattern applies to the remove and
	 * update variants and to the Kreditor and Kreditorkonto methods.
	 */
	public XmlElement out_createPartnerbetriebe(EinkLieferant lieferant) {
		XmlElement partnerbetrieb = null;

		partnerbetrieb = lieferant.createPartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
													"createPartnerbetriebe",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Produktion: createPartnerbetriebe");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	/**
	 * Delegates to the Lager/Produktion split in
	 * out_createNachrichtForEinkaufLieferpositionenAnlegen, so a Lieferung holding only Teil
	 * positions ends up with Produktion.
	 */
	public XmlElement out_createZugaengeWgLieferungEinkauf(EinkLieferung lieferung) {
		return out_createNachrichtForEinkaufLieferpositionenAnlegen(lieferung);
	}

	/**
	 * Never returns null. When no answer arrives, it returns an empty XmlMessage. An error answer
	 * is returned as it is, so callers must check hasError themselves.
	 */
	public XmlMessage out_getBestellvorschlaege (Kategorie kategorie, MsDate liefertermin) {
		XmlMessage bestellvorschlaege = null;
		XmlElement bestellVorschlaegeXml = bestellvorschlägeAsXml(kategorie,liefertermin);
		try {
			bestellvorschlaege = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),
											"getBestellvorschlaege",bestellVorschlaegeXml);
		}  catch (Exception exc) {
			MsSystem.println("No answer from Lager!!! getBestellvorschlaege");
			MsSystem.printStackTrace(exc);
		}
		if (bestellvorschlaege == null || bestellvorschlaege.hasError()) {
				if (bestellvorschlaege == null) bestellvorschlaege = new XmlMessage();
		}
		return bestellvorschlaege;
	}

	 /** Guthaben von einem Kreditor anfragen */
	public XmlMessage out_getGuthabenKreditor(EinkLieferant lieferant) {
		// Wraps the single supplier in a list so it takes the same local path as
		// out_getGuthabenKreditoren.
		EinkLieferanten lieferanten = new EinkLieferanten();
		lieferanten.add(lieferant);
		return out_getGuthabenKreditoren(lieferanten);
	}
	 /** Guthaben von Kreditoren anfragen */
	public XmlMessage out_getGuthabenKreditoren(EinkLieferanten lieferanten) {
		XmlMessage answer = null;
		XmlElement guthabenKreditorenXml = lieferanten.getGuthabenKreditoren();
		// answer is still null at this point, so the local answer below is always built.
		if (answer != null && !answer.hasError()) return answer;

		// ohne Anfrage an Geldverkehr: jedem Kreditor ein leeres Guthaben anhängen
		for (int i =0; i < guthabenKreditorenXml.getChildren().size();i++) {
			guthabenKreditorenXml.getChild(i).addXmlElement(new XmlElement("guthaben",
				(new MsAmount()).toStringWithCurrency()));
		}
		answer = new XmlMessage (MsObject.komponenteGeldverkehr(),MsObject.komponenteEinkauf(),"answer",
				"getGuthabenKreditoren",guthabenKreditorenXml);
		return answer;
	}

	
	/** Informationen zu einer Anzahlung bei Geldverkehr anfragen */
	public ParameterHashtable out_getInfoAnzahlung(ObjectId einkaufRechnungId) {
		ParameterHashtable summeUndPosten = new ParameterHashtable();
		ParameterHashtable anfrage = new ParameterHashtable("ObjectId","anzahlungID");
		anfrage.putObjectId("anzahlungID", einkaufRechnungId);
		try {
			summeUndPosten = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),
											   "getInfoAnzahlung",anfrage).getParameter();
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"No answer from Geldverkehr!!! - getInfoAnzahlung");
		}
		return summeUndPosten;
	}
	
	
	public XmlMessage out_getWarengruppen() {

		XmlMessage warengruppen = new XmlMessage();
		ParameterHashtable lagerListen = new ParameterHashtable();
		return  warengruppen;
	}

	/**
	 * The reply goes to in_createLieferantenRechnungsGutschriften in every case: when the call
	 * fails it gets an empty message, and an error reply is passed on unchanged. The caller
	 * receives the request element, not the reply.
	 */
	public XmlElement out_queryCreateLieferantenGutschriften(EinkGutschrift gutschrift) {
		XmlMessage rechnungsGutschriftenAntwort = null;
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		gutschrift.appendAsXmlTo(xmlGutschriften,
				"createRechnungsGutschrift");
			try {
			rechnungsGutschriftenAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteGeldverkehr(), "queryCreateLieferantenGutschriften", xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: queryCreateLieferantenGutschriften");
			MsSystem.printStackTrace(exc);
		}
		if (rechnungsGutschriftenAntwort == null || rechnungsGutschriftenAntwort.hasError()) {
			if (rechnungsGutschriftenAntwort == null) rechnungsGutschriftenAntwort = new XmlMessage();
		}
		in_createLieferantenRechnungsGutschriften(rechnungsGutschriftenAntwort);
		return xmlGutschriften;
	}

	/**
	 * The result is read from theMessage, first child, queryRemove. This is one level shallower
	 * than in out_removeForderungen and out_removeLieferantenRechnungsGutschriften; keep each path
	 * matched to the reply its service sends.
	 */
	public boolean out_queryRemoveBuchungen(TwFakturaFrame rechnungOderGutschrift) {
		XmlMessage buchungRemoveAntwort = null;
		XmlElement queryRemoveBuchungInfos = new XmlElement("buchungen");
		rechnungOderGutschrift.appendAsXmlTo(queryRemoveBuchungInfos,
				"removeBuchung");
		try {
			buchungRemoveAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteBuchhaltung(), "queryRemoveBuchungen", queryRemoveBuchungInfos);
		} catch (Exception exc) {
			MsSystem.println("No answer from Buchhaltung!!! queryRemoveBuchungen");
			MsSystem.printStackTrace(exc);
		}
		if (buchungRemoveAntwort == null || buchungRemoveAntwort.hasError()) {
			// A missing reply becomes an empty message, and the boolean is then read from it like
			// any other reply. An error reply is read unchanged.
			if (buchungRemoveAntwort == null) buchungRemoveAntwort = new XmlMessage();
		}
		return buchungRemoveAntwort.getXmlElement("theMessage")
				.getChild(0).getBoolean("queryRemove").get();
	}

	public void out_removeBuchungen(TwFakturaFrame rechnungOderGutschrift) {
		XmlElement removeBuchungInfos = new XmlElement("buchungen");
		rechnungOderGutschrift.appendAsXmlTo(removeBuchungInfos,
				"removeBuchung");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), "removeBuchungen", removeBuchungInfos);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: removeBuchungen");
			MsSystem.printStackTrace(exc);
		}
	}

	public XmlElement out_removeErwarteteZugaengeWgBestellungen(MsAbstractObject bestellungOderBestellPosition) {
		XmlElement bestellungenEntfernen = new XmlElement("removeBestellungen");
		bestellungOderBestellPosition.appendAsXmlTo(bestellungenEntfernen,
				"remove");
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteLager(),
					"removeErwarteteZugaengeWgBestellungen", bestellungenEntfernen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Lager: removeErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(exc);
		}
		return bestellungenEntfernen;
	}

	/**
	 * Waits for Geldverkehr and returns the queryRemove flag found at theMessage, first child,
	 * first child.
	 */
	public boolean out_removeForderungen(EinkRechnung rechnung) {
		XmlMessage rechnungRemoveAntwort = null;
		XmlElement rechnungForderungRemoveInfos = new XmlElement("forderungen");
		rechnung.appendAsXmlTo(rechnungForderungRemoveInfos,
				"removeForderung");
		try {
			rechnungRemoveAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteGeldverkehr(), "removeForderungen", rechnungForderungRemoveInfos);
		} catch (Exception exc) {
			MsSystem.println("No answer from Geldverkehr!!! removeForderungen");
			MsSystem.printStackTrace(exc);
		}
		if (rechnungRemoveAntwort == null || rechnungRemoveAntwort.hasError()) {
			if (rechnungRemoveAntwort == null) rechnungRemoveAntwort = new XmlMessage();
		}
		return rechnungRemoveAntwort.getXmlElement("theMessage")
				.getChild(0).getChild(0).getBoolean("queryRemove").get();
	}

	public XmlElement out_removeKreditoren(EinkLieferant lieferant) {
		XmlElement kreditorenEntfernen = lieferant.removeKreditor();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), "removeKreditoren", kreditorenEntfernen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: removeKreditoren");
			MsSystem.printStackTrace(exc);
		}
		return kreditorenEntfernen;
	}

	public XmlElement out_removeKreditorkonten(EinkLieferant lieferant) {
		XmlElement kreditorkontoEntfernen = lieferant.removeKreditorkonto();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "removeKreditorkonten", kreditorkontoEntfernen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: removeKreditorkonten");
			MsSystem.printStackTrace(exc);
		}
		return kreditorkontoEntfernen;
	}

	/**
	 * The local gutschriften are updated from the reply only when Geldverkehr reports queryRemove
	 * as true. Otherwise the flag is returned and nothing changes locally.
	 */
	public boolean out_removeLieferantenRechnungsGutschriften(EinkGutschrift rechnungsGutschrift) {
		XmlMessage rechnungsGutschriftenAntwort = null;
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		rechnungsGutschrift.appendAsXmlTo(xmlGutschriften,
				"removeGutschrift");
			try {
			rechnungsGutschriftenAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteGeldverkehr(), "removeLieferantenRechnungsGutschriften", xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: removeLieferantenRechnungsGutschriften");
			MsSystem.printStackTrace(exc);
		}
		if (rechnungsGutschriftenAntwort == null || rechnungsGutschriftenAntwort.hasError()) {
			if (rechnungsGutschriftenAntwort == null) rechnungsGutschriftenAntwort = new XmlMessage();
		}
		boolean removed =rechnungsGutschriftenAntwort.getXmlElement("theMessage")
				.getChild(0).getChild(0).getBoolean("queryRemove").get();
		if (removed) in_updateLieferantenRechnungsGutschriften(rechnungsGutschriftenAntwort);
		return removed;
	}

	public XmlElement out_removePartnerbetriebe(EinkLieferant lieferant) {
		XmlElement partnerbetrieb = null;

		partnerbetrieb = lieferant.removePartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
													"removePartnerbetriebe",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Produktion: removePartnerbetriebe");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	/**
	 * This is sent under the service name "removeZugangWgBestellung", only when at least one
	 * "lieferung" was appended. A failure is logged without a stack trace.
	 */
	public XmlElement out_removeZugaengeWgLieferungEinkauf(EinkLieferPositionen lieferpositionen) {
		XmlElement requestRemoveLagerId = new XmlElement("lieferungen");
		lieferpositionen.appendAsXmlTo(requestRemoveLagerId,
				"removeZugaengeWgLieferungEinkauf");
		if (requestRemoveLagerId.hasChildren("lieferung")) {
			try {
				// Senden an Lager
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(), "removeZugangWgBestellung",
						requestRemoveLagerId);
			} catch (Exception exc) {
				MsSystem.printError("Gesendet an Lager!!! - removeZugangWgBestellung");
			}
		}
		return requestRemoveLagerId;
	}

	 /** Materialien des Einkaufs als Nachricht für das Lager in eine Datei schreiben */
	public XmlElement out_setEinkaufMaterialien() {
		String service = "setEinkaufMaterialien";
		XmlElement mapMitEinkaufMaterial = new XmlElement("materialien");
		// Starts at index 1, so the entry at index 0 is never written. Only leaf materials whose
		// Kategorie is not Sonstiges are written.
		for (int i = 1; i < getMaterialien().size(); i++) {
			AbstractMaterial einkaufMaterial = ((MaterialUsedGenerated) ((MaterialienUsedGenerated) getMaterialien())
					.get(i)).getMaterial();
			if (   einkaufMaterial.isLeaf()
				&& !einkaufMaterial.getKategorie().isSonstiges()) { // sonstige wird nicht gesendet
				einkaufMaterial.appendAsXmlTo(mapMitEinkaufMaterial,service);
			}
		}

		// Nachricht als Datei für das Lager ablegen
		XmlMessage nachricht = new XmlMessage (MsObject.komponenteEinkauf(),MsObject.komponenteLager(),
			"request",service,mapMitEinkaufMaterial);
		nachricht.createFileToWork(MsObject.komponenteLager(),
			service+".xml");

		return mapMitEinkaufMaterial;
	}

	/** Partnerbetrieb speichern */
	public XmlElement out_storePartnerbetrieb(AnfrageFufcrKalkulation kalkulationParam) {
		XmlElement partnerbetrieb = null;

		partnerbetrieb = kalkulationParam.storePartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteKalkulation(),
					"storePartnerbetrieb",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Kalkulation: storePartnerbetrieb");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	/**
	 * nachrichtName is used both as the Buchhaltung service name and in the log text. The payload
	 * always carries the "updateBuchung" action tag.
	 */
	public XmlElement out_updateBuchung(TwFakturaFrame rechnungOderGutschrift, String nachrichtName) {
		XmlElement updateBuchungInfos = new XmlElement("buchungen");
		rechnungOderGutschrift.appendAsXmlTo(updateBuchungInfos,
				"updateBuchung");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), nachrichtName, updateBuchungInfos);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: "+nachrichtName);
			MsSystem.printStackTrace(exc);
		}
		return updateBuchungInfos;
	}

	public XmlElement out_updateBuchungFremdeGutschrift(EinkGutschrift gutschrift) {
		return out_updateBuchung(gutschrift, "updateBuchungFremdeGutschrift");
	}

	public XmlElement out_updateBuchungFremdeRechnung(EinkRechnung rechnung) {
		return out_updateBuchung(rechnung, "updateBuchungFremdeRechnung");
	}

	public XmlElement out_updateErwarteteZugaengeWgBestellungen(MsAbstractObject bestellungOderBestellPosition) {
		XmlElement bestellungenEintragen = new XmlElement("bestellungen");
		bestellungOderBestellPosition.appendAsXmlTo(bestellungenEintragen,
				"update");
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteLager(),
					"updateErwarteteZugaengeWgBestellungen", bestellungenEintragen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Lager: updateErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(exc);
		}
		return bestellungenEintragen;
	}

	public XmlElement out_updateForderungen(EinkRechnung rechnung) {
		XmlElement rechnungForderungUpdateInfos = new XmlElement("forderungen");
		rechnung.appendAsXmlTo(rechnungForderungUpdateInfos,
				"updateForderung");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateForderungen", rechnungForderungUpdateInfos);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: updateForderungen");
			MsSystem.printStackTrace(exc);
		}
		return rechnungForderungUpdateInfos;
	}

	/**
	 * Nothing is returned, so the caller gets neither the payload nor any sign of failure.
	 */
	public void out_updateKostenGruppe(EinkKostenGruppe gruppe) {
		String methodeName = "updateKostenGruppe";
		XmlElement updateKostenGruppeInfo = new XmlElement("gruppe");
		gruppe.appendAsXmlTo(updateKostenGruppeInfo,methodeName);
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), methodeName, updateKostenGruppeInfo);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: "+methodeName);
			MsSystem.printStackTrace(exc);
		}
	}

	public XmlElement out_updateKreditoren(EinkLieferant lieferant) {
		XmlElement kreditorenUpdaten = lieferant.updateKreditor();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), "updateKreditoren", kreditorenUpdaten);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: updateKreditoren");
			MsSystem.printStackTrace(exc);
		}
		return kreditorenUpdaten;
	}

	public XmlElement out_updateKreditorkonten(EinkLieferant lieferant) {
		XmlElement kreditorkontoUpdaten = lieferant.updateKreditorkonto();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateKreditorkonten", kreditorkontoUpdaten);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: updateKreditorkonten");
			MsSystem.printStackTrace(exc);
		}
		return kreditorkontoUpdaten;
	}

	/**
	 * Unlike out_getInfoAnzahlung, this returns null when Geldverkehr does not answer.
	 */
	public ParameterHashtable out_updateKundennummern() {
		ParameterHashtable kundennummernNachricht = null;
		ParameterHashtable kundennummern = new ParameterHashtable("NamedObjectIds","kreditoren");
		kundennummern.putNamedObjectIds("kreditoren",getLieferanten().getKundennummernAsNameObjectIds());
		try {
			kundennummernNachricht = ((MsClient)getKomponente()).sendRequestAndWait(
					MsObject.komponenteGeldverkehr(),
					"updateKundennummern", kundennummern).getParameter();
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"No answer from Geldverkehr!!! - updateKundennummern");
		}
		return kundennummernNachricht;
	}

	public XmlElement out_updateLieferantenPauschalGutschriften(EinkGutschrift pauschalGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		pauschalGutschrift.appendAsXmlTo(xmlGutschriften,
				"updatePauschalGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateLieferantenPauschalGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: updateLieferantenPauschalGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	public XmlElement out_updateLieferantenRechnungsGutschriften(EinkGutschrift rechnungsGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		rechnungsGutschrift.appendAsXmlTo(xmlGutschriften,
				"updateRechnungsGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateLieferantenRechnungsGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: updateLieferantenRechnungsGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	public XmlElement out_updateMahnforderungen(EinkMahnKosten mahnKosten) {
		XmlElement mahnforderungenTag = new XmlElement("mahnforderungen");
		mahnKosten.appendAsXmlTo(mahnforderungenTag, "update");
		try {
			// Senden an Geldverkehr
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),
					"updateMahnforderungen", mahnforderungenTag);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: updateMahnforderungen");
			MsSystem.printStackTrace(exc);
		}
		return mahnforderungenTag;
	}

	public XmlElement out_updatePartnerbetriebe(EinkLieferant lieferant) {
		XmlElement partnerbetrieb = null;

		partnerbetrieb = lieferant.updatePartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
													"updatePartnerbetriebe",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Produktion: updatePartnerbetriebe");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}
}
