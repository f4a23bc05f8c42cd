/*
 * Binds a standard-material drop-down and four quality-level integer fields to ParameterHashtable
 * data. The two description arrays list type-name pairs. The fill side has seven, adding the
 * option list alleFilmeAlleAusgabepapiere and the titelQualitaet text, while the store side keeps
 * the five editable values. fillWith reads keys with a capital first letter, such as
 * "QualitaetsstufeEinfach". getInput writes lowercase keys, such as "qualitaetsstufeEinfach", into
 * a hashtable built from the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class KonventionelleVorstufeDiverses1PanelGenerated extends beltavia.system.MsPanel {

	protected MsDropDownList standardmaterial;
	protected MsInfoField titelQualitaet;
	protected IntTextField qualitaetsstufeEinfach;
	protected IntTextField qualitaetsstufeNormal;
	protected IntTextField qualitaetsstufeHoch;
	protected IntTextField qualitaetsstufeSehrHoch;

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KonventionelleVorstufeDiverses1PanelGenerated pl = new KonventionelleVorstufeDiverses1PanelGenerated(frame);
		System.out.println("Dummy: " + pl.toString());
		frame.addPanel(pl);
		frame.start();
	}

	public KonventionelleVorstufeDiverses1PanelGenerated(MsFrame parent) {
			// Chains to the empty constructor first, then sets parent and the 396 by 240 size
			// before initComponents creates the fields.
			this();
		super.parent = parent;
		super.setInitialSize(396, 240);
		initComponents();	
	}
	
	public KonventionelleVorstufeDiverses1PanelGenerated() {
	}

	public void initComponents() {
		setLayout(null);
		
		newBorder("");
			super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		standardmaterial = newDropDownList("Standardmaterial");

		titelQualitaet = newInfo("Qualit\u00e4tsstufen in % der max. m\u00f6glichen Leistung");

		// Each of the three later fields is created between appendNextField and restorePosition,
		// and these layout calls stay paired in this order around each field.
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
		
		// Kept last so that all six fields exist before any values are filled into them.
		fill();
	}

	public String[] getFillDataDescription() {
		String[] ret = {"NamedObjectId", "standardmaterial",
						"NamedObjectIds", "alleFilmeAlleAusgabepapiere",
						"String", "titelQualitaet",
						"Integer", "qualitaetsstufeEinfach",
						"Integer", "qualitaetsstufeNormal",
						"Integer", "qualitaetsstufeHoch",
						"Integer", "qualitaetsstufeSehrHoch"};
		return ret;
	}

	public String[] getStoreDataDescription() {
	String[] ret = {"NamedObjectId", "standardmaterial",
	                    "Integer", "qualitaetsstufeEinfach",
	                    "Integer", "qualitaetsstufeNormal",
	                    "Integer", "qualitaetsstufeHoch",
	                    "Integer", "qualitaetsstufeSehrHoch"};
	    return ret;
	}

	public void fillWith(ParameterHashtable hashtable) {
		// The option list is loaded before the selection, so the selected id is set against an
		// already filled list.
		standardmaterial.contents(hashtable.getNamedObjectIds("alleFilmeAlleAusgabepapiere"));
		standardmaterial.setValue(hashtable.getNamedObjectId("Standardmaterial"));
		
		titelQualitaet.setValue(hashtable.getString("TitelQualitaet"));
		
		qualitaetsstufeEinfach.setValue(hashtable.getInteger("QualitaetsstufeEinfach"));
		qualitaetsstufeNormal.setValue(hashtable.getInteger("QualitaetsstufeNormal"));
		qualitaetsstufeHoch.setValue(hashtable.getInteger("QualitaetsstufeHoch"));
		qualitaetsstufeSehrHoch.setValue(hashtable.getInteger("QualitaetsstufeSehrHoch"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("standardmaterial", standardmaterial.getValue());
		
		// titelQualitaet is put here too, although the store description does not list it.
		hashtable.putString("titelQualitaet", titelQualitaet.getValue());
		
		hashtable.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
		hashtable.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
		hashtable.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
		hashtable.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());

		return hashtable;		
	}
}
