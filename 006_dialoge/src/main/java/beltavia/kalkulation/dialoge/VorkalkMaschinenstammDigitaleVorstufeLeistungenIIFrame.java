/*
 * Frame with the title "VorkalkMaschinenstammDigitaleVorstufeLeistungenII" and an initial size of
 * 798 by 540, showing one DigitaleVorstufeLeistungenZwei1Panel. initPanels adds the panel,
 * computes its position and loads the data in that order. main builds the frame, runs
 * initMenusAndListener and starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammDigitaleVorstufeLeistungenIIFrameGenerated;

public class VorkalkMaschinenstammDigitaleVorstufeLeistungenIIFrame extends VorkalkMaschinenstammDigitaleVorstufeLeistungenIIFrameGenerated 
{

	public VorkalkMaschinenstammDigitaleVorstufeLeistungenIIFrame()
	{
		setInitialSize(798,540);
	}

	public void setTitle()
	{
		title = "VorkalkMaschinenstammDigitaleVorstufeLeistungenII";
	}

    public static void main(String[] args)
    {

        VorkalkMaschinenstammDigitaleVorstufeLeistungenIIFrame dummy = new VorkalkMaschinenstammDigitaleVorstufeLeistungenIIFrame();
        System.out.println("Dummy: "+dummy.toString());
        
    	dummy.initMenusAndListener();
    	dummy.start();
    }	
	    
    /**
     * The panel is added first, because calcPanelPositions and getTheData work on the panels
     * already added.
     */
    public void initPanels()
    {
        DigitaleVorstufeLeistungenZwei1Panel DigitaleVorstufeLeistungenZwei1Panel1 = new DigitaleVorstufeLeistungenZwei1Panel(this);
        addPanel(DigitaleVorstufeLeistungenZwei1Panel1, "CC");
        calcPanelPositions();
        getTheData();

    }
}
