/*
 * Lists bogenpapierFarben in a list box created with newListBox and the number 16, with buttons to
 * add, edit and delete an entry. Each button gets a label and a second string:
 * PapierfarbeHinzufuegen, PapierfarbeBearbeiten or loeschen. fillWith loads every candidate from
 * alleBogenpapierFarben and then selects the current one, and getInput returns only the selected
 * id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BogenpapierFarbenPanelGenerated extends MsPanel {

 protected MsList bogenpapierFarben;

 

protected MsButton hinzufügen;

 
protected MsButton bearbeiten;

 
protected MsButton löschen;

 

public BogenpapierFarbenPanelGenerated(MsFrame theParent) {
  super();
  this.parent = theParent;
  this.setInitialSize(396,240);
  initComponents();

}

public BogenpapierFarbenPanelGenerated() {
  super();
}

 public static void main(String[] argv) {
  MsFrame frame = new MsFrame();
  BogenpapierFarbenPanelGenerated p = new BogenpapierFarbenPanelGenerated(frame);
  System.out.println("Dummy: "+p.toString());
  frame.addPanel(p);
  frame.start();
 }


 public void initComponents() {


  setLayout(null);
  this.newBorder("");

  this.setColumnPixelWidth(new int [] {100,150,100,100,100,100});
bogenpapierFarben = this.newListBox("BogenpapierFarben",16);

hinzufügen = this.newButton("hinzufügen","PapierfarbeHinzufuegen");
bearbeiten = this.newButton("bearbeiten","PapierfarbeBearbeiten");
löschen = this.newButton("löschen","loeschen");


 this.fill();


 }


public String [] getFillDataDescription( ) {
return new String [] {
"NamedObjectId","bogenpapierFarben",
"NamedObjectIds","alleBogenpapierFarben",
};
}

/**
 * Only the selection is declared for storing; the candidate list named in getFillDataDescription
 * comes in as input only.
 */
public String [] getStoreDataDescription( ) {
return new String [] {
"NamedObjectId","bogenpapierFarben",
};
}


/**
 * The candidates are loaded before setValue, so the selected id can be found among the entries.
 * The reading key "BogenpapierFarben" is capitalized, while getInput writes "bogenpapierFarben".
 */
public void fillWith(ParameterHashtable input) {
bogenpapierFarben.contents(input.getNamedObjectIds("alleBogenpapierFarben"));
		bogenpapierFarben.setValue(input.getNamedObjectId("BogenpapierFarben"));
}


public ParameterHashtable getInput() {
 ParameterHashtable eingabeDaten = new ParameterHashtable(getStoreDataDescription());
eingabeDaten.putNamedObjectId("bogenpapierFarben",bogenpapierFarben.getValue());
 return eingabeDaten;
}
/**
 * Defines a single left-aligned column of width 12, headed "Bogenpapier" and keyed
 * bogenpapierFarbe.
 */
public MsTableColumns initColumns () {
	MsTableColumns columns = new MsTableColumns ();
	columns.addColumn("Bogenpapier","bogenpapierFarbe",12,"left");
	return columns;
}

}
