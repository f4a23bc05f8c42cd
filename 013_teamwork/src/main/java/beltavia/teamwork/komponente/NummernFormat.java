package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.NummernFormatGenerated;

public class NummernFormat extends NummernFormatGenerated {

  public NummernFormat () {
  }

  /**
   * Object my Identity filled.
   * @param anIdentity Integer
   */
  public NummernFormat(Integer anIdentity) {
    super(anIdentity);
  }

  /**
   * Here your parent can be chosen.
   * @param aParent MsObject
   */
  public NummernFormat(MsObject aParent) {
    super(aParent);
    // Only construction with a parent registers the format with the database.
    MsSystem.getDatabase().addObject(this);
  }

  /**
   *
   * @return String
   */
  public String infoString() {
    return super.infoString();
  }

  public static void main(String argv[]) {
    MsObject mDummy = new NummernFormat();
    System.out.println("Dummy: "+mDummy.toString());
  }

  void newMethod() {
  }

  public String objectName() {
      // The display name is the format's stored string. The choice lists built from this
      // collection show that text.
      return this.getString().get();
  }

  public MsObject getSqlParent() {
    return this.parent();
  }


}
// NummernFormat
