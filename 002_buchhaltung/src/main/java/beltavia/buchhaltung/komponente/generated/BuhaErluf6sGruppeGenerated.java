/*
 * Abstract base for BuhaErluf6sGruppe on top of BuhaAbstractGruppe that adds only constructors.
 * The id and parent constructors run the no-argument one first, and importData and infoString
 * delegate unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class BuhaErluf6sGruppeGenerated extends BuhaAbstractGruppe {
  public BuhaErluf6sGruppeGenerated() {
    super();
  }

  public BuhaErluf6sGruppeGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaErluf6sGruppeGenerated(final MsObject parent) {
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
