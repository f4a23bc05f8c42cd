/*
 * Builds a panel with one output area and moves its text in and out through ParameterHashtable.
 * The parent-frame constructor sets the size to 396 by 240 and calls initComponents. fillWith
 * copies a String into the area, and getInput reads it back into a table built from the store
 * description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsPanel;
import beltavia.system.MsTextArea;
import beltavia.system.ParameterHashtable;

public class AusgabedialogOutputPanelGenerated extends MsPanel
{
protected MsInfoArea outputArea;

/**
 * Creates no components and sets no size, so outputArea stays null until initComponents runs.
 */
public AusgabedialogOutputPanelGenerated()
{
}

public AusgabedialogOutputPanelGenerated(MsFrame parent)
{
	this();
	this.parent = parent;
	setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args)
{
	MsFrame frame=new MsFrame();
	AusgabedialogOutputPanelGenerated panel=new AusgabedialogOutputPanelGenerated(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents()
{
  // With a null layout, no layout manager repositions the child components.
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  outputArea=newInfoArea("OutputArea",3);
  fill();
}

public String[] getFillDataDescription()
{
  return new String[] {"String","outputArea"};
}

public String[] getStoreDataDescription()
{
  return new String[] {"String","outputArea"};
}

public void fillWith(ParameterHashtable data)
{
  ((MsTextArea)outputArea).setValue(data.getString("OutputArea"));
}

public ParameterHashtable getInput()
{
// Both data descriptions hold the single pair "String", "outputArea", so the result table is
// shaped for that one value.
ParameterHashtable result=new ParameterHashtable(getStoreDataDescription());
  result.putString("outputArea",((MsTextArea)outputArea).getValue());
  return result;
}

}
