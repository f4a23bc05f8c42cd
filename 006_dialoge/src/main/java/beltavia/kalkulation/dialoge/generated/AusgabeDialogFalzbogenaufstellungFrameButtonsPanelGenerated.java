package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated
extends MsFrameButtonPanel {
  // tag::uifields[]
  // end::uifields[]
  protected MsButton ok;
  protected MsButton abbrechen;

  /**
   * Constructor
   */
  public AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated() {} // constructor


  /**
   * Constructor with parent frame
   * @param parent MsFrame
   */
  public AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    // The button bar is 240 by 40 pixels, which fits the two 120 pixel columns used by ok and
    // abbrechen.
    setInitialSize(240,40);
    initComponents();
  } // AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated

  /**
   * main method
   * @param args String[]
   */
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated thePanel =
    new AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: " + thePanel.toString());
    frame.addPanel(thePanel);
    frame.start();
  }

  /**
   * actionPerformed
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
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
    // The last two arguments give the button's column and row; ok is in column 0 and abbrechen in
    // column 1 of row 0.
    ok = newButton("ok","ok",0,0);
    abbrechen = newButton("abbrechen","abbrechen",1,0);
  } // initComponents
  // tag::uiuserdefined[]
  // end::uiuserdefined[]
} // class AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated
