/*
 * Lays out two groups of four integer fields, Tiefe, Cyan, Yellow and Magenta, under their own
 * labels. The first group relies on default placement, while the second passes explicit arguments
 * from 3,1 to 3,4.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMakrosBuntUndUnbuntPanelGenerated;
import beltavia.system.MsFrame;

public class FarbenMakrosBuntUndUnbuntPanel extends FarbenMakrosBuntUndUnbuntPanelGenerated {

  public FarbenMakrosBuntUndUnbuntPanel() {}

  public FarbenMakrosBuntUndUnbuntPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(440, 160);
    initComponents();
  }


  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenMakrosBuntUndUnbuntPanel p = new FarbenMakrosBuntUndUnbuntPanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents(){
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100,50,50,100,50,50});

    // Fields ending in 1 belong to the Konventionell group and fields ending in 2 to the Unbunt
    // group. Both groups list the same four colours in the same order.
    newLabel("4C Konventionell - Prozentanteile",3);
    tiefe1 = newIntegerField("Tiefe");
    cyan1 = newIntegerField("Cyan");
    yellow1 = newIntegerField("Yellow");
    magenta1 = newIntegerField("Magenta");

    // This label and the four fields after it pass explicit positions, unlike the first group.
    newLabel("4C Unbunt - Prozentanteile",3,0,3);
    tiefe2 = newIntegerField("Tiefe",3,1);
    cyan2 = newIntegerField("Cyan",3,2);
    yellow2 = newIntegerField("Yellow",3,3);
    magenta2 = newIntegerField("Magenta",3,4);

    fill();

  }


}
