/*
 * Describes cutting out of a companion booklet as a work step with index 99, registered with the
 * current calculation's database when created for a parent. Its quantity is reckoned as a
 * percentage of the run. Its candidate workplaces come from the finishing workplaces, filtered by
 * step, format and whether the work is done externally.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiAusstanzenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
<p>Ausstanzen aus einem Begleitheft...</p>
 */
public class BuBiAusstanzen extends BuBiAusstanzenGenerated {
  protected static final int AVG = 99;

  public BuBiAusstanzen() { super();
  }
//----------------------------------------------------------------
  public BuBiAusstanzen(Integer aDbId) { super(aDbId);
  }
//----------------------------------------------------------------
  public BuBiAusstanzen(MsObject aParent) { this();
    setParent(aParent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().
      addObject(this);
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
  public String infoString() {
    return super.infoString();
  }
//----------------------------------------------------------------
  public static void main(String args[]) {
    final MsObject x = new Ausstanzen();
    System.out.println("Dummy: " + x.toString());
  }
  public boolean queryProzentDerAuflage() {
    return true;
  }
  public AbstractApls getAplsForAvg() {
    return Kalkulation.getInstance().getAlleApls().getWeiterverarbeitungApls().
           getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
  }
}
