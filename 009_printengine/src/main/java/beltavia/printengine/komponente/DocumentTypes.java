/*
 * Holds the ordered list of DocumentTyp entries and finds entries by fixed position or by name.
 * initDocumentTypes fills the list in a fixed order so that each int constant equals the index of
 * its entry, and getDefaultTyp, getSonstiges and searchDocument read entries back by that index or
 * by name. Each entry is created with this list's parent(), so every DocumentTyp built here
 * registers with the system database as it is constructed. searchDocument returns the entry at
 * index 0 when no name matches.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.DocumentTypesGenerated;
import beltavia.system.MsObject;

public class DocumentTypes  extends DocumentTypesGenerated
{
    /**
     * Indexes into the list filled by initDocumentTypes, from 0 for "Sonstiges" to 42 for "Erträge
     * pro Gruppe"; each of the 43 values needs a matching add call in the same position.
     */
    public static int SONSTIGES=0;
    public static int AUSFALLUNDWARTEZEITEN=1;
    public static int HALBFERTIGEPRODUKTE=2;
    public static int LEISTUNGSSTATISTIK=3;
    public static int SOLLISTVERGLEICH_EINZELKOSTEN=4;
    public static int SOLLISTVERGLEICH_PROKOSTENSTELLE=5;
    public static int SOLLISTVERGLEICH_PROKOSTENSTELLE_UND_POSITION=6;
    public static int STUNDENABRECHNUNG=7;
    public static int AUSSCHIESSMUSTER=8;
    public static int EINKAUF_ANFRAGE=9;
    public static int EINKAUF_BESTELLUNG=10;
    public static int EINKAUF_BESTELLVORSCHLAG=11;
    public static int ERTRÄGE_PRO_KUNDE=12;
    public static int ERTRÄGE_PRO_MONAT=13;
    public static int FALZBOGENAUFSTELLUNG=14;
    public static int GELDVERKEHR_KONTOAUSZUG=15;
    public static int AUFTRAGSSAMMELBOGEN=16;
    public static int PREISGESTALTUNG=17;
    public static int LISTEN=18;
    /**
     * Index 19 holds the entry named "Begleitschein Partnerbetrieb", so a name lookup for this
     * type must use that text, not the constant's name.
     */
    public static int PRODUKTION_LIEFERSCHEIN=19;
    public static int PRODUKTIONSAUFTRAG=20;
    public static int PROVISIONSABRECHUNG=21;
    public static int RECHNUNGSAUSGANGSBUCH=22;
    public static int RECHNUNGSEINGANGSBUCH=23;
    public static int TERMINKALENDER=24;
    public static int VERKAUF_ANGEBOT=25;
    public static int VERKAUF_AUFTRAGSBESTÄTIGUNG=26;
    public static int VERKAUF_GUTSCHRIFT=27;
    public static int VERKAUF_LIEFERSCHEIN=28;
    public static int VERKAUF_MAHNUNG=29;
    public static int VERKAUF_RECHNUNG=30;
    public static int VORKALKULATIONSPROTOKOLL=31;
    public static int BUCHUNGSLISTE=32;
    public static int MATERIALBEREITSTELLUNG=33;
