/*
 * Builds a MaterialMasseneingabeFrame of 798 by 580 pixels, titled for Multiflexband, from the
 * Multiflexband specification and parameter panels plus the default-value, price-and-quantity and
 * button panels. The specification panel and button panel are kept in the inherited
 * spezifikationPanel and buttonPanel fields.
 */
package beltavia.kalkulation.dialoge;

public class MultiflexbandMasseneingabeFrame extends MaterialMasseneingabeFrame
{

	public MultiflexbandMasseneingabeFrame()
	{
		setInitialSize(798, 580);
	}

	@Override
	public void initPanels()
	{
		addPanel(spezifikationPanel = new MultiflexbandMasseneingabeSpezifikationPanel(this), "NW");
		addParameterPanel(new MultiflexbandMasseneingabeParameterPanel(this));
		addDefaultwertePanel();
		addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
		addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));

		// Positions are calculated only after every panel has been added, and getTheData runs
		// last, once all panels are in place.
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] args)
	{
		MultiflexbandMasseneingabeFrame frame = new MultiflexbandMasseneingabeFrame();
		System.out.println("Dummy: " + frame.toString());

		frame.initMenusAndListener();
		frame.start();
	}

	@Override
	public void setTitle()
	{
		title = "Masseneingabe: Multiflexband";
	}
}
