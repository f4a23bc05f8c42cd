/*
 * A database-backed symbol for the kind of bookbinding finishing. Its record id alone decides
 * which kind it is. Creating one under a parent adds it to the calculation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuchbinderischeWeiterverarbeitungTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class BuchbinderischeWeiterverarbeitungTyp
  extends  BuchbinderischeWeiterverarbeitungTypGenerated {

  protected static final int EINSTECKEN = 1;
  protected static final int LAGENFALZEN_EINFACH_NUTZEN = 2;
  protected static final int LAGENFALZEN_MEHRFACH_NUTZEN = 3;

  public BuchbinderischeWeiterverarbeitungTyp() {
    super();
  }

  public BuchbinderischeWeiterverarbeitungTyp(Integer id) {
    super(id);
  }

  public BuchbinderischeWeiterverarbeitungTyp(MsObject parent) {
    // The object is added to the database only after super(parent) has attached it.
    super(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }


  /**
   * Ids 1, 2 and 3 stand for Einstecken, Lagenfalzen with a single Nutzen and Lagenfalzen with
   * several Nutzen. For any other id all three checks return false.
   */
  public boolean isEinstecken() {
    return getIdAsInt() == EINSTECKEN;
  }

  public boolean isLagenfalzenEinfachNutzen() {
    return getIdAsInt() == LAGENFALZEN_EINFACH_NUTZEN;
  }

  public boolean isLagenfalzenMehrfachNutzen() {
    return getIdAsInt() == LAGENFALZEN_MEHRFACH_NUTZEN;
  }

  public static void main(String[] args) {
    MsSymbol out = new BuchbinderischeWeiterverarbeitungTyp();
    System.out.println("Dummy: " + out.toString());
  }
}
