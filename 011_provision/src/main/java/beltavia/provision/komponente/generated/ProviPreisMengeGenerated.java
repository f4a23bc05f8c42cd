/*
 * Persistent object pairing an MsMenge named menge with an MsAmount named preis and an MsInteger
 * position. All three holders are created with the object and returned directly by their getters.
 * Menge and preis can only be replaced as whole holder objects, while position can also be written
 * into its current holder from an Integer or int. childs() and ivars() append all three in the
 * same order to the lists from MsObject.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviPreisMengeGenerated extends MsObject {


    //*******************************************************************************************
    // attributes
    //*******************************************************************************************

    protected MsMenge _menge = new MsMenge();
    /**
     * No setter writes into these holders from plain values, so menge or preis change only through
     * the returned objects or by replacing them.
     */
    protected MsAmount _preis = new MsAmount();
    protected MsInteger _position = new MsInteger();

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviPreisMengeGenerated() {
    }

    public ProviPreisMengeGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviPreisMengeGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // get/set-Methoden für attributes
    //*******************************************************************************************

    public MsMenge getMenge() {
        // Returns the live holder, so changes made through it change this object.
        return this._menge;
    }

    public void setMenge(MsMenge menge) {
        // Replaces the holder with the caller's object, which is then shared; no copy is taken
        // here.
        _menge = menge;
    }

    public MsAmount getPreis() {
        return this._preis;
    }

    public void setPreis(MsAmount preis) {
        _preis = preis;
    }

    public MsInteger getPosition() {
        return this._position;
    }

    public void setPosition(MsInteger position) {
        _position = position;
    }

    public void setPosition(Integer position) {
        // Writes into the current holder; after setPosition(MsInteger) that is the caller's
        // object.
        _position.set(position);
    }

    public void setPosition(int position) {
        _position.set(position);
    }

    //*******************************************************************************************
    // Childs
    //*******************************************************************************************

    public MsChilds childs(){
        MsChilds childs = super.childs();
        childs.add("Menge", _menge);
        childs.add("Preis", _preis);
        // Names are capitalised here and lower-case in ivars(), e.g. "Position" and "position".
        childs.add("Position", _position);
        return childs;
    }

    //*******************************************************************************************
    // Instanzvariable für Persistenz
    //*******************************************************************************************

    public MsIvars ivars(){
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsMenge", "menge"); 
        // MsAmount is registered by its full class name like the other holders.
        ivars.add("beltavia.system.MsAmount", "preis"); 
        ivars.add("beltavia.system.MsInteger", "position"); 
       return ivars;
    }

    //*******************************************************************************************
    // Import Data
    //*******************************************************************************************

    public void importData(ImportedData importedData, XmlElement rootElement) {
        super.importData(importedData, rootElement);
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
