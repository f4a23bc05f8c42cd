/*
 * Credit-note line on top of TwGutschriftsPosition that adds two related objects, a
 * VerkErluf6sGruppe and a VerkErluf6sBereich. Both getters pass their field to the Verkauf
 * database's queryLoadObject before returning it, while the setters only store the reference.
 * childs() and ivars() add both fields after the inherited entries, and the remaining overrides
 * only delegate to TwGutschriftsPosition.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwGutschriftsPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkGutschriftsPositionGenerated extends TwGutschriftsPosition
{
    // Childs
    protected VerkErluf6sGruppe _erlösGruppe;
    protected VerkErluf6sBereich _erlösBereich;

    public VerkGutschriftsPositionGenerated()
    {
    }
    public VerkGutschriftsPositionGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkGutschriftsPositionGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // ErlösGruppe
    public VerkErluf6sGruppe getErlösGruppe()
    {
        // Each call goes through the database before the field is returned, even when the same
        // object was read just before.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_erlösGruppe);
        return _erlösGruppe;
    }
    /**
     * Replaces the reference without any database call; the next getErlösGruppe passes the new
     * object to queryLoadObject.
     */
    public void setErlösGruppe(VerkErluf6sGruppe erlösGruppe)
    {
        _erlösGruppe = erlösGruppe;
    }

    // ErlösBereich
    public VerkErluf6sBereich getErlösBereich()
    {
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_erlösBereich);
        return _erlösBereich;
    }
    public void setErlösBereich(VerkErluf6sBereich erlösBereich)
    {
        _erlösBereich = erlösBereich;
    }

    // MsObject Methoden (1 Mal)
    public MsChilds childs()
    {
        MsChilds result = super.childs();

        // Entries are appended after the superclass entries, keyed by the names used in the
        // getters.
        result.add("ErlösGruppe", _erlösGruppe);
        result.add("ErlösBereich", _erlösBereich);

        return result;
    }
    public MsIvars ivars()
    {
        MsIvars result = super.ivars();

        // Class names are string literals here, so they must be kept equal to the full names of
        // VerkErluf6sGruppe and VerkErluf6sBereich by hand.
        result.add("beltavia.verkauf.komponente.VerkErluf6sGruppe", "erlösGruppe");
        result.add("beltavia.verkauf.komponente.VerkErluf6sBereich", "erlösBereich");

        return result;
    }

    // MsObject Methoden (2 Mal)
    public void importData(ImportedData importedData, XmlElement object) 
    {
        // Only delegates; the two fields declared here get no handling of their own in this
        // class's import, field list, list display or info text.
        super.importData(importedData, object);
    }
    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds result = super.getAlleFelder();

        return result;
    }
    public String getAsListenElement(ListenElement listenElement)
    {
        String result = super.getAsListenElement(listenElement);

        return result;
    }
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
