/*
 * Adds a last position number, held in an MsInteger wrapper, to a positions frame. The wrapper is
 * created with each instance; the Integer and int setters write into it, while the MsInteger
 * setter replaces it. childs() and ivars() append the field after the superclass entries, and the
 * other overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPositionenFrame;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkAbstractPositionenFrameGenerated extends TwPositionenFrame
{
    /**
     * Within this class the value is only stored and exposed; nothing here reads or advances it.
     */
    protected MsInteger _lastPositionsNummer = new MsInteger();

    public EinkAbstractPositionenFrameGenerated()
    {
        super();
    }

    public EinkAbstractPositionenFrameGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractPositionenFrameGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public MsInteger getLastPositionsNummer()
    {
        return _lastPositionsNummer;
    }

    /**
     * Replaces the wrapper. Later calls to childs() register the new object, while references
     * obtained earlier from the getter keep the old one.
     */
    public void setLastPositionsNummer(MsInteger theLastPositionsNummer)
    {
        _lastPositionsNummer = theLastPositionsNummer;
    }

    /**
     * Writes into the current wrapper and keeps its identity; the int overload below does the
     * same.
     */
    public void setLastPositionsNummer( Integer theLastPositionsNummer )
    {
        _lastPositionsNummer.set(theLastPositionsNummer);
    }

    public void setLastPositionsNummer( int theLastPositionsNummer )
    {
        _lastPositionsNummer.set(theLastPositionsNummer);
    }

    /**
     * Registered under LastPositionsNummer, after the superclass children.
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("LastPositionsNummer", _lastPositionsNummer);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger","lastPositionsNummer");
        return ivars;
    }

    public void importData(ImportedData importedData, XmlElement object)
    {
        super.importData(importedData,object);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement( ListenElement element )
    {
        return super.getAsListenElement(element);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
