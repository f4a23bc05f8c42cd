/*
 * Holds the quantity-return records of one delivery position and creates new ones attached to the
 * same parent. getMenge adds up the quantities of all items into a new MsMenge.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkStornoLieferPositionenGenerated;

public class VerkStornoLieferPositionen extends VerkStornoLieferPositionenGenerated {

  public VerkStornoLieferPositionen() {
    super();
  }

  public VerkStornoLieferPositionen(Integer anId) {
    super(anId);
  }

  public VerkStornoLieferPositionen(MsObject anObject) {
    super(anObject);
  }

  public static void main(String[] argv) {
    MsObject dumy = new VerkStornoLieferPositionen();
    System.out.println("Dummy: " + dumy.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  public MsMenge getMenge() {
    // The sum starts from a fresh MsMenge, so an empty collection returns that fresh quantity with
    // nothing added.
    MsMenge tAnzahl = new MsMenge();
    for (int i = 0; i < size(); i++) {
      tAnzahl.add(get(i).getMenge());
    }
    return tAnzahl;
  }

  void newMethod() {
    // do nothing.
  }

  public VerkStornoLieferPosition newItem() {
    // The new item gets this collection's parent as its parent, not the collection itself, and is
    // appended at the end.
    VerkStornoLieferPosition slp = new VerkStornoLieferPosition(parent());
    add(slp);
    return slp;
  }

}
