/*
 * Abstract container based on AbstractEinkaufObjects with no state of its own. The id and parent
 * constructors first run the no-argument constructor, then call setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Container Klasse für die Textbausteine
 */
public abstract class TwTextbausteineGenerated extends AbstractEinkaufObjects {
  public TwTextbausteineGenerated () {
    super ();
  }

  public TwTextbausteineGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwTextbausteineGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
