/*
 * Abstract, typed collection of VerkVersandKostenGruppe elements on AbstractVerkaufsObjects. get
 * casts the element at an index, runs queryLoadObject on it via the Verkauf component's database
 * and returns the same reference, and first and last go through get with index 0 and size()-1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkVersandKostenGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkVersandKostenGruppenGenerated extends AbstractVerkaufsObjects {
  public VerkVersandKostenGruppenGenerated() {
    super();
  }

  public VerkVersandKostenGruppenGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkVersandKostenGruppenGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public VerkVersandKostenGruppe get(final int index) {
    final VerkVersandKostenGruppe proxyObject = (VerkVersandKostenGruppe)elements.get(index);
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(proxyObject);
    return proxyObject;
  }

  public VerkVersandKostenGruppe first() {
    return get(0);
  }

  /**
   * With no elements this passes -1 to get.
   */
  public VerkVersandKostenGruppe last() {
    return get(size()-1);
  }

  /**
   * Matches the type that get casts each element to.
   */
  public String getElementTyp() {
    return "VerkVersandKostenGruppe";
  }

  public String infoString() {
    return super.infoString();
  }

}
