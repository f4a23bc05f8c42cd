/*
 * Abstract BuBiAvg subtype adding no state; the id and parent constructors both run the
 * no-argument constructor first and only then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

/**
 * Kalkuliert Schutzumschläge, die umgelegt werden müssen
 */
@SuppressWarnings("all")
public abstract class SchutzumschlagUmlegenGenerated extends BuBiAvg {

  public SchutzumschlagUmlegenGenerated() {
    super();
  }

  public SchutzumschlagUmlegenGenerated(Integer id) {
    this();
    setId(id);
  }

  public SchutzumschlagUmlegenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Adds nothing to the inherited info text.
   */
  public String infoString() {
    return super.infoString();
  }

}
