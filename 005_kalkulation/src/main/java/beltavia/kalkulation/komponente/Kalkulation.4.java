package beltavia.kalkulation.komponente;

import java.util.Date;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Singleton-style facade of the calculation component; the static instance is shared by the static
 * helpers below, several of which read it without creating it.
 */
public class Kalkulation extends KalkulationGenerated {
    protected static Kalkulation kalkulation;
    protected LackFue4cher lackFächerForNeuerLack;
    protected FarbFue4cher farbFächerForNeueFarbe;
    protected Materialien zufügenPapiere;
    protected Materialien löschenPapiere;
    protected MsAppserverLogFile logFile;
    
    public ObjectId getAnfrageFromEinkauf (AbstractBereichObject theObject) {
	// asks Einkauf to prepare an Anfrage; the reply is registered, an empty id is returned without reply
	debugSendMessage ("prepareAnfrage");
	XmlElement theElement = new XmlElement ("anfrage");
	theElement.addXmlElement ("kalkObject", theObject.createObjectId().toString());
	theElement.addXmlElement ("kalkString", theObject.infoFürEinkaufString());
	theElement.addXmlElement ("material", theObject.getEinkaufsId().toString());
	XmlMessage theMessage = new XmlMessage (komponenteVerkauf(), komponenteEinkauf(), "request", "prepareAnfrage", theElement);
	XmlMessage replyMessage = null;
	// The request is sent through the component of the shared instance, not this object; any
	// exception is only reported, so replyMessage stays null and the empty-id branch below is
	// taken.
	try { replyMessage = ((MsClient)getInstance().getKomponente()).sendRequestAndWait (komponenteEinkauf(), "prepareAnfrage", theElement); }
	catch (Exception e) {
	    MsSystem.printError ("No answer from Einkauf!!!");
	}
	// Only a real reply is registered; callers must handle an empty ObjectId as "no Anfrage".
	if (replyMessage != null)
	    return registerAnfrage (replyMessage);
	else
	    return new ObjectId();
    }
    
    /**
     * Same protocol as getAnfrageFromEinkauf, but also sends the Einkauf id of the Anfrage to
     * copy; a missing reply or a failed send gives an empty ObjectId instead of an exception.
     */
    public ObjectId getCopyOfAnfrageFromEinkauf (AbstractBereichObject theObject, ObjectId theId) {
	// asks Einkauf to copy the Anfrage with the given id for this object
	debugSendMessage ("copyAnfrage");
	XmlElement theElement = new XmlElement ("anfrage");
	theElement.addXmlElement ("einkaufID", theId.toString());
	theElement.addXmlElement ("kalkObject", theObject.createObjectId().toString());
	theElement.addXmlElement ("kalkString", theObject.infoFürEinkaufString());
	theElement.addXmlElement ("material", theObject.getEinkaufsId().toString());
	XmlMessage theMessage = new XmlMessage (komponenteVerkauf(), komponenteEinkauf(), "request", "copyAnfrage", theElement);
	XmlMessage replyMessage = null;
	try { replyMessage = ((MsClient)getInstance().getKomponente()).sendRequestAndWait (komponenteEinkauf(), "copyAnfrage", theElement); }
	catch (Exception e) {
	    MsSystem.printError ("No answer from Einkauf!!!");
	}
	if (replyMessage != null)
	    return registerAnfrage (replyMessage);
	else
	    return new ObjectId();
    }
    
    /**
     * The default is the object with id 1 of this class.
     */
    public ArchivierenTyp getDefaultArchivierenTyp() {
	return (ArchivierenTyp)getTheObject ("ArchivierenTyp:1");
    }
    
    /**
     * The default is the object with id 1 of this class.
     */
    public KundenKalkEigenschaften getDefaultKundenKalkEigenschaften() {
	return (KundenKalkEigenschaften)getTheObject ("KundenKalkEigenschaften:1");
    }

