/*
 * Generated base for a sales object that pairs an amount (MsAmount) with a percentage
 * (MsFixedDecimal). Both values are created with the object and exposed by plain getters and
 * setters. childs and ivars register them after the parent's entries in the same order, Betrag
 * then Prozent, so framework code can find them by name and type. The remaining overrides hand
 * their work straight to AbstractVerkaufsObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
 * VerkBetragProzent
 *
 */
public abstract class VerkBetragProzentGenerated extends AbstractVerkaufsObject
{
    
    /**
     * Created with the object, so getBetrag returns a non-null value unless setBetrag was given
     * null.
     */
    protected MsAmount _betrag = new MsAmount();
    
    /**
     * Also created with the object; this class does not compute the percentage from the amount or
     * the amount from the percentage.
     */
    protected MsFixedDecimal _prozent = new MsFixedDecimal();

    public VerkBetragProzentGenerated()
    {
    }
    
    public VerkBetragProzentGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkBetragProzentGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /*----------------- get / set ---------------*/
    
    public MsAmount getBetrag()
    {
        return _betrag;
    }
    
    /**
     * Replaces the object outright; childs reads the field when it is called, so a lookup made
     * after this call sees the new object.
     */
    public void setBetrag(MsAmount someBetrag)
    {
        _betrag = someBetrag;
    }
    
    public MsFixedDecimal getProzent()
    {
        return _prozent;
    }
    
    public void setProzent(MsFixedDecimal someProzent)
    {
        _prozent = someProzent;
    }
    
    /*----------------- get / set ---------------*/
    
    /**
     * child objects by name
     *
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        // This order mirrors the ivars entries below; keep both lists in step when adding a field.
        childs.add("Betrag", _betrag); //$NON-NLS-1$
        childs.add("Prozent", _prozent); //$NON-NLS-1$
        return childs;
    }

    /**
     * instance variables by type and name
     *
     */
    public MsIvars ivars()
    {
        MsIvars ivars =  super.ivars();
        ivars.add("beltavia.system.MsAmount", "betrag"); //$NON-NLS-1$ //$NON-NLS-2$
        ivars.add("beltavia.system.MsFixedDecimal", "prozent"); //$NON-NLS-1$ //$NON-NLS-2$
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
