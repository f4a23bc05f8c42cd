/*
 * Thin abstract layer over AbstractApls with no state of its own; infoString simply delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.system.MsObject;

public abstract class AplsGenerated extends AbstractApls
{

        public AplsGenerated()
        {
                super();
        }

        public AplsGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        /**
         * Unlike the other constructors, this one hands parent to super(parent) instead of running
         * this() and then setParent.
         */
        public AplsGenerated(MsObject parent)
        {
                super(parent);
        }

        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