    /**
     * The header argument is not used; the element always holds a dummy order followed by a dummy
     * product description.
     */
    public static XmlElement getDocumentDummyKopfAsXml (String header) {
	XmlElement headerElement = new XmlElement();
	headerElement.addXmlElement (dummyAuftragAsXml());
	headerElement.addXmlElement (dummyProduktbeschreibungAsXml());
	return headerElement;
    }
    
    
    public NamedObjectIds getDummyMaterialLieferanten() {
	NamedObjectIds result = new NamedObjectIds();
	result.newItem ("Beck", "EinkLieferant", 16);
	result.newItem ("Konczak", "EinkLieferant", 16);
	return result;
    }
    
    public NamedObjectIds getDummyPapierLieferanten() {
	NamedObjectIds result = new NamedObjectIds();
	result.newItem ("Antalis Deutschland", "EinkLieferant", 3);
	result.newItem ("Carl Berberich GmbH", "EinkLieferant", 4);
	result.newItem ("Classes Papier GmbH", "EinkLieferant", 5);
	result.newItem ("Deutsche Papier Vertriebs", "EinkLieferant", 6);
	result.newItem ("Fedrigon Deutschland GmbH", "EinkLieferant", 7);
	result.newItem ("Ernst A. Geese GmbH", "EinkLieferant", 8);
	result.newItem ("IGEPA", "EinkLieferant", 9);
	result.newItem ("Kreusen Papier GmbH", "EinkLieferant", 10);
	result.newItem ("May + Spies GmbH", "EinkLieferant", 11);
	result.newItem ("Papier Union GmbH", "EinkLieferant", 12);
	result.newItem ("Römenturm Feinstpapier Poensgen e Heye KG", "EinkLieferant", 13);
	result.newItem ("Schneidesöhne Papier GmbH", "EinkLieferant", 14);
	return result;
    }
    
    public FalzSchemata getFalzSchemata() {
	return ((KalkulationsParameterGenerated)getParameter()).getFalzSchemata();
    }
    
    public FarbFue4cher getFarbFächerForNeueFarbe() {
	return farbFächerForNeueFarbe;
    }
    
    /**
     * Depends on getKalkulation returning an instance whose import data is set; unlike
     * getOldObjectId there is no null check on the import data.
     */
    public static MsObject getImportedObject (String newClass, String oldId) {
	return getKalkulation().getImportData().getObject (newClass, oldId);
    }
    
    /**
     * Creates the instance lazily with an MsNil parent on first use; there is no synchronization,
     * so two threads racing here can each create one.
     */
    public static Kalkulation getInstance() {
	if (kalkulation == null)
	    kalkulation = new Kalkulation (MsNil.getInstance());
	return kalkulation;
    }
    
    /**
     * Unlike getInstance, this never creates the instance and returns null before the first
     * getInstance call.
     */
    public static Kalkulation getKalkulation() {
	return kalkulation;
    }
    
    public LackFue4cher getLackFächerForNeuerLack() {
	return lackFächerForNeuerLack;
    }
    
