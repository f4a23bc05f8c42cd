/*
 * Computes the gathering step of a brochure. On initialisation it reads the number of sheets from
 * the component's fold sheet groups and the station count of the assigned bookbinding workplace.
 * It derives the parameter from these two values, and then the count from the sheets and that
 * parameter. The index 120 identifies this work step, and the basis quantity scales a count by the
 * factor of the product part.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BroschurZusammentragen extends BuBiStationenAvg{
  protected static final int AVG = 120;

  public BroschurZusammentragen() { super();
  }
//-------------------------------------------------------------
  public BroschurZusammentragen(Integer aDbId) { super(aDbId);
  }
//-------------------------------------------------------------
  public BroschurZusammentragen(MsObject aParent) { this();
                                    setParent(aParent);
                                    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
                                   }
//----------------------------------------------------------------
  public BroschurZusammentragen(MsObject aParent,
                                AbstractProduktteil aProdukt) {
    // Chains to the parent constructor for parent and registration; the product part is set before
    // initialize, so the sheet calculation runs last, with everything in place.
    this(aParent);
    setProduktteileOderAggregat(aProdukt);
    initialize();
  }
//----------------------------------------------------------------
  public int _avgIndex() {
    return AVG;
  }
//----------------------------------------------------------------
  public MsObject getSqlParent() {
    return parent();
  }
//----------------------------------------------------------------
  public String infoString() { return super.infoString();
  }
//----------------------------------------------------------------
  public void initialize() {
    super.initialize();
    int  lBögen = getKomponente().getFalzBogenGruppen().getAnzahlBögen().get();
    // The parameter must be stored first, because the count below divides the sheet number by it;
    // both steps use MsSystem.divPlus on whole numbers.
    setParameter(MsSystem.divPlus(lBögen,
                                  getBuBiApl().getStationen().get()));
    setAnzahl(MsSystem.divPlus(lBögen,
                               getParameter().get()));
  }
//----------------------------------------------------------------
  public boolean isNextAvgForAvg(AbstractBereichObject aAvg) {
    return super.isNextAvgFor(aAvg);
  }
//----------------------------------------------------------------
  public static void main(String args[]) { final MsObject x =
                                new BroschurZusammentragen();
                              System.out.println("Dummy: " + x.toString());
  }
//----------------------------------------------------------------
  public int calcBasisMenge(int aAnzahl) {
    // For example, a count of 500 with a factor of 2 gives a basis quantity of 1000.
    return aAnzahl * getProduktteileOderAggregat().getFaktor();
  }
//----------------------------------------------------------------
  public boolean queryInactiveMöglich() {
    return false;
  }
}
