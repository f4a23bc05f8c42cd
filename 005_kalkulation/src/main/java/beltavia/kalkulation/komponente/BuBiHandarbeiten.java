package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiHandarbeitenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diese Klasse gehört zu Bubi und wurde eingeführt um AVG 147 = Handarbeiten zu implementieren<p>
 * Kopf:  BuBiAvg 147<p>
 * Bereich im Kopf: Kopf Avgs<p>
 * Bereich, Zeile im Haupteil: Bubi Komponenten<p>
 */
public class BuBiHandarbeiten extends BuBiHandarbeitenGenerated {

  /**
   * Der Avg dieser BuBiKomponente.
   */
  protected static final int AVG = 147;

  /**
   * Konstruktor für den Defaultwert.
   */
  public BuBiHandarbeiten() {
    // Stores AVG so the persisted avg matches what _avgIndex returns.
    setAvg(AVG);
  }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public BuBiHandarbeiten(final Integer id) {
    super(id);
  }

  /**
   * Konstruktor.<p/>
   * Diese BuBiKoponente wird erzeugt.<p/>
   *
   */
  public BuBiHandarbeiten(final MsObject parent) {
    // this() sets the defaults and avg 147 before the parent is set and the object is registered.
    this(); // Um für alle Felder Defaultwerte zu setzen.
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * The product part is assigned after this(parent) has already registered the object.
   */
  public BuBiHandarbeiten(final MsObject parent, final AbstractProduktteil teil) {
    this(parent);
    setProduktteileOderAggregat(teil);
  }


  /**
   * Constant 147, independent of the stored avg field.
   */
  public int _avgIndex() {
    return AVG;
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject out = new BuBiHandarbeiten();
    System.out.println("Dummy: " + out.toString());
  }
}
