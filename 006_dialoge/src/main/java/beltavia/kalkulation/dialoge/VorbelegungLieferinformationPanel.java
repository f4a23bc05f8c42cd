/*
 * Panel for preset delivery information: a minimum purchase integer and drop-down lists for price
 * unit, quantity unit and delivery time, plus a currency list. The frame constructor sets a 371 by
 * 220 size and builds the components through initComponents, which ends with fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorbelegungLieferinformationPanelGenerated;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;

public class VorbelegungLieferinformationPanel extends VorbelegungLieferinformationPanelGenerated
{

	public static void main(String[] args)
	{
		// for testing only
		MsFrame frame= new MsFrame();
		VorbelegungLieferinformationPanel panel= new VorbelegungLieferinformationPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	/**
	 * PanelConstructor
	 */
	public VorbelegungLieferinformationPanel(){}
	/**
	 * Constructor for VorbelegungLieferinformationPanel.
	 * @param frame
	 */
	public VorbelegungLieferinformationPanel(MsFrame frame)
	{
		// The empty constructor runs first; the frame and size are set before the components are
		// built.
		this();
		parent= frame;
		setInitialSize(371, 220);
		initComponents();
	}

	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{ 120,130, 80, 100,100,100,100 });
		mindestabnahme= newInteger("Mindestabnahme",0, 0);
		preiseinheit= newDropDownList("Preiseinheit",0, 2);		
		mengeneinheit= newDropDownList("Mengeneinheit",0, 4);		
		// Unlike the other two lists, lieferfrist is created with an extra fourth argument.
		lieferfrist= newDropDownList("Lieferfrist",0, 6,2);
		// currency list is created but not placed on the panel
		waehrung= new MsDropDownList(this);
		fill();
	}
}
