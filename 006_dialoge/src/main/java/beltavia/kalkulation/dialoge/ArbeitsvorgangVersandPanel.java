/*
 * Shipping work-step panel: initComponents lays out the controls once, and fillWith loads them
 * from a ParameterHashtable whose keys are listed in getFillDataDescription, adding three values
 * of its own. A change in the material combo box runs valueChanged. That method sends the changed
 * control's name together with getInput to the frame and stores the answer. It then refills the
 * page, keeping queryPanelActive false until the refill is done. The material button opens the
 * dialog named by materialDialog, a name that fillWith may replace. getObjectIdForButton hands
 * both buttons the frame's page object.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgangVersandPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsStaticField;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangVersandPanel extends ArbeitsvorgangVersandPanelGenerated {
	/**
	 * Default dialog name, read when initComponents builds materialEdit; actionPerformed reads the
	 * field at click time, so a name set by fillWith takes effect there.
	 */
	protected String materialDialog = "SpezifikationPackmaterial";
	protected MsButton showApl;
	protected MsInfoField gewichtVE;
	protected MsStaticField anzahlVE;
	public ArbeitsvorgangVersandPanel() {
	}
	public ArbeitsvorgangVersandPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(782,310);
		initComponents();
	}
	public void actionPerformed(Object o) {
		// Combo events arrive as the underlying Swing component, so the comparison is against
		// getJComponent, not the wrapper.
		if (o==((MsAbstractComboBox)material).getJComponent()) valueChanged(material);
		else if (o==materialEdit.getJComponent()) getFrame().buttonClicked(this, materialDialog, getFrame().getThePageObject());
		else super.actionPerformed(o);
	}
	public void enableButtonsDespiteOfBlocking() {
		((MsAbstractComboBox)material).setEnabled(true);
	}
	public void fillWith(ParameterHashtable in) {
		super.fillWith(in);
		// Replaces the dialog name with the value sent under "materialDialog", so a later
		// materialEdit click opens that dialog instead of the default.
		materialDialog = in.getString("materialDialog").get();
		((MsLabel)gewichtVE).setText(in.getString("gewichtVE").get());
		((MsLabel)anzahlVE).setText(in.getString("anzahlVE").get());
		((MsAbstractComboBox)material).queryDisableIfEmpty();
		// With an empty material list the edit button is disabled, and the quantity field below is
		// only editable when the anzahlText label has text.
		materialEdit.setEnabled(!((MsAbstractComboBox)material).isEmpty());
		((MsAbstractTextField)anzahlTeileProEinheit).setEnabled(!((MsLabel)anzahlText).isEmpty());	
	}
	/**
	 * Flat array of alternating type name and key, so each key directly follows its type; fillWith
	 * reads the extra keys materialDialog, gewichtVE and anzahlVE from it.
	 */
	public String[] getFillDataDescription() {
		return new String[] {"String","arbeitsvorgang","NamedObjectIds","komponenten","NamedObjectId","komponente","NamedObjectId","qualitaetsstufen","NamedObjectIds","alleQualitaetsstufen","NamedObjectId","formatEinerKomponente","NamedObjectIds","formateAllerZugeordnetenKomponenten","Integer","anzahlRuestvorgaenge","NamedObjectId","material","NamedObjectIds","materialienEntsprechendAVGUndMaterialkategorie","Integer","anzahlTeileProEinheit","String","anzahlText","NamedObjectId","arbeitsplatz","NamedObjectIds","arbeitsplatzFuerSelektiertenAVG","Integer","einrichteZuschuss","Integer","zuschussProTausend","Integer","anteilDerAuflageFuerDenAktuellenAVG","String","gesamtgewichtAllerKomponenten","String","produktgewicht","String","produktstärke","String","versandformat","String","materialDialog","String","gewichtVE","String","anzahlVE"};
	}
	public void initComponents() {
		setLayout(null);	
		newBorder("");
        // The column and row arguments below refer to this width table, which is replaced twice
        // further down before the right-hand info fields are created.
        setColumnPixelWidth(new int[] {110,80,100,10,100});
        arbeitsvorgang = newInfo("Arbeitsvorgang",0,0,2);
        komponenten = newDropDownList("Produktteile",0,1,2);
        qualitaetsstufen = newDropDownList("Qualität",0,2,2);
        formatEinerKomponente = newInfo("Format",0,3,2);
        anzahlRuestvorgaenge = newIntegerField("Anzahl Rüsten",0,4,2);
        material = newDropDownList("Material",0,5,2);
        materialEdit = newButton("Material", materialDialog, 4,5);
        anzahlTeileProEinheit = newIntegerField("Anzahl",0,6);
        anzahlText = newInfo("",1,6);
        arbeitsplatz = newDropDownList("Arbeitsplatz",0,7,2);
        showApl = newButton("Arbeitsplatz", "VersandApls", 4,7);
        einrichteZuschuss = newIntegerField("Zuschuss Einrichten",0,9,2);
        zuschussProTausend = newIntegerField("Zuschuss / oo",0,10,2);
        anteilDerAuflageFuerDenAktuellenAVG = newIntegerField("% der Kosten",0,11,2);
        setColumnPixelWidth(new int[] {475,30,120,100,100,100,100});
        gesamtgewichtAllerKomponenten = newInfoNumber("Gesamtgewicht",2,1);
        produktgewicht = newInfoNumber("Produktgewicht",2,2);
        produktstärke = newInfoNumber("Produktstärke",2,3);
        versandformat = newInfoNumber("Versandformat",2,4);
        setColumnPixelWidth(new int[] {475,30,140,80,100,100,100});
        gewichtVE = newInfoNumber("Versandeinheiten max: ",2,6);
        anzahlVE = newStaticTextBold("",1,6);
	    // Runs only after every field has been created.
	    fill();
	}
	/**
	 * Opens the panel on its own, in a bare MsFrame.
	 */
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		ArbeitsvorgangVersandPanel p = new ArbeitsvorgangVersandPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	/**
	 * Throws ClassCastException if the panel sits in any other frame type.
	 */
	public VorkalkLeisteVersandFrame getVorkalkLeisteVersandFrame() {
		return (VorkalkLeisteVersandFrame) getFrame();
	}
	public void valueChanged(MsComponent o) {
		// Cleared before the round trip and set again just before the refill, so fillPageBasic
		// runs with the flag false; it becomes true only afterwards.
		queryPanelActive = false;
		((VorkalkLeisteBereichsFrame) getVorkalkLeisteVersandFrame()).mouseEnabledBasic(false);  
		// Starts with the single key changedObject, which holds the control's name, and then
		// merges in every value from getInput.
		ParameterHashtable in1 = new ParameterHashtable(new String[] {"String","changedObject"});
		in1.putString("changedObject",o.getName());
		in1.addTable(getInput());
		ParameterHashtable out = ((VorkalkLeisteBereichsFrame) getVorkalkLeisteVersandFrame()).getNewPageData(in1);
		queryPanelActive=false;
		((MsSingleClientPageFrame) getVorkalkLeisteVersandFrame()).operateAnswerForStoreThePageData(out);
		((VorkalkLeisteBereichsFrame) getVorkalkLeisteVersandFrame()).fillPageBasic();
		queryPanelActive=true;
		((VorkalkLeisteBereichsFrame) getVorkalkLeisteVersandFrame()).getLeiste().enableAllBereichsButtons();
	}
	/**
	 * Both buttons act on the whole page object rather than on a per-button id.
	 */
	public ObjectId getObjectIdForButton(MsButton b) {
		if (b==showApl || b==materialEdit) return getFrame().getThePageObject();
		else return super.getObjectIdForButton(b);
	}
}
