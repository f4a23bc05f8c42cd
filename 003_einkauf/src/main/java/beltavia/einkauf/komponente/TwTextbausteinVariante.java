/*
 * Text-module variant type that only passes its three constructors through to the generated base
 * and returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTextbausteinVarianteGenerated;
import beltavia.system.MsObject;

public abstract class TwTextbausteinVariante
        extends TwTextbausteinVarianteGenerated {

    public TwTextbausteinVariante() {
        super();
  }

    public TwTextbausteinVariante(Integer id) {
        super(id);
  }

    public TwTextbausteinVariante(MsObject parent) {
        super(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }
  
    void newMethod() {
    }
}
