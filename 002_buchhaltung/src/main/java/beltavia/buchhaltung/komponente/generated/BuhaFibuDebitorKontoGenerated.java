/*
 * Abstract base for BuhaFibuDebitorKonto on top of BuhaAbstractFibuKontoMitVielenBetrifft with
 * only constructors of its own. The id and parent constructors run the no-argument one before
 * setting their value, and importData and infoString delegate unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitVielenBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class BuhaFibuDebitorKontoGenerated extends BuhaAbstractFibuKontoMitVielenBetrifft {
  public BuhaFibuDebitorKontoGenerated() {
    super();
  }

  public BuhaFibuDebitorKontoGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuDebitorKontoGenerated(final MsObject parent) {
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
