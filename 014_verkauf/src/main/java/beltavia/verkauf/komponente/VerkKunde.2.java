package beltavia.verkauf.komponente;
import beltavia.system.MsAnschrift;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnMacro;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkAlleAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkAnschriftenGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;

/**
 * Sales customer record that is also a mail-merge and label source; comment lines follow from the
 * code below.
 */
public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject {

	public void createNachrichtKundenRechnungsGutschriften(VerkGutschriften newRecords) {
		XmlElement request = Verkauf.getVerkauf().out_createKundenRechnungsGutschriften(newRecords);
		XmlMessage antwort = null;
		try {
			antwort = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createKundenRechnungsGutschriften", request);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Geldverkehr!!!- createKundenRechnungsGutschriften");
		}
		// When the send fails or the reply has an error, nothing is applied and the caller is not
		// told.
		if (antwort != null) {
			if (antwort.hasError() == false) {
				in_createKundenRechnungsGutschriften(antwort);
			}
		}
	}
	/**
	 * The reply is not read. An error or missing reply is only logged when the send throws.
	 */
	public void createNachrichtUpdateDebitoren() {
		XmlElement request = out_updateDebitoren();
		XmlMessage antwort = null;
		try {
			antwort = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(), "updateDebitoren", request);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Buchhaltung!!!- updateDebitoren");
		}
		if (antwort == null || antwort.hasError()) {
			antwort = new XmlMessage();
		}
	}
	public void createNachrichtVerbindlichkeiten(VerkRechnungen newRecords) {
		XmlElement request = Verkauf.getVerkauf().out_createVerbindlichkeiten(newRecords);
		XmlMessage antwort = null;
		try {
			antwort = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createVerbindlichkeiten", request);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Geldverkehr!!!- createVerbindlichkeiten");
		}
		// A reply with an error is logged with the same text as a missing reply.
		if (antwort != null && antwort.hasError() == false) {
			in_createVerbindlichkeiten(antwort);
		} else {
			MsSystem.printError("Answer ist null");
		}
	}

	/**
	 * The contact and address frames append a blank row before the data is returned. Only the
	 * customer selection frame is compared case-sensitively.
	 */
	public ParameterHashtable createNewObject(XmlMessage nachricht) {
		String dialogTitel = nachricht.getDialog();
		if (dialogTitel.equalsIgnoreCase("KundenstammAnsprechpartnerFrame")) {
			getAnsprechpartner().newItem();
		}
		if (dialogTitel.equalsIgnoreCase("KundenstammAnschriftenFrame")) {
			getAnschriften().newItem();
		}
		if (dialogTitel.equals("VerkaufKundenauswahlFrame")) {
			return getNewItemFor(nachricht.getString("panel").get(), nachricht.getObjectId("user"));
		} else {
			return getTheDataFor(nachricht);
		}
	}

	public void createVorgang() {
		_vorgänge = new VerkaufVorgue4nge(this);
	}

	/**
	 * The period and the linked objects come from the print dialog parameters. The account
	 * statement is requested from sales for this customer's debtor account.
	 */
	public XmlElement createXmlForKontoauszug(ParameterHashtable parameter) {
		MsDateRange zeitraum = new MsDateRange(parameter.getDatum("vonDatum"), parameter.getDatum("bisDatum"));
		VerkTextbaustein text = (VerkTextbaustein)parameter.getTheObjectFromNamedObjectId("textbausteine");
		Mitarbeiter sachbearbeiter = (Mitarbeiter)parameter.getTheObjectFromNamedObjectId("sachbearbeiter");
		VerkAnsprechpartner ansprechpartner = (VerkAnsprechpartner)parameter.getTheObjectFromNamedObjectId("ansprechpartner");
		VerkAnschrift anschrift = (VerkAnschrift)parameter.getTheObjectFromNamedObjectId("anschrift");
		XmlElement kontoauszieg = Verkauf.getVerkauf().out_getKontoauszug(getGeldDebitor(), zeitraum);

		appendAsXmlToKontoauszug(kontoauszieg, text, ansprechpartner, anschrift, sachbearbeiter);
		return kontoauszieg;
	}

	/**
	 * Only the account statement dialog produces content; any other page returns an empty element.
	 */
	public XmlElement createXmlForPrintJob(String seite, XmlMessage nachricht) {
		if (seite.equalsIgnoreCase("AusgabeDialogKontoauszugFrame")) {
			return createXmlForKontoauszug(nachricht.getParameter());
		}
		return new XmlElement();
	}
	/**
	 * Date and time are taken from two separate MsDate instances.
	 */
	public XmlElement createXmlHeader() {
		XmlElement head = new XmlElement("ausdruck");
		head.addXmlElement(new XmlElement("datum", new MsDate().toString()));
		head.addXmlElement(new XmlElement("uhrzeit", new MsDate().getTimeString()));
		return head;
	}
	/**
	 * Every new customer gets exactly two discount entries.
	 */
	public VerkKundenSkonti createZweiSkonti() {
		VerkKundenSkonti skontoListe = new VerkKundenSkonti(this);
		skontoListe.add(new VerkKundenSkonto(this));
		skontoListe.add(new VerkKundenSkonto(this));
		return skontoListe;
	}
	/**
	 * Soft delete: the record is flagged as deleted and written back, not removed.
	 */
	public void deleteItem() {
		setIsGelöscht(true);
		updateDatabase();
	}
	/**
	 * After a removal an empty list gets a fresh blank entry, so the frame always has a row to
	 * show.
	 */
	public ParameterHashtable deleteObject(XmlMessage nachricht) {
		String dlg = nachricht.getDialog();
		ObjectId rowId = nachricht.getObjectId("theObject");
		// Runs before the object is looked up and removed.
		queryRemoveSchickimicki(dlg, rowId);

		if (dlg.equals("KundenstammAnsprechpartnerFrame")) {
			VerkAnsprechpartner dasObject = (VerkAnsprechpartner)(((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(rowId));
			getAnsprechpartner().remove(dasObject);
			dasObject.deleteItem();
			if (getAnsprechpartner().isEmpty()) {
				getAnsprechpartner().newItem();
			}
		}
		if (dlg.equals("KundenstammAnschriftenFrame")) {
			VerkAnschrift dasObject = (VerkAnschrift)(((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(rowId));
			getAnschriften().remove(dasObject);
			dasObject.deleteItem();
			if (getAnschriften().isEmpty()) {
				getAnschriften().newItem();
			}
		}
		return getTheDataFor(nachricht);
	}
	public String exchangeMacro(String lmacro, MsObject editObject, int id) {
		// This may create and add an empty address when none exists, even for macros that never
		// read it.
		MsAnschrift anschrift = getAnschrift();
		if (lmacro.equalsIgnoreCase("#name")) {
			return getName().get();
		} else if (lmacro.equalsIgnoreCase("#name1")) {
			return anschrift.getName1().get();
		} else if (lmacro.equalsIgnoreCase("#name2")) {
			return anschrift.getName2().get();
		} else if (lmacro.equalsIgnoreCase("#name3")) {
			return anschrift.getName3().get();
		} else if (lmacro.equalsIgnoreCase("#name4")) {
			return anschrift.getName4().get();
		} else if (lmacro.equalsIgnoreCase("#strasse") || lmacro.equalsIgnoreCase("#straße")) {
			return anschrift.getStrasse().get();
		} else if (lmacro.equalsIgnoreCase("#plz")) {
			// The country code prefixes the postcode except for "D" and for an empty code.
			// Example: "A" and "1010" give "A-1010", while "D" and "10115" give "10115".
			String kennzeichen = anschrift.getLand().getKennzeichen().get();
			String prae = "";
			if (!kennzeichen.equals("D")) {
				if (!kennzeichen.equals("")) {
					prae = kennzeichen+"-";
				}
			}
			return prae + anschrift.getPlz().get();
		} else if (lmacro.equalsIgnoreCase("#ort")) {
			return anschrift.getOrt().get();
		} else if (lmacro.equalsIgnoreCase("#land")) {
			return anschrift.getLand().getName().get();
		} else if (lmacro.equalsIgnoreCase("#bemerkungen")) {
			return getBemerkungen().get();
		} else if (lmacro.equalsIgnoreCase("#kundennummer") || lmacro.equalsIgnoreCase("#nummer") ) {
			return getNummer().get();
		} else if (lmacro.equalsIgnoreCase("#absender") ) {
			// Unlike "#plz", the sender line prefixes the company postcode even when the code is
			// "D".
			MsAnschrift fa = Verkauf.getVerkauf().getFirma().getAnschrift();
			String kennzeichen = fa.getLand().getKennzeichen().get();
			if (!kennzeichen.equals("")) {
				kennzeichen += "-";
			}
			return fa.getName1() +", "+fa.getStrasse() +", "+kennzeichen+fa.getPlz()+" "+fa.getOrt();
		} else {
			// Any macro not matched above is resolved by TwnMacro with the caller's id.
			return TwnMacro.getFrom(lmacro, id);
		}
	}

	/**
	 * Fills this customer from an import element whose field names are fixed strings. Slot 0
	 * always receives the general contact data and slot 1 the named contact;
	 * getAnsprechpartner(int) creates the entry when it is missing, so an empty customer ends up
	 * with at least one contact.
	 */
	public void executePatchEissfeller(XmlElement nachricht) {
		setNummer(nachricht.getValue("Kunden-Nr."));
		getAnschrift().executePatch(nachricht);
		getAnsprechpartner(0).executePatch("Allgemein", "",nachricht.getValue("Tel_allgemein"),nachricht.getValue("Fax"),nachricht.getValue("Mobil"), nachricht.getValue("Email_Allgemein"), "");
		getAnsprechpartner(1).executePatch(nachricht.getValue("Ansprechpartner"),nachricht.getValue("Anrede"),nachricht.getValue("Tel_partner"),"","", nachricht.getValue("Email_Partner"), nachricht.getValue("Abteilung"));
		setBemerkungen(nachricht.getValue("Branche"));
		setHomepage(nachricht.getValue("Homepage"));

		ParameterHashtable hash = new ParameterHashtable(new String[]{"String","name"});
		hash.putString("name", nachricht.getValue("Kurzbezeichnung"));
		// Must run last: it stores the name from "Kurzbezeichnung" together with the fields set
		// above through the new-customer path.
		storeTheDataForVerkNeuerKunde(hash);

	}
	/**
	 * Collects the call-offs of every order line into one new list, so duplicates are not merged.
	 */
	public VerkAbrufe getAbrufe() {
		VerkAbrufe abrufe = new VerkAbrufe(this);
		VerkAuftragsPositionenUsed alleAuftragspos = getAuftragsPositionen();
		for(int i = 0; i < alleAuftragspos.size(); i++) {
			abrufe.addAll(alleAuftragspos.get(i).getAbrufe());
		}
		return abrufe;
	}
	/**
	 * The numbers are column ids that come after the super class's fields. The gaps are left open,
	 * and the ids must stay stable for saved layouts.
	 */
	public NamedObjectIds getAlleFelder() {
		NamedObjectIds liste = super.getAlleFelder();
		liste.newItem("Name","FeldLinksbündig", 1);
		liste.newItem("Status","FeldLinksbündig", 2);
		liste.newItem("Bemerkungen","FeldLinksbündig", 4);
		liste.newItem("Ziel","FeldRechtsbündig", 7);
		liste.newItem("Zahlungsweise","FeldLinksbündig", 8);
		liste.newItem("USt-ID-Nr.","FeldLinksbündig", 11);
		liste.newItem("Währung","FeldLinksbündig", 12);
		liste.newItem("Kreditlimit","FeldRechtsbündig", 13);

		liste.newItem("Kundennummer", "FeldLinksbündig",20);
		liste.newItem("USt", "FeldLinksbündig",21);
		liste.newItem("Empfänger", "FeldLinksbündig",22);
		liste.newItem("Kundenaufschlag %", "FeldRechtsbündig",23);
		liste.newItem("Mahnen?", "FeldLinksbündig",25);
		liste.newItem("Betriebsteil?", "FeldLinksbündig",26);

		liste.newItem("Angebote", "FeldRechtsbündig",28);
		liste.newItem("Aufträge", "FeldRechtsbündig",29);
		liste.newItem("Rechnungen", "FeldRechtsbündig",31);
		liste.newItem("Gutschriften", "FeldRechtsbündig",32);
		liste.newItem("off.Rechnungen", "FeldRechtsbündig",33);
		liste.newItem("Umsatzsumme", "FeldRechtsbündig",34);
		liste.newItem("Gutschriftssumme", "FeldRechtsbündig",35);
		liste.newItem("off.Betrag", "FeldRechtsbündig",36);
		liste.newItem("% Gesamtumsatz", "FeldRechtsbündig",38);
		liste.newItem("Vorj.Angebote", "FeldRechtsbündig",39);
		liste.newItem("Vorj.Aufträge", "FeldRechtsbündig",40);
		liste.newItem("Vorj.Rechnungen", "FeldRechtsbündig",42);
		liste.newItem("Vorj.Gutschriften", "FeldRechtsbündig",43);
		liste.newItem("Vorj.Umsatzsumme", "FeldRechtsbündig",45);
		liste.newItem("Vorj.Gutschriftssumme", "FeldRechtsbündig",46);
		liste.newItem("Vorj.% Gesamtumsatz", "FeldRechtsbündig",49);

		return liste;
	}
	/**
	 * Sort ids reuse some column ids but not all: "Umsatzsumme" is 22 here and 34 above.
	 */
	public NamedObjectIds getAlleFelderForSortierung() {
		NamedObjectIds liste = super.getAlleFelderForSortierung();
		liste.newItem("Name","aufsteigend", 1);
		liste.newItem("Status","aufsteigend", 2);
		liste.newItem("Bemerkungen","aufsteigend", 4);
		liste.newItem("Zahlungsweise","aufsteigend", 8);

		liste.newItem("Kundennummer", "aufsteigend",20);
		liste.newItem("Umsatzsteuer", "aufsteigend",21);
		liste.newItem("Umsatzsumme", "absteigend",22);
		liste.newItem("% Gesamtumsatz", "absteigend",26);

		return liste;
	}
	public AlleMitarbeiter getAlleSachbearbeiter() {
		return Verkauf.getVerkauf().getFirma().getAlleMitarbeiter();
	}

	public VerkAngebote getAngebote() {
        return getVorgänge().getAngebote();
	}
	/**
	 * Filters by the fiscal year in the offer number. It calls getAngebote() on every pass, so the
	 * source list is rebuilt each time.
	 */
	public VerkAngebote getAngebote(Geschue4ftsjahr gj) {
		VerkAngebote einneuerPlatz = new VerkAngebote();
		for(int i = 0; i < getAngebote().size(); i++){
			if((getAngebote().get(i).getNummer().getGeschäftsjahr()).equals(gj))
			einneuerPlatz.add(getAngebote().get(i));
		}
		return einneuerPlatz;
	}
	public MsCollection getAngebotsnummern() {
		return getNummernFor(getAngebotsPositionen());
	}
	public VerkAngebotsPositionen getAngebotsPositionen() {
		VerkAngebotsPositionen alleAngebotspos = new VerkAngebotsPositionen();
		VerkAngebote alleAngebote = getAngebote();
		for(int i = 0; i < alleAngebote.size(); i++) {
			alleAngebotspos.addAll(alleAngebote.get(i).getPositionen());
		}
		return alleAngebotspos;
	}
	public VerkAngebotsPositionen getAngebotsPositionenFor(String fromDate, String toDate) {
		SelectionClientData objDaten = getSelectionFor(fromDate, toDate);
		VerkAngebotsPositionen angebotspositionen = new VerkAngebotsPositionen();
		angebotspositionen.addAll(objDaten.getItems("verkangebot",getVorgänge()));
		return angebotspositionen;
	}
	/**
	 * Never returns null: an empty list gets a new first item, so calling this changes the
	 * collection.
	 */
	public VerkAnschrift getAnschrift() {
		if (getAnschriften().isEmpty()) {
			return (VerkAnschrift)getAnschriften().newItem();
		}
		return (VerkAnschrift)getAnschriften().first();
	}
	/**
	 * These accessors return "" (or false) when the entry is missing and never create one, unlike
	 * getAnschrift and getAnsprechpartner(int).
	 */
	public String getAnschriften0getName1() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName1AsString();
	}
	public String getAnschriften0getName2() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName2AsString();
	}
	public String getAnschriften0getName3() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName3AsString();
	}
	public String getAnschriften0getName4() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName4AsString();
	}
	public String getAnschriften0getOrt() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getOrtAsString();
	}
	public String getAnschriften0getPlz() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getPlzAsString().get();
	}
	public String getAnschriften0getStrasse() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getStrasseAsString();
	}
	public boolean getAnschriften0hasVerwendungsArt(String art) {
		if (getAnschriften().size() <= 0) {
			return false;
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).hasVerwendungsArt(art);
	}
	public VerkAlleAnsprechpartner getAnsprechpartner() {
		return _ansprechpartner;}
	/**
	 * An index at or past the end never throws; a new item is appended instead. Example: with 0
	 * contacts, index 1 yields a new item at position 0, not position 1.
	 */
	public VerkAnsprechpartner getAnsprechpartner(int index) {
		if (index >= getAnsprechpartner().size()) {
			return (VerkAnsprechpartner)getAnsprechpartner().newItem();
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(index);
	}
	public String getAnsprechpartner0getAnrede() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getAnredeAsString();
	}
	public String getAnsprechpartner0getFax() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getFaxAsString();
	}
	public String getAnsprechpartner0getName() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getNameAsString();
	}
	public String getAnsprechpartner0getTelefon() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getTelefonAsString();
	}
	/**
	 * The index 1 accessors need at least two entries; a size of 1 returns "".
	 */
	public String getAnsprechpartner1getFax() {
		if (getAnsprechpartner().size() <= 1) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(1).getFaxAsString();
	}
	public String getAnsprechpartner1getName() {
		if (getAnsprechpartner().size() <= 1) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(1).getNameAsString();
	}
	public String getAnsprechpartner1getTelefon() {
		if (getAnsprechpartner().size() <= 1) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(1).getTelefonAsString();
	}
}
