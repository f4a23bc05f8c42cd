/*
 * Frame whose constructor sets its title to VorkalkLeisteProduktPapierSuchen and which reports
 * KalkulationZugriffslogik as its access-logic name; its initPanels adds no panels and its main
 * does nothing.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktPapierSuchenFrameGenerated
	extends MsFrame
{
	public VorkalkLeisteProduktPapierSuchenFrameGenerated(
	)
	{
		setTitle() ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
	public void initPanels()
	{
	}
	public static void main(
		String[] args
	)
	{
	}

	public void setTitle()
	{
		super.title = "VorkalkLeisteProduktPapierSuchen" ;
	}
}
