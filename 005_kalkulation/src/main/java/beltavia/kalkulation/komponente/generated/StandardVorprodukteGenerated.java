package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.StandardVorprodukt;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Liste der Standardvorprodukte
 */
@SuppressWarnings("all")
public abstract class StandardVorprodukteGenerated extends MsSymbols {

  public StandardVorprodukteGenerated() {
    super();
  }

  /**
   * Passes the id straight to the superclass constructor instead of calling this() and then setId.
   */
  public StandardVorprodukteGenerated(Integer id) {
    super(id);
  }

  public StandardVorprodukteGenerated(MsObject parent) {
    super(parent);
  }

  /**
   * Gibt das Element am übergebenen Index zurück und lädt es aus der Datenbank.
   */
  public StandardVorprodukt get(int index) {
    // Each call loads the element from the database through the current Kalkulation, including
    // calls made through first and last.
    StandardVorprodukt komponente = (StandardVorprodukt) elements.get(index);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(komponente);
    return komponente;
  }

  /**
   * Gibt das erste Element zurück.
   */
  public StandardVorprodukt first() {
    return get(0);
  }

  /**
   * Gibt das letzte Element zurück.
   */
  public StandardVorprodukt last() {
    // With an empty list this asks for index -1.
    return get(size() - 1);
  }

  /**
   * Gibt den Klassennamen der Elemente als String zurück.
   */
  public String getElementTyp() {
    // Must match the element class name used in the cast in get.
    return "StandardVorprodukt";
  }

  public String infoString() {
    return super.infoString();
  }

}
