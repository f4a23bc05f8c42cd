/*
 * Abstract base for BuhaFibuBankKonto on top of BuhaAbstractFibuKontoMitBetrifft with only
 * constructors of its own. The id and parent constructors run the no-argument one first, and
 * importData and infoString delegate unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class BuhaFibuBankKontoGenerated extends BuhaAbstractFibuKontoMitBetrifft {
  public BuhaFibuBankKontoGenerated() {
    super();
  }

  public BuhaFibuBankKontoGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuBankKontoGenerated(final MsObject parent) {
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
