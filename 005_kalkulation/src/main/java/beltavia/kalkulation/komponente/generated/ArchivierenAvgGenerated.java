/*
 * VorstufenAvg subclass without fields: the id and parent constructors run the no-arg constructor
 * before setting id or parent, and infoString returns only what the superclass produces.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class ArchivierenAvgGenerated extends VorstufenAvg
{

        public ArchivierenAvgGenerated()
        {
                super();
        }

        public ArchivierenAvgGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public ArchivierenAvgGenerated(MsObject parent)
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
