/*
 * Base class for a work place (APL) in the Kalkulation component. It keeps hourly rates, minimum
 * and maximum formats, difficulty percentages and Leistungen looked up by LeistungDescription, and
 * turns these into times and amounts. createAPL requests go to the Nachkalkulation and Produktion
 * components; the ids they send back are stored on this object. Master-data frames are served by
 * frame name: each one fills or reads a ParameterHashtable through page-specific get and store
 * methods. XML import must run importData's steps in order, because each later step needs the
 * parent and the Schwierigkeitsstufen that the earlier steps set up.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractAplGenerated;
import beltavia.kalkulation.komponente.generated.AlleAplsGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

@SuppressWarnings("serial")
public abstract class AbstractApl extends AbstractAplGenerated {
	
	/**
	 * Static instance, so one object serves every APL. getLeistung returns it for the default APL
	 * whatever description is asked for.
	 */
	protected static Leistung defaultLeistung = new Leistung();

public AbstractApl(){
}

/**
 * The parent is set first; initialize then gives the new APL the first status, the first machine
 * class and new Schwierigkeitsstufen.
 */
public AbstractApl(MsObject par){
	this();
	setParent(par);
	initialize();
}

public AbstractApl(Integer idAsInt) {
	super(idAsInt);
}

/**
 * Takes the first child of "theMessage" and reads the "apl" text of each of its children as an
 * ObjectId. Each one is stored as the Nachkalk APL and written to the database, so with several
 * children the last one remains. An empty answer changes nothing.
 */
public void answerVonNachkalk_createAPL(XmlMessage nachricht) {
	XmlElement theAnswer;
	theAnswer = nachricht.getXmlElement("theMessage").getChildren().get(0);

	for (int i = 0; i < theAnswer.getChildren().size(); i++) {
		XmlElement element = (XmlElement)theAnswer.getChildren().get(i);
		ObjectId id = new ObjectId(element.getChild("apl").getText());
		setNachkalkApl(id);
		updateDatabase();
	}
}
/**
 * Same walk as the Nachkalkulation answer, but each returned id is stored as the Arbeitsbereich,
 * and the last child wins.
 */
public void answerVonProduktion_createAPL(XmlMessage nachricht) {
	XmlElement theAnswer;
	theAnswer = nachricht.getXmlElement("theMessage").getChildren().get(0);

	for (int i = 0; i < theAnswer.getChildren().size(); i++) {
		XmlElement element = (XmlElement)theAnswer.getChildren().get(i);
		ObjectId id = new ObjectId(element.getChild("apl").getText());
		setArbeitsbereich(id);
		updateDatabase();
	}
}
public void appendAsXmlTo(XmlElement parent){

	XmlElement element1 = new XmlElement("Arbeitsplatz");
	parent.addXmlElement(element1);
	element1.addXmlElement(new XmlElement("name",getName().toString()));
	element1.addXmlElement(new XmlElement("aplID",asObjectIdString()));

}
/**
 * Hands the time in seconds and 3600, the seconds of one hour, to the calc of the first hourly
 * rate.
 */
public MsAmount calcAmount1(MsTime time) {
	return getDmStunde().calc(time.getSeconds(), 3600);
}
public MsAmount calcAmount2(MsTime time) {
	return getDmStunde2().calc(time.getSeconds(), 3600);
}
/**
 * Looks up the percentage that the Schwierigkeitsstufen hold for the given difficulty grade.
 */
public int calcSchwierigkeitProzent(Qualitue4tsStufe schwierigkeitsgrad) {
	return getSchwierigkeitsstufen().get(schwierigkeitsgrad);
}
/**
 * Returns an empty MsTime when this APL has no Leistung for the description. Otherwise it computes
 * set-up time (Rüsten) or run time (Ausführen) with the difficulty percentage. Unlike the other
 * overloads, exceptions pass to the caller.
 */
public MsTime calcTime(int menge, LeistungDescription abs, boolean bAusfuehren, Qualitue4tsStufe schwierigkeitsgrad) {
	if (!(getLeistungen().contains(abs))) return new MsTime();

	Leistung leis = getLeistungen().get(abs);
	if (bAusfuehren) {
		return (leis.calcAusführen(menge, calcSchwierigkeitProzent(schwierigkeitsgrad)));
	} else {
		return (leis.calcRüsten(menge, calcSchwierigkeitProzent(schwierigkeitsgrad)));
	}
}

/**
 * Without a difficulty grade. An unknown description, a null Leistung or any exception all give an
 * empty MsTime; the exception is logged with the class name.
 */
