/*
 * Collection of text-module variants that finds a variant by name ignoring case, loading each
 * element from the Einkauf database before comparing.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTextbausteinVariantenGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class TwTextbausteinVarianten
        extends TwTextbausteinVariantenGenerated {

    public TwTextbausteinVarianten() {
        super();

  }
  public TwTextbausteinVarianten(Integer id) {
        // The id and parent constructors run the no-argument constructor first and then call setId
        // or setParent, so all three paths share the base's no-argument setup.
        this();
        setId(id);
  }
  public TwTextbausteinVarianten(MsObject parent) {
        this();
        setParent(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }
    public MsFound detectName(String name) {
        MsFound found = new MsFound();
        for (int i=0; i<size(); i++) {
            TwTextbausteinVariante v = (TwTextbausteinVariante)getElement(i);
            ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
          .queryLoadObject(v);
          // Case is ignored, so "standard" matches a variant named "Standard"; the first match is
          // kept.
          if (v.getName().get().equalsIgnoreCase(name)) {
              found.result(v);
              break;
          }
        }
        return found;

        }

    void newMethod() {
    }

}
