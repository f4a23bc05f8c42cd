/*
 * Abstract VorstufeMitMaterial subtype adding no state of its own; the id and parent constructors
 * call setId or setParent after the no-argument constructor has run.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufeMitMaterial;
import beltavia.system.MsObject;

/**
 * Dialog zum Kalkulier-Click # Sortieren
 */
@SuppressWarnings("all")
public abstract class SortierenGenerated extends VorstufeMitMaterial {

  public SortierenGenerated() {
    super();
  }

  public SortierenGenerated(Integer id) {
    this();
    setId(id);
  }

  public SortierenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
