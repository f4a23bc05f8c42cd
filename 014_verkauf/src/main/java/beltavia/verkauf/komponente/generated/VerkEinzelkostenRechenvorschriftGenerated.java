/*
 * Generated base for a symbol type that adds two MsString texts and an ObjectId, KalkBereich, to
 * what MsSymbol provides; VerkEinzelkostenPositionGenerated refers to this kind of rule through
 * the VerkEinzelkostenRechenvorschrift type. All three fields are created with the object. The
 * texts have a String setter that writes into the held MsString, while the ObjectId can only be
 * swapped whole. childs and ivars append the three fields to the parent's lists in the same order,
 * and the remaining overrides delegate to MsSymbol.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * VerkEinzelkostenRechenvorschrift
 *
 */
public abstract class VerkEinzelkostenRechenvorschriftGenerated extends MsSymbol
{
    /**
     * First of two independent text fields; neither text's setters touch the other field.
     */
    protected MsString _text1 = new MsString(); 
    
    protected MsString _text2 = new MsString(); 
    /**
     * \"Die kalk. Bereichs Nr.\" 
     *
     */
    protected ObjectId _kalkBereich = new ObjectId();

    public VerkEinzelkostenRechenvorschriftGenerated()
    {
    }
    
    public VerkEinzelkostenRechenvorschriftGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkEinzelkostenRechenvorschriftGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /*----------------- get / set ---------------*/
    
    public MsString getText1()
    {
        return _text1;
    }

    public void setText1(MsString someText1)
    {
        _text1 = someText1;
    }
    
    public void setText1(String aString)
    {
        _text1.set(aString);
    }
    
    public MsString getText2()
    {
        return _text2;
    }

    public void setText2(MsString someText2)
    {
        _text2 = someText2;
    }
    
    public void setText2(String aString)
    {
        _text2.set(aString);
    }
    
    public ObjectId getKalkBereich()
    {
        return _kalkBereich;
    }
    
    /**
     * Unlike the text fields there is no overload taking a raw value, so changing the id means
     * passing a new ObjectId; the getter returns the held object itself.
     */
    public void setKalkBereich(ObjectId anId)
    {
        _kalkBereich = anId;
    }
    
    /*----------------- get / set ---------------*/
    
    /**
     * child objects by name
     *
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Text1", _text1); //$NON-NLS-1$
        childs.add("Text2", _text2); //$NON-NLS-1$
        // KalkBereich is registered as a child holding an id, not a referenced object; nothing
        // here runs queryLoadObject on it, unlike the symbol references in
        // VerkEinzelkostenPositionGenerated.
        childs.add("KalkBereich", _kalkBereich); //$NON-NLS-1$
        return childs;
    }

    /**
     * instance variables by type and name
     *
     */
    public MsIvars ivars()
    {
        MsIvars ivars =  super.ivars();
        ivars.add("beltavia.system.MsString", "text1"); //$NON-NLS-1$ //$NON-NLS-2$
        ivars.add("beltavia.system.MsString", "text2"); //$NON-NLS-1$ //$NON-NLS-2$
        // The variable names are the field names without the leading underscore.
        ivars.add("beltavia.system.ObjectId", "kalkBereich"); //$NON-NLS-1$ //$NON-NLS-2$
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
