package beltavia.kalkulation.dialoge;

import java.awt.event.ItemEvent;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.BogenpapierMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Mit diesem Panel in der linken oberen Ecke legt der Benutzer nach einem
 * einheitlichen Muster eine Vielzahl von Bogenpapieren an.
 */
public class BogenpapierMasseneingabeSpezifikationPanel extends
        BogenpapierMasseneingabeSpezifikationPanelGenerated {
    /**
     * Kategorie of the last request sent to the frame; actionPerformed compares against it so
     * choosing the same Kategorie again sends no new request.
     */
    protected NamedObjectId oldKategorie;
    
    /**
     * Wird waehrend updateKategorie() gesetzt, damit actionPerformed() in
     * dieser Zeit keine neue Kategorie beim Frame anfordert.
     */
    protected boolean queryPerformingAction = false;

    /** Bitte Konstruktor mit extra parent-Parameter verwenden. */
    public BogenpapierMasseneingabeSpezifikationPanel() {
        super();
    }

    /**
     * Konstruiert ein Material-Masseneingabe-Spezifikation-Panel innerhalb des
     * ihm uebergebenen MsFrame.
     */
    public BogenpapierMasseneingabeSpezifikationPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(490, 110);
        initComponents();
    }

    /** Dieses Panel wird nicht zusammen mit den anderen per clearFields()
     * geleert. */    
    public void clearFields() {}
    
    /** Setzt zusaetzlich die Papierkategorie als alte Kategorie. */
    public void fillWith(ParameterHashtable theData) {
        // Must be set before super.fillWith fills the combo box, so the first selection matches
        // oldKategorie and sends no request.
        oldKategorie = theData.getNamedObjectId("PapierKategorie");
        super.fillWith(theData);
    }

    /**
     * Gebe den parent zurück muss Typ downgecastet sein: parent hat Typ
     * MsFrame.
     */
    public BogenpapiereMasseneingabeFrame getBogenpapiereMasseneingabeFrame() {
        // Throws ClassCastException unless the frame is a BogenpapiereMasseneingabeFrame.
        return (BogenpapiereMasseneingabeFrame) getFrame();
    }

    /**
     * Gebe den parent zurück muss Typ downgecastet sein: parent hat Typ
     * MsFrame.
     */
    public MaterialMasseneingabeFrame getMaterialMasseneingabeFrame() {

        // Throws ClassCastException unless the frame is a MaterialMasseneingabeFrame.
        return (MaterialMasseneingabeFrame) getFrame();
    }

    /**
     * Gebe die zum Button passende ObjectId zurueck. Bei neu1 (neue
     * Papiersorte) die ID der gewaehlten Kategorie, bei allen anderen das
     * Objekt des Frames.
     */    
    public ObjectId getObjectIdForButton(MsButton button) {
        if (button == neu1) {// bei "NeuePapiersorte" Button
            // Throws NullPointerException if no Kategorie is selected and getValue returns null.
            return ((MsComboBox)papierKategorie).getValue().getObjectId();
        } else
            return getFrame().getTheObject();
    }
    
    public void initComponents() {
        setLayout(null);

        // Initialisiere GridBagConstraints Array und GridBagConstraints
        // -----------------------------------------------------------------------------------------
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100,
                100 });
        lieferant = newDropDownList("Lieferant");

        lieferantenbezeichnung = newText("Lief.Bezeichnung");
        papierKategorie = (newDropDownList("Kategorie"));
        // The last two arguments place the button in column 3, row 2, beside the Kategorie list.
        this.neu = newButton("neu", "NeuePapierKategorie", 3, 2);

        papiersorten = (newDropDownList("Sorte", 0, 3));
        // Column 3, row 3, beside the Sorte list; getObjectIdForButton tells this button apart
        // from neu by identity.
        this.neu1 = newButton("neu", "NeuePapiersorte", 3, 3);

        // Field des GridBagLayouts füllen
        // -----------------------------------------------------------------------
        fill();
    }
    
    /**
     * Every text change re-checks whether Registrieren may be enabled.
     */
    public void insertUpdate(DocumentEvent e) {
        // Weiterbubbeln
        getMaterialMasseneingabeFrame().setEnabledRegistrieren();
    }    
    
    public void itemStateChanged(ItemEvent e) {}  
    
    public void removeUpdate(DocumentEvent e) {
        // Removal is handled just like insertion.
        insertUpdate(e);
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        BogenpapierMasseneingabeSpezifikationPanel dummy = new BogenpapierMasseneingabeSpezifikationPanel(
                frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    /** Zeige die neue Kategorie und entsprechende Sorten. */
    public void updateKategorie(ParameterHashtable theData) {
        // Set while the list is refilled, because contents and setValue trigger actionPerformed
        // and would otherwise ask the frame for a new Kategorie again.
        queryPerformingAction=true;
        papierKategorie.contents(theData.getNamedObjectIds("papierKategorien"));
        papierKategorie.setValue(theData.getNamedObjectId("papierKategorie"));
        queryPerformingAction=false;
    }

    public void updateSorte(ParameterHashtable theData) {
        papiersorten.contents(theData.getNamedObjectIds("allePapiersorten"));
    }
    
    public void actionPerformed(Object source) {
        if (!queryPerformingAction)
            if (source==papierKategorie.getJComponent() 
                && !papierKategorie.getValue().equals(oldKategorie) ){
                getBogenpapiereMasseneingabeFrame().neueKategorie();
                // Updated after the request so the same selection does not trigger a second one.
                oldKategorie=papierKategorie.getValue();
            } else {
                super.actionPerformed(source);
            }
        else
            // nach irgendeiner Anfrage an den Parent
            // ist das normal!
            super.actionPerformed(source);
    }
    
    public boolean queryComplete() {
        // Incomplete while Kategorie or Sorte has an empty name, even if the base checks pass.
        if (!(
                super.queryComplete() &&
                !papierKategorie.getValue().getName().equals("") &&
                !papiersorten.getValue().getName().equals("")
        ))
            return false;
        else
            return true;
    }
}
