package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsClient;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {

public XmlElement out_createNachkalkKundenForImport()
	{
	    // Import data must be initialised before the loop, which reads old object ids from it for
	    // each Kunde.
	    this.queryInitImportData("");
		XmlElement xmlKunden = new XmlElement("Kunden");
		VerkKunden kunden = this.getBestimmteKunden();
		for(int i = 0; i < kunden.size(); i++) {
			XmlElement xmlKunde = new XmlElement("kunde");		// Elemente pro Datensatz
			// Reassigned on every iteration to the same source.
			this.importData= getVerkauf().getImportData();
			xmlKunde.addXmlElement(new XmlElement("kundenID",kunden.get(i).createObjectId().toString()));
			// getOldObjectId may return null for a Kunde with no import record; the toString on
			// the next line would then throw.
			String importID= getVerkauf().getImportData().getOldObjectId("kunde", kunden.get(i));
			xmlKunde.addXmlElement(new XmlElement("importID",importID.toString()));
			xmlKunde.addXmlElement(new XmlElement("name",kunden.get(i).getName().get()));
			// Unlike the other fields, this uses the name-value overload of addXmlElement.
			xmlKunde.addXmlElement("betriebsteil",kunden.get(i).getQueryBetriebsteil().toString());
		xmlKunden.addXmlElement(xmlKunde);
		}
		return xmlKunden;
	}
public XmlElement out_createVerbindlichkeiten(VerkRechnungen rechnungen)
	{
		XmlElement xmlVerbindlichkeiten = new XmlElement("verbindlichkeiten");

		// An empty list yields an empty "verbindlichkeiten" element.
		for (int i = 0; i < rechnungen.size(); i++) rechnungen.get(i).appendAsXmlTo(xmlVerbindlichkeiten, "createVerbindlichkeiten");

		return xmlVerbindlichkeiten;
	}
public XmlElement out_createVorgang(MsInteger nummer, VerkKunde kunde, boolean istAuftrag, ObjectId objectIdAuftragsPos, MsString aufTextEnde, Mitarbeiter mitarbeiter)
	{
		
		XmlElement xmlVorgang = new XmlElement("createVorgang");
		
		VerkAbstractPosition auftrag;
		// istAuftrag chooses between Auftrag and Angebot. Both paths return a position, whose id
		// and frame number form the reply.
		if (istAuftrag) auftrag = kunde.createAuftrag(nummer, objectIdAuftragsPos, aufTextEnde, mitarbeiter);
		else auftrag = kunde.createAngebot(nummer, objectIdAuftragsPos, aufTextEnde, mitarbeiter);
		
		xmlVorgang.addXmlElement("vorgangID", auftrag.getObjectId().toString());
		xmlVorgang.addXmlElement("nummer", auftrag.getFrameNummerAsString());
		return xmlVorgang;
	}
	/**
	 * Liefert die Zugänge wg. Retoure für eine Storno-Lieferposition.
	 */
	public XmlElement out_createZugaengeWgRetoureVerkauf(VerkStornoLieferPosition stornoLieferPos)
	{
		XmlElement xmlZugaenge = new XmlElement("zugaenge");
		
		stornoLieferPos.appendAsXmlTo(xmlZugaenge, "createZugaengeWgRetoureVerkauf");
		
		return xmlZugaenge;
	}
public XmlElement out_getBestaende(VerkAbrufe abrufe)
	{
		VerkAbstractAuftragsPosition tmpAuftragsPos = null;
		XmlElement	xmlLagerTeile = new XmlElement("lagerTeile");
		for (int i= 0; i < abrufe.size(); i++)
		{
			// Only adjacent Abrufe are merged, so the input must be ordered by Auftragsposition.
			// A, A, B gives two entries, but A, B, A gives three. The first Abruf always differs
			// from the starting null, so it is always appended.
			if (!abrufe.get(i).getAuftragsPosition().equals(tmpAuftragsPos))	// Aufeinanderfolgende Abrufe derselben Auftragsposition werden zusammengefasst.
				{
				tmpAuftragsPos = abrufe.get(i).getAuftragsPosition();
				abrufe.get(i).appendAsXmlTo(xmlLagerTeile, "getBestaende");
				}
		}
		return xmlLagerTeile;
	}
public XmlElement out_getBestaetigteAuftraege()
	{
		// Bestätigte, noch nicht produzierte Auftragspositionen und bestätigte Artikelpositionen
		VerkAuftragsPositionen allePositionen = getAlleBestätigteAufträgeNochNichtProduziert();
		ArtikelPositionen allePositionenFuerArtikel = getAlleBestätigteArtikelPositionen();

		XmlElement xmlAktuellBestätigteAufträge = new XmlElement("auftragspositionen");
		// Each position is serialised separately, so one failure is logged and skipped without
		// losing the rest.
		if (!allePositionen.isEmpty()) for (int i = 0; i < allePositionen.size(); i++) 
			try{
				allePositionen.get(i).appendAsXmlTo(xmlAktuellBestätigteAufträge, "getBestaetigteAuftraege");
				}catch (Exception e){MsSystem.printStackTrace(e,"Verkauf out_getBestaetigteAuftraege: " + allePositionen.get(i));}
	
		// Artikel positions go into the same "auftragspositionen" element, after the
		// Auftragspositionen.
		if (!allePositionenFuerArtikel.isEmpty()) for (int i = 0; i < allePositionenFuerArtikel.size(); i++)
			try{allePositionenFuerArtikel.get(i).appendAsXmlTo(xmlAktuellBestätigteAufträge, "getBestaetigteAuftraege");
				}catch (Exception e){MsSystem.printStackTrace(e,"Verkauf out_getBestaetigteAuftraege: " + allePositionenFuerArtikel.get(i));}
	
		return xmlAktuellBestätigteAufträge;
	}
public XmlElement out_getBestaetigteAuftraegeOLD()
	{
			VerkAuftragsPositionen allePositionen = getAlleBestätigteAufträge();

			XmlElement xmlAktuellBestätigteAufträge = new XmlElement("auftragspositionen");
			// No per-position error handling: the first exception aborts the whole list.
			for (int i = 0; i < allePositionen.size(); i++) allePositionen.get(i).appendAsXmlTo(xmlAktuellBestätigteAufträge, "getBestaetigteAuftraege");

			return xmlAktuellBestätigteAufträge;
	}
	
public XmlElement out_getBestandErwarteteProduktionen(VerkAbstractAuftragsPosition auftragsPosition)
	{
		XmlElement xmlLagerTeile = new XmlElement("lagerTeile");
		auftragsPosition.appendAsXmlTo(xmlLagerTeile, "getBestandErwarteteProduktionen");
		return xmlLagerTeile;
	}
	
public XmlMessage out_getEinzelkosten(VerkEinzelkostenPosition einzelkostenPosition, String message)
{
	XmlMessage theMessage = null;
	
	XmlElement xmlEinzelkosten = new XmlElement("alleEinzelkosten");
	einzelkostenPosition.appendAsXmlTo(xmlEinzelkosten, message);
	// Blocking call to Kalkulation. The request carries the given message name, but the remote
	// method is always "getEinzelkosten".
	try {theMessage = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(),"getEinzelkosten",xmlEinzelkosten);}
	catch (Exception ex)
		{
			MsSystem.println("No answer from Kalkulation!!! getEinzelkosten");
			MsSystem.printStackTrace(ex);
		}
	// Only a missing reply is replaced. An error reply is returned as is, so callers must check
	// hasError themselves.
	if (theMessage == null || theMessage.hasError()) 
		{
			if (theMessage == null)  theMessage = new XmlMessage();
		}

return theMessage;
}
public ParameterHashtable out_getInfoAnzahlung(ObjectId anzahlungID)
	{
		ParameterHashtable erhaltenesInfo = new ParameterHashtable();
		ParameterHashtable zuÜbergebendesInfo = new ParameterHashtable("ObjectId","anzahlungID");
		zuÜbergebendesInfo.putObjectId("anzahlungID", anzahlungID);
		// When Geldverkehr gives no answer, the empty table created above is returned. Callers
		// cannot tell a failure from an empty reply.
		try	{erhaltenesInfo = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"getInfoAnzahlung",zuÜbergebendesInfo).getParameter();}
		catch (Exception ex)
			{MsSystem.printStackTrace(ex, "No answer from Geldverkehr!!! - getInfoAnzahlung");}
		
		return erhaltenesInfo;
	}
