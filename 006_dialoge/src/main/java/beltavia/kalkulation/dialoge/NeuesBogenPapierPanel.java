/*
 * Builds the entry form for a new sheet paper. Three combo boxes come first, for grammage, colour
 * and format, followed by two radio groups, one for running direction and one for fibre direction,
 * each headed by a basic info field. Each group is its own MsButtonGroup, so a choice in one group
 * does not clear the other, and the first button of each group starts selected. fill runs last,
 * once every field exists.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesBogenPapierPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyPanel" gebildet.
 * @see beltavia.system.MsFrame#calcPanelPositions
 */
public class NeuesBogenPapierPanel extends NeuesBogenPapierPanelGenerated {
	
	public NeuesBogenPapierPanel() {
	}
	
	public NeuesBogenPapierPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(580,310);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuesBogenPapierPanel dummy = new NeuesBogenPapierPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		
		setColumnPixelWidth(new int[]{150, 140, 100, 100, 100, 100});
		grammatur = newComboBox("Grammatur g/qm");
		papierfarbe = newComboBox("Papierfarbe");
		format = newComboBox("Format");
		
		// The widths change before the radio rows: column 1 gets width 0 and column 2 gets 250
		// pixels for the longer radio captions.
		setColumnPixelWidth(new int[]{150, 0, 250, 100, 100, 100});
		skipLine();

		titelLaufrichtung = newInfoBasic();
		appendNextField();
		MsButtonGroup laufrichtungGroup = new MsButtonGroup();
		queryLaufrichtung = newRadioButton("SB u. BB");
		laufrichtungGroup.add(queryLaufrichtung);
		// The remaining three running-direction options are placed from column 2.
		setColumn(2);
		queryLaufrichtung1 = newRadioButton("BB");
		laufrichtungGroup.add(queryLaufrichtung1);
		queryLaufrichtung2 = newRadioButton("SB");
		laufrichtungGroup.add(queryLaufrichtung2);
		queryLaufrichtung3 = newRadioButton("unbestimmt");
		laufrichtungGroup.add(queryLaufrichtung3);
		// Preselecting the first option means the group never starts with nothing chosen.
		queryLaufrichtung.setSelected(true);
		
		skipLine();
		
		// The column is reset to 0, so the fibre-direction title starts at the left, as the
		// running-direction title did.
		setColumn(0);
		titelFaserrichtung = newInfoBasic();
		appendNextField();
		MsButtonGroup faserrichtungGroup = new MsButtonGroup();
		queryFaserrichtung = newRadioButton("senkrecht zur breiten Seite");
		faserrichtungGroup.add(queryFaserrichtung);
		setColumn(2);
		queryFaserrichtung1 = newRadioButton("parallel zur breiten Seite");
		faserrichtungGroup.add(queryFaserrichtung1);
		queryFaserrichtung2 = newRadioButton("parallel zur schmalen oder breiten Seite");
		faserrichtungGroup.add(queryFaserrichtung2);
		queryFaserrichtung3 = newRadioButton("keine faserstrukturierte Oberfl\u00e4che");
		faserrichtungGroup.add(queryFaserrichtung3);
		// The fibre group is also preselected on its first option, independently of the
		// running-direction group.
		queryFaserrichtung.setSelected(true);
		
		fill();
	}
}
