package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Button bar of the request frame with the buttons neu, löschen and beenden.
 */
public class VorkalkFremdarbeitenAnfragenFrameButtonsPanel extends VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated {

    /**
     * Left empty; the MsFrame constructor fills the fields afterwards.
     */
    public VorkalkFremdarbeitenAnfragenFrameButtonsPanel() {
    }


    /**
     * Komponentendemo-Konstruktor Benötigt als Übergabe einen MsFrame
     */
    public VorkalkFremdarbeitenAnfragenFrameButtonsPanel(MsFrame parent) {
        // Parent has to be set before initComponents so the buttons are created with this frame as
        // their owner.
        this();
        this.parent = parent;
        setInitialSize(395, 40);
        initComponents();
    }
    ////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////

    /**
     * Der Main ist nur für die Entwicklungs- und Testzeit interessant, im Produktivbetrieb wird er nicht benötigt
     */
    public static void main(String[] args) {
        MsFrame theFrame = new MsFrame();
        VorkalkFremdarbeitenAnfragenFrameButtonsPanel aDummy = 
            new VorkalkFremdarbeitenAnfragenFrameButtonsPanel(theFrame);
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
        this.setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });

        // The second argument is the action name passed on to the standard handler; it matches the
        // label here.
        neu = newButton("neu", "neu", 0, 0);
        löschen = newButton("löschen", "löschen", 1, 0);
        beenden = newButton("beenden", "beenden", 2, 0);
    }
}
