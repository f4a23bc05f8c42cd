package beltavia.verkauf.komponente;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.TwRechnungGenerated;
import beltavia.verkauf.komponente.generated.VerkBankKontoGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkSkontoGenerated;

public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject
{
    /**
     * Liefert den Namen des Kunden als Tabellennamen.
     */
    public String tableName()
    {
    	return getName().get() ;
    }

    /**
     * Legt aus den gewaehlten Musterauftragspositionen einen Sammelauftrag oder je Position einen Einzelauftrag an.
     */
    public void storeTheDataForVerkaufAuftraegeAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Auftragsobjekt anlegen
		VerkAuftrag auf = null;
		// MusterAuftraege
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("musterauftraege");
    	// Sammel and Einzel are checked independently. If both are set, the positions end up in
    	// one Sammelauftrag and in one Auftrag each, and auf ends up as the last Einzelauftrag. If
    	// neither is set, auf stays null for the search object.
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			auf.createAuftragsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
			}
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
				auf.createAuftragsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
    		}
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt aus den gewaehlten Musterauftragspositionen ein Sammelangebot oder je Position ein Einzelangebot an.
     */
    public void storeTheDataForVerkaufAngeboteAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Angebotsobjekt anlegen
		VerkAngebot ang = null;
		// MusterAuftraege
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("musterauftraege");
    	// Same flags as for Auftraege. Both set means duplicated Angebote, neither set means a
    	// null search object.
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		ang = createAngebot();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			ang.createAngebotsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
			}
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		ang = createAngebot();
				ang.createAngebotsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
    		}
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, ang);
    }

    /**
     * Legt aus den gewaehlten Artikeln Handelsauftragspositionen in einem Sammelauftrag oder in Einzelauftraegen an.
     */
    public void storeTheDataForVerkaufArtikelPositionenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Auftragsobjekt anlegen
		VerkAuftrag auf = null;
		// Artikel
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("artikelpositionen");
    	// If both flags are set, every Artikel appears in the Sammelauftrag and in its own
    	// Auftrag.
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			auf.createHandelsAuftragsPosition((Artikel)newObjects.get(i));
			}
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
				auf.createHandelsAuftragsPosition((Artikel)newObjects.get(i));
    		}
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt aus den gewaehlten Auftragspositionen Wiederholauftraege an.
     */
    public void storeTheDataForVerkaufAuswahlWiederholauftraege(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Auftragsobjekt anlegen
		VerkAuftrag auf = null;
		// One collection serves both branches. If both flags are set, the second
		// createLagerteileFuerProduktion call also sees the positions of the Sammelauftrag again.
		VerkAuftragsPositionen verkAufPos = new VerkAuftragsPositionen();
		// zu wiederholende Auftragspositionen
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("wiederholauftragspositionen");
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			VerkAuftragsPosition verkAufPosToCopy = (VerkAuftragsPosition)newObjects.get(i);
    			// Serie holen oder neu erzeugen
    			verkAufPosToCopy.getSerieOderCreateNewSerie();
    			// dem Auftrag neuen Auftragsposition erzeugen
    			verkAufPos.add(auf.createAuftragsPosition(verkAufPosToCopy));
			}
    		// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
    			VerkAuftragsPosition verkAufPosToCopy = (VerkAuftragsPosition)newObjects.get(i);
    			// Serie holen oder neu erzeugen
    			verkAufPosToCopy.getSerieOderCreateNewSerie();
    			// dem Auftrag neuen Auftragsposition erzeugen
    			verkAufPos.add(auf.createAuftragsPosition(verkAufPosToCopy));
    		}
			// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt aus den gewaehlten Angebotspositionen einen Sammelauftrag oder je Position einen Einzelauftrag an.
     */
    public void storeTheDataForVerkaufAuftraegeAnlegenVonAngebote(String lagerDescription, ParameterHashtable hashtable)
    {
		VerkAuftrag auf = null;
		// As with Wiederholauftraege, both branches share this collection. Positions from the
		// Sammel branch are passed to production a second time if the Einzel flag is also set.
		VerkAuftragsPositionen verkAufPos = new VerkAuftragsPositionen();
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("angebotspositionen");
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			verkAufPos.add(auf.createAuftragsPosition((VerkAngebotsPosition)newObjects.get(i)));
			}
    		// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
    			verkAufPos.add(auf.createAuftragsPosition((VerkAngebotsPosition)newObjects.get(i)));
    		}
			// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt Gutschriften zu den gewaehlten Rechnungspositionen oder eine Pauschalgutschrift an.
     */
    public void storeTheDataForVerkaufGutschriftspositionenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
		VerkGutschrift gutschrift = null;
		// ueber das Suchobjekt den ausloesenden Mitarbeiter finden
		Mitarbeiter ma = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject)Verkauf.getVerkauf()).getUserID(lagerDescription));
		VerkGutschriften gutschriften = new VerkGutschriften();
		VerkRechnung currentRechnung = null;
		
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("rechnungspositionen");
		if (hashtable.getBoolean("sammelgutschrift").get())
    	{
    		for (int i =0; i < newObjects.size(); i++)
			{
    			// mit dieser Position hat der Benutzer festgelegt das ueber diese Rechnungsposition eine
    			// Korrektur erfolgen soll.
    			VerkRechnungsPosition rPos = (VerkRechnungsPosition)newObjects.get(i);
    			MsObject zuKorrigierendeRechnung = rPos.getRechnung();
    			// wechselt die Rechnung gegenueber der vorigen Position, wird eine neue Gutschrift angelegt
    			if (!zuKorrigierendeRechnung.equals(currentRechnung))
    			{
    				currentRechnung = (VerkRechnung)zuKorrigierendeRechnung;
	    			gutschrift = getGutschriften().newItem(ma);
	        		gutschriften.add(gutschrift);
    			}
    			gutschrift.getPositionen().newItem(rPos);
			}
    		createNachrichtKundenRechnungsGutschriften(gutschriften);
    	}


		if (hashtable.getBoolean("einzelgutschrift").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
    			VerkRechnungsPosition rPos = (VerkRechnungsPosition)newObjects.get(i);
    			// The return value is discarded. Each Einzelgutschrift is created without regard
    			// to which Rechnung the position belongs to.
    			rPos.getRechnung();
    			gutschrift = getGutschriften().newItem(ma);
    			// IN der zuletzt angelegten Gutschrift eine neue Position anlegen die auf die korrigierte Rechnung zeigt
    			gutschrift.getPositionen().newItem(rPos);
    			gutschriften.add(gutschrift);
    		}
    		createNachrichtKundenRechnungsGutschriften(gutschriften);
    	}
		// The Pauschalgutschrift is independent of the selected positions and gets one empty
		// position. Its Gutschrift is also added to the collection used for the Buchung message
		// below.
		if (hashtable.getBoolean("pauschalposition").get())
    	{
			gutschrift = getGutschriften().newItem(ma);
			gutschrift.getPositionen().newItem();
			gutschriften.add(gutschrift);
    		createNachrichtKundenPauschalGutschriften(gutschrift);
    	}
		// This runs even when no option was chosen, so the collection may be empty here.
		createNachrichtBuchungEigeneGutschrift(gutschriften);
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, gutschrift);
    }

    public void storeTheDataForVerkaufGutschriftspositionenHinzufuegen(ParameterHashtable hashtable)
    {
    }

    /**
     * Legt aus den gewaehlten Abrufen eine Sammellieferung oder je Abruf eine Einzellieferung an.
     */
    public void storeTheDataForVerkaufLieferpositionenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Liefer-objekt anlegen
		VerkLieferung lief = null;
		// ueber das Suchobjekt den ausloesenden Mitarbeiter finden
		Mitarbeiter ma = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject)Verkauf.getVerkauf()).getUserID(lagerDescription));
		// This collection is shared. With both flags set, the second Abgaenge message repeats the
		// Sammel positions.
		VerkLieferPositionen verkLiefPos = new VerkLieferPositionen();
		// Abrufe
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("alleAuftragsposAbrufe");
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		lief = getLieferungen().newItem(ma);
    		for (int i =0; i < newObjects.size(); i++)
			{
    			VerkAbruf abruf = (VerkAbruf)newObjects.get(i);
    			verkLiefPos.add(lief.getPositionen().newItem(abruf));
			}
    		createNachrichtAbgaengeWgLieferungVerkauf(verkLiefPos);
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		lief = getLieferungen().newItem(ma);
    			VerkAbruf abruf = (VerkAbruf)newObjects.get(i);
    			verkLiefPos.add(lief.getPositionen().newItem(abruf));
    		}
			// One stock message covers all Einzellieferungen together.
			createNachrichtAbgaengeWgLieferungVerkauf(verkLiefPos);
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, lief);
    }

    /**
     * Legt aus den gewaehlten Lieferpositionen eine Sammelrechnung, Einzelrechnungen oder eine Pauschalrechnung an.
     */
    public void storeTheDataForVerkaufRechnungenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Rechnungsobjekt anlegen
		VerkRechnung rech = null;
		// Lieferpositionen
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("lieferpositionen");
		// ueber das Suchobjekt den ausloesenden Mitarbeiter finden
		Mitarbeiter ma = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject)Verkauf.getVerkauf()).getUserID(lagerDescription));
		
		VerkRechnungen verkRechnungen = new VerkRechnungen();
		
		if (hashtable.getBoolean("sammelrechnung").get())
    	{
    		rech = ((VerkRechnungen)getRechnungen()).newItem(ma);
    		for (int i =0; i < newObjects.size(); i++)
			{
    			TwPosition neoo = (TwPosition)newObjects.get(i);
    			rech.getPositionen().newItem(neoo);
			}
    		verkRechnungen.add(rech);
    		// offenen Betrag aktualisieren
    		((TwRechnungGenerated)rech).setGeldOffenerBetrag(rech.getBruttoBetrag());
    		createNachrichtVerbindlichkeiten(verkRechnungen);
    	}
    	if (hashtable.getBoolean("einzelrechnung").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		rech = ((VerkRechnungen)getRechnungen()).newItem(ma);
    			TwPosition neoo = (TwPosition)newObjects.get(i);
    			rech.getPositionen().newItem(neoo);
        		verkRechnungen.add(rech);
        		// offenen Betrag aktualisieren
        		((TwRechnungGenerated)rech).setGeldOffenerBetrag(rech.getBruttoBetrag());
    		}
    		// This is called once after the loop, so all Einzelrechnungen go out in a single
    		// message.
    		createNachrichtVerbindlichkeiten(verkRechnungen);
    	}
		// The Pauschalrechnung gets no open amount here, unlike the Sammel and Einzel branches.
		// Its Rechnung is still added to verkRechnungen and is reported again by
		// createNachrichtBuchungEigeneRechnung.
		if (hashtable.getBoolean("pauschalposition").get())
    	{
			rech = ((VerkRechnungen)getRechnungen()).newItem(ma);
			rech.getPositionen().newItem();
			verkRechnungen.add(rech);
    		// verkRechnungen is shared by all branches, so if several options are set, Rechnungen
    		// from earlier branches are reported again here.
    		createNachrichtVerbindlichkeiten(verkRechnungen);
    	}
		createNachrichtBuchungEigeneRechnung(verkRechnungen);
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, rech);
    }

    public void storeTheDataForVerkaufRechnungenPositionenHinzufuegen(ParameterHashtable hashtable)
    {
    }

    /**
     * Schreibe den Namen in den Kunden und verschicke die Nachrichten zum Anlegen des Kunden in den anderen Komponenten.
     */
    public void storeTheDataForVerkNeuerKunde(ParameterHashtable hashtable)
    {
		this.setName(hashtable.getString("name"));
		// The name must be stored before the messages go out, because the other components read
		// this Kunde when they create their records.
		this.updateDatabase();
    	// Kalkulation ueber die Eigenschaften des neuen Kunden informieren
		createNachrichtAnKalkulationCreateKundenEigenschaften();
		// Each message is guarded on its own, so a failing Debitor does not stop the Debitorkonto
		// or Nachkalkulation message. Failures are only printed and the method returns normally.
		try {
		// Anlegen des Debitors
    	createNachrichtDebitoren(this);
    	} catch (Exception e) {MsSystem.printStackTrace(e);}

		try {
		// Anlegen des Debitorkontos
    	createNachrichtDebitorKonto(this);
    	} catch (Exception e) {MsSystem.printStackTrace(e);}

		try {
		// Nachricht fuer die Nachkalkulation
		this.createNachrichtAnNachkalkCreateKunden();
    	} catch (Exception e) {MsSystem.printStackTrace(e);}

    }

    /**
     * Uebernimmt die Auswahlkriterien fuer Vorgaenge in die Selektionsdaten des Clients.
     */
    public void storeTheDataForVorgängeAuswählen(String lagerDescription, String myClientDataName, ParameterHashtable hashtable)
    {
    	TwKomponentenObject towe = (TwKomponentenObject)Verkauf.getVerkauf();
		boolean keepClientData = hashtable.getBoolean("queryRemember").get();
    	// When keepClientData is false the selection is not written to the database, so it lasts
    	// only for this client session.
    	SelectionClientData scd = towe.setSelectionFor(lagerDescription, myClientDataName, keepClientData);
    	scd.setQueryNummern(hashtable.getBoolean("queryNummern1"));
    	scd.getVonNummer().setGeschäftsjahr((Geschue4ftsjahr)hashtable.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    	scd.getVonNummer().setLaufendeNummer(hashtable.getInteger("vonNummer"));
    	scd.getBisNummer().setGeschäftsjahr((Geschue4ftsjahr)hashtable.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
    	scd.getBisNummer().setLaufendeNummer(hashtable.getInteger("bisNummer"));
    	scd.setQueryZeitraum(hashtable.getBoolean("queryDatum1"));
    	scd.getZeitraum().setFrom(hashtable.getDatum("vonDatum"));
    	scd.getZeitraum().setTo(hashtable.getDatum("bisDatum"));
    	scd.setMaxAnzahl(hashtable.getInteger("maxAnzahl"));
    	SelectionStatus selectionStatus = ((Verkauf)Verkauf.getVerkauf()).getSelectionStati().getAlle();
		// The status is narrowed only if the page sent queryStatusAlle. Otherwise it stays "alle".
		// If both queryStatus and queryStatusNicht are true, Status3 wins because it is assigned
		// last.
		if (hashtable.containsKey("queryStatusAlle"))
    	{
    		if (hashtable.getBoolean("queryStatus").get()) selectionStatus = ((Verkauf)Verkauf.getVerkauf()).getSelectionStati().getStatus2();
    		if (hashtable.getBoolean("queryStatusNicht").get()) selectionStatus = ((Verkauf)Verkauf.getVerkauf()).getSelectionStati().getStatus3();
    	}
    	scd.setStatus(selectionStatus);
    	if (keepClientData) scd.updateDatabase();
    }

    /**
     * Stores the page data for the given page.
     */
    public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable list)
    {
    	// The page name is compared without regard to case. Any other page is acknowledged without
    	// storing anything.
    	if (pageName.equalsIgnoreCase("KundenstammKundendatenFrame")) return storeThePageDataForKundenstammKundendaten(list);
		else return this.createAnswerForStoreThePageDataFor();
	}

    /**
     * Stores the page data for page KundenstammKundendatenFrame and commits the changed objects.
     */
    public ParameterHashtable storeThePageDataForKundenstammKundendaten(ParameterHashtable mainParameterHashtable)
    {
    	// This keeps the name object from before setName, so the comparison further down can
    	// detect a rename. It assumes setName replaces the field rather than changing this object.
    	MsString oldName = this.getName();
    	
		this.setName(mainParameterHashtable.getString("kundenKurzname"));
		this.setStatus((VerkKundenStatus)mainParameterHashtable.getTheObjectFromNamedObjectId("kundenStatus"));
    	this.setUmsatzsteuer((UmsatzsteuerArt)mainParameterHashtable.getTheObjectFromNamedObjectId("kundentyp"));
    	this.setQueryBetriebsteil(mainParameterHashtable.getBoolean("queryBetriebsteil"));
    	this.setUmsatzsteuerIdNummer(mainParameterHashtable.getString("umsatzsteuerID"));
    	this.setNummer(mainParameterHashtable.getString("fibu_debitorenkonto"));
    	this.setBemerkungen(mainParameterHashtable.getString("bemerkungen"));
    	this.setZahlungsWeise((VerkZahlungsWeise)mainParameterHashtable.getTheObjectFromNamedObjectId("zahlungsweisen") );
    	
    	// The Bank is looked up by Bankleitzahl in the company. Whatever getBank returns, possibly
    	// null, is stored unchanged as the account's bank.
    	Bank bank = (Bank)((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getBank(mainParameterHashtable.getString("bankleitzahl").get());

    	((VerkBankKontoGenerated)this.getBankKonto()).setBank(bank);			
    	((VerkBankKontoGenerated)this.getBankKonto()).setKontoNummer(mainParameterHashtable.getString("bankkonto"));
    	((VerkBankKontoGenerated)this.getBankKonto()).setInhaber(mainParameterHashtable.getString("kontoInhaber"));

    	((VerkSkontoGenerated)this.getSkonto(1)).setProzent(mainParameterHashtable.getFixedDecimal("skontoProzentsatz1"));
    	((VerkSkontoGenerated)this.getSkonto(2)).setProzent(mainParameterHashtable.getFixedDecimal("skontoProzentsatz2"));
    	((VerkSkontoGenerated)this.getSkonto(1)).setTage(mainParameterHashtable.getInteger("fristInTagenSkonto1"));
    	((VerkSkontoGenerated)this.getSkonto(2)).setTage(mainParameterHashtable.getInteger("fristInTagenSkonto2"));
    	this.setZiel(mainParameterHashtable.getInteger("zahlungsziel"));

		//write the anschriften
    	this.getAnschriften().first().storeThePageDataForAnschriften(mainParameterHashtable);
    	
    	((VerkBankKontoGenerated)this.getBankKonto()).updateAndCommit();
    	// The account and both Skonto entries are committed before the Kunde itself, so the
    	// Kunde's commit follows its dependent objects.
    	this.getSkonto(1).updateAndCommit();
    	this.getSkonto(2).updateAndCommit();
    	
    	// This commit comes before the Debitor messages, so the receivers see the new data.
    	this.updateAndCommit();

    	((Verkauf)Verkauf.getVerkauf()).createNachrichtUpdateDebitorKonten(this);
    	
    	// bei geaendertem Namen den vorhandenen Debitor aktualisieren
		if( !oldName.equals(this.getName()) && this.getFibuDebitor().getIdAsInt() != 0 ) 
    	createNachrichtUpdateDebitoren();
    	
    	// The Debitor is updated only when the name changed and a Debitor already exists, meaning
    	// its id is not 0. Other changed fields reach the Fibu only through
    	// createNachrichtUpdateDebitorKonten.
    	return this.createAnswerForStoreThePageDataFor();
    }        	

    public void updateSelectionStati()
    {	
    	// This refreshes the status selection of Auftraege, Lieferungen and Rechnungen.
    	// Gutschriften and Angebote are left unchanged.
    	getAufträge().updateSelectionStati();
    	getLieferungen().updateSelectionStati();
    	getRechnungen().updateSelectionStati();
    }
	
	public void storeTheDataForKundenstammAnsprechpartner(ParameterHashtable dataMap){
	}
	
	public void storeTheDataForKundenstammAnschriften(ParameterHashtable dataMap){
	}
	
	public void storeTheDataForKundenstammKundenstatistik(ParameterHashtable dataMap){
	}
	
	public void storeTheDataForKundenstammEigenschaften(ParameterHashtable dataMap){
		this.setQueryMahnen(dataMap.getBoolean("queryMahnen"));
		this.setVariante((VerkTextbausteinVariante)dataMap.getTheObjectFromNamedObjectId("ausgabeform") );
		this.setKreditLimit(dataMap.getAmount("kreditlimit"));
		this.setWährung((Wue4hrung)dataMap.getTheObjectFromNamedObjectId("kundenwaehrung"));
		this.setErsterAufschlag(dataMap.getFixedDecimal("prozentualerAufOderAbschlag"));
		this.setHomepage(dataMap.getString("homepage"));
		this.setEmpfänger((VerkEmpfue4nger)dataMap.getTheObjectFromNamedObjectId("provisionsempfaenger"));
		// Unlike the Kundendaten page, this only calls updateDatabase without a commit and sends
		// no messages to other components.
		this.updateDatabase();
	}
}
