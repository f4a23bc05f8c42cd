/*
 * Dialog frame, 798 by 450 pixels, that shows a single VorschneidenLeistungen1Panel at "CC".
 * initPanels adds the panel before calcPanelPositions and getTheData. main builds the frame,
 * initializes menus and listeners, then starts it.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkMaschinenstammVorschneidenLeistungenFrame extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVorschneidenLeistungenFrameGenerated
{
	public VorkalkMaschinenstammVorschneidenLeistungenFrame()
	{
		setInitialSize(798, 450);
	}

	@Override
	public void setTitle()
	{
		title = "VorkalkMaschinenstammVorschneidenLeistungen";
	}

	@Override
	public void initPanels()
	{
		addPanel(new VorschneidenLeistungen1Panel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		VorkalkMaschinenstammVorschneidenLeistungenFrame dummy = new VorkalkMaschinenstammVorschneidenLeistungenFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
}
