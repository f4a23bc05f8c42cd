package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiWeiterverarbeitungenGenerated;
import beltavia.system.MsObject;

/**
 * Diese Klasse hat KEINEN Kopf. <p>
 * Bereich, Zeile im Haupteil: BuBi Komponenten<p>
 */
public class BuBiWeiterverarbeitungen extends BuBiWeiterverarbeitungenGenerated {

  /**
   * List indices one below the record ids in BuBiWeiterverarbeitung; for example, index 1 holds id
   * 2.
   */
  final static int DEFAULT = 0;
  final static int EINSTECKEN_HEFTEN = 1;
  final static int LAGENFALZEN_EINFACHNUTZEN = 2;
  final static int LAGENFALZEN_MEHRFACHNUTZEN = 3;

  // Konstruktoren
  /**
   * Konstruktor für den Defaultwert.<p/>
   */
  public BuBiWeiterverarbeitungen() { }

  /**
   * Erzeugt ein Objekt und holt die Informationen aus der Datenbank.<p/>
   */
  public BuBiWeiterverarbeitungen(final Integer id) {
    super(id);
  }

  /**
   * Erzeugt ein Objekt unterhalb eines anderen Objektes.<p/>
   */
  public BuBiWeiterverarbeitungen(final MsObject parent) {
    super(parent);
  }

  public BuBiWeiterverarbeitung getEinsteckenHeften() {
    // get uses the index, so reordering the list changes which entry is returned.
    return get(EINSTECKEN_HEFTEN);
  }

  public BuBiWeiterverarbeitung getLagenfalzenEinfachNutzen() {
    return get(LAGENFALZEN_EINFACHNUTZEN);
  }

  public BuBiWeiterverarbeitung getLagenfalzenMehrfachNutzen() {
    return get(LAGENFALZEN_MEHRFACHNUTZEN);
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject out = new BuBiWeiterverarbeitungen();
    System.out.println("Dummy: " + out.toString());
  }

  /**
   * name must not be null; any name other than "Falzen/Einstecken", ignoring case, falls back to
   * single-up gathering fold.
   */
  public BuBiWeiterverarbeitung searchForImport(final String name) {
    if (name.equalsIgnoreCase("Falzen/Einstecken")) {
      return getEinsteckenHeften();
    }
    return getLagenfalzenEinfachNutzen();
  }
}
