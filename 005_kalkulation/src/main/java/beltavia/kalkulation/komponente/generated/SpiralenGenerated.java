package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithFormat;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Spirale;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Liste aller Spiralen
 */
@SuppressWarnings("all")
public abstract class SpiralenGenerated extends AbstractMaterialienWithFormat {

  public SpiralenGenerated() {
    super();
  }

  public SpiralenGenerated(Integer id) {
    this();
    setId(id);
  }

  public SpiralenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Gibt das Element am übergebenen Index zurück und lädt es aus der Datenbank.
   */
  @Override
  public Spirale get(int index) {
    // Each call loads the element from the database through the current Kalkulation, including
    // calls made through first and last.
    Spirale komponente = (Spirale) elements.get(index);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(komponente);
    return komponente;
  }

  /**
   * Gibt das erste Element zurück.
   */
  @Override
  public Spirale first() {
    // On an empty list this fails inside elements.get at index 0.
    return get(0);
  }

  /**
   * Gibt das letzte Element zurück.
   */
  @Override
  public Spirale last() {
    // With an empty list this asks for index -1.
    return get(size() - 1);
  }

  /**
   * Gibt den Klassennamen der Elemente als String zurück.
   */
  @Override
  public String getElementTyp() {
    // Must match the element class name used in the cast in get.
    return "Spirale";
  }

  public String infoString() {
    return super.infoString();
  }

}
