/*
 * Models one purchasing category whose numeric id decides which material class it creates, which
 * quantity and price units it corrects to, and which unit lists it offers. It also serves the
 * purchasing dialogs: getTheDataFor, getNewDataFor, getThePageDataFor and the storeThe… methods
 * pick a handler by comparing the dialog name string, and log an error on unknown names. Two
 * fields carry state between dialog calls. hasBestellvorschläge must fill the order proposals
 * before the proposal and order-creation dialogs read them.
 * storeTheDataForEinkaufBestellungenAnlegen must fill the orders before the output, text-block and
 * delete paths read them. Material trees are built as XmlElement nodes headed by the category name
 * and object id.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.KategorieGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsEinheit;
import beltavia.system.MsEinheiten;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsPreisEinheiten;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Behaviour is keyed to the id as follows: 1 default, 2 sheet paper, 3 roll paper, up to 3 paper,
 * up to 4 paper or ink, 6 films, 8 printing plates, 10 mounting foil, 9/12/14/16 rolls, 20 to 25
 * reserved, 26 and above "sonstiges", and 27 the other-service category.
 */
public class Kategorie extends KategorieGenerated
{
    public static final int DEFAULT = 1; // identifiziert die Kategorie, die kein Material enthaelt (hardcoded)
    public static final int BOGENPAPIERE = 2; // identifiziert die Kategorie (hardcoded)                  

    private int ROLLENPAPIERE;
    private int FARBEN;
    private int FILME;
    private int DRUCKPLATTEN;
    private int KASCHIERFOLIE;
    private int MONTAGEFOLIE;
    private int TRÄGERBAND;
    private int LINIEN;
    private int MULTIFLEXBAND;
    private int PACKFOLIE;
    private int RESERVIERT;
    public  static final int SONSTIGES_MATERIAL = 26; // identifiziert die Kategorie (hardcoded)
    public  static final int SONSTIGE_DIENSTLEISTUNG = 27; // identifiziert die Kategorie (hardcoded)

