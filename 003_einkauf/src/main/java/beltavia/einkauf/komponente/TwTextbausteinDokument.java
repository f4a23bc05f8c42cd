/*
 * Text-module document type whose object name is its stored name string; otherwise it only
 * forwards constructors and returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTextbausteinDokumentGenerated;
import beltavia.system.MsObject;

public abstract class TwTextbausteinDokument
        extends TwTextbausteinDokumentGenerated {

    public TwTextbausteinDokument() {
        super();
  }

    public TwTextbausteinDokument(Integer id) {
        super(id);
  }

    public TwTextbausteinDokument(MsObject parent) {
        super(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }

    void newMethod() {}

    @Override
    public String objectName() {
        return getName().get();
    }
    
}
