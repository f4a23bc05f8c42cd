package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiWeiterverarbeitungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Diese Klasse hat KEINEN Kopf.<p>
 * Bereich, Zeile im Haupteil: BuBi Komponenten<p>
 */
public class BuBiWeiterverarbeitung extends BuBiWeiterverarbeitungGenerated {

  /**
   * Ids start at 1 here, while BuBiWeiterverarbeitungen indexes from 0.
   */
  final static int DEFAULT = 1;
  final static int EINSTECKEN_HEFTEN = 2;
  final static int LAGENFALZEN_EINFACHNUTZEN = 3;
  final static int LAGENFALZEN_MEHRFACHNUTZEN = 4;

  // Konstruktoren
  /**
   * Konstruktor für den Defaultwert.<p/>
   */
  public BuBiWeiterverarbeitung() { }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.<p/>
   */
  public BuBiWeiterverarbeitung(final Integer id) {
    super(id);
  }

  /**
   * Erzeugt ein Objekt unterhalb eines anderen Objektes.<p/>
   */
  public BuBiWeiterverarbeitung(final MsObject parent) {
    // super(parent) then registration; no this(), so no avg or further defaults are set here.
    super(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public boolean isEinsteckenHeften() {
    // The type is decided by the object's id alone; for example, id 2 means insert/stitch.
    return getIdAsInt() == EINSTECKEN_HEFTEN;
  }

  public boolean isLagenfalzEinfachNutzen() {
    return getIdAsInt() == LAGENFALZEN_EINFACHNUTZEN;
  }

  public boolean isLagenfalzMehrfachNutzen() {
    return getIdAsInt() == LAGENFALZEN_MEHRFACHNUTZEN;
  }

  public static void main(String[] args) {
    MsSymbol out = new BuBiWeiterverarbeitung();
    System.out.println("Dummy: " + out.toString());
  }
}
