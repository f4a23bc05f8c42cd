package beltavia.verkauf.komponente;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsVersion;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRanges;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.TwnChart3DAmountBased;
import beltavia.system.TwnChart3DAngebote;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;
import beltavia.verkauf.database.SqlVerkAuftragsPosition;
import beltavia.verkauf.database.SqlVerkHandelsAuftragsPosition;
import beltavia.verkauf.database.SqlVerkPreisMenge;
import beltavia.verkauf.komponente.generated.ArtikelPositionGenerated;
import beltavia.system.MsClient;
import beltavia.system.NamedObjectIds;
import beltavia.system.TwnChart3DItemBased;
import beltavia.system.TwnChart3DMonthBased;
import beltavia.system.TwnChart3DPlzBased;
import beltavia.system.TwnStatistikItemPlz;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;
import beltavia.system.MsDates;
import beltavia.system.MsKomponentenObject;
import beltavia.system.NamedObjectId;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.generated.VerkAbrufGenerated;
import beltavia.system.MsCurrency;
import beltavia.system.MsFound;
import beltavia.system.TwnAllDescription;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkAlleEmpfue4ngerGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungGenerated;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsInteger;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.system.CreatedObjectMitString;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.MsEinheit;
import beltavia.system.MsEinheiten;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsPreisEinheiten;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.verkauf.database.SqlVerkauf;
import beltavia.verkauf.database.VerkaufSqlDatabase;
import beltavia.verkauf.komponente.generated.PreisEinheitGenerated;
import beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;
import beltavia.system.MsMenge;
import beltavia.system.ClientDataAssociation;
import java.text.DecimalFormat;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;

public class Verkauf extends VerkaufGenerated
{
	protected static MsVersion _version;
	static Verkauf verkauf;
	static Teamwork teamwork;

	//Hilfsklassen für das Erstellen von Mahnungen
	protected VerkMahnungen neueMahnungen;
	protected VerkKunden zuMahnendeKunden;
	protected VerkTextbaustein neuerTextbaustein;

	//Dialog für den Kundenbereich
	protected String kundenDialog = "Kunden";

	//Log-File fuer den Server
	protected MsAppserverLogFile logfile;

	public Verkauf()
	{
	super();
	// Only these two collections are built here; every other collection stays as the superclass
	// left it until one of the other constructors assigns it.
	_anschriftVerwendungsArten = new VerkAnschriftVerwendungsArten(this);
	_zahlungsWeisen = new VerkZahlungsWeisen(this);
	}
		
	/* ***************************************** Verkauf ******************************************* */
	static
	{
	// Runs once when the class is loaded, before any instance exists, so the version is available
	// even when no Verkauf has been created.
	_version = new MsVersion(Verkauf.class,"2.01","20.9.2007");
	}
		
	/* ***************************************** Verkauf ******************************************* */
	public Verkauf(MsObject owner){
	// Runs the no-argument constructor first, so anschriftVerwendungsArten and zahlungsWeisen are
	// built twice; the assignments below replace the first instances, and anything that kept a
	// reference to those keeps the discarded objects.
	this();
	// The parent is set before the helper collections are created, so each collection already sees
	// a fully attached owner when its constructor receives this.
	setParent(owner);
	notizen = new Notizen(this);
	listen = new Listen(this);
	sortierfolgen = new Sortierfolgen(this);
	_stammdaten						= new VerkStammdaten(this);
	_anschriftVerwendungsArten		= new VerkAnschriftVerwendungsArten(this);
	_zahlungsWeisen					= new VerkZahlungsWeisen(this);
	_kunden							= new VerkKunden(this);
	_empfänger						= new VerkAlleEmpfue4nger(this);
	_musterAufträge					= new VerkMusterAuftrue4ge(this);
	_artikel						= new ArtikelAlleArtikel(this);
	_eigenproduktionen					= new VerkEigenproduktionen(this);
	_vorschneideAufträge			= new VerkVorschneideAuftrue4ge(this);
	_artikelStati					= new ArtikelStati(this);
	_artikelGruppen					= new ArtikelGruppen(this);
	_abteilungen					= new VerkAbteilungen(this);
	_auftragsPosStati				= new VerkAuftragsPosStati(this);
	_berechnungsregeln				= new VerkBerechnungsregeln(this);
	_einzelkostenRechenvorschriften	= new VerkEinzelkostenRechenvorschriften(this);
	_einzelkostenAusweisungen		= new VerkEinzelkostenAusweisungen(this);
	_farbigkeiten					= new VerkFarbigkeiten(this);
	_kostenBerechnungStundensätze	= new VerkKostenBerechnungStundensue4tze(this);
	_kundenStati					= new VerkKundenStati(this);
	_lieferPrioritäten				= new VerkLieferPrioritue4ten(this);
	_materialKostenGrundlagen		= new VerkMaterialKostenGrundlagen(this);
	_materialPreisAufschläge		= new VerkMaterialPreisAufschlue4ge(this);
	_periodizitäten					= new VerkPeriodizitue4ten(this);
	_posStati						= new VerkPosStati(this);
	_terminArten					= new VerkTerminArten(this);
	_transportKostenArten			= new VerkTransportKostenArten(this);
	_umfangTypen					= new VerkUmfangTypen(this);
	_kontaktArten					= new VerkKontaktArten(this);
	_versandArten					= new VerkVersandArten(this);
	_erlösGruppen					= new VerkErluf6sGruppen(this);
	_erlösBereiche					= new VerkErluf6sBereiche(this);
	_versandKostenGruppen			= new VerkVersandKostenGruppen(this);
	_kennzeichnungen				= new VerkPositionKennzeichnungen(this);
	_serien							= new VerkSerien(this);
	_alleProvisionsparameter		= new VerkAlleProvisionsParameter(this);
	_erlösBereichGruppeZuordnungen	= new Erluf6sBereichGruppeZuordnungen(this);
	}
		
	/* ***************************************** Verkauf ******************************************* */
	public Verkauf(Integer id) {
	// Unlike the owner constructor, this one leaves stammdaten, anschriftVerwendungsArten,
	// zahlungsWeisen, notizen, listen, sortierfolgen, alleProvisionsparameter and
	// erlösBereichGruppeZuordnungen as the superclass set them; code reached through this path
	// must not assume they exist.
	super(id);
	_kunden							= new VerkKunden(this);
	_empfänger						= new VerkAlleEmpfue4nger(this);
	_musterAufträge					= new VerkMusterAuftrue4ge(this);
	_artikel						= new ArtikelAlleArtikel(this);
	_eigenproduktionen					= new VerkEigenproduktionen(this);
	_vorschneideAufträge			= new VerkVorschneideAuftrue4ge(this);
	_artikelStati					= new ArtikelStati(this);
	_artikelGruppen					= new ArtikelGruppen(this);
	_abteilungen					= new VerkAbteilungen(this);
	_auftragsPosStati				= new VerkAuftragsPosStati(this);
	_berechnungsregeln				= new VerkBerechnungsregeln(this);
	_einzelkostenRechenvorschriften	= new VerkEinzelkostenRechenvorschriften(this);
	_einzelkostenAusweisungen		= new VerkEinzelkostenAusweisungen(this);
	_farbigkeiten					= new VerkFarbigkeiten(this);
	_kostenBerechnungStundensätze	= new VerkKostenBerechnungStundensue4tze(this);
	_kundenStati					= new VerkKundenStati(this);
	_lieferPrioritäten				= new VerkLieferPrioritue4ten(this);
	_materialKostenGrundlagen		= new VerkMaterialKostenGrundlagen(this);
	_materialPreisAufschläge		= new VerkMaterialPreisAufschlue4ge(this);
	_periodizitäten					= new VerkPeriodizitue4ten(this);
	_posStati						= new VerkPosStati(this);
	_terminArten					= new VerkTerminArten(this);
	_transportKostenArten			= new VerkTransportKostenArten(this);
	_umfangTypen					= new VerkUmfangTypen(this);
	_kontaktArten					= new VerkKontaktArten(this);
	_versandArten					= new VerkVersandArten(this);
	_erlösGruppen					= new VerkErluf6sGruppen(this);
	_erlösBereiche					= new VerkErluf6sBereiche(this);
	_versandKostenGruppen			= new VerkVersandKostenGruppen(this);
	_kennzeichnungen				= new VerkPositionKennzeichnungen(this);
	_serien							= new VerkSerien(this);
	}


	/** liefert Firmen-Ort, Firmen-Name sowie Kopf- und Fusstext fuer ein Angebot */
	public ParameterHashtable angebotAsXml(ParameterHashtable parameter) throws ObjectIdException
	{
	// The array lists type and key in alternating pairs. Only firmenort, kopftext, fusstext and
	// firmenname are filled below; the other declared keys stay unset.
	ParameterHashtable ergebnis = new ParameterHashtable(new String[]{"String", "firmenort", "XmlElement",
	                                                                  "infosachbearbeiter", "String", "kopftext", "String", "ustfloskel", "String", "fusstext", "String",
	                                                                  "schlussfloskel", "String", "sachbearbeitername", "String", "firmenname"});
	ergebnis.putString("firmenort", getFirma().getOrt());
	// Head and foot text both use the fixed document kind "Angebot" together with the variant id
	// from the request, so the two texts always belong to the same variant.
	ergebnis.putString("kopftext", getStammdaten().getKopftextFor("Angebot", parameter.getObjectId("textbausteinvariante")));
	ergebnis.putString("fusstext", getStammdaten().getFusstextFor("Angebot", parameter.getObjectId("textbausteinvariante")));
	ergebnis.putString("firmenname", getFirma().getName());
	return ergebnis;
	}


	public XmlElement answerGetBestaetigteAuftraege(XmlMessage xmlMessage)
	{
	return out_getBestaetigteAuftraege();
	}


	public XmlElement answerGetKopfdatenKalkulationsProtokoll(XmlMessage  xmlMessage)
	{
	// Only the first child of "theMessage" is read; any further children are ignored, and a
	// message without children ends in an exception from get(0).
	XmlElement myElement = (xmlMessage.getXmlElement("theMessage")).getChildren().get(0);
	// The object found for the id must be an AbstractVerkaufsObject, otherwise the cast throws.
	// Both flags must be present, since get() is called on their values directly.
	return ((AbstractVerkaufsObject)getTheObject(myElement.getObjectId("auftragsposition"))).
	       out_getKopfdatenKalkulationsProtokoll(myElement.getBoolean("queryAuftragskopf").get(),
	                                             myElement.getBoolean("queryProduktbeschreibung").get());
	}


	public XmlElement answerGetKopfdatenProduktionsauftrag(XmlMessage  xmlMessage)
	{
	// The text of the first child is taken as the id, and the object behind it must be a VerkAbruf
	// for the cast to succeed.
	return ((VerkAbruf)getTheObject(xmlMessage.getXmlElement("theMessage").getChildren().get(0).getText())).out_getKopfdatenProduktionsauftrag();
	}


	public XmlElement answerGetPositionsDaten(XmlMessage  xmlMessage)
	{
	// The id is read two levels down, from the first child of the first child, as the text of its
	// "auftragsposition" element.
	return ((AbstractVerkaufsObject)getTheObject(xmlMessage.getXmlElement("theMessage").getChildren().get(0).getChildren().get(0).getChild("auftragsposition").getText())).out_getAuftragsPositionsDaten();
	}


	/** baut ein xml element fuer eine abrechnungsposition auf */
	public void appendAsXmlToAbrechnungen(XmlElement group, VerkRechnungsPosition rechnungsPosition, VerkAbstractAuftragsPosition auftragsPosition)
	{
	XmlElement abrechnungsposition = new XmlElement("abrechnungsposition");
	//obId
	abrechnungsposition.addXmlElement("auftragsID",rechnungsPosition.getObjectId().toString());
	// Every value below is turned into a string directly, so a null Nachkalkulation, Bezeichnung,
	// Kunde or any link in these chains throws and leaves the group unchanged.
	abrechnungsposition.addXmlElement("nkalk",auftragsPosition.getNachkalkulation().toString());
	abrechnungsposition.addXmlElement("bezeichnung",rechnungsPosition.getBezeichnung().toString());
	abrechnungsposition.addXmlElement("laufendeNummer",rechnungsPosition.getFrameNummer().getLaufendeNummer().toString());
	abrechnungsposition.addXmlElement("geschaeftsjahr",rechnungsPosition.getFrameNummer().getGeschäftsjahr().getObjectId().toString());
	// Only the digits before the decimal point are written, so a quantity of 12.5 appears as "12".
	abrechnungsposition.addXmlElement("menge",rechnungsPosition.getMenge().getAnzahl().vorKommaString());
	//auftragsnummer
	abrechnungsposition.addXmlElement("auftragsnummer",auftragsPosition.getNummerAsString(true).toString());
	//kunde
	abrechnungsposition.addXmlElement("kunde",rechnungsPosition.getKunde().infoString());
	//nettopreis
	abrechnungsposition.addXmlElement("nettowert",rechnungsPosition.getPreisMenge().getPreis().toString());
	//WertohneProvision
	abrechnungsposition.addXmlElement("WertOhneProvision",auftragsPosition.getPreisMenge(1).getPreisOhneProvision().toString());
	//Provisionsprozent
	abrechnungsposition.addXmlElement("provisionsprozent",auftragsPosition.getPreisMenge(1).getProvisionProzent().toString());
	//Provisionsbetrag
	abrechnungsposition.addXmlElement("provisionsbetrag",auftragsPosition.getPreisMenge(1).getProvisionBetrag().toString());
	//Berechnungsregel
	abrechnungsposition.addXmlElement("berechnungsregel",auftragsPosition.getPreisMenge(1).getProvision().getBerechnungsregel().getObjectId().toString());
	//MWST
	abrechnungsposition.addXmlElement("umsatzsteuer",rechnungsPosition.getUmsatzsteuer().getObjectId().infoString());
	// The position is attached only after all of its fields have been filled.
	group.addXmlElement(abrechnungsposition);
	}


	/** baut ein xml element mit gruppen erloesen auf */
	public void appendAsXmlToErträgeProGruppe(XmlElement group, MsDateRange range, MsBoolean fakturierte)
	{
	//gesamt
	XmlElement gesamt = new XmlElement("alleErtraege");
	//titel
	XmlElement titel = new XmlElement("titel");
	//einzelne gruppen
	XmlElement alleGruppen = new XmlElement("alleGruppen");
	//summen aller Gruppen
	XmlElement gesamtSumme = new XmlElement("summeGesamt");

	//berechnen
	VerkRechnungsPositionen rechnungspositionen = getAlleRechnungsPositionenFor(range);
	// The same base set is split twice: once into the positions inside the range and once into the
	// previous-year positions, so the totals can compare both periods.
	VerkRechnungsPositionen rechnungspositionenImRange = getRechnungspositionenImRange(rechnungspositionen,range);
	VerkRechnungsPositionen rechnungspositionenVorjahr = getRechnungspositionenVorjahr(rechnungspositionen, range);
	
	
	//titel
	appendAsXmlToTitelErträgeProGruppe(titel);
	//einzelne gruppen
	appendAsXmlToGruppe(alleGruppen, range, fakturierte);
	//summen aller Gruppen
	appendAsXmlToSummenGesamt(gesamtSumme, rechnungspositionenImRange , rechnungspositionenVorjahr, range, fakturierte, true);


	//in den containerTag packen
	//elemente verpacken
	group.addXmlElement(gesamt);
	// The titel, the groups and the total are attached in this order, which sets their order in
	// the output.
	gesamt.addXmlElement(titel);
	gesamt.addXmlElement(alleGruppen);
	gesamt.addXmlElement(gesamtSumme);
	}


	/** baut ein xml element mit kunden erloesen auf */
	public void appendAsXmlToErträgeProKunde(XmlElement group, MsDateRange range, MsBoolean fakturierte)
	{
	//gesamt
	XmlElement gesamt = new XmlElement("alleErtraege");
	//titel
	XmlElement titel = new XmlElement("titel");
	//einzelne kunden
	XmlElement alleKunde = new XmlElement("alleKunde");
	//summen aller Kunden
	XmlElement gesamtSumme = new XmlElement("summeGesamt");

	VerkRechnungsPositionen rechnungspositionen = getAlleRechnungsPositionenFor(range);
	VerkRechnungsPositionen rechnungspositionenImRange = getRechnungspositionenImRange(rechnungspositionen,range );
	VerkRechnungsPositionen rechnungspositionenVorjahr = getRechnungspositionenVorjahr(rechnungspositionen, range);

	//titel
	appendAsXmlToTitelErträgeProKunde(titel);
	//einzelne kunden
	appendAsXmlToKunde(alleKunde, range, fakturierte);
	//summen aller Kunden
	appendAsXmlToSummenGesamt(gesamtSumme, rechnungspositionenImRange, rechnungspositionenVorjahr, range, fakturierte, true);


	//in den containerTag packen
	//elemente verpacken
	group.addXmlElement(gesamt);
	gesamt.addXmlElement(titel);
	gesamt.addXmlElement(alleKunde);
	gesamt.addXmlElement(gesamtSumme);
	}


	/** baut ein xml element mit monat erloesen auf */
	public void appendAsXmlToErträgeProMonat(XmlElement group, MsDateRange range, MsBoolean fakturierte)
	{
	//gesamt
	XmlElement gesamt = new XmlElement("alleErtraege");
	//titel
	XmlElement titel = new XmlElement("titel");
	//einzelne monate
	XmlElement alleMonate = new XmlElement("alleMonate");
	//summen aller Monate
	XmlElement gesamtSumme = new XmlElement("summeGesamt");

	//berechnen
	VerkRechnungsPositionen rechnungspositionen = getAlleRechnungsPositionenFor(range);
	VerkRechnungsPositionen rechnungspositionenImRange = getRechnungspositionenImRange(rechnungspositionen,range);
	VerkRechnungsPositionen rechnungspositionenVorjahr = getRechnungspositionenVorjahr(rechnungspositionen, range);


	//titel
	appendAsXmlToTitelErträgeProMonat(titel);
	//einzelne monate
	appendAsXmlToMonat(alleMonate, range, fakturierte, rechnungspositionen);
	//summen aller Monate
	appendAsXmlToSummenGesamt(gesamtSumme, rechnungspositionenImRange, rechnungspositionenVorjahr, range, fakturierte, false);

	//in den containerTag packen
	//elemente verpacken
	group.addXmlElement(gesamt);
	gesamt.addXmlElement(titel);
	gesamt.addXmlElement(alleMonate);
	gesamt.addXmlElement(gesamtSumme);
	}


	/** Haengt fuer jede Erloesgruppe (ohne Defaultgruppe) die Monate
	 * und Summen an */
	public void appendAsXmlToGruppe(XmlElement group, MsDateRange range, MsBoolean fakturierte)
	{
	//alle Gruppen holen
	VerkErluf6sGruppen erlösRechnungsPositionenGruppen = getErlösGruppenWithoutDefault();
	//und sortieren
	erlösRechnungsPositionenGruppen.sort();

	// The job maximum is reported as the number of groups, before the loop starts.
	sendMessageJobMaximum(erlösRechnungsPositionenGruppen.size());
	
	//fuer jede gruppe
	for(int i=0 ; i<erlösRechnungsPositionenGruppen.size() ; i++)
	{
		//eine Gruppe
		XmlElement eineGruppe = new XmlElement("eineGruppe");

		//aktuelle Gruppe holen
		VerkErluf6sGruppe jetztGruppe = erlösRechnungsPositionenGruppen.get(i);

		//eigener titel zu jetzt Gruppe
		XmlElement blockTitel = new XmlElement("blockTitel", jetztGruppe.getName().get());

		//alle Monate fuer diese Gruppe
		XmlElement alleMonate = new XmlElement("monate");

		//die Monate einzeln holen
		VerkRechnungsPositionen rechnungspositionenFürDieGruppe = jetztGruppe.getRechnungsPositionenFor(range);
		// Sorting before the month breakdown lets positions be grouped by month in order.
		rechnungspositionenFürDieGruppe.sort();
		
		//summe einzelner monate
		appendAsXmlToMonatePro(rechnungspositionenFürDieGruppe, alleMonate, range, fakturierte);
		//jetzt summe zur aktuellen gruppe
		XmlElement alleSummen = new XmlElement("summenProGruppe");
		appendAsXmlToSummenErträgeProGruppe(alleSummen, jetztGruppe, getRechnungspositionenImRange(rechnungspositionenFürDieGruppe, range), 
		                                    getRechnungspositionenVorjahr(rechnungspositionenFürDieGruppe, range), range, fakturierte);
		//wenn keine daten in der summe -> gruppe weglassen
		if(alleSummen.hasChild("gruppe"))
		{
			//block packen
			eineGruppe.addXmlElement(blockTitel);
			eineGruppe.addXmlElement(alleMonate);
			eineGruppe.addXmlElement(alleSummen);
			
			group.addXmlElement(eineGruppe);
		}
		
	}
	}


	/** Haengt fuer jeden Kunden die Monate und Summen der Erloese an */
	public void appendAsXmlToKunde(XmlElement group, MsDateRange range, MsBoolean fakturierte)
	{
	//alle Kunden holen
	VerkKunden allKunde = getKundenSorted();

	// The maximum counts the customers. This overload sends no progress steps of its own, unlike
	// the status overload below, which advances by one per customer.
	sendMessageJobMaximum(allKunde.size());
	
	//fuer jeden Kunden
	for(int i=0 ; i<allKunde.size() ; i++)
	{
		//eine kunde
		XmlElement einKunde = new XmlElement("einKunde");

		//aktuellen Kunden holen
		VerkKunde jetztKunde = allKunde.get(i);

		//eigener titel zum aktuellem Kunden
		XmlElement blockTitel = new XmlElement("blockTitel", jetztKunde.getName().get());

		//alle Monate fuer diesen Kunden
		XmlElement alleMonate = new XmlElement("monate");

		//die Monate einzeln holen
		VerkRechnungsPositionen rechnungspositionenFürDenMonat = jetztKunde.getRechnungsPositionenFor(range);
		rechnungspositionenFürDenMonat.sort();

		
		//summe einzelner monate
		appendAsXmlToMonatePro( rechnungspositionenFürDenMonat, alleMonate, range, fakturierte);
		//jetzt summe zum aktuellen kunde
		XmlElement alleSummen = new XmlElement("summenProKunde");
		appendAsXmlToSummenErträgeProKunde(alleSummen, jetztKunde, getRechnungspositionenImRange(rechnungspositionenFürDenMonat,range), 
		                                   getRechnungspositionenVorjahr(rechnungspositionenFürDenMonat, range), range, fakturierte);
		//wenn keine daten in der summe -> kunde weglassen
		if(alleSummen.hasChild("kunde"))
		{
			//block packen
			einKunde.addXmlElement(blockTitel);
			einKunde.addXmlElement(alleMonate);
			einKunde.addXmlElement(alleSummen);
			
			group.addXmlElement(einKunde);
		}
		
	}
	}

	public void appendAsXmlToKunde(XmlElement group, VerkAuftragsPosStatus status)
	{
	//alle Kunden holen
	VerkKunden allKunde = getKundenSorted();

	//fuer jeden Kunden
	for(int i=0 ; i<allKunde.size() ; i++)
	{
		// Progress is sent at the start of every pass, including for customers who are later left
		// out, so the count always reaches the number of customers.
		sendMessageJobProgress(1);
		//eine kunde
		XmlElement einKunde = new XmlElement("einKunde");

		//aktuellen Kunden holen
		VerkKunde jetztKunde = allKunde.get(i);

		//eigener titel zum aktuellem Kunden
		XmlElement blockTitel = new XmlElement("blockTitel", jetztKunde.getName().get());

		//alle Auftraege fuer diesen Kunden
		XmlElement alleAuftraege = new XmlElement("auftraege");

		//die nicht fakturierten Auftragspositionen holen
		VerkAuftragsUndHandelsauftragsPositionen auftraegeFuerDenKunden = jetztKunde.getNichtFakturierteAuftragsPositionenFor(status);
		// Sorted once here; the same sorted set feeds both the row list and the customer total, so
		// rows and total stay consistent.
		auftraegeFuerDenKunden.sort();

		//einzelne auftraege
		appendAsXmlToListeNichtFakturierterAufträge(auftraegeFuerDenKunden, alleAuftraege);
		//jetzt summe zum aktuellen kunde
		XmlElement alleSummen = new XmlElement("summenProKunde");
		appendAsXmlToSummenListeNichtFakturierterAufträge(alleSummen, jetztKunde, auftraegeFuerDenKunden);
		//wenn keine daten in der summe -> kunde weglassen
		if(alleSummen.hasChild("kunde"))
		{
			//block packen
			einKunde.addXmlElement(blockTitel);
			einKunde.addXmlElement(alleAuftraege);
			einKunde.addXmlElement(alleSummen);

			group.addXmlElement(einKunde);
		}
	}
	}


	/** baut ein xml element mit nicht fakturierten auftraegen auf */
	public void appendAsXmlToListeNichtFakturierterAufträge(XmlElement group, VerkAuftragsPosStatus status)
	{
	//gesamt
	XmlElement gesamt = new XmlElement("alleAuftraege");
	//titel
	XmlElement titel = new XmlElement("titel");
	//einzelne kunden
	XmlElement alleKunden = new XmlElement("alleKunden");
	//summen aller Kunden
	XmlElement gesamtSumme = new XmlElement("summeGesamt");

	//berechnen
	// fuers Gesamt
	VerkAuftragsUndHandelsauftragsPositionen alleAuftraege = getAlleNichtFakturierteAuftragsPositionenFor(status);
	//titel
	appendAsXmlToTitelListeNichtFakturierterAufträge(titel);
	//einzelne kunden
	appendAsXmlToKunde(alleKunden, status);
	//summen aller Kunden
	appendAsXmlToSummenGesamt(gesamtSumme, alleAuftraege);

	//in den containerTag packen
	//elemente verpacken
	group.addXmlElement(gesamt);
	gesamt.addXmlElement(titel);
	gesamt.addXmlElement(alleKunden);
	gesamt.addXmlElement(gesamtSumme);
	}


	/** Gibt alle nicht fakturierten Auftragspositionen als XmlTabellenZilen */
	public void appendAsXmlToListeNichtFakturierterAufträge(VerkAuftragsUndHandelsauftragsPositionen auftraege, XmlElement zeilenTag)
	{
	// An empty set writes no rows; the target element stays unchanged.
	for(int i=0 ; i<auftraege.size() ; i++)
	{
	//alleAnzeigeDaten
	VerkAbstractAuftragsPosition jetztPos = auftraege.get(i);
	//jetzt blocks bauen
	XmlElement einAuftrag = new XmlElement("auftrag");
	
	// The block title is the short form of the position status.
	XmlElement blockTitel = new XmlElement("blockTitel",jetztPos.getStatus().asShortString());
	
	XmlElement ausliefern = new XmlElement("ausliefern",jetztPos.getLastAuslieferTerminAsString());
	
	// As in the billing export, only the whole-number part of the open quantity is shown.
	XmlElement menge = new XmlElement("menge", jetztPos.getNichtFakturierteMenge().getAnzahl().vorKommaString());
	
	XmlElement nummer = new XmlElement("nummer",jetztPos.getNummerAsString());
	
	XmlElement datum = new XmlElement("datum",jetztPos.getDatum().toString());
	
	XmlElement titel = new XmlElement("titel",jetztPos.getBezeichnung().toString());
	
	XmlElement preis = new XmlElement("preis",jetztPos.getNichtFakturierterPreis().toString());
	
	//display block machen
	einAuftrag.addXmlElement(blockTitel);
	// The field elements are attached in the order the rows are displayed: delivery date,
	// quantity, number, date, title, price.
	einAuftrag.addXmlElement(ausliefern);
	einAuftrag.addXmlElement(menge);
	einAuftrag.addXmlElement(nummer);
	einAuftrag.addXmlElement(datum);
	einAuftrag.addXmlElement(titel);
	einAuftrag.addXmlElement(preis);
	
	//block in den container packen
	zeilenTag.addXmlElement(einAuftrag);
	}
	}

	/**
	 * Writes one "monat" element per calendar month of range into elementForSumme. Each month's
	 * current-year and prior-year positions are filtered out of the full-period list. Months
	 * without any data are left out.
	 */
	public void appendAsXmlToMonat(XmlElement elementForSumme, MsDateRange range, MsBoolean negieren, VerkRechnungsPositionen rechnungsPositionenGesamtzeitraum) {
		MsDateRanges monate = range.getMonthsAsDateRanges();
		for (int i = 0; i < monate.size(); i++) {
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsDateRange aktuellerRange = monate.get(i);
			
			String aktuellerRangeAlsString = getRangeAsString(aktuellerRange);
			
			XmlElement monatElement = new XmlElement("monat");
			
			VerkRechnungsPositionen rechnungsPositionenAktuellerRange = getRechnungspositionenImRange(rechnungsPositionenGesamtzeitraum, aktuellerRange);
			VerkRechnungsPositionen rechnungsPositionenVorjahr = getRechnungspositionenVorjahr(rechnungsPositionenGesamtzeitraum, aktuellerRange);
			
			appendAsXmlToSummenErträgeProMonat(monatElement, rechnungsPositionenAktuellerRange, rechnungsPositionenVorjahr, negieren, aktuellerRangeAlsString);
			
			// appendAsXmlToSummenErträgeProMonat returns before adding any child when all four
			// sums are empty. It adds a "monat" child only in the other case, so this check drops
			// months with no data instead of emitting an empty element.
			if (monatElement.hasChild("monat")) {
				elementForSumme.addXmlElement(monatElement);
			}
			
		}
	}

	/**
	 * Writes one "monat" block per month of range. Each block holds a title with the month text,
	 * one "auftrag" row per position and a "summeProMonat" total. Unlike appendAsXmlToMonat, a
	 * month is appended even when it has no positions.
	 */
	public void appendAsXmlToMonatePro(VerkRechnungsPositionen rechnungen, XmlElement xmlElement, MsDateRange range, MsBoolean negieren) {
		MsDateRanges monate = range.getMonthsAsDateRanges();
		for (int i = 0; i < monate.size(); i++) {
			MsFixedDecimal betrag = new MsFixedDecimal();
			MsDateRange aktuellerRange = monate.get(i);
			
			String aktuellerRangeAlsString = getRangeAsString(aktuellerRange);
			
			XmlElement monatElement = new XmlElement("monat");
			
			
			VerkRechnungsPositionen rechnungsPositionenAktuellerRange = getRechnungspositionenImRange(rechnungen, aktuellerRange);
			VerkRechnungsPositionen rechnungsPositionenVorjahr = getRechnungspositionenVorjahr(rechnungen, aktuellerRange);
			
			monatElement.addXmlElement(new XmlElement("blockTitel", aktuellerRangeAlsString));
			appendAsXmlToMonatPro(rechnungsPositionenAktuellerRange, monatElement, negieren);
			XmlElement monatSumme = new XmlElement("summeProMonat");
			// The totals go into their own "summeProMonat" element, so the month's detail rows and
			// its sum row stay separate children of monatElement.
			appendAsXmlToSummenMonatPro(monatSumme, rechnungsPositionenAktuellerRange, rechnungsPositionenVorjahr, negieren, aktuellerRangeAlsString);
			monatElement.addXmlElement(monatSumme);
			
			xmlElement.addXmlElement(monatElement);
			
		}		
		
		
	}

	/**
	 * Emits one "auftrag" row per position under a single "auftraege" element. Each row holds the
	 * number as title, turnover and yield with two decimals, and the yield percentage with one
	 * decimal. An empty list still yields an empty "auftraege" element.
	 */
	public void appendAsXmlToMonatPro(VerkRechnungsPositionen rechnungen, XmlElement xmlElement, MsBoolean negieren) {
		XmlElement auftraegeElement = new XmlElement("auftraege");
		for (int i = 0; i < rechnungen.size(); i++) {
			MsFixedDecimal betrag = rechnungen.get(i).getUmsatz().getBetrag();
			MsFixedDecimal ertrag = rechnungen.get(i).getErtrag(negieren);
			MsFixedDecimal ertragrel = rechnungen.get(i).getErtragProzent(negieren);
			XmlElement auftragsElement = new XmlElement("auftrag");
			
			XmlElement auftragElement = new XmlElement("blockTitel", rechnungen.get(i).getAuftragOderRechnungsPositionNummerAsString());
			XmlElement umsatzElement = new XmlElement("umsatz", betrag.toString(2));
			XmlElement ertragElement = new XmlElement("ertrag", ertrag.toString(2));
			// The percentage is rounded to one place before being printed with one place, so the
			// text is the rounded value, e.g. 12.34 becomes "12.3".
			XmlElement prozentElement = new XmlElement("prozent", ertragrel.round(1).toString(1));
			
			auftragsElement.addXmlElement(auftragElement);
			auftragsElement.addXmlElement(umsatzElement);
			auftragsElement.addXmlElement(ertragElement);
			auftragsElement.addXmlElement(prozentElement);

			auftraegeElement.addXmlElement(auftragsElement);
			
		}
		
		xmlElement.addXmlElement(auftraegeElement);
		
	}

