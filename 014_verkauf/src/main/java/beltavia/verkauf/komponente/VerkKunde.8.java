package beltavia.verkauf.komponente;
import beltavia.system.ClientDataAssociations;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.UmsatzsteuerArtenGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;
import beltavia.verkauf.komponente.generated.VerkAlleEmpfue4ngerGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkKundenSkontiGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject {

	protected ClientDataAssociations clientData = new ClientDataAssociations();

	public ParameterHashtable getThePageDataVerkaufMahnKundenauswahl() {
		// Every key set below must be declared here with its type; "guthaben" is declared but
		// never filled by this method.
		ParameterHashtable ret = new ParameterHashtable(new String[] 		{ 	
			"String"	,"sortiertNach"
			,"String"	,"kunde"
			,"String"	,"status"
			,"String"	,"fibu_debKonto"

			,"String"	,"ansprechpartner1"
			,"String"	,"fon1"
			,"String"	,"fax1Name"
			,"String"	,"fax1"

			,"String"	,"ansprechpartner2"
			,"String"	,"fon2"
			,"String"	,"fax2Name"
			,"String"	,"fax2"
			
			,"String"	,"umsatz_lfd_jahr"
			,"String"	,"gesamt_offen"
			,"String"	,"guthaben"
			
			, "NamedObjectIds", "mahnpositionen", "NamedObjectId","Mahnposition"
			});
		// The table rows come from the reminder-position collection under the table name
		// "MahnungenEinesKundenauswahl"; the id list must match the "NamedObjectIds" entry
		// declared above.
		ret.putNamedObjectIdsAndId("mahnpositionen", "Mahnposition",((MsAbstractCollection)this.getMahnPositionen()).asTableIds("MahnungenEinesKundenauswahl"));
			
		ret.putString("sortiertNach",((VerkaufGenerated) Verkauf.getVerkauf()).getKunden().compareObjectAsString());
		ret.putString("kunde",this.getName());
		ret.putString("status",this.getStatus().getName());	
		ret.putString("fibu_debKonto",this.getNummer());
		
		// Only the first two contact persons (indices 0 and 1) are shown, written to keys suffixed
		// 1 and 2 to match the declared field names.
		for (int i = 0; i < 2; i++) {
			ret.putString("ansprechpartner"+(i+1), getAnsprechpartnerName(i));
			ret.putString("fon"+(i+1), getAnsprechpartnerTelefon(i));
			ret.putString("fax"+(i+1)+"Name", getAnsprechpartnerFaxName(i));
			ret.putString("fax"+(i+1), getAnsprechpartnerFax(i));
		}
	
		ret.putString("umsatz_lfd_jahr",getUmsatz().toStringWithCurrency());
		ret.putString("gesamt_offen",getGesamtOffen().toStringWithCurrency());
				
		return ret;
	}

 
 
	/**
	 * Turnover for the company's current business year: invoice turnover minus the net sums of
	 * flat-rate credit notes of the same year. For example, 10,000 invoiced and 1,500 credited
	 * gives 8,500.
	 */
	public MsAmount getUmsatz() {
		MsAmount m = getRechnungen(((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr()).getUmsatzSumme();
				 
		// sub changes m in place, so the returned amount is the object obtained from the invoice
		// sum.
		m.sub(getGutschriften(((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr()).getPauschale().getNettoSummen());
		return m;
	}

	 
	/**
	 * Falls back to the first VAT type of the sales module when none is set, so callers do not get
	 * null from here.
	 */
	public UmsatzsteuerArt getUmsatzsteuer() {
		UmsatzsteuerArt ret = super.getUmsatzsteuer();
		if(ret==null) {
			ret = ((UmsatzsteuerArten) Verkauf.getVerkauf().getUmsatzsteuerArten()).first();
		}
		return ret;
	}

	/**
	 * When the customer's own VAT type is "none", every type is offered; otherwise the "none"
	 * types are left out of the choice.
	 */
	public UmsatzsteuerArten getUmsatzsteuerArten() {
		
		UmsatzsteuerArten ret = new UmsatzsteuerArten();
		
		UmsatzsteuerArten source = Verkauf.getVerkauf().getUmsatzsteuerArten();
		
		for (int i = 0; i < source.size(); i++) {
			if(
					this.getUmsatzsteuer().isKeine()
					
					|| 
					
					! source.get(i).isKeine()
					){
				ret.add(source.get(i));
			}		
		}
		
		return ret;
	}

	public Verkauf getVerkaufAsParent() {
		// The parent is loaded from the database before it is returned, so a not-yet-loaded parent
		// is filled first.
		MsSystem.getDatabase().queryLoadObject(((MsObject) this).parent());
		return (Verkauf) ((MsObject) this).parent();
	}

	/**
	 * If no currency is stored after loading, the company currency is set on this customer and
	 * returned.
	 */
	public Wue4hrung getWährung() {
		MsSystem.getDatabase().queryLoadObject(this._währung);
		if (this._währung == null) {
			this.setWährung(((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getWährung());
		}
		return this._währung;
	}

	/**
	 * Collects delivery positions marked for invoicing, then order positions that can be invoiced
	 * directly as order positions; delivery positions come first in the result.
	 */
	public TwPositionen getZuFakturierendePositionen() {
		TwPositionen ret = new TwPositionen();

		for (int i = 0; i < ((VerkLieferPositionen) this.getLieferPositionen()).size(); i++) {
			if (((VerkLieferPositionen) this.getLieferPositionen()).get(i).queryFakturieren())
				ret.add(((VerkLieferPositionen) this.getLieferPositionen()).get(i));
		}

		for (int i = 0; i < ((VerkAuftragsPositionenUsed) this.getAuftragsPositionen()).size(); i++) {
			if (((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) this.getAuftragsPositionen()).get(i)).getPosition().queryFakturierbarAlsAuftragsposition())
				ret.add(((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) this.getAuftragsPositionen()).get(i)).getPosition());
		}
		return ret;
	}

	public VerkAbrufe getZuLieferndeAbrufe() {
		VerkAbrufe ret = new VerkAbrufe();

		VerkAuftragsPositionenUsed auftragsPositionen = getAuftragsPositionen();

		for (int i = 0; i < auftragsPositionen.size(); i++) {
			ret.addAll(((VerkAuftragsPositionenUsed) auftragsPositionen).get(i).getZuLieferndeAbrufe());
		}

		return ret;
	}

	/**
	 * Gathers call-offs with stock from every used order position. An empty result is reported as
	 * an error but still returned.
	 */
	public VerkAbrufe getZuLieferndeAbrufeMitBestand() {
		VerkAbrufe ret = new VerkAbrufe();

		VerkAuftragsPositionenUsed auftragsPositionen = getAuftragsPositionen();

		for (int i = 0; i < auftragsPositionen.size(); i++) {

			(((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) auftragsPositionen).get(i)).getPosition()).getTempLagerBestand();

			((VerkAbstractPosition) ((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) auftragsPositionen).get(i)).getPosition()).getBezeichnungAsString();

			// Calls whose results are unused come before this one in the same loop iteration; keep
			// their order if they have side effects on the position.
			VerkAbrufe toAdd = (((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) auftragsPositionen).get(i)).getPosition()).getZuLieferndeAbrufeMitBestand();

			for (int j = 0; j < toAdd.size(); j++) {

				ret.add(((VerkAbrufe) toAdd).get(j));
			}
		}

		if (ret.isEmpty()) {
			MsSystem.printError(" Keine Bestände am Lager verfügbar!!! ");
		}
		return ret;
	}

	public VerkAbrufe getZuLieferndeAbrufeMitBestand_OLD() {
		VerkAbrufe ret = new VerkAbrufe();

		VerkAuftragsPositionenUsed auftragsPositionen = getAuftragsPositionen();

		for (int i = 0; i < auftragsPositionen.size(); i++) {

			if ((((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) auftragsPositionen).get(i)).getPosition()).getTempLagerBestand() != null && (((VerkAuftragsPositionUsed) ((VerkAuftragsPositionenUsed) auftragsPositionen).get(i)).getPosition()).getTempLagerBestand().isNotZero()) {

				ret.addAll(((VerkAuftragsPositionenUsed) auftragsPositionen).get(i).getZuLieferndeAbrufe());
			}
		}

		if (ret.isEmpty()) {
			MsSystem.printError(" Keine Bestände am Lager verfügbar!!! ");
		}
		return ret;
	}

	public boolean hasClientSelectionFor(String tablename, String field) {
		return clientData.hasJumpTo(tablename, field);
	}

	/*********** IMPORT ************/

	public void importData(ImportedData data, XmlElement e) {
		super.importData(data, e);

		// A preset customer is neither added to the database nor put into the customer list; only
		// real customers are registered.
		if (!isVorbelegung()) {
			MsSystem.getDatabase().addObject(this);
			((MsAbstractCollection) ((VerkaufGenerated) Verkauf.getVerkauf()).getKunden()).add(this);
		}

		this.setParent(Verkauf.getVerkauf());
		setName(e.queryGetString("name"));
		if (e.hasChild("status")) {
			// A missing status element gives the active status; a given status text is looked up
			// by name.
			setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getKundenStati().searchStatus(e.getChild("status").getText()));
		} else {
			setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getKundenStati().getStatusAktiv());
		}
		setBemerkungen(e.queryGetString("bemerkungen"));

		// The first text-block variant is always taken; import data cannot choose it.
		setVariante(((VerkTextbausteinVarianten)((VerkStammdaten) ((TwKomponentenObject) Verkauf.getVerkauf()).getStammdaten()).getVerkTextbausteinVarianten()).get(0));
		setZiel(e.queryGetInteger("zahlungsziel"));
		if (e.hasChild("zahlungsWeise")) {
			setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().searchWeise(e.getChild("zahlungsWeise").getText()));
		} else {
			setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().getÜberweisungZahlungsweise());
		}

		if (e.hasChild("waehrung")) {
			// The currency is resolved through objects already read in this import under the key
			// "waehrung"; without that element the company's first currency is used.
			setWährung((Wue4hrung) data.getObject("waehrung", e.extractChildText("waehrung")));
		} else {
			setWährung((Wue4hrung)(((Wue4hrungenGenerated)((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getWährungen()).get(0)));
		}

		// Runs after currency and payment settings are set and before VAT type and recipient are
		// assigned.
		initVorgänge();

		if (e.hasChild("kundentyp")) {
			setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().searchTyp(e.getChild("kundentyp").getText()));
		} else {
			setUmsatzsteuer(((UmsatzsteuerArtenGenerated) Verkauf.getVerkauf().getUmsatzsteuerArten()).first());
		}
		setEmpfänger(((VerkAlleEmpfue4ngerGenerated) Verkauf.getVerkauf().getEmpfänger()).get(0));

		// Both surcharge percentages are added into a single first surcharge, e.g. 2 and 3 become
		// 5.
		MsFixedDecimal dec = e.queryGetFixedDecimal("aufschlagProzent1");
		dec.add(e.queryGetFixedDecimal("aufschlagProzent2"));
		setErsterAufschlag(dec);

		// Only the exact text "Ja" turns reminders on; any other value turns them off.
		setQueryMahnen(e.queryGetString("mahnen").equals("Ja"));

		setQueryBetriebsteil(false);
		setIsGelöscht(false);

		// For a preset, existing discounts, contacts and addresses are removed from the database
		// before they are built again, so repeated imports do not pile them up.
		if (isVorbelegung()) {
			getSkonti().removeAlsoFromDatabase();
			getAnsprechpartner().removeAlsoFromDatabase();
			getAnschriften().removeAlsoFromDatabase();
		}
		
		// After creating the two discounts, their positions are numbered from 1 and saved, so
		// getSkonto(1) below refers to the first one.
		initZweiSkonti();
		for (int i = 0; i < getSkonti().size(); i++) {
			((VerkKundenSkontiGenerated) getSkonti()).get(i).setPosition(i + 1);
			((VerkKundenSkontiGenerated) getSkonti()).get(i).updateDatabase();
		}
		getSkonto(1).setProzent(e.queryGetFixedDecimal("skontoProzent1"));
		getSkonto(1).setTage(e.queryGetInteger("skontoTage1"));

		initBankKonto();
		// Bank account and contact persons are imported only for real customers; addresses are
		// imported in both cases.
		if (!isVorbelegung()) {
			getBankKonto().importData(data, e);
			getAnsprechpartner().importData(this, data, e.getChild("alleAnsprechpartner"));
		}
		getAnschriften().importData(this, data, e.getChild("anschriften"));

		setNummer(e.queryGetString("fibukonto"));
	}

	/**
	 * The first child of "theMessage" holds one element per created stock outflow; each is handled
	 * on its own.
	 */
	public void in_createAbgaengeWgLieferungenVerkauf(XmlMessage theMessage) {

		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createAbgaengeWgLieferungVerkauf((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}

	public void in_createAbgaengeWgLieferungVerkauf(XmlElement e) {

		// Links the sales delivery position to the stock operation created for it.
		ObjectId VerkaufsId = new ObjectId(e.getChild("verkId").getText());
		ObjectId LagerTeilId = new ObjectId(e.getChild("lagerId").getText());

		VerkLieferPosition theVerkaufPos = (VerkLieferPosition) Verkauf.getVerkauf().getTheObject(VerkaufsId);

		theVerkaufPos.setLagerVorgang(LagerTeilId);
		theVerkaufPos.updateDatabase();
	}
	
	public void in_createBuchungEigeneGutschrift(XmlElement e) {

		ObjectId theBuchungId = new ObjectId(e.getChild("buchungID").getText());
		ObjectId betrifftId = new ObjectId(e.getChild("betrifft").getText());

		VerkGutschriftsPosition theFibuPos = (VerkGutschriftsPosition) Verkauf.getVerkauf().getTheObject(betrifftId);

		theFibuPos.setBuchung(theBuchungId);
		theFibuPos.updateDatabase();
	}
	
	
	public void in_createBuchungEigeneGutschrift(XmlMessage theMessage) {

		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createBuchungEigeneGutschrift((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}
	
	public void in_createBuchungEigeneRechnung(XmlElement e) {

		ObjectId theBuchungId = new ObjectId(e.getChild("buchungID").getText());
		ObjectId betrifftId = new ObjectId(e.getChild("betrifft").getText());

		VerkRechnungsPosition theFibuPos = (VerkRechnungsPosition) Verkauf.getVerkauf().getTheObject(betrifftId);

		theFibuPos.setBuchung(theBuchungId);
		theFibuPos.updateDatabase();
	}
	
	
	public void in_createBuchungEigeneRechnung(XmlMessage theMessage) {

		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createBuchungEigeneRechnung((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}
	
	/**
	 * Each child sets the debtor id and saves; with several children only the last id remains.
	 */
	public void in_createDebitoren(XmlMessage theMessage) {
		
		XmlElement createdDebitoren = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdDebitoren.getChildren().size(); i++) {

			this.setFibuDebitor(new ObjectId(createdDebitoren.getChildren().get(i).getChild("debitor").getText()));
			this.updateDatabase();

		}
		
		
	}

	public void in_createKundenPauschalGutschriften(XmlMessage theMessage) {

		XmlElement createdGuts = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdGuts.getChildren().size(); i++) {

			in_createKundenPauschalGutschrift((XmlElement) createdGuts.getChildren().get(i));
		}
	}	
		
	public void in_createKundenPauschalGutschrift(XmlElement e) {
		
		ObjectId gutId = new ObjectId(e.getChild("gutschrift").getText());
		ObjectId eigeneGutId = new ObjectId(e.getChild("gutschriftsID").getText());
		
		VerkGutschrift theGut = (VerkGutschrift) Verkauf.getVerkauf().getTheObject(gutId);
		theGut.setGeldGutschrift(eigeneGutId);
		theGut.updateAndCommit();		
	}	

	public void in_createKundenRechnungsGutschriften(XmlMessage theMessage) {

		XmlElement createdGuts = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdGuts.getChildren().size(); i++) {

			in_createKundenRechnungsGutschrift((XmlElement) createdGuts.getChildren().get(i));
		}
	}	
		
	/**
	 * The invoice's open amount is overwritten with the sent amount only when an open item is
	 * referenced; the credit note link is always set and committed.
	 */
	public void in_createKundenRechnungsGutschrift(XmlElement e) {
		
		ObjectId gutId = new ObjectId(e.getChild("gutschrift").getText());
		ObjectId eigeneGutId = new ObjectId(e.getChild("gutschriftsID").getText());
		
		VerkGutschrift theGut = (VerkGutschrift) Verkauf.getVerkauf().getTheObject(gutId);
		
		ObjectId zusInfos = new ObjectId(e.getChild("offenerPosten").getText());
		
		// an id of 0 means no open item is referenced
		if(zusInfos.getIdAsInt()!=0) {

			VerkRechnung theRechn= (VerkRechnung) Verkauf.getVerkauf().getTheObject(zusInfos);
			
			MsFixedDecimal neuBetrag = new MsFixedDecimal( e.getChild("betrag").getText()	);
			theRechn.setOffenerBetrag(new MsAmount(neuBetrag));
			((MsObject)theRechn).updateDatabase(); 
		}
		
		theGut.setGeldGutschrift(eigeneGutId);
		theGut.updateAndCommit();		
	}	

	/**
	 * Errors here are logged and swallowed, so one bad element does not stop the loop over the
	 * other elements.
	 */
	public void in_createLagerteileFuerProduktion(XmlElement e) {

		try	{
		
			ObjectId VerkaufsId = new ObjectId(e.getChild("sourceId").getText());
		
			ObjectId LagerTeilId = new ObjectId(e.getChild("lagerId").getText());
		
			VerkAuftragsPosition theVerkaufPos = (VerkAuftragsPosition) Verkauf.getVerkauf().getTheObject(VerkaufsId);
		
			theVerkaufPos.setLagerTeil(LagerTeilId);
			theVerkaufPos.updateDatabase();

		} catch (Exception ex) {
			
			MsSystem.printStackTrace(ex);
			
			MsSystem.printError("in_createLagerteileFuerProduktion");
		}
	}
	
	public void in_createLagerteileFuerProduktionen(XmlMessage theMessage) {

		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createLagerteileFuerProduktion((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}
	
	/**
	 * The open amount is set only when the sent amount differs from the invoice's gross amount; an
	 * equal amount leaves the stored open amount unchanged.
	 */
	public void in_createVerbindlichkeit(XmlElement e) {
		
		ObjectId	rechnungId,
				verbindlichkeitsId;
		
		rechnungId = new ObjectId(e.getChild("rechnung").getText());
		verbindlichkeitsId = new ObjectId(e.getChild("verbindlichkeitsID").getText());
		
		VerkRechnung theRechn = (VerkRechnung) Verkauf.getVerkauf().getTheObject(rechnungId);
		
		theRechn.setGeldOffenerPosten(verbindlichkeitsId);
		
		MsAmount compart = e.getAmount("betrag");
		
		if( ! theRechn.getBruttoBetrag().equals(   compart   )  ) {
			theRechn.setOffenerBetrag(compart);
		}
		
		theRechn.updateAndCommit();		
		
	}	
}
