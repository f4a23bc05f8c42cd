/*
 * Extends the generated print-time record with parent registration in MsSystem.getDatabase() and
 * with getPpm(), which picks one of four stored MsInteger values by duplex flag and page count.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalDruckzeitGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DigitalDruckzeit extends DigitalDruckzeitGenerated
{
  public DigitalDruckzeit()
  {
  }

  public DigitalDruckzeit(Integer intValue)
  {
    this();
    this.setId(intValue);
  }

  public DigitalDruckzeit(MsObject parent)
  {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }

  public static void main(String args[])
  {
    DigitalDruckzeit dummy = new DigitalDruckzeit();
    System.out.println("Dummy: " + dummy.toString());
  }

  public MsObject getSqlParent()
  {
    return parent();
  }

  public String infoString()
  {
    return super.infoString();
  }

  public MsInteger getPpm(int anzahl, int seiten, boolean duplex)
  {
    // realSeiten is twice seiten, so it is at most 1 only when seiten is 0 or below; for example,
    // seiten 1 with duplex false gives 2 and returns getVierFarbig().
    int realSeiten = seiten + seiten;
    if (!duplex && realSeiten <= 1) return this.getEinFarbig();
    else if (!duplex && realSeiten > 1) return this.getVierFarbig();
    else if (duplex && realSeiten <= 1) return this.getEinFarbigDuplex();
    else return this.getVierFarbigDuplex();
  }

  void newMethod()
  {
  }
}
