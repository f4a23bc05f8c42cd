/*
 * Collection class that adds one lookup to its generated base: getUnbestimmt returns the element
 * stored under the fixed key UNBESTIMMT through the inherited get. The constructors and infoString
 * only delegate to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FaserrichtungTypenGenerated;
import beltavia.system.MsObject;

public class FaserrichtungTypen extends FaserrichtungTypenGenerated {
  protected static final int UNBESTIMMT = 2;
  public FaserrichtungTypen() {
    super();
  }
  public FaserrichtungTypen(java.lang.Integer aObjectId) {
    super(aObjectId);
  }
  public FaserrichtungTypen(MsObject aParent) {
    super(aParent);
  }
  public FaserrichtungTyp getUnbestimmt() {
    return get(UNBESTIMMT);
  }
  public String infoString() {
    return super.infoString();
  }
  public static void main(String argumente[]) {
    FaserrichtungTypen obj = new FaserrichtungTypen();
    System.out.println("Dummy: " + obj.toString());
  }
}
