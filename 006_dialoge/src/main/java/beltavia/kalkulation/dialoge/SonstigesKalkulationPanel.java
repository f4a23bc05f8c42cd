/*
 * Shows a base run and the current run, then a grid of fixed and variable costs for own work,
 * material and outside production. The constructor builds the fields once through initComponents;
 * fillWith later copies values into them from a ParameterHashtable by key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SonstigesKalkulationPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class SonstigesKalkulationPanel extends SonstigesKalkulationPanelGenerated {

  public SonstigesKalkulationPanel() {
    super();
  }

  public SonstigesKalkulationPanel(MsFrame parent) {
    this();
    this.parent = parent;

    setInitialSize(476, 260);

    initComponents();
  }


  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    SonstigesKalkulationPanel dummy = new SonstigesKalkulationPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }


  public void initComponents() {
    setLayout(null);
    newBorder("");

    int[] firstRowWith = {80, 80, 20, 100, 80, 100, 100};
    setColumnPixelWidth(firstRowWith);

    basisauflage = newIntegerField("Basisauflage", 0, 0);
    auflage = newInfo("aktuelle Auflage:", 3, 0);

    // The cost grid uses a new set of widths; its headings KOSTEN, FIX and VAR sit in columns 0, 1
    // and 3 of row 2.
    int[] widths = {120, 120, 10, 120, 10, 100, 0, 0, 0, 0, 0};
    setColumnPixelWidth(widths);
    
    newStaticText("KOSTEN", 0, 2);
    newStaticText("FIX", 1, 2);
    newStaticText("VAR", 3, 2);
    
    eigenFix = newFixedDecimal("Eigen", 0, 3, 1, 2);
    // The VAR fields have an empty label and start at column 2, the 10-pixel column. There is one
    // row per cost type, from row 3 to row 5.
    eigenVar = newFixedDecimal("", 2, 3, 1, 2);
    materialFix = newFixedDecimal("Material", 0, 4, 1, 2);
    materialVar = newFixedDecimal("", 2, 4, 1, 2);
    fremdFix = newFixedDecimal("Fremdfertigung", 0, 5, 1, 2);
    fremdVar = newFixedDecimal("", 2, 5, 1, 2);
    
    fill();
  }

   /**
    * Each key must match what the caller put into the table. Auflage is read as a string for the
    * info field, Basisauflage as an integer, and the other six as fixed decimals.
    */
   public void fillWith(ParameterHashtable pht) {
    basisauflage.setValue(pht.getInteger("Basisauflage"));
    auflage.setValue(pht.getString("Auflage"));

    eigenFix.setValue(pht.getFixedDecimal("EigenFix"));
    eigenVar.setValue(pht.getFixedDecimal("EigenVar"));
    materialFix.setValue(pht.getFixedDecimal("MaterialFix"));
    materialVar.setValue(pht.getFixedDecimal("MaterialVar"));
    fremdFix.setValue(pht.getFixedDecimal("FremdFix"));
    fremdVar.setValue(pht.getFixedDecimal("FremdVar"));

  }



 }
