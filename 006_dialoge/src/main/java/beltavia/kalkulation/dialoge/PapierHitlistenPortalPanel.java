/*
 * Portal panel with a bold heading and four buttons, one for each paper hit list kind: sheet
 * offset, continuous, sheet digital and continuous digital. Each button carries the action name of
 * its dialog. After data is filled, the continuous button is enabled only when the global
 * description reports continuous calculation. getObjectIdForButton hands every button the frame's
 * current object.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Font;

import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPortalPanel;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;

public class PapierHitlistenPortalPanel extends MsPortalPanel {
	protected MsButton bogenoffset;
	protected MsButton endlos;
	protected MsButton bogenDigital;
	protected MsButton endlosDigital;

	public PapierHitlistenPortalPanel() {
		super();
	}
	public PapierHitlistenPortalPanel(MsFrame TheFrame) {
		super(TheFrame);
		setInitialSize(660, 280);
		initComponents();
	}

	public void enableButtonsDespiteOfBlocking() {
		// Enables every component of the panel.
		setAllEnabled(true);
	}

	/**
	 * Das Panel wird mit Daten befuellt. Dabei sind die Namen der Eingabefelder
	 * zu verwenden, die der Dialog zum abzufragen der Daten liefert.
	 */
	public void fillWithData(ParameterHashtable input) {
		super.fillWithData(input);
		// This runs after the superclass fill, so for each fill the continuous button's state is
		// set last.
		endlos.setEnabled(TwnAllDescription.getDescription().queryEndlosKalkulation());
	}
	/**
	 * Ermittelt die ObjectId des zu selektierenden Datensatzes fuer
	 * den uebergebenen Button
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		return getFrame().getTheObject();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 200, 230, 200 });
		newBorder("");
		((MsComponent)newStaticText("       Papierhitlisten", 1, 0)).setFont(new Font("SansSerif", Font.BOLD, 18));

		// A second grid of two 300 pixel columns replaces the heading grid before the four buttons
		// are created.
		setColumnPixelWidth(new int[] { 300, 300});
		bogenoffset = newButtonAt("Bogenoffset", "PapierHitlisten", 0, 0);
		endlos = newButtonAt("Endlos", "PapierHitlistenEndlos", 1, 0);
		bogenDigital = newButtonAt("Bogen-Digital", "PapierHitlistenBogenDigital", 0, 1);
		endlosDigital = newButtonAt("Endlos-Digital", "PapierHitlistenEndlosDigital", 1, 1);

		fill();
		// Set only after fill(), once all buttons exist.
		queryPanelActive = true;
	}
	public static void main(String args[]) {
		Object dummy = new KalkMaschinenPortalPanel();
		System.out.println("Dummy: " + dummy.toString());
	}
}
