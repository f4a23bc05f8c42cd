package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * Button bar with two buttons, ok and abbrechen, placed side by side.
 */
public class GrammaturBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton ok;
	protected MsButton abbrechen;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public GrammaturBearbeitenFrameButtonsPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public GrammaturBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(240, 40);
		initComponents();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		GrammaturBearbeitenFrameButtonsPanelGenerated panel = new GrammaturBearbeitenFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Methode zum Hinzufügen aller Komponenten des Panels und deren Anordnung
	 */
	public void initComponents() {

		this.setLayout(null);
		// Six columns of 120 pixels each; only the first two hold buttons.
		setColumnPixelWidth(new int[]{120 , 120 , 120 , 120 , 120 , 120});
		// The first label is shown, the second names the action; arguments end with column and
		// row, here 0 and 0.
		ok = newButton("ok", "ok" , 0 , 0);
		abbrechen = newButton("abbrechen", "abbrechen" , 1 , 0);
	}
}
