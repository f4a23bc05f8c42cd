/*
 * Typed list of VerkPreisMenge entries: get casts the stored element and passes it to the Verkauf
 * database's queryLoadObject before returning it, and first and last both go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPreiseMengen;
import beltavia.verkauf.komponente.VerkPreisMenge;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPreiseMengenGenerated extends VerkAbstractPreiseMengen {

  public VerkPreiseMengenGenerated() {
  }


  public VerkPreiseMengenGenerated(Integer id) {
    this();
    setId(id);
  }


  public VerkPreiseMengenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }


  public VerkPreisMenge get(int i) {
    VerkPreisMenge element = (VerkPreisMenge) elements.get(i);
    Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
    return element;
  }


  public VerkPreisMenge first() {
    return get(0);
  }


  /**
   * Uses index size() - 1, e.g. element 2 for three entries; an empty list asks for index -1.
   */
  public VerkPreisMenge last() {
    return get(size() - 1);
  }


  public String getElementTyp() {
    return "VerkPreisMenge";
  }


  public String infoString() {
    return super.infoString();
  }
}
