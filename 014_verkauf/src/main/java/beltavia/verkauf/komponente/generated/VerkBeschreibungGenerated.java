/*
 * Generated base for a sales object that holds one free-text field, Erläuterungen, as an MsString.
 * childs and ivars each extend the parent's lists with this field, so framework code can reach it
 * by child name and by type and variable name. importData, getAlleFelder, getAsListenElement and
 * infoString only delegate to AbstractVerkaufsObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkBeschreibungGenerated extends AbstractVerkaufsObject
{
    /**
     * Created with the object, so the String setter and childs have an instance to work with from
     * construction on.
     */
    protected MsString _erläuterungen = new MsString(); 

    public VerkBeschreibungGenerated()
    {
    }

    public VerkBeschreibungGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkBeschreibungGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /*----------------- get / set ---------------*/

    public MsString getErläuterungen()
    {
        return _erläuterungen;
    }

    /**
     * Replaces the held object, and childs picks up the new one on its next call; passing null
     * makes a later setErläuterungen(String) throw NullPointerException.
     */
    public void setErl\u00e4uterungen(MsString someErläuterungen)
    {
        _erläuterungen = someErläuterungen;
    }
    
    public void setErl\u00e4uterungen(String aString)
    {
        // Calls set on the existing MsString instead of replacing it, so the reference returned by
        // getErläuterungen stays the same object.
        _erläuterungen.set(aString);
    }
    /*----------------- get / set ---------------*/
    
    /**
     * child objects by name
     *
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        // The child key starts upper case while the ivars entry starts lower case, the same
        // convention the other generated fields use.
        childs.add("Erl\u00e4uterungen", _erläuterungen); //$NON-NLS-1$
        return childs;
    }

    /**
     * instance variables by type and name
     *
     */
    public MsIvars ivars()
    {
        MsIvars ivars =  super.ivars();
        ivars.add("beltavia.system.MsString", "erl\u00e4uterungen"); //$NON-NLS-1$ //$NON-NLS-2$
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
