/*
 * Extends TwRechnung with two members: an owned VerkMahnPositionen collection and a MsBoolean
 * flag. The collection is created with this invoice as owner and refilled in place by
 * setMahnPositionen. The flag can be replaced as a holder or set from a Boolean or boolean.
 * childs() and ivars() append both after the TwRechnung entries, in the same order.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwRechnung;
import beltavia.verkauf.komponente.VerkMahnPositionen;

public abstract class VerkRechnungGenerated extends TwRechnung
{
    /**
     * Refilled through fillFrom and never reassigned in this class, so the owner passed here
     * stays.
     */
    protected VerkMahnPositionen _mahnPositionen = new VerkMahnPositionen(this);
    protected MsBoolean _queryMahnen = new MsBoolean();

    public VerkRechnungGenerated()
    {
        super();
    }

    public VerkRechnungGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkRechnungGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }


    public void setMahnPositionen(MsCollection mahnPositionen)
    {
        _mahnPositionen.fillFrom(mahnPositionen);
    }

    public VerkMahnPositionen getMahnPositionen()
    {
        return _mahnPositionen;
    }

    public MsBoolean getQueryMahnen()
    {
        return _queryMahnen;
    }

    /**
     * Swaps the holder; the Boolean and boolean overloads below write into the current holder
     * instead, so only they reach code already holding the old one.
     */
    public void setQueryMahnen(MsBoolean mahnen)
    {
        _queryMahnen = mahnen;
    }

    public void setQueryMahnen(Boolean mahnen)
    {
        _queryMahnen.set(mahnen);
    }

    public void setQueryMahnen(boolean mahnen)
    {
        _queryMahnen.set(mahnen);
    }

    /**
     * Rebuilt on each call from the current fields, so a replaced _queryMahnen holder is the one
     * listed.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();
        childs.add("MahnPositionen", _mahnPositionen);
        childs.add("QueryMahnen", _queryMahnen);
        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();
        ivars.add("beltavia.verkauf.komponente.VerkMahnPositionen", "mahnPositionen");
        ivars.add("beltavia.system.MsBoolean", "queryMahnen");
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
