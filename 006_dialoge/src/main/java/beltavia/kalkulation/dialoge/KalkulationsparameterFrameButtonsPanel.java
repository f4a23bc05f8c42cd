package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkulationsparameterFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Dies ist ein generiertes <code>MsPanel</code>, das direkt verwendet, oder auch in ein
 * <code>MsFrame</code> eingebunden werden kann. Beispiele für die Verwendung sind den main-Methoden
 * zu entnehmen.
 * Falls Änderungen am Panel, bis auf ein Hinzufügen von
 * <i>weiteren</i> Standardkomponenten oder -Panels, notwendig sind, ist statt eines direkten Bearbeitens die
 * Generierung zu verwenden. Die Überschreibung von <code>initComponents()</code> muss bei Regenerierung
 * gelöscht bzw. angepasst werden.
 */
public class KalkulationsparameterFrameButtonsPanel extends KalkulationsparameterFrameButtonsPanelGenerated {

    //
    // Konstruktoren und Initialisierung
    //

    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public KalkulationsparameterFrameButtonsPanel() {
        // Builds only the empty panel; initComponents() is not called, so subclass fields exist
        // before the layout step.
        super();
    }

    /**
     * Konstruktor, erzeugt ein leeres MsPanel mit <code>parent</code>.
     * Ist ausgelagert, damit bei der Vererbung die <code>initComponents()</code>-Methode nicht
     * aufgerufen wird, bevor z.B. Exemplarvariablen in Subklassen zur Verfügung stehen.
     */
    public KalkulationsparameterFrameButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        // 154 x 40 holds a single row with one button.
        setInitialSize(154, 40);
        initComponents();
    }





    /**
     * Main-Methode nur zum Testen und zur Demonstration. Am Besten eine Subklasse mit anderem Layout anlegen und
     * dort veränderte <code>initComponents()</code>-Methode aufrufen.
     */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        KalkulationsparameterFrameButtonsPanel myPanel = new KalkulationsparameterFrameButtonsPanel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        // The widths are all equal; only the first column is used, by the single button.
        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        // The "cancel" action closes the frame; the button is placed at column 0, row 0.
        beenden = newButton("beenden", "cancel", 0, 0);
    }
}
