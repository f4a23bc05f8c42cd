package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Liste aller SeitenTypen
 */
@SuppressWarnings("all")
public abstract class SeitenTypenGenerated extends MsSymbols {

  public SeitenTypenGenerated() {
    super();
  }

  public SeitenTypenGenerated(Integer id) {
    this();
    setId(id);
  }

  public SeitenTypenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Gibt das Element am übergebenen Index zurück und lädt es aus der Datenbank.
   */
  public SeitenTyp get(int index) {
    // Each call triggers a database load through the current Kalkulation, so repeated access in
    // loops repeats the query.
    SeitenTyp komponente = (SeitenTyp) elements.get(index);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(komponente);
    return komponente;
  }

  /**
   * Gibt das erste Element zurück.
   */
  public SeitenTyp first() {
    // Delegates to get, so the element is loaded from the database here as well; an empty list
    // fails inside elements.get.
    return get(0);
  }

  /**
   * Gibt das letzte Element zurück.
   */
  public SeitenTyp last() {
    // With an empty list this asks for index -1.
    return get(size() - 1);
  }

  /**
   * Gibt den Klassennamen der Elemente als String zurück.
   */
  public String getElementTyp() {
    // Must match the element class name used in the cast in get.
    return "SeitenTyp";
  }

  public String infoString() {
    return super.infoString();
  }

}
