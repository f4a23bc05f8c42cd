/*
 * Holds an MsString text and an ObjectId, geldZahlungsart, both created at construction. They are
 * registered as children "String" and "GeldZahlungsart" and as ivars named after the fields.
 * importData and infoString defer to the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviZahlungsWeiseGenerated  extends MsObject  {

    protected MsString       _string = new MsString();
    /**
     * Initialized to a new ObjectId, so getGeldZahlungsart returns an object even if
     * setGeldZahlungsart is never called.
     */
    protected ObjectId       _geldZahlungsart = new ObjectId();

    public ProviZahlungsWeiseGenerated()                { super();     }
    public ProviZahlungsWeiseGenerated(Integer id)     { super(); setId(id); }
    public ProviZahlungsWeiseGenerated (MsObject newParent)  { super(); setParent(newParent);  }

    public MsString getString() { return _string; }
    public void setString (MsString newValue)     { this._string = newValue;                                   }
    /**
     * Calls set on the existing MsString instead of replacing it, so a reference from getString
     * sees the new text; the MsString overload above swaps the object instead.
     */
    public void setString (String newValue)       { this._string.set(newValue);    }

    public ObjectId getGeldZahlungsart() { return _geldZahlungsart; }
    /**
     * Has no in-place variant: each call replaces the held ObjectId, detaching any reference
     * obtained earlier from the getter.
     */
    public void setGeldZahlungsart (ObjectId newValue)     { this._geldZahlungsart = newValue;                                   }


    @Override
    public MsChilds childs() {
        final MsChilds child = super.childs();
        child.add("String", _string);
        child.add("GeldZahlungsart", _geldZahlungsart);
        return child;
    }


    @Override
    public MsIvars ivars() {
        final MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string");
        ivars.add("beltavia.system.ObjectId", "geldZahlungsart");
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
