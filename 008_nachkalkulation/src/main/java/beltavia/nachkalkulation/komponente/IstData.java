package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.IstDataGenerated;
import beltavia.system.MsObject;

/**
 * Base for actual data (activities and material withdrawals of the daily sheets); counterpart of
 * SollData.
 */
public abstract class IstData extends IstDataGenerated {

  public IstData() {
    super();
  }

  public IstData(Integer theId) {
    super(theId);
  }

  public IstData(MsObject parent) {
    super(parent);
  }

  public String getIstOderSollAsString() {
    return "Ist";
  }

}
