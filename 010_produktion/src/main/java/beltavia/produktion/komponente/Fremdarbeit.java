/*
 * Manages one piece of work handed to a partner company: an outbound handover (FremdarbeitAbgabe)
 * and a return (FremdarbeitAnnahme), each with its own delivery record and quantities. Two dialogs
 * are served by reading these parts into a ParameterHashtable (getTheDataForAbgabedaten,
 * getTheDataForAnnahmedaten), and the edited table is written back by the matching
 * storeTheDataFor... method, which creates a missing delivery or address first and ends by
 * updating the database. Many small helpers return an empty MsFormat, MsMenge, MsInteger or ""
 * instead of null, so the dialog code can put values without checks. Address choices come from a
 * blocking request to another component, with a fixed fallback entry.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbstractProzessGenerated;
import beltavia.produktion.komponente.generated.AlleArbeitenGenerated;
import beltavia.produktion.komponente.generated.AlleFremdarbeitMengenGenerated;
import beltavia.produktion.komponente.generated.AlleProduktionsprozesseGenerated;
import beltavia.produktion.komponente.generated.AnschriftGenerated;
import beltavia.produktion.komponente.generated.ArbeitGenerated;
import beltavia.produktion.komponente.generated.AusgangsMengeGenerated;
import beltavia.produktion.komponente.generated.AuslieferungGenerated;
import beltavia.produktion.komponente.generated.AussenbeziehungGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAnnahmeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitMengeGenerated;
import beltavia.produktion.komponente.generated.PartnerbetriebGenerated;
import beltavia.produktion.komponente.generated.ProduktionGenerated;
import beltavia.produktion.komponente.generated.VerarbeitungsMengeGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Accessors such as getFremdarbeitAbgabe, getFremdarbeitAnnahme, getPartnerbetrieb,
 * getArbeitstitel and getAnfrage are not declared here and are inherited through
 * FremdarbeitGenerated.
 */
public class Fremdarbeit extends FremdarbeitGenerated
{
    /** default-Konstruktor */
    public Fremdarbeit()
    {
        // Only the default constructor creates the process collection; the ObjectId constructor
        // below does not assign it in this class.
        _alleFremdarbeitProzesse = new AlleFremdarbeitProzesse();
    }

    /** Konstruktor aus ObjectId */
    public Fremdarbeit(Integer objectId)
    {
        // Passes the id to the generated base and sets up nothing else here.
        super(objectId);
    }

    /**
    * User-Konstruktor der Fremdarbeit speichert
    */
    public Fremdarbeit(MsObject parent)
    {
        // this() runs first so the process collection exists before the parent is set and the
        // object is registered with the production component's database.
        this();
        setParent(parent);
        ((MsKomponentenObject)Produktion.getProduktion()).getDatabase().addObject(this);
    }

   /**
   * Legt für jeden Produktionsprozess der im Element genannten Arbeiten einen FremdarbeitProzess an.
   */
   public void createFremdarbeitProzess(XmlElement xmlElement)
   {
      // Works in two passes: first the production processes of all named works are gathered
      // through queryAdd, then one FremdarbeitProzess is created per entry that ended up in the
      // collection.
      AlleProduktionsprozesse alleProduktionsprozesse = new AlleProduktionsprozesse();
      for (int index = 0; index < xmlElement.getChildren().size(); index++) {
         // Each child element's text is read as the ObjectId of an Arbeit, and both the work and
         // its process are resolved through the Produktionsauftrag.
         ObjectId arbeitObjectId = new ObjectId(((XmlElement)xmlElement.getChildren().get(index)).getText());
         Arbeit arbeit = getProduktionsauftrag().getTheArbeitFor(arbeitObjectId);
         alleProduktionsprozesse.queryAdd(getProduktionsauftrag().getTheProduktionsprozessFor(arbeit));
      }
      // Each new process object receives this Fremdarbeit as owner and is appended to
      // getAlleFremdarbeitProzesse.
      for(int index=0; index<alleProduktionsprozesse.size(); index++)
         getAlleFremdarbeitProzesse().add(new FremdarbeitProzess(this,(Produktionsprozess)alleProduktionsprozesse.get(index)));
  }

