package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KaschierfolieMasseneingabeParameterPanelGenerated;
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
public class KaschierfolieMasseneingabeParameterPanel extends KaschierfolieMasseneingabeParameterPanelGenerated {

    //
    // Konstruktoren und Initialisierung
    //

    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public KaschierfolieMasseneingabeParameterPanel() {
        // Builds only the empty panel; initComponents() is not called, so subclass fields exist
        // before the layout step.
        super();
    }

    /**
     * Konstruktor, erzeugt ein leeres MsPanel mit <code>parent</code>.
     * Ist ausgelagert, damit bei der Vererbung die <code>initComponents()</code>-Methode nicht
     * aufgerufen wird, bevor z.B. Exemplarvariablen in Subklassen zur Verfügung stehen.
     */
    public KaschierfolieMasseneingabeParameterPanel(MsFrame parent) {
        this();
        this.parent = parent;
        // The 490 x 240 size matches the spezifikation panel's width, so the two line up in the
        // frame.
        setInitialSize(490, 240);
        initComponents();
    }





    /**
     * Main-Methode nur zum Testen und zur Demonstration. Am Besten eine Subklasse mit anderem Layout anlegen und
     * dort veränderte <code>initComponents()</code>-Methode aufrufen.
     */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        KaschierfolieMasseneingabeParameterPanel myPanel = new KaschierfolieMasseneingabeParameterPanel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        newBorder("");
        // The narrow third column (30) leaves a gap between the format list and the "neu" button.
        setColumnPixelWidth(new int[]{100, 150, 30, 100, 100, 100});
        // Placed explicitly at column 0, row 2, which leaves rows 0 and 1 empty.
        format = newDropDownList("Format", 0, 2);
        // This button sits in column 3 of the same row as the list; its "neuesFormat" action
        // creates a new format.
        neu = newButton("neu", "neuesFormat", 3, 2);
        fill();
    }


}
