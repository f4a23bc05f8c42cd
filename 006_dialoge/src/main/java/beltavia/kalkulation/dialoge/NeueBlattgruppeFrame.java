/*
 * Builds a frame titled Neue Blattgruppe, 500 by 310 pixels, holding a NeueBlattgruppePanel and
 * its button panel. It keeps a reference to the panel so that it can refill the Papier list when a
 * child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBlattgruppeFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBlattgruppeFrame extends NeueBlattgruppeFrameGenerated
{

	protected NeueBlattgruppePanel neueBlattgruppePanel;

	public NeueBlattgruppeFrame()
	{
		setInitialSize(500, 310);
	}

	@Override
	public void childDialogClosed(MsFrame childDialog)
	{
		ParameterHashtable idHashtable;

		idHashtable = getNewData(neueBlattgruppePanel, "Papier");

		neueBlattgruppePanel.fillPapierWith(idHashtable);
		mouseEnabled(true);
	}

	@Override
	public void initPanels()
	{
		addPanel(neueBlattgruppePanel = new NeueBlattgruppePanel(this), "NW");
		addFrameButtonPanel(new NeueBlattgruppeFrameButtonsPanel(this));

		calcPanelPositions();
		getTheData();
	}

	@Override
	public void queryStoreTheDataForButton(String aButtonName)
	{
	}

	public static void main(String[] args)
	{
		DialogManager dialogManager = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeueBlattgruppeFrame", "ProduktEingabe:1");
		dialogManager.start();
	}

	@Override
	public void setTitle()
	{
		title = "Neue Blattgruppe";
	}
}
