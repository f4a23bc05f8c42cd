/*
 * A BuBiAvg that derives its parameter, the number of Arbeitsgänge, from the Falzlagen of its
 * Produktteil and the Stationen of its BuBiApl. It then derives its Anzahl from the Stationen and
 * that parameter.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiAplGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BuBiStationenAvg extends BuBiAvg {

  /**
   * Konstruktor für den Defaultwert.
   */
  public BuBiStationenAvg() {}

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public BuBiStationenAvg(final Integer id) {
    super(id);
  }

  /**
   * Konstruktor.<p/>
   * Dieser Avg wird erzeugt.<p/>
   */
  public BuBiStationenAvg(final MsObject parent) {
    super(parent);
  };

  /* (non-Javadoc)
   * @see beltavia.kalkulation.komponente.AvgRecord#calcAnzahl(int)
   */
  public int calcAnzahl(final int n) {
    // The Anzahl is passed through unchanged.
    return n;
  }

  public MsInteger getParameter() {
    // A parameter of 0 counts as not yet computed, so the first read fills it in through
    // initArbeitsgänge before returning it.
    if (super.getParameter().get() == 0) {
      initArbeitsgänge();
    }
    return super.getParameter();
  }

  public void initArbeitsgänge() {
    // Without BuBi the parameter keeps its value, so a 0 stays 0 and the next getParameter call
    // tries again.
    if (!getKomponente().hasBuBi()) {
      return;
    }
    try {
      setParameter(MsSystem.divPlus(
          getProduktteileOderAggregat().getFalzlagen(),
          ((BuBiAplGenerated) ((BuBiAvg) this).getBuBiApl()).getStationen().get()));
    } catch (final Exception e) {
      // A failure here, such as a null Produktteil or BuBiApl, is only printed, and the parameter
      // keeps its old value.
      MsSystem.printStackTrace(e, "initArbeitsgänge");
    }
  }

  public void initialize() {
    super.initialize();
    // super.initialize() runs first. getParameter() here may itself trigger initArbeitsgänge if
    // the parameter is still 0.
    setAnzahl(MsSystem.divPlus(
        ((BuBiAplGenerated) ((BuBiAvg) this).getBuBiApl()).getStationen().get(),
        getParameter().get()));
  }

  public boolean queryAnzahlArbeitsgänge() {
    return true;
  }
}
