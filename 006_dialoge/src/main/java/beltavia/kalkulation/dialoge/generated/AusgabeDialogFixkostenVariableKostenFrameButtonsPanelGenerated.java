package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated
extends MsFrameButtonPanel {
  // tag::uifields[]
  // end::uifields[]
  protected MsButton ok;
  protected MsButton abbrechen;

  /**
   * Constructor
   */
  public AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated() {} // constructor


  /**
   * Constructor with parent frame
   * @param parent MsFrame
   */
  public AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    // Same 240 by 40 bar as the other button panels, holding two 120 pixel buttons.
    setInitialSize(240,40);
    initComponents();
  } // AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated

  /**
   * main method
   * @param args String[]
   */
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated thePanel =
    new AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: " + thePanel.toString());
    frame.addPanel(thePanel);
    frame.start();
  }

    // tag::uiudf[]
  // end::uiudf[]

  /**
   * Methode initComponents
   * Panel is NOT extend MsAbstractModelPanel
   *
   */
  public void initComponents() {

    // tag::uiendcomponents[]
      // end::uiendcomponents[]
    setLayout(null);    setColumnPixelWidth(new int[] {120,120,120,120,120,120});
    // Column and row arguments: ok at column 0, abbrechen at column 1, both in row 0.
    ok = newButton("ok","ok",0,0);
    abbrechen = newButton("abbrechen","abbrechen",1,0);
  } // initComponents
  // tag::uiuserdefined[]
  // end::uiuserdefined[]
} // class AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated
