/*
 * Master-data frame for cutting machines. initTabPanels adds four tab panels in fixed order and
 * then appends the title from getTitel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class SchneidemaschinenFrame extends AbstractMaschinenFrame
{

	public SchneidemaschinenFrame()
	{

	}

	public SchneidemaschinenFrame(String titel)
	{
		super(titel);
	}

	public void initTabPanels()
	{

		addPanel(new AllgemeinesPanel(this));

		addPanel(new VorschneidenLeistungsgrenzen1Panel(this));

		addPanel(new AplLeistungen1Panel(this));

		addPanel(new MaschinenstammDiversesPanel(this));

		appendTitle(getTitel());
	}
	/**
	 * Opens the frame through a DialogManager on localhost for the object "maschinenkategorie:4".
	 */
	public static void main(String args[])
	{
		new DialogManager(
				"localhost",
				"123",
				"beltavia.kalkulation.dialoge.SchneidemaschinenFrame",
				"maschinenkategorie:4").start();
	}
	public String getTitel() {
		return "Schneidemaschinen";
	}
}
