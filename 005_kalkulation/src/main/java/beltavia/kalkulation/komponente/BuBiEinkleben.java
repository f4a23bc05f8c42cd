package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiEinklebenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diese Klasse gehört zu Bubi.<p>
 * Kopf: BuBiAvg 113<p>
 * Bereich im Kopf: Buchb. Weiterverarbeitung<p>
 * Bereich, Zeile im Haupteil: Bubi Komponenten<p>
 */
public class BuBiEinkleben extends BuBiEinklebenGenerated {

  // Konstruktoren
  /**
   * Konstruktor für den Defaultwert.
   */
  public BuBiEinkleben() {
    // Writes avg 113 as the default for every object built without an id.
    setAvg(113);
  }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public BuBiEinkleben(final Integer id) {
    super(id);
  }

  /**
   * Konstruktor.<p/>
   * Diese BuBiKoponente wird erzeugt.<p/>
   *
   */
  public BuBiEinkleben(final MsObject parent) {
    // Defaults, including avg 113, are set before the parent and the database registration.
    this(); // Um für alle Felder Defaultwerte zu setzen.
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * The product part is set only after registration, so the registered object briefly has none.
   */
  public BuBiEinkleben(final MsObject parent, final AbstractProduktteil teil) {
    this(parent);
    setProduktteileOderAggregat(teil);
  }

  /*
   * Ende der Konstruktoren
   */

  public MsObject getSqlParent() {
    return parent();
  }
  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject out = new BuBiEinkleben();
    System.out.println("Dummy: " + out.toString());
  }
}
