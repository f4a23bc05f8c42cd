package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated;
import beltavia.system.DialogManager;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Frame for choosing a sample order: a table at the top, filter parameters below, then the
 * buttons.
 */
public class ProduktionsvariantenAuswahlMusterkalkulationFrame extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlMusterkalkulationFrameGenerated
{

	/**
	* Panel zur Auswahl des Musterauftrags.
	*/
	 	
	protected ProduktionsvariantenAuswahlMusterkalkulationPanel auswahlPanel ;


	public ProduktionsvariantenAuswahlMusterkalkulationFrame()
	{
		super();
		setInitialSize( 798, 460 );
	}



/**
* Holt über die super Methode neue Daten und füllt damit das Auswahlpanel.
* @return ParameterHashtable eine Hashtable welche alle Daten enthält, die über methodName:eigenschaftsName der Panels angesprochen werden.
*/
	public ParameterHashtable getNewData( ParameterHashtable extern )
	{
		// The super call refills theData from the given parameters; the table is then refilled
		// from that same object.
		super.getNewData( extern );

		((ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated) auswahlPanel ).fillWith( theData );
		
		return theData;
	}	
	
	
	
	public ObjectId getTheObject()
	{
		// Returns whatever row is selected in the table; the table allows only one selection at a
		// time.
		return auswahlPanel.getSelected();
	}
	
	/**
	* Fügt zunächst Panels in diesen Frame ein.
	* Danach wird diese und die Panels ausgerichtet sowie die Daten geholt.
	*/	
	
	
	public void initPanels()
	{
		// The panel is kept in auswahlPanel so that getNewData and getTheObject can reach it
		// later.
		addPanel( auswahlPanel = new ProduktionsvariantenAuswahlMusterkalkulationPanel( this ) , "NW" );
		// The filter panel is not stored; it reaches this frame through getFrame when its
		// "anwenden" button is pressed.
		addPanel( new ProduktionsvariantenAuswahlParameterMusterkalkulationPanel( this ) , "SW" );
		addFrameButtonPanel( new ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanel(this) );
		calcPanelPositions();
		getTheData();
	}



/** 
* Um diesen Frame zu testen.
*/
	public static void main(String[] args)
	{
		// Standalone test start through a DialogManager, using a local host and a fixed context
		// string.
		DialogManager dumi = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.ProduktionsvariantenAuswahlMusterkalkulationFrame" , "vorkalkulation:1");

		dumi.start();		

	}

	

	public void setTitle()
	{
		title = "Auswahl Musterkalkulation" ;
	}

}
