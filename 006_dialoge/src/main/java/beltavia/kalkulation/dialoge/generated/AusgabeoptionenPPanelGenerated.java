/*
 * Shows a title field above two groups of three radio buttons and one check box, and exchanges
 * their states through ParameterHashtable. The parent-frame constructor sets the panel size and
 * calls initComponents, which calls fill() last. fillWith sets the title from a String and each
 * option from a Boolean. getInput reads them back, title included, into a table built from the
 * store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class AusgabeoptionenPPanelGenerated extends MsPanel
{
protected MsInfoField titelKalkulationsberichte;
protected MsRadioButton queryBetraege;
protected MsRadioButton queryBetraege1;
protected MsRadioButton queryBetraege2;
protected MsRadioButton queryForm;
protected MsRadioButton queryForm1;
protected MsRadioButton queryForm2;
protected MsCheckBox queryPreis;

/**
 * Leaves every field null and sets no size, so fillWith and getInput need initComponents to have
 * run first.
 */
public AusgabeoptionenPPanelGenerated()
{
}

public AusgabeoptionenPPanelGenerated(MsFrame parent)
{
	this();
	this.parent = parent;
	setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args)
{
	MsFrame frame=new MsFrame();
	AusgabeoptionenPPanelGenerated panel=new AusgabeoptionenPPanelGenerated(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  // The field is typed MsInfoField, but fillWith casts it to MsStaticField and getInput casts it
  // to MsLabel. The object newInfo returns must therefore pass both casts, or a ClassCastException
  // is thrown.
  titelKalkulationsberichte=newInfo("Kalkulationsberichte");
  // No appendNextField or restorePosition calls appear here; the three queryBetraege buttons and
  // the three queryForm buttons are created one after another.
  queryBetraege=newRadioButton("mit Beträgen und Stunden");
  queryBetraege1=newRadioButton("ohne Beträge, mit Stunden");
  queryBetraege2=newRadioButton("ohne Beträge, ohne Stunden");
  queryForm=newRadioButton("Kurzform");
  queryForm1=newRadioButton("Langform");
  queryForm2=newRadioButton("Langform mit Zwischensummen");
  // queryPreis is a check box outside both radio groups and is exchanged as its own Boolean.
  queryPreis=newCheckBox("Preis ausgeben");
  fill();
}

public String[] getFillDataDescription()
{
  // Eight pairs, with the title String first. The store description below has no title entry,
  // leaving seven Boolean pairs.
  return new String[] {"String","titelKalkulationsberichte","Boolean","queryBetraege","Boolean","queryBetraege1","Boolean","queryBetraege2","Boolean","queryForm","Boolean","queryForm1","Boolean","queryForm2","Boolean","queryPreis"};
}

public String[] getStoreDataDescription()
{
  return new String[] {"Boolean","queryBetraege","Boolean","queryBetraege1","Boolean","queryBetraege2","Boolean","queryForm","Boolean","queryForm1","Boolean","queryForm2","Boolean","queryPreis"};
}

public void fillWith(ParameterHashtable data)
{
  ((MsStaticField)titelKalkulationsberichte).setValue(data.getString("TitelKalkulationsberichte"));
  queryBetraege.setValue(data.getBoolean("QueryBetraege"));
  queryBetraege1.setValue(data.getBoolean("QueryBetraege1"));
  queryBetraege2.setValue(data.getBoolean("QueryBetraege2"));
  queryForm.setValue(data.getBoolean("QueryForm"));
  queryForm1.setValue(data.getBoolean("QueryForm1"));
  queryForm2.setValue(data.getBoolean("QueryForm2"));
  queryPreis.setValue(data.getBoolean("QueryPreis"));
}

public ParameterHashtable getInput()
{
ParameterHashtable result=new ParameterHashtable(getStoreDataDescription());
  result.putString("titelKalkulationsberichte",((MsLabel)titelKalkulationsberichte).getValue());
  result.putBoolean("queryBetraege",queryBetraege.getValue());
  result.putBoolean("queryBetraege1",queryBetraege1.getValue());
  result.putBoolean("queryBetraege2",queryBetraege2.getValue());
  result.putBoolean("queryForm",queryForm.getValue());
  result.putBoolean("queryForm1",queryForm1.getValue());
  result.putBoolean("queryForm2",queryForm2.getValue());
  result.putBoolean("queryPreis",queryPreis.getValue());
  return result;
}

}
