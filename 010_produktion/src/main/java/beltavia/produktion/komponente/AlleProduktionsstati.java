/*
 * Holds production status entries and adds no behaviour beyond its generated base. The id and
 * parent constructors call the no-arg constructor first, then setId or setParent.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleProduktionsstatiGenerated;
import beltavia.system.MsObject;

public class AlleProduktionsstati extends AlleProduktionsstatiGenerated {
  public AlleProduktionsstati() {
    super();
  }

  public AlleProduktionsstati(final Integer id) {
    this();
    setId(id);
  }

  public AlleProduktionsstati(final MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Prints the toString of an empty instance as a standalone check.
   */
  public static void main(final String[] args) {
    final MsObject model = new beltavia.produktion.komponente.AlleProduktionsstati();
    System.out.println("Dummy: " +model.toString());
  }

  public String infoString() {
    return super.infoString();
  }
}
