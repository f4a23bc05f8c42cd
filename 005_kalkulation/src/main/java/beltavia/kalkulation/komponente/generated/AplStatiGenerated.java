/*
 * MsSymbols collection typed to AplStatus. Reading by get, first or last casts the stored element
 * and runs queryLoadObject on it through the database of the current Kalkulation; getElementTyp
 * names the element type as AplStatus.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class AplStatiGenerated extends MsSymbols
{

        public AplStatiGenerated()
        {
                super();
        }

        public AplStatiGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AplStatiGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        public AplStatus get(int index)
        {
                // A stored element that is not an AplStatus makes this cast throw
                // ClassCastException.
                AplStatus e = (AplStatus) elements.get(index);
                ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(e);
                return (e);
        }

        public AplStatus first()
        {
                return (get(0));
        }

        public AplStatus last()
        {
                // Goes through get, so the last element is loaded as well; an empty collection
                // yields index -1.
                return (get(size() - 1));
        }

        @Override
        public String getElementTyp()
        {
                return ("AplStatus");
        }

        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
