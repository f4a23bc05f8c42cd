/*
 * Typed access to a collection of Handelsmarke objects: each read through get, first or last casts
 * the stored element and has the database load it before returning.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.Handelsmarke;
import beltavia.system.MsObject;

public abstract class HandelsmarkenGenerated extends AbstractEinkaufObjects {


  public HandelsmarkenGenerated() {
    super();
  }

  public HandelsmarkenGenerated(Integer id){
    this();
    setId(id);
  }

  public HandelsmarkenGenerated(MsObject parent){
    this();
    setParent(parent);
  }

  public Handelsmarke get(int index) {
    Handelsmarke ret = (Handelsmarke) elements.get(index);
    Einkauf.getEinkauf().getDatabase().queryLoadObject(ret);
    return ret;
  }

  public Handelsmarke first() {
    return get(0);
  }

  public Handelsmarke last() {
    // On an empty collection this requests index -1 (size 0 minus 1), and first() requests index
    // 0.
    return get(size() - 1);
  }

  @Override
  public String getElementTyp() {
    return "Handelsmarke";
  }

  @Override
  public String infoString() {
    return super.infoString();
  }

}