    /**
     * Is null until hasBestellvorschläge runs, and is replaced on every call, so proposals from an
     * earlier call are dropped; storeTheDataForEinkaufBestellungenAnlegen removes each proposal it
     * turns into an order position.
     */
    protected EinkBestellvorschlue4ge bestellvorschläge;
    /**
     * Is null until storeTheDataForEinkaufBestellungenAnlegen assigns a new collection;
     * documentAsXml, deleteObject and the text-block and output handlers all read its first
     * element, so they need at least one order.
     */
    protected EinkBestellungen bestellungen;
    
public void addMaterialienAsXmlTo(XmlElement theMessage, MsString name)
{
}
/**
 * Only levels 0 and 1 add output, so a caller starting deeper gets nothing. A category without
 * materials adds no node at all, which keeps empty categories out of the tree. The child list is
 * built one level further down, so it can stop its own recursion.
 */
public void append2LevelsAsXmlTo(int level, XmlElement parent)
{
    if (level>1)
        return;
    MaterialienUsed materialien = getMaterialienQueryPapierOderFarbe();
    if (materialien.isEmpty())
        return;
    XmlElement anwender = new XmlElement("oneNode",getName().get());
    anwender.addXmlElement("objectId", asObjectIdString());
    parent.addXmlElement(anwender);
    // The material list is sorted and appended once under the node.
    ((MaterialienUsed)materialien.sort()).append2LevelsAsXmlTo(level+1,anwender);
}
/**
 * Writes only the name and the object id, never the materials; use materialienAsXml when the
 * material list is needed.
 */
public void appendAsXmlTo(XmlElement parent)
{
    XmlElement aKategorie = new XmlElement("einkaufkategorie");
    parent.addXmlElement(aKategorie);
    aKategorie.addXmlElement("name",getName());
    aKategorie.addXmlElement("objectIdname",getObjectId().toString());
}
public Kategorie()
{   
}
public Kategorie(Integer id)
{
    // Runs the empty constructor first so any setup done there also applies before the id is set.
    this();
    setId(id);
}
/**
 * Use this constructor for records that do not exist yet. It links the parent, marks the record as
 * not deleted and registers it with the purchasing database, so a later updateDatabase can find
 * it.
 */
public Kategorie(MsObject owner)
{
    // immer fuer alle neuen Werte !!!!
    this();
    setParent(owner);
    setIsGelöscht(false);
    Einkauf.getEinkauf().getDatabase().addObject(this); 
}
/**
 * Changes the given quantity in place. Ids 6 and 10 become "Blatt cm x cm" and roll ids 9, 12, 14
 * and 16 become "Rolle cm x m". The two id sets do not overlap, so at most one unit is set; for
 * every other id the quantity keeps its unit.
 */
public void correctMengenEinheit(MsMenge menge)
{
    if (isFilme() || isMontagefolie())
        menge.einheit(MsEinheit.getEinheit("Blatt cm x cm"));
    if (isRolle())
        menge.einheit(MsEinheit.getEinheit("Rolle cm x m"));
}
/**
 * Compares without regard to case. "/oo" becomes "1000 Bogen" for id 2 and "1000 Stück" for every
 * other id; for example, id 3 with "/OO" gives "1000 Stück". "/o" becomes "100 kg" only for ids 2
 * and 3; for other ids an error is printed and "/o" is returned as it was. Any other text is
 * returned as passed, and a null argument throws a NullPointerException.
 */
public String correctPreisEinheit(String einheit)
{
    if (einheit.equalsIgnoreCase("/oo"))
        if (isBogenPapiere())
            return "1000 Bogen";
        else
            return "1000 Stück";
    if (einheit.equalsIgnoreCase("/o"))
        if (isBogenPapiere() || isRollenPapiere())
            return "100 kg";
        else
            MsSystem.printError("Kategorie - correctPreisEinheitString: pro Hundert bei "+getName()+" nicht zulässig");
    return einheit;
}
public AbstractMaterialLeaf createMaterial(MsObject parent, ObjectId id, XmlElement theMessage, ObjectId bestimmungskategorie)
{
    // lege Material anhand der Kategorie an.
    // erzeuge den ensprechenden Materialtyp (Kategoriespezifisch)
    if (isBogenPapiere())
        return new BogenpapierMaterial(parent,this,id,theMessage,bestimmungskategorie);
    if (isRollenPapiere())
        return new RollenpapierMaterial(parent,this,id,theMessage,bestimmungskategorie);
    if (isDruckplatten() || isFilme() || isMontagefolie())
        return new FilmDruckplatteMaterial(parent,this,id,theMessage,bestimmungskategorie);
    return new SonstigesKalkMaterial(parent,this,id,theMessage,bestimmungskategorie);
}
public XmlElement createXmlForPrintJob(String fileName, XmlMessage aMessage)
{
    // The file name is not read; the document is built from the parameters carried by the message.
    return documentAsXml(aMessage.getParameter());
}
/**
 * Soft delete: the record is only flagged and written back, so objectName later shows it with a
 * "??" prefix.
 */
public void deleteItem()
{
    setIsGelöscht(true);
    updateDatabase();
}
/**
 * For the text-block deviation dialog, the deviating text blocks found for orders at index 1 and
 * above are removed, the first order's block is kept, and the deletion is handed to that first
 * order. Every other dialog removes the named object through queryRemoveSchickimicki and then
 * returns freshly built data for the same message.
 */
public ParameterHashtable deleteObject(XmlMessage aMessage)
{
    String dialog = aMessage.getDialog();
    if (dialog.equals("TextbausteineAbweichungBearbeitenFrame"))
    {
        if (getBestellungen().size()>1)
            for (int i = 1; i < getBestellungen().size(); i++) 
            { // ersten Textbaustein lassen, um erwarteten Dialog zu erhalten
                // The loop starts at 1 on purpose, as the German note says, so the first order
                // still yields the dialog the client expects.
                Einkauf.getEinkauf().getAbweichendeTextbausteine().removeFromDatabase(Einkauf.getEinkauf().getAbweichendeTextbausteine().search(getBestellungen().get(i)));
            }
        return getBestellungen().first().deleteObject(aMessage);
    }
    else
        queryRemoveSchickimicki(dialog, aMessage.getObjectId("theObject"));
    return getTheDataFor(aMessage);
}
/**
 * Adds the first price unit of this category as "preiseinheit", declared as a NamedObjectId, and
 * then lets the orders write themselves. It therefore needs a non-empty price unit list and the
 * orders field set.
 */
public XmlElement documentAsXml(ParameterHashtable theResponse)
{
    theResponse.getDescription().addDescription("preiseinheit", "NamedObjectId");
    theResponse.putNamedObjectId("preiseinheit", getPreisEinheitenKategorie().first().asNamedObjectId());
    return getBestellungen().bestellungenAsXml(theResponse);
}
public EinkLieferinformationen getAlleLieferinformationen()
{
    return getMaterialien().getAlleLieferinformationen();
}
public EinkBestellungen getBestellungen()
{
    return bestellungen;
}
public EinkBestellvorschlue4ge getBestellvorschläge()
{
    return bestellvorschläge;
}
/**
 * Always fetches the shared object with key "EinkLieferinformation:1". When this category has
 * materials, its parent is switched to the first material. The same instance is shared, so its
 * parent is whatever the last caller with materials set.
 */
public EinkLieferinformation getDefaultLieferinformation()
{
    EinkLieferinformation defaultInfo = (EinkLieferinformation) Einkauf.getEinkauf().getTheObject("EinkLieferinformation:1");
    MaterialienUsed alleMaterial = getMaterialien().getMaterialien();
    if (!alleMaterial.isEmpty())
        defaultInfo.setParent(alleMaterial.first().getMaterial());
    return defaultInfo;
}
public ObjectId getKalkMaterialId()
{
    return getKalkKategorie();
}
public Kategorie getKategorie()
{
    return this;
}
public EinkLieferinformationen getLieferinformationenFor(EinkLieferant lieferant)
{
    // The supplier's delivery information for this category is collected first, and the shared
    // default entry is then appended to that collection.
    EinkLieferinformationen alleInfos = Einkauf.getEinkauf().getMaterialien().getLieferinformationenFor(this,lieferant);
    alleInfos.add(getDefaultLieferinformation());
    return alleInfos;
}
/**
 * Takes the active delivery information of the supplier, asks it for the cheapest entry for the
 * quantity, and falls back in two steps. An empty list gives the default entry, and a null
 * cheapest result gives the first active entry.
 */
public EinkLieferinformation getLieferinformationFor(ObjectId lieferantId, MsMenge menge)
{
    EinkLieferinformationen alleInfos = Einkauf.getEinkauf().getMaterialien().getLieferinformationenFor(lieferantId).getActive();
    if (alleInfos.isEmpty())
        return getDefaultLieferinformation();
    EinkLieferinformation guenstigsteLieferinformation = alleInfos.getGünstigste(menge);
    if (guenstigsteLieferinformation==null)
        return alleInfos.first();
    return guenstigsteLieferinformation;
}
/**
 * The incoming message is not read; the answer holds the full material XML of this category under
 * "theMessage".
 */
public ParameterHashtable getMaterialien(XmlMessage xmlMessage)
{
    ParameterHashtable aHashtable = new ParameterHashtable(new String[]{
        "XmlElement", "theMessage"
    });
    aHashtable.putXmlElement("theMessage", materialienAsXml());
    return aHashtable;
}
public Materialien getMaterialienFor(AbstractMaterialLeaf material)
{
    return getMaterialienQueryPapierOderFarbe().getMaterialienFor(material);
}
public Materialien getMaterialienFor(EinkLieferant lieferant)
{
    return getMaterialienQueryPapierOderFarbe().getMaterialienFor(lieferant);
}
/**
 * For ids up to 4, paper and ink, the material collection is used directly. Every other id goes
 * one level deeper, through that collection's own getMaterialien.
 */
public MaterialienUsed getMaterialienQueryPapierOderFarbe()
{
    if (isPapierOderFarbe())
        return getMaterialien();
    else
        return getMaterialien().getMaterialien();
}
public MaterialUsed getMaterialRoot()
{
    // Assumes at least one entry; the first one is treated as the root.
    return getMaterialien().first();
}
public MengenEinheiten getMengenEinheitenKategorie()
{
    // Every category with id 26 or above uses the unit lists of the shared "sonstiges" material
    // category rather than its own. The three methods below use the same rule.
    if (isSonstiges())
        return Einkauf.getEinkauf().getKategorien().getSonstigesMaterial().getMengenEinheiten().getMengenEinheiten();
    return getMengenEinheiten().getMengenEinheiten();
}
public String getMindestabnahmeName() // query
{
    if (isBogenPapiere())
        return "Riesinhalt";
    return "Mindestabnahme";
}
public MsEinheit getMsEinheit()
{
    return Einkauf.getMsEinheit(getMengenEinheit());
}
public MsEinheiten getMsEinheitenKategorie()
{
    if (isSonstiges())
        return Einkauf.getEinkauf().getKategorien().getSonstigesMaterial().getMengenEinheiten().getMsEinheiten();
    return getMengenEinheiten().getMsEinheiten();
}
public MsPreisEinheit getMsPreisEinheit()
{
    return Einkauf.getMsPreisEinheit(getPreisEinheit());
}
public MsPreisEinheiten getMsPreisEinheitenKategorie()
{
    if (isSonstiges())
        return Einkauf.getEinkauf().getKategorien().getSonstigesMaterial().getPreisEinheiten().getMsPreisEinheiten();
    return getPreisEinheiten().getMsPreisEinheiten();
}
/**
 * Only these three dialogs are served; any other name logs an error and returns an empty table,
 * not null.
 */
public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable aData)
{
    MsSystem.println("Kategorie getNewDataFor: "+dialogName);
    if (dialogName.equals("EinkaufBestellungenAnlegenFrame"))
        return getNewDataForEinkaufBestellungenAnlegen(aData);
    if (dialogName.equals("EinkaufBestellungenAusgebenFrame"))
        return getNewDataForTextbausteine(aData);
    if (dialogName.equals("EinkaufLieferinformationenNachMaterialSuchenFrame"))
        return getNewDataForEinkaufLieferinformationen(aData);
    MsSystem.printError("Kategorie getNewDataFor: Unknown Dialog: "+dialogName);
    return new ParameterHashtable();
}
/**
 * Recomputes the total of the proposals the client posted as selected. For example, two proposals
 * of 10.00 and 5.50 give 15.50, formatted with its currency. An empty selection gives the value of
 * a fresh MsAmount.
 */
