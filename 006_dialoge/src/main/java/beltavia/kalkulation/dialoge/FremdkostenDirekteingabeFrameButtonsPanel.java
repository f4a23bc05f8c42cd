/*
 * Button bar of the direct-entry dialog with two buttons, abbrechen and übernehmen. The parent
 * constructor sizes it to 240 by 40 and creates the buttons at once.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdkostenDirekteingabeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FremdkostenDirekteingabeFrameButtonsPanel extends FremdkostenDirekteingabeFrameButtonsPanelGenerated
{
	public FremdkostenDirekteingabeFrameButtonsPanel()
	{
		super();
	}
    
	public FremdkostenDirekteingabeFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(240,40);
		initComponents();
	}

	public static void main(String[] args) 
	{
		MsFrame mf = new MsFrame();
		FremdkostenDirekteingabeFrameButtonsPanel ifap = new FremdkostenDirekteingabeFrameButtonsPanel(mf);
		System.out.println("Dummy: "+ifap.toString());
		mf.addPanel(ifap);
		mf.start();
	}

	public void initComponents() 
	{
        setLayout(null);
        setColumnPixelWidth(new int[] {100,120,120,120,120,120});
        abbrechen = newButton("abbrechen","abbrechen",0,0);
		// The caption reads übernehmen while the command name stays beenden; the button sits at
		// column 1 of row 0, next to abbrechen at column 0.
		beenden = newButton("übernehmen","beenden",1,0);
    }
}
