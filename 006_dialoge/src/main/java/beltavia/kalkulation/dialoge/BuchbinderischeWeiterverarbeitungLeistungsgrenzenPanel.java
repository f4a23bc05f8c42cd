/*
 * Panel of performance limits: a minimum and a maximum format on one row and an integer field for
 * the number of stations on a row below. Fields are placed by calling skipLine, appendNextField
 * and setColumn between field creations, so changing the order of these calls moves the fields.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated;
import beltavia.system.MsFrame;

public class BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel extends BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated {
	public BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel() {
		super();
	}

	public BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel( MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(760,450);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel panel = new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		skipLine();
		skipLine();
		setColumnPixelWidth(new int[]{100,100,100,100,100,100});

		minimalesFormat    = newFormat("min. Format");
		// appendNextField and setColumn(3) keep the max format on the same line as the min format,
		// starting at column 3.
		appendNextField();
		setColumn(3);
		maximalesFormat    = newFormat("max. Format");

		skipLine();
		// Back to column 0 after the new line so the stations field starts at the left.
		setColumn(0);

		anzahlStationen              = newIntegerField("Stationen" );

		fill();
	}
	
	public String getName(){
		return "Leistungsgrenzen";
	}
}
