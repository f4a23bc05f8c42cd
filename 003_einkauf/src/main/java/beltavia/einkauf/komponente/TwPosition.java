/*
 * An abstract base for one numbered position inside a parent frame, which it reaches through
 * getFrame. The frame is loaded from the Einkauf database on every call. The position writes
 * itself into XML for printing, sorts by frame number and then by its own number, and builds
 * display numbers from the frame number plus a two-digit suffix. Through its source position and
 * its follow-up positions it walks a document chain in both directions. Dialog requests are
 * handled by frame name here or passed on to the frame or the superclass, and most price, quantity
 * and tax methods return empty or null defaults.
 */
package beltavia.einkauf.komponente;

import java.text.DecimalFormat;

import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwBeschreibungGenerated;
import beltavia.einkauf.komponente.generated.TwPositionGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmounts;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;

public abstract class TwPosition
    extends
        TwPositionGenerated {
    /**
     * Shared by all positions; set to a two-digit format when the class is loaded. Each
     * construction with the no-argument constructor replaces it with a new two-digit format.
     */
    protected static DecimalFormat formatNummer = new DecimalFormat("00");

    /**
     * Only this constructor resets the number format and calls initFolgePositionen; for the id and
     * parent constructors the follow-up positions are created on first access.
     */
    public TwPosition() {
        formatNummer = new DecimalFormat("00");
        initFolgePositionen();
    }

    public TwPosition(Integer newId) {
        super(newId);
    }

    public TwPosition(MsObject newParent) {
        super(newParent);
    }

    public beltavia.system.xmlmessages.XmlElement appendAsXmlTo(XmlElement rootElement,
        String nxtPos,
        String key) {
    	// When nxtPos is empty, both the position number and the foreign number stay empty.
    	// Otherwise the own number is appended with two digits, so nxtPos "12" with number 3 gives
    	// "12-03".
    	String posNxt = "";
        String posFremd = new String();
        if (!nxtPos.equals("")) {
            posNxt = nxtPos+"-"+formatNummer.format(getNummer().get());
            posFremd = getFremdeNummer().get();
        }
        // Builds one "position" element with number, foreign number and title, each as a key/value
        // pair, followed by the description's own XML.
        XmlElement posElement = new XmlElement("position");
        rootElement.addXmlElement(posElement);
        XmlElement posNummerElement = new XmlElement("positionsnummer");
        posElement.addXmlElement(posNummerElement);
        posNummerElement.addXmlElement("key", key);
        posNummerElement.addXmlElement("value", posNxt);
        XmlElement posFremdeElement = new XmlElement("fremdeNummer");
        posElement.addXmlElement(posFremdeElement);
        posFremdeElement.addXmlElement("key", "Ihre Nummer:");
        posFremdeElement.addXmlElement("value", posFremd);
        XmlElement posTitelElement = new XmlElement("positionstitel");
        posElement.addXmlElement(posTitelElement);
        posTitelElement.addXmlElement("key", "Titel:");
        posTitelElement.addXmlElement("value", getBezeichnung());
        getBeschreibung().appendAsXmlTo(posElement);
        return posElement;
    }

    public beltavia.system.MsAmounts appendAsXmlTo(XmlElement rootElement,
        PreisEinheit newEinheit,
        Wue4hrung newWährung,
        String nxtPos) {
        // The default contributes empty amounts, which TwPositionen's summing overload adds
        // without changing the total.
        return new MsAmounts();
    }

    public int compareTo(Object newPosition) {
        // Any object that is not a TwPosition makes this position sort after it.
        if (!(newPosition instanceof TwPosition))
            return 1;
        return compareTo((TwPosition)newPosition);
    }

    /**
     * Sorts by frame number first and then by own number. Equal own numbers return 0.
     */
    public int compareTo(TwPosition newPosition) {
        // Both frames are loaded through getFrame before their numbers are compared, so positions
        // of different frames never compare by their own numbers.
        int result = ((TwPositionenFrameGenerated)getFrame()).getNummer().compareTo(((TwPositionenFrameGenerated)newPosition.getFrame()).getNummer());
        if (result != 0)
            return result;
        if (getNummer().get() < newPosition.getNummer().get())
            return -1;
        if (getNummer().get() == newPosition.getNummer().get())
            return 0;
        return 1;
    }

    public beltavia.system.ParameterHashtable createNewObject(beltavia.system.xmlmessages.XmlMessage newRequest) {
        return getTheDataFor(newRequest);
    }

    public beltavia.system.xmlmessages.XmlElement createXmlForPrintJob(java.lang.String aDialogName,
        beltavia.system.xmlmessages.XmlMessage newRequest) {
        return documentAsXml(newRequest.getParameter());
    }

    public void deleteItem() {
        // Deletion is logical: the item is only flagged and then written back, so it stays in the
        // database.
        setIsGelöscht(true);
        updateDatabase();
    }

    public beltavia.system.ParameterHashtable deleteObject(beltavia.system.xmlmessages.XmlMessage newRequest) {
        String theFrameName = newRequest.getDialog();
        // This dialog's deletions belong to the frame, so the frame handles the whole request.
        if (theFrameName.equals("TextbausteineAbweichungBearbeitenFrame"))
            return getFrame().deleteObject(newRequest);
        // Other dialogs remove the object given as "theObject" from the list named after the
        // dialog, then return freshly read data for the same request.
        queryRemoveSchickimicki(theFrameName, newRequest.getObjectId("theObject"));
        return getTheDataFor(newRequest);
    }

    public beltavia.system.xmlmessages.XmlElement documentAsXml(beltavia.system.ParameterHashtable newParameter) {
        return new XmlElement();
    }

    public beltavia.system.NamedObjectIds getAlleFelder() {
        beltavia.system.NamedObjectIds alleFelder = super.getAlleFelder();
        // Adds the two columns that getAsListenElement fills for this class.
        alleFelder.newItem("Nummer", "FeldLinksbündig", 3);
        alleFelder.newItem("Beschreibung", "FeldLinksbündig", 6);
        return alleFelder;
    }

    public String getAsListenElement(ListenElement listenElement) {
        // Column names match regardless of case. Any other column is resolved by the superclass.
        if (listenElement.getName().get().equalsIgnoreCase("Nummer"))
            return getNummerAsString();
        if (listenElement.getName().get().equalsIgnoreCase("Beschreibung"))
            return ((TwBeschreibungGenerated)getBeschreibung()).getErläuterungen().get();
        return super.getAsListenElement(listenElement);
    }

    public MsDate getDatum() {
        return ((TwPositionenFrameGenerated)getFrame()).getDatum();
    }

    public EinkFolgePositionen getFolgePositionen() {
        // Created lazily, because only the no-argument constructor initialises the follow-up
        // positions.
        if (_folgePositionen == null)
            initFolgePositionen();
        return (EinkFolgePositionen)_folgePositionen;
    }

    public TwPositionenFrame getFrame() {
        // The parent is loaded before it is returned, so its fields are filled. Each call repeats
        // this load.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
        return (TwPositionenFrame)parent();
    }

    public TwNummer getFrameNummer() {
        return ((TwPositionenFrameGenerated)getFrame()).getNummer();
    }

    public String getFrameNummerAsString() {
        return getFrame().getNummerAsString();
    }

    public EinkKostenGruppe getKostenGruppe() {
        return null;
    }

    public MsMenge getMenge() {
        return new MsMenge();
    }

    public String getNummerAsString() {
        return getNummerAsString(false);
    }

    public String getNummerAsString(boolean alwaysShow) {
        String postfix = "";
        // The suffix is left out only for position 1 when it is the only position in its frame.
        // With frame number "A7", a lone position 1 shows "A7", and position 2 shows "A7-02". The
        // "00" pattern only sets a minimum, so 100 shows as "100".
        if (alwaysShow || (getNummer().get() > 1) || (getFrame().getFramePositionen().size() > 1))
            postfix = "-"+formatNummer.format(getNummer().get());
        return getFrameNummerAsString() + postfix;
    }

    public MsString getNummerTitel() {
        return new MsString(getNummerAsString() + " " + getPositionsBezeichnung());
    }

    public MsString getPositionsBezeichnung() {
        return getBezeichnung();
    }

    public MsString getPositionsBezeichnungOld() {
        return getBezeichnung();
    }

    public MsPreis getRechnungsPreis() {
        return new MsPreis();
    }

    public ParameterHashtable getThePrintDataFor(String aDialogName,
        ParameterHashtable initialParameter) {
        // The table declares one entry of type XmlElement named "documentAsXml", which is then
        // filled with this position's document.
        ParameterHashtable theParameter = new ParameterHashtable(new String[] {"XmlElement", "documentAsXml"});
        theParameter.put("documentAsXml", documentAsXml(initialParameter));
        return theParameter;
    }

    public UmsatzsteuerArt getUmsatzsteuer() {
        return null;
    }

    public boolean hasAusgangsPosition() {
        // A source position whose id is 0 counts as absent, just like null.
        if (getAusgangsPosition() != null)
            if (getAusgangsPosition().getIdAsInt() != 0)
                return true;
        return false;
    }

    public void importData(ImportedData theImportedData,
        XmlElement importedPosition) {
        // Importing always clears the deleted flag, so a re-imported position becomes visible
        // again.
        setNummer(importedPosition.getInteger("nummer"));
        setBezeichnung(importedPosition.queryGetString("bezeichnung"));
        setFremdeNummer(importedPosition.queryGetString("fremdeNummer"));
        setIsGelöscht(false);
    }

    public void importDataBeschreibung(XmlElement beschreibung) {
        initBeschreibung();
        String zeile = "";
        // Joins the text of every child line with a newline after each one. A description with no
        // children yields an empty text.
        for (int i=0; i<beschreibung.getChildren().size(); i++)
            zeile += beschreibung.getChild(i).getText()+"\n";
        ((TwBeschreibungGenerated)getBeschreibung()).setErläuterungen(zeile);
    }

    public String infoString() {
        return super.infoString();
    }

    public void initAusgangsPosition() {
    }

    public boolean isLieferPosition() {
        return false;
    }

    public boolean isRechnungsPosition() {
        return false;
    }

    public boolean queryInSelection(SelectionStatus newStatus) {
        // The "all" status accepts every position. Any other status must equal the status derived
        // from querySelectionStatus, which is false by default.
        if (newStatus.equals(((EinkaufGenerated)Einkauf.getEinkauf()).getSelectionStati().getAlle()))
            return true;
        return newStatus.equals(((EinkaufGenerated)Einkauf.getEinkauf()).getSelectionStati().getStatus(querySelectionStatus()));
    }

    public boolean querySelectionStatus() {
        return false;
    }

    public String tableShortName() {
        // Yields "designation|quantity", with the quantity taken from getMenge.
        return new StringBuffer()
            .append(getPositionsBezeichnung())
            .append("|")
            .append(getMenge().mengeString())
            .toString();
    }

    public boolean containsIgnoreCase(MsString passwort) {
        // A case-insensitive substring test on the designation only. An empty search text matches
        // every position.
        if (getBezeichnung().get().toUpperCase().indexOf(passwort.get().toUpperCase()) >= 0)
            return true;
        return false;
    }

    public String getFrameTitleFor(String newFrameName) {
        // Address selection takes its title from the frame. Renumbering shows only the frame
        // number.
        if (newFrameName.equalsIgnoreCase("AnschriftenAuswählenFrame"))
            return getFrame().getFrameTitleFor(newFrameName);
        else if (newFrameName.equalsIgnoreCase("EinkaufNummerAendernFrame"))
            return getFrameNummerAsString();
        return super.getFrameTitleFor(newFrameName);
    }

    void newMethod() {
    }

    public ParameterHashtable getNewDataFor(String newDialog, ParameterHashtable newParameter) {
        MsSystem.println("TwPosition getNewDataFor: "+newDialog);
        // Renumbering works on the whole frame, so the frame prepares that dialog's data.
        if (newDialog.equals("EinkaufNummerAendernFrame"))
            return getFrame().getNewDataForEinkaufNummerÄndern(newParameter);
        return super.getNewDataFor(newDialog, newParameter);
    }

    public ObjectId getArchivObject() {
        return getFrame().createObjectId();
    }

    public MsCollection getFollowingObjects() {
        // Collects the frames of the direct follow-up positions, then adds everything that follows
        // those positions in turn.
        TwPositionen folgePositionen = getFolgePositionen().getPositionen();
        MsCollection folgeFrames = folgePositionen.getFrames();
        folgeFrames.addAll(folgePositionen.getFollowingObjects());
        return folgeFrames;
    }

    public MsCollection getPrecedingObjects() {
        MsCollection ausgangsObjekte = new MsCollection();
        // Walks back through the chain of source positions, adding each source's frame before the
        // frames further back. The recursion ends at the first position without a source.
        if (hasAusgangsPosition()) {
            ausgangsObjekte.add(getAusgangsPosition().getFrame());
            MsCollection vorfahren = getAusgangsPosition().getPrecedingObjects();
            if (!vorfahren.isEmpty())
                ausgangsObjekte.addAll(vorfahren);
        }
        return ausgangsObjekte;
    }

    public ObjectId getPrintJobBezugsObjekt(String newDialog, ParameterHashtable newParameter) {
        // Print jobs are attached to the frame, not to the single position.
        return getFrame().getObjectId();
    }
}
