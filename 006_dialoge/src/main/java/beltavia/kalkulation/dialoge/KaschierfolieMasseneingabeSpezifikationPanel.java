package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KaschierfolieMasseneingabeSpezifikationPanelGenerated;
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
public class KaschierfolieMasseneingabeSpezifikationPanel extends KaschierfolieMasseneingabeSpezifikationPanelGenerated {

    //
    // Konstruktoren und Initialisierung
    //

    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public KaschierfolieMasseneingabeSpezifikationPanel() {
        // Builds only the empty panel; initComponents() is not called, so subclass fields exist
        // before the layout step.
        super();
    }

    /**
     * Konstruktor, erzeugt ein leeres MsPanel mit <code>parent</code>.
     * Ist ausgelagert, damit bei der Vererbung die <code>initComponents()</code>-Methode nicht
     * aufgerufen wird, bevor z.B. Exemplarvariablen in Subklassen zur Verfügung stehen.
     */
    public KaschierfolieMasseneingabeSpezifikationPanel(MsFrame parent) {
        this();
        this.parent = parent;
        // 490 x 110 holds four labelled rows and matches the parameter panel's width.
        setInitialSize(490, 110);
        initComponents();
    }





    /**
     * Main-Methode nur zum Testen und zur Demonstration. Am Besten eine Subklasse mit anderem Layout anlegen und
     * dort veränderte <code>initComponents()</code>-Methode aufrufen.
     */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        KaschierfolieMasseneingabeSpezifikationPanel myPanel = new KaschierfolieMasseneingabeSpezifikationPanel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        newBorder("");
        // Labels take the 100-pixel first column and the input fields the 150-pixel second column.
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        // A combo box rather than a drop-down list, so presumably the supplier can be typed as
        // well as picked.
        lieferant = newComboBox("Lieferant");
        lieferantenbezeichnung = newText("Lief.Bezeichnung");
        kurzname = newText("Kurzname");
        bezeichnung = newText("Bezeichnung");
        // fill() follows the last component here as in the other panels; adding a field after it
        // would place the field outside the filled area.
        fill();
    }


}
