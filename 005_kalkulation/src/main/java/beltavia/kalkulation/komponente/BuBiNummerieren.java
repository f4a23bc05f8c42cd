package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiNummerierenGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diese Klasse gehört zu Bubi und wurde eingeführt um AVG 101 zu ermöglichen<p>
 * Kopf:  BuBiAvg 101<p>
 * Bereich im Kopf: Kopf Avgs<p>
 * Bereich, Zeile im Haupteil: Bubi Komponenten<p>
 */
public class BuBiNummerieren extends BuBiNummerierenGenerated {

  /**
   * Der Avg dieser BuBiStation.
   */
  protected static final int AVG = 101;

  /**
   * Konstruktor für den Defaultwert.
   */
  public BuBiNummerieren() {
  }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public BuBiNummerieren(final Integer id) {
    super(id);
  }

  /**
   * Konstruktor.<p/>
   * Diese BuBiKomponente wird erzeugt.<p/>
   *
   */
  public BuBiNummerieren(final MsObject parent) {
    // this() leaves the avg untouched; only _avgIndex reports 101.
    this(); // Um für alle Felder Defaultwerte zu setzen.
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * Returns 101 whatever value setAvg may have stored.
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
    // Instantiates Nummerieren, not this class.
    MsObject out = new Nummerieren();
    System.out.println("Dummy: " + out.toString());
  }

  /**
   * Always true: the quantity is a percentage of the print run.
   */
  public boolean queryProzentDerAuflage() {
    return true;
  }

  /**
   * Uses the stored getAvg(), not _avgIndex(), for the APL lookup among the finishing APLs.
   */
  public AbstractApls getAplsForAvg() {
    AlleApls alleApls = ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls();
    return alleApls.getWeiterverarbeitungApls().getAplsFor(
        getAvg(), getFormat(), queryFremdarbeiten());
  }
}
