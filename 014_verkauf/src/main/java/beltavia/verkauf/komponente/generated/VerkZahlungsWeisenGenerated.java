/*
 * Abstract, typed collection of VerkZahlungsWeise elements on AbstractVerkaufsObjects. get casts
 * the element at an index, passes it to queryLoadObject on the Verkauf component's database and
 * returns it; first and last are get with index 0 and size()-1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkZahlungsWeise;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkZahlungsWeisenGenerated extends AbstractVerkaufsObjects {
  public VerkZahlungsWeisenGenerated() {
    super();
  }

  public VerkZahlungsWeisenGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkZahlungsWeisenGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public VerkZahlungsWeise get(final int index) {
    final VerkZahlungsWeise proxyObject = (VerkZahlungsWeise)elements.get(index);
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(proxyObject);
    return proxyObject;
  }

  public VerkZahlungsWeise first() {
    return get(0);
  }

  public VerkZahlungsWeise last() {
    // For an empty collection get receives -1.
    return get(size()-1);
  }

  public String getElementTyp() {
    // Names the type that get casts each element to.
    return "VerkZahlungsWeise";
  }

  public String infoString() {
    return super.infoString();
  }

}
