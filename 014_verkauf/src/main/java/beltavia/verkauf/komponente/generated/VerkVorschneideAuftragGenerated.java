/*
 * Abstract layer on TwPositionenFrame that adds no fields: its constructors only chain and set id
 * or parent, and importData and infoString pass straight through to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPositionenFrame;

public abstract class VerkVorschneideAuftragGenerated extends TwPositionenFrame {
  public VerkVorschneideAuftragGenerated() {
    super();
  }

  public VerkVorschneideAuftragGenerated(final Integer id) {
    // this() runs first, so construction is complete before the id is set.
    this();
    setId(id);
  }

  public VerkVorschneideAuftragGenerated(final MsObject parent) {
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
