package beltavia.system;

import java.awt.event.MouseEvent;

/**
 * The control panel of a page frame: a table (controlBox) of the frame's objects; clicking a
 * row shows that object's page (MsPageFrame.goToItem).
 */
public class MsPageControlPanel extends MsPanel {

	private static final long serialVersionUID = 1L;

	protected MsTable controlBox;

	public MsPageControlPanel() {
		super();
	}

	public MsPageControlPanel(MsFrame aParent) {
		super(aParent);
	}

	/** The columns of the controlBox; the panels override it. */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Name", "name", 40, "left");
		return columns;
	}

	/** A controlBox as wide as the panel less margin pixels, rows rows high. */
	public void initControlBox(int rows, int margin) {
		setColumnPixelWidth(new int[] { Math.max(getInitialWidth() - margin, 20) });
		setColumnTop(0);
		controlBox = newTable(1, rows, initColumns());
		controlBox.singleSelection();
	}

	public void initControlBox(int rows) {
		initControlBox(rows, 20);
	}

	public void initComponents() {
		setLayout(null);
		initControlBox(8);
	}

	public MsTable getControlBox() {
		return controlBox;
	}

	/** A click in the controlBox shows the page of the chosen object. */
	public void mouseClicked(MouseEvent e) {
		if (controlBox != null && e.getSource() == controlBox.getJComponent()
				&& controlBox.isSomewhatSelected() && parent instanceof MsPageFrame) {
			getPageFrame().goToItem(controlBox.getValue());
		}
	}
}
