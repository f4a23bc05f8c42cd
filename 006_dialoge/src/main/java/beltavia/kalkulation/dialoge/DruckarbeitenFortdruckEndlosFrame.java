/*
 * Endless-form variant of the print run frame: it keeps the parent constructor's size but shows a
 * DruckgangParameterEndlosPanel and its own title.
 */
package beltavia.kalkulation.dialoge;

public class DruckarbeitenFortdruckEndlosFrame extends DruckarbeitenFortdruckFrame
{
	public DruckarbeitenFortdruckEndlosFrame()
	{
	  super();
	}
	public void initPanels()
	{
		addPanel(new DruckgangParameterEndlosPanel(this), "SW");
		addFrameButtonPanel(new DruckarbeitenFortdruckFrameButtonsPanel(this));

		calcPanelPositions();
		getTheData();
	}

	@Override
	public void setTitle()
	{
		title = "Druckarbeiten Fortdruck - Endlos";
	}
}
