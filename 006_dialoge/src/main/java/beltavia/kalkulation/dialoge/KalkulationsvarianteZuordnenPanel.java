package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkulationsvarianteZuordnenPanelGenerated;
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
public class KalkulationsvarianteZuordnenPanel extends KalkulationsvarianteZuordnenPanelGenerated {

    //
    // Konstruktoren und Initialisierung
    //

    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public KalkulationsvarianteZuordnenPanel() {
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
    public KalkulationsvarianteZuordnenPanel(MsFrame parent) {
        this();
        this.parent = parent;
        // 328 x 60 holds a single labelled drop-down list.
        setInitialSize(328, 60);
        initComponents();
    }





    /**
     * Main-Methode nur zum Testen und zur Demonstration. Am Besten eine Subklasse mit anderem Layout anlegen und
     * dort veränderte <code>initComponents()</code>-Methode aufrufen.
     */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        KalkulationsvarianteZuordnenPanel myPanel = new KalkulationsvarianteZuordnenPanel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        newBorder("");
        // The first column holds the label "Variante" and the second, 150 wide, holds the list.
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        // The list starts empty; its entries come from the frame's getTheData().
        variante = newDropDownList("Variante");
        fill();
    }


}
