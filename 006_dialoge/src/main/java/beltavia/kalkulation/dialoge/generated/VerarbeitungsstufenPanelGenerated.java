/*
 * Builds a settings panel with labelled groups for processing stages, archiving, proofing, the
 * folding sheet and paper costs, and moves its values in and out through a ParameterHashtable. The
 * frame constructor sizes the panel and calls initComponents, which creates every field in display
 * order and then calls fill. fillWith copies values from a hashtable into the fields, and getInput
 * reads them back into a new hashtable built from getStoreDataDescription. Both description
 * methods list fields as type/name pairs; the fill list also carries the group titles.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class VerarbeitungsstufenPanelGenerated extends MsPanel
{
	/**
	 * Each title info field heads the group of controls declared after it, and the numbered
	 * suffixes 1 to 3 mark further options of the same group in the order they are created.
	 */
	protected MsInfoField titelVerarbeitungsstufen;
	protected MsCheckBox queryVerarbeitungsstufen;
	protected MsCheckBox queryVerarbeitungsstufen1;
	protected MsCheckBox queryVerarbeitungsstufen2;
	protected MsCheckBox queryVerarbeitungsstufen3;
	protected MsInfoField titelArchivieren;
	protected MsCheckBox queryArchivieren;
	protected MsCheckBox queryArchivieren1;
	protected MsCheckBox queryArchivieren2;
	protected MsCheckBox queryArchivieren3;
	protected MsInfoField titelProofing;
	protected MsCheckBox queryProofing;
	protected MsInfoField titelFalzbogen;
	/**
	 * Holds the gripper fold width in millimetres. Despite the shared prefix, this one is an
	 * integer field, members 1 and 2 are radio buttons, and member 3 is a check box.
	 */
	protected IntTextField falzbogeneigenschaften;
	protected MsRadioButton falzbogeneigenschaften1;
	protected MsRadioButton falzbogeneigenschaften2;
	protected MsCheckBox falzbogeneigenschaften3;
	protected MsInfoField titelPapierkosten;
	protected MsRadioButton queryPapierkosten;
	protected MsRadioButton queryPapierkosten1;
	
/**
 * Leaves the panel without components; only the frame constructor runs initComponents.
 */
