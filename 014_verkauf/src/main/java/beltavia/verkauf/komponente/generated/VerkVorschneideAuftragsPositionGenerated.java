/*
 * Abstract layer on VerkAbstractEinzelAuftragsPosition that adds no fields or behavior of its own:
 * the constructors only chain and then set id or parent, and importData and infoString just
 * delegate to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractEinzelAuftragsPosition;

public abstract class VerkVorschneideAuftragsPositionGenerated extends VerkAbstractEinzelAuftragsPosition {
  public VerkVorschneideAuftragsPositionGenerated() {
    super();
  }

  public VerkVorschneideAuftragsPositionGenerated(final Integer id) {
    this();
    // Called after this(), so the object is fully constructed when the id is set.
    setId(id);
  }

  public VerkVorschneideAuftragsPositionGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public void importData(final ImportedData importedData, final XmlElement element) {
    super.importData(importedData, element);
  }

  public String infoString() {
    return super.infoString();
  }

}
