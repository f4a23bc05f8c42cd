/*
 * Collection of product parts typed as AbstractProduktteil, so it can hold any subclass, including
 * descendants of ProduktteilGenerated. Every read by index goes through get, which casts the
 * element and then loads it through the Kalkulation database.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class ProduktteileGenerated extends AbstractKalkulationObjects {
  public ProduktteileGenerated() {
    super();
  }
  
  public ProduktteileGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProduktteileGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public AbstractProduktteil first() {
    return this.get(0);
  }
  
  public AbstractProduktteil get(final int index) {
    AbstractProduktteil result = ((AbstractProduktteil) this.elements.get(index));
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
    return result;
  }
  
  public String getElementTyp() {
    return "AbstractProduktteil";
  }
  
  public String infoString() {
    return super.infoString();
  }
  
  /**
   * Example: a size of 4 gives get(3), and an empty collection requests index -1.
   */
  public AbstractProduktteil last() {
    return this.get(this.size() - 1);
  }
}
