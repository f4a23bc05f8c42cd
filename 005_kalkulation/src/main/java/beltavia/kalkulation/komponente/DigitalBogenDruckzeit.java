/*
 * Adds constructors and parent access to DigitalBogenDruckzeitGenerated. The id constructor sets
 * only the id, the parent constructor also registers the object with MsSystem.getDatabase(), and
 * getSqlParent() hands back parent().
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalBogenDruckzeitGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DigitalBogenDruckzeit extends DigitalBogenDruckzeitGenerated
{
  public DigitalBogenDruckzeit()
  {
  }

  public DigitalBogenDruckzeit(Integer intValue)
  {
    this();
    this.setId(intValue);
  }

  public DigitalBogenDruckzeit(MsObject parent)
  {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }

  public DigitalBogenDruckzeit(MsObject parent, MsFormat format)
  {
    // this(parent) registers the object before setFormat runs, so the format is assigned after the
    // object is already in the database.
    this(parent);
    this.setFormat(format);
  }

  public static void main(String args[])
  {
    DigitalBogenDruckzeit dummy = new DigitalBogenDruckzeit();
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
