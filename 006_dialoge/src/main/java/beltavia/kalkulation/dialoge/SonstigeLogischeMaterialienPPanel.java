/*
 * Lays out a grid of large buttons, one per kind of other material, each bound to its own process
 * name, with an overview button below them. The Filme button is kept in a field so it can be
 * disabled on its own, while enableButtonsDespiteOfBlocking re-enables everything through
 * setAllEnabled. fillWith ignores its table and getInput returns a new empty table on each call,
 * so this panel passes no field values.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Font;

import beltavia.kalkulation.dialoge.generated.SonstigeLogischeMaterialienPPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class SonstigeLogischeMaterialienPPanel extends SonstigeLogischeMaterialienPPanelGenerated {

  /**
   * The only button kept after layout, because disableFilme needs it.
   */
  protected MsButton filme;

  public SonstigeLogischeMaterialienPPanel() {
    super();
  }

  public SonstigeLogischeMaterialienPPanel(MsFrame parent) {
    this();
    this.parent = parent;

    setInitialSize(640, 340);

    initComponents();
  }

  public void disableFilme() {
    filme.setEnabled(false);
  }

  public void enableButtonsDespiteOfBlocking() {
    this.setAllEnabled(true);
}

  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    SonstigeLogischeMaterialienPPanel dummy = new SonstigeLogischeMaterialienPPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }


  // each button spans two rows, starting below the heading
  public MsButton newButtonAt(String shortcut, String processName, int x, int y) {
    MsButton result = newButton(shortcut, processName, x, 2 + y * 2, 1, 2);
    result.setFont(new Font("SansSerif", Font.BOLD, 16));
    return result;
  }


  public void fillWith(ParameterHashtable pht) {
    
  }

  public ParameterHashtable getInput() {
    return new ParameterHashtable();
  }

  public void initComponents() {
    setLayout(null);
    
    // These widths are in effect when the heading is placed in column 1, which is 320 pixels wide
    // here.
    int[]colWidth = {160, 320, 100, 100, 100, 100};
    setColumnPixelWidth(colWidth);
    newBorder("");
    
    newStaticText(" Sonstige Materialien eingeben ", 1, 0).setFont(new Font("SansSerif", Font.BOLD, 18));

    // The widths are reset before any button is placed, so the three button columns are 200 pixels
    // each, 600 in all within the 640-pixel panel.
    int[]colWidth2 = {200, 200, 200};
    setColumnPixelWidth(colWidth2);

    newButtonAt("Druckplatten", "SpezifikationDruckplatten", 0, 0);
    filme = newButtonAt("Filme", "SpezifikationFilme", 1, 0);
    newButtonAt("Proofmaterial", "SpezifikationProofmaterial", 2, 0);
    newButtonAt("Ausgabepapiere", "SpezifikationAusgabepapiere", 0, 1);
    newButtonAt("Linien", "SpezifikationLinien", 1, 1);
    newButtonAt("Gummituch", "SpezifikationGummituch", 2, 1);
    newButtonAt("Packmaterial", "SpezifikationPackmaterial", 0, 2);
    newButtonAt("Kuvertiermaterial", "SpezifikationKuvertiermaterial", 1, 2);
    newButtonAt("Packfolien", "SpezifikationPackfolien", 2, 2);
    newButtonAt("Trägerband", "SpezifikationTraegerband", 0, 3);
    newButtonAt("Multiflexbänder", "SpezifikationMultiflexbaender", 1, 3);
    newButtonAt("Spiralen", "SpezifikationSpiralen", 2, 3);
    newButtonAt("Montagefolie", "SpezifikationMontagefolie", 0, 4);
    newButtonAt("Kaschierfolien", "SpezifikationKaschierfolie", 1, 4);
    newButtonAt("Kleinmaterialien", "Kleinmaterialien", 2, 4);

    // x = 1 puts the overview button in the middle of the three columns, one grid row below the
    // last material row.
    newButtonAt("Übersicht Materialien", "MaterialienÜbersicht", 1, 5);

  }

  public void initComponents_old () {
    setLayout(null);
    newBorder("");

    int[] firstRowWidth = {140, 200, 100, 100, 100, 100};
    setColumnPixelWidth(firstRowWidth);
    sonstigeMaterialkategorien = newDropDownList("Materialkategorie");
    skipLine();

    int[] secondRowWidth = {220, 120, 100, 100, 100, 100};
    setColumnPixelWidth(secondRowWidth);

    setColumn(1);
    bearbeiten = newButton("bearbeiten", "SpezifikationLogischesMaterial");

    fill();

     }

}
