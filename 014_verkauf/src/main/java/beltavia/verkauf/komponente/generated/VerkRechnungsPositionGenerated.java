/*
 * Extends TwFakturaPosition with three members: references to a VerkErluf6sGruppe and a
 * VerkErluf6sBereich, and an ObjectId. The two references are passed to the Verkauf database's
 * queryLoadObject on every read. The ObjectId is stored and returned directly, with no such call.
 * childs() and ivars() append all three after the TwFakturaPosition entries, in the same order.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwFakturaPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkRechnungsPositionGenerated extends TwFakturaPosition
{
    /**
     * Null in every constructor here; setErlösGruppe is the only assignment in this class.
     */
    protected VerkErluf6sGruppe _erlösGruppe;
    protected VerkErluf6sBereich _erlösBereich;
    /**
     * Holds an id rather than a referenced object, so unlike the two references above, its getter
     * makes no database call.
     */
    protected beltavia.system.ObjectId _provisionsAbrechnung = new beltavia.system.ObjectId();

    public VerkRechnungsPositionGenerated()
    {
        super();
    }

    public VerkRechnungsPositionGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkRechnungsPositionGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * The reference is passed to queryLoadObject even when null, and the field itself is returned
     * afterwards.
     */
    public VerkErluf6sGruppe getErlösGruppe()
    {
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_erlösGruppe);
        return _erlösGruppe;
    }

    public void setErlösGruppe(VerkErluf6sGruppe erlösGruppe)
    {
        _erlösGruppe = erlösGruppe;
    }

    public VerkErluf6sBereich getErlösBereich()
    {
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_erlösBereich);
        return _erlösBereich;
    }

    public void setErlösBereich(VerkErluf6sBereich erlösBereich)
    {
        _erlösBereich = erlösBereich;
    }

    public beltavia.system.ObjectId getProvisionsAbrechnung()
    {
        return _provisionsAbrechnung;
    }

    public void setProvisionsAbrechnung(beltavia.system.ObjectId provisionsAbrechnung)
    {
        _provisionsAbrechnung = provisionsAbrechnung;
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();
        // The keys use the same spelling as the ivars() names, umlaut included, but start upper
        // case.
        childs.add("ErlösGruppe", _erlösGruppe);
        childs.add("ErlösBereich", _erlösBereich);
        childs.add("ProvisionsAbrechnung", _provisionsAbrechnung);
        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();
        ivars.add("beltavia.verkauf.komponente.VerkErluf6sGruppe", "erlösGruppe");
        ivars.add("beltavia.verkauf.komponente.VerkErluf6sBereich", "erlösBereich");
        ivars.add("beltavia.system.ObjectId", "provisionsAbrechnung");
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
