/*
 * Builds the product-entry panel of the digital print calculation. It has the vorprodukt,
 * falzschemaProdukt and papier drop-downs, a seiten integer field, two format combo boxes and a
 * papierSuchen button. The two description methods list the data as type/name pairs: nine pairs
 * are read for display and six are written back. fillWith loads each drop-down's choice list and
 * selection from a ParameterHashtable, and getInput collects the six edited values into a new
 * table. Both rely on initComponents having assigned the fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationProduktPanelGenerated extends beltavia.system.MsPanel
{
/**
 * The three MsDropDownList fields are cast to MsAbstractComboBox when filled and to MsComboBox
 * when read.
 */
protected  MsDropDownList  vorprodukt;
protected  IntTextField  seiten;
protected  MsFormatFieldComboBox  format;
protected  MsFormatFieldComboBox  endformat;
protected  MsDropDownList  falzschemaProdukt;
protected  MsDropDownList  papier;
protected  MsButton  papierSuchen;








public DigitalDruckKalkulationProduktPanelGenerated()
{
}

/**
 * parent is set before initComponents runs, and the panel starts at 396 by 240.
 */
public DigitalDruckKalkulationProduktPanelGenerated(MsFrame master)
{
      this();
      this.parent = master;
      this.setInitialSize(396,240);
      initComponents();
}












/**
 * Eighteen entries form nine type/name pairs; the three NamedObjectIds pairs carry the choice
 * lists, which are shown but not stored.
 */
public String[] getFillDataDescription()
{
      return new String[]{"NamedObjectId","vorprodukt","NamedObjectIds","alleVorprodukte","Integer","seiten","Format","format","Format","endformat","NamedObjectId","falzschemaProdukt","NamedObjectIds","alleFalzschemataProdukt","NamedObjectId","papier","NamedObjectIds","allePapiere"};
}









/**
 * Six pairs: the fill description without its three choice lists.
 */
public String[] getStoreDataDescription()
{
      return new String[]{"NamedObjectId","vorprodukt","Integer","seiten","Format","format","Format","endformat","NamedObjectId","falzschemaProdukt","NamedObjectId","papier"};
}

/**
 * Each drop-down gets its choice list before its selected id is set; seiten, format and endformat
 * take one value each.
 */
public void fillWith( ParameterHashtable data )
{
    ((MsAbstractComboBox)vorprodukt).contents(data.getNamedObjectIds("alleVorprodukte"));
    ((MsAbstractComboBox)vorprodukt).setValue(data.getNamedObjectId("Vorprodukt"));
    seiten.setValue(data.getInteger("Seiten"));
    format.setValue(data.getFormat("Format"));
    endformat.setValue(data.getFormat("Endformat"));
    ((MsAbstractComboBox)falzschemaProdukt).contents(data.getNamedObjectIds("alleFalzschemataProdukt"));
    ((MsAbstractComboBox)falzschemaProdukt).setValue(data.getNamedObjectId("FalzschemaProdukt"));
    ((MsAbstractComboBox)papier).contents(data.getNamedObjectIds("allePapiere"));
    ((MsAbstractComboBox)papier).setValue(data.getNamedObjectId("Papier"));
}

public ParameterHashtable getInput()
{
     // The table is sized from the store description, and the six values below are put under its
     // lowercase names.
     ParameterHashtable data = new ParameterHashtable(this.getStoreDataDescription());
      data.putNamedObjectId("vorprodukt",((MsComboBox)vorprodukt).getValue());
      data.putInteger("seiten",seiten.getValue());
      data.putFormat("format",format.getValue());
      data.putFormat("endformat",endformat.getValue());
      data.putNamedObjectId("falzschemaProdukt",((MsComboBox)falzschemaProdukt).getValue());
      data.putNamedObjectId("papier",((MsComboBox)papier).getValue());
      return data;
}


/**
 * The key does not affect the result, which is a new table built from the same nine pairs as
 * getFillDataDescription.
 */
public ParameterHashtable getThePageDataFor(String key)
{
      return new ParameterHashtable(new String[]{"NamedObjectId","vorprodukt","NamedObjectIds","alleVorprodukte","Integer","seiten","Format","format","Format","endformat","NamedObjectId","falzschemaProdukt","NamedObjectIds","alleFalzschemataProdukt","NamedObjectId","papier","NamedObjectIds","allePapiere"});
}




/**
 * Returns the given data unchanged, whatever the key.
 */
public ParameterHashtable storeThePageDataFor(String key, ParameterHashtable data)
{

      return data;
}



public void initComponents()
{
      this.setLayout(null);
      newBorder("");
      // Column widths are 100, 150 and four times 100, which sums to 650 pixels.
      this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
      vorprodukt = newDropDownList("vorprodukt");
      seiten = newIntegerField("seiten");
      format = newFormatComboBox("format");
      endformat = newFormatComboBox("endformat");
      falzschemaProdukt = newDropDownList("falzschemaProdukt");
      papier = newDropDownList("papier");
      papierSuchen = newButton("papierSuchen","papierSuchen");
      // fill is called only after all seven component fields are assigned.
      fill();
}

public static void main(String args[])
{
      MsFrame theFrame = new MsFrame();
      MsPanel thePanel = new DigitalDruckKalkulationProduktPanelGenerated(theFrame);
      System.out.println("Dummy: "+thePanel.toString());
      theFrame.addPanel(thePanel);
      theFrame.start();
}


}
