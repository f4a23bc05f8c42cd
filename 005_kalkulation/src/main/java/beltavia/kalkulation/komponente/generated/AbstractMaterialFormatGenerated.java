/*
 * Generated base for a material item in a format that links it to four other records by ObjectId:
 * a stock part, a production material for calculation, a purchasing material and a
 * post-calculation material. Each id starts as a fresh ObjectId and is exposed through a getter
 * and a setter that replaces it. childs and ivars register the four ids in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class AbstractMaterialFormatGenerated extends beltavia.kalkulation.komponente.MaterialItem {


    /**
     * LagerTeil
     *
     */
    protected ObjectId _lagerTeil = new ObjectId ();

    /**
     * ProduktionsMaterial zur Kalkulation
     *
     */
    protected ObjectId _produktionsMaterial = new ObjectId ();

    /**
     * EinkaufsMaterial zum Einkauf
     *
     */
    protected ObjectId _einkaufsMaterial = new ObjectId ();

    /**
     * NachkalkulationsMaterial zur Nachkalkulation
     *
     */
    protected ObjectId _nachkalkulationsMaterial = new ObjectId ();

    /**
     * immer vorhanden
     */
    public AbstractMaterialFormatGenerated () {
    }

    public AbstractMaterialFormatGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractMaterialFormatGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

	/**
     * LagerTeil
     *
     */
    public ObjectId getLagerTeil () {
        // Returns the held ObjectId itself, so callers share it with this item rather than getting
        // a copy.
        return _lagerTeil;
    }

    public void setLagerTeil (ObjectId id) {
        // Swaps in the given object with no check, so a null value is stored and later handed to
        // childs as is.
        _lagerTeil = id;
    }

	/**
     * ProduktionsMaterial zur Kalkulation
     *
     */
    public ObjectId getProduktionsMaterial () {
        return _produktionsMaterial;
    }

    public void setProduktionsMaterial (ObjectId id) {
        _produktionsMaterial = id;
    }

	/**
     * EinkaufsMaterial zum Einkauf
     *
     */
    public ObjectId getEinkaufsMaterial () {
        return _einkaufsMaterial;
    }

    public void setEinkaufsMaterial (ObjectId id) {
        _einkaufsMaterial = id;
    }

	/**
     * NachkalkulationsMaterial zur Nachkalkulation
     *
     */
    public ObjectId getNachkalkulationsMaterial () {
        return _nachkalkulationsMaterial;
    }

    public void setNachkalkulationsMaterial (ObjectId id) {
        _nachkalkulationsMaterial = id;
    }

    public MsChilds childs () {
        MsChilds result = super.childs ();

        result.add ("LagerTeil", _lagerTeil);
        result.add ("ProduktionsMaterial", _produktionsMaterial);
        result.add ("EinkaufsMaterial", _einkaufsMaterial);
        result.add ("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        return result;
    }


    public MsIvars ivars () {
        MsIvars result = super.ivars ();

        // All four entries share one type name, so only the property name tells them apart. The
        // property name is the get/set suffix in lower camel case.
        result.add ("beltavia.system.ObjectId", "lagerTeil");
        result.add ("beltavia.system.ObjectId", "produktionsMaterial");
        result.add ("beltavia.system.ObjectId", "einkaufsMaterial");
        result.add ("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        return result;
    }

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        return super.infoString ();
    } 

}