    /**
    * Liefert die an den Partnerbetrieb gelieferte Menge
    * Nullwert wenn keine Lieferung.
    */
    public AusgangsMenge getAbgabeAusgangsprodukt()
    {
        // Reads the collection of the Abgabe side and uses the AusgangsMenge of its first entry
        // only; further entries are ignored, and an empty collection gives null.
        if (!getFremdarbeitAbgabe().getAlleAnnahmeMengen().isEmpty())
            return getFremdarbeitAbgabe().getAlleAnnahmeMengen().first().getAusgangsMenge();
        else
            return null;
    }
    /**
    * Liefert das Format der Mengenangabe für das an den Partnerbetrieb zu liefernde Material
    * Leeres Format wenn keine Lieferung.
    */
    private MsFormat getAbgabeAusgangsproduktFormat()
    {
        // getAbgabeAusgangsprodukt is evaluated again for the check and for the value, so each
        // call re-reads the first entry of the collection.
        if (getAbgabeAusgangsprodukt()==null)
            return new MsFormat();
        else
            return getAbgabeAusgangsprodukt().getFormat();
    }
    /**
    * Liefert die Menge
    * Leere Menge wenn keine Lieferung.
    */
    private MsMenge getAbgabeAusgangsproduktMenge()
    {
        // Same pattern as the format helper: a new empty MsMenge stands in when there is no
        // outgoing quantity.
        if (getAbgabeAusgangsprodukt()==null)
            return new MsMenge();
        else
            return getAbgabeAusgangsprodukt().getMenge();
    }
    /**
    * Liefert die an den Partnerbetrieb gelieferte Menge
    * Nullwert wenn keine Lieferung.
    */
    public VerarbeitungsMenge getAbgabeEingangsprodukt()
    {
        // Passes through the Abgabe's Eingangsprodukt as stored; it may be null, which the three
        // private helpers below handle.
        return getFremdarbeitAbgabe().getEingangsprodukt();
    }
    /**
    * Liefert das Format der Mengenangabe für das an den Partnerbetrieb zu liefernde Material
    * Leeres Format wenn keine Lieferung.
    */
    private MsFormat getAbgabeEingangsproduktFormat()
    {
        // Returns a fresh empty format when no input product exists, so putFormat in the dialog
        // code never receives null.
        if (getAbgabeEingangsprodukt()==null)
            return new MsFormat();
        else
            return getAbgabeEingangsprodukt().getFormat();
    }
    /**
    * Liefert die Menge
    * Leere Menge wenn keine Lieferung.
    */
    private MsMenge getAbgabeEingangsproduktMenge()
    {
        // Returns a fresh empty MsMenge when no input product exists; getTheDataForAbgabedaten
        // puts this directly into "eingangsprodukt".
        if (getAbgabeEingangsprodukt()==null)
            return new MsMenge();
        else
            return getAbgabeEingangsprodukt().getMenge();
    }
    /**
    * Liefert den Zuschuß
    * Leerer Wert wenn keine Lieferung.
    */
    private MsInteger getAbgabeEingangsproduktZuschuss()
    {
        // The empty MsInteger matters in getTheDataForAnnahmedaten, where the value is
        // concatenated with "" and shown as text.
        if (getAbgabeEingangsprodukt()==null)
            return new MsInteger();
        else
            return getAbgabeEingangsprodukt().getZuschuss();
    }
    /**
    * Liefert das Format der zu beauftragenden Menge
    * Leeres Format wenn keine Lieferung.
    */
    public MsFormat getAbgabeMaxFertigenFormat()
    {
        // The maximum quantity and format are stored on the Abgabe itself; a null there is
        // replaced by a new empty object for the dialog.
        if (getFremdarbeitAbgabe().getMaxFertigenFormat() ==null)
            return new MsFormat();
        else
            return getFremdarbeitAbgabe().getMaxFertigenFormat();
    }
    /**
    * Liefert die zu beauftragenden Menge
    * Leere Menge wenn keine Lieferung.
    */
    public MsMenge getAbgabeMaxFertigenMenge()
    {
        // Called from both dialog readers; the Annahme dialog shows the result only as infoString
        // text.
        if (getFremdarbeitAbgabe().getMaxFertigenMenge() ==null)
            return new MsMenge();
        else
            return getFremdarbeitAbgabe().getMaxFertigenMenge();
    }
    /** 
	 * Liefert alle Materialbedarfe inklusive der unter den Arbeiten befindlichen.<br>
     */ 
	public AlleMaterialbedarfe getAlleMaterialbedarfe() 
    {
        // Builds the list once and caches it in the inherited field alleMaterialbedarfe; later
        // calls return the same collection, so works or requirements added after the first call
        // are not picked up. When getAlleArbeiten is null the empty list is cached.
        if (alleMaterialbedarfe==null) {
	        alleMaterialbedarfe = new AlleMaterialbedarfe();
        if (getAlleArbeiten()!=null) {
                int anzahlArbeiten = getAlleArbeiten().size();
                //loop sollte evt. durch iterator ausgetauscht werden
                for (int index=0; index<anzahlArbeiten;index++)
                    alleMaterialbedarfe.addAll(getAlleArbeiten().get(index).getAlleMaterialbedarfe());
            }
        }
        return alleMaterialbedarfe;
    }

