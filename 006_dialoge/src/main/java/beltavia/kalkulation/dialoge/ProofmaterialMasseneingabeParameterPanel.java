package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProofmaterialMasseneingabeParameterPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

/**
 * Das Panel zur Eingabe der Parameter zur Proofmaterialienbezeichnung in der Eingabe von Proofmaterial.
 *
 */
public class ProofmaterialMasseneingabeParameterPanel
    extends ProofmaterialMasseneingabeParameterPanelGenerated {

  public ProofmaterialMasseneingabeParameterPanel() {
  }

  /**
   * Konstruktor des Panels zum Erzeugen des Generated-Panels.
   * @param aFrame Frame, in dem dieses Panel angezeigt werden soll
   */
  public ProofmaterialMasseneingabeParameterPanel(MsFrame aFrame) {
    // The no-argument constructor runs first, then the parent frame is set, and only then are the
    // components built, because initComponents and its layout calls may rely on parent.
    this();
    parent = aFrame;
    // The initial size is 490 by 240 pixels and must leave room for the three radio buttons plus
    // the Format row.
    setInitialSize(490, 240);
    initComponents();

  }

  /**
   * zum Testen
   */
  public static void main(String[] args) {
    MsFrame dummyFrame = new MsFrame();
    ProofmaterialMasseneingabeParameterPanel dummyPanel = new
        ProofmaterialMasseneingabeParameterPanel(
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

    /*** Gruppe Proofmaterialienbezeichnung ***/
    setColumnPixelWidth(new int[] {
                        200, 150, 100, 100, 100, 100});
    // The group makes the three radio buttons mutually exclusive.
    digitalesProofen = newRadioButton("digitales Proofen");
    konvProofen = newRadioButton("konv. Proofen");
    digitalesUndKonvProofen = newRadioButton("digitales u. konv. Proofen");
    MsButtonGroup proofen = new MsButtonGroup();
    proofen.add(digitalesProofen);
    proofen.add(konvProofen);
    proofen.add(digitalesUndKonvProofen);
    // The second widths array gives the Format row a narrow third column of 50 pixels, which is
    // where the "neu" button is placed.
    setColumnPixelWidth(new int[] {
                        150, 150, 50, 100, 100, 100});

    format = newDropDownList("Format");
    // The button is placed at column and row 3, 3 and carries the action name "neuesFormat", which
    // is how its handler is found.
    neu = newButton("neu", "neuesFormat", 3, 3);
    //{$MetaMS-layoutSourceEnd}
    fill();
  }
}