	/**
	 * Appends one summary row for a revenue group: current and prior-year turnover, yield and
	 * yield percentage. The children follow the same column order as
	 * appendAsXmlToTitelErträgeProGruppe, so the row lines up under those headings.
	 */
	public void appendAsXmlToSummenErträgeProGruppe(XmlElement element, VerkErluf6sGruppe gruppe, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsDateRange range, MsBoolean negieren) {
		
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		// If none of the four sums received a value, nothing is appended at all, so groups without
		// data produce no row.
		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		// The percentage is only computed for non-zero turnover, which avoids dividing by zero.
		// Otherwise it stays the freshly created value. Example: yield 250.00 on turnover 1000.00
		// gives 250 * 100 / 1000 = 25.0.
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		
		XmlElement gruppeElement = new XmlElement("gruppe", gruppe.getName().get());
		// The empty "monat" and "auftrag" cells are placeholders that keep the later values under
		// the Umsatz, Ertrag and percentage columns of the title row.
		XmlElement emptyMonatElement = new XmlElement("monat", "");
		XmlElement emptyAuftragElement = new XmlElement("auftrag", "");
		XmlElement umsatzElement = new XmlElement("umsatzSummeProGruppe", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSummeProGruppe", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeProGruppeVj", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeProGruppeVj", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		element.addXmlElement(gruppeElement);
		element.addXmlElement(emptyMonatElement);
		element.addXmlElement(emptyAuftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(ertragRelElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(ertragRelVjElement);
	}

	/**
	 * Same summary row as appendAsXmlToSummenErträgeProGruppe, but for a customer. Its column
	 * order matches appendAsXmlToTitelErträgeProKunde.
	 */
	public void appendAsXmlToSummenErträgeProKunde(XmlElement element, VerkKunde kunde, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsDateRange range, MsBoolean negieren) {
		
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		// A customer with no values in either period gets no row.
		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		// Guards against zero turnover. Example: yield 90.00 on turnover 600.00 gives 15.0
		// percent.
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		
		XmlElement kundeElement = new XmlElement("kunde", kunde.getName().get());
		// Placeholder cells keep the values aligned with the "MM/JJ" and "Auftrag" header columns.
		XmlElement emptyMonatElement = new XmlElement("monat", "");
		XmlElement emptyAuftragElement = new XmlElement("auftrag", "");
		XmlElement umsatzElement = new XmlElement("umsatzSummeProKunde", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSummeProKunde", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeProKundeVj", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeProKundeVj", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		element.addXmlElement(kundeElement);
		element.addXmlElement(emptyMonatElement);
		element.addXmlElement(emptyAuftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(ertragRelElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(ertragRelVjElement);
	}

	/**
	 * Appends the month totals directly into xmlElement, with the month text in the "monat" child.
	 * Nothing is appended when the month and its prior-year month are both empty;
	 * appendAsXmlToMonat relies on that.
	 */
	public void appendAsXmlToSummenErträgeProMonat(XmlElement xmlElement, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsBoolean negieren, String monatAlsString) {
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		// Zero turnover leaves the percentage at its initial value instead of dividing by zero.
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		
		XmlElement monatElement = new XmlElement("monat", monatAlsString);
		XmlElement umsatzElement = new XmlElement("umsatzSumme", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSumme", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeVorjahr", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeVorjahr", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		xmlElement.addXmlElement(monatElement);
		xmlElement.addXmlElement(umsatzElement);
		xmlElement.addXmlElement(ertragElement);
		xmlElement.addXmlElement(ertragRelElement);
		xmlElement.addXmlElement(umsatzVjElement);
		xmlElement.addXmlElement(ertragVjElement);
		xmlElement.addXmlElement(ertragRelVjElement);
		
	}

	/**
	 * Like appendAsXmlToSummenErträgeProMonat, but it leads with empty "kunde" and "auftrag"
	 * cells. That way the sum row fits the same columns as the per-customer detail rows.
	 */
	public void appendAsXmlToSummenMonatPro(XmlElement xmlElement, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsBoolean negieren, String monatAlsString) {
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		if (umsatzAkt.isNull() && ertragAkt.isNull() && umsatzVj.isNull() && ertragVj.isNull()) {
			return;
		}
		
		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		// The empty "kunde" and "auftrag" cells come before and after "monat" to match the header
		// order Kunde, MM/JJ, Auftrag.
		XmlElement kundeElement = new XmlElement("kunde", "");
		XmlElement monatElement = new XmlElement("monat", monatAlsString);
		XmlElement auftragelement = new XmlElement("auftrag", "");
		XmlElement umsatzElement = new XmlElement("umsatzSumme", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSumme", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeVorjahr", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeVorjahr", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));
		
		
		xmlElement.addXmlElement(kundeElement);
		xmlElement.addXmlElement(monatElement);
		xmlElement.addXmlElement(auftragelement);
		xmlElement.addXmlElement(umsatzElement);
		xmlElement.addXmlElement(ertragElement);
		xmlElement.addXmlElement(ertragRelElement);
		xmlElement.addXmlElement(umsatzVjElement);
		xmlElement.addXmlElement(ertragVjElement);
		xmlElement.addXmlElement(ertragRelVjElement);
		
	}

	/**
	 * Appends the grand total. Unlike the group, customer and month sums, it has no early return,
	 * so a total row is written even when both lists are empty; all values are then the initial
	 * ones.
	 */
	public void appendAsXmlToSummenGesamt(XmlElement xmlElement, VerkRechnungsPositionen rechnungsPositionenImRange, VerkRechnungsPositionen rechnungsPositionenVorjahr, MsDateRange range, MsBoolean negieren, boolean kundeAuftragXmlAnhängen) {
		MsFixedDecimal ertragAkt = new MsFixedDecimal();
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		MsFixedDecimal ertragVj = new MsFixedDecimal();
		MsFixedDecimal umsatzVj = new MsFixedDecimal();
		//Summe aktueller Zeitraum
		for (int i = 0; i < rechnungsPositionenImRange.size(); i++) {
			umsatzAkt.add(rechnungsPositionenImRange.get(i).getUmsatz().getBetrag());
			ertragAkt.add(rechnungsPositionenImRange.get(i).getErtrag(negieren));
		}
		
		//Summe Vorjahr
		for (int i = 0; i < rechnungsPositionenVorjahr.size(); i++) {
			umsatzVj.add(rechnungsPositionenVorjahr.get(i).getUmsatz().getBetrag());
			ertragVj.add(rechnungsPositionenVorjahr.get(i).getErtrag(negieren));
		}

		

		MsFixedDecimal ertragRelAkt = new MsFixedDecimal();
		if (umsatzAkt.isNotZero()) {
			ertragRelAkt = MsAmount.mulDiv(new MsAmount(ertragAkt), new MsFixedDecimal(100), umsatzAkt).getBetrag().round(1);
		}
		
		MsFixedDecimal ertragRelVj = new MsFixedDecimal();
		if (umsatzVj.isNotZero()) {
			ertragRelVj = MsAmount.mulDiv(new MsAmount(ertragVj), new MsFixedDecimal(100), umsatzVj).getBetrag().round(1);
		}
		
		
		XmlElement monatElement = new XmlElement("monat", "");
		XmlElement umsatzElement = new XmlElement("umsatzSummeGesamt", umsatzAkt.toString(2));
		XmlElement ertragElement = new XmlElement("ertragSummeGesamt", ertragAkt.toString(2));
		XmlElement ertragRelElement = new XmlElement("prozent", ertragRelAkt.toString(1));
		XmlElement umsatzVjElement = new XmlElement("umsatzSummeGesamtVj", umsatzVj.toString(2));
		XmlElement ertragVjElement = new XmlElement("ertragSummeGesamtVj", ertragVj.toString(2));
		XmlElement ertragRelVjElement = new XmlElement("prozentVj", ertragRelVj.toString(1));

		// Only when requested, "kunde" and "auftrag" placeholders are added before "monat". The
		// row then has the full column set of the per-customer layout; without it, it fits layouts
		// that start with the month.
		if (kundeAuftragXmlAnhängen) {
			XmlElement kundeElement = new XmlElement("kunde", "");
			XmlElement auftragelement = new XmlElement("auftrag", "");
			xmlElement.addXmlElement(kundeElement);
			xmlElement.addXmlElement(auftragelement);
		} 
		xmlElement.addXmlElement(monatElement);
		xmlElement.addXmlElement(umsatzElement);
		xmlElement.addXmlElement(ertragElement);
		xmlElement.addXmlElement(ertragRelElement);
		xmlElement.addXmlElement(umsatzVjElement);
		xmlElement.addXmlElement(ertragVjElement);
		xmlElement.addXmlElement(ertragRelVjElement);
		
	}

	/**
	 * Sums the prices of a customer's unbilled positions into one row of customer name and total.
	 */
	public void appendAsXmlToSummenListeNichtFakturierterAufträge(XmlElement xmlElement, VerkKunde kunde, VerkAuftragsUndHandelsauftragsPositionen handelsauftragsPositionenKunde) {
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		for (int i = 0; i < handelsauftragsPositionenKunde.size(); i++) {
			umsatzAkt.add(handelsauftragsPositionenKunde.get(i).getPreis().getBetrag());
		}

		// The check comes after the sum, which stays at its initial value for an empty list. A
		// customer without positions contributes no row.
		if (handelsauftragsPositionenKunde.isEmpty()) {
			return;
		}
		XmlElement kundeElement = new XmlElement("kunde", kunde.getName().get());
		XmlElement umsatzElement = new XmlElement("umsatzSummeProKunde", umsatzAkt.toString(2));
		xmlElement.addXmlElement(kundeElement);
		xmlElement.addXmlElement(umsatzElement);
		
	}

	/**
	 * The grand total of prices is always written, even for an empty list. The empty "kunde" cell
	 * keeps the sum in the turnover column.
	 */
	public void appendAsXmlToSummenGesamt(XmlElement xmlElement, VerkAuftragsUndHandelsauftragsPositionen handelsauftragsPositionenKunde) {
		MsFixedDecimal umsatzAkt = new MsFixedDecimal();
		for (int i = 0; i < handelsauftragsPositionenKunde.size(); i++) {
			umsatzAkt.add(handelsauftragsPositionenKunde.get(i).getPreis().getBetrag());
		}

		XmlElement umsatzElement = new XmlElement("umsatzSummeGesamt", umsatzAkt.toString(2));
		xmlElement.addXmlElement(new XmlElement("kunde", ""));
		xmlElement.addXmlElement(umsatzElement);
		
	}

	/**
	 * Picks the call-off dates for the given day, narrows them to the given kind, and appends them
	 * only if any remain, so an empty kind produces no element.
	 */
	public void appendAsXmlToTermine(VerkAbrufTermine abrufTermine, XmlElement xmlElement, MsDate date, VerkTerminArt terminArt) {
		
		VerkAbrufTermine abrufTermineTerminArt = getAbrufTermineBestimmterArt(getAbrufTermineForDatum(abrufTermine, date), terminArt);

		if (!abrufTermineTerminArt.isEmpty()) {
			abrufTermineTerminArt.appendAsXmlToTerminArt(xmlElement);
		}
	}

	/**
	 * Header row for the per-customer report. The order of these "key" elements defines the
	 * columns that the summary methods fill, so both must be changed together.
	 */
	public void appendAsXmlToTitelErträgeProKunde(XmlElement element) {
		XmlElement kundeElement = new XmlElement("key", "Kunde");
		XmlElement monatElement = new XmlElement("key", "MM/JJ");
		XmlElement auftragElement = new XmlElement("key", "Auftrag");
		XmlElement umsatzElement = new XmlElement("key", "Umsatz");
		XmlElement ertragElement = new XmlElement("key", "Ertrag");
		XmlElement prozentElement = new XmlElement("key", "in %");
		XmlElement umsatzVjElement = new XmlElement("key", "VJ Umsatz");
		XmlElement ertragVjElement = new XmlElement("key", "VJ Ertr.");
		XmlElement prozentVjElement = new XmlElement("key", "in %");
		
		element.addXmlElement(kundeElement);
		element.addXmlElement(monatElement);
		element.addXmlElement(auftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(prozentElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(prozentVjElement);
	}

	/**
	 * Header row for the per-group report. It has the same column order as the per-customer
	 * header, with Erlösgruppe in the first column.
	 */
	public void appendAsXmlToTitelErträgeProGruppe(XmlElement element) {
		XmlElement gruppeElement = new XmlElement("key", "Erlösgruppe");
		XmlElement monatElement = new XmlElement("key", "MM/JJ");
		XmlElement auftragElement = new XmlElement("key", "Auftrag");
		XmlElement umsatzElement = new XmlElement("key", "Umsatz");
		XmlElement ertragElement = new XmlElement("key", "Ertrag");
		XmlElement prozentElement = new XmlElement("key", "in %");
		XmlElement umsatzVjElement = new XmlElement("key", "VJ Umsatz");
		XmlElement ertragVjElement = new XmlElement("key", "VJ Ertr.");
		XmlElement prozentVjElement = new XmlElement("key", "in %");
		
		element.addXmlElement(gruppeElement);
		element.addXmlElement(monatElement);
		element.addXmlElement(auftragElement);
		element.addXmlElement(umsatzElement);
		element.addXmlElement(ertragElement);
		element.addXmlElement(prozentElement);
		element.addXmlElement(umsatzVjElement);
		element.addXmlElement(ertragVjElement);
		element.addXmlElement(prozentVjElement);
	}

	//===============================ArtikelStatus=============================
	public ParameterHashtable artikelStatusBestätigt(XmlMessage pXmlMessage)
	{
	  try
	    {
		  // The message's Bezugsobjekt must be an ArtikelPosition; any other kind fails on the
		  // cast and goes to the catch below.
		  ArtikelPosition	 lVerkApPart = (ArtikelPosition)getTheObject(new ObjectId(pXmlMessage.getBezugsobjekt()));
		  
		  ((ArtikelPositionGenerated)lVerkApPart).setStatus(
			  getArtikelStati().getArtikelPositionsStatusBestätigt());
		  // Status is saved before the post-costing message is sent, so whoever receives it reads
		  // the confirmed status.
		  lVerkApPart.updateDatabase();

		  lVerkApPart.sendMessageUpdateNachkalk(); 
		  
		  return(lVerkApPart.getThePageDataForPreisgestaltung());
	    }
	  catch(Exception e)
	    {
		  // Errors are only logged; the caller gets an empty hashtable, which cannot be told apart
		  // from a position with no page data.
		  MsSystem.printStackTrace(e);
		  return(new ParameterHashtable());
	    }
	}

	//***************************************************************************
	//***************************************************************************
	public void appendAsXmlToTitelErträgeProMonat(XmlElement theAnswer)
	{
	  XmlElement lXmlKeyMMJJ       = new XmlElement("key","MM/JJ");
	  XmlElement lXmlKeyUmsatz     = new XmlElement("key","Umsatz");
	  XmlElement lXmlKeyErtrag     = new XmlElement("key","Ertrag");
	  XmlElement lXmlKeyInProzent  = new XmlElement("key","in %");
	  XmlElement lXmlKeyVjUmsatz   = new XmlElement("key","VJ Umsatz");
	  XmlElement lXmlKeyVjErtrag   = new XmlElement("key","VJ Ertr.");
	  // The label "in %" appears twice on purpose: the first belongs to the current year, this one
	  // to the previous-year columns; the order must match the data columns.
	  XmlElement lXmlKeyVjInProzent= new XmlElement("key","in %"); 

	  theAnswer.addXmlElement(lXmlKeyMMJJ     );
	  theAnswer.addXmlElement(lXmlKeyUmsatz   );
	  theAnswer.addXmlElement(lXmlKeyErtrag   );
	  theAnswer.addXmlElement(lXmlKeyInProzent);
	  theAnswer.addXmlElement(lXmlKeyVjUmsatz );
	  theAnswer.addXmlElement(lXmlKeyVjErtrag );
	  theAnswer.addXmlElement(lXmlKeyVjInProzent);
	}

	//***************************************************************************
	public void appendAsXmlToTitelListeNichtFakturierterAufträge(XmlElement theAnswer)
	{	  
	  // The order of these keys sets the column order and must match how the row data are written.
	  XmlElement lXmlKeyCustomerName    = new XmlElement("key","Kunde");
	  XmlElement lXmlKeyStatus          = new XmlElement("key","Status");
	  XmlElement lXmlKeyAusliefern      = new XmlElement("key","ausliefern");
	  XmlElement lXmlKeyAbruf           = new XmlElement("key","Menge");
	  XmlElement lXmlKeyAuftragsNummer  = new XmlElement("key","Auftrags-Nr");
	  XmlElement lXmlKeyDatum           = new XmlElement("key","Datum");
	  XmlElement lXmlKeyTitel           = new XmlElement("key","Titel");
	  XmlElement lXmlKeyPreis           = new XmlElement("key","Preis");

	  theAnswer.addXmlElement(lXmlKeyCustomerName);
	  theAnswer.addXmlElement(lXmlKeyStatus    );
	  theAnswer.addXmlElement(lXmlKeyAusliefern);
	  theAnswer.addXmlElement(lXmlKeyAbruf     );
	  theAnswer.addXmlElement(lXmlKeyAuftragsNummer);
	  theAnswer.addXmlElement(lXmlKeyDatum);
	  theAnswer.addXmlElement(lXmlKeyTitel);
	  theAnswer.addXmlElement(lXmlKeyPreis);
	}

	//***************************************************************************
	public void appendAsXmlToTitelTermine(XmlElement theAnswer)
	{
	  XmlElement lXmlKeyCustomerName = new XmlElement("key","Kunde");
	  XmlElement lXmlKeyProduktNr    = new XmlElement("key","Produkt-Nr");
	  XmlElement lXmlKeyProdukt      = new XmlElement("key","Produkt");
	  XmlElement lXmlKeyMenge        = new XmlElement("key","Menge");

	  theAnswer.addXmlElement(lXmlKeyCustomerName);
	  theAnswer.addXmlElement(lXmlKeyProduktNr);
	  theAnswer.addXmlElement(lXmlKeyProdukt);
	  theAnswer.addXmlElement(lXmlKeyMenge);
	}

	//***************************************************************************
	//***************************************************************************

	  public void correctAusgangspositionAuftragsPositionen()
	  {
		MsSystem.println("Verkauf correctAusgangspositionAuftragsPositionen start");
		
		String lClassname = ("verkauftragsposition"	);  

		  SqlVerkAuftragsPosition lSqlVerkAuftragsPosition = 
			(SqlVerkAuftragsPosition)getVerkauf().getDatabase().searchClassname(lClassname);
		  
		  String lWhere = "isGelöscht = 0 AND ausgangsPosition LIKE 'VerkAngebotsPosition%'";
		  String lSelectString = 
			  TwPositionenFrames.createSqlSelectString(lClassname,lWhere);

		  VerkAuftragsPositionen lPositionenListe = 
			   lSqlVerkAuftragsPosition.getAllItemsFromSql(
					lSelectString);

		  for(int i=0;i<lPositionenListe.size();i++)
		  {
			  VerkAuftragsPosition lAp = lPositionenListe.get(i);
			  // The WHERE clause keeps only sources whose reference starts with
			  // VerkAngebotsPosition, which makes this cast match what is loaded.
			  VerkAngebotsPosition lAgp = (VerkAngebotsPosition)lAp.getAusgangsPosition();
			  // Repairs the link from an offer position to the order positions made from it: each
			  // undeleted order position whose source is an offer position is added to that offer
			  // position's follow-on list unless already there, so running it twice adds nothing.
			  if(!lAgp.getFolgePositionen().hasItem(lAp))
			  {
				  MsSystem.println("Verkauf correctAusgangspositionAuftragsPositionen: " + lAp.getNummerAsString());

				  lAgp.getFolgePositionen().newItem(lAp);
			  }
		  }

		  // One commit at the end covers all list changes; nothing is committed before the loop
		  // finishes.
		  commit();
		  
		MsSystem.println("Verkauf correctAusgangspositionAuftragsPositionen done");

	  }

	  //***************************************************************************

	/**
	 * Entfernt gelöschte Auftrags- und Handelsauftragspositionen aus den Positionslisten ihrer Aufträge.
	 */
	public void correctGelöschteAuftragsPositionen()
	{
		MsSystem.println("Verkauf correctGelöschteAuftragsPositionen start");

		String lClassname = ("verkauftragsposition"	);  

		  SqlVerkAuftragsPosition lSqlVerkAuftragsPosition = 
			(SqlVerkAuftragsPosition)getVerkauf().getDatabase().searchClassname(lClassname);
		
		  
		  String lWhere = "isGelöscht = 1";
		  String lSelectString = 
			  TwPositionenFrames.createSqlSelectString(lClassname,lWhere);

		  VerkAuftragsPositionen lPositionenListe = 
			   lSqlVerkAuftragsPosition.getAllItemsFromSql(
					lSelectString);

		  
		  for(int i=0;i<lPositionenListe.size();i++)
		  {
			  VerkAuftragsPosition lAp = lPositionenListe.get(i);
			  // A position flagged deleted in the table may still be listed in its order; only
			  // then is the list entry removed and its usage entry flagged deleted too.
			  VerkAuftragsPositionUsed lApu = lAp.getAuftrag().getPositionen().searchPosition(lAp);
			  if(lApu != null)
			  {
				  MsSystem.println("Verkauf correctGelöschteAuftragsPositionen: " + lAp.getNummerAsString());

				  lAp.getAuftrag().getPositionen().remove(lApu);
				  lApu.setIsGelöscht(true);
				  lApu.updateDatabase();
				  
			  }
		  }
		  
		  
		  // Handelsauftragspositionen
		  String lHClassname = "verkhandelsauftragsposition";

		  SqlVerkHandelsAuftragsPosition lSqlVerkHandelsAuftragsPosition = 
				(SqlVerkHandelsAuftragsPosition)getVerkauf().getDatabase().searchClassname(lHClassname);

		  lWhere = "isGelöscht = 1";
		  lSelectString = 
			  TwPositionenFrames.createSqlSelectString(lHClassname,lWhere);
			
			  VerkHandelsAuftragsPositionen lHPositionenListe = 
				   lSqlVerkHandelsAuftragsPosition.getAllItemsFromSql(
						lSelectString);
			
			  
			  for(int i=0;i<lHPositionenListe.size();i++)
			  {
				  VerkHandelsAuftragsPosition lHAp = lHPositionenListe.get(i);
				  VerkAuftragsPositionUsed lApu = lHAp.getAuftrag().getPositionen().searchPosition(lHAp);
				  if(lApu != null)
				  {
					  MsSystem.println("Verkauf correctGelöschteAuftragsPositionen: " + lHAp.getNummerAsString());

					  lHAp.getAuftrag().getPositionen().remove(lApu);
					  lApu.setIsGelöscht(true);
					  lApu.updateDatabase();
					  
				  }
			  }
		  
		  // A single commit covers both the order positions and the trading order positions.
		  commit();


		MsSystem.println("Verkauf correctGelöschteAuftragsPositionen done");

	}

	  //***************************************************************************
	  /**Ermittelt die Anzahlung der Auftragsposition und gibt sie zurück.
	   **/
	  public ParameterHashtable createAnzahlung(XmlMessage pXmlMessage)
	  {
		ParameterHashtable lParaHash= new ParameterHashtable(new String[]{
				"ObjectId","anzahlung",
				});
			 
		VerkAbstractAuftragsPosition lVerkAuftragsPosition=(VerkAbstractAuftragsPosition)
		  getTheObject(new ObjectId(pXmlMessage.getBezugsobjekt()));
		lVerkAuftragsPosition.queryGetAnzahlung();
		// The return value of this call is not used; the next line reads the value again.
		lVerkAuftragsPosition.getGeldAnzahlung();
		lParaHash.putObjectId("anzahlung",lVerkAuftragsPosition.getGeldAnzahlung());
		// The return value is not used, so this line has only the side effects of the call.
		lVerkAuftragsPosition.getThePageDataForVerkaufAuftragsdaten();
		return lParaHash;
	  }

	  //***************************************************************************
	  /**Stößt die Korrektur der Kalkulation für alle Preis-Mengen an,
	   * deren id größer als der übergebene Wert ist.
	   **/
	  public void correctKalkulation(int pFromProdVar)
	  {
		MsSystem.println("Verkauf correctKalkulation start");
		
		  // pFromProdVar is added to the SQL as a number; for example 500 selects all
		  // price-quantity rows with id 501 and above.
		  String lWhere="id > "+pFromProdVar;
		  
		String lTableName = ("verkpreismenge"	);  
		String lSelectString = 
			TwPositionenFrames.createSqlSelectString(lTableName,lWhere);

		  SqlVerkPreisMenge lSqlVerkPreisMengen = 
			(SqlVerkPreisMenge)getVerkauf().getDatabase().searchClassname(lTableName);
		  
		  VerkPreiseMengen lPreiseMengen = lSqlVerkPreisMengen.getAllItemsFromSql(lSelectString);
		  out_correctKalkulation(lPreiseMengen);
		  
		  MsSystem.println("Verkauf correctKalkulation done");
	  }

	  //***************************************************************************
	  /**Setzt für die übermittelten Preis-Mengen die Produktvariante neu.
	   **/
	  
	  
	  public void correctPreiseMengen(XmlMessage pXmlMessage)
	  {
		  XmlElement lXmlMessage = pXmlMessage.getXmlElement("theMessage");
		  // Only the first child of theMessage is read; each of its children is one price-quantity
		  // entry with verkaufID and variante.
		  XmlElement lXePreisMengen = lXmlMessage.getChildren().get(0);
		  for(int i=0;i<lXePreisMengen.getChildren().size();i++)
		  {
			  correctPreisMenge(lXePreisMengen.getChildren().get(i));
		  }
	  }

	  //***************************************************************************
	  public void correctPreisMenge(XmlElement pXmlElement)
	  {
		  // An unknown objectId is skipped without notice, so the remaining entries of the message
		  // are still handled.
		  VerkPreisMenge lVpm = (VerkPreisMenge)getTheObject(pXmlElement.getObjectId("verkaufID"));
		 if(lVpm!= null)
		 {
			 lVpm.setProdVar(pXmlElement.getObjectId("variante"));
			 lVpm.updateDatabase() ;
		 }
	  }

	  //***************************************************************************
	  public void createErlösBereiche(XmlMessage pXmlMessage)
	  {
		XmlElement lXeBereiche = pXmlMessage.getXmlElement("bereiche");
		for(int i=0;i<lXeBereiche.getChildren().size();i++)
		{
			XmlElement lXeBereich = lXeBereiche.getChildren().get(i);
			createErlösBereich(lXeBereich);
		}
	  }

	  //***************************************************************************
	  public void createErlösBereich(XmlElement pXmlElement)
	  {
		  ObjectId lObjectId = new ObjectId(pXmlElement.getChild("ID").getText());
		  MsString lName = new MsString(pXmlElement.getChild("name").getText());
		  // Unlike the XmlElement variant of createErlösBereiche, this adds to the existing list
		  // and deletes nothing, so repeated ids end up in the list twice.
		  VerkErluf6sBereich lErlösBereich=new VerkErluf6sBereich(getErlösBereiche(),lObjectId,lName);
		  getErlösBereiche().add(lErlösBereich);		  

		//creating groups
		  createErlösGruppen(pXmlElement,lErlösBereich);  
	  }

	  //***************************************************************************
	  public void createErlösGruppen (XmlElement pXmlElement,VerkErluf6sBereich pBereich)
	  {
		XmlElement lXeGruppen = pXmlElement.getChild("gruppen");
		for(int i=0;i<lXeGruppen.getChildren().size();i++)
		{
			createErlösGruppe(lXeGruppen.getChildren().get(i),pBereich);
		}
	  }

	  //***************************************************************************
	  public void createErlösGruppe(XmlElement pXmlElement, VerkErluf6sBereich pBereich)
	  {
		ObjectId lObjectId = new ObjectId(pXmlElement.getChild("ID").getText());
		MsString lName = new MsString(pXmlElement.getChild("name").getText());

		  
		  VerkErluf6sGruppe lErlösGruppe = new VerkErluf6sGruppe(
				  getErlösGruppen(),lObjectId,lName);
		  getErlösGruppen().add(lErlösGruppe);
	  }

	  //***************************************************************************
	  public  void createErlösBereiche(XmlElement pXmlElement)
	  {
	    // Deletes the existing revenue areas from the database and commits before the new ones are
	    // built, so a failure while reading pXmlElement leaves the table empty and does not
	    // restore the old rows.
	    getErlösBereiche().removeAlsoFromDatabase();
	    MsSystem.getDatabase().commit();
	    String lBereichClassName = "VerkErlösBereich";
	    // Reads the highest id of the table after the delete; the return value is not used, so
	    // only the side effect of the call matters here.
	    MsSystem.getDatabase().searchClassname(lBereichClassName).getMaxIdFromTable();  
	    int lChildrenSize=pXmlElement.getChildren().size();
	    
	    MsCollection lOldErlösBereiche = new MsCollection();
	    for(int i = 0;i< lChildrenSize;i++)
	    {
	      XmlElement lXeErlösBereich = pXmlElement.getChild(i);
	      lOldErlösBereiche.add(new VerkErluf6sBereich(this,lXeErlösBereich));
	    }
	    setErlösBereiche(lOldErlösBereiche);
	  }

	//***************************************************************************
	//***************************************************************************
	  public  void createErlösGruppen(XmlElement pXmlElement)
	  {
	    // Same order as for the revenue areas: delete and commit first, then rebuild from the XML
	    // children; with no children the list ends up empty.
	    getErlösGruppen().removeAlsoFromDatabase();
	    MsSystem.getDatabase().commit();
	    String lClassName = "VerkErlösGruppe";
	    MsSystem.getDatabase().searchClassname(lClassName).getMaxIdFromTable();  
	    
	    
	    int lChildrenSize=pXmlElement.getChildren().size();
	    
	    MsCollection lOldErlösGruppen = new MsCollection();
	    for(int i = 0;i< lChildrenSize;i++)
	    {
	      XmlElement lXeErlösGruppe = pXmlElement.getChild(i);
	      lOldErlösGruppen.add(new VerkErluf6sGruppe(this,lXeErlösGruppe));
	    }
	    setErlösGruppen(lOldErlösGruppen);
	  }	  

	//***************************************************************************
	//***************************************************************************
	  
	  /**
	   * Es wird eine Antwort fuellen der Geschaeftsjahren und zugehorige Summen von Debitoren.
	   * Das xmlElement enthält eine Übersicht über Geschäftsjahre. Darin ist je eine id.
	   * Die id ist teamwork Objekt id.
	   * 
	   * xmlElemente: 
	   * 1. geschaeftsjahre
	   * 2. geschaeftsjahr 
	   * 
	   * 
				<xmlElement name="xmlElementGeschaeftsjahre">
					<geschaeftsjahre>
						<geschaeftsjahr>
							<ID>id</ID>
						</geschaeftsjahr>
						<geschaeftsjahr>
							<ID>id</ID>
						</geschaeftsjahr>
					</geschaeftsjahre>
				</xmlElement>
	   */
	  
	  //***************************************************************************

	  public ParameterHashtable  createDebitorenUmsaetze(XmlMessage pXmlMessage)
	  {
	    XmlElement lXeGeschaefsjahre = 
	        pXmlMessage.getXmlElement("xmlElementGeschaeftsjahre").getChild("geschaeftsjahre");
	      
	      AnswerObjects lAnswers = new AnswerObjects();
	      int lChildrenSize=lXeGeschaefsjahre.getChildren().size();

	      for(int i = 0;i< lChildrenSize;i++)
	        lAnswers.add(
	            createDebitorenUmsaetze(
	                lXeGeschaefsjahre.getChildren().get(i)));

	      ParameterHashtable lParaHash = new ParameterHashtable(new String[]{
	    		  "XmlElement","xmlElementGeschaeftsjahre",
	          });
	      
	      lParaHash.putXmlElement
	        	(
	        		"xmlElementGeschaeftsjahre",
	        		lAnswers.asXmlElement("geschaeftsjahre","geschaeftsjahr","ID")
	        	);
	        MsSystem.println("XmlAntwort: "
	            + lParaHash.getXmlElement("xmlElementGeschaeftsjahre")
	            .toStringFormatted());
	        
	        return lParaHash;
	      }

	    //=================================================================================
	  /**
				<geschaeftsjahr>
					<ID>ID</ID>
				</geschaeftsjahr>
	   */
	  
	  public AnswerObject createDebitorenUmsaetze(XmlElement pXmlElement)
	  {
	    
		 ObjectId lGsId = new ObjectId(pXmlElement.getChild("ID").getText());
	    
		 Geschue4ftsjahr lGeschäftsjahr = (Geschue4ftsjahr)	Teamwork.getTeamwork().getDatabase().getObject(lGsId);
		 
		 VerkGeschue4ftsjahr lVerkGs = getGeschäftsjahr(lGeschäftsjahr);
	      
		  ParameterHashtable lParaHash = new ParameterHashtable(new String[]{
		    		  "String","anzahlOffeneRechnungen",
		    		  "String","umsatzsumme",
		    		  "String","gutschriftssumme",
		    		  "String","offenerBetrag",
		    		  "String","guthabensumme"
		          });
		          
		  // Open invoices, open amount and credit total come from the Verkauf object and not from
		  // lVerkGs, and only whether the year is current is passed in, so every year the caller
		  // asks for that is not current gets the same three values.
		  lParaHash.putString("anzahlOffeneRechnungen",getAnzahlOffeneRechnungenAsString(lGeschäftsjahr.isLaufendes()));
		  lParaHash.putString("umsatzsumme",lVerkGs.getUmsatzSumme().toString());
		  lParaHash.putString("gutschriftssumme",lVerkGs.getGutschriftsSumme().toString());
		  lParaHash.putString("offenerBetrag",getOffenerBetragAsString(lGeschäftsjahr.isLaufendes()));
		  lParaHash.putString("guthabensumme",getGuthabenSummeAsString(lGeschäftsjahr.isLaufendes()));
		 
		  AnswerObject lAnswer = new AnswerObject
				  (
						  lGsId
						  ,lVerkGs
						  ,lParaHash
				  );
	      
	      return lAnswer;
	  }

	  //***************************************************************************
	  //***************************************************************************
	  //***************************************************************************
	  public void createGeschäftsjahr(XmlElement pXmlElement)
	  {
			// The given teamworkID must belong to a Geschäftsjahr object, or the cast on the next
			// line fails; after adding it the default time range is recalculated.
			MsObject lMsObject = getTheObject(pXmlElement.getChild("teamworkID").getText());
			getGeschäftsjahre().newItem((Geschue4ftsjahr)lMsObject);
			getDefaultSelections().updateZeitraum();
	  }

	  //***************************************************************************
	  public XmlElement createGraphicsXmlForStatistikAngebote(
			  TwnStatistikItemTyp pStatistikTyp,
			  VerkGeschue4ftsjahr pVerkGeschaeftsjahr,
			  TwnVergleichsTyp pVergleich,
			  TwnLegendenTyp pLegendenTyp)
	  {
		  int lTyp = pStatistikTyp.getTyp();
		  TwnChart3DAngebote lChartAngebote = new TwnChart3DAngebote("Angebote pro Monat",pLegendenTyp,pVergleich,"ListeAngebotsPositionen",getKomponente());

		  String lAngImmer ="Übernommene Angebote";
		  MsSymbol lEU = new MsSymbol(lAngImmer);
		  String lAng = "Nicht übernommene Angebote";
		  MsSymbol lENU = new MsSymbol(lAng);
		  
		  // The loaded range comes from the fiscal year and the statistics type; lYear is the
		  // calendar year in which the fiscal year starts, and queryIn sorts dates by it.
		  MsDateRange lDateRange = MsDateRange.getZeitraum(((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum(), 0,lTyp);
		  int lYear = ((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
		  VerkAngebote lAngebote = getAlleAngeboteFor(lDateRange);

		  for(int i=0;i<lAngebote.size();i++)
		  {
			  VerkAngebot lAngebot = lAngebote.get(i);
			  for(int j=0;j<lAngebot.getPositionen().size();j++)
			  {
				  VerkAbstractPosition lPosition = lAngebot.getPositionen().get(j);
				  //Angebot im Zeitraum suchen
				  if(lAngebot.getDatum().queryIn(lTyp,lYear))
				  {
					  // A position that has follow-on positions counts as an accepted offer (lEU);
					  // every other position counts as not accepted (lENU).
					  if(lPosition.hasFolgePositionen())
						  lChartAngebote.addEntryForMonth(true, lAngebot.getDatum(), lEU, lPosition, new MsFixedDecimal(1));
					  else
						  lChartAngebote.addEntryForMonth(true, lAngebot.getDatum(), lENU, lPosition, new MsFixedDecimal(1));
				  }
					  
				  //Vorjahr
				  if(pVergleich.isVorjahr() && lAngebot.getDatum().queryIn(lTyp,lYear-1))
				  {
					  if(lPosition.hasFolgePositionen())
						  lChartAngebote.addEntryForMonth(false, lAngebot.getDatum(), lEU, lPosition, new MsFixedDecimal(1));
					  else
						  lChartAngebote.addEntryForMonth(false, lAngebot.getDatum(), lENU, lPosition, new MsFixedDecimal(1));
					  
				  }
			  }
		  }			  


		  return lChartAngebote.createGraphicsXml();
	  }

	//***************************************************************************
	  public XmlElement createGraphicsXmlForStatistikAuftragshöhe(
			  TwnStatistikItemTyp pStatistikTyp,
			  VerkGeschue4ftsjahr pVerkGeschaeftsjahr,
			  TwnVergleichsTyp pVergleich,
			  TwnLegendenTyp pLegendenTyp)
	  {
		  int lTyp = pStatistikTyp.getTyp();
		  TwnChart3DAmountBased lChart = new TwnChart3DAmountBased("Umsatz pro Monat und Auftragswert",pLegendenTyp,pVergleich,"ListeRechnungsPositionen",getKomponente());
		  
		  MsDateRange lDateRange = MsDateRange.getZeitraum(((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum(), 0,lTyp);
		  int lYear = ((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
		  VerkRechnungsPositionen lRechPositionen = getAlleRechnungsPositionenFor(lDateRange);

		  MsAbstractCollection lPmCollection = new MsCollection();
		  
		  for(int i=0;i<lRechPositionen.size();i++)
		  {
			  lPmCollection.addAll(lRechPositionen.get(i).getPreiseMengen());
		  }
		  
		  // Loads all price-quantity objects of the invoice positions in one pass before the loop,
		  // so getPreis and getErtrag below need no database read per position.
		  database.createAllObjects("verkpreismenge",lPmCollection, "verkpreismenge");

		  
		  for(int i=0;i<lRechPositionen.size();i++)
		  {
			  VerkRechnungsPosition lPosition = lRechPositionen.get(i);
			  
			  // The amount bucket is chosen once per position from its price and reused for the
			  // current and previous-year entries.
			  MsSymbol lSymbol = lChart.getSymbolFor(lPosition.getPreis());
			  
			  //Position im Zeitraum
			  if(lPosition.getDatum().queryIn(lTyp,lYear))
			  {
				  // Amounts are copied so that the chart's summing cannot change the position's
				  // own price or profit values.
				  lChart.addEntry(lSymbol,lPosition.getErlösGruppe(),lPosition,lPosition.getPreis().getBetrag().copy());//Umsatz
				  if(pVergleich.isErtrag())
					  lChart.addEntry(false, lSymbol,lPosition.getErlösGruppe(), lPosition, lPosition.getErtrag(new MsBoolean(true)).copy());//Ertrag
			  }
			  //Vorjahr
			  if(pVergleich.isVorjahr() && lPosition.getDatum().queryIn(lTyp,lYear-1))
			  {
				  lChart.addEntry(false,lSymbol,lPosition.getErlösGruppe(), lPosition, lPosition.getPreis().getBetrag().copy());//Umsatz
				  
			  }
		  }

		  return lChart.createGraphicsXml();

	  }

    /**
     * Selects call-offs that are not deleted, have the placeholder ':0' as production order id and
     * whose parent starts with VerkAuftragsPosition; ':0' is matched as a literal string here.
     */
    public static String createSqlSelectStringAbrufeNochNichtProduziert() {
        return "SELECT" + " * FROM verkabruf WHERE isGelöscht = 0 AND produktionsAuftragId = ':0' AND parent LIKE 'VerkAuftragsPosition%'";
    }

    public void createKundenKalkeigenschaftenForImport() {
        // The message is first written to a work file for Kalkulation and then sent; a failed send
        // is only logged, so the file remains even when the request does not arrive.
        XmlElement xeForKalk = out_createKundenKalkEigenschaftenForImport();

        String request = "createKundenKalkEigenschaften";
        XmlMessage message = new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteKalkulation(), "request", request, xeForKalk);
        String filename = request + ".xml";
        message.createFileToWork(MsObject.komponenteKalkulation(), filename);

        // A send failure is caught and printed, and the method returns normally; callers get no
        // signal that the request was lost.
        try {
            ((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteKalkulation(), request, xeForKalk);
        } catch (Exception e) {
            MsSystem.println("Error: sendRequest to Kalk: " + request);
        }
    }

    public void createNachkalkKundenForImport() {
        // Same pattern as for Kalkulation: work file first, then send, with errors only printed.
        XmlElement xeForKalk = out_createNachkalkKundenForImport();

        String request = "createNachkalkKundenForImport";
        XmlMessage message = new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteNachkalkulation(), "request", request, xeForKalk);
        String filename = request + ".xml";
        message.createFileToWork(MsObject.komponenteNachkalkulation(), filename);
        try {
            ((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(), request, xeForKalk);
        } catch (Exception e) {
            MsSystem.println("Error: sendRequest to Nachkalk: " + request);
        }
    }

    /**
     * Asks Geldverkehr synchronously for the own bank accounts. When the call throws, returns null
     * or reports an error, an empty NamedObjectIds is returned, so callers cannot tell "no
     * accounts" from "no answer".
     */
    public NamedObjectIds createNachrichtAnGVgetUnsereBankkonten() {
        XmlElement xeForGV = new XmlElement("bankKonten");
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) this.getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "getUnsereBankkonten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- getUnsereBankkonten");
        }
        // antwort stays null when sendRequestAndWait threw, so the null check must come before
        // hasError().
        if (antwort != null && !antwort.hasError()) {
            return this.in_getUnsereBankkonten(antwort);
        }
        new XmlMessage();
        return new NamedObjectIds();
    }

    /**
     * Sends the down payments of the position to Geldverkehr and waits; the answer is processed
     * only when it arrived without error, otherwise nothing happens.
     */
    public void createNachrichtAnzahlungenFuerVerbindlichkeiten(VerkAbstractAuftragsPosition position) {
        XmlElement xeForGV = getVerkauf().out_createAnzahlungenFuerVerbindlichkeiten(position);
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createAnzahlungenFuerVerbindlichkeiten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- createAnzahlungenFuerVerbindlichkeiten");
        }
        if (antwort != null && !antwort.hasError()) {
            this.in_createAnzahlungenFuerVerbindlichkeiten(antwort);
        } else {
            new XmlMessage();
        }
    }

    /**
     * Sends all dunning notices to Geldverkehr and waits; a missing or failed answer is ignored
     * apart from the printed error.
     */
    public void createNachrichtMahnverbindlichkeiten(VerkMahnungen alleMahnungen) {
        XmlElement xeForGV = this.out_createMahnverbindlichkeiten(alleMahnungen);
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) this.getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createMahnverbindlichkeiten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- createMahnverbindlichkeiten");
        }
        if (antwort != null && !antwort.hasError()) {
            this.in_createMahnverbindlichkeiten(antwort);
        } else {
            new XmlMessage();
        }
    }

    /**
     * The answer content is not used; only a missing or failed answer is reported.
     */
    public void createNachrichtUpdateDebitorKonten(VerkKunde kunde) {
        XmlElement xeForGV = getVerkauf().out_updateDebitorKonten(kunde);
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "updateDebitorKonten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- updateDebitorKonten");
        }
        if (antwort == null || antwort.hasError()) {
            MsSystem.printError("No answer from Geldverkehr!!!");
        }
    }

    /**
     * The parameter is not used; the new customer is always bound to this Verkauf.
     */
    public VerkKunde createKunde(Verkauf verkaufSollteSichSelbstUebergebenWollen) {
        this.getKunden().add(new VerkKunde(this));
        // The new customer is returned via last(), which relies on add() appending at the end.
        return this.getKunden().last();
    }

    public Artikel createNewArtikel() {
        this.getArtikel().add(new Artikel(this));
        // As with customers, last() is expected to be the element just added.
        return this.getArtikel().last();
    }

    public VerkSerie createNewSerie(VerkAbstractAuftragsPosition position) {
        this.getSerien().add(new VerkSerie(this, position));
        return this.getSerien().last();
    }

    public VerkEmpfue4nger createVerkEmpfänger(MsString name, ObjectId id, VerkBerechnungsregel berechnungsregel) {
        VerkEmpfue4nger empfänger = new VerkEmpfue4nger(this, name, id, berechnungsregel);
        _empfänger.add(empfänger);
        return empfänger;
    }

    /**
     * All four Erträge reports share the same layout: a print block with date and time, then a
     * titel block with three key lines, then the body.
     */
    public XmlElement createXmlForErträgeProMonat(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());

        MsDateRange theRange = this.getZeitraum(phtQuery);
        // queryTagespreis chooses between daily and list prices for materials; only the title text
        // is switched here, the flag is passed on to the body.
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Monat
        XmlElement subresult = new XmlElement("ErtraegeProMonat");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Monat");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Materialpreise nach " + tagespreisString);

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);

        subresult.addXmlElement(anfaenge);

        //2. Rest: Anfuegen
        this.appendAsXmlToErträgeProMonat(subresult, theRange, theBoolean);
        return result;
    }

    /**
     * Unlike the other Erträge reports, this one stops after the title and appends no body.
     */
    public XmlElement createXmlForErträgeProAuftragswert(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());


        MsDateRange theRange = this.getZeitraum(phtQuery);
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Auftragswert
        XmlElement subresult = new XmlElement("ErtraegeProAuftragswert");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Auftragswert");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Materialpreise nach " + tagespreisString);

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);

        subresult.addXmlElement(anfaenge);
        return result;
    }

    public XmlElement createXmlForErträgeProKunde(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());

        MsDateRange theRange = this.getZeitraum(phtQuery);
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Kunde
        XmlElement subresult = new XmlElement("ErtraegeProKunde");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Kunde");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Sortiert nach Kundenname, Materialpreise nach " + tagespreisString + ", alle Beträge in Euro");

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);


        //2. Rest: Anfuegen
        subresult.addXmlElement(anfaenge);
        this.appendAsXmlToErträgeProKunde(subresult, theRange, theBoolean);
        return result;
    }

    public XmlElement createXmlForErträgeProGruppe(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());

        MsDateRange theRange = this.getZeitraum(phtQuery);
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Gruppe
        XmlElement subresult = new XmlElement("ErtraegeProGruppe");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Erlösgruppe");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Sortiert nach Erlösgruppe, Materialpreise nach " + tagespreisString + ", alle Beträge in Euro");

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);

        subresult.addXmlElement(anfaenge);

        //2. Rest: Anfuegen
        this.appendAsXmlToErträgeProGruppe(subresult, theRange, theBoolean);
        return result;
    }

    /**
     * The checks are not exclusive: frames that return nothing here fall through to
     * super.createNewObject, so both the local new item and the generic handling take effect.
     * Artikelstamm and Musterauftrag return early and skip super.
     */
    public ParameterHashtable createNewObject(XmlMessage theMessage) {
        String frameName = theMessage.getDialog();

        // Only these first two frame names are compared case-insensitively; the later ones must
        // match exactly.
        if (frameName.equalsIgnoreCase("ArtikelgruppenFrame")) {
            this.getArtikelGruppen().add(new ArtikelGruppe(this));
        }

        if (frameName.equalsIgnoreCase("ArtikelverwaltungArtikelstammFrame")) {
            this.createNewArtikel();
            return this.getTheDataForArtikelverwaltungArtikelstamm();
        }

        if (frameName.equals("QuicktexteBearbeitenFrame")) {
            this.getQuickTexte().newItem();
        }

        if (frameName.equals("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
            // The panel and the user decide which kind of new item is created for the
            // Musterauftrag dialog.
            String panel = theMessage.getString("panel").get();
            ObjectId userId = theMessage.getObjectId("user");
            return this.getNewItemFor(panel, userId);
        }

        if (frameName.equals("VerkaufBereicheFrame")) {
            this.getErlösBereiche().newItem();
        }

        if (frameName.equals("VerkaufErlösgruppenFrame")) {
            this.getErlösGruppen().newItem();
        }

        return super.createNewObject(theMessage);
    }

    public XmlElement createGraphicsXmlForStatistikErlösgruppe(TwnStatistikItemTyp statistikItemTyp, VerkGeschue4ftsjahr gjSelected, TwnVergleichsTyp vergleichsTyp, TwnLegendenTyp legendenTyp) {

        //erstelle die 3D-Statistik
        int hierThisQuantity = statistikItemTyp.getTyp();   // die Ausdehnungsart der Datums-Angabe

        TwnChart3DMonthBased worker = new TwnChart3DMonthBased("Umsatz pro Monat und Erlösgruppe", legendenTyp, vergleichsTyp, "ListeRechnungsPositionen", this.getKomponente());

        // The selected business year is reduced to the calendar year of its start date; both the
        // current and the previous-year filters below are keyed on this number, so a business year
        // spanning two calendar years is matched only by the year it starts in.
        int jahr = ((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
        // The returned range is discarded; only the year in jahr and hierThisQuantity decide which
        // positions count.
        MsDateRange.getZeitraum((((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum()), 0, hierThisQuantity);

        //alle Rechnungspositionen
        VerkKunden tmpKunden = this.getKundenSorted();
        for (int i = 0; i < tmpKunden.size(); i++) {
            VerkaufVorgue4ngeGenerated gvo = tmpKunden.get(i).getVorgänge();
            for (int j = 0; j < gvo.getRechnungen().size(); j++) {
                for (int k = 0; k < gvo.getRechnungen().get(j).getPositionen().size(); k++) {
                    VerkRechnungsPosition rp = gvo.getRechnungen().get(j).getPositionen().get(k);

                    // A position whose date falls in the selected year adds its price to the main
                    // series (true); with an Ertrag comparison its yield goes to the comparison
                    // series (false).
                    if (rp.getDatum().queryIn(hierThisQuantity, jahr)) {
                        worker.addEntryForMonth(true, rp.getDatum(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                        if (vergleichsTyp.isErtrag()) {
                            worker.addEntryForMonth(false, rp.getDatum(), rp.getErlösGruppe(), rp, rp.getErtrag(new MsBoolean(true)).copy());
                        }
                    }

                    // This is not an else branch: with a previous-year comparison, positions from
                    // jahr - 1 also feed the comparison series (false). If Ertrag and Vorjahr were
                    // both set, both would be added to the same series.
                    if (vergleichsTyp.isVorjahr() && rp.getDatum().queryIn(hierThisQuantity, jahr - 1)) {
                        worker.addEntryForMonth(false, rp.getDatum(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                    }
                }
            }
        }

        XmlElement ergebnis = worker.createGraphicsXml();

        return ergebnis;
    }

    public XmlElement createGraphicsXmlForStatistikErlösProPlzGebiet(TwnStatistikItemPlz typPlz, VerkGeschue4ftsjahr gjSelected, TwnVergleichsTyp vergleichsTyp, TwnLegendenTyp legendenTyp) {
        //alle Rechnungspositionen

        TwnChart3DPlzBased worker = new TwnChart3DPlzBased(typPlz, "Umsatz pro PLZ-Gebiet und Erlösgruppe", legendenTyp, vergleichsTyp, "ListeRechnungsPositionen", this.getKomponente());

        int jahr = ((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();

        // Only positions of the last two years are scanned here, which is enough because only jahr
        // and jahr - 1 are matched below.
        VerkRechnungsPositionen positions = this.getRechnungsPositionenOfLast2Years(gjSelected);

        for (int i = 0; i < positions.size(); i++) {
            VerkRechnungsPosition rp = positions.get(i);
            // The date extent is fixed at 0 here, not taken from a statistic type, and a position
            // is counted only if its customer's PLZ lies in typPlz.
            if (rp.getDatum().queryIn(0, jahr) && typPlz.contains(rp.getKunde().getPlz().get())) {
                // This chart sums getUmsatz(), whereas the month and customer charts sum
                // getPreis().
                worker.addEntryForPlz(true, rp.getKunde().getPlz().get(), rp.getErlösGruppe(), rp, rp.getUmsatz().getBetrag().copy());
                if (vergleichsTyp.isErtrag()) {
                    worker.addEntryForPlz(false, rp.getKunde().getPlz().get(), rp.getErlösGruppe(), rp, rp.getErtrag(new MsBoolean(true)).copy());
                }
            }
            // As in the month chart, the previous-year entry goes to the comparison series (false)
            // and is not excluded by the Ertrag entry above.
            if ((vergleichsTyp.isVorjahr()) && rp.getDatum().queryIn(0, jahr - 1) && typPlz.contains(rp.getKunde().getPlz().get())) {
                worker.addEntryForPlz(false, rp.getKunde().getPlz().get(), rp.getErlösGruppe(), rp, rp.getUmsatz().getBetrag().copy());
            }
        }
        XmlElement ergebnis = worker.createGraphicsXml();

        return ergebnis;
    }

    public XmlElement createGraphicsXmlForStatistikUmsatzProKunde(TwnStatistikItemTyp statistikItemTyp, VerkGeschue4ftsjahr gjSelected, TwnVergleichsTyp vergleichsTyp, TwnLegendenTyp legendenTyp) {

        //alle Rechnungspositionen
        int hierThisQuantity = statistikItemTyp.getTyp();  //Ausdehnungsart

        TwnChart3DItemBased worker = new TwnChart3DItemBased("Umsatz pro Kunde und Erlösgruppe", legendenTyp, vergleichsTyp, "ListeRechnungsPositionen", this.getKomponente());
        int jahr = ((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
        // The returned range is discarded, as in the month chart.
        MsDateRange.getZeitraum((((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum()), 0, hierThisQuantity);

        // Customers are walked in sorted order, so entries reach the chart grouped by customer in
        // that order.
        VerkKunden tmpKunden = this.getKundenSorted();
        for (int i = 0; i < tmpKunden.size(); i++) {
            VerkaufVorgue4ngeGenerated gvo = tmpKunden.get(i).getVorgänge();
            for (int j = 0; j < gvo.getRechnungen().size(); j++) {
                for (int k = 0; k < gvo.getRechnungen().get(j).getPositionen().size(); k++) {
                    VerkRechnungsPosition rp = gvo.getRechnungen().get(j).getPositionen().get(k);

                    // Entries are grouped by customer and Erlösgruppe; the current year goes to
                    // the main series (true), yield and previous year to the comparison series
                    // (false).
                    if (rp.getDatum().queryIn(hierThisQuantity, jahr)) {
                        worker.addEntry(true, rp.getKunde(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                        if (vergleichsTyp.isErtrag()) {
                            worker.addEntry(false, rp.getKunde(), rp.getErlösGruppe(), rp, rp.getErtrag(new MsBoolean(true)).copy());
                        }
                    }

                    if (vergleichsTyp.isVorjahr() && rp.getDatum().queryIn(hierThisQuantity, jahr - 1)) {
                        worker.addEntry(false, rp.getKunde(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                    }
                }
            }
        }

        XmlElement ergebnis = worker.createGraphicsXml();

        return ergebnis;
    }

  /**
   * This method returns an XmlElement representing the list of not invoiced orders.
   */
  public XmlElement createXmlForListeNichtFakturierterAufträge(ParameterHashtable parameters)
  {
    XmlElement antwort = new XmlElement("theMessage");
    XmlElement printJob = new XmlElement("Ausdruck");
    antwort.addXmlElement(printJob);
    printJob.addXmlElement("datum", "" + (new MsDate("today")).toString());
    printJob.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());
    VerkAuftragsPosStatus status = getAuftragsPosStatus(parameters);
    XmlElement printDetails = new XmlElement("ListeNichtFakturierterAuftraege");
    antwort.addXmlElement(printDetails);
    XmlElement titel = new XmlElement("titel");
    XmlElement key1 = new XmlElement("key", "Liste nicht fakturierter Aufträge");
    XmlElement key2 = new XmlElement("key", "");
    XmlElement key3 = new XmlElement("key", "Sortiert nach Kundenname" + getAuftragsPosStatusAsString(status) + ", alle Beträge in Euro");
    titel.addXmlElement(key1);
    titel.addXmlElement(key2);
    titel.addXmlElement(key3);
    printDetails.addXmlElement(titel);
    appendAsXmlToListeNichtFakturierterAufträge(printDetails, status);
    
    return antwort;
  }

  /**
   * This method returns an XmlElement which is the print representation of the Mahnungen
   * of all customers.
   */
  public XmlElement createXmlForMahnungenForAlleKunden(ParameterHashtable parameters)
  {
    VerkKunden customers = neueMahnungen.getKunden();
    XmlMessage continuationMessage = new XmlMessage();
    XmlElement printResult = new XmlElement("Mahnungen");
    VerkMahnungen mahnungen;
    VerkMahnung akteMahnung;

    // The job maximum equals the number of customers, and each loop pass reports one step of
    // progress.
    sendMessageJobMaximum(customers.size());
    for (int kundenCounter = 0; kundenCounter < customers.size(); kundenCounter++)
    {
      sendMessageJobProgress(1);
      VerkKunde akteKunde = customers.get(kundenCounter);
      mahnungen = akteKunde.getMahnungen();
      // Only the latest Mahnung of each customer is printed. This assumes every customer in
      // neueMahnungen has at least one Mahnung.
      akteMahnung = mahnungen.last();
      akteMahnung.appendAsXmlTo(printResult, parameters, false);
    }
    return printResult;
  }

  /**
   * This method returns an XmlElement which is the description of a print job
   */
  public XmlElement createXmlForPrintJob(String dialogName, XmlMessage request)
  {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame"))
    {
      // The customer is looked up even when all customers are printed; its value is used only in
      // the single-customer branch.
      boolean printAllMahnungen = request.getBoolean("beliebigeKunden").get();
      ObjectId kundenId = request.getNamedObjectId("kunden").getObjectId();
      VerkKunde kunde = (VerkKunde)getTheObject(kundenId);
      if (printAllMahnungen == true)
      {
        return createXmlForMahnungenForAlleKunden(request.getParameter());
      }
      else
      {
        return kunde.getMahnungen().createXmlForMahnungen(request.getParameter());
      }
    }
    else
    {
      if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProKundeFrame"))
      {
        return createXmlForErträgeProKunde(request.getParameter());
      }
      else
      {
        if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProMonatFrame"))
        {
          return createXmlForErträgeProMonat(request.getParameter());
        }
        else
        {
          if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProGruppeFrame"))
          {
            return createXmlForErträgeProGruppe(request.getParameter());
          }
          else
          {
            if (dialogName.equalsIgnoreCase("AusgabedialogLeistungsstatistik"))
            {
              return createXmlForErträgeProAuftragswert(request.getParameter());
            }
            else
            {
              if (dialogName.equalsIgnoreCase("AusgabedialogListeNichtFakturierterAuftraegeFrame"))
              {
                return createXmlForListeNichtFakturierterAufträge(request.getParameter());
              }
              else
              {
                if (dialogName.equalsIgnoreCase("AusgabedialogTermineFrame"))
                {
                  return createXmlForTermine(request.getParameter());
                }
              }
            }
          }
        }
      }
    }
    // An unrecognised dialog name yields an empty element rather than an error.
    return new XmlElement();
  }

  public XmlElement createXmlForTermine(ParameterHashtable parameters)
  {
    XmlElement antwort = new XmlElement("theMessage");
    XmlElement printJob = new XmlElement("Ausdruck");
    antwort.addXmlElement(printJob);
    printJob.addXmlElement("datum", "" + (new MsDate("today")).toString());
    printJob.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());
    MsDateRange zeitraum = getZeitraum(parameters);
    NamedObjectId terminartId = parameters.getNamedObjectId("terminarten");
    XmlElement printDetails = new XmlElement("Terminkalender");
    antwort.addXmlElement(printDetails);
    XmlElement titel = new XmlElement("titel");
    appendAsXmlToTitelTermine(titel);
    printDetails.addXmlElement(titel);
    XmlElement termine = new XmlElement("Termine");
    termine.addXmlElement(new XmlElement("Zeitraum", zeitraum.toString()));
    VerkAbrufTermine abrufTermine = getAbrufTermineForZeitraum(zeitraum);
    printDetails.addXmlElement(termine);
    // With no appointments in the range, the answer keeps the title and an empty Termine element
    // with just the Zeitraum, rather than one empty entry per day.
    if (abrufTermine.isEmpty())
    {
      return antwort;
    }

    MsDates tage = zeitraum.getDaysAsDateRanges();
    MsDate akteTag;
    XmlElement tagElement;
    XmlElement artElement;
    for (int tage_counter = 0; tage_counter < tage.size(); tage_counter++)
    {
      akteTag = tage.get(tage_counter);
      tagElement = new XmlElement("Termin");
      tagElement.addXmlElement(new XmlElement("Datum", tage.get(tage_counter).toString()));
      // The name "alle" selects every Terminart, giving one Terminart element per art for each
      // day. Any other name resolves the single chosen art from the parameters.
      if (terminartId.getName().equals("alle"))
      {
        VerkTerminArt akteTerminArt;
        for (int term_counter = 0; term_counter < getTerminArten().size(); term_counter++)
        {
          artElement = new XmlElement("Terminart");
          akteTerminArt = getTerminArten().get(term_counter);
          appendAsXmlToTermine(abrufTermine, artElement, akteTag, akteTerminArt);
          tagElement.addXmlElement(artElement);
        }
      }
      else
      {
        VerkTerminArt akteTerminArt = (VerkTerminArt)parameters.getTheObjectFromNamedObjectId("terminarten");
        artElement = new XmlElement("Terminart");
        appendAsXmlToTermine(abrufTermine, artElement, akteTag, akteTerminArt);
        tagElement.addXmlElement(artElement);
      }
      // the day is listed only if one of its Terminart children has a child with name Abruf
      boolean antwort2 = false;
      // Days whose Terminart children hold no Abruf are dropped, so the print shows only days with
      // appointments. For example, a seven day range with appointments on two days yields two
      // Termin elements.
      for (int qq = 0; qq < tagElement.getChildren("Terminart").size(); qq++)
      {
        if (tagElement.getChildren("Terminart").get(qq).hasChild("Abruf"))
        {
          antwort2 = true;
          break;
        }
      }
      if (antwort2)
      {
        termine.addXmlElement(tagElement);
      }
    }
    return antwort;
  }

  /**
   * This method looks up the VerkErlösGruppe and VerkErlösBereich named in the element
   * and writes the VerkErlösGruppe back to the database.
   */
  public void createZuordnung(XmlElement erg)
  {
    // involved gruppe and bereich
    ObjectId gruppeObjectId = new ObjectId(erg.getChild("gruppe").getText());
    // The ids are read from the element text and re-created under the class names VerkErlösGruppe
    // and VerkErlösBereich, using only the numeric part.
    VerkErluf6sGruppe erlösGruppe = (VerkErluf6sGruppe)getTheObject(new ObjectId("VerkErlösGruppe", gruppeObjectId.getId()));
    ObjectId bereichObjectId = new ObjectId(erg.getChild("bereich").getText());
    VerkErluf6sBereich erlösBereich = (VerkErluf6sBereich)getTheObject(new ObjectId("VerkErlösBereich", bereichObjectId.getId()));
    erlösGruppe.updateDatabase();
  }

  /**
   * All existing VerkErlösBereichGruppeZuordnungen of the root - object are deleted
   * and replaced by the information delivered in the element.
   */
  public void createZuordnungen(XmlElement zuordnungen)
  {
    // The old assignments are removed and committed before the new ones are built. If building the
    // new ones fails, the root object is left with none.
    getErlösBereichGruppeZuordnungen().removeAlsoFromDatabase();
    MsSystem.getDatabase().commit();
    SqlTable zuordnungenTable = MsSystem.getDatabase().searchClassname("ErlösBereichGruppeZuordnung");
    // The maximum id is read from the table after the deletion and before new
    // ErlösBereichGruppeZuordnung objects are created.
    zuordnungenTable.getMaxIdFromTable();
    MsCollection newZuordnungen = new MsCollection();
    Erluf6sBereichGruppeZuordnung akteZuordnung;
    VerkErluf6sGruppe akteErlösGruppe;
    VerkErluf6sBereich akteErlösBereich;
    XmlElement akteInformationElement;
    for (int i = 0; i < zuordnungen.getChildren().size(); i++)
    {
      akteInformationElement = zuordnungen.getChild(i);
      akteErlösGruppe = getErlösGruppen().searchErlösGruppe(akteInformationElement.getObjectId("gruppe"));
      akteErlösBereich = getErlösBereiche().searchErlösBereich(akteInformationElement.getObjectId("bereich"));
      // Each child element must carry a "gruppe" and a "bereich" object id. The search result is
      // passed on as it is, even when no match is found.
      akteZuordnung = new Erluf6sBereichGruppeZuordnung(this, akteErlösBereich, akteErlösGruppe);
      newZuordnungen.add(akteZuordnung);
    }
    setErlösBereichGruppeZuordnungen(newZuordnungen);
  }

  /**
   * This method asks the TheObject to delete itself from database
   */
  public ParameterHashtable deleteObject(XmlMessage request)
  {
    String dialog = request.getDialog();
    ObjectId objectId = request.getObjectId("theObject");
    if (dialog.equals("ArtikelverwaltungArtikelstammFrame"))
    {
      // The article is removed from the collection before its database entry is deleted.
      // Afterwards the costing and stock side are notified to drop data tied to it.
      Artikel akteObject = (Artikel)getTheObject(objectId);
      getArtikel().remove(akteObject);
      akteObject.deleteItem();
      akteObject.sendNachrichtAnNachkalkRemoveAuftragsNachkalkulation();
      akteObject.sendMessageAnLagerRemoveLagerteileFürProduktion();
    }
    if (dialog.equals("ArtikelgruppenFrame"))
    {
      ArtikelGruppe akteObject = (ArtikelGruppe)getTheObject(objectId);
      getArtikelGruppen().remove(akteObject);
      getArtikelGruppen();
      akteObject.deleteItem();
      // If the last article group is deleted, a new one is created, so the collection never stays
      // empty after this dialog.
      if (getArtikelGruppen().isEmpty())
      {
        getArtikelGruppen().newItem();
      }
    }
    if (dialog.equals("QuicktexteBearbeitenFrame"))
    {
      getQuickTexte().removeFromDatabase((VerkQuickText)getTheObject(objectId));
    }
    if (dialog.equals("VerkTextbausteineBearbeitenFrame"))
    {
      getTextbausteine().removeFromDatabase((VerkTextbaustein)getTheObject(objectId));
    }
    // The dialog-specific cleanup above runs first, then the generic deletion in the superclass
    // always follows.
    return super.deleteObject(request);
  }

  public void executePatch(String patchName, XmlElement element)
  {
    // Only the patch name "convertFromEissfellerOld" is handled here; all other names go to the
    // superclass.
    if (patchName.equals("convertFromEissfellerOld"))
    {
      executePatchEissfeller(element);
    }
    else
    {
      super.executePatch(patchName, element);
    }
  }

  public void executePatchEissfeller(XmlElement element)
  {
    XmlElement oneLine;
    for (int i = 0; i < element.getChildren().size(); i++)
    {
      oneLine = element.getChild(i);
      executePatchEissfellerOneLine(oneLine);
    }
  }

  public void executePatchEissfellerOneLine(XmlElement oneLine)
  {
    VerkKunde kunde;
    // Lines with an empty Kurzbezeichnung are skipped, so no empty customer is created for them.
    if (!oneLine.getValue("Kurzbezeichnung").equals(""))
    {
      kunde = getKunden().newItem();
      kunde.executePatchEissfeller(oneLine);
    }
  }

// Hilfsmethoden

  /**
   * Eliminates unwanted characters from a string
   */
  public static String formatTheName(String theName)
  {
    StringBuffer newName = new StringBuffer();
    for (int i = 0; i < theName.length(); i++)
    {
      char theSign = theName.charAt(i);
      // An umlaut or ß is written as two ASCII letters, with capitals also turned into lower case.
      // The character then falls through to the ASCII and digit test. It is appended a second time
      // only if that test also accepts it.
      if (queryUmlaut(theSign))
      {
        switch (theSign)
        {
          case ('ä'): newName.append("ae"); break;
          case ('Ä'): newName.append("ae"); break;
          case ('ß'): newName.append("ss"); break;
          case ('ü'): newName.append("ue"); break;
          case ('Ü'): newName.append("ue"); break;
          case ('ö'): newName.append("oe"); break;
          case ('Ö'): newName.append("oe"); break;
          default: newName.append(theSign);
        }
      }
      // Characters that are neither ASCII letters nor digits, and are not converted above, are
      // dropped. For example, "Müller & Co." becomes "MuellerCo" if the test accepts only letters
      // and digits.
      if (queryASCII(theSign) || queryNumber(theSign))
      {
        newName.append(theSign);
      }
    }
    return newName.toString();
  }

  /**
   * This method collects the VerkAbrufTermin-Objects of the given art
   * from the Abrufe of all order positions.
   */
  public VerkAbrufTermine getAbrufTermineBestimmterArtOld(VerkTerminArt terminArt)
  {
    VerkAuftragsPositionen auftragsPos = getAlleAuftragsPositionen();
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    // search for all Abrufe
    VerkAbrufe abrufe = new VerkAbrufe();
    for (int i = 0; i < auftragsPos.size(); i++)
    {
      abrufe.addAll(auftragsPos.get(i).getAbrufe());
    }
    // search for all AbrufTermine
    for (int i = 0; i < abrufe.size(); i++)
    {
      // One VerkAbrufTermin of the given art is taken per Abruf. No Abruf is filtered out here.
      antwort.add(abrufe.get(i).getAbrufTermin(terminArt));
    }
    return antwort;
  }

  /**
   * This method returns those of the given VerkAbrufTermin-Objects
   * whose art equals the given one.
   */
  public VerkAbrufTermine getAbrufTermineBestimmterArt(VerkAbrufTermine abrufTermine, VerkTerminArt terminArt)
  {
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    for (int i = 0; i < abrufTermine.size(); i++)
    {
      if (abrufTermine.get(i).getArt().equals(terminArt))
      {
        antwort.add(abrufTermine.get(i));
      }
    }
    return antwort;
  }

  /**
   * This method returns the objects VERKAbrufTermin for which datum is equal
   * to the parameter date.
   */
  public VerkAbrufTermine getAbrufTermineForDatum(VerkAbrufTermine abrufTermine, MsDate datum)
  {
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    for (int i = 0; i < abrufTermine.size(); i++)
    {
      if (abrufTermine.get(i).getDatum().equals(datum))
      {
        antwort.add(abrufTermine.get(i));
      }
    }
    return antwort;
  }

  /**
   * This method returns a collection of the corresponding VerkAbrufTermin-Objects
   * for an order position in a time interval.
   */
  public VerkAbrufTermine getAbrufTermineForZeitraum(MsDateRange r)
  {
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    String searchedName = "verkabruftermin";
    // Appointments are loaded by an SQL query restricted to the range. This avoids walking every
    // order position as the WithoutSql variant does.
    SqlTable table = ((MsKomponentenObject)(getVerkauf())).getDatabase().searchClassname(searchedName);
    antwort.addAll(MsResultSet.createAllObjects(table, VerkAbrufTermine.createSqlSelectString(searchedName, r), table.getName()));
    int antwortSize = antwort.size();
    // exclude all termine whose VerkAbruf has isGelöscht = true
    VerkAbrufGenerated akteAbruf;
    // Iterates from the end so that removing an entry does not shift the indices still to be
    // visited. Counting upward would skip the element after each removal.
    for (int i = antwortSize - 1; i >= 0; i--)
    {
      akteAbruf = antwort.get(i).getParentAbruf();
      if (akteAbruf.getIsGelöscht().get())
      {
        antwort.remove(antwort.get(i));
      }
    }
    return antwort;
  }

  public VerkAbrufTermine getAbrufTermineForZeitraumWithoutSql(MsDateRange r)
  {
    VerkAuftragsPositionen auftragsPos = getAlleAuftragsPositionen();
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    VerkAbrufe abrufe = new VerkAbrufe();
    // search for all Abrufe
    for (int i = 0; i < auftragsPos.size(); i++)
    {
      abrufe.addAll(auftragsPos.get(i).getAbrufe());
    }
    // search for all AbrufTermine
    for (int i = 0; i < abrufe.size(); i++)
    {
      antwort.addAll(abrufe.get(i).getAbrufTermineFor(r));
    }
    return antwort;
  }

  /**
   * This method returns the Textbausteine which are marked as differing from the default ones
   */
  public VerkTextbausteine getAbweichendeTextbausteine()
  {
    return getStammdaten().getAbweichendeTextbausteine();
  }

  /**
   * This method returns the collection of the VerkAngebote of the selected customers.
   * The date range is not applied.
   */
  public VerkAngebote getAlleAngeboteFor(MsDateRange dateRange)
  {
    VerkAngebote collection = new VerkAngebote();
    VerkKunden bestimmteKunden = getBestimmteKunden();
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      collection.addAll(bestimmteKunden.get(i).getAngebote());
    }
    return collection;
  }

  /**
   * This method returns a collection of the VerkAngebotsPositionen of the selected customers.
   */
  public VerkAngebotsPositionen getAlleAngebotsPositionen()
  {
    VerkKunden bestimmteKunden = getBestimmteKunden();
    VerkAngebotsPositionen antwort = new VerkAngebotsPositionen();
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      antwort.addAll(bestimmteKunden.get(i).getAngebotsPositionen());
    }
    return antwort;
  }

  /**
   * This method returns the collection of allAuftragsPositionen
   */
  public VerkAuftragsPositionen getAlleAuftragsPositionen()
  {
    VerkKunden bestimmteKunden = getBestimmteKunden();
    VerkAuftragsPositionen antwort = new VerkAuftragsPositionen();
    VerkAuftragsPositionenUsed usedPositionen;
    // Progress is reported per selected customer, matching the job maximum set just before the
    // loop.
    sendMessageJobMaximum(bestimmteKunden.size());
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      sendMessageJobProgress(1);
      usedPositionen = bestimmteKunden.get(i).getAuftragsPositionen();
      for (int counter = 0; counter < usedPositionen.size(); counter++)
      {
        // Each used position is unwrapped to the VerkAuftragsPosition it refers to.
        antwort.add(usedPositionen.get(counter).getPosition());
      }
    }
    return antwort;
  }

  /**
   * This method returns the confirmed positions of all articles except the first one.
   */
  public ArtikelPositionen getAlleBestätigteArtikelPositionen()
  {
    ArtikelPositionen antwort = new ArtikelPositionen();
    // The first article is excluded, as getArtikelOhneErsten supplies the list without it.
    ArtikelAlleArtikel alleArtikel = getArtikelOhneErsten();
    for (int artikelCounter = 0; artikelCounter < alleArtikel.size(); artikelCounter++)
    {
      antwort.addAll(alleArtikel.get(artikelCounter).getBestätigtePositionen());
    }
    return antwort;
  }

  /**
   * This method returns all VerkAuftragsPosition which are confirmed by a customer.
   */
  public VerkAuftragsPositionen getAlleBestätigteAufträge()
  {
    VerkAuftragsPositionen antwort = new VerkAuftragsPositionen();
    VerkKunden kunden = getBestimmteKunden();
    VerkAuftrue4ge sammelAuftrags;
    for (int kundenCounter = 0; kundenCounter < kunden.size(); kundenCounter++)
    {
      sammelAuftrags = kunden.get(kundenCounter).getVorgänge().getAufträge();
      for (int auftragsCounter = 0; auftragsCounter < sammelAuftrags.size(); auftragsCounter++)
      {
        antwort.addAll(sammelAuftrags.get(auftragsCounter).getBestätigtePositionen());
      }
    }
    return antwort;
  }

  /**
   * This method returns the confirmed VerkAuftragsPositionen of all not produced VerkAbrufe
   */
  public VerkAuftragsPositionen getAlleBestätigteAufträgeNochNichtProduziert()
  {
    VerkAbrufe alleAbrufeNochNichtProduziert = new VerkAbrufe();
    String searchedName = "verkabruf";
    SqlTable table = ((MsKomponentenObject)(getVerkauf())).getDatabase().searchClassname(searchedName);
    alleAbrufeNochNichtProduziert.addAll(MsResultSet.createAllObjects(table, createSqlSelectStringAbrufeNochNichtProduziert(), table.getName()));
    // Only the VerkAbruf rows chosen by the not-yet-produced SQL statement are loaded. Their order
    // positions are then reduced to the confirmed ones.
    return alleAbrufeNochNichtProduziert.getAuftragsPositionen().getBestätigtePositionen();
  }

  /**
   * This method returns the collection of all VerkLieferPositionen.
   */
  public VerkLieferPositionen getAlleLieferPositionen()
  {
    VerkKunden bestimmteKunden = getBestimmteKunden();
    VerkLieferPositionen antwort = new VerkLieferPositionen();
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      antwort.addAll(bestimmteKunden.get(i).getLieferPositionen());
    }
    return antwort;
  }

  /**
   * This method returns a collection with all MahnPositionen in the system.
   */
  public VerkMahnPositionen getAlleMahnPositionen()
  {
    // Only customers returned by getMahnKunden contribute, not the selected customers used by the
    // other collectors.
    VerkKunden mahnKunden = getMahnKunden();
    VerkMahnPositionen antwort = new VerkMahnPositionen();
    for (int i = 0; i < mahnKunden.size(); i++)
    {
      antwort.addAll(mahnKunden.get(i).getMahnPositionen());
    }
    return antwort;
  }

  public VerkRechnungen getAlleMahnRechnungen() {
    // Besides returning the invoices, this refills zuMahnendeKunden with the customers that
    // contributed at least one of them.
    return getAlleMahnRechnungen(getZuMahnenZulässigeKunden(), true);
  }

  public VerkRechnungen getAlleMahnRechnungen(VerkKunde kunde, boolean berücksichtigeDatum) {
    VerkRechnungen alleMahnRechnungen = new VerkRechnungen();
    VerkRechnungen rechnungen = kunde.getVorgänge().getRechnungen();
    for(int i = 0; i < rechnungen.size(); i++) {
      VerkRechnung rechnung = rechnungen.get(i);
      if (rechnung.isGemahnt()) {
        if (rechnung.isOffen(berücksichtigeDatum)) {
          // Already dunned invoices are checked against their dunning positions for the current
          // level, so a new dunning is only proposed when that level has no position yet.
          if (((VerkRechnungGenerated)rechnung).getMahnPositionen().queryNewMahnung(rechnung.getMahnstufe()))
            alleMahnRechnungen.add(rechnung);

        }
      }
      else if (((TwRechnung)rechnung).isOffen()) {
        // Invoices never dunned use the invoice's own check and the open test without the date
        // flag, unlike the branch above.
        if (rechnung.queryNewMahnung()) {
          alleMahnRechnungen.add(rechnung);
        }
      }
    }
    return alleMahnRechnungen;
  }

  public VerkRechnungen getAlleMahnRechnungen(VerkKunden bestimmteKunden, boolean berücksichtigeDatum) {
    VerkRechnungen alleMahnRechnungen = new VerkRechnungen();
    // zuMahnendeKunden is replaced on every call, so it always reflects only the last run;
    // customers without a dunnable invoice are never added.
    zuMahnendeKunden = new VerkKunden();
    for(int i = 0; i < bestimmteKunden.size(); i++) {
      VerkKunde k = bestimmteKunden.get(i);
      // The size before and after adding tells whether this customer contributed anything;
      // comparing sizes works because the list only grows inside the loop.
      int rechnungenVorher = alleMahnRechnungen.size();
      alleMahnRechnungen.addAlleMahnRechnungen(k, berücksichtigeDatum);
      if (alleMahnRechnungen.size() > rechnungenVorher)
        zuMahnendeKunden.add(k);
    }
    return alleMahnRechnungen;
  }

  public VerkAuftragsUndHandelsauftragsPositionen getAlleNichtFakturierteAuftragsPositionenFor(VerkAuftragsPosStatus auftragsPosStatus) {
    VerkKunden alleKunden = getBestimmteKunden();

    // The maximum is twice the number of customers, but this loop reports only one step each, so
    // the progress ends halfway unless the caller reports the rest; with 10 customers the maximum
    // is 20 and this loop reaches 10.
    sendMessageJobMaximum(2*alleKunden.size());
    VerkAuftragsUndHandelsauftragsPositionen alleNichtFakturierteAuftragsPositionen = new VerkAuftragsUndHandelsauftragsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      sendMessageJobProgress(1);
      VerkKunde k = alleKunden.get(i);
      alleNichtFakturierteAuftragsPositionen.addAll(k.getNichtFakturierteAuftragsPositionenFor(auftragsPosStatus));
    }
    return alleNichtFakturierteAuftragsPositionen;
  }

  public VerkAuftragsUndHandelsauftragsPositionen getAlleNichtFakturierteAuftragsPositionenForOld(MsDateRange dR) {
    VerkKunden alleKunden = getBestimmteKunden();

    // Here maximum and progress match, one step per customer.
    sendMessageJobMaximum(alleKunden.size());
    VerkAuftragsUndHandelsauftragsPositionen alleNichtFakturierteAuftragsPositionen = new VerkAuftragsUndHandelsauftragsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      sendMessageJobProgress(1);
      VerkKunde k = alleKunden.get(i);
      alleNichtFakturierteAuftragsPositionen.addAll(k.getNichtFakturierteAuftragsPositionenForOld(dR));
    }
    return alleNichtFakturierteAuftragsPositionen;
  }

  public VerkRechnungsPositionen getAlleRechnungsPositionen() {
    VerkKunden alleKunden = getBestimmteKunden();
    VerkRechnungsPositionen alleRechnungsPositionen = new VerkRechnungsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      VerkKunde k = alleKunden.get(i);
      alleRechnungsPositionen.addAll(k.getRechnungsPositionen());
    }
    return alleRechnungsPositionen;
  }

  public VerkRechnungsPositionen getAlleRechnungsPositionenFor(MsDateRange dR) {
    VerkKunden alleKunden = getBestimmteKunden();

    sendMessageJobMaximum(alleKunden.size());
    VerkRechnungsPositionen alleRechnungsPositionen = new VerkRechnungsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      sendMessageJobProgress(1);
      VerkKunde k = alleKunden.get(i);
      alleRechnungsPositionen.addAll(k.getRechnungsPositionenFor(dR));
    }
    return alleRechnungsPositionen;
  }

  public VerkTextbausteine getAlleTextbausteineOhneDefault() {
    VerkTextbausteine alleTextbausteine = new VerkTextbausteine();
    for(int i = 0; i < getTextbausteine().size(); i++) {
      // The entry with id 1 is skipped; every other text block is copied in its existing order.
      if ((getTextbausteine().get(i)).getIdAsInt() != 1)
        alleTextbausteine.add(getTextbausteine().get(i));
    }
    return alleTextbausteine;
  }

  public VerkAnschriftVerwendungsArt getAngebotAsArt() {
    return getVerkAnschriftVerwendungsArten().getAngebotAsArt();
  }

  public VerkAnschriftVerwendungsArten getAnschriftVerwendungsArten() {
    return _anschriftVerwendungsArten;
  }

  public String getAnzahlOffeneRechnungenAsString(boolean offene) {
    if (!offene)
      return "";

    VerkKunden kunden = getBestimmteKunden();
    return kunden.getAnzahlOffeneRechnungen().toString();
  }

  public ArtikelAlleArtikel getArtikelDiePreisListeHaben() {
    ArtikelAlleArtikel artikelAlleArtikel = new ArtikelAlleArtikel();
    ArtikelAlleArtikel artikelOhneErsten = getArtikelOhneErsten();
    for(int i = 0; i < artikelOhneErsten.size(); i++) {
      if (artikelOhneErsten.get(i).hasGültigePreisListeMitMenge())
        if (artikelOhneErsten.get(i).getStatus().isStatusAktiv())
          if (artikelOhneErsten.get(i).hasLagerteil())
            artikelAlleArtikel.add(artikelOhneErsten.get(i));
    }
    return artikelAlleArtikel;
  }

  public ArtikelAlleArtikel getArtikelDiePreisListeUndBestandHaben() {
    ArtikelAlleArtikel artikelAlleArtikel = new ArtikelAlleArtikel();
    ArtikelAlleArtikel artikelOhneErstenDieAktivSind = getArtikelOhneErstenDieAktivSind();
    for(int i = 0; i < artikelOhneErstenDieAktivSind.size(); i++) {
      if (artikelOhneErstenDieAktivSind.get(i).hasGültigePreisListeMitMenge())
        if (artikelOhneErstenDieAktivSind.get(i).createNachrichtToLagerGetBestandForArtikel().get() != 0)
          artikelAlleArtikel.add(artikelOhneErstenDieAktivSind.get(i));
    }
    return artikelAlleArtikel;
  }

  public MsCollection getArtikelnummern() {
    MsCollection artikelnummern = new MsCollection();
    ArtikelAlleArtikel artikelOhneErste = getArtikelOhneErsten();
    for(int i = 0; i < artikelOhneErste.size(); i++) {
      artikelnummern.add(artikelOhneErste.get(i).getNummer());
    }
    return artikelnummern;
  }

  public ArtikelAlleArtikel getArtikelOhneErsten() {
    return getArtikel().getArtikelOhneDefault();
  }

  public ArtikelAlleArtikel getArtikelOhneErstenDieAktivSind() {
    ArtikelAlleArtikel artikel = new ArtikelAlleArtikel();
    // Starting at index 1 leaves out the first article of the list, matching getArtikelOhneErsten.
    for (int i = 1; i < getArtikel().size(); i++) {
      if (getArtikel().get(i).getStatus().isStatusAktiv())
        artikel.add(getArtikel().get(i));
    }
    return artikel;
  }

  public ArtikelStati getArtikelStatiAktivOderAbgeschlossen() {
    ArtikelStati artikelStatiAktivOderAbgeschlossen = new ArtikelStati();
    // The loop stops two short of the end, so the last two entries of the status list are always
    // left out; with 5 stati only indexes 0 to 2 are returned, and with 2 or fewer the result is
    // empty.
    for (int i = 0; i < getArtikelStati().size() - 2; i++) {
      artikelStatiAktivOderAbgeschlossen.add(getArtikelStati().get(i));
    }
    return artikelStatiAktivOderAbgeschlossen;
  }

  public VerkAnschriftVerwendungsArt getAuftragsbestätigungAsArt() {
    return getVerkAnschriftVerwendungsArten().getAuftragsbestätigungAsArt();
  }

  public VerkAuftragsPosStatus getAuftragsPosStatus(ParameterHashtable parameterHashtable) {
    NamedObjectId auftragsPosStatus = parameterHashtable.getNamedObjectId("auftragsposstatus");
    // The id 7 marks the selection without an entry; for it the method returns null, and callers
    // such as getAuftragsPosStatusAsString then yield an empty string.
    if (auftragsPosStatus.getObjectId().getIdAsInt() != 7) // kein Eintrag in Auswahl
      return (VerkAuftragsPosStatus)getTheObject(auftragsPosStatus.getObjectId());
    return null;
  }

  public String getAuftragsPosStatusAsString(ParameterHashtable settings) {
    return getAuftragsPosStatusAsString(getAuftragsPosStatus(settings));
  }

  public String getAuftragsPosStatusAsString(VerkAuftragsPosStatus auftragsPosStatus) {
    if (auftragsPosStatus == null)
      return "";

    return (new StringBuffer(", Status ")).append(auftragsPosStatus.asShortString()).toString();
  }

  public String getAutorenkorrekturEinzelkostenTextEins() {
    // The rule lists are read by fixed position, so reordering getEinzelkostenRechenvorschriften
    // changes which texts these getters return; fewer than 8 entries make this index fail.
    return getEinzelkostenRechenvorschriften().get(7).getText1().get();
  }

  public String getAutorenkorrekturEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(7).getText2().get();
  }

  public VerkKunden getBestimmteKunden() {
    return getKunden().getBestimmteKunden();
  }

  public String getBuBiEinzelkostenTextEins() {
    return getEinzelkostenRechenvorschriften().get(5).getText1().get();
  }

  public String getBuBiEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(5).getText2().get();
  }

  public static MsCurrency getCurrency(Wue4hrung währung) {
    // Currency ids are one-based while MsCurrency indexes are zero-based, so id 1 maps to index 0.
    return MsCurrency.getCurrency(währung.getIdAsInt() - 1);
  }

  public SelectionClientData getDefaultSelectionFor(String selectionTyp) {
    return getDefaultSelections().get(getSelectionTypIndexFor(selectionTyp));
  }

  public SelectionClientData getDefaultSelectionFor(String selectionTyp, ObjectId objectId) {
    SelectionClientData selectionClientData = getDefaultSelections().search(getSelectionTypFor(selectionTyp), objectId);
    return selectionClientData;
  }

  public String getDirekteingabeEinzelkostenTextEins() {
    return getEinzelkostenRechenvorschriften().get(9).getText1().get();
  }

  public String getDirekteingabeEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(9).getText2().get();
  }

  public String getDruckEinzelkostenTextEins() {
    return getEinzelkostenRechenvorschriften().get(3).getText1().get();
  }

  public String getDruckEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(3).getText2().get();
  }

  public VerkAlleEmpfue4nger getEmpfänger() {
    // Without provision support only the first recipient is returned, in a new collection; the
    // stored list stays unchanged.
    if (TwnAllDescription.getDescription().queryProvision())
      return _empfänger;

    VerkAlleEmpfue4nger empfänger = new VerkAlleEmpfue4nger();
    empfänger.add(((VerkAlleEmpfue4ngerGenerated)_empfänger).get(0));
    return empfänger;
  }

  public VerkErluf6sBereiche getErlösBereicheWithoutDefault() {
    // The clone keeps the removal of the default from affecting the stored collection; the same
    // holds for the other WithoutDefault methods.
    VerkErluf6sBereiche erluf6sBereiche = (VerkErluf6sBereiche)getErlösBereiche().createClone();
    erluf6sBereiche.remove(erluf6sBereiche.getDefault());
    return erluf6sBereiche;
  }

  public Erluf6sBereichGruppeZuordnungen getErlösGruppeBereicheWithoutDefault() {
    Erluf6sBereichGruppeZuordnungen erluf6sBereichGruppeZuordnungen = (Erluf6sBereichGruppeZuordnungen)getErlösBereichGruppeZuordnungen().createClone();
    erluf6sBereichGruppeZuordnungen.remove(erluf6sBereichGruppeZuordnungen.getDefault());
    return erluf6sBereichGruppeZuordnungen;
  }

  public VerkErluf6sGruppen getErlösGruppen(VerkErluf6sBereich verkErluf6sBereich) {
    VerkErluf6sGruppen gruppen = new VerkErluf6sGruppen();
    Erluf6sBereichGruppeZuordnungen erlösBereichGruppeZuordnungen = getErlösBereichGruppeZuordnungen();
    if (!erlösBereichGruppeZuordnungen.isEmpty())
      for(int i = 0; i < erlösBereichGruppeZuordnungen.size(); i++) {
        if (erlösBereichGruppeZuordnungen.get(i).getBereich().equals(verkErluf6sBereich))
          gruppen.add(erlösBereichGruppeZuordnungen.get(i).getGruppe());
      }
    // When no assignment exists or none matches the given area, all revenue groups are returned
    // instead of an empty list.
    if (erlösBereichGruppeZuordnungen.isEmpty() || gruppen.isEmpty())
      gruppen = getErlösGruppen();
    return gruppen;
  }

  public VerkErluf6sGruppen getErlösGruppenWithoutDefault() {
    VerkErluf6sGruppen erluf6sGruppen = (VerkErluf6sGruppen)getErlösGruppen().createClone();
    erluf6sGruppen.remove(erluf6sGruppen.getDefault());
    return erluf6sGruppen;
  }

  public VerkKunde getErsterBestimmterKunde() {
    // An empty customer selection makes this index access fail; the same holds for
    // getErsterMahnKunde.
    return getBestimmteKunden().get(0);
  }

  public VerkKunde getErsterMahnKunde() {
    return getMahnKunden().get(0);
  }

  public VerkKunde getFirmaAsKunde() {
    // The company is looked up as the customer object with id 3.
    return (VerkKunde)getTheObject("VerkKunde:3");
  }

  public VerkGeschue4ftsjahr getGeschäftsjahr(XmlElement xmlElement) {
    ObjectId gjahr = new ObjectId(xmlElement.getChild("ID").getText());
    Geschue4ftsjahr geschäftsjahr = (Geschue4ftsjahr)Teamwork.getTeamwork().getDatabase().getObject(gjahr);
    return getGeschäftsjahr(geschäftsjahr);
  }

  public VerkGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr geschäftsjahrTw) {
    MsFound gesch = getStammdaten().detectGeschäftsjahr(geschäftsjahrTw);
    // A fiscal year not found in the master data is logged as an error, and the first fiscal year
    // is returned so callers still get a value.
    if (!gesch.notNil()) {
      MsSystem.error((new StringBuffer()).append("Verkauf - getGeschäftsjahr: Geschäftsjahr not found: ").append(geschäftsjahrTw.asString()).toString());
      // erstes Geschäftsjahr zurückgeben
      return getStammdaten().getGeschäftsjahre().first();
    }
    else
      return (VerkGeschue4ftsjahr)gesch.result();
  }

  public VerkGeschue4ftsjahre getGeschäftsjahre() {
    return getStammdaten().getGeschäftsjahre();
  }

  public String getGuthabenSummeAsString(boolean b) {
    if (!b)
      return "";

    VerkKunden kunden = getBestimmteKunden();
    return kunden.getGuthaben().toString();
  }

  public VerkAnschriftVerwendungsArt getGutschriftAsArt() {
    return getVerkAnschriftVerwendungsArten().getGutschriftAsArt();
  }

  public VerkUmsatzsteuerSatzUsed getHalberUmsatzsteuersatz(MsDate datum) {
    return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(datum));
  }

  public NamedObjectIds getJahreAsNamedObjectIds() {
    return getGeschäftsjahre().getAlleOhneDefault().asNamedObjectIds();
  }

  public VerkAnschriftVerwendungsArt getKontoauszugAsArt() {
    return getVerkAnschriftVerwendungsArten().getKontoauszugAsArt();
  }

  public VerkKunde getKundeFor(String clientKey) {
    // Without a stored jump target for this client key, the first customer in sorted order is
    // used.
    if (clientData.hasJumpTo(kundenDialog, clientKey))
      return (VerkKunde)(clientData.getJumpTo(kundenDialog, clientKey).getTheObject());
    else
      return getKunden().getKundenSorted().first();
  }

  public VerkKunden getKundenSorted() {
    return getKunden().getKundenSorted();
  }

  public VerkKunde getKundeOld() {
    return getKunden().getKundenSorted().first();
  }

  public VerkAnschriftVerwendungsArt getLieferscheinAsArt() {
    return getVerkAnschriftVerwendungsArten().getLieferscheinAsArt();
  }

  public MsAbstractCollection getListenObjectNew() {
    // The switch expression is the constant 1, so this always returns the offer positions. The
    // order-position branch is never reached.
    switch (1) {
      case 1:
      default:
        return getAlleAngebotsPositionen();
      case 2:
        return getAlleAuftragsPositionen();
    }
  }

  /**
   * The log file is created lazily on first access and reused after that. It lives in the system
   * temp directory under a fixed name.
   */
  public MsAppserverLogFile getLogfile() {
    if (logfile == null) {
      logfile = new MsAppserverLogFile(MsSystem.getTempDir() + "verkaufimportlog.txt");
    }

    return logfile;
  }

  public VerkKunden getMahnKunden() {
    return getKunden().getMahnKunden();
  }

  public VerkAnschriftVerwendungsArt getMahnungAsArt() {
    return (getVerkAnschriftVerwendungsArten().getMahnungAsArt());
  }

  /**
   * This needs neueMahnungen to be set beforehand; it is not initialised in this class.
   */
  public VerkMahnung getMahnungFor(VerkKunde kunde) {
    return neueMahnungen.getMahnungFor(kunde);
  }

  /**
   * Builds the months 1 to 12 as named ids, with name and value the same number, e.g. "3" maps to
   * 3.
   */
  public static NamedObjectIds getMonate1() {
    NamedObjectIds result = new NamedObjectIds();

    for (int i = 1; i < 13; i++) {
      result.newItem(String.valueOf(i), "MsInteger", i);
    }

    return result;
  }

  /**
   * Gathers the positions of all template orders into one flat collection, in list order. With no
   * template orders the result is empty.
   */
  public VerkMusterAuftragsPositionen getMusterAuftragsPositionen() {
    VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
    VerkMusterAuftrue4ge auftragsList = getMusterAufträge();

    for (int i = 0; i < auftragsList.size(); i++) {
      result.addAll(auftragsList.get(i).getPositionen());
    }

    return result;
  }

  /**
   * Flips the object's post-calculation flag, recalculates the price and saves it before returning
   * page data. Every call toggles the flag again, so two calls restore the original state. The
   * save happens for every object type, but page data is returned only for order and article
   * positions. Any other type, or any exception, gives an empty table. Because the exception is
   * only printed, the caller cannot tell a failure from an unsupported type.
   */
  public ParameterHashtable getNachkalkOderVorkalkKosten(XmlMessage message) {

    try {
      AbstractVerkaufsObject obj = (AbstractVerkaufsObject)getTheObject(new ObjectId(message.getBezugsobjekt()));

      VerkPreisMenge item = obj.getPreisMenge();
      // The flag is read through obj.getPreisMenge() while item holds the same call's result. Both
      // are expected to refer to the same price/quantity object.
      boolean nachkalkBoolean = ! obj.getPreisMenge().getIsNachkalk().get();

      item.setIsNachkalk(new MsBoolean(nachkalkBoolean));
      item.setPreis(item.calcPreis());
      item.updateDatabase();

      if (obj.isAuftragsPosition()) {
        return item.getThePageDataForPreisgestaltung();
      } else if (obj.isArtikelPosition()) {
        return ((ArtikelPosition)obj).getThePageDataForPreisgestaltung();
      }
    } catch (Exception exc) {
      MsSystem.printStackTrace(exc);
    }

    return new ParameterHashtable();
  }

  /**
   * Unlike getNachkalkOderVorkalkKosten, this toggles and saves only for order positions. Other
   * types are left untouched and get an empty table.
   */
  public ParameterHashtable getNachkalkOderVorkalkKostenOLd(XmlMessage message) {

    try {
      AbstractVerkaufsObject obj = (AbstractVerkaufsObject)getTheObject(new ObjectId(message.getBezugsobjekt()));

      VerkPreisMenge item = obj.getPreisMenge();

      if (obj.isAuftragsPosition()) {
        boolean nachkalkBoolean = ! obj.getPreisMenge().getIsNachkalk().get();
        item.setIsNachkalk(new MsBoolean(nachkalkBoolean));
        item.setPreis(item.calcPreis());
        item.updateDatabase();

        return item.getThePageDataForPreisgestaltung();
      }
    } catch (Exception exc) {
      MsSystem.printStackTrace(exc);
    }

    return new ParameterHashtable();
  }

  public String getName() {
    return "verkauf";
  }

  /**
   * Routes a dialog name to its data provider. Some names are compared case-sensitively and some
   * not, so case changes in the client matter only for the equals branches. Unknown dialogs fall
   * through to the two-argument getNewDataFor.
   */
  public ParameterHashtable getNewDataFor(String dialog, String client, ParameterHashtable parameter) {
    MsSystem.println("Verkauf - getNewDataFor: " + dialog);

    if (dialog.equals("VerkNeuerKundeFrame")) {
      return getNewDataForNeuerKunde(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkaufMahnungenErstellenFrame")) {
      return getNewDataForVerkaufMahnungenErstellen(parameter);
    }
    else if (dialog.equalsIgnoreCase("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
      return getNewDataForMusterauftragBearbeitenAuswahlMusteraufträge(parameter);
    }
    else if (dialog.equals("VerkaufVorgangSuchenFrame")) {
      return getNewDataForVerkaufVorgangSuchen(client, parameter);
    }
    else if (dialog.equals("VerkaufDebitorSuchenFrame")) {
      return getNewDataForVerkaufDebitorSuchen(parameter);
    }
    else if (dialog.equals("VerkaufAngeboteAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufLieferungenAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufRechnungenAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame")) {
      // Gutschriften use the variant without status, unlike the other four selection dialogs.
      return getTheDataForVorgängeAuswählen(dialog, client, true);
    }
    else if (dialog.equals("ListeNichtFakturierterAuftraegeFrame")) {
       return getNewDataForListeNichtFakturierterAufträge(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikErlösProGruppeFrame")) {
      return getNewDataForStatistikErlösProGruppe(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikAuftragshöheFrame")) {
      return getNewDataForStatistikAuftragshöhe(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikErlösProKundeFrame")) {
      // The dialog "ErlösProKunde" is served by the Umsatz-per-customer provider.
      return getNewDataForStatistikUmsatzProKunde(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikAngeboteFrame")) {
      return getNewDataForStatistikAngebote(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikErlösProPlzGebietFrame")) {
      return getNewDataForStatistikErlösProPlzGebiet(parameter);
    }
    else {
      return getNewDataFor(dialog, parameter);
    }
  }

  public ParameterHashtable getNewDataFor(XmlMessage message) {
    return getNewDataFor(message.getDialog(), message.getClient(), message.getParameter());
  }

  public ParameterHashtable getNewDataForKunde(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "queryAlreadyExists"});
    MsString name = parameter.getString("kundenKurzname");
    data.putBoolean("queryAlreadyExists", getKunden().queryNameAlreadyExists(name));

    return data;
  }

  /**
   * Only a change to "name" triggers the duplicate-name check. Anything else, including a missing
   * ChangedObject, is treated as a bank-number lookup.
   */
  public ParameterHashtable getNewDataForKundenstammKundendaten(ParameterHashtable parameter) {

    if (parameter.containsKey("ChangedObject") &&
        parameter.getString("ChangedObject").equals("name")) {
      return getNewDataForKunde(parameter);
    } else {
      return getNewDataForNeuesBankkontoFrame(parameter);
    }
  }

  /**
   * The status list is filled from all order position states, and its last id is marked as
   * selected. The table holds the uninvoiced positions for the status taken from the parameters.
   */
  public ParameterHashtable getNewDataForListeNichtFakturierterAufträge(ParameterHashtable parameter) {
  VerkAuftragsPosStati status = getAuftragsPosStati();

    ParameterHashtable data = new ParameterHashtable(
      new String[] {"NamedObjectIds", "auftragsposstati",
                    "NamedObjectId", "auftragsposstatus",
                    "NamedObjectIds", "ids"});

    data.putNamedObjectIdsAndLastId("auftragsposstati",
                    "auftragsposstatus",
                    status.getAlleAuftragsPosStati().asNamedObjectIdsWithoutSql());
    data.putNamedObjectIds("ids", getAlleNichtFakturierteAuftragsPositionenFor(
                                  getAuftragsPosStatus(parameter)).asTableIds(
                                  "ListeNichtFakturierterAufträge"));

    return data;
  }

  /**
   * Template order positions are filtered first by area and then by group, both taken from the
   * parameters.
   */
  public ParameterHashtable getNewDataForMusterauftragBearbeitenAuswahlMusteraufträge(
                            ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[] {"NamedObjectIds", "alleMusterauftraege",
                                                                   "NamedObjectId", "Musterauftraege"});

    data.putNamedObjectIdsAndId("alleMusterauftraege", "Musterauftraege",
                                selectGruppe(selectBereich(getMusterAuftragsPositionen(), parameter),
                                             parameter).asTableIds());

    return data;
  }

  public ParameterHashtable getNewDataForNeuerKunde(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "queryAlreadyExists"});
    // Reads "name", while getNewDataForKunde reads "kundenKurzname" for the same duplicate check.
    MsString name = parameter.getString("name");

    data.putBoolean("queryAlreadyExists", getKunden().queryNameAlreadyExists(name));

    return data;
  }

  /**
   * An unknown bank code returns the default bank object, not null. The dialog then shows
   * "unbekannt" in place of a name.
   */
  public ParameterHashtable getNewDataForNeuesBankkontoFrame(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"String", "Bank"});
    String blz = parameter.getString("blz").get();
    Bank bank = getFirma().getBank(blz);

    if (bank.isDefaultObject()) {
      data.putString("Bank", "unbekannt");
    } else {
      data.putString("Bank", bank.getName());
    }

    return data;
  }

  public ParameterHashtable getNewDataForQuicktextTaste(ParameterHashtable parameter,
                                                        VerkQuickText text) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "isOk",
                                                                  "Boolean", "isReserviert"});
    data.putBoolean("isOk", getQuickTexte().isTasteOk(getQuickTextTasten().getTaste(parameter),
                                                      text));
    data.putBoolean("isReserviert", getQuickTextTasten().isTasteReserviert(parameter));

    return data;
  }

  /**
   * When queryAll is false, only a placeholder chart is built, so opening the dialog does not run
   * the query. The selection lists are returned either way.
   */
  public ParameterHashtable getNewDataForStatistikAngebote(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikAngebote(monatOderQuartal, gjahr,
                                                         vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  public ParameterHashtable getNewDataForStatistikAuftragshöhe(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikAuftragshöhe(monatOderQuartal, gjahr,
                                                             vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  public ParameterHashtable getNewDataForStatistikErlösProGruppe(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikErlösgruppe(monatOderQuartal, gjahr,
                                                            vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  /**
   * Here the "monat" parameter carries a postal-code area name rather than a month. The selectable
   * items are the next level below the chosen area.
   */
  public ParameterHashtable getNewDataForStatistikErlösProPlzGebiet(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemPlz gebiet =
          TwnStatistikItemPlz.getPostleitzahlen(parameter.getNamedObjectId(
                                                         "monat").getName());
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikErlösProPlzGebiet(gebiet, gjahr,
                                                                  vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  gebiet.getNextLevel().asNamedObjectIds(),
                                  gebiet,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  public ParameterHashtable getNewDataForStatistikUmsatzProKunde(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikUmsatzProKunde(monatOderQuartal, gjahr,
                                                               vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  /**
   * Offers only the text blocks meant for dunning letters, excluding the default entry.
   */
  public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"NamedObjectIds", "alleTextbausteine",
                                                                  "NamedObjectId", "textbausteine"});

    data.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine",
                                getAlleTextbausteineOhneDefault().getTextbausteineFürMahnungen().asNamedObjectIds());

    return data;
  }

  /**
   * Resolves a debitor from a customer number or an invoice number. A non-empty customer number is
   * tried first and wins if found. Only when it is empty or unknown is the invoice searched. The
   * error text collects every key that was tried and failed, e.g. "Kundennummer 4711 nicht
   * gefunden!".
   */
  public ParameterHashtable getNewDataForVerkaufDebitorSuchen(ParameterHashtable parameter) {
    // found
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "queryFound",
                                                                  "String", "error",
                                                                  "ObjectId", "debitor",
                                                                  "String", "kunde"});
    // Starts out as found; it is set to false only at the end, after both lookups have failed.
    data.putBoolean("queryFound", true);
    MsFound found = new MsFound();

    // Rechungsnummer
    String type = "Rechnung";
    VerkNummer nummer = new VerkNummer();

    nummer.setGeschäftsjahr((Geschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    // The invoice number is built even when a customer number is given, because it is the fallback
    // if the customer search fails.
    nummer.setLaufendeNummer(parameter.getInteger("eigeneNummer").get());
    // Kundennummer
    MsString kundenNummer = parameter.getString("kundenNummer");
    String error = "";

    // An empty customer number skips the customer search and adds nothing to the error text.
    if (! kundenNummer.isEmpty()) {
      found = getKunden().getOhneDefaults().searchForKundennummer(kundenNummer);

      if (found.notNil()) {
        VerkKunde kunde = (VerkKunde)found.result();
        data.putObjectId("debitor", kunde.getGeldDebitor());
        data.putString("kunde", kunde.getName());

        return data;
      } else {
        error = "Kundennummer " + kundenNummer + " ";
      }
    }

    // Rechnung
    VerkKunde unbestimmt = getKunden().getUnbestimmt();
    // The invoice search is run against the "unbestimmt" customer, so the hit is not tied to the
    // customer entered. The debitor comes from the customer of the invoice that was found.
    found = getKunden().getOhneDefaults().searchForRechnung(unbestimmt, nummer);

    if (found.notNil()) {
      VerkRechnung rechnung = (VerkRechnung)found.result();
      data.putObjectId("debitor", rechnung.getKunde().getGeldDebitor());
      data.putString("kunde", rechnung.getKunde().getName());

      return data;
    } else {
      // A running number of 0 or less is treated as not entered and is left out of the error text.
      // With neither key entered, the message is just "nicht gefunden!".
      if (nummer.getLaufendeNummer().get() > 0) {
        error += type + " " + nummer.toString(type) + " ";
      }
    }

    error += "nicht gefunden!";
    data.putBoolean("queryFound", false);
    data.putString("error", error);

    return data;
  }

public ParameterHashtable getNewDataForVerkaufMahnungenErstellen(ParameterHashtable parameters) {
    boolean                 queryMahnkosten = parameters.getBoolean("queryMahnkosten").get();
    // The constructor array lists type and key pairs, so this table holds one NamedObjectIds entry
    // "alleRechnungen" and one NamedObjectId entry "Rechnungen".
    ParameterHashtable      returnParams = new ParameterHashtable(new String[]{"NamedObjectIds", "alleRechnungen", "NamedObjectId", "Rechnungen"});	
    // Starts as an empty collection so the answer holds no Rechnungen when neither customer flag
    // is set.
    MsAbstractCollection    mahnRechnungen = new VerkRechnungen();
	
    // The flags are checked in turn without else. If both are set, the BestimmterKunde result
    // replaces the one for all Kunden to be dunned.
    if (parameters.getBoolean("BeliebigeKunden").get()) {
        // Uses the field zuMahnendeKunden, so it must be filled before this dialog data is
        // requested.
        mahnRechnungen = getVerkauf().getAlleMahnRechnungen(zuMahnendeKunden, queryMahnkosten);
    }
    if (parameters.getBoolean("BestimmterKunde").get()) {
        mahnRechnungen = getAlleMahnRechnungen((VerkKunde) parameters.getTheObjectFromNamedObjectId("kunde"), queryMahnkosten);
    }
    returnParams.putNamedObjectIdsAndId("alleRechnungen", "Rechnungen", mahnRechnungen.asTableIds("MahnRechnungen"));
    return returnParams;
}

public ParameterHashtable getNewDataForVerkaufNummerÄndern(ParameterHashtable queryNumberData) {
    ParameterHashtable	                dialogData = new ParameterHashtable(new String[]{"NamedObjectIds", "eigeneNummern", "NamedObjectId", "eigeneNummer"});
    VerkGeschue4ftsjahr                 geschaeftsjahr;
    VerkNummernKreis                    nummernKreis;
    String                              vorgangsArt;

    vorgangsArt = queryNumberData.getNamedObjectId("vorgangsArt").getName();
    geschaeftsjahr = getGeschäftsjahre().search((Geschue4ftsjahr) queryNumberData.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    queryNumberData.getNamedObjectId("monat").getObjectId().getIdAsInt();
    nummernKreis = (VerkNummernKreis) geschaeftsjahr.getNummernKreise().detectVorgang(vorgangsArt).result();
    dialogData.putNamedObjectIdsAndId("eigeneNummern", "eigeneNummer", nummernKreis.getFehlendeNummern());
    return dialogData;
}

/**
 * Tries the search for the requested Vorgangsart only and returns on the first hit. The Kunde and
 * client search are then set for className, and queryFound stays true. The index passed to
 * setClientSearchFor is fixed per Vorgangsart: 0 Angebot, 1 Auftrag, 2 Lieferung, 3 Rechnung, 4
 * Gutschrift.
 */
public ParameterHashtable getNewDataForVerkaufVorgangSuchen(String className, ParameterHashtable searchVorgangParameters) {
    ParameterHashtable  resultData = new ParameterHashtable(new String[]{"Boolean", "queryFound", "String", "error"});

    // Starts as found; only the fall-through at the end resets it to false and adds an error text.
    resultData.putBoolean("queryFound", true);
 
    MsFound         searchOptions = new MsFound();
    String          vorgangsArt = searchVorgangParameters.getNamedObjectId("vorgangsArt").getName();

    VerkNummer      nummer = new VerkNummer();
    nummer.setGeschäftsjahr((Geschue4ftsjahr) searchVorgangParameters.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    nummer.setLaufendeNummer(searchVorgangParameters.getInteger("eigeneNummer").get());
    MsString        fremdeNummer = searchVorgangParameters.getString("fremdeNummer");
    MsString        titel = searchVorgangParameters.getString("titel");
    VerkKunde       kunde = (VerkKunde) searchVorgangParameters.getTheObjectFromNamedObjectId("kunde");
    boolean         querySingle = searchVorgangParameters.getBoolean("querySingle").get();

    if (vorgangsArt.equals("Angebot")) {
        searchOptions = getKunden().getOhneDefaults().searchForAngebot(kunde, nummer, fremdeNummer, titel);
        if (searchOptions.notNil()) {
            VerkAngebot     searchResult = (VerkAngebot) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 0, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Auftrag")) {
        searchOptions = getKunden().getOhneDefaults().searchForAuftrag (kunde, nummer, fremdeNummer, titel);
        if (searchOptions.notNil()) {
            VerkAuftrag     searchResult = (VerkAuftrag) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 1, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Lieferung")) {
        // Lieferung, Rechnung and Gutschrift are searched by Kunde and Nummer only; fremdeNummer
        // and titel are ignored for them.
        searchOptions = getKunden().getOhneDefaults().searchForLieferung(kunde, nummer);
        if (searchOptions.notNil()) {
            VerkLieferung   searchResult = (VerkLieferung) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 2, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Rechnung")) {
        searchOptions = getKunden().getOhneDefaults().searchForRechnung(kunde, nummer);
        if (searchOptions.notNil()) {
            VerkRechnung    searchResult = (VerkRechnung) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 3, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Gutschrift")) {
        searchOptions = getKunden().getOhneDefaults().searchForGutschrift(kunde, nummer);
        if (searchOptions.notNil()) {
            VerkGutschrift  searchResult = (VerkGutschrift) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 4, querySingle);
            return resultData;
        }
    }
    
    String  errorText;
    
    // Builds the message from the search criteria that were given. For example, an Angebot search
    // with fremde Nummer "X" and titel "Y" but no own number gives "Angebot X Y nicht gefunden!".
    errorText = vorgangsArt + " ";
    // The own number goes into the text only when its laufende Nummer is positive, so an unset
    // number of 0 is left out.
    if (nummer.getLaufendeNummer().get() > 0) {
        errorText += nummer.toString(vorgangsArt) + " ";
    }
    // fremdeNummer and titel only take part in the Angebot and Auftrag searches, so they are only
    // reported for those.
    if ((vorgangsArt.equals("Angebot")) || 
        (vorgangsArt.equals("Auftrag"))) {
        if (!fremdeNummer.isEmpty()) {
            errorText += fremdeNummer + " ";
        }
        if (!titel.isEmpty()) {
            errorText += titel + " ";
        }
    }
    errorText += "nicht gefunden!";
    resultData.putBoolean("queryFound", false);
    resultData.putString("error", errorText);
    return resultData;
}

/**
 * Only the MusterauftraegePanel is handled. For any other table name an error is logged and an
 * empty table is returned. parentId is looked up as a Mitarbeiter of the Firma.
 */
public ParameterHashtable getNewItemFor(String tableName, ObjectId parentId) {
    Mitarbeiter         verantwortlicher;
    
    MsSystem.println("Verkauf getNewItemFor: " + tableName);
    verantwortlicher = Teamwork.getTeamwork().getFirma().searchMitarbeiter(parentId);
    if (tableName.equals("MusterauftraegePanel")) {
        return getNewItemForMusterAuftrag (verantwortlicher);
    }

    MsSystem.printError("Verkauf getNewItemFor: Unknown Dialog: " + tableName);
    return new ParameterHashtable();
}

public ParameterHashtable getNewItemForMusterAuftrag(Mitarbeiter verantwortlicher) {
    ParameterHashtable  params = new ParameterHashtable(new String[]{"ObjectId", "item"});
	
    // Creates a new Musterauftrag for the responsible Mitarbeiter and a first position in it. The
    // id returned is that of the position, not of the Musterauftrag.
    params.putObjectId("item", ((MsObject) getMusterAufträge().newItem(verantwortlicher).getPositionen().newItem()).getObjectId());
    return params;
}

/**
* Returns the Kennzeichen of the number range for the given Vorgang in the given Geschäftsjahr.
*/
public String getNumberKennzeichen(ObjectId geschäftsjahrId, String vorgangsName) throws ObjectIdException{
    MsFound         search;

    // Returns an empty string after reporting the error when the Geschäftsjahr has no number range
    // for this Vorgang.
    search = getGeschäftsjahr(geschäftsjahrId).detectVorgang(vorgangsName);
    if (!search.notNil()) {
        MsSystem.error("Teamwork - getNumberKennzeichen: Vorgang not found: " + vorgangsName);
        return "";
    }
    return ((VerkNummernKreis) search.result()).getKennzeichen().get();
}

/**
 * Looks up the Geschäftsjahr by the ID child of the request element. It answers with the last
 * number of each number range as a string, keyed by the plural names in the table below.
 */
public AnswerObject getNummernkreise(XmlElement geschaeftsjahrRequestData) {
    ObjectId            geschüftsjahrId = new ObjectId(geschaeftsjahrRequestData.getChild("ID").getText());
    VerkGeschue4ftsjahr geschäftsjahr = getGeschäftsjahr ((Geschue4ftsjahr) Teamwork.getTeamwork().getDatabase().getObject(geschüftsjahrId));
    ParameterHashtable  params = new ParameterHashtable(new String[]{"String", 
                                                        "angebote", 
                                                        "String", 
                                                        "auftraege", 
                                                        "String", 
                                                        "lieferungen", 
                                                        "String", 
                                                        "rechnungen", 
                                                        "String", 
                                                        "gutschriften", 
                                                        "String", 
                                                        "musterauftraege", 
                                                        "String", 
                                                        "artikel", 
                                                        "String", 
                                                        "mahnungen"});
    
    params.putString("angebote", geschäftsjahr.getLastNumberAsString("Angebot"));
    params.putString("auftraege", geschäftsjahr.getLastNumberAsString("Auftrag"));
    params.putString("lieferungen", geschäftsjahr.getLastNumberAsString("Lieferung"));
    params.putString("rechnungen", geschäftsjahr.getLastNumberAsString("Rechnung"));
    params.putString("gutschriften", geschäftsjahr.getLastNumberAsString("Gutschrift"));
    params.putString("musterauftraege", geschäftsjahr.getLastNumberAsString("Musterauftrag"));
    params.putString("artikel", geschäftsjahr.getLastNumberAsString("Artikel"));
    params.putString("mahnungen", geschäftsjahr.getLastNumberAsString("Mahnung"));

    return new AnswerObject(geschüftsjahrId, geschäftsjahr, params);
}

/**
 * Each child of "geschaeftsjahre" is one Geschäftsjahr request. The answers are returned as
 * "geschaeftsjahr" elements under "geschaeftsjahre", each identified by its ID.
 */
public ParameterHashtable getNummernkreise(XmlMessage message) {
    XmlElement      requestElement = message.getXmlElement("xmlElementGeschaeftsjahre").getChild("geschaeftsjahre");
    AnswerObjects   answers = new AnswerObjects();

    for (int i = 0; i < requestElement.getChildren().size(); i++) {
        answers.add(getNummernkreise(requestElement.getChildren().get(i)));
    }

    ParameterHashtable  returnParams = new ParameterHashtable(new String[]{"XmlElement", "xmlElementGeschaeftsjahre"});

    returnParams.putXmlElement("xmlElementGeschaeftsjahre", answers.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
    MsSystem.println("XmlAntwort: " + returnParams.getXmlElement("xmlElementGeschaeftsjahre").toStringFormatted());
    return returnParams;
}

/**
 * Returns an empty string when the open amount is not asked for, so callers can append it without
 * checking the flag.
 */
public String getOffenerBetragAsString(boolean queryOffenerBetrag) {
    if (!queryOffenerBetrag) {
        return "";
    }
    return getBestimmteKunden().getGesamtOffen().toString();
}

public String getPapierkostenEinzelkostenTextEins() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    // Reads the Rechenvorschrift at fixed position 8 of the list. The matching text getter below
    // reads the same entry, so the two must stay in step.
    rechenvorschrift = getEinzelkostenRechenvorschriften().get(8);
    return rechenvorschrift.getText1().get();
}

public String getPapierkostenEinzelkostenTextZwei() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    rechenvorschrift = getEinzelkostenRechenvorschriften().get(8);
    return rechenvorschrift.getText2().get();
}

public ParameterHashtable getParameterForVorgang(XmlMessage message) {
    TwPositionenFrame       selectedVorgang = (TwPositionenFrame) message.getParameter().getTheObjectFromObjectId("vorgang");
    ParameterHashtable      parameter = new ParameterHashtable(new String[]{"NamedObjectId", 
                                                               "vorgangsArt", 
                                                               "NamedObjectId", 
                                                               "geschaeftsjahr", 
                                                               "Integer", 
                                                               "eigeneNummer", 
                                                               "NamedObjectId", 
                                                               "vorgang"});
    
    // Without a selected Vorgang the table is returned with none of its entries filled.
    if (selectedVorgang != null) {
        // The Vorgangsart is taken from the list entry whose name matches the Vorgang's name, so
        // that name must be present in getVorgangsArten.
        parameter.putNamedObjectId("vorgangsArt", getVorgangsArten().get(getVorgangsArten().searchIndexOf(selectedVorgang.getVorgangName())));
        parameter.putNamedObjectId("geschaeftsjahr", selectedVorgang.getNummer().getGeschäftsjahr().asNamedObjectId());
        parameter.putInteger("eigeneNummer", selectedVorgang.getNummer().getLaufendeNummer());
        parameter.putNamedObjectId("vorgang", selectedVorgang.getNamedObjectId());
    }   
    return parameter;
}

public String getPlattenkopieEinzelkostenTextEins() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    // Reads the Rechenvorschrift at fixed position 1. The matching text getter below reads the
    // same entry.
    rechenvorschrift = getEinzelkostenRechenvorschriften().get(1);
    return rechenvorschrift.getText1().get();
}

public String getPlattenkopieEinzelkostenTextZwei() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    rechenvorschrift = getEinzelkostenRechenvorschriften().get(1);
    return rechenvorschrift.getText2().get();
}

/**
 * Dialog names are compared case-insensitively. Names not listed here go to the superclass.
 */
public String getPrintJobBetreff(String dialogName, ParameterHashtable outputParameter) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        return getPrintJobBetreffForMahnungen(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProKundeFrame")) {
        return getPrintJobBetreffForErträgeProKunde(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProMonatFrame")) {
        return getPrintJobBetreffForErträgeProMonat(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProGruppeFrame")) {
        return getPrintJobBetreffForErträgeProGruppe(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogLeistungsstatistik")) {
        return getPrintJobBetreffForErträgeProAuftragswert(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogTermineFrame")) {
        return getPrintJobBetreffForTermine(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogListeNichtFakturierterAuftraegeFrame")) {
        return getPrintJobBetreffForListeNichtFakturierterAuftraege(outputParameter);
    }
    return super.getPrintJobBetreff(dialogName, outputParameter);
}

public String getPrintJobBetreffForErträgeProAuftragswert(ParameterHashtable outputParameter) {
    return "Erträge pro Auftragswert " + getZeitraum(outputParameter).toString();
}

public String getPrintJobBetreffForErträgeProGruppe(ParameterHashtable outputParameter) {
    return "Erträge pro Erlösgruppe " + getZeitraum(outputParameter).toString();
}

public String getPrintJobBetreffForErträgeProKunde(ParameterHashtable outputParameter) {
    return "Erträge pro Kunde " + getZeitraum(outputParameter).toString();
}

public String getPrintJobBetreffForErträgeProMonat(ParameterHashtable outputParameter) {
    return "Erträge pro Monat " + getZeitraum(outputParameter).toString();
}

public String getPrintJobBetreffForListeNichtFakturierterAuftraege(ParameterHashtable outputParameter) {
    return "Liste nicht faktur. Aufträge" + getAuftragsPosStatusAsString(outputParameter);
}

/**
 * Reads neueMahnungen, which must be filled before any print job name is built for the Mahnung
 * dialog. With exactly one Mahnung the subject names its number, as "Mahnung <Nummer> vom
 * <Tagesdatum>". Otherwise it reads "Mahnungen vom <Tagesdatum>".
 */
public String getPrintJobBetreffForMahnungen(ParameterHashtable outputParameter) {
    String      betreff;
    
    betreff = " vom " + getTagesDatum();
    if (neueMahnungen.size() == 1) {
        return "Mahnung " + neueMahnungen.first().getNummerAsString() + betreff;
    }
    return "Mahnungen" + betreff;
}

public String getPrintJobBetreffForTermine(ParameterHashtable outputParameter) {
    return "Termine " + getZeitraum(outputParameter).toString();
}

public ObjectId getPrintJobBezugsObjekt(String dialogName, ParameterHashtable outputParameter) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        // The first new Mahnung is the reference object, so neueMahnungen must not be empty here.
        return ((MsObject) neueMahnungen.first()).getObjectId();
    }
    return super.getPrintJobBezugsObjekt(dialogName, outputParameter);
}

public String getPrintJobKunde(String dialogName) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        // The Kunde name is only known when exactly one Mahnung is printed; in other cases the
        // name comes from the superclass.
        if (neueMahnungen.size() == 1) {
            return neueMahnungen.first().getKunde().getName().get();
        }
    }
    return super.getPrintJobKunde(dialogName);
}

public String getPrintJobKunde(String dialogName, ParameterHashtable parameters) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        // For the Mahnung dialog with the beliebigeKunden flag, the print job shows a fixed text
        // instead of a Kunde name; otherwise the chosen Kunde's name is used. Other dialogs get
        // it from the one-argument superclass variant.
        if (parameters.getBoolean("beliebigeKunden").get()) {
            return "beliebige Kunden";
        }
        return parameters.getNamedObjectId("kunden").getName();
    }
    return super.getPrintJobKunde(dialogName);
}

/**
 * The trim removes the separating blank when the Kunde part or the subject is empty.
 */
public String getPrintJobName(String dialogName, ParameterHashtable outputParameter) {
    return (getPrintJobKunde(dialogName, outputParameter) + " " + getPrintJobBetreff(dialogName, outputParameter)).trim();
}

/**
 * With a single Mahnung that Mahnung is already the main reference object, so no further ones are
 * listed. With several Mahnungen, all of them are listed, the first one included.
 */
public NamedObjectIds getPrintJobWeitereBezugsObjekte(String dialogName, ParameterHashtable outputParameter) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        if (neueMahnungen.size() == 1) {
            return new NamedObjectIds();
        }
        return neueMahnungen.asNamedObjectIds();
    }
    return super.getPrintJobWeitereBezugsObjekte(dialogName, outputParameter);
}

public XmlElement getProviAbrechnungspositionen(XmlElement requestElement, XmlElement elementToFill) {
    // The period bounds are read from the Periodenbeginn and Periodenende text of the request. The
    // Empfänger is resolved from its text id.
    MsDate      periodenbeginn = new MsDate(requestElement.getChild("Periodenbeginn").getText());
    MsDate      periodenende = new MsDate(requestElement.getChild("Periodenende").getText());
    VerkEmpfue4nger empfaenger = (VerkEmpfue4nger) (getTheObject(requestElement.getChild("Empfaenger").getText()));

    searchAndAppendResultFürProviAbrechnungen(elementToFill, empfaenger, periodenbeginn, periodenende);
    return elementToFill;
}

/**
 * Expects the first child of "theMessage" to hold one request per Empfänger. Each answer element
 * starts with the Provi Empfänger as empfaengerId, followed by the positions found for that
 * Empfänger's period.
 */
public XmlElement getProviAbrechnungspositionen(XmlMessage message) {
    XmlElement requestElement = message.getXmlElement("theMessage");
    XmlElement alleEmpfaengerAnfragen = requestElement.getChildren().get(0);
    XmlElement alleEmpfaengerAntworten = new XmlElement("alleEmpfaenger");

    for (int i = 0; i < alleEmpfaengerAnfragen.getChildren().size(); i++) {
        XmlElement       empfaengerAntwort = new XmlElement("empfaenger");
        empfaengerAntwort.addXmlElement("empfaengerId", ((VerkEmpfue4nger) getTheObject(alleEmpfaengerAnfragen.getChildren().get(i).getChild("Empfaenger").getText())).getProviEmpfänger().toString());
        alleEmpfaengerAntworten.addXmlElement(getProviAbrechnungspositionen(alleEmpfaengerAnfragen.getChildren().get(i), empfaengerAntwort));
    }

    return alleEmpfaengerAntworten;
}

public VerkEmpfue4nger getProviEmpfängerUnbestimmt() {
	// The undetermined Provi Empfänger is the object with the fixed id "VerkEmpfänger:1".
	return (VerkEmpfue4nger) getTheObject("VerkEmpfänger:1");
}

public VerkQuickTexte getQuickTexte() {
    return getStammdaten().getQuickTexte();
}

public VerkQuickTextGruppen getQuickTextGruppen() {
    return getStammdaten().getQuickTextGruppen();
}

public VerkQuickTextTasten getQuickTextTasten() {
    return  getStammdaten().getQuickTextTasten();
}

public VerkQuickTextTasten getQuickTextTasten1(VerkQuickTextTaste taste) {
    return getStammdaten().getQuickTextTasten1(taste);
}

public VerkQuickTextTasten getQuickTextTasten2(VerkQuickTextTaste taste) {
    return getStammdaten().getQuickTextTasten2(taste);    
}

// ------------------------------------------------------------------

public String getRangeAsString(MsDateRange meinRange) {
	// Relies on the date string holding at least one '.'; the slice starts after the first dot, so
	// the day part is dropped before the month and year are taken.
	int myCount=meinRange.getFrom().toString().indexOf(".");
	// Dots become slashes so the remaining month and year read as a compact label; if toString()
	// has no dot, indexOf gives -1 and the whole string is kept.
	String monatUndJahr=meinRange.getFrom().toString().substring(myCount+1).replace('.','/');
	
	// Takes three characters, the month digits plus the following slash, so the label keeps the
	// separator between month and year.
	String proposalMounth=monatUndJahr.substring(0, 3);
	// Only the last two characters of the year are kept; a string shorter than three characters
	// throws StringIndexOutOfBoundsException in the substring calls above.
	String proposalYear=monatUndJahr.substring(monatUndJahr.length()-2);
	
	return proposalMounth+proposalYear;
}

//------------------------------
public VerkAnschriftVerwendungsArt getRechnungAsArt() {
	return getVerkAnschriftVerwendungsArten().getRechnungAsArt();
	}

//-----------------------------------
//die Rechnungspositionen im Range oder auch im letzten Jahr
public VerkRechnungsPositionen getRechnungspositionenImRange(
		VerkRechnungsPositionen rechnungspositionen, MsDateRange range) {
	// Builds a new collection and leaves the passed positions unchanged; an empty input or a range
	// that matches nothing yields an empty list, never null.
	VerkRechnungsPositionen ng=new VerkRechnungsPositionen();
		for (int i=0;i<rechnungspositionen.size();i++) {
			if (range.dateWithin(rechnungspositionen.get(i).getDatum())) {
				ng.add(rechnungspositionen.get(i));
			}
		}
	return ng;
	}

//---------------------------------------
public VerkRechnungsPositionen getRechnungsPositionenOfLast2Years(VerkGeschue4ftsjahr actGeschue4ftsjahr) {
	// The business year's own range serves as the upper bound of the combined period.
	MsDateRange rng=actGeschue4ftsjahr.getTeamworkGeschäftsjahr().getZeitraum();
	// Starts from the year before the current business year so the result covers both years in a
	// single range.
	MsDateRange rngAll=rng.getLastYear();
	// The end date is widened to the current year's end; only the start of the previous-year range
	// is kept.
	rngAll.setTo(rng.getTo());
	return getAlleRechnungsPositionenFor(rngAll);
}

//-------------------------------
public VerkRechnungsPositionen getRechnungspositionenVorjahr(VerkRechnungsPositionen rechnungspositionen, MsDateRange range) {
	VerkRechnungsPositionen ng=new VerkRechnungsPositionen();
	// Filters against the range one year earlier, not the given range itself.
	MsDateRange rngVorjahr=range.getLastYear();
	for (int i=0;i<rechnungspositionen.size();i++) {

	if (rngVorjahr.dateWithin(rechnungspositionen.get(i).getDatum())) {
			ng.add(rechnungspositionen.get(i));
		}
	}

	return ng;
	}

//----------------------------------------------------------------

	public String getRohbogenEinzelkostenTextEins()		{
		// Index 2 of the calculation rules is taken to be the Rohbogen entry; reordering that list
		// changes which text is returned.
		return getEinzelkostenRechenvorschriften().get(2).getText1().get();
	}

//---------------------------------------
	public String getRohbogenEinzelkostenTextZwei()		{
		return getEinzelkostenRechenvorschriften().get(2).getText2().get();
	}

	//******************************************
	
	public SelectionTyp getSelectionTypFor(String selectionTypName) {

		// An unknown name maps to index 0, so this returns the first selection type rather than
		// failing.
		return getSelectionTypen().get(getSelectionTypIndexFor(selectionTypName));
}

//--------------------------------------------
	/***Setzt voraus, dass die Klasse selectionTyp unveränderlich ist, d.h. die Typen fest in der Datenbank festgelegt sind
	 ** Die Zuordnung muss auch die Namen der UserParameterFrames enthalten. 
	 */
public int getSelectionTypIndexFor(String selectionTypName) {

	// 0 is the fallback for any name not listed; a null name throws NullPointerException on
	// equals.
	int erg=0; 
	// Both the selection frame and its user-parameter frame map to the same index, so each pair
	// shares one selection type.
	if ((selectionTypName.equals("VerkaufAuftraegeAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame"))) {erg=1;}
	if ((selectionTypName.equals("VerkaufLieferungenAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufLieferungenAuswaehlenUserParameterFrame"))) {erg=2;}
	if ((selectionTypName.equals("VerkaufRechnungenAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufRechnungenAuswaehlenUserParameterFrame"))) {erg=3;}
	if ((selectionTypName.equals("VerkaufGutschriftenAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame"))) {erg=4;}

	return erg;
}

//**************************************************************************
public VerkSerien getSerienOhneDefault() {
		VerkSerien ng= new VerkSerien(); 
			for (int i=0;i<getSerien().size();i++) {
				// Leaves out the default series so callers only see entries that were actually
				// created.
				if (getSerien().get(i).isDefaultObject()==false) {
				ng.add(getSerien().get(i));
			}
		}
		return ng;} 

//------------------------------------------------------------------
public MsObject getSqlParent() {
	return parent();
	}

//------------------------------------------------------------------
public MsDate getTagesDatumOLD() {
		return getFirma().getTagesDatum();
	}

//--------------------------------------------------------------------

public static Teamwork getTeamwork() {
		return teamwork;
	}

//------------------------------------------
public VerkTerminArt getTerminArt (String name){
	  for (int i=0;i<getTerminArten().size();i++) {
		  // Matching ignores case; the first match wins when names differ only by case.
		  if (getTerminArten().get(i).getString().get().equalsIgnoreCase(name)) {
			  return getTerminArten().get(i);
		  }
	  }
	// Callers must handle null when no appointment type has this name.
	return null;
  }

//--------------------------------------------------------
	public NamedObjectIds getTerminArtenAsNamedObjectIds() {
	  NamedObjectIds ng= new NamedObjectIds(); 
	  // The "alle" entry with id 0 is always first, ahead of the real appointment types, so a
	  // choice of "all" can be told apart by its id.
	  NamedObjectId obj=new NamedObjectId("alle", "alle", 0);//Sonderfalloption
	  ng.add(obj);
	  for (int i=0;i<getTerminArten().size();i++) {
	  	ng.add(getTerminArten().get(i).asNamedObjectId());
	  }
	return ng;
	  
  }

//---------------------------------------------------------------
  public VerkTextbausteinDokumente getTextbausteinDokumente() {
		return getStammdaten().getTextbausteinDokumente();
	}

//---------------------------------------------------------------
  public VerkTextbausteine getTextbausteine() {
		return getStammdaten().getTextbausteine();
	}

  //---------------------------------------------------------------
  public VerkTextbausteinVarianten getTextbausteinVarianten() {
		return getStammdaten().getVerkTextbausteinVarianten();
	}

//------------------------------------------------------------
public ParameterHashtable getTheDataFirmenstammPreisgestaltungEinzelkosten() {
		 // The type/name pairs declare the keys that are filled below; a key put without a
		 // matching declaration here would not fit the table layout.
		 ParameterHashtable ht=new ParameterHashtable(
	             new String[]{
	                     "String","vorstufeEinzelkostenTextEins",
	                     "String","plattenkopieEinzelkostenTextEins",
	                     "String","rohbogenEinzelkostenTextEins",
	                     "String","druckEinzelkostenTextEins",
	                     "String","weiterverarbeitungEinzelkostenTextEins",
	                     "String","buBiEinzelkostenTextEins",
	                     "String","versandEinzelkostenTextEins",
	                     "String","autorenkorrekturEinzelkostenTextEins",
	                     "String","papierkostenEinzelkostenTextEins",
	                     "String","direkteingabeEinzelkostenTextEins",
	                     });
	         ht.putString("vorstufeEinzelkostenTextEins",this.getVorstufeEinzelkostenTextEins());
	         ht.putString("plattenkopieEinzelkostenTextEins",this.getPlattenkopieEinzelkostenTextEins());
			  ht.putString("rohbogenEinzelkostenTextEins", this.getRohbogenEinzelkostenTextEins());
		 	  ht.putString("druckEinzelkostenTextEins",this.getDruckEinzelkostenTextEins());
		      ht.putString("weiterverarbeitungEinzelkostenTextEins",this.getWeiterverarbeitungEinzelkostenTextEins());
		      ht.putString("buBiEinzelkostenTextEins", this.getBuBiEinzelkostenTextEins());
		      ht.putString("versandEinzelkostenTextEins", this.getVersandEinzelkostenTextEins());
		      ht.putString("autorenkorrekturEinzelkostenTextEins", this.getAutorenkorrekturEinzelkostenTextEins());
		      ht.putString("papierkostenEinzelkostenTextEins", this.getPapierkostenEinzelkostenTextEins());
		      ht.putString("direkteingabeEinzelkostenTextEins", this.getDirekteingabeEinzelkostenTextEins());
		
			 return ht;
	}

//----------------------------------------------x
public ParameterHashtable getTheDataFor(String dialogName,String clientName) {
//Enables to initialise Data for the named dialog frame
	
	MsSystem.println("Verkauf getTheDataFor: "+dialogName);
	ParameterHashtable ht;
// Dialog names are compared exactly here, while the statistics branches further down ignore case.
if(dialogName.equals("FirmenstammPreisgestaltungEinzelkostenFrame")) {
	ht=getTheDataFirmenstammPreisgestaltungEinzelkosten();
	}
else if(dialogName.equals("VerkaufKundenauswahlFrame")) {
	ht=getTheDataForVerkaufKundenauswahl(clientName);
}
else if(dialogName.equals("KundenstammKundendatenFrame")) {
	ht=getTheDataForKundenstammKundendaten(clientName);
}
else if(dialogName.equals("QuicktexteBearbeitenFrame")) {
	ht=getTheDataForQuicktexteBearbeiten();
}
else if(dialogName.equals("QuicktexteUebernehmenFrame")) {
	ht=getTheDataForQuicktexteUebernehmen();	
}
else if(dialogName.equals("VerkNeuerKundeFrame")) {
	ht=getTheDataForNeuerKunde();
}
else if(dialogName.equals("VerkaufMahnungenErstellenFrame")) {
	ht=getTheDataForVerkaufMahnungenErstellen();
}
else if(dialogName.equals("ArtikelgruppenFrame")) {
	ht=getTheDataForArtikelgruppen();  
}
else if(dialogName.equals("ArtikelverwaltungArtikelstammFrame")) {
	ht=getTheDataForArtikelverwaltungArtikelstamm();
}
else if(dialogName.equals("VerkaufMahnKundenauswahlFrame")) {
	ht=getTheDataForVerkaufMahnKundenauswahl();
}
else if(dialogName.equals("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
	ht=getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege();
}
else if(dialogName.equals("VerkTextbausteineBearbeitenFrame")) {
	ht=getTheDataForTextbausteineBearbeiten();
}
else if(dialogName.equals("VerkNeuerTextbausteinFrame")) {
	ht=getTheDataForNeuerTextbaustein();
}
else if(dialogName.equals("AusgabeDialogMahnungFrame")) {
	ht=getTheDataForAusgabeDialogMahnung();
}
else if(dialogName.equals("VerkaufAuftragsvorschlägeBearbeitenFrame")) {
	ht=getTheDataForVerkaufAuftragsvorschlägeBearbeiten();
}
else if(dialogName.equals("AusgabedialogErtraegeProKundeFrame")) {
	// The three earnings dialogs per customer, month and group share one data set.
	ht=getTheDataForAusgabeErträge();
}
else if(dialogName.equals("AusgabedialogErtraegeProMonatFrame")) {
	ht=getTheDataForAusgabeErträge();	
}
else if(dialogName.equals("AusgabedialogErtraegeProGruppeFrame")) {
	ht=getTheDataForAusgabeErträge();
}
else if(dialogName.equals("AusgabedialogListeNichtFakturierterAuftraegeFrame")) {
	ht=getTheDataForAusgabeListeNichtFakturierterAufträge();
}
else if(dialogName.equals("AusgabedialogTermineFrame")) {
	ht=getTheDataForAusgabeTermine();
}
else if(dialogName.equals("VerkaufVorgangSuchenFrame")) {
	ht=getTheDataForVerkaufVorgangSuchen();
}
else if(dialogName.equals("VerkaufDebitorSuchenFrame")) {
	ht=getTheDataForVerkaufDebitorSuchen();
}
else if((dialogName.equals("VerkaufBereicheFrame") ) ||(dialogName.equals("VerkaufBereicheZuErlösgruppenFrame") )) {
	ht=getTheDataForBereich();  
}
else if(dialogName.equals("VerkaufErlösgruppenFrame")) {
	ht=getTheDataForErlös();  
}
else if(dialogName.equals("VerkaufAngeboteAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufLieferungenAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufRechnungenAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame")) {
	// The credit-note dialog uses getTheDataForVorgängeAuswählen, not the WithStatus variant used
	// by the other selection dialogs.
	ht=getTheDataForVorgängeAuswählen(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("ListeNichtFakturierterAuftraegeFrame")) {
	ht=getTheDataForListeNichtFakturierterAufträge();
}
else if (dialogName.equalsIgnoreCase("VerkStatistikErlösProGruppeFrame")) {
	ht=getTheDataForStatistikErlösProGruppe();  
}
else if (dialogName.equalsIgnoreCase("VerkStatistikAuftragshöheFrame")) {
	ht=getTheDataForStatistikAuftragshöhe();  
	}
else if (dialogName.equalsIgnoreCase("VerkStatistikErlösProKundeFrame")) {
	// The earnings-per-customer statistic is filled by the turnover-per-customer method.
	ht=getTheDataForStatistikUmsatzProKunde();  
	}
else if (dialogName.equalsIgnoreCase("VerkStatistikAngeboteFrame")) {
	ht=getTheDataForStatistikAngebote();  
	}
else if (dialogName.equalsIgnoreCase("VerkStatistikErlösProPlzGebietFrame")) {
	ht=getTheDataForStatistikErlösProPlzGebiet();  
}
else {
	// Any dialog not listed falls back to the single-argument overload, and the client name is
	// dropped.
	ht=getTheDataFor(dialogName);
}
return ht;
}

//---------------------------------------------------------------------
public ParameterHashtable getTheDataFor(XmlMessage msg) {
	// Unpacks the message and routes it through the same dialog dispatch.
	return getTheDataFor(msg.getDialog(), msg.getClient());
}

//-------------------------------
public ParameterHashtable getTheDataForArtikelgruppen(){
          
          ParameterHashtable ht=new ParameterHashtable(
                  new String[]{
                  		  "NamedObjectIds","alleArtikelgruppen",
                          "NamedObjectId","Artikelgruppen"
                          });
                
          ht.putNamedObjectIdsAndId("alleArtikelgruppen", "Artikelgruppen",getArtikelGruppen().asNamedObjectIds());
          return ht;
         
      }

//---------------------------------------------------------------------

public ParameterHashtable getTheDataForArtikelverwaltungArtikelstamm() {
         
         ParameterHashtable ht=new ParameterHashtable(
                 new String[]{
                 		  "NamedObjectIds","alleArtikel",
                         "NamedObjectId","artikel"
                         });              
         // The first article is left out of the selectable list.
         ht.putNamedObjectIdsAndId("alleArtikel","artikel",this.getArtikelOhneErsten().asTableIds("alleArtikel"));
         return ht;
        
     }

//-------------------------------------------------------------
public ParameterHashtable getTheDataForAusgabeDialogMahnung(){
	
    AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    // Shared output parameters are fetched first and merged in below, so this table carries both
    // the common and the reminder-specific fields.
    ParameterHashtable paHt=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getVerkauf().getKomponente(), this);
    
    ParameterHashtable ht=new ParameterHashtable(
    	     new String[]{
    	     		  "NamedObjectIds","alleKunden",
    	             "NamedObjectId","kunden",
    	             "Boolean","beliebigeKunden",
    	             "Boolean","bestimmterKunde",
    	             "String","einBestimmterKunde",
    	             
    	             "NamedObjectId","waehrung",
		    	     "NamedObjectIds","alleWaehrungen",
		    	     
		    	     "NamedObjectId","bankKonten",
		    	     "NamedObjectIds","alleBankKonten"
    	             });
       ht.addTable(paHt); 
       ht.putNamedObjectIdsAndId("alleBankKonten", "bankKonten",createNachrichtAnGVgetUnsereBankkonten());
       // Uses the customers of the current reminder run; neueMahnungen must already be set,
       // otherwise this throws NullPointerException.
       ht.putNamedObjectIdsAndId("alleKunden","kunden",neueMahnungen.getKunden().asTableIds());
       ht.putNamedObjectIdsAndId("alleWaehrungen","waehrung",getVerkauf().getFirma().getWährungen().asNamedObjectIds());
       // Defaults to any customer, with the specific-customer option off and its name empty.
       ht.putBoolean("beliebigeKunden", new MsBoolean(true));
       ht.putBoolean("bestimmterKunde", new MsBoolean(false));
       ht.putString("einBestimmterKunde", "");
       return ht;
   }

//------------------------------
public ParameterHashtable getTheDataForAusgabeErträge(){
    AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    ParameterHashtable paHt=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getKomponente(), this);
    ParameterHashtable ht=new ParameterHashtable(
    	     new String[]{
    	             "Datum","vonDatum",
    	             "Datum","bisDatum",
    	             "Boolean","queryTagespreis",
    	             "Boolean","queryListenpreis"
    	        });
       // Preset to last month; the range is fetched twice, once for each end.
       ht.putDatum("vonDatum", getZeitraumLastMonth().getFrom());
       ht.putDatum("bisDatum", getZeitraumLastMonth().getTo());
       // Both price query flags start with MsBoolean's default value.
       ht.putBoolean("queryTagespreis", new MsBoolean());
       ht.putBoolean("queryListenpreis", new MsBoolean());
       ht.addTable(paHt); 
       return ht;}

//-------------------------------
public ParameterHashtable getTheDataForAusgabeListeNichtFakturierterAufträge(){
	AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    ParameterHashtable ht=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getKomponente(), this);
    // der Druck liest den Status (createXmlForListeNichtFakturierterAufträge): die Auswahl wie im Dialog der Liste, "beliebig" vorgewählt
    ht.putNamedObjectIdsAndLastId("auftragsposstati", "auftragsposstatus", getAuftragsPosStati().getAlleAuftragsPosStati().asNamedObjectIdsWithoutSql());
    return ht;
}

//--

public ParameterHashtable getTheDataForAusgabeTermine(){
	AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    ParameterHashtable paHt=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getKomponente(), this);
    
    ParameterHashtable ht=new ParameterHashtable(
    	     new String[]{
    	     	"Datum","vonDatum",
  	         	"Datum","bisDatum",
  	         	"NamedObjectId","terminarten",
	         	"NamedObjectIds","alleTerminarten"					  		 
    	        });
       // Appointments default to the coming month.
       ht.putDatum("vonDatum", this.getZeitraumNextMonth().getFrom());
       ht.putDatum("bisDatum", this.getZeitraumNextMonth().getTo());
       ht.putNamedObjectIdsAndId("alleTerminarten", "terminarten", getTerminArtenAsNamedObjectIds());
       ht.addTable(paHt); 
       return ht;}

//---------------------------------------------
	public ParameterHashtable getTheDataForBereich(){
	          
	          ParameterHashtable ht=new ParameterHashtable(
	                  new String[]{
	                  		  "NamedObjectIds","erloesbereiche",
	                          "NamedObjectId","erloesbereich"
	                          });
	                
	          // Default entries are left out so they cannot be chosen or edited.
	          ht.putNamedObjectIdsAndId("erloesbereiche", "erloesbereich",getErlösBereicheWithoutDefault().asTableIds());
	          return ht;
	}

//---------------------------------------------
	public ParameterHashtable getTheDataForErlös(){
	          
	          ParameterHashtable ht=new ParameterHashtable(
	                  new String[]{
	                  		  "NamedObjectIds","erloesgruppen",
	                          "NamedObjectId","erloesgruppe"
	                          });
	                
	          ht.putNamedObjectIdsAndId("erloesgruppen", "erloesgruppe",getErlösGruppenWithoutDefault().asTableIds());
	          return ht;
	}

//-----------------------------------------------------
public ParameterHashtable getTheDataForKundenstammKundendaten(String kundeKey){
       // Resolves the key to a customer and hands it to the customer-data builder; how an unknown
       // key is handled depends on getKundeFor.
       ParameterHashtable ht=getTheDataForVerkaufKunden(getKundeFor(kundeKey));
       return ht;
}

//------------------------------------------------------
public ParameterHashtable getTheDataForKundenstammKundendaten(VerkKunde kunde){
          
          ParameterHashtable ht=new ParameterHashtable(
                  new String[]{
                  		  "NamedObjectIds","alleKunden",
                          "NamedObjectId","kunden",
                          "String","sortiertNach"
                          });
         
         
          // The list follows the configured sort order, and sortiertNach tells the dialog which
          // order that is.
          ht.putNamedObjectIds("alleKunden",getKunden().getKundenSortedBySortierfolge().asNamedObjectIds());
          // A null customer throws NullPointerException here.
          ht.putNamedObjectId("kunden",kunde.asNamedObjectId());
          ht.putString("sortiertNach",getKunden().compareObjectAsString());
          return ht;
         
      }

  // ParameterTables und ParameterObjects für die Dialoge

  public ParameterHashtable getTheDataForListeNichtFakturierterAufträge ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "auftragsposstati", "NamedObjectId", "auftragsposstatus",
                                                "NamedObjectIds", "ids"});
    result.putNamedObjectIdsAndLastId ("auftragsposstati", "auftragsposstatus", getAuftragsPosStati ().getAlleAuftragsPosStati ().asNamedObjectIdsWithoutSql ());
    result.putNamedObjectIds ("ids", getAlleNichtFakturierteAuftragsPositionenFor (null).asTableIds ("ListeNichtFakturierterAufträge").sortByName ());
    return result;
  }

  public ParameterHashtable getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege", "Boolean", "queryBereich",
                                                "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich", "Boolean",
                                                "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
                                                "NamedObjectId", "produktgruppe"});
    result.putNamedObjectIdsAndId ("alleMusterauftraege", "musterauftraege", getMusterAuftragsPositionen ().asTableIds ());
    result.putBoolean ("queryBereich", new MsBoolean (true));
    result.putBoolean ("queryBereich1", new MsBoolean (false));
    result.putNamedObjectIdsAndId ("bereiche", "bereich", getErlösBereiche ().asNamedObjectIds ());
    result.putBoolean ("queryProduktgruppe", new MsBoolean (true));
    result.putBoolean ("queryProduktgruppe1", new MsBoolean (false));
    result.putNamedObjectIdsAndId ("produktgruppen", "produktgruppe", getErlösGruppen ().asNamedObjectIds ());
    return result;
  }

  public ParameterHashtable getTheDataForNeuerKunde ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"String", "name"});
    result.putString ("name", new MsString ());
    return result;
  }

  public ParameterHashtable getTheDataForNeuerTextbaustein ()
  {
    return getTextbausteine ().getDefaultTextbaustein ().getTheDataForTextbaustein ();
  }

  public ParameterHashtable getTheDataForQuicktexteBearbeiten ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleQuicktexte", "NamedObjectId", "alleQuicktextObjekte"});
    result.putNamedObjectIdsAndId ("alleQuicktexte", "alleQuicktextObjekte", getQuickTexte ().asNamedObjectIds ());
    return result;
  }

  public ParameterHashtable getTheDataForQuicktexteUebernehmen ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleQuicktexte1", "NamedObjectId", "alleQuicktextObjekte1"});
    result.putNamedObjectIdsAndId ("alleQuicktexte1", "alleQuicktextObjekte1", getQuickTexte ().getErläuterungen ().asNamedObjectIds ());
    return result;
  }

  /**
   * Builds the parameter table shared by every statistics dialog. The first argument is the
   * finished chart XML, not chart input, so callers must build the graphic before calling. The
   * remaining arguments fill the selection lists and their current values, and the boolean is
   * stored under "queryComplete".
   */
  public ParameterHashtable getTheDataForStatistik (XmlElement                     statistik,
                                                    NamedObjectIds                 monate,
                                                    TwnStatistikItemTyp            monat,
                                                    NamedObjectId                  jahr,
                                                    NamedObjectIds                 vergleiche,
                                                    TwnVergleichsTyp               vergleich,
                                                    TwnLegendenTyp                 legende,
                                                    boolean                       queryComplete)
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"XmlElement", "statistik",
                                                "NamedObjectIds", "monate",
                                                "NamedObjectId", "monat",
                                                "NamedObjectIds", "jahre",
                                                "NamedObjectId", "jahr",
                                                "NamedObjectIds", "vergleiche",
                                                "NamedObjectId", "vergleich",
                                                "NamedObjectIds", "legenden",
                                                "NamedObjectId", "legende",
                                                "Boolean", "queryComplete"});
    result.putXmlElement ("statistik", statistik);
    result.putNamedObjectIds ("monate", monate);
    // Eintrag aus der Liste nehmen, sofern der Monat darin enthalten ist
    int index = monate.searchIndexOf (monat.objectName ());
    if (index < 0)
      result.putNamedObjectId ("monat", monat.asNamedObjectId ());
    else
      result.putNamedObjectId ("monat", monate.get (index));
    // The year and legend lists are always rebuilt here, whereas the month and comparison lists
    // come from the caller.
    result.putNamedObjectIds ("jahre", getJahreAsNamedObjectIds ());
    result.putNamedObjectId ("jahr", jahr);
    result.putNamedObjectIds ("vergleiche", vergleiche);
    result.putNamedObjectId ("vergleich", vergleich.asNamedObjectId ());
    result.putNamedObjectIds ("legenden", getLegendenAsNamedObjectIds ());
    result.putNamedObjectId ("legende", legende.asNamedObjectId ());
    result.putBoolean ("queryComplete", queryComplete);
    return result;
  }

  /**
   * Opens the offer statistics on the last entry of getGeschäftsjahre(), the first comparison of
   * getNixUndVorjahr(), the right-hand legend and the first month item. The comparison list shown
   * to the user is getNixVorjahrUndErlös(), which is a different list from the one the default is
   * taken from. The auftragshöhe, erlösgruppe and umsatz-pro-kunde variants below follow the same
   * pattern with only the graphic builder changed.
   */
  public ParameterHashtable getTheDataForStatistikAngebote ()
  {
    // last() is called on the result of getGeschäftsjahre(), so there must be at least one
    // business year before this dialog opens.
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikAngebote (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  public ParameterHashtable getTheDataForStatistikAuftragshöhe ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikAuftragshöhe (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  public ParameterHashtable getTheDataForStatistikErlösProGruppe ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikErlösgruppe (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  /**
   * Same setup as the other statistics, but the selectable item is a postcode range instead of a
   * month. It starts with the whole range "0-99999" at level 0, and the selection list is that
   * range's next level.
   */
  public ParameterHashtable getTheDataForStatistikErlösProPlzGebiet ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr    = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich    = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende      = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemPlz   plz          = new TwnStatistikItemPlz ("0-99999", 0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikErlösProPlzGebiet (plz, geschueftsjahr, vergleich, legende),
                                   plz.getNextLevel ().asNamedObjectIds (),
                                   plz,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  public ParameterHashtable getTheDataForStatistikUmsatzProKunde ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikUmsatzProKunde (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  /**
   * neuerTextbaustein is a one-shot hand-over between message sequences. When set, it preselects
   * that entry instead of the default and is cleared right away, so only the first list build
   * after creation selects it.
   */
  public ParameterHashtable getTheDataForTextbausteineBearbeiten ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleTextbausteine", "NamedObjectId", "alleTextbausteinObjekte"});
    if (neuerTextbaustein == null)
    {
      result.putNamedObjectIdsAndId ("alleTextbausteine", "alleTextbausteinObjekte", getAlleTextbausteineOhneDefault ().asTableIds ());
    }
    else
    {
      result.putNamedObjectIds ("alleTextbausteine", getAlleTextbausteineOhneDefault ().asTableIds ());
      result.putNamedObjectId ("alleTextbausteinObjekte", neuerTextbaustein.asNamedObjectId ());
      neuerTextbaustein = null;
    }
    return result;
  }

  /**
   * The key "Xnummern" appears twice in the key table, once before "vonXnummer" and once before
   * "bisXnummer". Only one list is stored under it, and both bounds draw from that list.
   */
  public ParameterHashtable getTheDataForVerkaufArtikelPositionenAnlegen ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "alleArtikelpositionen", "NamedObjectId", "artikelpositionen", "Boolean",
                                                "queryArtikelgruppen", "Boolean", "queryArtikelgruppen1", "NamedObjectIds", "artikelgruppen",
                                                "NamedObjectId", "artikelgruppe", "Boolean", "queryArtikelnummer", "Boolean",
                                                "queryProduktionsnummer", "NamedObjectIds", "Xnummern", "NamedObjectId", "vonXnummer",
                                                "NamedObjectIds", "Xnummern", "NamedObjectId", "bisXnummer"});
    result.putNamedObjectIdsAndId ("alleArtikelpositionen", "artikelpositionen", getArtikelDiePreisListeUndBestandHaben ().asTableIds ());
    result.putBoolean ("queryArtikelgruppen", new MsBoolean (true));
    result.putBoolean ("queryArtikelgruppen1", new MsBoolean (false));
    result.putNamedObjectIdsAndId ("artikelgruppen", "artikelgruppe", getArtikelGruppen ().asNamedObjectIds ());
    result.putBoolean ("queryArtikelnummer", new MsBoolean (true));
    result.putBoolean ("queryProduktionsnummer", new MsBoolean (false));
    // first() and last() give the from/to defaults, so the dialog opens covering every number.
    // They are called on the collection returned by getArtikelnummern().
    MsCollection artnrs = getArtikelnummern ();
    result.putNamedObjectIds ("Xnummern", artnrs.asNamedObjectIds ());
    result.putNamedObjectId ("vonXnummer", artnrs.first ().asNamedObjectId ());
    result.putNamedObjectId ("bisXnummer", artnrs.last ().asNamedObjectId ());
    return result;
  }

  public ParameterHashtable getTheDataForVerkaufAuftragsvorschlägeBearbeiten ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "alleAuftragspositionen", "NamedObjectId", "auftragspositionen",
                                                "Boolean", "bestätigteAufträge"});
    result.putNamedObjectIdsAndId ("alleAuftragspositionen", "auftragspositionen", getSerienOhneDefault ().getAuftragsvorschläge ().asTableIds ("Auftragsvorschläge"));
    result.putBoolean ("bestätigteAufträge", new MsBoolean (false));
    return result;
  }

  /**
   * Returns only the declared keys with no values put, unlike
   * getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege, which declares the same keys and
   * fills them.
   */
  public ParameterHashtable getTheDataForVerkaufAuswahlMusterauftraege ()
  {
    return new ParameterHashtable (new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege", "Boolean", "queryBereich",
                                                     "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich", "Boolean",
                                                     "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
                                                     "NamedObjectId", "produktgruppe"});
  }

  /**
   * The preselected vorgangsArt is found by the name "Rechnung". The lookup's index is passed
   * straight to get(), so that entry has to be present in getVorgangsArten().
   */
  public ParameterHashtable getTheDataForVerkaufDebitorSuchen ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt", "NamedObjectIds", "geschaeftsjahre",
                                                "NamedObjectId", "geschaeftsjahr"});
    result.putNamedObjectIds ("vorgangsArten", getVorgangsArten ());
    result.putNamedObjectId ("vorgangsArt", getVorgangsArten ().get (getVorgangsArten ().searchIndexOf ("Rechnung")));
    result.putNamedObjectIds ("geschaeftsjahre", getFirma ().getGeschäftsjahreOhneDefaults ().asNamedObjectIds ());
    result.putNamedObjectId ("geschaeftsjahr", getFirma ().getGeschäftsjahr ().asNamedObjectId ());
    return result;
  }

  /**
   * kundenobjekt is dereferenced unconditionally, so callers must supply a customer. The
   * no-argument and kundennummer overloads pass on whatever getErsterBestimmterKunde or
   * getKundeFor returns.
   */
  public ParameterHashtable getTheDataForVerkaufKunden (VerkKunde kundenobjekt)
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleKunden", "NamedObjectId", "kunden"});
    result.putNamedObjectIds ("alleKunden", getKunden ().getKundenSortedBySortierfolge ().asNamedObjectIds ());
    result.putNamedObjectId ("kunden", kundenobjekt.asNamedObjectId ());
    return result;
  }

  public ParameterHashtable getTheDataForVerkaufKundenauswahl ()
  {
    VerkKunde k = getErsterBestimmterKunde ();
    return getTheDataForVerkaufKundenauswahl (k);
  }

  public ParameterHashtable getTheDataForVerkaufKundenauswahl (String kundennummer)
  {
    VerkKunde k = getKundeFor (kundennummer);
    return getTheDataForVerkaufKundenauswahl (k);
  }

  public ParameterHashtable getTheDataForVerkaufKundenauswahl (VerkKunde kundenobjekt)
  {
    return getTheDataForVerkaufKunden (kundenobjekt);
  }

  public ParameterHashtable getTheDataForVerkaufMahnKundenauswahl ()
  {
    VerkKunde k = getErsterMahnKunde ();
    return getTheDataForVerkaufMahnKundenauswahl (k);
  }

  /**
   * putNamedObjectIdsAndId already selects an entry for "kunden"; the following putNamedObjectId
   * then replaces that selection with kundenobjekt.
   */
  public ParameterHashtable getTheDataForVerkaufMahnKundenauswahl (VerkKunde kundenobjekt)
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleKunden", "NamedObjectId", "kunden"});
    result.putNamedObjectIdsAndId ("alleKunden", "kunden", getMahnKunden ().asTableIds ());
    result.putNamedObjectId ("kunden", kundenobjekt.asNamedObjectId ());
    return result;
  }

  /**
   * zuMahnendeKunden is dereferenced unconditionally, so an earlier message in the sequence has to
   * have filled it. The dialog opens with "beliebigeKunden" true and "bestimmterKunde" false.
   */
  public ParameterHashtable getTheDataForVerkaufMahnungenErstellen ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleRechnungen", "NamedObjectId", "rechnungen", "Boolean",
                                                                          "beliebigeKunden", "Boolean", "bestimmterKunde", "NamedObjectIds", "alleKunden",
                                                                          "NamedObjectId", "kunden"});
    result.putNamedObjectIdsAndId ("alleRechnungen", "rechnungen", getAlleMahnRechnungen ().asTableIds ("MahnRechnungen"));
    result.putNamedObjectIdsAndId ("alleKunden", "kunden", zuMahnendeKunden.asTableIds ());
    result.putBoolean ("beliebigeKunden", new MsBoolean (true));
    result.putBoolean ("bestimmterKunde", new MsBoolean (false));
    return result;
  }

  /**
   * Prefills the dialog from an existing number. nummer.parent() is cast to TwPositionenFrame, so
   * this only accepts numbers whose parent is such a frame. The business year and month are looked
   * up by searching the current lists, so the values shown are list entries and not new ids.
   */
  public ParameterHashtable getTheDataForVerkaufNummerÄndern (VerkNummer nummer)
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt", "NamedObjectIds",
                                                "geschaeftsjahre", "NamedObjectId", "geschaeftsjahr", "NamedObjectIds", "monate",
                                                "NamedObjectId", "monat"});
    String                      vorgang          = ((TwPositionenFrame)nummer.parent ()).getVorgangName ();
    Geschue4ftsjahr               geschaeftsjahr = nummer.getGeschäftsjahr ();
    int                         monat = nummer.getMonat ().get ();
    result.putNamedObjectIds ("vorgangsArten", getVorgangsArten ());
    // As in the debitor search, the index found for the process name goes straight into get(), so
    // the name has to appear in getVorgangsArten().
    result.putNamedObjectId ("vorgangsArt", getVorgangsArten ().get (getVorgangsArten ().searchIndexOf (vorgang)));
    result.putNamedObjectIds ("geschaeftsjahre", getFirma ().getGeschäftsjahreOhneDefaults ().asNamedObjectIds ());
    result.putNamedObjectId ("geschaeftsjahr", getFirma ().getGeschäftsjahreOhneDefaults ().asNamedObjectIds ().search (geschaeftsjahr.asNamedObjectId ()));
    result.putNamedObjectIds ("monate", geschaeftsjahr.getMonate ());
    result.putNamedObjectId ("monat", geschaeftsjahr.getMonate ().search (monat));
    return result;
  }

  /**
   * The customer list starts with getKunden().getUnbestimmt() ahead of the sorted customers, so
   * putNamedObjectIdsAndId can select that first entry rather than a real customer. Unlike the
   * other dialogs, the business years here come from getGeschäftsjahreSorted().
   */
  public ParameterHashtable getTheDataForVerkaufVorgangSuchen ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt", "NamedObjectIds", "geschaeftsjahre",
                                                "NamedObjectId", "geschaeftsjahr", "NamedObjectIds", "kunden", "NamedObjectId", "kunde", "Boolean",
                                                "querySingle"});
    result.putNamedObjectIdsAndId ("vorgangsArten", "vorgangsArt", getVorgangsArten ());
    result.putNamedObjectIds ("geschaeftsjahre", getFirma ().getGeschäftsjahreSorted ().asNamedObjectIds ());
    result.putNamedObjectId ("geschaeftsjahr", getFirma ().getGeschäftsjahr ().asNamedObjectId ());
    VerkKunden kunden = new VerkKunden ();
    kunden.add (getKunden ().getUnbestimmt ());
    kunden.addAll (getKundenSorted ());
    result.putNamedObjectIdsAndId ("kunden", "kunde", kunden.asNamedObjectIds ());
    // Stored as a plain boolean here, whereas the other dialogs wrap their flags in MsBoolean.
    result.putBoolean ("querySingle", true);
    return result;
  }

	public ParameterHashtable getTheDataForVorgängeAuswählen(String name, String requestedFor, boolean passive)
	{
		SelectionClientData queryData 			= getSelectionFor(name, requestedFor, passive);
		ParameterHashtable table				= new ParameterHashtable(new String[]{"Boolean", "queryNummern",
															 "Boolean", "queryNummern1",
															 "Integer", "vonNummer",
															 "NamedObjectIds", "geschaeftsjahre",
															 "NamedObjectId", "geschaeftsjahr",
															 "Integer", "bisNummer",
															 "NamedObjectId", "geschaeftsjahr1",
															 "Boolean", "queryDatum",
															 "Boolean", "queryDatum1",
															 "Datum", "vonDatum",
															 "Datum", "bisDatum",
															 "Integer", "maxAnzahl"});
		// The dialog gets the flag twice, negated and as is, so one of a pair of radio buttons is
		// always set.
		table.putBoolean("queryNummern" , !queryData.getQueryNummern().get());
		table.putBoolean("queryNummern1" , queryData.getQueryNummern());
		MsInteger vonNummer = new MsInteger();
		MsInteger bisNummer = new MsInteger();
		MsObject vonGeschäftsjahr = (MsObject)getFirma().getGeschäftsjahr();
		MsObject bisGeschäftsjahr = vonGeschäftsjahr;

		// Without a stored start number the value stays an empty MsInteger, checked as 0 just
		// below.
		if (queryData.getVonNummer() != null) {
			vonNummer = queryData.getVonNummer().getLaufendeNummer();
		}
		// A number of 0 means no start number was chosen; the year then stays the company's
		// current business year, so the year field never depends on an unset number.
		if (vonNummer.get() != 0) {
			vonGeschäftsjahr = queryData.getVonNummer().getGeschäftsjahr();
		}
		if (queryData.getBisNummer() != null) {
			bisNummer = queryData.getBisNummer().getLaufendeNummer();
		}
		// Same rule for the end: a 0 end number keeps the year of the start default, the company's
		// current business year.
		if (bisNummer.get() != 0) {
			bisGeschäftsjahr = queryData.getBisNummer().getGeschäftsjahr();
		}
		table.putInteger("vonNummer", vonNummer);
		table.putNamedObjectIds("geschaeftsjahre", getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		table.putNamedObjectId("geschaeftsjahr", vonGeschäftsjahr.asNamedObjectId());
		table.putInteger("bisNummer", bisNummer);
		table.putNamedObjectId("geschaeftsjahr1", bisGeschäftsjahr.asNamedObjectId());
		// Same pairing as the number flags: queryDatum is the negation of queryDatum1.
		table.putBoolean("queryDatum" , !queryData.getQueryZeitraum().get());
		table.putBoolean("queryDatum1" , queryData.getQueryZeitraum());
		table.putDatum("vonDatum", queryData.getZeitraum().getFrom());
		table.putDatum("bisDatum", queryData.getZeitraum().getTo());
		table.putInteger("maxAnzahl", queryData.getMaxAnzahl());
		return table;
	}

	public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String name, String requestedFor, boolean passive)
	{
		// The selection is fetched a second time here only to read its status; the base table is
		// built by the plain variant below.
		SelectionClientData queryData 			= getSelectionFor(name, requestedFor, passive);
		ParameterHashtable table				= getTheDataForVorgängeAuswählen(name, requestedFor, passive);

		// The three status keys must be declared before they are put into the table.
		table.addDescriptionTypKey(new String[]{
				"Boolean", "queryStatusAlle",
				"Boolean", "queryStatus",
				"Boolean", "queryStatusNicht"
				});

		// Exactly one of the three flags is true when the stored status is one of these three
		// values; otherwise all three are false.
		table.putBoolean("queryStatusAlle", queryData.getStatus().equals(getSelectionStati().getAlle()));
		table.putBoolean("queryStatus", queryData.getStatus().equals(getSelectionStati().getStatus2()));
		table.putBoolean("queryStatusNicht", queryData.getStatus().equals(getSelectionStati().getStatus3()));

		return table;
	}

	public UmsatzsteuerArten getUmsatzsteuerArten()
	{
		return getFirma().getUmsatzsteuerArten();
	}

	public MsFixedDecimal getUmsatzsteuerSatzOld(UmsatzsteuerArt art)
	{
		return new MsFixedDecimal("16,0");
	}

	public MsFixedDecimal getUStProzent(UmsatzsteuerArt art)
	{
		return getFirma().getGueltigerUmsatzsteuerSatz(art).getProzent();
	}

	public VerkAnschriftVerwendungsArten getVerkAnschriftVerwendungsArten()
	{
		return _anschriftVerwendungsArten;
	}

	public static Verkauf getVerkauf()
	{
		return verkauf;
	}

	public String getVersandEinzelkostenTextEins()
	{
		// Index 6 of the cost rules holds the shipping texts; index 0 holds the pre-stage texts
		// and index 4 the further-processing texts, as used by the getters below.
		return getEinzelkostenRechenvorschriften().get(6).getText1().get();
	}

	public String getVersandEinzelkostenTextZwei()
	{
		return getEinzelkostenRechenvorschriften().get(6).getText2().get();
	}

	public MsCollection getVersandErlösGruppen()
	{
		return getErlösGruppeBereicheWithoutDefault().getAllFor(getStammdaten().getVersandErlösBereich());
	}

	public MsVersion getVersion()
	{
		return _version;
	}

	public VerkUmsatzsteuerSatzUsed getVollerUmsatzsteuersatz(MsDate date)
	{
		return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(date));
	}

	public static NamedObjectIds getVorgangsArten()
	{
		NamedObjectIds vorgangArt = new NamedObjectIds();

		// The numbers 1 to 5 are the ids of the process kinds; the order runs offer, order,
		// delivery, invoice, credit note.
		vorgangArt.newItem("Angebot",		"Vorgangsart",	1);
		vorgangArt.newItem("Auftrag",		"Vorgangsart",	2);
		vorgangArt.newItem("Lieferung",		"Vorgangsart",	3);
		vorgangArt.newItem("Rechnung",		"Vorgangsart",	4);
		vorgangArt.newItem("Gutschrift",	"Vorgangsart",	5);

		return vorgangArt;
	}

	public String getVorstufeEinzelkostenTextEins()
	{
		return getEinzelkostenRechenvorschriften().get(0).getText1().get();
	}

	public String getVorstufeEinzelkostenTextZwei()
	{
		return getEinzelkostenRechenvorschriften().get(0).getText2().get();
	}

	public static Wue4hrung getWährung(MsCurrency which)
	{
		// Currency ids are taken as 1-based while the list of currencies is 0-based, so id 1 maps
		// to index 0. An id of 0 or above the list size fails on access.
		return getVerkauf().getFirma().getWährungen().get(((MsObject)which).getIdAsInt() - 1);
	}

	public String getWeiterverarbeitungEinzelkostenTextEins()
	{
		return getEinzelkostenRechenvorschriften().get(4).getText1().get();
	}

	public String getWeiterverarbeitungEinzelkostenTextZwei()
	{
		return getEinzelkostenRechenvorschriften().get(4).getText2().get();
	}

	public VerkZahlungsWeisen getZahlungsWeisen()
	{
		return _zahlungsWeisen;
	}

	// if one or both dates of zeitraum are empty, set it to 'forever'
	// if already both given, return unchanged
	public MsDateRange getZeitraum(MsDateRange zeitraum)
	{
		// The given range is changed in place and also returned; callers that must keep their
		// range use getZeitraumCopy.
		if(zeitraum.getFrom().isEmpty())
			zeitraum.setFrom(new MsDate("01.01.1990"));
		if(zeitraum.getTo().isEmpty())
			zeitraum.setTo(new MsDate("31.12.2099"));
		return zeitraum;
	}

	public MsDateRange getZeitraum(ParameterHashtable table)
	{
		return getZeitraum(new MsDateRange(
				table.getDatum("vonDatum"), 
				table.getDatum("bisDatum")));
	}

	public MsDateRange getZeitraumCopy(MsDateRange zeitraum)
	{
		// fills a copy, the given range stays unchanged
		return getZeitraum(new MsDateRange(zeitraum.getFrom(), zeitraum.getTo()));
	}

	public MsDateRange getZeitraumLastMonth()
	{
		// The last month is counted as 30 days, not as a calendar month; the range runs from 30
		// days before today up to today.
		return new MsDateRange(
				getTagesDatum().sub(30),
				getTagesDatum());
	}

	public MsDateRange getZeitraumNextMonth()
	{
		// Likewise 30 days from today, both ends included as set.
		return new MsDateRange(
				getTagesDatum(),
				getTagesDatum().add(30));
	}

	public VerkKunden getZuMahnenZulässigeKunden()
	{
		return getKunden().getZuMahnenZulässigeKunden();
	}

	public ParameterHashtable gutschriftspreisBerechnen(XmlMessage eingabe)
	{
		VerkGutschriftsPosition position = (VerkGutschriftsPosition)getTheObject(new ObjectId(eingabe.getBezugsobjekt()));
		// The price is calculated on the position first, so the page data read next already hold
		// the new values.
		position.gutschriftspreisBerechnen(eingabe);

		ParameterHashtable verkaufGutschriftsdaten	= position.getThePageDataForVerkaufGutschriftsdaten();
		// The credit note's own data are merged into the position's table, so one table answers
		// the page.
		verkaufGutschriftsdaten.addTable(position.getGutschrift().getNewDataForVerkaufGutschriftsdaten(null));

		return verkaufGutschriftsdaten;
	}

	public void importBewegungsdaten(String pfad)
	{
		// The import data are prepared for the path before use; importStammdaten and
		// importBewegungsdaten each do this themselves, so either can run alone.
		queryInitImportData(pfad);
		importData.importBewegungsdatenFrom(pfad);
		MsSystem.println("Done");
	}

	public void importData()
	{
		String pfad = "C:\\data\\import-Verkauf_test\\";
		// Master data are imported before movement data, which refer to them.
		importStammdaten(pfad);
		importBewegungsdaten(pfad);
		
		MsSystem.println("Done");
	}

	public void importStammdaten(String pfad)
	{
		queryInitImportData(pfad);
		
		// The default customer is registered under the key "kunde:0" before the master data
		// import, so records that refer to customer 0 resolve to it.
		importData.addImportedItem("kunde", getVerkauf().getKunden().getVorbelegung(), "kunde:0");

		importData.importStammdatenFrom(pfad);
		
		MsSystem.println("Done");
	}

	public void in_correctKalkulation(XmlMessage xml)
	{
		// Only the first child of the message is read; its "start" value is taken as the order
		// position id.
		int auftragsPositionsID = xml.getXmlElement("theMessage").getChildren().get(0).getInteger("start").get();

		correctKalkulation(auftragsPositionsID);
	}

	public void in_createAnzahlungenFuerVerbindlichkeit(XmlElement xml)
	{
		try
		{
			// Any failure on one entry, such as a missing child or an object of another type, is
			// caught and logged here, so the loop over the remaining entries goes on.
			ObjectId auftragsPositionsID						= new ObjectId(xml.getChild("position").getText());
			ObjectId anzahlungsID								= new ObjectId(xml.getChild("anzahlungFuerPositionID").getText());

			VerkAuftragsPosition auftragsPosition = (VerkAuftragsPosition) getVerkauf().getTheObject(auftragsPositionsID);

			auftragsPosition.setGeldAnzahlung(anzahlungsID);

			auftragsPosition.updateDatabase();
		}
		catch(Exception ex)
		{
			MsSystem.printStackTrace(ex);
			MsSystem.printError("kein Antwort von GeldverkehrKomponente !!!" +
					" ----> " + "??? anzahlungID ????");
		}
	}

	public void in_createAnzahlungenFuerVerbindlichkeiten(XmlMessage xml)
	{
		try
		{
			// A failure outside a single entry, such as a message without children, ends the whole
			// run and is only logged.
			XmlElement verbindlichkeiten = xml.getXmlElement("theMessage").getChildren().get(0);
			for(int i = 0; i < verbindlichkeiten.getChildren().size(); i++)
			{
				XmlElement verbindlichkeit = verbindlichkeiten.getChildren().get(i);

				in_createAnzahlungenFuerVerbindlichkeit(verbindlichkeit);
			}
		}
		catch(Exception ex)
		{
			MsSystem.printStackTrace(ex);
			MsSystem.printError("Fehler -->  in_createAnzahlungenFuerVerbindlichkeit");
		}
	}

	public void in_createBuchungVersanderlös(XmlMessage xml, VerkRechnung rechnung)
	{
		XmlElement geschaeftjahre = xml.getXmlElement("theMessage").getChildren().get(0);
		for(int i = 0; i < geschaeftjahre.getChildren().size(); i++)
		{
			XmlElement geschaeftjahr = geschaeftjahre.getChildren().get(i);

			// Each year entry sets the posting on the same invoice and saves it, so after the loop
			// the invoice holds the posting of the last entry.
			rechnung.setBuchung(new ObjectId(geschaeftjahr.getChild("buchungsID").getText()));

			rechnung.updateDatabase();
		}
	}

	public void in_createDebitoren(XmlMessage xml)
	{
		XmlElement geschaeftjahre = xml.getXmlElement("theMessage").getChildren().get(0);
		for(int i = 0; i < geschaeftjahre.getChildren().size(); i++)
		{
			// Each child pairs a customer id with the id of its debtor; the debtor is stored on
			// the customer and saved at once.
			ObjectId kundenId							= new ObjectId(geschaeftjahre.getChildren().get(i).getChild("kundeId").getText());
			ObjectId debitorID							= new ObjectId(geschaeftjahre.getChildren().get(i).getChild("debitorId").getText());

			VerkKunde kunde = (VerkKunde) getVerkauf().getTheObject(kundenId);

			kunde.setGeldDebitor(debitorID);

			kunde.updateDatabase();
		}
	}

	public ParameterHashtable in_createDebitorenUmsaetze(XmlMessage xml)
	{
		XmlElement geschaeftjahre = xml.getXmlElement("theMessage").getChild("geschaeftsjahre");

		AnswerObjects antworten = new AnswerObjects();

		// One answer per child is collected in message order and sent back as one element.
		for(int i = 0; i < geschaeftjahre.getChildren().size(); i++)
		{
			XmlElement kunde = geschaeftjahre.getChildren().get(i);
			AnswerObject antwort = createDebitorenUmsaetze(kunde);

			antworten.add(antwort);
		}


		ParameterHashtable i = new ParameterHashtable(new String[]{"XmlElement", "theMessage"});
		i.putXmlElement("theMessage", antworten.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
		return i;
	}

	public void in_createEmpfaenger(XmlMessage xml)
	{
	}

	public XmlElement in_createEmpfaengerForImport(XmlMessage xml)
	{
		XmlElement empfaenger = xml.getXmlElement("theMessage").getChildren().get(0);

		CreatedObjects newEmpfaengerIds = new CreatedObjects();

		for(int i = 0; i < empfaenger.getChildren().size(); i++)
		{
			newEmpfaengerIds.add(in_createProviEmpfaenger(empfaenger.getChildren().get(i)));
		}

		return newEmpfaengerIds.asXmlElement("empfaenger", "verkEmpfaenger", "proviEmpfaenger");
	}

	public XmlElement in_createGeschaeftsjahre(XmlMessage xml)
	{
		// The company is loaded before creating business years, so each new year is added to
		// current company data.
		getFirma().loadFirma();

		XmlElement message = xml.getXmlElement("theMessage");

		// Only the first child of the message holds the list of year ids.
		XmlElement geschaeftjahresIDs = message.getChild(0);

		for(int i = 0; i < geschaeftjahresIDs.getChildren().size(); i++)
		{
			XmlElement geschaeftjahresID = geschaeftjahresIDs.getChild(i);
			createGeschäftsjahr(geschaeftjahresID);
		}

		// The whole incoming message is returned as the answer.
		return message;
	}

	public XmlElement in_createGeschäftsjahr(XmlMessage xml)
	{
		getFirma().loadFirma();

		XmlElement message = xml.getXmlElement("theMessage");
		XmlElement newData = message.getChild(0);

		createGeschäftsjahr(newData);

		return newData;
	}

	public void in_createKundenKalkEigenschaften(XmlElement antwort)
	{
		VerkKunde kunde;

		kunde = (VerkKunde) getTheObject(new ObjectId(antwort.getChild("kunde").getText()));

		kunde.setKalkEigenschaften(new ObjectId(antwort.getChild("kundenkalkID").getText()));

		kunde.updateDatabase();
	}

	public XmlElement in_createKundenKalkEigenschaften(XmlMessage xml)
	{
		XmlElement antworten = xml.getXmlElement("theMessage").getChildren().get(0);

		for(int i = 0; i < antworten.getChildren().size(); i++)
		{
			XmlElement antwort = antworten.getChildren().get(i);

			in_createKundenKalkEigenschaften(antwort);
		}

		return antworten;
	}

	public void in_createMahnverbindlichkeit(XmlElement xml)
	{
		ObjectId mahnungId							= new ObjectId(xml.getChild("ID").getText());
		ObjectId mahnverbindlichkeitId				= new ObjectId(xml.getChild("mahnID").getText());

		VerkMahnung mahnung = (VerkMahnung) getVerkauf().getTheObject(mahnungId);

		mahnung.setGeldMahnVerbindlichkeit(mahnverbindlichkeitId);

		mahnung.updateDatabase();
	}

	public void in_createMahnverbindlichkeiten(XmlMessage xml)
	{
		XmlElement verbindlichkeiten = xml.getXmlElement("theMessage").getChildren().get(0);
		for(int i = 0; i < verbindlichkeiten.getChildren().size(); i++)
		{
			XmlElement verbindlichkeit = verbindlichkeiten.getChildren().get(i);

			in_createMahnverbindlichkeit(verbindlichkeit);
		}
	}

	public CreatedObject in_createProviEmpfaenger(XmlElement empfaenger)
	{
		ObjectId empfaengerId = new ObjectId(empfaenger.getChild("empfaengerId").getText());
		MsString name = new MsString(empfaenger.getChild("name").getText());
		// The element must name a calculation rule; casting fails if the id refers to an object of
		// another type.
		VerkBerechnungsregel regel = (VerkBerechnungsregel) getTheObject(new ObjectId(empfaenger.getChild("berechnungsregel").getText()));
		VerkEmpfue4nger newProviEmpfaenger = createVerkEmpfänger(name, empfaengerId, regel);

		XmlElement berechnungsregeln = empfaenger.getChild("staffel");

		// The graduated amounts from "staffel" are added after the recipient exists, since they
		// are created on it.
		newProviEmpfaenger.createBetragProzente(berechnungsregeln);

		// The answer pairs the sender's recipient id with the new object, so the sender can map
		// its ids to ours.
		return new CreatedObject(empfaengerId, newProviEmpfaenger);
	}

	public XmlElement in_createProviEmpfaenger(XmlMessage xml)
	{
		XmlElement empfaenger = xml.getXmlElement("theMessage").getChildren().get(0);

		CreatedObjects newEmpfaengerIds = new CreatedObjects();

		for(int i = 0; i < empfaenger.getChildren().size(); i++)
		{
			newEmpfaengerIds.add(in_createProviEmpfaenger(empfaenger.getChildren().get(i)));
		}

		return newEmpfaengerIds.asXmlElement("empfaenger", "verkEmpfaenger", "proviEmpfaenger");
	}

	public XmlElement in_createVersandkostenGruppe(XmlMessage xml)
	{
		XmlElement versandkostenGruppe = xml.getXmlElement("theMessage").getChild(0);
		// The new group is created in the collection first and then filled; its own id is sent
		// back under "vorgangsId".
		VerkVersandKostenGruppe version = getVersandKostenGruppen().newItem();
		version.setString(versandkostenGruppe.getString("bezeichnung"));
		version.setBuchhaltungId(versandkostenGruppe.getObjectId("buchhaltungId"));

		return new XmlElement("vorgangsId", version.getObjectId().toString());
	}

	public XmlElement in_createVorgang(XmlMessage xml)
	{
		XmlElement vorgangBeschreibung = xml.getXmlElement("theMessage").getChildren().get(0);
		VerkKunde kunde = (VerkKunde) getTheObject(vorgangBeschreibung.getObjectId("kunde"));
		boolean queryAuftrag = vorgangBeschreibung.getBoolean("queryAuftrag").get();
		ObjectId kalkID = vorgangBeschreibung.getObjectId("kalkID");
		MsString titel = vorgangBeschreibung.getString("titel");
		// The user is looked up through the Teamwork company, not through this component.
		Mitarbeiter user = Teamwork.getTeamwork().getFirma().searchMitarbeiter(vorgangBeschreibung.queryGetObjectId("user"));

		return out_createVorgang(vorgangBeschreibung.getInteger("menge"), kunde, queryAuftrag, kalkID, titel, user);
	}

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
	 * The subject and customer of the process "vorgang", as its printed documents carry them, for a
	 * document the PrintEngine imports to it.
	 */
	public ParameterHashtable in_getInfoForVorgang (XmlMessage i_message) {
		TwPositionenFrame vorgang = (TwPositionenFrame) i_message.getParameter().getTheObjectFromObjectId ("vorgang");
		ParameterHashtable answer = new ParameterHashtable ("String", "betrifft", "String", "kunde");
		answer.putString ("betrifft", vorgang.getPrintJobBetreff (true));
		answer.putString ("kunde", vorgang.getPrintJobKunde (""));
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
	 * Stores the accounting debtor id on the customer found under its old import key. A debtor
	 * without an imported customer is logged and left out (null), as Einkauf does with creditors.
	 */
	public CreatedObject in_updateDebitoren (XmlElement xml_updateDebitor) {
		String altesDebitorenkonto = xml_updateDebitor.getChild ("importId").getText();
		VerkKunde kunde = (VerkKunde)
			this.getImportData().getObject ("kunde", altesDebitorenkonto);
		if (kunde == null) {
			MsSystem.printError("Verkauf - in_updateDebitoren: keine importId: " + altesDebitorenkonto);
			return null;
		}
		ObjectId buhaDebitorId = new ObjectId (xml_updateDebitor.getChild ("objectId").getText());
		kunde.setFibuDebitor (buhaDebitorId);
		kunde.updateDatabase();
		return (new CreatedObject (buhaDebitorId, kunde));
	}

	public XmlElement in_updateDebitoren (XmlMessage i_xmlMessage) {
		XmlElement debitorenUpdates = i_xmlMessage.getXmlElement("theMessage").getChildren().get (0);
		
		CreatedObjects createdObjects = new CreatedObjects();
		
		for (int i = 0; i < debitorenUpdates.getChildren().size(); i++) {
			CreatedObject created = in_updateDebitoren (debitorenUpdates.getChildren().get (i));
			if (created != null) createdObjects.add (created);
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

	public CreatedObject in_updateRechnungen(XmlElement xmlElement)
	{
		VerkRechnung verkRechnung = null;
		String rechnungsId = xmlElement.getValue("rechnungsID");

		// Ids starting with "rech" belong to invoices from the current import and are resolved
		// through the import data. Any other id is looked up as an existing object.
		if (rechnungsId.startsWith("rech"))
		{
			verkRechnung = (VerkRechnung)getImportData().getObject("rechnung", rechnungsId);
		}
		else
			{
				verkRechnung = (VerkRechnung)getTheObject(rechnungsId);
			}
		// All five values are parsed before the invoice is known, so a malformed entry fails even
		// when no invoice matches.
		ObjectId geldId = new ObjectId(xmlElement.getChild("forderungsID").getText());
		MsAmount amount = new MsAmount(xmlElement.getChild("offenerBetrag").getText());
		MsDate datum = new MsDate(xmlElement.getChild("datum").getText());
		MsFixedDecimal wechselkurs = new MsFixedDecimal(xmlElement.getChild("wechselkurs").getText());
		MsDate kursDatum = new MsDate(xmlElement.getChild("kursdatum").getText());
		// When no invoice is found, the result still pairs geldId with an empty MsObject. This
		// keeps the reply at one entry per incoming child.
		if (verkRechnung != null)
		{
			verkRechnung.setGeldOffenerPosten(geldId);
			verkRechnung.setGeldOffenerBetrag(amount);
			verkRechnung.setGeldDatum(datum);
			verkRechnung.setGeldWechselkurs(wechselkurs);
			verkRechnung.setGeldKursDatum(kursDatum);
			// Writes all five payment fields in one update, so they reach the database together.
			verkRechnung.updateDatabase();
			return new CreatedObject(geldId, verkRechnung);
		}
		else
		{
			return new CreatedObject(geldId, new MsObject());
		}
	}

	public XmlElement in_updateRechnungen(XmlMessage theMessage)
	{
		getBestimmteKunden().initOffeneBeträge();

		XmlElement xmlElement = theMessage.getXmlElement("theMessage");
		// Only the first child of "theMessage" is read. Its children are the individual invoice
		// entries.
		xmlElement = xmlElement.getChildren().get(0);
		CreatedObjects retval = new CreatedObjects();
		// The size is taken once before the loop. The status text shows progress as "i von size",
		// counted from 0.
		int size = xmlElement.getChildren().size();
		XmlElements children = xmlElement.getChildren();
		for (int i = 0; i < size; i++)
		{
			outStatus(i, "updateRechnungen: " + i + " von " + size);
			retval.add(in_updateRechnungen((XmlElement)children.get(i)));
		}
		// The reply lists each processed entry with its verkID and geldverkehrID under the element
		// "rechnungen".
		return retval.asXmlElement("rechnungen", "verkID", "geldverkehrID");
	}

	public XmlElement in_updateTagesdatumOLD(XmlMessage theMessage)
	{
		XmlElement xmlElement = theMessage.getXmlElement("theMessage");
		((FirmaGenerated)getFirma()).setTagesDatum(new MsDate(xmlElement.getChild("tagesdatum").getChild(0).getText()));
		getFirma().loadFirma();
		return xmlElement;
	}

	/**
	 * Every call writes the same three fields of the shared Stammdaten and then saves them.
	 */
	public void in_updateVerkaufBankkonto(XmlElement xmlElement)
	{
		ObjectId geldId = new ObjectId(xmlElement.getChild("geldID").getText());
		MsString kontonummer = new MsString(xmlElement.getChild("kontonummer").getText());
		ObjectId bankId = new ObjectId(xmlElement.getChild("bankID").getText());
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).setRechnungBankKontoId(geldId);
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).setRechnungKontoNummer(kontonummer);
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).setRechnungBankId(bankId);
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).updateDatabase();
	}

	public XmlElement in_updateVerkaufBankkonto(XmlMessage theMessage)
	{
		XmlElement xmlElement = theMessage.getXmlElement("theMessage");
		xmlElement = xmlElement.getChildren().get(0);
		// Each child overwrites the same Stammdaten fields, so with several children the last one
		// is what stays stored.
		for (int i = 0; i < xmlElement.getChildren().size(); i++)
		{
			in_updateVerkaufBankkonto(xmlElement.getChildren().get(i));
		}
		return xmlElement;
	}

	public String infoString()
	{
		return super.infoString();
	}

	public void initAnschriftVerwendungsArten()
	{
		_anschriftVerwendungsArten = new VerkAnschriftVerwendungsArten(this);
	}

	public void initStammdaten()
	{
		_stammdaten = new VerkStammdaten(this);
	}

	/**
	 * teamwork is static, so every Verkauf instance shares the instance created last. It must
	 * exist before openDatabase adds its database.
	 */
	public void initTeamwork()
	{
		teamwork = new Teamwork(new Integer(1));
		teamwork.openDatabaseForOtherComponent();
		teamwork.loadRootData();
	}

	public void initZahlungsWeisen()
	{
		_zahlungsWeisen = new VerkZahlungsWeisen(this);
	}

	public void loadAll()
	{
		MsSystem.println("Verkauf loadAll Start");

		// The capacity is 300 plus each table's highest id times the objects expected per row. The
		// weights match the factors passed to createAndLoadAll below. For example, with verkkunde
		// at 10 and every other table at 0, the capacity is 300 + 30 * 10 = 600.
		setMaxItems(300
					+ 30 * database.getMaxIdFromTable("verkkunde")
					+ 30 * database.getMaxIdFromTable("verkempfänger")
					+ 1 * database.getMaxIdFromTable("verknummer")
					+ 3 * database.getMaxIdFromTable("verkrechnungsposition")
					+ 5 * database.getMaxIdFromTable("verkrechnung")
					+ 30 * database.getMaxIdFromTable("verkaufvorgänge"));

		// Teamwork data loads before the sales tables, because those rows can refer to teamwork
		// objects.
		teamwork.loadAll(getKomponente());

		database.createAndLoadAll(30, "verkkunde");
		database.createAndLoadAll(30, "verkempfänger");
		database.createAndLoadAll("verknummer");
		database.createAndLoadAll(3, "verkrechnungsposition");
		database.createAndLoadAll(5, "verkrechnung");
		database.createAndLoadAll(30, "verkaufvorgänge");

		MsSystem.println("Verkauf loadAll done");
	}

	public void loadMengenEinheiten()
	{
		MsEinheiten mengenEinheiten = new MsEinheiten();
		// The id table is keyed by the class name string of MsEinheit.
		MsSystem.initIdTable(new MsEinheit().getClass().toString());
		for (int i = 0; i < getMengenEinheiten().size(); i++)
		{
			// The unit name serves as both name and abbreviation, and every quantity unit gets the
			// fixed value 2.
			mengenEinheiten.addEinheit(
										getMengenEinheiten().get(i).getName(),   // einheitName
										getMengenEinheiten().get(i).getName(),    // einheitKuerzel
										new MsInteger(2)
										);
		}
		// Replaces this component's unit list.
		MsEinheit.setEinheiten(mengenEinheiten);
	}

	public void loadPreisEinheiten()
	{
		MsPreisEinheiten preisEinheiten = new MsPreisEinheiten();
		// The id table is keyed by the class name string of MsPreisEinheit.
		MsSystem.initIdTable(new MsPreisEinheit().getClass().toString());
		for (int i = 0; i < getPreisEinheiten().size(); i++)
		{
			// Unlike quantity units, price units carry their own short name and divisor.
			preisEinheiten.addEinheit(
										getPreisEinheiten().get(i).getName(),   // einheitName
										((PreisEinheitGenerated)getPreisEinheiten().get(i)).getShortName(),
										((PreisEinheitGenerated)getPreisEinheiten().get(i)).getDivisor()
										);
		}
		// Replaces this component's price unit list.
		MsPreisEinheit.setAlleEinheiten(preisEinheiten);
	}

	public void loadRootData()
	{
		// The order matters. This object is registered in its table and loaded first (with its
		// units, set before the prices that use them). Version conversion then runs against the
		// loaded version number.
		SqlTable table = (SqlVerkauf)database.search("Verkauf");
		setVerkauf(this);
		if (VerkaufErststart.queryErststart(this)) new VerkaufErststart(this).create();
		table.addObjectSimple(this);
		database.loadObject(this);
		// Compares the program's version number with the one stored in the database and converts
		// the data if they differ.
		database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
	}

	public static void main(String args[])
	{
		Verkauf verkauf;
		// With a command line argument, the file named there is imported and the process exits.
		// Without one, only the root data is loaded.
		verkauf = new Verkauf(new Integer(1));
		verkauf.openDatabase();

		verkauf.loadRootData();

		if (args.length > 0)
		{
			verkauf.testImport(args[0]);
			System.exit(0);
		}

		verkauf = getVerkauf();

		new XmlMessage();
		new XmlElement();
		new XmlElement();
		new XmlMessage();
	}

	public ParameterHashtable neuBerechnen(XmlMessage message)
	{
		// Any failure, including a missing "queryCalcPreis" parameter or an object of the wrong
		// type, is only logged.
		try
		{
			((AbstractVerkaufsObject)getTheObject(new ObjectId(message.getBezugsobjekt())))
				.sendMessageAndCalcKostenVonKalk(
												message.getParameter().getBoolean("queryCalcPreis").get());
		}
		catch (Exception e)
		{
			MsSystem.printStackTrace(e);
		}
		// The caller always receives an empty table, whether the calculation succeeded or not.
		return new ParameterHashtable();
	}

	void newMethod()
	{
	}

	public ParameterHashtable numberAsXml(ParameterHashtable parameter) throws ObjectIdException
	{
		// The table is built from type and name pairs, declaring two strings: "jahr" and
		// "kennzeichen".
		ParameterHashtable retval = new ParameterHashtable(new String[] {"String", "jahr"
																		 , "String", "kennzeichen"});
		// The business year is resolved from the "geschäftsjahr" id. An invalid id raises
		// ObjectIdException to the caller.
		retval.putString("jahr", getGeschäftsjahr(parameter.getObjectId("geschäftsjahr"))
						 .getShortName());
		retval.putString("kennzeichen", (String)getNumberKennzeichen(
																	  parameter.getObjectId("geschäftsjahr")
																	  , parameter.getString("vorgang").get()
																	  ));
		return retval;
	}

	public void openDatabase()
	{
		// Teamwork must be opened first because its database is attached after the sales database
		// opens.
		initTeamwork();
		database = new VerkaufSqlDatabase(this, "verkauf");
		// Registers this database and component globally for code that reaches them through
		// MsSystem.
		MsSystem.setDatabase(database);
		MsSystem.setKomponentenObject(this);
		database.open();
		// Attaches the teamwork database so sales queries can reach its tables: the one whose
		// objects Verkauf's code takes (Teamwork.getTeamwork(), in a server the Teamwork component's).
		database.addDatabase(Teamwork.getTeamwork().getDatabase());
	}

	public static void out(XmlMessage answerMessage, String name)
	{

		MsSystem.println("XmlAntwort: " + answerMessage.toStringFormatted());
		// The file name is the given name with ".xml" appended, in a fixed output directory.
		answerMessage.createFileFormatted(
										  "c:\\Nachrichtenverkehr\\Verkauf\\AusgangNachrichten\\" + name + ".xml");
	}

	public static void out(XmlMessage answerMessage, String dirName, String fileName)
	{

		MsSystem.println("XmlAntwort: " + answerMessage.toStringFormatted());
		// dirName is joined to fileName without a separator, so it must end with one.
		answerMessage.createFileFormatted(
										  dirName + fileName + ".xml");
	}

