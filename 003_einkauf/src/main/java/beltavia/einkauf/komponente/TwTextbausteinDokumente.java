/*
 * Collection type for text-module documents that only passes its three constructors through to the
 * generated base and returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTextbausteinDokumenteGenerated;
import beltavia.system.MsObject;

public abstract class TwTextbausteinDokumente
        extends TwTextbausteinDokumenteGenerated {

    public TwTextbausteinDokumente() {
        super();
  }

    public TwTextbausteinDokumente(Integer id) {
        super(id);
  }

    public TwTextbausteinDokumente(MsObject parent) {
        super(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }
  
  void newMethod() {}
}
