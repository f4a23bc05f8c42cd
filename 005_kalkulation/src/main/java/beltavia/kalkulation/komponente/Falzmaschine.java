/*
 * Models a folding machine for the cost calculation: folding work is timed from the machine's
 * Falzzeiten table, and other work goes through the inherited Leistung handling, optionally scaled
 * by a difficulty level. The machine owns a list of Falzwerk units. Dialog frames add, delete and
 * list these units through createNewObject, deleteObject and getTheDataFor, keyed on the frame
 * name. The master-data dialog is read as one ParameterHashtable merged from several page tables
 * and written back page by page in the same order. Storing the Falzenstaffel page replaces every
 * Falzzeit row, both in the list and in the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzmaschineGenerated;
import beltavia.kalkulation.komponente.generated.LeistungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Falzmaschine extends FalzmaschineGenerated {

    public Falzmaschine()
    {
    	// Gives the query flag a non-null false default, so the Falzenstaffel page can read it on
    	// a new machine; the Integer constructor does not set this default.
    	_querySchwierigkeitFortdruck = new MsBoolean(false);
    }

    /**
     * Sets the defaults, attaches the parent and registers the new object with the database. Only
     * then does it call initialize(), so that call runs on an object that already has its parent
     * and is registered.
     */
    public Falzmaschine(MsObject parent)
    {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        initialize();
    }

    public Falzmaschine(Integer id)
    {
        super(id);
    }

	/**
	 * Folding time comes only from the Falzzeiten table; getFalzzeiten() must be an
	 * AbstractDruckzeiten at run time or the cast throws.
	 */
	public MsTime calcTime(int anzahlBögen) {
        return ((AbstractDruckzeiten)getFalzzeiten()).calcTime(anzahlBögen);
    }

    @Override
	public MsTime calcTime(int anzahlBögen,
                               LeistungDescription leistungsDescription,
                               boolean binEndbetrag) {
        // Folding goes to the table. Any other description goes to the inherited calculation,
        // which always receives true for binEndbetrag whatever the caller passed.
        if (leistungsDescription.isFalzen())
            return calcTime(anzahlBögen);
        else
            return super.calcTime(anzahlBögen, leistungsDescription, true);
    }

    /**
     * createNewObject
     *
     * @param frameName String
     * @param data ParameterHashtable
     * @return ParameterHashtable
     */
    @Override
    public ParameterHashtable createNewObject(String frameName,
                                              ParameterHashtable data) {
        // Only the folding-unit frame (name matched case-insensitively) creates something: a new
        // Falzwerk, which registers itself and takes the first known type. Every frame name gets
        // its data table back, and the superclass is not consulted here.
        if (frameName.equalsIgnoreCase("FalzwerkeBearbeitenFrame"))
            getFalzwerke().add(new Falzwerk(this));
        return getTheDataFor(frameName);
    }

    /**
     * deleteObject
     *
     * @param frameName String
     * @param id ObjectId
     * @return ParameterHashtable
     */
    @Override
    public ParameterHashtable deleteObject(String frameName,
                                           ObjectId id) {
        if (frameName.equalsIgnoreCase("FalzwerkeBearbeitenFrame")) {
            // The id must resolve to a Falzwerk or the cast throws. The unit is removed from the
            // list and from the database, then the refreshed unit list is returned.
            Falzwerk fw = (Falzwerk) Kalkulation.getInstance().getTheObject(id);
            getFalzwerke().removeAlsoFromDatabase(fw);
            return getTheDataFor(frameName);
        }
        else
            return super.deleteObject(frameName, id);
    }

    /**
     *
     * @param leistungsDescription LeistungDescription
     * @return Leistung
     */
    @Override
	public Leistung getLeistung(LeistungDescription leistungsDescription) {
        // Folding has no Leistung entry on this machine, so callers get null and must handle it;
        // folding time comes from calcTime instead.
        if (leistungsDescription.isFalzen())
            return null;
        else
            return super.getLeistung(leistungsDescription);
    }

    @Override
	public MsObject getSqlParent()
    {
    	return parent();
    }

    /**
     * getTheDataFor
     *
     * @param frameName String
     * @return ParameterHashtable
     */
    @Override
    public ParameterHashtable getTheDataFor(String frameName) {
        if (frameName.equalsIgnoreCase("FalzwerkeBearbeitenFrame"))
            return getTheDataForFalzwerke();
        else
            return super.getTheDataFor(frameName);
    }

    public ParameterHashtable getTheDataForFalzwerke() {
        // Type/key pairs for the selected unit and the list of all units; both are filled together
        // from the units' table ids, whose names have the form number|typeName.
        final String[] tuples = new String[] {
            "NamedObjectId", "Falzwerke",
            "NamedObjectIds", "alleFalzwerke"};
        ParameterHashtable data = new ParameterHashtable(tuples);
        data.putNamedObjectIdsAndId("alleFalzwerke", "Falzwerke",
                                    getFalzwerke().asTableIds());
        return data;
    }

    public ParameterHashtable getTheFalzenstaffelPageDataForMaschinenstamm() {
        final String[] tupel = new String[] {
            "NamedObjectIds", "falzenstaffel",
            "Boolean", "querySchwierigkeit"};
        ParameterHashtable ph = new ParameterHashtable(tupel);
        // The rows are sorted before their table ids are built. For a Falzzeiten list, each id
        // name carries a start value derived from the previous row's count, so the order decides
        // the ranges shown.
        ph.putNamedObjectIds("falzenstaffel",
                             (NamedObjectIds)
                             getFalzzeiten().bubbleSort().
                             asTableIds());
        ph.putBoolean("querySchwierigkeit",
                                  (MsBoolean)
                                  getQuerySchwierigkeitFortdruck());
        return ph;
    }

    public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
        // Besides the format limits and the maximum paper thickness, this page lists the machine's
        // folding units with one selected. Storing the page reads back only the limits and the
        // thickness.
        final String[] tupel = new String[] {
            "NamedObjectId", "falzwerknummer",
        	"NamedObjectIds", "alleFalzwerknummer",
            "Format", "minimalesFormat",
            "Format", "maximalesFormat",
            "FixedDecimal", "maximalePapierstaerke"};
        ParameterHashtable ph = new ParameterHashtable(tupel);
        ph.putFormat("minimalesFormat", getMinFormat());
        ph.putFormat("maximalesFormat", getMaxFormat());
        ph.putFixedDecimal("maximalePapierstaerke", getPapierstärke());
        ph.putNamedObjectIdsAndId("alleFalzwerknummer","falzwerknummer",
                                  getFalzwerke().asTableIds());
        return ph;
    }

    /**
     *
     * @return ParameterHashtable
     */
    public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstammOLD() {
        final String[] tupel = new String[] {
            "Format", "minimalesFormat",
            "Format", "maximalesFormat"};
        ParameterHashtable ph = new ParameterHashtable(tupel);
        ph.putFormat("minimalesFormat", getMinFormat());
        ph.putFormat("maximalesFormat", getMaxFormat());
        return ph;
    }

    /* (non-Javadoc)
     * @see Apl#getThePageDataForMaschinenstamm(String)
     */
    @Override
	public ParameterHashtable getThePageDataForMaschinenstamm(String apl) {
        // Builds the whole dialog from the general page, merging each further page table into it;
        // the apl argument is not used.
        MsSystem.println("AbstractApl getThePageDataForMaschinenstamm");
        ParameterHashtable data = getTheAllgemeinesPageDataForMaschinenstamm();
        data.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
        data.addTable(getTheLeistungen1PageDataForMaschinenstamm());
        data.addTable(getTheFalzenstaffelPageDataForMaschinenstamm());
        data.addTable(getTheDiversesPageDataForMaschinenstamm());
        return data;
    }

    /**
     *
     * @param data ImportedData
     * @param e XmlElement
     */
    @Override
	public void importLeistungen(ImportedData data, XmlElement e) {
         // Three fixed entries, each pairing a name found in the XML element with an internal
         // Leistung name; the ImportedData argument is not used.
         importLeistung(e, "Grundeinrichten", "", "Falzschema-einrichten");
         importLeistung(e, "Querfalz einrichten", "", "Brüche-rüsten");
         importLeistung(e, "einlauf.Meter 1-1000", "", "einlaufende-Meter-falzen");
     }

    @Override
	public void importLeistungsgrenzen(ImportedData data, XmlElement e) {
        super.importLeistungsgrenzen(data, e);
        // The inherited limits are imported first, then the paper thickness from the
        // PapierstaerkeMikr value.
        setPapierstärke(e.queryGetFixedDecimal("PapierstaerkeMikr"));
    }

    @Override
	public String infoString()
    {
    	return super.infoString();
    }

    /**
     * main (start routine)
     *
     * @param args String[]
     */
    public static void main(String[] args) {
        // Created without a parent, so nothing is registered with the database.
        MsObject obj = new Falzmaschine();
        System.out.println("Dummy: " + obj.toString());
    }

    public void storeTheFalzenstaffelPageDataForMaschinenstamm(ParameterHashtable ph) {
        NamedObjectIds falzenstaffel = ph.getNamedObjectIds("falzenstaffel");
        // The rows are replaced, not merged: all existing rows are deleted from the list and the
        // database first, so inside the loop index i is exactly the row just added. An empty
        // incoming list leaves the machine with no folding times.
        getFalzzeiten().removeAllElementsAlsoFromDatabase();
        for (int i=0; i<falzenstaffel.size(); i++) {
            getFalzzeiten().add(new Falzzeit(this));
            // Each row name is parsed as start|count|time; the start part is dropped and
            // recomputed when the table is read again.
            getFalzzeiten().get(i).fillFrom(falzenstaffel.get(i));
        }
        setQuerySchwierigkeitFortdruck((MsBoolean)
                                (ph.getBoolean("querySchwierigkeit")));
        // Persists the machine. When called from storeThePageDataForMaschinenstamm, this runs
        // before the Diverses page is stored.
        updateDatabase();
    }

    public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable ph) {
        setMinFormat(ph.getFormat("minimalesFormat"));
        setMaxFormat(ph.getFormat("maximalesFormat"));
        setPapierstärke(ph.getFixedDecimal("maximalePapierstaerke"));
    }

    /**
     *
     * @param ph ParameterHashtable
     * @param apl String
     * @return ParameterHashtable
     */
    @Override
    public ParameterHashtable storeThePageDataForMaschinenstamm(ParameterHashtable ph,
        														String apl) {
        // Pages are written in the same order that getThePageDataForMaschinenstamm assembles them,
        // and the caller receives an empty table.
        storeTheAllgemeinesPageDataForMaschinenstamm(ph);
        storeTheLeistungsgrenzenPageDataForMaschinenstamm(ph);
        storeTheLeistungen1PageDataForMaschinenstamm(ph);
        storeTheFalzenstaffelPageDataForMaschinenstamm(ph);
        storeTheDiversesPageDataForMaschinenstamm(ph);
        return new ParameterHashtable();
    }

    @Override
    public String getDialogClassname() {
        return "beltavia.kalkulation.dialoge.FalzmaschinenFrame";
    }

    @Override
    public Leistungen getLeistungen1() {
        // The first Leistungen page shows only the descriptions in getSubSet(0,2), each paired
        // with the machine's current Leistung values.
        return Leistungen.createLeistungen(
            getLeistungDescriptions().getSubSet(0,2), getLeistungen());
    }

    /**
     *
     * @param anzahlBögen int
     * @param leistungsDescription LeistungDescription
     * @param binEndbetrag boolean
     * @param leistungNachkalkulation MsObject
     * @param qualitätsstufe Qualitue4tsStufe
     * @return MsTime
     */
    public MsTime calcTime(int anzahlBögen, LeistungDescription leistungsDescription, boolean binEndbetrag, MsObject leistungNachkalkulation, Qualitue4tsStufe qualitätsstufe) {
        // Folding uses the time table and never reaches the Leistung or difficulty logic.
        // binEndbetrag and leistungNachkalkulation are not used in either path.
        if (leistungsDescription.isFalzen())
            return calcTime(anzahlBögen);

        int minutenTakt;
        MsTime mt = new MsTime();
            try {
                // A description the machine does not offer yields zero time rather than an error.
                if (!getLeistungen().contains(leistungsDescription))
                    return new MsTime();

                minutenTakt = 0;
                Leistung leistung = getLeistungen().get(leistungsDescription);
                if (leistung!=null) {
                    // minutenTakt holds getSeconds() of the Leistung's time for this sheet count.
                    minutenTakt = leistung.calcAusführen(anzahlBögen).getSeconds();
                    if (((LeistungGenerated)leistung).getQuerySchwierigkeit().get()) {
                        // When the Leistung is flagged for difficulty, the time is scaled by 100
                        // divided by the level for the quality grade, in integer arithmetic: 600
                        // at level 150 gives 60000/150 = 400, and at level 50 gives 1200. Math.max
                        // keeps the divisor at least 1, so a level of 0 or below gives 100 times
                        // the time instead of dividing by zero. Multiplying by 100 overflows int
                        // above about 21.4 million.
                        minutenTakt = minutenTakt * 100;
                        minutenTakt =
                               minutenTakt / Math.max(1,(getSchwierigkeitsstufen().get(qualitätsstufe)));
                    }
                    mt = new MsTime(minutenTakt);
                }
                return mt;
            } catch (Exception e) {
                MsSystem.printStackTrace(e, getClassname() + " calcTime");
                return mt;
            }
    }

}
