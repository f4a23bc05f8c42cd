package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/** Buttons der Papieruebersicht, zusaetzlich mit Preisliste.
 */
public class PapierudcbersichtFrameButtonsPanel extends MaterialienudcbersichtFrameButtonsPanel {
// PapierübersichtFrameButtonsPanel erbt MaterialienübersichtFrameButtonsPanel.

	/** Zusaetzlicher Button Preisliste.*/
	protected MsButton preisliste;

	public PapierudcbersichtFrameButtonsPanel() {
	} // Standard-Konstruktor

	/** Public Constructor.
	 */
	public PapierudcbersichtFrameButtonsPanel(MsFrame parent) {
		super(parent);
		// initComponents is not called here, so the buttons are set up by the superclass
		// constructor.
		setInitialSize(570, 40);


	}

	// Fuer den Preisliste Button wird der letzte Teil des Namens der Auswahl als ObjectId verwendet.
	public ObjectId getObjectIdForButton(MsButton button) {
		if (button == preisliste) {
			// The name of the selected row is split at '|'. For "A|B|EinkPreis7", the last part
			// "EinkPreis7" becomes the ObjectId.
			String[] parts = MsSystem.asSubstrings('|', getTableDataFrame().getValue().getName());
			// If there are no parts, the normal lookup of the superclass is used.
			if (parts.length > 0) {
				return new ObjectId(parts[parts.length - 1]);
			}
		}
		return super.getObjectIdForButton(button);
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] {110, 125, 145, 125, 125, 120, 120});
		preisliste = newButton("Preisliste", "Preisliste", 1, 0);
		info = newButton("Lieferinformation", "EinkaufLieferinformationsdaten", 2, 0);
		drucken = newButton("drucken", "AusgabedialogListen", 3, 0);
		beenden = newButton("beenden", "abbrechen", 4, 0);
	}

	void newMethod() {
	}

	// Setzt den Status des Preisliste Buttons.
	public void setPreislisteStatus() {
		String[] parts = MsSystem.asSubstrings('|', getTableDataFrame().getValue().getName());
		// The button is enabled only when the last part of the selected name starts with
		// "EinkPreis"; this is the same part used as ObjectId in getObjectIdForButton.
		preisliste.setEnabled(parts.length > 0 && parts[parts.length - 1].startsWith("EinkPreis"));
	}

} // Ende von PapierübersichtFrameButtonsPanel
