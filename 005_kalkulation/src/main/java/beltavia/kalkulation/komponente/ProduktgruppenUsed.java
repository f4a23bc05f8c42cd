/*
 * Collection of used product group entries that can report whether a given Produktgruppe is among
 * them. The id and parent constructors run the default constructor first and then set the id or
 * parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProduktgruppenUsedGenerated;
import beltavia.system.MsObject;

public class ProduktgruppenUsed extends ProduktgruppenUsedGenerated {
  /** Default Konstruktor */
  public ProduktgruppenUsed() {
  }
  
  /** Konstruktor mit Id
   * @param id Die Object id
   */
  public ProduktgruppenUsed(Integer id) {
    this();
    setId(id);
  }

  public ProduktgruppenUsed(MsObject theParent) {
    this();
    setParent(theParent);
  }

  public static void main(String[] args) {
    ProduktgruppenUsed dummy = new ProduktgruppenUsed();
    String parInfo = dummy.toString() ;
    System.out.println ("Dummy: " + parInfo);
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * Scans the entries from index 0 and returns on the first whose group equals the argument; an
   * empty collection yields false.
   */
  public boolean containsProduktgruppe(Produktgruppe produktgruppe) {
    for (int i = 0; i < size(); i++) {
      Produktgruppe pg = get(i).getProduktgruppe();
      if (pg.equals(produktgruppe)) {
        return true;
      }
    }
    return false;
  }

}
