package beltavia.verkauf.komponente;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjectMitString;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {

	/**
	 * Removes the down-payment link from an order item by setting an empty ObjectId, then saves
	 * the item.
	 */
	public XmlElement in_deleteAnzahlung (XmlMessage i_xmlMessage) {
		XmlElement xmlAnzahlung = i_xmlMessage.getXmlElement("theMessage").getChild (0);
		VerkAbstractAuftragsPosition position = (VerkAbstractAuftragsPosition)
			this.getTheObject (xmlAnzahlung.getObjectId ("auftragsPosition"));
		position.setGeldAnzahlung (new ObjectId());
		position.updateDatabase();
		return (xmlAnzahlung);
	}
	/**
	 * Pairs the production id from the request with the article's current production variant.
	 */
	public CreatedObject in_getKalkulationFuerArtikelproduktion (XmlElement i_xmlArtikel) {
		Artikel artikel = (Artikel)
			getVerkauf().getTheObject (i_xmlArtikel.getChild ("artikel").getText());
		ObjectId prodId = new ObjectId (i_xmlArtikel.getChild ("prodId").getText());
		ObjectId prodVar = artikel.getProdVar();
		return (new CreatedObject (prodVar, prodId));
	}
	/**
	 * Answers with one costing per listed article, in request order.
	 */
	public ParameterHashtable in_getKalkulationFuerArtikelproduktion (XmlMessage i_xmlMessage) {
		XmlElement artikelListe = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects kalkulationen = new CreatedObjects();
		
		for (int i = 0; i < artikelListe.getChildren().size(); i++) {
			kalkulationen.add (in_getKalkulationFuerArtikelproduktion (artikelListe.getChildren().get (i)));
		}
		
		ParameterHashtable answer = new ParameterHashtable (
			new String [] {"XmlElement", "theMessage"});
		answer.putXmlElement ("theMessage",
			kalkulationen.asXmlElement ("produktionsauftraege", "produktionsauftrag", "kalkVariante"));
		return (answer);
	}
	/**
	 * Resolves each listed id to a customer. Every child text must be a valid customer id.
	 */
	public XmlElement in_getKundenWithoutName (XmlMessage i_xmlMessage) {
		XmlElement xmlKunden = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		VerkKunden kunden = new VerkKunden();
		
		for (int i = 0; i < xmlKunden.getChildren().size(); i++) {
			kunden.add ((VerkKunde)
				this.getTheObject (new ObjectId (xmlKunden.getChildren().get (i).getText())));
		}
		
		return (out_getKundenWithoutName (kunden));
	}
	
	/**
	 * Attaches a post-calculation id to an order item created by the import. Returns null when the
	 * old item key is not in the import data.
	 */
	public VerkAuftragsPosition in_storeNkalkIdsForImport(XmlElement i_vorgang) {
		String altePos = i_vorgang.getChild ("alteAuftragsPos"). getText();
		VerkAuftragsPosition position = (VerkAuftragsPosition)
			getImportData().getObject ("auftragsposition", altePos);
		// This id is parsed even when the item is missing, so a malformed "nachkalkId" fails
		// either way.
		ObjectId nkalkId = new ObjectId (i_vorgang.getChild ("nachkalkId"). getText());
		if (position != null) {
			position.setNachkalkulation (nkalkId);
			position.updateDatabase();
			return (position);
		}
		else {
			return (null);
		}
	}
	public XmlElement in_storeNkalkIdsForImport (XmlMessage i_xmlMessage) {
		XmlElement vorgaenge = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		VerkAuftragsPositionen positionen = new VerkAuftragsPositionen();
		
		int numVorgaenge = vorgaenge.getChildren().size();
		XmlElements xmlVorgaenge = vorgaenge.getChildren();
		
		for (int i = 0; i < numVorgaenge; i++) {
			// Reports progress per element. The index passed first counts from 0.
			this.outStatus (i, "storeNkalkIds: " + i + " von " + numVorgaenge);
			VerkAuftragsPosition position = in_storeNkalkIdsForImport (xmlVorgaenge.get (i));
			// Items not found are left out, so the answer can hold fewer entries than the request.
			if (position != null)
				positionen.add (position);
		}
		
		return (out_storeNkalkIdsForImport (positionen));
	}
	/**
	 * Links one imported offer or order item to its preliminary costing and stores its variants.
	 * Always returns one CreatedObject, so the output keeps one entry per input element.
	 */
	public CreatedObject in_storeVariantenForImport (XmlElement i_vorgang) {
		String quelle = i_vorgang.getChild ("Position").getText();
		VerkAbstractPosition position = null;
		// The source key's prefix decides which import table is searched. A key with neither
		// prefix leaves position null.
		if (quelle.startsWith ("Auftragsposition"))
			position = (VerkAuftragsPosition)
				getImportData().getObject ("auftragsposition", quelle);
		if (quelle.startsWith ("Angebotsposition"))
			position = (VerkAngebotsPosition)
				getImportData().getObject ("angebotsposition", quelle);
		
		ObjectId kalkId = new ObjectId();
		
		// The costing id is set and written to the database before the variants are stored on the
		// item.
		if (position != null) {
			kalkId = new ObjectId(i_vorgang.getChild ("Vorkalkulation").getText());
			position.setVorkalkulationsId (kalkId);
			position.updateDatabase();
			position.in_storeVariantenForImport (i_vorgang.getChild ("Varianten"));
			return (new CreatedObject (kalkId, position));
		} else {
			// An item that was not found still yields an entry, with the empty default ObjectId
			// and a bare MsObject, so the caller can match entries to input elements by position.
			return (new CreatedObject (kalkId, new MsObject()));
		}
	}
	public XmlElement in_storeVariantenForImport (XmlMessage i_xmlMessage) {
		XmlElement vorgaenge = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects objects = new CreatedObjects();
		
		int numVorgaenge = vorgaenge.getChildren().size();
		XmlElements xmlVorgaenge = vorgaenge.getChildren();
		
		for (int i = 0; i < numVorgaenge; i++) {
			this.outStatus (i, "storeVarianten: " + i + " von " + numVorgaenge);
			objects.add (in_storeVariantenForImport (xmlVorgaenge.get (i)));
		}
		
		return (objects.asXmlElement ("varianten", "verkID", "kalkID"));
	}
	/** Lädt die Firmadaten neu.
	 *
	 * @param i_xmlMessage Nachricht, deren Inhalt nicht ausgewertet wird
	 * @return das Element "theMessage" der Nachricht
	 */
	public XmlElement in_updateFirma (XmlMessage i_xmlMessage) {
		XmlElement xmlElement = i_xmlMessage.getXmlElement("theMessage");
		
		getFirma().loadFirma();
		
		return (xmlElement);
	}
	/** Lädt alle Mitarbeiter neu.
	 *
	 * @param i_xmlMessage Nachricht, deren Inhalt nicht ausgewertet wird
	 * @return das Element "theMessage" der Nachricht
	 */
	public XmlElement in_updateMitarbeiter (XmlMessage i_xmlMessage) {
		XmlElement xmlElement = i_xmlMessage.getXmlElement("theMessage");
		
		getFirma().loadMitarbeiter();
		
		return (xmlElement);
	}
	/** Lädt die Nummerndarstellung neu.
	 *
	 * @param i_xmlMessage Nachricht, deren Inhalt nicht ausgewertet wird
	 * @return das Element "theMessage" der Nachricht
	 */
	public XmlElement in_updateNummerndarstellung (XmlMessage i_xmlMessage) {
		XmlElement xmlElement = i_xmlMessage.getXmlElement("theMessage");
		
		getFirma().loadNummernDarstellung();
		
		return (xmlElement);
	}
	/**
	 * Collects the number ranges of each fiscal year given under "geschaeftsjahre", keyed by "ID".
	 */
	public ParameterHashtable in_getNummernkreise (XmlMessage i_xmlMessage) {
		XmlElement geschaeftsjahre = i_xmlMessage.getXmlElement("theMessage").getChild("geschaeftsjahre");
		
		AnswerObjects answerObjects = new AnswerObjects();
		
		for (int i = 0; i < geschaeftsjahre.getChildren().size(); i++) {
			answerObjects.add(getNummernkreise(geschaeftsjahre.getChildren().get(i)));
		}
		
		ParameterHashtable answer = new ParameterHashtable (
			new String [] {"XmlElement", "theMessage"});
		answer.putXmlElement ("theMessage", answerObjects.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
		
		return (answer);
	}
	/**
	 * Returns the price of the item referenced by "auftragsposition" from its price/quantity
	 * object.
	 */
	public ParameterHashtable in_getPreis (XmlMessage i_message) {
		ParameterHashtable answer = new ParameterHashtable (
			new String [] {"Amount", "preis"});
		
		XmlElement xmlElement = i_message.getXmlElement("theMessage");
		AbstractVerkaufsObject position = (AbstractVerkaufsObject)
			getVerkauf().getTheObject (xmlElement.getObjectId ("auftragsposition"));
		VerkPreisMenge preisMenge = position.getPreisMenge();
		
		MsAmount preis = preisMenge.getPreis();
		answer.putAmount ("preis", preis);
		return (answer);
	}
	/**
	 * Computes the price for one print run from its fixed and variable shares of in-house,
	 * material and external cost. The customer and the hourly-rate flag are passed through to
	 * VerkPreisMenge.calcPreis.
	 */
	public CreatedPreisMenge in_getPreise (XmlElement i_xmlPreis, 
		VerkKunde i_kunde, boolean i_queryStundensatz1) {
	
		String auflage = i_xmlPreis.getChild ("auflage").getText();
		MsAmount EigenFix = i_xmlPreis.getAmount ("EigenFix");
		MsAmount EigenVar = i_xmlPreis.getAmount ("EigenVar");
		MsAmount MaterialFix = i_xmlPreis.getAmount ("MaterialFix");
		MsAmount MaterialVar = i_xmlPreis.getAmount ("MaterialVar");
		MsAmount FremdFix = i_xmlPreis.getAmount ("FremdFix");
		MsAmount FremdVar = i_xmlPreis.getAmount ("FremdVar");
		MsAmount preis = VerkPreisMenge.calcPreis (
			EigenFix, EigenVar,
			MaterialFix, MaterialVar,
			FremdFix, FremdVar,
			i_queryStundensatz1,
			i_kunde);

		return (new CreatedPreisMenge (auflage, preis));
	}

	/**
	 * One customer and one hourly-rate flag apply to every print run in the request.
	 */
	public XmlElement in_getPreise (XmlMessage i_message) {
		XmlElement xmlElement = i_message.getXmlElement("theMessage").getChildren().get(0);

		VerkKunde kunde = (VerkKunde)
			getTheObject (
				xmlElement.getObjectId ("kunde"));

		boolean queryStundensatz1 = xmlElement.getBoolean ("queryStundensatz1").get();
		XmlElement xmlPreise = xmlElement.getChild ("auflagen");
		CreatedObjects preise = new CreatedObjects();
		
		for (int i = 0; i < xmlPreise.getChildren().size(); i++)
			preise.add (in_getPreise (xmlPreise.getChildren().get (i), kunde, queryStundensatz1));
		
		XmlElement answer = new XmlElement ("answer");
		answer.addXmlElement (preise.asXmlElement ("preise", "betrag", "auflage"));
		// The VAT rate follows from the customer's sales tax setting and is sent as text with
		// toString(1).
		answer.addXmlElement ("ust", getUStProzent (kunde.getUmsatzsteuer()).toString (1));
		
		return (answer);
	}
	/**
	 * Lists the objects related to the document given as "theObject".
	 */
	public ParameterHashtable in_getRelatedObjects (XmlMessage i_message) {
		ObjectId positionsId = i_message.getParameter().getObjectId("theObject");
		TwPositionenFrame positionsObjekt = (TwPositionenFrame)
			getTheObject (positionsId);
		
		NamedObjectIds relatedObjectIds = positionsObjekt.getRelatedObjects().asNamedObjectIds();
		
		ParameterHashtable answer = new ParameterHashtable (
			"NamedObjectIds", "relatedObjects");
		answer.putNamedObjectIds ("relatedObjects", relatedObjectIds);
		return (answer);
	}
	/**
	 * The answer always starts with the entry "keine" with id 0, so that "no bank account" can be
	 * chosen. The accounts from the message follow in their given order.
	 */
	public NamedObjectIds in_getUnsereBankkonten (XmlMessage i_message) {
		NamedObjectIds answer = new NamedObjectIds();
		answer.add (new NamedObjectId ("keine", 0));
		XmlElement bankkonten = i_message.getXmlElement ("theMessage").getChildren().get (0);
		
		for (int i = 0; i < bankkonten.getChildren().size(); i++) {
			XmlElement xmlBankkonto = bankkonten.getChildren().get (i);
			ObjectId bankId = new ObjectId (xmlBankkonto.getChild("ID").getText());
			answer.add(new NamedObjectId (xmlBankkonto.getChild("name").getText(), bankId));
		}
		return (answer);
	}
	/**
	 * Sends all customers except the defaults as debtor account updates.
	 */
	public XmlElement in_getUpdateDebitoren (XmlMessage i_message) {
		XmlElement answer = new XmlElement();
		this.getKunden().getOhneDefaults().appendAsXmlTo (answer, "updateDebitorkonten");
		return (answer);
	}
	
	/**
	 * Looks up the order documents of one kind by the kind's name, number, fiscal year, external
	 * number and title, and answers with at most one match in "vorgaenge".
	 */
	public ParameterHashtable in_getVorgänge (XmlMessage i_xmlVorgang) {
		ParameterHashtable param = i_xmlVorgang.getParameter();

		// Zwischenspeichern der Parameter
		MsFound result = new MsFound(); // Hier soll das Ergebnis landen
		String vorgangsArt = param.getNamedObjectId ("vorgangsArt").getName();
		VerkNummer vorgangsNr = new VerkNummer();
		vorgangsNr.setGeschäftsjahr ((Geschue4ftsjahr) param.getTheObjectFromNamedObjectId ("geschaeftsjahr"));
		vorgangsNr.setLaufendeNummer (param.getInteger ("eigeneNummer").get());
		MsString externeVorgangsNr = param.getString ("fremdeNummer");
		MsString titel = param.getString ("titel");

		NamedObjectIds vorgaenge = new NamedObjectIds();
		
		ParameterHashtable answer = new ParameterHashtable (
			"NamedObjectIds", "vorgaenge");
		answer.putNamedObjectIds ("vorgaenge", vorgaenge);
		
		// The kind name selects the table. Angebot and Auftrag also filter by external number and
		// title; the other kinds search by number only and ignore those two parameters. A kind not
		// listed here leaves result as the freshly created MsFound.
		if (vorgangsArt.equals ("Angebot"))
			result = TwPositionenFrames.searchFor (vorgangsNr, externeVorgangsNr, titel, "verkangebot");
		if (vorgangsArt.equals ("Auftrag"))
			result = TwPositionenFrames.searchFor (vorgangsNr, externeVorgangsNr, titel, "verkauftrag");
		if (vorgangsArt.equals ("Lieferung"))
			result = TwPositionenFrames.searchFor (vorgangsNr, "verklieferung");
		if (vorgangsArt.equals ("Rechnung"))
			result = TwPositionenFrames.searchFor (vorgangsNr, "verkrechnung");
		if (vorgangsArt.equals ("Gutschrift"))
			result = TwPositionenFrames.searchFor (vorgangsNr, "verkgutschrift");
		if (vorgangsArt.equals ("Mahnung"))
			result = TwPositionenFrames.searchFor (vorgangsNr, "verkmahnung");
		// Only one hit is ever added, so the list has zero or one entry.
		if (result.notNil())
			vorgaenge.add (result.result().asNamedObjectId());
		
		return (answer);
	}
	/**
	 * Marks an order item as having a first-time variant. This happens only when the request asks
	 * for variants and the item has none yet.
	 */
	public XmlElement in_hasVarianten (XmlMessage i_message) {
		XmlElement auftragspositionen = i_message.getXmlElement("theMessage");
		// Only the first child of the message is read.
		XmlElement xmlPosition = auftragspositionen.getChildren().get (0);
		
		ObjectId positionsId = xmlPosition.getObjectId("auftragsPosition");
		
		AbstractVerkaufsObject position = (AbstractVerkaufsObject)
			this.getTheObject (positionsId);
		VerkPreisMenge preisMenge = position.getPreisMenge();
		boolean beiErstanlegung = xmlPosition.getBoolean("hasVarianten").get();
		
		if (beiErstanlegung && !preisMenge.hasProdVar())
			position.setHasFirstTimeVariante (true);
		
		return (xmlPosition);
	}
	/**
	 * Stores actual costs from post-calculation on one item. Only the first grandchild of the
	 * message is evaluated.
	 */
	public XmlElement in_setIstKosten (XmlMessage i_xmlMessage) {
		XmlElement xmlKosten = i_xmlMessage.getXmlElement("theMessage");
		XmlElement xmlKosten0 = xmlKosten.getChildren().get(0).getChild (0);
		
		ObjectId positionsId = new ObjectId (xmlKosten0.getChild ("verkId").getText());
		AbstractVerkaufsObject position = (AbstractVerkaufsObject)
			getVerkauf().getTheObject (positionsId);
		MsDate datum = new MsDate (xmlKosten0.getChild("datum").getText());
		MsFixedDecimal eigenLeistung = new MsFixedDecimal (xmlKosten0.getChild("eigenLeistung").getText());
		MsFixedDecimal tagesPreisMit = new MsFixedDecimal (xmlKosten0.getChild("tagesPreisMit").getText());
		MsFixedDecimal tagesPreisOhne = new MsFixedDecimal (xmlKosten0.getChild("tagesPreisOhne").getText());
		MsFixedDecimal listenPreisMit = new MsFixedDecimal (xmlKosten0.getChild("listenPreisMit").getText());
		MsFixedDecimal listenPreisOhne = new MsFixedDecimal (xmlKosten0.getChild("listenPreisOhne").getText());
		MsFixedDecimal fremdLeistung = new MsFixedDecimal (xmlKosten0.getChild("fremdLeistung").getText());

		VerkPreisMenge preisMenge = position.getPreisMenge();
		// A new VerkNachkalkKosten object replaces whatever was set before, and the result is
		// saved through preisMenge.
		VerkNachkalkKosten nachkalkKosten = new VerkNachkalkKosten (preisMenge);
		nachkalkKosten.setParameter (datum,
			eigenLeistung,
			tagesPreisMit, tagesPreisOhne,
			listenPreisMit, listenPreisOhne,
			fremdLeistung);
		preisMenge.setNachkalkKosten (nachkalkKosten);
		preisMenge.updateDatabase();
		
		return (xmlKosten0);
	}
	/**
	 * Sets the chosen costing variant and its title on a price/quantity object.
	 */
	public XmlElement in_setKalkulationsvariante (XmlMessage i_message) {
		// Übergeben: verkaufId, kalkId, prodVarTitel, queryGuenstigsteKosten
		XmlElement xmlElement = i_message.getXmlElement("theMessage").getChildren().get (0);
		ObjectId verkId = new ObjectId (xmlElement.getChild ("verkaufId").getText());
		
		// Wenn verkId = 0, dann nix setzen
		if (verkId.getIdAsInt() == 0)
			return (xmlElement);
		
		VerkPreisMenge preisMenge = (VerkPreisMenge)
			getVerkauf().getTheObject (verkId);
		
		ObjectId prodVar = new ObjectId (xmlElement.getChild ("kalkId").getText());
		MsString prodVarTitel = xmlElement.getString("prodVarTitel");
		MsBoolean queryGuenstigsteKosten = new MsBoolean (xmlElement.getChild ("queryGuenstigsteKosten").getText());
		
		preisMenge.setProdVar (prodVar);
		preisMenge.setProdVarTitel (prodVarTitel);
		// Assigning variants is switched on exactly when "cheapest costs" was not requested.
		preisMenge.getKParms().setQueryProdVarsZuordnen (!queryGuenstigsteKosten.get());
		
		return (xmlElement);
	}

	/**
	 * Only the first child of the message is handled.
	 */
	public XmlElement in_setVerkaufRechnungenZahlungsstatus (XmlMessage i_message) {
		
		XmlElements xmlBuchungen =
			i_message.getXmlElement ("theMessage").getChildren();

		// Hier braucht nur das erste Element betrachtet werden, da die Nachricht nur eines enthält
		return (in_setVerkaufRechnungZahlungsstatus (xmlBuchungen.get (0)));
	}
	/**
	 * Passes the open items and the dunning items to their setters, in that order.
	 */
	public XmlElement in_setVerkaufRechnungZahlungsstatus (XmlElement i_xmlBuchungen) {
		
		XmlElements offenePostens = i_xmlBuchungen.getChildren ("offenerPosten");
		XmlElements mahnPostens = i_xmlBuchungen.getChildren ("mahnPosten");
		
		this.setOffenePosten (offenePostens);
		this.setMahnPosten (mahnPostens);
		
		return (i_xmlBuchungen);
	}
	
	/**
	 * Maps an item id to the new name of the customer known under the old debtor account in the
	 * import data.
	 */
	public CreatedObjectMitString in_getNewKundenIds (XmlElement i_xmlKunde) {
		ObjectId verkId = new ObjectId (i_xmlKunde.getChild ("position").getText());
		String altesDebKonto = i_xmlKunde.getChild ("kunde").getText();
		VerkKunde kunde = (VerkKunde)
			this.getImportData().getObject ("kunde", altesDebKonto);
		String newDebKonto = kunde.getName().get();
		return (new CreatedObjectMitString (verkId, newDebKonto));
	}
	public XmlElement in_getNewKundenIds (XmlMessage i_xmlMessage) {
		XmlElement kundenFuerImport = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects idMappings = new CreatedObjects();
		
		for (int i = 0; i < kundenFuerImport.getChildren().size(); i++) {
			idMappings.add (this.in_getNewKundenIds (kundenFuerImport.getChildren().get (i)));
		}
		
		return (idMappings.asXmlElement ("position", "kunde", "position"));
	}
	/**
	 * Stores the accounting debtor id on the customer found under its old import key. There is no
	 * null check here, so an unknown key fails at setFibuDebitor.
	 */
	public CreatedObject in_updateDebitoren (XmlElement xml_updateDebitor) {
		String altesDebitorenkonto = xml_updateDebitor.getChild ("importId").getText();
		VerkKunde kunde = (VerkKunde)
			this.getImportData().getObject ("kunde", altesDebitorenkonto);
		ObjectId buhaDebitorId = new ObjectId (xml_updateDebitor.getChild ("objectId").getText());
		kunde.setFibuDebitor (buhaDebitorId);
		kunde.updateDatabase();
		return (new CreatedObject (buhaDebitorId, kunde));
	}
	public XmlElement in_updateDebitoren (XmlMessage i_xmlMessage) {
		XmlElement debitorenUpdates = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects createdObjects = new CreatedObjects();
		
		for (int i = 0; i < debitorenUpdates.getChildren().size(); i++) {
			createdObjects.add (in_updateDebitoren (debitorenUpdates.getChildren().get (i)));
		}
		
		return (createdObjects.asXmlElement ("debitoren", "verkID", "buhaID"));
	}
	
	/**
	 * Links an imported credit note to its payment record and sets its date.
	 */
	public CreatedObject in_updateGutschriften (XmlElement xml_updateGutschrift) {
		String altesGutschriftenkonto = xml_updateGutschrift.getChild ("gutschriftsID").getText();
		VerkGutschrift gutschrift = (VerkGutschrift)
			this.getImportData().getObject ("gutschrift", altesGutschriftenkonto);
		ObjectId geldverkehrID = new ObjectId (xml_updateGutschrift.getChild ("geldverkehrID").getText());
		// The date is parsed before the null check, so bad input fails even for unknown credit
		// notes.
		MsDate datum = new MsDate (xml_updateGutschrift.getChild("datum").getText());

		// Fehler beim Import von Gutschriften abfangen
		if (gutschrift != null) {
			gutschrift.setGeldGutschrift (geldverkehrID); 
			gutschrift.setDatum (datum);
			gutschrift.updateDatabase();
			return (new CreatedObject (geldverkehrID, gutschrift));
		}
		else {
			// A credit note that was not found still yields an entry, so the answer has one
			// element per request element.
			return (new CreatedObject (geldverkehrID, new MsObject()));
		}
	}
	public XmlElement in_updateGutschriften (XmlMessage i_xmlMessage) {
		XmlElement gutschriftenUpdates = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects createdObjects = new CreatedObjects();
		
		for (int i = 0; i < gutschriftenUpdates.getChildren().size(); i++) {
			createdObjects.add (in_updateGutschriften (gutschriftenUpdates.getChildren().get (i)));
		}
		
		return (createdObjects.asXmlElement ("gutschriften", "verkID", "geldverkehrID"));
	}
	
	/**
	 * Sets the payment-side debtor id on a customer. The customer is first looked up by its old
	 * import key. If that fails, the same key is used directly as an object id.
	 */
	public CreatedObject in_updateKunden (XmlElement xml_updateKunde) {
		String altesKundenkonto = xml_updateKunde.getChild ("importId").getText();
		VerkKunde kunde = (VerkKunde)
			this.getImportData().getObject ("kunde", altesKundenkonto);
		if (kunde == null) {
			kunde = (VerkKunde) this.getTheObject (altesKundenkonto);
		}
		ObjectId buhaKundenId = new ObjectId (xml_updateKunde.getChild ("twnGeldverkehrId").getText());
		kunde.setGeldDebitor (buhaKundenId);
		kunde.updateDatabase();
		return (new CreatedObject (buhaKundenId, kunde));
	}
	
	public XmlElement in_updateKunden (XmlMessage i_xmlMessage) {
		XmlElement kundenUpdates = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects createdObjects = new CreatedObjects();
		
		for (int i = 0; i < kundenUpdates.getChildren().size(); i++) {
			createdObjects.add (in_updateKunden (kundenUpdates.getChildren().get (i)));
		}
		
		return (createdObjects.asXmlElement ("kunden", "verkID", "geldverkehrID"));
	}
	
	/**
	 * Writes the open amount from accounting onto an existing invoice.
	 */
	public void in_updateKundenRechnungsGutschrift (XmlElement xml_updatePosten) {
		ObjectId posten_id = new ObjectId (xml_updatePosten.getChild ("offenerPosten").getText());
		// Id 0 means there is no invoice object to update, and none is created for it.
		if (posten_id.getIdAsInt() != 0) { // Id 0: Nicht anlegen! (= Nur Update bei vorhandenem Rechnungsobjekt)

			// The object is fetched as VerkRechnung, and the amount is set through the TwRechnung
			// view of it.
			VerkRechnung theVerkOffenesObjekt = (VerkRechnung) getVerkauf().getTheObject (posten_id);
			
			MsFixedDecimal betrag = new MsFixedDecimal (xml_updatePosten.getChild("betrag").getText());
			
			((TwRechnung) theVerkOffenesObjekt).setOffenerBetrag (new MsAmount (betrag));
			theVerkOffenesObjekt.updateDatabase();
		}
	}
	
	public void in_updateKundenRechnungsGutschriften (XmlMessage i_xmlMessage) {
		XmlElement buchungenUpdates = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		for (int i = 0; i < buchungenUpdates.getChildren().size(); i++) {
			in_updateKundenRechnungsGutschrift (buchungenUpdates.getChildren().get (i));
		}
	}
	
	/**
	 * Creates revenue groups, then revenue areas, then assignments, all from the first child. The
	 * assignments come last and may rely on the groups and areas already existing. Only the groups
	 * element is returned.
	 */
	public XmlElement in_updateGruppenUndBereiche (XmlMessage i_xmlMessage) {
		XmlElement kundenGruppen = i_xmlMessage.getXmlElement("theMessage").getChild (0).getChild ("Gruppen");
		
		this.createErlösGruppen (kundenGruppen);
			
		XmlElement erlösBereiche = i_xmlMessage.getXmlElement("theMessage").getChild (0).getChild ("Bereiche");
			
		this.createErlösBereiche (erlösBereiche);

		XmlElement erlösZuordnungen =  i_xmlMessage.getXmlElement("theMessage").getChild (0).getChild ("Zuordnungen");

		this.createZuordnungen (erlösZuordnungen);
		
		return (kundenGruppen);
	}
}
