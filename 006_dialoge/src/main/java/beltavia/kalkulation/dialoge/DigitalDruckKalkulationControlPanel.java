/*
 * Small 360x140 panel holding one single-selection table, controlBox, with one "Stunden" column.
 * The MsFrame constructor sets parent and size before initComponents, which matters because the
 * column width is derived from the initial width.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationControlPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class DigitalDruckKalkulationControlPanel extends DigitalDruckKalkulationControlPanelGenerated {
	public DigitalDruckKalkulationControlPanel() {
		super();
	}

	public DigitalDruckKalkulationControlPanel( MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360,140);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationControlPanel panel = new DigitalDruckKalkulationControlPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);

		// The width comes from getInitialWidth, so it must run after setInitialSize: with 360 the
		// column is 348 pixels wide.
		setColumnPixelWidth(new int[]{getInitialWidth()-12});
		// Unlike the other panels here, initComponents ends without calling fill.
		controlBox = newTable(1,5,initColumns());
		controlBox.singleSelection();
	}

	public void comment(){
	}

	public MsTableColumns initColumns(){
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Stunden", "Stunden", 40, "left");
		return columns;
	}

}
