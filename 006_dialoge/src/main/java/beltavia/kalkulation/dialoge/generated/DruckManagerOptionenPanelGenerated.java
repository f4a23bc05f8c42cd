/*
 * Shows two checkboxes for print-manager options and maps them to and from a ParameterHashtable.
 * fillWith copies two booleans into the boxes, and getInput reads them back under the keys listed
 * by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DruckManagerOptionenPanelGenerated extends MsPanel
{
  protected MsCheckBox queryOpen;
  protected MsCheckBox queryCloseAfterPrinting;

public DruckManagerOptionenPanelGenerated()
{
}
  /**
   * Assigns parent before initComponents, so component creation and the closing fill() run with
   * the owning frame already set. The no-arg constructor leaves the panel unbuilt.
   */
  public DruckManagerOptionenPanelGenerated(MsFrame parent)
{
this();
  super.parent = parent;
  setInitialSize(396,240);
  initComponents();

}
  public static void main(String[] args)
{
  MsFrame frame = new MsFrame();
  DruckManagerOptionenPanelGenerated dummy = new DruckManagerOptionenPanelGenerated(frame); ;
  System.out.println("Dummy: " + dummy.toString());
  frame.addPanel(dummy);
  frame.start();
}
  public void initComponents()
{
  super.setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  queryOpen = newCheckBox("queryOpen");
  queryCloseAfterPrinting = newCheckBox("queryCloseAfterPrinting");
  fill();
}
  /**
   * A flat array of alternating type name and key, here two Boolean entries.
   */
  public String[] getFillDataDescription()
{
            String[] data = { "Boolean", "queryOpen", "Boolean", "queryCloseAfterPrinting"};
  return data;
}
  public String[] getStoreDataDescription()
{
            String[] data = { "Boolean", "queryOpen", "Boolean", "queryCloseAfterPrinting"};
  return data;
}
  public void fillWith(ParameterHashtable pt)
{
  queryOpen.setValue(pt.getBoolean("QueryOpen"));
  queryCloseAfterPrinting.setValue(pt.getBoolean("QueryCloseAfterPrinting"));
}
  /**
   * Builds a fresh table from the store description and puts each box's current state under the
   * same lowercase key that the description lists.
   */
  public ParameterHashtable getInput()
{
  ParameterHashtable pt = new ParameterHashtable(getStoreDataDescription());
  pt.putBoolean("queryOpen",queryOpen.getValue());
  pt.putBoolean("queryCloseAfterPrinting",queryCloseAfterPrinting.getValue());
  return pt;
}
}