public XmlElement out_getInfoIstDatenVonNachkalk(AbstractVerkaufsObject verkaufsNachkalk)
	{
		XmlElement nachkalkulation = new XmlElement("nachkalkulationen");
		verkaufsNachkalk.appendAsXmlTo(nachkalkulation, "getInfoIstDaten");
		return nachkalkulation;
	}
public XmlElement out_getKennzeichnung(VerkAuftragsPosition pos)
	{
				XmlElement varianten = new XmlElement("varianten");
				pos.appendAsXmlTo(varianten, "getKennzeichnung");
				return varianten;
	}
public XmlElement out_getKontoauszug(ObjectId debitorID, MsDateRange minBewegungDatum)
	{
		XmlMessage theMessage = new XmlMessage();
		ParameterHashtable parameterZuÜbergeben = new ParameterHashtable("ObjectId","debitorID","Datum","bewegungenSeit");
		parameterZuÜbergeben.putObjectId("debitorID", debitorID);
		parameterZuÜbergeben.putDatum("bewegungenSeit", minBewegungDatum.getFrom());
		
		try{theMessage = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"getKontoauszug",parameterZuÜbergeben);}
		catch (Exception ex)
			{MsSystem.printStackTrace(ex, "No answer from Geldverkehr!!! - getKontoauszug");}
		
		// If the request fails, theMessage stays the empty message created above. The result is
		// then whatever getXmlElement returns for a missing "kontoauszug".
		return theMessage.getXmlElement("kontoauszug");
			
	}