    public NamedObjectIds getLieferinfosDummyAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	// Entries are pipe-separated fields: supplier, type, quantity, price and unit.
	result.add (new NamedObjectId ("Lieferant1|TP|1000|90,00|/oo", "", 0));
	result.add (new NamedObjectId ("Papier-Union|LP|1000|93,00|/oo", 1));
	result.add (new NamedObjectId ("Papier-Union|LP|2000|88,00|/oo", 1));
	return result;
	}
    
    /**
     * The log file is created once in the temp directory and then reused.
     */
    public MsAppserverLogFile getLogFile() {
	if (logFile == null)
	    logFile = new MsAppserverLogFile (MsSystem.getTempDir() + "kalk-log.txt");
	return logFile;
    }
    
    /**
     * Reads the static field directly, so calling this before the instance exists throws a
     * NullPointerException.
     */
    public static AlleMaterialien getMaterialStamm() {
	return kalkulation.getAlleMaterialien();
    }
    
    public static NamedObjectIds getMoeglicheBerichteAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	result.newItem ("Vorkalkulationsprotokoll", "bericht", 1);
	return result;
    }
    
    public static NamedObjectIds getMoeglicheKostendarstellungenAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	// The units are looked up by their names in MsPreisEinheit, so they must exist under exactly
	// these names.
	result.add (MsPreisEinheit.getEinheit ("Stück").asNamedObjectId());
	result.add (MsPreisEinheit.getEinheit ("1000 Stück").asNamedObjectId());
	return result;
    }
    
    public Vorkalkulationen getMusterkalkulationen() {
	return getKalkulationen().getMusterkalkulationen();
    }
    
    /**
     * Falls back to "kalkulation" when the component is not an MsClient or the lookup throws.
     */
    public String getName() {
	String result = "kalkulation";
	try { result = ((MsClient)getKomponente()).getName(); }
	catch (Exception e) {}
	return result;
    }
    
    /**
     * Keywords are matched without case; an unknown keyword yields an empty table rather than
     * null. Both order frames share one handler, and all four Materialbaum frames share another.
     */
    public ParameterHashtable getNewDataFor (String keyword, ParameterHashtable parameter) {
	MsSystem.println (new StringBuffer ("Kalkulation - getNewDataFor: ").append (keyword).toString());
	if (keyword.equalsIgnoreCase ("NeuerStandardAuftragFrame"))
	    return getNewDataForNeuerStandardAuftrag (parameter);
	else if (keyword.equalsIgnoreCase ("KurzKalkulationFrame"))
	    return getNewDataForNeuerStandardAuftrag (parameter);
	else if (keyword.equalsIgnoreCase ("FarbenMakrosFrame"))
	    return getAlleMaterialien().getNewDataFor (keyword, parameter);
	else if (keyword.equalsIgnoreCase ("BogenpapiereMasseneingabeFrame"))
	    return getNewDataForBogenPapiereMasseneingabe (parameter);
	else if (keyword.equalsIgnoreCase ("RollenpapiereMasseneingabeFrame"))
	    return getNewDataForRollenPapiereMasseneingabe (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumBogenpapiereFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumRollenpapiereFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumBogenpapiereBenutzenFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumRollenpapiereBenutzenFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else
	    return new ParameterHashtable();
    }

    public ParameterHashtable getNewDataForBogenPapiereMasseneingabe (ParameterHashtable parameter) {
	MsSystem.println ("Kalkulation - getNewDataForBogenPapiereMasseneingabe");
	// Without a category, the overload for all Bogenpapiere is used.
	BogenPapierKategorie papierKategorie = (BogenPapierKategorie)parameter.getTheObjectFromNamedObjectId ("papierKategorie");
	if (papierKategorie != null)
	    return getTheDataForBogenPapiereMasseneingabe (papierKategorie);
	else
	    return getTheDataForBogenPapiereMasseneingabe();
}
    
    /**
     * The presence of the "queryBogen" key alone selects the Bogenpapiere tree, whatever its
     * value.
     */
    public ParameterHashtable getNewDataForMaterialbaumPapiere (ParameterHashtable parameter) {
	if (parameter.containsKey ("queryBogen"))
	    return getTheDataForMaterialbaumBogenpapiere (parameter);
	else
	    return getNewDataForMaterialbaumPapiere2Levels (parameter);
    }
    
    public ParameterHashtable getNewDataForMaterialbaumPapiere2Levels (ParameterHashtable parameter) {
	// Assumes "material" resolves to an object; a missing one fails at the append call below.
	AbstractMaterialObject thePapier = (AbstractMaterialObject)parameter.getTheObjectFromObjectId ("material");
	ParameterHashtable result = new ParameterHashtable (new String[] { "XmlElement", "tree" });
	XmlElement baum = new XmlElement ("tree");
	// The tree is built from depth 0 and holds only two levels below the chosen material.
	thePapier.append2LevelsAsXmlTo (0, baum);
	result.putXmlElement ("tree", baum);
	return result;
    }
    
    public ParameterHashtable getNewDataForNeuerStandardAuftrag (ParameterHashtable parameter) {
	return new Standardauftrag (this).getNewDataForNeuerStandardAuftrag (parameter);
    }
    
    public ParameterHashtable getNewDataForProduktionsvariantenAuswahlMusterkalkulation (ParameterHashtable parameter) {
	MsSystem.println ("Kalkulation - getNewDataForProduktionsvariantenAuswahlMusterkalkulation");
	Druckverfahren bereich = null;
	// Each filter is only applied when its query flag is set; otherwise null is passed, which
	// means no restriction by that criterion.
	if (parameter.getBoolean ("queryBereich1").get())
	    bereich = (Druckverfahren)parameter.getTheObjectFromNamedObjectId ("bereich");
	NamedObjectId produktgruppe = null;
	if (parameter.getBoolean ("queryProduktgruppe1").get())
	    produktgruppe = parameter.getNamedObjectId ("produktgruppe");
	return getTheDataForProduktionsvariantenAuswahlMusterkalkulation (bereich, produktgruppe);
    }
    
    public ParameterHashtable getNewDataForRollenPapiereMasseneingabe (ParameterHashtable parameter) {
	MsSystem.println ("Kalkulation - getNewDataForRollenPapiereMasseneingabe");
	// Without a category, the overload for all Rollenpapiere is used.
	RollenPapierKategorie papierKategorie = (RollenPapierKategorie)parameter.getTheObjectFromNamedObjectId ("papierKategorie");
	if (papierKategorie != null)
	    return getTheDataForRollenPapiereMasseneingabe (papierKategorie);
	else
	    return getTheDataForRollenPapiereMasseneingabe();
	}
    
    public static String getOldObjectId (String newClass, MsObject theNewObject) {
	// An empty string stands for "no old id" when no import data is present.
	return getKalkulation().getImportData() != null ? getKalkulation().getImportData().getOldObjectId (newClass, theNewObject) : "";
    }
    
    /**
     * Papers to add are listed before papers to delete; both lists must be set before this is
     * called, and each entry must be an AbstractMaterialien.
     */
    public NamedObjectIds getPapiereLoeschenZufuegenNodes()  {
	NamedObjectIds result = new NamedObjectIds();
	for (int i=0; i<zufügenPapiere.size(); i++)
	    result.add (getTableIdForNode (((AbstractMaterialien)zufügenPapiere).getMaterial (i), true));
	for (int i=0; i<löschenPapiere.size(); i++)
	    result.add (getTableIdForNode (((AbstractMaterialien)löschenPapiere).getMaterial (i), false));
	return result;
    }
    
    /**
     * The list output frame gets a fixed title; every other keyword gets "keyword: " followed by
     * infoString().
     */
    public String getPrintJobName (String keyword, ParameterHashtable parameter) {
	if (keyword.equalsIgnoreCase ("AusgabeDialogListenFrame"))
	    return "Übersicht Materialien";
	else
	    return new StringBuffer(keyword).append(": ").append(infoString()).toString();
    }
    
    public MsInteger getPrioritätAsInteger (NamedObjectId namedObjectId) {
	// Throws when the NamedObjectId is not among the priorities, because search then gives nothing
	// to cast.
	return ((MsObject)getAllePrioritäten().search (namedObjectId)).getId();
    }
    
    public NamedObjectIds getProduktgruppenAsNamedObjectIds() {
	return getProduktgruppen().asNamedObjectIds();
    }
    
    public static SeitenTyp getSeitenTypAlleSeiten() {
	return getInstance().getAlleSeitenTypen().getAlleSeiten();
    }
    
    public static SeitenTyp getSeitenTypBeidseitig() {
	return getInstance().getAlleSeitenTypen().getBeidseitig();
    }
    
    public static SeitenTyp getSeitenTypRückseite() {
	return getInstance().getAlleSeitenTypen().getRückseite();
    }
    
    public static SeitenTyp getSeitenTypVorderseite() {
	return getInstance().getAlleSeitenTypen().getVorderseite();
    }
    
    /**
     * The session id is simply the current time when called.
     */
    public static MsDate getSessionId() {
	Object m = null;
	Date date = new Date();
	return new MsDate (date);
    }
    
    public beltavia.system.MsObject getSqlParent() {
	return parent();
    }
    
    /**
     * The name is "aktion|Spezifikation|leaf count", for example "zufügen|<Spezifikation>|3" for a
     * material with three leaves.
     */
    public NamedObjectId getTableIdForNode (AbstractMaterialObject tableObject, boolean isToBeAdded) {
	NamedObjectId result = new NamedObjectId (tableObject.createObjectId());
	String aktion = isToBeAdded ? "zufügen" : "löschen";
	result.setName (new StringBuffer(aktion).append("|").append(tableObject.getSpezifikation()).append("|")
			.append(tableObject.getMaterialLeaves().size()).toString());
	return result;
    }
    
}
