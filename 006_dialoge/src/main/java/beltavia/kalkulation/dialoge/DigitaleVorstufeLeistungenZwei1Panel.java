/*
 * Builds the same single-selection work-step table as DigitaleVorstufeLeistungen1Panel, with the
 * same four columns and sizes, and differs only in the name "Leistungen II". The constructor that
 * takes a frame sets the parent and the size before initComponents runs, and initColumns supplies
 * the columns to newTable. main runs the panel on its own inside a dummy MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class DigitaleVorstufeLeistungenZwei1Panel extends beltavia.kalkulation.dialoge.generated.DigitaleVorstufeLeistungenZwei1PanelGenerated
{
  public DigitaleVorstufeLeistungenZwei1Panel()
  {
  }

  public DigitaleVorstufeLeistungenZwei1Panel(MsFrame parent)
  {
    this();
    this.parent=parent;
    setInitialSize(760,450);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame dummyParent=new MsFrame();
    DigitaleVorstufeLeistungenZwei1Panel dummyInstance=new DigitaleVorstufeLeistungenZwei1Panel(dummyParent);
    System.out.println("Dummy: "+dummyInstance.toString());
    dummyParent.addPanel(dummyInstance);
    dummyParent.start();
  }


  public void initComponents()
  {
    setLayout(null);

    skipLine();

    // The six pixel widths set the column grid that the table is placed on.
    setColumnPixelWidth(new int[] {760,150,100,100,100,100});
      arbeitsvorgang=newTable(1,13,initColumns());
        arbeitsvorgang.singleSelection();

    fill();
  }

  public MsTableColumns initColumns()
  {
    MsTableColumns result=new MsTableColumns();

    // Header, key, width and alignment for each column match the sibling panel one for one.
    result.addColumn("Bezeichnung","arbeitsvorgang",24,"left");
    result.addColumn("Ausführungszeit","ausfuehrungszeit",6,"left");
    result.addColumn("für Anzahl AVG","bezugsgroesseAusfuehrungszeit",6,"left");
    result.addColumn("Qualitätsstufen","queryGewichtet",24,"left");

    return result;
  }

  /**
   * This fixed label is the only thing that tells this panel apart from its sibling.
   */
  public String getName()
  {
    return "Leistungen II";
  }
}
