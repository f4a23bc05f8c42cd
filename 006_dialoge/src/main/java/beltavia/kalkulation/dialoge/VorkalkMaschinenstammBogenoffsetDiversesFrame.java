/*
 * Frame with the title "VorkalkMaschinenstammBogenoffsetDiverses" and an initial size of 798 by
 * 450. initPanels adds one BogenoffsetDiverses1Panel, computes positions and loads the data. main
 * builds the frame, then runs initMenusAndListener and start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBogenoffsetDiversesFrameGenerated;

public class VorkalkMaschinenstammBogenoffsetDiversesFrame extends VorkalkMaschinenstammBogenoffsetDiversesFrameGenerated 
{

	public VorkalkMaschinenstammBogenoffsetDiversesFrame()
	{
		setInitialSize(798,450);
	}

	public void setTitle()
	{
		title = "VorkalkMaschinenstammBogenoffsetDiverses";
	}

    public static void main(String[] args)
    {

        VorkalkMaschinenstammBogenoffsetDiversesFrame dummy = new VorkalkMaschinenstammBogenoffsetDiversesFrame();
        System.out.println("Dummy: "+dummy.toString());
        
    	dummy.initMenusAndListener();
    	dummy.start();
    }	
	    
    /**
     * The panel must be added before calcPanelPositions and getTheData, so it is laid out and
     * filled.
     */
    public void initPanels()
    {
        BogenoffsetDiverses1Panel BogenoffsetDiverses1Panel1 = new BogenoffsetDiverses1Panel(this);
        addPanel(BogenoffsetDiverses1Panel1, "CC");
        calcPanelPositions();
        getTheData();

    }
}
