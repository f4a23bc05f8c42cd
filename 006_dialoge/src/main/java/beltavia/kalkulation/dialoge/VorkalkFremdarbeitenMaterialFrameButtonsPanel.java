package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Button bar that selects all or no material entries for procurement.
 */
public class VorkalkFremdarbeitenMaterialFrameButtonsPanel extends VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated {

    public VorkalkFremdarbeitenMaterialFrameButtonsPanel() {
    }


    /**
     * Komponentendemo-Konstruktor Benötigt als Übergabe einen MsFrame
     */
    public VorkalkFremdarbeitenMaterialFrameButtonsPanel(MsFrame parent) {
        // The parent is needed before initComponents and by getFrame in actionPerformed.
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
        VorkalkFremdarbeitenMaterialFrameButtonsPanel aDummy = 
            new VorkalkFremdarbeitenMaterialFrameButtonsPanel(theFrame);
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
        this.setColumnPixelWidth(new int[] { 130, 140, 90, 120, 120, 120, 120, 120, 120 });

        // Action names are written in camel case, unlike the labels.
        alle_beschaffen = newButton("alle beschaffen", "alleBeschaffen", 0, 0);
        keins_beschaffen = newButton("keins beschaffen", "keinsBeschaffen", 1, 0);
        beenden = newButton("beenden", "beenden", 2, 0);
    }

    /**
     * Hier wird das Verhalten für die Buttons "alle beschaffen" und "keins beschaffen" gesteuert;
     * alle anderen Buttons werden an das Standard-Verhalten weitergereicht.
     */
    public void actionPerformed(Object source) {
        // Sources are compared by identity with the wrapped Swing component, not with the MsButton
        // wrapper.
        if (source == alle_beschaffen.getJComponent()) {
        	// getFrame must return a frame that has selectAll, such as
        	// VorkalkFremdarbeitenMaterialFrame; both branches return so the standard handler
        	// never sees these buttons.
        	getFrame().selectAll();
            return ;
        } else if (source == keins_beschaffen.getJComponent()) {
        	getFrame().selectNothing();
            return ;
        }
        
        /* Das Standard-Verhalten, prüft die vorgenannte Buttons und verzweigt zu deren Methoden
        Nicht auskommentieren!  */
        super.actionPerformed(source);
    }
}
