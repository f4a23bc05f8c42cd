/*
 * Minimal panel of a control box, sized 460 by 120 pixels when built for a frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Maschinenbogen3PanelGenerated;
import beltavia.system.MsFrame;

public class Maschinenbogen3Panel extends Maschinenbogen3PanelGenerated {



	public Maschinenbogen3Panel(){
		super();
	}

	public Maschinenbogen3Panel(MsFrame fenster){
		this();
		parent = fenster;
		setInitialSize(460,120);
		initComponents();
	}


	public static void main(String args[]){
		MsFrame f = new MsFrame();
		Maschinenbogen3Panel p = new Maschinenbogen3Panel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	/**
	 * Positions are absolute because the layout manager is cleared before the control box is set
	 * up.
	 */
	public void initComponents(){
				setLayout(null);
				initControlBox(5);
	}

}
