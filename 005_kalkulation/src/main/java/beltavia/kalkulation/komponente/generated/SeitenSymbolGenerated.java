/*
 * Abstract MsSymbol subtype adding no state; the id constructor runs the no-argument constructor
 * and then setId, while the parent constructor hands the parent to MsSymbol's constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Symbol eines Seitentyps zur Notation von sich wiederholenden Seiteninhalten
 */
@SuppressWarnings("all")
public abstract class SeitenSymbolGenerated extends MsSymbol {

  public SeitenSymbolGenerated() {
    super();
  }

  public SeitenSymbolGenerated(Integer id) {
    this();
    setId(id);
  }

  public SeitenSymbolGenerated(MsObject parent) {
    super(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
