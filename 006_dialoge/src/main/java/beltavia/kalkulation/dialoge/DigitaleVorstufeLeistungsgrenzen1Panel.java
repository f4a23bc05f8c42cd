/*
 * Lays out two format fields, minimum and maximum, side by side below two empty lines, on a panel
 * 330 pixels high. The constructor that takes a frame sets the parent and size and then calls
 * initComponents, and main previews the panel in a dummy frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class DigitaleVorstufeLeistungsgrenzen1Panel extends beltavia.kalkulation.dialoge.generated.DigitaleVorstufeLeistungsgrenzen1PanelGenerated
{
  public DigitaleVorstufeLeistungsgrenzen1Panel()
  {
  }

  public DigitaleVorstufeLeistungsgrenzen1Panel(MsFrame parent)
  {
    this();
    this.parent=parent;
    setInitialSize(760,330);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame dummyParent=new MsFrame();
    DigitaleVorstufeLeistungsgrenzen1Panel dummyInstance=new DigitaleVorstufeLeistungsgrenzen1Panel(dummyParent);
    System.out.println("Dummy: "+dummyInstance.toString());
    dummyParent.addPanel(dummyInstance);
    dummyParent.start();
  }


  public void initComponents()
  {
    setLayout(null);

    // Two skipped lines leave space above the format fields.
    skipLine();
    skipLine();

    // Six equal 100-pixel columns form the grid that setColumn(3) refers to.
    setColumnPixelWidth(new int[] {100,100,100,100,100,100});
      minimalesFormat=newFormat("min. Format");
      appendNextField();
        // The next field stays on the line of the first one, from column 3 on.
        setColumn(3);
      maximalesFormat=newFormat("max. Format");

    fill();
  }

  public String getName()
  {
    return "Leistungsgrenzen";
  }
}