public VerarbeitungsstufenPanelGenerated() {
	}
	
	
	
	/**
	 * Stores the owning frame in the inherited parent field, sets an initial size of 396 by 240
	 * and then builds all controls, so a panel made this way is ready to be filled.
	 */
	public VerarbeitungsstufenPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396, 240);
		this.initComponents();
	}
	
	
	
	/**
	 * Shows the panel alone in a new frame; the printed line only echoes the panel's toString
	 * before the frame is started.
	 */
	public static void main(String[] args) {
		/** Erstellt den Dialog als eigenständige Anwendung */
		MsFrame frame = new MsFrame();
		VerarbeitungsstufenPanelGenerated dlg = new VerarbeitungsstufenPanelGenerated(frame);
		System.out.println("Dummy: " + dlg.toString());
		frame.addPanel(dlg);
		frame.start();
	}
	
	/**
	 * Uses a null layout, which means absolute positioning, with six column widths of 100, 150,
	 * 100, 100, 100 and 100 pixels. Fields are created in the order they appear, and fill is
	 * called only after every field has been assigned.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		titelVerarbeitungsstufen = newInfo("Verarbeitungsstufen");
		queryVerarbeitungsstufen = newCheckBox("Druck");
		queryVerarbeitungsstufen1 = newCheckBox("Weiterverarbeitung");
		queryVerarbeitungsstufen2 = newCheckBox("buchbinderische Weiterverarbeitung");
		queryVerarbeitungsstufen3 = newCheckBox("Versand");
		titelArchivieren = newInfo("Archivieren");
		queryArchivieren = newCheckBox("ungerippte Montagedaten");
		queryArchivieren1 = newCheckBox("gerippte Montagedaten");
		queryArchivieren2 = newCheckBox("Montagen");
		queryArchivieren3 = newCheckBox("Platten");
		titelProofing = newInfo("Proofing");
		queryProofing = newCheckBox("Digitalproof erstellen");
		titelFalzbogen = newInfo("Falzbogen");
		falzbogeneigenschaften = newIntegerField("Greiffalz in mm");
		falzbogeneigenschaften1 = newRadioButton("Vorfalz");
		falzbogeneigenschaften2 = newRadioButton("Nachfalz");
		falzbogeneigenschaften3 = newCheckBox("Flattermarken darstellen");
		titelPapierkosten = newInfo("Papierkosten");
		// The two paper cost radio buttons are separate fields and are stored as two independent
		// Booleans, one per option.
		queryPapierkosten = newRadioButton("Mindestabnahme berücksichtigen");
		queryPapierkosten1 = newRadioButton("Mindestabnahme unerheblich");
		fill();
	}
	
	/**
	 * Returns a flat array of alternating type and field name, 20 pairs here. The five String
	 * pairs are the group titles, and the rest are Boolean and Integer values in creation order.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String", "titelVerarbeitungsstufen", "Boolean", "queryVerarbeitungsstufen", "Boolean", 
			"queryVerarbeitungsstufen1", "Boolean", "queryVerarbeitungsstufen2", "Boolean", "queryVerarbeitungsstufen3", 
			"String", "titelArchivieren", "Boolean", "queryArchivieren", "Boolean", 
			"queryArchivieren1", "Boolean", "queryArchivieren2", "Boolean", "queryArchivieren3", 
			"String", "titelProofing", "Boolean", "queryProofing", "String", 
			"titelFalzbogen", "Integer", "falzbogeneigenschaften", "Boolean", "falzbogeneigenschaften1", 
			"Boolean", "falzbogeneigenschaften2", "Boolean", "falzbogeneigenschaften3", "String", 
			"titelPapierkosten", "Boolean", "queryPapierkosten", "Boolean", "queryPapierkosten1"
		};
	}
	
	/**
	 * Holds the fill pairs without the five titles, which leaves 15 pairs: 14 Booleans and the one
	 * Integer. getInput passes this list to the hashtable it creates.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"Boolean", "queryVerarbeitungsstufen", "Boolean", "queryVerarbeitungsstufen1", "Boolean", 
			"queryVerarbeitungsstufen2", "Boolean", "queryVerarbeitungsstufen3", "Boolean", "queryArchivieren", 
			"Boolean", "queryArchivieren1", "Boolean", "queryArchivieren2", "Boolean", 
			"queryArchivieren3", "Boolean", "queryProofing", "Integer", "falzbogeneigenschaften", 
			"Boolean", "falzbogeneigenschaften1", "Boolean", "falzbogeneigenschaften2", "Boolean", 
			"falzbogeneigenschaften3", "Boolean", "queryPapierkosten", "Boolean", "queryPapierkosten1"
		};
	}
	
	/**
	 * Reads each key as the field name with its first letter capitalised, for example
	 * QueryProofing for queryProofing. It sets titles through the MsStaticField cast and reads the
	 * fold width with getInteger.
	 */
	public void fillWith(ParameterHashtable dialogData) {
		((MsStaticField) titelVerarbeitungsstufen).setValue(dialogData.getString("TitelVerarbeitungsstufen"));
		queryVerarbeitungsstufen.setValue(dialogData.getBoolean("QueryVerarbeitungsstufen"));
		queryVerarbeitungsstufen1.setValue(dialogData.getBoolean("QueryVerarbeitungsstufen1"));
		queryVerarbeitungsstufen2.setValue(dialogData.getBoolean("QueryVerarbeitungsstufen2"));
		queryVerarbeitungsstufen3.setValue(dialogData.getBoolean("QueryVerarbeitungsstufen3"));
		((MsStaticField) titelArchivieren).setValue(dialogData.getString("TitelArchivieren"));
		queryArchivieren.setValue(dialogData.getBoolean("QueryArchivieren"));
		queryArchivieren1.setValue(dialogData.getBoolean("QueryArchivieren1"));
		queryArchivieren2.setValue(dialogData.getBoolean("QueryArchivieren2"));
		queryArchivieren3.setValue(dialogData.getBoolean("QueryArchivieren3"));
		((MsStaticField) titelProofing).setValue(dialogData.getString("TitelProofing"));
		queryProofing.setValue(dialogData.getBoolean("QueryProofing"));
		((MsStaticField) titelFalzbogen).setValue(dialogData.getString("TitelFalzbogen"));
		falzbogeneigenschaften.setValue(dialogData.getInteger("Falzbogeneigenschaften"));
		falzbogeneigenschaften1.setValue(dialogData.getBoolean("Falzbogeneigenschaften1"));
		falzbogeneigenschaften2.setValue(dialogData.getBoolean("Falzbogeneigenschaften2"));
		falzbogeneigenschaften3.setValue(dialogData.getBoolean("Falzbogeneigenschaften3"));
		((MsStaticField) titelPapierkosten).setValue(dialogData.getString("TitelPapierkosten"));
		queryPapierkosten.setValue(dialogData.getBoolean("QueryPapierkosten"));
		queryPapierkosten1.setValue(dialogData.getBoolean("QueryPapierkosten1"));
	}
	
	/**
	 * Writes every control's current value under the field name with a lower-case first letter.
	 * The titles are read through an MsLabel cast and written with putString alongside the
	 * editable values.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
		parameterHashtable.putString("titelVerarbeitungsstufen", ((MsLabel) titelVerarbeitungsstufen).getValue());
		parameterHashtable.putBoolean("queryVerarbeitungsstufen", queryVerarbeitungsstufen.getValue());
		parameterHashtable.putBoolean("queryVerarbeitungsstufen1", queryVerarbeitungsstufen1.getValue());
		parameterHashtable.putBoolean("queryVerarbeitungsstufen2", queryVerarbeitungsstufen2.getValue());
		parameterHashtable.putBoolean("queryVerarbeitungsstufen3", queryVerarbeitungsstufen3.getValue());
		parameterHashtable.putString("titelArchivieren", ((MsLabel) titelArchivieren).getValue());
		parameterHashtable.putBoolean("queryArchivieren", queryArchivieren.getValue());
		parameterHashtable.putBoolean("queryArchivieren1", queryArchivieren1.getValue());
		parameterHashtable.putBoolean("queryArchivieren2", queryArchivieren2.getValue());
		parameterHashtable.putBoolean("queryArchivieren3", queryArchivieren3.getValue());
		parameterHashtable.putString("titelProofing", ((MsLabel) titelProofing).getValue());
		parameterHashtable.putBoolean("queryProofing", queryProofing.getValue());
		parameterHashtable.putString("titelFalzbogen", ((MsLabel) titelFalzbogen).getValue());
		parameterHashtable.putInteger("falzbogeneigenschaften", falzbogeneigenschaften.getValue());
		parameterHashtable.putBoolean("falzbogeneigenschaften1", falzbogeneigenschaften1.getValue());
		parameterHashtable.putBoolean("falzbogeneigenschaften2", falzbogeneigenschaften2.getValue());
		parameterHashtable.putBoolean("falzbogeneigenschaften3", falzbogeneigenschaften3.getValue());
		parameterHashtable.putString("titelPapierkosten", ((MsLabel) titelPapierkosten).getValue());
		parameterHashtable.putBoolean("queryPapierkosten", queryPapierkosten.getValue());
		parameterHashtable.putBoolean("queryPapierkosten1", queryPapierkosten1.getValue());
		return parameterHashtable;
	}
	
}