    /**
    * Liefert die an den Partnerbetrieb gelieferte Menge
    * Nullwert wenn keine Lieferung.
    */
    public AusgangsMenge getAnnahmeMenge()
    {
        // Same rule as getAbgabeAusgangsprodukt but on the Annahme side: first entry's
        // AusgangsMenge, or null when the collection is empty; storeTheDataForAnnahmedaten relies
        // on this null to skip writing delivered quantities.
        if (!getFremdarbeitAnnahme().getAlleAnnahmeMengen().isEmpty())
            return getFremdarbeitAnnahme().getAlleAnnahmeMengen().first().getAusgangsMenge();
        else
            return null;
    }
    /**
     * Returns the arbeitsbereichName.
     * @return String
     */
    public String getArbeitsbereichName()
    {
        // Returns the same fixed string for every instance, independent of any state.
        return "fremdarbeitsbereich?";
    }
    /**
    * Liefert das Eingangsformat für das vom Partnerbetrieb gelieferte Material.
    * Leeres Format wenn keine Lieferung.
    */
    public MsFormat getGeliefertesProduktFormat()
    {
        // Reads the delivered product of the Annahme; a missing product yields an empty format.
        if (getFremdarbeitAnnahme().getGeliefertesProdukt()==null)
            return new MsFormat();
        else
            return getFremdarbeitAnnahme().getGeliefertesProdukt().getFormat();
    }
    /**
    * Liefert die Eingangsmenge für das vom Partnerbetrieb gelieferte Material.
    * Leere Menge wenn keine Lieferung.
    */
    public MsMenge getGeliefertesProduktMenge()
    {
        // Companion to the format getter; feeds "gelieferteMenge" in the Annahme dialog.
        if (getFremdarbeitAnnahme().getGeliefertesProdukt()==null)
            return new MsMenge();
        else
            return getFremdarbeitAnnahme().getGeliefertesProdukt().getMenge();
    }
    /**
     * Returns "" rather than null so the dialog field "bezugsobjektFremdarbeiten" is always a
     * string.
     */
    public String getGruppeName() {
        if(getGruppe()==null)
            return "";
        else
            return getGruppe().infoString();
    }
    /**
     * Returns the raw text of the work title, or "" when no title is set.
     */
    public String getNodeName() {
        if (getArbeitstitel()==null)
            return "";
        else
            return getArbeitstitel().get();
    }
    /**
     * Uses the partner's name as infoString; "" when there is no partner, which keeps
     * appendFremdarbeitForAusgabedialogTo free of nulls.
     */
    public String getPartnerName() {
        if (getPartnerbetrieb()==null)
            return "";
        else
            return getPartnerbetrieb().getName().infoString();
    }
    /**
     * The SQL parent is the ordinary object parent set in the user constructor.
     */
    public MsObject getSqlParent()
    {
        return parent();
    }
    //###################################### ParameterHashtable #########################################
    public ParameterHashtable getTheDataFor(String dataType)
    {
        // Only logs the requested data type before delegating to the base class.
        MsSystem.println("Fremdarbeit - getTheDataFor: "+dataType);
        return super.getTheDataFor(dataType);
    }
    
