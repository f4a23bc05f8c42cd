/*
 * Adds constructors and parent access to DigitalEndlosDruckzeitGenerated. The id constructor sets
 * only the id, the parent constructor also registers the object with MsSystem.getDatabase(), and
 * getSqlParent() returns parent().
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalEndlosDruckzeitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DigitalEndlosDruckzeit extends DigitalEndlosDruckzeitGenerated
{
  public DigitalEndlosDruckzeit()
  {
  }

  public DigitalEndlosDruckzeit(Integer intValue)
  {
    this();
    this.setId(intValue);
  }

  public DigitalEndlosDruckzeit(MsObject parent)
  {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }

  /**
   * Builds an instance without a parent or registration and prints its toString().
   */
  public static void main(String args[])
  {
    DigitalEndlosDruckzeit dummy = new DigitalEndlosDruckzeit();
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

 }
