/*
 * Builds the XML trees for printed sales documents (offer, order confirmation, delivery note) for
 * a transaction that owns positions, and prepares the parameter tables their output dialogs show.
 * The three top-level builders each create the same seven section elements, fill them through the
 * company, customer, staff member and contact objects plus this class's helpers, and then attach
 * them in a fixed order. The body builders are empty here, so subclasses supply the position rows.
 * Most per-position helpers add one key element followed by one value per price/quantity entry, so
 * columns from different helpers line up row by row. The class also persists the last issued
 * position number through the XML metadata round trip.
 */
package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.MitarbeiterGenerated;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkAbstractPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkAlleAnsprechpartnerGenerated;

public abstract class VerkAbstractPositionenFrame
	extends VerkAbstractPositionenFrameGenerated
{
	public VerkAbstractPositionenFrame()
	{
	}
public VerkAbstractPositionenFrame(Integer object_id)
	{
		super(object_id);
	}
public VerkAbstractPositionenFrame(MsObject object_id)
	{
		super(object_id);
	}
	/**
	 * Fills an address element from the customer's first address entry (street or PO box,
	 * postcode, town). The country element is always added with empty text.
	 */
	public void appendAsXmlToAdresse(XmlElement element)
	{
		XmlElement eStrasse = new XmlElement("strasseoderpf", this.getKunde().getAnschriften0getStrasse());
		XmlElement ePlz = new XmlElement("plz", this.getKunde().getAnschriften0getPlz());
		XmlElement eOrt = new XmlElement("ort", this.getKunde().getAnschriften0getOrt());
		XmlElement eLand = new XmlElement("land", "");
		
		element.addXmlElement(eStrasse);
		element.addXmlElement(ePlz);
		element.addXmlElement(eOrt);
		element.addXmlElement(eLand);
	}
	/**
	 * Each of the short description helpers delegates to the three-argument
	 * appendAsXmlToPBeschreibung overload with a German label and the matching description text of
	 * the position.
	 */
	public void appendAsXmlToAusführung(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Ausführung:", aPosition.getBeschreibungGetAusführungAsString());
	}
	/**
	 * Empty hook for the delivery-note body. appendAsXmlToLieferung calls it with the
	 * product-description flag, so a subclass must override it to put any positions into the body.
	 */
	public void appendAsXmlToBodyForLieferung(XmlElement element,
		MsBoolean queryProduktBeschreibung)
	{
	}
	public void appendAsXmlToEingangProdukt(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Eingangprodukt:", aPosition.getBeschreibungGetEingangsProduktAsString());
	}
	public void appendAsXmlToErläuterungen(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Erläuterungen:", aPosition.getBeschreibungGetErläuterungenAsString());
	}
	public void appendAsXmlToFarben(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Farben:", aPosition.getBeschreibungGetFarbenAsString());
	}
	public void appendAsXmlToFormat(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Format:", aPosition.getBeschreibungGetFormatAsString());
	}
	/**
	 * Adds the customer's own reference as a key/value element pair. The key is a fixed label and
	 * the value is the position's FremdeNummer text.
	 */
	public void appendAsXmlToFremdeNummer(TwPosition aPosition, XmlElement element)
	{
		XmlElement eFNKey = new XmlElement("fremdeNummerkey", "Ihre Nummer: ");
		XmlElement eFNVal = new XmlElement("fremdeNummervalue", aPosition.getFremdeNummer().get());
		
		element.addXmlElement(eFNKey);
		element.addXmlElement(eFNVal);
	}
	/**
	 * Order footer: an optional VAT notice, then the footer text of the chosen text block, then
	 * the staff member and company line.
	 */
	public void appendAsXmlToFussForAuftrag(XmlElement element,
		VerkTextbaustein aTextbaustein, MsBoolean mitUmsatzsteuer)
	{
		// The notice that prices exclude VAT is added only when the VAT column was not requested,
		// so that net prices are never printed without that hint.
		if (mitUmsatzsteuer.get() == false)
		{
			element.addXmlElement(new XmlElement("zusatz", "Alle genannten Preise sind ohne gesetzliche Umsatzsteuer angegeben."));	
		}
		
		XmlElement eSchluss = aTextbaustein.getFussAsXml();
		XmlElement eSachbearbeiter = new XmlElement("sachbearbeiter", this.getSachbearbeiter().getSachbearbeiterAndFirma());
	
		element.addXmlElement(eSchluss);
		element.addXmlElement(eSachbearbeiter);
	}
	/**
	 * Delivery-note footer. The first zusatz line is a fixed receipt line with dotted blanks for a
	 * date and a signature. It has no VAT notice because a delivery note shows no prices.
	 */
	public void appendAsXmlToFussForLieferung(XmlElement element, VerkTextbaustein aTextbaustein)
	{
		XmlElement eZusatz = new XmlElement("zusatz", " am: .........................        Ware erhalten: .........................");
		XmlElement eSchluss = aTextbaustein.getFussAsXml();
		XmlElement eSachbearbeiter = new XmlElement("sachbearbeiter", this.getSachbearbeiter().getSachbearbeiterAndFirma());
		
		element.addXmlElement(eZusatz);
		element.addXmlElement(eSchluss);
		element.addXmlElement(eSachbearbeiter);

	}
	/**
	 * Adds four name elements, all tagged "name", so their order carries the meaning. They are
	 * followed by an adresse element.
	 */
	public void appendAsXmlToKunde(XmlElement element)
	{
		XmlElement eName1 = new XmlElement("name", this.getKunde().getAnschriften0getName1());
		XmlElement eName2 = new XmlElement("name", this.getKunde().getAnschriften0getName2());
		XmlElement eName3 = new XmlElement("name", this.getKunde().getAnschriften0getName3());
		XmlElement eName4 = new XmlElement("name", this.getKunde().getAnschriften0getName4());
		XmlElement eAdresse = new XmlElement("adresse");
		
		element.addXmlElement(eName1);
		element.addXmlElement(eName2);
		element.addXmlElement(eName3);
		element.addXmlElement(eName4);
		element.addXmlElement(eAdresse);

		// The adresse child is attached before it is filled. This works because the same element
		// object is filled afterwards, so the parent sees the content.
		this.appendAsXmlToAdresse(eAdresse);
	}
	/**
	 * Delivery-note skeleton. It creates the seven sections, fills each one, and attaches them in
	 * the order absender, kunde, kopf, infosachbearbeiter, kopfanrede, body, fuss. Any template
	 * reading this XML depends on that order.
	 */
	public void appendAsXmlToLieferung(XmlElement element,
		MsBoolean queryFremdeNummer,
		MsBoolean queryProduktBeschreibung,
		VerkTextbaustein textbausteine)
	{
		XmlElement eAbsender = new XmlElement("absender");
		XmlElement eKunde = new XmlElement("kunde");
		XmlElement eKopf = new XmlElement("kopf");
		XmlElement eInfo = new XmlElement("infosachbearbeiter");
		XmlElement eAnrede = new XmlElement("kopfanrede");
		XmlElement eBody = new XmlElement("body");
		XmlElement eFuss = new XmlElement("fuss");

		// The sender is the selling company's address and the recipient is this transaction's
		// address. initAnschrift is abstract, so each subclass decides how that address is set.
		Verkauf.getVerkauf().getFirma().getAnschrift().appendAsXmlTo(eAbsender);
		this.getAnschrift().appendAsXmlTo(eKunde);
		
		// The fremde-Nummer flag is passed to appendAsXmlToKopf as its mitKTitel argument, so on
		// delivery notes it controls the ktitel section.
		this.appendAsXmlToKopf(eKopf, queryFremdeNummer);
		this.getSachbearbeiter().appendAsXmlToSachbearbeiter(eInfo);
		this.getAnsprechPartner().appendAsXmlToAnrede(eAnrede, textbausteine);
		
		this.appendAsXmlToBodyForLieferung(eBody, queryProduktBeschreibung);
		this.appendAsXmlToFussForLieferung(eFuss, textbausteine);

		element.addXmlElement(eAbsender);
		element.addXmlElement(eKunde);
		element.addXmlElement(eKopf);
		element.addXmlElement(eInfo);
		element.addXmlElement(eAnrede);
		element.addXmlElement(eBody);
		element.addXmlElement(eFuss);
	}
	/**
	 * Writes one menge element per price/quantity entry after a single key element. With three
	 * entries the result is mengenkey followed by three menge children, in list order.
	 */
	public void appendAsXmlToMengen(TwPosition position, XmlElement element)
	{
		XmlElement eMengenKey = new XmlElement("mengenkey", "Mengen: ");
		XmlElement eMenge;
				
		element.addXmlElement(eMengenKey);

		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			eMenge = new XmlElement("menge", position.getPreiseMengenVonPosition().get(i).getMenge().getAnzahl().vorKommaString());
			element.addXmlElement(eMenge);
		}
	}
	/**
	 * Writes the Netto-Endpreis label and then one preis element per price/quantity entry, taken
	 * from each entry's stored price. The four-argument overload further down behaves differently.
	 */
	public void appendAsXmlToNettoEndPreise(TwPosition position, XmlElement element, MsAmount nPreis)
	{
		XmlElement eNPreisKey = new XmlElement("key", "Netto-Endpreis");
		XmlElement eNPreis;

		element.addXmlElement(eNPreisKey);

		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			eNPreis = new XmlElement("preis", position.getPreiseMengenVonPosition().get(i).getPreis().toString());
			element.addXmlElement(eNPreis);
		}
	}
	/**
	 * Same row layout as the end-price helper but labelled as net price. Both read getPreis of
	 * each entry, so they print the same amounts under different labels.
	 */
	public void appendAsXmlToNPreise(TwPosition position, XmlElement element)
	{
		XmlElement eNPreisKey = new XmlElement("key", "Netto-Preis ");
		XmlElement eNPreis;

		element.addXmlElement(eNPreisKey);

		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			eNPreis = new XmlElement("preis", position.getPreiseMengenVonPosition().get(i).getPreis().toString());
			element.addXmlElement(eNPreis);
		}		
	}
	/**
	 * Prints each entry's stored price per unit under a fixed per-thousand label. Use the overload
	 * with a PreisEinheit when the dialog lets the user pick another unit.
	 */
	public void appendAsXmlToNPreisPro(TwPosition position, XmlElement element)
	{
		XmlElement eNPreisProKey = new XmlElement("key", "Netto-Preis/oo ");
		XmlElement eNPreisPro;

		element.addXmlElement(eNPreisProKey);

		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			VerkPreisMenge verkPreisMenge = position.getPreiseMengenVonPosition().get(i);
			eNPreisPro = new XmlElement("preispro", verkPreisMenge.getPreisProEinheit().getBetrag().toString());
			element.addXmlElement(eNPreisPro);
		}		
	}
	/**
	 * Recomputes each entry's unit price for the chosen unit through calcPreisProEinheit instead
	 * of using the stored value. The key text is built from the unit's short name.
	 */
	public void appendAsXmlToNPreisPro(TwPosition position, XmlElement element, PreisEinheit einheit)
	{
		XmlElement eNPreisProKey = new XmlElement("key", new StringBuffer("Netto-Preis ").append(einheit.getShortName().toString()).toString());
		XmlElement eNPreisPro;

		element.addXmlElement(eNPreisProKey);

		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			VerkPreisMenge verkPreisMenge = position.getPreiseMengenVonPosition().get(i);
			eNPreisPro = new XmlElement("preispro", verkPreisMenge.calcPreisProEinheit(einheit).toString());
			element.addXmlElement(eNPreisPro);
		}		
	}
	public void appendAsXmlToPapier(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Papier:", aPosition.getBeschreibungGetPapierAsString());
	}
	/**
	 * Builds the full product description of one position as eight child elements. Each child is
	 * filled by its own helper, then all are attached in the fixed order Umfang, Format, Farben,
	 * Papier, Eingangsprodukt, Ausführung, Versand, Erläuterung.
	 */
	public void appendAsXmlToPBeschreibung(TwPosition position, XmlElement element)
	{
		XmlElement eUmfang = new XmlElement("umfang");
		XmlElement eFormat = new XmlElement("format");
		XmlElement eFarben = new XmlElement("farben");
		XmlElement ePapier = new XmlElement("papier");
		XmlElement eEingangprodukt = new XmlElement("eingangprodukt");
		XmlElement eAusführung = new XmlElement("ausfuehrung");
		XmlElement eVersand = new XmlElement("versand");
		XmlElement eErläuterung = new XmlElement("erloeuterung");

		this.appendAsXmlToUmfang(position, eUmfang);
		this.appendAsXmlToFormat(position, eFormat);
		this.appendAsXmlToFarben(position, eFarben);
		this.appendAsXmlToPapier(position, ePapier);
		this.appendAsXmlToEingangProdukt(position, eEingangprodukt);
		this.appendAsXmlToAusführung(position, eAusführung);
		this.appendAsXmlToVersand(position, eVersand);
		this.appendAsXmlToErläuterungen(position, eErläuterung);
		
		element.addXmlElement(eUmfang);
		element.addXmlElement(eFormat);
		element.addXmlElement(eFarben);
		element.addXmlElement(ePapier);
		element.addXmlElement(eEingangprodukt);
		element.addXmlElement(eAusführung);
		element.addXmlElement(eVersand);
		element.addXmlElement(eErläuterung);
	}
	/**
	 * Adds this company's position number as a key/value pair, using getNummerAsString of the
	 * position.
	 */
	public void appendAsXmlToPositionsnummer(TwPosition position, XmlElement element)
	{
		XmlElement ePNKey = new XmlElement("positionsNummerkey", "Unsere Nummer: ");
		XmlElement ePNVal = new XmlElement("positionsNummervalue", position.getNummerAsString());

		element.addXmlElement(ePNKey);
		element.addXmlElement(ePNVal);
	}
	public void appendAsXmlToUmfang(TwPosition position, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Umfang:", position.getBeschreibungGetUmfangAsString());
	}
	/**
	 * Adds one variante element per price/quantity entry, holding that entry's product-variant
	 * title.
	 */
	public void appendAsXmlToVarianten(TwPosition position, XmlElement element, MsBoolean queryVArianten)
	{
		// Unlike the price helpers, this adds nothing at all when the flag is off, not even a key
		// element.
		if (queryVArianten.get() == false) return;
	
		XmlElement eVariante;

		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			eVariante = new XmlElement("variante", position.getPreiseMengenVonPosition().get(i).getProdVarTitel().get());
			element.addXmlElement(eVariante);
		}		
	}
	public void appendAsXmlToVersand(TwPosition aPosition, XmlElement element)
	{
		this.appendAsXmlToPBeschreibung(element, "Versand:", aPosition.getBeschreibungGetVersandAsString());
	}
	/**
	 * Key text is the name of the currency passed in, and the value is the currency name stored on
	 * the position.
	 */
	public void appendAsXmlToWährung(TwPosition position, XmlElement element, Wue4hrung currWährung)
	{
		XmlElement eWährungKey = new XmlElement("waehrungkey", currWährung.getName().get());
		XmlElement eWährungVal = new XmlElement("waehrungvalue", position.getNameWährung());

		element.addXmlElement(eWährungKey);
		element.addXmlElement(eWährungVal);
	}
	/**
	 * Additional-thousand price row. The key element is always added, so the row label appears
	 * even when its values are switched off.
	 */
	public void appendAsXmlToWeiterestausend(TwPosition position, XmlElement element)
	{
		XmlElement eWeitereTausendKey = new XmlElement("key", "weiteres Tausend");

		element.addXmlElement(eWeitereTausendKey);

		// Only an explicit system property value "false" suppresses the values. A missing property
		// defaults to "true", and any other text also leads on to the values.
		if (MsSystem.getProperty("weiteresTausend", "true").equals("false"))
		{
			return;
		}

		XmlElement eWeitereTausend;

		// toStringNotZero is used for each entry's additional-thousand price, so the text for a
		// zero amount is left to that method.
		for (int i = 0; i < position.getPreiseMengenVonPosition().size(); i++)
		{
			eWeitereTausend = new XmlElement("preis", position.getPreiseMengenVonPosition().get(i).getWeiteresTausend().toStringNotZero());
			element.addXmlElement(eWeitereTausend);
		}		
	}
	/**
	 * Angebot drucken
	 */
	public XmlElement createXmlForAngebot(VerkAngebotsPosition position, ParameterHashtable queryDaten)
	{
		// Offer and order printing are delegated to the customer's offer and order collections,
		// which build the XML for the given position using the dialog answers.
		return this.getKunde().getAngebote().createXmlForAngebot(position, queryDaten);
	}
	/**
	 * Auftragsbestätigng drucken
	 */
	public XmlElement createXmlForAuftrag(VerkAbstractAuftragsPosition position, ParameterHashtable queryDaten)
	{
		return this.getKunde().getAufträge().createXmlForAuftrag(position, queryDaten);
	}
	/**
	 * Lieferschein drucken
	 */
	public XmlElement createXmlForLieferung(ParameterHashtable queryDaten)
	{
		// Reads the dialog answers by name (both flags and the selected text block) and builds a
		// Lieferschein root from them. The created XmlMessage is not used for the result.
		XmlMessage xml = new XmlMessage();
		XmlElement eLieferung = new XmlElement("Lieferschein");
		this.appendAsXmlToLieferung(eLieferung,
			queryDaten.getBoolean("queryFremdeNummer"),
			queryDaten.getBoolean("QueryProduktBeschreibung"),
			(VerkTextbaustein) queryDaten.getTheObjectFromNamedObjectId("textbausteine"));
		return eLieferung;
	}
	public XmlElement createXmlForPrintJob(String printJobName, XmlMessage xmlMessage)
	{
		return new XmlElement();
	}
	/**
	 * Returns null here. appendAsXmlToFussForAngebot calls toString on the result, so
	 * offer-printing subclasses need to override this.
	 */
	public MsDate getGültigBis()
	{
		return null;
	}
	/**
	 * Liefert alle KontaktArten
	 */
	public VerkKontaktArten getKontaktArten()
	{
		return Verkauf.getVerkauf().getKontaktArten();
	}
	/**
	 * Liefert das Textbausteinen Dokument zurück, um aus den passenden Textbausteinen
	 * den richtigen auszuwählen, entsprechend der jeweiligen Variante
	 */
	public VerkTextbausteinDokument getTextbaustenDokument()
	{
		// Looks up the text-block document by a fixed named object id in the sales component.
		// searchPassendenTextBausteinOLD compares against it.
		return (VerkTextbausteinDokument) Verkauf.getVerkauf().getTheObject("VerkTextbausteinDokument:1");
	}
	/**
	 * Liefert alle Dialog relevanten Informationen
	 */
	public ParameterHashtable getTheDataFor(String purpose)
	{
		// Logs the requested purpose and then delegates unchanged to the generated base class.
		MsSystem.println("VerkAbstractPositionenFrame getTheDataFor: " + purpose);
		return super.getTheDataFor(purpose);
	}
	/**
	 * Builds the order-confirmation dialog table. The common output parameters come first, then
	 * the sender and recipient e-mail addresses are added, then an order-specific typed table is
	 * declared.
	 */
	public ParameterHashtable getTheDataForAusgabeDialogAuftragsbestaetigung()
	{
		ParameterHashtable queryDaten = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this);

		queryDaten.putString("eMailAdresse", this.getAnsprechPartner().getEmail().getAdresse());
		queryDaten.putString("eMailAdresseFrom", this.getSachbearbeiter().getEmail());

		// The array is read in (type, name) pairs. Each name declared here must match a later put
		// call and the names read back when printing.
		ParameterHashtable auftragsDaten = new ParameterHashtable(new String[]
		{
			"Boolean", "queryAllePosDerSerie",
			"Boolean", "queryAllePosDerSerie1",
			"Boolean", "queryAllePosDerSerie2",
			"Boolean", "queryUmsatzsteuer",
			"Boolean", "queryUmsatzsteuer1",
			"Boolean", "queryVariantentitel",
			"Boolean", "queryVariantentitel1",
			"Boolean", "queryFremdeNummer",
			"Boolean", "queryEinzelkosten",
			"NamedObjectId", "preiseinheit",
			"NamedObjectIds", "allePreiseinheiten",
			"NamedObjectId", "waehrung",
			"NamedObjectIds", "alleWaehrungen",
			"NamedObjectId", "textbausteine",
			"NamedObjectIds", "alleTextbausteine"

		});
		
		// The shared output parameters and e-mail addresses are merged into the order table, so
		// the dialog receives a single table.
		auftragsDaten.addTable(queryDaten);

		// The text-block choices are the non-default blocks that deviate for orders of this
		// transaction. putNamedObjectIdsAndId stores the list and a selected id under two keys.
		auftragsDaten.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürAufträge(this).asNamedObjectIds());
		auftragsDaten.putNamedObjectIdsAndId("alleWaehrungen", "waehrung", Verkauf.getVerkauf().getFirma().getWährungen().asNamedObjectIds());
		auftragsDaten.putNamedObjectIds("allePreiseinheiten", Verkauf.getVerkauf().getPreisEinheiten().asNamedObjectIds());

		// The unit selection starts at price per thousand pieces. All flag values are fresh
		// MsBoolean objects created here.
		auftragsDaten.putNamedObjectId("preiseinheit", Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro1000Stück().asNamedObjectId());
		auftragsDaten.putBoolean("queryAllePosDerSerie", new MsBoolean());
		auftragsDaten.putBoolean("queryAllePosDerSerie1", new MsBoolean());
		auftragsDaten.putBoolean("queryAllePosDerSerie2", new MsBoolean());
		auftragsDaten.putBoolean("queryUmsatzsteuer", new MsBoolean());
		auftragsDaten.putBoolean("queryUmsatzsteuer1", new MsBoolean());
		auftragsDaten.putBoolean("queryVariantentitel", new MsBoolean());
		auftragsDaten.putBoolean("queryVariantentitel1", new MsBoolean());
		auftragsDaten.putBoolean("queryFremdeNummer", new MsBoolean());
		auftragsDaten.putBoolean("queryEinzelkosten", new MsBoolean());

		return auftragsDaten;
	}
	/**
	 * Delivery-note counterpart of the order dialog table, with only the description flags, the
	 * fremde-Nummer flag and the text-block choice.
	 */
	public ParameterHashtable getTheDataForAusgabeDialogLieferschein()
	{
		ParameterHashtable queryDaten = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this);

		queryDaten.putString("eMailAdresse", this.getAnsprechPartner().getEmail().getAdresse());
		queryDaten.putString("eMailAdresseFrom", this.getSachbearbeiter().getEmail());

		ParameterHashtable lieferzettelDaten = new ParameterHashtable(new String[]
		{
			"Boolean", "queryProduktBeschreibung",
			"Boolean", "queryProduktBeschreibung1",
			"Boolean", "queryFremdeNummer",
			"NamedObjectId", "textbausteine",
			"NamedObjectIds", "alleTextbausteine"
		});
		lieferzettelDaten.addTable(queryDaten);

		// Offers only the text blocks that deviate for delivery notes of this transaction.
		lieferzettelDaten.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürLieferscheine(this).asNamedObjectIds());
		lieferzettelDaten.putBoolean("queryProduktBeschreibung", new MsBoolean());
		lieferzettelDaten.putBoolean("queryProduktBeschreibung1", new MsBoolean());
		lieferzettelDaten.putBoolean("queryFremdeNummer", new MsBoolean());

		return lieferzettelDaten;
	}
	/**
	 * Increments the stored last position number, writes this object to the database, and returns
	 * the same counter object that the field holds. For example, 4 becomes 5, is persisted, and 5
	 * is returned.
	 */
	public MsInteger incLastPositionsNummer()
	{
		_lastPositionsNummer.increment();
		this.updateDatabase();
		return _lastPositionsNummer;
	}
	public String infoString()
	{
		return super.infoString();
	}
	/**
	 * Subclasses must set the address that appendAsXmlToLieferung, appendAsXmlToAuftrag and
	 * appendAsXmlToAngebot write through getAnschrift.
	 */
	public abstract void initAnschrift();
	/**
	 * Es wird der erste Ansprechpartner initiiert
	 */
	public void initAnsprechPartner()
	{
		// The contact is set to the first entry of all contacts. The outcome for an empty list
		// depends on first.
		VerkAlleAnsprechpartnerGenerated alleAnsprechPartner = this.getAlleAnsprechpartner();
		
		_ansprechPartner = alleAnsprechPartner.first();
	}
	/**
	 * Es wird die default KontaktArt initiiert
	 */
	public void initKontaktArt()
	{
		// The contact type is created freshly with this object as its owner, not chosen from the
		// shared contact-type list.
		_kontaktArt = new VerkKontaktArt(this);
	}
	public void initNummer()
	{
		// The number object is built from this object and the transaction name returned by
		// getVorgangName.
		_nummer = new VerkNummer(this, this.getVorgangName());
	}
	void newMethod()
	{
	}
	/**
	 * Es wird die E-Mail Adresse des Sachbearbeiters geliefert
	 */
	public String searchEMailAsString()
	{
		// Scans all staff members for the one equal to the current Sachbearbeiter and returns that
		// member's e-mail text. An empty string is returned when there is no match or the list is
		// empty. The fax and phone lookups below follow the same pattern.
		AlleMitarbeiter alleSachbearbeiter = this.getAlleSachbearbeiter();
		
		for (int i = 0; i < alleSachbearbeiter.size(); i++)
		{
			if (alleSachbearbeiter.get(i).equals(this.getSachbearbeiter()))
			{
				return ((MitarbeiterGenerated) alleSachbearbeiter.get(i)).getEmail().toString();
			}
		}
		return "";
	}
	/**
	 * Es wird die Fax-Nummer des Sachbearbeiters geliefert
	 */
	public String searchFaxNummerAsString()
	{
		AlleMitarbeiter alleSachbearbeiter = this.getAlleSachbearbeiter();
		
		for (int i = 0; i < alleSachbearbeiter.size(); i++)
		{
			if (alleSachbearbeiter.get(i).equals(this.getSachbearbeiter()))
			{
				return ((MsAbstractTelefonNummer) alleSachbearbeiter.get(i).getFax()).toString();
			}
		}
		return "";
	}
	/**
	 * Returns the first text block whose variant equals the customer's variant and whose document
	 * equals the text-block document. It returns null when none matches.
	 */
	public VerkTextbaustein searchPassendenTextBausteinOLD()
	{
		VerkTextbausteine alleTextbausteine = Verkauf.getVerkauf().getStammdaten().getTextbausteine();
		
		for (int i = 0; i < alleTextbausteine.size(); i++)
		{
			String tKTitel = new StringBuffer("").append(this.getKunde().getVariante()).toString(); 
			String tDokument = new StringBuffer("").append(alleTextbausteine.get(i).getVariante()).toString();
		
			if (
				this.getKunde().getVariante().equals(alleTextbausteine.get(i).getVariante()) &&
				this.getTextbaustenDokument().equals(alleTextbausteine.get(i).getDokument())
				)
			{
				return alleTextbausteine.get(i);
			}
		}
		return null;
	}
	/**
	 * Es wird die Telefon-Nummer des Sachbearbeiters geliefert
	 */
	public String searchTelefonNummerAsString()
	{
		AlleMitarbeiter alleSachbearbeiter = this.getAlleSachbearbeiter();
		
		for (int i = 0; i < alleSachbearbeiter.size(); i++)
		{
			if (alleSachbearbeiter.get(i).equals(this.getSachbearbeiter()))
			{
				return ((MsAbstractTelefonNummer) alleSachbearbeiter.get(i).getTelefon()).toString();
			}
		}
		return "";
	}
	/**
	 * Order-confirmation skeleton. Its section order and filling match appendAsXmlToLieferung, but
	 * the body comes from appendAsXmlToBodyForAuftrag with the price and flag options, and the
	 * footer can carry the VAT notice.
	 */
	public void appendAsXmlToAuftrag(XmlElement element,
		PreisEinheit preisEinheit,
		Wue4hrung waehrung,
		MsBoolean mitUmsatzsteuer,
		MsBoolean mitVariantenTitel,
		VerkAbstractAuftragsPosition position,
		MsBoolean mitAllePosDerSerie,
		MsBoolean mitKTitel,
		VerkTextbaustein currTextbaustein,
		MsBoolean mitEinzelkosten)
	{
		XmlElement eAbsender = new XmlElement("absender");
		XmlElement eKunde = new XmlElement("kunde");
		XmlElement eKopf = new XmlElement("kopf");
		XmlElement eInfo = new XmlElement("infosachbearbeiter");
		XmlElement eAnrede = new XmlElement("kopfanrede");
		XmlElement eBody = new XmlElement("body");
		XmlElement eFuss = new XmlElement("fuss");

		Verkauf.getVerkauf().getFirma().getAnschrift().appendAsXmlTo(eAbsender);
		this.getAnschrift().appendAsXmlTo(eKunde);
		
		this.appendAsXmlToKopf(eKopf, mitKTitel);
		this.getSachbearbeiter().appendAsXmlToSachbearbeiter(eInfo);
		this.getAnsprechPartner().appendAsXmlToAnrede(eAnrede, currTextbaustein);
		
		this.appendAsXmlToBodyForAuftrag(eBody,
			preisEinheit,
			waehrung,
			mitUmsatzsteuer,
			mitVariantenTitel,
			position,
			mitAllePosDerSerie,
			mitEinzelkosten);
		this.appendAsXmlToFussForAuftrag(eFuss, currTextbaustein, mitUmsatzsteuer);

		element.addXmlElement(eAbsender);
		element.addXmlElement(eKunde);
		element.addXmlElement(eKopf);
		element.addXmlElement(eInfo);
		element.addXmlElement(eAnrede);
		element.addXmlElement(eBody);
		element.addXmlElement(eFuss);
	}
	/**
	 * Empty hook for the order body. Subclasses override it to write the positions using the price
	 * unit, currency and flags passed in.
	 */
	public void appendAsXmlToBodyForAuftrag(XmlElement element,
		PreisEinheit preisEinheit,
		Wue4hrung waehrung,
		MsBoolean mitUmsatzsteuer,
		MsBoolean mitVariantenTitel,
		VerkAbstractAuftragsPosition position,
		MsBoolean mitAllePosDerSerie,
		MsBoolean mitEinzelkosten)
	{
	}
	public void appendAsXmlToEinzelkosten(XmlElement element)
	{
	}
	/**
	 * Import and export are a pair: importData reads the LastPositionsNummer element that
	 * appendAsXmlTo writes. Renaming one side breaks that round trip.
	 */
	public void importData(ImportedData importedData, XmlElement metaData)
	{
		super.importData(importedData, metaData);
		this.setLastPositionsNummer(metaData.queryGetInteger("LastPositionsNummer"));
	}
	public void appendAsXmlTo(XmlElement metaData)
	{
		super.appendAsXmlTo(metaData);
		metaData.addXmlElement("LastPositionsNummer", this.getLastPositionsNummer().toString());
	}
	/**
	 * Offer skeleton. It has the same seven sections and order as the order confirmation, but the
	 * body is filled by appendAsXmlToBodyForAngebot and the footer by the offer footer, which adds
	 * the validity line.
	 */
	public void appendAsXmlToAngebot(XmlElement element,
		PreisEinheit preisEinheit,
		Wue4hrung waehrung,
		MsBoolean mitUmsatzsteuer,
		MsBoolean mitVariantenTitel,
		MsBoolean mitAllePosDerSerie,
		MsBoolean mitKTitel,
		VerkAngebotsPosition position,
		VerkTextbaustein currTextbaustein,
		MsBoolean mitEinzelkosten)
	{
		XmlElement eAbsender = new XmlElement("absender");
		XmlElement eKunde = new XmlElement("kunde");
		XmlElement eKopf = new XmlElement("kopf");
		XmlElement eInfo = new XmlElement("infosachbearbeiter");
		XmlElement eAnrede = new XmlElement("kopfanrede");
		XmlElement eBody = new XmlElement("body");
		XmlElement eFuss = new XmlElement("fuss");

		Verkauf.getVerkauf().getFirma().getAnschrift().appendAsXmlTo(eAbsender);
		this.getAnschrift().appendAsXmlTo(eKunde);
		
		this.appendAsXmlToKopf(eKopf, mitKTitel);
		this.getSachbearbeiter().appendAsXmlToSachbearbeiter(eInfo);
		this.getAnsprechPartner().appendAsXmlToAnrede(eAnrede, currTextbaustein);

		this.appendAsXmlToBodyForAngebot(eBody,
			preisEinheit,
			waehrung,
			mitUmsatzsteuer,
			mitVariantenTitel,
			mitAllePosDerSerie,
			position,
			mitEinzelkosten);

		this.appendAsXmlToFussForAngebot(eFuss, currTextbaustein, mitUmsatzsteuer);

		element.addXmlElement(eAbsender);
		element.addXmlElement(eKunde);
		element.addXmlElement(eKopf);
		element.addXmlElement(eInfo);
		element.addXmlElement(eAnrede);
		element.addXmlElement(eBody);
		element.addXmlElement(eFuss);
	}
	/**
	 * Empty hook for the offer body, to be overridden by subclasses.
	 */
	public void appendAsXmlToBodyForAngebot(XmlElement element,
		PreisEinheit preisEinheit,
		Wue4hrung waehrung,
		MsBoolean mitUmsatzsteuer,
		MsBoolean mitVariantenTitel,
		MsBoolean mitAllePosDerSerie,
		VerkAngebotsPosition position,
		MsBoolean mitEinzelkosten)
	{
	}
	/**
	 * When mitBrutto is set, writes a Brutto-Preis key and one gross price per price/quantity
	 * entry. The rate is looked up from the position's Umsatzsteuer setting each time.
	 */
	public void appendAsXmlToBruttoPreis(VerkAbstractPosition currPosition, XmlElement element, MsAmount brutoPreis, MsBoolean mitBrutto)
	{
		if (mitBrutto.get())
		{
			XmlElement eBruttoKey = new XmlElement("key", "Brutto-Preis");
			XmlElement eBrutto;

			element.addXmlElement(eBruttoKey);
			for (int i = 0; i < currPosition.getPreiseMengenVonPosition().size(); i++)
			{
				VerkPreisMenge currPM = currPosition.getPreiseMengenVonPosition().get(i);
				eBrutto = new XmlElement("preis", currPM.getBruttoPreis(Verkauf.getVerkauf().getUStProzent(currPosition.getUmsatzsteuer())).toString());
				element.addXmlElement(eBrutto);
			}
		}
	}
	/**
	 * Offer footer: an optional VAT notice, a validity line, the footer of the text block, and the
	 * staff member line.
	 */
	public void appendAsXmlToFussForAngebot(XmlElement element, VerkTextbaustein textbaustein, MsBoolean mitUmsatzsteuer)
	{

		if (mitUmsatzsteuer.get() == false)
		{
			element.addXmlElement(new XmlElement("zusatz", "Alle genannten Preise sind ohne gesetzliche Umsatzsteuer angegeben."));	
		}
		
		String tGültigBis = this.getGültigBis().toString();
		
		// Non-empty validity text is prefixed with the sentence about offer validity. An empty
		// text stays empty, but its zusatz element is still added.
		if (!"".equals(tGültigBis))
		{
			tGültigBis = new StringBuffer("Dieses Angebot gilt bis zum ").append(tGültigBis).toString();
		}

		XmlElement zusatz = new XmlElement("zusatz", tGültigBis);
		XmlElement eSchluss = textbaustein.getFussAsXml();
		XmlElement eSachbearbeiter = new XmlElement("sachbearbeiter", this.getSachbearbeiter().getSachbearbeiterAndFirma());

		element.addXmlElement(zusatz);
		element.addXmlElement(eSchluss);
		element.addXmlElement(eSachbearbeiter);
	}
	/**
	 * Handles only the first price/quantity entry. Its price is printed only when individual costs
	 * were requested and that entry's individual costs report exclusives.
	 */
	public void appendAsXmlToNettoEndPreise(TwPosition aPosition, XmlElement element, MsAmount nPreis, MsBoolean mitEinzelkosten)
	{
		XmlElement eNPreisKey = new XmlElement("key", "Netto-Endpreis");

		element.addXmlElement(eNPreisKey);

		MsAmount pPreis = ((TwPreisMengeGenerated)aPosition.getPreisMenge(1)).getPreis();
		
		if (mitEinzelkosten.get() && aPosition.getPreisMenge(1).getEinzelKosten().hasExclusives())
		{
			XmlElement eNPreis = new XmlElement("preis", new StringBuffer("").append(pPreis).toString());			
			element.addXmlElement(eNPreis);
		}

		// The price is passed to nPreis.add whether or not it was printed, so the caller's total
		// includes this position even when the column is hidden.
		nPreis.add(pPreis);
	}
	/**
	 * Writes the staff member's name plus phone, fax and e-mail, each found by the linear search
	 * helpers. Missing members give empty texts.
	 */
	public void appendAsXmlToSachbearbeiterOld(XmlElement element)
	{
		XmlElement eInfo = new XmlElement("info", this.getSachbearbeiter().objectName());
		XmlElement eTelefon = new XmlElement("telefon", this.searchTelefonNummerAsString());
		XmlElement eFax = new XmlElement("fax", this.searchFaxNummerAsString());
		XmlElement eEmail = new XmlElement("email", this.searchEMailAsString());

		element.addXmlElement(eInfo);
		element.addXmlElement(eTelefon);
		element.addXmlElement(eFax);
		element.addXmlElement(eEmail);
	}
	/**
	 * When VAT is requested, writes the rate label and one VAT amount per price/quantity entry.
	 * Both use the rate for the position's Umsatzsteuer setting.
	 */
	public void appendAsXmlToUmsatzsteuer(VerkAbstractPosition currPosition, XmlElement element, MsBoolean mitUmsatzsteuer, MsAmount umsatzsteuer)
	{
		if (mitUmsatzsteuer.get())
		{
			XmlElement eUStKey = new XmlElement("key", Verkauf.getVerkauf().uStProzentAsString(currPosition.getUmsatzsteuer()));
			XmlElement eUSt;

			element.addXmlElement(eUStKey);

			for (int i = 0; i < currPosition.getPreiseMengenVonPosition().size(); i++)
			{
				VerkPreisMenge currPM = currPosition.getPreiseMengenVonPosition().get(i);
				eUSt = new XmlElement("value", currPM.getUStBetrag(Verkauf.getVerkauf().getUStProzent(currPosition.getUmsatzsteuer())).toString());
				element.addXmlElement(eUSt);
			}
		}
	}
	/**
	 * Offer counterpart of the order dialog table, with the same keys. Only the text-block choices
	 * differ, filtered for offers.
	 */
	public ParameterHashtable getTheDataForAusgabeDialogAngebot()
	{
		ParameterHashtable queryDaten = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente(), this);

		queryDaten.putString("eMailAdresse", this.getAnsprechPartner().getEmail().getAdresse());
		queryDaten.putString("eMailAdresseFrom", this.getSachbearbeiter().getEmail());

		ParameterHashtable angebotsDaten = new ParameterHashtable(new String[]
		{
			"Boolean", "queryAllePosDerSerie",
			"Boolean", "queryAllePosDerSerie1",
			"Boolean", "queryAllePosDerSerie2",
			"Boolean", "queryUmsatzsteuer",
			"Boolean", "queryUmsatzsteuer1",
			"Boolean", "queryVariantentitel",
			"Boolean", "queryVariantentitel1",
			"Boolean", "queryFremdeNummer",
			"Boolean", "queryEinzelkosten",
			"NamedObjectId", "preiseinheit",
			"NamedObjectIds", "allePreiseinheiten",
			"NamedObjectId", "waehrung",
			"NamedObjectIds", "alleWaehrungen",
			"NamedObjectId", "textbausteine",
			"NamedObjectIds", "alleTextbausteine"

		});
		
		angebotsDaten.addTable(queryDaten);

		angebotsDaten.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürAngebote(this).asNamedObjectIds());
		angebotsDaten.putNamedObjectIdsAndId("alleWaehrungen", "waehrung", Verkauf.getVerkauf().getFirma().getWährungen().asNamedObjectIds());
		angebotsDaten.putNamedObjectIds("allePreiseinheiten", Verkauf.getVerkauf().getPreisEinheiten().asNamedObjectIds());

		angebotsDaten.putNamedObjectId("preiseinheit", Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro1000Stück().asNamedObjectId());
		angebotsDaten.putBoolean("queryAllePosDerSerie", new MsBoolean());
		angebotsDaten.putBoolean("queryAllePosDerSerie1", new MsBoolean());
		angebotsDaten.putBoolean("queryAllePosDerSerie2", new MsBoolean());
		angebotsDaten.putBoolean("queryUmsatzsteuer", new MsBoolean());
		angebotsDaten.putBoolean("queryUmsatzsteuer1", new MsBoolean());
		angebotsDaten.putBoolean("queryVariantentitel", new MsBoolean());
		angebotsDaten.putBoolean("queryVariantentitel1", new MsBoolean());
		angebotsDaten.putBoolean("queryFremdeNummer", new MsBoolean());
		angebotsDaten.putBoolean("queryEinzelkosten", new MsBoolean());

		return angebotsDaten;
	}
	/**
	 * Header section: subject, place and date, and a ktitel child. The ktitel child is filled by
	 * appendAsXmlToKTitel with the caller's flag and a fixed true second flag.
	 */
	public void appendAsXmlToKopf(XmlElement element, MsBoolean mitKTitel)
	{
		XmlElement eBetreff = new XmlElement("betreff", this.getDocumentNameQueryDemo());
		XmlElement eOrtUndDatum = new XmlElement("ortunddatum", this.getDatumUndOrtAsString());

		element.addXmlElement(eBetreff);
		element.addXmlElement(eOrtUndDatum);

		XmlElement ktitel = new XmlElement("ktitel");
		this.appendAsXmlToKTitel(ktitel, mitKTitel, new MsBoolean(true));
		
		element.addXmlElement(ktitel);
	}
}
