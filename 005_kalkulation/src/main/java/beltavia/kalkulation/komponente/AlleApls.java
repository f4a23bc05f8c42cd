/*
 * Keeps the machine categories (Maschinenkategorien) in a collection with fixed positions and
 * offers a typed view of each one's workplaces (Apls), chosen by the index constants below.
 * setMaschinenkategorien first fills that collection and then gives categories 0 to 9 a
 * specialised Apls subtype, which the getters returning getApls() pass on. Dialog, list and print
 * data go through getTheDataFor, storeTheDataFor and getPrintJobName, chosen by frame or job name.
 * The performance descriptions of all categories are cached in allAvgs on first use. The XML
 * exports for post-calculation and production join each category's output in index order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleAplsGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class AlleApls extends AlleAplsGenerated
{
    /**
     * Each constant is a position in the category collection, so every get(...) below only works
     * if the loaded categories sit in exactly this order. Positions 10 and 11 get no specialised
     * Apls in setMaschinenkategorien.
     */
    protected static final int BOGENMASCHINEN                = 0;
    protected static final int ENDLOSMASCHINEN               = 1;
    protected static final int FALZMASCHINEN                 = 2;
    protected static final int SCHNEIDEMASCHINEN             = 3;
    protected static final int KONVENTIONELLEVORSTUFEAPLS    = 4;
    protected static final int DIGITALEVORSTUFEAPLS          = 5;
    protected static final int MONTAGEAPLS                   = 6;
    protected static final int WEITERVERARBEITUNGSAPLS       = 7;
    protected static final int BUBIAPLS                      = 8;
    protected static final int VERSANDAPLS                   = 9;
    protected static final int BOGEN_DIGITAL_MASCHINEN       = 10;
    protected static final int ENDLOS_DIGTIAL_MASCHINEN      = 11;

    /**
     * Combined LeistungDescriptions of all categories. It stays null until queryInitAllAvgs builds
     * it or setAllAvgs sets it, and within this class it is only rebuilt by a direct initAllAvgs
     * call.
     */
    protected LeistungDescriptions allAvgs;
    public AlleApls()
    {
        super();
    }

    public AlleApls(Integer id)
    {
        super(id);
    }

    /**
     * Unlike the other constructors, this one also registers the new object in the calculation's
     * database object.
     */
    public AlleApls(MsObject parent)
    {
        super(parent);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    public void clearNkalkIds()
    {
        getMaschinenkategorien().clearNkalkIds();
    }

    /**
     * jobName and xmlMsg are not read. The list holds every non-default Apl under the title
     * "Maschinenübersicht", and 6 is passed through unchanged.
     */
    public XmlElement createXmlForPrintJob(String jobName, XmlMessage xmlMsg)
    {
        XmlElement rootElement = new XmlElement("Liste");
        getAlleApls().appendAsXmlForListeTo(rootElement, "Maschinenübersicht", 6);
        return rootElement;
    }

    public LeistungDescriptions getAllAvgs()
    {
        queryInitAllAvgs();
        return allAvgs;
    }

    /**
     * A new Apls is built on every call by appending each category's Apls without its default
     * entry, in category index order, so category 0's entries come first.
     */
    public Apls getAlleApls()
    {
        Apls answer = new Apls();
        for (int i = 0; i < getMaschinenkategorien().size(); i++)
            answer.addAll(getMaschinenkategorien().get(i).getAplsWithoutDefault());
        return answer;
    }

    /**
     * The index counts through the combined list, so it runs category by category in index order.
     * The first call triggers the lazy build.
     */
    public LeistungDescription getAvg(int index)
    {
        queryInitAllAvgs();
        return allAvgs.get(index);
    }

    public AbstractDruckMaschinen getBogenDigitalMaschinen()
    {
        // Nun noch alle Bogen Digital Maschinen zummsammensuchen
        BogenDigitalMaschinen alleMaschinen;
        // The category at position 10 is passed to the constructor, and then only its non-default
        // Apls are added.
        alleMaschinen = new BogenDigitalMaschinen(getMaschinenkategorien().get(BOGEN_DIGITAL_MASCHINEN));
        alleMaschinen.addAll(getMaschinenkategorien().get(BOGEN_DIGITAL_MASCHINEN).getAplsWithoutDefault());
        return alleMaschinen;
    }

    public AbstractDruckMaschinen getBogenDigitalMaschinen(FarbFue4cher farbFaecher)
    {
        // Nun noch alle Bogen Digital Maschinen zummsammensuchen
        BogenDigitalMaschinen alleMaschinen = new BogenDigitalMaschinen(getMaschinenkategorien().get(BOGEN_DIGITAL_MASCHINEN));
        alleMaschinen.addAll(getMaschinenkategorien().get(BOGEN_DIGITAL_MASCHINEN).getAplsWithoutDefault());

        // Einschränkung auf passende Farbfächer
        AbstractDruckMaschinen moeglicheMaschinen = new BogenDigitalMaschinen(getMaschinenkategorien().get(BOGEN_DIGITAL_MASCHINEN));
        // Each entry is cast to AbstractDigitalDruckmaschine, so every non-default entry of
        // category 10 must be of that type, or a ClassCastException follows.
        for (int i = 0; i < alleMaschinen.size(); i++)
            if (((AbstractDigitalDruckmaschine) alleMaschinen.getBogenDigitalMaschine(i)).getFarbFächer().equals(farbFaecher))
                moeglicheMaschinen.add(alleMaschinen.getBogenDigitalMaschine(i));
        return moeglicheMaschinen;
    }

    public AbstractDruckMaschinen getBogenMaschinen()
    {
        AbstractDruckMaschinen alleMaschinen;
        alleMaschinen = new BogenMaschinen(getMaschinenkategorien().get(BOGENMASCHINEN));
        alleMaschinen.addAll(getMaschinenkategorien().get(BOGENMASCHINEN).getAplsWithoutDefault());
        return alleMaschinen;
    }

    public AbstractApls getBuBiApls()
    {
        return getMaschinenkategorien().get(BUBIAPLS).getApls();
    }

    public AbstractApls getDigitaleVorstufeApls()
    {
        return getMaschinenkategorien().get(DIGITALEVORSTUFEAPLS).getApls();
    }

    public AbstractDruckMaschinen getDruckmaschinen(Druckverfahren druckverfahren)
    {
        // null falls back to sheet-fed machines. Any process whose isBogenOffset() is false,
        // including digital ones, is served from the continuous (Endlos) category.
        if (druckverfahren == null || druckverfahren.isBogenOffset())
            return getBogenMaschinen();
        else
            return getEndlosMaschinen();
    }

    public AbstractDruckMaschinen getDruckmaschinen(Druckverfahren druckverfahren, MsFormat endformat)
    {
        AbstractDruckMaschinen allApls = null;
        // Unlike the one-argument overload, a null druckverfahren is not handled here and throws a
        // NullPointerException. The chosen machines are then narrowed to those getAplsForEndformat
        // accepts for endformat.
        if (druckverfahren.isBogenOffset())
            allApls = getBogenMaschinen();
        else
            allApls = getEndlosMaschinen();

        AbstractDruckMaschinen fitsappls = allApls.getAplsForEndformat(endformat);
        return fitsappls;
    }

    public AbstractDruckMaschinen getEndlosMaschinen()
    {
        // The list is built like getBogenMaschinen, but on category 1, and the default entry is
        // left out.
        AbstractDruckMaschinen alleMaschinen = new EndlosMaschinen(getMaschinenkategorien().get(ENDLOSMASCHINEN));
        alleMaschinen.addAll(getMaschinenkategorien().get(ENDLOSMASCHINEN).getAplsWithoutDefault());
        return alleMaschinen;
    }

    public Maschinenklassen getExistierendeMaschinenklassen(AbstractDruckMaschinen verfuegbareMaschinen)
    {
        return getMaschinenklassen().getAlleExistierendenKlassen(verfuegbareMaschinen);
    }

    public AbstractApls getFalzmaschinen()
    {
        return getMaschinenkategorien().get(FALZMASCHINEN).getApls();
    }

    public Maschinenkategorie getKategorieFor(String bezeichnung)
    {
        // Names are matched case-insensitively. "Repromaschine" maps to the conventional prepress
        // category and "Satzmaschine" to the digital one. An unknown name falls back to the
        // sheet-fed category, and a null name throws a NullPointerException. Example:
        // "endlosmaschine" returns the category at position 1.
        if (bezeichnung.equalsIgnoreCase("Bogenmaschine"))
            return getMaschinenkategorien().get(BOGENMASCHINEN);
        if (bezeichnung.equalsIgnoreCase("Endlosmaschine"))
            return getMaschinenkategorien().get(ENDLOSMASCHINEN);
        if (bezeichnung.equalsIgnoreCase("Schneidemaschine"))
            return getMaschinenkategorien().get(SCHNEIDEMASCHINEN);
        if (bezeichnung.equalsIgnoreCase("Repromaschine"))
            return getMaschinenkategorien().get(KONVENTIONELLEVORSTUFEAPLS);
        if (bezeichnung.equalsIgnoreCase("Satzmaschine"))
            return getMaschinenkategorien().get(DIGITALEVORSTUFEAPLS);
        if (bezeichnung.equalsIgnoreCase("MontageApl"))
            return getMaschinenkategorien().get(MONTAGEAPLS);
        if (bezeichnung.equalsIgnoreCase("Falzmaschine"))
            return getMaschinenkategorien().get(FALZMASCHINEN);
        if (bezeichnung.equalsIgnoreCase("WeiterverarbeitungApl"))
            return getMaschinenkategorien().get(WEITERVERARBEITUNGSAPLS);
        if (bezeichnung.equalsIgnoreCase("BuBiApl"))
            return getMaschinenkategorien().get(BUBIAPLS);
        if (bezeichnung.equalsIgnoreCase("VersandApl"))
            return getMaschinenkategorien().get(VERSANDAPLS);
        return getMaschinenkategorien().get(BOGENMASCHINEN); // Standard Verfahren
    }

    public AbstractApls getKonventionelleVorstufeApls()
    {
        return getMaschinenkategorien().get(KONVENTIONELLEVORSTUFEAPLS).getApls();
    }

    public Maschinenklassen getMaschinenklassenFor(MsFormat bogenformat)
    {
        Maschinenklassen klassen = new Maschinenklassen();

        // A class is kept when its maximum format is greaterOrEqual to bogenformat. Classes that
        // have no machine are kept as well.
        for (int i = 0; i < getMaschinenklassen().size(); i++)
            if (getMaschinenklassen().get(i).getMaxFormat().greaterOrEqual(bogenformat))
                klassen.add(getMaschinenklassen().get(i));

        return klassen;
    }

    public Maschinenklassen getMaschinenklassenFor(MsFormat bogenformat, boolean MaschinenArtBogenOffset)
    {
        // First the classes whose maximum format is large enough are kept. Then only those are
        // retained for which the chosen machine list has an Apl. Example: a format-fitting class
        // with no sheet-fed machine is dropped when MaschinenArtBogenOffset is true.
        Maschinenklassen klassenFuerFormat = new Maschinenklassen();

        // Maschinenklassen, welche den Formatanforderungen genügen
        for (int i = 0; i < getMaschinenklassen().size(); i++)
            if (getMaschinenklassen().get(i).getMaxFormat().greaterOrEqual(bogenformat))
                klassenFuerFormat.add(getMaschinenklassen().get(i));

        // Maschinenklassen, welche den Formatanforderungen genügen und wo auch Maschinen vorhanden sind
        Maschinenklassen klassenFuerFormatUndMaschinenArt = new Maschinenklassen();
        // Sheet-fed machines are loaded first and replaced by continuous machines when the flag is
        // false, so each call builds both lists in that case.
        AbstractDruckMaschinen alleMaschinen = getBogenMaschinen();
        if (!MaschinenArtBogenOffset)
            alleMaschinen = getEndlosMaschinen();
        for (int i = 0; i < klassenFuerFormat.size(); i++)
            if (alleMaschinen.hasAplForKlasse(klassenFuerFormat.get(i)))
                klassenFuerFormatUndMaschinenArt.add(klassenFuerFormat.get(i));

        return klassenFuerFormatUndMaschinenArt;
    }

    public MsFormat getMaxFormatDruckmaschinen(boolean endlos)
    {
        if (endlos)
            return getEndlosMaschinen().getMaxFormat();
        else
            return getBogenMaschinen().getMaxFormat();
    }

    public AbstractApls getMontageApls()
    {
        return getMaschinenkategorien().get(MONTAGEAPLS).getApls();
    }

    public String getPrintJobName(String jobIdentifier, ParameterHashtable theData)
    {
        // Only the list-output dialog gets the fixed title. Any other identifier X yields "X: "
        // followed by infoString().
        if (jobIdentifier.equalsIgnoreCase("AusgabeDialogListenFrame"))
            return "Maschinenübersicht";
        else
            return new StringBuffer().append(jobIdentifier).append(": ").append(infoString()).toString();
    }

    public AbstractApls getSatzApls()
    {
        return getDigitaleVorstufeApls();
    }

    public AbstractApls getSchneidemaschinen()
    {
        return getMaschinenkategorien().get(SCHNEIDEMASCHINEN).getApls();
    }

    public MsObject getSqlParent()
    {
        return parent();
    }

    public ParameterHashtable getTheDataFor(String jcName)
    {
        // Frame names are compared case-insensitively and must match these spellings. Unknown
        // names go to the generated superclass.
        if (jcName.equalsIgnoreCase("VorkalkMaschinenstammVoreinstellungenFrame"))
            return getTheDataForMaschinenstammVoreinstellungen();
        else if (jcName.equalsIgnoreCase("MaschinenudcbersichtFrame"))
            return getTheDataForMaschinenListe();
        else
            return super.getTheDataFor(jcName);
    }

    public ParameterHashtable getTheDataForMaschinenListe()
    {
        // The constructor array lists type/name pairs. The "ids" entry holds the table ids of all
        // non-default Apls under the label "Übersicht".
        ParameterHashtable theData = new ParameterHashtable(new String[] { "NamedObjectIds", "ids" });
        theData.putNamedObjectIds("ids", getAlleApls().asTableIds("Übersicht"));
        return theData;
    }

    public ParameterHashtable getTheDataForMaschinenstammVoreinstellungen()
    {
        // Carries the four default difficulty surcharges as integers. The keys must match the ones
        // storeTheDataFoMaschinenstammVoreinstellungen reads back.
        ParameterHashtable theData = new ParameterHashtable(new String[] { "Integer", "einfachProzentErschwernis",
                                                                           "Integer", "normalProzentErschwernis",
                                                                           "Integer", "hochProzentErschwernis",
                                                                           "Integer", "sehrhochProzentErschwernis" });
        theData.putInteger("einfachProzentErschwernis", getVoreinstellungSchwierigkeitsstufen().getEinfach());
        theData.putInteger("normalProzentErschwernis", getVoreinstellungSchwierigkeitsstufen().getNormal());
        theData.putInteger("hochProzentErschwernis", getVoreinstellungSchwierigkeitsstufen().getHoch());
        theData.putInteger("sehrhochProzentErschwernis", getVoreinstellungSchwierigkeitsstufen().getSehrHoch());
        return theData;
    }

    public AbstractApls getVersandApls()
    {
        return getMaschinenkategorien().get(VERSANDAPLS).getApls();
    }

    public AbstractApls getWeiterverarbeitungApls()
    {
        return getMaschinenkategorien().get(WEITERVERARBEITUNGSAPLS).getApls();
    }

    public String infoString()
    {
        return super.infoString();
    }

    public void initAllAvgs()
    {
        // Replaces any existing cache with a fresh list filled category by category in index
        // order.
        allAvgs = new LeistungDescriptions();

        for (int i = 0; i < getMaschinenkategorien().size(); i++)
            allAvgs.addAll(getMaschinenkategorien().get(i).getLeistungDescriptions());
    }

    public void initUnbestimmteApls()
    {
        this.debugPfusch("Zu faul die ganzen Tabellen in diversen Datenbanken anzupassen");
        // Every category must hold at least one Apl, because entry 0 of each gets new ObjectIds
        // for its post-calculation Apl and its work area. An empty category would fail here.
        for (int i = 0; i < getMaschinenkategorien().size(); i++)
        {
            getMaschinenkategorien().get(i).getApls().getApl(0).setNachkalkApl(new ObjectId());
            getMaschinenkategorien().get(i).getApls().getApl(0).setArbeitsbereich(new ObjectId());
        }
    }

    public void loadAll()
    {
        // Loading is delegated to the category collection.
        getMaschinenkategorien().loadAll();
    }

    public static void main(String[] argv)
    {
        MsObject dummy = new AlleApls();
        System.out.println(new StringBuffer().append("Dummy: ").append(dummy.toString()).toString());
    }

    public XmlElement out_createAPLsForNachkalkulation()
    {
        XmlElement aplList = new XmlElement("apls");
        // One child element per category, in index order, under a single "apls" root.
        for (int i = 0; i < getMaschinenkategorien().size(); i++)
            aplList.addXmlElement(getMaschinenkategorien().get(i).out_createAPLsForNachkalkulation());
        return aplList;
    }

    public XmlElement out_createAPLsForProduktion()
    {
        XmlElement aplList = new XmlElement("apls");
        // Built the same way as the post-calculation export, but from each category's production
        // output.
        for (int i = 0; i < getMaschinenkategorien().size(); i++)
            aplList.addXmlElement(getMaschinenkategorien().get(i).out_createAPLsForProduktion());
        return aplList;
    }

    public void queryInitAllAvgs()
    {
        // Builds the cache only once. Later changes to the categories are not reflected until
        // initAllAvgs is called again.
        if (allAvgs == null)
            initAllAvgs();
    }

    public void setAllAvgs(LeistungDescriptions allAvgs)
    {
        // Replaces the cache directly, and queryInitAllAvgs will then not rebuild it while it is
        // non-null.
        this.allAvgs = allAvgs;
    }

    public void setMaschinenkategorien(MsCollection maschinenkategorien)
    {
        // Erst Fillen
        _maschinenkategorien.fillFrom(maschinenkategorien);

        // Danach Casten auf spezielle Maschinentypen
        getMaschinenkategorien().getDirect(BOGENMASCHINEN).setApls(new BogenMaschinen(getMaschinenkategorien().getDirect(BOGENMASCHINEN)));
        getMaschinenkategorien().getDirect(ENDLOSMASCHINEN).setApls(new EndlosMaschinen(getMaschinenkategorien().getDirect(ENDLOSMASCHINEN)));
        getMaschinenkategorien().getDirect(FALZMASCHINEN).setApls(new Falzmaschinen(getMaschinenkategorien().getDirect(FALZMASCHINEN)));
        getMaschinenkategorien().getDirect(SCHNEIDEMASCHINEN).setApls(new Schneidemaschinen(getMaschinenkategorien()
                .getDirect(SCHNEIDEMASCHINEN)));
        getMaschinenkategorien().getDirect(KONVENTIONELLEVORSTUFEAPLS).setApls(new KonventionelleVorstufeApls(getMaschinenkategorien()
                .getDirect(KONVENTIONELLEVORSTUFEAPLS)));
        getMaschinenkategorien().getDirect(DIGITALEVORSTUFEAPLS).setApls(new DigitaleVorstufeApls(getMaschinenkategorien()
                .getDirect(DIGITALEVORSTUFEAPLS)));
        getMaschinenkategorien().getDirect(MONTAGEAPLS).setApls(new MontageApls(getMaschinenkategorien().getDirect(MONTAGEAPLS)));
        getMaschinenkategorien().getDirect(WEITERVERARBEITUNGSAPLS).setApls(new WeiterverarbeitungsApls(getMaschinenkategorien()
                .getDirect(WEITERVERARBEITUNGSAPLS)));
        getMaschinenkategorien().getDirect(BUBIAPLS).setApls(new BuBiApls(getMaschinenkategorien().getDirect(BUBIAPLS)));
        getMaschinenkategorien().getDirect(VERSANDAPLS).setApls(new VersandApls(getMaschinenkategorien().getDirect(VERSANDAPLS)));
    }

    public void storeTheDataFoMaschinenstammVoreinstellungen(ParameterHashtable theData)
    {
        // The four values are written before a single updateDatabase call, so they are persisted
        // together. A missing key in theData is passed on as whatever getInteger returns.
        getVoreinstellungSchwierigkeitsstufen().setEinfach(theData.getInteger("einfachProzentErschwernis"));
        getVoreinstellungSchwierigkeitsstufen().setNormal(theData.getInteger("normalProzentErschwernis"));
        getVoreinstellungSchwierigkeitsstufen().setHoch(theData.getInteger("hochProzentErschwernis"));
        getVoreinstellungSchwierigkeitsstufen().setSehrHoch(theData.getInteger("sehrhochProzentErschwernis"));
        getVoreinstellungSchwierigkeitsstufen().updateDatabase();
    }

    public void storeTheDataFor(String jcName, ParameterHashtable theData)
    {
        // The comparison ignores case, so this lower-case spelling matches the same frame name
        // that getTheDataFor checks.
        if (jcName.equalsIgnoreCase("vorkalkmaschinenstammVoreinstellungenframe"))
        {
            storeTheDataFoMaschinenstammVoreinstellungen(theData);
        }
        else
            super.storeTheDataFor(jcName, theData);
    }
}
