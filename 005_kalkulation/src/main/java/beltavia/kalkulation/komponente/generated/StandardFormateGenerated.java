package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.StandardFormat;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class StandardFormateGenerated extends MsAbstractCollection {

  public StandardFormateGenerated() {
    super();
  }

  public StandardFormateGenerated(Integer id) {
    this();
    setId(id);
  }

  public StandardFormateGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Gibt das Element am übergebenen Index zurück und lädt es aus der Datenbank.
   */
  public StandardFormat get(int index) {
    // Each call loads the element from the database through the current Kalkulation, including
    // calls made through first and last.
    StandardFormat komponente = (StandardFormat) elements.get(index);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(komponente);
    return komponente;
  }

  /**
   * Gibt das erste Element zurück.
   */
  public StandardFormat first() {
    // On an empty list this fails inside elements.get at index 0.
    return get(0);
  }

  /**
   * Gibt das letzte Element zurück.
   */
  public StandardFormat last() {
    // With an empty list this asks for index -1.
    return get(size() - 1);
  }

  /**
   * Gibt den Klassennamen der Elemente als String zurück.
   */
  public String getElementTyp() {
    // Must match the element class name used in the cast in get.
    return "StandardFormat";
  }

  public String infoString() {
    return super.infoString();
  }

}
