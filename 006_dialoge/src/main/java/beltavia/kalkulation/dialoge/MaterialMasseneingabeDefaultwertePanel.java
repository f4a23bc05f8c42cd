/*
 * Shows the key defaults of the bulk material entry as read-only info fields in a single column,
 * together with an "ändern" button that sends the action "VorbelegungMasseneingabeAendern".
 * getObjectIdForButton returns the same fixed object id for every button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialMasseneingabeDefaultwertePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ObjectId;

/**
 * Panel, welches Eckdaten der Massenartikel-Eingabe nochmal anzeigt.
 */
public class MaterialMasseneingabeDefaultwertePanel extends MaterialMasseneingabeDefaultwertePanelGenerated {
	public MaterialMasseneingabeDefaultwertePanel() {
		super();
	}

	public MaterialMasseneingabeDefaultwertePanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(240, 240);
		initComponents();
	}

	/**
	 * Main Methode zum Testen des Panels.
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		MaterialMasseneingabeDefaultwertePanel panel = new MaterialMasseneingabeDefaultwertePanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Die GUI in diesem Panel.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		int[] widths =  { 100,  150,  100,  100,  100,  100};
		setColumnPixelWidth(widths);
		materialtyp = newInfo("Bestellung"); //$NON-NLS-1$
		minimalbestand = newInfo("min. Bestand"); //$NON-NLS-1$
		maximalbestand = newInfo("max. Bestand"); //$NON-NLS-1$
		preiseinheit = newInfo("Preiseinheit"); //$NON-NLS-1$
		mengeneinheit = newInfo("Mengeneinheit"); //$NON-NLS-1$
		mindestabnahme = newInfo("Mindestabnahme"); //$NON-NLS-1$
		lieferfrist = newInfo("Lieferfrist"); //$NON-NLS-1$
		skipLine();
		ändern = newButton("ändern", "VorbelegungMasseneingabeAendern"); //NOI18N
		// Created directly instead of through newInfo, so it gets no label and no cell in the grid
		// layout.
		waehrung = new MsInfoField();
		fill();
	}

	/**
	 * The button argument is ignored; each button is given the object id "kalkulation:1".
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		return new ObjectId("kalkulation:1"); //NOI18N
	}
}
