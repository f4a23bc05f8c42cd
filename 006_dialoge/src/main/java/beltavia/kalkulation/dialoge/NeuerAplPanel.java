/*
 * Panel holding a single Name text field on a null layout with a 250-pixel second column. The
 * MsFrame constructor stores the parent, sets the size and then builds the components. main shows
 * the panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAplPanelGenerated;
import beltavia.system.MsFrame;


public class NeuerAplPanel extends NeuerAplPanelGenerated {

  public NeuerAplPanel() {
  }


  public NeuerAplPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(360,120);
    initComponents();
  }


  public static void main(String args[]) {

    MsFrame parent = new MsFrame();

    NeuerAplPanel dummy = new NeuerAplPanel(parent);

    System.out.println("Dummy: " + dummy.toString());

    parent.addPanel(dummy);
    parent.start();
  }


  public void initComponents() {

    setLayout(null);

    setColumnPixelWidth(new int[] {100,250,100,100,100,100});

    name = newText("Name" );

    fill();
  }
}
