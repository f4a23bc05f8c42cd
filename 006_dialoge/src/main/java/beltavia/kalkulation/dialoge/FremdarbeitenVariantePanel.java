/*
 * Control panel for the Variante dialog. It builds a control box with 5 and defines the table
 * columns its rows are shown in. main shows it alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenVariantePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FremdarbeitenVariantePanel extends FremdarbeitenVariantePanelGenerated
{
	public FremdarbeitenVariantePanel()
	{
		super();
	}
    
	public FremdarbeitenVariantePanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(680,100);
		initComponents();
	}
	

	public static void main(String[] args) 
	{
		MsFrame mf = new MsFrame();
		FremdarbeitenVariantePanel ifp = new FremdarbeitenVariantePanel(mf);
		System.out.println("Dummy: "+ifp.toString());
		mf.addPanel(ifp);
		mf.start();
	}
	
	public void initComponents() 
	{
	    setLayout(null);
        initControlBox(5);
    }
	
	public MsTableColumns initColumns()
	{
		MsTableColumns newColumns = new MsTableColumns();
	    // Two left-aligned columns of width 40: the assigned reference objects under
	    // fremdarbeitenBezugsobjekte and the work title under titelFremdkostenItem.
	    newColumns.addColumn("zugeordnet","fremdarbeitenBezugsobjekte",40, "left");
	    newColumns.addColumn("Arbeitstitel","titelFremdkostenItem",40, "left");
	    return newColumns;
	}
  
}
