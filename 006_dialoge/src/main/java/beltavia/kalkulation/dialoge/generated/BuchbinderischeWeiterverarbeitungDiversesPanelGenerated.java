/*
 * Builds a form for a material choice, a heading text and four integer quality levels, and moves
 * values between these components and a ParameterHashtable. The frame-taking constructor records
 * the frame as parent, sets the initial size and then calls initComponents. fillWith loads the
 * drop-down's choices and every component's value from a table. getInput reads the components back
 * into a new table built from getStoreDataDescription. The two description methods list the
 * type-and-key pairs of the fill and store data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BuchbinderischeWeiterverarbeitungDiversesPanelGenerated extends  MsPanel{

// Components
	
	protected MsDropDownList standardmaterial;
	protected MsInfoField titelQualitaet;
	/**
	 * The four integer fields hold one value per quality level, which the heading text describes
	 * as a percentage of the maximum possible output.
	 */
	protected IntTextField qualitaetsstufeEinfach;
	protected IntTextField qualitaetsstufeNormal;
	protected IntTextField qualitaetsstufeHoch;
	protected IntTextField qualitaetsstufeSehrHoch;

// Constructors
	
	public BuchbinderischeWeiterverarbeitungDiversesPanelGenerated() {
	}
	
	/**
	 * The parent and the 396 by 240 size are set before initComponents runs, so the components are
	 * created on a panel that already has both.
	 */
	public BuchbinderischeWeiterverarbeitungDiversesPanelGenerated(MsFrame callingFrame) {
		this();
		super.parent = callingFrame;
		super.setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Shows the panel on its own inside a plain MsFrame, built the same way as through the
	 * frame-taking constructor.
	 */
	public static void main(String[] argv) {
	
		MsFrame theFrame = new MsFrame();
		BuchbinderischeWeiterverarbeitungDiversesPanelGenerated thePanel = new BuchbinderischeWeiterverarbeitungDiversesPanelGenerated(theFrame);
		
{System.out.println("Dummy: " + thePanel.toString());};

		theFrame.addPanel(thePanel);
		theFrame.start();
	}

	public void initComponents() {

		// With a null layout no layout manager places the components, so the panel's own
		// positioning calls decide where each field goes.
		this.setLayout(null);
		super.newBorder("");

// Six column widths in pixels: 150 for the second column and 100 for each of the others.
super.setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
		
standardmaterial = 
super.newDropDownList("Material");

titelQualitaet = 
super.newInfo("Qualitätsstufen in % der max. möglichen Leistung");
qualitaetsstufeEinfach = 
super.newIntegerField("einfach");
// appendNextField comes before and restorePosition after each of the normal, hoch and sehr hoch
// fields, so the same bracketing wraps every field after einfach.
super.appendNextField();
qualitaetsstufeNormal = 
super.newIntegerField("normal");
super.restorePosition();
super.appendNextField();
qualitaetsstufeHoch = 
super.newIntegerField("hoch");
super.restorePosition();
super.appendNextField();
qualitaetsstufeSehrHoch = 
super.newIntegerField("sehr hoch");
super.restorePosition();

	super.fill();
	}

	/**
	 * Read in pairs of type name then key, giving seven pairs here; the NamedObjectIds pair
	 * supplies the drop-down's choices rather than a stored value.
	 */
	public String[] getFillDataDescription() {
		return new String[]{
						"NamedObjectId", "standardmaterial",
						"NamedObjectIds", "multiflexbaender",
						"String", "titelQualitaet",
						"Integer", "qualitaetsstufeEinfach",
						"Integer", "qualitaetsstufeNormal",
						"Integer", "qualitaetsstufeHoch",
						"Integer", "qualitaetsstufeSehrHoch"
							};
	}
	
	/**
	 * Five pairs, the material and the four levels, which getInput passes to the
	 * ParameterHashtable it builds.
	 */
	public String[] getStoreDataDescription() {
		return new String[]{
						"NamedObjectId", "standardmaterial",
						"Integer", "qualitaetsstufeEinfach",
						"Integer", "qualitaetsstufeNormal",
						"Integer", "qualitaetsstufeHoch",
						"Integer", "qualitaetsstufeSehrHoch"
							};
	}
	
	public void fillWith(ParameterHashtable input)
	{
// The choice list is loaded into the drop-down first, and setValue then sets the current material.
standardmaterial.contents(input.getNamedObjectIds("multiflexbaender"));
standardmaterial.setValue(input.getNamedObjectId("Standardmaterial"));
titelQualitaet.setValue(input.getString("TitelQualitaet"));
qualitaetsstufeEinfach.setValue(input.getInteger("QualitaetsstufeEinfach"));
qualitaetsstufeNormal.setValue(input.getInteger("QualitaetsstufeNormal"));
qualitaetsstufeHoch.setValue(input.getInteger("QualitaetsstufeHoch"));
qualitaetsstufeSehrHoch.setValue(input.getInteger("QualitaetsstufeSehrHoch"));
	}
	
	public ParameterHashtable getInput()
	{
		// The table is created from the store description before the components' current values
		// are put into it under their lowercase keys.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
{result.putNamedObjectId("standardmaterial", standardmaterial.getValue());
result.putString("titelQualitaet", titelQualitaet.getValue());
result.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
result.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
result.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
result.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
	}
		return result;
	}
	
}
