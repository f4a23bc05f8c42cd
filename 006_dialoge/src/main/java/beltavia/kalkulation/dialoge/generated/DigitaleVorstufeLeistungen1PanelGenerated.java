/*
 * Shows an arbeitsvorgang table with four columns and exchanges one selected id. fillWith loads
 * the row ids and then the selection from a ParameterHashtable. getInput returns that id under
 * arbeitsvorgang, the only pair in the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DigitaleVorstufeLeistungen1PanelGenerated extends beltavia.system.MsPanel
{
protected  MsTable  arbeitsvorgang;









public DigitaleVorstufeLeistungen1PanelGenerated()
{
}

















public DigitaleVorstufeLeistungen1PanelGenerated(MsFrame master)
{
      this();
      this.parent = master;
      this.setInitialSize(396,240);
      initComponents();
}
public static void main(String args[])
{
      MsFrame theFrame = new MsFrame();
      MsPanel thePanel = new DigitaleVorstufeLeistungen1PanelGenerated(theFrame);
      System.out.println("Dummy: "+thePanel.toString());
      theFrame.addPanel(thePanel);
      theFrame.start();
}

public void initComponents()
{
      this.setLayout(null);
      newBorder("");
      this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
      // singleSelection is applied right after the table is created, before fill runs.
      arbeitsvorgang = newTable(1,16,initColumns());
      arbeitsvorgang.singleSelection();
      fill();
}
public String[] getFillDataDescription()
{
      // Two pairs: the selected id and the id list; the list's key string is the same one fillWith
      // reads.
      return new String[]{"NamedObjectId","arbeitsvorgang","NamedObjectIds","content: not found"};
}





public String[] getStoreDataDescription()
{
      return new String[]{"NamedObjectId","arbeitsvorgang"};
}

public void fillWith( ParameterHashtable data )
{
    // Row ids are loaded before the selection is set.
    arbeitsvorgang.contents(data.getNamedObjectIds("content: not found"));
    arbeitsvorgang.setValue(data.getNamedObjectId("Arbeitsvorgang"));
}

public ParameterHashtable getInput()
{
     ParameterHashtable data = new ParameterHashtable(this.getStoreDataDescription());
      // Stored under the lowercase name from the store description.
      data.putNamedObjectId("arbeitsvorgang",arbeitsvorgang.getValue());
      return data;
}

/**
 * Defines four left-aligned columns, each with a visible label, a data key and a numeric argument
 * of 24, 6, 6 or 24.
 */
public MsTableColumns initColumns()
{
      MsTableColumns theColumns = new MsTableColumns();
      theColumns.addColumn("Bezeichnung","arbeitsvorgang",24,"left");
      theColumns.addColumn("Ausführungszeit","ausfuehrungszeit",6,"left");
      theColumns.addColumn("für Anzahl AVG","bezugsgroesseAusfuehrungszeit",6,"left");
      theColumns.addColumn("Qualitätsstufen","queryGewichtet",24,"left");
      return theColumns;
}

}
