/*
 * Collection of materials whose formats can be written out as XML. addFormateElement gathers the
 * formats of every contained material into one list and appends each to the given element.
 * initMaterialienWithoutDefault yields a fresh, empty Montagefolien.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialWithFormatGenerated;
import beltavia.kalkulation.komponente.generated.MontagefolienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Class Montagefolien
 */
public class Montagefolien extends MontagefolienGenerated {

  //
  // Konstruktoren
  //
  public Montagefolien () {
    super ();
  }

  public Montagefolien (Integer object_id) {
    super (object_id);
  }

  public Montagefolien (MsObject parent) {
    super (parent);
  }

  /**
   * Works in two passes: it first merges the formats of all items, in collection order, into one
   * Formate list, then appends each format to formateElement. Every item must be an
   * AbstractMaterialWithFormatGenerated and every format an AbstractMaterialFormat, otherwise the
   * casts throw ClassCastException. An empty collection adds nothing.
   */
  public void addFormateElement(XmlElement formateElement) {
    Formate formate = new Formate();

    for (int i = 0; i < size(); i++ ) {
      formate.addAll(((AbstractMaterialWithFormatGenerated) get(i)).getFormate());
    }

    for (int i = 0; i < formate.size(); i++ ) {
      ((AbstractMaterialFormat) formate.get(i)).appendMaterialAsXmlTo(formateElement);
    }
  }

  /**
   * Methode infoString
   * @return String
   */
  public String infoString ()  {


    return super.infoString();
  }

  /**
   * Methode initMaterialienWithoutDefault
   * @return AbstractMaterialien
   */
  public AbstractMaterialien initMaterialienWithoutDefault () {
    // Returns a new instance from the no-argument constructor, not a copy of this collection.
    return new Montagefolien();
  }
  public static void main (String[] args) {
    MsObject dummy = new Montagefolien ();
    System.out.println ("Dummy: " + dummy.toString());
  }
}
