/*
 * Builds a panel with a material drop-down and four integer fields for quality levels, given as a
 * percentage of the maximum possible output, and moves their values through a ParameterHashtable.
 * The frame constructor sizes the panel and runs initComponents. fillWith first loads the
 * selectable materials into the drop-down and then selects the stored one. getInput returns the
 * selected id and the four integers.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class VersandDiverses1PanelGenerated extends MsPanel
{
	/**
	 * Its choices come from the NamedObjectIds list under PackfolienPackmaterialKuvertiermaterial,
	 * and its value is a single NamedObjectId.
	 */
	protected MsDropDownList standardmaterial;
	protected MsInfoField titelQualitaet;
	protected IntTextField qualitaetsstufeEinfach;
	protected IntTextField qualitaetsstufeNormal;
	protected IntTextField qualitaetsstufeHoch;
	protected IntTextField qualitaetsstufeSehrHoch;
	
public VersandDiverses1PanelGenerated() {
	}
	
	
	
	public VersandDiverses1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396, 240);
		this.initComponents();
	}
	
	
	
	public static void main(String[] args) {
		/** Erstellt den Dialog als eigenständige Anwendung */
		MsFrame frame = new MsFrame();
		VersandDiverses1PanelGenerated dlg = new VersandDiverses1PanelGenerated(frame);
		System.out.println("Dummy: " + dlg.toString());
		frame.addPanel(dlg);
		frame.start();
	}
	
	/**
	 * The second to fourth quality fields are each preceded by appendNextField and followed by
	 * restorePosition, a pairing to keep when adding or reordering a level. fill runs after all
	 * six fields exist.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		standardmaterial = newDropDownList("Material");
		titelQualitaet = newInfo("Qualitätsstufen in % der max. möglichen Leistung");
		qualitaetsstufeEinfach = newIntegerField("einfach");
		appendNextField();
		qualitaetsstufeNormal = newIntegerField("normal");
		restorePosition();
		appendNextField();
		qualitaetsstufeHoch = newIntegerField("hoch");
		restorePosition();
		appendNextField();
		qualitaetsstufeSehrHoch = newIntegerField("sehr hoch");
		restorePosition();
		fill();
	}
	
	/**
	 * Lists seven type/name pairs: the drop-down id, its list of choices, the title and the four
	 * Integers. The store list drops the choices and the title, which leaves five pairs.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "standardmaterial", "NamedObjectIds", "PackfolienPackmaterialKuvertiermaterial", "String", 
			"titelQualitaet", "Integer", "qualitaetsstufeEinfach", "Integer", "qualitaetsstufeNormal", 
			"Integer", "qualitaetsstufeHoch", "Integer", "qualitaetsstufeSehrHoch"
		};
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "standardmaterial", "Integer", "qualitaetsstufeEinfach", "Integer", 
			"qualitaetsstufeNormal", "Integer", "qualitaetsstufeHoch", "Integer", "qualitaetsstufeSehrHoch"
		};
	}
	
	/**
	 * Loads the choices before the stored id is set, so the selection is made among entries
	 * already in the drop-down. All keys are read with a capitalised first letter, for example
	 * Standardmaterial.
	 */
	public void fillWith(ParameterHashtable dialogData) {
		((MsAbstractComboBox) standardmaterial).contents(dialogData.getNamedObjectIds("PackfolienPackmaterialKuvertiermaterial"));
		((MsAbstractComboBox) standardmaterial).setValue(dialogData.getNamedObjectId("Standardmaterial"));
		((MsStaticField) titelQualitaet).setValue(dialogData.getString("TitelQualitaet"));
		qualitaetsstufeEinfach.setValue(dialogData.getInteger("QualitaetsstufeEinfach"));
		qualitaetsstufeNormal.setValue(dialogData.getInteger("QualitaetsstufeNormal"));
		qualitaetsstufeHoch.setValue(dialogData.getInteger("QualitaetsstufeHoch"));
		qualitaetsstufeSehrHoch.setValue(dialogData.getInteger("QualitaetsstufeSehrHoch"));
	}
	
	public ParameterHashtable getInput() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
		parameterHashtable.putNamedObjectId("standardmaterial", ((MsComboBox) standardmaterial).getValue());
		parameterHashtable.putString("titelQualitaet", ((MsLabel) titelQualitaet).getValue());
		parameterHashtable.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
		parameterHashtable.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
		parameterHashtable.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
		parameterHashtable.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
		return parameterHashtable;
	}
	
}
