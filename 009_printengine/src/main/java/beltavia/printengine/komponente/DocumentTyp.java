/*
 * Represents one document type and picks the application component it belongs to. getKomponente
 * compares the object's id with the int constants: GELDVERKEHR_KONTOAUSZUG and PROVISIONSABRECHUNG
 * get their own components, FREMDE_RECHNUNG and every id below VERKAUF_ANGEBOT go to Einkauf, and
 * all other ids go to Verkauf. Constructors that take a parent also register the object with the
 * system database.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.DocumentTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DocumentTyp extends DocumentTypGenerated
{
    /**
     * These values are compared with getIdAsInt() in getKomponente; each name that also appears in
     * DocumentTypes has a value here one higher than there, where counting starts at 0.
     */
    public static int SONSTIGES=1;
public static int AUSFALLUNDWARTEZEITEN=2;
public static int HALBFERTIGEPRODUKTE=3;
public static int LEISTUNGSSTATISTIK=4;
public static int SOLLISTVERGLEICH_EINZELKOSTEN=5;
public static int SOLLISTVERGLEICH_PROKOSTENSTELLE=6;
public static int SOLLISTVERGLEICH_PROKOSTENSTELLE_UND_POSITION=7;
public static int STUNDENABRECHNUNG=8;
public static int AUSSCHIESSMUSTER=9;
public static int EINKAUF_ANFRAGE=10;
public static int EINKAUF_BESTELLUNG=11;
public static int EINKAUF_BESTELLVORSCHLAG=12;
public static int ERTRÄGE_PRO_KUNDE=13;
public static int ERTRÄGE_PRO_MONAT=14;
public static int FALZBOGENAUFSTELLUNG=15;
public static int GELDVERKEHR_KONTOAUSZUG=16;
public static int AUFTRAGSSAMMELBOGEN=17;
public static int PREISGESTALTUNG=18;
public static int LISTEN=19;
public static int PRODUKTION_LIEFERSCHEIN=20;
public static int PRODUKTIONSAUFTRAG=21;
public static int PROVISIONSABRECHUNG=22;
public static int RECHNUNGSAUSGANGSBUCH=23;
public static int RECHNUNGSEINGANGSBUCH=24;
public static int TERMINKALENDER=25;
public static int VERKAUF_ANGEBOT=26;
public static int VERKAUF_AUFTRAGSBESTÄTIGUNG=27;
public static int VERKAUF_GUTSCHRIFT=28;
public static int VERKAUF_LIEFERSCHEIN=29;
public static int VERKAUF_MAHNUNG=30;
public static int VERKAUF_RECHNUNG=31;
public static int VORKALKULATIONSPROTOKOLL=32;
public static int BUCHUNGSLISTE=33;
public static int MATERIALBEREITSTELLUNG=34;
public static int SERIENBRIEFE=35;
public static int ETIKETTEN=36;
public static int OFFENE_POSTEN_DEBITOREN=37;
public static int OFFENE_POSTEN_KREDITOREN=38;
public static int NICHT_FAKTURIERTE_AUFTRAEGE=39;
public static int WIEDERHOLSERIE=40;
public static int UMSÄTZE_PRO_LIEFERANT=41;
public static int UMSÄTZE_PRO_GRUPPE=42;
public static int ERTRÄGE_PRO_GRUPPE=43;
public static int FREMDE_RECHNUNG=76;

    public String getKomponente()
    {
        // The Geldverkehr and Provision checks must run before the range test below, because both
        // ids (16 and 22) are below VERKAUF_ANGEBOT (26) and would otherwise be returned as
        // Einkauf.
        if (getIdAsInt()==GELDVERKEHR_KONTOAUSZUG) return MsObject.komponenteGeldverkehr();
        if (getIdAsInt()==PROVISIONSABRECHUNG) return MsObject.komponenteProvision();
        // Fremde Rechnungen und alle Typen vor dem Angebot gehoeren zum Einkauf
        if (getIdAsInt()==FREMDE_RECHNUNG || getIdAsInt()<VERKAUF_ANGEBOT) return MsObject.komponenteEinkauf();

        // Reached only for ids of 26 and above other than 76, e.g. VERKAUF_RECHNUNG (31);
        // EINKAUF_ANFRAGE (10) has already been returned as Einkauf by the test above.
        return MsObject.komponenteVerkauf();
    }
    public MsObject getSqlParent()
        {
        return parent();
    }

    public String infoString()
    {
        return getName().get();
    }

    /**
     * Konstruktor mit Objektid
     * @param id Eindeutige Objektid
     */
    public DocumentTyp ( Integer id )
    {
        this();
        setId(id);
    }

    public DocumentTyp( )
    {
        super();
    }

    public DocumentTyp( MsObject parent )
    {
        this();
        setParent(parent);
        // Only this constructor, and the name constructor that delegates to it, registers with the
        // database; the no-argument and id constructors do not.
        MsSystem.getDatabase().addObject(this);
    }

    public DocumentTyp( MsObject parent, String name )
    {
        this(parent);
        // The name is set after this(parent) has already handed the object to the database.
        setName(name);
    }

    /**
     * Testdriver für Klasse DocumentTyp
     */
    public static void main(String[] args)
    {
        MsObject obj = new DocumentTyp();
        System.out.println("Dummy: " + obj.toString());
    }
}
