/*
 * Falzbogenaufstellung output dialog, built as a subclass of the Ausschiessmuster frame. It
 * overrides only the title, so it inherits that frame's size and its initPanels layout with the
 * parameter and Ausschiessmuster panels.
 */
package beltavia.kalkulation.dialoge;

public class AusgabeDialogFalzbogenaufstellungFrame
	extends AusgabeDialogAusschiessmusterFrame
{
	

	public  void setTitle()
	{
		title ="Falzbogenaufstellung";
	}
	// earlier layout without the parameter panel; initPanels is inherited
	public void initPanelsOld()
	{ addPanel(
		new AusgabeDialogFalzbogenaufstellungPanel(this),
		"NW");
		
		addFrameButtonPanel(new AusgabeDialogFalzbogenaufstellungFrameButtonsPanel(this));

		
		calcPanelPositions();
		getTheData();
	}
		
	/**
	 * Unlike the parent's main, this starts the frame directly with initMenusAndListener and
	 * start, without a DialogManager.
	 */
	public static void main(String[]args)
		{AusgabeDialogFalzbogenaufstellungFrame dummy =new   AusgabeDialogFalzbogenaufstellungFrame();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
		}
}