public MsTime calcTime(int menge, LeistungDescription abs, boolean bAusfuehren) {
	
	MsTime result=new MsTime();
	
	try {
		if (!(getLeistungen().contains(abs))) return new MsTime();
	
		Leistung leis = getLeistungen().get(abs);
		if(leis!=null) {

			if (bAusfuehren) {
				result=(leis.calcAusführen(menge));
			} else {
				result=(leis.calcRüsten(menge));
			}
		}
		
	}
	catch (Exception exception) {
		MsSystem.printStackTrace(exception,getClassname() + " calcTime");

	}

	return result;

}

public void createNachrichtAnNachkalkCreateAPL(Maschinenkategorie theMaschinenkategorie) {
	// The first machine that reaches Nachkalkulation takes the work steps of all categories into its
	// catalogue, before its own createAPL: the catalogue makes the categories its work place joins;
	// their Nachkalkulation ids let the target data (sollDatenAsXml) name each step.
	LeistungDescriptions schritte = theMaschinenkategorie.getLeistungDescriptions();
	// The catalogue is sent only when the category has steps and its first step has no Nachkalk
	// Ausführen id, either null or default. If this request fails it is only logged, and createAPL
	// is still sent.
	if (schritte.size() > 0 && (schritte.get(0).getNkalkAusführenId() == null || schritte.get(0).getNkalkAusführenId().isDefault()))
		try {
			Kalkulation.getKalkulation().updateLeistungsKatalog(((MsClient) Kalkulation.getInstance().getKomponente())
					.sendRequestAndWait(komponenteNachkalkulation(), "createLeistungskatalog", Kalkulation.getKalkulation().leistungsKatalogAsXml()));
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "createLeistungskatalog");
		}
	debugSendMessage("createAPL");
	// The same Arbeitsplatz element from out_createAPL is the payload of the blocking request
	// below.
	XmlElement out = out_createAPL(theMaschinenkategorie);
	XmlMessage sendRequest =
		new XmlMessage(
			komponenteKalkulation(),
			komponenteNachkalkulation(),
			"request",
			"createAPL",
			out);
	XmlMessage nachricht = null;

	try {
		MsClient client =
			((MsClient) (Kalkulation.getInstance()).getKomponente());
		// Blocks until the Nachkalkulation component answers. A failure leaves nachricht null, so
		// no id gets stored.
		nachricht = client.sendRequestAndWait(komponenteNachkalkulation(), "createAPL", out);
	} catch (Exception e) {
		MsSystem.printError("Error: Gesendet an Nachkalkulation!!!- createAPL");
		MsSystem.printStackTrace(e);
	}

	if (nachricht != null) {
		answerVonNachkalk_createAPL(nachricht);
	}
}
/**
 * Sends the same createAPL payload to Produktion and blocks for the answer. Only a non-null answer
 * updates the Arbeitsbereich; errors are just printed.
 */
public void createNachrichtAnProduktionCreateAPL(Maschinenkategorie theMaschinenkategorie) {
debugSendMessage("createAPL to Produktion");
	XmlElement out = out_createAPL(theMaschinenkategorie);
	XmlMessage nachricht = null;

	try {
		
		nachricht = (((MsClient) ((MsKomponentenObject)Kalkulation.getInstance()).getKomponente())).sendRequestAndWait(komponenteProduktion(), "createAPL", out);
	} catch (Exception e) {
		MsSystem.printError("Error: Gesendet an Produktion!!!- createAPL");
		MsSystem.printStackTrace(e);
	}

	if (nachricht != null) {
		answerVonProduktion_createAPL(nachricht);
	}
}

/**
 * Loads the parent from the database before returning it. The parent must be a Maschinenkategorie
 * or the cast fails.
 */
public Maschinenkategorie getKategorie() {
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return (Maschinenkategorie) parent();
}
/**
 * The default APL (id 1) always answers with the shared defaultLeistung. Any other APL looks the
 * description up in its own Leistungen.
 */
public Leistung getLeistung(LeistungDescription leistungsDescription) {
	if(isDefaultApl()) return defaultLeistung;
	return getLeistungen().get(leistungsDescription);
}

public LeistungDescriptions getLeistungDescriptions() {
	return getKategorie().getLeistungDescriptions();
}

/**
 * Combines the category's LeistungDescriptions with this APL's stored Leistungen through
 * Leistungen.createLeistungen. Page 1 is built from this combined list, while page 2 uses the raw
 * Leistungen.
 */
public Leistungen getLeistungen1() {
	return Leistungen.createLeistungen(getLeistungDescriptions(),getLeistungen());
}

public Leistungen getLeistungen2() {
	return getLeistungen();
}

public Leistungen getLeistungen3() {
	return getLeistungen();
}
public ObjectId getNachkalkAplOld() {
	// Without a stored Nachkalk-APL an id derived from this APL's id is used.
	if (_nachkalkApl.getIdAsInt() == 0){
		return new ObjectId("nachkalkapl",getIdAsInt());
	} else {
		return super.getNachkalkApl();		
	}
	
}
/**
 * The String array declares the page's fields as type/name pairs; the put calls below must use
 * exactly these names.
 */
