/*
 * Wraps the generated print-time collection with id and parent constructors; unlike
 * DigitalDruckzeit, the parent constructor does not register the object with a database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalDruckzeitenGenerated;
import beltavia.system.MsObject;

public class DigitalDruckzeiten extends DigitalDruckzeitenGenerated
{
  public DigitalDruckzeiten()
  {
  }

  public DigitalDruckzeiten(Integer intValue)
  {
    this();
    this.setId(intValue);
  }

  public DigitalDruckzeiten(MsObject parent)
  {
    this();
    setParent(parent);
  }



  /**
   * Builds an unparented instance and prints its toString().
   */
  public static void main(String args[])
  {
    DigitalDruckzeiten dummy = new DigitalDruckzeiten();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString()
  {
    return super.infoString();
  }
}
