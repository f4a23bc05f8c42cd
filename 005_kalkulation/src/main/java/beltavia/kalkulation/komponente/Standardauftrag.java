/*
 * Backs the "NeuerStandardAuftragFrame" dialog for a standard print order. It offers the initial
 * choice lists and stores the dialog's input in fields. On each change it returns the lists that
 * depend on the changed field. For prices it builds a fresh Vorkalkulation and asks the Verkauf
 * component for the prices of the run and of the run plus 1000, computing them itself when no
 * answer comes. The fields are shared state: kunde, druckverfahren, produktgruppe and format must
 * be set before the paper and machine lists are built, and calcPreise must run before any method
 * that reads kalkulation.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.kalkulation.komponente.generated.VarianteGenerated;
import beltavia.kalkulation.komponente.generated.VariantenGenerated;
import beltavia.kalkulation.komponente.generated.Voreinstellungen1Generated;
import beltavia.kalkulation.komponente.generated.VorkalkulationGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsAmounts;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Keeps the current dialog choices between requests, so each getNewData call works on what was
 * stored or defaulted before it.
 */
public class Standardauftrag extends MsObject {
	/**
	 * Is replaced by every calcPreis call and stays null until the first one, so appendCalcPreis,
	 * out_createVorgang and the price answers need calcPreise first.
	 */
	protected Vorkalkulation kalkulation;
	/**
	 * Is true only when the chosen typ has id 2, which getTypenAsNamedObjectIds gives to
	 * "Auftrag", and is sent to Verkauf in createVorgang.
	 */
	protected boolean queryAuftrag;
	protected KundenKalkEigenschaften kunde; 
	protected String titel;
	protected Druckverfahren druckverfahren; 
	protected Produktgruppe produktgruppe;
	protected ModellPlattenmontage modellPlattenmontage;
	protected Vorprodukt vorprodukt;
	/**
	 * Prices are always asked for this run and for this run plus 1000.
	 */
	protected int auflage;
	/**
	 * A value of 0 is replaced by 2 in getNewDataForNeuerStandardAuftrag.
	 */
	protected int umfang; 
	protected AbstractPapierFarbe papier;
	protected MsFormat format;
	/**
	 * The machine passed to calcPreis; the machine list also offers the entries with ids 0 and 1
	 * ahead of the real machines.
	 */
	protected AbstractDruckmaschine apl;			
	protected Farbigkeit farbigkeit;
	
	/**
	 * Price for auflage, taken from the first amount of the Verkauf answer or of the fallback
	 * answer.
	 */
	protected MsAmount preis = new MsAmount();
	/**
	 * Extra price for 1000 more copies, derived as the price for auflage+1000 minus the price for
	 * auflage.
	 */
	protected MsAmount weiteresTausend = new MsAmount();
	/**
	 * Taken from the third amount of the answer; the fallback answer always gives 19.
	 */
	protected MsFixedDecimal ust = new MsFixedDecimal();
	