    public ParameterHashtable getTheDataForAbgabedaten()
    {
        MsSystem.println("Fremdarbeit - getTheDataForAbgabedaten: ");
        // The constructor takes alternating type and key pairs, declaring every key the Abgabe
        // dialog may carry; "preisInfo" is declared but given no value in this method.
        ParameterHashtable parameterHashtable=new ParameterHashtable(new String[]{
                "Boolean","queryQuittiert",
                "String","bezugsobjektFremdarbeiten",
                "String","arbeitstitelFremdarbeiten",
                "String","bemerkungFremdarbeiten",
                "String","verarbeitungFremdarbeiten",
                "String","preisInfo",
                "String","verpackungFremdarbeiten",
                "NamedObjectIds","alleLogistikunternehmen",
                "NamedObjectId","logistikunternehmen",
                "NamedObjectIds","alleTransportkostenOptionen",
                "NamedObjectId","transportkostenUebernahme",
                "String","quittierungsInfo",
                "NamedObjectIds","alleAnschriftenDesPartnerbetriebs",
                "NamedObjectId","anschrift",
                "String","zurueckanName1",
                "String","zurueckanName2",
                "String","zurueckanStrasse",
                "String","zurueckanPLZ",
                "String","zurueckanOrt",
                "NamedObjectIds","laender",
                "NamedObjectId","zurueckanLand",
                "Datum","fertigstellungsdatum",
                "Menge","eingangsprodukt",
                "Format","format",
                "Integer","zuschussmenge",
                "Menge","beauftragteMenge",
                "Format","zielformat",
				"String","anfrageposition",
				"ObjectId", "partnerbetrieb"});
        FremdarbeitAnnahme fremdarbeitAnnahme = getFremdarbeitAnnahme();
        FremdarbeitAbgabe fremdarbeitAbgabe = getFremdarbeitAbgabe();
        // The delivery may still be null when the Abgabe dialog was never saved;
        // storeTheDataForAbgabedaten creates it on first save.
        AuslieferungGenerated auslieferung = getFremdarbeitAbgabe().getAuslieferung();
		parameterHashtable.putString("anfrageposition",fremdarbeitAbgabe.getAnfragepositionString());
        // Read-only flag for the dialog; storeTheDataForAbgabedaten does not write it back.
        parameterHashtable.putBoolean("queryQuittiert",fremdarbeitAbgabe.getStatus().queryQuittiert());
        parameterHashtable.putString("bezugsobjektFremdarbeiten", getGruppeName()); //sind in einem String gepackt
        parameterHashtable.putString("arbeitstitelFremdarbeiten", getArbeitstitel());
        // Order number and customer name are joined with one space into a single field; this is
        // written back as a remark by storeTheDataForAbgabedaten only when it was changed in the
        // dialog.
        parameterHashtable.putString("bemerkungFremdarbeiten", (fremdarbeitAbgabe.getAuftragsnummerString())+" "+(fremdarbeitAbgabe.getAuftragsKundenName())); //sind in einem String gepackt
        parameterHashtable.putString("verarbeitungFremdarbeiten", fremdarbeitAbgabe.getVerarbeitung());
        parameterHashtable.putString("verpackungFremdarbeiten", fremdarbeitAbgabe.getVerpackung());
        // Carrier choices here are a mixed list: transport cost types without their first and last
        // entries, followed by all non-deleted carriers. With types [A, B, C, D] and carriers [X,
        // Y] the list is B, C, X, Y.
        MsAbstractCollection alleLogistikunternehmenTkokombiniert=new MsCollection();
        //Transportkostentypen ohne ersten und letzten Eintrag, ergänzt um die nicht gelöschten Logistikunternehmen
        alleLogistikunternehmenTkokombiniert.addAll(Produktion.getInstance().getAlleTransportkostentypen());
        alleLogistikunternehmenTkokombiniert.removeFirst();
        alleLogistikunternehmenTkokombiniert.removeLast();
        alleLogistikunternehmenTkokombiniert.addAll(Produktion.getInstance().getAlleLogistikunternehmen().getAlleNichtGelöschteLogistik());
        // putNamedObjectIdsAndId fills the list key and its selection key together; the selection
        // is replaced below when a delivery exists.
        parameterHashtable.putNamedObjectIdsAndId("alleLogistikunternehmen","logistikunternehmen",alleLogistikunternehmenTkokombiniert.asNamedObjectIds());
        parameterHashtable.putNamedObjectIdsAndId("alleTransportkostenOptionen","transportkostenUebernahme",
                Produktion.getInstance().getAlleTransportkostentypen().asNamedObjectIds());
        parameterHashtable.putNamedObjectIdsAndId("alleAnschriftenDesPartnerbetriebs","anschrift", getAlleAnschriftenAsNamedObjectIds()); //die Sachen für die Auslieferung
        // Only an existing delivery overrides the default selections for carrier, cost type and,
        // if present, the address.
        if (auslieferung!=null) {
            parameterHashtable.putNamedObjectId("logistikunternehmen", auslieferung.getTransport().asNamedObjectId());
            parameterHashtable.putNamedObjectId("transportkostenUebernahme", auslieferung.getTransportkostentyp().asNamedObjectId());
            if (auslieferung.getAnschrift()!=null)
                parameterHashtable.putNamedObjectId("anschrift", auslieferung.getAnschrift().asNamedObjectId());
        }
        // Shows the Abgabe status as text next to the boolean quittiert flag set above.
        parameterHashtable.putString("quittierungsInfo", fremdarbeitAbgabe.getStatusName());
        Produktion.getInstance().getLänder();
        // The country list is filled before the return address so that "zurueckanLand" has a
        // default selection when no address exists.
        parameterHashtable.putNamedObjectIdsAndId("laender","zurueckanLand", Produktion.getInstance().getLänder().asNamedObjectIds()); //todo: bessere Version (die mit relationDatabaseAddObject)
        // The return address fields are filled only when the Abgabe has an address; otherwise they
        // keep the values the hashtable was created with.
        Anschrift ruecksendeAnschrift = (fremdarbeitAbgabe.getAnschrift());
        if (ruecksendeAnschrift!=null) {
            parameterHashtable.putString("zurueckanName1", ruecksendeAnschrift.getName1().get()); //todo: instanzeigene namespezifische Produktions-patterns
            parameterHashtable.putString("zurueckanName2", ruecksendeAnschrift.getName2().get());
            parameterHashtable.putString("zurueckanStrasse", ruecksendeAnschrift.getStrasseString());
            parameterHashtable.putString("zurueckanPLZ", ruecksendeAnschrift.getPlzString());
            parameterHashtable.putString("zurueckanOrt", ruecksendeAnschrift.getOrtString());
            parameterHashtable.putNamedObjectId("zurueckanLand",ruecksendeAnschrift.getLand().asNamedObjectId()); //todo: bessere Version (die mit relationDatabaseAddObject)
        }
        // An unset completion date, recognised by an empty infoString, is shown as one day after
        // the production's current date; a set date is shown unchanged.
        MsDate fertigstellungstermin = fremdarbeitAbgabe.getFertigstellungstermin();
        if (fertigstellungstermin.infoString().equals(""))
            fertigstellungstermin = Produktion.getInstance().getProduktionsParameter().getTagesdatum().addDate(1);
        parameterHashtable.putDatum("fertigstellungsdatum", fertigstellungstermin);
        //Mengen und Formate
        parameterHashtable.putMenge("eingangsprodukt",this.getAbgabeEingangsproduktMenge());
        parameterHashtable.putFormat("format",this.getAbgabeEingangsproduktFormat());
        parameterHashtable.putInteger("zuschussmenge",this.getAbgabeEingangsproduktZuschuss());
        parameterHashtable.putMenge("beauftragteMenge",this.getAbgabeMaxFertigenMenge());
        parameterHashtable.putFormat("zielformat",this.getAbgabeMaxFertigenFormat());
        // The partner is sent as the ObjectId returned by getEinklieferant.
        parameterHashtable.putObjectId("partnerbetrieb",this.getPartnerbetrieb().getEinklieferant());
        return parameterHashtable;
    }
    public ParameterHashtable getTheDataForAnnahmedaten()
    {
        MsSystem.println("Fremdarbeit - getTheDataForAnnahmedaten");
        // In the Annahme dialog the Abgabe quantities are declared as String and filled via
        // infoString for display only; only the delivered quantity and format are typed so they
        // can be edited and stored.
        ParameterHashtable parameterHashtable=new ParameterHashtable(new String[]{
                "String","bezugsobjektFremdarbeiten",
                "String","arbeitstitelFremdarbeiten",
                "String","bemerkungFremdarbeiten",
                "String","verarbeitungFremdarbeiten",
                "String","preisInfo",
                "String","verpackungFremdarbeiten",
                "NamedObjectIds","alleLogistikunternehmen",
                "NamedObjectId","logistikunternehmen",
                "NamedObjectIds","alleTransportkostenOptionen",
                "NamedObjectId","transportkostenUebernahme",
                "String","quittierungsInfo",
                "NamedObjectIds","alleAnschriftenDesPartnerbetriebs",
                "NamedObjectId","anschrift",
                "String","ruecksendeAnschrift",
                "Datum","fertigstellungsdatum",
                "String","eingangsprodukt",
                "String","format",
                "String","zuschussmenge", //ist für die Annahme nur informativ
                "String","beauftragteMenge", //ist für die Annahme nur informativ
                "String","zielformat", //ist für die Annahme nur informativ
                "Menge","gelieferteMenge",
                "Format","geliefertesFormat",
                "Boolean","queryQuittiert",
				"String","bestellposition"});
        FremdarbeitAnnahme fremdarbeitAnnahme = getFremdarbeitAnnahme();
        FremdarbeitAbgabe fremdarbeitAbgabe = getFremdarbeitAbgabe();
        // Uses the Annahme's own delivery, not the one of the Abgabe read in the other dialog.
        AuslieferungGenerated auslieferung=getFremdarbeitAnnahme().getAuslieferung();
		parameterHashtable.putString("bestellposition",fremdarbeitAnnahme.getBestellpositionString());
        parameterHashtable.putBoolean("queryQuittiert",fremdarbeitAnnahme.getStatus().queryQuittiert());
        parameterHashtable.putString("bezugsobjektFremdarbeiten", getGruppeName()); //sind in einem String gepackt
        parameterHashtable.putString("arbeitstitelFremdarbeiten", getArbeitstitel());
        parameterHashtable.putString("bemerkungFremdarbeiten", (fremdarbeitAbgabe.getAuftragsnummerString())+" "+(fremdarbeitAbgabe.getAuftragsKundenName())); //sind in einem String gepackt
        parameterHashtable.putString("verarbeitungFremdarbeiten", fremdarbeitAbgabe.getVerarbeitung());
        parameterHashtable.putString("verpackungFremdarbeiten", fremdarbeitAbgabe.getVerpackung());
        Produktion produktion=Produktion.getInstance();
        // Unlike the Abgabe dialog, the carrier list here holds only non-deleted carriers, without
        // transport cost types.
        MsAbstractCollection anschriften=(MsAbstractCollection)produktion.getAlleLogistikunternehmen().getAlleNichtGelöschteLogistik();
        // With a delivery the lists are put and the stored choices selected; without one the lists
        // are put with their default selections.
        if (auslieferung!=null) {
            parameterHashtable.putNamedObjectIds("alleLogistikunternehmen", anschriften.asNamedObjectIds());
            parameterHashtable.putNamedObjectId("logistikunternehmen", auslieferung.getTransport().asNamedObjectId());
            parameterHashtable.putNamedObjectIds("alleTransportkostenOptionen", produktion.getAlleTransportkostentypen().asNamedObjectIds());
            parameterHashtable.putNamedObjectId("transportkostenUebernahme", auslieferung.getTransportkostentyp().asNamedObjectId());
            // The address list comes from different sources: the request-based list of this class
            // when the delivery has an address, and the partner's own addresses otherwise.
            if (auslieferung.getAnschrift()!=null) {
                parameterHashtable.putNamedObjectIds("alleAnschriftenDesPartnerbetriebs", getAlleAnschriftenAsNamedObjectIds());
                parameterHashtable.putNamedObjectId("anschrift", auslieferung.getAnschrift().asNamedObjectId());
            }
            else {
                parameterHashtable.putNamedObjectIdsAndId("alleAnschriftenDesPartnerbetriebs","anschrift", getPartnerbetrieb().getAlleAnschriftenAsNamedObjectIds());
            }
        }
        else {
            parameterHashtable.putNamedObjectIdsAndId("alleLogistikunternehmen","logistikunternehmen",anschriften.asNamedObjectIds());
            parameterHashtable.putNamedObjectIdsAndId("alleTransportkostenOptionen","transportkostenUebernahme",produktion.getAlleTransportkostentypen().asNamedObjectIds());
            parameterHashtable.putNamedObjectIdsAndId("alleAnschriftenDesPartnerbetriebs","anschrift", getPartnerbetrieb().getAlleAnschriftenAsNamedObjectIds());
        }
		// Shows the Annahme status, not the Abgabe status used in the other dialog.
		parameterHashtable.putString("quittierungsInfo", fremdarbeitAnnahme.getStatusName());
        // The return address is a single free-text string here, unlike the structured address
        // fields of the Abgabe dialog.
        parameterHashtable.putString("ruecksendeAnschrift",fremdarbeitAnnahme.getZurueckan());
        // Date priority: the date the goods were taken back if set, otherwise the Abgabe
        // completion date, and if that is empty the current date itself, without the extra day
        // added in the Abgabe dialog.
        MsDate zurueckOderProduktionsdatum = (fremdarbeitAnnahme.getEntgegenGonommenAm()); //ist informativ
        if (zurueckOderProduktionsdatum!=null && !zurueckOderProduktionsdatum.infoString().equals(""))
            parameterHashtable.putDatum("fertigstellungsdatum", zurueckOderProduktionsdatum);
        else {
            MsDate fertigstellungstermin = fremdarbeitAbgabe.getFertigstellungstermin(); //ist informativ
            if (fertigstellungstermin.infoString().equals("")) //alternativ heute
                fertigstellungstermin = Produktion.getInstance().getProduktionsParameter().getTagesdatum();
            parameterHashtable.putDatum("fertigstellungsdatum", fertigstellungstermin);
        }
        parameterHashtable.putString("eingangsprodukt", this.getAbgabeEingangsproduktMenge().infoString());
        parameterHashtable.putString("format",this.getAbgabeEingangsproduktFormat().infoString());
        // Concatenating with "" turns the MsInteger into its string form, including the empty
        // value from the helper.
        parameterHashtable.putString("zuschussmenge",""+this.getAbgabeEingangsproduktZuschuss());
        parameterHashtable.putString("beauftragteMenge",this.getAbgabeMaxFertigenMenge().infoString());
        parameterHashtable.putString("zielformat",this.getAbgabeMaxFertigenFormat().infoString());
        // Only these two entries are read back by storeTheDataForAnnahmedaten.
        parameterHashtable.putMenge("gelieferteMenge",this.getGeliefertesProduktMenge());
        parameterHashtable.putFormat("geliefertesFormat",this.getGeliefertesProduktFormat());
        return parameterHashtable;
    }
    public String infoString()
    {
        // Delegates to the base class without change.
        return super.infoString();
    }
	public static void main(String[] args)
	{
		// Creates an unparented instance through the default constructor and prints its toString.
		MsObject fremdarbeit = new Fremdarbeit();
		System.out.println("Dummy: "+fremdarbeit.toString());
	}
    public void storeTheDataFor(String dataType, ParameterHashtable parameterHashtable)
    {
        // Only logs the data type; nothing from the hashtable is stored here, unlike
        // getTheDataFor, which also delegates to the base class.
        MsSystem.println("Fremdarbeit - storeTheDataFor: "+dataType);
    }
    public void storeTheDataForAbgabedaten(ParameterHashtable parameterHashtable)
    {
        MsSystem.println("Fremdarbeit - storeTheDataForAbgabedaten: ");
        FremdarbeitAbgabe fremdarbeitAbgabe = getFremdarbeitAbgabe();
        // The title is overwritten on every save, whatever the dialog returned.
        this.setArbeitstitel(parameterHashtable.getString("arbeitstitelFremdarbeiten"));
        // The comparison is exact string equality, so any edit of the combined text, even an added
        // space, makes the whole field text the new remark.
        String auftragsInfo = (fremdarbeitAbgabe.getAuftragsnummerString())+" "+(fremdarbeitAbgabe.getAuftragsKundenName());
        if (!auftragsInfo.equals(parameterHashtable.getString("bemerkungFremdarbeiten")))
            fremdarbeitAbgabe.setBemerkung(parameterHashtable.getString("bemerkungFremdarbeiten"));
        fremdarbeitAbgabe.setVerarbeitung(parameterHashtable.getString("verarbeitungFremdarbeiten"));
        fremdarbeitAbgabe.setVerpackung(parameterHashtable.getString("verpackungFremdarbeiten"));
        // The delivery is created on first save so the transport settings below have an object to
        // write into.
        if (fremdarbeitAbgabe.getAuslieferung()==null)
            fremdarbeitAbgabe.createAuslieferung(); //dann kann ich was setzen
        // The carrier list also holds transport-cost types; only a chosen carrier is the transport.
        AuslieferungGenerated auslieferung = fremdarbeitAbgabe.getAuslieferung();
        // The selected id is resolved through Produktion; since the list mixes cost types and
        // carriers, the result may not be a carrier.
        MsObject transport = Produktion.getInstance().getTheObject(parameterHashtable.getNamedObjectId("logistikunternehmen").getObjectId());
        if (transport instanceof Logistikunternehmen)
            auslieferung.setTransport((Logistikunternehmen) transport);
        // The cost type selection comes from the list of Transportkostentypen put in
        // getTheDataForAbgabedaten and is cast directly.
        auslieferung.setTransportkostentyp((Transportkostentyp) Produktion.getInstance().getTheObject(parameterHashtable.getNamedObjectId("transportkostenUebernahme").getObjectId()));
        // The delivery is saved on its own before the address and quantities are handled.
        auslieferung.updateDatabase();
        // The country is resolved once because both the create and the update path below need it.
        Land land = (Land) Produktion.getInstance().getTheObject(parameterHashtable.getNamedObjectId("zurueckanLand").getObjectId());
        // A new address is created on the first save; later saves update the existing one with the
        // same six values.
        if (fremdarbeitAbgabe.getAnschrift()==null)
            fremdarbeitAbgabe.createNeueAnschrift(parameterHashtable.getString("zurueckanName1"), parameterHashtable.getString("zurueckanName2"),
                    parameterHashtable.getString("zurueckanStrasse"), parameterHashtable.getString("zurueckanPLZ"), parameterHashtable.getString("zurueckanOrt"), land);
        else
            fremdarbeitAbgabe.updateAnschrift(parameterHashtable.getString("zurueckanName1"), parameterHashtable.getString("zurueckanName2"),
                    parameterHashtable.getString("zurueckanStrasse"), parameterHashtable.getString("zurueckanPLZ"), parameterHashtable.getString("zurueckanOrt"), land);
        // The dialog date becomes the Abgabe's completion date, which getTheDataForAbgabedaten
        // shows again unless it is empty.
        fremdarbeitAbgabe.setFertigstellungstermin(parameterHashtable.getDatum("fertigstellungsdatum"));
        // Input quantity, format and allowance are written only when an input product exists;
        // otherwise these dialog values are dropped.
        if(getAbgabeEingangsprodukt()!=null) {
            parameterHashtable.getMenge("eingangsprodukt");
            getAbgabeEingangsprodukt().setMenge(parameterHashtable.getMenge("eingangsprodukt"));
            getAbgabeEingangsprodukt().setFormat(parameterHashtable.getFormat("format"));
            parameterHashtable.getInteger("zuschussmenge").get();
            getAbgabeEingangsprodukt().setZuschuss(parameterHashtable.getInteger("zuschussmenge"));
            ((MsObject) getAbgabeEingangsprodukt()).updateDatabase();
        }
        // The ordered quantity and target format go to the first AusgangsMenge of the Abgabe, and
        // the same values are also stored as maximum below.
        if(getAbgabeAusgangsprodukt()!=null) {
            getAbgabeAusgangsprodukt().setMenge(parameterHashtable.getMenge("beauftragteMenge"));
            getAbgabeAusgangsprodukt().setFormat(parameterHashtable.getFormat("zielformat"));
            getAbgabeAusgangsprodukt().updateDatabase();
        }
        // The maximum values on the Abgabe change only when both the quantity and the format in
        // the hashtable are non-null.
        MsMenge beauftragteMenge = parameterHashtable.getMenge("beauftragteMenge");
        MsFormat zielformat = parameterHashtable.getFormat("zielformat");
        if(beauftragteMenge!=null&&zielformat!=null) {
            fremdarbeitAbgabe.setMaxFertigenMenge(beauftragteMenge);
            fremdarbeitAbgabe.setMaxFertigenFormat(zielformat);
        }
        // This object is saved first, then the Abgabe, after all its setters have run.
        this.updateDatabase();
        fremdarbeitAbgabe.updateDatabase();
    }
    public void storeTheDataForAnnahmedaten(ParameterHashtable parameterHashtable)
    {
        MsSystem.println("Fremdarbeit - storeTheDataForAnnahmedaten");
        FremdarbeitAnnahme fremdarbeitAnnahme = getFremdarbeitAnnahme();
        // As in the Abgabe save, a missing delivery is created first so transport data can be set.
        if (fremdarbeitAnnahme.getAuslieferung()==null)
            fremdarbeitAnnahme.createAuslieferung();
        AuslieferungGenerated auslieferung = fremdarbeitAnnahme.getAuslieferung();
        // The carrier list leaves out "unbestimmt"; with no carrier chosen the delivery keeps that one.
        MsObject transport = Produktion.getInstance().getTheObject(parameterHashtable.getNamedObjectId("logistikunternehmen").getObjectId());
        auslieferung.setTransport(transport instanceof Logistikunternehmen ? (Logistikunternehmen) transport : Logistikunternehmen.getUnbestimmtInstance());
        // The cost type selection is cast directly, since the Annahme dialog lists only
        // Transportkostentypen under this key.
        auslieferung.setTransportkostentyp((Transportkostentyp) Produktion.getInstance().getTheObject(parameterHashtable.getNamedObjectId("transportkostenUebernahme").getObjectId()));
        auslieferung.updateDatabase();
        //todo Auftragsnummer und Kunde beschreiben darf er auf keinen Fall, so halt hier ab
        //todo: verarbeitung, verpackung ebenfalls
        //todo: Menge und Format der geleisteten Arbeit (müssen von der Auftragsmenge abweichen dürfen dabei)
        fremdarbeitAnnahme.setZurueckan(parameterHashtable.getString("ruecksendeAnschrift"));
        // The dialog key "fertigstellungsdatum" is stored as the date taken back, which
        // getTheDataForAnnahmedaten then shows in preference to the Abgabe completion date.
        fremdarbeitAnnahme.setEntgegenGonommenAm(parameterHashtable.getDatum("fertigstellungsdatum"));
        //von Annahmemenge übernehmen. Habe hier informative Abgabemengen
        if(getAnnahmeMenge()!=null)
        { //wenn schon vorhanden, nicht Stuff hinhängen
            // getAnnahmeMenge is re-read on each call and always returns the first entry of the
            // Annahme collection, so all three calls act on the same object.
            getAnnahmeMenge().setMenge(parameterHashtable.getMenge("gelieferteMenge"));
            getAnnahmeMenge().setFormat(parameterHashtable.getFormat("geliefertesFormat"));
            getAnnahmeMenge().updateDatabase();
        }
        // This object is saved before the Annahme, matching the order in
        // storeTheDataForAbgabedaten.
        this.updateDatabase();
        fremdarbeitAnnahme.updateDatabase();
    }
    /**
     * Returns the anfrageString.
     * @return String
     */
    public String getAnfrageString()
    {
        // Returns "" when there is no Anfrage, so callers can use the text directly.
        if(getAnfrage()!=null)
            return getAnfrage().infoString();
        else
            return "";
    }
    /**
     * Returns the arbeitstitelString.
     * @return String
     */
    public String getArbeitstitelString()
    {
        // Same null rule as getNodeName: the raw title text or "".
        if(getArbeitstitel()!=null)
            return getArbeitstitel().get();
        else
            return "";
    }
    public Produktion getProduktion() {
        // Returns the same shared instance used through Produktion.getInstance in the rest of this
        // class.
        return Produktion.getInstance();
      }
    /**
     * appendFremdarbeitForAusgabedialogTo
     * Wird aus dem Ausgabedialog aufgerufen um alle für diese Fremdarbeit notwendigen Daten im Dialog anzuzeigen <br>
     * Notwendige Daten sind Partnerbetrieb, Arbeitstitel sowie Ausgabe- und Annahmedatum.
     */
    public void appendFremdarbeitForAusgabedialogTo(XmlElement xmlElement) {
        // All four values come from helpers that return "" for missing parts, so each child
        // element gets text.
        xmlElement.addXmlElement("partnerbetrieb", getPartnerName());
        xmlElement.addXmlElement("titel", getArbeitstitelString());
        xmlElement.addXmlElement("abgabe", getAbgabeString());
        xmlElement.addXmlElement("annahme", getAnnahmeString());
    }
    public String getAbgabeString() {
        if (getFremdarbeitAbgabe()!=null) {
			// The date text comes from MsDate.toString; "" is returned only when the whole Abgabe
			// is missing.
			MsDate datum = getFremdarbeitAbgabe().getAbgabedatum();
			return datum.toString();
        }
        else
            return "";
    }
    public String getAnnahmeString() {
        if (getFremdarbeitAnnahme()!=null) {
            // Same rule as getAbgabeString, using the Annahme date.
            MsDate datum = getFremdarbeitAnnahme().getAnnahmedatum();
            return datum.toString();
        }
        else
            return "";
    }

