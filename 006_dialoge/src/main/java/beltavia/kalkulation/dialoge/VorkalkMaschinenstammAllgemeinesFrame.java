/*
 * Frame titled "Maschinenstamm: Allgemeines" with an initial size of 798 by 450. initPanels adds
 * one AllgemeinesPanel, computes the panel positions and then loads the data. main shows the frame
 * on its own by calling initMenusAndListener and then start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammAllgemeinesFrameGenerated;

public class VorkalkMaschinenstammAllgemeinesFrame extends VorkalkMaschinenstammAllgemeinesFrameGenerated 
{
	public VorkalkMaschinenstammAllgemeinesFrame()
	{
		setInitialSize(798,450);
	}

	public void setTitle()
	{
		title = "Maschinenstamm: Allgemeines";
	}

    public static void main(String[] args)
    {

        VorkalkMaschinenstammAllgemeinesFrame dummy = new VorkalkMaschinenstammAllgemeinesFrame();
        System.out.println("Dummy: "+dummy.toString());
        
    	dummy.initMenusAndListener();
    	dummy.start();
    }	
	    
    /**
     * The panel is added before calcPanelPositions so it is included in the layout. getTheData
     * comes last, so the panel exists when data arrives.
     */
    public void initPanels()
    {
        AllgemeinesPanel AllgemeinesPanel1 = new AllgemeinesPanel(this);
        addPanel(AllgemeinesPanel1, "CC");
        calcPanelPositions();
        getTheData();

    }
}