	/**
	 * Set from the request or from the current thread, and used in out_createVorgang to look up
	 * the user id.
	 */
	protected String client;

public Standardauftrag(int aID) {
	super(aID);
}
public Standardauftrag(boolean persistent) {
	super(persistent);
}
/**
 * Uses the first customer of the sorted list, which has already lost the first entry of the full
 * list, and the first product group, so later list builders find kunde and produktgruppe set.
 */
public Standardauftrag() {
	kunde = (KundenKalkEigenschaften)((MsKomponentenObject)Kalkulation.getKalkulation()).getTheObject(getAlleKundenKalkEigenschaftenAsNamedObjectIds().first().getObjectId());
	produktgruppe = ((KalkulationGenerated)Kalkulation.getKalkulation()).getProduktgruppen().first();
}
public Standardauftrag(Integer aID) {
	super(aID);
}
/**
 * Unlike the other constructors, this one also creates an id right away.
 */
public Standardauftrag(MsObject parent) {
	super(parent);
	createId();
}
/**
 * Builds the target costs for the given run from kalkulation and appends their price XML, so
 * kalkulation must already exist.
 */
public void appendCalcPreis(XmlElement auflagen, int auflage ) {
	auflagen.addXmlElement(kalkulation.createSollKostenFuerVerkauf(auflage).
										getKostenAsXmlFuerVerkaufGetPreise());
	
}
/**
 * The order matters: getPreiseVomVerkauf reads the first child of "auflagen" as the base run and
 * the second as the run plus 1000.
 */
public void appendCalcPreise(XmlElement toAppendOn) {
	toAppendOn.addXmlElement("kunde",kunde.getKunde().toString());
	toAppendOn.addXmlElement("queryStundensatz1","true");
	XmlElement auflagen = toAppendOn.appendXmlElement("auflagen");	
	appendCalcPreis(auflagen,auflage);
	appendCalcPreis(auflagen,auflage+1000);	
}
public void calcPreise() {
	calcPreis(apl);
	}
/**
 * The first entry of the full list is removed before sorting, so it is never offered, and the
 * no-arg constructor picks the first name in sort order.
 */
public NamedObjectIds getAlleKundenKalkEigenschaftenAsNamedObjectIds() {
	NamedObjectIds result = Kalkulation.getKalkulation().getAlleKundenKalkEigenschaften().asNamedObjectIds();
	result.removeFirst();
	result.sortByName();
	return result;
}
/**
 * Offers one fixed choice, "1 * 1", with id 1.
 */
public NamedObjectIds getAlleLiefernutzenAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	result.add(new NamedObjectId("1 * 1",1,"Liefernutzen"));
	return result;
}

	/**
	 * Ignores its argument and returns fixed "vorgangID" and "nummer" values, the two elements
	 * that storeTheDataForNeuerStandardAuftragAndCreateVorgang reads from a real answer.
	 */
	public XmlElement getDummyAnswerForCreateVorgang(XmlElement queryAufAngebot) {
		XmlElement answer = new XmlElement("createVorgang");
		answer.addXmlElement("vorgangID", "verkauftrag:1234");
		answer.addXmlElement("nummer", "P 123*05");
		return answer;
	}

/**
 * The fallback when Verkauf gives no answer. It ignores the query, recomputes the target costs for
 * auflage and auflage+1000, and builds the same shape as a Verkauf answer: a "preise" element with
 * two "preis" children, then "ust".
 */
