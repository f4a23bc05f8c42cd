/*
 * Cash-discount record with three value fields: a percentage held as a fixed decimal, a number of
 * days and a position. Each field is an owned wrapper created when the object is built, and the
 * getters return that wrapper itself, so callers can change values in place. The integer fields
 * have setters that either replace the wrapper or write into it. childs and ivars append the three
 * fields to the superclass lists in the same order.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
 * Skonto
 */
public abstract class VerkSkontoGenerated
    extends AbstractVerkaufsObject
{

    /**
     * Prozent
     */
    protected MsFixedDecimal _prozent = new MsFixedDecimal();

    /**
     * Tage
     */
    protected MsInteger _tage = new MsInteger();

    /**
     * Position
     */
    protected MsInteger _position = new MsInteger();

    /**
     * Standardkonstruktor
     */
    public VerkSkontoGenerated()
    {
    }

    /**
     * Standardkonstruktor mit ID
     * 
     * @param ID ID auf Perm gesetzt
     */
    public VerkSkontoGenerated(Integer ID)
    {
        // this() runs the field initializers first, so all three wrappers exist before the id is
        // set.
        this();
        setId(ID);
    }

    /**
     * Konstruktor mit Parent
     * 
     * @param Parent Parent-Objekt
     */
    public VerkSkontoGenerated(MsObject Parent)
    {
        this();
        setParent(Parent);
    }

    /**
     * Prozent holen
     */
    public MsFixedDecimal getProzent()
    {
        // Returns the live wrapper; changing it changes this discount's percentage without any
        // setter call.
        return _prozent;
    }

    /**
     * Prozent setzen
     */
    public void setProzent(MsFixedDecimal Wert)
    {
        // Prozent has only this replacing setter; there is no overload that takes a plain number
        // and writes into the existing wrapper.
        _prozent = Wert;
    }

    /**
     * Tage holen
     */
    public MsInteger getTage()
    {
        return _tage;
    }

    /**
     * Tage setzen
     */
    public void setTage(MsInteger Wert)
    {
        // Replacing the wrapper detaches any reference obtained earlier from getTage.
        _tage = Wert;
    }

    /**
     * Tage setzen
     */
    public void setTage(Integer Wert)
    {
        // Writes into the existing wrapper, so earlier references from getTage stay in step.
        _tage.set(Wert);
    }

    /**
     * Tage setzen
     */
    public void setTage(int Wert)
    {
        _tage.set(Wert);
    }

    /**
     * Position holen
     */
    public MsInteger getPosition()
    {
        return _position;
    }

    /**
     * Position setzen
     */
    public void setPosition(MsInteger Wert)
    {
        // Replaces the position wrapper, with the same detaching effect as setTage(MsInteger).
        _position = Wert;
    }

    /**
     * Position setzen
     */
    public void setPosition(Integer Wert)
    {
        // Updates the current wrapper in place, like the Integer overload for days.
        _position.set(Wert);
    }

    /**
     * Position setzen
     */
    public void setPosition(int Wert)
    {
        _position.set(Wert);
    }

    /**
     * The entries go in the order Prozent, Tage, Position, matching the order in ivars.
     */
    public MsChilds childs()
    {
        MsChilds result = super.childs();
        result.add("Prozent", _prozent);
        result.add("Tage", _tage);
        result.add("Position", _position);
        return result;
    }

    public MsIvars ivars()
    {
        MsIvars result = super.ivars();
        // Each entry pairs a type name with a lower-case ivar name; the display names in childs
        // are capitalised.
        result.add(beltavia.system.MsFixedDecimal.class.getName(), "prozent");
        result.add(beltavia.system.MsInteger.class.getName(), "tage");
        result.add(beltavia.system.MsInteger.class.getName(), "position");
        return result;
    }

    /**
     * This override and the three after it only delegate to the superclass and add no handling for
     * the three fields.
     */
    @Override
    public void importData(ImportedData importData, XmlElement element)
    {
        super.importData(importData, element);
    }

    @Override
    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    @Override
    public String getAsListenElement(ListenElement element)
    {
        return super.getAsListenElement(element);
    }

    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
