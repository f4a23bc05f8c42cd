/*
 * Customer calculation-properties frame. It shows the colours panel on the left and the papers
 * panel on the right, above a shared button bar. Data is loaded at the end of initPanels and again
 * whenever a child dialog closes. Subclasses override initPanels to show one panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KundenstammKalkulationsEigenschaftenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class KundenstammKalkulationsEigenschaftenFrame extends KundenstammKalkulationsEigenschaftenFrameGenerated {

	public KundenstammKalkulationsEigenschaftenFrame()
	{
		super();
                setInitialSize(698, 340);
	}
       
	public void initPanels()
	{
	        addPanel(new HausfarbenPanel(this),"NW");
		addPanel(new HauspapierePanel(this),"NE");
		addFrameButtonPanel(new KundenstammKalkulationsEigenschaftenFrameButtonsPanel(this));
		// Positions are calculated once all panels are added, and only then is data loaded into
		// them.
		this.calcPanelPositions();

                getTheData();
	}
	
public void childDialogClosed(MsFrame childDialog)
  {
    // Reloading after a child dialog closes makes changes made there appear in this frame.
    getTheData();
  }

	
        public static void main(String[] argumente){
	new DialogManager("localhost","123", "beltavia.kalkulation.dialoge.KundenstammKalkulationsEigenschaftenFrame","KundenKalkEigenschaften:2").start();
	 
        }
	public void setTitle()
	{
		title="KalkulationsEigenschaften des Kunden";
	}

	public void queryStoreTheDataForButton(String button)
{
	// The button name is ignored; every button leads to the same store query.
	queryStoreTheData();
}


}
