/*
 * Represents a named entry stored under a parent. The parent constructor registers it with the
 * database, and it shows its name text as its object name.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.Wue4hrungGenerated;

public class Wue4hrung extends Wue4hrungGenerated {

public Wue4hrung() {
    super();
}

  public Wue4hrung(Integer id) {
      super(id);
  }

  /**
   * Registers the new object with the database right away; the other constructors do not.
   */
  public Wue4hrung(MsObject parent) {
      super(parent);
      MsSystem.getDatabase().addObject(this);
  }


  @Override
public MsObject getSqlParent() {
    return parent();
}

  @Override
public String infoString() {
    return super.infoString();
}

  public static void main(String[] args) {
      MsObject dummy = (MsObject) new Wue4hrung();
      System.out.println("Dummy: " + dummy.toString());
  }

  void newMethod() {

     

  }

  @Override
public String objectName() {
    return getName().get();
  }

}
