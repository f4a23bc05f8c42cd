/*
 * Lays out the body of the add-work-step dialog on a null layout: a bordered area with a drop-down
 * for the work step, a blank row, and a list box for product parts, then calls fill. The
 * frame-taking constructor stores the parent and sizes the panel to 696 by 240 before building the
 * fields.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerVersandAvgPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyPanel" gebildet.
 * @see beltavia.system.MsFrame#calcPanelPositions
 */
public class NeuerVersandAvgPanel extends NeuerVersandAvgPanelGenerated {
	public NeuerVersandAvgPanel() {
	}
	
	public NeuerVersandAvgPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(696, 240);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuerVersandAvgPanel dummy = new NeuerVersandAvgPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() 
	{
		setLayout(null);
		newBorder("");
		
		setColumnPixelWidth(new int[]{120, 200, 100, 245, 100, 100});
		arbeitsvorgang = newDropDownList("Arbeitsvorgang");
		skipLine();
		
		produktteile = newListBox("Produktteile", 4, 8);
		
		fill();
	}
	
	/**
	 * Returns an empty column set, since this panel shows no table.
	 */
	public MsTableColumns initColumns() {
		return new MsTableColumns();
	}
}
