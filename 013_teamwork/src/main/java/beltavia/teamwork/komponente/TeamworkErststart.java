/*
 * Fills an empty Teamwork database on its first start. It creates the master data and company
 * objects, then the fixed lookup rows under the master data, then the company's number display,
 * country, address, bank, currency, VAT kinds and rates, business years and default employee. It
 * registers the root object and ends with a single commit. Every object goes through add with a
 * fixed id and its parent, and each loop adds rows in id order, so position i in a list holds id i
 * + 1. Later objects take rows created earlier, so the order of the blocks matters.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsErststart;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsSystem;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : TeamworkErststart.java</p>
 * The first start of an empty Teamwork database: the company and its master data object, with
 * the rows that the code addresses by their fixed ids or places (GeschäftsjahrStatus 1 laufend,
 * 2 abgelaufen; MitarbeiterStatus 1 aktiv, 2 abwesend, 3 ausgeschieden; Geschäftsjahr 1 default,
 * 2 the template year 1983, 3 the running year; UmsatzsteuerArt 1 voll, 2 halb, 3 keine,
 * 4 beliebig; UmsatzsteuerSatz 1/2 the valid full/half rate, 3/4 the rates before, 5 keine,
 * 6 beliebig; Mitarbeiter 1 and Bank 1 the defaults; the company address in the first country, currency and number format).
 * Everything else is entered in the dialogs or imported. */
public class TeamworkErststart extends MsErststart
{
  protected Teamwork teamwork;

  public TeamworkErststart( Teamwork teamwork)
  {
    super( teamwork.getDatabase());
    this.teamwork = teamwork;
  }