public ParameterHashtable getNewDataForEinkaufBestellungenAnlegen(ParameterHashtable aData)
{
    ParameterHashtable alleAusgewaehlten = new ParameterHashtable(new String[]{
        "String", "summeAusgewaehltePositionen"
    });
    MsCollection theObjects = new MsCollection();
    theObjects = aData.getTheObjectsFromNamedObjectIds("alleBestellvorschlagPositionen");
    MsAmount summe = new MsAmount();
    for (int i = 0; i < theObjects.size(); i++) 
    {
        EinkBestellvorschlag bestellvorschlag = (EinkBestellvorschlag) theObjects.get(i);
        summe.add(bestellvorschlag.getSumme());
    }
    alleAusgewaehlten.putString("summeAusgewaehltePositionen", summe.toStringWithCurrency());
    return alleAusgewaehlten;
}
public ParameterHashtable getNewDataForEinkaufLieferinformationen(ParameterHashtable aData) 
{
    MaterialUsed aMaterial = (MaterialUsed)aData.getTheObjectFromObjectId("material"); 
    ParameterHashtable tree = new ParameterHashtable(new String[]{
        "XmlElement", "tree"
    });
    XmlElement aNode = new XmlElement("tree");
    // Starts at level 0, so the material and the level below it are emitted.
    aMaterial.append2LevelsAsXmlTo(0,aNode);
    tree.putXmlElement("tree",aNode);
    return tree;
}
public ParameterHashtable getNewDataForKategorie(ParameterHashtable anIntent)
{
    ParameterHashtable theData = new ParameterHashtable(new String[]{
        "Boolean", "hasBestellvorschlaege"
    });
    // Calling hasBestellvorschläge here reloads the proposals field as a side effect, so later
    // proposal dialogs see the list for this delivery date.
    theData.putBoolean("hasBestellvorschlaege", hasBestellvorschläge(anIntent.getDatum("gewuenschtesAnlieferdatum")));
    return theData;
}
public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable theData)
{
    ParameterHashtable newData = new ParameterHashtable(new String[]
    {
        "NamedObjectIds",
        "alleTextbausteine",
        "NamedObjectId",
        "textbausteine",
    });

    // Offers only the deviating text blocks that apply to the first order.
    newData.putNamedObjectIdsAndId("alleTextbausteine","textbausteine",Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürBestellungen(getBestellungen().first()).asNamedObjectIds());
    return newData;
}
public PreisEinheiten getPreisEinheitenKategorie()
{
    if (isSonstiges())
        return Einkauf.getEinkauf().getKategorien().getSonstigesMaterial().getPreisEinheiten().getPreisEinheiten();
    return getPreisEinheiten().getPreisEinheiten();
}
public String getPrintJobBetreff(String dialogName, ParameterHashtable aData)
{
    return "Bestellvorschläge";
}
/**
 * Names not listed here go to the superclass handler.
 */
