/*
 * MsSymbol subclass that adds no fields or behaviour; its constructors only chain, setting id or
 * parent after the no-arg constructor, and infoString returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class AplStatusGenerated extends MsSymbol
{

        public AplStatusGenerated()
        {
                super();
        }

        public AplStatusGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AplStatusGenerated(MsObject parent)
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
