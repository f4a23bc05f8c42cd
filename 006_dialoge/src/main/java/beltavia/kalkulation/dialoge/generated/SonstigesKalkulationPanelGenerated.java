/*
 * Shows and edits cost calculation figures. These are a base print run, read-only fields for the
 * current run and cost texts, and six fixed-decimal inputs that form fix and variable pairs for
 * Eigen, Material and Fremd. fillWith copies values from a ParameterHashtable into every field,
 * and getInput copies only the editable ones back out. The fill description has ten type-name
 * pairs and the store description seven, so getInput never stores the three info fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class SonstigesKalkulationPanelGenerated extends MsPanel {

	protected	IntTextField	basisauflage;
	protected	MsInfoField 	auflage;
	protected	MsStaticField	kosten;
	protected	MsStaticField	kostenFix;
	protected	MsFixedDecimalField eigenFix;
	protected	MsFixedDecimalField eigenVar;
	protected	MsFixedDecimalField materialFix;
	protected	MsFixedDecimalField materialVar;
	protected	MsFixedDecimalField fremdFix;
	protected	MsFixedDecimalField fremdVar;
	
	public SonstigesKalkulationPanelGenerated() {
	}
	public SonstigesKalkulationPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}
	public void initComponents(){
		/*Initialisieren des Layouts*/
		setLayout(null);
		/*Erzeugen einer Beschriftung für das Panel*/
		newBorder("");
		/*Setzt die Standardbreiten der Spalten*/
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		/*Hier kommen Eingabefelder aus der Klasse MsPanel hinzu*/
		basisauflage	=newIntegerField("Basisauflage");
		auflage	= newInfo("aktuelleAuflage");
		kosten	= newInfo("Kosten");
		kostenFix	= newInfo("FIX");
		// Each fix and variable pair shares one label, so eigenFix and eigenVar both show Eigen.
		// Only their keys in fillWith and getInput tell the fix value from the variable one.
		eigenFix	= newFixedDecimal("Eigen");
		eigenVar	= newFixedDecimal("Eigen");
		materialFix	= newFixedDecimal("Material");
		materialVar	= newFixedDecimal("Material");
		fremdFix	= newFixedDecimal("Fremd");
		fremdVar	= newFixedDecimal("Fremd");
		fill();
	}
	/*Erzeugt einen Rahmen*/
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		SonstigesKalkulationPanelGenerated p = new SonstigesKalkulationPanelGenerated(f);
		System.out.println("Dummy: "+ p.toString());
		f.addPanel(p);
		f.start();
	}
	//Stellt Daten in die angezeigten Felder
	public void fillWith(ParameterHashtable data) {
		// Each value is read with the getter for the type named in the fill description: Integer
		// for Basisauflage, String for the three info fields and FixedDecimal for the six cost
		// inputs.
		basisauflage.setValue(data.getInteger("Basisauflage"));
		auflage.setValue(data.getString("Auflage"));
		kosten.setValue(data.getString("Kosten"));
		kostenFix.setValue(data.getString("KostenFix"));
		eigenFix.setValue(data.getFixedDecimal("EigenFix"));
		eigenVar.setValue(data.getFixedDecimal("EigenVar"));
		materialFix.setValue(data.getFixedDecimal("MaterialFix"));
		materialVar.setValue(data.getFixedDecimal("MaterialVar"));
		fremdFix.setValue(data.getFixedDecimal("FremdFix"));
		fremdVar.setValue(data.getFixedDecimal("FremdVar"));
	}
	/* Erzeugt passenden Rückgabewert*/ 
	public String[] getFillDataDescription() {
		// Twenty strings form ten type-name pairs, one per field, in the order the fields are
		// declared.
		return new String[] { 
			"Integer","basisauflage",
			"String","auflage",
			"String","kosten",
			"String","kostenFix",
			"FixedDecimal","eigenFix",
			"FixedDecimal","eigenVar",
			"FixedDecimal","materialFix",
			"FixedDecimal","materialVar",
			"FixedDecimal","fremdFix",
			"FixedDecimal","fremdVar",
		};
	}
	/**
	 * auflage, kosten and kostenFix are skipped because they are not in the store description.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable htb = new ParameterHashtable(getStoreDataDescription());
		htb.putInteger("basisauflage",basisauflage.getValue());
		htb.putFixedDecimal("eigenFix",eigenFix.getValue());
		htb.putFixedDecimal("eigenVar",eigenVar.getValue());
		htb.putFixedDecimal("materialFix",materialFix.getValue());
		htb.putFixedDecimal("materialVar",materialVar.getValue());
		htb.putFixedDecimal("fremdFix",fremdFix.getValue());
		htb.putFixedDecimal("fremdVar",fremdVar.getValue());
		return htb;
	}
	/* Erzeugt passenden Rückgabewert*/ 
	public String[] getStoreDataDescription() {
		// Fourteen strings form seven pairs: basisauflage plus the six fixed-decimal inputs.
		return new String[] { 
			"Integer","basisauflage",
			"FixedDecimal","eigenFix",
			"FixedDecimal","eigenVar",
			"FixedDecimal","materialFix",
			"FixedDecimal","materialVar",
			"FixedDecimal","fremdFix",
			"FixedDecimal","fremdVar",
		};
	}

}