public static int SERIENBRIEFE=34;
public static int ETIKETTEN=35;
public static int OFFENE_POSTEN_DEBITOREN=36;
public static int OFFENE_POSTEN_KREDITOREN=37;
public static int NICHT_FAKTURIERTE_AUFTRAEGE =38;
public static int WIEDERHOLSERIE=39;
public static int UMSÄTZE_PRO_LIEFERANT=40;
public static int UMSÄTZE_PRO_GRUPPE=41;
public static int ERTRÄGE_PRO_GRUPPE=42;



    /**
     * Default Konstruktor
     */
    public DocumentTypes()
    {
        super();
    }


    /**
     * Konstruktor mit Objektid
     */
    public DocumentTypes( Integer id )
    {
        this();
        setId(id);
    }


    public DocumentTypes(MsObject parent)
    {
        this();
        setParent(parent);
    }


    public DocumentTyp getDefaultTyp()
    {
        // initDocumentTypes puts "Sonstiges" at index 0, so after initialization this returns the
        // same entry as getSonstiges.
        return get(0);
    }

    public DocumentTyp getSonstiges()
    {
        return get(SONSTIGES);
    }





    public String infoString()
    {
        return super.infoString();
    }

    /**
     * The add order fixes each entry's index and must follow the constants above.
     */
    public void initDocumentTypes() {
        // Each entry takes the list's parent() as its own parent, and the DocumentTyp(parent,
        // name) constructor registers it with the database while the list is being filled.
        add(new DocumentTyp(parent(),"Sonstiges"));
        add(new DocumentTyp(parent(),"Ausfall- und Wartezeiten"));
        add(new DocumentTyp(parent(),"Halbfertige Produkte"));
        add(new DocumentTyp(parent(),"Leistungsstatistik"));
        add(new DocumentTyp(parent(),"SollIstVergleich Einzelkosten"));
        add(new DocumentTyp(parent(),"SollIstVergleich pro Kostenstelle"));
        add(new DocumentTyp(parent(),"SollIstVergleich pro Kostenstelle und Position"));
        add(new DocumentTyp(parent(),"Stundenabrechnung"));
        add(new DocumentTyp(parent(),"Ausschiessmuster"));
        add(new DocumentTyp(parent(),"Anfrage"));
        add(new DocumentTyp(parent(),"Bestellung"));
        add(new DocumentTyp(parent(),"Bestellvorschläge"));
        add(new DocumentTyp(parent(),"Erträge pro Kunde"));
        add(new DocumentTyp(parent(),"Erträge pro Monat"));
        add(new DocumentTyp(parent(),"Falzbogenaufstellung"));
        add(new DocumentTyp(parent(),"Kontoauszug"));
        add(new DocumentTyp(parent(),"Auftragssammelbogen"));
        add(new DocumentTyp(parent(),"Preisgestaltung"));
        add(new DocumentTyp(parent(),"Listen"));
        add(new DocumentTyp(parent(),"Begleitschein Partnerbetrieb"));
        add(new DocumentTyp(parent(),"Produktionsauftrag"));
        add(new DocumentTyp(parent(),"Provisionsabrechnung"));
        add(new DocumentTyp(parent(),"Rechnungsausgangsbuch"));
        add(new DocumentTyp(parent(),"Rechnungseingangsbuch"));
        add(new DocumentTyp(parent(),"Terminkalender"));
        add(new DocumentTyp(parent(),"Angebot"));
        add(new DocumentTyp(parent(),"Auftragsbestätigung"));
        add(new DocumentTyp(parent(),"Gutschrift"));
        add(new DocumentTyp(parent(),"Lieferschein"));
        add(new DocumentTyp(parent(),"Mahnung"));
        add(new DocumentTyp(parent(),"Rechnung"));
        add(new DocumentTyp(parent(),"Vorkalkulationsprotokoll"));
        add(new DocumentTyp(parent(),"Buchungsliste"));
        add(new DocumentTyp(parent(),"Materialbereitstellung"));
        add(new DocumentTyp(parent(),"Serienbriefe"));
        add(new DocumentTyp(parent(),"Etiketten"));
        add(new DocumentTyp(parent(),"Offene Posten Debitoren"));
        add(new DocumentTyp(parent(),"Offene Posten Kreditoren"));
        add(new DocumentTyp(parent(),"Nicht fakturierte Aufträge"));
        add(new DocumentTyp(parent(),"Wiederholserie"));
        add(new DocumentTyp(parent(),"Umsätze pro Lieferant"));
        add(new DocumentTyp(parent(),"Umsätze pro Gruppe"));
        add(new DocumentTyp(parent(),"Erträge pro Gruppe"));
    }



    /**
     * Testdriver für Klasse DocumentTypes
     */
    public static void main(String[] args)
    {
        MsObject obj = new DocumentTypes();
        System.out.println("Dummy: " + obj.toString());
    }


    /**
     * After the alias step, returns the first entry whose name equals d, so with duplicate names
     * the lower index wins; a null d throws NullPointerException at d.equals before any lookup.
     */
    public DocumentTyp searchDocument(String d) {
        // "Auftrag" steht fuer die Auftragsbestaetigung
        if (d.equals("Auftrag")) {

            d="Auftragsbestätigung";
        }

        // Linear scan over all size() entries that compares each getName() with d via equals and
        // returns at the first hit.
        for(int i = 0; i< size();i++)

            if (get(i).getName().equals(d))
                return get(i);

        // A name with no match falls back to index 0, which after initDocumentTypes is
        // "Sonstiges", so the caller cannot tell a miss from a real Sonstiges match.
        return getDefaultTyp();

    }

}
