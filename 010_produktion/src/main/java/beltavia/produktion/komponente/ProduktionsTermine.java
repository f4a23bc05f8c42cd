/*
 * Typed collection of ProduktionsTermin. get casts the stored element, so any element of another
 * type throws ClassCastException.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class ProduktionsTermine extends MsAbstractCollection
{

    public ProduktionsTermine() {
    }

    public ProduktionsTermine(Integer id) {
        super(id);
    }

    public ProduktionsTermine(MsObject parent) {
        super(parent);
    }

    public ProduktionsTermine(boolean b)
    { super(b); }
    
    public ProduktionsTermin get(int index)
    {
        return (ProduktionsTermin)elements.get(index); 
    }
    
}
