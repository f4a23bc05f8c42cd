/*
 * Generated base of a paper format material object that holds a format, a BogenPapiere collection
 * created with this object as its parent, and two ObjectId references for purchasing and
 * post-calculation material. The no-argument constructor creates all four, and the id and parent
 * constructors run it first. childs and ivars list the same four fields in the same order, under
 * capitalised keys and lowercase field names.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.BogenPapiere;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class PapierFormatGenerated extends AbstractMaterialObject
{
    protected MsFormat _format;
    protected BogenPapiere _papiere;

    protected ObjectId _einkaufsMaterial;

    protected ObjectId _nachkalkulationsMaterial;

    public PapierFormatGenerated()
    {
        _format = new MsFormat();
        _papiere = new BogenPapiere(this);
        _einkaufsMaterial = new ObjectId();
        _nachkalkulationsMaterial = new ObjectId();
    }

    public PapierFormatGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierFormatGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public MsFormat getFormat()
    {
        return _format;
    }

    public void setFormat(MsFormat pFormat)
    {
        // Replaces the reference rather than writing into it, so an MsFormat obtained earlier from
        // getFormat is no longer the one this object holds; null is stored as given.
        _format = pFormat;
    }

    public void setPapiere(MsCollection pPapiere)
    {
        // Unlike the other setters, this fills the existing collection, so the BogenPapiere
        // instance created in the constructor is kept.
        _papiere.fillFrom(pPapiere);
    }

    public BogenPapiere getPapiere()
    {
        return _papiere;
    }

    public ObjectId getEinkaufsMaterial()
    {
        return _einkaufsMaterial;
    }

    public void setEinkaufsMaterial(ObjectId pEinkaufsMaterial)
    {
        _einkaufsMaterial = pEinkaufsMaterial;
    }

    public ObjectId getNachkalkulationsMaterial()
    {
        return _nachkalkulationsMaterial;
    }

    public void setNachkalkulationsMaterial(ObjectId pNachkalkulationsMaterial)
    {
        _nachkalkulationsMaterial = pNachkalkulationsMaterial;
    }

    public MsChilds childs()
    {
        // Starts from the superclass children and appends the four fields as they are at call
        // time, so a field swapped by a setter is reported with its new object.
        MsChilds myChilds = super.childs();
        myChilds.add("Format", _format);
        myChilds.add("Papiere", _papiere);
        myChilds.add("EinkaufsMaterial", _einkaufsMaterial);
        myChilds.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        return myChilds;
    }

    public MsIvars ivars()
    {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.system.MsFormat", "format");
        myIvars.add("beltavia.kalkulation.komponente.BogenPapiere", "papiere");
        myIvars.add("beltavia.system.ObjectId", "einkaufsMaterial");
        myIvars.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        return myIvars;
    }

    public String infoString()
    {
        return super.infoString();
    }
}
