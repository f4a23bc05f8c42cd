/*
 * Base for collections of production objects: each one reports the Produktion singleton as its
 * component object and uses its tree parent as the parent written to the database.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * <p>Dies ist eine Liste von Produktionsobjekten</p>
 */
abstract public class AbstractProduktionObjects extends MsAbstractCollection {
  public AbstractProduktionObjects() {
  }
  public AbstractProduktionObjects(Integer id) {
    this();
    setId(id);
  }
  public AbstractProduktionObjects(MsObject parent) {
    this();
    setParent(parent);
  }

  public MsKomponentenObject getKomponentenObject()
  {
    return Produktion.getProduktion();
  }

  public MsObject getSqlParent()
  {
    return parent();
  }


  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
  }
}
