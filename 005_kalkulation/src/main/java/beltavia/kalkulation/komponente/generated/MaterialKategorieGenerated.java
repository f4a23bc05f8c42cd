/*
 * Holds a name, a collection of materials and four ObjectId references on top of
 * AbstractMaterialObject, and reports them through childs and ivars in one fixed order. The
 * no-argument constructor creates the AbstractMaterialien collection with this object as parent.
 * The id and parent constructors chain through it, so the collection exists before setId or
 * setParent runs. The name and every ObjectId are created at construction and can be replaced as
 * whole objects through their setters. Only the name also has a String setter that writes in
 * place.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

/**
 * Superclass for Class          MaterialKategorie.
 * @see beltavia.kalkulation.komponente.MaterialKategorie
 */
public abstract class MaterialKategorieGenerated
        extends
            AbstractMaterialObject
{
    protected MsString _name = new MsString();
    /**
     * Artikel aus dem Einkaufsprogramm
     */
    protected ObjectId _einkaufsMaterial = new ObjectId();
    /**
     * Artikel aus dem Einkaufsprogramm
     */
    protected ObjectId _nachkalkulationsMaterial = new ObjectId();
    protected AbstractMaterialien _materialien;
    /**
     * Artikel aus dem Einkaufsprogramm (Einige Produktionsmaterial werden zugekauft)
     */
    protected ObjectId _produktionsMaterial = new ObjectId();
    protected ObjectId _lagerTeil = new ObjectId();

    public
    MaterialKategorieGenerated()
    {
        super();
        // No method here reassigns this: setMaterialien fills the existing collection instead of
        // assigning a new one, so the reference returned by getMaterialien stays the live
        // collection.
        _materialien = new AbstractMaterialien(this);
    }

    public
    MaterialKategorieGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaterialKategorieGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsString getName ()
    {
        return _name;
    }

    public
    void setName ( MsString newVar)
    {
        _name = newVar;
    }

    public
    void setName ( String newVar)
    {
        _name.set(newVar);
    }

    public
    ObjectId getEinkaufsMaterial ()
    {
        return _einkaufsMaterial;
    }

    public
    void setEinkaufsMaterial ( ObjectId newVar)
    {
        // Replaces the ObjectId object; a childs list built before this call still holds the
        // previous one.
        _einkaufsMaterial = newVar;
    }

    public
    ObjectId getNachkalkulationsMaterial ()
    {
        return _nachkalkulationsMaterial;
    }

    public
    void setNachkalkulationsMaterial ( ObjectId newVar)
    {
        _nachkalkulationsMaterial = newVar;
    }

    public void setMaterialien(MsCollection aColl)
    {
        // Delegates to fillFrom on the collection created in the constructor, so the entries of
        // aColl end up in that same object.
        _materialien.fillFrom(aColl);
    }

    public AbstractMaterialien getMaterialien()
    {
        return _materialien;
    }

    public
    ObjectId getProduktionsMaterial ()
    {
        return _produktionsMaterial;
    }

    public
    void setProduktionsMaterial ( ObjectId newVar)
    {
        _produktionsMaterial = newVar;
    }

    public
    ObjectId getLagerTeil ()
    {
        return _lagerTeil;
    }

    public
    void setLagerTeil ( ObjectId newVar)
    {
        _lagerTeil = newVar;
    }


    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        // Order matches ivars entry for entry, with Materialien fourth, between
        // NachkalkulationsMaterial and ProduktionsMaterial.
        cl.add("Name", _name);
        cl.add("EinkaufsMaterial", _einkaufsMaterial);
        cl.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        cl.add("Materialien", _materialien);
        cl.add("ProduktionsMaterial", _produktionsMaterial);
        cl.add("LagerTeil", _lagerTeil);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsString", "name");
        iv.add("beltavia.system.ObjectId", "einkaufsMaterial");
        iv.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        iv.add("beltavia.kalkulation.komponente.AbstractMaterialien", "materialien");
        iv.add("beltavia.system.ObjectId", "produktionsMaterial");
        iv.add("beltavia.system.ObjectId", "lagerTeil");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
