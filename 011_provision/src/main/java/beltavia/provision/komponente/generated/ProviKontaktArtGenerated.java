/*
 * Persistent object holding a single text attribute in an MsString. The getter hands out the live
 * holder, the MsString setter swaps the holder, and the String setter writes into whichever holder
 * is current. childs() exposes it as "String" and ivars() registers it as "string" of type
 * beltavia.system.MsString, each appended to the lists from MsObject.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

// Diese Klasse/Datei ist automatisch generiert worden.

public abstract class ProviKontaktArtGenerated extends MsObject {


    //*******************************************************************************************
    // attributes
    //*******************************************************************************************

    protected MsString _string = new MsString();

    //*******************************************************************************************
    // Konstruktoren
    //*******************************************************************************************
    public ProviKontaktArtGenerated() {
    }

    public ProviKontaktArtGenerated(Integer anId) {
        super();
        setId(anId);
    }

    public ProviKontaktArtGenerated(MsObject aParent) {
        super();
        setParent(aParent);
    }

    //*******************************************************************************************
    // get/set-Methoden für attributes
    //*******************************************************************************************

    public MsString getString() {
        // Returns the held object itself, so changes the caller makes to it show up in this
        // object.
        return this._string;
    }

    public void setString(MsString string) {
        // Replaces the holder; the caller's object is now shared, so a later setString(String)
        // writes into it. Passing null leaves no holder, and the String overload would then throw
        // NullPointerException.
        _string = string;
    }

    public void setString(String string) {
        // Keeps the current holder and changes its content, so references obtained earlier from
        // getString() see the new text.
        _string.set(string);
    }

    //*******************************************************************************************
    // Childs
    //*******************************************************************************************

    public MsChilds childs(){
        MsChilds childs = super.childs();
        // Adds the current holder object, so after setString(MsString) the replacement is what
        // gets listed.
        childs.add("String", _string);
        return childs;
    }

    //*******************************************************************************************
    // Instanzvariable für Persistenz
    //*******************************************************************************************

    public MsIvars ivars(){
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string"); 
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
