/*
 * Shows drucker- and falzerschwernis under the heading "Grammaturbedingte Erschwernisse", together
 * with a bearbeiten button whose second string is ErschwernisseBearbeiten. fillWith and getInput
 * move the values between a ParameterHashtable and the fields, and every entry is typed String.
 * Unlike the grammatur edit panel, the two values here use plain text fields rather than integer
 * fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class BogenpapierGrammaturPanelGenerated extends MsPanel {

 protected MsInfoField grammaturEntsprechendSelektiertemBestimmtenPapier;

 

protected MsTextField druckerschwernis;

 
protected MsTextField falzerschwernis;

 
protected MsButton bearbeiten;

 

public BogenpapierGrammaturPanelGenerated(MsFrame theParent) {
  super();
  this.parent = theParent;
  this.setInitialSize(396,240);
 initComponents();


}

public BogenpapierGrammaturPanelGenerated() {
  super();
}

 public static void main(String[] argv) {
  MsFrame frame = new MsFrame();
  BogenpapierGrammaturPanelGenerated p = new BogenpapierGrammaturPanelGenerated(frame);
  System.out.println("Dummy: "+p.toString());
  frame.addPanel(p);
  frame.start();
 }


 public void initComponents() {


  setLayout(null);
  this.newBorder("");

  this.setColumnPixelWidth(new int [] {100,150,100,100,100,100});
grammaturEntsprechendSelektiertemBestimmtenPapier = this.newInfo("Grammaturbedingte Erschwernisse");
druckerschwernis = this.newText("Druckerschwernis in %");
falzerschwernis = this.newText("Falzerschwernis in %");
bearbeiten = this.newButton("bearbeiten","ErschwernisseBearbeiten");

 this.fill();


 }


/**
 * Every entry is typed String, so the percentages arrive as text and this panel does not check
 * them as numbers.
 */
public String [] getFillDataDescription( ) {
return new String [] {
"String","grammaturEntsprechendSelektiertemBestimmtenPapier",
"String","druckerschwernis",
"String","falzerschwernis",
};
}

/**
 * Declares only the two erschwernis entries; the heading info field is filled but is not part of
 * this description.
 */
public String [] getStoreDataDescription( ) {
return new String [] {
"String","druckerschwernis",
"String","falzerschwernis",
};
}


/**
 * Reads capitalized keys such as "Druckerschwernis", while getInput writes lower-case keys such as
 * "druckerschwernis".
 */
public void fillWith(ParameterHashtable input) {
grammaturEntsprechendSelektiertemBestimmtenPapier.setValue(input.getString("GrammaturEntsprechendSelektiertemBestimmtenPapier"));
druckerschwernis.setValue(input.getString("Druckerschwernis"));
falzerschwernis.setValue(input.getString("Falzerschwernis"));
}


public ParameterHashtable getInput() {
 ParameterHashtable eingabeDaten = new ParameterHashtable(getStoreDataDescription());
eingabeDaten.putString("grammaturEntsprechendSelektiertemBestimmtenPapier",grammaturEntsprechendSelektiertemBestimmtenPapier.getValue());
eingabeDaten.putString("druckerschwernis",druckerschwernis.getValue());
eingabeDaten.putString("falzerschwernis",falzerschwernis.getValue());
 return eingabeDaten;
}

}
