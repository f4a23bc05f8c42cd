/*
 * Collects three integers, three drop-down selections and eight radio-button states, and moves
 * them through ParameterHashtable. The parent-frame constructor sets the size to 396 by 240 and
 * calls initComponents, which creates the fields in display order and calls fill() last. fillWith
 * loads each drop-down's option list before selecting its current id. getInput reads every field
 * back into a table shaped by the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabedialogVariantenanalysePanelGenerated extends MsPanel
{
protected IntTextField startwert;
protected IntTextField endwert;
protected IntTextField schrittweite;
protected MsDropDownList protokollform;
protected MsDropDownList kosteneinheit;
protected MsRadioButton queryDarstellung;
protected MsRadioButton queryDarstellung1;
protected MsRadioButton queryPreisart;
protected MsRadioButton queryPreisart1;
protected MsRadioButton queryMaterialaufschlag;
protected MsRadioButton queryMaterialaufschlag1;
protected MsRadioButton queryStundensatz;
protected MsRadioButton queryStundensatz1;
protected MsDropDownList waehrung;

/**
 * Leaves all fourteen fields null and sets no size, so fillWith and getInput need initComponents
 * to have run first.
 */
public AusgabedialogVariantenanalysePanelGenerated()
{
}

public AusgabedialogVariantenanalysePanelGenerated(MsFrame parent)
{
	this();
	this.parent = parent;
	setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args)
{
	MsFrame frame=new MsFrame();
	AusgabedialogVariantenanalysePanelGenerated panel=new AusgabedialogVariantenanalysePanelGenerated(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  // startwert and endwert are bracketed by appendNextField and restorePosition, the same pattern
  // used below for each radio pair. schrittweite is created on its own.
  startwert=newIntegerField("Startwert");
  appendNextField();
  endwert=newIntegerField("bis");
  restorePosition();
  schrittweite=newIntegerField("Schrittweite");
  // The drop-downs start empty. Their options arrive only in fillWith, from the
  // alleProtokollformen, alleKosteneinheiten and alleWaehrungen entries.
  protokollform=newDropDownList("Protokollform");
  kosteneinheit=newDropDownList("Kosteneinheit");
  queryDarstellung=newRadioButton("Graphik");
  appendNextField();
  queryDarstellung1=newRadioButton("Tabelle");
  restorePosition();
  queryPreisart=newRadioButton("Material zum Tagespreis");
  appendNextField();
  queryPreisart1=newRadioButton("Material zum Listenpreis");
  restorePosition();
  queryMaterialaufschlag=newRadioButton("Material mit Aufschlag");
  appendNextField();
  queryMaterialaufschlag1=newRadioButton("Material ohne Aufschlag");
  restorePosition();
  queryStundensatz=newRadioButton("1. Sollstundensatz");
  appendNextField();
  queryStundensatz1=newRadioButton("2, Sollstundensatz");
  restorePosition();
  waehrung=newDropDownList("Währung");
  fill();
}

public String[] getFillDataDescription()
{
  // Seventeen type/key pairs (34 strings). Besides the fourteen stored values, three
  // NamedObjectIds entries supply the option lists for the three drop-downs.
  return new String[] {"Integer","startwert","Integer","endwert","Integer","schrittweite","NamedObjectId","protokollform","NamedObjectIds","alleProtokollformen","NamedObjectId","kosteneinheit","NamedObjectIds","alleKosteneinheiten","Boolean","queryDarstellung","Boolean","queryDarstellung1","Boolean","queryPreisart","Boolean","queryPreisart1","Boolean","queryMaterialaufschlag","Boolean","queryMaterialaufschlag1","Boolean","queryStundensatz","Boolean","queryStundensatz1","NamedObjectId","waehrung","NamedObjectIds","alleWaehrungen"};
}

public String[] getStoreDataDescription()
{
  // Fourteen pairs, one per field: three Integer, three NamedObjectId and eight Boolean. The
  // option lists are left out because only the selections are returned.
  return new String[] {"Integer","startwert","Integer","endwert","Integer","schrittweite","NamedObjectId","protokollform","NamedObjectId","kosteneinheit","Boolean","queryDarstellung","Boolean","queryDarstellung1","Boolean","queryPreisart","Boolean","queryPreisart1","Boolean","queryMaterialaufschlag","Boolean","queryMaterialaufschlag1","Boolean","queryStundensatz","Boolean","queryStundensatz1","NamedObjectId","waehrung"};
}

public void fillWith(ParameterHashtable data)
{
  startwert.setValue(data.getInteger("Startwert"));
  endwert.setValue(data.getInteger("Endwert"));
  schrittweite.setValue(data.getInteger("Schrittweite"));
  // contents runs before setValue, so the selected id is applied to a list that already holds the
  // options. kosteneinheit and waehrung repeat the same order.
  protokollform.contents(data.getNamedObjectIds("alleProtokollformen"));
  protokollform.setValue(data.getNamedObjectId("Protokollform"));
  kosteneinheit.contents(data.getNamedObjectIds("alleKosteneinheiten"));
  kosteneinheit.setValue(data.getNamedObjectId("Kosteneinheit"));
  queryDarstellung.setValue(data.getBoolean("QueryDarstellung"));
  queryDarstellung1.setValue(data.getBoolean("QueryDarstellung1"));
  queryPreisart.setValue(data.getBoolean("QueryPreisart"));
  queryPreisart1.setValue(data.getBoolean("QueryPreisart1"));
  queryMaterialaufschlag.setValue(data.getBoolean("QueryMaterialaufschlag"));
  queryMaterialaufschlag1.setValue(data.getBoolean("QueryMaterialaufschlag1"));
  queryStundensatz.setValue(data.getBoolean("QueryStundensatz"));
  queryStundensatz1.setValue(data.getBoolean("QueryStundensatz1"));
  waehrung.contents(data.getNamedObjectIds("alleWaehrungen"));
  waehrung.setValue(data.getNamedObjectId("Waehrung"));
}

public ParameterHashtable getInput()
{
// Each put below uses a key from the store description. Each drop-down contributes only its
// selected NamedObjectId, not its option list.
ParameterHashtable result=new ParameterHashtable(getStoreDataDescription());
  result.putInteger("startwert",startwert.getValue());
  result.putInteger("endwert",endwert.getValue());
  result.putInteger("schrittweite",schrittweite.getValue());
  result.putNamedObjectId("protokollform",protokollform.getValue());
  result.putNamedObjectId("kosteneinheit",kosteneinheit.getValue());
  result.putBoolean("queryDarstellung",queryDarstellung.getValue());
  result.putBoolean("queryDarstellung1",queryDarstellung1.getValue());
  result.putBoolean("queryPreisart",queryPreisart.getValue());
  result.putBoolean("queryPreisart1",queryPreisart1.getValue());
  result.putBoolean("queryMaterialaufschlag",queryMaterialaufschlag.getValue());
  result.putBoolean("queryMaterialaufschlag1",queryMaterialaufschlag1.getValue());
  result.putBoolean("queryStundensatz",queryStundensatz.getValue());
  result.putBoolean("queryStundensatz1",queryStundensatz1.getValue());
  result.putNamedObjectId("waehrung",waehrung.getValue());
  return result;
}

}
