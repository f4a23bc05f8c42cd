/*
 * Shows the delivery settings of the digital print calculation: lieferformat and liefernutzen
 * drop-downs, plus anzahlRohbogen and anzahlZuschuss info fields. fillWith loads both choice lists
 * with their selections and sets the two counts as strings. getInput returns only the two selected
 * ids, so the counts are never written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationRohbogenPanelGenerated extends beltavia.system.MsPanel
{
protected  MsDropDownList  lieferformat;
protected  MsDropDownList  liefernutzen;
protected  MsInfoField  anzahlRohbogen;
protected  MsInfoField  anzahlZuschuss;










public DigitalDruckKalkulationRohbogenPanelGenerated()
{
}

/**
 * parent is set before initComponents, and the initial size is 396 by 240.
 */
public DigitalDruckKalkulationRohbogenPanelGenerated(MsFrame master)
{
      this();
      this.parent = master;
      this.setInitialSize(396,240);
      initComponents();
}






/**
 * Stand-alone launch: builds this panel in a new frame, prints its toString with a "Dummy:"
 * prefix, adds the panel and starts the frame.
 */
public static void main(String args[])
{
      MsFrame theFrame = new MsFrame();
      MsPanel thePanel = new DigitalDruckKalkulationRohbogenPanelGenerated(theFrame);
      System.out.println("Dummy: "+thePanel.toString());
      theFrame.addPanel(thePanel);
      theFrame.start();
}





public void initComponents()
{
      this.setLayout(null);
      newBorder("");
      this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
      lieferformat = newDropDownList("Lieferformat");
      liefernutzen = newDropDownList("Liefernutzen");
      anzahlRohbogen = newInfo("anzahlRohbogen");
      anzahlZuschuss = newInfo("anzahlZuschuss");
      // fill runs once all four component fields exist.
      fill();
}
/**
 * Six pairs: two selected ids, two choice lists and the two counts, typed as String.
 */
public String[] getFillDataDescription()
{
      return new String[]{"NamedObjectId","lieferformat","NamedObjectIds","alleLieferformate","NamedObjectId","liefernutzen","NamedObjectIds","alleLiefernutzen","String","anzahlRohbogen","String","anzahlZuschuss"};
}









/**
 * Two pairs, so the choice lists and both info fields are left out of what getInput returns.
 */
public String[] getStoreDataDescription()
{
      return new String[]{"NamedObjectId","lieferformat","NamedObjectId","liefernutzen"};
}

/**
 * The info fields are cast to MsStaticField to take their string values, and each drop-down
 * receives its list before its selection.
 */
public void fillWith( ParameterHashtable data )
{
    ((MsAbstractComboBox)lieferformat).contents(data.getNamedObjectIds("alleLieferformate"));
    ((MsAbstractComboBox)lieferformat).setValue(data.getNamedObjectId("Lieferformat"));
    ((MsAbstractComboBox)liefernutzen).contents(data.getNamedObjectIds("alleLiefernutzen"));
    ((MsAbstractComboBox)liefernutzen).setValue(data.getNamedObjectId("Liefernutzen"));
    ((MsStaticField)anzahlRohbogen).setValue(data.getString("AnzahlRohbogen"));
    ((MsStaticField)anzahlZuschuss).setValue(data.getString("AnzahlZuschuss"));
}

public ParameterHashtable getInput()
{
     ParameterHashtable data = new ParameterHashtable(this.getStoreDataDescription());
      data.putNamedObjectId("lieferformat",((MsComboBox)lieferformat).getValue());
      data.putNamedObjectId("liefernutzen",((MsComboBox)liefernutzen).getValue());
      return data;
}


/**
 * The key is not used; the result holds the same six pairs as the fill description.
 */
public ParameterHashtable getThePageDataFor(String key)
{
      return new ParameterHashtable(new String[]{"NamedObjectId","lieferformat","NamedObjectIds","alleLieferformate","NamedObjectId","liefernutzen","NamedObjectIds","alleLiefernutzen","String","anzahlRohbogen","String","anzahlZuschuss"});
}




/**
 * Returns data unchanged.
 */
public ParameterHashtable storeThePageDataFor(String key, ParameterHashtable data)
{

      return data;
}

}
