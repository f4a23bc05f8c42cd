/*
 * Panel with four integer fields labelled einfach, normal, hoch and sehr hoch. The frame
 * constructor sets a 380 by 120 size and builds the fields in initComponents, which ends with
 * fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VoreinstellungenQualitaet1PanelGenerated;
import beltavia.system.MsFrame;

public class VoreinstellungenQualitaet1Panel extends VoreinstellungenQualitaet1PanelGenerated
{

	/**
	 * PanelConstructor
	 */
	public VoreinstellungenQualitaet1Panel(){}
	
	/**
	 * Constructor for VoreinstellungenQualitaet1Panel.
	 * @param frame
	 */
	public VoreinstellungenQualitaet1Panel(MsFrame frame)
	{
		// The empty constructor runs first; the frame and size are set before the fields are
		// built.
		this();
		parent= frame;
		setInitialSize(380, 120);
		initComponents();
	}

	/**
	 * Main for testing
	 */
	public static void main(String[] args)
	{
		MsFrame frame= new MsFrame();
		VoreinstellungenQualitaet1Panel panel= new VoreinstellungenQualitaet1Panel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");

		// The second column is only 40 pixels wide, against 100 for the first.
		setColumnPixelWidth(new int[]{100,40,100,100,100,100});
		einfachProzentErschwernis= newIntegerField("einfach");
		normalProzentErschwernis= newIntegerField("normal");
		hochProzentErschwernis= newIntegerField("hoch");
		sehrhochProzentErschwernis= newIntegerField("sehr hoch");

		fill();
	}
}
