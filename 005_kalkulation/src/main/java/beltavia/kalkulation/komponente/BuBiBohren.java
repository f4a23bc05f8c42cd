package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiBohrenGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diese Klasse gehört zu Bubi und wurde eingeführt um AVG 97 zu behandeln<p>
 * Kopf: BuBiAvg 97<p>
 * Bereich im Kopf: Kopf Avgs<p>
 * Bereich, Zeile im Haupteil: Bubi Komponenten<p>
 */
public class BuBiBohren extends BuBiBohrenGenerated {

  /**
   * Der Avg dieser BuBiKoponente.
   */
  protected static final int AVG = 97;

  /**
   * Konstruktor für den Defaultwert.
   */
  public BuBiBohren() {
  }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public BuBiBohren(final Integer id) {
    super(id);
  }

  /**
   * Konstruktor.<p/>
   * Diese BuBiKoponente wird erzeugt.<p/>
   *
   */
  public BuBiBohren(final MsObject parent) {
    // this() runs first so every field has its default before the parent is set and the object is
    // registered with the database of the current Kalkulation.
    this(); // Um für alle Felder Defaultwerte zu setzen.
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * Returns the constant 97, not the stored avg; the default constructor never calls setAvg here.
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
    // Builds a Bohren, not a BuBiBohren, so this only prints that class's toString.
    MsObject out = new Bohren();
    System.out.println("Dummy: " + out.toString());
  }

  /**
   * Always true: this component is reckoned as a percentage of the print run.
   */
  public boolean queryProzentDerAuflage() {
    return true;
  }

  /**
   * Looks up the APLs for this avg, format and outsourcing flag among the finishing APLs of the
   * current Kalkulation instance.
   */
  public AbstractApls getAplsForAvg() {
    AlleApls alleApls = ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls();
    return alleApls.getWeiterverarbeitungApls().getAplsFor(
        getAvg(), getFormat(), queryFremdarbeiten());
  }
}
