package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KategoriePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

/**
 * Bogen-Papierkategorie
 * Zeigt ein Textfeld für die Kategorie, daneben die Dropdown-Liste
 * 'Oberflächen' (Vorder- und Rückseite gleich oder ungleich).
 **/

public class KategoriePanel extends KategoriePanelGenerated {
	
	public KategoriePanel() {
		super();
	}
	/**
	 * Sets parent before initComponents so the created fields belong to this frame's panel.
	 */
	public KategoriePanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(350,100);
		initComponents();
	}
	 
	/** test only */
	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KategoriePanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	/**
	 * Six column widths in pixels; the text field and the drop-down list each sit in column 0,
	 * rows 1 and 2.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {120,150,40,100,100,100});
		papierkategorie = newText("Kategorie",0,1,2);
		vorderUndRueckSeiteGleichOderUngleich = newDropDownList("Oberflächen",0,2,2);
		// fill() runs last, after all fields exist.
		fill();
	}
}
