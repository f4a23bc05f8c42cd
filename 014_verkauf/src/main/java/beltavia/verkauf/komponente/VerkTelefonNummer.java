/*
 * Phone number object stored under a parent object, and that parent is also returned as its SQL
 * parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkTelefonNummerGenerated;

public class VerkTelefonNummer extends VerkTelefonNummerGenerated {

  public VerkTelefonNummer() {
    super();
  }

  public VerkTelefonNummer(Integer anId) {
    super(anId);
  }

  public VerkTelefonNummer(MsObject anObject)
  {
    // Runs the default setup first, then sets the parent, and only then registers the object with
    // the database.
    this();
    setParent(anObject);
    MsSystem.getDatabase().addObject(this);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] argv) {
    MsAbstractTelefonNummer dumy = new VerkTelefonNummer();
    System.out.println("Dummy: " + dumy.toString());
  }

}
