/*
 * Abstract base for BuhaFibuBank on top of BuhaAbstractFibuBetrifft, adding only constructors. The
 * id and parent constructors run the no-argument one before setting their value, and importData
 * and infoString delegate unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class BuhaFibuBankGenerated extends BuhaAbstractFibuBetrifft {
  public BuhaFibuBankGenerated() {
    super();
  }

  public BuhaFibuBankGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuBankGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public void importData(final ImportedData data, final XmlElement element) {
    super.importData(data, element);
  }

  public String infoString() {
    return super.infoString();
  }
}
