/*
 * Typed collection of WaschFaktor elements. get casts the element at the index and passes it to
 * queryLoadObject on the database of the current Kalkulation before returning it; first and last
 * are just get(0) and get(size() - 1), so they trigger the same load. getElementTyp reports the
 * element type as the string WaschFaktor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AlleWaschFaktorenGenerated extends MsAbstractCollection
{

        public AlleWaschFaktorenGenerated()
        {
                super();
        }

        public AlleWaschFaktorenGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AlleWaschFaktorenGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        public WaschFaktor get(int index)
        {
                WaschFaktor e = (WaschFaktor) elements.get(index);
                ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(e);
                return (e);
        }

        public WaschFaktor first()
        {
                return (get(0));
        }

        public WaschFaktor last()
        {
                // For an empty collection this asks get for index -1.
                return (get(size() - 1));
        }

        @Override
        public String getElementTyp()
        {
                return ("WaschFaktor");
        }

        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
