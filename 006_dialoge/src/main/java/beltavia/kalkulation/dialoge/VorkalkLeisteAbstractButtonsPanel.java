package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ObjectId;

/**
 * Shared base for the pre-costing button bars; subclasses can override getNeuerAvgDialog to change
 * the dialog that "Neu" opens.
 */
public class VorkalkLeisteAbstractButtonsPanel extends MsFrameButtonPanel {
    protected MsButton fremdkosten;
    protected MsButton  drucken;
    protected MsButton  neu;
    protected MsButton  loeschen;
    protected MsButton  anwenden;
    protected MsButton  beenden;
    protected MsButton  kosten;

    public VorkalkLeisteAbstractButtonsPanel() {
    }


    /**
     * Komponentendemo-Konstruktor Benötigt als Übergabe einen MsFrame
     */
    public VorkalkLeisteAbstractButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(720, 40);
        initComponents();
    }
    public MsButton getBeenden() {
        return beenden;
    }
    public String getNeuerAvgDialog()
    { 
        return "NeuerAvg";
    }
    /**
     * Decides which object a button acts on: for "neu" it is the page object, every other button
     * uses the frame's main object.
     */
    public ObjectId getObjectIdForButton(MsButton button)
    {
        ObjectId toReturn = null;
        if (button == this.neu) {
            // bei neu das Seitenobjekt, ohne gültige Id das Hauptobjekt
            toReturn = getFrame().getThePageObject();
            // An id of 0 means the page object has no valid id yet, so the main object is used
            // instead; a null page object would throw here.
            if (toReturn.getIdAsInt() == 0)
            {
                toReturn = getFrame().getTheObject();
            }
        } else {
            toReturn = getFrame().getTheObject();
        }
        return toReturn;
    }
    ////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////

    /**
     * Der Main ist nur für die Entwicklungs- und Testzeit interessant, im Produktivbetrieb wird er nicht benötigt
     */
    public static void main(String[] args) {
        MsFrame theFrame = new MsFrame();
        VorkalkLeisteAbstractButtonsPanel aDummy = new VorkalkLeisteAbstractButtonsPanel(theFrame);
        System.out.println("Dummy: " + aDummy.toString());
        theFrame.addPanel(aDummy);
        theFrame.start();
    }

    /**
     * <br>Hier wird die Kernstruktur des Fensters erzeugt.
     * <br><br><b>Zu beachten:</b>
     * <br> - Diese Methode wird jedesmal neu generiert.
     * <br> - Es sollten keine Änderungen in dieser Methode vorgenommen werden.
     * <br> - Die Methode muß hier stehen und darf nicht weitergereicht werden.
     * <br> - Details über die Komponenten siehe: beltavia.system.MsPanel
     * 
     */
    public void initComponents() {
        setLayout(null);
        // MsComponents werden hier abgearbeitet. Die Feldnamen werden hier vorgegeben;
        // die Namen sollen bitte mit klein-groß-getrennt und klein anfangen.
        // Die Details zu den MsComponents erfährt man aus der API zu beltavia.system.Ms...
        this.setColumnPixelWidth(new int[] { 75, 110, 95, 140, 60, 85, 95, 85 });

        kosten = newButton("Kosten", "KostenueberblickKomponente",0, 0);
        fremdkosten = newButton("Fremdkosten", "FremdarbeitenBereich",1, 0);
        // The dialog name is looked up while components are built, so an override must not depend
        // on fields set later in a subclass.
        neu = newButton("Neu", getNeuerAvgDialog(), 4, 0);
        loeschen = newButton("Löschen", "löschen", 5, 0);
        anwenden = newButton("anwenden", "anwenden", 6, 0);
        beenden = newButton("beenden", "beenden", 7, 0);
        // Marks beenden as the selected button when the bar is built.
        beenden.setSelected(true);
    }

    public void setAnwendenEnabled(boolean flag) {
        anwenden.setEnabled(flag);
    }
    public void setBeenden(MsButton beenden) {
        this.beenden = beenden;
    }
    public void setBeendenEnabled(boolean flag) {
        this.beenden.setEnabled(flag);
    }
    /**
     * Enables or disables beenden and kosten together.
     */
    public void setBeendenUndKostenEnabled(boolean flag) {
        this.beenden.setEnabled(flag);
        this.kosten.setEnabled(flag);
    }
    /**
     * drucken is not created in initComponents, so this call works only if a subclass assigns it
     * first.
     */
    public void setDruckenEnabled(boolean flag) {
        this.drucken.setEnabled(flag);
    }
    public void setFremdkostenEnabled(boolean flag) {
        fremdkosten.setEnabled(flag);
    }
    public void setLöschenEnabled(boolean flag) {
        loeschen.setEnabled(flag);
    }
    public void setNeuEnabled(boolean flag) {
        neu.setEnabled(flag);
    }
}
