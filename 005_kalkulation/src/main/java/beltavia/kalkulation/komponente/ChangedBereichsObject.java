package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class ChangedBereichsObject extends AbstractChangedBereichsObject {

  public ChangedBereichsObject() { 
    super();
  }

  /**
   * @param parent
   * @param original
   */
  public ChangedBereichsObject(final MsObject parent, final AbstractBereichObject original) {
    // The original is stored only after the parent constructor has run.
    this(parent);
    super.theObject = original;
  }
  /**
   * Konstruktor.<p/>
   */
  public ChangedBereichsObject(int id) {
    super(id);
  }
  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.
   */
  public ChangedBereichsObject(final Integer id) {
    super(id);
  }
  /**
   * Konstruktor.<p/>
   */
  public ChangedBereichsObject(final MsObject parent) {
    super(parent);
  }

  public ChangedBereichsObject(final boolean flag) {
    super(flag);
  }
}
