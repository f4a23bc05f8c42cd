/*
 * Abstract base for BuhaFibuDebitor on top of BuhaAbstractFibuBetrifft that adds only
 * constructors. The id and parent constructors run the no-argument one first, and importData and
 * infoString delegate unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class BuhaFibuDebitorGenerated extends BuhaAbstractFibuBetrifft {
  public BuhaFibuDebitorGenerated() {
    super();
  }

  public BuhaFibuDebitorGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuDebitorGenerated(final MsObject parent) {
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
