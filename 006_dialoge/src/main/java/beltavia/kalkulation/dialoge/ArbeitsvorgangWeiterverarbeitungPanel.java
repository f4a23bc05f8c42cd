/*
 * Further-processing work-step panel. initComponents builds the controls and saves the original
 * bounds of the target-format and cuts-per-stack fields. fillWith loads the page data and hides
 * those two fields by moving them off-screen when their values are empty. It also relabels and
 * enables controls according to parameterString. actionPerformed asks the frame for partial data
 * under a keyword and applies it through fillWithNewData, which changes only what the answer
 * contains. getInput collects the editable values under the keys of getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Rectangle;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgangWeiterverarbeitungPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsStaticField;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangWeiterverarbeitungPanel extends ArbeitsvorgangWeiterverarbeitungPanelGenerated {
	protected MsFormatField ausgangsFormat;
	protected MsFormatField zielFormat;
	/**
	 * Note the capital G: this combo box is the one fillWith and getInput use, while the lowercase
	 * generated field gets a plain info field in initComponents.
	 */
	protected beltavia.system.MsDropDownList nutzenbogenGruppe;	
	protected String materialDialog, aplDialog;
	protected MsButton showApl;
	protected MsStaticField parameter;
	/**
	 * Bounds captured right after creation; fillWith restores them after a field has been parked
	 * off-screen.
	 */
	protected Rectangle oldPositionSchnitteProStapel,oldPositionDrucknutzen,oldPositionZielformat;
	public ArbeitsvorgangWeiterverarbeitungPanel() {
	}
	public ArbeitsvorgangWeiterverarbeitungPanel(MsFrame f) {
		this();
		newBorder();
		parent = f;
		setInitialSize(782,320);
		initComponents();
	}
	public void actionPerformed(Object o) {
		// Both fields start out null and are only set in fillWith, so an action before fillWith
		// throws NullPointerException here. In multiflex mode every action event passes through
		// this block, not only typ changes.
		if (materialDialog.equals("SpezifikationMultiflexbaender")) {
			// Choosing any typ entry other than index 0 requests "zweiEmpty" data and locks the
			// material controls; every other event, including a change back to index 0, requests
			// "multiflex" and unlocks them.
			if (o==((MsAbstractComboBox)typ).getJComponent() && ((MsAbstractComboBox)typ).getDropDownList().getSelectedIndex()!=0) {
				fillWithNewData(((MsFrame)getParentFrame()).getNewPageData(this,"zweiEmpty"));
				((MsAbstractComboBox)material).setEnabled(false); material1.setEnabled(false);
			} else {
				fillWithNewData(((MsFrame)getParentFrame()).getNewPageData(this,"multiflex"));
				((MsAbstractComboBox)material).setEnabled(true); material1.setEnabled(true);
			}	
		}
		// This chain is separate from the block above, so in multiflex mode a material button
		// click first refreshes the material data and then opens the dialog, always with the fixed
		// id "alleMaterialien:1".
		if (o==material1.getJComponent()) getFrame().buttonClicked(this, materialDialog, new ObjectId("alleMaterialien:1"));
		else if (o==showApl.getJComponent()) getFrame().buttonClicked(this, aplDialog, getFrame().getThePageObject());
		else if (o==((MsAbstractComboBox)nutzenbogenGruppe).getJComponent()) fillWithNewData(((MsFrame)getParentFrame()).getNewPageData(this,"nutzenbogenGruppe"));
		else super.actionPerformed(o);
	}
	public void enableButtonsDespiteOfBlocking() {
		((MsAbstractComboBox)material).setEnabled(true);
	}
	public void fillWith(ParameterHashtable in) {
		super.fillWith(in);
		((MsAbstractComboBox)nutzenbogenGruppe).contents(in.getNamedObjectIds("nutzenbogengruppen"));
		((MsAbstractComboBox)nutzenbogenGruppe).setValue(in.getNamedObjectId("nutzenbogengruppe"));		
		// Values come from the keys ausgangsFormat and zielFormat, both listed in the fill
		// description.
		ausgangsFormat.setValue(in.getFormat("ausgangsFormat"));
		zielFormat.setValue(in.getFormat("zielFormat"));
		((MsAbstractTextField)zielFormat).setEnabled(!in.getFormat("zielFormat").isEmpty());	
		// An empty target format parks the field at (-100,-100), sized 20x20, out of view; a
		// non-empty one puts it back at its original bounds.
		if (in.getFormat("zielFormat").isEmpty()) zielFormat.setBounds(-100,-100,20,20);
		else zielFormat.setBounds(oldPositionZielformat);
		
		// Both names are read on every fill, and actionPerformed relies on them being set.
		materialDialog = in.getString("materialDialog").get();
		aplDialog = in.getString("aplDialog").get();
		((MsAbstractComboBox)typ).queryDisableIfEmpty();
		
		((MsAbstractComboBox)teilerDesAusgangsnutzens).queryDisableIfEmpty();
		// parameterString controls three things: whether cuts-per-stack is shown and editable, the
		// text of the label beside it, and the caption of the setup-count field.
		String parameterString = in.getString("parameterString").get();
		((MsAbstractTextField)anzahlSchnitteProStapel).setEnabled(!parameterString.equals(""));	
		if (parameterString.equals("")) anzahlSchnitteProStapel.setBounds(-100, -100, 20, 20);
		else anzahlSchnitteProStapel.setBounds(oldPositionSchnitteProStapel);
		// The local String hides the field of the same name, so the next line needs this. to reach
		// the combo box; an empty name disables it.
		String teilerDesAusgangsnutzens = in.getNamedObjectId("teilerDesAusgangsnutzens").getName();
		((MsAbstractComboBox)this.teilerDesAusgangsnutzens).setEnabled(!teilerDesAusgangsnutzens.equals(""));
		((MsLabel)parameter).setText(parameterString);
		
		// For example, "Längsfalze" renames the setup-count caption to "Querfalze"; any other
		// value restores "Rüstvorgänge".
		if (parameterString.equals("Längsfalze")) anzahlRuestvorgaenge.getLabel().setText("Querfalze");
		else anzahlRuestvorgaenge.getLabel().setText("Rüstvorgänge");
		
		(verbrauchsstufenBeiUnspezifischenMaterial).queryDisableIfEmpty();
		((MsAbstractComboBox)material).queryDisableIfEmpty();
		material1.setEnabled(!((MsAbstractComboBox)material).isEmpty());
	}
	/**
	 * Applies only the keys the answer contains, so an answer without either key changes nothing.
	 * The material list and the chosen material are read under different keys, the latter as
	 * "Material" with a capital M.
	 */
	public void fillWithNewData(ParameterHashtable in) {
		if (in.containsKey("materialienEntsprechendAVG")) {
			((MsAbstractComboBox)material).contents(in.getNamedObjectIds("materialienEntsprechendAVG"));
			((MsAbstractComboBox)material).setValue(in.getNamedObjectId("Material"));
		} 
		if (in.containsKey("format")) ausgangsFormat.setValue(in.getFormat("format"));
	}
	public String[] getFillDataDescription() {
		return new String[] {"String","arbeitsvorgang","NamedObjectId","typ","NamedObjectIds","alleTypen","NamedObjectIds","nutzenbogengruppen","NamedObjectId","nutzenbogengruppe","String","maschinenbogenInstance","NamedObjectId","qualitaetsstufen","NamedObjectIds","alleQualitaetsstufen","Format","ausgangsFormat","MsFormat","zielFormat","NamedObjectId","teilerDesAusgangsnutzens","NamedObjectIds","ganzzahligeTeilerDesAktuellenNutzens","Integer","anzahlRuestvorgaenge","Integer","anzahlSchnitteProStapel","NamedObjectId","verbrauchsstufenBeiUnspezifischenMaterial","NamedObjectIds","AlleverbrauchsstufenBeiUnspezifischenMaterial","NamedObjectId","material","NamedObjectIds","materialienEntsprechendAVG","NamedObjectId","arbeitsplatz","NamedObjectIds","arbeitsplatzFuerSelektiertenAVG","Integer","einrichteZuschuss","Integer","zuschussProTausend","Integer","anteilDerAuflageFuerDenAktuellenAVG","String","materialDialog","String","aplDialog","String","parameterString"};
	}
	/**
	 * Every key put here also appears in getStoreDataDescription, which gives the table its
	 * layout.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putNamedObjectId("typ", ((MsComboBox)typ).getValue());
		result.putNamedObjectId("nutzenbogengruppe", ((MsComboBox)nutzenbogenGruppe).getValue());
		result.putFormat("ausgangsFormat", ausgangsFormat.getValue());
		result.putNamedObjectId("qualitaetsstufen", ((MsComboBox)qualitaetsstufen).getValue());
		result.putNamedObjectId("teilerDesAusgangsnutzens", ((MsComboBox)teilerDesAusgangsnutzens).getValue());
		result.putFormat("zielFormat", zielFormat.getValue());
		result.putInteger("anzahlRuestvorgaenge", anzahlRuestvorgaenge.getValue());
		result.putInteger("anzahlSchnitteProStapel", anzahlSchnitteProStapel.getValue());
		result.putNamedObjectId("verbrauchsstufenBeiUnspezifischenMaterial", ((MsComboBox)verbrauchsstufenBeiUnspezifischenMaterial).getValue());
		result.putNamedObjectId("material", ((MsComboBox)material).getValue());
		result.putNamedObjectId("arbeitsplatz", ((MsComboBox)arbeitsplatz).getValue());
		result.putInteger("einrichteZuschuss", einrichteZuschuss.getValue());
		result.putInteger("zuschussProTausend", zuschussProTausend.getValue());
		result.putInteger("anteilDerAuflageFuerDenAktuellenAVG", anteilDerAuflageFuerDenAktuellenAVG.getValue());
		return result;		
	}
	public VorkalkLeisteWeiterverarbeitungFrame getParentFrame() {
		return (VorkalkLeisteWeiterverarbeitungFrame) getFrame();
	}
	/**
	 * Alternating type and key pairs, like the fill description; the order does not have to match
	 * the put order in getInput because the values are stored by key.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {"NamedObjectId","typ","Format","ausgangsFormat","NamedObjectId","nutzenbogengruppe","NamedObjectId","qualitaetsstufen","NamedObjectId","teilerDesAusgangsnutzens","Format","zielFormat","Integer","anzahlRuestvorgaenge","Integer","anzahlSchnitteProStapel","NamedObjectId","verbrauchsstufenBeiUnspezifischenMaterial","NamedObjectId","material","NamedObjectId","arbeitsplatz","Integer","einrichteZuschuss","Integer","zuschussProTausend","Integer","anteilDerAuflageFuerDenAktuellenAVG"};
	}
	public void initComponents() {
		setLayout(null);	
		newBorder("");
        setColumnPixelWidth(new int[] {110,200,10,120,60});
		arbeitsvorgang = newInfo("Arbeitsvorgang",0,0);
		typ = newDropDownList("Typ",0,1);
		// Assigned directly rather than through a placing helper.
		nutzenbogengruppe = new MsInfoField();
		nutzenbogenGruppe = newDropDownList("Gruppe",0,2);
		maschinenbogenInstance = newInfo("",2,2);
		qualitaetsstufen = newDropDownList("Qualität",0,3);
		ausgangsFormat = newFormat("Format",0,4,1);
		teilerDesAusgangsnutzens = newDropDownList("Drucknutzen",0,5);
		// Each bounds capture follows the creation of its control, before any fillWith can move
		// that control.
		oldPositionDrucknutzen = ((MsAbstractComboBox)teilerDesAusgangsnutzens).getJComponent().getBounds();
		zielFormat = newFormat("Zielformat",0,6,1);
		oldPositionZielformat = ((MsAbstractTextField)zielFormat).getJComponent().getBounds();
		anzahlRuestvorgaenge = newIntegerField("Rüstvorgänge",0,7);
		parameter = newStaticText("",0,8);
		// Unlabelled field in column 1 beside the parameter text in column 0, so its visible
		// caption is the parameterString shown there.
		anzahlSchnitteProStapel = newIntegerBasic(1,8);
		oldPositionSchnitteProStapel = ((MsAbstractTextField)anzahlSchnitteProStapel).getJComponent().getBounds();
		// Built without a label or placement helper, yet fillWith and getInput still query its
		// value.
		verbrauchsstufenBeiUnspezifischenMaterial = new MsDropDownList(this);
		material = newDropDownList("Material",0,9);
		// The dialog name passed here is not the one used on click; actionPerformed opens
		// materialDialog.
		material1 = newButton("Material", "spezifikationLogischesMaterial", 3,9);
		arbeitsplatz = newDropDownList("Arbeitsplatz",0,10);
		showApl = newButton("Arbeitsplatz", "WeiterverarbeitungApls", 3,10);
		einrichteZuschuss = newIntegerField("Einrichtebogen",0,11);
		zuschussProTausend = newIntegerField("Zuschuss / oo",0,12);
		anteilDerAuflageFuerDenAktuellenAVG = newIntegerField("% der Kosten",0,13);
	    fill();
	}
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		ArbeitsvorgangWeiterverarbeitungPanel p = new ArbeitsvorgangWeiterverarbeitungPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	public int topGap() {
		return 5;
	}
}