public ParameterHashtable getTheAllgemeinesPageDataForMaschinenstamm() {
	ParameterHashtable param = new ParameterHashtable( new String[] {
		"String",
			"kurznameMaschine",
			"String",
			"nameMaschine",
			"Amount",
			"stundensatzEins",
			"Amount",
			"stundensatzZwei",
			
		"NamedObjectId","maschinenstatus","NamedObjectIds","maschinenstati",
		"NamedObjectId","eigeneOderfremdeMaschine","NamedObjectIds","maschinentypen",
		"NamedObjectId","prioritaet","NamedObjectIds","prioritaeten",
		"String", "arbeitsbereichDerKomponenteProduktion",
		
		});
	param.putString("kurznameMaschine",getKurzName());
	param.putString("nameMaschine",getName());
	param.putAmount("stundensatzEins",getDmStunde());
	param.putAmount("stundensatzZwei",getDmStunde2());
	param.putNamedObjectIds("maschinenstati",Kalkulation.getInstance().getAlleMaschinenstati());
	param.putNamedObjectId("maschinenstatus",(getStatus().asNamedObjectId()));
	NamedObjectIds eoderf = Kalkulation.getInstance().getAlleEigeneOderfremdeMaschine();
	param.putNamedObjectIds("maschinentypen",eoderf);
	// Entry 1 of the own-or-external list is the default and entry 0 is chosen when the machine is
	// marked eigen, so the list needs at least two entries. The store side maps index 0 back to
	// eigen = true.
	NamedObjectId namedObjectIdVonEOderF = eoderf.get(1);
	if (getQueryEigen().get()) namedObjectIdVonEOderF = eoderf.get(0);
	param.putNamedObjectId("eigeneOderfremdeMaschine",namedObjectIdVonEOderF);
	param.putNamedObjectIds("prioritaeten",Kalkulation.getInstance().getAllePrioritäten());
	// The stored priority is used directly as an index into the priority list. The store side
	// writes back the index found by searchIndexOf, so reading and storing round-trip.
	param.putNamedObjectId("prioritaet",Kalkulation.getInstance().getAllePrioritäten().get(getPriorität().get()));
	// The Produktion work area is always shown as an empty string here.
	param.putString("arbeitsbereichDerKomponenteProduktion","");
	
	return param;
}
/**
 * Shows the four difficulty percentages with their title.
 * storeTheDiversesPageDataForMaschinenstamm reads the same four Integer keys back.
 */
public ParameterHashtable getTheDiversesPageDataForMaschinenstamm() {
	ParameterHashtable param = new ParameterHashtable( new String[] {
		"String",
			"titelQualitaet",
			"Integer",
			"qualitaetsstufeEinfach",
			"Integer",
			"qualitaetsstufeNormal",
			"Integer",
			"qualitaetsstufeHoch",
			"Integer",
			"qualitaetsstufeSehrHoch",
		});
	
	param.putString("titelQualitaet",getTitelQualität());
	param.putInteger("qualitaetsstufeEinfach", getSchwierigkeitsstufen().getEinfach());
	param.putInteger("qualitaetsstufeNormal", getSchwierigkeitsstufen().getNormal());
	param.putInteger("qualitaetsstufeHoch", getSchwierigkeitsstufen().getHoch());
	param.putInteger("qualitaetsstufeSehrHoch", getSchwierigkeitsstufen().getSehrHoch());
	return param;
}

public ParameterHashtable getTheLeistungen1PageDataForMaschinenstamm() {
	ParameterHashtable param = new ParameterHashtable( new String[] {
		"NamedObjectIds",
			"arbeitsvorgaenge1",
			});
	
	// Table ids are built with tableIdString, so rows carry the WithRüsten or WithOutRüsten
	// variant that queryRüstvorgänge selects.
	param.putNamedObjectIds("arbeitsvorgaenge1",getLeistungen1().asTableIdsWithoutDatabase(tableIdString()));
	return param;
}

public ParameterHashtable getTheLeistungen2PageDataForMaschinenstamm() {
	ParameterHashtable param = new ParameterHashtable( new String[] {
		"NamedObjectIds",
			"arbeitsvorgaenge2",
			});
	
	param.putNamedObjectIds("arbeitsvorgaenge2",getLeistungen2().asTableIdsWithoutDatabase(tableIdString()));
	return param;
}

