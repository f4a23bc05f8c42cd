package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkulationsvarianteZuordnenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

/**
 * Dies ist ein generierter <code>MsFrame</code>, der direkt verwendet, oder auch von einem
 * <code>DialogManager</code> gesteuert werden kann. Beispiele für die Verwendung sind den main-Methoden
 * zu entnehmen.
 * Falls Änderungen am Frame, außer einem Hinzufügen von weiteren Panels, notwendig sind, ist statt eines
 * direkten Bearbeitens die Generierung zu verwenden. Die Überschreibung von <code>initPanels()</code>
 * muss bei Regenerierung gelöscht bzw. angepasst werden.
 */
public class KalkulationsvarianteZuordnenFrame extends KalkulationsvarianteZuordnenFrameGenerated {

    //
    // Konstruktoren und Initialisierung
    //
    /** Standardkonstruktor, setzt die Größe des Frames auf 348 * 180 Pixel. */
    public KalkulationsvarianteZuordnenFrame() {
        super();
        // The frame has to be large enough for the 328 x 60 panel plus the 240 x 40 button panel.
        setInitialSize(348, 180);
    }

    /**
     * Setzt den Titel des Frames.
     */
    public void setTitle() {
        title = "Kalkulationsvariante zuordnen";
    }

    /** <code>main</code>-Methode, nur zu Testzwecken. */
    public static void main(String[] s) {
        // Started through a DialogManager against localhost:567, so a server must be running there
        // for this test.
        DialogManager dummy = new DialogManager("localhost", "567",
                "beltavia.kalkulation.dialoge.KalkulationsvarianteZuordnenFrame",
                "vorkalkulation:1");
        dummy.start();
    }

    /**
     * Initialisiere die Panels.
     * @see MsFrame#calcPanelPositions()
     */
    public void initPanels() {
        // The panel is added in the north-west position; the button panel is placed separately by
        // addFrameButtonPanel.
        addPanel(new KalkulationsvarianteZuordnenPanel(this), "NW");
        addFrameButtonPanel(new KalkulationsvarianteZuordnenButtonsPanel(this));
        calcPanelPositions();
        // Data is loaded only after all panels have been positioned, so the fill step finds every
        // component already built.
        getTheData(); // Aufruf nach Initialisierung aller Panels
    }


}
