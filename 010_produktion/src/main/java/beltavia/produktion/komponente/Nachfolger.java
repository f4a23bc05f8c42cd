/*
 * Wraps a Node as a successor entry, and infoString returns that node's infoString. The
 * one-argument parent constructor hands the parent to the generated superclass, then adds the
 * object to the Produktion database. The two-argument constructor sets the parent itself, adds the
 * object, then sets the node.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.NachfolgerGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

@SuppressWarnings("serial")
public class Nachfolger extends NachfolgerGenerated {


  public Nachfolger() {
    super();
  }

  public Nachfolger(Integer id) {
    super(id);
  }

  public Nachfolger(MsObject parent) {
    super(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
  }
  
  public static void main(String[] args) {
    MsObject dummy = new Nachfolger();
    System.out.println("Dummy: " + dummy.toString()); //$NON-NLS-1$
  }

  @Override
  public MsObject getSqlParent() {
    return parent();
  }
  
  @Override
  public String infoString(){
    return getNode().infoString();
  }

  /**
   * The node is set only after the database add, so the node is unset at the moment the object is
   * added.
   */
  public Nachfolger(MsObject parent, Node node) {
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
    setNode(node);
  }
}
