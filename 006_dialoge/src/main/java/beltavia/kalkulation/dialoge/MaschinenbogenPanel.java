package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaschinenbogenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Table panel listing the resources of the printing press; its only column width is derived from
 * the initial panel width in initComponents.
 */
public class MaschinenbogenPanel extends MaschinenbogenPanelGenerated {

	public MaschinenbogenPanel() {
		super();
	}

	public MaschinenbogenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(420, 185);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		MaschinenbogenPanel panel = new MaschinenbogenPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Initialisiert eine Tabelle in welche alle Ressourcen (Arbeitsplätze) eingetragen werden, welche auf der Druckmaschine laufen.
	 */
	public void initComponents() {
		setLayout(null);
		// One column spanning the panel minus a scaled 20-pixel margin; at 420 wide and scale 1
		// that is 400.
		int[] widths =  { getInitialWidthNormed() - getFrame().calcScaledInt(20)};
		setColumnPixelWidth(widths);
		skipLine();
		controlBox = newTable(1, 8, initColumns());
		controlBox.singleSelection();
	}

	public int topGap() {
		// The negative gap pulls the content 17 pixels up; the table starts after the line skipped
		// in initComponents.
		return -17;
	}

	/**
	 * Initialisiert eine neue MsTableColums mit den anzuzeigenden Spalten-Daten.
	 * 
	 * @return Die Spaltendefinition als MsTableColumns Objekt
	 */
	public MsTableColumns initColumns() {
		MsTableColumns tc = new MsTableColumns();
		// The second argument of each column names the property read from the row objects; the
		// number is the column width.
		tc.addColumn("MBogen", "maschinenbogengruppenSpezifikation", 10, "left"); 
		tc.addColumn("Apl", "apl", 16, "left"); 
		tc.addColumn("Verfahren", "verfahren", 10, "left"); 
		tc.addColumn("Format", "maschinenbogenMindestformat", 12, "left"); 
		return tc;
	}
}
