/*
 * Item panel for the Komponente case. It keeps all the behaviour of FremdarbeitenVarianteItemPanel
 * and builds the same fields, but sizes itself 780 by 350 instead of 375.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class FremdarbeitenKomponenteItemPanel extends FremdarbeitenVarianteItemPanel 
{
	public FremdarbeitenKomponenteItemPanel()
	{
		super();
	}
    
	public FremdarbeitenKomponenteItemPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(780,350);
		initComponents();
	}

	public static void main(String[] args) 
	{
		MsFrame mf = new MsFrame();
		FremdarbeitenKomponenteItemPanel ifp = new FremdarbeitenKomponenteItemPanel(mf);
		System.out.println("Dummy: "+ifp.toString());
		mf.addPanel(ifp);
		mf.start();
	}
}
