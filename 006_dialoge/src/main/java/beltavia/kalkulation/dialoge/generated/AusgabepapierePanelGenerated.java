/*
 * Shows a one-column table of NamedObjectIds with single-row selection, and exchanges the row list
 * and the chosen row through ParameterHashtable. Unlike a plain MsPanel subclass, it extends
 * MsPageControlPanel and holds the table in both controlBox and ausgabepapiere.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class AusgabepapierePanelGenerated extends MsPageControlPanel
{
protected MsTable ausgabepapiere;

public AusgabepapierePanelGenerated()
{
}

public AusgabepapierePanelGenerated(MsFrame parent)
{
	this();
	this.parent = parent;
	// Smaller than the other panels at 360 by 140. initComponents derives the column width from
	// this width.
	setInitialSize(360,140);
	initComponents();
}

public static void main(String[] args)
{
	MsFrame frame=new MsFrame();
	AusgabepapierePanelGenerated panel=new AusgabepapierePanelGenerated(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents()
{
  setLayout(null);
  // The one column takes the initial width less 12 pixels: 360 - 12 = 348.
  setColumnPixelWidth(new int[] {getInitialWidth()-12});
  // newTable stores its result in controlBox. The ausgabepapiere field refers to the same table, so
  // fillWith and getInput work on it.
  controlBox=newTable(1,5,initColumns());
  ausgabepapiere=controlBox;
  // Single selection matches getInput, which returns one NamedObjectId.
  controlBox.singleSelection();
}

public String[] getFillDataDescription()
{
  return new String[] {"NamedObjectId","ausgabepapiere","NamedObjectIds","alleAusgabepapiere"};
}

public String[] getStoreDataDescription()
{
  return new String[] {"NamedObjectId","ausgabepapiere"};
}

public void fillWith(ParameterHashtable data)
{
  ausgabepapiere.contents(data.getNamedObjectIds("alleAusgabepapiere"));
  ausgabepapiere.setValue(data.getNamedObjectId("Ausgabepapiere"));
}

public ParameterHashtable getInput()
{
ParameterHashtable result=new ParameterHashtable(getStoreDataDescription());
  result.putNamedObjectId("ausgabepapiere",ausgabepapiere.getValue());
  return result;
}

/**
 * Called from initComponents during construction, so an override in a subclass runs before that
 * subclass's own fields are initialized.
 */
public MsTableColumns initColumns()
{
MsTableColumns result=new MsTableColumns();
  result.addColumn("Bezeichnung","Ausgabepapierebezeichnung",24,"left");
  return result;
}
}
