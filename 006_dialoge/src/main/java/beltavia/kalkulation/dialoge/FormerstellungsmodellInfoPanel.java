/*
 * Read-only summary panel for a form-making model, showing the model and the total number of
 * plates as two info fields that fill() populates when the panel is built. getInput returns a
 * parameter table built from the store data description and reads none of the fields.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormerstellungsmodellInfoPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Info-Panel für ein Formerstellungsmodell.
 */
public class FormerstellungsmodellInfoPanel
		extends
			FormerstellungsmodellInfoPanelGenerated {

	/**
	 * Leeres Panel anlegen. 
	 */
	public FormerstellungsmodellInfoPanel() {
	}

	/**
	 * Alle Komponenten des Panels anlegen. 
	 * @param parent
	 *            Eltern-Frame.
	 */
	public FormerstellungsmodellInfoPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(260, 305);
		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormerstellungsmodellInfoPanel p = new FormerstellungsmodellInfoPanel(
				f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	/**
	 * Anlegen der Komponenten und Felder.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 50, 200, 100, 100, 100, 100 });

		formerstellungsmodell = newInfo("Modell:");
		gesamtanzahlPlatten = newInfo("Platten:");

		// fill runs after both info fields exist, so it can populate each of them.
		fill();
	}

	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}

}
