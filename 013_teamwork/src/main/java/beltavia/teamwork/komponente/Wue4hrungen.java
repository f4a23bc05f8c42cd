/*
 * A collection type that only passes its three constructors to the generated base. Unlike
 * Wue4hrung, its parent constructor does not register the object with the database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;

public class Wue4hrungen extends Wue4hrungenGenerated {

public Wue4hrungen() {
    super();
}

  public Wue4hrungen(Integer id) {
      super(id);
  }

  public Wue4hrungen(MsObject parent) {
      super(parent);
  }


  @Override
public String infoString() {
    return super.infoString();
}

  public static void main(String[] args) {
      MsObject dummy = (MsObject) new Wue4hrungen();
      System.out.println("Dummy: " + dummy.toString());
  }

}
