/*
 * Frame titled "Maschinenstamm: BogenDruckLeistungsgrenzen" that shows one AplLeistungen1Panel. It
 * has no constructor, so its 798 by 450 size is set inside initPanels. main builds it, then calls
 * initMenusAndListener and start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrameGenerated;

public class VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrame extends VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrameGenerated 
{

	public void setTitle()
	{
		title = "Maschinenstamm: BogenDruckLeistungsgrenzen";
	}

    public static void main(String[] args)
    {

        VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrame dummy = new VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrame();
        System.out.println("Dummy: "+dummy.toString());
        
    	dummy.initMenusAndListener();
    	dummy.start();
    }	
	    
    /**
     * The size is set here, before the panel is added and positions are computed, because no
     * constructor sets it.
     */
    public void initPanels()
    {
    	setInitialSize(798,450);
        AplLeistungen1Panel AplLeistungen1Panel1 = new AplLeistungen1Panel(this);
        addPanel(AplLeistungen1Panel1, "NW");
        calcPanelPositions();
        getTheData();

    }
}
