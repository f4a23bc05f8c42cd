/*
 * Shows and edits the data of one machine sheet group. fillWith loads values from a
 * ParameterHashtable and records them in oldData as a baseline. When a tracked control changes,
 * through an action or a focus loss, valueChanged sends the control's name and all current inputs
 * to the owning VorkalkLeisteMaschinenbogenFrame, which fetches new page data and refills the
 * page. The Arbeitsplatz button sends a button name that depends on the queryEndlos flag loaded in
 * fillWith. getFrame() must return a VorkalkLeisteMaschinenbogenFrame, because valueChanged casts
 * it to that type.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.JComponent;

import beltavia.kalkulation.dialoge.generated.MaschinenbogengruppePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsSystem;
import beltavia.system.PanelParameter;
import beltavia.system.ParameterHashtable;

/**
 * Panel für die Anzeige von Daten einer Maschinenbogengruppe.
 */
public class MaschinenbogengruppePanel extends MaschinenbogengruppePanelGenerated {

	protected MsButton showApl;
	/**
	 * Set from the "queryEndlos" entry in fillWith; it only picks which button name showApl sends.
	 */
	protected boolean queryEndlos;
	/**
	 * Filled from the "bogenFarben" entry in fillWith.
	 */
	protected MsList bogenInfo;

	public MaschinenbogengruppePanel() {
		super();
	}

