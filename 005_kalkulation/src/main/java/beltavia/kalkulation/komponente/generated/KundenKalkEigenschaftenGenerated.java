/*
 * Generated base for per-customer calculation properties: a customer ObjectId, a name, and two
 * owned collections, HausFarben and HausPapiere. The no-argument constructor creates all four and
 * passes this object to both collections; the other constructors run it first. childs and ivars
 * register the four fields on top of the parent's entries. A new field therefore needs a line in
 * the constructor, an entry in both registries, and its accessors.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.HausFarben;
import beltavia.kalkulation.komponente.HausPapiere;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class KundenKalkEigenschaftenGenerated extends AbstractKalkulationsObject
{
    
    protected ObjectId _kunde;
    
    protected MsString _name;

    
    protected HausFarben _hausFarben;

    
    protected HausPapiere _hausPapiere;

    
    public KundenKalkEigenschaftenGenerated()
    {
        // The superclass is set up before the fields below are created, and both collections
        // receive this object while it is still under construction.
        super();
        _kunde = new ObjectId();
        _name = new MsString();
        _hausFarben = new HausFarben(this);
        _hausPapiere = new HausPapiere(this);  
    }

    public KundenKalkEigenschaftenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KundenKalkEigenschaftenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }


    
    public ObjectId getKunde()
    {
        return _kunde;
    }

    /**
     * Replaces the held ObjectId outright; nothing is copied into the old one.
     */
    public void setKunde(ObjectId kunde)
    {
        this._kunde = kunde;
    }
    
    
    public MsString getName()
    {
        return _name;
    }

    public void setName(MsString name)
    {
        this._name = name;
    }

    
    /**
     * Writes into the existing MsString. The MsString overload replaces the object instead, so the
     * choice of overload decides whether holders of the old object see the new value.
     */
    public void setName(String nameString)
    {
        this._name.set(nameString);
    }
    
    /**
     * Copies the given elements into the existing collection through fillFrom rather than
     * replacing it, so a reference from getHausFarben stays the same object. The cast requires
     * HausFarben to be an MsAbstractCollection.
     */
    public void setHausFarben(MsCollection hausFarben)
    {
        ((MsAbstractCollection)_hausFarben).fillFrom(hausFarben);
    }

    public HausFarben getHausFarben()
    {
        return _hausFarben;
    }
    
    /**
     * Uses the same copy-in approach as setHausFarben, so getHausPapiere keeps returning the same
     * collection object.
     */
    public void setHausPapiere(MsCollection hausPapiere)
    {
        ((MsAbstractCollection)_hausPapiere).fillFrom(hausPapiere);
    }

    public HausPapiere getHausPapiere()
    {
        return _hausPapiere;
    }
    
    
    

    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Kunde", _kunde);
        childs.add("Name", _name);
        childs.add("HausFarben", _hausFarben);
        childs.add("HausPapiere", _hausPapiere);
        return childs;
    }
    
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.ObjectId", "kunde");
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.kalkulation.komponente.HausFarben", "hausFarben");
        ivars.add("beltavia.kalkulation.komponente.HausPapiere", "hausPapiere");
        return ivars;
    }

    public String infoString()
    {
        return super.infoString();
    }
}
