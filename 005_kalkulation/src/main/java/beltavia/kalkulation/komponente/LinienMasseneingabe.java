/*
 * Holds the entry values for one Linie; createMaterial copies short name, name, status and
 * priority into a new Linie under the material category, links it back through setMaterialItem,
 * saves this object and adds the Linie to the category's material list.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LinienMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class LinienMasseneingabe extends LinienMasseneingabeGenerated {

public LinienMasseneingabe () {
  super ();
}

public LinienMasseneingabe (Integer id) {
  super (id);
}

public LinienMasseneingabe (MsObject parent) {
  this();
  setParent(parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
}

public static void main (String[] args) {
  MsObject dummy = new LinienMasseneingabe ();
  System.out.println("Dummy: "+dummy.toString());
}

public MsObject getSqlParent () {
  return parent();
}

public String infoString() {
  return super.infoString();
}

public void createMaterial() {
  // The Linie constructor registers it and sets default values, which the setters below overwrite.
  Linie neu = new Linie (getMaterialKategorie());   // parent ist Materialkategorie
  neu.setKurzName(getKurzName());
  neu.setName(getName());
  neu.setStatus(getStatus());
  neu.setPriorität(getPrioritaet());
  setMaterialItem(neu);

  // Saves after setMaterialItem so the link to the new Linie is stored with this object.
  updateDatabase();

  getMaterialKategorie().getMaterialien().add(neu);

}

public int getMaterialKategorieAnzahl() {

  return 13;
}

}
