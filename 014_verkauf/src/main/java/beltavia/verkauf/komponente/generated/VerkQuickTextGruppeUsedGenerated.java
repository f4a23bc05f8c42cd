/*
 * Links a quick text to one VerkQuickTextGruppe: each entry holds a single group reference, and
 * VerkQuickTextGruppenUsed collects such entries for a VerkQuickText. Reading the reference goes
 * through the Verkauf database's queryLoadObject, while the setter only stores it. childs() and
 * ivars() register the reference under "Gruppe" and "gruppe".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkQuickTextGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkQuickTextGruppeUsedGenerated extends AbstractVerkaufsObject
{
    /**
     * Left null by every constructor here; setGruppe is the only assignment in this class.
     */
    protected VerkQuickTextGruppe _gruppe;

    public VerkQuickTextGruppeUsedGenerated()
    {
        super();
    }

    public VerkQuickTextGruppeUsedGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkQuickTextGruppeUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Calls queryLoadObject with the current reference on each read, null included, and returns
     * that same field rather than any result of the call.
     */
    public VerkQuickTextGruppe getGruppe()
    {
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_gruppe);
        return _gruppe;
    }

    public void setGruppe(VerkQuickTextGruppe gruppe)
    {
        _gruppe = gruppe;
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();
        childs.add("Gruppe", _gruppe);
        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();
        ivars.add("beltavia.verkauf.komponente.VerkQuickTextGruppe", "gruppe");
        return ivars;
    }

    public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement element)
    {
        super.importData(data, element);
    }

    public beltavia.system.NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(beltavia.system.schickimicki.ListenElement le)
    {
        return super.getAsListenElement(le);
    }

    public String infoString()
    {
        return super.infoString();
    }


}
