/*
 * Adds no state to AbstractApl: the constructors chain to super(), the id and parent variants then
 * set id or parent, and infoString passes the superclass text through unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.system.MsObject;

public abstract class AplGenerated extends AbstractApl
{

        public AplGenerated()
        {
                super();
        }

        public AplGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AplGenerated(MsObject parent)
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