    /**
     *  Bastelt alle Anschriften zusammen die man an das Frontend als Auswahl senden kann
     */
    public NamedObjectIds getAlleAnschriftenAsNamedObjectIds() {
        // Builds the address choices by sending a "getAnschriften" request with this object's
        // Anfrage id to the component from MsObject.komponenteEinkauf() and waiting for the reply.
        // Any exception is printed and the list stays empty.
        NamedObjectIds alleAnschriftenNamedObjectIds=new NamedObjectIds();
        ParameterHashtable parameterHashtable=new ParameterHashtable("ObjectId","anfrage");
        parameterHashtable.putObjectId("anfrage",getAnfrage());
        try {
            alleAnschriftenNamedObjectIds.addAll(((MsClient)((MsKomponentenObject)Produktion.getProduktion()).getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(),"getAnschriften",parameterHashtable).getParameter().getNamedObjectIds("anschriften"));
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "getObjectIdForButton");
        }
        // An empty result, including after a failed request, gets one fixed "Standardanschrift"
        // entry, so the dialog always has at least one address to choose.
        if (alleAnschriftenNamedObjectIds.isEmpty())
            alleAnschriftenNamedObjectIds.add(new NamedObjectId("Standardanschrift",1,""));
        return alleAnschriftenNamedObjectIds;
    }
}
