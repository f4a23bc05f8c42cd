/*
 * Shows a stunden table filled from the id list alleAvgs, next to the bearbeiten, neu and loeschen
 * buttons. The store description is empty, so getInput returns a table built from zero pairs. The
 * fill path is the only one that carries data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationSonstigesPanelGenerated extends beltavia.system.MsPanel
{
protected  MsTable  stunden;
protected  MsButton  bearbeiten;
protected  MsButton  neu;
protected  MsButton  loeschen;








public DigitalDruckKalkulationSonstigesPanelGenerated()
{
}

public DigitalDruckKalkulationSonstigesPanelGenerated(MsFrame master)
{
      this();
      this.parent = master;
      this.setInitialSize(396,240);
      initComponents();
}




public void fillWith( ParameterHashtable data )
{
    // Loads the id list; no selection is set here.
    stunden.contents(data.getNamedObjectIds("alleAvgs"));
}


public ParameterHashtable getInput()
{
      return new ParameterHashtable(this.getStoreDataDescription());
}


public ParameterHashtable getThePageDataFor(String key)
{
      // Uses the two-argument constructor with the single pair from the fill description; the key
      // has no effect.
      return new ParameterHashtable("NamedObjectIds","alleAvgs");
}




public ParameterHashtable storeThePageDataFor(String key, ParameterHashtable data)
{

      return data;
}




public void initComponents()
{
      this.setLayout(null);
      newBorder("");
      this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
      // The table takes its columns from initColumns, which defines one column.
      stunden = newTable(4,3,initColumns());
      bearbeiten = newButton("bearbeiten","bearbeiten");
      neu = newButton("neu","neu");
      loeschen = newButton("loeschen","fremdkosten");
      fill();
}

public MsTableColumns initColumns()
{
      MsTableColumns theColumns = new MsTableColumns();
      // A single column, labelled and keyed "Stunden".
      theColumns.addColumn("Stunden","Stunden",40,"left");
      return theColumns;
}

public String[] getFillDataDescription()
{
      return new String[]{"NamedObjectIds","alleAvgs"};
}









public String[] getStoreDataDescription()
{
      // A zero-length array, so the table built in getInput holds no pairs.
      return new String[0];
}

public static void main(String args[])
{
      MsFrame theFrame = new MsFrame();
      MsPanel thePanel = new DigitalDruckKalkulationSonstigesPanelGenerated(theFrame);
      System.out.println("Dummy: "+thePanel.toString());
      theFrame.addPanel(thePanel);
      theFrame.start();
}


}
