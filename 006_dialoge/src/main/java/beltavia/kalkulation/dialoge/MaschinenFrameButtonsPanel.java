/*
 * Machine frame button bar with "neu" and "beenden" buttons, widened to 775 pixels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class MaschinenFrameButtonsPanel extends BeendenForOKFrameButtonsPanel {



	public MaschinenFrameButtonsPanel(){
		super();
	}


	public MaschinenFrameButtonsPanel(MsFrame fenster){
		super(fenster);
		setInitialSize(775,40);
	}

	public void initComponents(){
		setLayout(null);

		// A 505-pixel first column keeps both buttons on the right side.
		setColumnPixelWidth(new int[]{505,120,120,120,120,120});
			neu= newButton("neu", "NeuerApl", 1, 0);
			beenden= newButton("beenden", "ok", 2, 0);

	}


}
