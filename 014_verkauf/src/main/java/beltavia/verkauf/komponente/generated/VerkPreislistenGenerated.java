/*
 * Typed list of VerkPreisliste entries: get casts the stored element and hands it to the Verkauf
 * database's queryLoadObject before returning it; first and last go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPreislistenGenerated extends AbstractVerkaufsObjects {

  public VerkPreislistenGenerated() {
  }


  public VerkPreislistenGenerated(Integer id) {
    this();
    setId(id);
  }


  public VerkPreislistenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }


  public VerkPreisliste get(int i) {
    VerkPreisliste element = (VerkPreisliste) elements.get(i);
    Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
    return element;
  }


  public VerkPreisliste first() {
    return get(0);
  }


  /**
   * Asks for index size() - 1, e.g. index 4 for five lists; an empty list yields index -1.
   */
  public VerkPreisliste last() {
    return get(size() - 1);
  }


  public String getElementTyp() {
    return "VerkPreisliste";
  }


  public String infoString() {
    return super.infoString();
  }
}
