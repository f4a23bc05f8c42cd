/*
 * Entry from which a new Multiflexband material is created. createMaterial copies the short name,
 * name, status and priority into a Multiflexband owned by the material category. It then links
 * that material to this entry, saves the entry and adds the material to the category's material
 * list.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MultiflexbandMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Class MultiflexbandMasseneingabe
 */
public class MultiflexbandMasseneingabe extends MultiflexbandMasseneingabeGenerated {

  //
  // Konstruktoren
  //
  public MultiflexbandMasseneingabe () {
    super ();
  }

  public MultiflexbandMasseneingabe (Integer object_id) {
    super (object_id);
  }

  public MultiflexbandMasseneingabe(MsObject parent) {
    this ();
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public static void main (String[] args) {
    MsObject dummy = new MultiflexbandMasseneingabe ();
    System.out.println ("Dummy: " + dummy.toString());
  }

  /** Gibt den Parent fÃ¼r die SQL Column "parentid" zurÃ¼ck. */
  public MsObject getSqlParent() {
    return parent();
  }
  /**
   * Methode infoString
   * @return String
   */
  public String infoString ()  {
    return super.infoString();
  }
  /**
   * Methode createMaterial
   */
  public void createMaterial () {
    // The Multiflexband(parent) constructor registers the material and sets defaults, which the
    // four setters below overwrite. setMaterialItem is called before updateDatabase, so the saved
    // entry already refers to the new material.
    Multiflexband material = new Multiflexband(getMaterialKategorie());
    material.setKurzName(getKurzName());
    material.setName(getName());
    material.setStatus (getStatus());
    material.setPriorität(getPrioritaet());
    setMaterialItem(material);
    updateDatabase ();
    getMaterialKategorie ().getMaterialien().add(material);
  }
/**
   * Methode getMaterialKategorieAnzahl
   * @return int
   */
  public int getMaterialKategorieAnzahl () {
    // Constant 14, independent of any state of the object.
    return 14;
  }
}