/**
 * automatischGenerieren.
 *
 */
	public XmlElement out_automatischGenerieren(VerkAbstractPosition anAuftragsposition)
	{
		// The out_ methods wrap an object's XML under a root element. The string passed to
		// appendAsXmlTo names the operation, which selects what the object writes.
		XmlElement alleAuftragsposition = new XmlElement("auftragspositionen");
		anAuftragsposition.appendAsXmlTo(alleAuftragsposition, "automatischGenerieren");
		return alleAuftragsposition;
	}

/**
 * copyAndAppendKalkulationen.
 *
 */
	public XmlElement out_copyAndAppendKalkulationen(VerkAuftragsPosition aProduktionsPosition)
	{
		XmlElement alleProduktionsposition = new XmlElement("kalkulationen");
		aProduktionsPosition.appendAsXmlTo(alleProduktionsposition,
										   "copyAndAppendKalkulationen");
		return alleProduktionsposition;
	}

/**
 * correctKalkulation.
 *
 */
	public XmlMessage out_correctKalkulation(VerkPreiseMengen anAuftragsposition)
	{
		// The call blocks until Kalkulation answers.
		XmlMessage answer = null;
		String name = "correctKalkulation";

		XmlElement alleAuftragsposition = new XmlElement("preiseMengen");
		anAuftragsposition.appendAsXmlTo(alleAuftragsposition, name);
		try
		{
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(),
																	name, alleAuftragsposition);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Kalkulation!!! " + name);
			MsSystem.printStackTrace(e);
		}
		// A missing answer or an error answer becomes an empty message, so callers never receive
		// null.
		if (answer == null || answer.hasError())
		{
			answer = new XmlMessage();
		}
		return answer;
	}

