package beltavia.verkauf.komponente;

import java.text.DecimalFormat;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsEMail;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.MitarbeiterGenerated;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;
import beltavia.verkauf.komponente.generated.TwFakturaFrameGenerated;
import beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;
import beltavia.verkauf.komponente.generated.VerkTextbausteinGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public abstract class TwFakturaFrame extends TwFakturaFrameGenerated {

	public TwFakturaFrame() {
		super();
	}

	public TwFakturaFrame(Integer aObjectNumber) {
		super(aObjectNumber);
	}

	public TwFakturaFrame(MsObject aFather) {
		super(aFather);
	}

	public void appendAsXmlToAdresse(XmlElement pXmlElement) {
		XmlElement lXmlStrasse = new XmlElement("strasseoderpf",
				((TwPositionenFrame) this).getKunde().getAnschriften0getStrasse());
		XmlElement lXmlPLZ = new XmlElement("plz", ((TwPositionenFrame) this).getKunde()
				.getAnschriften0getPlz());
		XmlElement lXmlOrt = new XmlElement("ort",
				((TwPositionenFrame) this).getKunde().getAnschriften0getOrt());
		// das Land bleibt immer leer
		XmlElement lXmlLand = new XmlElement("land", "");
		pXmlElement.addXmlElement(lXmlStrasse);
		pXmlElement.addXmlElement(lXmlPLZ);
		pXmlElement.addXmlElement(lXmlOrt);
		pXmlElement.addXmlElement(lXmlLand);

	}

	/**
	 * erzeugt den XML-Aufbau eines Body-Elementes für eine Gutschrift im Rahmen einer Dokument-Erzeugung
	 * 
	 * @param XmlElement pBody, geliefertes Body-Element, in das die erzeugten Daten einzuhängen sind
	 * @param PreisEinheit pPreiseinheit, Preiseinheit für die Positionen
	 * @param Wue4hrung pWaehrung, Angabe Währung
	 */
	public void appendAsXmlToBodyForGutschrift(XmlElement pBody, PreisEinheit pPreiseinheit,
			Wue4hrung pWaehrung) {

	}

	public void appendAsXmlToEinzelkosten(XmlElement pEinzelkosten) {

	}

	/**
	 * erzeugt den XML-Aufbau eines Fuss-Elementes für eine Rechnung oder Gutschrift im Rahmen der
	 * Dokument-Erzeugung
	 * 
	 * @param XmlElement pFuss, geliefertes Fuss-Element, in das die erzeugten Elemente einzuhängen sind
	 * @param VerkTextbaustein pTB, Textbaustein, in dem sich die benötigen Ausgabedaten befinden
	 */
	public void appendAsXmlToFussForRechnung(XmlElement pFuss, VerkTextbaustein pTB) {
		// der Zusatz bleibt leer, wird aber für den Aufbau gebraucht
		XmlElement lZusatz = new XmlElement("zusatz", "");
		XmlElement lFormel = pTB.getFussAsXml();
		XmlElement lSachbearbeiterUndFirma = new XmlElement("sachbearbeiter",
				((TwPositionenFrameGenerated) this).getSachbearbeiter().getSachbearbeiterAndFirma());

		pFuss.addXmlElement(lZusatz);
		pFuss.addXmlElement(lFormel);
		pFuss.addXmlElement(lSachbearbeiterUndFirma);
	}

	/**
	 * erzeugt den XML-Aufbau für den Ausdruck einer Gutschrift
	 * 
	 * @param XmlElement
	 *          pGutschrift, Element, in das die erzeugten Teilblöcke eingehängt werden
	 * @param PreisEinheit
	 *          pPreiseinheit, Preiseinheit für die Positionen
	 * @param Wue4hrung
	 *          pWaehrung, Angabe Währung
	 * @param VerkTextbaustein
	 *          pTextbaustein, Textbaustein mit den auszugebenden Texten
	 */
	public void appendAsXmlToGutschrift(XmlElement pGutschrift, PreisEinheit pPreiseinheit,
			Wue4hrung pWaehrung, VerkTextbaustein pTextbaustein) {

		XmlElement lKunde = new XmlElement("kunde");
		XmlElement lKopf = new XmlElement("kopf");
		XmlElement lInfoSachbearb = new XmlElement("infosachbearbeiter");
		XmlElement lAnrede = new XmlElement("kopfanrede");
		XmlElement lBody = new XmlElement("body");
		XmlElement lFuss = new XmlElement("fuss");

		((TwPositionenFrameGenerated) this).getAnschrift().appendAsXmlTo(lKunde);
		// The external order flag is set to true for the Gutschrift, with KTitel also true through
		// the two-argument overload.
		this.appendAsXmlToKopf(lKopf, new MsBoolean(true));
		((TwPositionenFrameGenerated) this).getSachbearbeiter().appendAsXmlToSachbearbeiter(
				lInfoSachbearb);
		((TwPositionenFrameGenerated) this).getAnsprechPartner().appendAsXmlToAnrede(lAnrede,
				pTextbaustein);

		// The body is empty in this class; subclasses that override it fill the Gutschrift
		// positions.
		this.appendAsXmlToBodyForGutschrift(lBody, pPreiseinheit, pWaehrung);

		this.appendAsXmlToFussForRechnung(lFuss, pTextbaustein);

		// The blocks are attached in a fixed order: kunde, kopf, infosachbearbeiter, kopfanrede,
		// body, fuss; output templates depend on this order.
		pGutschrift.addXmlElement(lKunde);
		pGutschrift.addXmlElement(lKopf);
		pGutschrift.addXmlElement(lInfoSachbearb);
		pGutschrift.addXmlElement(lAnrede);
		pGutschrift.addXmlElement(lBody);
		pGutschrift.addXmlElement(lFuss);
	}

	public void appendAsXmlToKunde(XmlElement pXmlElement) {
		// All four name lines are written under the same tag "name", even when they are empty, so
		// the position carries the meaning.
		XmlElement lXmlName1 = new XmlElement("name",
				((TwPositionenFrameGenerated) this).getAnschrift().getName1AsString());
		XmlElement lXmlName2 = new XmlElement("name",
				((TwPositionenFrameGenerated) this).getAnschrift().getName2AsString());
		XmlElement lXmlName3 = new XmlElement("name",
				((TwPositionenFrameGenerated) this).getAnschrift().getName3AsString());
		XmlElement lXmlName4 = new XmlElement("name",
				((TwPositionenFrameGenerated) this).getAnschrift().getName4AsString());
		XmlElement lXmlAdresse = new XmlElement("adresse");
		pXmlElement.addXmlElement(lXmlName1);
		pXmlElement.addXmlElement(lXmlName2);
		pXmlElement.addXmlElement(lXmlName3);
		pXmlElement.addXmlElement(lXmlName4);
		pXmlElement.addXmlElement(lXmlAdresse);
		// The adresse element is attached before it is filled; since only the reference is added,
		// the children still appear in the output.
		this.appendAsXmlToAdresse(lXmlAdresse);
	}

	/*
	 * hängt einen Umsatzsteuer-Block mit Prozentsatz, Nettosumme und Steuerbetrag an, sofern die
	 * Nettosumme nicht 0 ist
	 * 
	 * pKopf : uebergebenes Element, mit dem die gewuenschte Ausgabe erfolgt 
	 */
	public void appendAsXmlToUSt(XmlElement pKopf, UmsatzsteuerSatz pUSt, MsAmount pNetto) {

		// The whole Umsatzsteuer block is left out when the net sum is zero, so a rate with no
		// positions produces no element at all.
		if (!pNetto.isNotZero()) {
			return;
		}

		XmlElement lUSt = new XmlElement("Umsatzsteuer");
		// The percent is formatted with one decimal place, so a rate of 19 is written as "19.0";
		// the tax amount comes from getUmsatzsteuerBetrag, not from pNetto, so both rest on
		// getNettoSumme(pUSt).
		XmlElement lUStProzent = new XmlElement("UstProzentsatz", this.uStProzentAsString(this
				.getUmsatzsteuerProzent(pUSt)));
		XmlElement lNetto = new XmlElement("NettoSumme", pNetto.toString());
		XmlElement lUStBetrag = new XmlElement("UstProzentwert", this.getUmsatzsteuerBetrag(pUSt)
				.toString());

		lUSt.addXmlElement(lUStProzent);
		lUSt.addXmlElement(lNetto);
		lUSt.addXmlElement(lUStBetrag);

		pKopf.addXmlElement(lUSt);

	}

	/**
	 * Diese Methode bildet das Mapping der im Dialog eingegebenen Daten auf die hier geforderten
	 * Parameter.
	 */
	public XmlElement createXmlForGutschrift(ParameterHashtable pDialogParameter) {
		XmlMessage lXmlMessage = new XmlMessage();
		XmlElement lRoot = new XmlElement("Gutschrift");

		// The casts assume the dialog returned objects of exactly these types under these names.
		PreisEinheit lPreisEinheit = (PreisEinheit) pDialogParameter
				.getTheObjectFromNamedObjectId("preiseinheit");
		Wue4hrung lWaehrung = (Wue4hrung) pDialogParameter
				.getTheObjectFromNamedObjectId("waehrung");
		VerkTextbaustein lTextbaustein = (VerkTextbaustein) pDialogParameter
				.getTheObjectFromNamedObjectId("textbausteine");

		this.appendAsXmlToGutschrift(lRoot, lPreisEinheit, lWaehrung, lTextbaustein);

		return lRoot;
	}

	public XmlElement createXmlForRechnung(ParameterHashtable pDialogParameter) {
		XmlMessage lXmlMessage = new XmlMessage();

		XmlElement lRoot = new XmlElement("Rechnung");

		// ob mit Preis pro Einheit gearbeitet wird, steuert eine System-Property
		MsBoolean lPreisProEinheit = new MsBoolean(MsSystem.getProperty(
				"preisProEinheit", "false").equals(
				"true"));

		Wue4hrung lWaehrung = (Wue4hrung) pDialogParameter
				.getTheObjectFromNamedObjectId("waehrung");
		VerkTextbaustein lTextbaustein = (VerkTextbaustein) pDialogParameter
				.getTheObjectFromNamedObjectId("textbausteine");

		MsBoolean lProduktbeschreibung = pDialogParameter
				.getBoolean("queryProduktbeschreibung");

		MsBoolean lVerzugszinsen = pDialogParameter
				.getBoolean("queryVerzugszinsen");

		// ID des benötigten BankKontos
		ObjectId lBankKontoId = pDialogParameter.getNamedObjectId(
				"bankKonten").getObjectId();
		MsBoolean lEinzelkosten = pDialogParameter
				.getBoolean("queryEinzelkosten");

		MsBoolean lKaufmannFremdeRechnungsNummer = pDialogParameter
				.getBoolean("queryFremdeNummer");

		// The Kopf is always built with the KTitel flag set to true here, and the
		// "queryFremdeNummer" answer is passed as the external order flag.
		this.appendAsXmlToRechnung(lRoot, lPreisProEinheit, lWaehrung, lProduktbeschreibung,
				new MsBoolean(true), lVerzugszinsen, lKaufmannFremdeRechnungsNummer, lTextbaustein,
				lEinzelkosten, lBankKontoId);

		return lRoot;
	}

	/**
	 * liefert hier nur einen leeren Betrag
	 */
	public MsAmount getBruttoBetrag() {
		// An empty amount is returned here; subclasses that hold positions override it.
		return new MsAmount();
	}

	/**
	 * liefert eine Liste, die dieses Objekt enthält, wenn es in der Selektion enthalten ist - ansonsten
	 * ist die Liste leer.
	 */
	public MsCollection getItemsForSelection(SelectionClientData pGuiContext) {
		MsCollection lItems = new MsCollection();
		// The result has either no element or exactly this one object.
		if (pGuiContext.queryObjectInSelection(this))
			lItems.add(this);
		return lItems;
	}

	/**
	 * Liefert die Nettosumme.
	 */
	abstract public MsAmount getNettoSumme();

	abstract public MsAmount getNettoSumme(UmsatzsteuerSatz pUSt);

	/**
	 * Liefert für eine Rechnung oder Gutschrift das Textbaustein-Dokument
	 */
	public VerkTextbausteinDokument getTextbaustenDokument() {
		// The document is always fetched under the fixed id "VerkTextbausteinDokument:1", whatever
		// the subclass.
		return (VerkTextbausteinDokument) ((MsKomponentenObject) Verkauf.getVerkauf())
				.getTheObject("VerkTextbausteinDokument:1");
	}

	/**
	 * liefert die Dialogdaten für Rechnung und Gutschrift, sonst die der Oberklasse
	 */
	public ParameterHashtable getTheDataFor(String pDataRequest) {
		// The request names are compared without regard to case; every other request goes to the
		// superclass.
		if (pDataRequest.equalsIgnoreCase("AusgabeDialogRechnungFrame"))
			return this.getTheDataForAusgabeDialogRechnung();
		else if (pDataRequest.equalsIgnoreCase("AusgabeDialogGutschriftFrame"))
			return this.getTheDataForAusgabeDialogGutschrift();
		return super.getTheDataFor(pDataRequest);
	}

	/**
	 * Liefert die Daten für den Dialog, in dem die Daten für eine Gutschrift abgefragt werden
	 */
	public ParameterHashtable getTheDataForAusgabeDialogGutschrift() {
		AusgabeDialogParameter lRequestParameter = new AusgabeDialogParameter();
		ParameterHashtable lDialogParameter = lRequestParameter.getTheDataForAusgabeDialogParameter(
				((MsKomponentenObject) Verkauf.getVerkauf()).getKomponente(), this);
		lDialogParameter.putString("eMailAdresse",
				((MsEMail) ((VerkAnsprechpartnerGenerated) ((TwPositionenFrameGenerated) this)
						.getAnsprechPartner()).getEmail()).getAdresse());
		lDialogParameter.putString("eMailAdresseFrom",
				((MitarbeiterGenerated) ((TwPositionenFrameGenerated) this).getSachbearbeiter())
						.getEmail());

		// The array lists type and name in pairs and fixes the keys the Gutschrift dialog may
		// return; createXmlForGutschrift reads "preiseinheit", "waehrung" and "textbausteine" from
		// exactly these keys.
		ParameterHashtable lParameter = new ParameterHashtable(new String[] {
				"NamedObjectId", "preiseinheit",
				"NamedObjectIds", "allePreiseinheiten",
				"NamedObjectId", "waehrung",
				"NamedObjectIds", "alleWaehrungen",
				"NamedObjectId", "textbausteine",
				"NamedObjectIds", "alleTextbausteine" });
		// The general output dialog data is merged in first, then the lists and preselections
		// below are added.
		lParameter.addTable(lDialogParameter);

		// die Textbausteine für Gutschriften werden als Liste übergeben
		lParameter.putNamedObjectIdsAndId("alleTextbausteine",
				"textbausteine", ((MsAbstractCollection) Verkauf
						.getVerkauf().getAlleTextbausteineOhneDefault()
						.getTextbausteineAbweichungFürGutschriften(this)).asNamedObjectIds());

		lParameter.putNamedObjectIdsAndId("alleWaehrungen",
				"waehrung", ((MsAbstractCollection) ((FirmaGenerated) ((TwKomponentenObject) Verkauf
						.getVerkauf()).getFirma()).getWährungen()).asNamedObjectIds());

		lParameter.putNamedObjectIds("allePreiseinheiten",
				((MsAbstractCollection) ((VerkaufGenerated) Verkauf.getVerkauf()).getPreisEinheiten())
						.asNamedObjectIds());

		// Voreinstellung für die Preiseinheit ist 1 Tausend
		lParameter.putNamedObjectId(
				"preiseinheit",
				((MsObject) ((VerkaufGenerated) Verkauf.getVerkauf()).getPreisEinheiten()
						.getPreiseinheitPro1000Stück()).asNamedObjectId());

		return lParameter;
	}

	/**
	 * Liefert die Daten für den Dialog, in dem die Daten für eine Rechnung abgefragt werden
	 */
	public ParameterHashtable getTheDataForAusgabeDialogRechnung() {
		AusgabeDialogParameter lRequestParameter = new AusgabeDialogParameter();
		ParameterHashtable lDialogParameter = lRequestParameter.getTheDataForAusgabeDialogParameter(
				((MsKomponentenObject) Verkauf.getVerkauf()).getKomponente(), this);
		lDialogParameter.putString("eMailAdresse",
				((MsEMail) ((VerkAnsprechpartnerGenerated) ((TwPositionenFrameGenerated) this)
						.getAnsprechPartner()).getEmail()).getAdresse());
		lDialogParameter.putString("eMailAdresseFrom",
				((MitarbeiterGenerated) ((TwPositionenFrameGenerated) this).getSachbearbeiter())
						.getEmail());

		// Pairs of type and name; createXmlForRechnung reads "waehrung", "textbausteine",
		// "bankKonten" and the query flags from these keys.
		ParameterHashtable lParameter = new ParameterHashtable(new String[] {
				"Boolean", "queryProduktbeschreibung",
				"Boolean", "queryProduktbeschreibung1",
				"Boolean", "queryVerzugszinsen",
				"Boolean", "queryEinzelkosten",
				"Boolean", "queryFremdeNummer",
				"NamedObjectId", "preiseinheit",
				"NamedObjectIds", "allePreiseinheiten",
				"NamedObjectId", "waehrung",
				"NamedObjectIds", "alleWaehrungen",
				"NamedObjectId", "textbausteine",
				"NamedObjectIds", "alleTextbausteine",
				"NamedObjectId", "bankKonten",
				"NamedObjectIds", "alleBankKonten" });
		lParameter.addTable(lDialogParameter);

		// alle Bankkonten der eigenen Firma als Liste übergeben
		lParameter.putNamedObjectIdsAndId("alleBankKonten",
				"bankKonten", Verkauf.getVerkauf()
						.createNachrichtAnGVgetUnsereBankkonten());

		// die Textbausteine für Rechnungen werden als Liste übergeben
		lParameter.putNamedObjectIdsAndId("alleTextbausteine",
				"textbausteine", ((MsAbstractCollection) Verkauf
						.getVerkauf().getAlleTextbausteineOhneDefault()
						.getTextbausteineAbweichungFürRechnungen(this)).asNamedObjectIds());

		lParameter.putNamedObjectIdsAndId("alleWaehrungen",
				"waehrung", ((MsAbstractCollection) ((FirmaGenerated) ((TwKomponentenObject) Verkauf
						.getVerkauf()).getFirma()).getWährungen()).asNamedObjectIds());

		// Es wird auf saemtliche Vorselektionen verzichtet
		lParameter.putBoolean("queryProduktbeschreibung", new MsBoolean());
		// This key is written exactly as the declared key
		// "queryProduktbeschreibung1".
		lParameter.putBoolean("queryProduktbeschreibung1", new MsBoolean());
		lParameter.putBoolean("queryVerzugszinsen", new MsBoolean());
		lParameter.putBoolean("queryEinzelkosten", new MsBoolean());
		lParameter.putBoolean("queryFremdeNummer",
				new MsBoolean());

		return lParameter;
	}

	/**
	 * Berechnet die Höhe der Umsatzsteuer abhängig von der Nettosumme und der Umsatzsteuer
	 */
	public MsAmount getUmsatzsteuerBetrag(UmsatzsteuerSatz pUSt) {
		// zuerst multiplizieren wir die Nettosumme mit der Umsatzsteuer
		MsAmount lUmsatzsteuer = MsAmount.calcProzent(getNettoSumme(pUSt),
				this.getUmsatzsteuerProzent(pUSt));

		// erst nach der Multiplikation wird gerundet
		return lUmsatzsteuer.round();
	}

	/**
	 * liefert den Prozentsatz des Umsatzsteuersatzes
	 */
	public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerSatz pUSt) {
		return ((UmsatzsteuerSatzGenerated) pUSt).getProzent();
	}

	/**
	 * liefert true, wenn der Betrag nicht 0 ist, keine Vorkommastellen hat und seine ersten beiden
	 * Nachkommastellen kleiner als 2 sind
	 */
	public boolean hasRundungsdifferenz(MsAmount pBetrag) {
		// Example: 0.01 and 0.019 give true, 0.02 and 1.01 give false, 0.00 gives false; only the
		// first two decimal places are compared.
		if (pBetrag.isNotZero() && pBetrag.getBetrag().getVorKomma() == 0 &&
				pBetrag.getBetrag().getNachKomma(2) < 2) {
			return true;
		}
		return false;
	}

	public void importData(ImportedData pData, XmlElement pDataElement) {
		super.importData(pData, pDataElement);
	}

	public String infoString() {
		return super.infoString();
	}

	void newMethod() {

	}

	/**
	 * sucht unter allen Sachbearbeitern den aktuellen Sachbearbeiter und gibt dessen eMail-Adresse zurueck.
	 * Ansonsten gebe einen Leerstring zurueck.
	 */
	public String searchEMailAsString() {

		AlleMitarbeiter lMitarbeiter = ((TwPositionenFrame) this).getAlleSachbearbeiter();

		// The first employee that equals the current Sachbearbeiter wins; if there is none, the
		// result is an empty string.
		for (int i = 0; i < lMitarbeiter.size(); i++) {
			if (lMitarbeiter.get(i).equals(((TwPositionenFrame) this).getSachbearbeiter()))
				return ((MitarbeiterGenerated) lMitarbeiter.get(i)).getEmail().toString();
		}
		return "";
	}

	/**
	 * sucht unter allen Sachbearbeitern den aktuellen Sachbearbeiter und gibt dessen Faxnummer zurueck.
	 * Ansonsten gebe einen Leerstring zurueck.
	 */
	public String searchFaxNummerAsString() {

		AlleMitarbeiter lMitarbeiter = ((TwPositionenFrame) this).getAlleSachbearbeiter();

		for (int i = 0; i < lMitarbeiter.size(); i++)
			if (lMitarbeiter.get(i).equals(((TwPositionenFrame) this).getSachbearbeiter()))
				return ((MsAbstractTelefonNummer) lMitarbeiter.get(i).getFax()).toString();
		return "";
	}

	/**
	 * sucht aus der aktuellen Liste der Textbausteine im Stammdatenblock des Verkaufs den Textbaustein,
	 * der zur Variante des VerkKunden und zum Textbaustein-Dokument passt
	 * 
	 * @return VerkTextbaustein passender Textbaustein oder null
	 */
	public VerkTextbaustein searchPassendenTextBausteinOLD() {
		VerkTextbausteine lListe = ((VerkStammdatenGenerated) ((TwKomponentenObjectGenerated) Verkauf
				.getVerkauf()).getStammdaten()).getTextbausteine();

		// The first Textbaustein matching both the customer's variant and the document is
		// returned; if nothing matches, the result is null.
		for (int i = 0; i < lListe.size(); i++) {
			// suche nach dem Textbaustein der für den VerkKunden und das jeweilige dokument passt
			if (((VerkKundeGenerated) ((TwPositionenFrame) this).getKunde()).getVariante().equals(
					((VerkTextbausteinGenerated) lListe.get(i)).getVariante())
					&&
					getTextbaustenDokument().equals(((VerkTextbausteinGenerated) lListe.get(i)).getDokument()))
				return lListe.get(i);
		}
		return null;
	}

	/**
	 * sucht unter allen Sachbearbeitern den aktuellen Sachbearbeiter und gibt dessen Telefonnummer zurueck.
	 * Ansonsten gebe einen Leerstring zurueck.
	 */
	public String searchTelefonNummerAsString() {

		AlleMitarbeiter lMitarbeiter = ((TwPositionenFrame) this).getAlleSachbearbeiter();

		for (int i = 0; i < lMitarbeiter.size(); i++) {
			if (lMitarbeiter.get(i).equals(((TwPositionenFrame) this).getSachbearbeiter()))
				return ((MsAbstractTelefonNummer) lMitarbeiter.get(i).getTelefon()).toString();
		}
		return "";
	}

	public String uStProzentAsString(MsFixedDecimal pUStProzent) {
		// mit einer Nachkommastelle
		DecimalFormat lFormat = new DecimalFormat("0.0");
		return lFormat.format(pUStProzent.doubleValue());
	}

	/**
	 * Zusatzmethode, die für die Umsatzsteuersätze der Firma die passenden Umsatzsteuer-Blöcke erzeugt
	 */
	public void appendAsXmlToUSt(XmlElement pKopf, TwFakturaPositionen pPositionen) {

		// zuerst alles mit 0% Ust.-Satz
		UmsatzsteuerSatz lUSt = ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma())
				.getUmsatzsteuerSätze().getKeine();

		// Zero-rate positions come first; the order of the appended blocks is the order in which
		// they appear under the Kopf.
		MsAmount lNettoZwischensumme = this.getNettoSumme(lUSt);
		if (lNettoZwischensumme.isNotZero()) {
			this.appendAsXmlToUSt(pKopf, lUSt, lNettoZwischensumme);
		}

		// der halbe Umsatzsteuersatz, ermittelt aus dem Datum
		if (pPositionen.hasUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().getHalb())) {
			lUSt = ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma())
					.getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(this.getDatumForUSt());
			lNettoZwischensumme = this.getNettoSumme(lUSt);
			// No zero check is made here because the single-rate overload already skips a zero net
			// sum.
			this.appendAsXmlToUSt(pKopf, lUSt, lNettoZwischensumme);
		}

		// der volle Umsatzsteuersatz, ermittelt aus dem Datum
		if (pPositionen.hasUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().getVoll())) {
			lUSt = ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma())
					.getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(this.getDatumForUSt());
			lNettoZwischensumme = this.getNettoSumme(lUSt);
			this.appendAsXmlToUSt(pKopf, lUSt, lNettoZwischensumme);

		}
	}

	/**
	 * erzeugt den XML-Aufbau des Dokumentkopfes
	 * 
	 * @param MsBoolean pExternerAuftrag, Externe Auftragsnummer, frei eintragbar
	 */
	public void appendAsXmlToKopf(XmlElement pKopf, MsBoolean pExternerAuftrag) {
		// The subject defaults to the document name from getDocumentNameQueryDemo, with KTitel set
		// to true.
		appendAsXmlToKopf(pKopf, pExternerAuftrag, new MsBoolean(true),
				((TwPositionenFrame) this).getDocumentNameQueryDemo());
	}

	/**
	 * erzeugt den XML-Aufbau des Dokumentkopfes
	 */
	public void appendAsXmlToKopf(XmlElement pKopf, MsBoolean pExternerAuftrag, MsBoolean pKTitel) {

		appendAsXmlToKopf(pKopf, pExternerAuftrag, pKTitel,
				((TwPositionenFrame) this).getDocumentNameQueryDemo());

	}

	/*
	 * ergänzt den aktuellen Kopf um die gelieferten Parameter
	 */
	public void appendAsXmlToKopf(XmlElement pKopf, MsBoolean pExternerAuftrag, MsBoolean ktitel,
			String pBetreff) {
		XmlElement lXmlBetreff = new XmlElement("betreff", pBetreff);
		XmlElement lXmlOrtUndDatum = new XmlElement("ortunddatum", ((TwPositionenFrame) this)
				.getDatumUndOrtAsString());

		pKopf.addXmlElement(lXmlBetreff);
		pKopf.addXmlElement(lXmlOrtUndDatum);

		// The ktitel element is always added, even when appendAsXmlToKTitel adds no children to
		// it.
		XmlElement lKTitelParameter = new XmlElement("ktitel");
		((TwPositionenFrame) this).appendAsXmlToKTitel(lKTitelParameter, pExternerAuftrag, ktitel);
		pKopf.addXmlElement(lKTitelParameter);

	}

	/*
	 * ergänzt den aktuellen Body um die gelieferten Parameter, hier ohne Inhalt
	 */
	public void appendAsXmlToBodyForRechnung(XmlElement pBody, MsBoolean pPreisProEinheit,
			Wue4hrung pWaehrung, MsBoolean pProduktbeschreibung, MsBoolean pVerzugszinsen,
			ObjectId pBankKontoId, MsBoolean pEinzelkosten) {

	}

	/**
	 * erzeugt den XML-Aufbau des gesamten XML-Dokumentes für eine Rechnung
	 */
	public void appendAsXmlToRechnung(XmlElement pRechnung, MsBoolean pPreisProEinheit,
			Wue4hrung pWaehrung, MsBoolean pProduktbeschreibung, MsBoolean pKTitelFlag,
			MsBoolean pVerzugszinsen, MsBoolean pExternerAuftrag, VerkTextbaustein pTextbaustein,
			MsBoolean pEinzelkosten, ObjectId pBankKontoId) {

		XmlElement lKunde = new XmlElement("kunde");
		XmlElement lKopf = new XmlElement("kopf");
		XmlElement lInfoSachbearb = new XmlElement("infosachbearbeiter");
		XmlElement lAnrede = new XmlElement("kopfanrede");
		XmlElement lBody = new XmlElement("body");
		XmlElement lFuss = new XmlElement("fuss");

		((TwPositionenFrameGenerated) this).getAnschrift().appendAsXmlTo(lKunde);
		this.appendAsXmlToKopf(lKopf, pExternerAuftrag, pKTitelFlag);
		((TwPositionenFrameGenerated) this).getSachbearbeiter().appendAsXmlToSachbearbeiter(
				lInfoSachbearb);
		((TwPositionenFrameGenerated) this).getAnsprechPartner().appendAsXmlToAnrede(lAnrede,
				pTextbaustein);
		this.appendAsXmlToBodyForRechnung(lBody, pPreisProEinheit, pWaehrung, pProduktbeschreibung,
				pVerzugszinsen, pBankKontoId, pEinzelkosten);
		this.appendAsXmlToFussForRechnung(lFuss, pTextbaustein);

		// einhängen der erzeugten Teilblöcke
		pRechnung.addXmlElement(lKunde);
		pRechnung.addXmlElement(lKopf);
		pRechnung.addXmlElement(lInfoSachbearb);
		pRechnung.addXmlElement(lAnrede);
		pRechnung.addXmlElement(lBody);
		pRechnung.addXmlElement(lFuss);
	}

	/**
	 * liefert das Datum, nach dem die Umsatzsteuersätze bestimmt werden
	 */
	public MsDate getDatumForUSt() {
		// The tax rate is determined by the document date, so changing the date can change the
		// half and full rates.
		return ((TwPositionenFrameGenerated) this).getDatum();
	}

}
