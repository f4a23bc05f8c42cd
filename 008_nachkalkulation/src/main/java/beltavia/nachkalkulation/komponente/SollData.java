/*
 * Abstract base for Soll records: it labels them "Soll" and answers isFremdleistungen with false,
 * and subclasses may override either.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.SollDataGenerated;
import beltavia.system.MsObject;

public abstract class SollData extends SollDataGenerated {

  public SollData() {
    super();
  }

  public SollData(Integer theId) {
    this();
    // Sets the id after the no-argument superclass setup rather than passing it to a superclass id
    // constructor.
    setId(theId);
  }

  public SollData(MsObject parent) {
    super(parent);
  }

  public String infoString() {
    return super.infoString();
  }

  public boolean isFremdleistungen() {
    return false;
  }

  public String getIstOderSollAsString() {
    return "Soll";
  }

}
