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
    // The panel is 330 high, shorter than the table panels at 450, since it holds only two format
    // fields.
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

    skipLine();
    skipLine();

    setColumnPixelWidth(new int[] {100,100,100,100,100,100});
      minimalesFormat=newFormat("min. Format");
      appendNextField();
        // The first format field stays on the current line while the next field is moved to column
        // 3 before a new line begins.
        setColumn(3);
      skipLine();
      maximalesFormat=newFormat("max. Format");

    fill();
  }

  public String getName()
  {
    return "Leistungsgrenzen";
  }
}
