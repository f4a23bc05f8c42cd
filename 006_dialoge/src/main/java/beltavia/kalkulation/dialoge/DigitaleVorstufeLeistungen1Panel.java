/*
 * Shows one table of work steps, with single selection, under the fixed name "Leistungen I". The
 * constructor that takes a frame stores it, sets the initial size and then builds the components.
 * initComponents gets its table columns from initColumns. The no-argument constructor builds
 * nothing, and main shows the panel inside a throwaway frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class DigitaleVorstufeLeistungen1Panel extends beltavia.kalkulation.dialoge.generated.DigitaleVorstufeLeistungen1PanelGenerated
{
  public DigitaleVorstufeLeistungen1Panel()
  {
  }

  public DigitaleVorstufeLeistungen1Panel(MsFrame parent)
  {
    this();
    this.parent=parent;
    setInitialSize(760,450);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame dummyParent=new MsFrame();
    DigitaleVorstufeLeistungen1Panel dummyInstance=new DigitaleVorstufeLeistungen1Panel(dummyParent);
    System.out.println("Dummy: "+dummyInstance.toString());
    dummyParent.addPanel(dummyInstance);
    dummyParent.start();
  }


  public void initComponents()
  {
    setLayout(null);

    skipLine();

    setColumnPixelWidth(new int[] {760,150,100,100,100,100});
      // The columns come from initColumns, so headers, keys and widths are changed there and not
      // here.
      arbeitsvorgang=newTable(1,13,initColumns());
        arbeitsvorgang.singleSelection();

    fill();
  }

  public MsTableColumns initColumns()
  {
    MsTableColumns result=new MsTableColumns();

    // Each column gets a header, a key, a width and an alignment; all four columns are
    // left-aligned.
    result.addColumn("Bezeichnung","arbeitsvorgang",24,"left");
    result.addColumn("Ausführungszeit","ausfuehrungszeit",6,"left");
    result.addColumn("für Anzahl AVG","bezugsgroesseAusfuehrungszeit",6,"left");
    result.addColumn("Qualitätsstufen","queryGewichtet",24,"left");

    return result;
  }

  /**
   * Overrides the component name with a fixed label.
   */
  public String getName()
  {
    return "Leistungen I";
  }
}
