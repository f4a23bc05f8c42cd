/*
 * Generated base for a calculation object with three owned collections (Komponenten, Aggregate,
 * Fremdkosten), each created with this object as owner, and two single references (BuBi, Versand)
 * that stay null until a setter assigns them. The collection setters copy entries into the
 * existing collection instead of swapping it. The reference getters ask the database of the global
 * Kalkulation to load the referenced object and then return it. childs and ivars describe the same
 * five properties, in the same order, to the inherited framework.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Aggregate;
import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.Fremdkosten;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Komponenten;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AbstractKalkulationGenerated extends beltavia.kalkulation.komponente.AbstractBereichObject {


    /**
     * Komponenten
     *
     */
    protected Komponenten _komponenten = new Komponenten (this);

    /**
     * Aggregate
     *
     */
    protected Aggregate _aggregate = new Aggregate (this);

    /**
     * BuBi
     *
     */
    protected beltavia.kalkulation.komponente.BuBi _bubi;

    /**
     * Versand
     *
     */
    protected beltavia.kalkulation.komponente.Versand _versand;

    /**
     * Fremdkosten
     * Liste der Fremdkosten
     *
     */
    protected Fremdkosten _fremdkosten = new Fremdkosten (this);

    /**
     * immer vorhanden
     */
    public AbstractKalkulationGenerated () {
    }

    public AbstractKalkulationGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractKalkulationGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

    public void setKomponenten (MsCollection value) {
    	// Copies the entries of value into the collection created at construction, so a reference
    	// already obtained from getKomponenten stays current.
    	_komponenten.fillFrom (value);
    }

	/**
     * Komponenten
     *
     */
    public beltavia.kalkulation.komponente.Komponenten getKomponenten () {
        return _komponenten;
    }

    public void setAggregate (MsCollection value) {
    	_aggregate.fillFrom (value);
    }

	/**
     * Aggregate
     *
     */
    public beltavia.kalkulation.komponente.Aggregate getAggregate () {
        return _aggregate;
    }

	/**
     * BuBi
     *
     */
    public beltavia.kalkulation.komponente.BuBi getBubi () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_bubi);

        // The load request is issued on every call, not just the first. It uses the object from
        // Kalkulation.getKalkulation, which must be an MsKomponentenObject or the cast throws
        // ClassCastException.
        return _bubi;
    }

	/**
     * BuBi
     *
     */
    public void setBubi ( BuBi value) {
        // Only stores the reference; nothing is loaded until getBubi runs.
        _bubi = value;
    }

	/**
     * Versand
     *
     */
    public beltavia.kalkulation.komponente.Versand getVersand () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_versand);

        return _versand;
    }

	/**
     * Versand
     *
     */
    public void setVersand ( Versand value) {
        _versand = value;
    }

	public void setFremdkosten (MsCollection value) {
    	_fremdkosten.fillFrom (value);
    }

	/**
     * Fremdkosten
     * Liste der Fremdkosten
     *
     */
    public Fremdkosten getFremdkosten () {
        return _fremdkosten;
    }

    public MsChilds childs () {
        // _bubi and _versand are added as they stand, so they are null here if no setter has run.
        MsChilds result = super.childs ();

        result.add ("Komponenten", _komponenten);
        result.add ("Aggregate", _aggregate);
        result.add ("Bubi", _bubi);
        result.add ("Versand", _versand);
        result.add ("Fremdkosten", _fremdkosten);
        return result;
    }


    public MsIvars ivars () {
        MsIvars result = super.ivars ();

        // Each entry pairs a fully qualified type name with the property name of its get/set pair.
        result.add ("beltavia.kalkulation.komponente.Komponenten", "komponenten");
        result.add ("beltavia.kalkulation.komponente.Aggregate", "aggregate");
        result.add ("beltavia.kalkulation.komponente.BuBi", "bubi");
        result.add ("beltavia.kalkulation.komponente.Versand", "versand");
        result.add ("beltavia.kalkulation.komponente.Fremdkosten", "fremdkosten");
        return result;
    }

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        return super.infoString ();
    } 

}