public ParameterHashtable getTheLeistungen3PageDataForMaschinenstamm() {
	ParameterHashtable param = new ParameterHashtable( new String[] {
		"NamedObjectIds",
			"arbeitsvorgaenge3",
			});
	
	param.putNamedObjectIds("arbeitsvorgaenge3",getLeistungen3().asTableIdsWithoutDatabase(tableIdString()));
	return param;
}
/**
 * No fields at this level. The minimum and maximum formats are stored from the page but not
 * returned in its data here.
 */
public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
	return new ParameterHashtable();
}
public ParameterHashtable getThePageDataFor(String frameName) {
			MsSystem.println("AbstractApl getThePageData: "+frameName);
	
			// "Druckmaschinen" is a case-sensitive prefix, so every printing-press frame matches.
			// The other frame names are compared whole and ignoring case; unknown frames go to the
			// superclass.
			if (frameName.startsWith("Druckmaschinen")) {
					return getThePageDataForMaschinenstamm(frameName);
			}
			if(frameName.equalsIgnoreCase("MontageAplFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("WeiterverarbeitungAplsFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("VersandAplsFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("BuBiAplsFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("SchneidemaschinenFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("FalzmaschinenFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("DigitaleVorstufeAplsFrame")) return getThePageDataForMaschinenstamm(frameName);
			if(frameName.equalsIgnoreCase("KonventionelleVorstufeAplsFrame")) return getThePageDataForMaschinenstamm(frameName);
			return super.getThePageDataFor(frameName);
	}



/**
 * Starts from the Allgemein table and merges the other pages into it with addTable, giving one
 * table for the whole frame.
 */
public ParameterHashtable getThePageDataForMaschinenstamm(String frameName) {
	MsSystem.println("AbstractApl getThePageDataForMaschinenstamm");

	ParameterHashtable param = getTheAllgemeinesPageDataForMaschinenstamm();
	param.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
	param.addTable(getTheLeistungen1PageDataForMaschinenstamm());
	param.addTable(getTheLeistungen2PageDataForMaschinenstamm());
	param.addTable(getTheDiversesPageDataForMaschinenstamm());
	return param;
}
public String getTitelQualität() {
	return "Qualitätsstufen in % der max. möglichen Leistung";
}

public boolean hasLeistung(LeistungDescription title) {
	return getLeistungen().contains(title);
}
public String infoString() {
	return getName().get();
}
public void initialize() {

	
	// Status and machine class start as the first entries of the global APL lists;
	// Schwierigkeitsstufen are created fresh and owned by this APL.
	setStatus(((AlleAplsGenerated) ((KalkulationGenerated) (Kalkulation.getInstance())).getAlleApls()).getAplStati().first());
	
	setKlasse(
		((AlleAplsGenerated) ((KalkulationGenerated) (Kalkulation.getInstance())).getAlleApls()).getMaschinenklassen().first());
	_schwierigkeitsstufen = new Schwierigkeitsstufen(this);

}
/**
 * Only id 1 counts as the default APL.
 */
public boolean isDefaultApl() {
	if(getIdAsInt()==1) return true;
	return false;
}
/**
 * The format must lie between the minimum and maximum format, ignoring orientation. Because
 * getMaxFormat falls back to the minimum, an APL with an empty maximum accepts only formats that
 * pass both comparisons against its minimum.
 */
public boolean isFormatOk(MsFormat f) {
	if (getMinFormat().lowerOrEqualWithoutOrientation(f) && getMaxFormat().greaterOrEqualWithoutOrientation(f))
		return true;
	else
		return false;
}
public boolean isStammdatum() {
	return true;
}

/**
 * Builds the createAPL payload: this APL's id, its name and the id of the given category in the
 * Vorkalkulation.
 */
public XmlElement out_createAPL(Maschinenkategorie theMaschinenkategorie) {
	XmlElement theMessage = new XmlElement("Arbeitsplatz");
	theMessage.addXmlElement(new XmlElement("aplID", getObjectId().toString()));
	theMessage.addXmlElement(new XmlElement("name", "" + getName()));
	theMessage.addXmlElement(new XmlElement("vorkalkKategorie", theMaschinenkategorie.createObjectId().toString()));
	return theMessage;
}

public boolean queryRüstvorgänge() {
	return false;
}

/**
 * Reads back exactly the keys that getTheAllgemeinesPageDataForMaschinenstamm writes, then saves
 * once at the end.
 */
public void storeTheAllgemeinesPageDataForMaschinenstamm(ParameterHashtable param) {
	setKurzName(param.getString("kurznameMaschine"));
	setName(param.getString("nameMaschine"));
	setDmStunde(param.getAmount("stundensatzEins"));
	setDmStunde2(param.getAmount("stundensatzZwei"));
	AplStatus status = (AplStatus)param.getTheObjectFromNamedObjectId("maschinenstatus");
	// A null status fails the instanceof test, so the current status is kept and the value is only
	// logged.
	if(status instanceof MsObject) {
		setStatus(status);
		} else {
			MsSystem.println("AbstractApl storeTheAllgemeinesPageDataForMaschinenstamm Unfug Status: "+param.getNamedObjectId("maschinenstatus"));
	}
	// eigen is true only when the chosen entry sits at index 0 of the own-or-external list,
	// matching the display side.
	setQueryEigen(Kalkulation.getInstance().getAlleEigeneOderfremdeMaschine().indexOf(param.getNamedObjectId("eigeneOderfremdeMaschine"))==0);
	int index = Kalkulation.getInstance().getAllePrioritäten().searchIndexOf(param.getNamedObjectId("prioritaet"));
	// An unknown priority gives index -1; the old priority is then kept and the value is logged.
	if(index>=0) {
		setPriorität(index);
	}else {
		MsSystem.println("AbstractApl storeTheAllgemeinesPageDataForMaschinenstamm Unfug Priorität: "+param.getNamedObjectId("prioritaet"));
	}
	updateDatabase();
}

public void storeTheDataForNeuerApl(ParameterHashtable param) {
	setName(param.getString("name"));
	updateDatabase();
}


/**
 * The Schwierigkeitsstufen are saved on their own object, so updateDatabase is called on them
 * rather than on the APL.
 */
public void storeTheDiversesPageDataForMaschinenstamm(ParameterHashtable param) {
	getSchwierigkeitsstufen().setEinfach(param.getInteger("qualitaetsstufeEinfach"));
	getSchwierigkeitsstufen().setNormal(param.getInteger("qualitaetsstufeNormal"));
	getSchwierigkeitsstufen().setHoch(param.getInteger("qualitaetsstufeHoch"));
	getSchwierigkeitsstufen().setSehrHoch(param.getInteger("qualitaetsstufeSehrHoch"));
	getSchwierigkeitsstufen().updateDatabase();
}
public void storeTheLeistungen1PageDataForMaschinenstamm(ParameterHashtable param) {
	MsSystem.println("AbstractApl storeTheLeistungen1PageDataForMaschinenstamm:");
	// Every Leistung is removed, also from the database, before page 1 is written. Page 2 then
	// only appends, so page 1 must be stored before page 2 or page 2's rows would be deleted.
	getLeistungen().removeAllElementsAlsoFromDatabase();
	storeTheLeistungenPageDataForMaschinenstamm("arbeitsvorgaenge1",param);
}
public void storeTheLeistungen2PageDataForMaschinenstamm(ParameterHashtable param) {
	storeTheLeistungenPageDataForMaschinenstamm("arbeitsvorgaenge2",param);
}
public void storeTheLeistungen3PageDataForMaschinenstamm(ParameterHashtable param) {
	storeTheLeistungenPageDataForMaschinenstamm("arbeitsvorgaenge3",param);
}

/**
 * Each NamedObjectId row of the named table becomes a new Leistung of this APL. An empty table
 * adds nothing.
 */
public void storeTheLeistungenPageDataForMaschinenstamm(String name, ParameterHashtable param) {
	NamedObjectIds leistungsbeschreibungen = param.getNamedObjectIds(name);
	for(int i=0; i<leistungsbeschreibungen.size(); i++) {
			Leistung leistung = new Leistung(this,leistungsbeschreibungen.get(i));
			getLeistungen().add(leistung);
	}

}


/**
 * Formats are read under the keys "minimalesBogenformat" and "maximalesBogenformat" and saved at
 * once.
 */
public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable param) {
	setMinFormat(param.getFormat("minimalesBogenformat"));
	setMaxFormat(param.getFormat("maximalesBogenformat"));
	updateDatabase();
}

public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable param) {
	MsSystem.println("AbstractApl storeThePageData: "+frameName);

		// Same frame set as getThePageDataFor. Unknown frames get
		// createAnswerForStoreThePageDataFor instead of going to the superclass.
		if (frameName.startsWith("Druckmaschinen")) {
				return storeThePageDataForMaschinenstamm(param,frameName);
		}
		if(frameName.equalsIgnoreCase("MontageAplFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("WeiterverarbeitungAplsFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("VersandAplsFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("BuBiAplsFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("SchneidemaschinenFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("FalzmaschinenFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("DigitaleVorstufeAplsFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		if(frameName.equalsIgnoreCase("KonventionelleVorstufeAplsFrame")) return storeThePageDataForMaschinenstamm(param,frameName);
		return createAnswerForStoreThePageDataFor();
}

/**
 * The order matters: Leistungen1 clears all Leistungen before Leistungen2 appends its rows. The
 * result is always an empty table.
 */
public ParameterHashtable storeThePageDataForMaschinenstamm(final ParameterHashtable param, String frameName) {
	MsSystem.println("AbstractApl storeThePageDataForMaschinenstamm");
	storeTheAllgemeinesPageDataForMaschinenstamm(param);
	storeTheLeistungsgrenzenPageDataForMaschinenstamm(param);
	storeTheLeistungen1PageDataForMaschinenstamm(param);
	storeTheLeistungen2PageDataForMaschinenstamm(param);
	storeTheDiversesPageDataForMaschinenstamm(param);
	return new ParameterHashtable();
}
/**
 * queryRüstvorgänge is false at this level, so this gives "WithOutRüsten" unless a subclass
 * answers true.
 */
public String tableIdString() {
	if (queryRüstvorgänge())
		return "WithRüsten";
	else
		return "WithOutRüsten";
		
}

/**
 * Finds the machine class that matches the maximum format, which is the minimum format when no
 * maximum is set.
 */
public Maschinenklasse getKlasse() {
	debugNochmalÜberprüfen();
	return (
		(
			(
				(
					AlleAplsGenerated) (
						(KalkulationGenerated) Kalkulation.getInstance())
							.getAlleApls()).
							getMaschinenklassen()).
							searchFor(getMaxFormat()));
}

// nicht Generated
public MsFormat getMaxFormat() {
	// An empty maximum format falls back to the minimum, so size checks and the class lookup
	// always have a format to use.
	if (super.getMaxFormat().isEmpty())
		return super.getMinFormat();
	else
		return super.getMaxFormat();
}

public ParameterHashtable getNewDataFor(String frameName,ParameterHashtable param) {
	MsSystem.println("AbstractApl getNewPageData: "+frameName);

	// Only DruckmaschinenBOFrame, ignoring case, stores the formats and returns the
	// Leistungsgrenzen page; any other frame goes to the superclass.
	if (frameName.equalsIgnoreCase("DruckmaschinenBOFrame")) {
		return getNewDataForLeistungsgrenzen(param);
	} else {
		return super.getNewDataFor(frameName,param);
	}
}
public ParameterHashtable getNewDataForLeistungsgrenzen(final ParameterHashtable param) {
	storeTheLeistungsgrenzenPageDataForMaschinenstamm(param);
	return getTheLeistungsgrenzenPageDataForMaschinenstamm();
}
public void correctData() {

}
/**
 * Five list columns with their alignment and position 1 to 5. Their names are the keys that
 * getAsListenElement and the sort methods match.
 */
public NamedObjectIds getAlleFelder() {

	NamedObjectIds alleFelder = new NamedObjectIds();
	alleFelder.newItem("Name","FeldLinksbündig",1);
	alleFelder.newItem("MinFormat","FeldLinksbündig",2);
	alleFelder.newItem("MaxFormat","FeldLinksbündig",3);
	alleFelder.newItem("Stundensatz1","FeldRechtsbündig",4);
	alleFelder.newItem("Stundensatz2","FeldRechtsbündig",5);
	return alleFelder;
}

public NamedObjectIds getAlleFelderForSortierung() {
	NamedObjectIds alleFelder = new NamedObjectIds();
	alleFelder.newItem("Name","aufsteigend",1);
	alleFelder.newItem("MinFormat","aufsteigend",2);
	alleFelder.newItem("MaxFormat","aufsteigend",3);
	alleFelder.newItem("Stundensatz1","aufsteigend",4);
	alleFelder.newItem("Stundensatz2","aufsteigend",5);
	return alleFelder;
}

/**
 * Returns the text of the matching column, or "????" for an unknown column name.
 */
public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement) {
	if(listenElement.getName().get().equalsIgnoreCase("Name")) return getName().get();
	if(listenElement.getName().get().equalsIgnoreCase("MinFormat")) return getMinFormat().toString();
	if(listenElement.getName().get().equalsIgnoreCase("MaxFormat")) return getMaxFormat().toString();
	if(listenElement.getName().get().equalsIgnoreCase("Stundensatz1")) return getDmStunde().toString();
	if(listenElement.getName().get().equalsIgnoreCase("Stundensatz2")) return getDmStunde2().toString();
	return "????";
}

public String getAsSortierungsElement(beltavia.system.schickimicki.SortierfolgenElement sortierfolgenElement) {
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("Name")) return getName().get();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("MinFormat")) return getMinFormat().toString();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("MaxFormat")) return getMaxFormat().toString();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("Stundensatz1")) return getDmStunde().toString();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("Stundensatz2")) return getDmStunde2().toString();
	return "????";
}

