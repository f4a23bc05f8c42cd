/*
 * Defines a dialog frame, 798 by 540 pixels, that shows one VersandLeistungsgrenzen1Panel at
 * position "CC". initPanels adds the panel first, then calls calcPanelPositions, then getTheData,
 * so the position pass and the data load both run after the panel exists.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkMaschinenstammVersandLeistungsgrenzenFrame extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVersandLeistungsgrenzenFrameGenerated
{
	public VorkalkMaschinenstammVersandLeistungsgrenzenFrame()
	{
		setInitialSize(798, 540);
	}

	@Override
	public void setTitle()
	{
		title = "VorkalkMaschinenstammVersandLeistungsgrenzen";
	}

	@Override
	public void initPanels()
	{
		addPanel(new VersandLeistungsgrenzen1Panel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

	/**
	 * Standalone start: builds the frame, sets up menus and listeners, then calls start.
	 */
	public static void main(String[] args)
	{
		VorkalkMaschinenstammVersandLeistungsgrenzenFrame dummy = new VorkalkMaschinenstammVersandLeistungsgrenzenFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
}
