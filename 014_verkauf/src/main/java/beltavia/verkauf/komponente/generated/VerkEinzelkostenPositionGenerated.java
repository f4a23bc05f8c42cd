/*
 * Generated base for a sales object with four fields: a VerkEinzelkostenRechenvorschrift, an
 * MsAmount, a VerkEinzelkostenAusweisung and an MsString text. The two symbol references start out
 * null and are passed through the sales database's queryLoadObject each time their getter runs,
 * while the amount and text are created with the object and returned directly. childs and ivars
 * append all four fields to the parent's lists in the same order, and the other overrides only
 * delegate to AbstractVerkaufsObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkEinzelkostenAusweisung;
import beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschrift;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkEinzelkostenPosition
 *
 */
public abstract class VerkEinzelkostenPositionGenerated extends AbstractVerkaufsObject
{
    /**
     * Starts as null; childs still adds it under Rechenvorschrift even before a setter has
     * assigned it.
     */
    protected VerkEinzelkostenRechenvorschrift _rechenvorschrift;
    
    /**
     * Created with the object, so it is never null unless setBetrag is given null.
     */
    protected MsAmount _betrag = new MsAmount();
    
    protected VerkEinzelkostenAusweisung _ausweisung;
    
    protected MsString _text = new MsString(); 

    public VerkEinzelkostenPositionGenerated()
    {
    }

    public VerkEinzelkostenPositionGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkEinzelkostenPositionGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /*----------------- get / set ---------------*/
    
    public VerkEinzelkostenRechenvorschrift getRechenvorschrift()
    {
        // The load is requested before the field is returned, on every call, so a reference stored
        // with setRechenvorschrift is loaded the next time it is read rather than when it is set.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_rechenvorschrift);
        return _rechenvorschrift;
    }
    
    public void setRechenvorschrift(VerkEinzelkostenRechenvorschrift aRechenvorschrift)
    {
        _rechenvorschrift = aRechenvorschrift;
    }
    
    public MsAmount getBetrag()
    {
        return _betrag;
    }
    
    public void setBetrag(MsAmount someBetrag)
    {
        _betrag = someBetrag;
    }
    
    public VerkEinzelkostenAusweisung getAusweisung()
    {
        // Same pattern as getRechenvorschrift: reading triggers the database load, setAusweisung
        // does not.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_ausweisung);
        return _ausweisung;
    }
    
    public void setAusweisung(VerkEinzelkostenAusweisung anAusweisung)
    {
        _ausweisung = anAusweisung;
    }
    
    public MsString getText()
    {
        return _text;
    }

    public void setText(MsString someText)
    {
        _text = someText;
    }
    
    /**
     * Writes through the existing MsString; after setText(MsString) was given null, this call
     * throws NullPointerException.
     */
    public void setText(String aString)
    {
        _text.set(aString);
    }
    /*----------------- get / set ---------------*/
    
    /**
     * child objects by name
     *
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        // Four children in declaration order; ivars below lists the same four fields in the same
        // order.
        childs.add("Rechenvorschrift", _rechenvorschrift); //$NON-NLS-1$
        childs.add("Betrag", _betrag); //$NON-NLS-1$
        childs.add("Ausweisung", _ausweisung); //$NON-NLS-1$
        childs.add("Text", _text); //$NON-NLS-1$
        return childs;
    }

    /**
     * instance variables by type and name
     *
     */
    public MsIvars ivars()
    {
        MsIvars ivars =  super.ivars();
        ivars.add("beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschrift", "rechenvorschrift"); //$NON-NLS-1$ //$NON-NLS-2$
        ivars.add("beltavia.system.MsAmount", "betrag"); //$NON-NLS-1$ //$NON-NLS-2$
        ivars.add("beltavia.verkauf.komponente.VerkEinzelkostenAusweisung", "ausweisung"); //$NON-NLS-1$ //$NON-NLS-2$
        ivars.add("beltavia.system.MsString", "text"); //$NON-NLS-1$ //$NON-NLS-2$
        return ivars;
    }
    
    /**
     * allows import of data for an intitializing object
     *
     * @param someImportedData
     *            object providing imported data
     * @param anElement
     *            the element where the imported data is to find
     */
    @Override
    public void importData(ImportedData someImportedData, XmlElement anElement)
    {
        super.importData(someImportedData, anElement);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }
    
    /**
     * helper for lists
     */
    public String getAsListenElement(ListenElement anListenElement)
    {
        return super.getAsListenElement(anListenElement);
    }
    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
