/*
 * Describes a DigitaleVorstufe workstation on top of a generated base class. It splits its service
 * descriptions into three pages by position. It builds the machine-master dialog data by merging
 * six page tables into one, and stores the same table back page by page in the same order. It maps
 * named entries from imported XML onto its own services, and returns the class name of the dialog
 * frame that edits it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitaleVorstufeAplGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
* modified od object DigitaleVorstufenApl
* od parts: specialf
 *          baseApldesc:apl
*/
public class DigitaleVorstufeApl extends DigitaleVorstufeAplGenerated
{
    /*od classMethods*/
    /*od protectedData*/
    /*od publicConstructors*/
    public DigitaleVorstufeApl()
    {
        super();
    }
    public DigitaleVorstufeApl(Integer id) // internal used
    {
        super(id); 
    }
    public DigitaleVorstufeApl(MsObject parent)
    {
        // Chains to the no-argument constructor first. It then sets the parent before the object
        // is added to the Kalkulation's database and initialized, so both of those steps run with
        // the parent already in place.
        this();
        setParent(parent);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
        initialize();
    }

    /*od methods*/
    public Leistungen getLeistungen1()
    {
         // The three page getters split the full description list by position: this one passes 0
         // and 10 to getSubSet, the second passes 11 and 22, and the third passes 23 and size
         // minus one. Each then pairs its slice with getLeistungen via
         // Leistungen.createLeistungen.
         return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(0, 10), getLeistungen());
    }
    public Leistungen getLeistungen2()
    {
         return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(11, 22), getLeistungen());
    }
    public Leistungen getLeistungen3()
    {
         // The upper bound follows the current list length, so descriptions past index 23 all land
         // on this third page.
         return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(23, getLeistungDescriptions().size()-1), getLeistungen());
    }
    public MsObject getSqlParent() // return parent für collection
    {
        return parent();
    }
    public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm()
    {
        // The constructor array lists type/key pairs, declaring both entries as Format before they
        // are filled. These keys must match the ones read back in
        // storeTheLeistungsgrenzenPageDataForMaschinenstamm.
        ParameterHashtable dataTable =
            new ParameterHashtable(new String[] {
                "Format", "minimalesFormat",
                "Format", "maximalesFormat"
                }
            );
        dataTable.putFormat("minimalesFormat", getMinFormat());
        dataTable.putFormat("maximalesFormat", getMaxFormat());

        return dataTable;
    }
    public ParameterHashtable getThePageDataForMaschinenstamm(String className)// className ist zu testen
    {
        // Starts from the general page table and merges the other five into it in page order;
        // storeThePageDataForMaschinenstamm reads them back from one table in the same order.
        ParameterHashtable dataTable = getTheAllgemeinesPageDataForMaschinenstamm();
        dataTable.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
        dataTable.addTable(getTheLeistungen1PageDataForMaschinenstamm());
        dataTable.addTable(getTheLeistungen2PageDataForMaschinenstamm());
        dataTable.addTable(getTheLeistungen3PageDataForMaschinenstamm());
        dataTable.addTable(getTheDiversesPageDataForMaschinenstamm());
        return dataTable;
    }
    public void importLeistungen(ImportedData importedData, XmlElement dataElement)
    {
        // The first call passes a single name. Every later call passes two names with an empty
        // string between them, and the same first name may recur with different second names, as
        // the three Planung digitale Vorstufe calls show.
        importLeistung(dataElement,
                "Druckausgabe");
        importLeistung(dataElement,
                "Digital Proof", "", "Digital-Proof");
        importLeistung(dataElement,
                "DTP glatte Textseite", "", "gl.-Textseiten-DTP");
        importLeistung(dataElement,
                "DTP gemischte Textseite", "", "gem.Textseiten-DTP");
        importLeistung(dataElement,
                "DTP Text/Bildseite", "", "Text-Bildseiten-DTP");
        importLeistung(dataElement,
                "Belichtung A4 geringe Auflösung", "", "Belicht.-ger.-Aufl.");
        importLeistung(dataElement,
                "Belichtung A4 normale Auflösung", "", "Belicht.-norm.-Aufl.");
        importLeistung(dataElement,
                "Belichtung A4 hohe Auflösung", "", "Belicht.-hohe-Aufl.");
        importLeistung(dataElement,
                "Scans A4 geringe Auflösung","", "Scans-1-fbg-ger.Aufl.");
        importLeistung(dataElement,
                "Scans A4 normale Auflösung", "", "Scans-1-fbg.-norm.-Aufl.");
        importLeistung(dataElement,
                "Scans A4 hohe Auflösung", "", "Scans-1-fbg.-hohe-Aufl.");
        importLeistung(dataElement,
                "4C Scans geringe Auflösung", "", "Scans-4C-ger.-Aufl.");
        importLeistung(dataElement,
                "4C Scans normale Auflösung", "", "Scans-4C-norm.-Aufl.");
        importLeistung(dataElement,
                "4C Scans hohe Auflösung", "", "Scans-4C-hohe-Aufl.");
        importLeistung(dataElement,
                "1 KB Daten konvertieren", "", "KB-konvertieren");
        importLeistung(dataElement,
                "Mengensatz", "", "Zeichen-Mengensatz");
        importLeistung(dataElement,
                "Auszeichnungssatz", "", "Zeichen-Ausz.Satz");
        importLeistung(dataElement,
                "Gestaltungssatz", "", "Zeichen-Gestalt.Satz");
        importLeistung(dataElement,
                "Korrektur lesen", "", "Zeichen-Korrekturlesen");
        importLeistung(dataElement,
                "Planung digitale Vorstufe", "", "Arbeitsvorbereitung");
        importLeistung(dataElement,
                "Planung digitale Vorstufe", "", "Gestaltung");
        importLeistung(dataElement,
                "Planung digitale Vorstufe", "", "Planung-digitale-Vorstufe");
        importLeistung(dataElement,
                "EBV einfache Anforderung", "", "EBV-einfache-Anforderung");
        importLeistung(dataElement,
                "EBV normale Anforderung", "", "EBV-normale-Anforderung");
        importLeistung(dataElement,
                "EBV hohe Anforderung", "", "EBV-hohe-Anforderung");
    }
    public String infoString()
    {
        return super.infoString();
    }
    public static void main(String[] args)
    {
        // Prints the toString of an instance built with the no-argument constructor, without a
        // parent or id.
        MsObject object = new DigitaleVorstufeApl();
        System.out.println("Dummy: "  + object.toString());
    }
    public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable dataTable)
    {
        // Reads the same two keys the getter writes and persists at once with updateDatabase, so
        // this page is saved even when called on its own.
        setMinFormat(dataTable.getFormat("minimalesFormat"));
        setMaxFormat(dataTable.getFormat("maximalesFormat"));
        updateDatabase();
    }
    public ParameterHashtable storeThePageDataForMaschinenstamm(ParameterHashtable dataTable, String className)// className ist zu testen
    {
        // Each page's store method reads its own keys from the same shared table, in the order the
        // getter merged them. The returned table is always a new empty one.
        storeTheAllgemeinesPageDataForMaschinenstamm(dataTable);
        storeTheLeistungsgrenzenPageDataForMaschinenstamm(dataTable);
        storeTheLeistungen1PageDataForMaschinenstamm(dataTable);
        storeTheLeistungen2PageDataForMaschinenstamm(dataTable);
        storeTheLeistungen3PageDataForMaschinenstamm(dataTable);
        storeTheDiversesPageDataForMaschinenstamm(dataTable);
        return new ParameterHashtable();
    }
    public String getDialogClassname()
    {
        // Returns the fully qualified class name of the dialog frame as a plain string.
        return "beltavia.kalkulation.dialoge.DigitaleVorstufeAplsFrame";
    }
}
