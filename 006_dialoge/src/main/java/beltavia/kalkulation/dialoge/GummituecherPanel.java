/*
 * Sets up a table panel with two text columns, a description and formats. initComponents only
 * switches to absolute layout and sets up a control box. initColumns supplies the column
 * definitions, and getInput returns a ParameterHashtable built from the store description, with no
 * values put in by this class.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GummituecherPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class GummituecherPanel extends GummituecherPanelGenerated
{
  public GummituecherPanel()
  {
  }

  public GummituecherPanel(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(800,140);
    initComponents();
  }

  /**
   * main method
   * @param args java.lang.String[]
   */
  public static void main(String[] args)
  {
      MsFrame    f = new MsFrame();
      MsPanel    p = new GummituecherPanel(f);

      System.out.println("Dummy: "+p.toString());
      f.addPanel(p);
      f.start();
  }

  public void initComponents()
  {
      setLayout(null);
      initControlBox(5);
  }

  public MsTableColumns initColumns()
  {
      MsTableColumns c = new MsTableColumns();

      // Each column gets a heading, a data key, a size and an alignment. Formate is given 48
      // against 24 for Bezeichnung, which is twice the size.
      c.addColumn("Bezeichnung", //Bezeichnung
                  "gummituchbezeichnung",
                  24,
                  "left");
      c.addColumn("Formate", //Formate
                  "formate",
                  48,
                  "left");
      return c;
  }

  public ParameterHashtable getInput() {
      // Only the description is passed in. This class puts no field values into the returned
      // table.
      return new ParameterHashtable(getStoreDataDescription());
  }
}
