/*
 * Shows three pairs of radio buttons and an anwenden button, and exchanges the six button states
 * as Booleans through ParameterHashtable. The parent-frame constructor sets the panel size and
 * calls initComponents, which creates the controls in display order and calls fill() last.
 * fillWith then sets each button from the incoming data, and getInput collects the states back.
 * The anwenden button has no entry in either data description, so neither fillWith nor getInput
 * touches it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabedialogParameterPanelGenerated extends MsPanel
{
protected MsRadioButton queryPreisart;
protected MsRadioButton queryPreisart1;
protected MsRadioButton queryMaterialaufschlag;
protected MsRadioButton queryMaterialaufschlag1;
protected MsRadioButton queryStundensatz1;
protected MsRadioButton queryStundensatz2;
protected MsButton anwenden;

/**
 * Leaves every field null and sets no size; fillWith and getInput need initComponents to have run
 * first.
 */
public AusgabedialogParameterPanelGenerated()
{
}

public AusgabedialogParameterPanelGenerated(MsFrame parent)
{
	this();
	this.parent = parent;
	setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args)
{
	MsFrame frame=new MsFrame();
	AusgabedialogParameterPanelGenerated panel=new AusgabedialogParameterPanelGenerated(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  queryPreisart=newRadioButton("Material zum Tagespreis");
  // The second button of each pair is created between appendNextField and restorePosition. All
  // three pairs follow this bracketing, so a new pair should use it too.
  appendNextField();
  queryPreisart1=newRadioButton("Material zum Listenpreis");
  restorePosition();
  queryMaterialaufschlag=newRadioButton("Material mit Aufschlag");
  appendNextField();
  queryMaterialaufschlag1=newRadioButton("Material ohne Aufschlag");
  restorePosition();
  queryStundensatz1=newRadioButton("1. Sollstundensatz");
  appendNextField();
  queryStundensatz2=newRadioButton("2. Sollstundensatz");
  restorePosition();
  anwenden=newButton("anwenden","anwenden");
  // fill() comes after every field is assigned, so all the controls that fillWith and getInput use
  // already exist when it runs.
  fill();
}

public String[] getFillDataDescription()
{
  // Entries alternate type name and key: six "Boolean" pairs, twelve strings. The fill and store
  // descriptions are identical here.
  return new String[] {"Boolean","queryPreisart","Boolean","queryPreisart1","Boolean","queryMaterialaufschlag","Boolean","queryMaterialaufschlag1","Boolean","queryStundensatz1","Boolean","queryStundensatz2"};
}

public String[] getStoreDataDescription()
{
  return new String[] {"Boolean","queryPreisart","Boolean","queryPreisart1","Boolean","queryMaterialaufschlag","Boolean","queryMaterialaufschlag1","Boolean","queryStundensatz1","Boolean","queryStundensatz2"};
}

public void fillWith(ParameterHashtable data)
{
  queryPreisart.setValue(data.getBoolean("QueryPreisart"));
  queryPreisart1.setValue(data.getBoolean("QueryPreisart1"));
  queryMaterialaufschlag.setValue(data.getBoolean("QueryMaterialaufschlag"));
  queryMaterialaufschlag1.setValue(data.getBoolean("QueryMaterialaufschlag1"));
  queryStundensatz1.setValue(data.getBoolean("QueryStundensatz1"));
  queryStundensatz2.setValue(data.getBoolean("QueryStundensatz2"));
}

public ParameterHashtable getInput()
{
// The table is created from the store description first; then each of the six states is put under
// its key.
ParameterHashtable result=new ParameterHashtable(getStoreDataDescription());
  result.putBoolean("queryPreisart",queryPreisart.getValue());
  result.putBoolean("queryPreisart1",queryPreisart1.getValue());
  result.putBoolean("queryMaterialaufschlag",queryMaterialaufschlag.getValue());
  result.putBoolean("queryMaterialaufschlag1",queryMaterialaufschlag1.getValue());
  result.putBoolean("queryStundensatz1",queryStundensatz1.getValue());
  result.putBoolean("queryStundensatz2",queryStundensatz2.getValue());
  return result;
}

}
