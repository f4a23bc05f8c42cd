/*
 * Dialog frame, 798 by 450 pixels, that shows a single VorschneidenLeistungsgrenzen1Panel at "CC".
 * initPanels adds the panel before calcPanelPositions and getTheData. main builds the frame,
 * initializes menus and listeners, then starts it.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrame extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrameGenerated
{
	public VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrame()
	{
		setInitialSize(798, 450);
	}

	@Override
	public void setTitle()
	{
		title = "VorkalkMaschinenstammVorschneidenLeistungsgrenzen";
	}

	@Override
	public void initPanels()
	{
		addPanel(new VorschneidenLeistungsgrenzen1Panel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] args)
	{
		VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrame dummy = new VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
}
