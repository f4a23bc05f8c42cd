/*
 * Abstract, typed collection of VerkVersandArt elements on AbstractVerkaufsObjects. get casts the
 * element at an index, runs queryLoadObject on it through the Verkauf component's database and
 * returns it; first and last call get with index 0 and size()-1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkVersandArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkVersandArtenGenerated extends AbstractVerkaufsObjects {
  public VerkVersandArtenGenerated() {
    super();
  }

  public VerkVersandArtenGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkVersandArtenGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public VerkVersandArt get(final int index) {
    final VerkVersandArt proxyObject = (VerkVersandArt)elements.get(index);
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(proxyObject);
    return proxyObject;
  }

  public VerkVersandArt first() {
    return get(0);
  }

  /**
   * For an empty collection size()-1 is -1, which is what get receives.
   */
  public VerkVersandArt last() {
    return get(size()-1);
  }

  /**
   * Names the same type that get casts its elements to.
   */
  public String getElementTyp() {
    return "VerkVersandArt";
  }

  public String infoString() {
    return super.infoString();
  }

}