/**
 * createAbgaengeWgLieferungVerkauf.
 *
 */
	public XmlElement out_createAbgaengeWgLieferungVerkauf(VerkLieferPositionen lieferPositionen)
	{
		XmlElement alleAuftragsposition = new XmlElement("lieferungen");
		lieferPositionen.appendAsXmlTo(alleAuftragsposition,
									   "createAbgaengeWgLieferungVerkauf");
		return alleAuftragsposition;
	}

/**
 * createAnzahlungenFuerVerbindlichkeiten.
 *
 */
	public XmlElement out_createAnzahlungenFuerVerbindlichkeiten(VerkAbstractAuftragsPosition anVerkaufsObject)
	{
		XmlElement alleAnzahlungen = new XmlElement("anzahlungen");
		anVerkaufsObject.appendAsXmlTo(alleAnzahlungen,
									   "createAnzahlungenFuerVerbindlichkeiten");
		return alleAnzahlungen;
	}

/**
 * createAuftragsnachkalkulation.
 *
 */
	public XmlElement out_createAuftragsnachkalkulation(AbstractVerkaufsObject anVerkaufsObject)
	{
		XmlElement alleProduktionsposition = new XmlElement("nachkalkulationen");
		anVerkaufsObject.appendAsXmlTo(alleProduktionsposition,
									   "createAuftragsnachkalkulation");
		return alleProduktionsposition;
	}