public ParameterHashtable getTheDataFor(String dialogName)
{
    MsSystem.println("Kategorie getTheDataFor: "+dialogName);
    if (dialogName.equals("EinkaufLieferinformationenFrame") || dialogName.equals("EinkaufLieferinformationenNachMaterialSuchenFrame"))
        return getTheDataForEinkaufLieferinformationen();
    if (dialogName.equals("EinkaufBestellvorschlägeFrame"))
        return getTheDataForEinkaufBestellvorschläge();
    if (dialogName.equals("EinkaufBestellungenAnlegenFrame"))
        return getTheDataForEinkaufBestellungenAnlegen();
    if (dialogName.equals("EinkaufBestellungenAusgebenFrame"))
        return getTheDataForEinkaufBestellungenAusgeben();
    if (dialogName.equals("TextbausteineAbweichungBearbeitenFrame"))
        return ((TwPositionenFrame) getBestellungen().first()).getTheDataForTextbausteineAbweichungBearbeiten();
    if (dialogName.equals("NeuesMaterialFrame"))
        return getTheDataForNeuesMaterial();
    return super.getTheDataFor(dialogName);
}
public ParameterHashtable getTheDataForAusgabeDialog()
// gibt Daten zum Ausgabedialog zurueck
{
    // The three queryAllePosDerSerie flags form one radio group; the third option is preset. The
    // currency choice lists every currency of the company.
    ParameterHashtable theData = new ParameterHashtable(new String[]{
        "Boolean",       "queryAllePosDerSerie",
        "Boolean",       "queryAllePosDerSerie1",
        "Boolean",       "queryAllePosDerSerie2",
        "NamedObjectIds","alleWaehrungen",
        "NamedObjectId","waehrung",
    });
    theData.addTable(new beltavia.system.AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Einkauf.getEinkauf().getKomponente(), this));
    theData.putBoolean("queryAllePosDerSerie", false);
    theData.putBoolean("queryAllePosDerSerie1", false);
    theData.putBoolean("queryAllePosDerSerie2", true);
    theData.putNamedObjectIdsAndId("alleWaehrungen","waehrung",Einkauf.getEinkauf().getFirma().getWährungen().asNamedObjectIds());
    return theData;
}
/**
 * The sum field starts with the first proposal's total, so the list must not be empty;
 * getNewDataForEinkaufBestellungenAnlegen recomputes it from the posted selection.
 */
