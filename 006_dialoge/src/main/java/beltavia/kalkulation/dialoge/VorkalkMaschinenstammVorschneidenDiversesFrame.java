/*
 * Dialog frame, 798 by 450 pixels, that shows a single VorschneidenDiverses1Panel at "CC".
 * initPanels adds the panel, computes the positions and then calls getTheData. main builds the
 * frame, sets up menus and listeners, and starts it.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkMaschinenstammVorschneidenDiversesFrame extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVorschneidenDiversesFrameGenerated
{
	public VorkalkMaschinenstammVorschneidenDiversesFrame()
	{
		setInitialSize(798, 450);
	}

	@Override
	public void setTitle()
	{
		title = "VorkalkMaschinenstammVorschneidenDiverses";
	}

	@Override
	public void initPanels()
	{
		addPanel(new VorschneidenDiverses1Panel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] args)
	{
		VorkalkMaschinenstammVorschneidenDiversesFrame dummy = new VorkalkMaschinenstammVorschneidenDiversesFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
}
