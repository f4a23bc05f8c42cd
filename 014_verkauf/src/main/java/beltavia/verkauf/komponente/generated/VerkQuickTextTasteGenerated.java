/*
 * Defines a quick text key with a text value and a numeric key code, both plain value holders on
 * top of AbstractVerkaufsObject. Neither getter calls the database, unlike the classes that
 * reference this type. childs() and ivars() append the two fields in declaration order under
 * "String"/"string" and "KeyCode"/"keyCode".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkQuickTextTasteGenerated extends AbstractVerkaufsObject
{
    protected beltavia.system.MsString _string = new beltavia.system.MsString();
    /**
     * Starts as an empty MsInteger so the Integer and int setters can write into it.
     */
    protected beltavia.system.MsInteger _keyCode = new beltavia.system.MsInteger();

    public VerkQuickTextTasteGenerated()
    {
        super();
    }
    public VerkQuickTextTasteGenerated(java.lang.Integer id)
    {
        this();
        setId(id);
    }
    public VerkQuickTextTasteGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }
    public beltavia.system.MsString getString()
    {
        return _string;
    }
    public void setString(beltavia.system.MsString string)
    {
        _string = string;
    }
    public void setString(java.lang.String string)
    {
        _string.set(string);
    }
    public beltavia.system.MsInteger getKeyCode()
    {
        return _keyCode;
    }
    /**
     * Replaces the holder; the Integer and int overloads below instead write into the current one,
     * so only they reach code already holding it.
     */
    public void setKeyCode(beltavia.system.MsInteger keyCode)
    {
        _keyCode = keyCode;
    }
    public void setKeyCode(java.lang.Integer keyCode)
    {
        _keyCode.set(keyCode);
    }
    public void setKeyCode(int keyCode)
    {
        _keyCode.set(keyCode);
    }

    /**
     * Built anew on each call, so a holder swapped in by setString(MsString) or
     * setKeyCode(MsInteger) is the one that gets listed.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();
        childs.add("String", _string);
        childs.add("KeyCode", _keyCode);
        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string");
        ivars.add("beltavia.system.MsInteger", "keyCode");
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
