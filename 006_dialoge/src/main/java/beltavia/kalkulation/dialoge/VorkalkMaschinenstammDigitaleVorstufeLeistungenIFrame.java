/*
 * Frame with the title "VorkalkMaschinenstammDigitaleVorstufeLeistungenI" and an initial size of
 * 798 by 540. initPanels adds one DigitaleVorstufeLeistungen1Panel, computes positions and then
 * fetches the data. main builds the frame, calls initMenusAndListener and starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammDigitaleVorstufeLeistungenIFrameGenerated;

public class VorkalkMaschinenstammDigitaleVorstufeLeistungenIFrame extends VorkalkMaschinenstammDigitaleVorstufeLeistungenIFrameGenerated 
{

	public VorkalkMaschinenstammDigitaleVorstufeLeistungenIFrame()
	{
		setInitialSize(798,540);
	}

	public void setTitle()
	{
		title = "VorkalkMaschinenstammDigitaleVorstufeLeistungenI";
	}

    public static void main(String[] args)
    {

        VorkalkMaschinenstammDigitaleVorstufeLeistungenIFrame dummy = new VorkalkMaschinenstammDigitaleVorstufeLeistungenIFrame();
        System.out.println("Dummy: "+dummy.toString());
        
    	dummy.initMenusAndListener();
    	dummy.start();
    }	
	    
    /**
     * The panel is added before positions are computed and data is fetched. Reordering these would
     * lay out or fill an empty frame.
     */
    public void initPanels()
    {
        DigitaleVorstufeLeistungen1Panel DigitaleVorstufeLeistungen1Panel1 = new DigitaleVorstufeLeistungen1Panel(this);
        addPanel(DigitaleVorstufeLeistungen1Panel1, "CC");
        calcPanelPositions();
        getTheData();

    }
}