public ParameterHashtable getTheDataForEinkaufBestellungenAnlegen()
{
    ParameterHashtable theResponse = new ParameterHashtable(new String[]{
        "NamedObjectIds", "alleBestellvorschlagPositionen",
        "NamedObjectId", "bestellvorschlagPositionen",
        "String", "summeAusgewaehltePositionen",
        "Boolean", "queryAusgabe"
    });
    theResponse.putNamedObjectIdsAndId("alleBestellvorschlagPositionen", "bestellvorschlagPositionen", getBestellvorschläge().asTableIds("Bestellvorschläge"));
    theResponse.putString("summeAusgewaehltePositionen", getBestellvorschläge().first().getSumme().toStringWithCurrency());
    theResponse.putBoolean("queryAusgabe", true);
    return theResponse;
}
public ParameterHashtable getTheDataForEinkaufBestellungenAusgeben()
{
    // The Ausgabe dialog table is merged first; the two queryUmsatzsteuer flags form a radio pair
    // with the first option preset.
    ParameterHashtable theData = new ParameterHashtable(new String[]{
        "NamedObjectIds",   "alleTextbausteine",
        "NamedObjectId",   "textbausteine",
        "Boolean",   "queryUmsatzsteuer",
        "Boolean",   "queryUmsatzsteuer1",
    });
    theData.addTable(getTheDataForAusgabeDialog());
    theData.putNamedObjectIdsAndId("alleTextbausteine","textbausteine",Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürBestellungen().asNamedObjectIds());
    theData.putBoolean("queryUmsatzsteuer", true);
    theData.putBoolean("queryUmsatzsteuer1", false);
    return theData;
}
public ParameterHashtable getTheDataForEinkaufBestellvorschläge()
{
    ParameterHashtable theResponse = new ParameterHashtable(new String[]{
        "NamedObjectIds", "alleBestellvorschlaege",
        "NamedObjectId", "bestellvorschlaege"
    });
    theResponse.putNamedObjectIdsAndId("alleBestellvorschlaege", "bestellvorschlaege", getBestellvorschläge().asTableIds("Bestellvorschläge"));
    return theResponse;
}
public ParameterHashtable getTheDataForEinkaufLieferinformationen()
{
    ParameterHashtable tree = new ParameterHashtable(new String[]{
        "XmlElement", "tree"
    });
    tree.putXmlElement("tree",materialien2LevelsAsXml());
    return tree;
}
/**
 * Starts with the material type selected and an empty name. The unit lists come from the shared
 * "sonstiges" category, while this category's own units are preset as the selection.
 */
public ParameterHashtable getTheDataForNeueLieferinformationskategorie()
{
    ParameterHashtable theData = new ParameterHashtable(new String[]{
        // ein Radioselect mit 2 Kann-Eintraegen
        "Boolean", "queryKategorieTyp",
        "Boolean", "queryKategorieTyp1",
        "String",  "kategoriebezeichnung",

        "NamedObjectIds", "alleMengeneinheiten",
        "NamedObjectId", "mengeneinheit",

        "NamedObjectIds", "allePreiseinheiten",
        "NamedObjectId", "preiseinheit",

        "NamedObjectIds", "alleKostengruppen",
        "NamedObjectId", "kostengruppe"
    });
    theData.putBoolean  ("queryKategorieTyp", true);
    theData.putBoolean  ("queryKategorieTyp1", false);
    theData.putString   ("kategoriebezeichnung", "");

    theData.putNamedObjectIds   ("alleMengeneinheiten",Einkauf.getEinkauf().getKategorien().getSonstigesMaterial().getMengenEinheitenKategorie().asNamedObjectIds());
    theData.putNamedObjectId    ("mengeneinheit",getMengenEinheit().asNamedObjectId());

    theData.putNamedObjectIds   ("allePreiseinheiten",Einkauf.getEinkauf().getKategorien().getSonstigesMaterial().getPreisEinheitenKategorie().asNamedObjectIds());
    theData.putNamedObjectId    ("preiseinheit",getPreisEinheit().asNamedObjectId());

    EinkKostenGruppen alleKostengruppen = Einkauf.getEinkauf().getKostenGruppen(); 
    // Makes sure the current cost group is among the options, so the preset selection is always
    // one of them.
    if (alleKostengruppen.indexOf(getKostenGruppe())<0)
        alleKostengruppen.add(getKostenGruppe());
    theData.putNamedObjectIds   ("alleKostengruppen", alleKostengruppen.asNamedObjectIds());
    theData.putNamedObjectId    ("kostengruppe",      getKostenGruppe().asNamedObjectId());

    return theData;
}
public ParameterHashtable getTheDataForNeuesMaterial()
{
    ParameterHashtable theData = new ParameterHashtable(new String[]{
        "String",  "materialbezeichnung",
        "String",  "kategorie"
    });
    theData.putString   ("materialbezeichnung", "");
    theData.putString   ("kategorie", getName());
    return theData;
}
public ParameterHashtable getThePageDataFor(String dialogName)
{
    MsSystem.println("Kategorie getThePageDataFor: "+dialogName);
    if (dialogName.equals("LieferinformationenKategorienBearbeitenFrame"))
        return getThePageDataForLieferinformationenKategorienBearbeiten();
    MsSystem.printError("Kategorie getThePageDataFor: Unknown Dialog: "+dialogName);
    return new ParameterHashtable();
}
public ParameterHashtable getThePageDataForLieferinformationenKategorienBearbeiten()
{
    ParameterHashtable theData = new ParameterHashtable(new String[]{
        "Boolean",    "löschen",
        "String",    "kategorieTyp",
        "String",    "kategorieBezeichnung",
        "String",    "mengeneinheit",
        "String",    "preiseinheit",
        "NamedObjectIds",    "kostengruppen",
        "NamedObjectId",    "kostengruppe"
    });
    // Only ids above 27, which are past every fixed id, may be deleted, and only while they hold
    // no materials. For example, id 28 without materials gives true and id 27 gives false.
    theData.putBoolean  ("löschen",                 getIdAsInt() > 27 && !hasMaterialien());
    theData.putString   ("kategorieTyp",            getTyp());
    theData.putString   ("kategorieBezeichnung",    getName());
    theData.putString   ("mengeneinheit",           getMengenEinheit().getName());
    theData.putString   ("preiseinheit",            getPreisEinheit().getName());

    // The existing German note applies: the list is fetched on every call because it can change.
    EinkKostenGruppen alleKostengruppen = Einkauf.getEinkauf().getKostenGruppen(); // jedesmal vom Einkauf holen, da kann geändert werden
    if (alleKostengruppen.indexOf(getKostenGruppe())<0)
        alleKostengruppen.add(getKostenGruppe());
    theData.putNamedObjectIds   ("kostengruppen",   alleKostengruppen.asNamedObjectIds());
    theData.putNamedObjectId    ("kostengruppe",    getKostenGruppe().asNamedObjectId());

    return theData;

}
public String getTyp()
{
    if (getIsMaterialTyp().get())
        return "materielles Gut";
    return "Dienstleistung";
}
/**
 * Builds a new proposal collection for the delivery date from the purchasing reply. The first
 * child of "theMessage" holds one child per proposal. Returns false when that child has no
 * children.
 */
