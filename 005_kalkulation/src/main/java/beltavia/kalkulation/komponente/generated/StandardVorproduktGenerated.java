/*
 * Abstract MsSymbol subtype with no fields of its own; each constructor forwards straight to the
 * matching MsSymbol constructor, so MsSymbol handles the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Weitere Standardvorprodukte. # Standardvorproduktliste
 */
@SuppressWarnings("all")
public abstract class StandardVorproduktGenerated extends MsSymbol {

  public StandardVorproduktGenerated() {
    super();
  }

  public StandardVorproduktGenerated(Integer id) {
    super(id);
  }

  public StandardVorproduktGenerated(MsObject parent) {
    super(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