/**
 * createAuftragsnachkalkulationOLD.
 *
 */
	public XmlElement out_createAuftragsnachkalkulationOLD(VerkAbstractPosition anVerkaufsObject)
	{
		XmlElement alleProduktionsposition = new XmlElement("nachkalkulationen");
		anVerkaufsObject.appendAsXmlTo(alleProduktionsposition,
									   "createAuftragsnachkalkulation");
		return alleProduktionsposition;
	}

/**
 * createBuchungEigeneGutschrift.
 *
 */
	public XmlElement out_createBuchungEigeneGutschrift(VerkGutschriftsPosition aRechnungsPosition)
	{
		XmlElement alleGutschriftsposition = new XmlElement("buchungen");
		aRechnungsPosition.appendAsXmlTo(alleGutschriftsposition,
										 "createBuchungEigeneGutschrift");
		return alleGutschriftsposition;
	}

/**
 * createBuchungEigeneRechnung.
 *
 */
	public XmlElement out_createBuchungEigeneRechnung(VerkRechnungsPosition aRechnungsPosition)
	{
		XmlElement alleRechnungsposition = new XmlElement("buchungen");
		aRechnungsPosition.appendAsXmlTo(alleRechnungsposition,
										 "createBuchungEigeneRechnung");
		return alleRechnungsposition;
	}

