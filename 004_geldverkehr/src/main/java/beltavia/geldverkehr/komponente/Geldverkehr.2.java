package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontextGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Geldverkehr extends GeldverkehrGenerated {

	protected BankKonto aktuellesBankKonto;

	public XmlElement createXmlForVerkaufRechnungen() {
		XmlElement doc = new XmlElement("Rechnungen");
		Geschue4ftsVorfue4lle rechnungenFuerPrintJob = getAlleDebitorKonten().getAlleOffenePosten();
		rechnungenFuerPrintJob.appendAsXmlTo( doc );
		return doc;
	}


	/**
	 * Writes the current date and time of the print run into the header.
	 */
	public XmlElement createXmlHeaderForRechnungsbuch(MsDateRange period) {
		XmlElement doc = new XmlElement("ausdruck");
		doc.addXmlElement( new XmlElement("datum", ((MsObject)new MsDate( "today" )).toString()) );
		doc.addXmlElement( new XmlElement("uhrzeit", new MsDate( "today" ).getTimeString()) );
		return doc;
	}

	/**
	 * The column order here has to match the rows of the open-items printout. Only creditors get
	 * the extra "fremde Nr" column after "Rechnung".
	 */
	public XmlElement createXmlOpBlocktitel(boolean isDebitoren) {
		XmlElement doc = new XmlElement("titel");
		if (isDebitoren){
			doc.addXmlElement( "key", "Debitor");
		}else {
			doc.addXmlElement( "key", "Kreditor");
		}
		doc.addXmlElement( "key", "Rechnung");
		if (!isDebitoren){
			doc.addXmlElement( "key", "fremde Nr");
		}		
		doc.addXmlElement( "key", "Datum");
		doc.addXmlElement( "key", "Betrag");
		doc.addXmlElement( "key", "Mahnung");
		doc.addXmlElement( "key", "Stufe");
		doc.addXmlElement( "key", "Mahnzinsen");
		doc.addXmlElement( "key", "offen");
		return doc;
	}

	public static XmlElement createXmlOpSumme(String name, String key, String value) {
		XmlElement doc = new XmlElement(name);
		doc.addXmlElement( "key",   key);
		doc.addXmlElement( "value", value);
		return doc;
	}

	/**
	 * Two title lines, one for debtors and one for creditors. Each names the open items and the
	 * sorting by name.
	 */
	public XmlElement createXmlOpTitel(boolean isDebitoren) {
		XmlElement doc = new XmlElement("titel");
		if (isDebitoren){
			doc.addXmlElement( "key", "Offene Posten Debitoren");
			doc.addXmlElement( "key", "Sortiert nach Debitorname");
		}else {
			doc.addXmlElement( "key", "Offene Posten Kreditoren");
			doc.addXmlElement( "key", "Sortiert nach Kreditorname");
		}
		return doc;
	}

	/**
	 * Both range ends are required. A null end throws here.
	 */
	public XmlElement createXmlPeriode(MsDateRange periode) {
		XmlElement doc = new XmlElement("periode");
		doc.addXmlElement( "abDatum",   periode.getFrom().toString());
		doc.addXmlElement( "endDatum", periode.getTo().toString());
		return doc;
	}



	/**
	 * Spreads one credit amount over the selected transactions in their list order. Each one gets
	 * the smaller of the remaining amount and its own open amount, so 100 over open amounts 60 and
	 * 70 gives payments of 60 and 40.
	 */
	private void createZahlungenForGuthabenverrechnung(AbstractPersonenKonto personenKonto, Bewegung geldBewegung,
			MsAmount verrechnungsBetrag,
			Geschue4ftsVorfue4lle selectedObjectsAsNamedObjectIds) {
		// Works on a copy, so the sub() calls below leave the caller's verrechnungsBetrag
		// unchanged.
		MsFixedDecimal offenerBetrag = verrechnungsBetrag.copy().getBetrag(); 
		for (int index = 0; index < ((MsAbstractCollection)selectedObjectsAsNamedObjectIds).size(); index++) {
			AbstractGeschue4ftsVorfall vorfall = selectedObjectsAsNamedObjectIds.get(index);
			// Once the remaining amount reaches zero, later transactions still get a Zahlung, with
			// an amount of min(0, open amount).
			MsFixedDecimal verrechnungsbetragZuZahlung = MsFixedDecimal.min(offenerBetrag, selectedObjectsAsNamedObjectIds.get(index).getOffenerBetrag().getBetrag());
			// Each Zahlung is linked from both sides, the movement here and the transaction at the
			// end of the loop, so both collections list it.
			AbstractZahlungGenerated zahlung = new Zahlung(geldBewegung);
			geldBewegung.getZahlungen().add(zahlung);
			// The payment takes the currency of the transaction, not of verrechnungsBetrag.
			zahlung.setBetrag(new MsAmount(verrechnungsbetragZuZahlung,((AbstractGeschue4ftsVorfallGenerated)vorfall).getBetrag().getWährung() ));
			offenerBetrag.sub(verrechnungsbetragZuZahlung);
			zahlung.setGeschäftsVorfall(vorfall);
			vorfall.getZahlungen().add(zahlung);
		}
	}


	/**
	 * Each branch matches one dialog name, ignoring case, and handles only the object type that
	 * dialog lists. Most branches mark the object as deleted, take it out of the owning collection
	 * and then write it. The row stays in the database with the deleted flag set.
	 */
	public ParameterHashtable deleteObject(String dialogName, ObjectId objectId) {
		if (dialogName.equalsIgnoreCase("GeldverkehrBankkontenFrame")) {
			BankKonto bankKonto = (BankKonto) Geldverkehr.getInstance().getTheObject(objectId);
			bankKonto.setIsGelöscht(true);
			this.getBankKonten().remove( bankKonto );
			((MsObject) bankKonto).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrKassenFrame")) {
			Kasse bankKonto = (Kasse) Geldverkehr.getInstance().getTheObject(objectId);
			bankKonto.setIsGelöscht(true);
			this.getKassen().remove( bankKonto );
			((MsObject) bankKonto).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrKreditkartenFrame")) {
			Kreditkarte bankKonto = (Kreditkarte) Geldverkehr.getInstance().getTheObject(objectId);
			bankKonto.setIsGelöscht( true );
			this.getKreditkarten().remove( bankKonto );
			((MsObject) bankKonto).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrAcontozahlungenFrame")) {
			AContoVereinbarung kVereinbarung = (AContoVereinbarung) Geldverkehr.getInstance().getTheObject(objectId);
			kVereinbarung.setIsGelöscht(true);
			((MsAbstractCollection)this.getAContoVereinbarungen()).remove( kVereinbarung );
			((MsObject) kVereinbarung).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrRueckzahlungenFrame")) {
			RufcckzahlungsVereinbarung rvereinbarung = (RufcckzahlungsVereinbarung) Geldverkehr.getInstance().getTheObject(objectId);
			rvereinbarung.setIsGelöscht(true);
			this.getAContoVereinbarungen().remove( rvereinbarung );
			((MsObject)rvereinbarung).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrVerrechnungenFrame")) {
			VerrechnungsKontext verrechnungskontext = (VerrechnungsKontext) Geldverkehr.getInstance().getTheObject(objectId);
			verrechnungskontext.setIsGelöscht(true);
			((MsAbstractCollection)this.getVerrechnungsKontexte()).remove( verrechnungskontext );
			((MsObject)verrechnungskontext).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrForderungsverlusteFrame")) {
			VerlustFeststellungsKontext ausfallKontext = (VerlustFeststellungsKontext) Geldverkehr.getInstance().getTheObject(objectId);
			((VerlustFeststellungsKontextGenerated)ausfallKontext).setIsGelöscht(true);
			((MsAbstractCollection)this.getVerlustFeststellungsKontexte()).remove( ausfallKontext );
			((MsObject)ausfallKontext).updateAndCommit();
		}
		// The down payment is expected to carry exactly one Zahlung. Only the first one is flagged
		// and has its movement status set. A second one is only logged and is left as it is.
		if (dialogName.equalsIgnoreCase("AcontozahlungenVorgaengeFrame")) {
			AContoZahlung aContoZahlung = (AContoZahlung) Geldverkehr.getInstance().getTheObject(objectId);
			aContoZahlung.setIsGelöscht(true);
			aContoZahlung.getZahlungen().first().setIsGelöscht(true);
			aContoZahlung.getZahlungen().first().getAbstractBewegung().setStatus( true );
			if (aContoZahlung.getZahlungen().size() > 1) {
				MsSystem.printError("Fehler, 2 Zahlungen in Acontozahlung");
			}
			((MsObject)aContoZahlung).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
		}
		// Cash and bank movements are removed from the database outright instead of being flagged.
		if (dialogName.equalsIgnoreCase("BankKontoBewegungDefaultFrame")
				|| dialogName.equalsIgnoreCase("BankKontoBewegungFrame")
				|| dialogName.equalsIgnoreCase("KassenbewegungenDefaultFrame")
				|| dialogName.equalsIgnoreCase("GeldverkehrKassenbewegungenFrame")) {
			GeldBewegung geldbewegung = (GeldBewegung) getTheObject(objectId);
			// The movement's Bestand is handed back before the movement is removed, while the
			// reference can still be read from it.
			if (geldbewegung.getBestand()!= null){
				getGeldverkehr().getBestände().setBackBestand(geldbewegung.getBestand()); 
			}
			geldbewegung.getAbstractKontext().getBewegungen().removeAlsoFromDatabase(geldbewegung);
			this.commit();
		}
		if (dialogName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
			RufcckZahlung rueckzahlung =(RufcckZahlung)Geldverkehr.getInstance().getTheObject(objectId);
			rueckzahlung.setIsGelöscht(true);
			// This branch writes with updateDatabase() only. No commit follows here.
			rueckzahlung.getPersonenKonto().getRückzahlungen().remove( rueckzahlung );
			((MsObject)rueckzahlung).updateDatabase();
		}
		// The dialog data is reloaded after the deletion, so the caller gets the lists without the
		// removed object.
		ParameterHashtable data = getTheDataFor(dialogName);
		NamedObjectIds bewegungen = data.getNamedObjectIds("AlleKontoBewegungen");
		int size = ((MsAbstractCollection) bewegungen).size();
		return data;		
	}

	/**
	 * Only "addZahlungen" is handled here. Every other patch name goes to the superclass.
	 */
	@Override
	public void executePatch(
			String name,
			XmlElement xmlElement) {
		if (name.equals("addZahlungen")) {
			executePatchAddZahlungen(xmlElement);
		}
		else 
			super.executePatch(name, xmlElement);
	}

	/**
	 * Import data is prepared once. Each child element is then imported, and everything is
	 * committed once at the end.
	 */
	public void executePatchAddZahlungen(XmlElement xmlContents) {
		this.queryInitImportData("");
		for (int i = 0; i < ((MsAbstractCollection)xmlContents.getChildren()).size(); i++) {
			XmlElement element = xmlContents.getChild(i);
			importPatchAddZahlungen(element);				
		}
		this.commit();		
	}

	public void executePrintJob(XmlMessage message) {
		MsObject geldverkehrsobjekt = getTheObject(message.getBezugsobjekt());
		((MsAbstractObject) geldverkehrsobjekt).createXmlForPrintJob( message.getDialog(),message );
	}

	/**
	 * The file name is <directory>\<export name><number>.DTA, for example "C:\x\DTA7.DTA" for
	 * number 7. Any existing file of that name is erased first.
	 */
	public void exportBestand(Bestand bestand, ParameterHashtable listDialogs) {
		MsInteger nummer = getParameter().getDtaExportNummer();
		try {
			String verzeichnisname = listDialogs.getString( "exportverzeichnis").get();
			getParameter().setExportVerzeichnis( verzeichnisname );
			MsDate ueberweisungsDatum = new MsDate( listDialogs.getDatum( "ausfuehrungsdatum").toString());
			BankFileTool tool = new BankFileTool(verzeichnisname+"\\"+getParameter().getDtaExportName()+nummer+".DTA");
			tool.eraseFile();
			DTA dta = bestand.getDTA(ueberweisungsDatum);
			tool.log(dta.getString());
			MsDate today = getTagesDatum();
			bestand.setExportDatum( ueberweisungsDatum );
			
			// Begleitschein
			createBegleitschein(dta, verzeichnisname, nummer);
			// The export number is raised and saved only after the file and the Begleitschein were
			// written. A failure above keeps the same number for the next try.
			getParameter().getDtaExportNummer().increment();
			getParameter().updateDatabase();
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Fehler in Geldverkehr::storeTheDataForGeldverkehrBestandExportieren");
		}
	}

	private MsAmount extractAmount(XmlElement element, String key) {
		return new MsAmount( extractChildText(element, key));
	}

	/**
	 * Never returns null. A missing child or null text is logged and becomes "", which the
	 * extract* parsers then receive.
	 */
	private String extractChildText(XmlElement element, String key) {
		String help = null;
		try {
			help = element.getChild( key ).getText();
		}
		catch(Exception exc) {
			MsSystem.printError("Geldverkehr::extractChildText(): <"+key+">  not found");
			MsSystem.printError("in :"+element);
			MsSystem.printStackTrace(exc);
		}
		if (help == null) {
			MsSystem.printError("Geldverkehr::extractChildText(): <"+key+">  not found");
			MsSystem.printError("in :"+element);
		}
		if (help == null || help == "")
			help = "";
		return help;
	}

	private MsAmount extractMsAmount(XmlElement element, String amount) {
		return new MsAmount( extractChildText(element, amount));
	}

	private MsDate extractMsDate(XmlElement element, String amount) {
		return new MsDate( extractChildText(element, amount));
	}

	private MsInteger extractMsInteger(XmlElement element, String amount) {
		return new MsInteger( extractChildText(element, amount));
	}

	private MsObject extractObject(XmlElement element, String amount) {
		return getTheObject( extractObjectID(element, amount));
	}


	private ObjectId extractObjectID(XmlElement element, String amount) {
		return new ObjectId( extractChildText(element, amount));
	}

	private MsProzent extractProzent(XmlElement element, String amount) {
		return new MsProzent( extractChildText(element, amount));
	}

	public AContoVereinbarungen getAContoVereinbarungenNichtGelöscht(){
		// Copies the non-deleted entries into a new collection, so changes to the result do not
		// touch the stored list.
		MsAbstractCollection help =super.getAContoVereinbarungen().getAlleNichtGelöschte();
		AContoVereinbarungen besteAContoVereinbarungenMitSchulden = new  AContoVereinbarungen();;
		besteAContoVereinbarungenMitSchulden.addAll(help);
		return besteAContoVereinbarungenMitSchulden;
	}

	/**
	 * Falls back to the default account while no current account has been set.
	 */
	public BankKonto getAktuellesBankKonto() {
		if (aktuellesBankKonto != null)
			return aktuellesBankKonto;
		else 
			return getDefaultBankKonto();
	}

	public PersonenKonten getAlleDebitorKonten() {
		return getPersonenKonten().getDebitorKontenNichtGelöscht();
	}

	public PersonenKonten getAlleEinkaufsKonten() {
		return getPersonenKonten().getEinkaufsKontenNichtGelöscht();
	}


	/**
	 * Fixed choices: 1 is Auszahlung, 2 is Einzahlung.
	 */
	public NamedObjectIds getAlleKreditorenvorgaenge(){
		NamedObjectIds ret= new NamedObjectIds();
		ret.newItem("Auszahlung",1,"Zahlungsart");
		ret.newItem("Einzahlung",2,"Zahlungsart");
		return ret;
	}

	public PersonenKonten getAlleKreditorKonten() {
		return getPersonenKonten().getKreditorKontenNichtGelöscht();
	}

	public Geschue4ftsVorfue4lle getAlleOffeneAnzahlungenDebitoren() {
		return getPersonenKonten().getDebitorKontenNichtGelöscht().getAlleOffeneAnzahlungenDebitoren();
	}

	/**
	 * Collects the movements not yet assigned, taken only from debtor accounts that hold a credit
	 * balance. Each account's movements are read via SQL.
	 */
	public Bewegungen getAlleOffenenBewegungen() {
		Bewegungen bewegungenNichtZugeordnet = new Bewegungen();
		PersonenKonten personenKonten = getAlleDebitorKonten().getKontenMitGuthaben();
		for (int i = 0; i < ((MsAbstractCollection)personenKonten).size(); i++) {
			PersonenKonto personenKonto = personenKonten.get(i);
			GeldBewegungen bewegungen = personenKonto.getGeldBewegungenFromSql();
			bewegungenNichtZugeordnet.addAll(bewegungen.getBewegungenNichtZugeordnet());
		}
		return bewegungenNichtZugeordnet;
	}

	public Geschue4ftsVorfue4lle getAlleOffenenRückzahlungenDebitoren() {
		return getAlleDebitorKonten().getAlleOffenenRückzahlungen();
	}


	public Geschue4ftsVorfue4lle getAlleOffeneRechnungenDebitoren() {
		return getOffenePostenDebitoren();
	}


	public Geschue4ftsVorfue4lle getAlleOffeneRechnungenKreditoren() {
		return getOffenePosten().getOffenePostenKreditoren();
	}

	public PersonenKonten getAlleProvisionsKonten() {
		return getPersonenKonten().getProvisionsKontenNichtGelöscht();
	}

	public static NamedObjectIds getAlleStatiAsNamedObjectIds() {
		NamedObjectIds ret= new NamedObjectIds();
		ret.add(ZuordnungsArten.getBeliebig().asNamedObjectId());
		ret.add(ZuordnungsArten.getErfolgt().asNamedObjectId());
		ret.add(ZuordnungsArten.getKeineOderTeilweise().asNamedObjectId());
		return ret;
	}

	/**
	 * An unknown BLZ gives the default bank instead of null.
	 */
	public Bank getBank(String blz) {
		Bank ret = getBanken().getBank(blz);
		if (ret == null)
			return getBanken().getDefaultBank();
		else 
			return ret;
	}

	public BankKonten getBankKontenNichtGelöscht(){
		MsAbstractCollection help = super.getBankKonten().getAlleNichtGelöschte();
		BankKonten bankKontenNotDeleted = new BankKonten();
		bankKontenNotDeleted.addAll(help);
		return bankKontenNotDeleted;
	}

	/**
	 * Never returns an empty list. With no other non-deleted account, it holds the default account
	 * itself.
	 */
	public BankKonten getBankKontenNichtGelöschteOhneDefault(){
		BankKonten bankKontenNotDeletedNotDefault;
		MsAbstractCollection help = super.getBankKonten().getAlleNichtGelöschteOhneDefault();
		bankKontenNotDeletedNotDefault = new BankKonten();
		bankKontenNotDeletedNotDefault.addAll(help);
		if (bankKontenNotDeletedNotDefault.isEmpty()){
			bankKontenNotDeletedNotDefault.add(getBankKonten().getDefaultKonto());
		}
		return bankKontenNotDeletedNotDefault;
	}

	/**
	 * Treats the account at index 0 as the default. With one or no accounts, it returns the stored
	 * collection itself instead of a copy.
	 */
	public BankKonten getBankKontenOhneDefault(){
		BankKonten bankKontenWithoutDefault = new BankKonten();
		if (getBankKonten().size() > 1){
			for (int i = 1; i < getBankKonten().size(); i++){
				bankKontenWithoutDefault.add(getBankKonten().get(i));
			}
			return bankKontenWithoutDefault;
		}
		else 
			return getBankKonten();
	}

	/**
	 * Returns null when no bank has the given BLZ.
	 */
	public Bank getBankOLD(String blz) {
		for (int i = 0; i < ((MsAbstractCollection)getBanken()).size(); i++) {
			if (getBanken().get(i).getBlz().equals(blz))
				return getBanken().get(i);
		}
		return null;
	}

	/**
	 * Bank accounts come first, then cash boxes. Both lists leave out deleted entries and the
	 * default entry.
	 */
	public AbstractKontexte getBankundKassenKonten() {
		AbstractKontexte bankundKassenKonten = new AbstractKontexte();
		bankundKassenKonten.addAll(getBankKontenNichtGelöschteOhneDefault());
		bankundKassenKonten.addAll(getKassenNichtGelöschtOhneDefault());
		return bankundKassenKonten;
	}

}
