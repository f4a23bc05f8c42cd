/*
 * Generated base of one entry in a paper hit list, which refers to a paper colour and holds a
 * query-fix flag and a position. The no-argument constructor creates the flag and position
 * holders, and the id and parent constructors run it first. The paper colour stays null until
 * initPapierFarbe in a subclass or setPapierFarbe assigns it. getPapierFarbe loads the referenced
 * colour through the system database on every call, and childs and ivars list the three fields in
 * the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class PapierHitlistenItemGenerated extends AbstractKalkulationsObject
{
    protected AbstractPapierFarbe _papierFarbe;
    protected MsBoolean _queryFix;
    protected MsInteger _position;

    public PapierHitlistenItemGenerated()
    {
        _queryFix = new MsBoolean();
        _position = new MsInteger();
    }

    public PapierHitlistenItemGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierHitlistenItemGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    /**
     * Declared for subclasses to fill _papierFarbe; nothing in this class calls it.
     */
    public abstract void initPapierFarbe();

    public AbstractPapierFarbe getPapierFarbe()
    {
        // The reference is handed to queryLoadObject before it is returned, so each read makes a
        // database request, even if the colour was loaded before.
        MsSystem.getDatabase().queryLoadObject(_papierFarbe);
        return _papierFarbe;
    }

    public void setPapierFarbe(AbstractPapierFarbe pPapierFarbe)
    {
        // Stores the given colour reference as is; queryLoadObject runs on it only at the next
        // getPapierFarbe.
        _papierFarbe = pPapierFarbe;
    }

    public MsBoolean getQueryFix()
    {
        return _queryFix;
    }

    public void setQueryFix(MsBoolean pQueryFix)
    {
        _queryFix = pQueryFix;
    }

    public void setQueryFix(Boolean pQueryFix)
    {
        // Writes into the held MsBoolean, while the MsBoolean overload replaces the holder; the
        // Boolean and boolean forms both end in the same set call.
        _queryFix.set(pQueryFix);
    }

    public void setQueryFix(boolean pQueryFix)
    {
        _queryFix.set(pQueryFix);
    }

    public MsInteger getPosition()
    {
        return _position;
    }

    public void setPosition(MsInteger pPosition)
    {
        _position = pPosition;
    }

    public void setPosition(Integer pPosition)
    {
        // Writes into the held MsInteger, so a holder swapped in earlier by the MsInteger overload
        // is the one that changes.
        _position.set(pPosition);
    }

    public void setPosition(int pPosition)
    {
        _position.set(pPosition);
    }

    public MsChilds childs()
    {
        MsChilds myChilds = super.childs();
        myChilds.add("PapierFarbe", _papierFarbe);
        myChilds.add("QueryFix", _queryFix);
        myChilds.add("Position", _position);
        return myChilds;
    }

    public MsIvars ivars()
    {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.kalkulation.komponente.AbstractPapierFarbe", "papierFarbe");
        myIvars.add("beltavia.system.MsBoolean", "queryFix");
        myIvars.add("beltavia.system.MsInteger", "position");
        return myIvars;
    }

    public void importData(ImportedData pData, XmlElement pXmlPapierHitlistenItem)
    {
        super.importData(pData, pXmlPapierHitlistenItem);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement pParent)
    {
        return super.getAsListenElement(pParent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