/**
 * createBuchungVersanderlös.
 *
 */
	public void out_createBuchungVersanderlös(VerkRechnung aRechnung)
	{
		XmlMessage answer = null;

		XmlElement alleRechnungsposition = new XmlElement("buchungen");
		aRechnung.appendAsXmlTo(alleRechnungsposition,
								"createBuchungVersanderlös");
		try
		{
			// The request name ends in "Debitor", unlike the operation name used for the XML.
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),
																	"createBuchungVersanderlösDebitor", alleRechnungsposition);
		}
		catch (Exception e)
		{
			MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungVersanderlösDebitor");
		}
		// The answer is applied to the invoice only when it arrived without an error. Otherwise
		// only an error is printed.
		if (answer != null && answer.hasError() == false)
		{
			in_createBuchungVersanderlös(answer, aRechnung);
		}
		else
		{
			MsSystem.printError("Answer ist null");
		}
	}

/**
 * createCreateKunden.
 *
 */
	public XmlElement out_createCreateKunden(VerkKunde neuerKunde)
	{
		XmlElement alleKunden = new XmlElement("kunden");
		neuerKunde.appendAsXmlTo(alleKunden, "createCreateKunden");
		return alleKunden;
	}

/**
 * createDebitoren.
 *
 */
	public XmlElement out_createDebitoren(VerkKunde alleDebitoren)
	{
		XmlElement alleDebit = new XmlElement("debitoren");
		alleDebitoren.appendAsXmlTo(alleDebit, "createDebitoren");
		return alleDebit;
	}

