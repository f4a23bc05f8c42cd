/*
 * Assembles the ink-mixing dialog. initPanels adds the mixing-components control panel, two page
 * panels and a button bar, then positions them and loads data. The control panel reference is kept
 * so the selected mixture can be read from its control box, and so the panel can be refilled after
 * a synchronous reload.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenFarbmischungFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.NamedObjectId;

public class DruckfarbenFarbmischungFrame extends DruckfarbenFarbmischungFrameGenerated {

	protected MischungsbestandteilePanel	mischungsbestandteilePanel;
	
	public DruckfarbenFarbmischungFrame() {
		super();
		setInitialSize(798,420);
	}

	public NamedObjectId getAusgewählteFarbmischung() {
		// Works only after initPanels, the one place the panel field is assigned.
		return getMischungsbestandteilePanel().getControlBox().getValue();
	}
	public int getHeaderHeight() {
		// The header is the toolbar height less 5 pixels; for example, 30 gives 25.
		return getToolBarHeight() - 5;
	}	
public MischungsbestandteilePanel getMischungsbestandteilePanel() {
		return mischungsbestandteilePanel;
	}

	public void initPanels() {
		addControlPanel(	mischungsbestandteilePanel = new MischungsbestandteilePanel(this));
		addPagePanel(		new Farbmischung1Panel(this), "NW");
		addPagePanel(		new EinMischungsbestandteilPanel(this), "SW");
		addFrameButtonPanel(new DruckfarbenFarbmischungFrameButtonsPanel(this));
		
		calcPanelPositions();
        getTheData();
	}

	public static void main(String args[]) {
		
		DialogManager dialogManager =
			new DialogManager( 	"localhost", "123", 
								"beltavia.kalkulation.dialoge.DruckfarbenFarbmischungFrame", "farbe:4");  
 		
		dialogManager.start();
	}

	public void setTitle() {
		title = "Druckfarben Farbmischung";
	}
	
	public void updateTheMischungsbestandteilePanel(){
		// Data is reloaded synchronously first, so fillWith receives the fresh theData rather than
		// the previous one.
		getTheDataSynchron();
		mischungsbestandteilePanel.fillWith(theData);
	}
}
