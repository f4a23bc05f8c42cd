/*
 * Edits plate choices and quality levels in one panel. Four drop-down lists each select one named
 * object from a list of candidates, and four integer fields hold quality levels as percentages of
 * the maximum possible output, per the heading label. The two info fields carry heading text that
 * comes in with the data. getInput returns a ParameterHashtable shaped by getStoreDataDescription,
 * holding the selected ids and the four levels.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BogenoffsetDiverses1PanelGenerated extends MsPanel {

 protected MsInfoField titelDruckplatten;

 

protected MsDropDownList positivDruckplatte;

 

protected MsDropDownList einseitigeNegativDruckplatte;

 
protected MsDropDownList zweiseitigeNegativDruckplatte;

 
protected MsDropDownList computerToPlateDruckplatte;

 
protected MsInfoField titelQualitaet;

 
protected IntTextField qualitaetsstufeEinfach;

 
protected IntTextField qualitaetsstufeNormal;

 
protected IntTextField qualitaetsstufeHoch;

 
protected IntTextField qualitaetsstufeSehrHoch;

 

/**
 * Unlike the grammatur edit panel, this constructor sets the 396 by 240 initial size before
 * initComponents runs.
 */
public BogenoffsetDiverses1PanelGenerated(MsFrame theParent) {
  super();
  this.parent = theParent;
  this.setInitialSize(396,240);
 initComponents();


}

public BogenoffsetDiverses1PanelGenerated() {
  super();
}

 public static void main(String[] argv) {
  MsFrame frame = new MsFrame();
  BogenoffsetDiverses1PanelGenerated p = new BogenoffsetDiverses1PanelGenerated(frame);
  System.out.println("Dummy: "+p.toString());
  frame.addPanel(p);
  frame.start();
 }


 public void initComponents() {


  setLayout(null);
  this.newBorder("");

  this.setColumnPixelWidth(new int [] {100,150,100,100,100,100});
titelDruckplatten = this.newInfo("Druckplatten");
positivDruckplatte = this.newDropDownList("positiv");

einseitigeNegativDruckplatte = this.newDropDownList("negativ 1/0");


zweiseitigeNegativDruckplatte = this.newDropDownList("negativ 1/1");



computerToPlateDruckplatte = this.newDropDownList("CtP");


titelQualitaet = this.newInfo("Qualitätsstufen in % der max. möglichen Leistung");
// After the first level, appendNextField is called before each further field and restorePosition
// after it, three times in all for normal, hoch and sehr hoch; a new level added here follows the
// same pattern.
qualitaetsstufeEinfach = this.newIntegerField("einfach");
  appendNextField();
qualitaetsstufeNormal = this.newIntegerField("normal");
  restorePosition();
  appendNextField();
qualitaetsstufeHoch = this.newIntegerField("hoch");
  restorePosition();
  appendNextField();
qualitaetsstufeSehrHoch = this.newIntegerField("sehr hoch");
  restorePosition();

 this.fill();


 }


/**
 * Each NamedObjectId entry is followed by a NamedObjectIds entry naming that drop-down's candidate
 * list; these list names are the same keys fillWith reads with getNamedObjectIds, for example
 * allePositivDruckplatten.
 */
public String [] getFillDataDescription( ) {
return new String [] {
"String","titelDruckplatten",
"NamedObjectId","positivDruckplatte",
"NamedObjectIds","allePositivDruckplatten",
"NamedObjectId","einseitigeNegativDruckplatte",
"NamedObjectIds","alleEinseitigennegativDruckplatten",
"NamedObjectId","zweiseitigeNegativDruckplatte",
"NamedObjectIds","alleZweiseitigennegativDruckplatten",
"NamedObjectId","computerToPlateDruckplatte",
"NamedObjectIds","alleComputerToPlateDruckplatten",
"String","titelQualitaet",
"Integer","qualitaetsstufeEinfach",
"Integer","qualitaetsstufeNormal",
"Integer","qualitaetsstufeHoch",
"Integer","qualitaetsstufeSehrHoch",
};
}