public boolean hasBestellvorschläge(MsDate gewuenschtesAnlieferdatum)
{
    bestellvorschläge = new EinkBestellvorschlue4ge(this);

    XmlMessage aMessage = Einkauf.getEinkauf().out_getBestellvorschlaege(this,gewuenschtesAnlieferdatum);
    XmlElement theMessage = aMessage.getXmlElement("theMessage");
    XmlElement bestellvorschläge0 = theMessage.getChild(0);
    for (int i = 0; i < bestellvorschläge0.getChildren().size(); i++)
    {
        XmlElement bestellvorschlag = bestellvorschläge0.getChild(i);
        this.bestellvorschläge.add(new EinkBestellvorschlag(this,bestellvorschlag));
    }
    return !bestellvorschläge.isEmpty();
}
public boolean hasMaterialien()
{
    return getMaterialien().hasMaterialien();
}
public boolean hasMaterialienFor(EinkLieferant lieferant)
{
    return getMaterialien().hasMaterialienFor(lieferant);
}
public String infoString()
{
    return "Kategorie: "+getName().get();
}
public boolean isBogenPapiere()
{
    if (getIdAsInt() == BOGENPAPIERE)
        return true;
    return false;
}
public boolean isDruckplatten()
{
    if (getIdAsInt() == 8)
        return true;
    return false;
}
public boolean isFilme()
{
    if (getIdAsInt() == 6)
        return true;
    return false;
}
public boolean isKategorie()
{
    return true;
}
public boolean isKategorieFor(EinkLieferant lieferant)
{
    if (hasMaterialienFor(lieferant) || !getIsMaterialTyp().get())
        return true;
    return false;
}
public boolean isMontagefolie()
{
    if (getIdAsInt() == 10)
        return true;
    return false;
}
public boolean isPapier()
{
    // Any id of 3 or below counts, including the default id 1 and ids of zero or less.
    if (getIdAsInt() <= 3)
        return true;
    return false;
}
public boolean isPapierOderFarbe()
{
    if (getIdAsInt() <= 4)
        return true;
    return false;
}
public boolean isReserviert()
{
    // 20 - 25 sind reservierte Kategorien
    if (getIdAsInt() >= 20 && getIdAsInt()<SONSTIGES_MATERIAL)
        return true;
    return false;
}
public boolean isRolle()
{
    if (
            getIdAsInt() ==  9 ||
            getIdAsInt() ==  12 ||
            getIdAsInt() ==  14 ||
            getIdAsInt() ==  16 
            )
        return true;
    return false;
}
public boolean isRollenPapiere()
{
    if (getIdAsInt() == 3) 
        return true;
    return false;
}
public boolean isSonstiges()
{
    // Counts 26, 27 and every id added above them.
    if (getIdAsInt() >= SONSTIGES_MATERIAL)
        return true;
    return false;
}
public boolean isSonstigesDienstleistung()
{
    if (getIdAsInt() == SONSTIGE_DIENSTLEISTUNG)
        return true;
    return false;
}
public void loadAll()
{
    ((MsAbstractCollection)getMaterialien()).loadAll();
}
public static void main(String[] args)
{
    // Builds an empty category with no id or parent and prints its toString, without touching the
    // database.
    MsObject theObject = new Kategorie();

    System.out.println("Dummy: " + theObject.toString());
}
/**
 * Builds the dialog tree from the sorted list chosen by getMaterialienQueryPapierOderFarbe; the
 * two overloads below do the same but filter by a material or a supplier first.
 */