public XmlElement getDummyAnswerForGetPreise(XmlElement queryAufAuftrag) {
	KostenFufcrVariante kosten =  kalkulation.createSollKostenFuerVerkauf(auflage); 
	((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().getAvgListe().show();
	XmlElement answer = new XmlElement("answer");
	XmlElement preise = new XmlElement("preise");
	answer.addXmlElement(preise);
	XmlElement preis = preise.appendXmlElement("preis");
	preis.addXmlElement("auflage",""+auflage);
	preis.addXmlElement("betrag",""+kosten.getKostenItem().getKosten());
	// The second cost must be computed and appended after the first, because the reader expects
	// the base run at child 0 and the extra thousand at child 1.
	kosten =  kalkulation.createSollKostenFuerVerkauf(auflage+1000); 
	((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().getAvgListe().show();
	preis = preise.appendXmlElement("preis");
	preis.addXmlElement("auflage",""+(auflage+1000));
	preis.addXmlElement("betrag",""+kosten.getKostenItem().getKosten());
	// The tax rate is fixed at 19 here and not taken from any setting.
	answer.addXmlElement("ust","19");
	return answer;
		}
public NamedObjectIds getFarbigkeitenAsNamedObjectIds() {
	return Farbigkeit.getAlleFarbigkeiten().asNamedObjectIds() ;
	}
/**
 * Only "NeuerStandardAuftragFrame", in any letter case, gets real data; any other dialog gets an
 * empty table.
 */
public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable oldData) {
	if (dialog.equalsIgnoreCase("NeuerStandardAuftragFrame"))
		return getNewDataForNeuerStandardAuftrag(oldData);
	else
		return new ParameterHashtable();
}
/**
 * Rebuilds everything that depends on the product group. Papers depend on kunde, druckverfahren
 * and produktgruppe, and machines depend on druckverfahren and format, so all of these must
 * already be stored.
 */
public ParameterHashtable getNewDataForNeueProduktgruppe() {
	ParameterHashtable newData = new ParameterHashtable(new String[]{
				"NamedObjectId", "produktgruppe",
				"NamedObjectIds", "produktgruppen",
				"NamedObjectId", "format",
				"NamedObjectIds", "formate",
				"NamedObjectId","papier",
				"NamedObjectIds", "papiere",
				"NamedObjectId", "farbigkeit",
				"NamedObjectIds", "farbigkeiten",
				"NamedObjectId","druckmaschine",
				"NamedObjectIds", "druckmaschinen",
				"Boolean", "queryEnableUmfang" });
	newData.putNamedObjectIds("produktgruppen", ((KalkulationGenerated)Kalkulation.getKalkulation()).getProduktgruppen().getAlleProduktgruppenBogenOffset().asNamedObjectIds());
	newData.putNamedObjectId("produktgruppe",produktgruppe.asNamedObjectId());
	newData.putNamedObjectIdsAndId("formate","format",((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getStandardFormate().asNamedObjectIds());
	newData.putNamedObjectIdsAndId("papiere","papier",getPapiereAsNamedObjectIds());
	newData.putNamedObjectIds("farbigkeiten",getFarbigkeitenAsNamedObjectIds());
	// The colour choice goes back to the first entry of the list rather than keeping the stored
	// farbigkeit.
	newData.putNamedObjectId("farbigkeit",(getFarbigkeitenAsNamedObjectIds().first()));
	newData.putNamedObjectIdsAndId("druckmaschinen","druckmaschine",getAlleAplsAsNamedObjectIds(druckverfahren,format));
	// The page count field is enabled only for multi-page or folded product groups.
	newData.putBoolean("queryEnableUmfang",produktgruppe.isMehrseitig() || produktgruppe.isFaltblatt() );

	return newData;
}
/**
 * Stores the dialog input first, then fills defaults for empty fields (1000 copies, 2 pages, A4),
 * then answers only for the field named in "ChangedObject". Any other value, including an unknown
 * one or none (the dialog's "Preis berechnen" sends none), triggers a full price calculation.
 */
public ParameterHashtable getNewDataForNeuerStandardAuftrag(ParameterHashtable data) {
		storeTheDataForNeuerStandardAuftrag(data);
		if (auflage == 0) 
			auflage = 1000;
		if (umfang == 0) 
			umfang = 2;
		if (format.getWidth() == 0)
			format = new MsFormat("21x29,7");
		// A missing "ChangedObject" becomes an empty string, which matches no branch and so leads
		// to a price calculation.
		String changed = data.getString("ChangedObject") == null ? "" : data.getString("ChangedObject").get();
		if (changed.equalsIgnoreCase("Kunde")) 
			return getNewDataForNeuerKunde(); 
		else if (changed.equalsIgnoreCase("Produktgruppe")) 
			return getNewDataForNeueProduktgruppe();
		else if (changed.equalsIgnoreCase("Druckverfahren")) 
			return getNewDataForNeuesDruckverfahren();
		else if (changed.equalsIgnoreCase("Endformat"))
			return getNewDataForNeuesFormat();
		else if (changed.equalsIgnoreCase("Formerstellung"))
			return getNewDataForNeuesModell();
		else
			return getNewDataForPreisBerechnen(data);
}
/**
 * The product groups come from the chosen printing procedure, and the machines from the procedure
 * and the current format.
 */
public ParameterHashtable getNewDataForNeuesDruckverfahren() {
	ParameterHashtable newData = new ParameterHashtable(new String[]{
					"NamedObjectId", "produktgruppe",
					"NamedObjectIds", "produktgruppen",				
					"NamedObjectId","druckmaschine",
					"NamedObjectIds", "druckmaschinen"
				});
	newData.putNamedObjectIdsAndId("produktgruppen","produktgruppe",druckverfahren.getAlleProduktgruppen().asNamedObjectIds());
	newData.putNamedObjectIdsAndId("druckmaschinen","druckmaschine",getAlleAplsAsNamedObjectIds(druckverfahren,format));
	return newData;
}
/**
 * A new end format changes which papers and machines are offered, and whether the page count
 * applies.
 */
public ParameterHashtable getNewDataForNeuesFormat() {
	ParameterHashtable newData = new ParameterHashtable(new String[]{
					"NamedObjectId", "papier",
					"NamedObjectIds", "papiere",
					"NamedObjectId","druckmaschine",
					"NamedObjectIds", "druckmaschinen",
					"Boolean", "queryEnableUmfang"				});
	newData.putNamedObjectIdsAndId("papiere","papier",getPapiereAsNamedObjectIds());
	newData.putNamedObjectIdsAndId("druckmaschinen","druckmaschine",getAlleAplsAsNamedObjectIds(druckverfahren,format));
	newData.putBoolean("queryEnableUmfang",produktgruppe.isMehrseitig() || produktgruppe.isFaltblatt() );
	return newData;
	}
/**
 * Forme-making models are filtered by whether the procedure is offset, and pre-products are
 * filtered by the stored model, so modellPlattenmontage must be set.
 */
public ParameterHashtable getNewDataForNeuesModell() {
	ParameterHashtable newData = new ParameterHashtable(new String[]{
					"NamedObjectId", "modellFormerstellung",
					"NamedObjectIds", "ModelleFormerstellung",
					"NamedObjectId","vorprodukt",
					"NamedObjectIds","Vorprodukte"});
	newData.putNamedObjectIds("ModelleFormerstellung", Kalkulation.getKalkulation().getAlleModellePlattenmontage(druckverfahren.isOffset()).asNamedObjectIds());
	newData.putNamedObjectId("modellFormerstellung",modellPlattenmontage.asNamedObjectId());
	newData.putNamedObjectIdsAndId("Vorprodukte","vorprodukt",Kalkulation.getKalkulation().getAlleVorprodukte().asNamedObjectIds(modellPlattenmontage));
	return newData;
}
/**
 * Papers of the product group for the current printing procedure, without the customer's house
 * papers.
 */
public PapierFarben getPapiere() {
		return produktgruppe.getPapiere(druckverfahren);
	}
/**
 * Turns the price XML into a list of three amounts, [price for auflage, price for auflage+1000,
 * tax rate]. For example, answers of 480 and 610 give [480, 610, 19] in the fallback.
 */
public MsAmounts getPreiseVomVerkauf(KostenFufcrVariante kosten) {
	XmlElement preiseXml = getPreisXmlVomVerkauf(kosten);
	MsAmounts preise = new MsAmounts();
	preise.add(preiseXml.getChild(0).getChild(0).getAmount("betrag"));
	preise.add(preiseXml.getChild(0).getChild(1).getAmount("betrag"));
	preise.add(preiseXml.getAmount("ust"));
	return preise;
}
/**
 * Sends the getPreise query to Verkauf and waits for the answer. An exception is only logged, so
 * answer stays null and the fallback is used, the same as for an answer with an error.
 */
public XmlElement getPreisXmlVomVerkauf(KostenFufcrVariante kosten) {
	XmlElement query = new XmlElement("getPreise"); 
	appendCalcPreise(query);
	XmlMessage answer = null;
 	try{
	 	answer = ((MsClient)((MsKomponentenObject)Kalkulation.getInstance()).getKomponente()).sendRequestAndWait(komponenteVerkauf(),"getPreise",query);
	 	} 
	  	catch (Exception e) {
	  		MsSystem.printError("No answer from Verkauf!!!");
	 	}
	// ohne Antwort vom Verkauf werden die Preise selbst berechnet
	if (answer == null || answer.hasError()) {
		return getDummyAnswerForGetPreise(query);
		}
	else
  		return answer.getXmlElement("theMessage").getChild(0); 
}
/**
 * Builds the dialog's first data. It also sets the druckverfahren and format fields as a side
 * effect, because the paper and machine lists built further down read them.
 */
public ParameterHashtable getTheDataForNeuerStandardAuftrag() {
	ParameterHashtable data = new ParameterHashtable(new String[]{
			"NamedObjectId", "typ",
			"NamedObjectIds", "typen",
			"NamedObjectId", "kunde",
			"NamedObjectIds", "kunden",
			"Integer", "auflage",
			"NamedObjectId","druckverfahren",
			"NamedObjectIds","alleDruckverfahren",
			"NamedObjectId", "produktgruppe",
			"NamedObjectIds","produktgruppen",
			"Integer", "umfang",
			"NamedObjectId", "modellFormerstellung",
			"NamedObjectIds", "ModelleFormerstellung",
			"NamedObjectId","vorprodukt", 
			"NamedObjectIds","Vorprodukte",
			"Format","format",
			"NamedObjectId","papier",
			"NamedObjectIds", "papiere",
			"NamedObjectId", "farbigkeit",
			"NamedObjectIds", "farbigkeiten",
			"NamedObjectId","druckmaschine",
			"NamedObjectIds", "druckmaschinen",
			"NamedObjectId","liefernutzen",
			"NamedObjectIds", "alleLiefernutzen",
			"String","preis",
			"String","weiteresTausend",
			"ObjectId", "auftrag",
			"Boolean", "queryEnableUmfang",
			"ObjectId", "komponente"
			});
	NamedObjectIds typen = getTypenAsNamedObjectIds();
	data.putNamedObjectIdsAndId("typen", "typ", typen);
	NamedObjectIds kunden = getAlleKundenKalkEigenschaftenAsNamedObjectIds();
	data.putNamedObjectIdsAndId("kunden", "kunde", kunden);
	// Starts with 1000 copies and umfang 0, which later becomes 2 when the input is stored and
	// defaulted.
	data.putInteger("auflage",new MsInteger(1000));
	// Must come before the model, paper and machine lists below, which all read druckverfahren.
	druckverfahren = Kalkulation.getKalkulation().getAlleDruckverfahrenFürStandardkalkulation().first();
	data.putNamedObjectIdsAndId("alleDruckverfahren", "druckverfahren", Kalkulation.getKalkulation().getAlleDruckverfahrenFürStandardkalkulation().asNamedObjectIds());
	data.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", ((KalkulationGenerated)Kalkulation.getKalkulation()).getProduktgruppen().getAlleProduktgruppenBogenOffset().asNamedObjectIds());
	data.putInteger("umfang",new MsInteger(0));
	data.putNamedObjectIds("ModelleFormerstellung", Kalkulation.getKalkulation().getAlleModellePlattenmontage(druckverfahren.isOffset()).asNamedObjectIds());
	// The default model and pre-product come from the preset parameters, while the lists hold all
	// models and pre-products.
	data.putNamedObjectId("modellFormerstellung",((Voreinstellungen1Generated)((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getVoreinstellungen1()).getModellPlattenmontage().asNamedObjectId());
	data.putNamedObjectIds("Vorprodukte",Kalkulation.getKalkulation().getAlleVorprodukte().asNamedObjectIds());
	data.putNamedObjectId("vorprodukt",((Voreinstellungen1Generated)((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getVoreinstellungen1()).getStandardVorprodukt().asNamedObjectId());	
	format = new MsFormat("21,0 x 29,7");
	data.putFormat("format",format);
	data.putNamedObjectIdsAndId("papiere", "papier", getPapiereAsNamedObjectIds());
	data.putNamedObjectIds("farbigkeiten", getFarbigkeitenAsNamedObjectIds());
	data.putNamedObjectId("farbigkeit",(getFarbigkeitenAsNamedObjectIds().first()));
	data.putNamedObjectIdsAndId("druckmaschinen","druckmaschine",getAlleAplsAsNamedObjectIds(druckverfahren,format));
	data.putNamedObjectIds("alleLiefernutzen",getAlleLiefernutzenAsNamedObjectIds());
	data.putNamedObjectId("liefernutzen",(getAlleLiefernutzenAsNamedObjectIds().first()).asNamedObjectId());
	data.putString("preis","");
	data.putString("weiteresTausend","");
	// Both "auftrag" and "komponente" carry this object's own id.
	data.putObjectId("auftrag",getObjectId());
	data.putBoolean("queryEnableUmfang",false);
	data.putObjectId("komponente",getObjectId());
	return data;
	}
/**
 * The ids 1 and 2 are what storeTheDataForNeuerStandardAuftrag checks, where 2 means Auftrag.
 */
public static NamedObjectIds getTypenAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	result.add(new NamedObjectId("Angebot","typ",1));
	result.add(new NamedObjectId("Auftrag","typ",2));
	return result;
}
/**
 * Asks Verkauf to create a Vorgang for the current calculation. It needs kalkulation, kunde and
 * client to be set, so it runs after calcPreise.
 */
public XmlElement out_createVorgang() {
	XmlElement query = new XmlElement("createVorgang");
	query.addXmlElement("kalkID",kalkulation.getObjectId().toString());
	query.addXmlElement("queryAuftrag",""+queryAuftrag);
	query.addXmlElement("kunde",kunde.getKunde().toString());
	query.addXmlElement("user",((MsKomponentenObject)Kalkulation.getKalkulation()).getUserID(client).toString());
	query.addXmlElement("titel",""+titel);
	query.addXmlElement("menge",""+auflage);
	XmlMessage answer = null;
	try{
	 	answer = ((MsClient)((MsKomponentenObject)Kalkulation.getInstance()).getKomponente()).sendRequestAndWait(komponenteVerkauf(),"createVorgang",query);
	 	} 
	  	catch (Exception e) {
	  		// The error is only logged here; the null answer is handled below.
	  		MsSystem.printError("No answer from Verkauf!!!");
	 	}
	// Without an answer from Verkauf there is no Vorgang: null, and the calculation keeps no order.
	if (answer == null || answer.hasError()) {
		return null;
		}
	else
  		return answer.getXmlElement("theMessage").getChild(0); 
}
/**
 * Stores this dialog's fields first, then lets the superclass store the same data.
 */
public void storeTheDataFor(String dialog, ParameterHashtable newData) {
	if (dialog.equalsIgnoreCase("NeuerStandardAuftragFrame"))
		storeTheDataForNeuerStandardAuftrag(newData);
	super.storeTheDataFor(dialog, newData);
}
/**
 * The client is taken from the request, but the dialog-specific store below sets it again from the
 * current thread.
 */
public void storeTheDataFor(XmlMessage request) {
	client = request.getClient();
	storeTheDataFor(request.getDialog(),request.getParameter());
}
/**
 * Copies every dialog value into the fields without defaults, except that an empty format becomes
 * A4, so later list building and pricing read exactly this state.
 */
public void storeTheDataForNeuerStandardAuftrag(ParameterHashtable value) {
		
	client = MsSystem.getCurrentThread().getClient();
	// Typ id 2 means Auftrag and anything else means Angebot.
	queryAuftrag = value.getNamedObjectId("typ").getObjectId().getIdAsInt() == 2;
	kunde = (KundenKalkEigenschaften)value.getTheObjectFromNamedObjectId("kunde");
	// Reads the key "Titel" with a capital T.
	titel = value.getString("Titel").get();
	auflage = value.getInteger("auflage").get();
	druckverfahren =  (Druckverfahren)value.getTheObjectFromNamedObjectId("druckverfahren");
	produktgruppe  = (Produktgruppe)value.getTheObjectFromNamedObjectId("produktgruppe");
	umfang =  value.getInteger("umfang").get();
	modellPlattenmontage = (ModellPlattenmontage)value.getTheObjectFromNamedObjectId("modellFormerstellung");
	vorprodukt = (Vorprodukt)value.getTheObjectFromNamedObjectId("vorprodukt");
	format = value.getFormat("format");
	if (format.getWidth() == 0) 
		format = new MsFormat("21x29,7");	
	papier = (AbstractPapierFarbe)value.getTheObjectFromNamedObjectId("papier");
	// The colour is resolved through the static Farbigkeit lookup, unlike the other choices, which
	// are read from the table directly.
	farbigkeit = Farbigkeit.getTheObjectFromNamedObjectId(value.getNamedObjectId("farbigkeit"));
	apl =   (AbstractDruckmaschine)value.getTheObjectFromNamedObjectId("druckmaschine");	
}
/**
 * Runs the full order flow: store the input, price it, ask Verkauf for a Vorgang, and copy its id
 * and number into the calculation only if an answer came. The database update runs in either case,
 * so the calculation is saved even without a Vorgang.
 */
public void storeTheDataForNeuerStandardAuftragAndCreateVorgang(ParameterHashtable value) {
	storeTheDataForNeuerStandardAuftrag(value);
	calcPreise();  
	XmlElement answerAufAuftrag = out_createVorgang();
	if (answerAufAuftrag != null) {
		((VorkalkulationGenerated)kalkulation).setAuftrag(answerAufAuftrag.queryGetObjectId("vorgangID"));
		((VorkalkulationGenerated)kalkulation).setNummer(answerAufAuftrag.getValue("nummer"));  
		}
	kalkulation.updateDatabase();
	}
/**
 * Updates only the printing procedure and leaves the lists that depend on it unchanged.
 */
public void updateNewDataDruckverfahren(ParameterHashtable data) {
		druckverfahren =  (Druckverfahren)data.getTheObjectFromNamedObjectId("druckverfahren");
	}
/**
 * Always recalculates and returns the prices as strings. The page-count flag and the component id
 * come from the first variant of the new calculation.
 */
public ParameterHashtable getNewDataForPreisBerechnen(ParameterHashtable data) {
	ParameterHashtable newData = new ParameterHashtable (new String[]{ 
				"String", "preis",
				"String", "weiteresTausend",
				"FixedDecimal", "ust",
				"Boolean", "queryEnableUmfang",				
				"ObjectId", "komponente"
				});
	calcPreise();
	newData.putString("preis",preis.toString());
	newData.putString("weiteresTausend",weiteresTausend.toString());
	newData.putFixedDecimal("ust",ust);
	newData.putBoolean("queryEnableUmfang",((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().isMehrseitig() || ((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().isFaltblatt() );
	newData.putObjectId("komponente",((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().getKomponente(0).getObjectId());
	return newData;
}
public NamedObjectIds getAlleAplsAsNamedObjectIds() {
	return getAlleAplsAsNamedObjectIds(druckverfahren,format);
}
/**
 * Ids 0 and 1 are choices for "automatisch bestimmen" and "günstigste Maschine", placed ahead of
 * the real machines that fit the given procedure and format.
 */
public NamedObjectIds getAlleAplsAsNamedObjectIds(Druckverfahren dV, MsFormat aFormat) {
	NamedObjectIds result = new NamedObjectIds();
	result.add(new NamedObjectId("automatisch bestimmen",0,"Maschine"));
	result.add(new NamedObjectId("günstigste Maschine",1,"Maschine"));
	result.addAll(((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getDruckmaschinen(dV,aFormat).asNamedObjectIds());
	return result;
}
/**
 * Each call replaces kalkulation with a new calculation built from the stored fields, titles it
 * and its first variant, and prices it. For example, 480.00 for 1000 copies and 610.00 for 2000
 * copies give preis 480.00 and weiteresTausend 130.00.
 */
public void calcPreis(AbstractDruckmaschine apl) {
	kalkulation = Kalkulation.getKalkulation().createKalkulation(kunde,druckverfahren,produktgruppe);
	kalkulation.initWith(auflage,umfang,modellPlattenmontage,vorprodukt,papier,format,farbigkeit,apl);	
	((VorkalkulationGenerated)kalkulation).setTitel(titel);
	((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).first()).setTitel(titel);
	MsAmounts preise = getPreiseVomVerkauf(kalkulation.createSollKostenFuerVerkauf(auflage));
	preis = preise.get(0);
	weiteresTausend = MsAmount.differenceOf(preise.get(1),preise.get(0));
	ust = preise.get(2).getBetrag();
	}
/**
 * The same machine query as getAlleAplsAsNamedObjectIds, but without the two choice entries and
 * not converted to ids.
 */
public AbstractDruckMaschinen getAlleApls() {	
	return ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getDruckmaschinen(druckverfahren,format);
}
void newMethod() {
}
/**
 * With calcPreis false, the last stored prices and the existing kalkulation are reused, so a
 * calculation must already exist.
 */
public ParameterHashtable getNewDataForPreisBerechnen(ParameterHashtable data, boolean calcPreis) {
	ParameterHashtable newData = new ParameterHashtable (new String[]{ 
			"String", "preis",
			"String", "weiteresTausend",
			"FixedDecimal", "ust",
			"Boolean", "queryEnableUmfang",				
			"ObjectId", "komponente"
			});
	if (calcPreis) {
		calcPreise();
		}
	newData.putString("preis",preis.toString());
	newData.putString("weiteresTausend",weiteresTausend.toString());
	newData.putFixedDecimal("ust",ust);
	newData.putBoolean("queryEnableUmfang",((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().isMehrseitig() || ((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().isFaltblatt() );
	newData.putObjectId("komponente",((VarianteGenerated)((VariantenGenerated)((VorkalkulationGenerated)kalkulation).getVarianten()).get(0)).getKalkulation().getKomponente(0).getObjectId());
	return newData;
}
/**
 * A new customer changes only the paper list, since the house papers come from kunde.
 */
public ParameterHashtable getNewDataForNeuerKunde() {
	ParameterHashtable newData = new ParameterHashtable (
		 	new String[]{ 
					    "NamedObjectId","kunde",
						"NamedObjectId", "papier",
						"NamedObjectIds", "papiere"
				});
	// Stored under "Kunde", while the declared key is "kunde".
	newData.putNamedObjectId("Kunde",kunde.asNamedObjectId());
	newData.putNamedObjectIdsAndId("papiere","papier",getPapiereAsNamedObjectIds());
	return newData;
}
/**
 * The customer's house papers, filtered by whether the procedure is endless, come first, followed
 * by the product group's sorted papers. Only the first hausPapiere.size() names get the "HP - "
 * prefix, so this marking depends on that order.
 */
public NamedObjectIds getPapiereAsNamedObjectIds() {
	PapierFarben hausPapiere = kunde.getHausPapiere().getAllePapiere(druckverfahren.isEndlos());
	PapierFarben papiere = new PapierFarben();
	papiere.addAll(hausPapiere);
	papiere.addAll(produktgruppe.getPapiere(druckverfahren).sort());
	NamedObjectIds result = papiere.asNamedObjectIds("asStringForPapierAuswahl");
	// Hauspapiere des Kunden stehen vorne und werden markiert
	for (int i=0;i<hausPapiere.size();i++) {
		result.get(i).setName("HP - "+result.get(i).getName());
		}
	return result;
	}
}
