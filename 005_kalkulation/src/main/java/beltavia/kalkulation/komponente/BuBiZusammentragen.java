package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiZusammentragenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diese Klasse gehört zu Bubi und wurde eingeführt um AVG 120 zu behandeln.<p>
 * Kopf: BuBiAvg 120<p>
 * Bereich im Kopf: Buchb. Weiterverarbeitung<p>
 * Bereich, Zeile im Haupteil: Bubi Komponenten<p>
 * Kommentar: obwohl im cgi dieser Avg in der selben Zeile steht wie "zusammentragen anl.",
 * wird er hier eigenständig behandelt.<p>
 */
public class BuBiZusammentragen extends BuBiZusammentragenGenerated {

  /**
   * Der Avg dieser BuBiKoponente.
   */
  protected static final int AVG = 120;

  // Konstruktoren
  /**
   * Konstruktor für den Defaultwert.
   */
  public BuBiZusammentragen() {
    // Stores avg 120 as the default.
    setAvg(AVG);
  }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public BuBiZusammentragen(final Integer id) {
    super(id);
  }

  /**
   * Konstruktor.<p/>
   * Diese BuBiKoponente wird erzeugt.<p/>
   *
   */
  public BuBiZusammentragen(final MsObject parent) {
    // Defaults and avg come first, then parent and database registration.
    this(); // Um für alle Felder Defaultwerte zu setzen.
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * The product part is set after registration.
   */
  public BuBiZusammentragen(final MsObject parent, final AbstractProduktteil teil) {
    this(parent);
    setProduktteileOderAggregat(teil);
  }

  /*
   * Ende der Konstruktoren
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
    MsObject out = new BuBiZusammentragen();
    System.out.println("Dummy: " + out.toString());
  }

  /* (non-Javadoc)
   * @see beltavia.kalkulation.komponente.AvgRecord#calcBasisMenge(int)
   */
  public int calcBasisMenge(final int n) {
    // Base quantity times the part factor; for example, 1000 with factor 2 gives 2000. Large
    // values can overflow int.
    return n * getProduktteileOderAggregat().getFaktor();
  }

  /**
   * @see beltavia.kalkulation.komponente.AvgRecord#initFormat()
   */
  public void initFormat() {
    // With gathering fold the open format including bleed of the product input is used instead of
    // the usual format.
    if (getKomponente().queryLagenfalzen()) {
      setFormat(getKomponente().getProduktEingabe().getOffenesFormatMitAnschnitt());
    } else {
      super.initFormat();
    }
  }

  /**
   * Das Ändern in Inaktiv nicht ermöglichen.<p>
   *
   * @see beltavia.kalkulation.komponente.AvgRecord#queryInactiveMöglich()
   */
  public boolean queryInactiveMöglich() {
    // Always false, so this avg cannot be set inactive.
    return false;
  }
}
