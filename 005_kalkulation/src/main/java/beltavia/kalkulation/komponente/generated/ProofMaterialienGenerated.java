/*
 * Collection of ProofMaterial elements built on AbstractMaterialienWithFormat: get casts each
 * stored element and loads it through the Kalkulation database, and first and last delegate to
 * get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithFormat;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ProofMaterial;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class ProofMaterialienGenerated extends AbstractMaterialienWithFormat {
  public ProofMaterialienGenerated() {
    super();
  }
  
  public ProofMaterialienGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProofMaterialienGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public ProofMaterial get(final int index) {
    ProofMaterial result = ((ProofMaterial) this.elements.get(index));
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
    return result;
  }
  
  public ProofMaterial first() {
    return this.get(0);
  }
  
  /**
   * For a collection of five, last() calls get(4); when empty it requests index -1.
   */
  public ProofMaterial last() {
    return this.get(this.size() - 1);
  }
  
  /**
   * Names the element type as a plain string that matches the class get casts to.
   */
  public String getElementTyp() {
    return "ProofMaterial";
  }
  
  public String infoString() {
    return super.infoString();
  }
}
