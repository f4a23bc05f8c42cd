/*
 * Collection of materials under the name Multiflexbue4nder. appendMaterialienAsXmlTo writes every
 * contained material as XML, in index order. initMaterialienWithoutDefault yields a fresh, empty
 * instance, and getMaterialKategorieNummer returns the fixed value 14.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Multiflexbue4nderGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Class Multiflexbue4nder
 */
public class Multiflexbue4nder extends Multiflexbue4nderGenerated {

  //
  // Konstruktoren
  //
  public Multiflexbue4nder () {
    super ();
  }

  public Multiflexbue4nder (Integer object_id) {
    super (object_id);
  }

  public Multiflexbue4nder (MsObject praepress) {
    super(praepress);
  }

  public void appendMaterialienAsXmlTo (XmlElement materialienElement) {
    // Every element must be an AbstractMaterialObject, otherwise the cast throws
    // ClassCastException; an empty collection appends nothing.
    for (int i = 0; i < size(); i++) {
      ((AbstractMaterialObject) get(i)).appendMaterialAsXmlTo(materialienElement);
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
    // Returns a new instance from the no-argument constructor, not a copy.
    return new Multiflexbue4nder();
  }
  public static void main (String[] args) {
    MsObject dummy = new Multiflexbue4nder ();
    System.out.println ("Dummy: " + dummy.toString());
  }
  /**
   * Methode getMaterialKategorieNummer
   * @return int
   */
  public int getMaterialKategorieNummer () {
    return 14;
  }
}