public XmlElement materialien2LevelsAsXml()
{
    XmlElement theNode2 = new XmlElement("Kategorie",getName().get());
    theNode2.addXmlElement("objectId", asObjectIdString());
    MaterialienUsed materialien = (MaterialienUsed)getMaterialienQueryPapierOderFarbe().sort();
    materialien.append2LevelsAsXmlTo(theNode2);
    return theNode2;
}
public XmlElement materialien2LevelsAsXml(AbstractMaterialLeaf material)
{
    XmlElement theNode2 = new XmlElement("Kategorie",getName().get());
    theNode2.addXmlElement("objectId", asObjectIdString());
    Materialien materialien = (Materialien) getMaterialienFor(material).sort();
    materialien.append2LevelsAsXmlTo(theNode2,material);
    return theNode2;
}
public XmlElement materialien2LevelsAsXml(EinkLieferant lieferant)
{
    XmlElement theNode2 = new XmlElement("Kategorie",getName().get());
    theNode2.addXmlElement("objectId", asObjectIdString());
    Materialien materialien = (Materialien) getMaterialienFor(lieferant).sort();
    materialien.append2LevelsAsXmlTo(theNode2,lieferant);
    return theNode2;
}
/**
 * Unlike the 2-level variants, this uses the full collection, unsorted and with no level limit.
 */
public XmlElement materialienAsXml()
{
    XmlElement theNode2 = new XmlElement("Kategorie",getName().get());
    theNode2.addXmlElement("objectId", asObjectIdString());
    getMaterialien().appendAsXmlTo(theNode2);
    return theNode2;
}
public XmlElement materialienAsXml(AbstractMaterialLeaf material)
{
    XmlElement theNode2 = new XmlElement("Kategorie",getName().get());
    theNode2.addXmlElement("objectId", asObjectIdString());
    getMaterialienFor(material).appendAsXmlTo(theNode2,material);
    return theNode2;
}
public XmlElement materialienAsXml(EinkLieferant lieferant)
{
    XmlElement theNode2 = new XmlElement("Kategorie",getName().get());
    theNode2.addXmlElement("objectId", asObjectIdString());
    getMaterialienFor(lieferant).appendAsXmlTo(theNode2,lieferant);
    return theNode2;
}

void newMethod() 
{
}

/**
 * Deleted records get a "??" prefix; for example, a deleted category named "Farben" shows as
 * "??Farben".
 */
public String objectName()
{
    String theName = getName().get();
    if (getIsGelöscht().get())
        theName = "??"+theName;
    return theName;
}
/**
 * Each known dialog returns right after its handler; only an unknown name reaches the error log.
 */
public void storeTheDataFor(String dialogName, ParameterHashtable aHashtable)
{
    MsSystem.println("Kategorie storeTheData: "+dialogName);
    if (dialogName.equals("EinkaufBestellungenAnlegenFrame"))
    {
        storeTheDataForEinkaufBestellungenAnlegen(aHashtable);
        return;
    }
    if (dialogName.equals("EinkaufBestellungenAusgebenFrame"))
    {
        ((TwPositionenFrame) getBestellungen().first()).storeTheDataForAusgabeDialog(aHashtable);
        return;
    }
    if (dialogName.equals("NeuesMaterialFrame"))
    {
        storeTheDataForNeuesMaterial(aHashtable);
        return;
    }
    MsSystem.printError("Kategorie storeTheData: "+dialogName+" - Dialog not found!");
}
/**
 * Replaces the orders field with the orders made from the posted proposals. A bulk order groups
 * consecutive proposals of the same supplier, and a single order makes one order per proposal.
 * Each finished order gets its expected receipts created. Each proposal used is removed from the
 * proposals field.
 */
