/*
 * Extends the generated collection with getDruckzeitFor(), which chooses an entry by format. The
 * parent constructor here only sets the parent and registers nothing with a database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalBogenDruckzeitenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class DigitalBogenDruckzeiten extends DigitalBogenDruckzeitenGenerated
{
  public DigitalBogenDruckzeiten()
  {
  }

  public DigitalBogenDruckzeiten(Integer intValue)
  {
    this();
    this.setId(intValue);
  }

  public DigitalBogenDruckzeiten(MsObject parent)
  {
    this();
    setParent(parent);
  }



  public static void main(String args[])
  {
    DigitalBogenDruckzeiten dummy = new DigitalBogenDruckzeiten();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString()
  {
    return super.infoString();
  }
  
  /**
   * Returns the first entry, in list order, whose format passes greaterOrEqualWithoutOrientation
   * against the requested format, so list order decides among several matches; if none passes, the
   * last entry is returned instead.
   */
  public DigitalDruckzeit getDruckzeitFor(MsFormat format)
  {
    for (int i = 0; i < this.size(); i++)
    {
      if (this.get(i).getFormat().greaterOrEqualWithoutOrientation(format))
        return this.get(i);
    }
    return this.last();
  }

  void newMethod()
  {
  }
}
