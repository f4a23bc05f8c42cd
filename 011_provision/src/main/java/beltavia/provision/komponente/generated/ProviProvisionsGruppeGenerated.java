/*
 * Persistent object with three value holders: a text in an MsString, an ObjectId named
 * buchhaltungId and an MsBoolean isGelöscht. All holders are created with the object and returned
 * directly by their getters. The text and the flag each have an object setter that swaps the
 * holder and value setters that write into the current holder, while buchhaltungId can only be
 * replaced as a whole. childs() and ivars() append the three fields in the same order to the lists
 * from MsObject.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviProvisionsGruppeGenerated extends MsObject {


    //*******************************************************************************************
    // attributes
    //*******************************************************************************************

    protected MsString _string = new MsString();
    /**
     * Starts as a fresh ObjectId; it has no value setter, so it changes only by replacement or
     * through the object the getter returns.
     */
    protected ObjectId _buchhaltungId = new ObjectId();
    protected MsBoolean _isGelöscht = new MsBoolean();

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviProvisionsGruppeGenerated() {
    }

    public ProviProvisionsGruppeGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviProvisionsGruppeGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // get/set-Methoden für attributes
    //*******************************************************************************************

    public MsString getString() {
        return this._string;
    }

    public void setString(MsString string) {
        // Swaps in the caller's holder; a null here makes a later setString(String) throw
        // NullPointerException.
        _string = string;
    }

    public void setString(String string) {
        // Writes into the current holder, so an MsString obtained earlier from getString() changes
        // too.
        _string.set(string);
    }

    public ObjectId getBuchhaltungId() {
        return this._buchhaltungId;
    }

    public void setBuchhaltungId(ObjectId buchhaltungId) {
        // Replaces the reference; the caller's ObjectId is then shared with this object.
        _buchhaltungId = buchhaltungId;
    }

    public MsBoolean getIsGelöscht() {
        return this._isGelöscht;
    }

    public void setIsGelöscht(MsBoolean isGelöscht) {
        _isGelöscht = isGelöscht;
    }

    public void setIsGelöscht(Boolean isGelöscht) {
        // The Boolean and boolean overloads both write into the current holder rather than
        // replacing it.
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
        childs.add("String", _string);
        // The id holder is listed as a child just like the plain values.
        childs.add("BuchhaltungId", _buchhaltungId);
        childs.add("IsGelöscht", _isGelöscht);
        return childs;
    }

    //*******************************************************************************************
    // Instanzvariable für Persistenz
    //*******************************************************************************************

    public MsIvars ivars(){
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string"); 
        // Field names drop the leading underscore, so _buchhaltungId appears as "buchhaltungId".
        ivars.add("beltavia.system.ObjectId", "buchhaltungId"); 
        ivars.add("beltavia.system.MsBoolean", "isGelöscht"); 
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
