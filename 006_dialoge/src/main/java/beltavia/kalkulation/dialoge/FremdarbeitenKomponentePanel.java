/*
 * Control panel for the Komponente case. It uses the same two table columns as
 * FremdarbeitenVariantePanel, the assigned reference objects and the work title, but builds its
 * control box with 4 instead of 5.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FremdarbeitenKomponentePanel extends FremdarbeitenVariantePanel
{
	public FremdarbeitenKomponentePanel()
	{
		super();
	}
    
	public FremdarbeitenKomponentePanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(680,100);
		initComponents();
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns newColumns = new MsTableColumns();
	    // The data keys are the same as in FremdarbeitenVariantePanel, so both panels read the
	    // same values for their rows.
	    newColumns.addColumn("zugeordnet","fremdarbeitenBezugsobjekte",40, "left");
	    newColumns.addColumn("Arbeitstitel","titelFremdkostenItem",40, "left");
	    return newColumns;
	}

	public void initComponents() 
	{
        setLayout(null);
        initControlBox(4);
    }

	public static void main(String[] args) 
	{
		MsFrame mf = new MsFrame();
		FremdarbeitenKomponentePanel ifp = new FremdarbeitenKomponentePanel(mf);
		System.out.println("Dummy: "+ifp.toString());
		mf.addPanel(ifp);
		mf.start();
	}
}
