/*
 * Builds a dialog panel with three drop-down lists and one text field on a null layout with a
 * six-column pixel grid, then calls fill(). The MsFrame constructor stores the parent before it
 * creates the components. main shows the panel alone in a bare frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAVGMitGruppenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;


public class NeuerAVGMitGruppenPanel extends NeuerAVGMitGruppenPanelGenerated {

  public NeuerAVGMitGruppenPanel() {
  }


  public NeuerAVGMitGruppenPanel(MsFrame parent) {
    this();
    this.parent = parent;
    initComponents();
    setInitialSize(396, 240);
  }


  public static void main(String args[]) {

    MsFrame parent = new MsFrame();

    NeuerAVGMitGruppenPanel dummy = new NeuerAVGMitGruppenPanel(parent);


    System.out.println("Dummy: " + dummy.toString());

    parent.addPanel(dummy);
    parent.start();
  }


  public void initComponents() {

    setLayout(null);

    newBorder("");

    setColumnPixelWidth(new int[] {100,150,150,100,100,100});

    arbeitsvorgang = newDropDownList("Arbeitsvorgang" );

    // This text field is created directly, not through a newXxx helper like the drop-downs around
    // it.
    objectAtPosition = new MsTextField(this);

    position = newDropDownList("position");

    gruppe = newDropDownList("gruppe" );

    fill();
  }
}