/**
 * Returns the field object itself for sorting, or an MsString "????" for an unknown name.
 */
public MsAbstractObject getAsSortierungsObject(beltavia.system.schickimicki.SortierfolgenElement sortierfolgenElement) {
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("Name")) return getName();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("MinFormat")) return getMinFormat();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("MaxFormat")) return getMaxFormat();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("Stundensatz1")) return getDmStunde();
	if(sortierfolgenElement.getName().get().equalsIgnoreCase("Stundensatz2")) return getDmStunde2();
	return new MsString("????");
}


/**
 * The list shown for this APL is the set of APLs of its category.
 */
public MsAbstractCollection getListenObject() {
	return getKategorie().getApls();
}
public void importAllgemein(final ImportedData importedData, XmlElement element) {
	setName(element.getValue("Name"));
	
	setKurzName(element.getValue("Kurzname"));
	// The status is searched by its name in the global status list.
	setStatus(((AlleAplsGenerated) ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls()).getAplStati().searchStatusFor(element.getValue("Status")));
	// The Kostenstelle value becomes a provisional id for the Nachkalk APL.
	setNachkalkApl(ObjectId.createVorläufigeId(element.getValue("Kostenstelle")));
	setDmStunde(element.queryGetAmount("Stundensatz1"));
	setDmStunde2(element.queryGetAmount("Stundensatz2"));
	// The machine counts as eigen only for the value "ja", ignoring case. Every imported APL gets
	// priority 1.
	setQueryEigen(element.getValue("EigeneMaschine").equalsIgnoreCase("ja"));
	setPriorität(1);

}
/**
 * The steps must run in this order. getKategorie needs the parent from the key, the importers call
 * getSchwierigkeitsstufen, and importLeistung searches the category's descriptions.
 */
