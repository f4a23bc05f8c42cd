/*
 * Builds a button bar for a Maschinenbogen frame: the frame constructor stores the parent, sizes
 * the bar and places four buttons on a six-column grid; main shows it alone in a plain MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeisteMaschinenbogenFrameButtonsPanel 
	extends VorkalkLeisteAbstractButtonsPanel

{   
	 
	 public VorkalkLeisteMaschinenbogenFrameButtonsPanel() 
	 { super();
	 } 
	  
	 public VorkalkLeisteMaschinenbogenFrameButtonsPanel(MsFrame i_frame) 
	 { this();
	   parent = i_frame;
	   setInitialSize(785,40); 
	   
	   initComponents();
	  
	 }
	 
	 public void initComponents()
	{
		setLayout(null);
		// Columns 1 and 2 stay empty; the buttons sit in columns 0, 3, 4 and 5.
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		super.fremdkosten = newButton("Fremdkosten","VorkalkFremdarbeitenBereich",0,0);
		super.neu = newButton("Neu","Neu",3,0);
		super.anwenden = newButton("anwenden","anwenden",4,0);
		super.beenden = newButton("beenden","beenden",5,0);
	}

	public static void main(String[] args) {
        	
		MsFrame frame = new MsFrame();
        	VorkalkLeisteMaschinenbogenFrameButtonsPanel dummy = new VorkalkLeisteMaschinenbogenFrameButtonsPanel(frame);
		System.out.println("Dummy: " +dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
		

}