public XmlElement out_getKundenWithoutName(VerkKunden alleKunden) {
		XmlElement xmlKunden = new XmlElement("Kunden");
		for(int i=0; i < alleKunden.size(); i++) {
			XmlElement xmlKunde = new XmlElement("Kunde");
			// A new ObjectId is created for each Kunde, as in out_createNachkalkKundenForImport.
			XmlElement xmlID = new XmlElement("id",alleKunden.get(i).createObjectId().toString());
			XmlElement xmlName = new XmlElement("name",alleKunden.get(i).getName().get());
			xmlKunde.addXmlElement(xmlID);
			xmlKunde.addXmlElement(xmlName);
			xmlKunden.addXmlElement(xmlKunde);
		}
		return xmlKunden;
	}
public XmlElement out_getProduktbeschreibung(VerkAbstractPosition eig_kndAuftragsPosition)
	{
		XmlElement varianten = new XmlElement("varianten");
		eig_kndAuftragsPosition.appendAsXmlTo(varianten, "getProduktbeschreibung");
		return varianten;
	}
public XmlElement out_getSollKostenFuerVerkauf(VerkPreisMenge vMengenPreis)
	{
		XmlElement xmlSollkosten = new XmlElement("sollkosten");
		vMengenPreis.appendAsXmlTo(xmlSollkosten, "getSollKostenFuerVerkauf");
		
		return xmlSollkosten;
	}
public XmlElement out_getSollKostenFuerVerkauf(VerkPreisMenge vMengenPreis,MsMenge neueMenge)
	{
		XmlElement xmlSollkosten = new XmlElement("sollkosten");
		// The overload with neueMenge passes the new quantity through to the serialisation.
		vMengenPreis.appendAsXmlTo(xmlSollkosten, "getSollKostenFuerVerkauf",neueMenge);
		
		return xmlSollkosten;
	}
public XmlElement out_getSollKostenFuerVerkaufArtikel(VerkPreisMenge vMengenPreis,MsMenge neueMenge)
	{
		XmlElement xmlSollkosten = new XmlElement("sollkosten");
		vMengenPreis.appendAsXmlTo(xmlSollkosten, "getSollKostenFuerVerkaufArtikel",neueMenge);

		return xmlSollkosten;
	}
public ParameterHashtable out_getVerkaufRechnungZahlungsstatus(ObjectId offenerPostenID)
	{
		ParameterHashtable erhaltenesInfo = new ParameterHashtable();
		ParameterHashtable zuÜbergebendesInfo = new ParameterHashtable("ObjectId","offenerPosten");
		zuÜbergebendesInfo.putObjectId("offenerPosten", offenerPostenID);
		// Same fallback as out_getInfoAnzahlung: on failure an empty ParameterHashtable is
		// returned.
		try	{erhaltenesInfo = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"getRechnungsZahlungsstatus",zuÜbergebendesInfo).getParameter();}
		catch (Exception ex)
			{MsSystem.printStackTrace(ex, "No answer from Geldverkehr!!! - getRechnungsZahlungsstatus");}
		
		return erhaltenesInfo;
	}
