/*
 * A ProviTextbaustein pairs a document and a variant with a Kopf and a Fuss text, and exchanges
 * its data with frames through ParameterHashtable objects. Frame names are compared ignoring case.
 * ProviTextbausteinSpeichernUnterFrame reads the document and variant names, and on store it
 * appends a new ProviTextbaustein to the Stammdaten of the Provision.
 * ProviTextbausteineBearbeitenFrame reads and writes this object's Kopf and Fuss and then calls
 * updateDatabase. The parent is expected to be a ProviStammdaten, because getStammdaten casts it.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTextbausteinGenerated;
import beltavia.provision.komponente.generated.ProvisionGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;


public class ProviTextbaustein extends ProviTextbausteinGenerated {
    
    public ProviTextbaustein() {
        super();
    }


    public ProviTextbaustein(Integer oid) {
        super(oid);
    }


    /**
     * The constructors that take a parent set it first and then call addObject. The no-argument
     * and oid constructors do neither of these.
     */
    public ProviTextbaustein(MsObject newParent) {
        this();
        setParent(newParent);
        MsSystem.getDatabase().addObject(this);
    }


    public ProviTextbaustein(MsObject aParent, ProviTextbausteinDokument newDokument, ProviTextbausteinVariante newVariante) {
        this();
        setParent(aParent);
        MsSystem.getDatabase().addObject(this);
        setDokument(newDokument);
        setVariante(newVariante);
    }

    //---------------------------------------------------------------------
    // Methoden fuer SQL
    //---------------------------------------------------------------------      


    public MsObject getSqlParent() {
        return parent();
    }


    /**
     * Passes the parent to queryLoadObject before returning it cast to ProviStammdaten; a parent
     * of any other class raises ClassCastException.
     */
    public ProviStammdaten getStammdaten() {
        MsSystem.getDatabase().queryLoadObject(parent());

        return (ProviStammdaten) parent();
    }

    //---------------------------------------------------------------------
    // FrameRepresentor
    //---------------------------------------------------------------------      


    public ParameterHashtable getTheDataFor(String frameName) {
        // Any frame other than the SpeichernUnter frame falls through to the inherited
        // getTheDataFor.
        if (frameName.equalsIgnoreCase("ProviTextbausteinSpeichernUnterFrame"))
            return getTheDataForSpeichernUter();
        else

            return super.getTheDataFor(frameName);
    }


    public ParameterHashtable getTheDataForSpeichernUter() {
        // The array alternates a type name and a key, here two String entries. Each key is filled
        // from the infoString of the referenced object, so both document and variant must be set
        // before this is called.
        ParameterHashtable result = new ParameterHashtable(new String[] {"String", 
                                                                         "dokument", 
                                                                         "String", 
                                                                         "proviTextbausteinVariante"});

        result.putString("dokument", getDokument().infoString());
        result.putString("proviTextbausteinVariante", getVariante().infoString());

        return result;
    }

    //---------------------------------------------------------------------
    // ListFrameRepresentor - New Mode
    //---------------------------------------------------------------------      


    public ParameterHashtable getThePageDataFor(String aFrame) {
        // Only ProviTextbausteineBearbeitenFrame yields data; any other frame gets a
        // ParameterHashtable built with no arguments.
        if (aFrame.equalsIgnoreCase("ProviTextbausteineBearbeitenFrame"))
            return getThePageDataForTextbausteineBearbeiten();
        else

            return new ParameterHashtable();
    }


    public ParameterHashtable getThePageDataForTextbausteineBearbeiten() {
        // Same type/key layout as above with four String entries: the document and variant names
        // plus the Kopf and Fuss texts.
        ParameterHashtable result = new ParameterHashtable(new String[] {"String", 
                                                                         "proviTextbausteinDokument", 
                                                                         "String", 
                                                                         "proviTextbausteinVariante", 
                                                                         "String", 
                                                                         "kopftext", 
                                                                         "String", 
                                                                         "fusstext"});

        result.putString("proviTextbausteinDokument", getDokument().infoString());
        result.putString("proviTextbausteinVariante", getVariante().infoString());
        result.putString("kopftext", getKopf());
        result.putString("fusstext", getFuss());

        return result;
    }

    //---------------------------------------------------------------------
    // ObjectCardRepresentor - Callback
    //---------------------------------------------------------------------


    public String infoString() {
        return super.infoString();
    }


    public void initDokument() {
        this._dokument = new ProviTextbausteinDokument(this);
    }


    /**
     * Standalone entry point that builds an instance and prints its toString.
     */
    public static void main(String[] args) {
        MsObject tele = new ProviTextbaustein();

        System.out.println("Dummy: " + tele.toString());
    }


    void newMethod() {
    }


    /**
     * Only the SpeichernUnter frame is handled; any other name stores nothing.
     */
    public void storeTheDataFor(String frameName, ParameterHashtable theData) {
        if (frameName.equalsIgnoreCase("ProviTextbausteinSpeichernUnterFrame"))
            storeTheDataForSpeichernUnter(theData);
    }


    public void storeTheDataForSpeichernUnter(ParameterHashtable theData) {
        // Finds or creates the variant named in the frame within this parent's Stammdaten variant
        // list. It then builds a new ProviTextbaustein from this object's document, that variant
        // and copies of Kopf and Fuss, and adds it to the Textbausteine of
        // Provision.getProvision()'s Stammdaten. This object's own fields are not changed.
        MsString variante = new MsString(theData.getString("proviTextbausteinVariante"));
        ProviTextbausteinVariante textbauVariante = getStammdaten().getTextbausteinVarianten().createOderSearchVariante(variante);
        ProviTextbausteinDokument dokument = getDokument();
        MsString textKopf = getKopf().copy();
        MsString textFuss = getFuss().copy();
        (Provision.getProvision().getStammdaten().getTextbausteine()).add(new ProviTextbaustein(((ProvisionGenerated) Provision.getProvision()).getStammdaten(), textbauVariante, dokument, textKopf, textFuss));
    }


    /**
     * Stores Kopf and Fuss, then returns what createAnswerForStoreThePageDataFor builds, the same
     * kind of answer the fallback branch gives.
     */
    public ParameterHashtable storeThePageDataBausteine(ParameterHashtable theData) {
        storeThePageDataForTextBausteine(theData);

        return createAnswerForStoreThePageDataFor();
    }


    /**
    Speichert die Daten fuer einen ListFrame.
    */


    public ParameterHashtable storeThePageDataFor(String aFrame, ParameterHashtable theData) {
        // Any other frame skips storing and only returns the answer object.
        if (aFrame.equalsIgnoreCase("ProviTextbausteineBearbeitenFrame"))
            return storeThePageDataBausteine(theData);
        else

            return createAnswerForStoreThePageDataFor();
    }


    public void storeThePageDataForTextBausteine(ParameterHashtable theData) {
        // Both texts are set before updateDatabase is called.
        setKopf(theData.getString("kopftext"));
        setFuss(theData.getString("fusstext"));
        updateDatabase();
    }


    /**
     * Joins the document and variant infoStrings with a bar; a document "X" with variant "Y" gives
     * "X|Y".
     */
    public java.lang.String tableName() {
        return getDokument().infoString() + "|" + getVariante().infoString();
    }


    /**
     * Takes the variant before the document, the reverse of the three-argument constructor;
     * storeTheDataForSpeichernUnter relies on this order.
     */
    public ProviTextbaustein(MsObject aParent, ProviTextbausteinVariante aVariante, ProviTextbausteinDokument aDokument, MsString aKopf, MsString aFuss) {
        this();
        setParent(aParent);
        MsSystem.getDatabase().addObject(this);
        setDokument(aDokument);
        setVariante(aVariante);
        setKopf(aKopf);
        setFuss(aFuss);
    }
}
