/*
 * Shows one grammatur's values for editing: the grammatur as a read-only info field, drucker- and
 * falzerschwernis as integer percentages per their labels, and volumen as a fixed decimal.
 * fillWith copies values from a ParameterHashtable into the fields. getInput builds a new table
 * from the three editable fields, typed by getStoreDataDescription, so the grammatur itself is not
 * handed back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BogenPapierGrammaturBearbeitenPanelGenerated extends MsPanel {

 protected MsInfoField grammatur;

 

protected IntTextField druckerschwernis;

 
protected IntTextField falzerschwernis;

 
protected MsFixedDecimalField volumen;

 

public BogenPapierGrammaturBearbeitenPanelGenerated(MsFrame theParent) {
  super();
  this.parent = theParent;
  
 initComponents();

 this.setInitialSize(396,240);

}

public BogenPapierGrammaturBearbeitenPanelGenerated() {
  super();
}

 public static void main(String[] argv) {
  MsFrame frame = new MsFrame();
  BogenPapierGrammaturBearbeitenPanelGenerated p = new BogenPapierGrammaturBearbeitenPanelGenerated(frame);
  System.out.println("Dummy: "+p.toString());
  frame.addPanel(p);
  frame.start();
 }


 public void initComponents() {


  setLayout(null);
  this.newBorder("");

  this.setColumnPixelWidth(new int [] {100,150,100,100,100,100});
grammatur = this.newInfo("Grammatur");
druckerschwernis = this.newIntegerField("Druckerschwernis in %");

falzerschwernis = this.newIntegerField("Falzerschwernis in %");

volumen = this.newFixedDecimal("Volumen");

 this.fill();


 }


public String [] getFillDataDescription( ) {
return new String [] {
"String","grammatur",
"Integer","druckerschwernis",
"Integer","falzerschwernis",
"FixedDecimal","volumen",
};
}

/**
 * Holds type and name pairs, so the array has even length; it omits grammatur and matches the
 * three puts in getInput.
 */
public String [] getStoreDataDescription( ) {
return new String [] {
"Integer","druckerschwernis",
"Integer","falzerschwernis",
"FixedDecimal","volumen",
};
}


/**
 * Reads capitalized keys such as "Grammatur" and "Druckerschwernis", while getInput writes
 * lower-case keys such as "druckerschwernis", so the two directions spell keys differently.
 */
public void fillWith(ParameterHashtable input) {
grammatur.setValue(input.getString("Grammatur"));
druckerschwernis.setValue(input.getInteger("Druckerschwernis"));
falzerschwernis.setValue(input.getInteger("Falzerschwernis"));
volumen.setValue(input.getFixedDecimal("Volumen"));
}


public ParameterHashtable getInput() {
 ParameterHashtable eingabeDaten = new ParameterHashtable(getStoreDataDescription());
eingabeDaten.putInteger("druckerschwernis",druckerschwernis.getValue());
eingabeDaten.putInteger("falzerschwernis",falzerschwernis.getValue());
eingabeDaten.putFixedDecimal("volumen",volumen.getValue());
 return eingabeDaten;
}

}
