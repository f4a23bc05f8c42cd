/*
 * Holds transport cost types and adds nothing to its generated base. The constructors forward an
 * id or parent, infoString returns the superclass result, and main prints an empty instance.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleTransportkostentypenGenerated;
import beltavia.system.MsObject;

public class AlleTransportkostentypen extends AlleTransportkostentypenGenerated {

  public AlleTransportkostentypen() {
  }

  public AlleTransportkostentypen(Integer id) {
    super(id);
  }

  public AlleTransportkostentypen(MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    final MsObject model = new AlleTransportkostentypen();
    System.out.println( "Dummy: " + model.toString());
  }

  public String infoString() {
    return super.infoString();
  }
}
