/*
 * Root object of the storage component: it owns five collections for categories, storage rooms,
 * states, quantity units and movements, plus a single LagerParameter reference. All three
 * constructors route through the no-argument one, so the five collections exist after every
 * constructor and each is created with this as its parent; the id and parent constructors only add
 * setId or setParent afterwards. Collections are filled in place through their setters, while the
 * parameter object is read through queryLoadObject. childs and ivars append all six members in
 * declaration order to the superclass lists.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.Bewegungen;
import beltavia.lager.komponente.Kategorien;
import beltavia.lager.komponente.LagerParameter;
import beltavia.lager.komponente.LagerRue4ume;
import beltavia.lager.komponente.LagerStati;
import beltavia.lager.komponente.MengenEinheiten;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class LagerGenerated extends MsKomponentenObject {
    protected Kategorien _kategorien;
    protected LagerRue4ume _lagerRäume;
    protected LagerStati _lagerStati;
    protected MengenEinheiten _mengenEinheiten;
    protected Bewegungen _bewegungen;
    /**
     * No constructor creates this reference; it is only set through setLagerparameter.
     */
    protected LagerParameter _lagerparameter;
    public LagerGenerated() {
        super();
        	_kategorien = new Kategorien(this);
        	_lagerRäume = new LagerRue4ume(this);
        	_lagerStati = new LagerStati(this);
        	_mengenEinheiten = new MengenEinheiten(this);
        	_bewegungen = new Bewegungen(this);
    }
    public LagerGenerated(Integer id) {
        // Calls this() first so the collections are built before the id is set.
        this();
        setId(id);
    }
    public LagerGenerated(MsObject parent)   {
        this();
        setParent(parent);
    }
    
    public void setKategorien(MsCollection xx) {
    	((MsAbstractCollection) _kategorien).fillFrom(xx);
    }
    
    public Kategorien getKategorien() {
        return _kategorien;
    }
    
    public void setLagerRäume(MsCollection xx) {
    	((MsAbstractCollection) _lagerRäume).fillFrom(xx);
    }
    
    public LagerRue4ume getLagerRäume() {
        return _lagerRäume;
    }
    
    public void setLagerStati(MsCollection xx) {
    	((MsAbstractCollection) _lagerStati).fillFrom(xx);
    }
    
    public LagerStati getLagerStati() {
        return _lagerStati;
    }
    
    public void setMengenEinheiten(MsCollection xx) {
    	((MsAbstractCollection) _mengenEinheiten).fillFrom(xx);
    }
    
    public MengenEinheiten getMengenEinheiten() {
        return _mengenEinheiten;
    }
        
    public void setBewegungen(MsCollection xx) {
    	((MsAbstractCollection) _bewegungen).fillFrom(xx);
    }
    
    public Bewegungen getBewegungen() {
        return _bewegungen;
    }
    public LagerParameter getLagerparameter() {
        // Passes the reference to queryLoadObject on every read; it is null until
        // setLagerparameter has run.
        MsSystem.getDatabase().queryLoadObject(_lagerparameter);
        return _lagerparameter;
    }
    public void setLagerparameter(LagerParameter x) {
        _lagerparameter = x;
    }
    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
            childs.add("Kategorien", _kategorien);
            childs.add("LagerRäume", _lagerRäume);
            childs.add("LagerStati", _lagerStati);
            childs.add("MengenEinheiten", _mengenEinheiten);
            childs.add("Bewegungen", _bewegungen);
            childs.add("Lagerparameter", _lagerparameter);
        return childs;
    }
    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
            ivars.add("beltavia.lager.komponente.Kategorien", "kategorien");
            // The class name string uses the type's own spelling LagerRue4ume while the field name
            // is lagerRäume, matching the childs key LagerRäume.
            ivars.add("beltavia.lager.komponente.LagerRue4ume", "lagerRäume");
            ivars.add("beltavia.lager.komponente.LagerStati", "lagerStati");
            ivars.add("beltavia.lager.komponente.MengenEinheiten", "mengenEinheiten");
            ivars.add("beltavia.lager.komponente.Bewegungen", "bewegungen");
            ivars.add("beltavia.lager.komponente.LagerParameter", "lagerparameter");
        return ivars;
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