public boolean out_queryRemoveBuchungen(TwFakturaFrame theDokument)
{
	XmlMessage theMessage = null;
	XmlElement buchungenOfDelete = new XmlElement("buchungen");
	// The cast throws ClassCastException if the frame is not an AbstractVerkaufsObject.
	AbstractVerkaufsObject document = (AbstractVerkaufsObject)theDokument;
	document.appendAsXmlTo(buchungenOfDelete,"removeBuchung");
	
	
	try {theMessage = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),"queryRemoveBuchungen",buchungenOfDelete);}
	catch (Exception ex)
		{
			MsSystem.println("No answer from Buchhaltung!!! - queryRemoveBuchungen");
			MsSystem.printStackTrace(ex);
		}
	if (theMessage == null || theMessage.hasError()) 
		{
			if (theMessage == null)  theMessage = new XmlMessage();
		}

// Null or error replies are replaced by an empty XmlMessage, so the chain below then runs on a
// message without a "theMessage" element; the boolean is read only from the first child's
// "queryRemove" value.
return theMessage.getXmlElement("theMessage").getChild(0).queryGetBoolean("queryRemove").get();
}
public XmlElement out_removeAbgaengeWgLieferungVerkauf(VerkLieferPositionen lieferPositionen)
	{
		XmlElement XmlLieferungen = new XmlElement("lieferungen");
		lieferPositionen.appendAsXmlTo(XmlLieferungen, "removeAbgaengeWgLieferungVerkauf");
		
		// Fire-and-forget: sendRequest does not wait for Lager. A send error is only logged, and
		// the element is returned either way.
		try {((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(),"removeAbgangWgAuslieferung",XmlLieferungen);}
		catch (Exception ex) {MsSystem.printError("Gesendet an Lager!!! - removeAbgangWgAuslieferung");} 
		
		return XmlLieferungen;
	}
public XmlElement out_removeAuftragsnachkalkulationen(AbstractVerkaufsObjects verkaObjects)
	{
		XmlElement xmlNachkalkulationen = new XmlElement("nachkalkulationen");
		// Every object is written with the same message name into a single "nachkalkulationen"
		// element.
		for (int i = 0; i < verkaObjects.size(); i++) verkaObjects.getAbstractVerkaufsObject(i).appendAsXmlTo(xmlNachkalkulationen, "removeAuftragsnachkalkulationen");
		return xmlNachkalkulationen;
	}
public void out_removeBuchungen(TwFakturaFrame theDokument)
	{
		XmlElement buchungenOfDelete = new XmlElement("buchungen");
		// Same cast as in out_queryRemoveBuchungen; a frame of another type fails before anything
		// is sent.
		AbstractVerkaufsObject document = (AbstractVerkaufsObject)theDokument;
		document.appendAsXmlTo(buchungenOfDelete,"removeBuchung");
		
		// Fire-and-forget to Buchhaltung, with no confirmation. For a pre-check with an answer,
		// use out_queryRemoveBuchungen.
		try {((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),"removeBuchungen",buchungenOfDelete);}
		catch (Exception ex)
			{
				MsSystem.println("Error: sendRequest to Buchhaltung: removeBuchungen");
				MsSystem.printStackTrace(ex);
			}
	}
public XmlElement out_removeBuchungenOld(VerkRechnung theRechnung)
	{
		XmlElement buchungenOfDelete = new XmlElement("buchungen");
		theRechnung.appendAsXmlTo(buchungenOfDelete,"removeBuchungen");
		
		return buchungenOfDelete;
	}
public XmlElement out_removeDebitorKonten(VerkKunde debitor)
	{
		XmlElement debitorKonten = new XmlElement("debitorkonten");
		debitor.appendAsXmlTo(debitorKonten, "removeDebitorKonten");
		return debitorKonten;
	}
public void out_removeErlösGruppeZuordnung(Erluf6sBereichGruppeZuordnung erlösGruppeZuordnung)
	{
		String message = "removeErlösGruppeZuordnung";
		XmlElement xmlZuordnung = new XmlElement("zuordnung");
		erlösGruppeZuordnung.appendAsXmlTo(xmlZuordnung, message);
		
		// The message name doubles as the request name sent to Buchhaltung.
		try {((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),message,xmlZuordnung);}
		catch (Exception ex) 
			{
				MsSystem.println("Error: sendRequest to Buchhaltung: " + message);
				MsSystem.printStackTrace(ex);
			}
	}
public XmlElement out_removeErwarteteProduktionen(VerkAbruf abruf)
	{
		XmlElement xmlProduktionen = new XmlElement("produktionen");
		abruf.appendAsXmlTo(xmlProduktionen, "removeErwarteteProduktionen");
		return xmlProduktionen;
	}
public XmlElement out_removeKalkulationen(VerkAuftragsPosition posAlsTräger)
	{
		XmlElement xmlKalkulationen = new XmlElement("kalkulationen");
		posAlsTräger.appendAsXmlTo(xmlKalkulationen, "removeKalkulationen");
		return xmlKalkulationen;
	}
public boolean out_removeKundenGutschriften(VerkGutschrift theGutschrift)
	{
		XmlMessage theMessage = null;
		XmlElement kundengutschriften = new XmlElement("kundengutschriften");
		theGutschrift.appendAsXmlTo(kundengutschriften, "removeKundenGutschriften");

		try 		{	
			theMessage = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"removeKundenGutschriften",kundengutschriften);
			} 
		catch (Exception ex)
			{
				MsSystem.println("Error: sendRequest to Geldverkehr: removeKundenGutschriften");
				MsSystem.printStackTrace(ex);
			}

		if (theMessage == null || theMessage.hasError())
		{	if (theMessage == null)	theMessage = new XmlMessage();	}

		// Two levels deep here, unlike out_queryRemoveBuchungen: the flag is read from the first
		// child of the first child of "theMessage". The Gutschriften are updated from the reply
		// only when the flag is true, and the flag is returned unchanged.
		boolean queryAblehnung = theMessage.getXmlElement("theMessage").getChild(0).getChild(0).getBoolean("queryRemove").get();
		if(queryAblehnung) in_updateKundenRechnungsGutschriften(theMessage);

		return queryAblehnung;
	}
