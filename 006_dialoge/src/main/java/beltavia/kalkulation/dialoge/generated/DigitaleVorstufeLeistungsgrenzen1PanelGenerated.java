/*
 * Edits a minimum and a maximum format through two MsFormatField components. The fill and store
 * descriptions are the same two Format pairs, so fillWith and getInput move the same two values.
 * fillWith reads them from MinimalesFormat and MaximalesFormat, and getInput writes them under
 * minimalesFormat and maximalesFormat.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DigitaleVorstufeLeistungsgrenzen1PanelGenerated extends beltavia.system.MsPanel
{
protected  MsFormatField  minimalesFormat;
protected  MsFormatField  maximalesFormat;








public DigitaleVorstufeLeistungsgrenzen1PanelGenerated()
{
}






public DigitaleVorstufeLeistungsgrenzen1PanelGenerated(MsFrame master)
{
      this();
      this.parent = master;
      this.setInitialSize(396,240);
      initComponents();
}
public static void main(String args[])
{
      MsFrame theFrame = new MsFrame();
      MsPanel thePanel = new DigitaleVorstufeLeistungsgrenzen1PanelGenerated(theFrame);
      System.out.println("Dummy: "+thePanel.toString());
      theFrame.addPanel(thePanel);
      theFrame.start();
}

public String[] getFillDataDescription()
{
      return new String[]{"Format","minimalesFormat","Format","maximalesFormat"};
}






public String[] getStoreDataDescription()
{
      // Identical to the fill description, since there is no choice list to leave out.
      return new String[]{"Format","minimalesFormat","Format","maximalesFormat"};
}

public void initComponents()
{
      this.setLayout(null);
      newBorder("");
      this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
      // The second field is created after appendNextField, and restorePosition is called before
      // fill.
      minimalesFormat = newFormat("min. Format");
      appendNextField();
      maximalesFormat = newFormat("max. Format");
      restorePosition();
      fill();
}
public void fillWith( ParameterHashtable data )
{
    minimalesFormat.setValue(data.getFormat("MinimalesFormat"));
    maximalesFormat.setValue(data.getFormat("MaximalesFormat"));
}

public ParameterHashtable getInput()
{
     // The result is sized from the two store pairs and gets both field values.
     ParameterHashtable data = new ParameterHashtable(this.getStoreDataDescription());
      data.putFormat("minimalesFormat",minimalesFormat.getValue());
      data.putFormat("maximalesFormat",maximalesFormat.getValue());
      return data;
}

}
