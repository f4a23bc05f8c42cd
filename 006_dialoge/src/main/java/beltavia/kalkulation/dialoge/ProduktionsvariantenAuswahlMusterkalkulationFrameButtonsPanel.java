/*
 * Builds the button row of the pattern-calculation selection frame on a 380 by 40 panel. It holds
 * an übernehmen button with the action name ok and an abbrechen button, placed in grid columns 1
 * and 2 of row 0. main shows the row alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated
{

	public ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanel()
	{
		super();
	}

	
	public ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		this();
		// parent is assigned before initComponents runs, so the owning frame is already set when
		// the buttons are created.
		parent = f;
		setInitialSize(380,40);
		initComponents();
	}	
	

	public static void main(String[] args)
	{
		MsFrame f	= new MsFrame();
		ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanel dummy = new ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanel(f);
		System.out.println("Dummy: " + dummy.toString());
		f.addPanel(dummy);		
		f.start();
	}
	
	
	public void initComponents()
	{
		setLayout( null );
		setColumnPixelWidth( new int[]{ 120, 120, 120, 120, 120, 120} );
		int zeile = 0;
		uebernehmen = newButton( "übernehmen" , "ok" , 1 , zeile );
		abbrechen = newButton( "abbrechen" , "abbrechen" , 2 , zeile );
	}

}