public XmlElement out_removeLagerteileFuerArtikel(VerkEigenproduktionsPosition artikel)
	{
		XmlElement xmlLagerteile= new XmlElement("lagerteile");
		artikel.appendAsXmlTo(xmlLagerteile, "removeLagerteileFuerArtikel");
		return xmlLagerteile;
	}
public XmlElement out_removeLagerteileFuerProduktion(AbstractVerkaufsObjects verkaufsObjects)
	{
		XmlElement xmlLagerteile= new XmlElement("lagerteile");
		// Same message name as out_removeLagerteileVomArtikelFuerProduktion, which handles a
		// single object.
		for (int i = 0; i < verkaufsObjects.size(); i++) verkaufsObjects.getAbstractVerkaufsObject(i).appendAsXmlTo(xmlLagerteile, "removeLagerteileFuerProduktion");
		return xmlLagerteile;
	}
public XmlElement out_removeLagerteileVomArtikelFuerProduktion(AbstractVerkaufsObject verkaufsObject)
	{
		XmlElement xmlLagerteile = new XmlElement("lagerteile");
		// Uses "removeLagerteileFuerProduktion", not a separate message name.
		verkaufsObject.appendAsXmlTo(xmlLagerteile, "removeLagerteileFuerProduktion");
		return xmlLagerteile;
	}
public boolean out_removeMahnverbindlichkeiten(VerkMahnung theMahnung)
	{
		XmlMessage theMessage = null;
		XmlElement mahnverbindlichkeiten = new XmlElement("mahnverbindlichkeiten");
		theMahnung.appendAsXmlTo(mahnverbindlichkeiten, "removeMahnverbindlichkeiten");

		try 		{	
			theMessage = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"removeMahnverbindlichkeiten",mahnverbindlichkeiten);
			} 
		catch (Exception ex)
			{
				MsSystem.println("Error: sendRequest to Geldverkehr: removeMahnverbindlichkeiten");
				MsSystem.printStackTrace(ex);
			}

		if (theMessage == null || theMessage.hasError())
		{	if (theMessage == null)	theMessage = new XmlMessage();	}

		// Same two-level path as in out_removeKundenGutschriften, but no local update follows; the
		// caller gets only the flag.
		boolean queryAblehnung = theMessage.getXmlElement("theMessage").getChild(0).getChild(0).getBoolean("queryRemove").get();

		return queryAblehnung;
	}
