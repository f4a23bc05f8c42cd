package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Geldverkehr extends GeldverkehrGenerated {

///////////////////////    outgoing messages    ///////////////////////////////////////////////////////////////////////////

	public XmlElement out_createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungGuthabenverrechnungFuerKreditorMahngebuehren");
		return buchungen;
	}

	public XmlElement out_createBuchungKasseZahlungAnKreditor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungKasseZahlungAnKreditor");
		return buchungen;
	}

	public XmlElement out_createBuchungKasseZahlungVonDebitor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungKasseZahlungVonDebitor");
		return buchungen;
	}

	public XmlElement out_createBuchungRueckzahlungAnDebitor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungRueckzahlungAnDebitor");
		return buchungen;
	}

	public XmlMessage out_createBuchungSkonto(Zahlungen zahlungen) {
		XmlElement buchungen = new XmlElement("buchungen");
		String messageTypeName = "";
		// The message type for the whole batch is chosen from the first payment only, so all
		// payments in the list are expected to share the debitor or kreditor side. An empty list
		// throws here, before the size check below is reached.
		if ((( Zahlung ) zahlungen.get(0)).getGeschäftsVorfall().isDebitor()) {
			messageTypeName = "createBuchungSkontoDebitor";
		}
		else {
			messageTypeName = "createBuchungSkontoKreditor";
		}

		for (int i=0; i<zahlungen.size(); i++) {
			(( Zahlung ) zahlungen.get(i)).appendAsXmlTo(buchungen, messageTypeName);
		}

		// Nothing is sent when no payment appended a child element; callers then get null instead
		// of a reply.
		if (buchungen.getChildren().size()>0) {
			XmlMessage message = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", messageTypeName, buchungen);
			return sendRequestAndWait(message);
		}
		else {
			return null;
		}
	}

	public XmlElement out_createBuchungSkontoDebitor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungSkontoDebitor");
		return buchungen;
	}

	public XmlElement out_createBuchungSkontoKreditor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungSkontoKreditor");
		return buchungen;
	}

	public XmlElement out_createBuchungVerrechnungVonDebitor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungVerrechnungVonDebitor");
		return buchungen;
	}

	public XmlElement out_createBuchungVerrechnungVonKreditor(Zahlung zahlung) {
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungVerrechnungVonKreditor");
		return buchungen;
	}

	public void out_createZahlungen(Vorfue4lleOderZahlungen zahlungen) {
		try {
			// The order matters: the bank bookings are created first so that their returned ids
			// can be registered before the reminder bookings and the payment states are sent.
			XmlMessage result = out_createBuchungenBankZahlungen(zahlungen);
			in_registerBuhaIds(result);
			out_createBuchungenMahnungen(zahlungen);
			out_setRechnungenZahlungsstati(zahlungen);
		}
		catch (Exception ex) {
			MsSystem.printError("Fehler in AbstractBewegung::out_createZahlungen(VoZ)");
			MsSystem.printStackTrace(ex);
		}
	}

	//// out_delete
	
	public ParameterHashtable out_deleteAnzahlung(String komponente, XmlElement ids) {
		ParameterHashtable result = null;
		// On failure the exception is only logged, and the method returns null rather than a
		// parameter table.
		try {
			XmlMessage message = ((MsClient)getKomponente()).sendRequestAndWait(komponente, "deleteAnzahlung", ids);
			result = message.getParameter();
		}
		catch (Exception ex) {
			MsSystem.printStackTrace(ex,"deleteItem");
		}
		return result;
	}

	/// out_get

	public void out_getTagesDatum() {
		XmlElement theData = new XmlElement("tagesdatum");
		// This message is built but never sent; the request below is sent with the data element
		// directly.
		XmlMessage message = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteTeamwork(), "request", "getTagesDatum", theData);

		XmlMessage result = null;

		// A failed request is ignored; the null result then takes the local fallback path below.
		try {
			result = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteTeamwork(), "getTagesDatum", theData);
		}
		catch (Exception ex) {
		}

		// Without a reply, today's date is used only when no date is stored yet or the stored one
		// is zero, so an existing date is kept.
		if (result==null) {
			MsDate tagesdatum = new MsDate("today");
			MsDate neu = getParameter().getTagesDatum();
			if ((neu.isZero())||( neu.isNull())) {
				getParameter().setTagesDatum( tagesdatum );
			}
		}
		else {
			updateDatum(result);
		}

		// The parameter object is committed on both paths, including when the stored date was left
		// unchanged.
		getParameter().updateAndCommit();
	}

	public XmlMessage out_getUpdateDebitoren() {
		return this.sendRequestAndWait( new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "getUpdateDebitoren"));
	}

	public boolean out_queryRemoveBuchungen(XmlElement ids) {
		XmlMessage answer = null;

		try {
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(), "queryRemoveBuchungen", ids);
		}
		catch (Exception ex) {
			MsSystem.println("No answer from Buchhaltung!!! - queryRemoveBuchungen");
			MsSystem.printStackTrace(ex);
		}

		// A missing answer and an error answer are both treated as "do not remove".
		if ((answer!=null)&&(!answer.hasError())) {
			XmlElement theMessage = answer.getXmlElement("theMessage").getChild(0);
			return theMessage.queryGetBoolean("queryRemove").get();
		}
		return false;
	}


	/////////// out_remove

	public XmlElement out_removeBuchungen(AbstractZahlung zahlung) {
		XmlElement ids = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(ids, "removeBuchungen");
		return ids;
	}




	
	//// out_request
	
	public XmlMessage out_request_createBanken(BankKonten bankKonten) {
		XmlElement banken = new XmlElement("banken");
		for (int i=0; i<bankKonten.size(); i++) {
			bankKonten.get(i).appendAsXmlTo(banken);
		}
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createBanken", banken);
		return sendRequestAndWait(xmlmessage);
	}

	public XmlMessage out_request_createBanken(BankKonto bankKonto) {
		XmlElement banken = new XmlElement("banken");
		bankKonto.appendAsXmlTo(banken);
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createBanken", banken);
		return sendRequestAndWait(xmlmessage);
	}

	public XmlMessage out_request_createKassen(Kasse kasse) {
		XmlElement kassenElement = new XmlElement("kassen");
		 kasse.appendAsXmlTo(kassenElement);
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createKassen", kassenElement);
		return sendRequestAndWait(xmlmessage);
	}

	public XmlMessage out_request_updateBuchungen(XmlElement zahlungen) {
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "updateBuchungZahlung", zahlungen);
		return sendRequestAndWait(xmlmessage);
	}


	public void out_sendMessagesWgImportBewegungsdaten() {
		debugSendMessage("sendIds");

		// Each message is written to the target component's work directory instead of being sent,
		// so the targets pick them up later.
		XmlElement verkaufRechnungen = createXmlForVerkaufRechnungen();
		XmlElement verkaufGutschriften = createXmlForVerkaufGutschriften();
		XmlElement einkaufRechnungen = createXmlForEinkaufRechnungen();
		XmlElement einkaufGutschriften = createXmlForEinkaufGutschriften();
		XmlElement proviRechnungen = createXmlForProviRechnungen();
		XmlElement proviGutschriften = createXmlForProviGutschriften();

		XmlMessage message1 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateRechnungen", verkaufRechnungen);
		message1.createFileToWorkDir(MsObject.komponenteVerkauf());

		XmlMessage message2 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateGutschriften", verkaufGutschriften);
		message2.createFileToWorkDir(MsObject.komponenteVerkauf());
		XmlMessage message3 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateRechnungen", einkaufRechnungen);
		message3.createFileToWorkDir(MsObject.komponenteEinkauf());
		XmlMessage message4 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateGutschriften", einkaufGutschriften);
		message4.createFileToWorkDir(MsObject.komponenteEinkauf());
		XmlMessage message5 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteProvision(), "request", "updateRechnungen", proviRechnungen);
		message5.createFileToWorkDir(MsObject.komponenteProvision());
		XmlMessage message6 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteProvision(), "request", "updateGutschriften", proviGutschriften);
		message6.createFileToWorkDir(MsObject.komponenteProvision());
	}

	public void out_sendMessagesWgImportStammdaten() {
		debugSendMessage("sendIds");

		XmlElement kunden = createXmlForVerkaufKunden();
		XmlElement lieferanten = createXmlForEinkaufLieferanten();
		XmlElement empfaenger = createXmlForProviEmpfänger();
		XmlElement banken = createXmlForBanken(getBankKontenOhneDefault());

		XmlMessage message1 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateKunden", kunden);
		message1.createFileToWorkDir(MsObject.komponenteVerkauf());
		XmlMessage message2 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateLieferanten", lieferanten);
		message2.createFileToWorkDir(MsObject.komponenteEinkauf());
		XmlMessage message3 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteProvision(), "request", "updateEmpfänger", empfaenger);
		message3.createFileToWorkDir(MsObject.komponenteProvision());
		XmlMessage message4 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteBuchhaltung(), "request", "createBanken", banken);
		message4.createFileToWorkDir(MsObject.komponenteBuchhaltung());
	}

	public void out_sendMessagesWgUpdateOffenePosten() {
		XmlElement verkauf = createXmlForRechnungenUpdate(true);
		XmlElement einkauf = createXmlForRechnungenUpdate(false);
		XmlMessage message1 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateRechnungen", verkauf);
		message1.createFileToWorkDir(MsObject.komponenteVerkauf());
		XmlMessage message2 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateRechnungen", einkauf);
		message2.createFileToWorkDir(MsObject.komponenteEinkauf());
		// Unlike the other import methods, these two messages are written to the work directories
		// and also sent directly; a send failure is only logged, and the files stay in place.
		try {
			((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteVerkauf(), "updateRechnungen", verkauf);
			((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "updateRechnungen", einkauf);
		}
		catch (Exception ex) {
			MsSystem.printStackTrace(ex);
		}
	}

	public XmlMessage out_setEinkaufRechnungenZahlungsstati(Geschue4ftsVorfue4lle vorfue4lle) {
		ParameterHashtable message = new ParameterHashtable("XmlElement", "theMessage");
		XmlElement allePosten = new XmlElement("allePosten");
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vo = vorfue4lle.get(i);
			// The open amount is recalculated just before the item is serialised, so the outgoing
			// status reflects the current payments.
			if (vo.isOffenerPosten()) {
				vo.recalcOffenerBetrag();
				(( OffenerPosten ) vo).appendAsXmlToEinkauf(allePosten);
			}
			if (vo.isMahnforderung()) {
				(( MahnForderung ) vo).appendAsXmlTo(allePosten);
			}
		}

		message.putXmlElement("theMessage", allePosten);

		return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteEinkauf(), "request", "setRechnungenZahlungsstatus", message));
	}

	public XmlMessage out_setProviRechnungenZahlungsstati(Geschue4ftsVorfue4lle vorfue4lle) {
		ParameterHashtable message = new ParameterHashtable("XmlElement", "theMessage");
		XmlElement allePosten = new XmlElement("rechnungen");
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vo = vorfue4lle.get(i);
			if (vo.isOffenerPosten()) {
				vo.recalcOffenerBetrag();
				(( OffenerPosten ) vo).appendAsXmlToProvision(allePosten);
			}
		}

		message.putXmlElement("theMessage", allePosten);

		return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteProvision(), "request", "setProvisionAbrechnungenZahlungsstatus", message));
	}

	public void out_setRechnungenZahlungsstati(Vorfue4lleOderZahlungen zahlungen) {
		Geschue4ftsVorfue4lle vorfue4lle = new Geschue4ftsVorfue4lle(this);
		for (int i=0; i<zahlungen.size(); i++) {
			VorfallOderZahlung zahlung = zahlungen.get(i);
			// Only open items and down payments are forwarded. Their open amounts are recalculated
			// here and again when they are serialised per component.
			if ((( VorfallOderZahlung ) zahlung.getGeschäftsVorfall()).isOffenerPosten()||(zahlung.getGeschäftsVorfall().isAnzahlung())) {
				vorfue4lle.add(zahlung.getGeschäftsVorfall());
				zahlung.getGeschäftsVorfall().recalcOffenerBetrag();				
			}
		}

		out_setRechnungenZahlungsstatiGV( vorfue4lle );

	}

	public void out_setRechnungenZahlungsstatiGV(AbstractGeschue4ftsVorfall vorfall) {
		Geschue4ftsVorfue4lle geschaeftsVorfue4lle = new Geschue4ftsVorfue4lle();
		geschaeftsVorfue4lle.add(vorfall);
		out_setRechnungenZahlungsstatiGV(geschaeftsVorfue4lle);
	}

	public void out_setRechnungenZahlungsstatiGV(Geschue4ftsVorfue4lle vorfue4lle) {
		Geschue4ftsVorfue4lle verkaufVorfue4lle = new Geschue4ftsVorfue4lle();
		Geschue4ftsVorfue4lle einkaufVorfue4lle = new Geschue4ftsVorfue4lle();
		Geschue4ftsVorfue4lle proviVorfue4lle = new Geschue4ftsVorfue4lle();
		 
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vorfall = vorfue4lle.get(i);
			// Only open items, reminder claims and reminder positions are routed. Debitor items go
			// to Verkauf, and kreditor items go to Provision or Einkauf depending on whether the
			// account is a commission account.
			if ((vorfall.isOffenerPosten())||(vorfall.isMahnforderung())||(vorfall.isMahnposition())) {
			if (vorfall.isKreditor()) {
				if (vorfall.getAbstractPersonenKonto().isProviKonto() ) {
					proviVorfue4lle.add(vorfall);
				}
				else {
					einkaufVorfue4lle.add(vorfall);
				}
			}
			else {
				verkaufVorfue4lle.add(vorfall);
			}
			}
		}

		// A component is contacted only when at least one item was routed to it.
		if (!verkaufVorfue4lle.isEmpty()) {
			out_setVerkaufRechnungenZahlungsstati(verkaufVorfue4lle);
		}
		if (!einkaufVorfue4lle.isEmpty()) {
			out_setEinkaufRechnungenZahlungsstati(einkaufVorfue4lle);
		}
		if (!proviVorfue4lle.isEmpty()) {
			out_setProviRechnungenZahlungsstati(proviVorfue4lle);
		}
	}

	public XmlMessage out_setVerkaufRechnungenZahlungsstati(Geschue4ftsVorfue4lle vorfue4lle) {
		ParameterHashtable message = new ParameterHashtable("XmlElement", "theMessage");
		XmlElement allePosten = new XmlElement("allePosten");
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vo = vorfue4lle.get(i);
			// Open items and reminder claims are both appended to the same element, and an item
			// that is both is appended twice.
			if (vo.isOffenerPosten()) {
				vo.recalcOffenerBetrag();
				(( OffenerPosten ) vo).appendAsXmlToVerkauf(allePosten);
			}
			if (vo.isMahnforderung()) {
				(( MahnForderung ) vo).appendAsXmlTo(allePosten);
			}
		}

		message.putXmlElement("theMessage", allePosten);

		return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteVerkauf(), "request", "setVerkaufRechnungenZahlungsstatus", message));
	}

	public XmlMessage out_updateGuthaben(AbstractPersonenKonto konto) {
		XmlElement theMessage = new XmlElement("dasGuthaben");
		konto.appendAsXmlTo(theMessage);
		// If the account is neither debitor nor kreditor, the target component stays null.
		String komponente = null;
		if (konto.isDebitor()) {
			komponente = MsObject.komponenteVerkauf();
		}
		if (konto.isKreditor()) {
			// The cast relies on every kreditor account being a KreditorKonto.
			if ((( KreditorKonto ) konto).getIsProviKonto().get()) {
				komponente = MsObject.komponenteProvision();
			}
			else {
				komponente = MsObject.komponenteEinkauf();
			}
		}

		XmlMessage message = new XmlMessage(getName(), komponente, "request", "updateGuthaben", theMessage);
		return sendRequestAndWait(message);
	}

	private void out_updateVerkaufBankkonto(BankKonto bankKonto) {
		XmlElement theMessage = new XmlElement("bankkonto");
		bankKonto.appendAsXmlTo(theMessage);
		sendRequestNoWait(new XmlMessage(getName(), MsObject.komponenteVerkauf(), "request", "updateVerkaufBankkonto", theMessage));
	}

	public void projectComplete() {
		// The debitors are updated only when the first personal account's customer number is not
		// the placeholder "unbestimmt1", compared case-insensitively. An empty account list is not
		// guarded.
		if (!getPersonenKonten().first().getKundenNummer().equalsIgnoreCase("unbestimmt1")) {
			updateDebitoren();
		}
	}

	boolean queryExistVerlustFeststellung( AbstractPersonenKonto konto ){
		if ( getVerlustFeststellungsKontexte().searchKonto(konto)!=null ){
			return true;
		}
		return false;
	}

	public void queryInitImportData( String komponente ){
		// The import data is created and loaded only once. Later calls reuse it, even when they
		// pass a different component.
		if ( importData==null ){
			importData = new GeldverkehrImportData( null, this, komponente );
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}

	public void recalcOffenerBetrag(){
		getPersonenKonten().recalcOffenerBetrag();
		commit();
	}

	public void removeAbstractGeschäftsvorfall( ObjectId id ){
		AbstractGeschue4ftsVorfall vorfall = ( AbstractGeschue4ftsVorfall ) getTheObject(id);
		// The item is removed from its account's open items before the database object is deleted,
		// so that no list keeps a reference to a deleted object.
		vorfall.getAbstractPersonenKonto().getOffenePosten().remove( vorfall );

		// The removal is not committed here, unlike in removeAcontozahlungVereinbarung.
		getGeldverkehr().getDatabase().removeObject(vorfall);
	}

	public void removeAcontozahlungVereinbarung( XmlElement element, String attributeName ){
		// The child element's text is taken as the object id, and the object is assumed to be an
		// AbstractKontext.
		AbstractKontext item = (AbstractKontext)getTheObject( new ObjectId(element.getChild(attributeName).getText()) );

		getAContoVereinbarungen().remove( item );
		getGeldverkehr().getDatabase().removeObject(item);
		// Each removal is committed on its own, so a failure partway through the batch leaves the
		// earlier removals committed.
		getGeldverkehr().getDatabase().updateAndCommit();
	}

	public void removeAcontozahlungVereinbarungen( XmlMessage xmlMessage ){
		XmlElement items = xmlMessage.getXmlElement("items");
		for ( int i=0; i<items.getChildren().size(); i++ ){
			removeAcontozahlungVereinbarung( items.getChildren().get(i), "item" );
		}
	}



}
