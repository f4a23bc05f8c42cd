/*
 * Wraps the generated collection with id and parent constructors, plus a main that prints an
 * empty-constructed instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalEndlosDruckzeitenGenerated;
import beltavia.system.MsObject;

public class DigitalEndlosDruckzeiten extends DigitalEndlosDruckzeitenGenerated
{
  public DigitalEndlosDruckzeiten()
  {
  }

  public DigitalEndlosDruckzeiten(Integer intValue)
  {
    this();
    this.setId(intValue);
  }

  /**
   * Only sets the parent; unlike DigitalEndlosDruckzeit(MsObject), it adds nothing to a database.
   */
  public DigitalEndlosDruckzeiten(MsObject parent)
  {
    this();
    setParent(parent);
  }



  public static void main(String args[])
  {
    DigitalEndlosDruckzeiten dummy = new DigitalEndlosDruckzeiten();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString()
  {
    return super.infoString();
  }
}