  public void create()
  {
    MsSystem.println( "Teamwork: first start, creating the company data");
    // Both get id 1 under the Teamwork object and are the parents of every row created below.
    Stammdaten stammdaten = add( new Stammdaten(), 1, teamwork);
    Firma firma = add( new Firma(), 1, teamwork);
    teamwork.setStammdaten( stammdaten);
    teamwork.setFirma( firma);

    String[] stati = { "laufend", "abgelaufen"};
    // The id i + 1 matches the list position, so GeschäftsjahrStatus 1 is laufend and get(0)
    // returns it.
    for ( int i = 0; i < stati.length; i++)
    {
      Geschue4ftsjahrStatus s = add( new Geschue4ftsjahrStatus(), i + 1, stammdaten);
      s.setString( stati[i]);
      stammdaten.getGeschäftsjahrStati().add( s);
    }
    String[] mitarbeiterStati = { "aktiv", "abwesend", "ausgeschieden"};
    for ( int i = 0; i < mitarbeiterStati.length; i++)
    {
      MitarbeiterStatus s = add( new MitarbeiterStatus(), i + 1, stammdaten);
      s.setString( mitarbeiterStati[i]);
      stammdaten.getMitarbeiterStati().add( s);
    }
    String[] formate = { "Nummer Monat Jahr", "Nummer Jahr", "Jahr Nummer"};
    for ( int i = 0; i < formate.length; i++)
    {
      NummernFormat f = add( new NummernFormat(), i + 1, stammdaten);
      f.setString( formate[i]);
      stammdaten.getNummernFormate().add( f);
    }
    String[] trennzeichen = { "-", "/", ".", ""};
    for ( int i = 0; i < trennzeichen.length; i++)
    {
      Trennzeichen t = add( new Trennzeichen(), i + 1, stammdaten);
      t.setString( trennzeichen[i]);
      stammdaten.getAlleTrennzeichen().add( t);
    }
    String[] führendeZeichen = { "kein", "leer", "0"};
    for ( int i = 0; i < führendeZeichen.length; i++)
    {
      FufchrendesZeichen z = add( new FufchrendesZeichen(), i + 1, stammdaten);
      z.setString( führendeZeichen[i]);
      stammdaten.getFührendeZeichen().add( z);
    }
    String[] stellen = { "4", "5", "6"};
    for ( int i = 0; i < stellen.length; i++)
    {
      NummernStellen n = add( new NummernStellen(), i + 1, stammdaten);
      n.setString( stellen[i]);
      stammdaten.getNummernStellen().add( n);
    }
    String[] jahresStellen = { "2", "4"};
    for ( int i = 0; i < jahresStellen.length; i++)
    {
      JahresStellen j = add( new JahresStellen(), i + 1, stammdaten);
      j.setString( jahresStellen[i]);
      stammdaten.getJahresStellen().add( j);
    }

    NummernDarstellung darstellung = add( new NummernDarstellung(), 1, firma);
    // Position 0 is id 1 in each list, so the display uses the first format, separator, leading
    // sign and digit count, but index 1 (the year entry "4") for the year digits.
    darstellung.setFormat( stammdaten.getNummernFormate().get( 0));
    darstellung.setErstesTrennzeichen( stammdaten.getAlleTrennzeichen().get( 0));
    darstellung.setZweitesTrennzeichen( stammdaten.getAlleTrennzeichen().get( 0));
    darstellung.setFührendesZeichen( stammdaten.getFührendeZeichen().get( 0));
    darstellung.setNummernStellen( stammdaten.getNummernStellen().get( 0));
    darstellung.setJahresStellen( stammdaten.getJahresStellen().get( 1));
    firma.setNummernDarstellung( darstellung);

    // The country, address, bank and currency all hang under firma, and the first country becomes
    // the address's country.
    Land deutschland = add( new Land(), 1, firma);
    deutschland.setName( "Deutschland");
    deutschland.setKennzeichen( "D");
    firma.getLänder().add( deutschland);
    Anschrift anschrift = add( new Anschrift(), 1, firma);
    anschrift.setLand( deutschland);
    firma.getAnschriften().add( anschrift);
    // the default bank (Banken.getDefaultObject(): the first; the company's list holds Bank 1)
    Bank keineBank = add( new Bank(), 1, firma);
    keineBank.setName( "keine Bank");
    keineBank.setBlz( "");
    keineBank.setIsGelöscht( false);
    firma.getBanken().add( keineBank);
    Wue4hrung euro = add( new Wue4hrung(), 1, firma);
    euro.setName( "Euro");
    euro.setKurzName( "EUR");
    euro.setQueryNachkomma( true);
    firma.getWährungen().add( euro);
    firma.setWährung( euro);
    // The company's date is today's date at the moment of the first start.
    firma.setTagesDatum( new MsDate( "today"));

    String[] artNamen = { "voll", "halb", "keine", "beliebig"};
    UmsatzsteuerArt[] arten = new UmsatzsteuerArt[artNamen.length];
    MsCollection alleArten = new MsCollection();
    // The array keeps the kinds by position for the rates below, and the collection goes to the
    // setter.
    for ( int i = 0; i < arten.length; i++)
    {
      arten[i] = add( new UmsatzsteuerArt(), i + 1, firma);
      arten[i].setString( artNamen[i]);
      alleArten.add( arten[i]);
    }
    // Firma.getUmsatzsteuerArten() answers all but the last kind: the setter fills the whole list
    firma.setUmsatzsteuerArten( alleArten);
    // the program never writes this table (SqlUmsatzsteuerArt.queryStoring() false): its rows are written here
    for ( int i = 0; i < arten.length; i++)
      insert( "umsatzsteuerart (id, parent, string)", i + 1, "Firma:" + firma.getIdAsInt(), artNamen[i]);
    // art (1 based), percent, from, to, status
    String[][] sätze = {
      { "1", "19", "01.01.2007", "31.12.2099", "gültig"},
      { "2", "7", "01.01.2007", "31.12.2099", "gültig"},
      { "1", "16", "01.04.1998", "31.12.2006", ""},
      { "2", "7", "01.04.1998", "31.12.2006", ""},
      { "3", "0", "01.01.1900", "31.12.2099", "gültig"},
      { "4", "0", "01.01.1900", "31.12.2099", "gültig"}};
    // The first column is a 1-based kind, so "1" selects arten[0]; row i gets id i + 1, which
    // makes rates 1 and 2 the current full and half rates and 3 and 4 the earlier ones.
    for ( int i = 0; i < sätze.length; i++)
    {
      UmsatzsteuerSatz s = add( new UmsatzsteuerSatz(), i + 1, firma);
      s.setArt( arten[Integer.parseInt( sätze[i][0]) - 1]);
      s.setProzent( new MsFixedDecimal( sätze[i][1]));
      s.setGültigkeit( new MsDateRange( sätze[i][2], sätze[i][3]));
      s.setStatus( sätze[i][4]);
      firma.getUmsatzsteuerSätze().add( s);
    }

    // The running year is today's year, so a first start in a later year creates that year
    // instead.
    int jahr = new MsDate( "today").getYear();
    String[][] jahre = {
      { "01.01." + Geschue4ftsjahr.PARAMETERJAHR, "31.12." + Geschue4ftsjahr.PARAMETERJAHR, "2"},
      { "01.01." + Geschue4ftsjahr.PARAMETERJAHR, "31.12." + Geschue4ftsjahr.PARAMETERJAHR, "2"},
      { "01.01." + jahr, "31.12." + jahr, "1"}};
    // The third column is a 1-based status: "2" gives get(1), abgelaufen, for ids 1 and 2, which
    // span the template year, and "1" gives get(0), laufend, for id 3, the current year.
    for ( int i = 0; i < jahre.length; i++)
    {
      Geschue4ftsjahr g = add( new Geschue4ftsjahr(), i + 1, firma);
      g.setZeitraum( new MsDateRange( jahre[i][0], jahre[i][1]));
      g.setStatus( stammdaten.getGeschäftsjahrStati().get( Integer.parseInt( jahre[i][2]) - 1));
      firma.getGeschäftsjahre().add( g);
    }

    Mitarbeiter vorbelegung = add( new Mitarbeiter(), 1, firma);
    vorbelegung.setName( "Vorbelegung");
    // The status comes from the list of employee statuses filled above.
    vorbelegung.setStatus( stammdaten.getMitarbeiterStati().getActive());
    vorbelegung.setIsGelöscht( false);
    firma.getMitarbeiter().add( vorbelegung);

    // The root object is added only once the whole tree is built, and a single commit then writes
    // it.
    database.addObject( teamwork);
    database.commit();
  }
}
