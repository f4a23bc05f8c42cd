/*
 * Defines the stored fields of a quick text entry: a text value, two VerkQuickTextTaste references
 * and an owned VerkQuickTextGruppenUsed collection. Each time one of the two key references is
 * read, it is first passed to the Verkauf database's queryLoadObject. The text and the collection
 * are returned as held. childs() and ivars() both append these four fields after the
 * AbstractVerkaufsObject entries, in the same order, so both lists describe the same members.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkQuickTextGruppenUsed;
import beltavia.verkauf.komponente.VerkQuickTextTaste;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkQuickTextGenerated extends AbstractVerkaufsObject
{
    /**
     * Starts as an empty holder so setString(String) can write into it, as long as
     * setString(MsString) has not replaced it with null.
     */
    protected MsString _string = new MsString();
    protected VerkQuickTextTaste _taste1;
    protected VerkQuickTextTaste _taste2;
    /**
     * Created with this object as owner; setGruppen refills it rather than replacing it, so the
     * owner link set here stays.
     */
    protected VerkQuickTextGruppenUsed _gruppen = new VerkQuickTextGruppenUsed(this);

    public VerkQuickTextGenerated()
    {
        super();
    }

    public VerkQuickTextGenerated(Integer id)
    {
        // The chained this() runs super() and the field initializers first, so _gruppen already
        // exists when setId is called.
        this();
        setId(id);
    }

    public VerkQuickTextGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public MsString getString()
    {
        return _string;
    }

    /**
     * Replaces the holder itself, so code still holding the previous MsString no longer sees this
     * entry's text; setString(String) instead writes into the current holder.
     */
    public void setString(MsString string)
    {
        _string = string;
    }

    public void setString(String string)
    {
        _string.set(string);
    }

    /**
     * Passes the reference to queryLoadObject on every call, not only the first, then returns the
     * same field; the cast requires Verkauf.getVerkauf() to be a MsKomponentenObject.
     */
    public VerkQuickTextTaste getTaste1()
    {
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_taste1);
        return _taste1;
    }

    public void setTaste1(VerkQuickTextTaste taste1)
    {
        _taste1 = taste1;
    }

    public VerkQuickTextTaste getTaste2()
    {
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_taste2);
        return _taste2;
    }

    public void setTaste2(VerkQuickTextTaste taste2)
    {
        _taste2 = taste2;
    }

    public void setGruppen(MsCollection gruppen)
    {
        _gruppen.fillFrom(gruppen);
    }

    public VerkQuickTextGruppenUsed getGruppen()
    {
        return _gruppen;
    }

    /**
     * Built anew from the current fields on each call, so a holder or reference swapped in by a
     * setter is the one listed; null key references are passed to add unchanged.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();
        childs.add("String", _string);
        childs.add("Taste1", _taste1);
        childs.add("Taste2", _taste2);
        childs.add("Gruppen", _gruppen);
        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();
        // The names here start lower case while the childs() keys start upper case; the order
        // matches childs().
        ivars.add("beltavia.system.MsString", "string");
        ivars.add("beltavia.verkauf.komponente.VerkQuickTextTaste", "taste1");
        ivars.add("beltavia.verkauf.komponente.VerkQuickTextTaste", "taste2");
        ivars.add("beltavia.verkauf.komponente.VerkQuickTextGruppenUsed", "gruppen");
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
