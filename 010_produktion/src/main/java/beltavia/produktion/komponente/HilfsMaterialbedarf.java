package beltavia.produktion.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
  * Die Klasse repraesentiert eine Materialbedarfsangabe fuer eine Arbeit.<p>
  *
  * Ein Materialbedarf gibt an, welches Material in welcher Menge fuer eine
  * Arbeitsverrichtung noetig ist.
  *
  */

public class HilfsMaterialbedarf extends MsObject {

  protected Material _material;

  protected MsMenge _menge;

  public HilfsMaterialbedarf() { }

  /**
    * Konstruiert den Materialbedarf, der angibt, dass `menge' des
    * Materiales `material' benoetigt wird.
    */

  public HilfsMaterialbedarf(Material material, MsMenge menge) {

  this();

  setMaterial(material);

  setMenge(menge);

  }

  /**
   * Asks the database to load the material before returning it, so the returned object has its
   * data filled in.
   */
  public Material getMaterial() {

  ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().queryLoadObject(_material);

  return _material;

  }

  public MsMenge getMenge() { return _menge;

  }

  public MsObject getSqlParent() {

  return parent();

  }

  public String infoString() {

  return super.infoString();

  }

  public static void main(String[] arguments) {
  
  // Builds a Materialbedarf, not this helper class, as the dummy object.
  MsObject dummy = new Materialbedarf();
  
  System.out.println("Dummy: "+dummy.toString());
  
  }

  public void setMaterial(Material material) {

      _material = material;

  }

  public void setMenge(MsMenge menge) {

      _menge = menge;

  }

}