public void storeTheDataForEinkaufBestellungenAnlegen(ParameterHashtable aResponse)
{
    MsCollection bestellvorschlagPositionen = new MsCollection();
    bestellvorschlagPositionen = aResponse.getTheObjectsFromNamedObjectIds("alleBestellvorschlagPositionen");

    bestellungen = new EinkBestellungen();
    EinkLieferant currentLieferant = null;
    EinkBestellung currentBestellung = null;
    if (aResponse.getBoolean("sammelbestellung").get())
    {
        for (int i = 0; i < bestellvorschlagPositionen.size(); i++)
        {
            EinkBestellvorschlag bestellvorschlag = (EinkBestellvorschlag) bestellvorschlagPositionen.get(i);
            EinkLieferant theLieferant = bestellvorschlag.getLieferant();
            // On the first pass currentLieferant is null, so a new order always starts. Only
            // neighbours are grouped: suppliers A, A, B, A give three orders, with sizes two, one
            // and one.
            if (!theLieferant.equals(currentLieferant))
            {
                // A non-null current order means the previous supplier's order is complete, so its
                // expected receipts are created before switching.
                if (currentBestellung!=null)
                    // keine neue aber eine abgeschlossene
                {
                    Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(currentBestellung);
                }

                currentLieferant = theLieferant;
                currentBestellung = currentLieferant.getBestellungen().newItem();

                // Contact person and address are taken from the supplier's own proposal list, not
                // from the single proposal.
                currentBestellung.setAnsprechPartner(currentLieferant.getBestellvorschläge().getAnsprechpartner());
                currentBestellung.setAnschrift(currentLieferant.getBestellvorschläge().getAnschrift());

                bestellungen.add(currentBestellung);
            }
            currentBestellung.getPositionen().newItem(bestellvorschlag);

            getBestellvorschläge().remove(bestellvorschlag);
        }
        // The loop only finishes orders when the supplier changes, so the last order is finished
        // here.
        Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(currentBestellung); // die letzte erzeugen
    }
    if (aResponse.getBoolean("einzelbestellung").get())
    {
        for (int i = 0; i < bestellvorschlagPositionen.size(); i++)
        {
            EinkBestellvorschlag bestellvorschlag = (EinkBestellvorschlag) bestellvorschlagPositionen.get(i);
            EinkLieferant lieferant = bestellvorschlag.getLieferant();
            // Each proposal gets its own order, even when several proposals share one supplier.
            currentBestellung = lieferant.getBestellungen().newItem();

            currentBestellung.setAnsprechPartner(lieferant.getBestellvorschläge().getAnsprechpartner());
            currentBestellung.setAnschrift(lieferant.getBestellvorschläge().getAnschrift());

            bestellungen.add(currentBestellung);

            currentBestellung.getPositionen().newItem(bestellvorschlag);
            getBestellvorschläge().remove(bestellvorschlag);
            Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(currentBestellung);
        }
    }
}
/**
 * Stores all fields from the new-category dialog and writes the record to the database in one
 * step.
 */
public void storeTheDataForNeueLieferinformationskategorie(ParameterHashtable theData)
{
    setIsMaterialTyp(theData.getBoolean("queryKategorieTyp"));
    setName(theData.getString("kategoriebezeichnung"));
    setMengenEinheit((MengenEinheit) theData.getTheObjectFromNamedObjectId("mengeneinheit"));
    setPreisEinheit((PreisEinheit) theData.getTheObjectFromNamedObjectId("preiseinheit"));
    setKostenGruppe((EinkKostenGruppe) theData.getTheObjectFromNamedObjectId("kostengruppe"));
    updateDatabase();
}
public void storeTheDataForNeuesMaterial(ParameterHashtable theData)
{
    // The new entry always wraps a SonstigesMaterial, whatever the category id. The material and
    // the entry are then linked both ways: the material gets this category and the entry gets the
    // material.
    MaterialUsed item = getMaterialien().newItem();
    AbstractMaterialLeaf material = new SonstigesMaterial(item);
    material.setName(theData.getString("materialbezeichnung"));
    material.setKategorie(this);
    item.setMaterial(material);
}
/**
 * Only the category-edit page is handled; other names log an error and return an empty table.
 */
public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable aData)
{
    MsSystem.println("EinkLieferinformationKategorie storeThePageDataFor: "+dialogName);
    if (dialogName.equals("LieferinformationenKategorienBearbeitenFrame"))
        return storeThePageDataForLieferinformationenKategorienBearbeiten(aData);
    MsSystem.printError("EinkLieferinformationKategorie storeThePageDataFor: Unknown Dialog :"+dialogName);
    return new ParameterHashtable();
}
/**
 * Only the cost group is stored; the other page fields are shown but not written back.
 */
public ParameterHashtable storeThePageDataForLieferinformationenKategorienBearbeiten(ParameterHashtable aData)
{
    setKostenGruppe((EinkKostenGruppe) aData.getTheObjectFromNamedObjectId("kostengruppe"));
    updateDatabase();
    return createAnswerForStoreThePageDataFor("KategorienBearbeiten");
}
public String tableName()
{
    return getName().get();
}
/**
 * For the mask "KategorienBearbeiten", gives one table row of name, type, quantity unit, price
 * unit and cost group separated by "|", for example "Name|Dienstleistung|…". Every other mask gets
 * the superclass infoString, not this class's override.
 */
public String tableName(String theMask)
{
    if (theMask.equals("KategorienBearbeiten"))
        return getName() +"|"+getTyp()+"|"+getMengenEinheit().getName()+"|"+getPreisEinheit().getName()+"|"+getKostenGruppe().getName();
    else
        return super.infoString();
}
public void testMaterial()
{
     // Calls testMaterial on every material entry of this category, in collection order.
     for (int j=0;j<getMaterialien().size();j++)
     {
         MaterialUsed materialUsed = getMaterialien().get(j);
         materialUsed.testMaterial();
     }
}
}
