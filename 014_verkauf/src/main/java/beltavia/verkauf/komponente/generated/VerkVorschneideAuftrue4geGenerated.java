/*
 * Abstract, typed collection of VerkVorschneideAuftrag elements on TwPositionenFrames. get casts
 * the element at an index, runs queryLoadObject on it via the Verkauf component's database and
 * returns that same reference, while first and last call get with the end indices.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionenFrames;
import beltavia.verkauf.komponente.VerkVorschneideAuftrag;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkVorschneideAuftrue4geGenerated extends TwPositionenFrames {
  public VerkVorschneideAuftrue4geGenerated() {
    super();
  }

  public VerkVorschneideAuftrue4geGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkVorschneideAuftrue4geGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public VerkVorschneideAuftrag get(final int index) {
    final VerkVorschneideAuftrag proxyObject = (VerkVorschneideAuftrag)elements.get(index);
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(proxyObject);
    return proxyObject;
  }

  public VerkVorschneideAuftrag first() {
    return get(0);
  }

  public VerkVorschneideAuftrag last() {
    // With no elements size()-1 is -1, which get then receives.
    return get(size()-1);
  }

  public String getElementTyp() {
    // Names the type that get casts its elements to.
    return "VerkVorschneideAuftrag";
  }

  public String infoString() {
    return super.infoString();
  }

}
