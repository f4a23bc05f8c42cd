/*
 * Carries a single name in an MsString holder created by the no-arg constructor. setName(MsString)
 * replaces the holder, while setName(String) writes into the current one; childs() and ivars() add
 * the name after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class ArchivierenTypGenerated extends AbstractKalkulationsObject
{
    protected MsString _name;

        public ArchivierenTypGenerated()
        {
                super();
                _name = new MsString();
        }

        public ArchivierenTypGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public ArchivierenTypGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        public MsString getName()
        {
                return (_name);
        }

        /**
         * After this call getName returns x itself, and a later setName(String) changes x; passing
         * null would make that later call throw NullPointerException.
         */
        public void setName(MsString x)
        {
                _name = x;
        }

        public void setName(String x)
        {
                _name.set(x);
        }

        @Override
        public MsChilds childs()
        {
                MsChilds s = super.childs();

                s.add("Name", _name);

                return (s);
        }

        @Override
        public MsIvars ivars()
        {
                MsIvars s = super.ivars();

                // Declared type is beltavia.system.MsString with field name name, matching _name
                // without the underscore.
                s.add("beltavia.system.MsString", "name");

                return (s);
        }

        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
