/*
 * Shows arbeitsvorgang rows in a table with the four columns built by initColumns and reports the
 * id of the selected row. initComponents builds the table through newTable, fillWith loads the
 * rows and then selects the current id, and getInput returns a one-entry ParameterHashtable
 * holding that id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BogenoffsetLeistungen1PanelGenerated extends MsPanel {

 protected MsTable arbeitsvorgang;

 

public BogenoffsetLeistungen1PanelGenerated(MsFrame theParent) {
  super();
  this.parent = theParent;
  this.setInitialSize(396,240);
  initComponents();


}

public BogenoffsetLeistungen1PanelGenerated() {
  super();
}

 public static void main(String[] argv) {
  MsFrame frame = new MsFrame();
  BogenoffsetLeistungen1PanelGenerated p = new BogenoffsetLeistungen1PanelGenerated(frame);
  System.out.println("Dummy: "+p.toString());
  frame.addPanel(p);
  frame.start();
 }


 public void initComponents() {


  setLayout(null);
  this.newBorder("");

  this.setColumnPixelWidth(new int [] {100,150,100,100,100,100});
// newTable takes the numbers 1 and 9 together with the column set, so initColumns runs during
// initComponents.
arbeitsvorgang = this.newTable(1 ,9,initColumns());

  // Single selection fits getInput, which returns exactly one NamedObjectId.
  arbeitsvorgang.singleSelection();



 this.fill();


 }


public String [] getFillDataDescription( ) {
return new String [] {
"NamedObjectId","arbeitsvorgang",
"NamedObjectIds","content: not found",
};
}

public String [] getStoreDataDescription( ) {
return new String [] {
"NamedObjectId","arbeitsvorgang",
};
}


public void fillWith(ParameterHashtable input) {
arbeitsvorgang.contents(input.getNamedObjectIds("content: not found"));
		arbeitsvorgang.setValue(input.getNamedObjectId("Arbeitsvorgang"));
}


public ParameterHashtable getInput() {
 ParameterHashtable eingabeDaten = new ParameterHashtable(getStoreDataDescription());
eingabeDaten.putNamedObjectId("arbeitsvorgang",arbeitsvorgang.getValue());
 return eingabeDaten;
}
/**
 * Column widths are 24, 6, 6 and 24, all left-aligned; each addColumn pairs a heading with a key,
 * for example "Ausführungszeit" with ausfuehrungszeit.
 */
public MsTableColumns initColumns () {
	MsTableColumns columns = new MsTableColumns ();
	columns.addColumn("Bezeichnung","arbeitsvorgang",24,"left");
	columns.addColumn("Ausführungszeit","ausfuehrungszeit",6,"left");
	columns.addColumn("für Anzahl AVG","bezugsgroesseAusfuehrungszeit",6,"left");
	columns.addColumn("Qualitätsstufen","queryGewichtet",24,"left");
	return columns;
}

}
