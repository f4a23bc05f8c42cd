/*
 * Persistent object that owns a ProviNummern collection and three value holders: vorgang,
 * kennzeichen and letzteNummer. The collection is created once per instance with this object
 * passed to its constructor, and setProviNummern fills that same collection from another
 * MsCollection via fillFrom instead of replacing it, so getProviNummern() keeps returning the one
 * instance. The value holders follow the usual pattern: object setters swap the holder, String and
 * number setters write into the current one. childs() and ivars() append the collection and all
 * three holders to the lists from MsObject.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviNummern;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviNummernKreisGenerated extends MsObject {


    //*******************************************************************************************
    // collections
    //*******************************************************************************************

    protected ProviNummern _proviNummern = new ProviNummern(this);

    //*******************************************************************************************
    // attributes
    //*******************************************************************************************

    protected MsString _vorgang = new MsString();
    /**
     * Holders are created with the object so the String and number setters have something to write
     * into.
     */
    protected MsString _kennzeichen = new MsString();
    protected MsInteger _letzteNummer = new MsInteger();

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviNummernKreisGenerated() {
    }

    /**
     * Field initialisers, including the ProviNummern created with this, run after super() and
     * before setId, so the collection exists but was built before the id was assigned.
     */
    public ProviNummernKreisGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviNummernKreisGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // get/set-Methoden für collections
    //*******************************************************************************************

    public void setProviNummern(MsCollection anObj) {
        ((MsAbstractCollection) _proviNummern).fillFrom(anObj);
    }

    public ProviNummern getProviNummern() {
        // Returns the live collection; changes made through it change this object's collection.
        return _proviNummern;
    }

    //*******************************************************************************************
    // get/set-Methoden für attributes
    //*******************************************************************************************

    public MsString getVorgang() {
        return this._vorgang;
    }

    public void setVorgang(MsString vorgang) {
        // Swaps in the caller's holder; a null here makes a later setVorgang(String) throw
        // NullPointerException.
        _vorgang = vorgang;
    }

    public void setVorgang(String vorgang) {
        _vorgang.set(vorgang);
    }

    public MsString getKennzeichen() {
        return this._kennzeichen;
    }

    public void setKennzeichen(MsString kennzeichen) {
        _kennzeichen = kennzeichen;
    }

    public void setKennzeichen(String kennzeichen) {
        // Writes into the current holder, so any MsString previously returned by getKennzeichen()
        // changes too.
        _kennzeichen.set(kennzeichen);
    }

    public MsInteger getLetzteNummer() {
        return this._letzteNummer;
    }

    public void setLetzteNummer(MsInteger letzteNummer) {
        // Same replacement rule: the passed holder becomes the field and is shared with the
        // caller.
        _letzteNummer = letzteNummer;
    }

    public void setLetzteNummer(Integer letzteNummer) {
        _letzteNummer.set(letzteNummer);
    }

    public void setLetzteNummer(int letzteNummer) {
        _letzteNummer.set(letzteNummer);
    }

    //*******************************************************************************************
    // Childs
    //*******************************************************************************************

    public MsChilds childs(){
        MsChilds childs = super.childs();
        // The collection is listed as a child alongside the plain value holders.
        childs.add("ProviNummern", _proviNummern);
        childs.add("Vorgang", _vorgang);
        childs.add("Kennzeichen", _kennzeichen);
        childs.add("LetzteNummer", _letzteNummer);
        return childs;
    }

    //*******************************************************************************************
    // Instanzvariable für Persistenz
    //*******************************************************************************************

    public MsIvars ivars(){
        MsIvars ivars = super.ivars();
        // The collection is registered by its full class name like the attributes, under
        // "proviNummern".
        ivars.add("beltavia.provision.komponente.ProviNummern", "proviNummern"); 
        ivars.add("beltavia.system.MsString", "vorgang"); 
        ivars.add("beltavia.system.MsString", "kennzeichen"); 
        ivars.add("beltavia.system.MsInteger", "letzteNummer"); 
       return ivars;
    }

    //*******************************************************************************************
    // Import Data
    //*******************************************************************************************

    public void importData(ImportedData importedData, XmlElement rootElement) {
        // Adds nothing beyond MsObject.importData.
        super.importData(importedData, rootElement);
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
