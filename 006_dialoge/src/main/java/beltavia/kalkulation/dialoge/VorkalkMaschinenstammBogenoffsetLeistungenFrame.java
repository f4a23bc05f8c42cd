/*
 * Frame with the title "VorkalkMaschinenstammBogenoffsetLeistungen" and an initial size of 798 by
 * 450, holding one BogenoffsetLeistungen1Panel. initPanels adds the panel, lays it out and loads
 * the data. main builds the frame and starts it after initMenusAndListener.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBogenoffsetLeistungenFrameGenerated;

public class VorkalkMaschinenstammBogenoffsetLeistungenFrame extends VorkalkMaschinenstammBogenoffsetLeistungenFrameGenerated 
{

	public VorkalkMaschinenstammBogenoffsetLeistungenFrame()
	{
		setInitialSize(798,450);
	}

	public void setTitle()
	{
		title = "VorkalkMaschinenstammBogenoffsetLeistungen";
	}

    public static void main(String[] args)
    {

        VorkalkMaschinenstammBogenoffsetLeistungenFrame dummy = new VorkalkMaschinenstammBogenoffsetLeistungenFrame();
        System.out.println("Dummy: "+dummy.toString());
        
    	dummy.initMenusAndListener();
    	dummy.start();
    }	
	    
    /**
     * The order is add, then calcPanelPositions, then getTheData, so data reaches a panel that is
     * already placed.
     */
    public void initPanels()
    {
        BogenoffsetLeistungen1Panel BogenoffsetLeistungen1Panel1 = new BogenoffsetLeistungen1Panel(this);
        addPanel(BogenoffsetLeistungen1Panel1, "CC");
        calcPanelPositions();
        getTheData();

    }
}