/**
 * createDebitorKonten.
 *
 */
	public XmlElement out_createDebitorKonten(VerkKunde neuerKunde)
	{
		XmlElement alleKunden = new XmlElement("debitorkonten");
		neuerKunde.appendAsXmlTo(alleKunden, "createDebitorKonten");
		return alleKunden;
	}

/**
 * createErlösBereich.
 *
 */
	public XmlMessage out_createErlösBereich(VerkErluf6sBereich neuerKunde)
	{
		XmlMessage answer = null;
		String name = "createErlösBereich";

		XmlElement alleKunden = new XmlElement("bereich");
		neuerKunde.appendAsXmlTo(alleKunden, name);
		try
		{
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),
																	name, alleKunden);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Buchhaltung!!! " + name);
			MsSystem.printStackTrace(e);
		}
		// Only a missing answer is replaced by an empty message. An error answer is returned
		// unchanged, so callers must check hasError themselves.
		if (answer != null)
			if (answer.hasError() == false)
			{
			}
			else
			{}
		else
		{
			answer = new XmlMessage();
		}
		return answer;
	}

/**
 * createErlösGruppe.
 *
 */
	public XmlMessage out_createErlösGruppe(VerkErluf6sGruppe neuerKunde)
	{
		XmlMessage answer = null;
		String name = "createErlösGruppe";

		XmlElement alleKunden = new XmlElement("gruppe");
		neuerKunde.appendAsXmlTo(alleKunden, name);
		try
		{
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),
																	name, alleKunden);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Buchhaltung!!! " + name);
			MsSystem.printStackTrace(e);
		}
		// As in createErlösBereich, only a missing answer is replaced, and error answers reach the
		// caller unchanged.
		if (answer != null)
			if (answer.hasError() == false)
			{
			}
			else
			{}
		else
		{
			answer = new XmlMessage();
		}
		return answer;
	}

/**
 * createErlösGruppeZuordnung.
 *
 */
	public void out_createErlösGruppeZuordnung(Erluf6sBereichGruppeZuordnung neuerKunde)
	{
		String name = "createErlösGruppeZuordnung";

		XmlElement alleKunden = new XmlElement("zuordnung");
		neuerKunde.appendAsXmlTo(alleKunden, name);
		try
		{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),
													name, alleKunden);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Buchhaltung!!! " + name);
			MsSystem.printStackTrace(e);
		}
	}

/**
 * createKalkulation.
 *
 */
	public XmlElement out_createKalkulation(VerkAbstractPosition anAuftragsposition, String name)
	{
		XmlElement alleAuftragsposition = new XmlElement("auftragspositionen");
		anAuftragsposition.appendAsXmlTo(alleAuftragsposition, name);
		return alleAuftragsposition;
	}

/**
 * createKalkulationFuerArtikel.
 *
 */
	public XmlElement out_createKalkulationFuerArtikel(Artikel zuKalkulierenderArtikel)
	{
		XmlElement alleArtikelElem = new XmlElement("alleArtikel");
		zuKalkulierenderArtikel.appendAsXmlTo(alleArtikelElem, "createKalkulationFuerArtikel");
		return alleArtikelElem;
	}

/**
 * createKundenKalkEigenschaften.
 *
 */
	public XmlElement out_createKundenKalkEigenschaften(VerkKunde kunde)
	{
		XmlElement kundenKalkEigenschaften = new XmlElement("kundenkalkeigenschaften");
		kunde.appendAsXmlTo(kundenKalkEigenschaften, "createKundenKalkEigenschaften");
		return kundenKalkEigenschaften;
	}

/**
 * createKundenKalkEigenschaften für Import-Exportschnittstelle.
 *
 */
	public XmlElement out_createKundenKalkEigenschaftenForImport()
	{
		XmlElement kundenKalkEigenschaften = new XmlElement("kundenkalkeigenschaften");
		VerkKunden kunden = getBestimmteKunden();
		// Appends every customer from getBestimmteKunden under one root element. With no
		// customers, the element stays empty.
		for (int i = 0; i < kunden.size(); i++)
		{
			kunden.get(i).appendAsXmlTo(kundenKalkEigenschaften, "createKundenKalkEigenschaften");
		}
		return kundenKalkEigenschaften;
	}

/**
 * createKundenPauschalGutschriften.
 *
 */
	public XmlElement out_createKundenPauschalGutschriften(VerkGutschrift aGutschrift)
	{
		XmlElement alleGutschriftsposition = new XmlElement("kundengutschriften");
		aGutschrift.appendAsXmlTo(alleGutschriftsposition,
								  "createKundenPauschalGutschriften");
		return alleGutschriftsposition;
	}

/**
 * createKundenRechnungsGutschriften.
 *
 */
	public XmlElement out_createKundenRechnungsGutschriften(VerkGutschriften vkGutschriften)
	{
		XmlElement alleGutschriftsposition = new XmlElement("kundengutschriften");
		// One entry is appended per credit note, in collection order.
		for (int i = 0; i < vkGutschriften.size(); i++)
		{
			vkGutschriften.get(i)
				.appendAsXmlTo(alleGutschriftsposition,
							   "createKundenRechnungsGutschriften");
		}
		return alleGutschriftsposition;
	}

/**
 * createLagerteileFuerArtikel.
 *
 */
	public XmlElement out_createLagerteileFuerArtikel(Artikel zuKalkulierenderArtikel)
	{
		XmlElement artikelElement = new XmlElement("artikel");
		zuKalkulierenderArtikel.appendAsXmlTo(artikelElement,
											  "createLagerteileFuerArtikel");
		return artikelElement;
	}

/**
 * createLagerteileFuerProduktion.
 *
 */
	public XmlElement out_createLagerteileFuerProduktion(
														  VerkAuftragsPositionen alleProduktionsposition)
	{
		XmlElement alleProduktionsposition2 = new XmlElement("auftragspositionen");
		for (int i = 0; i < alleProduktionsposition.size(); i++)
		{
			alleProduktionsposition.get(i).appendAsXmlTo(alleProduktionsposition2,
												  "createLagerteileFuerProduktion");
		}
		return alleProduktionsposition2;
	}

/**
 * createLagerteileFuerProduktion.
 *
 */
	public XmlElement out_createLagerteileFuerProduktion(VerkAbstractAuftragsPosition aProduktionsPosition)
	{
		XmlElement alleProduktionsposition = new XmlElement("auftragspositionen");
		aProduktionsPosition.appendAsXmlTo(alleProduktionsposition,
										   "createLagerteileFuerProduktion");
		return alleProduktionsposition;
	}

/**
 * createMahnverbindlichkeiten.
 *
 */
	public XmlElement out_createMahnverbindlichkeiten(VerkMahnungen vkMahnungen)
	{
		XmlElement alleMahnungen = new XmlElement("mahnverbindlichkeiten");
		vkMahnungen.appendAsXmlTo(alleMahnungen,
												   "createMahnverbindlichkeiten");
		return alleMahnungen;
	}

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
if (theMessage.getXmlElement("theMessage").getChildren().isEmpty()) return false;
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

