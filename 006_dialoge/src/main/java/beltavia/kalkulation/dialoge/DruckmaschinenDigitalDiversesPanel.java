/*
 * Miscellaneous panel for digital printing machines: the inherited quality-level fields plus a
 * Farbfächer dropdown. fillWith loads the dropdown's options from alleFarbFaecher before selecting
 * the stored farbFaecher id. getInput adds the chosen id to the superclass's input, matching the
 * last pair in getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class DruckmaschinenDigitalDiversesPanel extends MaschinenstammDiversesPanel {
    protected MsDropDownList fächer; 
    
    public DruckmaschinenDigitalDiversesPanel() {
	super();
    }

    public DruckmaschinenDigitalDiversesPanel(MsFrame parent) {
      	super(parent);
    }
    
    public void fillWith(ParameterHashtable input) {
	super.fillWith(input);
	// The options are loaded first so that the stored id is selected against the current list.
	fächer.contents(input.getNamedObjectIds("alleFarbFaecher"));
	fächer.setValue(input.getNamedObjectId("farbFaecher"));
    }

    public String[] getFillDataDescription() {
	return new String[]{
	    "String","titelQualitaet",
		"Integer","qualitaetsstufeEinfach",
		"Integer","qualitaetsstufeNormal",    
		"Integer","qualitaetsstufeHoch",
		"Integer","qualitaetsstufeSehrHoch",
		"NamedObjectId","farbFaecher", 
		"NamedObjectIds","alleFarbFaecher"
	    }; 
    }
    public ParameterHashtable getInput() {
	// The superclass builds the table from its own fields, and only farbFaecher is added on top.
	ParameterHashtable temp = super.getInput();
	temp.putNamedObjectId("farbFaecher",fächer.getValue());
	return temp;
    }
    public String[] getStoreDataDescription() {
	return new String[]{
	    	"Integer","qualitaetsstufeEinfach",
		"Integer","qualitaetsstufeNormal",    
		"Integer","qualitaetsstufeHoch",
		"Integer","qualitaetsstufeSehrHoch",
		"NamedObjectId","farbFaecher"
	    }; 
    }
    public void initComponents() {
      	setLayout(null);
	newBorder("");
	// This width set serves the dropdown and the title. It is replaced before the four quality
	// fields are created, which then use the second set.
	setColumnPixelWidth(new int[]{100,80,50,80,50,90,50,80,50});
	fächer = newDropDownList("Farbfächer",0,1);
	titelQualitaet = newInfoBasic(0,3,4);
	setColumnPixelWidth(new int[]{80,80,50,80,50,80,80,80,50});
	qualitaetsstufeEinfach = newIntegerField("einfach",0,5);
	qualitaetsstufeNormal = newIntegerField("   normal",2,5);
	qualitaetsstufeHoch = newIntegerField("      hoch",4,5);
	qualitaetsstufeSehrHoch = newIntegerField("      sehr hoch",6,5);
	fill();
    }

}
