/*
 * Typed collection of Prioritaet elements on top of MsAbstractCollection. Every read through get,
 * first or last casts the stored element and passes it to queryLoadObject on the database of the
 * current Kalkulation before handing it out, so each read triggers that load call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AllePrioritaetenGenerated extends MsAbstractCollection
{

        public AllePrioritaetenGenerated()
        {
                super();
        }

        public AllePrioritaetenGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AllePrioritaetenGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        public Prioritaet get(int index)
        {
                // Elements must be Prioritaet instances or this cast throws ClassCastException;
                // the load call reaches the database through the global Kalkulation cast to
                // MsKomponentenObject.
                Prioritaet e = (Prioritaet) elements.get(index);
                ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(e);
                return (e);
        }

        public Prioritaet first()
        {
                return (get(0));
        }

        public Prioritaet last()
        {
                // The index is size() - 1, so on an empty collection get receives -1.
                return (get(size() - 1));
        }

        @Override
        public String getElementTyp()
        {
                return ("Prioritaet");
        }

        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
