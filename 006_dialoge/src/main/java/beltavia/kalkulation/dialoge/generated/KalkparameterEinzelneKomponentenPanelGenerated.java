/*
 * Edits a form of seven integer trim fields (headed "Rundumbeschnitt in mm"), five checkboxes and
 * two groups of three radio buttons, each group headed by an info field. The frame-taking
 * constructor calls initComponents, which creates the widgets group by group and then calls
 * fill(). fillWith copies values from a ParameterHashtable into the widgets, and getInput copies
 * them back out into a new one. The two description arrays list the type/key pairs for each
 * direction, and only the fill list names the four title fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class KalkparameterEinzelneKomponentenPanelGenerated extends MsPanel {

  protected MsInfoField titelBeschnitt;
  /**
   * The seven trim fields are declared in the same order in which initComponents creates them and
   * the description arrays list them.
   */
  protected IntTextField beschnittHeft;
  protected IntTextField beschnittBroschur;
  protected IntTextField beschnittBuch;
  protected IntTextField beschnittSatz;
  protected IntTextField beschnittFaltblatt;
  protected IntTextField beschnittEinzelblatt;
  protected IntTextField beschnittLoseblattwerk;
  protected MsInfoField titelKonfektionieren;
  /**
   * The numeric suffix follows the label order Heft, Broschur, Buch, Loseblattwerk, Sätze u.
   * Blocks.
   */
  protected MsCheckBox queryAVGKonfektionieren;
  protected MsCheckBox queryAVGKonfektionieren1;
  protected MsCheckBox queryAVGKonfektionieren2;
  protected MsCheckBox queryAVGKonfektionieren3;
  protected MsCheckBox queryAVGKonfektionieren4;
  protected MsInfoField titelPapierlaufrichtung;
  /**
   * queryLaufrichtung to queryLaufrichtung2 sit under the first direction heading and
   * queryLaufrichtung3 to queryLaufrichtung5 under the second; each button is read and written as
   * its own Boolean.
   */
  protected MsRadioButton queryLaufrichtung;
  protected MsRadioButton queryLaufrichtung1;
  protected MsRadioButton queryLaufrichtung2;
  protected MsInfoField titelPapierlaufrichtungSatz;
  protected MsRadioButton queryLaufrichtung3;
  protected MsRadioButton queryLaufrichtung4;
  protected MsRadioButton queryLaufrichtung5;

  public KalkparameterEinzelneKomponentenPanelGenerated() {
    super();
  }

  /**
   * parent is assigned before initComponents, and initComponents ends in fill(), so the frame is
   * attached and every widget exists when fill() runs; the no-arg constructor leaves all widget
   * fields null.
   */
  public KalkparameterEinzelneKomponentenPanelGenerated(MsFrame aParentFrame) {
    this();
    parent = aParentFrame;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Standalone preview: builds a bare MsFrame, wraps the panel in it, prints the panel's toString
   * and starts the frame.
   */
  public static void main(String[] args) {

	  MsFrame parent = new MsFrame();
     KalkparameterEinzelneKomponentenPanelGenerated panel = new KalkparameterEinzelneKomponentenPanelGenerated(parent);
    System.out.println("Dummy: " + panel.toString());
    parent.addPanel(panel);
    parent.start();

  }

  /**
   * Widgets are created in three runs separated by nextColumn(): a title plus seven integer
   * fields, a title plus five checkboxes, then two titles each followed by three radio buttons.
   */
  public void initComponents() {
  	setLayout(null);
  	newBorder("");
  	setColumnPixelWidth(new int[] {100,150, 100, 100, 100, 100});
  	titelBeschnitt = newInfo("Rundumbeschnitt in mm");
  	beschnittHeft = newIntegerField("Heft Hauptteil");
  	beschnittBroschur = newIntegerField("Broschur Hauptteil");
  	beschnittBuch = newIntegerField("Buchblock");
  	beschnittSatz = newIntegerField("Satz");
  	beschnittFaltblatt = newIntegerField("Faltblatt");
  	beschnittEinzelblatt = newIntegerField("Einzelblatt");
  	beschnittLoseblattwerk = newIntegerField("Loseblattwerk");
  	nextColumn();
  	titelKonfektionieren = newInfo("Konfektionieren");
  	queryAVGKonfektionieren = newCheckBox("Heft");
  	queryAVGKonfektionieren1 = newCheckBox("Broschur");
  	queryAVGKonfektionieren2 = newCheckBox("Buch");
  	queryAVGKonfektionieren3 = newCheckBox("Loseblattwerk");
  	queryAVGKonfektionieren4 = newCheckBox("S\u00E4tze u. Blocks");
  	nextColumn();
  	titelPapierlaufrichtung = newInfo("Papierlaufrichtung Broschur, Buch");
  	queryLaufrichtung = newRadioButton("unbestimmt");
  	queryLaufrichtung1 = newRadioButton("parallel zum Bund");
  	queryLaufrichtung2 = newRadioButton("parallel zum Kopf");
  	titelPapierlaufrichtungSatz = newInfo("Papierlaufrichtung Sätze und Blocks");
  	queryLaufrichtung3 = newRadioButton("unbestimmt");
  	queryLaufrichtung4 = newRadioButton("parallel zum Bund");
  	queryLaufrichtung5 = newRadioButton("parallel zum Kopf");
  	
  	fill();
  }

  /**
   * The array alternates type name and key: 22 pairs, made up of the 18 editable widgets plus the
   * four String titles.
   */
  public String[] getFillDataDescription() {

  	final String data[] = {
  		"String", "titelBeschnitt", "Integer", "beschnittHeft", "Integer", "beschnittBroschur", "Integer", "beschnittBuch", "Integer", "beschnittSatz", "Integer", "beschnittFaltblatt", "Integer", "beschnittEinzelblatt", "Integer", "beschnittLoseblattwerk", "String", "titelKonfektionieren", "Boolean", "queryAVGKonfektionieren", "Boolean", "queryAVGKonfektionieren1", "Boolean", "queryAVGKonfektionieren2", "Boolean", "queryAVGKonfektionieren3", "Boolean", "queryAVGKonfektionieren4", "String", "titelPapierlaufrichtung", "Boolean", "queryLaufrichtung", "Boolean", "queryLaufrichtung1", "Boolean", "queryLaufrichtung2", "String", "titelPapierlaufrichtungSatz", "Boolean", "queryLaufrichtung3", "Boolean", "queryLaufrichtung4", "Boolean", "queryLaufrichtung5"
   };

    return data;
  }
  /**
   * Holds 18 pairs, which is the fill list without the four titles: 7 Integer entries, then 11
   * Boolean entries (5 checkboxes and 6 radio buttons).
   */
  public String[] getStoreDataDescription() {

  	final String data[] = {
  		"Integer", "beschnittHeft", "Integer", "beschnittBroschur", "Integer", "beschnittBuch", "Integer", "beschnittSatz", "Integer", "beschnittFaltblatt", "Integer", "beschnittEinzelblatt", "Integer", "beschnittLoseblattwerk", "Boolean", "queryAVGKonfektionieren", "Boolean", "queryAVGKonfektionieren1", "Boolean", "queryAVGKonfektionieren2", "Boolean", "queryAVGKonfektionieren3", "Boolean", "queryAVGKonfektionieren4", "Boolean", "queryLaufrichtung", "Boolean", "queryLaufrichtung1", "Boolean", "queryLaufrichtung2", "Boolean", "queryLaufrichtung3", "Boolean", "queryLaufrichtung4", "Boolean", "queryLaufrichtung5"
    };
   
    return data;
  }
  

  /**
   * Each key is the field name with an upper-case first letter, for example "BeschnittHeft" for
   * beschnittHeft. The title fields are cast to MsStaticField, which succeeds only if newInfo
   * returned such an object.
   */
  public void fillWith(ParameterHashtable parameter) {
		  ((MsStaticField)titelBeschnitt).setValue(parameter.getString("TitelBeschnitt"));
			beschnittHeft.setValue(parameter.getInteger("BeschnittHeft"));
			beschnittBroschur.setValue(parameter.getInteger("BeschnittBroschur"));
			beschnittBuch.setValue(parameter.getInteger("BeschnittBuch"));
			beschnittSatz.setValue(parameter.getInteger("BeschnittSatz"));
			beschnittFaltblatt.setValue(parameter.getInteger("BeschnittFaltblatt"));
			beschnittEinzelblatt.setValue(parameter.getInteger("BeschnittEinzelblatt"));
			beschnittLoseblattwerk.setValue(parameter.getInteger("BeschnittLoseblattwerk"));
		  ((MsStaticField)titelKonfektionieren).setValue(parameter.getString("TitelKonfektionieren"));
			queryAVGKonfektionieren.setValue(parameter.getBoolean("QueryAVGKonfektionieren"));
			queryAVGKonfektionieren1.setValue(parameter.getBoolean("QueryAVGKonfektionieren1"));
			queryAVGKonfektionieren2.setValue(parameter.getBoolean("QueryAVGKonfektionieren2"));
			queryAVGKonfektionieren3.setValue(parameter.getBoolean("QueryAVGKonfektionieren3"));
			queryAVGKonfektionieren4.setValue(parameter.getBoolean("QueryAVGKonfektionieren4"));
		  ((MsStaticField)titelPapierlaufrichtung).setValue(parameter.getString("TitelPapierlaufrichtung"));
			queryLaufrichtung.setValue(parameter.getBoolean("QueryLaufrichtung"));
			queryLaufrichtung1.setValue(parameter.getBoolean("QueryLaufrichtung1"));
			queryLaufrichtung2.setValue(parameter.getBoolean("QueryLaufrichtung2"));
		  ((MsStaticField)titelPapierlaufrichtungSatz).setValue(parameter.getString("TitelPapierlaufrichtungSatz"));
			queryLaufrichtung3.setValue(parameter.getBoolean("QueryLaufrichtung3"));
			queryLaufrichtung4.setValue(parameter.getBoolean("QueryLaufrichtung4"));
			queryLaufrichtung5.setValue(parameter.getBoolean("QueryLaufrichtung5"));
  }

  /**
   * Writes all 22 values under the lower-case field names, including the four titles that
   * getStoreDataDescription leaves out. Titles are read through an MsLabel cast, where fillWith
   * uses MsStaticField.
   */
  public ParameterHashtable getInput() {
  	  ParameterHashtable dataArray = new ParameterHashtable(getStoreDataDescription());

  	dataArray.putString("titelBeschnitt",((MsLabel)titelBeschnitt).getValue());
		dataArray.putInteger("beschnittHeft",beschnittHeft.getValue());
		dataArray.putInteger("beschnittBroschur",beschnittBroschur.getValue());
		dataArray.putInteger("beschnittBuch",beschnittBuch.getValue());
		dataArray.putInteger("beschnittSatz",beschnittSatz.getValue());
		dataArray.putInteger("beschnittFaltblatt",beschnittFaltblatt.getValue());
		dataArray.putInteger("beschnittEinzelblatt",beschnittEinzelblatt.getValue());
		dataArray.putInteger("beschnittLoseblattwerk",beschnittLoseblattwerk.getValue());
  	dataArray.putString("titelKonfektionieren",((MsLabel)titelKonfektionieren).getValue());
		dataArray.putBoolean("queryAVGKonfektionieren",queryAVGKonfektionieren.getValue());
		dataArray.putBoolean("queryAVGKonfektionieren1",queryAVGKonfektionieren1.getValue());
		dataArray.putBoolean("queryAVGKonfektionieren2",queryAVGKonfektionieren2.getValue());
		dataArray.putBoolean("queryAVGKonfektionieren3",queryAVGKonfektionieren3.getValue());
		dataArray.putBoolean("queryAVGKonfektionieren4",queryAVGKonfektionieren4.getValue());
  	dataArray.putString("titelPapierlaufrichtung",((MsLabel)titelPapierlaufrichtung).getValue());
		dataArray.putBoolean("queryLaufrichtung",queryLaufrichtung.getValue());
		dataArray.putBoolean("queryLaufrichtung1",queryLaufrichtung1.getValue());
		dataArray.putBoolean("queryLaufrichtung2",queryLaufrichtung2.getValue());
  	dataArray.putString("titelPapierlaufrichtungSatz",((MsLabel)titelPapierlaufrichtungSatz).getValue());
		dataArray.putBoolean("queryLaufrichtung3",queryLaufrichtung3.getValue());
		dataArray.putBoolean("queryLaufrichtung4",queryLaufrichtung4.getValue());
		dataArray.putBoolean("queryLaufrichtung5",queryLaufrichtung5.getValue());
    return dataArray;
  }

}
