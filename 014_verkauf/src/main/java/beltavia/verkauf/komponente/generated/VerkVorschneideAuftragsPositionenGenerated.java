/*
 * Abstract, typed collection of VerkVorschneideAuftragsPosition elements built on
 * VerkAbstractEinzelAuftragsPositionen. get casts the element at an index, passes it to
 * queryLoadObject on the database of the Verkauf component and returns it, and first and last are
 * get with index 0 and size()-1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractEinzelAuftragsPositionen;
import beltavia.verkauf.komponente.VerkVorschneideAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkVorschneideAuftragsPositionenGenerated extends VerkAbstractEinzelAuftragsPositionen {
  public VerkVorschneideAuftragsPositionenGenerated() {
    super();
  }

  public VerkVorschneideAuftragsPositionenGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkVorschneideAuftragsPositionenGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public VerkVorschneideAuftragsPosition get(final int index) {
    // The cast throws ClassCastException if the stored element is of another type.
    final VerkVorschneideAuftragsPosition proxyObject = (VerkVorschneideAuftragsPosition)elements.get(index);
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(proxyObject);
    return proxyObject;
  }

  public VerkVorschneideAuftragsPosition first() {
    return get(0);
  }

  public VerkVorschneideAuftragsPosition last() {
    // On an empty collection this hands -1 to get.
    return get(size()-1);
  }

  public String getElementTyp() {
    // Names the same type that get casts to.
    return "VerkVorschneideAuftragsPosition";
  }

  public String infoString() {
    return super.infoString();
  }

}
