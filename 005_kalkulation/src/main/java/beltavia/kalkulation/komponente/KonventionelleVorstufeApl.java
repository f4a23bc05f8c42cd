/*
 * Models a conventional prepress workplace. Its Leistungen are split into two groups by
 * description index, its minimum and maximum formats travel to and from a page through a
 * ParameterHashtable, and an import maps named services from an XML node. The parent constructor
 * registers the object with the current calculation's database and then initialises it, so callers
 * receive a registered, initialised workplace.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KonventionelleVorstufeAplGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Ein Arbeitsplatz der konventionellen Vorstufe.
 *
 */
public class KonventionelleVorstufeApl
    extends KonventionelleVorstufeAplGenerated {

    /**
     * Standardkonstruktor für Testzwecke.
     */
    public KonventionelleVorstufeApl() {
        super();
    }

    /**
     * Konstruiere KonventionelleVorstufeApl mit id.
     */
    public KonventionelleVorstufeApl(Integer id) {
        super(id);
    }

    /**
     * Konstruiere KonventionelleVorstufeApl mit parent.
     */
    public KonventionelleVorstufeApl(MsObject parent) {
        this();
        setParent(parent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
        // Called after setParent and registration, so initialisation runs on an object that
        // already has its parent.
        initialize();
    }

    /**
     * Liefere alle passenden Leistungen des Leistungsenum von 1 bis n
     * @return Leistungs-Collection
     */
    public Leistungen getLeistungen1() {
        // Descriptions from index 0 to 11 form the first group, and getLeistungen2 starts at 12,
        // so both must change together if the split moves.
        return Leistungen.createLeistungen(
            getLeistungDescriptions().getSubSet(0, 11),
            getLeistungen());
    }

    /**
     * Liefere alle passenden Leistungen des Leistungsenum von n+1 bis m
     * @return Leistungs-Collection
     */
    public Leistungen getLeistungen2() {
        // The end index follows the list size: with 20 descriptions the call is getSubSet(12, 19).
        return Leistungen.createLeistungen(
            getLeistungDescriptions().getSubSet(12,
                                                getLeistungDescriptions().size() - 1),
            getLeistungen());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
        // The array alternates a type and a key, declaring two Format entries; the keys must match
        // the ones read in storeTheLeistungsgrenzenPageDataForMaschinenstamm.
        ParameterHashtable result =
            new ParameterHashtable(new String [] {"Format",
                                   "minimalesFormat",
                                   "Format",
                                   "maximalesFormat"});
        result.putFormat("minimalesFormat", getMinFormat());
        result.putFormat("maximalesFormat", getMaxFormat());

        return result;
    }

    public void importLeistungen(ImportedData importedStuff,
                                 XmlElement node) {
        // Each of the fourteen four-argument calls pairs a label with a name under node and passes
        // an empty string as the third argument; the last three calls use the shorter overload
        // with the label only.
        importLeistung(node, "Strichaufnahme Aufsicht",
                       "", "Strichaufnahmen-Aufsicht");
        importLeistung(node, "Strichaufnahme Durchsicht",
                       "", "Strichaufnahmen-Projektion");
        importLeistung(node, "Rasteraufnahme Aufsicht",
                       "", "Rasteraufnahmen-Aufsicht");
        importLeistung(node, "Rasteraufnahme Durchsicht",
                       "", "Rasteraufnahmen-Projektion");
        importLeistung(node, "Filmentwicklung",
                       "", "Filmentwicklung");
        importLeistung(node, "Prooffilmenentwicklung",
                       "", "Proof-Filmentwicklung");
        importLeistung(node, "Entwicklung Fotopapier",
                       "", "Papierentwicklung");
        importLeistung(node, "Proofentwicklung Fotopapier",
                       "", "Proof-Papierentwicklung");
        importLeistung(node, "Kontakt gleicher Tonwert",
                       "", "Kontakte-gleicher-Tonwert");
        importLeistung(node, "Kontakt Tonwert umkehren",
                       "", "Kontakte-Tonwert-umkehren");
        importLeistung(node, "Positiv Plattenkopie",
                       "", "Positiv-Platten-kopieren");
        importLeistung(node, "Negativ Plattenkopie",
                       "", "Negativ-Platten-kopieren");
        importLeistung(node, "Positivplatten konservieren",
                       "", "Positiv-Platten-konservieren");
        importLeistung(node, "Negativplatten konservieren",
                       "", "Negativ-Platten-konservieren");
        importLeistung(node, "Korrekturabzug");
        importLeistung(node, "Repetierkopie");
        importLeistung(node, "Gestaltung");
    }

    /**
     * Liefere infostring.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Hauptprogramm zu Testzwecken.
     */
    public static void main(String[] args) {
        MsObject testData = new KonventionelleVorstufeApl();
        System.out.println("Dummy: " + testData.toString());
    }

    public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(
        ParameterHashtable newData) {
        // Reads back under the same keys that the get method wrote, then persists both formats
        // with one updateDatabase call.
        setMinFormat(newData.getFormat("minimalesFormat"));
        setMaxFormat(newData.getFormat("maximalesFormat"));

        updateDatabase();
    }

    /**
     * Liefere den Classnamen dessen Dialog gezeigt werden soll.
     */
    public String getDialogClassname() {
        // Given as a string, so renaming or moving that dialog class is not checked by the
        // compiler.
        return "beltavia.kalkulation.dialoge.KonventionelleVorstufeAplsFrame";
    }
}