public void out_removeBuchungen(AbstractVerkaufsObject document)
	{
		XmlElement buchungenOfDelete = new XmlElement("buchungen");
		// a document (invoice, credit note) or one of its positions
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
				if(xmlPosition.getChildren().size() > 0) xmlPositionen.addXmlElement(xmlPosition);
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

	public void out_updateErlösGruppe(VerkErluf6sGruppe gruppe) {
		String m = "updateErlösGruppe";
		XmlElement e=new XmlElement("gruppe");
		gruppe.appendAsXmlTo(e,m);
		try{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),m,e);
		} catch (Exception ex){
			MsSystem.println("Error: sendRequest to Buchhaltung: "+m);
			MsSystem.printStackTrace(ex);
		}
	}

	/** publish XmlMessage: updateKalkulation **/
	public XmlElement out_updateKalkulation(VerkAbstractPosition position, ObjectId p_id) {
		XmlElement vorgang=new XmlElement("auftragspositionen");
		position.appendAsXmlTo(vorgang, "updateKalkulation", p_id);
		return vorgang;	}

	public XmlElement out_updateKundenPauschalGutschriften(VerkGutschrift gutschrift) {
		XmlElement e =new XmlElement("kundengutschriften");
		gutschrift.appendAsXmlTo(e, "updateKundenPauschalGutschriften");
		return e;
	}

	public XmlElement out_updateKundenRechnungsGutschriften(VerkGutschrift gutschrift) {
		XmlElement e =new XmlElement("kundengutschriften");
		gutschrift.appendAsXmlTo(e, "updateKundenRechnungsGutschriften");
		XmlMessage msg=null;
		try {
			// This waits for Geldverkehr's reply. On failure, or on a reply with an error, the
			// local update in in_updateKundenRechnungsGutschriften is skipped. The returned
			// element is the request, not the reply.
			msg = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"updateKundenRechnungsGutschriften", e);
		} catch (Exception ex){
			MsSystem.printError("Gesendet an Geldverkehr!!!- "+"updateKundenRechnungsGutschriften");}
		if(msg!=null && !msg.hasError()){
			in_updateKundenRechnungsGutschriften(msg);
		}
		else{
			msg = new XmlMessage();
		}
		return e;
	}

	public XmlElement out_updateMahnverbindlichkeiten(VerkMahnung mahnung) {
		XmlElement vorg =new XmlElement("mahnverbindlichkeiten");
		mahnung.appendAsXmlTo(vorg, "updateMahnverbindlichkeiten");
		return vorg;
	}

	public XmlElement out_updateVerbindlichkeiten(VerkRechnung rechnung) {
		XmlElement vorg =new XmlElement("verbindlichkeiten");
		rechnung.appendAsXmlTo(vorg, "updateVerbindlichkeiten");
		try{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),"updateVerbindlichkeiten",vorg);
		} catch (Exception ex){
			MsSystem.println("Error: sendRequest to Geldverkehr: "+"updateVerbindlichkeiten");
			MsSystem.printStackTrace(ex);
		}		
		return vorg;
	}

	public XmlElement out_updateVerbindlichkeitenWgMahnzinsen(VerkMahnung mahnung) {
		XmlElement vorg =new XmlElement("verbindlichkeiten");
		mahnung.appendAsXmlTo(vorg, "updateVerbindlichkeitenWgMahnzinsen");
		return vorg;
	}	

	public XmlElement out_updateVorgang(TwPositionenFrame phaseDialogFrame, String alteNummer) {
		XmlElement vorgang =new XmlElement("vorgang");
		vorgang.addXmlElement("alteNummer", alteNummer);
		String m ="updateVorgang";
		phaseDialogFrame.appendAsXmlTo(vorgang,m);

		// updateVorgang goes only to the components whose id node the frame wrote into the
		// element. Each send has its own try, so one failure does not stop the others.
		if (vorgang.containsNode("kalkulationID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteKalkulation(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Kalkulation: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("nachkalkulationID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Nachkalkulation: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("produktionID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Produktion: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("lagerID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Lager: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("geldverkehrID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Geldverkehr: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		
		if (vorgang.containsNode("buchhaltungID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Buchhaltung: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("provisionID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteProvision(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Provision: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		return vorgang;
	}

	/** receive XmlMessage: preisErsterMengeBerechnen **/
	public ParameterHashtable preisErsterMengeBerechnen(XmlMessage message) {
		AbstractVerkaufsObject object= (AbstractVerkaufsObject)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		// The referenced object must be an AbstractVerkaufsObject, otherwise the cast throws.
		object.sendMessageAndCalcKostenVonKalkErsteMenge(message);
		return object.getThePageDataForVerkaufDaten();
	}

	/** receive XmlMessage: preisNachPreislisteBerechnen **/
	public ParameterHashtable preisNachPreislisteBerechnen(XmlMessage message) {
		// The Bezugsobjekt must be an order position. The price is computed before the page data
		// is read back.
		VerkAbstractAuftragsPosition object= (VerkAbstractAuftragsPosition)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		object.preisNachPreislisteBerechnen(message);
		return object.getThePageDataForVerkaufDaten();
	}

	public void preload(){
		// touches the gross amount of every invoice so that it gets loaded
		VerkKunden vk= getKunden().getOhneDefaults();
		for(int i=0;i<vk.size();i++){
			VerkRechnungen rechnungen = (VerkRechnungen) vk.get(i).getRechnungen();
			for(int j=0;j<rechnungen.size();j++){
				// The return value is ignored. The call is made only for its loading side effect,
				// and customers from getOhneDefaults are the only ones covered.
				rechnungen.get(j).getBruttoBetrag();
			}
		}
	}

	public void projectComplete() {
		//Ersetzen Default mit Versand.
		if (getStammdaten().getVersandErlösBereich().equals(getErlösBereiche().getDefault())){
			VerkErluf6sBereich verkErluf6sBereichVersand = getErlösBereiche().searchErlösBereich("Versand");
			// The search returns the default entry when no area named "Versand" exists, so a new
			// one is created and sent out only in that case.
			if (verkErluf6sBereichVersand.equals(getErlösBereiche().getDefault())) {
				verkErluf6sBereichVersand = getErlösBereiche().newItem();
				verkErluf6sBereichVersand.setName("Versand");
				out_updateErlösBereich(verkErluf6sBereichVersand);
			}
			getStammdaten().setVersandErlösBereich(verkErluf6sBereichVersand);

			VerkErluf6sGruppe verkErluf6sGruppeVersand = getErlösGruppen().searchErlösGruppe("Versand");
			// Same pattern as for the area: the default entry from the search means no group named
			// "Versand" exists yet.
			if (verkErluf6sGruppeVersand.equals(getErlösGruppen().getDefault())) {
				verkErluf6sGruppeVersand=getErlösGruppen().newItem();
				verkErluf6sGruppeVersand.setName("Versand");
				out_updateErlösGruppe(verkErluf6sGruppeVersand);
			}
			getStammdaten().setVersandErlösGruppe(verkErluf6sGruppeVersand);
			// Master data is written before the area/group mapping is checked, so the mapping
			// below always uses the area and group just stored.
			getStammdaten().updateDatabase();

			Erluf6sBereichGruppeZuordnung versandZ = (Erluf6sBereichGruppeZuordnung) getErlösBereichGruppeZuordnungen().detect(verkErluf6sBereichVersand, verkErluf6sGruppeVersand).result();
			// The mapping is created only once per area and group pair. A repeat call finds the
			// existing one and skips it.
			if (versandZ == null){
				versandZ = new Erluf6sBereichGruppeZuordnung(this, verkErluf6sBereichVersand, verkErluf6sGruppeVersand);
				this.getErlösBereichGruppeZuordnungen().add(versandZ);
				out_createErlösGruppeZuordnung(versandZ);
			}

			// A single commit covers the new area, group, mapping and master data.
			this.commit();
		}
	}

	public static boolean queryASCII(char c){
		 // Only the unaccented Latin letters A–Z and a–z count. Umlauts are handled by
		 // queryUmlaut.
		 if ((c>='A' && c <='Z')||(c>='a' && c <='z')){
			return true;
		}
		return false;
	}                                                                                                                                                                               

	public void queryInitImportData(String importTyp) {
		// Import data is built once per instance. Later calls with a different importTyp keep the
		// first one.
		if (this.importData==null) {
			this.importData= new VerkaufImportData (null, this, importTyp);
			this.importData.initItemsFromSqlTables();
			this.importData.loadDataFromSql();
			this.importData.initFrame();
		}
	}

	public static boolean queryNumber(char c){
		 if (c>='0' && c <='9'){
			return true;
		}
		return false;
	}

	public void querySetMahngebühren(VerkMahnung verkmahnung) {
		if(verkmahnung!=null){
	        // Order matters: the open dunning fee is copied from the fee just set to the highest
	        // fee. A null argument does nothing.
	        verkmahnung.setMahnGebühr(verkmahnung.getHöchsteMahnGebühr());
	        verkmahnung.setOffenerMahnGebühr(verkmahnung.getMahnGebühr());
		}
		return;
	}

	public static boolean queryUmlaut(char c){
		 // German umlauts in both cases plus ß. There is no uppercase form of ß in this test.
		 if (c == 'ä' || c=='Ä' || c == 'ö' || c=='Ö' || c == 'ü' || c=='Ü' || c =='ß'){
			return true;
		}
		return false;
	}

	public ParameterHashtable rechnungAsXml(ParameterHashtable param)throws ObjectIdException {
		// The array lists type and name pairs, one pair for each key filled in below.
		ParameterHashtable p = new ParameterHashtable(new String[]{"String" , "firmenort", "String", "kopftext","Prozent", "verzugszinsen","String", "fusstext"});
		p.putString("firmenort",this.getFirma().getOrt());
		// Header and footer text both depend on the "textbausteinvariante" id in param.
		// getObjectId may throw ObjectIdException, which this method passes on.
		p.putString("kopftext", this.getStammdaten().getKopftextFor("Rechnung", param.getObjectId("textbausteinvariante")));
		p.putPercent("verzugszinsen", this.getStammdaten().getVerzugsZinsen());
		p.putString("fusstext", this.getStammdaten().getFusstextFor("Rechnung",param.getObjectId("textbausteinvariante")));
		return p;
	}

	public void searchAndAppendResultFürProviAbrechnungen(XmlElement element,VerkEmpfue4nger empfaenger,MsDate suchStart, MsDate suchEnde){
		VerkAlleProvisionsParameter resultParameter = searchProviparameterFürEmpfänger(empfaenger);
		XmlElement xmlAbrechnungsPositionen= new XmlElement("abrechnungspositionen");
		for (int i=0;i<resultParameter.size();i++){
			// the default parameter (parent Verkauf) belongs to no position
			if (!(resultParameter.get(i).parent() instanceof VerkPreisMenge)) continue;
			AbstractVerkaufsObject abstractVOAuftragsPos = resultParameter.get(i).getParentPreisMenge().getParentPosition();
			if(abstractVOAuftragsPos.isAuftragsPosition()){
				VerkAuftragsPosition auftragsPos = (VerkAuftragsPosition) abstractVOAuftragsPos;
				VerkRechnungsPositionen rechnPositionen=auftragsPos.getRechnungsPositionen();
				if(! rechnPositionen.isEmpty() ){
					for(int j=0;j<rechnPositionen.size();j++){
						VerkRechnungsPosition rechnPosition = rechnPositionen.get(j);
						// A position is listed only when all four hold: the commission amount of
						// price quantity 1 is above zero, the invoice date is on or before
						// suchEnde, the invoice has nothing left open, and no commission statement
						// is linked yet (id 0). suchStart is not used as a bound.
						if (auftragsPos.getPreisMenge(1).getProvision().getProvision().getBetrag().getBetrag().isGreaterZero()	
								&& rechnPosition.getDatum().beforeOrEquals(suchEnde)
								&& rechnPosition.getRechnung().getOffenerBetrag().getBetrag().isZero()
								&& (rechnPosition.getProvisionsAbrechnung().getIdAsInt()==0)){
							appendAsXmlToAbrechnungen(xmlAbrechnungsPositionen,rechnPosition,auftragsPos);
						}
					}
				}
			}
		}
		element.addXmlElement(xmlAbrechnungsPositionen);
    }

	public void searchAndAppendResultFürProviAbrechnungenNew(XmlElement element,VerkEmpfue4nger empfaenger,MsDate suchStart, MsDate suchEnde){
		VerkAlleProvisionsParameter resultParameter = searchProviparameterFürEmpfänger(empfaenger);
		XmlElement xmlAbrechnungsPositionen= new XmlElement("abrechnungspositionen");
		for (int i=0;i<resultParameter.size();i++){
				// This cast happens before the null check. Any parent that is not a
				// VerkAuftragsPosition throws ClassCastException here, unlike the
				// isAuftragsPosition test in the other variant.
				VerkAuftragsPosition auftragsPos = (VerkAuftragsPosition) resultParameter.get(i).getParentPreisMenge().getParentPosition();
				if(auftragsPos!=null){
				VerkRechnungsPositionen rechnPositionen=auftragsPos.getRechnungsPositionen();
				if(! rechnPositionen.isEmpty() ){
					for(int j=0;j<rechnPositionen.size();j++){
						VerkRechnungsPosition rechnPosition = rechnPositionen.get(j);
						// Same four conditions as searchAndAppendResultFürProviAbrechnungen,
						// except the open amount is read from the position's frame instead of its
						// invoice.
						if (auftragsPos.getPreisMenge(1).getProvision().getProvision().getBetrag().getBetrag().isGreaterZero()	
								&& rechnPosition.getDatum().beforeOrEquals(suchEnde)
								&& rechnPosition.getFrame().getGeldOffenerBetrag().getBetrag().isZero()
								&& (rechnPosition.getProvisionsAbrechnung().getIdAsInt()==0)){
							appendAsXmlToAbrechnungen(xmlAbrechnungsPositionen,rechnPosition,auftragsPos);
						}
					}
				}
			}
		}
		element.addXmlElement(xmlAbrechnungsPositionen);
	}		

	public VerkAlleProvisionsParameter searchProviparameterFürEmpfänger(VerkEmpfue4nger empf){
		VerkAlleProvisionsParameter alle = new VerkAlleProvisionsParameter();
		for (int i=0;i<getAlleProvisionsparameter().size();i++){
			VerkEmpfue4nger nextEmpfänger= getAlleProvisionsparameter().get(i).getEmpfänger();
			// This keeps the parameters in source order, and the result is empty if the recipient
			// has none.
			if (nextEmpfänger.equals(empf)){
				
				alle.add(getAlleProvisionsparameter().get(i));
			}
		}
		return alle;
    }

	public VerkKunde searchResultKunde(VerkEmpfue4nger empf){
		// Indexes 0 and 1 are always skipped, so customers stored in the first two slots are never
		// matched. Returns the first match in list order, or null when none matches.
		for (int i=2;i<getKunden().size();i++){
			VerkEmpfue4nger nextEmpfänger= getKunden().get(i).getEmpfänger();
			if (nextEmpfänger.equals(empf)){
				return (getKunden().get(i));
			}
		}
		return null;
    }

	public VerkKunden searchResultKunden(VerkEmpfue4nger empf){
		VerkKunden result = new VerkKunden();
		// Starts at 2 like searchResultKunde, so the first two customers never appear in the
		// result. An empty list comes back when nothing matches, never null.
		for (int i=2;i<getKunden().size();i++){
			VerkEmpfue4nger nextEmpfänger= getKunden().get(i).getEmpfänger();
			if (nextEmpfänger.equals(empf)){
				result.add(getKunden().get(i));
			}
		}
		return result;
    }

	public VerkAuftragsPosStatus searchStatus(MsString statusZeichen){
		return getAuftragsPosStati().searchStatus(statusZeichen);
	}

	public VerkMusterAuftragsPositionen selectBereich(VerkMusterAuftragsPositionen positionen, ParameterHashtable param){
		// A true "queryBereich" means no filter is wanted, and the same list instance is returned,
		// not a copy.
		if(param.getBoolean("queryBereich").get())return positionen;	//if kein ausgewählt

		VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
		if(param.getBoolean("queryBereich1").get()){
			for (int i=0; i<positionen.size();i++){
				MsSystem.println("BEREICH: "+param.getNamedObjectId("Bereich").getName());
				if (positionen.get(i).queryBereich(param.getNamedObjectId("Bereich"))){
					result.add(positionen.get(i));
				}
			}
			return result;
		}
		// When neither flag is set, the result is an empty list, so every position is dropped.
		return result;
	}	

	public VerkMusterAuftragsPositionen selectGruppe(VerkMusterAuftragsPositionen positionen, ParameterHashtable param){
		// A true "queryProduktgruppe" returns the input list itself, unfiltered.
		if(param.getBoolean("queryProduktgruppe").get())return positionen;	//if kein ausgewählt

		VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
		if(param.getBoolean("queryProduktgruppe1").get()){
			for (int i=0; i<positionen.size();i++){
				if (positionen.get(i).queryGruppe(param.getNamedObjectId("Produktgruppe"))){
					result.add(positionen.get(i));
				}
			}
			return result;
		}
		// With neither flag set, the result is an empty list.
		return result;
	}

	/** receive XmlMessage: sendMessageHasFolgePositionen **/
	public ParameterHashtable sendMessageHasFolgePositionen(XmlMessage message) {
		ParameterHashtable p = new ParameterHashtable(new String[]{"boolean","hasFolgepositionen"});
		VerkAbstractAuftragsPosition auftragspos= (VerkAbstractAuftragsPosition)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		p.putBoolean("hasFolgepositionen", auftragspos.hasFolgePositionen());
		return p;
	}

	/** receive XmlMessage: sendMessageHasGutschriften **/
	public ParameterHashtable sendMessageHasGutschriften(XmlMessage message) {
		ParameterHashtable p = new ParameterHashtable(new String[]{"boolean","hasGutschriften"});
		VerkRechnungsPosition rechnungspos= (VerkRechnungsPosition)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		p.putBoolean("hasGutschriften", rechnungspos.hasGutschrift());
		return p;
	}

    static public void setAngebot(VerkAnschriftVerwendungsArt aAnschriftVerwendungsArt) {      
    };

    public void setFirmaAsKunde(VerkKunde aKunde) {        
    };

    public void setProviEmpfängerUnbestimmt(VerkEmpfue4nger empf) {};

    /**
     * Expects "theMessage" with at least one child, whose children each carry verkId and proviId.
     * Every referenced invoice position gets the commission settlement id and is written on its
     * own.
     */
    public XmlElement setAbgerechnet(XmlMessage message) {
        XmlElement theElement = message.getXmlElement("theMessage").getChildren().get(0);             
        XmlElements theElements = theElement.getChildren();
        VerkRechnungsPosition aRechungsPosition;       
        for (int i = 0; i < theElements.size(); i++) {
            aRechungsPosition = (VerkRechnungsPosition) getTheObject(theElements.get(i).getChild("verkId").getText());
            aRechungsPosition.setProvisionsAbrechnung(new ObjectId(theElements.get(i).getChild("proviId").getText()));
            aRechungsPosition.updateDatabase();              
        }        
        return theElement;
    }

    public void setKundeFor(String dialog, VerkKunde kunde) {        
        if(clientData.hasJumpTo(kundenDialog, dialog))
        {
            ClientDataAssociation aKundenDialog = clientData.getJumpTo(kundenDialog, dialog);
            // A different customer for the same dialog invalidates that dialog's earlier
            // selections, so they are reset before the new customer is stored. Setting the same
            // customer again keeps them.
            if(!aKundenDialog.getTheObject().equals(kunde))
            {
                resetClientSelectionsFor(dialog);
            }            
            aKundenDialog.setTheObject(kunde);            
        }
        else
        {            
            // No jump-to entry exists yet for this dialog, so one is created and nothing is reset.
            clientData.addJumpTo(kundenDialog, dialog, kunde);
        }
    }

    /**
     * "abruf" may name a call-off or an article position; the production order id is stored on
     * whichever it is, and the object is written in either case.
     */
    public XmlElement setNeueAuftraegeAnlegen(XmlElement theKommunikation) {
        AbstractVerkaufsObject pos = (AbstractVerkaufsObject) getTheObject(theKommunikation.getChild("abruf").getText());
        //Produktionsauftrag der Position bzw. dem Abruf zuordnen
        ObjectId aProdId = new ObjectId(theKommunikation.getChild("produktionsauftrag").getText());
        if (!pos.isArtikelPosition()) {
            ((VerkAbruf) pos).setProduktionsAuftragId(aProdId);
            pos.updateDatabase();
        }
        else
        {            
            ((ArtikelPosition) pos).setProduktion(aProdId);            
            pos.updateDatabase();
        }
        return theKommunikation;
    }

    public ParameterHashtable sendMessageQueryRemoveAuftrag(XmlMessage aMessage) {
        //Bezugsobjekt besorgen:
        VerkAbstractAuftragsPosition aPosition = (VerkAbstractAuftragsPosition) getTheObject(new ObjectId(aMessage.getBezugsobjekt()));
        // The reply is the negation: removing all order positions is allowed only when no position
        // of the order has follow-up positions or is confirmed.
        boolean hasFolgePositionen = aPosition.getAuftrag().getPositionen().hasFolgepositionenOrIsBestätigt();
        // A single declared boolean key; putBoolean below must use the same name.
        ParameterHashtable aHashtable = new ParameterHashtable(new String[]{"boolean", "queryRemoveAlleAuftragsPositionen"});
        aHashtable.putBoolean("queryRemoveAlleAuftragsPositionen", !hasFolgePositionen);
        return aHashtable;        
    }

    public ParameterHashtable sendMessageQueryRemoveRechnung(XmlMessage aMessage) {
        //Bezugsobjekt besorgen:
        VerkRechnungsPosition aPosition = (VerkRechnungsPosition) getTheObject(new ObjectId(aMessage.getBezugsobjekt()));
        boolean hasGutschriften = aPosition.getRechnung().getPositionen().hasGutschrift();
        boolean isGemahnt = aPosition.getRechnung().isGemahnt();
        //Initialisierungen:
        boolean aQueryRemoveBuchungen = false;
        boolean aQueryRemoveVerbindlichkeiten = false;
        // Removal is only attempted for an invoice with neither credit notes nor reminders;
        // otherwise both query flags stay false and are reported as such.
        if(!hasGutschriften && !isGemahnt)
        {
            // Each step runs only if the previous one agreed: the bookings query first, then the
            // request to remove liabilities in payment transactions, and the bookings are removed
            // last, only when both returned true.
            aQueryRemoveBuchungen = out_queryRemoveBuchungen(aPosition.getRechnung());
            if(aQueryRemoveBuchungen)
            {
                aQueryRemoveVerbindlichkeiten = aPosition.getRechnung().sendMessageAnGeldVerkehrRemoveVerbindlichkeiten();            
                if(aQueryRemoveVerbindlichkeiten)
                {
                    out_removeBuchungen(aPosition.getRechnung());
                }
            }
        }
        // The constructor takes alternating type and key pairs; every key put below must be
        // declared here with type "boolean".
        ParameterHashtable aHashtable = new ParameterHashtable(new String[]{
            "boolean", "hasGutschriften",
            "boolean", "isGemahnt",
            "boolean", "queryRemoveBuchungen",
            "boolean", "queryRemoveVerbindlichkeiten"});
        aHashtable.putBoolean("hasGutschriften", hasGutschriften);
        aHashtable.putBoolean("isGemahnt", isGemahnt);
        aHashtable.putBoolean("queryRemoveBuchungen", aQueryRemoveBuchungen);
        aHashtable.putBoolean("queryRemoveVerbindlichkeiten", aQueryRemoveVerbindlichkeiten);   
        return aHashtable;        
    }

    /**
     * Each element holds verkaufMahnID, which must resolve to a VerkMahnung, and
     * offeneMahngebuehr. Each reminder is written one at a time.
     */
    public void setMahnPosten(XmlElements elements) {
        XmlElement anElement;
        VerkMahnung aMahnung;
        for (int i = 0; i < elements.size(); i++) {
            anElement = elements.get(i);
            aMahnung = (VerkMahnung) getTheObject(anElement.getChild("verkaufMahnID").getText());
            aMahnung.setOffenerMahnGebühr(new MsAmount(anElement.getChild("offeneMahngebuehr").getText()));
            aMahnung.updateDatabase();
        }
    }

    /**
     * Each element must contain geldID, rechnungsID, offenerBetrag, skontobetrag, datum,
     * wechselkurs and kursdatum, and rechnungsID must resolve to a VerkRechnung.
     */
    public void setOffenePosten(XmlElements elements) {
        XmlElement anElement;
        VerkRechnung aRechnung;
        for (int i = 0; i < elements.size(); i++) {
            anElement = elements.get(i);
            ObjectId aGeldId = new ObjectId(anElement.getChild("geldID").getText());
            aRechnung = (VerkRechnung) getTheObject(anElement.getChild("rechnungsID").getText());
            MsAmount anOffenerBetrag = new MsAmount(anElement.getChild("offenerBetrag").getText());
            MsAmount aSkontobetrag = new MsAmount(anElement.getChild("skontobetrag").getText());
            MsDate aKalendertag = new MsDate(anElement.getChild("datum").getText());
            MsFixedDecimal aWechselkurs = new MsFixedDecimal(anElement.getChild("wechselkurs").getText());
            MsDate aKursdatum = new MsDate(anElement.getChild("kursdatum").getText());
            //Zuordnung des Geldeingangs:
            aRechnung.setGeldOffenerPosten(aGeldId);            
            aRechnung.setGeldOffenerBetrag(anOffenerBetrag);
            aRechnung.getGeldSkonto().setBetrag(aSkontobetrag);
            //Werte für den Geldverkehr sichern:
            aRechnung.setGeldDatum(aKalendertag);
            aRechnung.setGeldWechselkurs(aWechselkurs);
            aRechnung.setGeldKursDatum(aKursdatum);
            //Wenn es gemahnt ist, dann stelle noch die Verzugszinsen zur Verfügung:
            if(aRechnung.isGemahnt())
            {
                MsAmount anOffenerVerzugsMahnBetrag = new MsAmount(anElement.getChild("offenerzinsbetrag").getText());
                aRechnung.getAktuelleMahnPosition().setOffeneVerzugsZinsen(anOffenerVerzugsMahnBetrag);
                aRechnung.getAktuelleMahnPosition().setOffenerMahnBetrag(MsAmount.sumOf(anOffenerBetrag, anOffenerVerzugsMahnBetrag));
                aRechnung.getAktuelleMahnPosition().updateDatabase();
            }
            aRechnung.getGeldSkonto().updateDatabase();
            //Auch neuberechnen....
            aRechnung.updateSelectionStatus();
        }   
    }

    /**
     * The fixed list indices pair with cost kinds as follows: 0 Vorstufe, 1 Plattenkopie, 2
     * Rohbogen, 3 Druck, 4 Weiterverarbeitung, 5 BuBi, 6 Versand, 7 Autorenkorrektur, 8
     * Papierkosten, 9 Direkteingabe. The list must hold at least ten entries. The TextEins setters
     * write to the database right away; the TextZwei setters only set the value.
     */
    public void setAutorenkorrekturEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(7).setText1(string);
        getEinzelkostenRechenvorschriften().get(7).updateDatabase();
    }

    public void setAutorenkorrekturEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(7).setText2(string);
    }

    public void setBuBiEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(5).setText1(string);
        getEinzelkostenRechenvorschriften().get(5).updateDatabase();
    }

    public void setBuBiEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(5).setText2(string);
    }

    public void setDirekteingabeEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(9).setText1(string);
        getEinzelkostenRechenvorschriften().get(9).updateDatabase();
    }

    public void setDirekteingabeEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(9).setText2(string);
    }

    public void setDruckEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(3).setText1(string);
        getEinzelkostenRechenvorschriften().get(3).updateDatabase();
    }

    public void setDruckEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(3).setText2(string);
    }

    public void setPapierkostenEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(8).setText1(string);
        getEinzelkostenRechenvorschriften().get(8).updateDatabase();
    }

    public void setPapierkostenEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(8).setText2(string);
    }

    public void setPlattenkopieEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(1).setText1(string);
        getEinzelkostenRechenvorschriften().get(1).updateDatabase();
    }

    public void setPlattenkopieEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(1).setText2(string);
    }

    public void setRohbogenEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(2).setText1(string);
        getEinzelkostenRechenvorschriften().get(2).updateDatabase();
    }

    public void setRohbogenEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(2).setText2(string);
    }

    /**
     * Each child of the first child of "theMessage" is handled by the XmlElement overload above,
     * in order. The first child is returned as the reply.
     */
    public XmlElement setNeueAuftraegeAnlegen(XmlMessage aMessage) {
        XmlElement theElement = aMessage.getXmlElement("theMessage").getChildren().get(0);
        for (int i = 0; i < theElement.getChildren().size(); i++) {
            setNeueAuftraegeAnlegen(theElement.getChildren().get(i));
        }
        return theElement;
    }

    /**
     * Only order positions take over the status, and only when their disposition parameters do not
     * ask for generation. Any other object is left unchanged and the element is still returned.
     */
    public XmlElement setProduktionsstatus(XmlMessage aMessage) {
        XmlElement theElement = aMessage.getXmlElement("theMessage").getChildren().get(0);
        AbstractVerkaufsObject aVerkaufsObject = (AbstractVerkaufsObject) getTheObject(theElement.getChild("position").getText());
        if(aVerkaufsObject.isAuftragsPosition())
        {
            MsString aNewStatus = new MsString(theElement.getChild("status").getText());
            //Status nur übernehmen, wenn die Position nicht generiert werden soll
            if(((VerkAuftragsPosition) aVerkaufsObject).getDispositionsparameter().getQueryGenerieren().get()== false)
            {            
                // The incoming status text is matched against known statuses by searchStatus
                // before it is assigned.
                VerkAuftragsPosStatus aStatus = searchStatus(aNewStatus);
                ((VerkAuftragsPosition) aVerkaufsObject).setStatus(aStatus);
                aVerkaufsObject.updateDatabase();
            }            
        }
        return theElement;
    }

    public void setVersandEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(6).setText1(string);
        getEinzelkostenRechenvorschriften().get(6).updateDatabase();
    }

    public void setVersandEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(6).setText2(string);
    }

    public void setVorstufeEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(0).setText1(string);
        getEinzelkostenRechenvorschriften().get(0).updateDatabase();
    }

    public void setVorstufeEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(0).setText2(string);
    }

    public void setWeiterverarbeitungEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(4).setText1(string);
        getEinzelkostenRechenvorschriften().get(4).updateDatabase();
    }

    public void setWeiterverarbeitungEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(4).setText2(string);
    }

    public void storeTheDataForKundenstammKundendaten(ParameterHashtable aHashtable) {
    }

    public void storeTheDataForMusterauftragBearbeitenAuswahlMusterauftraege(ParameterHashtable aHashtable) {
    }

    public void storeTheDataForQuicktexteBearbeiten(ParameterHashtable aHashtable) {
    }

    /**
     * The static references are shared by every instance and hold whichever object was set last.
     */
    public static void setVerkauf(Verkauf theVerkauf) {
        verkauf = theVerkauf;
    }

    public static void setTeamwork(Teamwork theTeamwork) {
        teamwork = theTeamwork;
    }

    // Call-back
    public void storeTheDataFirmenstammPreisgestaltungEinzelkosten(ParameterHashtable hashtable) {
        // Only the first text of each of the ten cost rules is taken from the dialog, each stored
        // under its own hashtable key. Each call writes its own rule.
        setVorstufeEinzelkostenTextEins(hashtable.getString("vorstufeEinzelkostenTextEins"));
        setPlattenkopieEinzelkostenTextEins(hashtable.getString("plattenkopieEinzelkostenTextEins"));
        setRohbogenEinzelkostenTextEins(hashtable.getString("rohbogenEinzelkostenTextEins"));
        setDruckEinzelkostenTextEins(hashtable.getString("druckEinzelkostenTextEins"));
        setWeiterverarbeitungEinzelkostenTextEins(hashtable.getString("weiterverarbeitungEinzelkostenTextEins"));
        setBuBiEinzelkostenTextEins(hashtable.getString("buBiEinzelkostenTextEins"));
        setVersandEinzelkostenTextEins(hashtable.getString("versandEinzelkostenTextEins"));
        setAutorenkorrekturEinzelkostenTextEins(hashtable.getString("autorenkorrekturEinzelkostenTextEins"));
        setPapierkostenEinzelkostenTextEins(hashtable.getString("papierkostenEinzelkostenTextEins"));
        setDirekteingabeEinzelkostenTextEins(hashtable.getString("direkteingabeEinzelkostenTextEins"));
    }

    /**
     * Unpacks dialog, client and parameters from the message and uses the same dispatch as direct
     * calls.
     */
    public void storeTheDataFor(XmlMessage aMessage) {
        storeTheDataFor(aMessage.getDialog(), aMessage.getClient(), aMessage.getParameter());
    }

    /**
     * Dispatch by dialog name. The nesting is a plain if/else chain, so the first match wins. Most
     * names are compared case-sensitively, but VerkaufMahnungenErstellenFrame and the
     * Musterauftraege frame are compared ignoring case. A name not listed falls through to the
     * generated superclass.
     */
    public void storeTheDataFor(String dialog, String client, ParameterHashtable hashtable) {
        MsSystem.println("Verkauf storeTheDataFor: " + dialog);
        if (dialog.equals("FirmenstammPreisgestaltungEinzelkostenFrame")) {
            storeTheDataFirmenstammPreisgestaltungEinzelkosten(hashtable);
        } else {
            if (dialog.equals("VerkNeuerKundeFrame")) {
                storeTheDataForVerkNeuerKunde(client, hashtable);
            } else {
                if (dialog.equalsIgnoreCase("VerkaufMahnungenErstellenFrame")) {
                    storeTheDataForVerkaufMahnungenErstellen(hashtable);
                } else {
                    // The dialog name contains a German a-umlaut written as a Unicode escape, so
                    // it must match that exact character.
                    if (dialog.equalsIgnoreCase("MusterauftragBearbeitenAuswahlMusterauftr\u00e4geFrame")) {
                        storeTheDataForMusterauftragBearbeitenAuswahlMusterauftraege(hashtable);
                    } else {
                        if (dialog.equals("VerkNeuerTextbausteinFrame")) {
                            storeTheDataForTextbaustein(hashtable); 
                        }
                        else
                        {
                            if (dialog.equals("VerkaufAuftragsvorschlägeBearbeitenFrame")) {
                                storeTheDataForVerkaufAuftragsvorschlägeBearbeiten(hashtable); 
                            }                             
                            else
                            {                                
                                // All five selection dialogs for offers, orders, deliveries,
                                // invoices and credit notes share one handler, which receives the
                                // dialog name to tell them apart.
                                if (dialog.equals("VerkaufAngeboteAuswaehlenUserParameterFrame")) {
                                    storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                } 
                                else
                                {                                
                                    if (dialog.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame")) {
                                        storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                    } 
                                    else
                                    {                                
                                        if (dialog.equals("VerkaufLieferungenAuswaehlenUserParameterFrame")) {
                                            storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                        } 
                                        else
                                        {                                
                                            if (dialog.equals("VerkaufRechnungenAuswaehlenUserParameterFrame")) {
                                                storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                            } 
                                            else
                                            {                                
                                                if (dialog.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame")) {
                                                    storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                                } 
                                                else
                                                {
                                                    super.storeTheDataFor(dialog, hashtable);
                                                }
                                            }
                                        }
                                    }                                                    
                                }                           
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call appends a new text module and keeps it in neuerTextbaustein, replacing the
     * reference to the previous one. The module fills itself from the hashtable.
     */
    public VerkTextbaustein storeTheDataForTextbaustein(ParameterHashtable hashtable) {
        neuerTextbaustein = getTextbausteine().newItem();
        neuerTextbaustein.storeTheDataForTextbaustein(hashtable);
        return neuerTextbaustein;
    }

//.......................................Speicher-Methoden.....................

//................... Auftragsvorschlaege bearbeiten 

public void storeTheDataForVerkaufAuftragsvorschlägeBearbeiten(ParameterHashtable pHashtable) {
	MsCollection auftragsvorschlaege = new MsCollection();
	MsBoolean bestaetigteAuftraege = new MsBoolean();
	VerkAuftrag auftrag = null;
	VerkAuftrue4ge auftraege = new VerkAuftrue4ge();
	bestaetigteAuftraege = (MsBoolean)pHashtable.getBoolean("bestätigteAufträge");
	auftragsvorschlaege = pHashtable.getTheObjectsFromNamedObjectIds("auftragspositionen");

	// Nothing is created unless the auftragAnlegen flag is set.
	if (pHashtable.getBoolean("auftragAnlegen").get()) {
		// Each proposal gets its own new order from its customer's order collection, so three
		// proposals give three orders, even for the same customer.
		for(int i = 0; i < auftragsvorschlaege.size(); i++) {
			VerkAuftragsPosition auftragsPosition = ((VerkAuftragsvorschlag)auftragsvorschlaege.get(i)).getAuftragsPosition();
			auftrag = auftragsPosition.getKunde().getAufträge().newItem();
			auftrag.createAuftragsPosition(auftragsPosition, bestaetigteAuftraege);
		}
		// Sits after the loop, so only the order from the last proposal lands in auftraege. It
		// stays null when the list is empty.
		auftraege.add(auftrag);
	}
}

//................... Verkauf > Mahnungen erstellen

public void storeTheDataForVerkaufMahnungenErstellen(ParameterHashtable pParameterHashtable) {
	if (pParameterHashtable.getBoolean("mahnungenErstellenUndAusgeben").get()) {
		VerkKunde currentKunde = null;
		VerkMahnung currentMahnung = null;
		// Replaced on every run, so neueMahnungen holds only the notices of the latest run. The
		// field is not stored.
		this.neueMahnungen = new VerkMahnungen();
		Mitarbeiter currentMitarbeiter = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(pParameterHashtable.getObjectId("user"));
		MsCollection rechnungen = pParameterHashtable.getTheObjectsFromNamedObjectIds("rechnungen");
	
		for(int i = 0; i < rechnungen.size(); i++) {			
			VerkRechnung rechnung = (VerkRechnung)rechnungen.get(i);
			// bei jedem Kundenwechsel eine neue Mahnung anlegen
			if(!((TwPositionenFrame)rechnung).getKunde().equals(currentKunde)) {
				// Closes the previous notice before a new one is opened. On the first pass
				// currentMahnung is still null, so querySetMahngebühren receives null once per
				// run.
				querySetMahngebühren(currentMahnung);
				currentKunde = ((TwPositionenFrame)rechnung).getKunde();
				currentMahnung = currentKunde.getMahnungen().newItem(currentMitarbeiter);
				this.neueMahnungen.add(currentMahnung);
			}
			currentMahnung.getPositionen().newItem(rechnung);
		}
		// The loop only settles a notice when the customer changes, so the last notice needs this
		// extra call. With an empty invoice list it runs with null.
		querySetMahngebühren(currentMahnung);
		// Runs after every notice has its positions and fees, because the message is built from
		// the complete neueMahnungen collection.
		createNachrichtMahnverbindlichkeiten(neueMahnungen);
	}
}

//................... Verkauf > Neuer Kunde 

public void storeTheDataForVerkNeuerKunde(String pProcessOid, ParameterHashtable pParameterHashtable) {
	VerkKunde verkKunde = this.getKunden().newItem();
	// The new customer is registered for the process before its data is stored, so the process
	// already points at the object being filled.
	setKundeFor(pProcessOid, verkKunde);
	verkKunde.storeTheDataForVerkNeuerKunde(pParameterHashtable);
}

//................... VK > Vorgaenge auswaehlen

public void storeTheDataForVorgängeAuswählen(String pProcess, String pQuery, ParameterHashtable pParameterHashtable) {
	boolean queryAll = true;
	// queryAll is always true here. Every field below is written from the form before the
	// selection is saved in updateDatabase.
	SelectionClientData pSelected = setSelectionFor(pProcess, pQuery, queryAll);
	pSelected.setQueryNummern(pParameterHashtable.getBoolean("queryNummern1"));
	// Start and end number each take their own business year, from geschaeftsjahr and
	// geschaeftsjahr1, so a range may span years.
	pSelected.getVonNummer().setGeschäftsjahr((Geschue4ftsjahr)pParameterHashtable.getTheObjectFromNamedObjectId("geschaeftsjahr"));
	pSelected.getVonNummer().setLaufendeNummer(pParameterHashtable.getInteger("vonNummer")); 
	pSelected.getBisNummer().setGeschäftsjahr((Geschue4ftsjahr)pParameterHashtable.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
	pSelected.getBisNummer().setLaufendeNummer(pParameterHashtable.getInteger("bisNummer")); 
	pSelected.setQueryZeitraum(pParameterHashtable.getBoolean("queryDatum1"));
	pSelected.getZeitraum().setFrom(pParameterHashtable.getDatum("vonDatum")); 
	pSelected.getZeitraum().setTo(pParameterHashtable.getDatum("bisDatum")); 
	pSelected.setMaxAnzahl(pParameterHashtable.getInteger("maxAnzahl")); 
	
	SelectionStatus pStatus = getSelectionStati().getAlle();
	// The status flags are only read when the form sent queryStatusAlle. Otherwise the filter
	// stays at getAlle.
	if (pParameterHashtable.containsKey("queryStatusAlle")) {
		if(pParameterHashtable.getBoolean("queryStatus").get()) pStatus = getSelectionStati().getStatus2();
		// Checked after queryStatus, so when both flags are set, Status3 wins.
		if(pParameterHashtable.getBoolean("queryStatusNicht").get()) pStatus = getSelectionStati().getStatus3();
	}
	pSelected.setStatus(pStatus);
	pSelected.updateDatabase();
}

//.......................................Test-Methoden.........................

public void test() {
  this.testPositionStatusOK(getAlleAuftragsPositionen());
}

 void test1() {

	ParameterHashtable hashtable = new ParameterHashtable(new String[] { "ObjectId", "geschäftsjahr", "String", "vorgang" });
	try {
		hashtable.putObjectId("geschäftsjahr", new ObjectId("Geschäftsjahr:1"));
		hashtable.putString("vorgang", "Auftrag");
		this.numberAsXml(hashtable).show();
	} catch (ObjectIdException e) {
		MsSystem.printError("Teamwork - test: Fehler: "+ e.getMessage());
		e.printStackTrace();
	}
}

public void test2() {
	XmlMessage xMessage = new XmlMessage();
	XmlElement xAnswer = new XmlElement();
	XmlMessage xOut = new XmlMessage();
	String path = "c:\\data\\verkauf\\";
	String indir = path + "eingang\\";
	String outdir = path + "ausgang\\";
	String filename = "createVorgang";

	xMessage.buildFromFilename(indir + filename + ".xml");
	xAnswer = this.in_createVorgang(xMessage);
	xOut = new XmlMessage(
		MsObject.komponenteVerkauf(),
		MsObject.komponenteKalkulation(),
		"answer",
		filename,
		xAnswer);
	this.out(xOut, outdir, filename);
}

/**
 * Returns an element named fehlerInAusgangsPosition with one position child per failing position.
 * It is empty when all pass. The three checks below follow the same pattern.
 */
public XmlElement testAusgangsPositionOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInAusgangsPosition");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasAusgangsPositionDieNichtInDB()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKMitAusgangsPosition().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}

public XmlElement testHasKeinePreiseMengen(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInPreisenMengen");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasKeinePreiseMengen()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKPreiseMengen().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}

/**
 * Each target is compared on its own and an unknown name runs no import, yet the commit below
 * still runs.
 */
public void testImport(String pTarget) { // pTarget = "import1", "import2C", ...
	String pfad = "c:\\data\\import\\";
	if(pTarget.equals("import1")) testImport1(pfad);
	if(pTarget.equals("import2A")) testImport2A(pfad);
	if(pTarget.equals("import2B")) testImport2B(pfad);
	if(pTarget.equals("import2C")) testImport2C(pfad);
	if(pTarget.equals("import3A")) testImport3A(pfad);
	if(pTarget.equals("import3B")) testImport3B(pfad);
	// Commits once for the whole chosen import step, after it finishes.
	this.commit();
	MsSystem.println("Done");
}

/**
 * Order matters. Business years come first, then master data, then transaction data, and the
 * costing records last, since each step builds on the data of the one before.
 */
public void testImport1(String pfad) {
	this.testImportMessagesGJ();
	this.importStammdaten(pfad);
	this.importBewegungsdaten(pfad);
	this.createNachkalkKundenForImport();
	this.createKundenKalkeigenschaftenForImport();
}

/**
 * Each step reads a request file from the Verkauf work area and writes the answer to the work area
 * of the component that consumes it.
 */
public void testImport2A(String pfad) {
	this.queryInitImportData(pfad);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();
	System.out.println("vor in_getNewKundenIds");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "getNewKundenIds.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_getNewKundenIds(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteProvision(), "getNewKundenIds.xml");

	xMessage = new XmlMessage();
	System.out.println("vor in_createEmpfaengerForImport");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "createEmpfaengerForImport.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_createEmpfaengerForImport(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteProvision(), "createEmpfaengerForImport.xml");

	xMessage = new XmlMessage();
	System.out.println("vor updateGruppenUndBereiche");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateGruppenUndBereiche.xml");
	this.in_updateGruppenUndBereiche(xMessage);

	xMessage = new XmlMessage();
	System.out.println("vor updateKunden");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateKunden.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_updateKunden(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteGeldverkehr(), "updateKunden.xml");

	xMessage = new XmlMessage();
	System.out.println("vor updateDebitoren");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateDebitoren.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_updateDebitoren(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteBuchhaltung(), "updateDebitoren.xml");

	xMessage = new XmlMessage();
}

public void testImport2B(String pfad) {
	//setzt updateRechnungen.xml und updateGutschriften.xml voraus
	
	this.queryInitImportData(pfad);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	// All invoices are loaded into memory before updateRechnungen runs.
	this.database.createAndLoadAll("verkrechnung");

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateRechnungen.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_updateRechnungen(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteGeldverkehr(), "updateRechnungenVerkauf.xml");

	XmlMessage xM = new XmlMessage();

	xM.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateGutschriften.xml");
	XmlMessage xA = XmlMessage.createAnswer(xM, this.in_updateGutschriften(xM));
	xA.createFileToWork(MsObject.komponenteGeldverkehr(), "updateGutschriftenVerkauf.xml");

	xMessage = new XmlMessage();
}

public void testImport2C(String pfad) {
	this.queryInitImportData(pfad);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	System.out.println("vor updateSelectionStati");
	updateSelectionStati();
	System.out.println("vor correctSerienPositionen");
	this.getSerien().correctSerienPositionen();
}

public void testImport3A(String pfad) {
	this.queryInitImportData(pfad);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	// Positions and price quantities are loaded before the costing properties and variants are
	// stored.
	this.database.createAndLoadAll("verkangebotsposition");
	this.database.createAndLoadAll("verkauftragsposition");
	this.database.createAndLoadAll("verkpreismenge");

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "createKundenKalkEigenschaften.xml");
	this.in_createKundenKalkEigenschaften(xMessage);

	xMessage = new XmlMessage();

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "storeVarianten.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_storeVariantenForImport(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteKalkulation(), "storeVarianten.xml");

	xMessage = new XmlMessage();
}

public void testImport3B(String pfad) {
	this.queryInitImportData(pfad);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	this.database.createAndLoadAll("verkauftragsposition");
	this.database.createAndLoadAll("verkpreismenge");

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "storeNkalkIds.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_storeNkalkIdsForImport(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteNachkalkulation(), "storeNkalkIdsVerkauf.xml");

	xMessage = new XmlMessage();
}

public void testImportAnschriften() {
	this.importStammdaten("c:\\data\\importData-test\\import\\");
	this.commit();
	MsSystem.println("Done");
}

/**
 * Collects five checks over all offer positions into one XML document, with one child element per
 * check, even when a check finds no error.
 */
public void testImportDatenOk() {
	//durchgehen, ob alle Positionen Preisemengen haben, ob kein Status NULL ist, ob AusgangsNummern in Positionen vorhanden
	VerkAngebotsPositionen angebotsPositionen = getAlleAngebotsPositionen();
	XmlElement alleFehler = new XmlElement("alleFehler");

	alleFehler.addXmlElement(testHasKeinePreiseMengen(angebotsPositionen));
	alleFehler.addXmlElement(testPositionStatusOK(angebotsPositionen));
	alleFehler.addXmlElement(testAusgangsPositionOK(angebotsPositionen));
	alleFehler.addXmlElement(testVorkalkulationOK(angebotsPositionen));
	alleFehler.addXmlElement(testProdVarianteOK(angebotsPositionen));

	XmlMessage unbekannt = new XmlMessage(
		MsObject.komponenteVerkauf(),
		MsObject.komponenteKalkulation(),
		"request",
		"createFehler",
		alleFehler);

	((XmlDocument)unbekannt).createFileFormatted("c:\\work\\fehlerBeimImport.xml");
	MsSystem.println("testImportDatenOK");
}

public void testImportEins() {
	this.testImport1("C:\\data\\import\\");
	MsSystem.println("Done_1");
}

public void testImportMessagesGJ() {
	XmlMessage xMessage = new XmlMessage();
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "createGeschaeftsjahre.xml");
	this.in_createGeschaeftsjahre(xMessage);
	MsSystem.println("Done");
}

public void testPerformance() {
	VerkKundeGenerated aKunde = (VerkKunde)((MsKomponentenObject)verkauf).getTheObject("VerkKunde:6");
	MsSystem.println("Start -getThePageDataForVerkaufKundenauswahl:" + aKunde.getName());
	MsSystem.println("nach New - 1. Durchlauf");
}

public XmlElement testPositionStatusOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerImStatus");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasKeinStatus()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKPositionsStatus().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}

/**
 * Checks every price quantity of every position, so one position can add several entries.
 */
public XmlElement testProdVarianteOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInPreiseMengenProdVar");
	for (int i = 0; i < pPositionen.size(); i++) {
		TwPosition position = pPositionen.getPosition(i);
		for (int j = 0; j < position.getVerkPreiseMengen().size(); j++) {
			if (position.getVerkPreiseMengen().get(j).hasProblemeMitProdVar()) {
				String fehlString = position.getVerkPreiseMengen().get(j).wasIstNichtOKMitProdVar().getString("queryFehler").get();
				pFehler.addXmlElement(new XmlElement("position", fehlString));
			}
		}
	}
	return pFehler;
}

public XmlElement testVorkalkulationOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInVornalkulationsId");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasKeineVorkalk()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKVorkalkulation().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}

/**
 * The recipient and the calculation rule are both looked up by the id text in the element. The
 * record is saved before the graduated amounts from staffel are updated.
 */
public void updateProviEmpfaenger(XmlElement xDaten) {
	VerkEmpfue4nger empfaenger = (VerkEmpfue4nger)((MsKomponentenObject)this).getTheObject(xDaten.getChild("empfaengerId").getText());
	empfaenger.setName(xDaten.getString("name"));
	empfaenger.setBerechnungsregel((VerkBerechnungsregel)((MsKomponentenObject)this).getTheObject(xDaten.getChild("berechnungsregel").getText()));
	empfaenger.updateDatabase();
	empfaenger.updateBetragProzente(xDaten.getChild("staffel"));	
}

public XmlElement updateProviEmpfaenger(XmlMessage xMessage) {
	// Only the first child of theMessage is processed. Each of its children is one recipient, and
	// the element is returned as the answer.
	XmlElement xReturn = xMessage.getXmlElement("theMessage").getChildren().get(0);
	for (int i = 0; i < xReturn.getChildren().size(); i++) {
		updateProviEmpfaenger(xReturn.getChildren().get(i));	
	}
	return xReturn;
}

/**
 * Updates every customer except the defaults, then commits.
 */
public void updateSelectionStati() {
    MsSystem.println("Verkauf updateSelectionStati start");
    ((VerkaufGenerated)this).getKunden().getOhneDefaults().updateSelectionStati();
    ((MsObject)this).commit();
    MsSystem.println("Verkauf updateSelectionStati done");

}

/**
 * Same as updateSelectionStati, limited to orders for the given month.
 */
public void updateSelectionStatiAufträge(MsDate pMonat) {
    MsSystem.println("Verkauf updateSelectionStati start");
    ((VerkaufGenerated)this).getKunden().getOhneDefaults().updateSelectionStatiAufträge(pMonat);
    ((MsObject)this).commit();
    MsSystem.println("Verkauf updateSelectionStati done");
}

/**
 * Gets the UStProzentAsString property.
 *
 * @param 	art
 * @return  String
 */
public String uStProzentAsString(UmsatzsteuerArt art) {
   // The pattern gives at least one integer digit and exactly one decimal. For example, 19 becomes
   // "19.0" and 7.25 becomes "7.2" or "7.3" depending on rounding. The decimal separator follows
   // the default locale, so it can also be a comma.
   return new DecimalFormat("#0.0").format(getUStProzent(art).doubleValue());
}
}
