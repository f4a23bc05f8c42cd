/*
 * Defines the machine-category dialog titled "Weiterverarbeitung", which stacks five tab panels,
 * from general data to miscellaneous, and uses the KalkulationZugriffslogik access logic. Its main
 * method starts it through a DialogManager for one fixed record.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class WeiterverarbeitungAplsFrame extends AbstractMaschinenFrame
{

public WeiterverarbeitungAplsFrame () { }

public WeiterverarbeitungAplsFrame( String aName )
{
	super( aName );
}

public String getTitel()
{
	return "Weiterverarbeitung";
}

public String getZugriffslogikName()
{
	return "KalkulationZugriffslogik";
}

public void initTabPanels()
{
	addPanel(new AllgemeinesPanel(this));
	addPanel(new WeiterverarbeitungLeistungsgrenzen1Panel(this));
	addPanel(new AplLeistungen1Panel(this));
	addPanel(new AplLeistungen2Panel(this));
	addPanel(new WeiterverarbeitungDiversesPanel(this));

	appendTitle(getTitel());
}

public static void main(String[] args)
{
	( new DialogManager(
			"localhost", "123",
			"beltavia.kalkulation.dialoge.WeiterverarbeitungAplsFrame",
			"maschinenkategorie:8")).start();
}

}
