package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProofmaterialMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Das Panel zum Erfassen der Spezifikation zum Proofmaterial in der Eingabe von Proofmaterial.
 *
 */
public class ProofmaterialMasseneingabeSpezifikationPanel
    extends ProofmaterialMasseneingabeSpezifikationPanelGenerated {


  public ProofmaterialMasseneingabeSpezifikationPanel() {
  }

  /**
   * Konstruktor des Panels zum Erzeugen des Generated-Panels.
   * @param aFrame Frame, in dem dieses Panel angezeigt werden soll
   */
  public ProofmaterialMasseneingabeSpezifikationPanel(MsFrame aFrame) {
    // The order is the same as in the other panels: parent is set before initComponents builds the
    // fields.
    this();
    parent = aFrame;
    // The height is only 110 pixels, which is enough for the four input rows in a single group.
    setInitialSize(490, 110);
    initComponents();

  }

  /**
   * zum Testen
   */
  public static void main(String[] args) {
    MsFrame dummyFrame = new MsFrame();
    ProofmaterialMasseneingabeSpezifikationPanel dummyPanel = new
        ProofmaterialMasseneingabeSpezifikationPanel(
            dummyFrame);
    System.out.println("Dummy: " + dummyPanel.toString());
    dummyFrame.addPanel(dummyPanel);
    dummyFrame.start();

  }


  public void initComponents() {
    //{$MetaMS-layoutSourceStart}

    setLayout(null);

    //Rahmen zeichnen
    newBorder("");

    /*** Gruppe Proofmaterialspezifikation ***/
    setColumnPixelWidth(new int[] {
                        100, 150, 100, 100, 100, 100});
    // Lieferant is a combo box while the three other fields are free text, so only this one offers
    // a list of choices.
    lieferant = newComboBox("Lieferant");
    lieferantenbezeichnung = newText("Lief.Bezeichnung");
    kurzname = newText("Kurzname");
    bezeichnung = newText("Bezeichnung");
    //{$MetaMS-layoutSourceEnd}
    fill();
  }

}
