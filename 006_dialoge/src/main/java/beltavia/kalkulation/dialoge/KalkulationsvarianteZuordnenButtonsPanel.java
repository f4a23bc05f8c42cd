package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkulationsvarianteZuordnenButtonsPanelGenerated;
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
public class KalkulationsvarianteZuordnenButtonsPanel extends KalkulationsvarianteZuordnenButtonsPanelGenerated {

    //
    // Konstruktoren und Initialisierung
    //

    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public KalkulationsvarianteZuordnenButtonsPanel() {
        // Builds only the empty panel; initComponents() is not called, so subclass fields exist
        // before the layout step.
        super();
        // no action
    }

    /**
     * Konstruktor, erzeugt ein leeres MsPanel mit <code>parent</code>.
     * Ist ausgelagert, damit bei der Vererbung die <code>initComponents()</code>-Methode nicht
     * aufgerufen wird, bevor z.B. Exemplarvariablen in Subklassen zur Verfügung stehen.
     */
    public KalkulationsvarianteZuordnenButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        // 240 x 40 holds one row with two buttons side by side.
        setInitialSize(240, 40);
        initComponents();
    }





    /**
     * Main-Methode nur zum Testen und zur Demonstration. Am Besten eine Subklasse mit anderem Layout anlegen und
     * dort veränderte <code>initComponents()</code>-Methode aufrufen.
     */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        KalkulationsvarianteZuordnenButtonsPanel myPanel = new KalkulationsvarianteZuordnenButtonsPanel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        // The first two widths (100 and 110) decide where the two buttons sit; the remaining
        // columns stay empty.
        setColumnPixelWidth(new int[]{100, 110, 120, 120, 120, 120});
        // The label "zuordnen" triggers the "ok" action; the button goes to column 0, row 0.
        ok = newButton("zuordnen", "ok", 0, 0);
        // The cancel button sits in column 1 of the same row, to the right of the assign button.
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

}
