/*
 * Dialog frame, 798 by 580 pixels, that shows a single WeiterverarbeitungLeistungsgrenzen1Panel at
 * "CC". initPanels adds the panel, then computes panel positions, then calls getTheData. main
 * builds the frame, initializes menus and listeners, and starts it.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrame extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrameGenerated
{
	public VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrame()
	{
		setInitialSize(798, 580);
	}

	@Override
	public void setTitle()
	{
		title = "VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzen";
	}

	@Override
	public void initPanels()
	{
		addPanel(new WeiterverarbeitungLeistungsgrenzen1Panel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] args)
	{
		VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrame dummy = new VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
}
