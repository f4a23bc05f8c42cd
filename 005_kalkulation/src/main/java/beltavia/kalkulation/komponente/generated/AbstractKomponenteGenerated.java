/*
 * Generated base for one calculation component: a name, a percentage share of the total run, an
 * owned Fremdkosten list, and twelve single references to process data such as Druckverfahren,
 * Vorstufe or Weiterverarbeitung. Each reference getter first asks the database of the global
 * Kalkulation object to load the referenced object and then returns it. The Druckverfahren getter
 * also fills in a default from the global list when none is set. Setters only store values and
 * trigger no loading. childs and ivars list the fifteen properties in the same order for the
 * inherited framework.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.Fremdkosten;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;

public abstract class AbstractKomponenteGenerated extends beltavia.kalkulation.komponente.AbstractBereichObject {


    /**
     * Name oder Bezeichnung der Komponente
     *
     */
    protected MsString _name = new MsString ();

    /**
     * Druckverfahren
     *
     */
    protected Druckverfahren _druckverfahren;

    /**
     * ProduktEingaben
     *
     */
    protected ProduktEingaben _produktEingaben;

    /**
     * FarbEingaben
     *
     */
    protected FarbEingaben _farbEingaben;

    /**
     * FalzBogenGruppen
     *
     */
    protected FalzBogenGruppen _falzBogenGruppen;

    /**
     * MaschinenBogenGruppen
     *
     */
    protected MaschinenBogenGruppen _maschinenBogenGruppen;

    /**
     * NutzenBogenGruppen
     *
     */
    protected NutzenBogenGruppen _nutzenBogenGruppen;

    /**
     * RohBogenGruppen
     *
     */
    protected RohBogenGruppen _rohBogenGruppen;

    /**
     * Vorstufe
     *
     */
    protected Vorstufe _vorstufe;

    /**
     * Formerstellung
     *
     */
    protected Formerstellung _formerstellung;

    /**
     * Druckarbeiten
     *
     */
    protected Druckarbeiten _druckarbeiten;

    /**
     * Weiterverarbeitung
     *
     */
    protected Weiterverarbeitung _weiterverarbeitung;

    /**
     * Anteil an gesamt Auflage
     *
     */
    protected MsProzent _auflageProzent = new MsProzent ();

    /**
     * Fremdkosten
     * Liste der Fremdkosten
     *
     */
    protected Fremdkosten _fremdkosten = new Fremdkosten (this);

    /**
     * ArtikelKalkulationsKomponente
     *
     */
    protected ArtikelKalkulationsKomponente _artikelKalkulationsKomponente;

    /**
     * immer vorhanden
     */
    public AbstractKomponenteGenerated () {
    }

    public AbstractKomponenteGenerated (Integer theId) {
        this();
        setId (theId);
    }

    public AbstractKomponenteGenerated (MsObject theParent) {
        this();
        setParent (theParent);
    }

    public MsString getName () {
        // Returns the held MsString itself, so edits made through it change this component's name
        // directly.
        return _name;
    }

	public void setName (MsString value) {
		// Replaces the held MsString, so a holder of the previous object from getName no longer
		// sees updates. setName(String) needs _name to be non-null, so passing null here makes
		// that overload throw NullPointerException.
		_name = value;
    }

	public void setName (String value) {
		// Writes the text into the existing MsString rather than replacing it, so references
		// obtained earlier through getName see the new value.
		_name.set (value);
    }

	/**
     * Druckverfahren
     *
     */
    public beltavia.kalkulation.komponente.Druckverfahren getDruckverfahren () {

		// Lazy default: when no Druckverfahren was set, the first entry of the global
		// AlleDruckverfahren list is stored through the setter, so it stays chosen on later calls.
		// The casts require Kalkulation.getInstance to be a KalkulationGenerated and its list to
		// be an AlleDruckverfahrenGenerated.
		if (_druckverfahren == null) {
			setDruckverfahren (((AlleDruckverfahrenGenerated)((KalkulationGenerated)Kalkulation.getInstance ()) .getAlleDruckverfahren ()).first ());
		}

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_druckverfahren);

        // The default is picked before the database load, so the load receives the same object
        // that is returned.
        return _druckverfahren;
    }

	/**
     * Druckverfahren
     *
     */
    public void setDruckverfahren ( Druckverfahren value) {
        _druckverfahren = value;
    }

	/**
     * ProduktEingaben
     *
     */
    public ProduktEingaben getProduktEingaben () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_produktEingaben);

        // Unlike getDruckverfahren, there is no default. Java passes the field by value to
        // queryLoadObject, so this returns null until setProduktEingaben has stored a value, even
        // though the load request is issued on every call.
        return _produktEingaben;
    }

	/**
     * ProduktEingaben
     *
     */
    public void setProduktEingaben ( ProduktEingaben value) {
        // Stores the reference only; loading happens on the next call to getProduktEingaben.
        _produktEingaben = value;
    }

	/**
     * FarbEingaben
     *
     */
    public FarbEingaben getFarbEingaben () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_farbEingaben);

        return _farbEingaben;
    }

	/**
     * FarbEingaben
     *
     */
    public void setFarbEingaben ( FarbEingaben value) {
        _farbEingaben = value;
    }

	/**
     * FalzBogenGruppen
     *
     */
    public FalzBogenGruppen getFalzBogenGruppen () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_falzBogenGruppen);

        // The four Bogen group getters all behave this way: they load and return whatever the
        // setter stored, with no default.
        return _falzBogenGruppen;
    }

	/**
     * FalzBogenGruppen
     *
     */
    public void setFalzBogenGruppen ( FalzBogenGruppen value) {
        _falzBogenGruppen = value;
    }

	/**
     * MaschinenBogenGruppen
     *
     */
    public MaschinenBogenGruppen getMaschinenBogenGruppen () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_maschinenBogenGruppen);

        return _maschinenBogenGruppen;
    }

	/**
     * MaschinenBogenGruppen
     *
     */
    public void setMaschinenBogenGruppen ( MaschinenBogenGruppen value) {
        _maschinenBogenGruppen = value;
    }

	/**
     * NutzenBogenGruppen
     *
     */
    public NutzenBogenGruppen getNutzenBogenGruppen () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_nutzenBogenGruppen);

        return _nutzenBogenGruppen;
    }

	/**
     * NutzenBogenGruppen
     *
     */
    public void setNutzenBogenGruppen ( NutzenBogenGruppen value) {
        _nutzenBogenGruppen = value;
    }

	/**
     * RohBogenGruppen
     *
     */
    public RohBogenGruppen getRohBogenGruppen () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_rohBogenGruppen);

        return _rohBogenGruppen;
    }

	/**
     * RohBogenGruppen
     *
     */
    public void setRohBogenGruppen ( RohBogenGruppen value) {
        _rohBogenGruppen = value;
    }

	/**
     * Vorstufe
     *
     */
    public beltavia.kalkulation.komponente.Vorstufe getVorstufe () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_vorstufe);

        return _vorstufe;
    }

	/**
     * Vorstufe
     *
     */
    public void setVorstufe ( Vorstufe value) {
        _vorstufe = value;
    }

	/**
     * Formerstellung
     *
     */
    public beltavia.kalkulation.komponente.Formerstellung getFormerstellung () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_formerstellung);

        return _formerstellung;
    }

	/**
     * Formerstellung
     *
     */
    public void setFormerstellung ( Formerstellung value) {
        _formerstellung = value;
    }

	/**
     * Druckarbeiten
     *
     */
    public beltavia.kalkulation.komponente.Druckarbeiten getDruckarbeiten () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_druckarbeiten);

        return _druckarbeiten;
    }

	/**
     * Druckarbeiten
     *
     */
    public void setDruckarbeiten ( Druckarbeiten value) {
        _druckarbeiten = value;
    }

	/**
     * Weiterverarbeitung
     *
     */
    public beltavia.kalkulation.komponente.Weiterverarbeitung getWeiterverarbeitung () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_weiterverarbeitung);

        return _weiterverarbeitung;
    }

	/**
     * Weiterverarbeitung
     *
     */
    public void setWeiterverarbeitung ( Weiterverarbeitung value) {
        _weiterverarbeitung = value;
    }

    public MsProzent getAuflageProzent () {
        // Returns the held MsProzent itself, so edits through it change this component's share.
        return _auflageProzent;
    }

	public void setAuflageProzent ( MsProzent value) {
		// Replaces the object instead of writing into it, unlike setName(String), so earlier
		// references from getAuflageProzent keep the old value.
		_auflageProzent = value;
    }

	public void setFremdkosten (MsCollection value) {
    	// Copies entries into the Fremdkosten list created with this component as owner; the list
    	// object itself is not replaced here.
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

	/**
     * ArtikelKalkulationsKomponente
     *
     */
    public beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente getArtikelKalkulationsKomponente () {

/* referenziertes objekt aus der datenbank laden */
((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase ().queryLoadObject (_artikelKalkulationsKomponente);

        return _artikelKalkulationsKomponente;
    }

	/**
     * ArtikelKalkulationsKomponente
     *
     */
    public void setArtikelKalkulationsKomponente ( ArtikelKalkulationsKomponente value) {
        _artikelKalkulationsKomponente = value;
    }

    public MsChilds childs () {
        // Druckverfahren is read straight from the field, so no default is chosen here. It is null
        // unless getDruckverfahren or setDruckverfahren ran earlier.
        MsChilds result = super.childs ();

        result.add ("Name", _name);
        result.add ("Druckverfahren", _druckverfahren);
        result.add ("ProduktEingaben", _produktEingaben);
        result.add ("FarbEingaben", _farbEingaben);
        result.add ("FalzBogenGruppen", _falzBogenGruppen);
        result.add ("MaschinenBogenGruppen", _maschinenBogenGruppen);
        result.add ("NutzenBogenGruppen", _nutzenBogenGruppen);
        result.add ("RohBogenGruppen", _rohBogenGruppen);
        result.add ("Vorstufe", _vorstufe);
        result.add ("Formerstellung", _formerstellung);
        result.add ("Druckarbeiten", _druckarbeiten);
        result.add ("Weiterverarbeitung", _weiterverarbeitung);
        result.add ("AuflageProzent", _auflageProzent);
        result.add ("Fremdkosten", _fremdkosten);
        result.add ("ArtikelKalkulationsKomponente", _artikelKalkulationsKomponente);
        return result;
    }


    public MsIvars ivars () {
        MsIvars result = super.ivars ();

        // Type names and property names follow the same order as childs. Each property name is the
        // get/set suffix in lower camel case, for example auflageProzent for getAuflageProzent.
        result.add ("beltavia.system.MsString", "name");
        result.add ("beltavia.kalkulation.komponente.Druckverfahren", "druckverfahren");
        result.add ("beltavia.kalkulation.komponente.ProduktEingaben", "produktEingaben");
        result.add ("beltavia.kalkulation.komponente.FarbEingaben", "farbEingaben");
        result.add ("beltavia.kalkulation.komponente.FalzBogenGruppen", "falzBogenGruppen");
        result.add ("beltavia.kalkulation.komponente.MaschinenBogenGruppen", "maschinenBogenGruppen");
        result.add ("beltavia.kalkulation.komponente.NutzenBogenGruppen", "nutzenBogenGruppen");
        result.add ("beltavia.kalkulation.komponente.RohBogenGruppen", "rohBogenGruppen");
        result.add ("beltavia.kalkulation.komponente.Vorstufe", "vorstufe");
        result.add ("beltavia.kalkulation.komponente.Formerstellung", "formerstellung");
        result.add ("beltavia.kalkulation.komponente.Druckarbeiten", "druckarbeiten");
        result.add ("beltavia.kalkulation.komponente.Weiterverarbeitung", "weiterverarbeitung");
        result.add ("beltavia.system.MsProzent", "auflageProzent");
        result.add ("beltavia.kalkulation.komponente.Fremdkosten", "fremdkosten");
        result.add ("beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente", "artikelKalkulationsKomponente");
        return result;
    }

    /**
     * kann bei bedarf ueberschrieben werden
     */
    public String infoString() {
        // Returns the inherited text unchanged.
        return super.infoString ();
    } 

}
