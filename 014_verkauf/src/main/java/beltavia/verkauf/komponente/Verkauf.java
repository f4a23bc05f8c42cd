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
	VerkAbstractAuftragsPosition jetztPos = (VerkAbstractAuftragsPosition)auftraege.get(i);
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
}
