/*
 * Edits general presets: three drop-down lists, a digital-proof check box, and, in a second
 * column, an info heading with four archiving check boxes. The MsFrame constructor stores the
 * parent and calls initComponents, which must run before fillWith or getInput touch the widgets.
 * fillWith loads each drop-down's choices before its selection. getInput returns the selections
 * and check-box states under the field names.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VoreinstellungenEins1PanelGenerated extends MsPanel 

{

	protected MsDropDownList qualitaetsstufen;
	protected MsDropDownList modellDruckformerstellung;
	protected MsDropDownList vorprodukt;
	protected MsCheckBox queryAVGDigitalProof;
	/**
	 * Label-only field: filled from 'TitelArchivieren' and shown as the archive heading.
	 */
	protected MsInfoField titelArchivieren;
	protected MsCheckBox archivierungsObjekt;
	protected MsCheckBox archivierungsObjekt1;
	protected MsCheckBox archivierungsObjekt2;
	protected MsCheckBox archivierungsObjekt3;
	
	public VoreinstellungenEins1PanelGenerated(){
	}

	public VoreinstellungenEins1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396,240);
		this.initComponents();
	}

	/**
	 * Standalone preview that shows the panel in a new MsFrame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VoreinstellungenEins1PanelGenerated panel = new VoreinstellungenEins1PanelGenerated(frame);
		System.out.println("Dummy: "+panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

    /**
     * nextColumn splits the layout: the three lists and the proof check box come before it, and
     * the heading and four archiving boxes come after it.
     */
    public void initComponents()
    {
     	this.setLayout(null);
		this.newBorder("");
		this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		qualitaetsstufen = this.newDropDownList("Qualitätsstufen");
		modellDruckformerstellung = this.newDropDownList("Modell Druckformerstellung");
		vorprodukt = this.newDropDownList("Standard Vorprodukt");
		queryAVGDigitalProof = this.newCheckBox("Digital Proof pro Form erstellen");
		this.nextColumn();
		titelArchivieren = this.newInfo("Archivieren");
		archivierungsObjekt = this.newCheckBox("ungerippteMontagedaten");
		archivierungsObjekt1 = this.newCheckBox("gerippteMontagedaten");
		archivierungsObjekt2 = this.newCheckBox("Montagedaten");
		archivierungsObjekt3 = this.newCheckBox("Platten");
		this.fill();
    }

	/**
	 * Twelve type-name pairs; each drop-down's selection is followed by its choice list, and the
	 * heading text titelArchivieren is included as a String.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId","qualitaetsstufen",
			"NamedObjectIds","einfachNormalHochSehrhoch",
			"NamedObjectId","modellDruckformerstellung",
			"NamedObjectIds","alleModelleDruckformerstellung",
			"NamedObjectId","vorprodukt",
			"NamedObjectIds","alleVorprodukte",
			"Boolean","queryAVGDigitalProof",
			"String","titelArchivieren",
			"Boolean","archivierungsObjekt",
			"Boolean","archivierungsObjekt1",
			"Boolean","archivierungsObjekt2",
			"Boolean","archivierungsObjekt3",
		};
	}

	/**
	 * Eight pairs: the fill description without the three choice lists and without
	 * titelArchivieren.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId","qualitaetsstufen",
			"NamedObjectId","modellDruckformerstellung",
			"NamedObjectId","vorprodukt",
			"Boolean","queryAVGDigitalProof",
			"Boolean","archivierungsObjekt",
			"Boolean","archivierungsObjekt1",
			"Boolean","archivierungsObjekt2",
			"Boolean","archivierungsObjekt3",
		};
	}
	
	/**
	 * Each drop-down gets its contents from the list key before setValue reads the capitalised
	 * singular key, e.g. 'alleVorprodukte' then 'Vorprodukt'.
	 */
	public void fillWith(ParameterHashtable h) {
		((MsAbstractComboBox) qualitaetsstufen).contents(h.getNamedObjectIds("einfachNormalHochSehrhoch"));
		((MsAbstractComboBox) qualitaetsstufen).setValue(h.getNamedObjectId("Qualitaetsstufen"));

		((MsAbstractComboBox) modellDruckformerstellung).contents(h.getNamedObjectIds("alleModelleDruckformerstellung"));
		((MsAbstractComboBox) modellDruckformerstellung).setValue(h.getNamedObjectId("ModellDruckformerstellung"));

		((MsAbstractComboBox) vorprodukt).contents(h.getNamedObjectIds("alleVorprodukte"));
		((MsAbstractComboBox) vorprodukt).setValue(h.getNamedObjectId("Vorprodukt"));

		// Scalar keys are capitalised here, e.g. 'QueryAVGDigitalProof', while getInput writes
		// 'queryAVGDigitalProof'.
		queryAVGDigitalProof.setValue(h.getBoolean("QueryAVGDigitalProof"));
		titelArchivieren.setValue(h.getString("TitelArchivieren"));
		archivierungsObjekt.setValue(h.getBoolean("ArchivierungsObjekt"));
		archivierungsObjekt1.setValue(h.getBoolean("ArchivierungsObjekt1"));
		archivierungsObjekt2.setValue(h.getBoolean("ArchivierungsObjekt2"));
		archivierungsObjekt3.setValue(h.getBoolean("ArchivierungsObjekt3"));
	}
	
	public ParameterHashtable getInput() {
		ParameterHashtable pH = new ParameterHashtable(getStoreDataDescription());
		pH.putNamedObjectId("qualitaetsstufen",qualitaetsstufen.getValue());
		pH.putNamedObjectId("modellDruckformerstellung",modellDruckformerstellung.getValue());
		pH.putNamedObjectId("vorprodukt",vorprodukt.getValue());
		pH.putBoolean("queryAVGDigitalProof",queryAVGDigitalProof.getValue());
		// Puts nine entries, one more than the eight pairs in the store description, because
		// titelArchivieren is added as well.
		pH.putString("titelArchivieren",titelArchivieren.getValue());
		pH.putBoolean("archivierungsObjekt",archivierungsObjekt.getValue());
		pH.putBoolean("archivierungsObjekt1",archivierungsObjekt1.getValue());
		pH.putBoolean("archivierungsObjekt2",archivierungsObjekt2.getValue());
		pH.putBoolean("archivierungsObjekt3",archivierungsObjekt3.getValue());
		return pH;
	}


}
