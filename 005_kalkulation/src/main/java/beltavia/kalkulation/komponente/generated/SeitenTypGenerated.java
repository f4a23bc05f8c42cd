/*
 * Abstract MsSymbol subtype without fields of its own; the id and parent constructors start from
 * the no-argument constructor, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Seitentyp eines Prospektes, z.B. Inhalte oder Doppelblatt
 */
@SuppressWarnings("all")
public abstract class SeitenTypGenerated extends MsSymbol {

  public SeitenTypGenerated() {
    super();
  }

  public SeitenTypGenerated(Integer id) {
    this();
    setId(id);
  }

  public SeitenTypGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
