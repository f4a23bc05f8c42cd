/*
 * Collection of appointment kinds that hands out the four named kinds by fixed position, 0 to 3,
 * rather than by id or name. Each getter returns the right kind only while the items are held in
 * that order.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkTerminArtenGenerated;

public class VerkTerminArten extends VerkTerminArtenGenerated {
  protected int KUNDENEINGANG;
  protected int KORREKTUR;
  protected int AUSLIEFERUNG;
  protected int DRUCKBEGINN;

  public VerkTerminArten() {
    super();
  }

  public VerkTerminArten(Integer anId) {
    super(anId);
  }

  public VerkTerminArten(MsObject anObject) {
    super(anObject);
  }

  public VerkTerminArt getAuslieferung() {
    // Position 2 is the third entry, and it matches the id 3 checked by
    // VerkTerminArt.isAuslieferung when items are in id order.
    return get(2);
  }

  public VerkTerminArt getDruckbeginn() {
    return get(3);
  }

  public VerkTerminArt getKorrektur() {
    return get(1);
  }

  public VerkTerminArt getKundeneingang() {
    return get(0);
  }
  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] argv) {
    MsObject dumy = new VerkTerminArten();
    System.out.println("Dummy: " + dumy.toString());
  }
void newMethod() {
    // do nothing.
  }
}
