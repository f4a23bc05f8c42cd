/*
 * Dialog frame, 400 by 230 pixels, that combines a VoreinstellungenQualitaet1Panel anchored at
 * "NW" with a frame button panel. initPanels adds both panels before calcPanelPositions and
 * getTheData run, so both panels are present for the position pass and the data load.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class VorkalkMaschinenstammVoreinstellungenFrame extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVoreinstellungenFrameGenerated
{
	public VorkalkMaschinenstammVoreinstellungenFrame()
	{
		setInitialSize(400, 230);
	}

	@Override
	public void setTitle()
	{
		title = "VorkalkMaschinenstammVoreinstellungen";
	}

	@Override
	public void initPanels()
	{
		addPanel(new VoreinstellungenQualitaet1Panel(this), "NW");
		addFrameButtonPanel(new VorkalkMaschinenstammVoreinstellungenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		// Instead of building the frame directly, this passes the frame's fully qualified class
		// name as a string to DialogManager, along with the other fixed arguments, and starts it.
		DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkMaschinenstammVoreinstellungenFrame", "alleApls:1");
		dialogManager.start();
	}
}
