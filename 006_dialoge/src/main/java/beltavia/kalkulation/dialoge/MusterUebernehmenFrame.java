/*
 * Builds a frame titled Muster übernehmen, 350 by 340 pixels, that holds an
 * AktuelleKomponentenDesUebernahmekandidatenPanel in the NW position plus an OkBeendenButtonPanel.
 * Positions are calculated after both are added, and getTheData runs after that.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MusterUebernehmenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.OkBeendenButtonPanel;

public class MusterUebernehmenFrame extends MusterUebernehmenFrameGenerated
{

	public MusterUebernehmenFrame()
	{
		setInitialSize(350, 340);
	}

	@Override
	public void setTitle()
	{
		title = "Muster übernehmen";
	}

	public static void main(String[] args)
	{
		DialogManager dialogManager;

		// The frame is not built directly; DialogManager is given a host, a value, this frame's
		// fully qualified class name and a context string.
		dialogManager = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.MusterUebernehmenFrame", "vorkalkulation:1");
		dialogManager.start();
	}

	public void initPanels()
	{
		addPanel(new AktuelleKomponentenDesUebernahmekandidatenPanel(this), "NW");
		addFrameButtonPanel(new OkBeendenButtonPanel(this));

		calcPanelPositions();
		getTheData();
	}
}
