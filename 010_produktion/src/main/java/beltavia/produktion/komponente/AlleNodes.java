/*
 * Keeps a list of Node entries. showInfo calls each element's own showInfo in index order, and
 * searchNode finds the node that belongs to a given production object.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleNodesGenerated;
import beltavia.system.MsObject;

public class AlleNodes extends AlleNodesGenerated {

  public AlleNodes() {
  }

  public AlleNodes(Integer id) {
    super(id);
  }

  public AlleNodes(MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    final MsObject model = new AlleNodes();
    System.out.println("Dummy: " +model.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  public void showInfo() {
    for(int i = 0 ; i < size() ; i++) {
      this.get(i).showInfo();
    }
  }

  /**
   * Scans the list and returns the first Node whose getAbstractProduktionsObject() equals p, or
   * null if none matches. equals is called on the element's object, so every element must hold a
   * non-null object.
   */
  public Node searchNode( AbstractProduktionsObject p) {
    for (int i = 0 ; i < size() ; i++) {
      if (this.get(i).getAbstractProduktionsObject().equals(p)) {
        return this.get(i);
      }
    }
    return null;
  }
}
