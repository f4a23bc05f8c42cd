/*
 * Abstract layer over WeiterverarbeitungAvg with no fields of its own; the id and parent
 * constructors first run the no-arg constructor and then set id or parent, and infoString only
 * delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class AnstanzenGenerated extends WeiterverarbeitungAvg
{

        public AnstanzenGenerated()
        {
                super();
        }

        public AnstanzenGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AnstanzenGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
