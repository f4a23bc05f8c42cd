/*
 * Prefab panel for output options. One group offers three choices about amounts and hours, and a
 * second offers short or long form, each with its first entry preselected. getInput reports every
 * option as its own boolean keyed by field name, and getName returns the fixed "Ausgabeoptionen".
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeoptionenPPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

/**
 *  Prefab 'Ausgabeoptionen'
 */
public class AusgabeoptionenPPanel extends AusgabeoptionenPPanelGenerated {

	public AusgabeoptionenPPanel() {
		super();
	} 
	
	public AusgabeoptionenPPanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(780,450);
		initComponents();
	}	
	
//--- TEST  ------------------------------------------------------------
	public static void main (String[] args) {
		MsFrame f = new MsFrame();
		
		AusgabeoptionenPPanel p = new AusgabeoptionenPPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	
	public void initComponents() {
		setLayout(null);
		// Leaves an empty row at the top before the title info line.
		skipLine();
		setColumnPixelWidth(new int[] {300,150,100,100,100,100});
	
		titelKalkulationsberichte = newInfoBasic();
		

		// The group makes the three amount and hour options exclusive, so exactly one holds true
		// once queryBetraege is preselected.
		MsButtonGroup group6 = new MsButtonGroup();
		queryBetraege = newRadioButton("mit Beträgen und Stunden");
		group6.add(queryBetraege);
		queryBetraege1 = newRadioButton("ohne Beträge, mit Stunden");
		group6.add(queryBetraege1);
		queryBetraege2 = newRadioButton("ohne Beträge, ohne Stunden");
		group6.add(queryBetraege2);
		queryBetraege.setSelected(true);
		
		skipLine();
		
		MsButtonGroup group7 = new MsButtonGroup();
		queryForm = newRadioButton("Kurzform");
		group7.add(queryForm);
		queryForm1 = newRadioButton("Langform");
		group7.add(queryForm1);
		// queryForm2 and queryPreis come from plain constructors instead of the new... helpers and
		// are not in group7, yet getInput still reads both.
		queryForm2 = new MsRadioButton();
		queryForm.setSelected(true);
		
		queryPreis = new MsCheckBox();
		
		fill();
	}	
	
	public String getName() {
		return "Ausgabeoptionen";
	}

	/**
	 * Each button becomes its own key, so a consumer finds the choice by the true key in each
	 * group. With the defaults, queryBetraege and queryForm are true while queryBetraege1,
	 * queryBetraege2 and queryForm1 are false.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable m = new ParameterHashtable(getStoreDataDescription());
		m.putBoolean("queryBetraege",queryBetraege.getValue());
		m.putBoolean("queryBetraege1",queryBetraege1.getValue());
		m.putBoolean("queryBetraege2",queryBetraege2.getValue());
		m.putBoolean("queryForm",queryForm.getValue());
		m.putBoolean("queryForm1",queryForm1.getValue());
		m.putBoolean("queryForm2",queryForm2.getValue());
		m.putBoolean("queryPreis",queryPreis.getValue());
		return m;
	}

}
