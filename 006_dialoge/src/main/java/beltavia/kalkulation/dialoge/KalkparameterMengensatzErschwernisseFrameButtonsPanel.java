/*
 * Lays out the one-row button bar of the Erschwernisse dialog and gives each button the object its
 * follow-up dialog works on. The parent constructor sizes the bar and builds the buttons.
 * getObjectIdForButton then asks the owning frame for either its selected row or its main object.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class KalkparameterMengensatzErschwernisseFrameButtonsPanel extends
		KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated {

	public KalkparameterMengensatzErschwernisseFrameButtonsPanel() {
		super();
	}

	public KalkparameterMengensatzErschwernisseFrameButtonsPanel(MsFrame parent) {
		// Chaining to this() runs the superclass constructor first, so the parent is set before
		// initComponents places any button.
		this();
		super.parent = parent;
		setInitialSize(585, 40);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame theApp = new MsFrame();
		KalkparameterMengensatzErschwernisseFrameButtonsPanel dummy = 
			new KalkparameterMengensatzErschwernisseFrameButtonsPanel(
				theApp );
		System.out.println("Dummy: " + dummy.toString());
		theApp.addPanel(dummy);
		theApp.start();
	}

	/**
	 * Legt die Buttons in einer Zeile mit 7 Spalten an.
	 */
	public void initComponents() {
		setLayout(null);

		// Column 3 is only 40 px wide and stays empty, which leaves a gap between the three edit
		// buttons and beenden in column 4.
		int[] columnPixelWidth = new int[] { 120, 120, 120, 40, 120, 120, 120 };
		setColumnPixelWidth(columnPixelWidth);
		hinzufügen = newButton("hinzufügen", "ErschwernisHinzufuegen", 0, 0);
		bearbeiten = newButton("bearbeiten", "ErschwernisBearbeiten", 1, 0);
		löschen = newButton("löschen", "löschen", 2, 0);
		// ein leeres Feld für Spalte 3
		beenden = newButton("beenden", // label
				"cancel", // methode
				4, // column
				0);
	}

	public KalkparameterMengensatzErschwernisseFrame getMengensatzErschwernisseFrame() {
		MsFrame frame = getFrame();
		
		// The cast throws ClassCastException if this panel sits in any other frame type, so the
		// panel only works inside KalkparameterMengensatzErschwernisseFrame.
		return (KalkparameterMengensatzErschwernisseFrame) frame;
	}

	public ObjectId getObjectIdForButton(MsButton pButton) {
		ObjectId objectId;
		// Only bearbeiten opens the row selected in the frame. hinzufügen, löschen and beenden get
		// the frame's own object.
		if (pButton == bearbeiten) {
			objectId = getMengensatzErschwernisseFrame().getSelectedObject();
		} else {
			objectId = ((MsFrame) getFrame()).getTheObject();
		}
	 return objectId ;
	}

} // END Panel KalkparameterMengensatzErschwernisseFrameButtonsPanel
