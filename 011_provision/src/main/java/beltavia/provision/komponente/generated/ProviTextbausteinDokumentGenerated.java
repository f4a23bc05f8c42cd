/*
 * Holds one MsString field, string, which starts as an empty new MsString. The field is added as
 * child "String" and as an ivar of type beltavia.system.MsString; importData and infoString defer
 * to the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviTextbausteinDokumentGenerated  extends MsObject  {

    protected MsString       _string = new MsString();

    public ProviTextbausteinDokumentGenerated()                { super();     }
    public ProviTextbausteinDokumentGenerated(Integer id)     { super(); setId(id); }
    public ProviTextbausteinDokumentGenerated (MsObject newParent)  { super(); setParent(newParent);  }

    public MsString getString() { return _string; }
    /**
     * This overload replaces the held object, while the String overload below calls set on the
     * existing one. Only the second keeps a reference obtained earlier from getString pointing at
     * the current value.
     */
    public void setString (MsString newValue)     { this._string = newValue;                                   }
    public void setString (String newValue)       { this._string.set(newValue);    }


    @Override
    public MsChilds childs() {
        final MsChilds child = super.childs();
        child.add("String", _string);
        return child;
    }


    @Override
    public MsIvars ivars() {
        final MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string");
        return ivars;
    }

    @Override
    public void importData(final ImportedData data, final XmlElement importElement) {
        super.importData(data, importElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
