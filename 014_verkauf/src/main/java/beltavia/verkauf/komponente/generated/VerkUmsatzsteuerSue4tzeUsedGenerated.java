/*
 * Abstract, typed collection of VerkUmsatzsteuerSatzUsed elements on top of
 * AbstractVerkaufsObjects. get casts the stored element at an index, passes it to queryLoadObject
 * on the database of the Verkauf component and returns it, and first and last reuse get with the
 * end indices.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkUmsatzsteuerSatzUsed;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkUmsatzsteuerSue4tzeUsedGenerated extends AbstractVerkaufsObjects {
  public VerkUmsatzsteuerSue4tzeUsedGenerated() {
    super();
  }

  public VerkUmsatzsteuerSue4tzeUsedGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkUmsatzsteuerSue4tzeUsedGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public VerkUmsatzsteuerSatzUsed get(final int index) {
    // Every read, including first and last, triggers queryLoadObject on the same element reference
    // before it is returned, so repeated access repeats the call.
    final VerkUmsatzsteuerSatzUsed proxyObject = (VerkUmsatzsteuerSatzUsed)elements.get(index);
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(proxyObject);
    return proxyObject;
  }

  public VerkUmsatzsteuerSatzUsed first() {
    return get(0);
  }

  public VerkUmsatzsteuerSatzUsed last() {
    // With an empty collection this asks get for index -1.
    return get(size()-1);
  }

  public String getElementTyp() {
    return "VerkUmsatzsteuerSatzUsed";
  }

  public String infoString() {
    return super.infoString();
  }

}
