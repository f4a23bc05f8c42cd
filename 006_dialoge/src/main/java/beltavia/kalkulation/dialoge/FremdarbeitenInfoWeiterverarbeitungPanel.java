/*
 * Shows the two read-only values Fremdkosten Fix and Fremdkosten Var under an empty border. The
 * parent constructor sizes the panel to 240 by 60 and builds both fields at once. main shows the
 * panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenInfoWeiterverarbeitungPanelGenerated;
import beltavia.system.MsFrame;

public class FremdarbeitenInfoWeiterverarbeitungPanel extends FremdarbeitenInfoWeiterverarbeitungPanelGenerated
{
	public FremdarbeitenInfoWeiterverarbeitungPanel()
	{
		super();
	}
    
	public FremdarbeitenInfoWeiterverarbeitungPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(240,60);
		initComponents();
	}

	public static void main(String[] args) 
	{
		MsFrame mf = new MsFrame();
		FremdarbeitenInfoWeiterverarbeitungPanel ifp = new FremdarbeitenInfoWeiterverarbeitungPanel(mf);
		System.out.println("Dummy: "+ifp.toString());
		mf.addPanel(ifp);
		mf.start();
	}

	public void initComponents() 
	{
        setLayout(null);
        newBorder("");
        // The widths are set before the two info fields are created, so that both fields are laid
        // out on these columns.
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        
        fremdkostenFix = newInfo("Fremdkosten Fix");
        fremdkostenVar = newInfo("Fremdkosten Var");
        
        fill();
    }

}
