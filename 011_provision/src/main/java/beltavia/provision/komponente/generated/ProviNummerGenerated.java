/*
 * Persistent number record made of a reference to a ProviGeschue4ftsjahr plus three value holders:
 * monat, laufendeNummer and isGelöscht. The reference starts null and is passed to the database's
 * queryLoadObject whenever it is read through its getter, while the value holders are created with
 * the object and returned directly. Each holder has an object setter that swaps the holder, and
 * wrapper or primitive setters that write into the current one. childs() and ivars() append all
 * four fields, in the same order, to the lists from MsObject.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviGeschue4ftsjahr;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviNummerGenerated extends MsObject {


    //*******************************************************************************************
    // associations
    //*******************************************************************************************

    protected ProviGeschue4ftsjahr _geschäftsjahr;

    //*******************************************************************************************
    // attributes
    //*******************************************************************************************

    protected MsInteger _monat = new MsInteger();
    /**
     * Every value holder starts as a fresh instance, so the Integer, int and boolean setters can
     * write into it right away.
     */
    protected MsInteger _laufendeNummer = new MsInteger();
    protected MsBoolean _isGelöscht = new MsBoolean();

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviNummerGenerated() {
    }

    public ProviNummerGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviNummerGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // get/set-Methoden für associations
    //*******************************************************************************************

    public ProviGeschue4ftsjahr getGeschäftsjahr() {
        // Runs on each read, also when no Geschäftsjahr has been set and the field is still null.
        MsSystem.getDatabase().queryLoadObject(_geschäftsjahr);
        return _geschäftsjahr;
    }

    public void setGeschäftsjahr(ProviGeschue4ftsjahr geschäftsjahr) {
        // Plain assignment; the database call is left to the getter.
        _geschäftsjahr = geschäftsjahr;
    }

    //*******************************************************************************************
    // get/set-Methoden für attributes
    //*******************************************************************************************

    public MsInteger getMonat() {
        return this._monat;
    }

    public void setMonat(MsInteger monat) {
        // Swaps in the caller's holder, which is then shared; a null here makes later
        // setMonat(Integer) or setMonat(int) calls throw NullPointerException.
        _monat = monat;
    }

    public void setMonat(Integer monat) {
        // Writes into the current holder, so a holder obtained earlier from getMonat() reflects
        // the new value.
        _monat.set(monat);
    }

    public void setMonat(int monat) {
        _monat.set(monat);
    }

    public MsInteger getLaufendeNummer() {
        return this._laufendeNummer;
    }

    public void setLaufendeNummer(MsInteger laufendeNummer) {
        _laufendeNummer = laufendeNummer;
    }

    public void setLaufendeNummer(Integer laufendeNummer) {
        _laufendeNummer.set(laufendeNummer);
    }

    public void setLaufendeNummer(int laufendeNummer) {
        _laufendeNummer.set(laufendeNummer);
    }

    public MsBoolean getIsGelöscht() {
        return this._isGelöscht;
    }

    public void setIsGelöscht(MsBoolean isGelöscht) {
        // Same replacement rule as the other holder setters: the passed object itself becomes the
        // field.
        _isGelöscht = isGelöscht;
    }

    public void setIsGelöscht(Boolean isGelöscht) {
        _isGelöscht.set(isGelöscht);
    }

    public void setIsGelöscht(boolean isGelöscht) {
        _isGelöscht.set(isGelöscht);
    }

    //*******************************************************************************************
    // Childs
    //*******************************************************************************************

    public MsChilds childs(){
        MsChilds childs = super.childs();
        // The association is added from the field, so listing children does not trigger
        // queryLoadObject.
        childs.add("Geschäftsjahr", _geschäftsjahr);
        childs.add("Monat", _monat);
        childs.add("LaufendeNummer", _laufendeNummer);
        childs.add("IsGelöscht", _isGelöscht);
        return childs;
    }

    //*******************************************************************************************
    // Instanzvariable für Persistenz
    //*******************************************************************************************

    public MsIvars ivars(){
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.provision.komponente.ProviGeschue4ftsjahr", "geschäftsjahr"); 
        ivars.add("beltavia.system.MsInteger", "monat"); 
        // Type names are fully qualified and field names drop the underscore, e.g. _laufendeNummer
        // is registered as "laufendeNummer".
        ivars.add("beltavia.system.MsInteger", "laufendeNummer"); 
        ivars.add("beltavia.system.MsBoolean", "isGelöscht"); 
       return ivars;
    }

    //*******************************************************************************************
    // Import Data
    //*******************************************************************************************

    public void importData(ImportedData importedData, XmlElement rootElement) {
        // This class adds no handling of its own for the four fields; all import work is in
        // MsObject.importData.
        super.importData(importedData, rootElement);
    }

    //*******************************************************************************************
    // InfoString
    //*******************************************************************************************

    public String infoString() {
        return super.infoString() ;
    }


}
