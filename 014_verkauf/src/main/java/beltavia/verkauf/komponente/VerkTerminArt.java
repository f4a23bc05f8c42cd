/*
 * Kind of appointment stored under a parent object. The four is methods classify a kind only by
 * its numeric object id, 1 to 4, each id mapping to one kind.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkTerminArtGenerated;

public class VerkTerminArt extends VerkTerminArtGenerated {
  protected int KUNDENEINGANG;
  protected int KORREKTUR;
  protected int AUSLIEFERUNG;
  protected int DRUCKBEGINN;

  public VerkTerminArt() {
    super();
  }

  public VerkTerminArt(Integer anId) {
    super(anId);
  }

  public VerkTerminArt(MsObject anObject) {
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

  public boolean isAuslieferung()
  {
    // Id 3 means Auslieferung, while VerkTerminArten.getAuslieferung fetches position 2. The two
    // agree only while that list holds the kinds in id order starting at 1.
    if (getIdAsInt() == 3)
    return true;
    return false;

  }

  public boolean isDruckbeginn()
  {
    if (getIdAsInt() == 4)
    return true;
    return false;

  }
  public boolean isKorrektur()
  {
    if (getIdAsInt() == 2)
    return true;
    return false;

  }
  public boolean isKundeneingang()
  {
    // Id 1 is the kind that getKundeneingang and VerkTermin's defaulting constructors take from
    // position 0 when the list is in id order.
    if (getIdAsInt() == 1)
    return true;
    return false;

  }
    public static void main(String[] argv) {
    MsSymbol dumy = new VerkTerminArt();
    System.out.println("Dummy: " + dumy.toString());
  }

void newMethod() {
    // do nothing.
  }

}
