/*
 * Holds four surcharge values: a flat amount as MsAmount and three MsFixedDecimal figures, each
 * created empty by a field initializer so the getters return null only if a setter stored null.
 * childs and ivars each extend the parent's list with these fields: childs with display keys and
 * the current objects, ivars with type names and field names. Both lists and the fields must be
 * kept in step when one is added or renamed. The remaining overrides delegate to the parent
 * unchanged.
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

public abstract class VerkAufschlue4geGenerated extends AbstractVerkaufsObject
{
    /** Instance Variables */
    protected MsAmount _pauschal = new MsAmount();
    protected MsFixedDecimal _sonstiger = new MsFixedDecimal();
    protected MsFixedDecimal _ersterKunden = new MsFixedDecimal();
    protected MsFixedDecimal _zweiterKunden = new MsFixedDecimal();


    public VerkAufschlue4geGenerated()
    {
    }

    public VerkAufschlue4geGenerated(Integer anID)
    {
        this();
        setId(anID);
    }

    public VerkAufschlue4geGenerated(final MsObject aParent)
    {
        this();
        setParent(aParent);
    }


    /** Getter Setter */

    public MsAmount getPauschal()
    {
        return _pauschal;
    }

    /**
     * Replaces the held object, so code that kept the old MsAmount from getPauschal no longer sees
     * this field's value.
     */
    public void setPauschal(MsAmount anElement)
    {
        _pauschal = anElement;
    }

    public MsFixedDecimal getSonstiger()
    {
        return _sonstiger;
    }

    public void setSonstiger(MsFixedDecimal anElement)
    {
        _sonstiger = anElement;
    }

    public MsFixedDecimal getErsterKunden()
    {
        return _ersterKunden;
    }

    public void setErsterKunden(MsFixedDecimal anElement)
    {
        _ersterKunden = anElement;
    }

    public MsFixedDecimal getZweiterKunden()
    {
        return _zweiterKunden;
    }

    public void setZweiterKunden(MsFixedDecimal anElement)
    {
        _zweiterKunden = anElement;
    }

    /** Overwritable Methods */
    public MsChilds childs()
    {
        MsChilds result;
        // Starts from the parent's entries, so inherited fields stay in the result and these four
        // follow them.
        result = super.childs();
        result.add("Pauschal",_pauschal);
        result.add("Sonstiger",_sonstiger);
        result.add("ErsterKunden",_ersterKunden);
        result.add("ZweiterKunden",_zweiterKunden);
        return result;
    }

    public MsIvars ivars()
    {
        MsIvars result;
        result = super.ivars();
        // Each entry pairs the full type name with the field name in lowercase without the
        // underscore, unlike the capitalised keys used in childs.
        result.add("beltavia.system.MsAmount","pauschal");
        result.add("beltavia.system.MsFixedDecimal","sonstiger");
        result.add("beltavia.system.MsFixedDecimal","ersterKunden");
        result.add("beltavia.system.MsFixedDecimal","zweiterKunden");
        return result;
    }

    public void importData(ImportedData someData, XmlElement anElement)
    {
        super.importData(someData,anElement);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement aPrototyp)
    {
        return super.getAsListenElement(aPrototyp);
    }

    /** Description Methods */
    /**
     * Ausgabe aller Daten
     * - in erster Zeile Klassenname
     * - dann in jeder Zeile ivarName und Inhalt
     */
    public String infoString()
    {
        // The parent's text is returned as is; nothing for the four fields is appended here.
        return super.infoString();
    }
}