public void importData(final ImportedData importedData, final XmlElement element) {
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	setParent(((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getKategorieFor(element.getKey()));
	((MsAbstractCollection)getKategorie().getApls()).add(this);
	setSchwierigkeitsstufen(new Schwierigkeitsstufen(this));
	importAllgemein(importedData,element.getChild("Allgemein"));
	importLeistungsgrenzen(importedData,element.getChild("Leistungsgrenzen"));
	importLeistungen(importedData,element.getChild("Leistungskatalog"));
	importQualitätsStufen(importedData,element.getChild("Qualitaetsstufen"));
	updateImportedData();	
}

/**
 * Passes name both as the description search key and as the key of the second time.
 */
public void importLeistung(final XmlElement element, String name) {
	importLeistung(element,name,"",name);
}
/**
 * The description is found by rüstenKey, and the two times are read under ausführenKey and key. A
 * Leistung is added only when at least one time is non-zero, so rows with both times at 0 are
 * skipped.
 */
public void importLeistung(final XmlElement element, String rüstenKey, String ausführenKey, String key) {
	LeistungDescription leistungJobTicketKomponente = getLeistungDescriptions().searchLeistungForImport(rüstenKey);
	MsTime msTimeRüs = new MsTime(element.getValue(ausführenKey));
	MsTime msTimeDru = new MsTime(element.getValue(key));
	if(msTimeRüs.getSeconds()!=0 || msTimeDru.getSeconds()!=0) getLeistungen().add(new Leistung(this,leistungJobTicketKomponente,msTimeRüs,msTimeDru));
}
/**
 * Does nothing at this level.
 */
public void importLeistungen(ImportedData importedData, XmlElement element) {

}
/**
 * Both formats are read in millimetres.
 */
public void importLeistungsgrenzen(final ImportedData importedData, XmlElement element) {
	setMinFormat(element.queryGetFormatInMM("Minimalformat"));
	setMaxFormat(element.queryGetFormatInMM("Maximalformat"));
}
public void importQualitätsStufen(final ImportedData importedData, XmlElement element) {
	// The imported "gering" value is stored as the Einfach grade.
	getSchwierigkeitsstufen().setSehrHoch(element.getInteger("sehr-hoch"));
	getSchwierigkeitsstufen().setHoch(element.getInteger("hoch"));
	getSchwierigkeitsstufen().setNormal(element.getInteger("normal"));
	getSchwierigkeitsstufen().setEinfach(element.getInteger("gering"));
}
protected void updateImportedData() {
}
public String objectName() {
	// An APL with an inactive status is marked with a "!!! " prefix; with no status the plain info
	// string is used.
	if(getStatus()!=null && !getStatus().isAktiv()) return "!!! "+infoString();
	return infoString();
}
public abstract String getDialogClassname();

public Maschinenkategorie getMaschinenKategorie() {
	return getKategorie();
}

/**
 * An id of 0 means nothing was selected and gives null; otherwise the referenced object is cast to
 * MaterialFormat.
 */
public MaterialFormat getMaterialFormatFromNamedObjectId(ParameterHashtable param, String id) {
		if(param.getNamedObjectId(id).getObjectId().getIdAsInt()==0) return null;
		return (MaterialFormat)param.getTheObjectFromNamedObjectId(id);
}
public MaterialItem getMaterialItemFromNamedObjectId(ParameterHashtable param, String id) {
		if(param.getNamedObjectId(id).getObjectId().getIdAsInt()==0) return null;
		return (MaterialItem)param.getTheObjectFromNamedObjectId(id);
}

/**
 * The same frames as the page methods are answered by the category, which is handed this APL.
 */
public ParameterHashtable getTheDataFor(String frameName) {
	if( frameName.equalsIgnoreCase("SchneidemaschinenFrame") || 
		frameName.startsWith("Druckmaschinen") || 
		frameName.equalsIgnoreCase("DigitaleVorstufeAplsFrame") ||
		frameName.equalsIgnoreCase("KonventionelleVorstufeAplsFrame") ||
		frameName.equalsIgnoreCase("MontageAplFrame") ||
		frameName.equalsIgnoreCase("FalzmaschinenFrame") ||
		frameName.equalsIgnoreCase("WeiterverarbeitungAplsFrame") ||
		frameName.equalsIgnoreCase("BuBiAplsFrame") ||
		frameName.equalsIgnoreCase("VersandAplsFrame")
		){
		return getMaschinenKategorie().getTheDataForMaschinenstamm(this);
	} 
		return super.getTheDataFor(frameName);
}

/**
 * Five fields joined with "|", in the same order as the Übersicht variant minus its leading
 * category.
 */
public String tableName() {
	return
	this.getName() + "|" +
	this.getKurzName() + "|" +
	this.getStatus() + "|" +
	this.getMinFormat() + "|" +
	this.getMaxFormat();		

}
/**
 * Checks only the upper bound, ignoring orientation, and uses the minimum-format fallback of
 * getMaxFormat.
 */
public boolean isFormatLowerMaxFormat(MsFormat f) {
	if (getMaxFormat().greaterOrEqualWithoutOrientation(f))
		return true;
	else
		return false;
}
public String getFrameTitleFor(String frameName) {
	return getNameOrKurzName().get();
}
/**
 * An empty name falls back to the Kurzname, which also becomes the frame title.
 */
public MsString getNameOrKurzName() {
	if (getName().isEmpty())
		return getKurzName();
	else
		return getName();
}
/**
 * Adds six left-aligned cells: category, name, Kurzname, status name, minimum and maximum format.
 */
public void appendAsXmlToZeile(XmlElement parent) {
					appendAsXmlToZeile(parent,this.getKategorie().infoString(),"left");
					appendAsXmlToZeile(parent,this.getName().get(),"left");
					appendAsXmlToZeile(parent,this.getKurzName().get(),"left");
					appendAsXmlToZeile(parent,((MsSymbol)this.getStatus()).getName().get(),"left");
					appendAsXmlToZeile(parent,this.getMinFormat().toString(),"left");
					appendAsXmlToZeile(parent,this.getMaxFormat().toString(),"left");
}

public String tableName(String ansicht) {
	if(ansicht.equals("Übersicht")) return tableNameÜbersicht();
	return tableName();
}
public String tableNameÜbersicht() {
	return
	getKategorie().infoString() + "|" +
	this.getName() + "|" +
	this.getKurzName() + "|" +
	this.getStatus() + "|" +
	this.getMinFormat() + "|" +
	this.getMaxFormat();		
}

/**
 * Computes the raw seconds. When the Leistung asks for difficulty scaling, it divides them by the
 * grade's percentage with integer arithmetic: 600 s at 80 % gives 750 s, and 100 s at 30 % gives
 * 333 s. Math.max keeps a 0 % grade from dividing by zero by treating it as 1 %. Any exception is
 * logged and gives an empty MsTime.
 */
public MsTime calcTime(int menge, LeistungDescription abs, boolean bAusfuehren,MsObject abstractProduktDesign, Qualitue4tsStufe schwierigkeitsgrad) {

	
	MsTime result=new MsTime();

	try {
		if (!(getLeistungen().contains(abs))) return new MsTime();

		Leistung leis = getLeistungen().get(abs);
		if(leis!=null) {
			int sekunden=0;
			if (bAusfuehren) {
				sekunden=(leis.calcAusführen(menge).getSeconds());
			} else {
				sekunden=(leis.calcRüsten(menge).getSeconds());
			}
			boolean querSchwierigkeit = leis.getQuerySchwierigkeit().get();
			if(querSchwierigkeit) {
				sekunden=sekunden*100/Math.max(1,getSchwierigkeitsstufen().get(schwierigkeitsgrad));
			}
			
			result=new MsTime(sekunden);
		}
	
	}
	catch (Exception exception) {
		MsSystem.printStackTrace(exception,getClassname() + " calcTime");

	}

	return result;
}


/**
 * Returns null at this level, so callers must handle an APL that is not a printing press.
 */
public AbstractDruckmaschine getDruckmaschine() {
	return null;
}

}
