/*
 * Panel for preset stock properties: a bold heading, three radio choices for how stock is handled,
 * and maximum and minimum stock integers. The frame constructor sets the size and calls
 * initComponents. initComponents builds the fields, groups the radio buttons so only one can be
 * chosen, and selects the first.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorbelegungLagerPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class VorbelegungLagerPanel extends VorbelegungLagerPanelGenerated
{

	public static void main(String[] args)
	{
		// for testing only
		MsFrame frame= new MsFrame();
		VorbelegungLagerPanel panel= new VorbelegungLagerPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	/**
	 * PanelConstructor
	 */
	public VorbelegungLagerPanel(){}
	
	/**
	 * Constructor for VorbelegungLagerPanel.
	 * @param frame
	 */
	public VorbelegungLagerPanel(MsFrame frame)
	{
		this();
		parent= frame;
		setInitialSize(290, 236);
		initComponents();
	}

	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// This width set, with a 50-pixel first column, is used only for the heading; the widths
		// are set again before the radio buttons.
		setColumnPixelWidth(new int[]{ 50, 120, 50, 100,100,100,100 });
	
		newStaticTextBold("Lagereigenschaften",1,0);
		
		setColumnPixelWidth(new int[]{100, 120, 50, 100,100,100,100 });
		queryBestellen= newRadioButton("auftragsbezogen bestellen",0, 2, 2);
		queryLagersorte= newRadioButton("Lagersorte",0, 3, 2);
		queryKeineBestandsführung= newRadioButton("keine Bestandsführung",0, 4, 2);
		maximalBestand= newInteger("max. Bestand",0, 6);
		minimalerBestand= newInteger("min. Bestand",0, 7);

		// Grouping makes the three choices exclusive, and selecting queryBestellen after grouping
		// gives the panel a default choice.
		MsButtonGroup group = new MsButtonGroup();
		group.add(queryBestellen);
		group.add(queryLagersorte);
		group.add(queryKeineBestandsführung);
		queryBestellen.setSelected(true);
		
		fill();
	}
}
