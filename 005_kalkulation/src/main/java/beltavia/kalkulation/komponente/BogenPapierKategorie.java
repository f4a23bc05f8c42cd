/*
 * Sheet-paper category that always answers false to isEndlos and takes its category and category
 * list from the calculation-wide AlleMaterialien, not from its own fields. Constructors with a
 * parent register the object with the calculation's database. The full constructor also creates
 * the sort collection before setting the name and the surface flag.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenPapierKategorieGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.PapierKategorieGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Papierkategorie für Bogenpapier (nicht endlos).
 */

public class BogenPapierKategorie extends BogenPapierKategorieGenerated {

  public BogenPapierKategorie() {
  }

  public BogenPapierKategorie(Integer objectId) {
    // Passes the id to the superclass and does not register with the database, unlike the
    // constructors that take a parent.
    super(objectId);
  }

  public BogenPapierKategorie(MsObject parent) {
    this();
    setParent(parent);
    ( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public static void main(String aArgs[]) {
    MsObject x = new BogenPapierKategorie();
    System.out.println("Dummy: " + x.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public BogenPapierKategorie(MsObject parent, MsString name,
                              MsBoolean queryOberflächenGleich) {
    super();
    setParent(parent);
    ( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);

    // The sort collection exists only through this constructor; check() reads it through
    // getSorten.
    _sorten = new PapierSorten(this);

    setName(name);
    setQueryOberflächenGleich(queryOberflächenGleich);
  }

  /**
   * Prüft die Sorten dieser Kategorie.
   */
  public void check() {
    getSorten().check();
  }

  public boolean isEndlos() {
    return false;
  }

  public MaterialKategorie getMaterialKategorie() {
    // Every instance returns the same category object held by AlleMaterialien.
    return ((KalkulationGenerated) Kalkulation.getKalkulation()).getAlleMaterialien().getBogenPapierKategorie();
  }

  public AbstractPapierKategorien getPapierKategorien() {
    return ((KalkulationGenerated) Kalkulation.getKalkulation()).getAlleMaterialien().getBogenPapierKategorien();
  }


}
