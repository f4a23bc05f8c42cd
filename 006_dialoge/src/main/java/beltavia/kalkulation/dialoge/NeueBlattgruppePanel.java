/*
 * Builds a 480 by 200 pixel panel where two grouped radio buttons choose before or after the
 * current group, followed by AnzahlSeiten, an Endformat combo box and a Papier list. The owning
 * frame refills the list through fillPapierWith, and initFocus puts the cursor on AnzahlSeiten.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBlattgruppePanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBlattgruppePanel extends NeueBlattgruppePanelGenerated
{

	public NeueBlattgruppePanel()
	{
	}

	public NeueBlattgruppePanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(480, 200);
		initComponents();
	}

	@Override
	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[]{200, 20, 200, 150, 100, 100});
		queryPosition = newRadioButton("vor aktueller Gruppe", 0, 0);
		queryPosition1 = newRadioButton("hinter aktueller Gruppe", 2, 0);
		// Column widths are set again before each later row, so the page-count row gets 70 pixels
		// in column 1 and the Endformat row gets 140.
		setColumnPixelWidth(new int[]{100, 70, 100, 150, 100, 100});
		anzahlSeiten = newIntegerField("AnzahlSeiten", 0, 2);
		setColumnPixelWidth(new int[]{100, 140, 100, 150, 100, 100});
		endformat = newFormatComboBox("Endformat", 0, 4, 1, 1);
		setColumnPixelWidth(new int[]{100, 250, 10, 80, 150, 100, 100});
		papier = newDropDownList("Papier", 0, 6);
		suchen = new MsButton();

		MsButtonGroup radioGroup = new MsButtonGroup();
		radioGroup.add(queryPosition);
		radioGroup.add(queryPosition1);

		// selektiert den AnfangsButton
		queryPosition.setSelected(true);

		fill();
	}

	public static void main(String[] args)
	{
		MsFrame frame;
		NeueBlattgruppePanel panel;

		frame = new MsFrame();
		panel = new NeueBlattgruppePanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void fillPapierWith(ParameterHashtable idHashtable)
	{
		((MsAbstractComboBox) papier).contents(idHashtable.getNamedObjectIds("allePapiere"));
		((MsAbstractComboBox) papier).setValue(idHashtable.getNamedObjectId("Papier"));
	}

	public void initFocus()
	{
		anzahlSeiten.grabFocus();
	}
}