/**
 * Declares eight type and name pairs, sixteen strings, covering only the four selections and the
 * four levels; the two titles and the four candidate lists are left out.
 */
public String [] getStoreDataDescription( ) {
return new String [] {
"NamedObjectId","positivDruckplatte",
"NamedObjectId","einseitigeNegativDruckplatte",
"NamedObjectId","zweiseitigeNegativDruckplatte",
"NamedObjectId","computerToPlateDruckplatte",
"Integer","qualitaetsstufeEinfach",
"Integer","qualitaetsstufeNormal",
"Integer","qualitaetsstufeHoch",
"Integer","qualitaetsstufeSehrHoch",
};
}


public void fillWith(ParameterHashtable input) {
titelDruckplatten.setValue(input.getString("TitelDruckplatten"));
// For each list, contents is loaded before setValue, so the id being selected is already among the
// list's entries.
positivDruckplatte.contents(input.getNamedObjectIds("allePositivDruckplatten"));
		positivDruckplatte.setValue(input.getNamedObjectId("PositivDruckplatte"));
einseitigeNegativDruckplatte.contents(input.getNamedObjectIds("alleEinseitigennegativDruckplatten"));
		einseitigeNegativDruckplatte.setValue(input.getNamedObjectId("EinseitigeNegativDruckplatte"));
zweiseitigeNegativDruckplatte.contents(input.getNamedObjectIds("alleZweiseitigennegativDruckplatten"));
		zweiseitigeNegativDruckplatte.setValue(input.getNamedObjectId("ZweiseitigeNegativDruckplatte"));
computerToPlateDruckplatte.contents(input.getNamedObjectIds("alleComputerToPlateDruckplatten"));
		computerToPlateDruckplatte.setValue(input.getNamedObjectId("ComputerToPlateDruckplatte"));
titelQualitaet.setValue(input.getString("TitelQualitaet"));
qualitaetsstufeEinfach.setValue(input.getInteger("QualitaetsstufeEinfach"));
qualitaetsstufeNormal.setValue(input.getInteger("QualitaetsstufeNormal"));
qualitaetsstufeHoch.setValue(input.getInteger("QualitaetsstufeHoch"));
qualitaetsstufeSehrHoch.setValue(input.getInteger("QualitaetsstufeSehrHoch"));
}


/**
 * Keys differ in case from fillWith: values are read as "PositivDruckplatte" but written as
 * "positivDruckplatte".
 */
public ParameterHashtable getInput() {
 ParameterHashtable eingabeDaten = new ParameterHashtable(getStoreDataDescription());
eingabeDaten.putString("titelDruckplatten",titelDruckplatten.getValue());
eingabeDaten.putNamedObjectId("positivDruckplatte",positivDruckplatte.getValue());
eingabeDaten.putNamedObjectId("einseitigeNegativDruckplatte",einseitigeNegativDruckplatte.getValue());
eingabeDaten.putNamedObjectId("zweiseitigeNegativDruckplatte",zweiseitigeNegativDruckplatte.getValue());
eingabeDaten.putNamedObjectId("computerToPlateDruckplatte",computerToPlateDruckplatte.getValue());
eingabeDaten.putString("titelQualitaet",titelQualitaet.getValue());
eingabeDaten.putInteger("qualitaetsstufeEinfach",qualitaetsstufeEinfach.getValue());
eingabeDaten.putInteger("qualitaetsstufeNormal",qualitaetsstufeNormal.getValue());
eingabeDaten.putInteger("qualitaetsstufeHoch",qualitaetsstufeHoch.getValue());
eingabeDaten.putInteger("qualitaetsstufeSehrHoch",qualitaetsstufeSehrHoch.getValue());
 return eingabeDaten;
}

}