public XmlElement out_removeReservierungenWgAuslieferung(VerkLieferPositionen lieferPositionen)
	{
		XmlElement xmlReservierungen = new XmlElement("reservierungen");
		// Each Lieferposition is appended on its own, with no merging of duplicates.
		for (int i = 0; i < lieferPositionen.size(); i++) lieferPositionen.get(i).appendAsXmlTo(xmlReservierungen, "removeReservierungenWgAuslieferung");
		return xmlReservierungen;
	}
public XmlElement out_removeVerbindlichkeiten(VerkRechnung theRechnung)
	{
		XmlElement xmlVerbindlichkeiten = new XmlElement("verbindlichkeiten");
		theRechnung.appendAsXmlTo(xmlVerbindlichkeiten, "removeVerbindlichkeiten");
		return xmlVerbindlichkeiten;
	}
public XmlElement out_storeNkalkIdsForImport(VerkAuftragsPositionen verkAufPositionen)
	{
		XmlElement xmlPositionen= new XmlElement("positionen");
		
		for(int i = 0; i < verkAufPositionen.size(); i++)
			{
				VerkAuftragsPosition position = verkAufPositionen.get(i);
				XmlElement xmlPosition = new XmlElement("position");		// Elemente pro Datensatz
				try	{
					// The cast assumes every position is a VerkAbstractEinzelAuftragsPosition. Any
					// other subtype throws here, is logged, and leaves this position without
					// children.
					xmlPosition.addXmlElement("nachkalkID",((VerkAbstractEinzelAuftragsPosition)position).getNachkalkulation().toString());
					xmlPosition.addXmlElement("auftragsposID",position.createObjectId().toString());
					xmlPosition.addXmlElement("vorkalk",position.getVorkalkulationsId().toString());
					// Uses the PreisMenge at index 1, not index 0.
					xmlPosition.addXmlElement("variante",position.getPreisMenge(1).getProdVar().toString());
					}catch(Exception ex){
						this.getLogfile().logln("Error: Verkauf out_storeNkalkIdsForImport - " + position.getObjectId());
						MsSystem.printStackTrace(ex, "Error: Verkauf out_storeNkalkIdsForImport - " + position.getObjectId());
						}
				// An exception in one position's block leaves the element partly filled with
				// whatever fields were added before it. It is still sent if at least one field was
				// added, and dropped only when it is empty.
				if(((MsAbstractCollection)xmlPosition.getChildren()).size() > 0) xmlPositionen.addXmlElement(xmlPosition);
				}
		return xmlPositionen;
	}
public XmlElement out_storeSOLLProvisionskosten(VerkAuftragsPosition auftragsPosition)
	{
		XmlElement xmlProvisionen = new XmlElement("provisionen");
		auftragsPosition.appendAsXmlTo(xmlProvisionen, "storeSOLLProvisionskosten");
		return xmlProvisionen;
	}
public XmlElement out_updateAuftragsnachkalkulation(AbstractVerkaufsObject verkaufsObject)
	{
		XmlElement xmlNachkalkulationen = new XmlElement("nachkalkulationen");
		verkaufsObject.appendAsXmlTo(xmlNachkalkulationen, "updateAuftragsnachkalkulation");
		return xmlNachkalkulationen;	
	}
public XmlElement out_updateAuftragsnachkalkulation(VerkAbstractPosition aufPosition)
	{
		XmlElement xmlNachkalkulationen = new XmlElement("nachkalkulationen");
		aufPosition.appendAsXmlTo(xmlNachkalkulationen, "updateAuftragsnachkalkulation");
		return xmlNachkalkulationen;	
	}
public XmlElement out_updateDebitorKonten(VerkKunde debitor)
	{
			XmlElement debitorKonten = new XmlElement("debitorkonten");
			debitor.appendAsXmlTo(debitorKonten, "updateDebitorKonten");
			return debitorKonten;
	}
public void out_updateErlösBereich(VerkErluf6sBereich erlösBereich)
	{
		String message = "updateErlösBereich";
		XmlElement xmlBereich = new XmlElement("bereich");
		erlösBereich.appendAsXmlTo(xmlBereich, message);

		// The message name is also the request name, as in out_removeErlösGruppeZuordnung.
		try {((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),message,xmlBereich);}
		catch (Exception ex) 
			{
				MsSystem.println("Error: sendRequest to Buchhaltung: " + message);
				MsSystem.printStackTrace(ex);
			}
	}
}
