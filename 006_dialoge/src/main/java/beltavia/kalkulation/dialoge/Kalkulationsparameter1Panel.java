package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Kalkulationsparameter1PanelGenerated;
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
public class Kalkulationsparameter1Panel extends Kalkulationsparameter1PanelGenerated {

    //
    // Konstruktoren und Initialisierung
    //

    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public Kalkulationsparameter1Panel() {
        // Builds only the empty panel; no size is set and initComponents() is not called, so a
        // subclass can set its own fields before laying out components.
        super();
    }

    /**
     * Konstruktor, erzeugt ein leeres MsPanel mit <code>parent</code>.
     * Ist ausgelagert, damit bei der Vererbung die <code>initComponents()</code>-Methode nicht
     * aufgerufen wird, bevor z.B. Exemplarvariablen in Subklassen zur Verfügung stehen.
     */
    public Kalkulationsparameter1Panel(MsFrame parent) {
        // The no-arg constructor runs first, so parent is set only after the superclass setup is
        // done.
        this();
        this.parent = parent;
        // The size is set before initComponents(), which lays the components out inside this 380 x
        // 100 area.
        setInitialSize(380, 100);
        initComponents();
    }





    /**
     * Main-Methode nur zum Testen und zur Demonstration. Am Besten eine Subklasse mit anderem Layout anlegen und
     * dort veränderte <code>initComponents()</code>-Methode aufrufen.
     */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        Kalkulationsparameter1Panel myPanel = new Kalkulationsparameter1Panel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        newBorder("");

        // There are six column widths; here the first column (140) carries the label of the
        // drop-down list.
        setColumnPixelWidth(new int[]{140, 200, 100, 100, 100, 100});
        auswahlKalkulationsparameter = newDropDownList("Auswahl");
        skipLine();
        setColumn(1);
        // The widths are swapped for the next row, so the button in column 1 lines up under the
        // 200-pixel column.
        setColumnPixelWidth(new int[]{200, 140, 100, 100, 100, 100});
        // The second argument, "auswahlBearbeiten", names the action that the button triggers.
        bearbeiten = newButton("bearbeiten", "auswahlBearbeiten");
        fill();
    }

}
