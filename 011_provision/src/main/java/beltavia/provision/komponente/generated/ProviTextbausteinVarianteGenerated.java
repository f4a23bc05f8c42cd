/*
 * Holds an MsString text and an ObjectId, teamworkId, and both start as fresh objects. The fields
 * are registered as children "String" and "TeamworkId" and as ivars with their fully qualified
 * type names. importData and infoString add nothing to the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviTextbausteinVarianteGenerated  extends MsObject  {

    protected MsString       _string = new MsString();
    /**
     * Starts as a new ObjectId rather than null, so getTeamworkId returns an object even before
     * setTeamworkId is called.
     */
    protected ObjectId       _teamworkId = new ObjectId();

    public ProviTextbausteinVarianteGenerated()                { super();     }
    public ProviTextbausteinVarianteGenerated(Integer id)     { super(); setId(id); }
    public ProviTextbausteinVarianteGenerated (MsObject newParent)  { super(); setParent(newParent);  }

    public MsString getString() { return _string; }
    public void setString (MsString newValue)     { this._string = newValue;                                   }
    public void setString (String newValue)       { this._string.set(newValue);    }

    public ObjectId getTeamworkId() { return _teamworkId; }
    /**
     * Unlike string, teamworkId has no overload that changes the held object in place; each call
     * swaps the reference, so objects returned earlier by getTeamworkId no longer match the field.
     */
    public void setTeamworkId (ObjectId newValue)     { this._teamworkId = newValue;                                   }


    @Override
    public MsChilds childs() {
        final MsChilds child = super.childs();
        child.add("String", _string);
        child.add("TeamworkId", _teamworkId);
        return child;
    }


    @Override
    public MsIvars ivars() {
        final MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string");
        ivars.add("beltavia.system.ObjectId", "teamworkId");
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