	public MaschinenbogengruppePanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(780, 225);
		initComponents();
	}

	public void actionPerformed(Object source) {
		// A changed value is sent to the frame only if queryGetNewData accepts its source; other
		// changed controls are reported later through focusLost.
		if (oldData.queryValueChanged((JComponent) source)) {
			if (queryGetNewData(source)) {
				valueChanged(oldData.getComponent((JComponent) source));
			}
		} else if (source == showApl.getJComponent()) {
			String button = "DruckmaschinenBO";
			// Uses "DruckmaschinenBO" by default and "DruckmaschinenED" when the loaded data set
			// queryEndlos to true.
			if (queryEndlos)
				button = "DruckmaschinenED";
			getFrame().buttonClicked(this, button, getFrame().getThePageObject());
		} else {
			super.actionPerformed(source);
		}
	}

	public void fillWith(ParameterHashtable tab) {
		super.fillWith(tab);
		queryEndlos = tab.getBoolean("queryEndlos").get();
		bogenInfo.contents(tab.getNamedObjectIds("bogenFarben"));
		// The baseline is recorded before queryPanelActive is set, so focus events fired while the
		// controls are being filled do not count as user changes.
		storeOldData(tab);
		queryPanelActive = true;
	}

	public void focusLost(java.awt.event.FocusEvent e) {
		// Skips change detection while the panel is inactive or another action is running.
		if (queryPanelActive && !queryPerformingAction) {
			Object source = e.getSource();
			if (oldData.queryValueChanged((JComponent) source)) {
				valueChanged(oldData.getComponent((JComponent) source));
			}
		}
	}

	/**
	 * Alternating pairs of type name and key that describe the data fillWith receives; the order
	 * is type first, then key.
	 */
	public String[] getFillDataDescription() {
		String[] d = { "String",  "maschinenbogengruppenNummer",   //NOI18N
					"NamedObjectId",  "maschinenklasse",   //NOI18N
					"NamedObjectIds",  "alleMaschinenklassen",   //NOI18N
					"Integer",  "drucknutzen",   //NOI18N
					"String",  "falzbogenformat",  //NOI18N
					"NamedObjectId",  "druckmaschine",   //NOI18N
					"NamedObjectIds",  "alleDruckmaschinenDerMaschinenklasse",   //NOI18N
					"String",  "mindestdruckformat",  //NOI18N
					"NamedObjectId",  "druckverfahren",   //NOI18N
					"NamedObjectIds",  "alleAktuellMoeglichenDruckverfahren",   //NOI18N
					"NamedObjectId",  "orientierungDesNutzens",   //NOI18N 
					"NamedObjectIds",  "alleAktuellMoeglichenOrientierungen",   //NOI18N
					"NamedObjectId",  "anordnungDerNutzen",   //NOI18N 
					"NamedObjectIds",  "alleAktuellMoeglichenAnordnungen",   //NOI18N
					"Integer",  "breiteDesKontrollstreifens",   //NOI18N
					"Integer",  "breiteDerGreiferkante",   //NOI18N
					"Boolean",  "queryEndlos",   //NOI18N
					"NamedObjectIds",  "bogenFarben",   //NOI18N  
					"String",  "TableString"  //NOI18N
		};
		return d;
	}

	public ParameterHashtable getInput() {
		// Holds only the editable values; info fields such as the group number and the formats are
		// not sent back.
		ParameterHashtable tab = new ParameterHashtable(getStoreDataDescription());
		tab.putNamedObjectId("maschinenklasse", maschinenklasse.getValue());
		tab.putInteger("drucknutzen", drucknutzen.getValue());
		tab.putNamedObjectId("druckmaschine", druckmaschine.getValue());
		tab.putNamedObjectId("druckverfahren", druckverfahren.getValue());
		tab.putNamedObjectId("orientierungDesNutzens", orientierungDesNutzens.getValue());
		tab.putNamedObjectId("anordnungDerNutzen", anordnungDerNutzen.getValue());
		tab.putInteger("breiteDesKontrollstreifens", breiteDesKontrollstreifens.getValue());
		tab.putInteger("breiteDerGreiferkante", breiteDerGreiferkante.getValue());
		return tab;
	}

	public VorkalkLeisteMaschinenbogenFrame getVorkalkLeisteMaschinenbogenFrame() {
		return (VorkalkLeisteMaschinenbogenFrame) getFrame();
	}

	public void initComponents() {
		setLayout(null);
		String s = "";
		newBorder(s);
		int[] widths =  { 150, 180, 10, 100, 10, 120, 120, 120, 120, 100};
		setColumnPixelWidth(widths);
		maschinenbogengruppenNummer = newInfo("Maschinenbogengruppe");
		// Unlike the other drop-down lists, this one gets no label and no grid position here.
		maschinenklasse = new MsDropDownList(this);
		druckmaschine = newDropDownList("Druckmaschine", 0, 1);
		anordnungDerNutzen = newDropDownList("Anordnung", 0, 2);
		drucknutzen = newInteger("Drucknutzen", 0, 3);
		druckverfahren = newDropDownList("Verfahren", 0, 4);
		orientierungDesNutzens = newDropDownList("Seitenfuß", 0, 5);
		breiteDerGreiferkante = newInteger("mm Greiferkante", 0, 6);
		breiteDesKontrollstreifens = newInteger("mm Kontrollstreifen", 0, 7);
		showApl = newButton("Arbeitsplatz", "Apls", 3, 1);
		String theSpec = "Bogen  Farben"; //NOI18N
		bogenInfo = newListBox(theSpec, 5, 0, 2, 5);
		falzbogenformat = newInfo("Nutzenformat:", 5, 6);
		mindestdruckformat = newInfo("Mindestdruckformat:", 5, 7);
		fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		MaschinenbogengruppePanel panel = new MaschinenbogengruppePanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Only these six controls trigger a refresh from actionPerformed; changes to drucknutzen and
	 * breiteDesKontrollstreifens go out only through focusLost.
	 */
	public boolean queryGetNewData(Object source) {
		if (source == maschinenklasse.getJComponent())
			return true;
		if (source == anordnungDerNutzen.getJComponent())
			return true;
		if (source == druckmaschine.getJComponent())
			return true;
		if (source == druckverfahren.getJComponent())
			return true;
		if (source == orientierungDesNutzens.getJComponent())
			return true;
		if (source == breiteDerGreiferkante.getJComponent())
			return true;
		return false;
	}

	public void storeOldData(ParameterHashtable dia) {
		oldData = new PanelParameter();
		oldData.put("Maschinenklasse", maschinenklasse, dia.getNamedObjectId("Maschinenklasse"));   //NOI18N
		oldData.put("Drucknutzen", drucknutzen, dia.getInteger("Drucknutzen"));   //NOI18N
		oldData.put(druckmaschine, dia.getNamedObjectId("Druckmaschine"));   //NOI18N
		oldData.put(druckverfahren, dia.getNamedObjectId("Druckverfahren"));   //NOI18N
		oldData.put(orientierungDesNutzens, dia.getNamedObjectId("OrientierungDesNutzens"));   //NOI18N
		oldData.put(anordnungDerNutzen, dia.getNamedObjectId("AnordnungDerNutzen"));   //NOI18N
		oldData.put("BreiteDesKontrollstreifens", breiteDesKontrollstreifens, dia.getInteger("BreiteDesKontrollstreifens"));   //NOI18N
		oldData.put("BreiteDerGreiferkante", breiteDerGreiferkante, dia.getInteger("BreiteDerGreiferkante"));   //NOI18N
	}

	public void valueChanged(MsComponent comp) {
		MsSystem.println("MaschinenbogengruppePanel value changed: " + comp.getName());
		// Change detection and mouse input on the frame are turned off before the request, so
		// events that arrive during the round trip are not reported again.
		queryPanelActive = false;
		getVorkalkLeisteMaschinenbogenFrame().mouseEnabledBasic(false);

		ParameterHashtable tab = new ParameterHashtable(new String[] { "String", "changedObject" });
		// changedObject tells the frame which control triggered the request; the current inputs
		// from getInput are added after it.
		tab.putString("changedObject", comp.getName());

		tab.addTable(getInput());

		getVorkalkLeisteMaschinenbogenFrame().getNewPageData(tab);
		// queryPanelActive stays false while fillPageBasic refills the controls, so the refill
		// cannot trigger a nested valueChanged; it becomes true again only afterwards.
		queryPanelActive = false;
		getVorkalkLeisteMaschinenbogenFrame().fillPageBasic();
		queryPanelActive = true;
		getVorkalkLeisteMaschinenbogenFrame().getLeiste().enableAllBereichsButtons();
	}

	public void initFocus() {
		super.initFocus();
	}
}
